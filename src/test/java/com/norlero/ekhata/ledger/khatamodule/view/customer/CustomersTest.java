/*
 * Drives the home screen's customer list and the customer editor under Robolectric, checking
 * visible rows, menu state and stored rows. Most tests call TestHost.seedShop before starting the
 * main activity. The contact-import and editor-check tests start without seeding, so they see no
 * customers under the current profile. Row texts are read by position, as the assertions show:
 * name at 0, date at 1, amount at 2, and the credit or debit label at 3. The sortBy and titleColor
 * helpers trigger a sort item and idle the main looper, then read a menu title's colour span to
 * see which sort is marked.
 */
package com.norlero.ekhata.ledger.khatamodule.view.customer;

import static com.norlero.ekhata.ledger.TestHost.icon;
import static com.norlero.ekhata.ledger.TestHost.laidOut;
import static com.norlero.ekhata.ledger.TestHost.menu;
import static com.norlero.ekhata.ledger.TestHost.names;
import static com.norlero.ekhata.ledger.TestHost.returnResult;
import static com.norlero.ekhata.ledger.TestHost.tap;
import static com.norlero.ekhata.ledger.TestHost.text;
import static com.norlero.ekhata.ledger.TestHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.TestHost;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerRowModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The home screen's customer list and the customer editor it opens: list, search, sort, add with
 * an opening balance, import from contacts, and the editor's checks. The seeded profile "Shop"
 * has Asha (credit 100, payment 40: 60 due, newest entry), Ravi (payment 70: 70 advance) and
 * Meena (no entries).
 */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {

    private Context app;

    @Before
    public void setUp() {
        // Nothing is seeded here; each test decides whether it needs the shop data.
        TestHost.setUp();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    @Test
    public void listShowsBalancesMostRecentFirst() {
        TestHost.seedShop();
        MainActivityDrawer main = TestHost.start();
        assertEquals("Shop", text(main, R.id.profileName));
        // The header icon follows the current profile's type; Shop is business.
        assertEquals(R.drawable.businessman, icon(main.findViewById(R.id.typeimage)));
        RecyclerView recycler = laidOut(main);
        assertEquals(3, recycler.getChildCount());
        List<String> asha = texts(recycler.getChildAt(0));
        assertEquals("Asha", asha.get(0));
        // Asha's 100 credit minus 40 payment gives 60, labelled with CREDIT_TEXT. endsWith is used
        // because the amount carries a currency prefix.
        assertTrue(asha.toString(), asha.get(2).endsWith("60.00") && asha.get(3).equals(Constants.CREDIT_TEXT));
        List<String> ravi = texts(recycler.getChildAt(1));
        // Ravi has only a 70 payment, so the amount shows 70 with DEBIT_TEXT: the label carries
        // the direction and the amount is a magnitude.
        assertTrue(ravi.toString(), ravi.get(0).equals("Ravi") && ravi.get(2).endsWith("70.00") && ravi.get(3).equals(Constants.DEBIT_TEXT));
        List<String> meena = texts(recycler.getChildAt(2));
        // A customer with no entries shows an empty date and an empty credit or debit label.
        assertTrue(meena.toString(), meena.get(0).equals("Meena") && meena.get(1).isEmpty() && meena.get(3).isEmpty());
    }

    @Test
    public void searchFiltersByName() {
        TestHost.seedShop();
        MainActivityDrawer main = TestHost.start();
        MenuItem item = menu(main).findItem(R.id.menu_search);
        assertTrue(item.expandActionView());
        SearchView searchView = (SearchView) item.getActionView();
        assertFalse(searchView.isIconified());
        // Passing false sets the query without submitting it, so filtering follows the text alone.
        // " RA " still finds Ravi, so surrounding spaces and letter case are ignored.
        searchView.setQuery(" RA ", false);
        assertEquals(Arrays.asList("Ravi"), names(main));
        item.collapseActionView();
        // Collapsing posts work to the main looper, so the looper is idled before the title's
        // visibility and the restored full list are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.textTitle).getGlobalVisibleRect(new Rect()));
        assertEquals(Arrays.asList("Asha", "Ravi", "Meena"), names(main));
    }

    @Test
    public void sortOptionsReorderAndMarkTheActiveOne() {
        TestHost.seedShop();
        MainActivityDrawer main = TestHost.start();
        Menu menu = menu(main);
        // Most recent is the default sort and starts marked in the primary colour.
        assertEquals(app.getColor(R.color.colorPrimary), titleColor(menu, R.id.mostrecent));
        sortBy(menu, R.id.srtbyName);
        assertEquals(Arrays.asList("Asha", "Meena", "Ravi"), names(main));
        assertEquals(app.getColor(R.color.colorPrimary), titleColor(menu, R.id.srtbyName));
        // Choosing a sort resets the previously marked item to black, so only one item is
        // coloured.
        assertEquals(app.getColor(R.color.black), titleColor(menu, R.id.mostrecent));
        sortBy(menu, R.id.srtAmtMost);
        // Amounts sort by magnitude whatever their direction: Ravi 70, Asha 60, Meena 0.
        assertEquals(Arrays.asList("Ravi", "Asha", "Meena"), names(main));
        sortBy(menu, R.id.srtAmtLeast);
        assertEquals(Arrays.asList("Meena", "Asha", "Ravi"), names(main));
        sortBy(menu, R.id.mostrecent);
        // Most recent puts Asha first because she holds the newest entry.
        assertEquals(Arrays.asList("Asha", "Ravi", "Meena"), names(main));
        assertEquals(app.getColor(R.color.colorPrimary), titleColor(menu, R.id.mostrecent));
        assertEquals(app.getColor(R.color.black), titleColor(menu, R.id.srtAmtLeast));
    }

    @Test
    public void addCustomerWithOpeningBalance() {
        TestHost.seedShop();
        MainActivityDrawer main = TestHost.start();
        tap(main.findViewById(R.id.fabAdd));
        AddEditCustomerActivity editor = TestHost.next(main, AddEditCustomerActivity.class);
        ((EditText) editor.findViewById(R.id.etName)).setText("Kiran");
        ((EditText) editor.findViewById(R.id.etMobileNo)).setText("5550199");
        // This control reveals the opening-balance field and the choice of its direction.
        tap(editor.findViewById(R.id.linExistingCustomer));
        ((EditText) editor.findViewById(R.id.etCarryForwardBalance)).setText("250");
        tap(editor.findViewById(R.id.txtDebit));
        // imgOther is the save action here, as the refusal test also shows.
        tap(editor.findViewById(R.id.imgOther));
        // The returned intent is kept so the saved model can be read from its extras.
        Intent data = returnResult(main, editor);

        RecyclerView recycler = laidOut(main);
        assertEquals(4, recycler.getChildCount());
        List<String> row = texts(recycler.getChildAt(0));
        // Kiran goes first under most-recent order, showing his 250 with DEBIT_TEXT.
        assertTrue(row.toString(), row.get(0).equals("Kiran") && row.get(2).endsWith("250.00") && row.get(3).equals(Constants.DEBIT_TEXT));
        CustomerDataModel added = data.getParcelableExtra(AddEditCustomerActivity.EXTRA_MODEL);
        // Looking the customer up under u1 confirms it was stored under the current profile.
        CustomerRowModel saved = AppDataBase.getAppDatabase(app).customerDao().getDetail(added.getRowModel().getId(), "u1").getRowModel();
        assertEquals("5550199", saved.getMobileNo());
        List<TransactionDataModel> entries = AppDataBase.getAppDatabase(app).transactionDao().getAllCustomer(saved.getId());
        assertEquals(1, entries.size());
        // The opening balance becomes a single entry with the note "Carry forward." and the chosen
        // debit type.
        assertEquals("Carry forward.", entries.get(0).getRowModel().getNote());
        assertEquals(Constants.TRANSACTION_TYPE_DEBIT, entries.get(0).getRowModel().getTransactionType());
    }

    @Test
    public void importFromContactsFillsTheForm() {
        ContentResolver resolver = app.getContentResolver();
        ContentValues contact = new ContentValues();
        contact.put(ContactsContract.Contacts.DISPLAY_NAME, "Lata Rao");
        // The name goes on the contact row. Phone, email and address are then added as data rows
        // tied to it by CONTACT_ID.
        Uri contactUri = resolver.insert(ContactsContract.Contacts.CONTENT_URI, contact);
        long contactId = Long.parseLong(contactUri.getLastPathSegment());
        dataRow(resolver, contactId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "5550142");
        dataRow(resolver, contactId, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, "lata@example.com");
        dataRow(resolver, contactId, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE, "12 Hill Road");
        // The permission is granted before the editor opens, since the import reads the contacts
        // provider.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        MainActivityDrawer main = TestHost.start();
        tap(main.findViewById(R.id.fabAdd));
        AddEditCustomerActivity editor = TestHost.next(main, AddEditCustomerActivity.class);
        tap(editor.findViewById(R.id.imgDelete));
        // Tapping imgDelete in this editor starts a pick-for-result request, checked to be
        // ACTION_PICK.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Feeds the contact's URI back as a successful pick, and idles the looper so the posted
        // form filling completes.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contactUri));
        shadowOf(Looper.getMainLooper()).idle();

        // Each field is filled from the data row with the matching MIME type.
        assertEquals("Lata Rao", text(editor, R.id.etName));
        assertEquals("5550142", text(editor, R.id.etMobileNo));
        assertEquals("lata@example.com", text(editor, R.id.etEmailId));
        assertEquals("12 Hill Road", text(editor, R.id.etAddress));
    }

    @Test
    public void editorRefusesEmptyNameAndMissingOpeningBalance() {
        MainActivityDrawer main = TestHost.start();
        tap(main.findViewById(R.id.fabAdd));
        AddEditCustomerActivity editor = TestHost.next(main, AddEditCustomerActivity.class);
        EditText name = editor.findViewById(R.id.etName);
        EditText balance = editor.findViewById(R.id.etCarryForwardBalance);
        // Saving with an empty name sets an error on the name field.
        tap(editor.findViewById(R.id.imgOther));
        assertEquals("Please enter Name", String.valueOf(name.getError()));

        name.setText("Kiran");
        tap(editor.findViewById(R.id.linExistingCustomer));
        // An empty, zero, negative or non-numeric amount gets the same refusal.
        for (String amount : new String[]{"", "0", "-5", "abc"}) {
            balance.setText(amount);
            // The error is cleared each round, so every assertion sees an error set by that save
            // alone.
            balance.setError(null);
            tap(editor.findViewById(R.id.imgOther));
            // The amount is the assertion message, naming the input that was not refused.
            assertEquals(amount, "Please enter Amount", String.valueOf(balance.getError()));
        }
        assertFalse(editor.isFinishing());
        // Nothing was stored, because the unseeded profile started with no customers.
        assertTrue(AppDataBase.getAppDatabase(app).customerDao().getAll(AppPref.getCurrentUserId(app)).isEmpty());
    }

    private static void dataRow(ContentResolver resolver, long contactId, String mimeType, String value) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Data.CONTACT_ID, contactId);
        values.put(ContactsContract.Data.MIMETYPE, mimeType);
        // The value goes in DATA1, the first generic data column, for each of the three kinds.
        values.put(ContactsContract.Data.DATA1, value);
        resolver.insert(ContactsContract.Data.CONTENT_URI, values);
    }

    private static void sortBy(Menu menu, int itemId) {
        // Runs the menu item as if the user chose it (flag 0 adds no extra behaviour), then idles
        // the looper so the list is re-sorted before checking.
        menu.performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int titleColor(Menu menu, int itemId) {
        Spanned title = (Spanned) menu.findItem(itemId).getTitle();
        ForegroundColorSpan[] spans = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        // Reads the last ForegroundColorSpan over the whole title. A title with no span makes the
        // index -1 and throws instead of failing an assertion.
        return spans[spans.length - 1].getForegroundColor();
    }
}

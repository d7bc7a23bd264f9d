/*
 * Robolectric tests of a customer's ledger, reached by tapping a row of the home list. They cover
 * its entries and totals, editing and deleting the customer, the give-credit and accept-payment
 * sheets, editing and deleting one entry, and dialling. Each test seeds the shop data and starts
 * the home screen in setUp, then opens the ledger through openLedger. A change made in an editor
 * or sheet reaches the screen behind it only through returnResult. The ledger result in turn
 * reaches home only when the test chains returnResult again.
 */
package com.norlero.ekhata.ledger.khatamodule.view.transaction;

import static com.norlero.ekhata.ledger.TestHost.laidOut;
import static com.norlero.ekhata.ledger.TestHost.names;
import static com.norlero.ekhata.ledger.TestHost.returnResult;
import static com.norlero.ekhata.ledger.TestHost.tap;
import static com.norlero.ekhata.ledger.TestHost.text;
import static com.norlero.ekhata.ledger.TestHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.TestHost;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionRowModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.view.customer.AddEditCustomerActivity;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * A customer's ledger, opened from the home list: its entries and totals, editing and deleting
 * the customer, giving credit and taking payments, editing and deleting an entry, calling. The
 * data is TestHost.seedShop's: home lists Asha (60 due), Ravi (70 advance), Meena.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerLedgerTest {

    /**
     * Application context for strings, colours and database access.
     */
    private Context app;
    /**
     * The home screen, started once per test. Ledgers are opened from it and return their results
     * to it.
     */
    private MainActivityDrawer main;

    @Before
    public void setUp() {
        TestHost.setUp();
        app = RuntimeEnvironment.getApplication();
        // Seeded before start so that the home list shows the shop's customers on its first
        // layout.
        TestHost.seedShop();
        main = TestHost.start();
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    @Test
    public void ledgerShowsEntriesNewestFirstWithTotals() {
        CustomerTransactionListActivity ledger = openLedger(0);
        assertEquals("Asha", text(ledger, R.id.textTitle));
        RecyclerView recycler = laidOut(ledger);
        assertEquals(2, recycler.getChildCount());
        // Asha's newest entry is the payment of 40, whose amount is text 2 of its row. The credit
        // of 100 has its amount at text 3, so the two kinds use different columns.
        assertTrue(texts(recycler.getChildAt(0)).get(2).endsWith("40.00"));
        assertTrue(texts(recycler.getChildAt(1)).get(3).endsWith("100.00"));
        // Credits 100 minus payments 40 give a balance of 60 due, shown in the credit colour.
        assertSummary(ledger, "60.00", R.color.credit, "1 Payments", "40.00", "1 Credits", "100.00");
        // The hidden block is the second child of the balance row's grandparent. imgShow shows it.
        View summary = ((ViewGroup) balanceView(ledger).getParent().getParent()).getChildAt(1);
        assertEquals(View.GONE, summary.getVisibility());
        tap(ledger.findViewById(R.id.imgShow));
        assertEquals(View.VISIBLE, summary.getVisibility());

        // Going back without a change returns nothing; Ravi's balance is an advance.
        tap(ledger.findViewById(R.id.imgBack));
        assertTrue(ledger.isFinishing());
        // With no change made, the ledger finishes without setting a result intent.
        assertNull(shadowOf(ledger).getResultIntent());
        CustomerTransactionListActivity ravi = openLedger(1);
        // Ravi has one payment of 70 and no credits, so 0 − 70 leaves an advance of 70 in the
        // debit colour.
        assertSummary(ravi, "70.00", R.color.debit, "1 Payments", "70.00", "0 Credits", "0.00");
    }

    @Test
    public void editCustomerShowsInLedgerAndList() {
        CustomerTransactionListActivity ledger = openLedger(0);
        AddEditCustomerActivity editor = openEditor(ledger);
        // In edit mode the editor hides the existing-customer card and offers linDelete.
        assertEquals(View.GONE, editor.findViewById(R.id.cardExistingCustomer).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.linDelete).getVisibility());
        ((EditText) editor.findViewById(R.id.etName)).setText("Asha Devi");
        tap(editor.findViewById(R.id.imgOther));
        // The editor's result updates the ledger title. The home list changes only after the
        // ledger passes its own result on.
        returnResult(ledger, editor);
        assertEquals("Asha Devi", text(ledger, R.id.textTitle));

        tap(ledger.findViewById(R.id.imgBack));
        returnResult(main, ledger);
        assertEquals(Arrays.asList("Asha Devi", "Ravi", "Meena"), names(main));
        // The name is checked in the database as well as on screen, looked up by customer c1 under
        // profile u1.
        assertEquals("Asha Devi", AppDataBase.getAppDatabase(app).customerDao().getDetail("c1", "u1").getRowModel().getName());
    }

    @Test
    public void deleteCustomerRemovesItAndItsEntries() {
        CustomerTransactionListActivity ledger = openLedger(0);
        AddEditCustomerActivity editor = openEditor(ledger);
        tap(editor.findViewById(R.id.linDelete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation text ends with the customer's name.
        assertTrue(dialogText(confirm, R.id.txtDec).endsWith("Asha"));
        tap(confirm.findViewById(R.id.btnOk));
        // Results pass twice, editor to ledger and ledger to home, before the home list drops
        // Asha.
        returnResult(ledger, editor);
        returnResult(main, ledger);

        assertEquals(Arrays.asList("Ravi", "Meena"), names(main));
        AppDataBase db = AppDataBase.getAppDatabase(app);
        assertNull(db.customerDao().getDetail("c1", "u1"));
        // Deleting the customer also removes every transaction of c1.
        assertTrue(db.transactionDao().getAllCustomer("c1").isEmpty());
    }

    @Test
    public void giveCreditAndAcceptPayment() {
        CustomerTransactionListActivity ledger = openLedger(1);
        Dialog sheet = openSheet(ledger, R.id.textGiveCredit);
        assertEquals(app.getString(R.string.give_credit), dialogText(sheet, R.id.headerText));
        ((EditText) sheet.findViewById(R.id.etAmount)).setText("30");
        ((EditText) sheet.findViewById(R.id.etNote)).setText("rice");
        tap(sheet.findViewById(R.id.etDate));
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The time picker is opened separately, and together they give the entry 15 January 2024
        // at 09:30, which is checked in the database below.
        datePicker.updateDate(2024, Calendar.JANUARY, 15);
        tap(datePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(sheet.findViewById(R.id.etTime));
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(9, 30);
        tap(timePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(sheet.findViewById(R.id.save));
        // A valid save closes the sheet.
        assertFalse(sheet.isShowing());

        sheet = openSheet(ledger, R.id.textAcceptPayment);
        assertEquals(app.getString(R.string.accept_payment), dialogText(sheet, R.id.headerText));
        ((EditText) sheet.findViewById(R.id.etAmount)).setText("15");
        tap(sheet.findViewById(R.id.save));

        RecyclerView recycler = laidOut(ledger);
        assertEquals(3, recycler.getChildCount());
        assertTrue(texts(recycler.getChildAt(0)).get(2).endsWith("15.00"));
        assertTrue(texts(recycler.getChildAt(1)).get(3).endsWith("30.00"));
        // Payments 70 + 15 = 85 and credits 30 give 85 − 30 = 55, which is still an advance in the
        // debit colour.
        assertSummary(ledger, "55.00", R.color.debit, "2 Payments", "85.00", "1 Credits", "30.00");
        // Index 1 of c2's transactions is taken to be the new credit, and its note and date are
        // checked there.
        TransactionRowModel credit = AppDataBase.getAppDatabase(app).transactionDao().getAllCustomer("c2").get(1).getRowModel();
        assertEquals("rice", credit.getNote());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(credit.getDateTimeInMillis());
        assertEquals(Arrays.asList(2024, Calendar.JANUARY, 15, 9, 30),
                Arrays.asList(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH), at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)));

        // Home shows Ravi's new balance, first as the most recent.
        tap(ledger.findViewById(R.id.imgBack));
        returnResult(main, ledger);
        List<String> row = texts(laidOut(main).getChildAt(0));
        // Ravi moves to the top of home with 55.00 and the debit label. The row's text list is
        // printed if the check fails.
        assertTrue(row.toString(), row.get(0).equals("Ravi") && row.get(2).endsWith("55.00") && row.get(3).equals(Constants.DEBIT_TEXT));
    }

    @Test
    public void editAndDeleteAnEntry() {
        CustomerTransactionListActivity ledger = openLedger(0);
        tap(laidOut(ledger).getChildAt(0));
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText amount = sheet.findViewById(R.id.etAmount);
        // The editor shows the stored amount without decimals, and its delete button is visible.
        assertEquals("40", amount.getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.delete).getVisibility());
        // Closed unsaved, the entry is as it was when opened again.
        amount.setText("99");
        tap(sheet.findViewById(R.id.close));
        tap(laidOut(ledger).getChildAt(0));
        sheet = ShadowDialog.getLatestDialog();
        amount = sheet.findViewById(R.id.etAmount);
        // The 99 typed before closing was discarded, so the stored 40 reloads.
        assertEquals("40", amount.getText().toString());
        amount.setText("55");
        tap(sheet.findViewById(R.id.save));
        // The payment is now 55 against the credit of 100, leaving 100 − 55 = 45 due in the credit
        // colour.
        assertSummary(ledger, "45.00", R.color.credit, "1 Payments", "55.00", "1 Credits", "100.00");

        tap(laidOut(ledger).getChildAt(1));
        // Row 1 is the credit of 100. Delete opens a confirmation, and OK removes it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        assertEquals(1, laidOut(ledger).getChildCount());
        // Only the payment of 55 is left, so the balance becomes an advance of 55 in the debit
        // colour.
        assertSummary(ledger, "55.00", R.color.debit, "1 Payments", "55.00", "0 Credits", "0.00");
        assertEquals(1, AppDataBase.getAppDatabase(app).transactionDao().getAllCustomer("c1").size());
    }

    @Test
    public void callTheCustomer() {
        CustomerTransactionListActivity ledger = openLedger(0);
        tap(ledger.findViewById(R.id.imgAdd));
        Intent dial = shadowOf(ledger).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The ledger only prepares a dial intent with the customer's number, so no call is placed.
        assertEquals("tel:5550101", dial.getDataString());
    }

    @Test
    public void sheetRefusesBadAmountAndFutureDates() {
        CustomerTransactionListActivity ledger = openLedger(0);
        Dialog sheet = openSheet(ledger, R.id.textGiveCredit);
        EditText amount = sheet.findViewById(R.id.etAmount);
        for (String value : new String[]{"", "0", "-5", "abc"}) {
            amount.setText(value);
            // Clearing the error before each save ensures that every value raises its own error,
            // not one left from the previous value.
            amount.setError(null);
            tap(sheet.findViewById(R.id.save));
            // Empty, zero, negative and non-numeric amounts all give the same error message. The
            // value is the assertion message, so a failure names it.
            assertEquals(value, "Please enter Amount", String.valueOf(amount.getError()));
        }
        // Refused saves keep the sheet open and add no entry, so Asha still has two rows.
        assertTrue(sheet.isShowing());
        assertEquals(2, laidOut(ledger).getChildCount());

        tap(sheet.findViewById(R.id.etDate));
        long maxDate = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMaxDate();
        // The max date is taken when the picker opens, so it falls within the last minute, and no
        // future date can be chosen.
        assertTrue(maxDate <= System.currentTimeMillis() && maxDate > System.currentTimeMillis() - 60000);
    }

    /**
     * Taps the home row at the position and builds the ledger it opens.
     */
    private CustomerTransactionListActivity openLedger(int position) {
        tap(laidOut(main).getChildAt(position));
        // The ledger is built from the intent that the tapped row started.
        return TestHost.next(main, CustomerTransactionListActivity.class);
    }

    private static AddEditCustomerActivity openEditor(CustomerTransactionListActivity ledger) {
        // In the ledger, imgShare opens the customer editor.
        tap(ledger.findViewById(R.id.imgShare));
        return TestHost.next(ledger, AddEditCustomerActivity.class);
    }

    private static Dialog openSheet(CustomerTransactionListActivity ledger, int button) {
        tap(ledger.findViewById(button));
        // The sheet is the latest dialog the button showed.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The balance with its colour (credit: due, debit: advance), then the payments' and credits'
     * counts and totals.
     */
    private static void assertSummary(CustomerTransactionListActivity ledger, String balance, int colour, String... counts) {
        TextView balanceView = balanceView(ledger);
        // endsWith ignores the currency symbol in front, and the shown text is the message on
        // failure.
        assertTrue(balanceView.getText().toString(), balanceView.getText().toString().endsWith(balance));
        assertEquals(ledger.getColor(colour), balanceView.getCurrentTextColor());
        // Texts 1 to 4 of the card are the payments count, the payments total, the credits count
        // and the credits total, in the same order as counts.
        List<String> summary = texts(ledger.findViewById(R.id.cardCustomer)).subList(1, 5);
        for (int i = 0; i < 4; i++) {
            assertTrue(summary.toString(), summary.get(i).endsWith(counts[i]));
        }
    }

    private static TextView balanceView(CustomerTransactionListActivity ledger) {
        // The balance is the first child of the row that holds imgShow.
        return (TextView) ((ViewGroup) ledger.findViewById(R.id.imgShow).getParent()).getChildAt(0);
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}

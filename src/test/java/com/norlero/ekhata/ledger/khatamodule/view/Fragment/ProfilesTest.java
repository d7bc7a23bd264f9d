/*
 * Drives the drawer's Profiles list and the profile editor under Robolectric, then checks both the
 * screen and the Room store after each step. Each test starts from setUp, which resets TestHost
 * and seeds a second, inactive personal profile "u2" with one customer per profile. The test then
 * opens the Profiles page through openProfiles. Rows are read back by rows and active, which walk
 * the laid-out RecyclerView's children in order. The tests pair row i with
 * userDao().getAll().get(i). Editor round trips go tap, then TestHost.next to fetch the started
 * editor, then returnResult to hand its result back before the list is checked.
 */
package com.norlero.ekhata.ledger.khatamodule.view.Fragment;

import static com.norlero.ekhata.ledger.TestHost.customer;
import static com.norlero.ekhata.ledger.TestHost.icon;
import static com.norlero.ekhata.ledger.TestHost.laidOut;
import static com.norlero.ekhata.ledger.TestHost.names;
import static com.norlero.ekhata.ledger.TestHost.returnResult;
import static com.norlero.ekhata.ledger.TestHost.tap;
import static com.norlero.ekhata.ledger.TestHost.tapDrawerRow;
import static com.norlero.ekhata.ledger.TestHost.text;
import static com.norlero.ekhata.ledger.TestHost.texts;
import static com.norlero.ekhata.ledger.TestHost.transaction;
import static com.norlero.ekhata.ledger.TestHost.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.TestHost;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;
import com.norlero.ekhata.ledger.khatamodule.view.user.AddEditUserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The drawer's Profiles screen and the profile editor it opens: list, switch, add, edit, delete,
 * and the empty-name refusal. The business profile "Shop" (current, customer Asha) and the
 * personal profile "Home" (customer Ravi) are there before the start.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    private Context app;
    /**
     * Handle returned by the seed; tests query it directly to confirm what the screens stored or
     * removed.
     */
    private AppDataBase db;

    @Before
    public void setUp() {
        TestHost.setUp();
        app = RuntimeEnvironment.getApplication();
        // The false flag leaves Home inactive so Shop stays current, which gives
        // listShowsNameTypeAndActive its [true, false]. Asha belongs to u1 and Ravi to u2, so the
        // home list shows which profile is current.
        db = TestHost.seed(user("u2", "Home", Constants.USER_TYPE_PERSONAL, false), customer("c1", "Asha", "u1", ""),
                customer("c2", "Ravi", "u2", ""));
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this after every test, including failing ones, so no host state leaks into
        // the next test.
        TestHost.tearDown();
    }

    @Test
    public void listShowsNameTypeAndActive() {
        MainActivityDrawer main = openProfiles();
        // Each row's texts are its name followed by its type label, in stored order.
        assertEquals(Arrays.asList(Arrays.asList("Shop", "Business"), Arrays.asList("Home", "Personal")), rows(main));
        RecyclerView recycler = laidOut(main);
        // The icon is chosen per row from the profile type: business maps to businessman and
        // personal to personal.
        assertEquals(R.drawable.businessman, icon(recycler.getChildAt(0).findViewById(R.id.imgIcon)));
        assertEquals(R.drawable.personal, icon(recycler.getChildAt(1).findViewById(R.id.imgIcon)));
        assertEquals(Arrays.asList(true, false), active(main));
    }

    /**
     * The switch makes "Home" current: its switch turns on, Shop's off, and home lists Ravi.
     */
    @Test
    public void switchMakesProfileCurrent() {
        MainActivityDrawer main = openProfiles();
        tap(laidOut(main).getChildAt(1).findViewById(R.id.imgSelect));
        // The switch must update both the preference and each stored user's active flag; checking
        // both catches a change that writes only one.
        assertEquals("u2", AppPref.getCurrentUserId(app));
        assertEquals(Arrays.asList(false, true), active(main));
        assertFalse(db.userDao().getAll().get(0).isActive());
        assertTrue(db.userDao().getAll().get(1).isActive());

        // Drawer row 0 goes back home, whose header and list now follow u2, so Ravi appears and
        // Asha does not.
        tapDrawerRow(main, 0);
        assertEquals("Home", text(main, R.id.profileName));
        assertEquals(Arrays.asList("Ravi"), names(main));
    }

    /**
     * The add button opens a new profile without Delete; saved as business it is appended,
     * stored, and becomes the current and only active one.
     */
    @Test
    public void addProfile() {
        MainActivityDrawer main = openProfiles();
        tap(main.findViewById(R.id.fabAdd));
        AddEditUserActivity editor = TestHost.next(main, AddEditUserActivity.class);
        // A new profile has nothing to delete, so the Delete control is hidden.
        assertEquals(View.GONE, editor.findViewById(R.id.delete).getVisibility());
        ((EditText) editor.findViewById(R.id.etName)).setText(" Farm ");
        tap(editor.findViewById(R.id.txtBusiness));
        tap(editor.findViewById(R.id.done));
        // Hands the editor's result to the main activity so the list refreshes before the checks.
        returnResult(main, editor);

        // " Farm " is shown as "Farm", so surrounding spaces are trimmed on save, and the new
        // profile is appended last.
        assertEquals(Arrays.asList(Arrays.asList("Shop", "Business"), Arrays.asList("Home", "Personal"),
                Arrays.asList("Farm", "Business")), rows(main));
        // Adding deactivates every other profile, including the previously current Shop.
        assertEquals(Arrays.asList(false, false, true), active(main));
        UserRowModel stored = db.userDao().getAll().get(2);
        assertEquals("Farm", stored.getName());
        // The id generated on save is the one written as the current profile.
        assertEquals(stored.getId(), AppPref.getCurrentUserId(app));
    }

    /**
     * A row opens its profile: a new name and type replace the row; Delete, confirmed, removes it
     * with its customer and the customer's entry. The current profile offers no Delete.
     */
    @Test
    public void editAndDeleteProfile() {
        // Ravi's credit of 70 lets the delete below be shown to remove entries as well as the
        // customer.
        db.transactionDao().insert(transaction("t1", "c2", Constants.TRANSACTION_TYPE_CREDIT, 70, TestHost.TIME, ""));
        MainActivityDrawer main = openProfiles();
        tap(laidOut(main).getChildAt(0));
        // Shop is current, so its editor hides Delete; that editor is left open, and the next tap
        // starts another one.
        assertEquals(View.GONE, TestHost.next(main, AddEditUserActivity.class).findViewById(R.id.delete).getVisibility());

        tap(laidOut(main).getChildAt(1));
        AddEditUserActivity editor = TestHost.next(main, AddEditUserActivity.class);
        EditText name = editor.findViewById(R.id.etName);
        // The editor opens pre-filled with the stored name.
        assertEquals("Home", name.getText().toString());
        name.setText("House");
        tap(editor.findViewById(R.id.txtBusiness));
        tap(editor.findViewById(R.id.done));
        returnResult(main, editor);
        assertEquals(Arrays.asList(Arrays.asList("Shop", "Business"), Arrays.asList("House", "Business")), rows(main));
        assertEquals("House", db.userDao().getName("u2"));
        assertEquals(Constants.USER_TYPE_BUSINESS, db.userDao().getUserType("u2"));
        // Editing another profile does not change which profile is current.
        assertEquals("u1", AppPref.getCurrentUserId(app));

        tap(laidOut(main).getChildAt(1));
        editor = TestHost.next(main, AddEditUserActivity.class);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.delete).getVisibility());
        tap(editor.findViewById(R.id.delete));
        // Delete only asks for confirmation; the OK button in the latest dialog carries out the
        // removal.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        returnResult(main, editor);
        assertEquals(Arrays.asList(Arrays.asList("Shop", "Business")), rows(main));
        assertEquals(1, db.userDao().getAll().size());
        // The deletion cascades: u2's customer Ravi and Ravi's entry t1 are both gone, while Asha
        // under u1 is kept.
        assertTrue(db.customerDao().getAll("u2").isEmpty());
        assertTrue(db.transactionDao().getAllCustomer("c2").isEmpty());
        assertEquals(1, db.customerDao().getAll("u1").size());
    }

    @Test
    public void emptyNameIsRefused() {
        MainActivityDrawer main = openProfiles();
        tap(main.findViewById(R.id.fabAdd));
        AddEditUserActivity editor = TestHost.next(main, AddEditUserActivity.class);
        ((EditText) editor.findViewById(R.id.etName)).setText("   ");
        tap(editor.findViewById(R.id.done));
        assertEquals("Please enter Name", ((EditText) editor.findViewById(R.id.etName)).getError().toString());
        // A refused save keeps the editor open and stores nothing, so the user count stays at the
        // seeded 2.
        assertFalse(editor.isFinishing());
        assertEquals(2, db.userDao().getAll().size());
    }

    private MainActivityDrawer openProfiles() {
        MainActivityDrawer main = TestHost.start();
        // Drawer row 1 is the Profiles page.
        tapDrawerRow(main, 1);
        return main;
    }

    private static List<List<String>> rows(MainActivityDrawer main) {
        RecyclerView recycler = laidOut(main);
        List<List<String>> rows = new ArrayList<>();
        // Only laid-out children are read, which covers every row for these short lists.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(texts(recycler.getChildAt(i)));
        }
        return rows;
    }

    /**
     * For each row, whether its switch shows on.
     */
    private static List<Boolean> active(MainActivityDrawer main) {
        RecyclerView recycler = laidOut(main);
        List<Boolean> active = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // A row counts as active when its imgSelect shows switch_on; any other drawable counts
            // as off.
            active.add(icon(recycler.getChildAt(i).findViewById(R.id.imgSelect)) == R.drawable.switch_on);
        }
        return active;
    }
}

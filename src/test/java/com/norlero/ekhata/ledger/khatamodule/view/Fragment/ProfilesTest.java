package com.norlero.ekhata.ledger.khatamodule.view.Fragment;

import static com.norlero.ekhata.ledger.khatamodule.view.customer.CustomersTest.laidOut;
import static com.norlero.ekhata.ledger.khatamodule.view.customer.CustomersTest.names;
import static com.norlero.ekhata.ledger.khatamodule.view.customer.CustomersTest.returnResult;
import static com.norlero.ekhata.ledger.khatamodule.view.customer.CustomersTest.tap;
import static com.norlero.ekhata.ledger.khatamodule.view.customer.CustomersTest.text;
import static com.norlero.ekhata.ledger.khatamodule.view.customer.CustomersTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.TestHost;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerRowModel;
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
    private AppDataBase db;

    @Before
    public void setUp() {
        TestHost.setUp();
        app = RuntimeEnvironment.getApplication();
        db = AppDataBase.getAppDatabase(app);
        db.userDao().insert(user("u1", "Shop", Constants.USER_TYPE_BUSINESS, true));
        db.userDao().insert(user("u2", "Home", Constants.USER_TYPE_PERSONAL, false));
        AppPref.setCurrentUserId(app, "u1");
        db.customerDao().insert(customer("c1", "Asha", "u1"));
        db.customerDao().insert(customer("c2", "Ravi", "u2"));
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    @Test
    public void listShowsNameTypeAndActive() {
        MainActivityDrawer main = openProfiles();
        assertEquals(Arrays.asList(Arrays.asList("Shop", "Business"), Arrays.asList("Home", "Personal")), rows(main));
        RecyclerView recycler = laidOut(main);
        assertIcon(R.drawable.businessman, recycler.getChildAt(0).findViewById(R.id.imgIcon));
        assertIcon(R.drawable.personal, recycler.getChildAt(1).findViewById(R.id.imgIcon));
        assertEquals(Arrays.asList(true, false), active(main));
    }

    /**
     * The switch makes "Home" current: its switch turns on, Shop's off, and home lists Ravi.
     */
    @Test
    public void switchMakesProfileCurrent() {
        MainActivityDrawer main = openProfiles();
        tap(laidOut(main).getChildAt(1).findViewById(R.id.imgSelect));
        assertEquals("u2", AppPref.getCurrentUserId(app));
        assertEquals(Arrays.asList(false, true), active(main));
        assertFalse(db.userDao().getAll().get(0).isActive());
        assertTrue(db.userDao().getAll().get(1).isActive());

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
        assertEquals(View.GONE, editor.findViewById(R.id.delete).getVisibility());
        ((EditText) editor.findViewById(R.id.etName)).setText(" Farm ");
        tap(editor.findViewById(R.id.txtBusiness));
        tap(editor.findViewById(R.id.done));
        returnResult(main, editor);

        assertEquals(Arrays.asList(Arrays.asList("Shop", "Business"), Arrays.asList("Home", "Personal"),
                Arrays.asList("Farm", "Business")), rows(main));
        assertEquals(Arrays.asList(false, false, true), active(main));
        UserRowModel stored = db.userDao().getAll().get(2);
        assertEquals("Farm", stored.getName());
        assertEquals(stored.getId(), AppPref.getCurrentUserId(app));
    }

    /**
     * A row opens its profile: a new name and type replace the row; Delete, confirmed, removes it.
     * The current profile offers no Delete.
     */
    @Test
    public void editAndDeleteProfile() {
        MainActivityDrawer main = openProfiles();
        tap(laidOut(main).getChildAt(0));
        assertEquals(View.GONE, TestHost.next(main, AddEditUserActivity.class).findViewById(R.id.delete).getVisibility());

        tap(laidOut(main).getChildAt(1));
        AddEditUserActivity editor = TestHost.next(main, AddEditUserActivity.class);
        EditText name = editor.findViewById(R.id.etName);
        assertEquals("Home", name.getText().toString());
        name.setText("House");
        tap(editor.findViewById(R.id.txtBusiness));
        tap(editor.findViewById(R.id.done));
        returnResult(main, editor);
        assertEquals(Arrays.asList(Arrays.asList("Shop", "Business"), Arrays.asList("House", "Business")), rows(main));
        assertEquals("House", db.userDao().getName("u2"));
        assertEquals(Constants.USER_TYPE_BUSINESS, db.userDao().getUserType("u2"));
        assertEquals("u1", AppPref.getCurrentUserId(app));

        tap(laidOut(main).getChildAt(1));
        editor = TestHost.next(main, AddEditUserActivity.class);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.delete).getVisibility());
        tap(editor.findViewById(R.id.delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        returnResult(main, editor);
        assertEquals(Arrays.asList(Arrays.asList("Shop", "Business")), rows(main));
        assertEquals(1, db.userDao().getAll().size());
    }

    @Test
    public void emptyNameIsRefused() {
        MainActivityDrawer main = openProfiles();
        tap(main.findViewById(R.id.fabAdd));
        AddEditUserActivity editor = TestHost.next(main, AddEditUserActivity.class);
        ((EditText) editor.findViewById(R.id.etName)).setText("   ");
        tap(editor.findViewById(R.id.done));
        assertEquals("Please enter Name", ((EditText) editor.findViewById(R.id.etName)).getError().toString());
        assertFalse(editor.isFinishing());
        assertEquals(2, db.userDao().getAll().size());
    }

    private MainActivityDrawer openProfiles() {
        MainActivityDrawer main = TestHost.start();
        tapDrawerRow(main, 1);
        return main;
    }

    /**
     * Opens the drawer as the toolbar button does and taps the row at the given index.
     */
    static void tapDrawerRow(MainActivityDrawer main, int index) {
        tap(main.findViewById(R.id.imgDrawer));
        RecyclerView drawer = main.findViewById(R.id.recyclerDrawer);
        drawer.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 1080, 1920);
        tap(drawer.getChildAt(index));
    }

    private static List<List<String>> rows(MainActivityDrawer main) {
        RecyclerView recycler = laidOut(main);
        List<List<String>> rows = new ArrayList<>();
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
            ImageView image = recycler.getChildAt(i).findViewById(R.id.imgSelect);
            active.add(shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.switch_on);
        }
        return active;
    }

    private static void assertIcon(int drawable, ImageView view) {
        assertEquals(drawable, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    private static UserRowModel user(String id, String name, int type, boolean active) {
        UserRowModel user = new UserRowModel();
        user.setId(id);
        user.setName(name);
        user.setType(type);
        user.setActive(active);
        return user;
    }

    private static CustomerRowModel customer(String id, String name, String userId) {
        CustomerRowModel rowModel = new CustomerRowModel();
        rowModel.setId(id);
        rowModel.setName(name);
        rowModel.setUserId(userId);
        return rowModel;
    }
}

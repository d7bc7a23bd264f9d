package com.norlero.ekhata.ledger;

import static com.norlero.ekhata.ledger.TestHost.laidOut;
import static com.norlero.ekhata.ledger.TestHost.tapDrawerRow;
import static com.norlero.ekhata.ledger.TestHost.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.view.Fragment.CustomerListFragment;
import com.norlero.ekhata.ledger.khatamodule.view.Fragment.FinancialCalculator;
import com.norlero.ekhata.ledger.khatamodule.view.Fragment.ManageProfile;
import com.norlero.ekhata.ledger.khatamodule.view.Fragment.Setting;
import com.norlero.ekhata.ledger.khatamodule.view.SplashActivity;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/**
 * The start: the launcher to the home screen, the app lock, the drawer's rows and the Back key.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.norlero.ekhata.ledger";

    private Context app;

    @Before
    public void setUp() {
        TestHost.setUp();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    /**
     * A new install: the launcher makes the first profile current and opens home with the drawer
     * button, its title and the all-transactions icon in the toolbar (the search stays an icon),
     * the banner slot collapsed, 11 drawer rows and the profile's empty customer list.
     */
    @Test
    public void launcherOpensHome() {
        MainActivityDrawer main = TestHost.start();
        assertEquals(app.getString(R.string.app_name), text(main, R.id.textTitle));
        assertTrue(main.findViewById(R.id.imgDrawer).getGlobalVisibleRect(new Rect()));
        assertTrue(main.findViewById(R.id.textTitle).getGlobalVisibleRect(new Rect()));
        assertTrue(main.findViewById(R.id.alltransaction).getGlobalVisibleRect(new Rect()));
        assertEquals(View.GONE, main.findViewById(R.id.frmMainBannerView).getVisibility());
        assertEquals(11, laidOut(main.findViewById(R.id.recyclerDrawer)).getChildCount());
        assertEquals(app.getString(R.string.default_user_name), text(main, R.id.profileName));
        assertEquals(R.drawable.personal, TestHost.icon(main.findViewById(R.id.typeimage)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.linNoData).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.linData).getVisibility());
        assertEquals(Arrays.asList(app.getString(R.string.noDataTitleCustomer), app.getString(R.string.noDataDescCustomer)),
                TestHost.texts(main.findViewById(R.id.linNoData)));
    }

    /**
     * A profile that is there but not current becomes current; no second one is made.
     */
    @Test
    public void launcherKeepsExistingProfile() {
        AppDataBase.getAppDatabase(app).userDao().insert(TestHost.user("u1", "Shop", Constants.USER_TYPE_BUSINESS, false));
        MainActivityDrawer main = TestHost.start();
        assertEquals("Shop", text(main, R.id.profileName));
        assertEquals("u1", AppPref.getCurrentUserId(app));
        assertEquals(1, AppDataBase.getAppDatabase(app).userDao().getAll().size());
    }

    /**
     * With the app lock on, the launcher asks for the device credential: a cancel closes it, OK
     * goes on to home.
     */
    @Test
    public void appLockAsksForCredential() {
        AppPref.setSystemLock(app, true);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);

        SplashActivity cancelled = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent ask = shadowOf(cancelled).getNextStartedActivity();
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, ask.getAction());
        shadowOf(cancelled).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
        assertNull(shadowOf(cancelled).getNextStartedActivity());

        SplashActivity confirmed = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(confirmed).receiveResult(shadowOf(confirmed).getNextStartedActivity(), Activity.RESULT_OK, null);
        TestHost.next(confirmed, MainActivityDrawer.class);
    }

    /**
     * The Profiles, Calculators, Settings and Home rows switch the screen and its title.
     */
    @Test
    public void drawerRowsSwitchScreens() {
        MainActivityDrawer main = TestHost.start();
        Object[][] rows = {{1, R.string.manage_users, ManageProfile.class},
                {3, R.string.financialcalculator, FinancialCalculator.class},
                {4, R.string.settings, Setting.class},
                {0, R.string.app_name, CustomerListFragment.class}};
        for (Object[] row : rows) {
            tapDrawerRow(main, (int) row[0]);
            assertEquals(app.getString((int) row[1]), text(main, R.id.textTitle));
            assertEquals(row[2], main.getSupportFragmentManager().findFragmentById(R.id.frameContainer).getClass());
        }
    }

    /**
     * From the calculators: rate (dialog, then the store page), feedback, share, privacy policy
     * and terms open their outside screens, and the highlight goes back to the calculators row
     * (cons position 2), not to Reports (index 2).
     */
    @Test
    public void drawerOutsideActions() {
        MainActivityDrawer main = TestHost.start();
        tapDrawerRow(main, 3);

        tapDrawerRow(main, 6);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());

        tapDrawerRow(main, 7);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{Constants.APP_EMAIL_ID}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(Constants.APP_EMAIL_SUBJECT, mail.getStringExtra(Intent.EXTRA_SUBJECT));

        tapDrawerRow(main, 8);
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));

        tapDrawerRow(main, 9);
        assertEquals(Constants.PRIVACY_POLICY_URL, shadowOf(main).getNextStartedActivity().getDataString());
        tapDrawerRow(main, 10);
        assertEquals(Constants.TERMS_OF_SERVICE_URL, shadowOf(main).getNextStartedActivity().getDataString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(main.drawerList.get(3).isSelected());
        assertFalse(main.drawerList.get(2).isSelected());
        assertFalse(main.drawerList.get(10).isSelected());
    }

    /**
     * The first Back only asks for a rating; the next one closes the app.
     */
    @Test
    public void backAsksForRatingOnce() {
        MainActivityDrawer main = TestHost.start();
        main.onBackPressed();
        assertFalse(main.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}

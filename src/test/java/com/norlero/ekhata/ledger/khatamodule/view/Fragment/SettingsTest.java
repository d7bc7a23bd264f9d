package com.norlero.ekhata.ledger.khatamodule.view.Fragment;

import static com.norlero.ekhata.ledger.TestHost.icon;
import static com.norlero.ekhata.ledger.TestHost.laidOut;
import static com.norlero.ekhata.ledger.TestHost.tap;
import static com.norlero.ekhata.ledger.TestHost.tapDrawerRow;
import static com.norlero.ekhata.ledger.TestHost.text;
import static com.norlero.ekhata.ledger.TestHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.TestHost;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.models.spinner.SpinnerRowModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.utilities.AdConstants;
import com.norlero.ekhata.ledger.khatamodule.view.ProVersionPurchaseActivity;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;
import com.norlero.ekhata.ledger.khatamodule.view.transaction.CustomerTransactionListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The drawer's Settings screen: currency, date and time formats, the app lock, clearing all data,
 * the ad consent and the pro version. The data is TestHost.seedShop's: profile "Shop" with Asha
 * (60 due, newest entry at TestHost.TIME + 5000), Ravi and Meena.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Context app;
    private MainActivityDrawer main;

    @Before
    public void setUp() {
        TestHost.setUp();
        app = RuntimeEnvironment.getApplication();
        AdConstants.npaflag = false;
        TestHost.seedShop();
        main = TestHost.start();
        tapDrawerRow(main, 4);
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    /**
     * EUR, "dd.MM.yy" and "HH:mm" are stored, and home's balances and dates and the ledger's
     * times show them.
     */
    @Test
    public void formatsShowAcrossTheApp() {
        choose(R.id.spinnerCurrency, "EUR");
        choose(R.id.spinnerDateFormat, "dd.MM.yy");
        choose(R.id.spinnerTimeFormat, "HH:mm");
        assertEquals("EUR", AppPref.getCurrencyName(app));
        assertEquals("€", AppPref.getCurrencySymbol(app));
        assertEquals("dd.MM.yy", AppPref.getDateFormat(app));
        assertEquals("HH:mm", AppPref.getTimeFormat(app));

        tapDrawerRow(main, 0);
        Date newest = new Date(TestHost.TIME + 5000);
        List<String> asha = texts(laidOut(main).getChildAt(0));
        assertEquals(new SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(newest), asha.get(1));
        assertEquals("€ 60.00", asha.get(2));
        tap(laidOut(main).getChildAt(0));
        CustomerTransactionListActivity ledger = TestHost.next(main, CustomerTransactionListActivity.class);
        List<String> entry = texts(laidOut(ledger).getChildAt(0));
        assertTrue(entry.toString(), entry.contains(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(newest)));
    }

    /**
     * A new start opens the spinners at the stored choice; a stored code the list lacks opens at
     * the first, which is then stored.
     */
    @Test
    public void spinnersOpenAtStoredChoice() {
        AppPref.setCurrencyName(app, "INR");
        AppPref.setTimeFormat(app, "HH:mm");
        restart();
        assertEquals("INR", selected(R.id.spinnerCurrency).getLabel());
        assertEquals("HH:mm", selected(R.id.spinnerTimeFormat).getValue());

        AppPref.setCurrencyName(app, "XYZ");
        restart();
        assertEquals("AED", selected(R.id.spinnerCurrency).getLabel());
        assertEquals("AED", AppPref.getCurrencyName(app));
    }

    @Test
    public void appLockNeedsDeviceLock() {
        tap(main.findViewById(R.id.cardSysLock));
        assertEquals("Setup System lock first", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPref.isSystemLock(app));

        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        tap(main.findViewById(R.id.cardSysLock));
        assertTrue(AppPref.isSystemLock(app));
        assertEquals(R.drawable.switch_2, icon(main.findViewById(R.id.imgSysLock)));
        tap(main.findViewById(R.id.cardSysLock));
        assertFalse(AppPref.isSystemLock(app));
        assertEquals(R.drawable.switch_1, icon(main.findViewById(R.id.imgSysLock)));
    }

    /**
     * Cancel keeps everything; Clear deletes every profile's customers and entries, not the
     * profiles.
     */
    @Test
    public void clearAllData() {
        AppDataBase db = AppDataBase.getAppDatabase(app);
        tap(main.findViewById(R.id.cardViewClearAllData));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel));
        assertEquals(3, db.customerDao().getAll("u1").size());

        tap(main.findViewById(R.id.cardViewClearAllData));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        assertEquals("Clear all records successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.customerDao().getAll("u1").size());
        assertEquals(0, db.transactionDao().getAllCustomer("c1").size());
        assertEquals(1, db.userDao().getAll().size());
        assertEquals(View.GONE, main.findViewById(R.id.progressBar).getVisibility());
    }

    /**
     * The consent card opens the choice: non-personalised sets the npa flag, also at the next
     * start, the next opening shows it checked, and personalised clears the flag.
     */
    @Test
    public void adConsentSetsNpaFlag() {
        assertEquals(View.VISIBLE, main.findViewById(R.id.cardAdsSetting).getVisibility());
        tap(main.findViewById(R.id.cardAdsSetting));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.radioNonPersonalized).performClick();
        tap(dialog.findViewById(R.id.btnOk));
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        assertTrue(AdConstants.npaflag);
        // A new process starts with the flag off; the start sets it from the stored choice.
        AdConstants.npaflag = false;
        restart();
        assertTrue(AdConstants.npaflag);

        tap(main.findViewById(R.id.cardAdsSetting));
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.radioNonPersonalized)).isChecked());
        dialog.findViewById(R.id.radioPersonalized).performClick();
        tap(dialog.findViewById(R.id.btnOk));
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        assertFalse(AdConstants.npaflag);
    }

    /**
     * Paid (set here by the test alone) hides the consent card.
     */
    @Test
    public void adFreeHidesConsentCard() {
        AppPref.setIsAdfree(app, true);
        restart();
        assertEquals(View.GONE, main.findViewById(R.id.cardAdsSetting).getVisibility());
    }

    /**
     * No store answers here: the screen says so, cannot buy, and the app stays with ads.
     */
    @Test
    public void proVersionWithoutStoreStaysUnpaid() {
        tap(main.findViewById(R.id.cardProVersion));
        ProVersionPurchaseActivity pro = TestHost.next(main, ProVersionPurchaseActivity.class);
        assertEquals(app.getString(R.string.pro_unavailable), text(pro, R.id.txtStatus));
        assertFalse(pro.findViewById(R.id.btnBuy).isEnabled());
        assertFalse(AppPref.getIsAdfree(app));
    }

    private void restart() {
        main = TestHost.start();
        tapDrawerRow(main, 4);
    }

    /**
     * Picks the row as the user does in the open spinner.
     */
    private void choose(int spinnerId, String labelOrValue) {
        Spinner spinner = main.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            SpinnerRowModel row = (SpinnerRowModel) spinner.getItemAtPosition(i);
            if (row.getLabel().equals(labelOrValue) || row.getValue().equals(labelOrValue)) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(labelOrValue);
    }

    private SpinnerRowModel selected(int spinnerId) {
        return (SpinnerRowModel) ((Spinner) main.findViewById(spinnerId)).getSelectedItem();
    }
}

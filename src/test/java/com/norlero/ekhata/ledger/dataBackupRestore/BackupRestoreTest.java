package com.norlero.ekhata.ledger.dataBackupRestore;

import static com.norlero.ekhata.ledger.TestHost.customer;
import static com.norlero.ekhata.ledger.TestHost.laidOut;
import static com.norlero.ekhata.ledger.TestHost.names;
import static com.norlero.ekhata.ledger.TestHost.tap;
import static com.norlero.ekhata.ledger.TestHost.tapDrawerRow;
import static com.norlero.ekhata.ledger.TestHost.text;
import static com.norlero.ekhata.ledger.TestHost.transaction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.drive.DriveStandIn;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.TestHost;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionRowModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Settings' backup cards on SDK 35, where backups go to (the stand-in of) Google Drive: take a
 * backup, restore it by Merge and by Replace, list the backups, read the transfer guide. The
 * profile "u1" has two customers and three entries.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

    private Context app;
    private AppDataBase db;

    @Before
    public void setUp() {
        TestHost.setUp();
        app = RuntimeEnvironment.getApplication();
        db = TestHost.seed(customer("c1", "Asha", "u1", ""), customer("c2", "Ravi", "u1", ""),
                credit("t1", "c1", 100), credit("t2", "c1", 40), credit("t3", "c2", 70));
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    @Test
    public void backupThenMergeAndReplace() {
        MainActivityDrawer main = openSettings();
        takeBackup(main);
        assertEquals(app.getString(R.string.export_successfully), ShadowToast.getTextOfLatestToast());

        // After the backup Ravi and his entry are deleted, Meena is added and Asha's 100 becomes 500.
        db.transactionDao().delete(credit("t3", "c2", 70));
        db.customerDao().delete(customer("c2", "Ravi", "u1", ""));
        db.customerDao().insert(customer("c3", "Meena", "u1", ""));
        db.transactionDao().update(credit("t1", "c1", 500));
        // ... and, as on a new phone, a new profile "u2" is current and u1's row is not there.
        db.userDao().delete(TestHost.user("u1", "Shop", Constants.USER_TYPE_BUSINESS, true));
        db.userDao().insert(TestHost.user("u2", "Home", Constants.USER_TYPE_PERSONAL, true));
        AppPref.setCurrentUserId(app, "u2");

        // Merge brings back what is missing and keeps what is there now; the current profile
        // stays the only one switched on.
        restoreNewest(openDriveBackups(main), R.id.btnMerge);
        assertEquals(app.getString(R.string.restore_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Asha", "Meena", "Ravi"), customerNames());
        assertEquals(540, total("c1"), 0.001);
        assertEquals(70, total("c2"), 0.001);
        assertEquals("u2", AppPref.getCurrentUserId(app));
        assertEquals(Arrays.asList("u2"), activeUserIds());

        // Replace deletes the live customers and entries first: the data is the backup's again,
        // and the backup's current profile is current, so home shows its customers.
        restoreNewest(openDriveBackups(main), R.id.btnDelete);
        assertEquals(Arrays.asList("Asha", "Ravi"), customerNames());
        assertEquals(140, total("c1"), 0.001);
        assertEquals(70, total("c2"), 0.001);
        assertEquals("u1", AppPref.getCurrentUserId(app));
        assertEquals(Arrays.asList("u1"), activeUserIds());
        tapDrawerRow(main, 0);
        assertEquals(Arrays.asList("Asha", "Ravi"), names(main));
    }

    @Test
    public void restoreScreenListsBackupsNewestFirst() throws Exception {
        MainActivityDrawer main = openSettings();
        RestoreDriveListActivity screen = openDriveBackups(main);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linNoData).getVisibility());
        // The screen's + button takes a backup and lists it.
        TestHost.tap(screen.findViewById(R.id.fabAdd));
        assertEquals(1, laidOut(screen).getChildCount());

        // A second backup, as if taken a day before.
        DriveStandIn drive = DriveStandIn.signIn(app);
        File newest = drive.list()[0];
        String olderName = Constants.DB_BACKUP_FILE_NAME_PRE + "_older.db";
        drive.upload(newest, olderName);
        long dayBefore = newest.lastModified() - 24 * 60 * 60 * 1000L;
        new File(newest.getParentFile(), olderName).setLastModified(dayBefore);

        RecyclerView recycler = laidOut(openDriveBackups(main));
        assertEquals(2, recycler.getChildCount());
        assertEquals(newest.getName(), text(recycler.getChildAt(0), R.id.txtName));
        assertEquals(olderName, text(recycler.getChildAt(1), R.id.txtName));
        assertEquals(AppConstants.getFormattedDate(dayBefore, AppPref.getDateFormat(app) + " " + AppPref.getTimeFormat(app)),
                text(recycler.getChildAt(1), R.id.txtDate));
    }

    @Test
    public void transferGuideLoads() {
        MainActivityDrawer main = openSettings();
        main.findViewById(R.id.cardViewBackupTransferGuid).performClick();
        BackupTransferGuidActivity guide = TestHost.next(main, BackupTransferGuidActivity.class);
        WebView webView = guide.findViewById(R.id.privacyWebView);
        String page = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Restore from Google Drive") && page.contains("KhataBackup"));
    }

    private MainActivityDrawer openSettings() {
        MainActivityDrawer main = TestHost.start();
        tapDrawerRow(main, 4);
        return main;
    }

    /**
     * The backup card, then OK in the backup dialog (Drive is the only choice on SDK 35).
     */
    private void takeBackup(MainActivityDrawer main) {
        main.findViewById(R.id.cardViewTakeBackup).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
    }

    private RestoreDriveListActivity openDriveBackups(MainActivityDrawer main) {
        main.findViewById(R.id.cardViewDriveBackups).performClick();
        return TestHost.next(main, RestoreDriveListActivity.class);
    }

    /**
     * Taps the newest backup and the given button of the restore dialog; the screen must close
     * with RESULT_OK.
     */
    private void restoreNewest(RestoreDriveListActivity screen, int button) {
        laidOut(screen).getChildAt(0).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(button));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    private List<String> customerNames() {
        List<String> names = new ArrayList<>();
        for (CustomerDataModel dataModel : db.customerDao().getAll("u1")) {
            names.add(dataModel.getRowModel().getName());
        }
        Collections.sort(names);
        return names;
    }

    private List<String> activeUserIds() {
        List<String> ids = new ArrayList<>();
        for (UserRowModel user : db.userDao().getAll()) {
            if (user.isActive()) {
                ids.add(user.getId());
            }
        }
        return ids;
    }

    private double total(String customerId) {
        double total = 0;
        for (TransactionDataModel dataModel : db.transactionDao().getAllCustomer(customerId)) {
            total += dataModel.getRowModel().getAmount();
        }
        return total;
    }

    private static TransactionRowModel credit(String id, String customerId, double amount) {
        return transaction(id, customerId, Constants.TRANSACTION_TYPE_CREDIT, amount, TestHost.TIME, "");
    }
}

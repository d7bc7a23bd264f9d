/*
 * Drives the report screens through the real activities, with a seeded two-profile database,
 * granted storage permissions and a print shadow so the PDF export runs to its end. Exported files
 * are put into the MediaStore provider by addReport and read back by queries (reportUris,
 * onlyReport), so each test checks both what a screen shows and what the provider holds. Every
 * screen is reached as a user reaches it: TestHost.start, a drawer row or card, then TestHost.next
 * for the activity that click started. The deletion test registers a provider subclass that
 * refuses deletes until its flag is cleared, to walk through the permission request and its
 * result.
 */
package com.norlero.ekhata.ledger.khataReport;

import static com.norlero.ekhata.ledger.TestHost.customer;
import static com.norlero.ekhata.ledger.TestHost.icon;
import static com.norlero.ekhata.ledger.TestHost.laidOut;
import static com.norlero.ekhata.ledger.TestHost.rowWithText;
import static com.norlero.ekhata.ledger.TestHost.tapDrawerRow;
import static com.norlero.ekhata.ledger.TestHost.text;
import static com.norlero.ekhata.ledger.TestHost.transaction;
import static com.norlero.ekhata.ledger.TestHost.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.TestHost;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerReportModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.OutputStream;
import java.time.Duration;

import host.MediaStoreProvider;

/**
 * The all-customer report from the drawer, and the list of exported reports: opened from the
 * report's snackbar and from Settings, sorted, opened, shared and deleted. Profile "u1" has Asha
 * (credit 500, payment 200) and Ravi (credit 70); profile "u2" has Dev.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestHost.PrintingWebView.class)
public class ReportsListTest {

    /**
     * Relative path, trailing slash included, under which listed reports must sit; addReport
     * stores files there and onlyReport compares the exported file's relative_path with it
     * exactly.
     */
    private static final String REPORTS = "Documents/pdf Reports/";
    /**
     * Kept as Application because setUp needs shadowOf(app) to give the application shadow, whose
     * grantPermissions it calls.
     */
    private Application app;

    @Before
    public void setUp() {
        TestHost.setUp();
        app = RuntimeEnvironment.getApplication();
        // The storage permissions the screens ask for, as the user allows them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        long now = System.currentTimeMillis();
        // seed makes "u1" current; "u2" is stored inactive with Dev's credit of 50, so that entry
        // must show up neither in the current profile's report nor in its totals.
        TestHost.seed(user("u2", "Home", Constants.USER_TYPE_PERSONAL, false), customer("h1", "Dev", "u2", ""),
                customer("c1", "Asha", "u1", ""), customer("c2", "Ravi", "u1", ""),
                transaction("t1", "c1", Constants.TRANSACTION_TYPE_CREDIT, 500, now, ""),
                transaction("t2", "c1", Constants.TRANSACTION_TYPE_DEBIT, 200, now, ""),
                transaction("t3", "c2", Constants.TRANSACTION_TYPE_CREDIT, 70, now, ""),
                transaction("t4", "h1", Constants.TRANSACTION_TYPE_CREDIT, 50, now, ""));
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    @Test
    public void allCustomerReportPrintsThenSnackbarOpensList() {
        MainActivityDrawer main = TestHost.start();
        WebView webView = main.findViewById(R.id.privacyWebView);
        // The hidden WebView reports each load as finished, as a device's does.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        // Index 2 of the drawer list is the Reports row; the one-second idle lets the posted and
        // delayed work of building, loading and printing the report run before the checks.
        tapDrawerRow(main, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Every customer of the current profile with credit, payment and balance (due: type 1).
        assertEquals(2, main.listExport.size());
        for (CustomerReportModel row : main.listExport) {
            boolean asha = row.getRowModel().getName().equals("Asha");
            // Asha: credit 500, payment 200, balance 500 - 200 = 300; Ravi: credit 70, no payment,
            // balance 70.
            assertEquals(asha ? 500 : 70, row.getCredit(), 0.001);
            assertEquals(asha ? 200 : 0, row.getDebit(), 0.001);
            assertEquals(asha ? 300 : 70, row.getCurrentBalance(), 0.001);
            assertEquals(Constants.TRANSACTION_TYPE_CREDIT, row.getCurrentBalanceType());
        }
        // native-lib's stand-in gives an empty template; the page is printed once it has loaded.
        assertEquals("", shadowOf(webView).getLastLoadDataWithBaseURL().data);
        // onlyReport also proves the print wrote exactly one file and put it under REPORTS.
        String name = onlyReport();
        // A fixed prefix, eight digits, an underscore, six digits and ".pdf".
        assertTrue(name, name.matches("All_Customer_Report_\\d{8}_\\d{6}\\.pdf"));
        // The totals the report fills in, on a template of its placeholders.
        assertEquals("570.0|200.0|-370.0", main.fillDataToTemplate("#totalCredit|#totalDebit|#totalBalance"));

        // The snackbar is looked up in main's window, so it must be attached there; its action
        // must start the list, which must have a row showing the exported file's name.
        assertEquals("Report Generated SuccessFully", text(main, R.id.snackbar_text));
        main.findViewById(R.id.snackbar_action).performClick();
        ReportsListActivity list = TestHost.next(main, ReportsListActivity.class);
        rowWithText(laidOut(list), name);
    }

    /**
     * Only files under Documents/pdf Reports are listed, newest first with name, date and size;
     * the toolbar button puts the oldest first. A file with no type shows the spreadsheet icon.
     */
    @Test
    public void settingsCardListsReportsNewestFirstAndFlipsOrder() throws Exception {
        // Each call returns the whole-second date it stamped, which assertRow turns into the
        // expected date text.
        long twoDaysBefore = addReport("notes", null, REPORTS, 10, 2);
        long dayBefore = addReport("old.xls", "application/vnd.ms-excel", REPORTS, 3000, 1);
        long today = addReport("new.pdf", "application/pdf", REPORTS, 10, 0);
        // Same MIME type but under Download/, so it must not be listed: three rows, not four.
        addReport("photo.pdf", "application/pdf", "Download/", 10, 0);
        ReportsListActivity list = openFromSettings();

        RecyclerView recycler = laidOut(list);
        assertEquals(3, recycler.getChildCount());
        assertRow(recycler.getChildAt(0), "new.pdf", today, "10 B");
        // 3000 bytes show as 3000 / 1024 ≈ 2.93, rounded to "2.9 KB"; 10 bytes stay "10 B".
        assertRow(recycler.getChildAt(1), "old.xls", dayBefore, "2.9 KB");
        assertRow(recycler.getChildAt(2), "notes", twoDaysBefore, "10 B");
        assertEquals(R.drawable.pdf, icon(recycler.getChildAt(0).findViewById(R.id.imgIcon)));
        // "notes" has no MIME type and still gets the xls drawable.
        assertEquals(R.drawable.xls, icon(recycler.getChildAt(2).findViewById(R.id.imgIcon)));

        list.findViewById(R.id.imgAdd).performClick();
        // The same list is measured and laid out again so its children follow the adapter's
        // flipped order, oldest first.
        recycler = laidOut(recycler);
        assertEquals("notes", text(recycler.getChildAt(0), R.id.txtName));
        assertEquals("old.xls", text(recycler.getChildAt(1), R.id.txtName));
        assertEquals("new.pdf", text(recycler.getChildAt(2), R.id.txtName));
    }

    @Test
    public void rowOpensAndMenuSharesAndDeletes() throws Exception {
        addReport("new.pdf", "application/pdf", REPORTS, 10, 0);
        // Only one file exists in the provider, so the first URI it returns is the report's.
        Uri uri = reportUris()[0];
        ReportsListActivity list = openFromSettings();
        View row = laidOut(list).getChildAt(0);

        row.performClick();
        // A row click must start a chooser titled "Open File" around an ACTION_VIEW of the file's
        // URI and MIME type.
        Intent view = chosen(list, "Open File");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(uri, view.getData());
        assertEquals("application/pdf", view.getType());

        row.findViewById(R.id.imgOptions).performClick();
        // The popup is kept and used twice, for share and then for delete.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(R.id.menuShare, 0);
        Intent share = chosen(list, "Share File ");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Delete must remove the file from the provider and the row from the adapter, and show the
        // empty view.
        menu.getMenu().performIdentifierAction(R.id.menuDelete, 0);
        assertEquals(0, reportUris().length);
        assertEquals(0, list.<RecyclerView>findViewById(R.id.recycler).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
    }

    /**
     * A report the app no longer owns (as after a reinstall) is deleted once the user allows it.
     */
    @Test
    public void deletingAReportNotOwnedAsksFirst() throws Exception {
        // Registered under the same "media" authority after TestHost.setUp, so this test's
        // resolver calls reach the subclass; tearDown shuts down only TestHost's providers, hence
        // the shutdown at the end.
        NotOwnedMediaStore store = Robolectric.setupContentProvider(NotOwnedMediaStore.class, "media");
        addReport("new.pdf", "application/pdf", REPORTS, 10, 0);
        // Only delete reads the flag, so setting it here refuses the next delete and nothing else.
        store.asking = true;
        ReportsListActivity list = openFromSettings();
        laidOut(list).getChildAt(0).findViewById(R.id.imgOptions).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menuDelete, 0);
        // The refused delete leaves both the file and its row.
        assertEquals(1, reportUris().length);
        assertEquals(1, list.<RecyclerView>findViewById(R.id.recycler).getAdapter().getItemCount());

        // The screen must have launched the exception's user action for a result; its request code
        // routes the user's answer back to the screen.
        ShadowActivity.IntentSenderRequest request = shadowOf(list).getLastIntentSenderRequest();
        // Cleared before the result arrives so the delete retried then goes through to the parent
        // provider and succeeds.
        store.asking = false;
        shadowOf(list).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
        assertEquals(0, reportUris().length);
        assertEquals(0, list.<RecyclerView>findViewById(R.id.recycler).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
        store.shutdown();
    }

    /**
     * The MediaStore stand-in, refusing deletes with the user's permission to ask for while
     * asking is set.
     */
    public static class NotOwnedMediaStore extends MediaStoreProvider {
        /**
         * While true, every delete throws instead of removing anything.
         */
        boolean asking;

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            if (asking) {
                // FLAG_IMMUTABLE is needed because recent SDKs reject a PendingIntent with no
                // mutability flag.
                PendingIntent allow = PendingIntent.getActivity(getContext(), 0, new Intent("allow"), PendingIntent.FLAG_IMMUTABLE);
                throw new RecoverableSecurityException(new SecurityException(uri + " is not owned"), "Allow deleting?",
                        new RemoteAction(Icon.createWithResource(getContext(), R.drawable.pdf), "Allow", "Allow", allow));
            }
            return super.delete(uri, selection, selectionArgs);
        }
    }

    /**
     * From the start: the drawer's Settings row, then the exported reports card.
     */
    private ReportsListActivity openFromSettings() {
        MainActivityDrawer main = TestHost.start();
        tapDrawerRow(main, 4);
        main.findViewById(R.id.cardViewExportedReports).performClick();
        return TestHost.next(main, ReportsListActivity.class);
    }

    /**
     * The intent of the chooser the screen started last, after checking the chooser's title.
     */
    private static Intent chosen(ReportsListActivity list, String title) {
        // Each call consumes the next started activity, so chosen must be called once per action,
        // in the order the actions were taken.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Puts a file of the given size into the MediaStore stand-in, dated the given number of days
     * back (to the second, as MediaStore keeps it); returns that date.
     */
    private long addReport(String name, String mimeType, String relativePath, int size, int daysAgo) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        Uri uri = app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            out.write(new byte[size]);
        }
        // Current time cut to whole seconds, minus daysAgo days, then back to milliseconds; for
        // daysAgo 2 that is 172800 seconds back.
        long date = (System.currentTimeMillis() / 1000 - daysAgo * 24L * 3600) * 1000;
        // The DATA column gives the file's path, whose modification time is set to that date so
        // the row's date must show it.
        try (Cursor c = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            new File(c.getString(0)).setLastModified(date);
        }
        return date;
    }

    private Uri[] reportUris() {
        Uri external = MediaStore.Files.getContentUri("external");
        // No selection, so the count covers every file in the provider, whatever its path.
        try (Cursor c = app.getContentResolver().query(external, new String[]{"_id"}, null, null, null)) {
            Uri[] uris = new Uri[c.getCount()];
            for (int i = 0; c.moveToNext(); i++) {
                // Each URI is the external files URI with the row's _id appended.
                uris[i] = Uri.withAppendedPath(external, c.getString(0));
            }
            return uris;
        }
    }

    private String onlyReport() {
        try (Cursor c = app.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{"_display_name", "relative_path"}, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(REPORTS, c.getString(1));
            return c.getString(0);
        }
    }

    private static void assertRow(View row, String name, long date, String size) {
        assertEquals(name, text(row, R.id.txtName));
        // The expected date text uses this fixed pattern, so the screen must show the same date
        // and time format.
        assertEquals(AppConstants.getFormattedDate(date, "dd/MM/yyyy " + Constants.showTimePattern), text(row, R.id.txtDate));
        assertEquals(size, text(row, R.id.txtSize));
    }
}

/*
 * Robolectric tests that export a customer's statement from the filter screen as XLS or PDF, read
 * the written files back through the content resolver, and check the share intent. setUp grants
 * storage permissions and seeds two customers and three transactions; each test then walks from
 * Home to the filter screen through openFilter. reports lists what the export stored, sheetRows
 * flattens the first XLS sheet into "|"-joined strings, and date formats a day offset with the
 * app's own date preference. Row indexes in the assertions rely on the sheet's fixed layout:
 * details, column header, rows, then totals.
 */
package com.norlero.ekhata.ledger.khatamodule.view.transaction;

import static com.norlero.ekhata.ledger.TestHost.customer;
import static com.norlero.ekhata.ledger.TestHost.laidOut;
import static com.norlero.ekhata.ledger.TestHost.rowWithText;
import static com.norlero.ekhata.ledger.TestHost.tap;
import static com.norlero.ekhata.ledger.TestHost.transaction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.TestHost;
import com.norlero.ekhata.ledger.khataReport.ReportsListActivity;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerRowModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

/**
 * A customer's statement from the ledger's export icon: the filter screen, the XLS and PDF files
 * (in the MediaStore stand-in), the reports list that follows, and the WhatsApp share. Profile
 * "u1": Asha Rao got 500 on credit ten days ago and paid 200 five days ago; Ravi, who has no
 * mobile, got 70 three days ago.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestHost.PrintingWebView.class)
public class StatementExportTest {

    /**
     * The Robolectric application, set in setUp; used for permissions, strings, the package
     * manager and the content resolver.
     */
    private Application app;

    @Before
    public void setUp() {
        TestHost.setUp();
        app = RuntimeEnvironment.getApplication();
        // The storage permissions the export asks for, as the user allows them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The mobile carries spaces, brackets and a dash; the share test expects the jid to hold
        // only its digits, 919876543210.
        CustomerRowModel asha = customer("c1", "Asha Rao", "u1", "+91 (98) 765-43210");
        asha.setEmailId("asha@mail.example");
        asha.setAddress("2 Main Road");
        // The second customer's empty mobile drives the "Phone number not found" case. For the
        // first customer, 500 credit minus 200 payment leaves the 300 shown as due.
        TestHost.seed(asha, customer("c2", "Ravi", "u1", ""),
                transaction("t1", "c1", Constants.TRANSACTION_TYPE_CREDIT, 500, daysAgo(10), "rice"),
                transaction("t2", "c1", Constants.TRANSACTION_TYPE_DEBIT, 200, daysAgo(5), "cash"),
                transaction("t3", "c2", Constants.TRANSACTION_TYPE_CREDIT, 70, daysAgo(3), ""));
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    @Test
    public void excelStatementHoldsRowsAndTotalsThenReportsListShowsIt() throws Exception {
        AddEditTransactionCustomerFilterActivity filter = openFilter("Asha Rao");
        // Clicking this adds the Note column; the date-range test skips it, so its rows have four
        // cells instead of five.
        filter.findViewById(R.id.imgAddNote).performClick();
        filter.findViewById(R.id.radioExcel).performClick();
        tap(filter.findViewById(R.id.btnExport));

        List<String[]> files = reports();
        assertEquals(1, files.size());
        // The display name is the customer name with its space turned into an underscore, then an
        // eight-digit date and a six-digit time.
        assertTrue(files.get(0)[1], files.get(0)[1].matches("Asha_Rao_\\d{8}_\\d{6}\\.xls"));
        assertEquals("Documents/pdf Reports/", files.get(0)[2]);
        List<String> rows = sheetRows(Uri.parse(files.get(0)[0]));
        assertEquals("Name|Asha Rao", rows.get(1));
        assertEquals("Mobile No|+91 (98) 765-43210", rows.get(2));
        assertEquals("Email|asha@mail.example", rows.get(3));
        assertEquals("Address|2 Main Road", rows.get(4));
        // Rows 5 and 6 lie between the details and this column header, so the transactions start
        // at row 8.
        assertEquals("Sr No.|Date|Payment|Credit|Note", rows.get(7));
        // The ledger's order, newest first.
        assertEquals("1|" + date(5) + "|200|0|cash", rows.get(8));
        assertEquals("2|" + date(10) + "|0|500|rice", rows.get(9));
        // Totals start three rows below the last transaction row: here rows 10 and 11 are skipped
        // after row 9.
        assertEquals("Total Credit|$ 500.00", rows.get(12));
        assertEquals("Total Payment|$ 200.00", rows.get(13));
        // Credit minus payment: 500 - 200 = 300 is positive, so "Due"; in the date-range test 0 -
        // 200 gives "Advance".
        assertEquals("Total Balance|$ 300.00 Due", rows.get(14));

        ReportsListActivity list = TestHost.next(filter, ReportsListActivity.class);
        RecyclerView recycler = laidOut(list);
        // Only one file was written, so the list has exactly one child, and it must show that
        // file's display name.
        assertEquals(1, recycler.getChildCount());
        rowWithText(recycler, files.get(0)[1]);
    }

    @Test
    public void pdfStatementFillsTemplateAndPrintsWhenPageLoads() {
        AddEditTransactionCustomerFilterActivity filter = openFilter("Asha Rao");
        // The PDF path loads the filled template into this WebView, and the page is printed only
        // after that load finishes.
        WebView webView = filter.findViewById(R.id.privacyWebView);
        // The hidden WebView reports each load as finished, as a device's does.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        tap(filter.findViewById(R.id.btnExport));
        // Runs the tasks posted on the main looper up to a second ahead, so the print and file
        // write are done before the files are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // native-lib's stand-in gives an empty template, so the page loaded is empty.
        ShadowWebView.LoadDataWithBaseURL load = shadowOf(webView).getLastLoadDataWithBaseURL();
        assertEquals("", load.data);
        assertEquals("text/html", load.mimeType);
        // The same fill on a template of its placeholders: customer, totals, first date and rows.
        String filled = filter.fillDataToTemplate("#customerName|#totalDebit|#totalCredit|#finalBalDate|#table");
        assertTrue(filled, filled.startsWith("Asha Rao|$ 200.00|$ 500.00|" + date(5) + "|"));
        assertTrue(filled, filled.contains(">" + date(10) + "<") && filled.contains(">$ 500.00<") && !filled.contains("#date"));

        // Once the page has loaded it is printed to the PDF, and the reports list follows.
        List<String[]> files = reports();
        assertEquals(1, files.size());
        assertTrue(files.get(0)[1], files.get(0)[1].matches("Asha_Rao_\\d{8}_\\d{6}\\.pdf"));
        // The file must hold exactly the bytes that PrintingWebView writes.
        assertEquals(TestHost.PrintingWebView.PDF, read(Uri.parse(files.get(0)[0])));
        TestHost.next(filter, ReportsListActivity.class);
    }

    @Test
    public void noTransactionInFilterWritesNothing() {
        AddEditTransactionCustomerFilterActivity filter = openFilter("Asha Rao");
        // The newest transaction is five days old, so the today filter matches nothing: the screen
        // shows a toast, stores no file and starts no activity.
        filter.findViewById(R.id.radioSortToday).performClick();
        filter.findViewById(R.id.radioExcel).performClick();
        tap(filter.findViewById(R.id.btnExport));
        assertEquals(app.getString(R.string.filter_no_transaction), ShadowToast.getTextOfLatestToast());
        assertEquals(0, reports().size());
        assertNull(shadowOf(filter).getNextStartedActivity());
    }

    /**
     * Both pickers stop at today and "to" starts at "from"; the range from six days ago keeps
     * only the payment of five days ago, in the rows and in the totals.
     */
    @Test
    public void dateRangeLimitsPickersAndRows() throws Exception {
        AddEditTransactionCustomerFilterActivity filter = openFilter("Asha Rao");
        filter.findViewById(R.id.radioDateFilter).performClick();
        // Taken before the picker opens, so the max date must fall between this and now, meaning
        // it is set to the current moment.
        long before = System.currentTimeMillis();
        filter.findViewById(R.id.linFromDate).performClick();
        DatePickerDialog from = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(from.getDatePicker().getMaxDate() >= before && from.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        Calendar sixDaysAgo = Calendar.getInstance();
        sixDaysAgo.add(Calendar.DAY_OF_MONTH, -6);
        from.updateDate(sixDaysAgo.get(Calendar.YEAR), sixDaysAgo.get(Calendar.MONTH), sixDaysAgo.get(Calendar.DAY_OF_MONTH));
        tap(from.getButton(DialogInterface.BUTTON_POSITIVE));

        filter.findViewById(R.id.linToDate).performClick();
        DatePickerDialog to = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar minDate = Calendar.getInstance();
        minDate.setTimeInMillis(to.getDatePicker().getMinDate());
        // The "to" picker's minimum is the day chosen in "from", six days ago.
        assertEquals(sixDaysAgo.get(Calendar.DAY_OF_YEAR), minDate.get(Calendar.DAY_OF_YEAR));
        assertTrue(to.getDatePicker().getMaxDate() >= before);
        tap(to.getButton(DialogInterface.BUTTON_POSITIVE));

        filter.findViewById(R.id.radioExcel).performClick();
        tap(filter.findViewById(R.id.btnExport));
        List<String> rows = sheetRows(Uri.parse(reports().get(0)[0]));
        // Only the payment five days ago is in range; the credit ten days ago is dropped. No Note
        // cell, since imgAddNote was not clicked.
        assertEquals("1|" + date(5) + "|200|0", rows.get(8));
        // The blank row right after the single transaction; the totals then follow at 11 to 13.
        assertEquals("", rows.get(9));
        assertEquals("Total Credit|$ 0.00", rows.get(11));
        assertEquals("Total Balance|$ 200.00 Advance", rows.get(13));
    }

    @Test
    public void whatsAppGetsTheFileForTheCustomersNumber() {
        installWhatsApp();
        AddEditTransactionCustomerFilterActivity filter = openFilter("Asha Rao");
        filter.findViewById(R.id.radioExcel).performClick();
        tap(filter.findViewById(R.id.btnWhatsApp));
        Intent send = shadowOf(filter).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        // The stream must be the very file this export just stored.
        assertEquals(Uri.parse(reports().get(0)[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("919876543210@s.whatsapp.net", send.getStringExtra("jid"));
    }

    /**
     * The checks before sharing: Ravi has no mobile; Asha has one, but this phone has no WhatsApp.
     */
    @Test
    public void whatsAppNeedsANumberAndTheApp() {
        // With activity checking on, an intent no installed activity resolves is not just recorded
        // as started; no share app is installed here.
        shadowOf(app).checkActivities(true);
        AddEditTransactionCustomerFilterActivity filter = openFilter("Ravi");
        filter.findViewById(R.id.radioExcel).performClick();
        tap(filter.findViewById(R.id.btnWhatsApp));
        assertEquals("Phone number not found", ShadowToast.getTextOfLatestToast());

        // A fresh walk from Home, so this screen belongs to the customer who has a mobile.
        filter = openFilter("Asha Rao");
        filter.findViewById(R.id.radioExcel).performClick();
        tap(filter.findViewById(R.id.btnWhatsApp));
        assertEquals("WhatsApp not found in this phone", ShadowToast.getTextOfLatestToast());
    }

    /**
     * From the start: Home, the customer's row, the ledger's export icon.
     */
    private AddEditTransactionCustomerFilterActivity openFilter(String name) {
        // Starts at Home, taps the named customer's row, then the ledger's imgDelete view, which
        // opens the filter screen.
        MainActivityDrawer main = TestHost.start();
        tap(rowWithText(laidOut(main), name));
        CustomerTransactionListActivity ledger = TestHost.next(main, CustomerTransactionListActivity.class);
        ledger.findViewById(R.id.imgDelete).performClick();
        return TestHost.next(ledger, AddEditTransactionCustomerFilterActivity.class);
    }

    /**
     * Registers the package and an activity whose SEND filter takes any MIME type in the default
     * category, so the package check and the intent resolution both succeed.
     */
    private void installWhatsApp() {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        ComponentName share = new ComponentName("com.whatsapp", "com.whatsapp.ShareActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(share);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(share, filter);
        // Turned on after the filter is added, so the share intent resolves against it.
        shadowOf(app).checkActivities(true);
    }

    /**
     * Uri, name and relative path of each file in the MediaStore stand-in.
     */
    private List<String[]> reports() {
        List<String[]> files = new ArrayList<>();
        // Queries the external files table; index 0 is the content uri built from _id, 1 the
        // display name, 2 the relative path.
        Uri external = MediaStore.Files.getContentUri("external");
        try (Cursor c = app.getContentResolver().query(external, new String[]{"_id", "_display_name", "relative_path"}, null, null, null)) {
            while (c.moveToNext()) {
                files.add(new String[]{ContentUris.withAppendedId(external, c.getLong(0)).toString(), c.getString(1), c.getString(2)});
            }
        }
        return files;
    }

    /**
     * Each row of the workbook's first sheet, its cells joined with "|".
     */
    private List<String> sheetRows(Uri uri) throws Exception {
        List<String> rows = new ArrayList<>();
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            Workbook workbook = Workbook.getWorkbook(in);
            Sheet sheet = workbook.getSheet(0);
            for (int r = 0; r < sheet.getRows(); r++) {
                StringBuilder row = new StringBuilder();
                for (jxl.Cell cell : sheet.getRow(r)) {
                    // The separator is skipped while the row is still empty, so cells "" and "x"
                    // give "x", and a row of empty cells gives "".
                    row.append(row.length() > 0 ? "|" : "").append(cell.getContents());
                }
                rows.add(row.toString());
            }
            // The workbook is closed while the stream is still open; try-with-resources then
            // closes the stream.
            workbook.close();
        }
        return rows;
    }

    private String read(Uri uri) {
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            // Decoded with the platform default charset before the comparison with the expected
            // PDF content.
            return new String(in.readAllBytes());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private String date(int daysAgo) {
        // Uses the app's current date-format preference, so expected strings match the export
        // whatever that setting is.
        return AppConstants.getFormattedDate(daysAgo(daysAgo), AppPref.getDateFormat(app));
    }

    /**
     * Keeps the current time of day and moves back whole days; setUp's timestamps and date() both
     * use it, so they fall on the same calendar day.
     */
    private static long daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day.getTimeInMillis();
    }
}

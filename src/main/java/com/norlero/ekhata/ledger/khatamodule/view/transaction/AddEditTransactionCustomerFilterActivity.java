/*
 * Lets the user narrow one customer's transactions by date range, transaction type and a notes
 * option, and then does one of two things. It either returns the edited TransactionFilterModel to
 * the caller or exports the matching rows as a report. The filter model and the full transaction
 * list arrive through the intent. Export copies the rows that model.isContains accepts into
 * listExport on an IO thread, reloads the totals, checks storage permission, then writes either a
 * PDF (an HTML template rendered in a WebView and printed to A4) or an XLS workbook through jxl.
 * The fields fileName, fileUri, fileToSave, dir and isWhatsAppShare carry state from the writing
 * step to the sharing step, so each export must set them before openShareReport runs.
 */
package com.norlero.ekhata.ledger.khatamodule.view.transaction;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.databinding.ActivityTransactionCustomerFilterAddEditBinding;
import com.norlero.ekhata.ledger.khataReport.ReportRowModel;
import com.norlero.ekhata.ledger.khataReport.ReportsListActivity;
import com.norlero.ekhata.ledger.khatamodule.MyApp;
import com.norlero.ekhata.ledger.khatamodule.baseClass.BaseActivityBinding;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel;
import com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnTwoButtonDialogClick;
import com.norlero.ekhata.ledger.khatamodule.utilities.adBackScreenListener;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jxl.Cell;
import jxl.CellView;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that a storage permission granted after the system
 * prompt resumes the export through onPermissionsGranted.
 */
public class AddEditTransactionCustomerFilterActivity extends BaseActivityBinding implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Request code passed to EasyPermissions; onPermissionsGranted continues the export only when
     * the callback carries this value.
     */
    private static final int PERMS_REQ_CODE = 1053;

    private ActivityTransactionCustomerFilterAddEditBinding binding;
    /**
     * Filter state bound to the layout. Every click handler changes it, it is the result handed
     * back by openItemList, and it supplies the totals and the isPdf and isAddNotes choices used
     * during export.
     */
    private TransactionFilterModel model;
    public ToolbarModel toolbarModel;
    public static String EXTRA_MODEL = "model";
    /**
     * Shared with the date picker. It starts at midnight today and is overwritten with the from or
     * to date each time the picker opens, so its time of day follows the stored value.
     */
    private Calendar calendar;

    private AppDataBase db;

    /**
     * Rows of list that pass the filter. It is cleared at the start of each export and read by
     * both the PDF and Excel writers, which expect at least one entry.
     */
    private ArrayList<TransactionDataModel> listExport;
    public static String EXTRA_LIST = "EXTRA_LIST";
    /**
     * Full transaction list from the intent; export only reads it and never changes it.
     */
    private ArrayList<TransactionDataModel> list;

    /**
     * Output folder on shared external storage used by the file-based paths; set by initPdf, and
     * by initExcel below Android Q.
     */
    private File dir;

    private PdfWriter writer = null;
    private Document document;
    private Paragraph paragraph;

    /**
     * repoType and repoTitle joined with a space form "Transaction List", used as the Excel sheet
     * name and the iText report heading.
     */
    private String repoType = "Transaction";
    private String repoTitle = "List";
    /**
     * Set by export(): true sends the finished file to WhatsApp, false shows the report list after
     * the ad callback.
     */
    private boolean isWhatsAppShare;

    /**
     * Built from the customer name with spaces turned into underscores, plus a timestamp and an
     * extension; read later by createWebPrintJob and by the Excel MediaStore insert.
     */
    private String fileName=null;

    private File fileToSave;

    /**
     * Content URI of the written file on Android Q and above; whatsApp() attaches this instead of
     * a file-based URI there.
     */
    Uri fileUri;

    private WritableWorkbook workbook;

    private WritableSheet excelSheet;

    /**
     * Bold Times 10 header formats in black, red, green and blue, all with wrapping; created in
     * initExcel before any cell is written.
     */
    private WritableCellFormat writableCellFormatHeader, writableCellFormatHeaderRed, writableCellFormatHeaderGreen, writableCellFormatHeaderBlue;

    /**
     * Plain Times 10 row formats. Red marks credit rows and the total credit, green marks payment
     * rows and the total payment.
     */
    private WritableCellFormat writableCellFormatRow, writableCellFormatRowGreen, writableCellFormatRowRed;
    private ProgressDialog dialog;

    /**
     * Shown by the progress dialog when dialogMessage is null or empty.
     */
    private String defaultDialogMessage = "Please wait ...";
    private String dialogMessage;
    /**
     * Stream the workbook writes into on Android Q and above; the workbook created over it is the
     * one closeExcel writes and closes.
     */
    OutputStream outputStream;

    static {
        // Loads the native library that implements strPDFHtml; the static block makes sure it is
        // loaded before any instance can call that method.
        System.loadLibrary("native-lib");
    }

    @Override
    protected void setBinding() {
        // Inflates the layout through data binding; the binding gives the typed view references
        // used by setOnClicks and the progress helpers.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_transaction_customer_filter_add_edit);
        db = AppDataBase.getAppDatabase(this);
        calendar = Calendar.getInstance();
        // Zeroing hour, minute, second and millisecond keeps picked dates at midnight, matching
        // the midnight bounds setFilterDates produces.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Must run before setRowModel so the layout binds the model read from the intent, already
        // carrying the customer's totals.
        setModelDetail();
        binding.setRowModel(model);
    }

    @Override
    protected void initMethods() {

    }

    /**
     * Reads the filter model and the transaction list from the intent; each read is wrapped
     * separately so a failure in one still lets the other be read.
     */
    private void setModelDetail() {
        try {
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            list = getIntent().getParcelableArrayListExtra(EXTRA_LIST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts as an empty list so filterList can always add to it, even before the first
        // export.
        listExport = new ArrayList<>();
        // Loads the totals for the selected customer's id synchronously on the calling thread;
        // these totals stay in place if setTotals later fails.
        model.setTotalContainer(db.transactionDao().totalCustomer(model.getProductRowModel().getRowModel().getId()));
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.filterReport));
        // The toolbar is a bound include, so setting its model is what shows the title; its
        // imgAdd, imgDelete and imgBack views are wired in setOnClicks.
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);

        // Each period radio resets the range through setFilterDates with isDate false, which also
        // clears the custom date-range flag.
        binding.radioSortAll.setOnClickListener(this);
        binding.radioSortToday.setOnClickListener(this);
        binding.radioSortYesterday.setOnClickListener(this);
        binding.radioSortLastWeek.setOnClickListener(this);
        binding.radioSortThisMonth.setOnClickListener(this);
        binding.radioSortLastMonth.setOnClickListener(this);
        binding.radioDateFilter.setOnClickListener(this);

        // The date rows open the picker for the from bound or the to bound; see
        // showDatePickerDialog.
        binding.linFromDate.setOnClickListener(this);
        binding.linToDate.setOnClickListener(this);

        binding.imgAddNote.setOnClickListener(this);

        // The PDF and Excel radios only set model.isPdf; the format is read later, when exportData
        // runs.
        binding.radioPdf.setOnClickListener(this);
        binding.radioExcel.setOnClickListener(this);
        binding.btnWhatsApp.setOnClickListener(this);
        binding.btnExport.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Routes every registered view to an action. The toolbar add icon applies the filter and
        // closes, the delete icon asks before resetting, and the two buttons start an export that
        // differs only in where the file goes.
        switch (view.getId()) {
            case R.id.imgAdd:
                applyFilter();
                break;
            case R.id.imgDelete:
                resetFilter();
                break;
            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.radioSortAll:
                setFilterDates(Constants.SORT_TYPE_ALL,false);
                break;
            case R.id.radioSortToday:
                setFilterDates(Constants.SORT_TYPE_TODAY,false);
                break;
            case R.id.radioSortYesterday:
                setFilterDates(Constants.SORT_TYPE_YESTERDAY,false);
                break;
            case R.id.radioSortLastWeek:
                setFilterDates(Constants.SORT_TYPE_LAST_WEEK,false);
                break;
            case R.id.radioSortThisMonth:
                setFilterDates(Constants.SORT_TYPE_THIS_MONTH,false);
                break;
            case R.id.radioSortLastMonth:
                setFilterDates(Constants.SORT_TYPE_LAST_MONTH,false);
                break;
            // These set the type filter directly on the model without touching the date range.
            case R.id.radioTypeAll:
                model.setFilterType(Constants.TRANSACTION_TYPE_All);
                break;
            case R.id.radioTypeExpense:
                model.setFilterType(Constants.TRANSACTION_TYPE_OUT);
                break;
            case R.id.radioTypeIncome:
                model.setFilterType(Constants.TRANSACTION_TYPE_IN);
                break;
            case R.id.linFromDate:
                showDatePickerDialog(true);
                break;
            case R.id.linToDate:
                showDatePickerDialog(false);
                break;
            case R.id.radioDateFilter:
                // Toggles the custom range. Turning it on sets the between-dates sort and keeps
                // the flag; turning it off returns to All, whose call clears the flag again.
                model.setDateFilter(!model.isDateFilter());
                if(model.isDateFilter())
                {
                    setFilterDates(Constants.SORT_TYPE_BETWEEN_DATES,true);
                }
                else {
                    setFilterDates(Constants.SORT_TYPE_ALL, false);
                }
                break;
            case R.id.imgAddNote:
                // Flips the notes option, which adds a Note column to every export format.
                model.setAddNotes(!model.isAddNotes());
                break;
            case R.id.radioPdf:
                model.setPdf(true);
                break;
            case R.id.radioExcel:
                model.setPdf(false);
                break;
            case R.id.btnWhatsApp:
                export(true);
                break;
            case R.id.btnExport:
                export(false);
                break;
        }
    }

    // on click Delete Icon
    public void resetFilter() {
        // The message contains HTML markup, so showTwoButtonDialog receives text meant to be
        // rendered as formatted.
        String message = getString(R.string.reset_msg) + "<br /> <b>Your filter</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), message, true, true, getString(R.string.reset), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                // Only the positive button resets; cancelling leaves the model unchanged and the
                // screen open.
                resetFilterDetails();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Clears the period, type and selected customer, then applyFilter immediately returns the
     * cleared model to the caller and closes this screen.
     */
    private void resetFilterDetails() {
        setFilterDates(Constants.SORT_TYPE_ALL,false);
        model.setFilterType(Constants.TRANSACTION_TYPE_All);
        // Replaces the selected customer with an empty CustomerDataModel, so the caller receives a
        // model with no customer chosen.
        model.setProductRowModel(new CustomerDataModel());
        applyFilter();
    }

    /**
     * Computes a midnight-aligned range for the chosen period and stores it in the model.
     * calendarStart holds the start of the range and is stored as the from date. calendarEnd holds
     * the end and is stored as the to date. Passing isDate false also clears the custom date flag.
     */
    private void setFilterDates(int sortType,boolean isDate) {
        model.setSortType(sortType);
        if(!isDate)
            model.setDateFilter(false);
        // Midnight today. Both calendars start here, so a Today choice leaves start and end equal
        // at midnight today.
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(Calendar.HOUR_OF_DAY, 0);
        calendarEnd.set(Calendar.MINUTE, 0);
        calendarEnd.set(Calendar.SECOND, 0);
        calendarEnd.set(Calendar.MILLISECOND, 0);

        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTimeInMillis(calendarEnd.getTimeInMillis());

        // Yesterday moves both bounds back one day, giving a one-day range at midnight yesterday.
        if (sortType == Constants.SORT_TYPE_YESTERDAY) {
            calendarStart.add(Calendar.DAY_OF_MONTH, -1);
            calendarEnd.add(Calendar.DAY_OF_MONTH, -1);
        } else if (sortType == Constants.SORT_TYPE_LAST_WEEK) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(AppConstants.getWeekFirstDate(calendarStart.getTimeInMillis(), Calendar.SUNDAY).getTimeInMillis());
            calendar.add(Calendar.DAY_OF_MONTH, -7);
            calendarStart.setTimeInMillis(calendar.getTimeInMillis());
            calendarEnd.setTimeInMillis(AppConstants.getWeekLastDate(calendar.getTimeInMillis()).getTimeInMillis());
        } else if (sortType == Constants.SORT_TYPE_THIS_MONTH) {
            calendarStart.set(Calendar.DAY_OF_MONTH, 1);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(calendarStart.getTimeInMillis());
            calendar.add(Calendar.MONTH, 1);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            calendarEnd.setTimeInMillis(calendar.getTimeInMillis());
        } else if (sortType == Constants.SORT_TYPE_LAST_MONTH) {
            calendarStart.add(Calendar.MONTH, -1);
            calendarStart.set(Calendar.DAY_OF_MONTH, 1);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(calendarStart.getTimeInMillis());
            calendar.add(Calendar.MONTH, 1);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            calendarEnd.setTimeInMillis(calendar.getTimeInMillis());
        } else if (sortType == Constants.SORT_TYPE_BETWEEN_DATES || sortType == Constants.SORT_TYPE_ALL) {
            calendarStart.add(Calendar.DAY_OF_MONTH, -2);
        }

        // The start goes into the from field and the end into the to field.
        model.setFromDateInMillis(calendarStart.getTimeInMillis());
        model.setToDateInMillis(calendarEnd.getTimeInMillis());

        // The log lines format both bounds with the user's chosen date format from AppPref.
        Log.i("setFilterDates", "model.getFromDateInMillis() : " + AppConstants.getFormattedDate(model.getFromDateInMillis(), AppPref.getDateFormat(MyApp.getInstance())));
        Log.i("setFilterDates", "model.getToDateInMillis() : " + AppConstants.getFormattedDate(model.getToDateInMillis(), AppPref.getDateFormat(MyApp.getInstance())));
    }

    private void applyFilter() {
        openItemList();
    }

    /**
     * Hands the edited model back under AddEditTransactionActivity.EXTRA_MODEL with RESULT_OK and
     * finishes, so the caller, not this screen, applies the filter.
     */
    private void openItemList() {
        Intent intent = new Intent();
        intent.putExtra(AddEditTransactionActivity.EXTRA_MODEL, model);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Opens a date picker seeded with the current from or to date and writes the chosen day back
     * into the model.
     */
    private void showDatePickerDialog(final boolean isFrom) {
        if (isFrom)
            calendar.setTimeInMillis(model.getFromDateInMillis());
        else
            calendar.setTimeInMillis(model.getToDateInMillis());
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.AppThemeDialogActionBar, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only year, month and day change, so the time of day already held in calendar is
                // kept.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (isFrom) {
                    model.setFromDateInMillis(calendar.getTimeInMillis());
                    // If the new from date passes the to date, the to date is pushed to two days
                    // after it, so from is never later than to. For example, picking the 10th
                    // while to is the 5th sets to to the 12th.
                    if (model.getFromDateInMillis() > model.getToDateInMillis()) {
                        Calendar calendarToDate = Calendar.getInstance();
                        calendarToDate.setTimeInMillis(calendar.getTimeInMillis());
                        calendarToDate.add(Calendar.DAY_OF_MONTH, 2);
                        model.setToDateInMillis(calendarToDate.getTimeInMillis());
                    }
                } else
                    model.setToDateInMillis(calendar.getTimeInMillis());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The to picker cannot go before the from date, and both pickers stop at the current time.
        if (!isFrom)
            datePickerDialog.getDatePicker().setMinDate(model.getFromDateInMillis());
        // setMaxDate and show are guarded, so a failure there only logs and no dialog appears.
        try {
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the destination before filtering, because openShareReport reads it only after the
     * asynchronous filter and the file write have finished.
     */
    private void export(boolean isWhatsApp) {
        isWhatsAppShare = isWhatsApp;
        filterAndExport();
    }

    /**
     * Filters off the main thread, then returns to the main thread for UI work. The list is
     * cleared first so a second export does not repeat rows, and the progress bar disables the
     * whole container until the result arrives. The callable returns a placeholder value because
     * fromCallable needs a non-null result.
     */
    private void filterAndExport() {
        listExport.clear();
        showProgressBar();
        disposable.add(
                Observable.fromCallable(() -> {
                    filterList();
                    return false;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // Totals are reloaded before the permission check so that either
                            // writer prints totals matching the current filter.
                            hideProgressBar();
                            setTotals();
                            checkPermExport();
                        })
        );
    }

    /**
     * Replaces the model's totals with the sum query the model builds for the current user id; if
     * the query throws, the totals loaded in setModelDetail stay in place.
     */
    private void setTotals() {
        try {
            model.setTotalContainer(db.transactionDao().totalAll(new SimpleSQLiteQuery(model.getTotalFilterQuery(AppPref.getCurrentUserId(context)))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // filter the list
    private void filterList() {
        // Keeps the original order of list; model.isContains decides which rows are kept.
        for (int i = 0; i < list.size(); i++) {
            if (model.isContains(list.get(i))) {
                listExport.add(list.get(i));
            }
        }
    }

    // check to open Export Data
    private void checkPermExport() {
        // An empty result stops with a toast and never touches storage. This is what lets the
        // writers and fillDataToTemplate read listExport.get(0).
        if (listExport.size() > 0) {
            // Both read and write external storage must be held. Otherwise EasyPermissions asks,
            // and onPermissionsGranted calls exportData once the user agrees.
            if (isHasPermissions(AddEditTransactionCustomerFilterActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                exportData(model.isPdf());
            } else {
                requestPermissions(AddEditTransactionCustomerFilterActivity.this, getString(R.string.rationale_save),
                        PERMS_REQ_CODE, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else
            AppConstants.toastShort(context, getString(R.string.filter_no_transaction));
    }

    // save PDF or excel
    private void exportData(boolean isPdf) {
        // PDF goes through the WebView template and Excel through jxl; both paths end in
        // openShareReport.
        if (isPdf)
            savePdf();
        else
            saveExcel();
    }

    /**
     * Sets up an iText A4 document with 16-point margins that writes to a timestamped file in the
     * KhataReport folder; document.open must run before fillPdfData adds content.
     */
    private void initPdf() {
        document = new Document(PageSize.A4, 16, 16, 16, 16);

        dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                File.separator + Constants.REPORT_DIRECTORY);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        try {

            // Spaces in the customer name become underscores, so a two-word name yields First_Last
            // followed by the timestamp and .pdf.
            fileName =model.getProductRowModel().getRowModel().getName().replace(" ","_") + "_"+ AppConstants.getFileNameCurrentDateTime() + ".pdf";
            fileToSave = new File(dir, fileName);

            // If the file cannot be opened, the exception is only logged and document.open still
            // runs.
            writer = PdfWriter.getInstance(document, new FileOutputStream(fileToSave));

        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        document.open();
    }

    /**
     * Lays out the iText report in this order: centred title, an empty paragraph, the contact
     * block, the "Transaction List" heading, the table, a spacer, then the totals. The paragraph
     * field is reused, so each block must be added to the document before the field is reassigned.
     */
    private void fillPdfData() {

        paragraph = new Paragraph("Customer Details", new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.NORMAL));
        paragraph.setAlignment(Element.ALIGN_CENTER);
        try {
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        paragraph = new Paragraph("");
        try {
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        // The contact lines are appended into the empty paragraph that was just added, and the
        // whole block is then added again below as one unit.
        Paragraph paragraphName= new Paragraph();
        paragraphName.add(new Chunk("Name : ", new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD)));
        paragraphName.add(new Chunk(model.getProductRowModel().getRowModel().getName(), new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL)));
        paragraph.add(paragraphName);

        Paragraph paragraphMobileNo= new Paragraph();
        paragraphMobileNo.add(new Chunk("Mobile No : ", new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD)));
        paragraphMobileNo.add(new Chunk(model.getProductRowModel().getRowModel().getMobileNo(), new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL)));
        paragraph.add(paragraphMobileNo);

        Paragraph paragraphEmailId= new Paragraph();
        paragraphEmailId.add(new Chunk("Email  : ", new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD)));
        paragraphEmailId.add(new Chunk(model.getProductRowModel().getRowModel().getEmailId(), new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL)));
        paragraph.add(paragraphEmailId);

        Paragraph paragraphAddress= new Paragraph();
        paragraphAddress.add(new Chunk("Address  : ", new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD)));
        paragraphAddress.add(new Chunk(model.getProductRowModel().getRowModel().getAddress(), new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL)));
        paragraph.add(paragraphAddress);

        try {
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        // The heading carries a trailing blank paragraph to leave a gap above the table.
        paragraph = new Paragraph(repoType + " " + repoTitle, new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD));
        paragraph.setAlignment(Element.ALIGN_CENTER);
        paragraph.add(new Paragraph(" "));
        try {
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        try {
            document.add(getPdfTable());
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        // A fresh paragraph collects the spacer and the three total lines, so they are added to
        // the document together at the end.
        paragraph = new Paragraph("");
        paragraph.add(new Paragraph(" "));
        try {
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }


        Paragraph paragraphTotalCredit= new Paragraph();
        paragraphTotalCredit.add(new Chunk("Total Credit : ", new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD)));
        // Total credit is printed in red and total payment in green, matching the colours used in
        // the table.
        paragraphTotalCredit.add(new Chunk(AppConstants.getFormattedPrice(model.getTotalContainer().getCredit()), new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,new BaseColor(255, 0, 0))));
        paragraph.add(paragraphTotalCredit);

        Paragraph paragraphTotalPayment= new Paragraph();
        paragraphTotalPayment.add(new Chunk("Total Payment : ", new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD)));
        paragraphTotalPayment.add(new Chunk(AppConstants.getFormattedPrice(model.getTotalContainer().getDebit()), new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,new BaseColor(0, 128, 0))));
        paragraph.add(paragraphTotalPayment);


        Paragraph paragraphTotalBalance= new Paragraph();
        paragraphTotalBalance.add(new Chunk("Total Balance : ", new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD)));
        // The balance is shown without its sign, and a word gives its meaning. Positive reads
        // Advance in green, negative reads Due in red, and zero has no word and is black. A total
        // of -250 prints the formatted 250 followed by Due.
        paragraphTotalBalance.add(new Chunk(AppConstants.getFormattedPrice(Math.abs(model.getTotalContainer().getTotal())) + " "+(model.getTotalContainer().getTotal() == 0?"":(model.getTotalContainer().getTotal() > 0 ? "Advance" : "Due")), new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,model.getTotalContainer().getTotal() == 0?BaseColor.BLACK:(model.getTotalContainer().getTotal() > 0?new BaseColor(0, 128, 0) : new BaseColor(255, 0, 0)))) );
        paragraph.add(paragraphTotalBalance);
        try {
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    // get report table in pdf
    private PdfPTable getPdfTable() {
        // Builds a table whose column count comes from the header row. fillPdfList always puts
        // that header first, so index 0 exists even when no transactions follow.
        ArrayList<ReportRowModel> rows = fillPdfList();
        PdfPTable table = new PdfPTable(rows.get(0).getValueList().size());
        if (model.isAddNotes()) {
            // Relative widths for Sr No, Date Time, Amount, Type and Note. The array length must
            // match the column count, which is why the notes branch has five entries and the other
            // branch four.
            float[] columnWidths = new float[]{8, 23, 23, 12, 24};
            table.setTotalWidth(100.0f);
            try {
                table.setWidths(columnWidths);
            } catch (DocumentException e) {
                e.printStackTrace();
            }
        } else {
            float[] columnWidths = new float[]{8, 23, 23, 12};
            table.setTotalWidth(76.0f);
            try {
                table.setWidths(columnWidths);
            } catch (DocumentException e) {
                e.printStackTrace();
            }
        }
        table.getDefaultCell().setVerticalAlignment(Element.ALIGN_CENTER);
        table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        // The width percentage makes the table span the full page width between the margins.
        table.setWidthPercentage(100);
        table.setSpacingBefore(0);
        table.setSpacingAfter(0);
        // Cells carrying a marker are drawn in colour with the marker removed. "#Credit" and
        // "#CR#"-prefixed amounts are red, "#Payment" and "#DR#"-prefixed amounts are green, and
        // unmarked values go in as plain default cells.
        for (int i = 0; i < rows.size(); i++) {
            for (int k = 0; k < rows.get(i).getValueList().size(); k++) {
                if(rows.get(i).getValueList().get(k).equalsIgnoreCase("#Credit"))
                    table.addCell(new Paragraph(rows.get(i).getValueList().get(k).replace("#",""),new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,new BaseColor(255, 0, 0))));
                else if(rows.get(i).getValueList().get(k).equalsIgnoreCase("#Payment"))
                    table.addCell(new Paragraph(rows.get(i).getValueList().get(k).replace("#",""),new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,new BaseColor(0, 128, 0))));
                else if(rows.get(i).getValueList().get(k).contains("#CR#"))
                    table.addCell(new Paragraph(rows.get(i).getValueList().get(k).replace("#CR#",""),new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,new BaseColor(255, 0, 0))));
                else if(rows.get(i).getValueList().get(k).contains("#DR#"))
                    table.addCell(new Paragraph(rows.get(i).getValueList().get(k).replace("#DR#",""),new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,new BaseColor(0, 128, 0))));
                else
                    table.addCell(rows.get(i).getValueList().get(k));
            }
            // Once the first row is complete, it is declared the header, repeated on each page,
            // and given a grey background.
            if (i == 0) {
                table.setHeaderRows(1);
                // header row to grey
                PdfPCell[] cells = table.getRow(0).getCells();
                for (int j = 0; j < cells.length; j++)
                    cells[j].setBackgroundColor(BaseColor.GRAY);
            }
        }
        return table;
    }

    // heading and data list
    private ArrayList<ReportRowModel> fillPdfList() {
        // Returns rows of strings with the header first; amounts and types carry the colour
        // markers that getPdfTable strips.
        ArrayList<ReportRowModel> rows = new ArrayList<>();
        rows.clear();
        ReportRowModel rowModel = new ReportRowModel();
        rowModel.setValueList(new ArrayList<>());
        rowModel.getValueList().add("Sr No.");
        rowModel.getValueList().add("Date Time");
        rowModel.getValueList().add("Amount");
        rowModel.getValueList().add("Type");
        if (model.isAddNotes()) {
            rowModel.getValueList().add("Note");
        }
        rows.add(rowModel);
        // Serial numbers start at 1 and follow listExport order.
        int id = 0;
        for (int i = 0; i < listExport.size(); i++) {
            ReportRowModel rowModelItem = new ReportRowModel();
            rowModelItem.setValueList(new ArrayList<>());
            rowModelItem.getValueList().add("" + (++id));
            rowModelItem.getValueList().add(listExport.get(i).getDateTimeFormatted());
            // A credit transaction gets the #CR# prefix on its amount and #Credit as its type;
            // every other type gets #DR# and #Payment.
            rowModelItem.getValueList().add((listExport.get(i).getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT?"#CR#":"#DR#")+(listExport.get(i).getAmountFormatted()));
            rowModelItem.getValueList().add(listExport.get(i).getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT?"#Credit":"#Payment");
            if (model.isAddNotes()) {
                rowModelItem.getValueList().add(listExport.get(i).getRowModel().getNote());
            }
            rows.add(rowModelItem);
        }
        return rows;
    }

    // footer in pdf document
    private void addingPdfFooter() {
        // The event is called directly rather than registered with the writer. The footer is
        // therefore drawn once, on the page open at that moment, just before the document is
        // closed.
        new PdfFooterPageEvent().onEndPage(writer, document);
        try {
            document.close();
            openShareReport();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws a bold, centred "Created by" line with the app name near the bottom of a page.
     */
    public class PdfFooterPageEvent extends PdfPageEventHelper {
        @Override
        public void onEndPage(PdfWriter writer, Document document) {
            try {
                PdfContentByte cb = writer.getDirectContent();
                Phrase footer = new Phrase("Created by : " + getString(R.string.app_name), new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD));
                // Centres the text between the margins. On A4 (595 points wide) with 16-point
                // margins, right is 579 and left is 16, so x = 563 / 2 + 16 = 297.5, the middle of
                // the page.
                float x = (document.right() - document.left()) / 2 + document.leftMargin();
                // Ten points above the bottom margin; with a 16-point margin the baseline sits at
                // y = 26.
                float y = document.bottom() + 10;
                ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                        footer,
                        x, y, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //PDF Creation

    private void savePdf() {
        // The PDF export goes through the WebView template and createWebPrintJob, not through the
        // iText methods above.
        fileName =model.getProductRowModel().getRowModel().getName().replace(" ","_") + "_"+ AppConstants.getFileNameCurrentDateTime() + ".pdf";
        loadUrl();
    }

    /**
     * Implemented in the native library loaded in the static block; returns the HTML template text
     * that fillDataToTemplate fills.
     */
    private static native String strPDFHtml();

    /**
     * Configures the WebView, shows a blocking progress dialog, fills the template and loads it.
     * The finished page load then starts the print to PDF through MyCustomizedWebClient.
     */
    public void loadUrl() {

        try {
            WebSettings settings = binding.privacyWebView.getSettings();
            // Wide viewport and overview mode make the page lay out at its declared width and fit
            // it on screen.
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            showProgressDialog();

            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);

            // The back key steps back in the WebView's history when it can; returning false
            // otherwise lets the activity handle the key.
            binding.privacyWebView.setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        WebView webView = (WebView) v;

                        switch (keyCode) {
                            case KeyEvent.KEYCODE_BACK:
                                if (webView.canGoBack()) {
                                    webView.goBack();
                                    return true;
                                }
                                break;
                        }
                    }
                    return false;
                }
            });
            // The client must be set before loading, because its onPageFinished is what starts the
            // print job.
            binding.privacyWebView.setWebViewClient(new MyCustomizedWebClient());
            String html = strPDFHtml();
            html = fillDataToTemplate(html);
            // fillDataToTemplate returns null on any error, in which case nothing is loaded.
            if (html != null)
                binding.privacyWebView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a new non-cancelable dialog on each call and stores it in dialog, which
     * dismissProgressDialog later closes.
     */
    private void showProgressDialog() {
        dialog = new ProgressDialog(context);
        try {
            dialog.setMessage(dialogMessage != null && dialogMessage.length() > 0 ? dialogMessage : defaultDialogMessage);
            dialog.setCancelable(false);
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only dismisses a dialog that is still showing; any error is logged and ignored.
     */
    private void dismissProgressDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reacts to the template load finishing by starting the print; it also overrides the HTTP auth
     * callback with an empty body.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private class MyCustomizedWebClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {

            // Printing starts only after the page has fully loaded, so the rendered content
            // includes the filled template.
            createWebPrintJob(view);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {

        }

    }

    /**
     * Reads an asset file line by line into one string; line breaks are dropped because readLine
     * strips them.
     */
    private String convertToHtmlString(String file) {

        StringBuilder buf = new StringBuilder();
        InputStream inputStream = null;
        try {
            inputStream = getAssets().open(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                buf.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }

    /**
     * Replaces placeholders in the HTML template with the customer's details, the totals, the
     * first row's date and the transaction table. An empty phone, email or address hides that line
     * by rewriting its exact paragraph markup to add display:none, so the template must contain
     * that markup character for character. Any exception makes the method return null.
     */
    public String fillDataToTemplate(String data) {
        try {
            Log.e("filters",""+model.isFilter());
            String customerName = model.getProductRowModel().getRowModel().getName();
            // The name is substituted only when present; otherwise the placeholder text remains.
            if (customerName != null && customerName.length() != 0) {
                data = data.replace("#customerName", customerName);
            }

            String customerPhone = model.getProductRowModel().getRowModel().getMobileNo();
            // A null phone leaves both the placeholder and the visible paragraph untouched; only
            // an empty string hides the line.
            if (customerPhone != null) {
                if (customerPhone.length() != 0) {
                    data = data.replace("#customerPhone", customerPhone);
                } else {
                    data = data.replace("<p id=\"customerPhone\"><span style=\"text-align:left;\">Phone : <span>#customerPhone</span></span></p>", "<p id=\"customerPhone\" style=\"display:none\"><span style=\"text-align:left;\">Phone : <span>#customerPhone</span></span></p>");
                }
            }

            String customerEmail = model.getProductRowModel().getRowModel().getEmailId();
            if (customerEmail != null) {
                if (customerEmail.length() != 0) {
                    data = data.replace("#customerEmail", customerEmail);
                } else {
                    data = data.replace("<p id=\"customerEmail\"><span style=\"text-align:left;\">Email : <span>#customerEmail</span></span></p>", "<p id=\"customerEmail\" style=\"display:none\"><span style=\"text-align:left;\">Email : <span>#customerEmail</span></span></p>");
                }
            }

            String customerAddress = model.getProductRowModel().getRowModel().getAddress();
            if (customerAddress != null) {
                if (customerAddress.length() != 0) {
                    data = data.replace("#customerAddress", customerAddress);
                } else {
                    data = data.replace("<p id=\"customerAddress\"><span style=\"text-align:left;\">Address : <span>#customerAddress</span></span></p>", "<p id=\"customerAddress\" style=\"display:none\"><span style=\"text-align:left;\">Address : <span>#customerAddress</span></span></p>");
                }
            }

            // The balance span is matched by its full markup, including the template's red colour.
            // It is replaced with the absolute value coloured green for positive, red for negative
            // and black for zero.
            String finalBalDate = AppConstants.getFormattedPrice(Math.abs(model.getTotalContainer().getTotal()));
            if (finalBalDate != null && finalBalDate.length() != 0) {
                data = data.replace("<span id=\"diffVal\" style=\"color:red\">#diffVal</span>", "<span id=\"diffVal\" style=\"color:" + (model.getTotalContainer().getTotal() == 0 ? "black" : (model.getTotalContainer().getTotal() > 0 ? "green" : "red")) + "\">" + finalBalDate + "</span>");
            }

            String client = model.getProductRowModel().getRowModel().getName();
            if (client != null && client.length() != 0) {
                // A non-zero balance adds "(advance)" or "(due)" after the name; a zero balance
                // hides that span instead.
                if (model.getTotalContainer().getTotal() != 0) {
                    data = data.replace("#diffClient", "(" + (model.getTotalContainer().getTotal() > 0 ? "advance" : "due") + ")");
                } else {
                    data = data.replace("<span id=\"diffClient\">", "<span id=\"diffClient\" style=\"display:none\">");
                }
            }

            // Debit fills the payment total and credit fills the credit total, matching the green
            // and red table columns.
            String totalDebit = AppConstants.getFormattedPrice(model.getTotalContainer().getDebit());
            if (totalDebit != null && totalDebit.length() != 0) {
                data = data.replace("#totalDebit", totalDebit);
            }

            String totalCredit = AppConstants.getFormattedPrice(model.getTotalContainer().getCredit());
            if (totalCredit != null && totalCredit.length() != 0) {
                data = data.replace("#totalCredit", totalCredit);
            }

            // Reuses finalBalDate for the date of the first exported row. listExport is non-empty
            // here because checkPermExport stops on an empty list.
            finalBalDate = listExport.get(0).getDateFormatted();
            if (finalBalDate != null && finalBalDate.length() != 0) {
                data = data.replace("#finalBalDate", finalBalDate);
            }

            Log.i("htmlString", "fillDataToTemplate: " + data);
            // The generated rows replace the single #table placeholder.
            String htmlTable = getTableText(listExport);
            if (htmlTable != null && htmlTable.length() != 0) {
                data = data.replace("#table", htmlTable);
            }

            // Replaced with the store page for this app's own package name.
            data = data.replace("#playStoreUrl", Constants.APP_PLAY_STORE_URL + getPackageName());
            // Without notes, the template's blank header cell is removed by exact text match,
            // including its newline. This keeps its column count in step with getTableHeader and
            // getTableRow.
            if (!model.isAddNotes()) {
                data = data.replace("<td id=\"blanktab\" style=\"width: 25%;\"><strong></strong></td>\n", "");
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return data;
    }

    /**
     * Adds an inline display:none to the element whose id attribute matches exactly, hiding it
     * without removing it.
     */
    private String getHideTag(String data, String tagId) {
        return data.replace(" id=\"" + tagId + "\"", " id=\"" + tagId + "\" style=\"display: none;\"");
    }

    /**
     * Puts the header row first, then one filled copy of the row template per transaction.
     */
    private String getTableText(ArrayList<TransactionDataModel> itemList) {

        StringBuilder buf = new StringBuilder();

        String tableHeading = getTableHeader();

        String tableRowModel = getTableRow();

        buf.append(tableHeading);

        addProductToTable(itemList, tableRowModel, buf);

        return buf.toString();
    }

    /**
     * Copies the row template for each transaction and replaces its placeholders. A placeholder
     * whose value is null or empty is left as it is, except an empty note, which becomes an empty
     * cell.
     */
    private void addProductToTable(ArrayList<TransactionDataModel> itemList, String tableRowModel, StringBuilder buf) {

        int id = 0;
        for (int index = 0; index < itemList.size(); index++) {
            TransactionDataModel transaction = itemList.get(index);
            String rowHtml = tableRowModel;

            // The serial number counts from 1 in list order.
            String srno = "" + (++id);
            if (srno != null && srno.length() != 0) {
                rowHtml = rowHtml.replace("#srno", srno);
            }

            String txnDate = transaction.getRowModel().getDateFormatted();
            if (txnDate != null && txnDate.length() != 0) {
                rowHtml = rowHtml.replace("#date", txnDate);
            }

            String note = transaction.getRowModel().getNote();
            if (note != null) {
                if (note.length() != 0) {
                    rowHtml = rowHtml.replace("#notes", note);
                } else {
                    rowHtml = rowHtml.replace("<td style=\"width: 20%; text-align: left;\">#notes</td>", "<td style=\"width: 20%; text-align: left;\"></td>");
                }
            }

            // The payment label goes in the green column and the credit label in the red column
            // defined by getTableRow.
            String debit = transaction.getPaymentAmountLabel();
            if (debit != null && debit.length() != 0) {
                rowHtml = rowHtml.replace("#debit", debit);
            }

            String credit = transaction.getCreditAmountLabel();
            if (credit != null && credit.length() != 0) {
                rowHtml = rowHtml.replace("#credit", credit);
            }

            buf.append(rowHtml);
        }
    }

    /**
     * The NOTES header cell is included only when notes are on. getTableRow uses the same
     * condition, so header and rows keep the same column count.
     */
    private String getTableHeader() {
        return "\t\t\t\t\t<tr style=\"background: #f5f5f5;\">\n" +
                "                        <td style=\"width: 10%;text-align: center;\"><strong>S.No</strong></td>\n" +
                "                        <td style=\"width: 20%;text-align:left;\"><strong>DATE</strong></td>\n" +
                (model.isAddNotes() ?
                        "<td style=\"width: 25%;\"><strong>NOTES</strong></td>\n"
                        :
                        "") +
                "                        <td style=\"width: 20%; text-align: left;\">\n" +
                "                            <strong>PAYMENT</strong>\n" +
                "                        </td>\n" +
                "                        <td style=\"width: 20%; text-align: left;\">\n" +
                "                            <strong>CREDIT</strong>\n" +
                "                        </td>\n" +
                "                    </tr>\n";
    }

    /**
     * The placeholders #srno, #date, #notes, #debit and #credit are the ones addProductToTable
     * replaces.
     */
    private String getTableRow() {
        return "\t\t\t\t\t<tr style=\"border-bottom:1px dotted #ccc\">\n" +
                "                        <td style=\"width: 10;text-align: center;\">#srno</td>\n" +
                "                        <td style=\"width: 20%;text-align:left;\">#date</td>\n" +
                (model.isAddNotes() ?
                        "<td style=\"width: 20%; text-align: left;\">#notes</td>\n"
                        :
                        "") +
                "                        <td style=\"width: 15%; text-align: left;color:green\">#debit</td>\n" +
                "                        <td style=\"width: 15%; text-align: left;color:red\">#credit</td>\n" +
                "                    </tr>\n";
    }

    /**
     * Prints the loaded WebView to an A4 PDF at 600 dpi with no margins through PdfPrint,
     * targeting the URI PdfPrint.getFileUri gives for fileName. A fixed 1000 ms delay then closes
     * the progress dialog and opens the share or report step.
     */
    public void createWebPrintJob(WebView webView) {
        try {
            String jobName = getString(R.string.app_name) + " Document";

            PrintAttributes attributes = new PrintAttributes.Builder().
                    setMediaSize(PrintAttributes.MediaSize.ISO_A4).
                    setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).
                    setMinMargins(PrintAttributes.Margins.NO_MARGINS).
                    build();
            PdfPrint pdfPrint = new PdfPrint(attributes);
            fileUri = PdfPrint.getFileUri(this, fileName);
            pdfPrint.print(this,
                    webView.createPrintDocumentAdapter(jobName), fileUri, webView);
            // Below Android Q the share path attaches fileToSave, so it is rebuilt here from the
            // KhataReport folder that PdfPrint.getFileUri writes to and fileName.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                        File.separator + Constants.REPORT_DIRECTORY);
                fileToSave = new File(dir, fileName);

            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                    openShareReport();
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a MediaStore record for an XLS file under the given relative path and returns its
     * URI. An output stream is opened only to confirm the record is writable, and it is closed in
     * finally; the caller reopens it. On failure the half-made record is deleted before the
     * exception is rethrown.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static Uri saveXLS28Above(Context context, String displayName, String location) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.ms-excel");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, location);

        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = null;
        OutputStream stream = null;

        try {
            // Inserts into the external files collection, so the file appears in the shared
            // location named by RELATIVE_PATH.
            uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), values);
            if (uri == null)
                throw new IOException("Failed to create new MediaStore record.");

            stream = contentResolver.openOutputStream(uri);
            if (stream == null)
                throw new IOException("Failed to get output stream.");

            return uri;
        } catch (IOException e) {
            if (uri != null)
                contentResolver.delete(uri, null, null);

            throw e;
        } finally {
            if (stream != null)
                stream.close();
        }
    }

    //Excel Creation
    private void initExcel() {
        // Prepares the workbook, its single sheet and all cell formats before fillExcelData runs.
        // On Android Q and above the file is a MediaStore entry under Documents, written through a
        // content stream. Below that it is a plain file in the KhataReport folder.
        WorkbookSettings wbSettings = new WorkbookSettings();
        fileName =model.getProductRowModel().getRowModel().getName().replace(" ","_") + "_"+ AppConstants.getFileNameCurrentDateTime() + ".xls";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                fileUri = saveXLS28Above(this, fileName, Environment.DIRECTORY_DOCUMENTS +
                        File.separator + Constants.SM_DIRECTORY);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                    File.separator + Constants.REPORT_DIRECTORY);

            if (!dir.exists()) {
                dir.mkdirs();
            }

            fileToSave = new File(dir, fileName);
        }
        // Sets the workbook locale to US rather than the device locale.
        wbSettings.setLocale(Locale.US);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Opens the MediaStore entry in read-write mode for the workbook to write into.
                outputStream = getContentResolver().openOutputStream(fileUri,"rw");
                workbook = Workbook.createWorkbook(outputStream, wbSettings);
            } else {
                workbook = Workbook.createWorkbook(fileToSave, wbSettings);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The sheet at index 0 is named "Transaction List" and is the only sheet.
        workbook.createSheet(repoType + " " + repoTitle, 0);
        excelSheet = workbook.getSheet(0);

        WritableFont writableFont = new WritableFont(WritableFont.TIMES, 10);

        writableCellFormatRow = new WritableCellFormat(writableFont);
        try {
            writableCellFormatRow.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        WritableFont writableFontRed = new WritableFont(WritableFont.TIMES, 10, WritableFont.NO_BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.RED);
        writableCellFormatRowRed = new WritableCellFormat(writableFontRed);
        try {
            writableCellFormatRowRed.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        WritableFont writableFontGreen = new WritableFont(WritableFont.TIMES, 10, WritableFont.NO_BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.GREEN);
        writableCellFormatRowGreen = new WritableCellFormat(writableFontGreen);
        try {
            writableCellFormatRowGreen.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont writableFontHeader = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
        writableCellFormatHeader = new WritableCellFormat(writableFontHeader);
        try {
            writableCellFormatHeader.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        WritableFont writableFontRedHeader = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.RED);
        writableCellFormatHeaderRed = new WritableCellFormat(writableFontRedHeader);
        try {
            writableCellFormatHeaderRed.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        WritableFont writableFontGreenHeader = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.GREEN);
        writableCellFormatHeaderGreen = new WritableCellFormat(writableFontGreenHeader);
        try {
            writableCellFormatHeaderGreen.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        WritableFont writableFontBlueHeader = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.BLUE);
        writableCellFormatHeaderBlue = new WritableCellFormat(writableFontBlueHeader);
        try {
            writableCellFormatHeaderBlue.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        CellView cv = new CellView();
        cv.setFormat(writableCellFormatHeader);
        cv.setFormat(writableCellFormatHeaderRed);
        cv.setFormat(writableCellFormatHeaderGreen);
        cv.setFormat(writableCellFormatHeaderBlue);
        cv.setFormat(writableCellFormatRow);
        cv.setFormat(writableCellFormatRowRed);
        cv.setFormat(writableCellFormatRowGreen);
        cv.setAutosize(true);
    }

    /**
     * Writes the sheet top to bottom: contact details from row 1, a gap, the column header, one
     * row per transaction, another gap, then the three totals, and finally sizes the columns. Row
     * 0 stays empty. Contact lines without a value are skipped, and later rows move up to fill the
     * space.
     */
    private void fillExcelData() {

        int row = 1;
        addLabel(excelSheet, 0, row, "Name", writableCellFormatHeader);
        addLabel(excelSheet, 1, row, model.getProductRowModel().getRowModel().getName(), writableCellFormatRow);

        if(model.getProductRowModel().getRowModel().getMobileNo()!=null && model.getProductRowModel().getRowModel().getMobileNo().length()>0) {
            row++;
            addLabel(excelSheet, 0, row, "Mobile No", writableCellFormatHeader);
            addLabel(excelSheet, 1, row, model.getProductRowModel().getRowModel().getMobileNo(), writableCellFormatRow);
        }

        if(model.getProductRowModel().getRowModel().getEmailId()!=null && model.getProductRowModel().getRowModel().getEmailId().length()>0){
            row++;
            addLabel(excelSheet, 0, row, "Email", writableCellFormatHeader);
            addLabel(excelSheet, 1, row, model.getProductRowModel().getRowModel().getEmailId(), writableCellFormatRow);
        }

        if(model.getProductRowModel().getRowModel().getAddress()!=null && model.getProductRowModel().getRowModel().getAddress().length()>0){
            row++;
            addLabel(excelSheet, 0, row, "Address", writableCellFormatHeader);
            addLabel(excelSheet, 1, row, model.getProductRowModel().getRowModel().getAddress(), writableCellFormatRow);
        }

        // Two empty rows separate the details from the table. With all four contact lines present,
        // the header lands on row 7 and the first transaction on row 8.
        row+=3;
        int col = 0;
        addLabel(excelSheet, 0, row, "Sr No.", writableCellFormatHeader);
        col = 1;
        addLabel(excelSheet, col, row, "Date", writableCellFormatHeader);
        addLabel(excelSheet, ++col, row, "Payment", writableCellFormatHeader);
        addLabel(excelSheet, ++col, row, "Credit", writableCellFormatHeader);
        // The Note header is column 4 and appears only when notes are on, matching the note cell
        // in each data row.
        if (model.isAddNotes()) addLabel(excelSheet, ++col, row, "Note", writableCellFormatHeader);

        int id = 0;
        for (int i = 0; i < listExport.size(); i++) {
            row++;
            col = 0;
            id++;
            Log.e("Testting","Payment="+listExport.get(i).getPaymentAmount()+",Credit="+listExport.get(i).getCreditAmount());
            // Serial numbers are written as numbers, not text, starting at 1.
            addNumber(excelSheet, col, row, id, writableCellFormatRow);
            addLabel(excelSheet, ++col, row, listExport.get(i).getDateFormatted(), writableCellFormatRow);
            // A debit row puts its payment amount in the Payment column and 0 in Credit; a credit
            // row does the opposite. Credit rows are red in both columns, and all others are
            // green.
            addNumber(excelSheet, ++col, row, listExport.get(i).getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_DEBIT?listExport.get(i).getPaymentAmount():0, listExport.get(i).getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT?writableCellFormatRowRed:writableCellFormatRowGreen);
            addNumber(excelSheet, ++col, row,listExport.get(i).getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT?listExport.get(i).getCreditAmount():0, listExport.get(i).getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT?writableCellFormatRowRed:writableCellFormatRowGreen);
            if (model.isAddNotes())
                addLabel(excelSheet, ++col, row, listExport.get(i).getRowModel().getNote(), writableCellFormatRow);
        }

        // After two more empty rows, the totals are written as formatted text labels, not numbers.
        row+=3;
        addLabel(excelSheet, 0, row, "Total Credit", writableCellFormatHeader);
        addLabel(excelSheet, 1, row, AppConstants.getFormattedPrice(model.getTotalContainer().getCredit()),  writableCellFormatRowRed);

        row++;
        addLabel(excelSheet, 0, row, "Total Payment", writableCellFormatHeader);
        addLabel(excelSheet, 1, row, AppConstants.getFormattedPrice(model.getTotalContainer().getDebit()),  writableCellFormatRowGreen);

        row++;
        addLabel(excelSheet, 0, row, "Total Balance", writableCellFormatHeader);
        // Same balance rule as the PDF: the absolute value plus Advance in green when positive,
        // Due in red when negative, and no word with the plain format when zero.
        addLabel(excelSheet, 1, row, AppConstants.getFormattedPrice(Math.abs(model.getTotalContainer().getTotal())) + " "+(model.getTotalContainer().getTotal() == 0?"":(model.getTotalContainer().getTotal() > 0 ? "Advance" : "Due")) ,  model.getTotalContainer().getTotal() == 0?writableCellFormatRow:(model.getTotalContainer().getTotal() > 0?writableCellFormatRowGreen : writableCellFormatRowRed));

        sheetAutoFitColumns(excelSheet);

    }

    /**
     * write must come before close, since closing finishes the file. The share or report step
     * follows only once both have run.
     */
    private void closeExcel() {
        try {
            workbook.write();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            workbook.close();
            // jxl leaves a stream it was given open, so the MediaStore stream is closed here.
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (WriteException e) {
            e.printStackTrace();
        }
        openShareReport();
    }

    /**
     * Adds a numeric cell; a write error is logged and that cell is skipped.
     */
    private void addNumber(WritableSheet sheet, int column, int row, double val, WritableCellFormat cf) {
        jxl.write.Number number;
        number = new jxl.write.Number(column, row, val, cf);
        try {
            sheet.addCell(number);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a text cell with the given format; a write error is logged and that cell is skipped.
     */
    private void addLabel(WritableSheet sheet, int column, int row, String text, WritableCellFormat cf) {
        Label label;
        label = new Label(column, row, text, cf);
        try {
            sheet.addCell(label);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the border on the passed format object itself before adding the label, so every cell
     * that shares that format gets the same border.
     */
    private void addLabel(WritableSheet sheet, int column, int row, String text, WritableCellFormat cf, Border border, BorderLineStyle borderLineStyle) {
        Label label;
        try {
            cf.setBorder(border, borderLineStyle);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        label = new Label(column, row, text, cf);
        try {
            sheet.addCell(label);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets each column's width from its longest non-empty cell content, measured in characters
     * after trimming.
     */
    private void sheetAutoFitColumns(WritableSheet sheet) {
        for (int i = 0; i < sheet.getColumns(); i++) {

            Cell[] cells = sheet.getColumn(i);
            if (cells.length == 0) {
                continue;
            }

            int longestStrLen = -1;
            for (int j = 0; j < cells.length; j++) {
                // The comparison uses the untrimmed length, while the value stored is the trimmed
                // length.
                if (cells[j].getContents().length() > longestStrLen) {
                    String val = cells[j].getContents();
                    if (val == null || val.isEmpty())
                        continue;

                    longestStrLen = val.trim().length();
                }
            }

            if (longestStrLen == -1)
                continue;

            // Capped at 255 characters, the widest a spreadsheet column can be set.
            if (longestStrLen > 255)
                longestStrLen = 255;

            CellView cv = sheet.getColumnView(i);
            // Width is in 1/256ths of a character, and the extra 100 adds a small margin. A
            // 10-character column gets 10 * 256 + 100 = 2660.
            cv.setSize(longestStrLen * 256 + 100);

            sheet.setColumnView(i, cv);
        }
    }

    /**
     * initExcel runs on the main thread, filling runs on an IO thread, and closing and sharing
     * return to the main thread. The file is therefore written only after all cells are in place.
     */
    private void saveExcel() {
        initExcel();
        showProgressBar();
        disposable.add(
                Observable.fromCallable(() -> {
                    fillExcelData();
                    return false;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            hideProgressBar();
                            closeExcel();
                        })
        );
    }

    // enable or disable the view and all its children
    private void setViewInteract(View view, boolean interact) {
        // Recurses through the children so every nested control follows the container's enabled
        // state.
        view.setEnabled(interact);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                setViewInteract(child, interact);
            }
        }
    }

    /**
     * Disables everything under rlContainer while work runs, so no second export or filter change
     * can start.
     */
    private void showProgressBar() {
        setViewInteract(binding.rlContainer, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * A normal export shows the report list once MainActivityDrawer.BackPressedAd calls back; a
     * WhatsApp export goes straight to sharing.
     */
    private void openShareReport() {
        if (!isWhatsAppShare) {
            MainActivityDrawer.BackPressedAd(this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    openReportList();
                }
            });
        } else
            shareOnWhatsApp();
    }

    private void openReportList() {
        // CLEAR_TOP brings an existing report list to the top and clears the activities above it,
        // including this one.
        startActivity(new Intent(this, ReportsListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Sharing needs a non-blank mobile number on the customer; otherwise only a toast is shown.
     */
    private void shareOnWhatsApp() {
        if (model.getProductRowModel().getRowModel().getMobileNo() != null && model.getProductRowModel().getRowModel().getMobileNo().trim().length() > 0)
            whatsApp(context, model.getProductRowModel().getRowModel().getMobileNo(), fileToSave);
        else
            AppConstants.toastShort(context, "Phone number not found");
    }

    // open WhatsApp and share the report file to the specific number
    public void whatsApp(Context context, String number, File fileToSave) {
        // Strips plus signs, spaces, brackets and dashes, so "+12 (34) 56-78" becomes "12345678".
        String toNumber = number.replace("+", "").replace(" ", "").replace("(", "").replace(")", "").replace("-", "");
        try {
            Intent sendIntent = new Intent(Intent.ACTION_MAIN);

            // The attachment URI depends on the OS version: the stored content URI on Android Q
            // and above, a FileProvider URI from API 24, and a raw file URI below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                sendIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.norlero.ekhata.ledger.provider", fileToSave));
            else
                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(fileToSave));
            // The cleaned number is passed as the jid extra so the share opens that contact's
            // chat.
            sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
            // The action set at construction is replaced by SEND here. The package restriction
            // means the intent only resolves to WhatsApp, and a missing app ends in the catch with
            // a toast.
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setType("*/*");
            context.startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
            AppConstants.toastShort(context, "WhatsApp not found in this phone");
        }
    }

    // get permission status
    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    // request permission
    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        // Casts context to Activity, so callers must pass an Activity; this class passes itself.
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // callback PermissionsGranted
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == PERMS_REQ_CODE) {
            // Resumes the export that checkPermExport paused, using the format chosen on the model
            // at that time.
            exportData(model.isPdf());
        }
    }

    // callback PermissionsDenied
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the settings dialog; an ordinary denial ends quietly with
        // no export.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    // callback onRationaleAccepted
    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    // callback onRationaleDenied
    @Override
    public void onRationaleDenied(int requestCode) {

    }
}

/*
 * Lets the user edit a transaction filter (a date range, an income or expense type and one
 * customer) and returns it to the caller. The filter model arrives as a Parcelable intent extra in
 * setBinding and is bound to the layout. Toolbar and radio clicks route through onClick into
 * setFilterDates, showDatePickerDialog or the customer bottom sheet, and each of these changes
 * that same model in place. The customer sheet keeps the customers loaded from the database in
 * mainList and shows a filtered copy in customerListModel's list. Saving or confirming a reset
 * puts the model into the result intent and finishes the activity.
 */
package com.norlero.ekhata.ledger.khatamodule.view.transaction;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.databinding.ActivityTransactionFilterAddEditBinding;
import com.norlero.ekhata.ledger.databinding.DialogSelectCustomerBinding;
import com.norlero.ekhata.ledger.khatamodule.MyApp;
import com.norlero.ekhata.ledger.khatamodule.baseClass.BaseActivityBinding;
import com.norlero.ekhata.ledger.khatamodule.eadapters.ProductSelectionAdapter;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel;
import com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel;
import com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnRecyclerItemClick;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnTwoButtonDialogClick;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddEditTransactionFilterActivity extends BaseActivityBinding {

    /**
     * Key for reading the incoming filter model. The result is written under
     * AddEditTransactionActivity.EXTRA_MODEL instead, so the caller must read that key.
     */
    public static String EXTRA_MODEL = "EXTRA_MODEL";
    private ActivityTransactionFilterAddEditBinding binding;
    /**
     * Shared calendar that the date picker reuses. It is set to the chosen bound before the dialog
     * opens and then takes the picked year, month and day.
     */
    private Calendar cal;
    public ToolbarModel toolbarModel;
    private TransactionFilterModel model;

    private AppDataBase db;
    private String searchText = "";
    BottomSheetDialog dialog;
    RecyclerView recycler;
    LinearLayout linData, linNoData;
    private CustomerListModel customerListModel;
    /**
     * Position of the last customer tapped in the sheet. It indexes the filtered list, not
     * mainList.
     */
    int detailPos = 1;
    /**
     * Every customer of the current user, loaded each time the sheet opens. fillListData copies
     * from it, so search never changes this list.
     */
    List<CustomerDataModel> mainList;


    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_filter_add_edit);
        // The database is fetched here, before any click can open the customer sheet that queries
        // it.
        db = AppDataBase.getAppDatabase(this);
        // Midnight today is the starting value. showDatePickerDialog overwrites it before every
        // use.
        cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        // The model has to be read from the intent before it is bound to the layout. Otherwise the
        // binding would get null.
        setModelDetail();
        binding.setRowModel(model);
    }

    @Override
    protected void initMethods() {
    }

    private void setModelDetail() {
        try {
            // getParcelableExtra returns null when the extra is missing. The catch only logs
            // failures, so model keeps whatever value it had.
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.filterTransactions));

        // The delete and add toolbar slots are reused as reset and save. onClick maps imgDelete to
        // resetFilter and imgAdd to applyFilter.
        toolbarModel.setDelete(true);
        binding.includedToolbar.imgDelete.setImageResource(R.drawable.reset);
        toolbarModel.setAdd(true);
        binding.includedToolbar.imgAdd.setImageResource(R.drawable.save);


        binding.includedToolbar.setModel(toolbarModel);
    }


    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);

        binding.radioSortAll.setOnClickListener(this);
        binding.radioSortToday.setOnClickListener(this);
        binding.radioSortYesterday.setOnClickListener(this);
        binding.radioSortLastWeek.setOnClickListener(this);
        binding.radioSortThisMonth.setOnClickListener(this);
        binding.radioSortLastMonth.setOnClickListener(this);

        binding.radioDateFilter.setOnClickListener(this);

        binding.radioTypeAll.setOnClickListener(this);
        binding.radioTypeIncome.setOnClickListener(this);
        binding.radioTypeExpense.setOnClickListener(this);

        binding.linFromDate.setOnClickListener(this);
        binding.linToDate.setOnClickListener(this);
        binding.cardProduct.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardProduct:
                openProductSelection();
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgAdd:
                applyFilter();
                break;
            case R.id.radioDateFilter:
                // date by date filter
                model.setDateFilter(!model.isDateFilter());
                if (model.isDateFilter()) {
                    setFilterDates(Constants.SORT_TYPE_BETWEEN_DATES, true);
                } else {
                    setFilterDates(Constants.SORT_TYPE_ALL, false);
                }
                break;
            case R.id.imgDelete:
                resetFilter();
                break;
            // Each preset sort passes false, so choosing one always leaves custom-range mode.
            case R.id.radioSortAll:
                setFilterDates(Constants.SORT_TYPE_ALL, false);
                break;
            case R.id.radioSortToday:
                setFilterDates(Constants.SORT_TYPE_TODAY, false);
                break;
            case R.id.radioSortYesterday:
                setFilterDates(Constants.SORT_TYPE_YESTERDAY, false);
                break;
            case R.id.radioSortLastWeek:
                setFilterDates(Constants.SORT_TYPE_LAST_WEEK, false);
                break;
            case R.id.radioSortThisMonth:
                setFilterDates(Constants.SORT_TYPE_THIS_MONTH, false);
                break;
            case R.id.radioSortLastMonth:
                setFilterDates(Constants.SORT_TYPE_LAST_MONTH, false);
                break;
            // Type radios change only the transaction type. The date range stays as it is.
            case R.id.radioTypeAll:
                model.setFilterType(Constants.TRANSACTION_TYPE_All);
                break;
            case R.id.radioTypeIncome:
                model.setFilterType(Constants.TRANSACTION_TYPE_IN);
                break;
            case R.id.radioTypeExpense:
                model.setFilterType(Constants.TRANSACTION_TYPE_OUT);
                break;

            case R.id.linFromDate:
                showDatePickerDialog(true);
                break;
            case R.id.linToDate:
                showDatePickerDialog(false);
                break;
        }
    }

    private void openProductSelection() {
        openItemDetail(-1, model.getProductRowModel(), true);
    }

    private void openItemDetail(int pos, CustomerDataModel rowModel, boolean isEdit) {
        // Only the selected customer's id is used, to preselect that row in the sheet. pos and
        // isEdit are ignored.
        customerdialog(rowModel.getRowModel().getId());
    }

    public void resetFilter() {
        String message = getString(R.string.reset_msg) + "<br /> <b>" + "Your filter" + "</b>";
        // The last two booleans and the button labels are passed to
        // AppConstants.showTwoButtonDialog. Only OK resets the filter, and Cancel does nothing.
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), message, true, true,
                getString(R.string.reset), getString(R.string.cancel), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        resetFilterDetails();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void resetFilterDetails() {
        setFilterDates(Constants.SORT_TYPE_ALL, false);
        model.setFilterType(Constants.TRANSACTION_TYPE_All);
        // A new empty CustomerDataModel stands for "no customer selected".
        model.setProductRowModel(new CustomerDataModel());
        // A reset is applied at once: the cleared filter is returned and the activity closes
        // without a separate save.
        applyFilter();
    }

    /**
     * Sets the sort type and works out fromDate and toDate, both at local midnight, from today's
     * date. Example for today = 15 March: today gives 15 to 15 March, yesterday gives 14 to 14
     * March, this month gives 1 to 31 March, last month gives 1 to 28 or 29 February, and "all" or
     * between-dates gives 13 to 15 March.
     */
    private void setFilterDates(int sortType, boolean isDateFilter) {
        model.setSortType(sortType);
        // isDateFilter is true only for the between-dates path. In that case the flag set by the
        // caller is left alone.
        if (!isDateFilter) {
            model.setDateFilter(false);
        }
        Calendar calTo = Calendar.getInstance();
        calTo.set(Calendar.HOUR_OF_DAY, 0);
        calTo.set(Calendar.MINUTE, 0);
        calTo.set(Calendar.SECOND, 0);
        calTo.set(Calendar.MILLISECOND, 0);

        Calendar calFrom = Calendar.getInstance();
        // calFrom starts as a copy of midnight today, so any case not handled below gives a range
        // of one day, today.
        calFrom.setTimeInMillis(calTo.getTimeInMillis());

        if (sortType == Constants.SORT_TYPE_YESTERDAY) {
            calFrom.add(Calendar.DAY_OF_MONTH, -1);
            calTo.add(Calendar.DAY_OF_MONTH, -1);
        } else if (sortType == Constants.SORT_TYPE_LAST_WEEK) {
            Calendar calendarTemp = Calendar.getInstance();
            // For last week, the start of the week containing today (weeks starting on Sunday) goes
            // back seven days to become fromDate. toDate is the week-last date that AppConstants
            // computes from that earlier start.
            calendarTemp.setTimeInMillis(AppConstants.getWeekFirstDate(calFrom.getTimeInMillis(), Calendar.SUNDAY).getTimeInMillis());

            calendarTemp.add(Calendar.DAY_OF_MONTH, -7);
            calFrom.setTimeInMillis(calendarTemp.getTimeInMillis());

            calTo.setTimeInMillis(AppConstants.getWeekLastDate(calendarTemp.getTimeInMillis()).getTimeInMillis());
        } else if (sortType == Constants.SORT_TYPE_THIS_MONTH) {
            // Day 1 of this month, then forward one month and back one day. For a start of 1
            // March, 1 April minus one day is 31 March, which gives the month's true last day.
            calFrom.set(Calendar.DAY_OF_MONTH, 1);
            Calendar calendarTemp = Calendar.getInstance();
            calendarTemp.setTimeInMillis(calFrom.getTimeInMillis());
            calendarTemp.add(Calendar.MONTH, 1);
            calendarTemp.add(Calendar.DAY_OF_MONTH, -1);

            calTo.setTimeInMillis(calendarTemp.getTimeInMillis());
        } else if (sortType == Constants.SORT_TYPE_LAST_MONTH) {
            // The month is stepped back before the day is set to 1, so 31 March becomes 28 or 29
            // February and then 1 February. It never skips a month.
            calFrom.add(Calendar.MONTH, -1);
            calFrom.set(Calendar.DAY_OF_MONTH, 1);
            Calendar calendarTemp = Calendar.getInstance();
            calendarTemp.setTimeInMillis(calFrom.getTimeInMillis());
            calendarTemp.add(Calendar.MONTH, 1);
            calendarTemp.add(Calendar.DAY_OF_MONTH, -1);
            calTo.setTimeInMillis(calendarTemp.getTimeInMillis());
        } else if (sortType == Constants.SORT_TYPE_BETWEEN_DATES || sortType == Constants.SORT_TYPE_ALL) {
            // Between-dates and "all" both start with a three-day window, two days before today up
            // to today. The user can change it with the date pickers.
            calFrom.add(Calendar.DAY_OF_MONTH, -2);
        }
        model.setFromDateInMillis(calFrom.getTimeInMillis());
        model.setToDateInMillis(calTo.getTimeInMillis());
        // Both bounds are logged in the user's chosen date format, for debugging only.
        Log.i("setFilterDates", "model.getFromDateInMillis() : " + AppConstants.getFormattedDate(model.getFromDateInMillis(), AppPref.getDateFormat(MyApp.getInstance())));
        Log.i("setFilterDates", "model.getToDateInMillis() : " + AppConstants.getFormattedDate(model.getToDateInMillis(), AppPref.getDateFormat(MyApp.getInstance())));
    }

    /**
     * Saving returns the filter to the caller as it is. The range is not checked here.
     */
    private void applyFilter() {
        openItemList();
    }

    private void openItemList() {
        Intent intent = new Intent();
        // The model is returned as the Parcelable result under
        // AddEditTransactionActivity.EXTRA_MODEL, with RESULT_OK.
        intent.putExtra(AddEditTransactionActivity.EXTRA_MODEL, model);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showDatePickerDialog(final boolean isFrom) {

        // The picker opens on the bound being edited. Setting cal first also keeps that bound's
        // time of day when the picked date is written back.
        if (isFrom) {
            cal.setTimeInMillis(model.getFromDateInMillis());
        } else {
            cal.setTimeInMillis(model.getToDateInMillis());
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.AppThemeDialogActionBar, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (isFrom) {
                    model.setFromDateInMillis(cal.getTimeInMillis());
                    // If the new start is after the end, the end moves to start plus two days. For
                    // example, a start of 20 March with an end of 15 March gives an end of 22
                    // March, so the range stays in order.
                    if (model.getFromDateInMillis() > model.getToDateInMillis()) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(cal.getTimeInMillis());
                        calendar.add(Calendar.DAY_OF_MONTH, 2);
                        model.setToDateInMillis(calendar.getTimeInMillis());
                    }
                } else {
                    // Editing the end never changes the start. The minimum date set below keeps
                    // the end from falling before the start.
                    model.setToDateInMillis(cal.getTimeInMillis());
                }
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        if (!isFrom) {
            datePickerDialog.getDatePicker().setMinDate(model.getFromDateInMillis());
        }

        try {
            // Neither picker allows a date after the current time. The try around it only logs
            // failures from setting the limit or showing the dialog.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stores the customer picked in the sheet as the filter's customer row. Any exception is only
     * logged.
     */
    private void updateList(CustomerDataModel rowModel) {
        try {
            model.setProductRowModel(rowModel);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Builds and shows the customer picker each time it is called. It loads the current user's
     * customers from the database on the calling thread, fills the list, attaches the adapter,
     * preselects the row whose id matches, and wires up live search. The adapter is given
     * customerListModel's own list object, so the clear and add calls in fillListData show up
     * after notifyAdapter.
     */
    public void customerdialog(String id) {
        dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        DialogSelectCustomerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_select_customer, null, false);
        recycler = binding.recycler;
        linData = binding.linData;
        linNoData = binding.linNoData;
        customerListModel = new CustomerListModel();


        customerListModel.setArrayList(new ArrayList<>());
        // The search text is cleared before fillListData, so each new sheet starts with the full
        // list. setSelection also relies on this, because it searches only the list that is shown.
        searchText = "";
        customerListModel.setNoDataIcon(R.drawable.no_data);
        customerListModel.setNoDataText(getString(R.string.noDataTitleCustomer));
        customerListModel.setNoDataDetail(getString(R.string.noDataDescCustomer));
        binding.setModel(customerListModel);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        mainList = new ArrayList<>();
        mainList.addAll(db.customerDao().getAll(AppPref.getCurrentUserId(context)));
        // false skips notifyAdapter, because the recycler has no adapter yet at this point.
        fillListData(false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new ProductSelectionAdapter(context, customerListModel.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                detailPos = pos;
                // pos indexes the filtered list the adapter shows. With a search active this can
                // differ from the customer's index in mainList.
                updateList(customerListModel.getArrayList().get(pos));
                dialog.dismiss();
            }
        }));
        setSelection(id);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        EditText searchEditText = binding.search.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setHint("Search");
        searchEditText.setCursorVisible(true);
        searchEditText.setHintTextColor(getResources().getColor(R.color.white));
        searchEditText.setTextColor(getResources().getColor(R.color.white));
        binding.search.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                return false;
            }
        });
        try {
            // Sets TextView's private mCursorDrawableRes field through reflection. If the field is
            // missing or cannot be set, the exception is only logged and the default cursor stays.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchEditText, R.drawable.cursor_drawable_white); // white cursor for the search field
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is trimmed and lowercased once here. Each keystroke rebuilds the
                // filtered list and refreshes the view.
                searchText = newText.trim().toLowerCase();
                fillListData(true);
                return false;
            }
        });
    }

    /**
     * A null or empty id only refreshes the view. Otherwise the first row whose id matches is
     * marked selected, and an id with no match changes nothing.
     */
    private void setSelection(String id) {
        if (id != null && !id.isEmpty()) {
            int listPosition = getListPosition(id);
            if (listPosition != -1)
                customerListModel.getArrayList().get(listPosition).setSelected(true);
        }
        // Runs in every case, so the data and no-data panels match the list even when nothing is
        // preselected.
        notifyAdapter();

    }

    /**
     * Linear search using a case-insensitive id match. Returns the first matching index in the
     * filtered list, or -1 if none matches.
     */
    private int getListPosition(String extraId) {
        for (int i = 0; i < customerListModel.getArrayList().size(); i++) {
            if (customerListModel.getArrayList().get(i).getRowModel().getId().equalsIgnoreCase(extraId)) {
                return i;
            }
        }
        return -1;
    }

    private void fillListData(boolean notify) {
        // The shown list is cleared and rebuilt from mainList every time, so results never pile up
        // across searches.
        customerListModel.getArrayList().clear();
        // An empty search shows every customer. Otherwise only customers whose name contains the
        // search text are kept. For example, "ra" keeps "Ravi" and "Kiran".
        if (searchText != null && searchText.length() > 0) {
            for (int i = 0; i < mainList.size(); i++) {
                CustomerDataModel rowModel = mainList.get(i);
                if (isContains(rowModel)) {
                    customerListModel.getArrayList().add(rowModel);
                }
            }
        } else {
            customerListModel.getArrayList().addAll(mainList);
        }
        if (notify)
            notifyAdapter();
    }

    private void notifyAdapter() {
        setViewVisibility();
        // The adapter is null on the first fill, so the null check avoids a crash when no adapter
        // is set yet.
        if (recycler.getAdapter() != null) {
            recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void setViewVisibility() {
        // The two panels are always opposite: the list shows when customerListModel reports data,
        // and the no-data panel shows otherwise.
        linData.setVisibility(customerListModel.isListData() ? View.VISIBLE : View.GONE);
        linNoData.setVisibility(customerListModel.isListData() ? View.GONE : View.VISIBLE);
    }

    private boolean isContains(CustomerDataModel rowModel) {
        // A case-insensitive substring match on the customer name. searchText is lowercased again
        // here, even though it is already lowercase.
        return rowModel.getRowModel().getName().toLowerCase().contains(searchText.toLowerCase());
    }


}

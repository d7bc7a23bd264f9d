/*
 * Shows one customer's ledger and lets the user add, edit or delete that customer's transactions.
 * The activity loads the customer's rows from the Room database on a background thread into a list
 * that the RecyclerView adapter shares, and shows credit and payment counts and totals. A bottom
 * sheet edits the shared transactionDataModel field and writes it straight to the database. The
 * in-memory list is then patched, the customer's stored balance is re-read, and the list is
 * re-sorted and its totals queried again. When anything changed, going back returns the updated
 * customer to the caller through setResult.
 */
package com.norlero.ekhata.ledger.khatamodule.view.transaction;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Parcel;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.databinding.ActivityCustomerTransactionListBinding;
import com.norlero.ekhata.ledger.databinding.DialogPaymentBinding;
import com.norlero.ekhata.ledger.khatamodule.MyApp;
import com.norlero.ekhata.ledger.khatamodule.baseClass.BaseActivityRecyclerBinding;
import com.norlero.ekhata.ledger.khatamodule.eadapters.CustomerTransactionAdapter;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel;
import com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel;
import com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.container.TotalContainer;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnRecyclerItemClick;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnTwoButtonDialogClick;
import com.norlero.ekhata.ledger.khatamodule.utilities.adBackScreenListener;
import com.norlero.ekhata.ledger.khatamodule.view.customer.AddEditCustomerActivity;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * setToolbar, onClick and fillData all dereference model.getCustomerDataModel(), so setBinding
 * must have built the model before any of them run.
 */
public class CustomerTransactionListActivity extends BaseActivityRecyclerBinding {

    ActivityCustomerTransactionListBinding binding;
    TransactionListModel model;
    ToolbarModel toolbarModel;
    TransactionFilterModel filterModel;
    /**
     * Row shown in the payment bottom sheet. addTransaction sets it to a new row; openTransactions
     * sets it to the list element itself, so typing in the dialog changes the listed object
     * directly.
     */
    TransactionDataModel transactionDataModel;
    /**
     * Current bottom sheet; the save and delete handlers dismiss whatever sheet was opened last.
     */
    BottomSheetDialog dialog;
    private AppDataBase db;
    /**
     * Today at midnight, set in setFilterDetail and used as the filter's end date.
     */
    private Calendar cal;
    /**
     * Intent extra keys for this screen; EXTRA_MODEL carries the CustomerDataModel parcelable.
     */
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_IS_DELETED = "isDeleted";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_POSITION = "position";
    public static String EXTRA_ID = "id";
    private boolean isEdit = false;
    /**
     * Amount field of the most recent dialog, kept so isValid can focus it and show an error.
     */
    EditText etAmount;
    /**
     * Set whenever the customer or any transaction changes; onBackPressed uses it to choose
     * between returning a result and plain finish().
     */
    private boolean isResultOk = false;
    /**
     * Working date and time for the open dialog. The pickers change it and copy its millis into
     * the row.
     */
    private Calendar calendar;
    boolean isInserted = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_transaction_list);
        db = AppDataBase.getAppDatabase(context);
        setModelDetail();
        // Must follow setModelDetail so the layout binds to a fully populated model.
        binding.setModel(model);
    }


    private void setModelDetail() {

        model = new TransactionListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.all_transaction);
        model.setNoDataText(getString(R.string.noDataTitleTransaction));
        model.setNoDataDetail(getString(R.string.noDataDescTransaction));
        // False when there is no intent or the extra is absent.
        isEdit = getIntent() != null && getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        model.setTotalContainer(new TotalContainer());
        CustomerDataModel customerDataModel = null;
        // A failure to read the customer extra is only logged, which leaves the customer null.
        try {
            customerDataModel = getIntent().getParcelableExtra(EXTRA_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.setCustomerDataModel(customerDataModel);
        // Must come after setCustomerDataModel, because setFilterDetail copies that customer into
        // the filter.
        setFilterDetail();
        model.setFilterModel(filterModel);
    }

    /**
     * Default export range ends at today's midnight and starts two days earlier. For example, at
     * 15:30 on day 10, "to" is day 10 at 00:00 and "from" is day 8 at 00:00.
     */
    private void setFilterDetail() {
        filterModel = new TransactionFilterModel();

        this.cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        filterModel.setToDateInMillis(cal.getTimeInMillis());

        Calendar calFrom = Calendar.getInstance();
        calFrom.setTimeInMillis(cal.getTimeInMillis());
        calFrom.add(Calendar.DAY_OF_MONTH, -2);
        filterModel.setFromDateInMillis(calFrom.getTimeInMillis());
        filterModel.setProductRowModel(model.getCustomerDataModel());
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(model.getCustomerDataModel().getRowModel().getName());
        toolbarModel.setDelete(true);
        toolbarModel.setAdd(true);
        toolbarModel.setShare(true);

        // Toolbar buttons are reused: delete -> export, share -> edit, add -> call
        binding.includedToolbar.imgDelete.setImageResource(R.drawable.export);
        binding.includedToolbar.imgShare.setImageResource(R.drawable.edit);
        binding.includedToolbar.imgAdd.setImageResource(R.drawable.phone_book);

        binding.includedToolbar.setModel(toolbarModel);

    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgShare.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
        binding.textAcceptPayment.setOnClickListener(this);
        binding.textGiveCredit.setOnClickListener(this);
        binding.imgShow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgDelete:
                openExportFilter();
                break;
            case R.id.imgAdd:
                // Dials the customer's stored mobile number.
                AppConstants.dialPhone(context, model.getCustomerDataModel().getRowModel().getMobileNo());

                break;
            case R.id.imgShare:
                // Opens the customer editor in edit mode with position -1; updateDetails handles
                // the returned result.
                openItemDetail(-1, model.getCustomerDataModel(), true);
                break;
            case R.id.imgShow:
                // Flipping this flag shows or hides the summary through data binding.
                model.setShowSummary(!model.isShowSummary());
                break;
            case R.id.textAcceptPayment:
                // Accepting a payment is stored as a debit and giving credit as a credit; both
                // open the same bottom sheet.
                addTransaction(Constants.TRANSACTION_TYPE_DEBIT);

                break;
            case R.id.textGiveCredit:
                addTransaction(Constants.TRANSACTION_TYPE_CREDIT);

                break;
        }

    }


    @Override
    protected void callApi() {
    }

    @Override
    protected void fillData() {
        showProgressBar();
        // fromCallable runs on the io scheduler; the subscriber appends its rows, on the main
        // thread, into the same ArrayList the adapter holds, so no list swap is needed. A query
        // error is only logged, and the subscriber still runs with whatever was loaded.
        List<TransactionDataModel> rows = new ArrayList<>();
        disposable.add(Observable.fromCallable(() -> {
                    try {
                        rows.addAll(db.transactionDao().getAllCustomer(model.getCustomerDataModel().getRowModel().getId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    model.getArrayList().addAll(rows);
                    hideProgressBar();
                    setTotals();
                    notifyAdapter();
                }));
    }


    /**
     * Recursively enables or disables the view and every descendant. While loading, this blocks
     * taps anywhere inside rlContainer.
     */
    private void setViewInteract(View view, boolean canDo) {
        view.setEnabled(canDo);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setViewInteract(((ViewGroup) view).getChildAt(i), canDo);
            }
        }
    }

    private void showProgressBar() {
        setViewInteract(binding.rlContainer, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the live list reference, so every change to model.getArrayList()
        // becomes visible only after notifyDataSetChanged.
        binding.recycler.setAdapter(new CustomerTransactionAdapter(context, false, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // CLICK_TYPE_BTN is the row tap
                if (type == Constants.CLICK_TYPE_BTN) {
                    openTransactions(position, model.getArrayList().get(position), true);

                }
            }
        }));

    }

    /**
     * Builds a new row for this customer with the given type, a fresh unique id and the current
     * time, then opens the sheet in add mode with position -1.
     */
    private void addTransaction(int transactionType) {
        transactionDataModel = new TransactionDataModel();
        transactionDataModel.getRowModel().setTransactionType(transactionType);
        transactionDataModel.getRowModel().setCustomerId(model.getCustomerDataModel().getRowModel().getId());
        transactionDataModel.getRowModel().setId(AppConstants.getUniqueId());
        transactionDataModel.getRowModel().setDateTimeInMillis(System.currentTimeMillis());
        Log.d("CALANDERMILLE", transactionDataModel.getRowModel().getDateTimeInMillis() + " ");
        addEditPaymentDialog(false, -1);
    }

    /**
     * The position is kept so that save or delete can update the same index in the list. The sheet
     * edits a copy of the row, so closing it unsaved leaves the listed row as it was.
     */
    private void openTransactions(int position, TransactionDataModel rowModel, boolean isEdit) {
        Parcel parcel = Parcel.obtain();
        rowModel.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        transactionDataModel = TransactionDataModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        addEditPaymentDialog(true, position);
    }

    /**
     * Switches between the data and empty panels first, then redraws the rows and re-queries
     * totals.
     */
    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
        setTotals();
    }


    /**
     * Three separate queries, each in its own try, so a failure in one still lets the others
     * update. The counts filter by the current user id and the customer id; the total filters by
     * the customer id only.
     */
    private void setTotals() {
        try {
            model.setCreditsCount(db.transactionDao().countOfPaymentsCustomer(AppPref.getCurrentUserId(context), model.getCustomerDataModel().getRowModel().getId(), Constants.TRANSACTION_TYPE_CREDIT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            model.setPaymentsCount(db.transactionDao().countOfPaymentsCustomer(AppPref.getCurrentUserId(context), model.getCustomerDataModel().getRowModel().getId(), Constants.TRANSACTION_TYPE_DEBIT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            model.setTotalContainer(db.transactionDao().totalCustomer(model.getCustomerDataModel().getRowModel().getId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setViewVisibility() {
        // Exactly one of the data panel and the empty-state panel is visible at a time.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    private void openItemDetail(int pos, CustomerDataModel customerDataModel, boolean isEdit) {
        Intent intent = new Intent(context, AddEditCustomerActivity.class);
        intent.putExtra(AddEditCustomerActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditCustomerActivity.EXTRA_POSITION, pos);
        intent.putExtra(AddEditCustomerActivity.EXTRA_MODEL, customerDataModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Runs through the base class's activityLauncher; only RESULT_OK results are passed on to
        // updateDetails.
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                updateDetails(result.getData());
            }
        });
    }

    /**
     * Sends the caller the deleted flag, the edit flag and the position it originally supplied
     * (position defaults to 0), plus the current customer, then closes.
     */
    private void openItemList(boolean isDeleted) {
        Intent intent = new Intent();
        intent.putExtra(AddEditCustomerActivity.EXTRA_IS_DELETED, isDeleted);
        intent.putExtra(AddEditCustomerActivity.EXTRA_IS_EDIT, getIntent().getBooleanExtra(EXTRA_IS_EDIT, false));
        intent.putExtra(AddEditCustomerActivity.EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
        intent.putExtra(AddEditCustomerActivity.EXTRA_MODEL, model.getCustomerDataModel());
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Export is offered only when the customer has transactions; otherwise a toast shows the
     * no-data text.
     */
    private void openExportFilter() {
        if (model.getArrayList().size() > 0) {
            openFilter();
        } else {
            AppConstants.toastShort(context, model.getNoDataText());
        }
    }

    private void openFilter() {
        Intent intent = new Intent(context, AddEditTransactionCustomerFilterActivity.class);
        intent.putExtra(AddEditTransactionCustomerFilterActivity.EXTRA_MODEL, model.getFilterModel());
        // The whole transaction list goes to the filter screen as a parcelable array, together
        // with the current filter.
        intent.putParcelableArrayListExtra(AddEditTransactionCustomerFilterActivity.EXTRA_LIST, model.getArrayList());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, Constants.REQUEST_CODE_FILTER);
    }

    /**
     * If the customer was deleted in the editor, this screen closes at once and reports
     * isDeleted=true. Otherwise the edited customer replaces the current one, and the title,
     * filter and result flag follow.
     */
    private void updateDetails(final Intent data) {
        try {
            if (data.getBooleanExtra(AddEditCustomerActivity.EXTRA_IS_DELETED, false)) {
                openItemList(true);
            } else if (data != null && data.hasExtra(AddEditCustomerActivity.EXTRA_MODEL)) {
                CustomerDataModel customerDataModel = data.getParcelableExtra(AddEditCustomerActivity.EXTRA_MODEL);
                model.setCustomerDataModel(customerDataModel);
                toolbarModel.setTitle(model.getCustomerDataModel().getRowModel().getName());
                model.getFilterModel().setProductRowModel(model.getCustomerDataModel());
                isResultOk = true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void updateList(final Intent data) {
        try {
            if (data != null && data.hasExtra(AddEditTransactionActivity.EXTRA_MODEL)) {
                TransactionDataModel transactionDataModel = data.getParcelableExtra(AddEditTransactionActivity.EXTRA_MODEL);
                int pos = data.getIntExtra(AddEditTransactionActivity.EXTRA_POSITION, 0);
                if (data.getBooleanExtra(AddEditTransactionActivity.EXTRA_IS_DELETED, false)) {
                    removeFromList(pos);
                } else if (data.getBooleanExtra(AddEditTransactionActivity.EXTRA_IS_EDIT, false)) {
                    updateToList(pos, transactionDataModel);
                } else {
                    addToList(transactionDataModel);
                }
                notifyAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes by index; an out-of-range pos throws. Afterwards the stored balance is refreshed and
     * the list re-sorted.
     */
    private void removeFromList(int pos) {
        model.getArrayList().remove(pos);
        updateBalance();
    }

    private boolean isContains(TransactionDataModel rowModel) {
        return true;
    }


    private int getMainListPos(TransactionDataModel transactionDataModel) {
        return -1;
    }

    private void updateToList(int pos, TransactionDataModel transactionDataModel) {
        if (isContains(transactionDataModel)) {
            model.getArrayList().set(pos, transactionDataModel);
        } else {
            model.getArrayList().remove(pos);
        }
        updateBalance();
    }

    private void addToList(TransactionDataModel transactionDataModel) {
        if (isContains(transactionDataModel)) {
            model.getArrayList().add(0, transactionDataModel);
        }
        updateBalance();
    }

    /**
     * Re-reads the customer from the database so the model carries the stored balance after a
     * change. If the lookup fails or returns null, the previous customer is kept.
     */
    private void updateBalance() {
        CustomerDataModel customerDataModel = null;
        try {
            customerDataModel = db.customerDao().getDetail(model.getCustomerDataModel().getRowModel().getId(), AppPref.getCurrentUserId(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (customerDataModel != null) {
            model.setCustomerDataModel(customerDataModel);
        }
        sortByDateAndTime();
    }


    private void sortByDateAndTime() {
        try {
            // Newest transactions first
            Collections.sort(model.getArrayList(), new Comparator<TransactionDataModel>() {
                @Override
                public int compare(TransactionDataModel t1, TransactionDataModel t2) {
                    // Arguments are reversed for descending order. A row at 2000 ms compared with
                    // one at 1000 ms gives a negative result, so the 2000 ms row comes first.
                    return Long.compare(t2.getRowModel().getDateTimeInMillis(), t1.getRowModel().getDateTimeInMillis());
                }
            });
            // If the adapter is null, the exception is caught and logged, and the sort itself is
            // kept.
            binding.recycler.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // With changes pending, the back ad runs first and its callback returns the result.
        // Without changes, the screen just finishes with no result.
        if (isResultOk) {
            MainActivityDrawer.BackPressedAd(CustomerTransactionListActivity.this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    openItemList(false);
                }
            });
        } else {
            finish();
        }
    }


    /**
     * isEdit and position are captured by the save and delete handlers, so they act on the row and
     * index that were current when the sheet opened.
     */
    public void addEditPaymentDialog(final boolean isEdit, final int position) {
        dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        // Inflated with the application instance from MyApp rather than the activity, and bound to
        // the current transactionDataModel.
        final DialogPaymentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(MyApp.getInstance()), R.layout.dialog_payment, null, false);
        binding.setDataModel(transactionDataModel);

        dialog.setContentView(binding.getRoot());
        dialog.show();
        etAmount = binding.etAmount;

        // The header text follows the row's type: give-credit for credit rows, accept-payment
        // otherwise.
        binding.headerText.setText(getString(transactionDataModel.getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT ? R.string.give_credit : R.string.accept_payment));

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Seeded from the row's time with seconds and milliseconds zeroed, so picker edits yield
        // whole minutes. The row only gets this value when a picker fires.
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(transactionDataModel.getRowModel().getDateTimeInMillis());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Only a positive amount is pre-filled, so new rows open with an empty field.
        if (transactionDataModel.getRowModel().getAmount() > 0) {
            binding.etAmount.setText(AppConstants.getFormattedPriceEdit(transactionDataModel.getRowModel().getAmount()));
        }
        // Delete is offered only when editing an existing list row.
        if (isEdit) {
            binding.delete.setVisibility(View.VISIBLE);
        } else {
            binding.delete.setVisibility(View.GONE);
        }
        binding.etDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // calling this method will show date picker
                showDatePickerDialog();
            }
        });
        binding.etTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerDialog();
            }
        });


        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Each keystroke parses the trimmed text into the row's amount. Empty or
                    // non-numeric text sets the amount to 0, which isValid then rejects.
                    transactionDataModel.getRowModel().setAmount(Double.parseDouble(s.toString().trim()));
                } catch (NumberFormatException e) {
                    transactionDataModel.getRowModel().setAmount(0D);

                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addUpdate(isEdit, position);

            }
        });

        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteItem(position);

            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }

    public void deleteItem(final int pos) {

        // Message text that includes HTML markup.
        String msg = getString(R.string.delete_msg) + "<br /> <b>This</b>";


        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name),
                msg,  true, true, getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        try {
                            dialog.dismiss();

                            db.transactionDao().delete(transactionDataModel.getRowModel());
                            removeFromList(pos);
                            notifyAdapter();
                            isResultOk = true;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });


    }

    /**
     * Saving only proceeds when isValid passes. A failed insert or update is only logged; the
     * dialog still closes and the list is still patched and marked changed.
     */
    private void addUpdate(boolean isEdit, int pos) {
        if (isValid()) {

            try {
                if (isEdit) {
                    isInserted = true;
                    db.transactionDao().update(transactionDataModel.getRowModel());
                } else {
                    isInserted = true;
                    db.transactionDao().insert(transactionDataModel.getRowModel());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.dismiss();

            if (isEdit) {
                // pos is the list index captured when the sheet opened; addToList instead inserts
                // at index 0 and relies on the re-sort for the final place.
                updateToList(pos, transactionDataModel);
                notifyAdapter();
            } else {
                addToList(transactionDataModel);
                notifyAdapter();
            }
            isResultOk = true;
        }
    }

    private boolean isValid() {
        trimAllValue();
        // !(amount > 0) rejects zero, negatives and NaN alike. The check is skipped when no dialog
        // has set etAmount.
        if (etAmount != null && !(transactionDataModel.getRowModel().getAmount() > 0)) {
            AppConstants.requestFocusAndError(context, etAmount, getString(R.string.please_enter) + " " + getString(R.string.amount));
            return false;
        }
        return true;
    }

    private void trimAllValue() {
        transactionDataModel.getRowModel().setNote(transactionDataModel.getRowModel().getNote().trim());
    }


    private void showDatePickerDialog() {
        // DatePicker months and Calendar.MONTH are both zero-based, so the picked values go
        // straight into the calendar. Only the date changes, and the hour and minute already set
        // are kept.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.AppThemeDialogActionBar,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year,
                                          int month, int day) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        transactionDataModel.getRowModel().setDateTimeInMillis(calendar.getTimeInMillis());
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        try {
            // Capping the picker at the current time prevents choosing a future date.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts from the calendar's hour and minute. The false argument gives a 12-hour picker. The
     * picked time replaces only the hour and minute, keeping the chosen date, and is copied into
     * the row.
     */
    private void showTimePickerDialog() {
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(context, R.style.AppThemeDialogActionBar, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int pickedHour, int pickedMinute) {
                calendar.set(Calendar.HOUR_OF_DAY, pickedHour);
                calendar.set(Calendar.MINUTE, pickedMinute);
                transactionDataModel.getRowModel().setDateTimeInMillis(calendar.getTimeInMillis());
                Log.i("time ", "onTimeSet: " + calendar.getTimeInMillis());
            }
        }, hour, minute, false);
        timePickerDialog.show();
    }


}

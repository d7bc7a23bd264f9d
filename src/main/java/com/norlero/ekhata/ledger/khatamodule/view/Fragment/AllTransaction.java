/*
 * Shows one transaction list in a fragment, with a filter screen, running totals and a
 * bottom-sheet detail view per row. The full list arrives through the fragment arguments and is
 * copied into mainList in onCreate. init then seeds the displayed TransactionListModel with every
 * row and a default filter covering the last two days. Picking the filter menu item opens
 * AddEditTransactionFilterActivity through the host activity's launcher. An OK result replaces the
 * filter and rebuilds the displayed list from mainList on an IO thread. Back on the main thread it
 * refreshes the adapter, the empty/data views, the database totals and the filter icon.
 */
package com.norlero.ekhata.ledger.khatamodule.view.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.databinding.AlertDialogTransactionDetailsBinding;
import com.norlero.ekhata.ledger.databinding.FragmentAllTransactionBinding;
import com.norlero.ekhata.ledger.khatamodule.baseClass.BaseFragmentRecyclerBinding;
import com.norlero.ekhata.ledger.khatamodule.eadapters.TransactionAdapter;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel;
import com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.container.TotalContainer;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnRecyclerItemClick;
import com.norlero.ekhata.ledger.khatamodule.view.transaction.AddEditTransactionActivity;
import com.norlero.ekhata.ledger.khatamodule.view.transaction.AddEditTransactionFilterActivity;
import com.norlero.ekhata.ledger.khatamodule.view.transaction.AllTransactionListActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;

public class AllTransaction extends BaseFragmentRecyclerBinding {
    public static String TRANSACTION_LIST;
    FragmentAllTransactionBinding binding;
    /**
     * Unfiltered rows from the arguments; every filter pass reads from this list, and filterList
     * never adds to it because it passes isMain as false.
     */
    ArrayList<TransactionDataModel> mainList;
    /**
     * Its array list is the same object handed to the adapter in setRecycler, so clearing or
     * filling it and then calling notifyDataSetChanged is what updates the recycler.
     */
    private TransactionListModel model;
    AppDataBase db;
    private TransactionFilterModel filterModel;
    private BottomSheetDialog dialogTransactionDetail;
    private AlertDialogTransactionDetailsBinding dialogTransactionDetailsBinding;
    private Calendar calendar;
    /**
     * Assigned only in onPrepareOptionsMenu, so setupFilterIcon needs the options menu to have
     * been prepared first.
     */
    MenuItem filterItem;

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_transaction, parent, false);
        // init must run after the inflate because it ends with binding.setModel.
        init();
    }

    public static AllTransaction newInstance(Context context, ArrayList<TransactionDataModel> mainList) {
        AllTransaction fragment = new AllTransaction();
        Bundle args = new Bundle();
        args.putParcelableArrayList(TRANSACTION_LIST, mainList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mainList = new ArrayList<>();
            // Copies the parcelled rows into a new list owned by this fragment.
            mainList.addAll(getArguments().getParcelableArrayList(TRANSACTION_LIST));
        }
        setHasOptionsMenu(true);
    }


    /**
     * Builds the default filter from local midnight today back two days; e.g. at 15:30 on day D,
     * to = D 00:00:00.000 and from = (D-2) 00:00:00.000, with an empty customer model meaning no
     * customer chosen.
     */
    private void setFilterDetail() {
        filterModel = new TransactionFilterModel();
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        filterModel.setToDateInMillis(calendar.getTimeInMillis());
        // The field keeps today's midnight while the copy in fromCalendar is moved back two days.
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTimeInMillis(calendar.getTimeInMillis());
        fromCalendar.add(Calendar.DAY_OF_MONTH, -2);
        filterModel.setFromDateInMillis(fromCalendar.getTimeInMillis());
        filterModel.setProductRowModel(new CustomerDataModel());
    }

    private void init() {
        db = AppDataBase.getAppDatabase(getActivity());
        model = new TransactionListModel();
        // Uses mainList directly, so it relies on onCreate having found arguments and built the
        // list.
        model.getArrayList().addAll(mainList);
        model.setNoDataIcon(R.drawable.all_transaction);
        model.setNoDataText(getString(R.string.noDataTitleTransaction));
        model.setNoDataDetail(getString(R.string.noDataDescTransaction));
        model.setTotalContainer(new TotalContainer());
        setFilterDetail();
        model.setFilterModel(filterModel);
        binding.setModel(model);
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {
        binding.imgShow.setOnClickListener(this);
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // Click positions index into model.getArrayList(), the same list the adapter shows.
        binding.recycler.setAdapter(new TransactionAdapter(context, true, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                showDetailDialog(pos);
            }
        }));
    }

    @Override
    protected void initMethods() {
        // The detail sheet is built once here and reused for every row tap; setTotals fills the
        // counts for the default filter.
        setDetailDialog();
        setTotals();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgShow) {
            // Only flips the summary flag on the bound model; nothing else changes on this tap.
            model.setShowSummary(!model.isShowSummary());
        }
    }

    private void setDetailDialog() {
        dialogTransactionDetail = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        // Inflated with no parent because the bottom sheet supplies its own container through
        // setContentView.
        dialogTransactionDetailsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_transaction_details, null, false);
        dialogTransactionDetail.setContentView(dialogTransactionDetailsBinding.getRoot());
        dialogTransactionDetail.setCancelable(true);
        dialogTransactionDetail.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogTransactionDetailsBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDetailDialog();
            }
        });
    }

    private void showDetailDialog(int pos) {
        // The row is bound before the show check, so a tap while the sheet is already open still
        // swaps its contents without reopening it.
        dialogTransactionDetailsBinding.setDataModel(model.getArrayList().get(pos));
        try {
            if (dialogTransactionDetail != null && !dialogTransactionDetail.isShowing()) {
                dialogTransactionDetail.show();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissDetailDialog() {
        try {
            dialogTransactionDetail.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void openFilter() {
        Intent intent = new Intent(context, AddEditTransactionFilterActivity.class);
        intent.putExtra(AddEditTransactionFilterActivity.EXTRA_MODEL, model.getFilterModel());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        ((AllTransactionListActivity) getActivity()).activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                updateListFilter(result.getData());
            }
        });
    }


    private void updateListFilter(Intent data) {
        try {
            // Only a result that carries the model extra changes anything; otherwise the current
            // filter and list stay as they are.
            if (data != null && data.hasExtra(AddEditTransactionActivity.EXTRA_MODEL)) {
                model.setFilterModel(data.getParcelableExtra(AddEditTransactionActivity.EXTRA_MODEL));
                Log.d("MAINLIST", "" + mainList.size());
                applyFilter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyFilter() {
        showProgressBar();
        // The callable returns a throwaway false just to give the Observable a value; the
        // subscriber ignores it and only reacts to completion on the main thread.
        disposable.add(Observable.fromCallable(() -> {
                            return false;
                        }
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The displayed list is emptied and refilled here, on the main thread the
                    // adapter reads it from, rather than appending to old rows.
                    model.getArrayList().clear();
                    filterList();
                    hideProgressBar();
                    notifyAdapter();
                    setupFilterIcon();
                }));
    }

    /**
     * Recursively sets enabled on the view and, for groups, on every descendant, so the whole
     * subtree is locked or unlocked together.
     */
    private void setViewInteract(View view, boolean status) {
        view.setEnabled(status);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setViewInteract(((ViewGroup) view).getChildAt(i), status);
            }
        }
    }

    private void showProgressBar() {
        // Disables the whole container while the background filter runs, so rows cannot be tapped
        // while the list is being rebuilt.
        setViewInteract(binding.rlContainer, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * One linear pass over mainList, keeping its order; each row the filter model accepts is
     * appended to the displayed list.
     */
    private void filterList() {
        for (int i = 0; i < mainList.size(); i++) {
            if (model.getFilterModel().isContains(mainList.get(i))) {
                addRowDetails(mainList.get(i), false, false, false);
            }
        }
    }

    /**
     * Only isMain is read: true appends to mainList, false to the displayed list; isEdit and
     * isSelect do not change the outcome.
     */
    private void addRowDetails(TransactionDataModel rowModel, boolean isEdit, boolean isMain, boolean isSelect) {
        try {
            if (isMain) {
                mainList.add(rowModel);
            } else {
                model.getArrayList().add(rowModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void callApi() {

    }

    @Override
    protected void fillData() {
    }

    private void setViewVisibility() {
        // The data block and the empty-state block are always opposite, chosen by whether the
        // model reports list data.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }

        // Totals are recomputed after the list so the counts match the filter that was just
        // applied.
        setTotals();
    }

    /**
     * Runs three queries synchronously on the calling thread, each built from the current filter
     * and user id: credit count, debit count (stored as payments) and the total container. Each
     * has its own try, so one failing query leaves its old value and the others still update.
     */
    private void setTotals() {
        try {
            model.setCreditsCount(db.transactionDao()
                    .countOfPaymentsAll(new SimpleSQLiteQuery(model.getFilterModel().getPaymentsCountQuery(AppPref.getCurrentUserId(context), Constants.TRANSACTION_TYPE_CREDIT))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            model.setPaymentsCount(db.transactionDao()
                    .countOfPaymentsAll(new SimpleSQLiteQuery(model.getFilterModel().getPaymentsCountQuery(AppPref.getCurrentUserId(context), Constants.TRANSACTION_TYPE_DEBIT))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            model.setTotalContainer(db.transactionDao()
                    .totalAll(new SimpleSQLiteQuery(model.getFilterModel().getTotalFilterQuery(AppPref.getCurrentUserId(context)))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupFilterIcon() {
        // Shows the alternate icon whenever the filter model reports an active filter.
        filterItem.setIcon(model.getFilterModel().isFilter() ? R.drawable.filter_2 : R.drawable.filter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.all_transaction, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        filterItem = menu.findItem(R.id.filter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.filter) {
            openFilter();
        }
        // The parent result is returned even after the filter item is handled here.
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Loads every transaction of the current user from the Room database on a background thread. It
 * then hands that one list to two tab pages, a list view and a calendar view, inside a ViewPager.
 * The tabs are built only in the main-thread callback of fillData, so they never exist before the
 * load has finished. Results from the add/edit screen come back through updateList, which removes,
 * replaces or appends a row in the model's filtered list. It then refreshes the empty-state views,
 * the recycler adapter and the totals, in that order.
 */
package com.norlero.ekhata.ledger.khatamodule.view.transaction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.databinding.ActivityAllTransactionListBinding;
import com.norlero.ekhata.ledger.databinding.AlertDialogTransactionDetailsBinding;
import com.norlero.ekhata.ledger.khatamodule.MyApp;
import com.norlero.ekhata.ledger.khatamodule.baseClass.BaseActivityRecyclerBinding;
import com.norlero.ekhata.ledger.khatamodule.eadapters.FragementAdapter;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel;
import com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel;
import com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.BetterActivityResult;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnFragmentInteraction;
import com.norlero.ekhata.ledger.khatamodule.view.Fragment.AllTransaction;
import com.norlero.ekhata.ledger.khatamodule.view.Fragment.CalanderFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;

public class AllTransactionListActivity
        extends BaseActivityRecyclerBinding implements OnFragmentInteraction{
    /**
     * Holds the two tab pages; created in setupTabLayout each time it runs.
     */
    FragementAdapter fragementAdapter;

    private ActivityAllTransactionListBinding binding;
    /**
     * Registered while the instance is being constructed, because AndroidX result launchers must
     * be registered before the activity reaches STARTED.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    private TransactionFilterModel filterModel;
    private TransactionListModel model;
    private ToolbarModel toolbarModel;
    private Dialog dialogTransactionDetail;
    private AlertDialogTransactionDetailsBinding dialogTransactionDetailsBinding;
    /**
     * Unfiltered rows loaded by fillFromDB. The same list instance is passed to both tab
     * fragments, and filterList reads from it.
     */
    private ArrayList<TransactionDataModel> mainList;
    private Calendar calendar;
    private AppDataBase db;
    @Override
    protected void setBinding() {
        // fillFromDB and setupTabLayout rely on db and mainList being set here first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_transaction_list);
        db = AppDataBase.getAppDatabase(context);
        mainList = new ArrayList<>();
    }

    @Override
    protected void callApi() {

    }

    /**
     * Builds a default filter window that ends at today's midnight and starts at midnight two days
     * earlier.
     */
    private void setFilterDetail() {
        filterModel = new TransactionFilterModel();
        calendar = Calendar.getInstance();
        // Zeroing the time fields puts the bound on a day boundary, so the window is the same
        // whatever hour this runs.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        filterModel.setToDateInMillis(calendar.getTimeInMillis());

        Calendar fromCalendar = Calendar.getInstance();
        // Copies the millis into a separate Calendar so that subtracting two days leaves calendar,
        // and so the to-date, unchanged.
        fromCalendar.setTimeInMillis(calendar.getTimeInMillis());
        fromCalendar.add(Calendar.DAY_OF_MONTH, -2);
        filterModel.setFromDateInMillis(fromCalendar.getTimeInMillis());

        filterModel.setProductRowModel(new CustomerDataModel());
    }

    @Override
    protected void initMethods() {


    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.allTransaction));
        setSupportActionBar(binding.includedToolbar.toolbar);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only imgBack registers this listener, so any other id is ignored.
        if (view.getId() == R.id.imgBack) {
            onBackPressed();
        }
    }
    @Override
    protected void fillData() {
        showProgressBar();
        // The callable returns false only because RxJava 2 rejects a null emission; the value is
        // never used. Exceptions are caught inside, so the subscriber always runs and the tabs are
        // built even if the load fails.
        disposable.add(Observable.fromCallable(() -> {
            try {
                fillFromDB();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bool -> {
                    hideProgressBar();
                    // Runs after the load so both fragments receive the populated mainList.
                    setupTabLayout();
                }));

    }
    /**
     * Walks the whole view tree recursively, because disabling a ViewGroup does not disable its
     * children.
     */
    private void setViewInteract(View view, boolean isInteract) {
        view.setEnabled(isInteract);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                setViewInteract(child, isInteract);
            }
        }
    }

    private void showProgressBar() {
        // Blocks touches on the content while the progress bar is visible.
        setViewInteract(binding.rlContainer, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }
    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
        binding.progressBar.setVisibility(View.GONE);
    }

    private void fillFromDB() {
        try {
            // Appends rather than replaces, so calling this twice would duplicate every row. If
            // the query throws, the list is left as it was.
            mainList.addAll(db.transactionDao().getAllProfile(AppPref.getCurrentUserId(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void setRecycler() {

    }

    /**
     * Gives the new row a unique id before the edit screen sees it. It is opened with position -1
     * and isEdit false.
     */
    private void addItem() {
        TransactionDataModel rowModel = new TransactionDataModel();
        rowModel.getRowModel().setId(AppConstants.getUniqueId());
        openItemDetail(-1, rowModel, false);

    }

    private void openItemDetail(int position, TransactionDataModel rowModel, boolean isEdit) {
        Intent intent = new Intent(context, AddEditTransactionActivity.class);
        intent.putExtra(AddEditTransactionActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditTransactionActivity.EXTRA_POSITION, position);
        intent.putExtra(AddEditTransactionActivity.EXTRA_MODEL, rowModel);
        // If an instance of the target activity is already in the task, the activities above it
        // are finished instead of a new instance being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Only RESULT_OK changes the list; a cancelled edit leaves it untouched.
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                updateList(result.getData());
            }
        });
    }
    /**
     * Visibility is updated before the adapter is notified. The totals are recalculated last, from
     * the database rather than from the list.
     */
    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
        setTotals();
    }

    /**
     * Each of the three queries has its own try block, so a failing count does not stop the other
     * two. The credit and debit counts differ only in the transaction type constant passed to the
     * query builder.
     */
    private void setTotals() {
        try {
            model.setCreditsCount(db.transactionDao().countOfPaymentsAll(new SimpleSQLiteQuery(model.getFilterModel().getPaymentsCountQuery(AppPref.getCurrentUserId(context), Constants.TRANSACTION_TYPE_CREDIT))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            model.setPaymentsCount(db.transactionDao().countOfPaymentsAll(new SimpleSQLiteQuery(model.getFilterModel().getPaymentsCountQuery(AppPref.getCurrentUserId(context), Constants.TRANSACTION_TYPE_DEBIT))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            model.setTotalContainer(db.transactionDao().totalAll(new SimpleSQLiteQuery(model.getFilterModel().getTotalFilterQuery(AppPref.getCurrentUserId(context)))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setViewVisibility() {
        // linData and linNoData always get opposite visibility, so exactly one of them shows.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }
    /**
     * Both pages share mainList, so later changes to that list are seen by the fragments without
     * passing it again.
     */
    private void setupTabLayout() {
        fragementAdapter = new FragementAdapter(getSupportFragmentManager());
        fragementAdapter.addFragment(AllTransaction.newInstance(MyApp.getInstance(),mainList), getResources().getString(R.string.normalview));
        fragementAdapter.addFragment(CalanderFragment.newInstance(MyApp.getInstance(),mainList), getResources().getString(R.string.calanderview));
        binding.viewpager.setAdapter(fragementAdapter);
        binding.slidinglayout.setupWithViewPager(binding.viewpager);
        // Setting the limit to the tab count, which is two here, keeps both pages alive, so
        // swiping does not recreate them.
        binding.viewpager.setOffscreenPageLimit(binding.slidinglayout.getTabCount());
        setupTabIcons();
    }

    /**
     * Requires the two tabs created by setupTabLayout; getTabAt(0) and getTabAt(1) must both
     * exist.
     */
    private void setupTabIcons() {
        View tabView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.customtablayout, null);
        TextView tabContent = tabView.findViewById(R.id.tabContent);
        tabContent.setText(getResources().getString(R.string.normalview));
        tabContent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tabicon_transaction, 0, 0, 0);
        binding.slidinglayout.getTabAt(0).setCustomView(tabContent);

        tabView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.customtablayout, null);
        tabContent = tabView.findViewById(R.id.tabContent);
        tabContent.setText(getResources().getString(R.string.calanderview));
        tabContent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tabicon_cal, 0, 0, 0);
        binding.slidinglayout.getTabAt(1).setCustomView(tabContent);

    }

    private void setModelDetail() {
    }

    private void setDetailDialog() {
        dialogTransactionDetailsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_transaction_details, null, false);
        dialogTransactionDetail = new Dialog(context);
        dialogTransactionDetail.setContentView(dialogTransactionDetailsBinding.getRoot());
        dialogTransactionDetail.setCancelable(true);
        // A transparent window background lets the dialog layout's own shape and margins show
        // instead of the default dialog frame.
        dialogTransactionDetail.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogTransactionDetailsBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDetailDialog();
            }
        });
    }

    /**
     * The detailPos index refers to the model's filtered list, not to mainList. The isShowing
     * check stops a second show call on a dialog that is already open.
     */
    private void showDetailDialog(int detailPos) {
        dialogTransactionDetailsBinding.setDataModel(model.getArrayList().get(detailPos));
        try {
            if (dialogTransactionDetail != null && !dialogTransactionDetail.isShowing())
                dialogTransactionDetail.show();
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
    /**
     * Reuses the EXTRA_MODEL key, but here it carries a TransactionFilterModel rather than a
     * transaction.
     */
    private void updateListFilter(final Intent data) {
        try {
            if (data != null && data.hasExtra(AddEditTransactionActivity.EXTRA_MODEL)) {
                model.setFilterModel(data.getParcelableExtra(AddEditTransactionActivity.EXTRA_MODEL));
                applyFilter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void applyFilter() {
        showProgressBar();
        // filterList runs on the main thread, inside the subscribe callback, where the adapter
        // reads the list and is notified right after.
        disposable.add(Observable.fromCallable(() -> {
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bool -> {
                    // Clears the filtered list first so that filterList rebuilds it from mainList
                    // instead of appending to the old results.
                    model.getArrayList().clear();
                    filterList();
                    hideProgressBar();
                    notifyAdapter();
                    setupFilterIcon();
                }));
    }
    /**
     * Every mainList row that the filter model accepts is copied into the filtered list, in its
     * original order.
     */
    private void filterList() {
        for (int i = 0; i < mainList.size(); i++) {
            if (model.getFilterModel().isContains(mainList.get(i)))
                addRowDetails(mainList.get(i), false, false, false);
        }
    }

    /**
     * Only isMain picks the destination: true appends to mainList, false appends to the filtered
     * list. isSearch and isAdd have no effect.
     */
    private void addRowDetails(TransactionDataModel rowModel, boolean isSearch, boolean isMain, boolean isAdd) {
        try {
            if (isMain)
                mainList.add(rowModel);
            else
                model.getArrayList().add(rowModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateList(final Intent data) {
        try {
            if (data != null && data.hasExtra(AddEditTransactionActivity.EXTRA_MODEL)) {
                TransactionDataModel rowModel = data.getParcelableExtra(AddEditTransactionActivity.EXTRA_MODEL);
                // When no position extra was sent, the position defaults to 0.
                int pos = data.getIntExtra(AddEditTransactionActivity.EXTRA_POSITION, 0);
                boolean isDelete = data.getBooleanExtra(AddEditTransactionActivity.EXTRA_IS_DELETED, false);
                boolean isEdit = data.getBooleanExtra(AddEditTransactionActivity.EXTRA_IS_EDIT, false);

                // Delete is checked before edit, so a result flagged as both deleted and edited is
                // treated as a delete.
                if (isDelete)
                    removeFromList(pos, rowModel);
                else if (isEdit)
                    updateToList(pos, rowModel);
                else
                    addToList(rowModel);

                notifyAdapter();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeFromList(int pos, TransactionDataModel rowModel) {
        // Removes by index alone; rowModel is not used to find the row.
        model.getArrayList().remove(pos);
    }

    private void updateToList(int pos, TransactionDataModel rowModel) {
        // isContains always returns true, so an edited row always replaces the entry at pos. The
        // else branch does not run.
        if (isContains(rowModel)) {
            model.getArrayList().set(pos, rowModel);
        } else {
            model.getArrayList().remove(pos);
        }
    }

    private void addToList(TransactionDataModel rowModel) {
        // Because isContains always returns true, every new row is appended to the end of the
        // filtered list.
        if (isContains(rowModel)) {
            model.getArrayList().add(rowModel);
        }
    }

    private int getMainListPos(TransactionDataModel rowModel) {
        // Always returns -1, whatever row is passed.
        return -1;
    }
    private boolean isContains(TransactionDataModel rowModel) {
        // Always returns true, so every added or edited row counts as matching the filter.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    private void setupFilterIcon() {

    }
}

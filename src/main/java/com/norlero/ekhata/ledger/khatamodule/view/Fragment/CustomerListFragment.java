/*
 * Shows the current user's customers in a searchable, sortable list and opens screens to add a
 * customer or view a customer's transactions. Rows load from the app database on an io thread into
 * mainList. fillListData then copies into the model's list only the rows whose lowercased name
 * contains searchText. notifyAdapter sorts that list by the chosen order, switches between the
 * data and no-data panels and refreshes the RecyclerView. The shared selectedOrderTypePos sets the
 * sort order, the highlighted menu item and the dialog's starting selection, and results from
 * launched screens come back through updateList(Intent), which edits both lists in place instead
 * of reloading.
 */
package com.norlero.ekhata.ledger.khatamodule.view.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.databinding.AlertDialogRecyclerListBinding;
import com.norlero.ekhata.ledger.databinding.FragmentCustomerListBinding;
import com.norlero.ekhata.ledger.khatamodule.MyApp;
import com.norlero.ekhata.ledger.khatamodule.baseClass.BaseFragmentRecyclerBinding;
import com.norlero.ekhata.ledger.khatamodule.eadapters.CustomerAdapter;
import com.norlero.ekhata.ledger.khatamodule.eadapters.SelectionAdapter;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel;
import com.norlero.ekhata.ledger.khatamodule.models.selection.SelectionRowModel;
import com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnRecyclerItemClick;
import com.norlero.ekhata.ledger.khatamodule.view.customer.AddEditCustomerActivity;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;
import com.norlero.ekhata.ledger.khatamodule.view.transaction.AllTransactionListActivity;
import com.norlero.ekhata.ledger.khatamodule.view.transaction.CustomerTransactionListActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CustomerListFragment extends BaseFragmentRecyclerBinding {
    /**
     * Inflated in setBinding; getViewBinding and every view access below assume it is already set.
     */
    FragmentCustomerListBinding binding;
    /**
     * Holds the shown, filtered list plus the icon and texts for the no-data panel; the list
     * instance is handed to the adapter in setRecycler, and later code clears and refills that
     * same instance.
     */
    private CustomerListModel model;
    private AppDataBase db;
    private ToolbarModel toolbarModel;


    /**
     * Trimmed, lowercased search query; empty means no filter, because every name contains the
     * empty string in isContains.
     */
    private String searchText = "";
    // index into orderTypeList: 0 by name, 1 amount most, 2 amount least, 3 most recent
    private int selectedOrderTypePos = 3;
    /**
     * Every customer loaded for the current user, unfiltered; the shown list in model is rebuilt
     * or edited from this.
     */
    private ArrayList<CustomerDataModel> mainList;
    /**
     * Cached in onPrepareOptionsMenu so clearMenuStyle and styleMenuButton can recolor the sort
     * titles.
     */
    MenuItem mostrecent;
    MenuItem srtAmtLeast;
    MenuItem srtAmtMost;
    MenuItem srtbyName;

    /**
     * Built once in setOrderTypeListDialog and reused each time it is shown.
     */
    private Dialog dialogOrderTypeList;
    private AlertDialogRecyclerListBinding dialogOrderTypeListBinding;
    /**
     * Sort choices in index order 0 to 3; selectedOrderTypePos indexes it and sortBy switches on
     * the label at that index.
     */
    private ArrayList<SelectionRowModel> orderTypeList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment gets no onCreateOptionsMenu or onPrepareOptionsMenu callbacks,
        // so the search view and sort items would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    protected void callApi() {
    }

    @Override
    protected void setOnClicks() {
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // init must follow the inflate, because it binds the model to this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_list, container, false);
        init();
    }

    private void init() {
        model = new CustomerListModel();
        // Starts empty so fillListData and notifyAdapter can clear and size the list before any
        // data has loaded.
        model.setArrayList(new ArrayList<>());
        mainList = new ArrayList<>();
        model.setNoDataIcon(R.drawable.customer);
        model.setNoDataText(getString(R.string.noDataTitleCustomer));
        model.setNoDataDetail(getString(R.string.noDataDescCustomer));
        binding.setModel(model);
        // Obtained here so initMethods, fillFromDB and addToList can query it.
        db = AppDataBase.getAppDatabase(context);
    }

    @Override
    protected void setToolbar() {
        // The fragment itself is the listener; onClick filters by view id.
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    protected void fillData() {
        // Disables the whole container while the query runs, so the user cannot act on a list that
        // is still being filled.
        showProgressBar();
        disposable.add(
                Observable.fromCallable(() -> {
                            fillFromDB();
                            // The returned value is ignored; the callable only serves to run the
                            // load on the io scheduler.
                            return false;
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> {
                            hideProgressBar();
                            // Runs on the main thread and rebuilds the shown list from the freshly
                            // loaded mainList with the current search and sort.
                            fillListData(true);
                        })
        );
    }

    /**
     * Recursively enables or disables a view and all its descendants, so one call on the root
     * container locks or unlocks the whole screen.
     */
    private void setViewInteract(View child, boolean canDo) {
        child.setEnabled(canDo);
        if (child instanceof ViewGroup) {
            ViewGroup viewGroup = ((ViewGroup) child);
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setViewInteract(viewGroup.getChildAt(i), canDo);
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

    private void fillFromDB() {
        try {
            // Runs on the io scheduler from fillData. It appends to mainList, so callers clear it
            // first, as refreshList does, to avoid duplicate rows. A failed query leaves mainList
            // unchanged; the subscriber in fillData then fills the shown list on the main thread.
            mainList.addAll(db.customerDao().getAll(AppPref.getCurrentUserId(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives model.getArrayList(); the code below changes that list and then
        // calls notifyDataSetChanged in notifyAdapter.
        binding.recycler.setAdapter(new CustomerAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                // Only CLICK_TYPE_BTN clicks open the customer's transaction list; other click types
                // are ignored here.
                if (type == Constants.CLICK_TYPE_BTN) {
                    openTransaction(pos, model.getArrayList().get(pos),true);
                }
            }
        }));
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positive dy means the list scrolled toward later rows, so the add button hides,
                // and scrolling back shows it; the visibility checks avoid repeating a hide or
                // show already in effect.
                if (dy > 0 && binding.fabAdd.getVisibility() == View.VISIBLE) {
                    binding.fabAdd.hide();
                } else if (dy < 0 && binding.fabAdd.getVisibility() != View.VISIBLE) {
                    binding.fabAdd.show();
                }
            }
        });
    }

    private void addItem() {
        CustomerDataModel rowModel = new CustomerDataModel();
        // A new id is assigned before the editor opens, so the customer already has one when it
        // comes back.
        rowModel.getRowModel().setId(AppConstants.getUniqueId());
        // Position -1 and isEdit false mark a new customer; on RESULT_OK the returned intent
        // reaches updateList(Intent), which takes its add branch when neither the deleted nor the
        // edit flag is set.
        openItemDetail(-1, rowModel, false);
    }

    private void openItemDetail(int position, CustomerDataModel rowModel, boolean isEdit) {
        Intent intent = new Intent(context, AddEditCustomerActivity.class);
        intent.putExtra(AddEditCustomerActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditCustomerActivity.EXTRA_POSITION, position);
        intent.putExtra(AddEditCustomerActivity.EXTRA_MODEL, rowModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((MainActivityDrawer) getActivity()).activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                updateList(result.getData());
            }
        });
    }

    private void openTransaction(int position, CustomerDataModel rowModel, boolean isEdit) {
        Intent intent = new Intent(context, CustomerTransactionListActivity.class);
        intent.putExtra(CustomerTransactionListActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(CustomerTransactionListActivity.EXTRA_POSITION, position);
        intent.putExtra(CustomerTransactionListActivity.EXTRA_MODEL, rowModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((MainActivityDrawer) getActivity()).activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                updateList(result.getData());
            }
        });
    }

    private void notifyAdapter() {
        // Sorting is skipped for a null or empty list, but the panels and adapter are still
        // refreshed so the no-data view can appear.
        if (model.getArrayList() != null && model.getArrayList().size() > 0) {
            sortBy();
        }
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void setViewVisibility() {
        // The model's isListData decides the panel: one of the two is VISIBLE and the other GONE.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initMethods() {
        // Picks the profile icon from the stored user type, builds the sort dialog and fills in
        // the profile name.
        setImageType(db.userDao().getUserType(AppPref.getCurrentUserId(MyApp.getInstance())));
        orderByDialogSetup();
        setUserName();
    }

    private void setUserName() {
        binding.profileName.setText(db.userDao().getName(AppPref.getCurrentUserId(context)));
    }

    /**
     * Re-applies the current search and sort to mainList without querying the database.
     */
    public void updateList() {
        fillListData(true);
    }

    /**
     * With a query, only rows passing isContains are kept, in mainList order; with none, all rows
     * are copied. For example, searchText "ra" over names Grain, Milk and Rail keeps Grain and
     * Rail before sorting.
     */
    private void fillListData(boolean needUpdate) {
        model.getArrayList().clear();
        if (searchText != null && searchText.length() > 0) {
            for (int i = 0; i < mainList.size(); i++) {
                CustomerDataModel rowModel = mainList.get(i);
                if (isContains(rowModel)) {
                    model.getArrayList().add(rowModel);
                }
            }
        } else {
            model.getArrayList().addAll(mainList);
        }
        // Passing false would leave the list unsorted and the adapter unnotified; both callers
        // here pass true.
        if (needUpdate) {
            notifyAdapter();
        }
    }

    private void orderByDialogSetup() {
        // The list must exist before the dialog, whose adapter is created over it.
        fillOrderTypeList();
        setOrderTypeListDialog();
    }

    private void fillOrderTypeList() {
        orderTypeList = new ArrayList<>();
        orderTypeList.add(new SelectionRowModel(Constants.ORDER_TYPE_NAME));
        orderTypeList.add(new SelectionRowModel(Constants.ORDER_TYPE_AMOUNT_MOST));
        orderTypeList.add(new SelectionRowModel(Constants.ORDER_TYPE_AMOUNT_LEAST));
        orderTypeList.add(new SelectionRowModel(Constants.ORDER_TYPE_MOST_RECENT));
        // Marks the entry at selectedOrderTypePos, 3 (most recent) by default, as selected in the
        // dialog.
        orderTypeList.get(selectedOrderTypePos).setSelected(true);//default selection
    }

    public void setOrderTypeListDialog() {
        dialogOrderTypeListBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.alert_dialog_recycler_list,
                null,
                false);
        dialogOrderTypeList = new Dialog(context);
        dialogOrderTypeList.setContentView(dialogOrderTypeListBinding.getRoot());
        // A transparent window background lets the inflated layout's own background show; the
        // width fills the screen and the height wraps the list.
        dialogOrderTypeList.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogOrderTypeList.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogOrderTypeListBinding.txtTitle.setText("Sort By");
        dialogOrderTypeListBinding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // Choosing a row stores its index, re-sorts the shown list and closes the dialog; the rows
        // follow fillOrderTypeList order, so the index matches the one the menu handlers use.
        dialogOrderTypeListBinding.recycler.setAdapter(new SelectionAdapter(context, true, orderTypeList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                selectedOrderTypePos = pos;
                notifyAdapter();
                try {
                    // dismiss is wrapped so that a failure while closing the window is printed
                    // rather than thrown.
                    dialogOrderTypeList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
        dialogOrderTypeListBinding.imgAdd.setImageResource(R.drawable.close);
        dialogOrderTypeListBinding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialogOrderTypeList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialogOrderTypeListBinding.linButton.setVisibility(View.GONE);
        dialogOrderTypeListBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialogOrderTypeList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogOrderTypeListBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-sorts with the current selectedOrderTypePos, which a row tap has already set,
                // then closes.
                notifyAdapter();
                try {
                    dialogOrderTypeList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showDialogOrderTypeList() {
        try {
            // Brings the selected sort row into view before the dialog is shown.
            dialogOrderTypeListBinding.recycler.scrollToPosition(selectedOrderTypePos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (dialogOrderTypeList != null) {
                // Shows the dialog only when it is not already open.
                if (!dialogOrderTypeList.isShowing()) {
                    dialogOrderTypeList.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sortBy() {
        try {
            // Sorting dispatches on the label text, not the index, so these cases use the same
            // ORDER_TYPE constants as the labels added in fillOrderTypeList. A label with no
            // matching case leaves the list in its current order.
            switch (orderTypeList.get(selectedOrderTypePos).getLabel()) {
                case Constants.ORDER_TYPE_NAME:
                    Collections.sort(model.getArrayList(), new Comparator<CustomerDataModel>() {
                        @Override
                        public int compare(CustomerDataModel o1, CustomerDataModel o2) {
                            // Both names are lowercased so case does not affect order, e.g. apple
                            // sorts before Banana.
                            return o1.getRowModel().getName().toLowerCase().compareTo(o2.getRowModel().getName().toLowerCase());
                        }
                    });
                    break;
                case Constants.ORDER_TYPE_AMOUNT_MOST:
                    Collections.sort(model.getArrayList(), new Comparator<CustomerDataModel>() {
                        @Override
                        public int compare(CustomerDataModel o1, CustomerDataModel o2) {
                            // Swapped arguments give descending order: balances 50, -20 and 10
                            // sort to 50, 10, -20.
                            return Double.compare(o2.getCurrentBalance(), o1.getCurrentBalance());
                        }
                    });
                    break;
                case Constants.ORDER_TYPE_AMOUNT_LEAST:
                    Collections.sort(model.getArrayList(), new Comparator<CustomerDataModel>() {
                        @Override
                        public int compare(CustomerDataModel o1, CustomerDataModel o2) {
                            // Ascending order: the same balances 50, -20 and 10 sort to -20, 10,
                            // 50.
                            return Double.compare(o1.getCurrentBalance(), o2.getCurrentBalance());
                        }
                    });
                    break;
                case Constants.ORDER_TYPE_MOST_RECENT:
                    Collections.sort(model.getArrayList(), new Comparator<CustomerDataModel>() {
                        @Override
                        public int compare(CustomerDataModel o1, CustomerDataModel o2) {
                            // Swapped arguments put the largest, newest last-transaction time
                            // first.
                            return Long.compare(o2.getLastTransactionTime(), o1.getLastTransactionTime());
                        }
                    });
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears both lists before fillData, because its load appends to mainList, then reloads the
     * profile name.
     */
    private void refreshList() {
        model.getArrayList().clear();
        mainList.clear();
        fillData();
        setUserName();
    }

    /**
     * Nothing happens unless EXTRA_MODEL is present; the deleted flag wins over the edit flag, and
     * with neither flag the model is added. One notifyAdapter call then re-sorts and refreshes.
     */
    private void updateList(Intent intent) {
        try {
            if (intent != null && intent.hasExtra(AddEditCustomerActivity.EXTRA_MODEL)) {
                CustomerDataModel rowModel = intent.getParcelableExtra(AddEditCustomerActivity.EXTRA_MODEL);
                // Defaults to 0 when the extra is absent; this position indexes the shown,
                // filtered list, not mainList.
                int position = intent.getIntExtra(AddEditCustomerActivity.EXTRA_POSITION, 0);
                if (intent.getBooleanExtra(AddEditCustomerActivity.EXTRA_IS_DELETED, false)) {
                    removeFromList(position, rowModel);
                } else if (intent.getBooleanExtra(AddEditCustomerActivity.EXTRA_IS_EDIT, false)) {
                    updateToList(position, rowModel);
                } else {
                    addToList(rowModel);
                }
                notifyAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeFromList(int position, CustomerDataModel rowModel) {
        // mainList is searched by id because a shown position no longer matches mainList order
        // once filtering or sorting applies.
        int mainpos = getMainListPos(rowModel);
        if (mainpos != -1) {
            mainList.remove(mainpos);
        }
        // Removes by index, so it relies on the position still pointing at the same row of the
        // shown list.
        model.getArrayList().remove(position);
    }

    private void updateToList(int position, CustomerDataModel rowModel) {
        // Looks up the row currently at that shown position, before it is overwritten, to find its
        // place in mainList.
        int mainPos = getMainListPos(model.getArrayList().get(position));
        if (mainPos != -1) {
            mainList.set(mainPos, rowModel);
        }
        // An edited name that no longer matches the search drops out of the shown list, while
        // mainList keeps the new row.
        if (isContains(rowModel)) {
            model.getArrayList().set(position, rowModel);
        } else {
            model.getArrayList().remove(position);
        }
    }

    private void addToList(CustomerDataModel rowModel) {
        // Carry-forward rows are reloaded from the database by id for the current user; if the
        // query throws, the returned model is kept as it is.
        if (rowModel.isCarryForward()) {
            try {
                rowModel = db.customerDao().getDetail(rowModel.getRowModel().getId(), AppPref.getCurrentUserId(context));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The row goes into mainList unconditionally, but into the shown list only if it matches
        // the current search.
        mainList.add(rowModel);
        if (isContains(rowModel)) {
            model.getArrayList().add(rowModel);
        }
    }

    /**
     * Returns the index of the first mainList row whose id ends with the given row's id, or -1
     * when none does; an identical id qualifies.
     */
    private int getMainListPos(CustomerDataModel rowModel) {
        for (int i = 0; i < mainList.size(); i++) {
            if (mainList.get(i).getRowModel().getId().endsWith(rowModel.getRowModel().getId())) {
                return i;
            }
        }
        return -1;
    }

    private boolean isContains(CustomerDataModel rowModel) {
        // searchText is already trimmed and lowercased in onQueryTextChange, so only the name
        // needs lowercasing; an empty query matches every row.
        return rowModel.getRowModel().getName().toLowerCase().contains(searchText);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fabAdd) {
            addItem();
        }
    }

    private void setImageType(int userType) {
        // Any type other than USER_TYPE_PERSONAL gets the business icon.
        if (userType == Constants.USER_TYPE_PERSONAL) {
            binding.typeimage.setImageDrawable(getResources().getDrawable(R.drawable.personal));
        } else {
            binding.typeimage.setImageDrawable(getResources().getDrawable(R.drawable.businessman));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.customerlist_menu, menu);

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem menuItem = menu.findItem(R.id.menu_search);

        SearchView searchView = (SearchView) menuItem.getActionView();
        // Opens the search field expanded instead of as a collapsed icon.
        searchView.setIconified(false);

        // Links the view to the host activity's searchable configuration from SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        search(searchView);
    }


    private void search(SearchView searchView) {
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setHint("Search");
        // The white hint and text colors match the white cursor set below.
        searchEditText.setHintTextColor(getResources().getColor(R.color.white));
        searchEditText.setTextColor(getResources().getColor(R.color.white));

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false lets the SearchView run its default close handling.
                return false;
            }
        });

        try {
            // Sets TextView's private cursor resource by reflection to get a white cursor; if the
            // field is absent or access fails, the error is printed and the default cursor
            // remains.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchEditText, R.drawable.cursor_drawable_white);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        if (searchView != null) {
            try {
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Returning false leaves submission to the SearchView's default handling;
                        // filtering happens on each text change instead.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Normalizes the query for isContains, e.g. "  Rail " becomes "rail" and
                        // matches a name "Rail Depot"; each change then refilters mainList and
                        // re-sorts.
                        searchText = newText.trim().toLowerCase();
                        updateList();
                        return true;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {

            case R.id.srtAmtMost:
                // These indices must match the entry order in fillOrderTypeList so that sortBy
                // reads the matching label.
                selectedOrderTypePos = 1;
                notifyAdapter();
                // Recolors the menu so the newly chosen item is the highlighted one.
                clearMenuStyle();
                break;
            case R.id.srtAmtLeast:
                selectedOrderTypePos = 2;
                notifyAdapter();
                clearMenuStyle();
                break;
            case R.id.srtbyName:
                selectedOrderTypePos = 0;
                notifyAdapter();
                clearMenuStyle();
                break;
            case R.id.mostrecent:
                selectedOrderTypePos = 3;
                notifyAdapter();
                clearMenuStyle();
                break;
            case R.id.alltransaction:
                // Opens the all-transactions screen without a result callback, so the list is not
                // updated on return.
                Intent intent = new Intent(context, AllTransactionListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
        // The base result is returned for every item, whether handled here or not.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Caches the four sort items each time the menu is prepared; clearMenuStyle and the
        // handlers in onOptionsItemSelected dereference these fields.
        mostrecent = menu.findItem(R.id.mostrecent);
        srtAmtLeast = menu.findItem(R.id.srtAmtLeast);
        srtAmtMost = menu.findItem(R.id.srtAmtMost);
        srtbyName = menu.findItem(R.id.srtbyName);

        clearMenuStyle();

        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Colors the title of the item for selectedOrderTypePos with colorPrimary; an index outside 0
     * to 3 highlights none.
     */
    private void styleMenuButton() {
        if (selectedOrderTypePos == 0) {
            SpannableString spanString = new SpannableString(srtbyName.getTitle());
            spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 0, spanString.length(), 0);
            srtbyName.setTitle(spanString);

        } else if (selectedOrderTypePos == 1) {
            SpannableString spanString = new SpannableString(srtAmtMost.getTitle());
            spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 0, spanString.length(), 0);
            srtAmtMost.setTitle(spanString);

        } else if (selectedOrderTypePos == 2) {
            SpannableString spanString = new SpannableString(srtAmtLeast.getTitle());
            spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 0, spanString.length(), 0);
            srtAmtLeast.setTitle(spanString);

        } else if (selectedOrderTypePos == 3) {
            SpannableString spanString = new SpannableString(mostrecent.getTitle());
            spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 0, spanString.length(), 0);
            mostrecent.setTitle(spanString);

        }
    }

    /**
     * Resets all four sort titles to black, then styleMenuButton highlights the selected one,
     * leaving a single colored item for indices 0 to 3.
     */
    private void clearMenuStyle() {
        SpannableString spanString = new SpannableString(srtbyName.getTitle());
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, spanString.length(), 0);
        srtbyName.setTitle(spanString);

        spanString = new SpannableString(srtAmtMost.getTitle());
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, spanString.length(), 0);
        srtAmtMost.setTitle(spanString);

        spanString = new SpannableString(srtAmtLeast.getTitle());
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, spanString.length(), 0);
        srtAmtLeast.setTitle(spanString);


        spanString = new SpannableString(mostrecent.getTitle());
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, spanString.length(), 0);
        mostrecent.setTitle(spanString);

        styleMenuButton();
    }
}

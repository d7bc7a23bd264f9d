/*
 * Lets the user pick one of the current user's stored customers and hands the chosen record back
 * to the calling screen. setBinding builds an empty model and list. fillData then loads every
 * customer on an IO thread into mainList and the displayed list, and afterwards, on the main
 * thread, re-enables the screen, marks any preselected id and refreshes the adapter. Typing in the
 * toolbar search rebuilds the displayed list from mainList. Tapping a row returns it as a
 * RESULT_OK extra and closes the screen.
 */
package com.norlero.ekhata.ledger.khatamodule.view.transaction;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.databinding.ActivityProductSelectionBinding;
import com.norlero.ekhata.ledger.khatamodule.baseClass.BaseActivityRecyclerBinding;
import com.norlero.ekhata.ledger.khatamodule.eadapters.ProductSelectionAdapter;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.models.customer.CustomerListModel;
import com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnRecyclerItemClick;
import com.norlero.ekhata.ledger.khatamodule.view.customer.AddEditCustomerActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ProductSelectionActivity extends BaseActivityRecyclerBinding {
    private ActivityProductSelectionBinding binding;
    private CustomerListModel model;
    /**
     * Unfiltered copy of every loaded customer; model's array list is the filtered subset that the
     * adapter actually shows.
     */
    List<CustomerDataModel> mainList;
    public static String EXTRA_MODEL = "model";
    /**
     * Optional incoming extra naming the customer id to mark as selected once loading finishes.
     */
    public static String EXTRA_ID = "id";
    /**
     * Records the last tapped adapter position.
     */
    int detailPos = 1;
    private ToolbarModel toolbarModel;
    /**
     * Stored already trimmed and lowercased; an empty value means no filter.
     */
    private String searchText = "";
    private AppDataBase db;
    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_selection);
        model = new CustomerListModel();
        // The adapter keeps this exact list instance, so later code clears and refills it in place
        // instead of replacing it.
        model.setArrayList(new ArrayList<>());
        mainList = new ArrayList<>();
        model.setNoDataIcon(R.drawable.no_data);
        model.setNoDataText(getString(R.string.noDataTitleCustomer));
        model.setNoDataDetail(getString(R.string.noDataDescCustomer));
        binding.setModel(model);
        db = AppDataBase.getAppDatabase(context);

    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Select Customer");
        toolbarModel.setSearchMenu(true);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            onBackPressed();
        }
    }


    @Override
    protected void fillData() {
        showProgressBar();
        // Errors are swallowed here and inside fillFromDB, so the subscriber always runs and the
        // progress bar is always hidden; the returned false is ignored.
        disposable.add(Observable.fromCallable(() -> {
            try {
                fillFromDB();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return  false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((res) -> {
                    hideProgressBar();
                    // Runs after the list is filled, because marking the preselected row needs the
                    // loaded data.
                    setSelection();
                }));
    }

    // Recursively enables or disables the view and all of its children.
    private void setViewInteract(View view, boolean canDo) {
        // Disables the whole subtree under the container while data loads, so taps cannot reach
        // rows that are still being filled.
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

    private void fillFromDB() {
        List<CustomerDataModel> list = new ArrayList<>();
        try {
            // Only customers belonging to the id stored in preferences for the current user are
            // loaded.
            list.addAll(db.customerDao().getAll(AppPref.getCurrentUserId(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mainList.addAll(list);
        // Runs on the IO thread, so it passes false to avoid touching the adapter here;
        // setSelection notifies later on the main thread.
        fillListData(false);
    }

    private void fillListData(boolean isNotify) {
        model.getArrayList().clear();
        // Example: with searchText "ra", a customer named "Rahul" is kept because "rahul" contains
        // "ra".
        if (searchText != null && searchText.length() > 0) {
            for (int i = 0; i < mainList.size(); i++) {
                CustomerDataModel dataModel = mainList.get(i);
                if (isContains(dataModel))
                    model.getArrayList().add(dataModel);
            }
        } else {
            model.getArrayList().addAll(mainList);
        }

        if (isNotify)
            notifyAdapter();
    }

    private boolean isContains(CustomerDataModel rowModel) {
        // An empty searchText matches every name, because every string contains "".
        return rowModel.getRowModel().getName().toLowerCase().contains(searchText.toLowerCase());
    }


    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new ProductSelectionAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                detailPos = position;
                // Position indexes the filtered list, which is the same list the adapter displays.
                openItemList(model.getArrayList().get(position));
            }
        }));
    }

    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void setSelection() {
        if (getIntent() != null && getIntent().hasExtra(EXTRA_ID)) {
            String id = getIntent().getStringExtra(EXTRA_ID);
            if (id != null && !id.isEmpty()) {
                // Searches the displayed list, so a preselected customer hidden by the current
                // filter is not marked.
                int pos = getListPosition(id);
                if (pos != -1) model.getArrayList().get(pos).setSelected(true);
            }
        }
        notifyAdapter();
    }

    private int getListPosition(String id) {
        for (int i = 0; i < model.getArrayList().size(); i++) {
            // The id comparison ignores case.
            if (model.getArrayList().get(i).getRowModel().getId().equalsIgnoreCase(id))
                return i;
        }
        return -1;
    }


    private void setViewVisibility() {
        // isListData on the model decides whether the list or the empty-state layout is shown;
        // exactly one of the two is visible.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initMethods() {
        setSearch();
    }

    private void setSearch() {
        binding.includedToolbar.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Normalised once here so isContains only needs to lowercase the name.
                searchText = newText.trim().toLowerCase();
                fillListData(true);
                return false;
            }
        });
    }

    private void removeFromList(int pos, CustomerDataModel rowModel) {
        int mainPos = getMainListPos(rowModel);
        // The filtered list is indexed by the caller's adapter position, while the full list is
        // searched by id, because the two lists differ whenever a filter is active.
        if (mainPos != -1) mainList.remove(mainPos);
        model.getArrayList().remove(pos);
    }

    private void updateToList(int pos, CustomerDataModel rowModel) {
        // Looks up the full-list entry using the row currently displayed at pos, not the incoming
        // edited row.
        int mainPos = getMainListPos(model.getArrayList().get(pos));
        if (mainPos != -1)
            mainList.set(mainPos, rowModel);
        // If the edited name no longer matches the active search, the row leaves the filtered list
        // but stays in mainList.
        if (isContains(rowModel))
            model.getArrayList().set(pos, rowModel);
        else
            model.getArrayList().remove(pos);
        // Both lists are re-sorted because an edited name can change its alphabetical place.
        sortByName();
    }


    private void addToList(CustomerDataModel rowModel) {
        mainList.add(rowModel);
        if (isContains(rowModel))
            model.getArrayList().add(rowModel);
        sortByName();
    }

    private int getMainListPos(CustomerDataModel rowModel) {
        for (int i = 0; i < mainList.size(); i++) {
            // Returns the first entry whose id ends with the given row's id; an identical id
            // always matches.
            if (mainList.get(i).getRowModel().getId().endsWith(rowModel.getRowModel().getId()))
                return i;
        }
        return -1;
    }

    private void sortByName() {
        Collections.sort(mainList, new Comparator<CustomerDataModel>() {
            @Override
            public int compare(CustomerDataModel o1, CustomerDataModel o2) {
                // Compares lowercased names so that "alice" and "Bob" sort as a, b rather than by
                // character case.
                return o1.getRowModel().getName().toLowerCase().compareTo(o2.getRowModel().getName().toLowerCase());
            }
        });
        Collections.sort(model.getArrayList(), new Comparator<CustomerDataModel>() {
            @Override
            public int compare(CustomerDataModel o1, CustomerDataModel o2) {
                return o1.getRowModel().getName().toLowerCase().compareTo(o2.getRowModel().getName().toLowerCase());
            }
        });
    }

    @Override
    protected void callApi() {

    }

    private void openItemList(CustomerDataModel rowModel) {
        Intent intent = new Intent();
        // The caller reads the chosen customer from this extra in its activity result.
        intent.putExtra(EXTRA_MODEL, rowModel);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void updateList(Intent data) {
        try {
            if (data != null && data.hasExtra(AddEditCustomerActivity.EXTRA_MODEL)) {
                CustomerDataModel rowModel = data.getParcelableExtra(AddEditCustomerActivity.EXTRA_MODEL);
                int position = data.getIntExtra(AddEditCustomerActivity.EXTRA_POSITION, 0);
                // The deleted flag is checked before the edit flag; when neither is set, the row
                // is treated as a new customer. A missing position extra falls back to 0.
                if (data.getBooleanExtra(AddEditCustomerActivity.EXTRA_IS_DELETED, false))
                    removeFromList(position, rowModel);
                else if (data.getBooleanExtra(AddEditCustomerActivity.EXTRA_IS_EDIT, false)) {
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
}

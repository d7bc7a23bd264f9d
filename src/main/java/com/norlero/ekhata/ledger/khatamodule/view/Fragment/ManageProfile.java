/*
 * Lists the stored user profiles, lets the user pick the active one, and opens an editor to add or
 * change a profile. init creates the UserListModel, and its ArrayList is shared by the data
 * binding and the UserAdapter, so every change goes into that one list and appears after
 * notifyAdapter. fillData loads all rows from the Room user DAO on an IO thread and refreshes on
 * the main thread. Editor results come back through the host MainActivityDrawer's launcher and are
 * applied by updateList.
 */
package com.norlero.ekhata.ledger.khatamodule.view.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.databinding.FragmentManageProfileBinding;
import com.norlero.ekhata.ledger.khatamodule.baseClass.BaseFragmentRecyclerBinding;
import com.norlero.ekhata.ledger.khatamodule.eadapters.UserAdapter;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel;
import com.norlero.ekhata.ledger.khatamodule.models.user.UserListModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnRecyclerItemClick;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;
import com.norlero.ekhata.ledger.khatamodule.view.user.AddEditUserActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ManageProfile extends BaseFragmentRecyclerBinding {
    FragmentManageProfileBinding binding;
    private AppDataBase db;
    private UserListModel model;
    private ToolbarModel toolbarModel;
    /**
     * Set to true when the active profile changes or a profile is added.
     */
    private boolean isResultOK;
    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }
    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container)  {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_profile,container,false);
        // Runs right after inflation so the model and database exist before any other callback
        // reads them.
        init();
    }
    private void init() {
        model = new UserListModel();
        // Starts empty. fillData and updateList fill this same list instance, which the adapter
        // also holds, so it must not be replaced.
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.person);
        model.setNoDataText(getString(R.string.noDataTitleUser));
        model.setNoDataDetail(getString(R.string.noDataDescUser));

        binding.setModel(model);
        db = AppDataBase.getAppDatabase(getActivity());

    }

    @Override
    protected void setOnClicks() {
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void fillData() {
        showProgressBar();
        // The callable reads every DAO row off the main thread, and its false return only signals
        // completion. A failing query is printed and skipped. The subscriber adds the rows to the
        // shared list, hides the progress bar and shows whatever the list holds, which for an
        // empty list is the no-data view.
        List<UserRowModel> rows = new ArrayList<>();
        disposable.add(Observable.fromCallable(() -> {
            try {
                rows.addAll(db.userDao().getAll());
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    model.getArrayList().addAll(rows);
                    hideProgressBar();
                    notifyAdapter();
                }));
    }

    /**
     * Sets enabled on the view and on every descendant, recursing through ViewGroups, so disabling
     * rlContainer blocks all of its children while loading.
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

        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new UserAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                // CLICK_TYPE_BTN makes the clicked profile the active one; other types open it for editing
                if (type == Constants.CLICK_TYPE_BTN) {
                    // Clears the flag on every in-memory row and then on every stored row before
                    // marking the clicked one, so at most one profile ends up active. Each DAO
                    // failure is only printed, and the in-memory list and AppPref are updated
                    // regardless.
                    setSelectionAll(false);
                    try {
                        db.userDao().setDeActiveAll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    model.getArrayList().get(pos).setActive(true);
                    AppPref.setCurrentUserId(context, model.getArrayList().get(pos).getId());
                    try {
                        db.userDao().setActive(model.getArrayList().get(pos).getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    isResultOK = true;
                } else {
                    openItemDetail(pos, model.getArrayList().get(pos), true);
                }
            }
        }));

        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A downward scroll (dy > 0) hides the add button and an upward scroll shows it.
                // The visibility checks skip the call when the button is already in that state.
                if (dy > 0 && binding.fabAdd.getVisibility() == View.VISIBLE) {
                    binding.fabAdd.hide();
                } else if (dy < 0 && binding.fabAdd.getVisibility() != View.VISIBLE) {
                    binding.fabAdd.show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.fabAdd){
            addItem();
        }
    }
    /**
     * Sets the same active flag on every in-memory row only; the database is not touched here.
     */
    private void setSelectionAll(boolean isSelect) {
        for (int i = 0; i < model.getArrayList().size(); i++) {
            model.getArrayList().get(i).setActive(isSelect);
        }
    }
    private void addItem() {
        // A new row gets a generated id up front and is opened with position -1 and isEdit false,
        // which updateList later treats as an add.
        UserRowModel rowModel = new UserRowModel();
        rowModel.setId(AppConstants.getUniqueId());
        openItemDetail(-1, rowModel, false);
    }

    private void openItemDetail(int pos, UserRowModel rowModel, boolean isEdit) {
        Intent intent = new Intent(context, AddEditUserActivity.class);
        intent.putExtra(AddEditUserActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditUserActivity.EXTRA_POSITION, pos);
        intent.putExtra(AddEditUserActivity.EXTRA_MODEL, rowModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((MainActivityDrawer) getActivity()).activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                updateList(result.getData());
            }
        });
    }
    private void notifyAdapter() {
        setViewVisibility();
        // The adapter is null until setRecycler has run, so a refresh before that only updates the
        // data and no-data views.
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }

    }
    private void setViewVisibility() {
        // Exactly one of the data and no-data containers is shown, chosen by model.isListData.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }
    private void updateList(final Intent data) {
        try {
            // Checks delete first, then edit, then add. For example, a result with
            // EXTRA_IS_DELETED true and EXTRA_POSITION 3 removes the fourth row. A missing
            // position defaults to 0. Any exception, such as an out-of-range position, is printed
            // and skips notifyAdapter.
            if (data != null) {
                // A result without EXTRA_MODEL returns before any change or refresh.
                if (!data.hasExtra(AddEditUserActivity.EXTRA_MODEL)) {
                    return;
                }
                UserRowModel rowModel = data.getParcelableExtra(AddEditUserActivity.EXTRA_MODEL);
                int pos = data.getIntExtra(AddEditUserActivity.EXTRA_POSITION, 0);
                if (data.getBooleanExtra(AddEditUserActivity.EXTRA_IS_DELETED, false)) {
                    removeFromList(pos, rowModel);
                } else {
                    if (data.getBooleanExtra(AddEditUserActivity.EXTRA_IS_EDIT, false)) {
                        updateToList(pos, rowModel);

                    } else {
                        addToList(rowModel);
                    }
                }
                notifyAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void removeFromList(int pos, UserRowModel rowModel) {
        // Removes by position only; rowModel is not compared, so pos must match the row's index in
        // the current list.
        model.getArrayList().remove(pos);
    }

    private void updateToList(int pos, UserRowModel rowModel) {
        // When isContains is true, the edited row replaces the one at pos; otherwise the row at
        // pos is dropped from the list.
        if (isContains(rowModel)) {
            model.getArrayList().set(pos, rowModel);
        } else {
            model.getArrayList().remove(pos);
        }
    }

    private void addToList(UserRowModel rowModel) {
        // Adding clears every row's active flag in memory before the new row is appended at the
        // end.
        setSelectionAll(false);
        isResultOK = true;
        if (isContains(rowModel)) {
            model.getArrayList().add(rowModel);
        }
    }
    private int getMainListPos(UserRowModel rowModel) {
        return -1;
    }
    private boolean isContains(UserRowModel rowModel) {
        return true;
    }

    @Override
    protected void setToolbar() {

    }
}

/*
 * Fills its list, takes backups and runs restores only through one BackupRestore, sharing one
 * progress dialog, and each result comes back in an OnBackupRestore on the main thread. The rows
 * shown are the model's own ArrayList, which the adapter also holds, so a refresh clears and
 * refills that list and then notifies both the binding and the adapter. isLocal decides the
 * storage for every call, the toolbar title, the path line, and whether storage permission is
 * asked before listing.
 */
package com.norlero.ekhata.ledger.dataBackupRestore;

import android.Manifest;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.databinding.ActivityRestoreListBinding;
import com.norlero.ekhata.ledger.databinding.AlertDialogRestoreBinding;
import com.norlero.ekhata.ledger.khatamodule.baseClass.BaseActivityRecyclerBinding;
import com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnRecyclerItemClick;

import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Lists the backups kept on this device (Constants.DB_BACKUP_DIRECTORY), newest first. A tap asks
 * whether to merge the backup into the live data, replace the live customers and transactions
 * with it, or cancel; a restore that works closes the screen with RESULT_OK. The + button takes a
 * new backup.
 */
public class RestoreListActivity extends BaseActivityRecyclerBinding {

    /**
     * Both storage permissions must be held before backups on this device are listed; fillData and
     * onRequestPermissionsResult check this same array.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ActivityRestoreListBinding binding;
    private RestoreListModel model;
    /**
     * Created in setBinding and reused for the listing, for the + backup and for each restore.
     */
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;

    /**
     * Where this screen's backups are kept: this device here, Google Drive in
     * RestoreDriveListActivity.
     */
    protected boolean isLocal() {
        return true;
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        model = new RestoreListModel();
        model.setNoDataIcon(R.drawable.no_data);
        model.setNoDataText(getString(R.string.noDataTitleBackup));
        model.setNoDataDetail(getString(R.string.noDataDescBackup));
        binding.setModel(model);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        // The path line names the folder on this device; Drive backups have none.
        binding.txtPath.setVisibility(isLocal() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setToolbar() {
        ToolbarModel toolbarModel = new ToolbarModel();
        // The title is chosen by isLocal, so the Drive subclass needs no strings of its own.
        toolbarModel.setTitle(getString(isLocal() ? R.string.restore_local_title : R.string.restore_drive_title));
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the model's list instance itself; fillList refills that same
        // instance, so the adapter must never be handed a copy.
        binding.recycler.setAdapter(new RestoreAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int clickType) {
                // The row is passed to the dialog, which keeps it for whichever restore button is
                // pressed.
                showRestoreDialog(model.getArrayList().get(position));
            }
        }));
    }

    @Override
    protected void fillData() {
        // Backups on this device need storage access, asked for here when Settings has not had it.
        if (isLocal() && !EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            // The request uses REQUEST_PERM_FILE; the list is filled later, in
            // onRequestPermissionsResult, once both permissions are granted. Drive listings skip
            // this check.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_export), Constants.REQUEST_PERM_FILE, PERMISSIONS);
        } else {
            fillList();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or a result for another request code, leaves the list empty.
        if (requestCode == Constants.REQUEST_PERM_FILE && EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            fillList();
        }
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.fabAdd:
                // isBackup true with no row makes BackupRestore copy the database to the same
                // storage this screen lists; onSuccess then refreshes the list whether the backup
                // worked or not.
                backupRestore.backupRestore(progressDialog, isLocal(), true, null, false, new OnBackupRestore() {
                    @Override
                    public void getList(ArrayList<RestoreRowModel> list) {

                    }

                    @Override
                    public void onSuccess(boolean isSuccess) {
                        AppConstants.toastShort(context, getString(isSuccess ? R.string.export_successfully : R.string.failed_to_import));
                        fillList();
                    }
                });
                break;
        }
    }

    private void fillList() {
        // isBackup false with a null row makes BackupRestore return the backups, newest first,
        // through getList; onSuccess is called here only on failure.
        backupRestore.backupRestore(progressDialog, isLocal(), false, null, false, new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
                // The adapter holds the model's list, so it is refilled in place.
                model.getArrayList().clear();
                model.getArrayList().addAll(list);
                // notifyChange makes the binding re-read the model; the RecyclerView does not
                // observe the list, so its adapter is told separately.
                model.notifyChange();
                binding.recycler.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onSuccess(boolean isSuccess) {
                // A listing that fails leaves the empty state in view.
            }
        });
    }

    private void showRestoreDialog(RestoreRowModel restoreRow) {
        AlertDialogRestoreBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_restore, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Merge passes isDelete false: the backup's rows are added and rows already present stay.
        // The dialog is closed before the progress dialog appears.
        dialogBinding.btnMerge.setOnClickListener(v -> {
            dialog.dismiss();
            restore(restoreRow, false);
        });
        // Replace passes isDelete true: the live customers and transactions are deleted inside the
        // same transaction before the backup's rows go in.
        dialogBinding.btnDelete.setOnClickListener(v -> {
            dialog.dismiss();
            restore(restoreRow, true);
        });
        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void restore(RestoreRowModel restoreRow, boolean isDelete) {
        backupRestore.backupRestore(progressDialog, isLocal(), false, restoreRow, isDelete, new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }

            @Override
            public void onSuccess(boolean isSuccess) {
                // On success the screen closes with RESULT_OK for its caller; on failure it stays
                // open with the list as it was.
                if (isSuccess) {
                    AppConstants.toastShort(context, getString(R.string.restore_successfully));
                    setResult(RESULT_OK);
                    finish();
                } else {
                    AppConstants.toastShort(context, getString(R.string.restore_failed));
                }
            }
        });
    }
}

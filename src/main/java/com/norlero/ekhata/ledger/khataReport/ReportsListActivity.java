/*
 * Lists exported report files from MediaStore and manages the sort order and the empty state of
 * the screen. Once read and write storage permission is held or granted, fillList queries on an io
 * thread, by relative_path on Q and later (storing content URIs) or by the DATA path below Q
 * (storing file paths). It fills mainList, then on the main thread sorts it by date and refreshes
 * the adapter. mainList is shared with ReportPdfAdapter, which removes rows from it on delete, and
 * setViewVisibility switches between the data and no-data views. setBinding must run before
 * setRecycler and fillData, since it creates the binding and mainList.
 */
package com.norlero.ekhata.ledger.khataReport;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.databinding.ActivityReportsListBinding;
import com.norlero.ekhata.ledger.khatamodule.baseClass.BaseActivityRecyclerBinding;
import com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel;
import com.norlero.ekhata.ledger.khatamodule.models.user.FilesData;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnRecyclerItemClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ReportsListActivity extends BaseActivityRecyclerBinding implements View.OnClickListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private ActivityReportsListBinding binding;
    private ToolbarModel toolbarModel;
    /**
     * Starts false, so the first sort puts the newest report first.
     */
    private boolean isOldestFirst;
    /**
     * Holds the folder fragment of the last query, set by whichever query ran.
     */
    String path;
    private ArrayList<File> list;
    /**
     * Created once and then only cleared and refilled, never replaced, so the adapter's reference
     * stays valid.
     */
    private ArrayList<FilesData> mainList;
    /**
     * Written by ReportPdfAdapter just before it launches deleteLauncher, and read back in the
     * launcher's result callback.
     */
    int pendingDeletePosition;
    /**
     * Must be registered before the activity is started, as ActivityResult registration requires.
     */
    ActivityResultLauncher<IntentSenderRequest> deleteLauncher ;
    @Override
    protected void setBinding() {
        // DataBindingUtil.setContentView both sets the layout and returns the generated binding
        // used throughout.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_reports_list);
        list=new ArrayList<>();
        mainList=new ArrayList<>();
        // The user allowed deleting a report that the app does not own (ReportPdfAdapter asks for
        // it): the adapter deletes the report at pendingDeletePosition again, now allowed, and drops its row.
        deleteLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                ((ReportPdfAdapter) binding.recycler.getAdapter()).deleteFile(pendingDeletePosition);
                setViewVisibility();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.txts.setVisibility(View.GONE);
        }else {
            binding.txts.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.exported_reports));
        // Shows the toolbar's add icon; this screen uses it as the sort toggle, and sortList swaps
        // its image.
        toolbarModel.setAdd(true);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void fillData() {
        checkPermAndFill();
    }
    /**
     * Storage permissions are requested on every API level before the media store is queried.
     * Request code REQUEST_PERM_FILE must match the check in onPermissionsGranted.
     */
    private void checkPermAndFill() {
        // Both permissions are needed to skip the request; once they are granted,
        // onPermissionsGranted calls fillList. If they are denied, nothing is loaded.
        if (isHasPermissions(this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fillList();
        } else {
                requestPermissions(this, getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }
    }

    /**
     * Clearing first keeps a second call, for example after a later grant, from adding duplicates.
     * The container is disabled until the result arrives on the main thread.
     */
    private void fillList() {
        mainList.clear();
        showProgressBar();
        disposable.add(Observable.fromCallable(() -> {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                getPdfUris();
            }else{
                getPdfFiles();
            }
            // The returned value is only a signal; fromCallable needs a non-null value to emit,
            // and the subscriber ignores it.
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            hideProgressBar();
            sortList();
        }));
    }

    /**
     * Below Q: matches rows by absolute file path and stores that path (in the variable named id)
     * as the FilesData path that the adapter turns into a File.
     */
    private void getPdfFiles() {
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED , MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.SIZE};
        // The LIKE argument wraps this path in %, for example "%/KhataReport/%", the folder that
        // exports are written to below Q. Any file path containing it matches, including
        // subfolders. Below Q there is no relative_path column, so the file path is matched.
        path="/"+Constants.REPORT_DIRECTORY+"/";
        String selection =  MediaStore.MediaColumns.DATA + " like ? ";
        String[] selectionArgs = new String[]{"%" + path + "%"};
        // Ascending order from the query is not final, because sortList re-sorts by the chosen
        // direction afterwards.
        String sortOrder = MediaStore.MediaColumns.DATE_MODIFIED  + " ASC";
        Uri contentUri = MediaStore.Files.getContentUri("external");
        Cursor cursor = this.getContentResolver().query(contentUri, projection, selection, selectionArgs, sortOrder);

        // An empty or null cursor adds nothing; getCount and moveToFirst together skip an empty
        // result.
        if (cursor != null && cursor.getCount()>0 && cursor.moveToFirst()) {
            do {
                long size=cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                long dateModified =cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED));
                String name=cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
                // DATE_MODIFIED is in seconds, so multiplying by 1000 gives the milliseconds the
                // adapter formats, e.g. 90 becomes 90000.
                mainList.add(new FilesData(id,name,dateModified*1000,size));
            } while (cursor.moveToNext());

        }
        if (cursor != null) {
            cursor.close();
        }
        Log.e("SIZES", "getPdfUris: "+mainList.size() );
    }
    /**
     * Q and later: matches relative_path containing the Documents sub-folder and stores a content
     * URI per row instead of a path.
     */
    private void getPdfUris() {
        String[] projection = { MediaStore.Files.FileColumns._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.BUCKET_ID, MediaStore.MediaColumns.DATE_MODIFIED , MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.SIZE};
        path=Environment.DIRECTORY_DOCUMENTS+"/"+Constants.SM_DIRECTORY+"/";
        String selection =  "relative_path like ? ";
        String[] selectionArgs = new String[]{"%" + path + "%"};
        String sortOrder = MediaStore.MediaColumns.DATE_MODIFIED  + " ASC";
        Uri contentUri = MediaStore.Files.getContentUri("external");
        Cursor cursor = this.getContentResolver().query(contentUri, projection, selection, selectionArgs, sortOrder);
        if (cursor != null && cursor.getCount()>0 && cursor.moveToFirst()) {
            do {
                long size=cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                String id = String.valueOf(ContentUris.withAppendedId(contentUri,
                        cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))));
                long dateModified =cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED));
                String name=cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
                mainList.add(new FilesData(id,name,dateModified*1000,size));
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        Log.e("SIZES", "getPdfUris: "+mainList.size() );
    }
    /**
     * Recurses through every descendant, because disabling a ViewGroup alone leaves its children
     * clickable.
     */
    private void setViewInteract(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setViewInteract(((ViewGroup) view).getChildAt(i), enabled);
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
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));

        // The adapter receives mainList itself, so later sorts and refills show once it is
        // notified.
        binding.recycler.setAdapter(new ReportPdfAdapter(context, mainList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int clickType) {
                // Only re-evaluates the data and empty views; the adapter has already removed the
                // row.
                setViewVisibility();
            }
        }));
    }

    private void notifyAdapter() {
        setViewVisibility();
        // A full data-set change is used because sorting can move every item.
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }
    private void setViewVisibility() {
        // Exactly one of the two containers is visible, chosen by whether mainList has entries.
        binding.linData.setVisibility(mainList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(mainList.size() > 0 ?  View.GONE:View.VISIBLE);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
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
            case R.id.imgAdd:
                // Each tap flips the order, and sortList re-sorts in place, updates the icon, and
                // refreshes the adapter.
                isOldestFirst=!isOldestFirst;
                sortList();
                break;


        }
    }

    private void sortList() {
        // sort_down marks oldest-first and sort_up newest-first, so the icon matches the order
        // applied below.
        binding.includedToolbar.imgAdd.setImageResource(isOldestFirst?R.drawable.sort_down:R.drawable.sort_up);
        Collections.sort(mainList, new Comparator<FilesData>() {
            @Override
            public int compare(FilesData o1, FilesData o2) {

                // When isOldestFirst is true the comparison is o1 before o2, which puts the oldest date
                // first. The false case puts the newest first.
                if(isOldestFirst){
                    return Long.compare(o1.getDate(),o2.getDate());
                }
                return Long.compare(o2.getDate(),o1.getDate());
            }

        });
        notifyAdapter();
    }

    //Permissions
    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    private void requestPermissions(Context context, String rationale, int reqCode, String... permissions) {
        EasyPermissions.requestPermissions((Activity) context, rationale, reqCode, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to EasyPermissions, which dispatches them to onPermissionsGranted
        // or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        if (requestCode == Constants.REQUEST_PERM_FILE)
            fillList();

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the app-settings dialog; an ordinary denial leaves the
        // list empty until the screen fills again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }


    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }
}

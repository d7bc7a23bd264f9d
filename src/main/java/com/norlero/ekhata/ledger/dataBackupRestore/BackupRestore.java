package com.norlero.ekhata.ledger.dataBackupRestore;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.drive.DriveStandIn;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Takes a backup (a copy of the app's Room database file), lists the backups and restores one. A
 * backup is kept on this device (Constants.DB_BACKUP_DIRECTORY on external storage, offered up to
 * Android 10) or on Google Drive. The work runs off the main thread behind the progress dialog; the
 * callback hears the outcome on the main thread.
 */
public class BackupRestore {

    /**
     * The tables a restore brings back, parents first: profiles, customers, transactions.
     */
    private static final String[] RESTORE_TABLES = {"userList", "customerList", "transactionList"};

    private final Activity activity;

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }

    /**
     * isBackup takes a new backup. Otherwise restoreRow is restored, or, when it is null, the
     * backups are listed through callback.getList. isDelete picks the restore mode: false merges
     * the backup into the live data (rows already there stay as they are), true deletes the live
     * customers and transactions first. Afterwards only the current profile is switched on.
     */
    public void backupRestore(BackupRestoreProgress progress, boolean isLocal, boolean isBackup,
                              RestoreRowModel restoreRow, boolean isDelete, OnBackupRestore callback) {
        progress.show();
        Observable.fromCallable(() -> {
            if (isBackup) {
                backup(isLocal);
            } else if (restoreRow != null) {
                restore(isLocal, restoreRow, isDelete);
            } else {
                return getList(isLocal);
            }
            return new ArrayList<RestoreRowModel>();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            progress.dismiss();
            if (isBackup || restoreRow != null) {
                callback.onSuccess(true);
            } else {
                callback.getList(list);
            }
        }, throwable -> {
            throwable.printStackTrace();
            progress.dismiss();
            callback.onSuccess(false);
        });
    }

    /**
     * Continues a Drive operation after the Google sign-in screen. The Drive stand-in signs in at
     * once, so the result holds nothing to read and the operation simply runs.
     */
    public void handleSignInResult(Intent data, boolean isBackup, boolean isDelete, RestoreRowModel restoreRow,
                                   BackupRestoreProgress progress, OnBackupRestore callback) {
        backupRestore(progress, false, isBackup, restoreRow, isDelete, callback);
    }

    private void backup(boolean isLocal) throws IOException {
        // Room writes through a write-ahead log; the checkpoint moves every committed change into
        // the database file, so the copy holds all the data.
        Cursor cursor = AppDataBase.getAppDatabase(activity).getOpenHelper().getWritableDatabase()
                .query("PRAGMA wal_checkpoint(FULL)");
        cursor.moveToFirst();
        cursor.close();
        File dbFile = activity.getDatabasePath(Constants.APP_DB_NAME);
        String name = Constants.DB_BACKUP_FILE_NAME_PRE + "_" + AppConstants.getFileNameCurrentDateTime() + ".db";
        if (isLocal) {
            File directory = getLocalDirectory();
            directory.mkdirs();
            copy(dbFile, new File(directory, name));
        } else {
            DriveStandIn.signIn(activity).upload(dbFile, name);
        }
    }

    /**
     * The backups, newest first.
     */
    private ArrayList<RestoreRowModel> getList(boolean isLocal) {
        File[] files = isLocal ? getLocalDirectory().listFiles() : DriveStandIn.signIn(activity).list();
        ArrayList<RestoreRowModel> list = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                if (file.getName().startsWith(Constants.DB_BACKUP_FILE_NAME_PRE)) {
                    list.add(new RestoreRowModel(file.getName(), file.lastModified(),
                            isLocal ? file.getAbsolutePath() : file.getName()));
                }
            }
        }
        Collections.sort(list, (o1, o2) -> Long.compare(o2.getDate(), o1.getDate()));
        return list;
    }

    private void restore(boolean isLocal, RestoreRowModel restoreRow, boolean isDelete) throws IOException {
        // The backup is opened from a private copy, so the backup itself is never changed.
        File copy = new File(activity.getCacheDir(), "restore.db");
        if (isLocal) {
            copy(new File(restoreRow.getFileId()), copy);
        } else {
            DriveStandIn.signIn(activity).download(restoreRow.getFileId(), copy);
        }
        AppDataBase db = AppDataBase.getAppDatabase(activity);
        SupportSQLiteDatabase live = db.getOpenHelper().getWritableDatabase();
        SQLiteDatabase backup = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try {
            // A replace makes the backup's current profile current here; a merge keeps this one.
            String backupUserId = isDelete ? getActiveUserId(backup) : null;
            String currentUserId = backupUserId != null ? backupUserId : AppPref.getCurrentUserId(activity);
            // One transaction: a backup that cannot be read leaves the live data as it was.
            db.runInTransaction(() -> {
                if (isDelete) {
                    db.customerDao().deleteAll();
                    db.transactionDao().deleteAll();
                }
                for (String table : RESTORE_TABLES) {
                    insertRows(backup, live, table);
                }
                // The profiles come in with their own active flags; only the current one stays on.
                db.userDao().setDeActiveAll();
                db.userDao().setActive(currentUserId);
            });
            AppPref.setCurrentUserId(activity, currentUserId);
        } finally {
            backup.close();
            SQLiteDatabase.deleteDatabase(copy);
        }
    }

    /**
     * The id of the profile that was current when the backup was taken, or null when it has none.
     */
    private static String getActiveUserId(SQLiteDatabase backup) {
        try (Cursor cursor = backup.query("userList", new String[]{"id"}, "active = ?", new String[]{"1"},
                null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Inserts every row of a backup table into the live table of the same name (the columns'
     * types turn each value back into its own type); a row whose key is already there is
     * skipped, as CustomerDao.insert does.
     */
    private static void insertRows(SQLiteDatabase backup, SupportSQLiteDatabase live, String table) {
        try (Cursor cursor = backup.query(table, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, values);
                live.insert(table, SQLiteDatabase.CONFLICT_IGNORE, values);
            }
        }
    }

    private static File getLocalDirectory() {
        return new File(Environment.getExternalStorageDirectory(), Constants.DB_BACKUP_DIRECTORY);
    }

    private static void copy(File from, File to) throws IOException {
        try (FileChannel in = new FileInputStream(from).getChannel();
             FileChannel out = new FileOutputStream(to).getChannel()) {
            long size = in.size();
            for (long done = 0; done < size; ) {
                done += in.transferTo(done, size - done, out);
            }
        }
    }
}

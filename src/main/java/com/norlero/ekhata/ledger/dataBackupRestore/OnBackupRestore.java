package com.norlero.ekhata.ledger.dataBackupRestore;

import java.util.ArrayList;

/**
 * Hears the outcome of BackupRestore.backupRestore on the main thread.
 */
public interface OnBackupRestore {

    /**
     * The backups found, newest first (when the call lists backups).
     */
    void getList(ArrayList<RestoreRowModel> list);

    /**
     * Whether the backup or restore worked (a listing reports only a failure here).
     */
    void onSuccess(boolean isSuccess);
}

package com.norlero.ekhata.ledger.dataBackupRestore;

/**
 * The restore list for backups kept on Google Drive, the only kind offered from Android 11.
 */
public class RestoreDriveListActivity extends RestoreListActivity {

    @Override
    protected boolean isLocal() {
        return false;
    }
}

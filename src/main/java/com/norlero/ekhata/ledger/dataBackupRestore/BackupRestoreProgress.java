package com.norlero.ekhata.ledger.dataBackupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * A spinner dialog on the activity while a backup, listing or restore runs; it cannot be cancelled.
 */
public class BackupRestoreProgress {

    private final Dialog dialog;

    public BackupRestoreProgress(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Showing or dismissing can throw once the activity's window is gone; the error is only logged.
     */
    public void show() {
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

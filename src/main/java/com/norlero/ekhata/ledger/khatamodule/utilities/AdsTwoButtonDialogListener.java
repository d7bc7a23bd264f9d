/*
 * Callback for the ads consent dialog: OK with the chosen mode, or cancel.
 */
package com.norlero.ekhata.ledger.khatamodule.utilities;

public interface AdsTwoButtonDialogListener {
    void onOk(boolean isPersonalized);
    void onCancel();
}

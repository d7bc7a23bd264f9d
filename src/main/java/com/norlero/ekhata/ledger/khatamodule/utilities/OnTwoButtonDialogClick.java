/*
 * Two-button dialog callback; unlike AdsTwoButtonDialogListener, onOk carries no result.
 */
package com.norlero.ekhata.ledger.khatamodule.utilities;

public interface OnTwoButtonDialogClick {
    void onOk();
    void onCancel();
}

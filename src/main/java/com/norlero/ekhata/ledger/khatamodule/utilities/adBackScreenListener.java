/*
 * Single no-argument callback, BackScreen, that implementers handle.
 */
package com.norlero.ekhata.ledger.khatamodule.utilities;

public interface adBackScreenListener {
    void BackScreen();
}

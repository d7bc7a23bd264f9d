package com.norlero.ekhata.ledger.khatamodule.view.transaction;

/**
 * Holds the result keys that the ledger and filter screens share. Nothing opens this class as a
 * screen.
 */
public class AddEditTransactionActivity {
    public static String EXTRA_IS_DELETED = "isDeleted";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_POSITION = "position";
}

/*
 * Three no-argument callbacks a caller implements for pre, background and post steps.
 */
package com.norlero.ekhata.ledger.khatamodule.utilities;

public interface OnAsyncBackground {

    void onPreExecute();
    void doInBackground();

    void onPostExecute();
}

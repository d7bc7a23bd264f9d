/*
 * Single callback that receives a Uri; implementers decide how to use it.
 */
package com.norlero.ekhata.ledger.khatamodule.utilities;

import android.net.Uri;

public interface OnFragmentInteraction {

    void onFragmentInteraction(Uri uri);

}

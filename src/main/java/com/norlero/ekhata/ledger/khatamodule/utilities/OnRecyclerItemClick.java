/*
 * Click callback giving a position and a click type, such as CLICK_TYPE_ROW or CLICK_TYPE_BTN.
 */
package com.norlero.ekhata.ledger.khatamodule.utilities;

public interface OnRecyclerItemClick {

    void onClick(int position, int clickType);
}

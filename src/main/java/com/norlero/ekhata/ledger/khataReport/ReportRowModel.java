package com.norlero.ekhata.ledger.khataReport;

import java.util.ArrayList;

/**
 * One row of a PDF table: its cell texts in column order.
 */
public class ReportRowModel {

    private ArrayList<String> valueList;

    public ArrayList<String> getValueList() {
        return valueList;
    }

    public void setValueList(ArrayList<String> valueList) {
        this.valueList = valueList;
    }
}

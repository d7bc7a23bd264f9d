/*
 * Bindable state for a transaction list screen: the rows, the customer and filter they belong to,
 * totals, per-type counts and empty-state texts. The object getters create defaults lazily so
 * bindings never see null, and the label methods turn the totals container and counts into display
 * strings.
 */
package com.norlero.ekhata.ledger.khatamodule.models.transaction;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norlero.ekhata.ledger.khatamodule.roomsDB.container.TotalContainer;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

import java.util.ArrayList;

public class TransactionListModel extends BaseObservable {

    /**
     * Lazily created; setArrayList notifies all bindings, and if null is set, the next read
     * creates a new empty list.
     */
    private ArrayList<TransactionDataModel> arrayList;

    private CustomerDataModel customerDataModel;

    private TransactionFilterModel filterModel;

    private TotalContainer totalContainer;

    private boolean isShowSummary = false;
    private int paymentsCount;
    private int creditsCount;

    @Bindable
    public ArrayList<TransactionDataModel> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public void setArrayList(ArrayList<TransactionDataModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    @Bindable
    public CustomerDataModel getCustomerDataModel() {
        if (customerDataModel == null) {
            customerDataModel = new CustomerDataModel();
        }
        return customerDataModel;
    }

    public void setCustomerDataModel(CustomerDataModel customerDataModel) {
        this.customerDataModel = customerDataModel;
        notifyChange();
    }

    @Bindable
    public TransactionFilterModel getFilterModel() {
        // A new filter starts from its own defaults, SORT_TYPE_ALL and TRANSACTION_TYPE_All.
        if (filterModel == null) {
            filterModel = new TransactionFilterModel();
        }
        return filterModel;
    }

    public void setFilterModel(TransactionFilterModel filterModel) {
        this.filterModel = filterModel;
        notifyChange();
    }


    /**
     * Empty-state fields; their setters do not notify, so the values must be set before binding or
     * before another setter that notifies runs.
     */
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }

    public TotalContainer getTotalContainer() {
        if (totalContainer == null) {
            totalContainer = new TotalContainer();
        }
        return totalContainer;
    }

    /**
     * Does not notify; the balance and amount labels read the container only when bindings
     * re-evaluate, for example after setPaymentsCount or setArrayList.
     */
    public void setTotalContainer(TotalContainer totalContainer) {
        this.totalContainer = totalContainer;
    }

    @Bindable
    public int getPaymentsCount() {
        return paymentsCount;
    }

    public void setPaymentsCount(int paymentsCount) {
        this.paymentsCount = paymentsCount;
        notifyChange();
    }

    @Bindable
    public int getCreditsCount() {
        return creditsCount;
    }

    public void setCreditsCount(int creditsCount) {
        this.creditsCount = creditsCount;
        notifyChange();
    }

    @Bindable
    public boolean isShowSummary() {
        return isShowSummary;
    }

    public void setShowSummary(boolean showSummary) {
        isShowSummary = showSummary;
        notifyChange();
    }

    /**
     * Since getArrayList never returns null, this is just a non-empty test.
     */
    public boolean isListData() {
        return (getArrayList() != null && getArrayList().size() > 0);

    }

    /**
     * Shows the magnitude only; the sign is expressed separately by getCurrentBalanceTypeLabel.
     */
    public String getCurrentBalanceLabel(){
        return AppConstants.getFormattedPrice(Math.abs(getTotalContainer().getTotal()));
    }

    /**
     * A positive total reads Advance, a negative one Due, and zero gives an empty string; for a
     * total of -150 the screen shows the formatted 150 with Due.
     */
    public String getCurrentBalanceTypeLabel(){

        if (getTotalContainer().getTotal() == 0){
            return "";
        }
        return getTotalContainer().getTotal() > 0 ? "Advance" : "Due";
    }

    /**
     * There is no zero case here: a zero total falls to the credit constant, as a negative one
     * does.
     */
    public int getCurrentBalanceTypeLabelType(){
        return getTotalContainer().getTotal() > 0 ? Constants.TRANSACTION_TYPE_DEBIT : Constants.TRANSACTION_TYPE_CREDIT;
    }

    public String getPaymentsCountLabel() {
        return getPaymentsCount() + " Payments";
    }

    public String getCreditsCountLabel() {
        return getCreditsCount() + " Credits";
    }

    /**
     * Payments come from the container's debit value and credits from its credit value, matching
     * the column names in the totals query.
     */
    public String getPaymentsLabel() {
        return AppConstants.getFormattedPrice(getTotalContainer().getDebit());
    }

    public String getCreditsLabel() {
        return AppConstants.getFormattedPrice(getTotalContainer().getCredit());
    }
}

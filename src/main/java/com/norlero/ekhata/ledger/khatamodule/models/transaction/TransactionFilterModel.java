/*
 * Holds the user's transaction filter (date range choice, transaction type and optional customer)
 * and turns it into both an in-memory row test and SQL fragments. getWhereClause is the shared
 * core: the count and totals query builders wrap it with their own SELECT heads and tails, while
 * isContains applies the same three conditions to a single row. The class is observable for data
 * binding and parcelable for passing between screens, and it also builds the readable label for
 * the active filter.
 */
package com.norlero.ekhata.ledger.khatamodule.models.transaction;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norlero.ekhata.ledger.khatamodule.MyApp;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.container.TotalContainer;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

public class TransactionFilterModel extends BaseObservable implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, which must read fields in the same order
     * writeToParcel writes them.
     */
    public static final Creator<TransactionFilterModel> CREATOR = new Creator<TransactionFilterModel>() {
        @Override
        public TransactionFilterModel createFromParcel(Parcel in) {
            return new TransactionFilterModel(in);
        }

        @Override
        public TransactionFilterModel[] newArray(int size) {
            return new TransactionFilterModel[size];
        }
    };
    /**
     * Both defaults skip their filter: with these values and an empty customer id, getWhereClause
     * returns an empty string and isFilter is false.
     */
    private int sortType = Constants.SORT_TYPE_ALL;
    private int filterType = Constants.TRANSACTION_TYPE_All;
    private boolean isDateFilter;
    private long fromDateInMillis;
    private long toDateInMillis;
    /**
     * The selected customer; an empty id on its row model means no customer condition in
     * isContains, getWhereClause or getFilterLabel.
     */
    private CustomerDataModel productRowModel;
    private boolean isAddNotes;
    private boolean isPdf = true;
    private boolean isShowSummary = false;
    private TotalContainer totalContainer;

    public TransactionFilterModel() {
    }

    /**
     * Reads sortType, filterType, the date flag as a byte, both dates and the customer, matching
     * writeToParcel; isAddNotes, isPdf and totalContainer are not read and keep their initial
     * values.
     */
    protected TransactionFilterModel(Parcel in) {
        sortType = in.readInt();
        filterType = in.readInt();
        isDateFilter = in.readByte() != 0;
        fromDateInMillis = in.readLong();
        toDateInMillis = in.readLong();
        productRowModel = in.readParcelable(CustomerDataModel.class.getClassLoader());
    }

    @Bindable
    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
        notifyChange();
    }

    @Bindable
    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
        notifyChange();
    }

    @Bindable
    public boolean isDateFilter() {
        return isDateFilter;
    }

    public void setDateFilter(boolean dateFilter) {
        isDateFilter = dateFilter;
        notifyChange();

    }

    @Bindable
    public long getFromDateInMillis() {
        return fromDateInMillis;
    }

    public void setFromDateInMillis(long fromDateInMillis) {
        this.fromDateInMillis = fromDateInMillis;
        notifyChange();

    }

    @Bindable
    public long getToDateInMillis() {
        return toDateInMillis;

    }

    public void setToDateInMillis(long toDateInMillis) {
        this.toDateInMillis = toDateInMillis;
        notifyChange();

    }

    @Bindable
    public CustomerDataModel getProductRowModel() {
        // Lazy default so that the getRowModel().getId() chains in the filter methods have an
        // object to start from.
        if (productRowModel == null) {
            productRowModel = new CustomerDataModel();
        }
        return productRowModel;
    }

    public void setProductRowModel(CustomerDataModel productRowModel) {
        this.productRowModel = productRowModel;
        notifyChange();

    }

    @Bindable
    public boolean isAddNotes() {
        return isAddNotes;
    }

    public void setAddNotes(boolean addNotes) {
        isAddNotes = addNotes;
        notifyChange();
    }

    @Bindable
    public boolean isPdf() {
        return isPdf;
    }

    public void setPdf(boolean pdf) {
        isPdf = pdf;
        notifyChange();
    }

    public TotalContainer getTotalContainer() {
        if (totalContainer == null) {
            totalContainer = new TotalContainer();
        }
        return totalContainer;
    }

    /**
     * Unlike the other setters, this one does not call notifyChange.
     */
    public void setTotalContainer(TotalContainer totalContainer) {
        this.totalContainer = totalContainer;
    }

    /**
     * Formats with the date pattern stored in app preferences, which is read through the
     * application instance on each call.
     */
    public String getFromDateFormatted() {
        return AppConstants.getFormattedDate(getFromDateInMillis(), AppPref.getDateFormat(MyApp.getInstance()));
    }

    public String getToDateFormatted() {
        return AppConstants.getFormattedDate(getToDateInMillis(), AppPref.getDateFormat(MyApp.getInstance()));
    }

    /**
     * Applies the same date, type and customer rules as getWhereClause to one row, so a list that
     * is already loaded can be checked without a new query.
     */
    public boolean isContains(TransactionDataModel rowModel) {

        //date filter: whole local days, as getWhereClause compares them
        String day = AppConstants.getFormattedDate(rowModel.getDateInMillis(), "yyyyMMdd");
        // Days are compared as yyyyMMdd strings, whose text order matches date order, so the range
        // covers whole days: a row late in the evening of the end day still matches even if
        // toDateInMillis is that day's midnight. SORT_TYPE_ALL skips the date test entirely.
        boolean isContains = getSortType() == Constants.SORT_TYPE_ALL || (day.compareTo(AppConstants.getFormattedDate(getFromDateInMillis(), "yyyyMMdd")) >= 0 &&
                day.compareTo(AppConstants.getFormattedDate(getToDateInMillis(), "yyyyMMdd")) <= 0);

        //transaction type filter
        isContains = isContains && (getFilterType() == Constants.TRANSACTION_TYPE_All ||
                (getFilterType() == Constants.TRANSACTION_TYPE_IN ?
                        rowModel.getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_IN :
                        rowModel.getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_OUT));
        //customer filter
        isContains = isContains && (getProductRowModel().getRowModel().getId().length() <= 0 ||
                getProductRowModel().getRowModel().getId().equalsIgnoreCase(rowModel.getRowModel().getCustomerId()));
        // A row passes only when all three tests hold; the customer id match ignores letter case.
        return isContains;
    }

    /**
     * Appends the where clause straight after the pre-query; this works because the pre-query
     * already ends in a WHERE with conditions and every clause fragment begins with AND.
     */
    public String getPaymentsCountQuery(String currentUserId, int transactionType) {

        String query = getPaymentsCountPreQuery(currentUserId, transactionType);
        query += getWhereClause();

        Log.i("DB", "getPaymentsCountQuery: " + query);
        return query;
    }

    /**
     * Counts rows of one transaction type for customers owned by the given user; because the
     * userId condition sits in WHERE, the LEFT JOIN keeps only transactions whose customer row
     * exists.
     */
    private String getPaymentsCountPreQuery(String currentUserId, int transactionType) {
        return "SELECT count(transactionType) " +
                "FROM transactionList " +
                "LEFT JOIN customerList " +
                "ON transactionList.customer_id = customerList.customerId " +
                "WHERE " +
                "customerList.userId ='" + currentUserId + "' AND " +
                "transactionType =" + transactionType + " ";
    }


    /**
     * The call order is fixed: the pre-query opens a subquery, the where clause narrows it, and
     * the post-query closes the parenthesis; without the tail the subquery would be left unclosed.
     */
    public String getTotalFilterQuery(String currentUserId) {

        String query = getTotalPreQuery(currentUserId);
        query += getWhereClause();
        query += getTotalPostQuery();
        Log.i("DB", "getTotalFilterQuery: " + query);
        return query;
    }

    /**
     * The inner SELECT sums amounts by type, 1 as credit and 2 as debit; the outer one maps NULL
     * sums, as produced when no row matches, to 0 and derives total as debit minus credit. With
     * credits of 200 and debits of 500 the row is 200, 500, 300.
     */
    private String getTotalPreQuery(String currentUserId) {
        return "" +
                "SELECT " +
                "ifnull(credit,0) AS credit , " +
                "ifnull(debit,0) AS debit , " +
                "ifnull((debit - credit),0) AS total " +
                "FROM  " +
                "(SELECT " +
                "sum(CASE WHEN transactionType = 1 THEN amount ELSE 0 END) credit, " +
                "SUM(CASE WHEN transactionType = 2 THEN amount ELSE 0 END) debit " +
                "FROM transactionList  " +
                "INNER JOIN customerList " +
                "ON customerList.customerId = transactionList.customer_id " +
                "WHERE customerList.userId ='" + currentUserId + "' ";
    }

    /**
     * Closes the subquery opened by getTotalPreQuery.
     */
    private String getTotalPostQuery() {
        return " ) ";
    }


    /**
     * Builds up to three AND conditions and returns an empty string when none applies; each part
     * assumes a WHERE already precedes it.
     */
    public String getWhereClause() {

        String whereClause = "";

        if (this.getFilterType() != Constants.TRANSACTION_TYPE_All) {
            whereClause += " AND transactionList.transactionType in ( " + getFilterType() + " )";
        }

        if (this.getSortType() != Constants.SORT_TYPE_ALL) {
            // SQLite turns both the stored timestamp and the bounds into local calendar days,
            // dividing milliseconds by 1000 for unixepoch, so the comparison includes whole days,
            // as isContains does.
            whereClause += " AND " + "" +
                    "date(dateTimeInMillis/1000,'unixepoch','localtime')>= date(" + getFromDateInMillis() + "/1000,'unixepoch','localtime') AND "
                    + "date(dateTimeInMillis/1000,'unixepoch','localtime')<= date(" + getToDateInMillis() + "/1000,'unixepoch','localtime')";
        }

        if (this.getProductRowModel().getRowModel().getId().length() > 0) {
            // The customer id is placed inside quotes as a single-item list.
            whereClause += " AND transactionList.customer_id in ( '" + getProductRowModel().getRowModel().getId() + "' )";
        }

        return whereClause;
    }

    /**
     * True when any of the type, date or customer conditions applies.
     */
    public boolean isFilter() {
        return getWhereClause().length() > 0;
    }

    /**
     * Concatenates the date, type and customer parts, each of the first two ending in a space;
     * with today's sort, all types and no customer it yields "Today's Transactions ".
     */
    public String getFilterLabel() {

        String filterLabel = "";

        //date label
        filterLabel += getDateLabel(getSortType());

        //transaction type
        if (this.getFilterType() != Constants.TRANSACTION_TYPE_All) {
            // Any type other than the credit constant is labelled Payments.
            filterLabel += ((getFilterType() == Constants.TRANSACTION_TYPE_CREDIT) ? "Credits " : "Payments ");
        } else {
            filterLabel += "Transactions ";
        }

        //customer label
        if (this.getProductRowModel().getRowModel().getId().length() > 0) {
            filterLabel += ("Of " + getProductRowModel().getRowModel().getName());
        }

        return filterLabel;
    }

    /**
     * Maps each known sort type to its word; the between-dates case shows both bounds in the
     * preference format, and any other value falls back to All.
     */
    private String getDateLabel(int sortType) {
        String dateLabel;

        if (sortType == Constants.SORT_TYPE_TODAY) {
            dateLabel = "Today's";
        } else if (sortType == Constants.SORT_TYPE_YESTERDAY) {
            dateLabel = "Yesterday's";
        } else if (sortType == Constants.SORT_TYPE_LAST_WEEK) {
            dateLabel = "Last Week's";
        } else if (sortType == Constants.SORT_TYPE_THIS_MONTH) {
            dateLabel = "This Month's";
        } else if (sortType == Constants.SORT_TYPE_LAST_MONTH) {
            dateLabel = "Last Month's";
        } else if (sortType == Constants.SORT_TYPE_BETWEEN_DATES) {
            dateLabel = getFromDateFormatted() + " - " + getToDateFormatted();
        } else {
            dateLabel = "All";
        }

        dateLabel += " ";

        return dateLabel;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order defines the parcel layout and must stay in step with the Parcel constructor;
     * the boolean is written as a byte, 1 for true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sortType);
        dest.writeInt(filterType);
        dest.writeByte((byte) (isDateFilter ? 1 : 0));
        dest.writeLong(fromDateInMillis);
        dest.writeLong(toDateInMillis);
        dest.writeParcelable(productRowModel, flags);
    }
}

package com.norlero.ekhata.ledger.khatamodule.roomsDB.customer;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CustomerDao {

    /**
     * Each customer's credit and debit sums and newest transaction time; the LEFT JOIN keeps
     * customers without entries (their sums are NULL).
     */
    String CUSTOMER_TOTALS = "LEFT JOIN (SELECT customer_id, " +
            "SUM(CASE WHEN transactionType = 1 THEN amount ELSE 0 END) AS credit, " +
            "SUM(CASE WHEN transactionType = 2 THEN amount ELSE 0 END) AS debit, " +
            "MAX(dateTimeInMillis) AS lastTime FROM transactionList GROUP BY customer_id) AS totals " +
            "ON totals.customer_id = customerList.customerId ";
    /**
     * The balance is the size of debit minus credit; its type is credit (1, due) when credit is
     * larger, else debit (2).
     */
    String CUSTOMER_BALANCE = "ABS(COALESCE(debit,0) - COALESCE(credit,0)) AS currentBalance, " +
            "CASE WHEN COALESCE(credit,0) > COALESCE(debit,0) THEN 1 ELSE 2 END AS currentBalanceType";

    /**
     * IGNORE means a conflicting row is skipped and the insert returns -1 rather than throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public long insert(CustomerRowModel customerRowModel);

    @Query("DELETE FROM customerList")
    public void deleteAll();

    /**
     * Only the customer's columns are read from the join with its profile, so the profile's name
     * does not overwrite the customer's.
     */
    @Query("SELECT customerList.*, " + CUSTOMER_BALANCE + ", COALESCE(lastTime,0) AS lastTransactionTime FROM " +
            "customerList INNER JOIN userList ON customerList.userId = userList.id " + CUSTOMER_TOTALS +
            "WHERE customerList.userId = :userId")
    public List<CustomerDataModel> getAll(String userId);

    @Query("SELECT customerList.*, " + CUSTOMER_BALANCE + ", COALESCE(lastTime,0) AS lastTransactionTime " +
            "FROM customerList INNER JOIN userList ON customerList.userId = userList.id " + CUSTOMER_TOTALS +
            "WHERE customerList.customerId= :customerId AND customerList.userId = :userId")
    public CustomerDataModel getDetail(String customerId, String userId);


    /**
     * Credit and debit are the sums of the amounts of each type over this customer's
     * transactions; COALESCE gives 0 for customers without entries, whom the LEFT JOIN keeps.
     */
    @Query("SELECT customerList.*, COALESCE(credit,0) AS credit, COALESCE(debit,0) AS debit, " + CUSTOMER_BALANCE +
            " FROM customerList " + CUSTOMER_TOTALS + "WHERE customerList.userId = :userId")
    public List<CustomerReportModel> getAllCustomerBalance(String userId);

    /**
     * Returns the number of rows changed, which is 0 when no row matches the primary key.
     */
    @Update
    public int update(CustomerRowModel customerRowModel);

    @Query("SELECT customerList.customerId FROM " +
            "customerList  WHERE customerList.userId = :userId")
    public List<String> getAllId(String userId);

    @Delete
    public int delete(CustomerRowModel customerRowModel);
}

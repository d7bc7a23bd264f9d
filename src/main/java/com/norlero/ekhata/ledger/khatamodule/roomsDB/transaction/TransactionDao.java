/*
 * Declares queries on transactionList, most joined to customerList to limit them to one company's
 * userId or to one customer. They add, change and remove rows, list transactions newest first, sum
 * credits and debits, and count transactions of a given type.
 */
package com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.norlero.ekhata.ledger.khatamodule.roomsDB.container.TotalContainer;

import java.util.List;

@Dao
public interface TransactionDao {

    @Insert
    long insert(TransactionRowModel model);

    @Delete
    int delete(TransactionRowModel model);

    @Update
    int update(TransactionRowModel model);


    /**
     * The inner join drops transactions whose customer_id matches no customer. Each result row
     * carries both the transaction and the customer columns.
     */
    @Query("SELECT transactionList.*, customerList.* FROM transactionList " +
            "INNER JOIN customerList ON customerList.customerId = transactionList.customer_id " +
            "WHERE customerList.userId = :companyId ORDER BY dateTimeInMillis DESC")
    List<TransactionDataModel> getAllProfile(String companyId);

    @Query("SELECT transactionList.*, customerList.* FROM transactionList " +
            "INNER JOIN customerList ON customerList.customerId = transactionList.customer_id " +
            "WHERE transactionList.customer_id = :customer_code ORDER BY dateTimeInMillis DESC")
    List<TransactionDataModel> getAllCustomer(String customer_code);

    /**
     * Type 1 amounts are summed as credit, type 2 as debit, and total is debit minus credit.
     * Example: credits 300 and 200 with one debit of 700 give credit 500, debit 700, total 200.
     * With no rows SUM yields NULL, which ifnull turns into 0.
     */
    @Query("SELECT ifnull(credit,0) AS credit, ifnull(debit,0) AS debit, ifnull((debit - credit),0) AS total FROM " +
            "(SELECT SUM(CASE WHEN transactionType = 1 THEN amount ELSE 0 END) credit, " +
            "SUM(CASE WHEN transactionType = 2 THEN amount ELSE 0 END) debit FROM transactionList " +
            "INNER JOIN customerList ON customerList.customerId = transactionList.customer_id " +
            "WHERE customerList.userId = :companyId)")
    TotalContainer totalAll(String companyId);

    /**
     * The caller supplies the whole SQL. Its result columns fill TotalContainer by name, as the
     * credit, debit and total aliases do in the fixed query.
     */
    @RawQuery
    TotalContainer totalAll(SupportSQLiteQuery query);

    /**
     * Unlike the company total, there is no join here, so transactions are summed whether or not
     * their customer row exists.
     */
    @Query("SELECT ifnull(credit,0) AS credit, ifnull(debit,0) AS debit, ifnull((debit - credit),0) AS total FROM " +
            "(SELECT SUM(CASE WHEN transactionType = 1 THEN amount ELSE 0 END) credit, " +
            "SUM(CASE WHEN transactionType = 2 THEN amount ELSE 0 END) debit FROM transactionList " +
            "WHERE customer_id = :customer_code)")
    TotalContainer totalCustomer(String customer_code);

    /**
     * The caller's query must return the count as the first column of its first row.
     */
    @RawQuery
    int countOfPaymentsAll(SupportSQLiteQuery query);

    @Query("SELECT count(*) FROM transactionList " +
            "INNER JOIN customerList ON customerList.customerId = transactionList.customer_id " +
            "WHERE customerList.userId = :companyId AND transactionType = :transactionType")
    int countOfPaymentsAll(String companyId, int transactionType);

    /**
     * Both company and customer must match, so a customer code from another company counts 0.
     */
    @Query("SELECT count(*) FROM transactionList " +
            "INNER JOIN customerList ON customerList.customerId = transactionList.customer_id " +
            "WHERE customerList.userId = :companyId AND transactionList.customer_id = :customer_code " +
            "AND transactionType = :transactionType")
    int countOfPaymentsCustomer(String companyId, String customer_code, int transactionType);

    /**
     * Removes the transactions of every customer of every company.
     */
    @Query("DELETE FROM transactionList")
    void deleteAll();

    /**
     * Clears only the given customer's rows, while the no-argument form clears every row.
     */
    @Query("DELETE FROM transactionList WHERE customer_id = :customer_id")
    void deleteAll(String customer_id);
}

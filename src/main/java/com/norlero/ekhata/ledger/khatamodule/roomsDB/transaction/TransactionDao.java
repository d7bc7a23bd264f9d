package com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.norlero.ekhata.ledger.khatamodule.roomsDB.container.TotalContainer;

import java.util.List;

public interface TransactionDao {

    long insert(TransactionRowModel model);

    int delete(TransactionRowModel model);

    int update(TransactionRowModel model);


    List<TransactionDataModel> getAllProfile(String companyId);

    List<TransactionDataModel> getAllCustomer(String customer_code);

    TotalContainer totalAll(String companyId);

    /**
     * Raw-query form: the caller builds the SQL, and its column names must match TotalContainer.
     */
    TotalContainer totalAll(SupportSQLiteQuery query);

    TotalContainer totalCustomer(String customer_code);

    /**
     * Raw-query count: the caller supplies the SQL and its filters.
     */
    int countOfPaymentsAll(SupportSQLiteQuery query);

    int countOfPaymentsAll(String companyId, int transactionType);

    int countOfPaymentsCustomer(String companyId, String customer_code, int transactionType);

    void deleteAll();

    /**
     * Clears only the given company's rows, while the no-argument form clears every row.
     */
    void deleteAll(String company_id);
}

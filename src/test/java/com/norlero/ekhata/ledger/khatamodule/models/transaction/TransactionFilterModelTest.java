/*
 * Builds an in-memory Room database holding two profiles, each with two customers and six days of
 * matching transactions. For four filters, it adds up the rows that the in-memory isContains
 * accepts, then runs the SQL built by getTotalFilterQuery and getPaymentsCountQuery through the
 * DAO's raw-query methods. Both sides must agree on sums, net total and per-type counts. The
 * mirror profile "home" catches any SQL that forgets to scope by profile.
 */
package com.norlero.ekhata.ledger.khatamodule.models.transaction;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.room.Room;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.container.TotalContainer;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerRowModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionRowModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

/**
 * The filter's SQL (totals and counts) runs against the schema and keeps exactly the rows that
 * its in-memory isContains keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionFilterModelTest {

    @Test
    public void sqlAgreesWithIsContains() {
        Context context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets the DAO calls run directly on the test thread.
        AppDataBase db = Room.inMemoryDatabaseBuilder(context, AppDataBase.class).allowMainThreadQueries().build();
        for (String userId : new String[]{"shop", "home"}) {
            UserRowModel user = new UserRowModel();
            user.setId(userId);
            db.userDao().insert(user);
            // Customers take the current profile when inserted, so it must be switched before each
            // profile's customers go in; otherwise all four would land in one profile.
            AppPref.setCurrentUserId(context, userId);
            for (String customerId : new String[]{userId + "1", userId + "2"}) {
                CustomerRowModel customer = new CustomerRowModel();
                customer.setId(customerId);
                db.customerDao().insert(customer);
            }
        }
        // Six days of entries at noon, alternating customer and type; the other profile has the
        // same entries, which no filter of "shop" may count.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        noon.set(Calendar.SECOND, 0);
        noon.set(Calendar.MILLISECOND, 0);
        for (int day = 0; day < 6; day++) {
            for (String userId : new String[]{"shop", "home"}) {
                TransactionRowModel row = new TransactionRowModel();
                row.setId(userId + day);
                // day % 2 + 1 puts days 0, 2 and 4 on customer 1 and days 1, 3 and 5 on customer
                // 2.
                row.setCustomerId(userId + (day % 2 + 1));
                // day % 3 == 0 makes days 0 and 3 credits and the other four days debits.
                row.setTransactionType(day % 3 == 0 ? Constants.TRANSACTION_TYPE_CREDIT : Constants.TRANSACTION_TYPE_DEBIT);
                // Amounts grow 10, 20, … 60, so every row contributes a different sum and a
                // wrongly kept row changes the totals.
                row.setAmount(10 * (day + 1));
                // Day 0 is today at noon and each later day is 24 hours earlier.
                row.setDateTimeInMillis(noon.getTimeInMillis() - day * 24L * 3600 * 1000);
                db.transactionDao().insert(row);
            }
        }
        // Only the "shop" rows are checked in memory; the SQL is also given "shop", so both sides
        // judge the same set.
        List<TransactionDataModel> rows = db.transactionDao().getAllProfile("shop");

        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(noon.getTimeInMillis());
        // Later in the day than the entries: the bounds take whole days.
        from.set(Calendar.HOUR_OF_DAY, 18);
        // from is day 4 at 18:00 and to is day 2 at 18:00; raw millisecond bounds would keep only
        // days 2 and 3, so the expected three rows show whole days are used.
        from.add(Calendar.DAY_OF_MONTH, -4);
        Calendar to = Calendar.getInstance();
        to.setTimeInMillis(from.getTimeInMillis());
        to.add(Calendar.DAY_OF_MONTH, 2);

        // A filter with nothing set keeps every row.
        TransactionFilterModel all = new TransactionFilterModel();
        TransactionFilterModel credits = new TransactionFilterModel();
        credits.setFilterType(Constants.TRANSACTION_TYPE_CREDIT);
        TransactionFilterModel betweenDates = new TransactionFilterModel();
        betweenDates.setSortType(Constants.SORT_TYPE_BETWEEN_DATES);
        betweenDates.setFromDateInMillis(from.getTimeInMillis());
        betweenDates.setToDateInMillis(to.getTimeInMillis());
        TransactionFilterModel customerPayments = new TransactionFilterModel();
        customerPayments.setFilterType(Constants.TRANSACTION_TYPE_DEBIT);
        // Restricts the payments filter to customer shop1 through its detail row.
        customerPayments.setProductRowModel(db.customerDao().getDetail("shop1", "shop"));

        // Expected rows kept: all 6, credits of days 0 and 3, days 2 to 4, payments of shop1 (days 2, 4).
        int[] kept = {6, 2, 3, 2};
        TransactionFilterModel[] filters = {all, credits, betweenDates, customerPayments};
        for (int i = 0; i < filters.length; i++) {
            TransactionFilterModel filter = filters[i];
            double credit = 0, debit = 0;
            int creditCount = 0, debitCount = 0, count = 0;
            for (TransactionDataModel row : rows) {
                if (filter.isContains(row)) {
                    count++;
                    credit += row.getCreditAmount();
                    debit += row.getPaymentAmount();
                    creditCount += row.getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT ? 1 : 0;
                    debitCount += row.getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_DEBIT ? 1 : 0;
                }
            }
            // Checks isContains against the expected count first, so a disagreement can be traced
            // to the in-memory side rather than the SQL.
            assertEquals(kept[i], count);
            TotalContainer totals = db.transactionDao().totalAll(new SimpleSQLiteQuery(filter.getTotalFilterQuery("shop")));
            assertEquals(credit, totals.getCredit(), 0.001);
            assertEquals(debit, totals.getDebit(), 0.001);
            // The net total is debit minus credit; for all, that is 160 − 50 = 110.
            assertEquals(debit - credit, totals.getTotal(), 0.001);
            // Each type gets its own count query, so both must agree with the in-memory tallies.
            assertEquals(creditCount, db.transactionDao().countOfPaymentsAll(new SimpleSQLiteQuery(
                    filter.getPaymentsCountQuery("shop", Constants.TRANSACTION_TYPE_CREDIT))));
            assertEquals(debitCount, db.transactionDao().countOfPaymentsAll(new SimpleSQLiteQuery(
                    filter.getPaymentsCountQuery("shop", Constants.TRANSACTION_TYPE_DEBIT))));
        }
        db.close();
    }
}

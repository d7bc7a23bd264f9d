/*
 * Builds a fresh in-memory database before each test, with two profiles, four customers and four
 * timed transactions, and closes it afterwards. The tests read balances, totals, counts and
 * ordered lists through customerDao and transactionDao, and check deletes. Helpers build and
 * insert the rows, compare a customer's balance, type and last time, compare credit and debit
 * totals, and index results by id. The timestamps 1000 to 4000 set the newest-first order.
 */
package com.norlero.ekhata.ledger.khatamodule.roomsDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;

import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.container.TotalContainer;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerReportModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerRowModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionRowModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Balances, sums, counts and orders of two profiles' customers and transactions through the DAOs.
 * Profile "shop": Asha owes 300 (credit 500, payment 200), Bala paid 100 ahead, Chen has no
 * entries; profile "home": Dev owes 50.
 */
@RunWith(RobolectricTestRunner.class)
public class LedgerDataTest {

    private static final int CREDIT = Constants.TRANSACTION_TYPE_CREDIT;
    private static final int DEBIT = Constants.TRANSACTION_TYPE_DEBIT;
    /**
     * Recreated in setUp for every test, so deletes in one test never reach another.
     */
    private AppDataBase db;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets the DAO calls run directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDataBase.class).allowMainThreadQueries().build();
        addUser("shop", Constants.USER_TYPE_BUSINESS);
        addUser("home", Constants.USER_TYPE_PERSONAL);
        // Screens never set a customer's profile: it is the current one.
        AppPref.setCurrentUserId(context, "shop");
        addCustomer("c1", "Asha");
        addCustomer("c2", "Bala");
        addCustomer("c3", "Chen");
        // Switching to "home" before adding Dev makes Dev belong to that profile.
        AppPref.setCurrentUserId(context, "home");
        addCustomer("h1", "Dev");
        // The transactions are added while "home" is current, yet the "shop" totals still count t1
        // to t3, so a transaction follows its customer's profile.
        addTransaction("t1", "c1", CREDIT, 500, 1000);
        addTransaction("t2", "c1", DEBIT, 200, 3000);
        addTransaction("t3", "c2", DEBIT, 100, 2000);
        addTransaction("t4", "h1", CREDIT, 50, 4000);
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void customerListAndReportGiveEachBalance() {
        Map<String, CustomerDataModel> list = byId(db.customerDao().getAll("shop"));
        assertEquals(3, list.size());
        // Asha's 500 credit less her 200 payment leaves 300 of type credit; her last entry is t2
        // at 3000.
        assertCustomer(list.get("c1"), 300, CREDIT, 3000);
        assertCustomer(list.get("c2"), 100, DEBIT, 2000);
        // A customer without entries has balance 0, type debit and last time 0.
        assertCustomer(list.get("c3"), 0, DEBIT, 0);
        assertEquals("Asha", list.get("c1").getRowModel().getName());
        assertCustomer(db.customerDao().getDetail("h1", "home"), 50, CREDIT, 4000);
        // Looking Dev up under "shop" gives null, so detail lookups are scoped by profile.
        assertNull(db.customerDao().getDetail("h1", "shop"));

        List<CustomerReportModel> report = db.customerDao().getAllCustomerBalance("shop");
        assertEquals(3, report.size());
        for (CustomerReportModel row : report) {
            if (row.getRowModel().getId().equals("c1")) {
                assertEquals(500, row.getCredit(), 0.001);
                assertEquals(200, row.getDebit(), 0.001);
                // Only Asha's row is checked in detail: 500 credit, 200 debit, 300 balance of type
                // credit.
                assertEquals(300, row.getCurrentBalance(), 0.001);
                assertEquals(CREDIT, row.getCurrentBalanceType());
            }
        }
    }

    @Test
    public void transactionTotalsCountsAndOrder() {
        // For "shop", credit is t1's 500 and debit t2's 200 plus t3's 100, so the net is 300 − 500
        // = −200.
        assertTotals(db.transactionDao().totalAll("shop"), 500, 300);
        assertTotals(db.transactionDao().totalCustomer("c1"), 500, 200);
        // Chen has no entries, yet the totals come back as zeros.
        assertTotals(db.transactionDao().totalCustomer("c3"), 0, 0);
        assertEquals(2, db.transactionDao().countOfPaymentsAll("shop", DEBIT));
        assertEquals(1, db.transactionDao().countOfPaymentsAll("shop", CREDIT));
        assertEquals(1, db.transactionDao().countOfPaymentsCustomer("shop", "c1", CREDIT));
        // Dev has a credit, but it is not counted under "shop", so the count is scoped by profile
        // as well as customer.
        assertEquals(0, db.transactionDao().countOfPaymentsCustomer("shop", "h1", CREDIT));

        // Newest first, each with its customer.
        List<TransactionDataModel> all = db.transactionDao().getAllProfile("shop");
        // Sorted by time, descending: t2 at 3000, t3 at 2000, t1 at 1000.
        assertEquals("[t2, t3, t1]", ids(all).toString());
        assertEquals("Asha", all.get(0).getCustomerRowModel().getName());
        assertEquals("[t2, t1]", ids(db.transactionDao().getAllCustomer("c1")).toString());
    }

    @Test
    public void deletingACustomersTransactionsKeepsTheOthers() {
        // Deleting Asha's entries removes t1 and t2; t3 leaves "shop" with debit 100 and credit 0,
        // and t4 in "home" stays.
        db.transactionDao().deleteAll("c1");
        assertTrue(db.transactionDao().getAllCustomer("c1").isEmpty());
        assertTotals(db.transactionDao().totalAll("shop"), 0, 100);
        assertEquals(1, db.transactionDao().getAllProfile("home").size());

        // Without arguments, both deletes clear every profile.
        db.transactionDao().deleteAll();
        db.customerDao().deleteAll();
        assertTrue(db.transactionDao().getAllProfile("home").isEmpty());
        assertTrue(db.customerDao().getAll("home").isEmpty());
    }

    private void addUser(String id, int type) {
        UserRowModel user = new UserRowModel();
        user.setId(id);
        user.setName(id + " name");
        user.setType(type);
        db.userDao().insert(user);
    }

    /**
     * No profile is set here; the customer takes the one current in AppPref.
     */
    private void addCustomer(String id, String name) {
        CustomerRowModel customer = new CustomerRowModel();
        customer.setId(id);
        customer.setName(name);
        db.customerDao().insert(customer);
    }

    private void addTransaction(String id, String customerId, int type, double amount, long time) {
        TransactionRowModel row = new TransactionRowModel();
        row.setId(id);
        row.setCustomerId(customerId);
        row.setTransactionType(type);
        row.setAmount(amount);
        row.setDateTimeInMillis(time);
        db.transactionDao().insert(row);
    }

    private static void assertCustomer(CustomerDataModel customer, double balance, int balanceType, long lastTime) {
        assertEquals(balance, customer.getCurrentBalance(), 0.001);
        assertEquals(balanceType, customer.getCurrentBalanceType());
        assertEquals(lastTime, customer.getLastTransactionTime());
    }

    private static void assertTotals(TotalContainer totals, double credit, double debit) {
        assertEquals(credit, totals.getCredit(), 0.001);
        assertEquals(debit, totals.getDebit(), 0.001);
        // The net total is debit minus credit.
        assertEquals(debit - credit, totals.getTotal(), 0.001);
    }

    private static Map<String, CustomerDataModel> byId(List<CustomerDataModel> list) {
        Map<String, CustomerDataModel> map = new HashMap<>();
        for (CustomerDataModel customer : list) {
            // Keyed by id, so a duplicate id would keep only the last row.
            map.put(customer.getRowModel().getId(), customer);
        }
        return map;
    }

    private static List<String> ids(List<TransactionDataModel> list) {
        List<String> ids = new ArrayList<>();
        for (TransactionDataModel row : list) {
            // Keeps the query's order, so tests can compare the ids' sequence as a string.
            ids.add(row.getRowModel().getId());
        }
        return ids;
    }
}

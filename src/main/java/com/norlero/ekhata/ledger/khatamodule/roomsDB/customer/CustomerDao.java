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
     * IGNORE means a conflicting row is skipped and the insert returns -1 rather than throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public long insert(CustomerRowModel customerRowModel);

    @Query("DELETE FROM CUSTOMER")
    public void deleteAll();

    /**
     * USER_NAME is aliased as CUSTOMER_USER_NAME so the customer's name is not overwritten by the
     * USER column of the same name in the join.
     */
    @Query("SELECT CUSTOMER.CUSTOMER_ID,CUSTOMER.*, CUSTOMER.USER_NAME AS CUSTOMER_USER_NAME,USER.* FROM " +
            "CUSTOMER INNER JOIN USER ON CUSTOMER.USER_ID = USER.USER_ID " +
            "WHERE CUSTOMER.USER_ID = :userId")
    public List<CustomerDataModel> getAll(String userId);

    @Query("SELECT CUSTOMER.CUSTOMER_ID,CUSTOMER.*, " +
            "CUSTOMER.USER_NAME AS CUSTOMER_USER_NAME,USER.* " +
            "FROM CUSTOMER INNER JOIN USER ON CUSTOMER.USER_ID = USER.USER_ID " +
            "WHERE CUSTOMER.CUSTOMER_ID= :customerId AND CUSTOMER.USER_ID = :userId")
    public CustomerDataModel getDetail(String customerId, String userId);


    /**
     * Balance is the sum of the type column over this customer's transactions for the user;
     * COALESCE gives 0 when there are none, so customers without entries still appear.
     */
    @Query("SELECT CUSTOMER.*,COALESCE((SELECT SUM(type) FROM TRANSACTION_TABLE WHERE " +
            "CUSTOMER.CUSTOMER_ID  = TRANSACTION_TABLE.CUSTOMER_ID  AND " +
            "TRANSACTION_TABLE.USER_ID = :userId),0)  AS CUSTOMER_BALANCE FROM CUSTOMER WHERE USER_ID = :userId")
    public List<CustomerReportModel> getAllCustomerBalance(String userId);

    /**
     * Returns the number of rows changed, which is 0 when no row matches the primary key.
     */
    @Update
    public int update(CustomerRowModel customerRowModel);

    @Query("SELECT CUSTOMER.CUSTOMER_ID FROM " +
            "CUSTOMER  WHERE CUSTOMER.USER_ID = :userId")
    public List<String> getAllId(String userId);

    @Delete
    public int delete(CustomerRowModel customerRowModel);
}

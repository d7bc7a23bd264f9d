/*
 * Holds the single Room database for customers, transactions, profiles and applied schema
 * versions. getAppDatabase builds it once per process and returns that same instance afterwards,
 * and every DAO is taken from it. Room generates the three abstract DAO getters, while
 * dbVersionDao creates its DAO itself and keeps it on the instance.
 */
package com.norlero.ekhata.ledger.khatamodule.roomsDB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDao;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerRowModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.dbVerson.DbVersionDao;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.dbVerson.DbVersionDao_Impl;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.dbVerson.DbVersionRowModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDao;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionRowModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserDao;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

/**
 * The app's one database. Queries may run on the main thread: many screens call the DAOs there.
 */
@Database(entities = {CustomerRowModel.class, TransactionRowModel.class, UserRowModel.class, DbVersionRowModel.class},
        version = Constants.APP_DB_VERSION, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    // One instance per process; the getter is synchronized so two threads racing on first use
    // cannot each build a database over the same file.
    private static AppDataBase instance;
    private DbVersionDao dbVersionDao;

    // The application context is used so the singleton does not keep the calling Activity alive.
    // No migrations are added on this builder, so Room can only open a file whose version equals
    // APP_DB_VERSION or a new one.
    public static synchronized AppDataBase getAppDatabase(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, Constants.APP_DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract CustomerDao customerDao();

    public abstract TransactionDao transactionDao();

    public abstract UserDao userDao();

    /**
     * DbVersionDao_Impl is kept as written, so Room does not generate this DAO.
     */
    public synchronized DbVersionDao dbVersionDao() {
        // Created on first call and kept in the field, so later calls share one DAO; the method
        // lock stops two threads from each creating one.
        if (dbVersionDao == null) {
            dbVersionDao = new DbVersionDao_Impl(this);
        }
        return dbVersionDao;
    }
}

/*
 * Insert, delete, update and lookup operations on database-version rows.
 */
package com.norlero.ekhata.ledger.khatamodule.roomsDB.dbVerson;

import java.util.List;

public interface DbVersionDao {
    long insert(DbVersionRowModel model);

    int delete(DbVersionRowModel model);

    int update(DbVersionRowModel model);

    DbVersionRowModel getDetail(int version_number);

    List<DbVersionRowModel> getAll();
}

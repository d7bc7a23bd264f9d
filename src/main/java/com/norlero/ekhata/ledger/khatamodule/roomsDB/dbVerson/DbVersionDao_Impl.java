/*
 * Implements DbVersionDao on the dbVersionList table of a RoomDatabase. The constructor builds
 * three statement adapters once, holding the insert, delete and update SQL and the binding of a
 * row's fields. Each write method runs its adapter in its own transaction. The two reads bind
 * arguments, run a query, map cursor columns onto new DbVersionRowModel objects, and close the
 * cursor and release the statement in finally.
 */
package com.norlero.ekhata.ledger.khatamodule.roomsDB.dbVerson;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DbVersionDao_Impl implements DbVersionDao {
  // Every method runs its transactions and queries on this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbVersionRowModel> __insertionAdapterOfDbVersionRowModel;

  private final EntityDeletionOrUpdateAdapter<DbVersionRowModel> __deletionAdapterOfDbVersionRowModel;

  private final EntityDeletionOrUpdateAdapter<DbVersionRowModel> __updateAdapterOfDbVersionRowModel;

  public DbVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbVersionRowModel = new EntityInsertionAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL so SQLite assigns a new key. For example, a model
        // with id 0 gets a fresh id, while id 7 is inserted as 7. OR ABORT makes a constraint
        // violation fail the statement.
        return "INSERT OR ABORT INTO `dbVersionList` (`id`,`versionNumber`,`versionDesc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersionNumber());
        // bindString does not accept null, so a missing description is bound as SQL NULL.
        if (value.getVersionDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionDesc());
        }
      }
    };
    this.__deletionAdapterOfDbVersionRowModel = new EntityDeletionOrUpdateAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row; the model's other fields are not compared.
        return "DELETE FROM `dbVersionList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDbVersionRowModel = new EntityDeletionOrUpdateAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `dbVersionList` SET `id` = ?,`versionNumber` = ?,`versionDesc` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersionNumber());
        if (value.getVersionDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionDesc());
        }
        // The id is bound twice: as the new value in SET and again in WHERE to find the row. An
        // update therefore never moves a row to a different id.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insert(final DbVersionRowModel model) {
    // Stops the call if the thread is inside a suspending transaction, which a blocking
    // transaction here would conflict with.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id SQLite gave the new row, which is the key generated for a model whose id
      // was 0.
      long _result = __insertionAdapterOfDbVersionRowModel.insertAndReturnId(model);
      // Marks the transaction to commit. If the adapter throws, this line is skipped and
      // endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final DbVersionRowModel model) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, 0 when no row has that id.
      _total += __deletionAdapterOfDbVersionRowModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DbVersionRowModel model) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfDbVersionRowModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DbVersionRowModel getDetail(final int version_number) {
    final String _sql = "SELECT * FROM dbVersionList WHERE versionNumber=?";
    // Takes a pooled statement with one argument slot; it is returned to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, version_number);
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before reading; a missing column throws instead of
      // reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
      final int _cursorIndexOfVersionDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "versionDesc");
      final DbVersionRowModel _result;
      // Only the first matching row is mapped. Other rows with the same versionNumber are skipped,
      // and no match returns null.
      if (_cursor.moveToFirst()) {
        _result = new DbVersionRowModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setVersionNumber(_cursor.getInt(_cursorIndexOfVersionNumber));
        final String _tmpVersionDesc;
        // Keeps a SQL NULL description as null instead of calling getString on it.
        if (_cursor.isNull(_cursorIndexOfVersionDesc)) {
          _tmpVersionDesc = null;
        } else {
          _tmpVersionDesc = _cursor.getString(_cursorIndexOfVersionDesc);
        }
        _result.setVersionDesc(_tmpVersionDesc);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbVersionRowModel> getAll() {
    final String _sql = "SELECT * FROM dbVersionList ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
      final int _cursorIndexOfVersionDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "versionDesc");
      // The list is sized to the row count up front, and an empty table gives an empty list, never
      // null.
      final List<DbVersionRowModel> _result = new ArrayList<DbVersionRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbVersionRowModel _item;
        _item = new DbVersionRowModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setVersionNumber(_cursor.getInt(_cursorIndexOfVersionNumber));
        final String _tmpVersionDesc;
        if (_cursor.isNull(_cursorIndexOfVersionDesc)) {
          _tmpVersionDesc = null;
        } else {
          _tmpVersionDesc = _cursor.getString(_cursorIndexOfVersionDesc);
        }
        _item.setVersionDesc(_tmpVersionDesc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

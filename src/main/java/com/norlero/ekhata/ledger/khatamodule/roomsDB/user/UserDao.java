package com.norlero.ekhata.ledger.khatamodule.roomsDB.user;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface UserDao {

    /**
     * IGNORE, as for customers: a profile that is already there is skipped and -1 returned.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(UserRowModel model);

    @Update
    int update(UserRowModel model);

    @Delete
    int delete(UserRowModel model);

    @Query("SELECT * FROM userList")
    List<UserRowModel> getAll();

    /**
     * Null when no profile has this id.
     */
    @Query("SELECT name FROM userList WHERE id = :userId")
    String getName(String userId);

    /**
     * 0 when no profile has this id.
     */
    @Query("SELECT type FROM userList WHERE id = :userId")
    int getUserType(String userId);

    @Query("UPDATE userList SET active = 0")
    void setDeActiveAll();

    @Query("UPDATE userList SET active = 1 WHERE id = :userId")
    void setActive(String userId);
}

/*
 * Room entity for one row of the version history; Room reads and writes the private fields through
 * these getters and setters.
 */
package com.norlero.ekhata.ledger.khatamodule.roomsDB.dbVerson;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One applied schema version (table dbVersionList), read and written by DbVersionDao_Impl.
 */
@Entity(tableName = "dbVersionList")
public class DbVersionRowModel {

    /**
     * With autoGenerate, an id left at 0 on insert lets SQLite assign the next id, so new rows
     * should not set it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int versionNumber;
    private String versionDesc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }
}

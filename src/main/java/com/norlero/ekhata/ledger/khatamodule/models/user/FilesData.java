package com.norlero.ekhata.ledger.khatamodule.models.user;

/**
 * One exported report: its path (a content Uri string from API 29, else a file path), name, date
 * and size in bytes.
 */
public class FilesData {

    private final String path;
    private final String name;
    private final long date;
    private final long size;

    public FilesData(String path, String name, long date, long size) {
        this.path = path;
        this.name = name;
        this.date = date;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getDate() {
        return date;
    }

    public long getSize() {
        return size;
    }
}

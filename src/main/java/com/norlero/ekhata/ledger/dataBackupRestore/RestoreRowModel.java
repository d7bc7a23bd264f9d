package com.norlero.ekhata.ledger.dataBackupRestore;

/**
 * One backup: its file name, when it was taken (ms) and where it is kept, a file path for a backup
 * on this device or the Drive file id for a Drive backup.
 */
public class RestoreRowModel {

    private final String name;
    private final long date;
    private final String fileId;

    public RestoreRowModel(String name, long date, String fileId) {
        this.name = name;
        this.date = date;
        this.fileId = fileId;
    }

    public String getName() {
        return name;
    }

    public long getDate() {
        return date;
    }

    public String getFileId() {
        return fileId;
    }
}

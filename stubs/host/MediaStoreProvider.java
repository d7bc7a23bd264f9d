/*
 * Stand-in for the system MediaStore provider (authority "media"), which the host (Robolectric) lacks.
 * It keeps the rows of MediaStore.Files in an in-memory SQLite table and each file's bytes under the
 * app's files directory (media/<relative_path>/<display name>): insert, query, open, type and delete.
 * The runner and the tests register it as the device would have it.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MediaStoreProvider extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, mime_type TEXT,"
                + " relative_path TEXT, _data TEXT, bucket_id INTEGER, bucket_display_name TEXT,"
                + " date_modified INTEGER, _size INTEGER)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String relativePath = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        if (relativePath == null) {
            // With no relative path every row lands in Download/, whatever the collection; the
            // platform picks a default by collection, such as Pictures/ for images.
            relativePath = "Download/";
        }
        if (!relativePath.endsWith("/")) {
            relativePath += "/";
        }
        File dir = new File(getContext().getFilesDir(), "media/" + relativePath);
        File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        try {
            dir.mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
        row.put(MediaStore.MediaColumns.BUCKET_ID, dir.getAbsolutePath().hashCode());
        return ContentUris.withAppendedId(uri, db.insert("files", null, row));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Size and time come from the file itself, as the device's scanner would record them.
        try (Cursor c = db.query("files", new String[]{"_id", "_data"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                File file = new File(c.getString(1));
                db.execSQL("UPDATE files SET _size = ?, date_modified = ? WHERE _id = ?",
                        new Object[]{file.length(), file.lastModified() / 1000, c.getLong(0)});
            }
        }
        if (isItem(uri)) {
            selection = "_id = ?";
            selectionArgs = new String[]{uri.getLastPathSegment()};
        }
        // The uri's collection is ignored, so every query sees all rows; the platform's MediaStore
        // limits rows to the collection queried.
        return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileOf(uri);
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = db.query("files", new String[]{"mime_type"}, "_id = ?",
                new String[]{uri.getLastPathSegment()}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = fileOf(uri);
        // A uri naming no single row deletes nothing and the selection is ignored; the platform
        // deletes the matching rows.
        if (file == null) {
            return 0;
        }
        file.delete();
        return db.delete("files", "_id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates change nothing here; the platform writes the values to matching rows.
        return 0;
    }

    @Override
    public void shutdown() {
        db.close();
    }

    private boolean isItem(Uri uri) {
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
    }

    private File fileOf(Uri uri) {
        if (!isItem(uri)) {
            return null;
        }
        try (Cursor c = db.query("files", new String[]{"_data"}, "_id = ?",
                new String[]{uri.getLastPathSegment()}, null, null, null)) {
            return c.moveToFirst() ? new File(c.getString(0)) : null;
        }
    }
}

/*
 * Stand-in for the system Contacts provider (authority "com.android.contacts"), which the host
 * (Robolectric) lacks. Contacts and their data rows (phones, emails, postal addresses, websites)
 * live in an in-memory SQLite database; insert and query, by contact or by kind of data row, as the
 * contact picker's result is read. The runner and the tests register it as the device would have it.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.List;

public class ContactsProvider extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT,"
                + " has_phone_number INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
                + " mimetype TEXT, data1 TEXT, data2 INTEGER)");
        return true;
    }

    /**
     * content://com.android.contacts/contacts adds a contact; content://com.android.contacts/data
     * adds a data row (contact_id, mimetype, data1) and marks a phone on its contact.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = uri.getPathSegments().get(0);
        long id = db.insert(table, null, values);
        if (table.equals("data") && ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(values.getAsString("mimetype"))) {
            db.execSQL("UPDATE contacts SET has_phone_number = 1 WHERE _id = ?", new Object[]{values.getAsLong("contact_id")});
        }
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        if (path.get(0).equals("contacts")) {
            if (path.size() > 1) {
                selection = "_id = ?";
                selectionArgs = new String[]{path.get(1)};
            }
            return db.query("contacts", projection, selection, selectionArgs, null, null, sortOrder);
        }
        String kind = path.size() > 1 ? mimeTypeOf(path.get(1)) : null;
        if (kind != null) {
            selection = "mimetype = ?" + (selection == null ? "" : " AND (" + selection + ")");
            String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
            args[0] = kind;
            if (selectionArgs != null) {
                System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
            }
            selectionArgs = args;
        }
        return db.query("data", projection, selection, selectionArgs, null, null, sortOrder);
    }

    private static String mimeTypeOf(String segment) {
        switch (segment) {
            case "phones":
                return ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
            case "emails":
                return ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE;
            case "postals":
                return ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE;
            default:
                return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public void shutdown() {
        db.close();
    }
}

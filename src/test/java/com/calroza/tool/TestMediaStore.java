/*
 * An in-memory content provider stands in for the media store under MediaStore.AUTHORITY, so app
 * code that reads or adds images through the content resolver works on a single SQLite table.
 * install registers it; onCreate builds the table; insert fills in the columns that depend on the
 * file named by _data before storing the row; query passes its arguments straight to that table.
 * Rows added through insert describe the file as it is at that moment, so a file has to be written
 * before its row is inserted.
 */
package com.calroza.tool;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;

/**
 * The device's media store for the tests (Robolectric has none): one row per media file, whose
 * folder, name, size and date come from the file at _data, as the media scanner reads them.
 */
public class TestMediaStore extends ContentProvider {
    /**
     * Made in onCreate, so query and insert must not run before Robolectric has created the
     * provider.
     */
    private SQLiteDatabase db;

    public static void install() {
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so each provider instance starts with an empty
        // table.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                + " bucket_id INTEGER, bucket_display_name TEXT, date_modified INTEGER, datetaken INTEGER,"
                + " _size INTEGER, mime_type TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // The uri is ignored: every media URI reads this one table, and grouping is left to the
        // table itself.
        return db.query("images", projection, selection, args, null, null, sort);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File file = new File(values.getAsString(MediaStore.MediaColumns.DATA));
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        // The id is the hash of the lowercased parent path, not of the folder name. So DCIM/Camera
        // and Pictures/Camera get different ids, while two paths that differ only in letter case
        // share one.
        values.put(MediaStore.Images.Media.BUCKET_ID, file.getParent().toLowerCase().hashCode());
        // File times are in milliseconds and the column holds seconds, e.g. 1_700_000_060_000
        // becomes 1_700_000_060.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        // The new row id is appended to the caller's uri. SQLiteDatabase.insert gives -1 when the
        // row cannot be added.
        return ContentUris.withAppendedId(uri, db.insert("images", null, values));
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }
}

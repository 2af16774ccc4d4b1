/*
 * Reads titles and their stories from table all_stores in an existing SQLite file, stores.db. Each
 * query method opens the file by path, reads through a cursor with columns found by name, then
 * closes the cursor and the database before returning.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class StoresDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "stores.db";
    private SQLiteDatabase database;
    private Context context;

    public StoresDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns the story of the first row whose title matches under LIKE. A % or _ in title acts as
     * a wildcard, and a null title becomes the text "null". At least one row must match, because
     * the cursor is read right after moveToFirst.
     */
    public String findStory(String title) {
        this.openDatabase();
        Cursor c = database.rawQuery("select * from all_stores where title like ?",
                new String[]{String.valueOf(title)});
        c.moveToFirst();
        String story = c.getString(c.getColumnIndex("story"));
        c.close();
        this.closeDatabase();
        return story;
    }

    public void openDatabase() {
        String fullPath = context.getDatabasePath(DATABASE_NAME).getPath();
        if (database == null || !database.isOpen()) {
            database = SQLiteDatabase.openDatabase(fullPath, null,
                    SQLiteDatabase.OPEN_READWRITE);
        }
    }

    public void closeDatabase() {
        if (database != null) {
            database.close();
        }
    }

    /**
     * Collects the title column of every row in table order, and an empty table gives an empty
     * list.
     */
    public ArrayList<String> getAllTitles() {
        ArrayList<String> titles = new ArrayList<String>();
        this.openDatabase();
        Cursor c = database.rawQuery("select * from all_stores", null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            String title = c.getString(c.getColumnIndex("title"));
            titles.add(title);
            c.moveToNext();
        }
        c.close();
        this.closeDatabase();
        return titles;
    }

}

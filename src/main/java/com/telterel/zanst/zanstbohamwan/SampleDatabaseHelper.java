/*
 * Reads every row of the PRODUCT table from an existing SQLite file, sample.sqlite, into Product
 * objects. getProducts opens the file by path, walks a cursor over all rows, then closes both the
 * cursor and the database, so each call reopens the file.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class SampleDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "sample.sqlite";
    private SQLiteDatabase database;
    private Context context;

    public SampleDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    /**
     * Left empty, so no schema is created here and the data must already be in the file at the
     * database path.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void openDatabase() {
        String fullPath = context.getDatabasePath(DATABASE_NAME).getPath();
        // Also reopens when the field is set but closed, which is the state closeDatabase leaves
        // it in, so open and close can alternate across calls.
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

    public List<Product> getProducts() {
        List<Product> products = new ArrayList<Product>();
        this.openDatabase();
        Cursor c = database.rawQuery("SELECT * FROM PRODUCT", null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            // Columns are read by position, so SELECT * relies on the table's column order being
            // the id first, then the three text fields.
            int id = c.getInt(0);
            String bandd = c.getString(1);
            String zarawaka = c.getString(2);
            String penasakaa = c.getString(3);
            products.add(new Product(id, bandd, zarawaka, penasakaa));
            c.moveToNext();
        }
        c.close();
        this.closeDatabase();
        return products;
    }
}

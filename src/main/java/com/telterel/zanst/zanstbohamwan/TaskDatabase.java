package com.telterel.zanst.zanstbohamwan;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Keeps the notes of ToDoMain, one text per row of the table task.
 */
public class TaskDatabase extends SQLiteOpenHelper {

    public TaskDatabase(Context context) {
        // Version 1; raising it makes the next open run onUpgrade.
        super(context, "tasks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE task (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every saved note before recreating the empty table.
        db.execSQL("DROP TABLE IF EXISTS task");
        onCreate(db);
    }

    public void insertNewTask(String task) {
        ContentValues values = new ContentValues();
        values.put("title", task);
        getWritableDatabase().insert("task", null, values);
    }

    public void deleteTask(String task) {
        // Rows are matched on their text, so two identical notes are deleted together.
        getWritableDatabase().delete("task", "title = ?", new String[]{task});
    }

    public ArrayList<String> getTaskList() {
        ArrayList<String> tasks = new ArrayList<>();
        // Ordering by the auto-increment id lists the notes in the order they were inserted.
        Cursor cursor = getReadableDatabase().query("task", new String[]{"title"}, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            tasks.add(cursor.getString(0));
        }
        cursor.close();
        return tasks;
    }
}

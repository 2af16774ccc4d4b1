/*
 * Keeps a to-do list stored through TaskDatabase and shows it in a ListView with row_todo rows.
 * Adding opens a dialog that joins the typed task with a timestamp field and stores the result.
 * Deleting reads the title text from the pressed row and removes the matching stored task. Each
 * change reloads the whole list through refreshList. Both back and the floating button return to
 * ControlUI and finish this screen.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ToDoMain extends AppCompatActivity {

    ListView taskList;
    ArrayAdapter<String> adapter;
    TaskDatabase taskDatabase;

    /**
     * Reloads the list from the database on each call. The first call creates the adapter with the
     * loaded list and attaches it. Later calls clear that adapter and add the fresh list, so the
     * same adapter stays attached. taskList must be found before the first call.
     */
    private void refreshList(){
        ArrayList<String> taskArray = taskDatabase.getTaskList();

        if (adapter == null){
            adapter = new ArrayAdapter<>(this, R.layout.row_todo, R.id.task_title,taskArray);
            taskList.setAdapter(adapter);
        }else {
            adapter.clear();
            adapter.addAll(taskArray);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), ControlUI.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todo);

        taskDatabase = new TaskDatabase(this);

        taskList = findViewById(R.id.lstTask);

        refreshList();

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ToDoMain.this, ControlUI.class);
                startActivity(intent);
                finish();
            }
        });
    }

    public void btnTo_do (View view){
        // Two fields are stacked vertically. The first takes the task text. The second is
        // prefilled with the current date and time in the device's default format and can be
        // edited before saving.
        final EditText taskEditText = new EditText(this);
        final EditText dateEditText = new EditText(this);
        String date = DateFormat.getDateTimeInstance().format(new Date());
        // The two field texts are joined with nothing between them. The leading line break and
        // dash put the date on its own line under the task in the stored string.
        dateEditText.setText("\n-" + date);
        dateEditText.setTextSize(14);
        LinearLayout fields = new LinearLayout(this);
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.addView(taskEditText);
        fields.addView(dateEditText);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("زیادکردنی تێبینیەکی نوێ")
                .setView(fields)
                .setPositiveButton("زیادکردن", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Concatenating with "" turns the two Editable texts into one String. An
                        // empty task field still stores the date part.
                        String task = taskEditText.getText() + "" + dateEditText.getText();
                        taskDatabase.insertNewTask(task);
                        refreshList();
                    }
                })
                .setNegativeButton("پەشیمان بوونەوە",null)
                .create();

        dialog.show();
    }

    /**
     * Expects the pressed view's direct parent to be the row holding task_title. The shown row
     * text is passed as the key to delete, so it must match the stored task exactly.
     */
    public void deleteTask(View view) {
        View parent = (View) view.getParent();
        TextView taskTextView = parent.findViewById(R.id.task_title);

        Log.e("String", (String) taskTextView.getText());

        String task = String.valueOf(taskTextView.getText());
        taskDatabase.deleteTask(task);

        refreshList();
    }
}

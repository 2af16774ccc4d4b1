/*
 * Shows a review list pairing each quiz question with its correct answer and the user's answer.
 * onCreate reads three parallel string lists from the launching intent, builds one map per row
 * under the shared static keys, and hands the rows to AnswerAdapter. The adapter renders each map
 * into three text views of a reused row layout.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telterel.zanst.zanstbohamwan.database.QuestionDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewAnswerActivity4 extends AppCompatActivity {

    private ListView listView;

    private List<Question> items;
    private AnswerItem item;
    ArrayList<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();
    HashMap<String, Object> row = new HashMap<String, Object>();

    private AnswerAdapter adapter;
    /**
     * Map keys shared by the row-building loop and the adapter; both must use the same strings for
     * lookups to find values.
     */
    public static String questionKey = "questions";
    public static String correctAnswerKey = "canswer";
    public static String yourAnswerKey = "yanswer";

    ArrayList<String> yourAnswers = new ArrayList<String>();
    ArrayList<String> questions = new ArrayList<>();
    ArrayList<String> correctAnswers = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewanswer);

        Intent intent = getIntent();
        // getExtras must be non-null and each list present, or the calls below fail; the three
        // lists are matched by index.
        yourAnswers = intent.getExtras().getStringArrayList("myAnsList");
        questions = intent.getExtras().getStringArrayList("myQuestion");
        correctAnswers = intent.getExtras().getStringArrayList("myCorrect");

        listView = (ListView) findViewById(R.id.lvQsAns);

        QuestionDatabase questionDatabase = new QuestionDatabase(this);
        // The stored questions must number at least 50, since the loop reads entries 0 to 49.
        items = questionDatabase.loadQuestions();

        // Fixed count: each of the three intent lists must also hold at least 50 entries, or get
        // throws IndexOutOfBoundsException, and entries past index 49 are not shown.
        for (int i = 0; i < 50; i++) {
                item = items.get(i);
                row = new HashMap<String, Object>();
                row.put(questionKey, questions.get(i));
                row.put(correctAnswerKey, correctAnswers.get(i));
                row.put(yourAnswerKey, yourAnswers.get(i));
                rows.add(row);
        }
        adapter = new AnswerAdapter(this, R.layout.lists_row, rows);
        listView.setAdapter(adapter);
    }

    private class AnswerAdapter extends ArrayAdapter<HashMap<String,Object>>{

        LayoutInflater inflater;

        public AnswerAdapter(Context context, int resource, ArrayList<HashMap<String, Object>> rows) {
            super(context, resource, rows);
            inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder ;
            if(convertView== null){
                convertView = inflater.inflate(R.layout.lists_row,null);
                holder = new ViewHolder();
                holder.questionView = (TextView)convertView.findViewById(R.id.tvQuestions);
                holder. correctView = (TextView)convertView.findViewById(R.id.tvCorrectAns);
                holder. yourView = (TextView)convertView.findViewById(R.id.tvYourAns);
                convertView.setTag(holder);
            }else{
                holder =(ViewHolder)convertView.getTag();
            }
            // Values come straight from the rows list by position, so a null entry would make
            // toString throw.
            holder.questionView.setText(rows.get(position).get(questionKey).toString());
            holder.correctView.setText("وەڵامی ڕاست: "+rows.get(position).get(correctAnswerKey).toString());
            holder.yourView.setText("وەڵامەکەی تۆ: "+rows.get(position).get(yourAnswerKey).toString());

            return convertView;
        }
        private class ViewHolder{
            TextView questionView;
            TextView correctView;

            TextView yourView;
        }
    }
}

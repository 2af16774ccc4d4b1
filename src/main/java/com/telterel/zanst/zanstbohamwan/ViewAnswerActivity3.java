/*
 * Builds the answer review for a 25-question quiz from three string lists in the launching Intent:
 * the questions, the correct answers and the user's answers. onCreate turns entry i of each list
 * into one HashMap row under the three public keys, and AnswerAdapter draws each row with the
 * lists_row layout. getView reads the activity's rows field, which is the same list handed to the
 * adapter, so the two must stay one object.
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

/**
 * Same as ViewAnswerActivity, but for the 25-question quiz.
 */
public class ViewAnswerActivity3 extends AppCompatActivity {

    /**
     * These keys are shared by onCreate, which writes each row, and getView, which reads it back.
     */
    public static String questionKey = "questions";
    public static String correctKey = "canswer";
    public static String yourAnswerKey = "yanswer";
    private ListView listView;
    private List<Question> answers;
    private AnswerItem currentAnswer;
    private AnswerAdapter adapter;
    /**
     * Filled in question order in onCreate, so list position i shows question i.
     */
    ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
    HashMap<String, Object> row = new HashMap<>();
    ArrayList<String> yourAnswers = new ArrayList<>();
    ArrayList<String> questions = new ArrayList<>();
    ArrayList<String> correctAnswers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewanswer);

        Intent answerIntent = getIntent();

        // getExtras() must not be null, and all three lists must hold at least 25 entries, or the
        // loop throws.
        yourAnswers = answerIntent.getExtras().getStringArrayList("myAnsList");
        questions = answerIntent.getExtras().getStringArrayList("myQuestion");
        correctAnswers = answerIntent.getExtras().getStringArrayList("myCorrect");

        listView = findViewById(R.id.lvQsAns);

        // Only read into currentAnswer, but the database must return at least 25 items.
        answers = new QuestionDatabase(this).loadQuestions();

        // The count of 25 must match the quiz that launches this screen.
        for (int i=0; i<25; i++){
            currentAnswer = answers.get(i);

            // A fresh map per question is needed; reusing one map would make every row show the
            // last question's entries.
            row = new HashMap<>();

            row.put(questionKey,questions.get(i));
            row.put(correctKey,correctAnswers.get(i));
            row.put(yourAnswerKey,yourAnswers.get(i));
            rows.add(row);
        }

        // The layout id passed to super is not used for drawing, because getView inflates
        // lists_row itself.
        adapter = new AnswerAdapter(this,R.layout.lists_row,rows);
        listView.setAdapter(adapter);
    }

    private class AnswerAdapter extends ArrayAdapter<HashMap<String,Object>> {

        /**
         * Reassigned on every getView call, so it only holds the row currently being drawn.
         */
        RowHolder holder;
        LayoutInflater inflater;


        public AnswerAdapter(Context context, int textViewResourceId, ArrayList<HashMap<String,Object>> objects){
            super(context, textViewResourceId, objects);
            inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            // A new row view is inflated and its three TextViews cached in a RowHolder tag;
            // recycled views reuse that tag and skip the lookups.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.lists_row, null);
                holder = new RowHolder();
                holder.questionView = convertView.findViewById(R.id.tvQuestions);
                holder.correctView = convertView.findViewById(R.id.tvCorrectAns);
                holder.yourView = convertView.findViewById(R.id.tvYourAns);
                convertView.setTag(holder);
            } else {
                holder = (RowHolder)convertView.getTag();
            }

            // A null entry in any of the three lists throws here when toString is called.
            holder.questionView.setText(rows.get(position).get(questionKey).toString());
            // A fixed label is put in front of the correct answer, and likewise for the user's
            // answer below.
            holder.correctView.setText("وەڵامی ڕاست: " + rows.get(position).get(correctKey).toString());
            holder.yourView.setText("وەڵامەکەی تۆ: " + rows.get(position).get(yourAnswerKey).toString());

            return convertView;

        }

        private class RowHolder {

            TextView questionView;
            TextView correctView;
            TextView yourView;

        }

    }
}

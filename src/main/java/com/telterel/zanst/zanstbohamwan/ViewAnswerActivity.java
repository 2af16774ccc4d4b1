/*
 * Shows a review list for a finished quiz, pairing each of the first 10 questions with its correct
 * answer and the user's answer. These come from three string lists in the starting intent's
 * extras. onCreate turns them into one map per row keyed by the static key fields. AnswerAdapter
 * renders each map into the lists_row layout with a label before each answer. All three lists need
 * at least 10 entries and the question database must return at least 10 questions, or the loop
 * throws.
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

public class ViewAnswerActivity extends AppCompatActivity {

    /**
     * Map keys shared by onCreate, which fills each row, and getView, which reads it back.
     */
    public static String questionKey = "questions";
    public static String correctKey = "canswer";
    public static String yourAnswerKey = "yanswer";
    private ListView listView;
    private List<Question> answers;
    private AnswerItem currentAnswer;
    private AnswerAdapter adapter;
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

        // getExtras() must be non-null and carry "myAnsList", "myQuestion" and "myCorrect". The
        // same index in all three lists must refer to the same question.
        yourAnswers = answerIntent.getExtras().getStringArrayList("myAnsList");
        questions = answerIntent.getExtras().getStringArrayList("myQuestion");
        correctAnswers = answerIntent.getExtras().getStringArrayList("myCorrect");

        listView = findViewById(R.id.lvQsAns);

        answers = new QuestionDatabase(this).loadQuestions();

        // The count is fixed at 10, not taken from a list size. For example, lists of 8 entries
        // throw IndexOutOfBoundsException when i reaches 8.
        for (int i=0; i<10; i++){
            currentAnswer = answers.get(i);

            // A fresh map is needed on each pass because rows stores references. Reusing one map
            // would make every row show the last question.
            row = new HashMap<>();

            row.put(questionKey,questions.get(i));
            row.put(correctKey,correctAnswers.get(i));
            row.put(yourAnswerKey,yourAnswers.get(i));
            rows.add(row);
        }

        adapter = new AnswerAdapter(this,R.layout.lists_row,rows);
        listView.setAdapter(adapter);
    }

    private class AnswerAdapter extends ArrayAdapter<HashMap<String,Object>> {

        RowHolder holder;
        LayoutInflater inflater;


        public AnswerAdapter(Context context, int textViewResourceId, ArrayList<HashMap<String,Object>> objects){
            super(context, textViewResourceId, objects);
            inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            // Recycled rows are reused. A new row is inflated once and its three TextViews are
            // cached in a RowHolder tag, so later calls skip findViewById.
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

            // Values are read from the outer rows list, which is the same list given to the
            // adapter. A null element in any source list makes toString() throw here.
            holder.questionView.setText(rows.get(position).get(questionKey).toString());
            holder.correctView.setText("وەڵامی ڕاست: " + rows.get(position).get(correctKey).toString());
            holder.yourView.setText("وەڵامەکەی تۆ: " + rows.get(position).get(yourAnswerKey).toString());

            return convertView;

        }

        /**
         * Caches the three TextViews of one inflated row.
         */
        private class RowHolder {

            TextView questionView;
            TextView correctView;
            TextView yourView;

        }

    }
}

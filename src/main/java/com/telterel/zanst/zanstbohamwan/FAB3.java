/*
 * Runs a 50-question multiple-choice quiz screen. Questions come from
 * QuestionDatabase.loadQuestions(), showQuestion fills the question text and four
 * RadioButtons, and questionIndex always points at the next question to load. Checking an option
 * locks the other options, outlines the chosen one in red and calls highlightCorrectAnswer, which
 * appends a marker to the option whose text equals the question's getSummary() value. The next
 * button grades by comparing the checked option's text with that marked text, updates the correct
 * and wrong progress bars and counters, records the answer, and then either shows the next
 * question or passes the score and three parallel lists to ResultAct4. A separate button restyles
 * the screen with one of three color themes, and the back key asks before leaving.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.telterel.zanst.zanstbohamwan.database.QuestionDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * All quiz state lives in fields of this class and is shared by the option listeners, the
 * next-button listener and showQuestion, which all run on the UI thread.
 */
public class FAB3 extends AppCompatActivity {

    private TextView questionText;
    private TextView questionNumberText;
    private  TextView correctPercentText;
    private  TextView remainingText;
    private  TextView wrongPercentText;
    private TextView timerText;


    private TextView statLabel1;
    private TextView statLabel2;
    private TextView statLabel3;


    private RadioButton optionButton0;
    private RadioButton optionButton1;
    private RadioButton optionButton2;
    private RadioButton optionButton3;

    private Button nextButton;
    private Button themeButton;
    /**
     * Three parallel lists: entry i of each belongs to the i-th answered question. They are
     * created in initViews, so they stay null until onCreate reaches that call.
     */
    ArrayList<String> answers;
    ArrayList<String> questionTexts;
    ArrayList<String> correctAnswers;
    ProgressBar correctProgress;
    ProgressBar timerProgress;
    ProgressBar wrongProgress;
    ScrollView scrollView;

    /**
     * Must be assigned before showQuestion runs, because showQuestion reads it, and
     * highlightCorrectAnswer and the grading step compare option texts against it.
     */
    private Question currentQuestion;
    private List<Question> questions;
    /**
     * Counts correct answers only and is sent to ResultAct4 under the key "score".
     */
    private int score = 0;
    /**
     * Index of the next question to load, not of the one on screen: showQuestion raises it after
     * display, so while question 1 is shown it is already 1.
     */
    private int questionIndex = 0;
    private int questionNumber = 0;

    int answerCount = 0;

    MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Each answer moves one of the two percentages up by 2, because 50 questions times 2 gives
     * 100. remainingCount starts at 50 and drops by one per graded answer.
     */
    private int correctPercent = 0;
    private int remainingCount = 50;
    private int wrongPercent = 0;

    /**
     * Each theme sets four icons, one per option, as the end (right-side) compound drawable of the
     * matching RadioButton.
     */
    int whiteIcon1 = R.drawable.prta;
    int whiteIcon2 = R.drawable.prtb;
    int whiteIcon3 = R.drawable.prtc;
    int whiteIcon4 = R.drawable.prtd;

    int blueIcon1 = R.drawable.bluea;
    int blueIcon2 = R.drawable.blueb;
    int blueIcon3 = R.drawable.bluec;
    int blueIcon4 = R.drawable.blued;

    int startIcon1 = R.drawable.btna;
    int startIcon2 = R.drawable.btnb;
    int startIcon3 = R.drawable.btnc;
    int startIcon4 = R.drawable.btnd;
    /**
     * A fixed label sent to ResultAct4 under the key "band".
     */
    String band = "نیوەی وەرزی دووەم (بەندی 9 ، 10 ، 11)";



    /**
     * Resets all four options to an unchecked, enabled, clickable and fully opaque state with no
     * outline. It then shows currentQuestion and advances questionIndex. Callers must assign
     * currentQuestion first.
     */
    private void showQuestion() {
        // Unchecking can fire the option listeners set in onCreate, which disable and dim buttons
        // without reading isChecked. The enable, clickable and alpha resets below undo that, so
        // they must stay after these calls.
        optionButton0.setChecked(false);
        optionButton1.setChecked(false);
        optionButton2.setChecked(false);
        optionButton3.setChecked(false);


        optionButton0.setEnabled(true);
        optionButton1.setEnabled(true);
        optionButton2.setEnabled(true);
        optionButton3.setEnabled(true);
        optionButton0.setClickable(true);
        optionButton1.setClickable(true);
        optionButton2.setClickable(true);
        optionButton3.setClickable(true);


        optionButton0.setAlpha(1);
        optionButton1.setAlpha(1);
        optionButton2.setAlpha(1);
        optionButton3.setAlpha(1);


        // One shared drawable with a zero-width stroke replaces both the red outline and the Rasta
        // color left over from the previous question.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setStroke(0, 0);
        optionButton0.setBackgroundDrawable(drawable);
        optionButton1.setBackgroundDrawable(drawable);
        optionButton2.setBackgroundDrawable(drawable);
        optionButton3.setBackgroundDrawable(drawable);


        // Example: questionIndex 0 gives questionNumber 1, and the label shows 1 against the fixed
        // total of 50.
        questionNumber = questionIndex + 1;
        questionNumberText.setText("پرسیاری " + questionNumber + " لە کۆی 50");

        questionText.setText(currentQuestion.getTitle());
        // The option order is fixed: subtitle, detail, extra and note fill options 0 to 3, and
        // getSummary() is never shown directly.
        optionButton0.setText(currentQuestion.getSubtitle());
        optionButton1.setText(currentQuestion.getDetail());
        optionButton2.setText(currentQuestion.getExtra());
        optionButton3.setText(currentQuestion.getNote());

        // After this step questionIndex equals the number of questions shown so far, which the
        // next-button handler tests against 50.
        questionIndex++;
    }



    /**
     * Looks up the question views and creates the answer lists. onCreate calls it before
     * showQuestion, which uses these views.
     */
    public void initViews() {
        questionNumberText = (TextView) findViewById(R.id.tvNumberOfQuestions);
        questionText = (TextView) findViewById(R.id.tvQuestion);

        optionButton0 = (RadioButton) findViewById(R.id.radio0);
        optionButton1 = (RadioButton) findViewById(R.id.radio1);
        optionButton2 = (RadioButton) findViewById(R.id.radio2);
        optionButton3 = (RadioButton) findViewById(R.id.radio3);
        nextButton = (Button) findViewById(R.id.btnNext);
        answers= new ArrayList<String>();
        questionTexts= new ArrayList<String>();
        correctAnswers= new ArrayList<String>();
    }

    /**
     * Compares each option's text with getSummary(). Each match gets the "(ڕاستە)" suffix and the
     * Rasta color; the later setBackgroundResource call replaces the drawable set just before it.
     * A marked option no longer equals the summary, so a repeat call does not append the suffix
     * twice. If no option matches, none is marked, and the next button will grade any choice as
     * wrong. If two options match, both are marked.
     */
    public void highlightCorrectAnswer() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setStroke(0, 0);

        String cText = currentQuestion.getSummary();
        if (optionButton0.getText().equals(cText)) {
            optionButton0.setText(currentQuestion.getSummary() + "(ڕاستە)");
            optionButton0.setBackgroundDrawable(drawable);
            optionButton0.setBackgroundResource(R.color.Rasta);


        }
        if (optionButton1.getText().equals(cText)) {
            optionButton1.setText(currentQuestion.getSummary() + "(ڕاستە)");
            optionButton1.setBackgroundDrawable(drawable);
            optionButton1.setBackgroundResource(R.color.Rasta);

        }
        if (optionButton2.getText().equals(cText)) {
            optionButton2.setText(currentQuestion.getSummary() + "(ڕاستە)");
            optionButton2.setBackgroundDrawable(drawable);
            optionButton2.setBackgroundResource(R.color.Rasta);

        }
        if (optionButton3.getText().equals(cText)) {
            optionButton3.setText(currentQuestion.getSummary() + "(ڕاستە)");
            optionButton3.setBackgroundDrawable(drawable);
            optionButton3.setBackgroundResource(R.color.Rasta);

        }
    }

    @Override

    public void onBackPressed() {
        // Overrides back without calling super, so the back key never closes the screen directly.
        // Only the first of the three choices calls finish(). The other two have empty listeners,
        // so the quiz continues with its state unchanged.
        new AlertDialog.Builder(this)
                .setIcon(R.mipmap.zanst_3)
                .setMessage("هێشتا ئەنجامی تاقیکردنەوەکانت بەدەست نەهێناوە دەتەوێت واز بێنیت؟")
                .setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {


                            }
                        }
                )
                .setNeutralButton("بەردەوام دەبم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.act_b4);
        correctProgress = (ProgressBar) findViewById(R.id.circularProgressbar);
        timerProgress = (ProgressBar) findViewById(R.id.circularProgressbar2);
        wrongProgress = (ProgressBar) findViewById(R.id.circularProgressbar3);
        correctPercentText = (TextView) findViewById(R.id.tv);
        remainingText = (TextView) findViewById(R.id.tv2);
        wrongPercentText = (TextView) findViewById(R.id.tv3);
        statLabel1 = (TextView) findViewById(R.id.v1);
        statLabel2 = (TextView) findViewById(R.id.v2);
        statLabel3 = (TextView) findViewById(R.id.v3);
        timerText = (TextView) findViewById(R.id.timers);
        // The timer label and bar are set once here, and nothing in this class changes them later.
        timerText.setText("کات ناچالاکە");
        timerProgress.setProgress(100);
        scrollView=(ScrollView) findViewById(R.id.sv);
        themeButton=(Button) findViewById(R.id.bt);


        themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The item listener compares theme[position] against these same literals, so
                // positions 0, 1 and 2 select the white, night and start styles. Changing an entry
                // needs the matching equals literal changed too.
                String theme[] = { "ڕوکاری سپی" , "ڕوکاری شەو","ڕوکاری  سەرەتا" };

                AlertDialog.Builder builder = new AlertDialog.Builder(FAB3.this);

                LayoutInflater inflater1 = getLayoutInflater();

                // The inflated layout is passed to builder.setView, and its ListView lv shows the three
                // theme names.
                View dialogLayout = inflater1.inflate(R.layout.activity_blue, null);

                builder.setView(dialogLayout);
                builder.setTitle("گۆڕینی ڕوکاری کاتی");

                ListView lv = (ListView) dialogLayout.findViewById(R.id.lv);
                lv.setAdapter(new ArrayAdapter <String> (getApplicationContext(),
                        android.R.layout.simple_list_item_1,
                        theme
                ));

                // Kept final so that each item click can call dismiss() on the object returned by
                // builder.show().
                final AlertDialog dialog = builder.show();


                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // White theme: light background, blue option icons, and black text on
                            // every label, including the three percentage texts.
                            if (theme[position].equals("ڕوکاری سپی")) {
                                scrollView.setBackgroundResource(R.color.bgs);
                                optionButton0.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueIcon1, 0);
                                optionButton1.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueIcon2, 0);
                                optionButton2.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueIcon3, 0);
                                optionButton3.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueIcon4, 0);
                                optionButton0.setTextColor(Color.BLACK);
                                optionButton1.setTextColor(Color.BLACK);
                                optionButton2.setTextColor(Color.BLACK);
                                optionButton3.setTextColor(Color.BLACK);


                                questionText.setTextColor(Color.BLACK);
                                timerText.setTextColor(Color.BLACK);
                                questionNumberText.setTextColor(Color.BLACK);
                                statLabel1.setTextColor(Color.BLACK);
                                statLabel2.setTextColor(Color.BLACK);
                                statLabel3.setTextColor(Color.BLACK);
                                correctPercentText.setTextColor(Color.BLACK);
                                remainingText.setTextColor(Color.BLACK);
                                wrongPercentText.setTextColor(Color.BLACK);

                                nextButton.setBackgroundResource(R.color.box);
                                nextButton.setTextColor(Color.BLACK);

                                dialog.dismiss();
                            }


                        // Night theme: black background, white icons and white text everywhere.
                        if (theme[position].equals("ڕوکاری شەو")){
                            scrollView.setBackgroundResource(R.color.black);
                            optionButton0.setCompoundDrawablesWithIntrinsicBounds(0, 0, whiteIcon1, 0);
                            optionButton1.setCompoundDrawablesWithIntrinsicBounds(0, 0, whiteIcon2, 0);
                            optionButton2.setCompoundDrawablesWithIntrinsicBounds(0, 0, whiteIcon3, 0);
                            optionButton3.setCompoundDrawablesWithIntrinsicBounds(0, 0, whiteIcon4, 0);
                            optionButton0.setTextColor(Color.WHITE);
                            optionButton1.setTextColor(Color.WHITE);
                            optionButton2.setTextColor(Color.WHITE);
                            optionButton3.setTextColor(Color.WHITE);
                            questionText.setTextColor(Color.WHITE);
                            timerText.setTextColor(Color.WHITE);
                            questionNumberText.setTextColor(Color.WHITE);
                            statLabel1.setTextColor(Color.WHITE);
                            statLabel2.setTextColor(Color.WHITE);
                            statLabel3.setTextColor(Color.WHITE);
                            correctPercentText.setTextColor(Color.WHITE);
                            remainingText.setTextColor(Color.WHITE);
                            wrongPercentText.setTextColor(Color.WHITE);

                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.WHITE);

                            dialog.dismiss();
                        }
                        // Start theme: cyan text on the options and labels, while the three
                        // percentage texts stay white. The next button uses the index color.
                        if (theme[position].equals("ڕوکاری  سەرەتا")){
                            scrollView.setBackgroundResource(R.color.Svbg);
                            optionButton0.setCompoundDrawablesWithIntrinsicBounds(0, 0, startIcon1, 0);
                            optionButton1.setCompoundDrawablesWithIntrinsicBounds(0, 0, startIcon2, 0);
                            optionButton2.setCompoundDrawablesWithIntrinsicBounds(0, 0, startIcon3, 0);
                            optionButton3.setCompoundDrawablesWithIntrinsicBounds(0, 0, startIcon4, 0);
                            optionButton0.setTextColor(Color.CYAN);
                            optionButton1.setTextColor(Color.CYAN);
                            optionButton2.setTextColor(Color.CYAN);
                            optionButton3.setTextColor(Color.CYAN);
                            questionText.setTextColor(Color.CYAN);
                            timerText.setTextColor(Color.CYAN);
                            questionNumberText.setTextColor(Color.CYAN);
                            statLabel1.setTextColor(Color.CYAN);
                            statLabel2.setTextColor(Color.CYAN);
                            statLabel3.setTextColor(Color.CYAN);
                            correctPercentText.setTextColor(Color.WHITE);
                            remainingText.setTextColor(Color.WHITE);
                            wrongPercentText.setTextColor(Color.WHITE);

                            nextButton.setBackgroundResource(R.color.index);
                            nextButton.setTextColor(Color.CYAN);

                            dialog.dismiss();
                        }

                    }
                });


                //Sound
                MediaPlayer startPlayer = MediaPlayer.create(getApplicationContext(), R.raw.start);
                // Plays each time the theme button is tapped, before any theme is picked. Unlike
                // the grading sounds, it does not read the "dang" preference.
                startPlayer.setOnCompletionListener(MediaPlayer::release);
                startPlayer.start();
            }
        });




        initViews();


        QuestionDatabase myDb =  new QuestionDatabase(this);
        // The list must hold at least 50 questions, because the next button calls get for every
        // index from 0 to 49.
        questions = myDb.loadQuestions();

        // questionIndex is still 0 here, so the first random question is shown.
        currentQuestion = questions.get(questionIndex);

        showQuestion();


          // Does not read isChecked, so it runs on any change to option 0's checked state. It
          // locks and dims the other three options, outlines option 0 in red, then marks the
          // correct option. If option 0 is the correct one, the Rasta color replaces its red
          // outline.
          optionButton0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                   @Override
                   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

               optionButton0.setEnabled(true);
               optionButton1.setEnabled(false);
               optionButton2.setEnabled(false);
               optionButton3.setEnabled(false);
               optionButton0.setClickable(true);
               optionButton1.setClickable(false);
               optionButton2.setClickable(false);
               optionButton3.setClickable(false);


               optionButton0.setAlpha(1);
               optionButton1.setAlpha(.5f);
               optionButton2.setAlpha(.5f);
               optionButton3.setAlpha(.5f);


               GradientDrawable drawable = new GradientDrawable();
               drawable.setShape(GradientDrawable.RECTANGLE);
               drawable.setStroke(2, Color.RED);
               optionButton0.setBackgroundDrawable(drawable);
               highlightCorrectAnswer();

           }

               });

         // Same pattern as option 0: locks and dims the others, outlines option 1 in red, then
         // marks the correct option.
         optionButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
             public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                optionButton0.setEnabled(false);
                optionButton1.setEnabled(true);
                optionButton2.setEnabled(false);
                optionButton3.setEnabled(false);
                optionButton0.setClickable(false);
                optionButton1.setClickable(true);
                optionButton2.setClickable(false);
                optionButton3.setClickable(false);


                 optionButton0.setAlpha(.5f);
                 optionButton1.setAlpha(1);
                 optionButton2.setAlpha(.5f);
                 optionButton3.setAlpha(.5f);


                 GradientDrawable drawable = new GradientDrawable();
                 drawable.setShape(GradientDrawable.RECTANGLE);
                 drawable.setStroke(2, Color.RED);
                 optionButton1.setBackgroundDrawable(drawable);
                 highlightCorrectAnswer();

             }






         });

        // Same pattern for option 2: the other options are locked at half opacity before the
        // correct one is marked.
        optionButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                        optionButton0.setEnabled(false);
                        optionButton1.setEnabled(false);
                        optionButton2.setEnabled(true);
                        optionButton3.setEnabled(false);
                        optionButton0.setClickable(false);
                        optionButton1.setClickable(false);
                        optionButton2.setClickable(true);
                        optionButton3.setClickable(false);


                        optionButton0.setAlpha(.5f);
                        optionButton1.setAlpha(.5f);
                        optionButton2.setAlpha(1);
                        optionButton3.setAlpha(.5f);


                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setStroke(2, Color.RED);
                    optionButton2.setBackgroundDrawable(drawable);
                    highlightCorrectAnswer();

                     }



            });

        // Handles option 3: the other options are dimmed to half opacity, option 3 is outlined in
        // red, and the correct option is marked.
        optionButton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
              @Override
              public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                 optionButton0.setEnabled(true);
                 optionButton1.setEnabled(false);
                 optionButton2.setEnabled(false);
                 optionButton3.setEnabled(true);
                 optionButton0.setClickable(false);
                 optionButton1.setClickable(true);
                 optionButton2.setClickable(false);
                 optionButton3.setClickable(true);


                 optionButton0.setAlpha(.5f);
                 optionButton1.setAlpha(.5f);
                 optionButton2.setAlpha(.5f);
                 optionButton3.setAlpha(1);


                   GradientDrawable drawable = new GradientDrawable();
                   drawable.setShape(GradientDrawable.RECTANGLE);
                   drawable.setStroke(2, Color.RED);
                   optionButton3.setBackgroundDrawable(drawable);
                   highlightCorrectAnswer();

                }
        });





        // Grades the checked option, records it, and advances. Nothing moves forward unless an
        // option is checked.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioGroup grp = (RadioGroup)findViewById(R.id.radioGroup1);
                // With nothing checked, the group returns -1, findViewById finds no view, and
                // answer is null, which leads to the no-answer branch.
                RadioButton answer=(RadioButton)findViewById(grp.getCheckedRadioButtonId());

                if (answer != null) {


                   Log.e("Answer", currentQuestion.getSummary() + answer.getText());
                    // For a correct pick the stored answer text includes the marker suffix, while
                    // correctAnswers always holds the plain summary.
                    answers.add(""+answer.getText());
                    questionTexts.add(""+currentQuestion.getTitle());
                    correctAnswers.add(""+currentQuestion.getSummary());
                    grp.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Do nothing
                        }
                    });

                    // Equality holds only when the checked option was the one marked by
                    // highlightCorrectAnswer. Example: with summary "X", the correct option reads
                    // "X(ڕاستە)"; checking it matches and raises score, while checking any other
                    // option falls to the wrong branch.
                    String cText = currentQuestion.getSummary() + "(ڕاستە)";
                    if (cText.equals(answer.getText())) {
                        score++;

                        MediaPlayer mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.rast);


                        Log.e("comments", "Correct Answer");
                        Log.d("score", "Obtained score " + score);
                       Toast.makeText(FAB3.this,"ڕاستە" , Toast.LENGTH_SHORT).show();
                         mediaPlayer.release();
                         mediaPlayer = mPlayer;
                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        // Sound is on unless the "dang" preference was saved as false.
                        boolean sound= preferences.getBoolean("dang",true);
                        if(sound)
                        {
                            mPlayer.start();
                        }

                        // Example: 20 correct answers give 40 on the bar and a "40%" label, and 50
                        // correct answers give 100.
                        correctProgress.incrementProgressBy(2);
                        correctPercent = correctPercent + 2;
                        correctPercentText.setText(correctPercent + "%");

                        // Decremented on both branches, so it reaches 0 when the 50th answer is
                        // graded.
                        remainingCount = remainingCount - 1;
                        remainingText.setText(remainingCount + "پرسیار");

                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        SharedPreferences preferences1 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        // Vibration is off unless "activity_setting" is true. A correct answer
                        // vibrates for 300 ms and a wrong one for 40 ms.
                        boolean activity=preferences1.getBoolean("activity_setting",false);
                        if(activity)
                        {
                            vibrator.vibrate(300);
                        }
                    }

                    else {
                        Log.e("comments", "Wrong Answer");
                        Toast.makeText(FAB3.this, "هەڵەیە", Toast.LENGTH_SHORT).show();

                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        boolean sound = preferences.getBoolean("dang", true);
                        if (sound) {
                            MediaPlayer wrongPlayer = MediaPlayer.create(getApplicationContext(), R.raw.halla);
                            wrongPlayer.setOnCompletionListener(MediaPlayer::release);
                            wrongPlayer.start();
                        }

                        // Mirrors the correct branch: +2 on the wrong bar and the wrong label per
                        // wrong answer.
                        wrongProgress.incrementProgressBy(2);
                        wrongPercent = wrongPercent + 2;
                        wrongPercentText.setText(wrongPercent + "%");


                        remainingCount = remainingCount - 1;
                        remainingText.setText(remainingCount + "پرسیار");

                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        SharedPreferences preferences1 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        boolean activity=preferences1.getBoolean("activity_setting",false);
                        if(activity)
                        {
                            vibrator.vibrate(40);
                        }

                    }
                    // After the 50th question was shown, questionIndex is 50, so grading that
                    // answer ends the quiz instead of loading questions.get(50).
                    if (questionIndex < 50) {
                        currentQuestion = questions.get(questionIndex);

                        showQuestion();
                    } else {
                        Intent intent = new Intent(FAB3.this, ResultAct4.class);
                        // ResultAct4 receives the score, the total of 50, the three parallel lists
                        // and the band label under these keys.
                        Bundle b = new Bundle();
                        b.putInt("score", score); //Your score
                        b.putInt("totalQs", 50);
                        b.putStringArrayList("myAnsList",answers);
                        b.putStringArrayList("myQuestion",questionTexts);
                        b.putStringArrayList("myCorrect",correctAnswers);
                        b.putString("band",band);

                        intent.putExtras(b); //Put your score to your next Intent
                        startActivity(intent);
                        // Removing this screen means back from the results does not return to a
                        // finished quiz.
                        finish();
                    }
                } else {
                    // Nothing is recorded or counted, and the same question stays on screen.
                    Log.e("comments", "No Answer");
                    Toast.makeText(FAB3.this, "تکایە وەڵامێک هەڵبژێرە", Toast.LENGTH_SHORT).show();

                }
                // Runs on both paths, so the group starts the next step with nothing checked.
                grp.clearCheck();

            }
        });



    }


}

/*
 * Runs a timed 20-question multiple-choice quiz screen. Questions come from QuestionDatabase and
 * each is shown in four radio options; pressing Next scores the checked option, updates the
 * correct, wrong and remaining counters, and loads the next question. After the twentieth answer,
 * the score and the per-question answer lists go to ResultAct2. Checking an option locks the
 * others and calls markCorrectOption, which appends a marker to the correct option's text, and the
 * Next handler finds a correct answer by comparing the checked text with that marked text. A
 * QuizTimer updates a clock and a progress bar each second and, when it expires, locks the options
 * and turns Next into a restart-or-leave dialog; a separate dialog switches among three color
 * themes.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import java.util.concurrent.TimeUnit;

/**
 * Activity that holds all quiz state in its fields, so a new instance started through an Intent
 * begins with a fresh score, index and counters.
 */
public class DAB2 extends AppCompatActivity{

    /**
     * Filled once in onCreate from QuestionDatabase and read by index; at least 20 entries are
     * needed, because indexes 0 through 19 are read.
     */
    private List<Question> questions;
    /**
     * The question whose texts are on screen. Both markCorrectOption and the Next handler compare
     * against its getSummary value, which holds the correct option's text.
     */
    private Question currentQuestion;

    private TextView questionView, questionNumberView;
    private RadioButton optionA, optionB, optionC, optionD;
    private Button nextButton;
    /**
     * Count of correct answers, raised only in the Next handler and sent to ResultAct2 under the
     * key "score".
     */
    private int score = 0;
    /**
     * questionIndex is the index of the next question to load and is incremented after each
     * display; questionNumber is the 1-based number shown on screen, equal to questionIndex + 1
     * before that increment.
     */
    private int questionIndex = 0, questionNumber = 0;
    /**
     * Parallel lists with one entry per answered question, in answer order: the checked option's
     * text, the question title and the correct text. They are created in bindViews and passed to
     * ResultAct2.
     */
    ArrayList<String> chosenAnswers, questionTexts, correctAnswers;
    ProgressBar correctProgress, timeProgress, wrongProgress;
    private TextView correctPercentView, remainingView, wrongPercentView, timerView, labelView1, labelView2, labelView3;
    /**
     * correctPercent and wrongPercent rise by 5 per answer, so 20 answers sum to 100; remaining
     * counts down from 20 and appears in the timeout dialog.
     */
    private int correctPercent = 0, remaining = 20, wrongPercent = 0;
    private Button themeButton;
    ScrollView scrollView;
    /**
     * Right-side icons for the four options under the night theme; the next two lines hold the
     * sets for the white and starting themes.
     */
    int patternIconA = R.drawable.prta, patternIconB = R.drawable.prtb, patternIconC = R.drawable.prtc, patternIconD = R.drawable.prtd;
    int blueIconA = R.drawable.bluea, blueIconB = R.drawable.blueb, blueIconC = R.drawable.bluec, blueIconD = R.drawable.blued;
    int buttonIconA = R.drawable.btna, buttonIconB = R.drawable.btnb, buttonIconC = R.drawable.btnc, buttonIconD = R.drawable.btnd;
    /**
     * Number of timer ticks so far, also used as the time progress bar's value.
     */
    int elapsedTicks = 0;
    CountDownTimer timer;
    /**
     * Label passed to ResultAct2 under the key "band".
     */
    String bandLabel = " وەرزی یەکەم (بەندی 1 بۆ بەندی 8)";
    /**
     * Holds the player for the correct-answer sound; the Next handler releases it before replacing
     * it, so only one such player is held at a time.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();


    /**
     * Resets the four options for a new question and fills them from currentQuestion. The caller
     * must set currentQuestion first, because this method only reads it and then advances
     * questionIndex. Enabled state, clickability and alpha are restored here because a
     * checked-change listener locks three options at 0.5 alpha.
     */
    private void showNextQuestion(){
        optionA.setChecked(false);
        optionB.setChecked(false);
        optionC.setChecked(false);
        optionD.setChecked(false);

        optionA.setEnabled(true);
        optionB.setEnabled(true);
        optionC.setEnabled(true);
        optionD.setEnabled(true);

        optionA.setClickable(true);
        optionB.setClickable(true);
        optionC.setClickable(true);
        optionD.setClickable(true);

        optionA.setAlpha(1.0f);
        optionB.setAlpha(1.0f);
        optionC.setAlpha(1.0f);
        optionD.setAlpha(1.0f);


        // A borderless background replaces the red stroke and the correct-answer color left on the
        // options by the previous question.
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);

        gd.setStroke(0, Color.TRANSPARENT);

        optionA.setBackgroundDrawable(gd);
        optionB.setBackgroundDrawable(gd);
        optionC.setBackgroundDrawable(gd);
        optionD.setBackgroundDrawable(gd);

        // For example, with questionIndex 0 the label reads question 1 of 20, and questionIndex
        // then becomes 1, the index of the following question.
        questionNumber = questionIndex + 1 ;
        questionNumberView.setText("پرسیاری " + questionNumber + " لە کۆی 20");
        questionView.setText(currentQuestion.getTitle());
        // Fixed mapping from question fields to options: A shows getSubtitle, B getDetail, C
        // getExtra and D getNote. markCorrectOption matches getSummary against these displayed
        // texts.
        optionA.setText(currentQuestion.getSubtitle());
        optionB.setText(currentQuestion.getDetail());
        optionC.setText(currentQuestion.getExtra());
        optionD.setText(currentQuestion.getNote());

        questionIndex++;
    }

    /**
     * Looks up the question views and creates the three answer lists. It must run before
     * showNextQuestion and before listeners are attached to the option fields, which are null
     * until assigned here.
     */
    public void bindViews(){

        questionNumberView = (TextView) findViewById(R.id.tvNumberOfQuestions);
        questionView = (TextView) findViewById(R.id.tvQuestion);
        optionA = (RadioButton) findViewById(R.id.radio0);
        optionB = (RadioButton) findViewById(R.id.radio1);
        optionC = (RadioButton) findViewById(R.id.radio2);
        optionD = (RadioButton) findViewById(R.id.radio3);
        nextButton = (Button) findViewById(R.id.btnNext);

        chosenAnswers = new ArrayList<String>();
        questionTexts = new ArrayList<String>();
        correctAnswers = new ArrayList<String>();
    }

    // Highlights the option holding the correct answer and tags its text as correct.
    public void markCorrectOption(){

        GradientDrawable g = new GradientDrawable();
        g.setShape(GradientDrawable.RECTANGLE);
        g.setStroke(0, Color.TRANSPARENT);
        // Matching by text means only an option whose text equals the summary exactly is marked.
        // Once the suffix is appended, that text no longer equals the summary, so a second call
        // for the same question appends nothing more.
        String mRastKolit = currentQuestion.getSummary();

        if(optionA.getText().equals(mRastKolit)){
            optionA.setText(currentQuestion.getSummary()+"(ڕاستە)");
            optionA.setBackgroundDrawable(g);
            optionA.setBackgroundResource(R.color.Rasta);
        }

        if(optionB.getText().equals(mRastKolit)){
            optionB.setText(currentQuestion.getSummary()+"(ڕاستە)");
            optionB.setBackgroundDrawable(g);
            optionB.setBackgroundResource(R.color.Rasta);
        }

        if(optionC.getText().equals(mRastKolit)){
            optionC.setText(currentQuestion.getSummary()+"(ڕاستە)");
            optionC.setBackgroundDrawable(g);
            optionC.setBackgroundResource(R.color.Rasta);
        }

        if(optionD.getText().equals(mRastKolit)){
            optionD.setText(currentQuestion.getSummary()+"(ڕاستە)");
            optionD.setBackgroundDrawable(g);
            optionD.setBackgroundResource(R.color.Rasta);
        }
    }

    /**
     * Asks for confirmation before leaving. Only the positive button finishes the activity; the
     * negative and neutral buttons just let the dialog close, so the quiz and its timer continue.
     */
    @Override
    public void onBackPressed() {

        new AlertDialog.Builder(this).setIcon(R.mipmap.zanst_3).
                setMessage("هێشتا ئەنجامی تاقیکردنەوەکانت بەدەست نەهێناوە دەتەوێت واز بێنیت؟").
                setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        finish();
                    }
                }).
                setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                }).
                setNeutralButton("بەردەوام دەبم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                }).show();
    }


    /**
     * Sets up the screen in order: progress views and labels, the timer, the theme button, then
     * bindViews, the question list, the first question and finally the option and Next listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_b2);

        correctProgress = (ProgressBar)findViewById(R.id.circularProgressbar);
        timeProgress =(ProgressBar)findViewById(R.id.circularProgressbar2);
        wrongProgress = (ProgressBar)findViewById(R.id.circularProgressbar3);

        correctPercentView = (TextView) findViewById(R.id.tv);
        remainingView = (TextView) findViewById(R.id.tv2);
        wrongPercentView = (TextView) findViewById(R.id.tv3);
        labelView1 = (TextView) findViewById(R.id.v1);
        labelView2 = (TextView) findViewById(R.id.v2);
        labelView3 = (TextView) findViewById(R.id.v3);

        timerView =(TextView) findViewById(R.id.timers);
        // Placeholder text shown until the first onTick overwrites it with the time left.
        timerView.setText("00:05:00");

        // 600000 ms is ten minutes; with a 1000 ms interval, onTick runs about once per second.
        // The timer is kept in a field so onDestroy can cancel it.
        timer = new QuizTimer(600000, 1000).start();
        timeProgress.setProgress(elapsedTicks);

        scrollView = (ScrollView) findViewById(R.id.sv);

        themeButton = (Button) findViewById(R.id.bt);

        themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These strings are both the list items and the values compared in the click
                // handler, so each comparison must match its array entry exactly, including the
                // double space in the third name.
                final String[] themeNames = {"ڕوکاری سپی", "ڕوکاری شەو", "ڕوکاری  سەرەتا"};
                AlertDialog.Builder builder = new AlertDialog.Builder(DAB2.this);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.activity_blue, null);
                builder.setView(dialogView);
                builder.setTitle("گۆڕینی ڕوکاری کاتی");

                ListView lv = (ListView) dialogView.findViewById(R.id.lv);
                lv.setAdapter(new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, themeNames));

                // The dialog is shown before the item listener is attached so the listener can
                // dismiss this same dialog instance after applying a theme.
                final AlertDialog dialog = builder.show();
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // White theme: light background, blue icons and black text throughout.
                        if (themeNames[position].equals("ڕوکاری سپی")) {
                            scrollView.setBackgroundResource(R.color.bgs);
                            optionA.setCompoundDrawablesWithIntrinsicBounds( 0, 0,blueIconA,0);
                            optionB.setCompoundDrawablesWithIntrinsicBounds( 0, 0,blueIconB,0);
                            optionC.setCompoundDrawablesWithIntrinsicBounds( 0, 0,blueIconC,0);
                            optionD.setCompoundDrawablesWithIntrinsicBounds( 0, 0,blueIconD,0);
                            optionA.setTextColor(Color.BLACK);
                            optionB.setTextColor(Color.BLACK);
                            optionC.setTextColor(Color.BLACK);
                            optionD.setTextColor(Color.BLACK);
                            questionView.setTextColor(Color.BLACK);
                            timerView.setTextColor(Color.BLACK);
                            questionNumberView.setTextColor(Color.BLACK);
                            labelView1.setTextColor(Color.BLACK);
                            labelView2.setTextColor(Color.BLACK);
                            labelView3.setTextColor(Color.BLACK);
                            correctPercentView.setTextColor(Color.BLACK);
                            remainingView.setTextColor(Color.BLACK);
                            wrongPercentView.setTextColor(Color.BLACK);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.BLACK);

                            dialog.dismiss();
                        }

                        // Night theme: black background, pattern icons and white text.
                        if (themeNames[position].equals("ڕوکاری شەو")) {
                            scrollView.setBackgroundResource(R.color.black);
                            optionA.setCompoundDrawablesWithIntrinsicBounds( 0, 0,patternIconA,0);
                            optionB.setCompoundDrawablesWithIntrinsicBounds( 0, 0,patternIconB,0);
                            optionC.setCompoundDrawablesWithIntrinsicBounds( 0, 0,patternIconC,0);
                            optionD.setCompoundDrawablesWithIntrinsicBounds( 0, 0,patternIconD,0);
                            optionA.setTextColor(Color.WHITE);
                            optionB.setTextColor(Color.WHITE);
                            optionC.setTextColor(Color.WHITE);
                            optionD.setTextColor(Color.WHITE);
                            questionView.setTextColor(Color.WHITE);
                            timerView.setTextColor(Color.WHITE);
                            questionNumberView.setTextColor(Color.WHITE);
                            labelView1.setTextColor(Color.WHITE);
                            labelView2.setTextColor(Color.WHITE);
                            labelView3.setTextColor(Color.WHITE);
                            correctPercentView.setTextColor(Color.WHITE);
                            remainingView.setTextColor(Color.WHITE);
                            wrongPercentView.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.WHITE);

                            dialog.dismiss();
                        }

                        // Starting theme: cyan text except for the three percentage or count
                        // views, which stay white, with the button icons and a different Next
                        // background.
                        if (themeNames[position].equals("ڕوکاری  سەرەتا")) {
                            scrollView.setBackgroundResource(R.color.Svbg);
                            optionA.setCompoundDrawablesWithIntrinsicBounds( 0, 0,buttonIconA,0);
                            optionB.setCompoundDrawablesWithIntrinsicBounds( 0, 0,buttonIconB,0);
                            optionC.setCompoundDrawablesWithIntrinsicBounds( 0, 0,buttonIconC,0);
                            optionD.setCompoundDrawablesWithIntrinsicBounds( 0, 0,buttonIconD,0);
                            optionA.setTextColor(Color.CYAN);
                            optionB.setTextColor(Color.CYAN);
                            optionC.setTextColor(Color.CYAN);
                            optionD.setTextColor(Color.CYAN);
                            questionView.setTextColor(Color.CYAN);
                            timerView.setTextColor(Color.CYAN);
                            questionNumberView.setTextColor(Color.CYAN);
                            labelView1.setTextColor(Color.CYAN);
                            labelView2.setTextColor(Color.CYAN);
                            labelView3.setTextColor(Color.CYAN);
                            correctPercentView.setTextColor(Color.WHITE);
                            remainingView.setTextColor(Color.WHITE);
                            wrongPercentView.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.index);
                            nextButton.setTextColor(Color.CYAN);

                            dialog.dismiss();
                        }
                    }
                });
                // Plays a sound each time the theme dialog opens; the player releases itself on
                // completion, so no reference needs to be kept.
                MediaPlayer startSound = MediaPlayer.create(getApplicationContext(), R.raw.start);
                startSound.setOnCompletionListener(MediaPlayer::release);
                startSound.start();
            }
        });

        bindViews();
        QuestionDatabase db = new QuestionDatabase(this);
        // Loaded once; later questions are taken from this list by questionIndex in the Next
        // handler.
        questions = db.loadQuestions();

        // The first question is at index 0, and showNextQuestion then advances questionIndex to 1.
        currentQuestion = questions.get(questionIndex);
        showNextQuestion();

        // Checking A locks B, C and D so the choice cannot change, outlines A in red and reveals
        // the correct option. The listeners for B, C and D below do the same for their own option.
        optionA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {

                optionA.setEnabled(true);
                optionB.setEnabled(false);
                optionC.setEnabled(false);
                optionD.setEnabled(false);

                optionA.setClickable(true);
                optionB.setClickable(false);
                optionC.setClickable(false);
                optionD.setClickable(false);

                optionA.setAlpha(1);
                optionB.setAlpha(0.5f);
                optionC.setAlpha(0.5f);
                optionD.setAlpha(0.5f);

                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke(2, Color.RED);
                optionA.setBackgroundDrawable(gd);
                markCorrectOption();
            }
        });

        // Same lockout as for A, keeping only B active.
        optionB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {


                optionA.setEnabled(false);
                optionB.setEnabled(true);
                optionC.setEnabled(false);
                optionD.setEnabled(false);


                optionA.setClickable(false);
                optionB.setClickable(true);
                optionC.setClickable(false);
                optionD.setClickable(false);

                optionA.setAlpha(0.5f);
                optionB.setAlpha(1);
                optionC.setAlpha(0.5f);
                optionD.setAlpha(0.5f);

                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke(2, Color.RED);
                optionB.setBackgroundDrawable(gd);
                markCorrectOption();

            }
        });

        // Same lockout as for A, keeping only C active.
        optionC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {

                optionA.setEnabled(false);
                optionB.setEnabled(false);
                optionC.setEnabled(true);
                optionD.setEnabled(false);


                optionA.setClickable(false);
                optionB.setClickable(false);
                optionC.setClickable(true);
                optionD.setClickable(false);

                optionA.setAlpha(0.5f);
                optionB.setAlpha(0.5f);
                optionC.setAlpha(1);
                optionD.setAlpha(0.5f);

                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke(2, Color.RED);
                optionC.setBackgroundDrawable(gd);
                markCorrectOption();
            }
        });

        // Same lockout as for A, keeping only D active.
        optionD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {


                optionA.setEnabled(false);
                optionB.setEnabled(false);
                optionC.setEnabled(false);
                optionD.setEnabled(true);


                optionA.setClickable(false);
                optionB.setClickable(false);
                optionC.setClickable(false);
                optionD.setClickable(true);


                optionA.setAlpha(0.5f);
                optionB.setAlpha(0.5f);
                optionC.setAlpha(0.5f);
                optionD.setAlpha(1);

                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke(2, Color.RED);
                optionD.setBackgroundDrawable(gd);
                markCorrectOption();
            }
        });

        // Scores the checked option, records it and either loads the next question or, after the
        // twentieth, opens the results. QuizTimer.onFinish replaces this listener when time runs
        // out.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RadioGroup radioGroup =(RadioGroup) findViewById(R.id.radioGroup1);
                // When no option is checked, getCheckedRadioButtonId returns -1 and the lookup
                // gives null, which sends control to the "No Answer" branch below.
                RadioButton answerButton = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());

                if(answerButton != null){

                    Log.e("Answer", currentQuestion.getSummary()+answerButton.getText());
                    // The recorded text includes the correct-answer suffix when the checked option
                    // was the correct one, because markCorrectOption has already changed that
                    // option's text.
                    chosenAnswers.add(""+answerButton.getText());
                    questionTexts.add(""+currentQuestion.getTitle());
                    correctAnswers.add(""+currentQuestion.getSummary());

                    radioGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    // Correct only if the checked option is the one markCorrectOption marked. For
                    // example, with summary "X" the marked option reads "X(ڕاستە)", while any
                    // other checked option keeps its plain text and fails the comparison.
                    if( (currentQuestion.getSummary()+"(ڕاستە)").equals(answerButton.getText()) ){
                        score++;
                        Log.e("comments","Correct Answer");
                        Log.d("score", "Obtained score "+score);
                        Toast.makeText(DAB2.this, "ڕاستە", Toast.LENGTH_SHORT).show();
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.rast);
                        // Sound plays unless the "dang" preference is false, so it is on by
                        // default. The vibration below is off unless "activity_setting" is true.
                        if (PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true)){
                            mediaPlayer.start();
                        }

                        // Each correct answer adds 5, so for example 12 correct answers give 60%.
                        correctProgress.incrementProgressBy(5);
                        correctPercent = correctPercent+5;
                        correctPercentView.setText(correctPercent+"%");
                        remaining = remaining-1;
                        remainingView.setText(remaining+"پرسیار");

                        Vibrator vibrator =(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                        if (PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("activity_setting", false)){

                            // A correct answer gives a 300 ms vibration, compared with 40 ms for a
                            // wrong answer.
                            vibrator.vibrate(300);
                        }
                    }

                    else{
                        Log.e("comments","Wrong Answer");
                        Toast.makeText(DAB2.this, "هەڵەیە", Toast.LENGTH_SHORT).show();
                        if (PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true)){

                            // The wrong-answer player is created only when sound is enabled and
                            // releases itself when playback ends.
                            MediaPlayer player = MediaPlayer.create(getApplicationContext(), R.raw.halla);
                            player.setOnCompletionListener(MediaPlayer::release);
                            player.start();
                        }

                        // Each wrong answer adds 5 to the wrong bar and percentage, mirroring the
                        // correct branch.
                        wrongProgress.incrementProgressBy(5);
                        wrongPercent = wrongPercent+5;
                        wrongPercentView.setText(wrongPercent+"%");
                        remaining = remaining-1;
                        remainingView.setText(remaining+"پرسیار");


                        Vibrator vibrator =(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                        if (PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("activity_setting", false)){

                            vibrator.vibrate (40);
                        }
                    }

                    // After the twentieth question is shown, questionIndex is 20, so answering it
                    // skips this branch and opens the results instead. For example, question 20
                    // sits at index 19 and is displayed when questionIndex is 19.
                    if(questionIndex < 20){
                        currentQuestion = questions.get(questionIndex);
                        showNextQuestion();
                    }
                    else{

                        // The results screen receives the score, a fixed total of 20, the three
                        // parallel answer lists and the band label. finish removes this quiz from
                        // the back stack.
                        Intent intent = new Intent(DAB2.this, ResultAct2.class);
                        Bundle b = new Bundle();
                        b.putInt("score", score); //Your score
                        b.putInt("totalQs", 20);
                        b.putStringArrayList("myAnsList", chosenAnswers);
                        b.putStringArrayList("myQuestion", questionTexts);
                        b.putStringArrayList("myCorrect", correctAnswers);
                        b.putString("band", bandLabel);
                        intent.putExtras(b); //Put your score to your next Intent
                        startActivity(intent);
                        finish();
                    }

                }

                else{
                    // Nothing is recorded and the question stays on screen, so the user can pick
                    // an option and press Next again.
                    Log.e("comments", "No Answer");
                    Toast.makeText(DAB2.this, "تکایە وەڵامێک هەڵبژێرە", Toast.LENGTH_SHORT).show();
                }
                // Runs after showNextQuestion in the answered case, leaving the group with no
                // checked option for the new question.
                radioGroup.clearCheck();
            }
        });
    }


    /**
     * Inner class so that onTick and onFinish can update the activity's views and read score and
     * remaining directly.
     */
    public class QuizTimer extends CountDownTimer {

        public  QuizTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Locks all options and the question view at half alpha and colors the timer and Next
         * button red. Next is then rebound to a summary dialog, so no further answers can be
         * submitted.
         */
        @Override
        public void onFinish() {
            timerView.setText("کات تەواو بوو..ببورە");

            optionA.setEnabled(false);
            optionB.setEnabled(false);
            optionC.setEnabled(false);
            optionD.setEnabled(false);

            optionA.setClickable(false);
            optionB.setClickable(false);
            optionC.setClickable(false);
            optionD.setClickable(false);

            optionA.setAlpha(0.5f);
            optionB.setAlpha(0.5f);
            optionC.setAlpha(0.5f);
            optionD.setAlpha(0.5f);


            questionView.setEnabled(false);
            questionView.setAlpha(0.5f);


            timerView.setTextColor(Color.RED);
            nextButton.setTextColor(Color.RED);
            nextButton.setText("ئەنجام");


            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(DAB2.this);
                    // The title reports the score out of 20, and the message reports how many
                    // questions were left unanswered, taken from remaining.
                    builder.setTitle("کاتی وەڵام دانەوەت کۆتایی هاتوە و لە کۆی 20 پرسیار"+score+"نمرەت بەدەست هێنا");
                    builder.setMessage("پرسیاری وەڵام نەدراوە"+remaining+"پرسیاردەتەوێت تاقیکردنەوەکەت دوبارەبکەیتەوە؟");
                    builder.setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // Restarts the quiz by launching a new instance of this activity,
                            // which starts with fresh fields and a new timer, then finishing the
                            // current one.
                            Intent intent = new Intent(DAB2.this, DAB2.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                    builder.setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // Leaves the quiz for ControlUI and finishes this activity so Back
                            // does not return to the expired quiz.
                            Intent intent = new Intent(DAB2.this, ControlUI.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                    builder.show();
                }
            });
        }

        /**
         * Called about once per second with the time left; it updates the clock text and advances
         * the time progress bar by one step.
         */
        @Override
        public void onTick(long millisUntilFinished) {

            // Splits the milliseconds into hours, minutes within the hour and seconds within the
            // minute. For example, 545000 ms gives 0 hours, 9 minutes and 545 - 540 = 5 seconds,
            // shown as "00:09:05".
            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            System.out.println(hms);

            timerView.setText(hms);

            Log.v("Log_tag", "Tick of Progress"+ elapsedTicks + millisUntilFinished);
            // Counts ticks, so the progress bar value equals the number of seconds elapsed so far.
            elapsedTicks++;
            timeProgress.setProgress(elapsedTicks);

        }

    }

    /**
     * Stops the countdown so that onTick and onFinish cannot run against this activity's views
     * after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }


}

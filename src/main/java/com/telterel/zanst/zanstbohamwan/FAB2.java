/*
 * Runs a fixed 50-question multiple-choice quiz. Questions are loaded once in onCreate and shown
 * one at a time in four radio options, and each answer is scored when the next button is tapped.
 * Checking an option locks the other three and calls highlightCorrectOption, which appends the
 * "(ڕاستە)" marker to whichever option's text equals the answer. The next button counts a pick as
 * correct only when the checked option's text equals the answer plus that marker. Score, the
 * percentage and remaining counters and three parallel answer lists live in fields and change once
 * per answered question. After the fiftieth answer they are bundled into ResultAct4, and a theme
 * dialog can restyle the screen at any point.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Context;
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

public class FAB2 extends AppCompatActivity {
    /**
     * Root view whose background the theme dialog replaces.
     */
    ScrollView scrollView;

    /**
     * Full question list from QuestionDatabase. It is read by index, so it must hold at least 50
     * entries for the quiz to reach the results screen without an out-of-range get.
     */
    private List<Question> questions;

    /**
     * Question currently on screen; highlightCorrectOption and the next button both read its
     * answer, so it must be assigned before showNextQuestion fills the views.
     */
    private Question currentQuestion;

    // these are the Views/Widgets inside the Activity
    private TextView questionText;
    private TextView questionCountText;
    /**
     * Counter texts below the three circular bars, rewritten by the next button from
     * correctPercent, remainingQuestions and wrongPercent.
     */
    private TextView correctPercentText, remainingText, wrongPercentText;
    private TextView timerText;
    private TextView label1, label2, label3;
    private RadioButton optionButton0;
    private RadioButton optionButton1;
    private RadioButton optionButton2;
    private RadioButton optionButton3;
    private Button nextButton,themeButton;

    /**
     * Number of answers judged correct, passed to the results screen under the "score" key.
     */
    private int score = 0;
    /**
     * Index of the next question to show. showNextQuestion increments it after filling the views,
     * so while question n is on screen it equals n. Starting from 0, the first call shows question
     * 1 and leaves it at 1.
     */
    private int questionIndex = 0;
    /**
     * 1-based number shown in the counter text, taken from questionIndex before the increment.
     */
    private int questionNumber = 0;
    int counter = 0;
    /**
     * Player for the correct-answer sound; each correct answer releases the current one and
     * creates a fresh player, so this field only ever holds the latest.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * The percentage counters grow by 2 per answer because 50 questions times 2 makes 100. For
     * example, 30 correct and 20 wrong end at 60% and 40%. remainingQuestions counts down from 50
     * by one per answered question.
     */
    private int correctPercent = 0;
    private int remainingQuestions = 50;
    private int wrongPercent = 0;

    /**
     * Option icons applied by the night theme.
     */
    int lightIcon1=R.drawable.prta;
    int lightIcon2=R.drawable.prtb;
    int lightIcon3=R.drawable.prtc;
    int lightIcon4=R.drawable.prtd;

    /**
     * Option icons applied by the white theme.
     */
    int blueIcon1=R.drawable.bluea;
    int blueIcon2=R.drawable.blueb;
    int blueIcon3=R.drawable.bluec;
    int blueIcon4=R.drawable.blued;

    /**
     * Option icons applied by the starting theme.
     */
    int buttonIcon1=R.drawable.btna;
    int buttonIcon2=R.drawable.btnb;
    int buttonIcon3=R.drawable.btnc;
    int buttonIcon4=R.drawable.btnd;

    /**
     * Parallel lists with one entry appended to each per answered question, so index i in all
     * three refers to the same question. userAnswers holds the checked option's displayed text,
     * which ends in the "(ڕاستە)" marker when the pick was right. correctAnswers holds the bare
     * answer.
     */
    ArrayList<String> userAnswers, askedQuestions, correctAnswers;

    /**
     * The correct and wrong bars each advance by 2 per answer. The timer bar is only filled once
     * in onCreate.
     */
    ProgressBar correctProgressBar, timerProgressBar, wrongProgressBar;

    /**
     * Label passed to the results screen under the "band" key.
     */
    String bandLabel = " وەرزی یەکەم (بەندی 1 بۆ بەندی 8)";

    /**
     * Resets the four options to an unchecked, enabled, fully opaque, borderless state and fills
     * the views from currentQuestion. Callers must assign currentQuestion first, because this
     * method only advances questionIndex and does not fetch the next question itself.
     */
    private void showNextQuestion() {
        // Unchecking comes before the enable and alpha resets for a reason. Each option's change
        // listener ignores the new checked state and runs on uncheck too, disabling and dimming
        // the other three options. The resets below then undo that.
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

        optionButton0.setAlpha(1.0f);
        optionButton1.setAlpha(1.0f);
        optionButton2.setAlpha(1.0f);
        optionButton3.setAlpha(1.0f);

        // One borderless rectangle is shared by all four options and replaces the red border and
        // correct-answer colour left from the previous question.
        GradientDrawable gd = new GradientDrawable();

        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setStroke(0, Color.TRANSPARENT);

        optionButton0.setBackgroundDrawable(gd);
        optionButton1.setBackgroundDrawable(gd);
        optionButton2.setBackgroundDrawable(gd);
        optionButton3.setBackgroundDrawable(gd);

        // Computed before the increment at the end, so with questionIndex 0 the counter reads
        // question 1.
        questionNumber = questionIndex + 1;
        // The total in the counter is a fixed 50. It matches the end check in the next button
        // handler and totalQs, not questions.size().
        questionCountText.setText("پرسیاری " + questionNumber + " لە کۆی 50");
        questionText.setText(currentQuestion.getQuestion());
        optionButton0.setText(currentQuestion.getOptionA());
        optionButton1.setText(currentQuestion.getOptionB());
        optionButton2.setText(currentQuestion.getOptionC());
        optionButton3.setText(currentQuestion.getOptionD());

        // Incrementing last leaves questionIndex equal to the number of questions shown so far.
        questionIndex++;
    }

    // initialize all views
    public void bindViews() {
        // onCreate calls this before showNextQuestion and before attaching the option listeners,
        // all of which use the fields assigned here.
        questionCountText = (TextView) findViewById(R.id.tvNumberOfQuestions);
        questionText = (TextView) findViewById(R.id.tvQuestion);

        optionButton0 = (RadioButton) findViewById(R.id.radio0);
        optionButton1 = (RadioButton) findViewById(R.id.radio1);
        optionButton2 = (RadioButton) findViewById(R.id.radio2);
        optionButton3 = (RadioButton) findViewById(R.id.radio3);

        nextButton = (Button) findViewById(R.id.btnNext);

        // The lists are created empty here, so calling bindViews again would discard answers
        // already recorded.
        userAnswers = new ArrayList<String>();
        askedQuestions = new ArrayList<String>();
        correctAnswers = new ArrayList<String>();

    }

    /**
     * Marks the correct option by appending "(ڕاستە)" to its text and giving it the Rasta colour.
     * A match needs the option text to equal getAnswer() exactly. Once marked, that text no longer
     * equals the answer, so a repeated call in the same question does not append the marker twice.
     * If no option matches, nothing is marked and the next button counts any pick as wrong.
     */
    public void highlightCorrectOption() {
        GradientDrawable gd = new GradientDrawable();

        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setStroke(0, Color.TRANSPARENT);

        String correctAnswerText = currentQuestion.getAnswer();

        // The four options are tested independently, so two options whose text both equals the
        // answer would both be marked.
        if (optionButton0.getText().equals(correctAnswerText)) {
            optionButton0.setText(currentQuestion.getAnswer() + "(ڕاستە)");
            optionButton0.setBackgroundDrawable(gd);
            optionButton0.setBackgroundResource(R.color.Rasta);
        }

        if (optionButton1.getText().equals(correctAnswerText)) {
            optionButton1.setText(currentQuestion.getAnswer() + "(ڕاستە)");
            optionButton1.setBackgroundDrawable(gd);
            optionButton1.setBackgroundResource(R.color.Rasta);
        }

        if (optionButton2.getText().equals(correctAnswerText)) {
            optionButton2.setText(currentQuestion.getAnswer() + "(ڕاستە)");
            optionButton2.setBackgroundDrawable(gd);
            optionButton2.setBackgroundResource(R.color.Rasta);
        }

        if (optionButton3.getText().equals(correctAnswerText)) {
            optionButton3.setText(currentQuestion.getAnswer() + "(ڕاستە)");
            optionButton3.setBackgroundDrawable(gd);
            optionButton3.setBackgroundResource(R.color.Rasta);
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of leaving at once. Only the positive button finishes
        // the activity, while the negative and neutral buttons just let the dialog close and the
        // quiz continue.
        new AlertDialog.Builder(this)
                        .setIcon(R.mipmap.zanst_3)
                        // Set Dialog Message
                        .setMessage("هێشتا ئەنجامی تاقیکردنەوەکانت بەدەست نەهێناوە دەتەوێت واز بێنیت؟")
                        .setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Finishing here drops the score and recorded answers; nothing is
                                // passed on to another screen.
                                finish();
                            }
                        })
                        .setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                        .setNeutralButton("بەردەوام دەبم", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                        .show();

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Builds the screen in a fixed order: stats views, the timer display, the theme button,
        // bindViews, question load, the first question, then the option and next-button listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_b4);

        correctProgressBar = (ProgressBar) findViewById(R.id.circularProgressbar);
        timerProgressBar = (ProgressBar) findViewById(R.id.circularProgressbar2);
        wrongProgressBar = (ProgressBar) findViewById(R.id.circularProgressbar3);
        correctPercentText = (TextView) findViewById(R.id.tv);
        remainingText = (TextView) findViewById(R.id.tv2);
        wrongPercentText = (TextView) findViewById(R.id.tv3);
        label1 = (TextView) findViewById(R.id.v1);
        label2 = (TextView) findViewById(R.id.v2);
        label3 = (TextView) findViewById(R.id.v3);
        // Timers
        timerText = (TextView) findViewById(R.id.timers);
        // The timer text and bar are set once here, and nothing in this class changes them
        // afterwards.
        timerText.setText("کات ناچالاکە");
        timerProgressBar.setProgress(100);

        scrollView=(ScrollView)findViewById(R.id.sv);
        themeButton=(Button)findViewById(R.id.bt);

        // This listener uses option and label fields that bindViews only assigns later in
        // onCreate. That works because the click can only happen after onCreate has returned.
        themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The theme names double as the match keys in the item listener, so each entry must
            // stay identical to the string it is compared with, including the double space in the
            // third.
            final String[] options={"ڕوکاری سپی","ڕوکاری شەو","ڕوکاری  سەرەتا"};

                AlertDialog.Builder builder=new AlertDialog.Builder(FAB2.this);
                View dialogView=getLayoutInflater().inflate(R.layout.activity_blue,null);

                builder.setView(dialogView);
                builder.setTitle("گۆڕینی ڕوکاری کاتی");

                ListView lv=(ListView)dialogView.findViewById(R.id.lv);
                lv.setAdapter(new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1,options));

                // show() returns the dialog so each theme branch can dismiss it after restyling.
                final AlertDialog dialog=builder.show();

                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // White theme: light background, the blue icon set in the right-hand
                        // drawable slot of each option, black text and a box-coloured next button.
                        if (options[position].equals("ڕوکاری سپی")){
                            scrollView.setBackgroundResource(R.color.bgs);

                            optionButton0.setCompoundDrawablesWithIntrinsicBounds(0,0,blueIcon1,0);
                            optionButton1.setCompoundDrawablesWithIntrinsicBounds(0,0,blueIcon2,0);
                            optionButton2.setCompoundDrawablesWithIntrinsicBounds(0,0,blueIcon3,0);
                            optionButton3.setCompoundDrawablesWithIntrinsicBounds(0,0,blueIcon4,0);

                            optionButton0.setTextColor(Color.BLACK);
                            optionButton1.setTextColor(Color.BLACK);
                            optionButton2.setTextColor(Color.BLACK);
                            optionButton3.setTextColor(Color.BLACK);

                            questionText.setTextColor(Color.BLACK);

                            timerText.setTextColor(Color.BLACK);
                            questionCountText.setTextColor(Color.BLACK);
                            label1.setTextColor(Color.BLACK);
                            label2.setTextColor(Color.BLACK);
                            label3.setTextColor(Color.BLACK);
                            correctPercentText.setTextColor(Color.BLACK);
                            remainingText.setTextColor(Color.BLACK);
                            wrongPercentText.setTextColor(Color.BLACK);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.BLACK);
                            dialog.dismiss();
                        }

                        // Night theme: black background, the light icon set and white text
                        // throughout.
                        if (options[position].equals("ڕوکاری شەو")){
                            scrollView.setBackgroundResource(R.color.black);

                            optionButton0.setCompoundDrawablesWithIntrinsicBounds(0,0,lightIcon1,0);
                            optionButton1.setCompoundDrawablesWithIntrinsicBounds(0,0,lightIcon2,0);
                            optionButton2.setCompoundDrawablesWithIntrinsicBounds(0,0,lightIcon3,0);
                            optionButton3.setCompoundDrawablesWithIntrinsicBounds(0,0,lightIcon4,0);

                            optionButton0.setTextColor(Color.WHITE);
                            optionButton1.setTextColor(Color.WHITE);
                            optionButton2.setTextColor(Color.WHITE);
                            optionButton3.setTextColor(Color.WHITE);

                            questionText.setTextColor(Color.WHITE);

                            timerText.setTextColor(Color.WHITE);
                            questionCountText.setTextColor(Color.WHITE);
                            label1.setTextColor(Color.WHITE);
                            label2.setTextColor(Color.WHITE);
                            label3.setTextColor(Color.WHITE);
                            correctPercentText.setTextColor(Color.WHITE);
                            remainingText.setTextColor(Color.WHITE);
                            wrongPercentText.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.WHITE);
                            dialog.dismiss();
                        }

                        // Starting theme: cyan for the options, question, timer and labels, but
                        // white for the three percentage and remaining texts, with the next button
                        // taking the index colour.
                        if (options[position].equals("ڕوکاری  سەرەتا")){
                            scrollView.setBackgroundResource(R.color.Svbg);

                            optionButton0.setCompoundDrawablesWithIntrinsicBounds(0,0,buttonIcon1,0);
                            optionButton1.setCompoundDrawablesWithIntrinsicBounds(0,0,buttonIcon2,0);
                            optionButton2.setCompoundDrawablesWithIntrinsicBounds(0,0,buttonIcon3,0);
                            optionButton3.setCompoundDrawablesWithIntrinsicBounds(0,0,buttonIcon4,0);

                            optionButton0.setTextColor(Color.CYAN);
                            optionButton1.setTextColor(Color.CYAN);
                            optionButton2.setTextColor(Color.CYAN);
                            optionButton3.setTextColor(Color.CYAN);

                            questionText.setTextColor(Color.CYAN);

                            timerText.setTextColor(Color.CYAN);
                            questionCountText.setTextColor(Color.CYAN);
                            label1.setTextColor(Color.CYAN);
                            label2.setTextColor(Color.CYAN);
                            label3.setTextColor(Color.CYAN);
                            correctPercentText.setTextColor(Color.WHITE);
                            remainingText.setTextColor(Color.WHITE);
                            wrongPercentText.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.index);
                            nextButton.setTextColor(Color.CYAN);
                            dialog.dismiss();
                        }

                    }
                });

                // Opening the dialog plays the start sound. The player releases itself on
                // completion, so no field keeps a reference to it.
                MediaPlayer startPlayer =MediaPlayer.create(getApplicationContext(),R.raw.start);
                startPlayer.setOnCompletionListener(MediaPlayer::release);
                startPlayer.start();

            }
        });

        // Must run before the question is shown, since showNextQuestion writes to the views this
        // assigns.
        bindViews();

        // call to quizloader to load all questions

        questions = new QuestionDatabase(this).loadQuestions();

        // The quiz starts at index 0, so an empty question list fails here.
        currentQuestion = questions.get(questionIndex);

        // Shows question 1 and moves questionIndex to 1.
        showNextQuestion();

        // event listeners

        optionButton0
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    // Selecting an option locks the choice. The other three are disabled, made
                    // unclickable and dimmed to half opacity, the chosen one gets a 2-pixel red
                    // border, and the correct option is revealed at once. The checked flag is
                    // ignored, so this also runs when the option is unchecked.
                    @Override
                    public void onCheckedChanged(CompoundButton arg0,
                                                 boolean arg1) {
                        optionButton0.setEnabled(true);
                        optionButton1.setEnabled(false);
                        optionButton2.setEnabled(false);
                        optionButton3.setEnabled(false);

                        optionButton0.setClickable(true);
                        optionButton1.setClickable(false);
                        optionButton2.setClickable(false);
                        optionButton3.setClickable(false);

                        optionButton0.setAlpha(1.0f);
                        optionButton1.setAlpha(0.5f);
                        optionButton2.setAlpha(0.5f);
                        optionButton3.setAlpha(0.5f);

                        // A fresh drawable per selection, so the red border applies only to the
                        // chosen option.
                        GradientDrawable gd = new GradientDrawable();

                        gd.setShape(GradientDrawable.RECTANGLE);

                        gd.setStroke(2, Color.RED);
                        optionButton0.setBackgroundDrawable(gd);

                        // disable other buttons until they are checked
                        // other buttons should be in inactive state

                        // highlight the correct Answer here
                        highlightCorrectOption();
                    }
                });



        optionButton1
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    // Same locking as the first option, with option 1 kept active and given the
                    // red border.
                    @Override
                    public void onCheckedChanged(CompoundButton arg0,
                                                 boolean arg1) {
                        optionButton0.setEnabled(false);
                        optionButton1.setEnabled(true);
                        optionButton2.setEnabled(false);
                        optionButton3.setEnabled(false);

                        optionButton0.setClickable(false);
                        optionButton1.setClickable(true);
                        optionButton2.setClickable(false);
                        optionButton3.setClickable(false);

                        optionButton0.setAlpha(0.5f);
                        optionButton1.setAlpha(1.0f);
                        optionButton2.setAlpha(0.5f);
                        optionButton3.setAlpha(0.5f);

                        GradientDrawable gd = new GradientDrawable();

                        gd.setShape(GradientDrawable.RECTANGLE);
                        gd.setStroke(2, Color.RED);
                        optionButton1.setBackgroundDrawable(gd);

                        // disable other buttons until they are checked
                        // other buttons should be in inactive state

                        // highlight the correct Answer here
                        highlightCorrectOption();
                    }
                });



        optionButton2
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    // Same locking as the first option, with option 2 kept active and given the
                    // red border.
                    @Override
                    public void onCheckedChanged(CompoundButton arg0,
                                                 boolean arg1) {
                        optionButton0.setEnabled(false);
                        optionButton1.setEnabled(false);
                        optionButton2.setEnabled(true);
                        optionButton3.setEnabled(false);

                        optionButton0.setClickable(false);
                        optionButton1.setClickable(false);
                        optionButton2.setClickable(true);
                        optionButton3.setClickable(false);

                        optionButton0.setAlpha(0.5f);
                        optionButton1.setAlpha(0.5f);
                        optionButton2.setAlpha(1.0f);
                        optionButton3.setAlpha(0.5f);

                        GradientDrawable gd = new GradientDrawable();

                        gd.setShape(GradientDrawable.RECTANGLE);
                        gd.setStroke(2, Color.RED);
                        optionButton2.setBackgroundDrawable(gd);

                        // disable other buttons until they are checked
                        // other buttons should be in inactive state

                        // highlight the correct Answer here
                        highlightCorrectOption();
                    }
                });



        optionButton3
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    // Same locking as the first option, with option 3 kept active and given the
                    // red border.
                    @Override
                    public void onCheckedChanged(CompoundButton arg0,
                                                 boolean arg1) {
                        optionButton0.setEnabled(false);
                        optionButton1.setEnabled(false);
                        optionButton2.setEnabled(false);
                        optionButton3.setEnabled(true);

                        optionButton0.setClickable(false);
                        optionButton1.setClickable(false);
                        optionButton2.setClickable(false);
                        optionButton3.setClickable(true);

                        optionButton0.setAlpha(0.5f);
                        optionButton1.setAlpha(0.5f);
                        optionButton2.setAlpha(0.5f);
                        optionButton3.setAlpha(1.0f);

                        GradientDrawable gd = new GradientDrawable();

                        gd.setShape(GradientDrawable.RECTANGLE);
                        gd.setStroke(2, Color.RED);
                        optionButton3.setBackgroundDrawable(gd);

                        // disable other buttons until they are checked
                        // other buttons should be in inactive state

                        // highlight the correct Answer here
                        highlightCorrectOption();
                    }
                });

        // Without a checked option, a tap only shows a prompt. With one, it records the answer,
        // scores it and updates the counters, then either shows the next question or, after the
        // fiftieth, opens the results.
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                RadioGroup rg = (RadioGroup) findViewById(R.id.radioGroup1);
                // getCheckedRadioButtonId() returns -1 when nothing is checked, and
                // findViewById(-1) returns null, which routes to the no-answer branch.
                RadioButton rb = (RadioButton) findViewById(rg.getCheckedRadioButtonId());

                if (rb != null) {

                    Log.e("Answer",currentQuestion.getAnswer() + rb.getText());
                    // All three lists are appended together so their indexes stay aligned.
                    userAnswers.add("" + rb.getText());
                    askedQuestions.add("" + currentQuestion.getQuestion());
                    correctAnswers.add("" + currentQuestion.getAnswer());

                    rg.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                        }
                    });



                    // The right option's text already carries the marker from
                    // highlightCorrectOption, so the checked text equals answer plus marker only
                    // when the pick was right. For example, with answer X, checking the option now
                    // reading "X(ڕاستە)" counts as correct, while checking one reading Y counts as
                    // wrong.
                    if ((currentQuestion.getAnswer() + "(ڕاستە)").equals(rb.getText())) {

                        score++;

                        Log.e("comments", "Correct Answer");
                        Log.d("score", "Obtained score " + score);
                        Toast.makeText(FAB2.this, "ڕاستە",
                                Toast.LENGTH_SHORT).show();

                        // The previous correct-answer player is released before a new one replaces
                        // it in the field.
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.rast);

                        SharedPreferences sharedPreferences = PreferenceManager
                                .getDefaultSharedPreferences(getBaseContext());
                        // The "dang" preference gates answer sounds and defaults to on when it was
                        // never set.
                        boolean checkSound = sharedPreferences.getBoolean("dang", true);

                        if ((checkSound == true)) {
                            mediaPlayer.start();
                        }

                        // Each answer is worth 2 percent. The bar and its text advance by the same
                        // step, so they show the same value.
                        correctProgressBar.incrementProgressBy(2);
                        correctPercent = correctPercent + 2;
                        correctPercentText.setText(correctPercent + "%");

                        // Both branches decrement, so after k answers this shows 50 minus k.
                        remainingQuestions = remainingQuestions - 1;
                        remainingText.setText(remainingQuestions + "پرسیار");

                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                        SharedPreferences sharedPreference = PreferenceManager
                                .getDefaultSharedPreferences(getBaseContext());
                        // This preference gates vibration. It defaults to off. A correct answer
                        // vibrates for 300 ms and a wrong one for 40 ms.
                        boolean vibrateOn = sharedPreference.getBoolean("activity_setting", false);
                        if (vibrateOn == true) {
                            vibrator.vibrate(300);
                        }

                    } else {

                        Log.e("comments", "Wrong Answer");

                        Toast.makeText(FAB2.this, "هەڵەیە",
                                Toast.LENGTH_SHORT).show();

                        SharedPreferences sharedPreferences = PreferenceManager
                                .getDefaultSharedPreferences(getBaseContext());
                        boolean checkSound = sharedPreferences.getBoolean("dang",
                                true);

                        if ((checkSound == true)) {
                            // The wrong-answer player is local and frees itself once playback
                            // completes.
                            MediaPlayer player = MediaPlayer.create(getApplicationContext(), R.raw.halla);
                            player.setOnCompletionListener(MediaPlayer::release);
                            player.start();
                        }

                        // Wrong answers advance their own bar and text by the same 2-point step.
                        wrongProgressBar.incrementProgressBy(2);
                        wrongPercent = wrongPercent + 2;
                        wrongPercentText.setText(wrongPercent + "%");

                        remainingQuestions = remainingQuestions - 1;
                        remainingText.setText(remainingQuestions + "پرسیار");

                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                        SharedPreferences sharedPreference = PreferenceManager
                                .getDefaultSharedPreferences(getBaseContext());
                        boolean vibrateOn = sharedPreference.getBoolean(
                                "activity_setting", false);
                        if (vibrateOn == true) {
                            vibrator.vibrate(40);
                        }

                    }

                    // questionIndex counts the questions shown, so it reaches 50 only while
                    // question 50 is on screen, and answering that one takes the else branch.
                    // Before that, questions.get(questionIndex) fetches the next question by its
                    // 0-based index. For example, after question 3 it reads index 3, the fourth
                    // question.
                    if (questionIndex < 50) {

                        currentQuestion = questions.get(questionIndex);
                        showNextQuestion();

                    } else {

                        // complete quiz test
                        Intent intent = new Intent(FAB2.this,
                                ResultAct4.class);

                        // Create a new Bundle object
                        Bundle bundle = new Bundle();
                        // These are the keys under which the results go to ResultAct4. totalQs is
                        // the fixed 50, not the size of the question list.
                        bundle.putInt("score", score);
                        bundle.putInt("totalQs", 50);
                        bundle.putStringArrayList("myAnsList", userAnswers);
                        bundle.putStringArrayList("myQuestion", askedQuestions);
                        bundle.putStringArrayList("myCorrect", correctAnswers);
                        bundle.putString("band", bandLabel);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        // finish() removes the quiz from the back stack, so going back from the
                        // results does not return to the finished quiz.
                        finish();
                    }

                } else {
                    // Nothing is recorded and questionIndex is unchanged, so the same question
                    // stays on screen.
                    Log.e("comments", "No Answer");
                    Toast.makeText(FAB2.this, "تکایە وەڵامێک هەڵبژێرە",
                            Toast.LENGTH_SHORT).show();
                }

                // clear previous selection
                rg.clearCheck();

            }
        });

    }
}

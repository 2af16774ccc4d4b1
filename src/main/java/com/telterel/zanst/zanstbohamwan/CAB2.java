/*
 * Runs a timed ten-question multiple-choice quiz. onCreate binds the views, starts a QuizTimer,
 * loads the question list from QuestionDatabase and shows the first question through
 * loadNextQuestion. Checking an option locks the other three and marks the right option's text
 * through highlightCorrectAnswer; the next button then scores the answer by comparing that marked
 * text. The score, percentages and remaining count live in fields shared by the listeners. After
 * the tenth answer, the results go to ResultActivity in a Bundle; if time runs out first, the next
 * button instead offers a restart or a return to ControlUI.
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
import android.os.CountDownTimer;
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
import java.util.concurrent.TimeUnit;

public class CAB2 extends AppCompatActivity {
    ScrollView scrollView;
    /**
     * Filled once in onCreate from QuestionDatabase; indexes 0 to 9 are read, so the list must
     * hold at least ten questions.
     */
    private List<Question> questions;
    /**
     * The question on screen; its summary is the correct option's text, which
     * highlightCorrectAnswer and the next button compare against.
     */
    private Question currentQuestion;
    private TextView questionText;
    private TextView numberOfQuestionsText;
    private TextView correctPercentText;
    private TextView remainingQuestionsText;
    private TextView wrongPercentText;
    private TextView timerText;
    private TextView statLabel1;
    private TextView statLabel2;
    private TextView statLabel3;
    private RadioButton answerRadio0;
    private RadioButton answerRadio1;
    private RadioButton answerRadio2;
    private RadioButton answerRadio3;
    private Button nextButton;
    private Button themeButton;
    /**
     * These three lists grow together, one entry per answered question, so index i in each refers
     * to the same question when ResultActivity reads them.
     */
    ArrayList<String> userAnswers;
    ArrayList<String> askedQuestions;
    ArrayList<String> correctAnswers;
    /**
     * Count of correct answers, from 0 to 10; it is passed to ResultActivity and shown in the
     * time-out dialog.
     */
    private int score = 0;
    /**
     * Index of the next question to load; loadNextQuestion increments it after showing a question,
     * so it is one ahead of the question on screen.
     */
    private int questionIndex = 0;
    /**
     * One-based number of the question on screen, used only for the counter text.
     */
    private int questionNumber = 0;
    ProgressBar correctProgress;
    ProgressBar timerProgress;
    ProgressBar wrongProgress;
    /**
     * Counts timer ticks and drives timerProgress; it is never reset within one activity instance.
     */
    int tickCount = 0;
    CountDownTimer timer;
    /**
     * Replaced on each correct answer; the old instance is released first, so only one
     * correct-answer player is held at a time.
     */
    MediaPlayer player = new MediaPlayer();
    /**
     * Each answer adds 10 to exactly one of these two percentages, so after ten answers they total
     * 100; remainingQuestions drops by 1 per answer.
     */
    private int correctPercent = 0;
    private int remainingQuestions = 10;
    private int wrongPercent = 0;

    /**
     * Icons drawn at the end of the options under the night theme.
     */
    int whiteOptionIcon1 = R.drawable.prta;
    int whiteOptionIcon2 = R.drawable.prtb;
    int whiteOptionIcon3 = R.drawable.prtc;
    int whiteOptionIcon4 = R.drawable.prtd;

    /**
     * Icons drawn at the end of the options under the white theme.
     */
    int blueOptionIcon1 = R.drawable.bluea;
    int blueOptionIcon2 = R.drawable.blueb;
    int blueOptionIcon3 = R.drawable.bluec;
    int blueOptionIcon4 = R.drawable.blued;

    /**
     * Icons drawn at the end of the options under the third theme.
     */
    int altOptionIcon1 = R.drawable.btna;
    int altOptionIcon2 = R.drawable.btnb;
    int altOptionIcon3 = R.drawable.btnc;
    int altOptionIcon4 = R.drawable.btnd;

    /**
     * Passed to ResultActivity under the key "band".
     */
    String bandLabel = " وەرزی یەکەم (بەندی 1 بۆ بەندی 8)";

    /**
     * Resets the four options and shows currentQuestion; callers must set currentQuestion first,
     * because this method reads it but does not choose it.
     */
    private void loadNextQuestion() {

        // Unchecking a checked option fires its listener, which disables the other options and
        // marks one; the re-enable, alpha and background resets below run afterwards and undo
        // that.
        answerRadio0.setChecked(false);
        answerRadio1.setChecked(false);
        answerRadio2.setChecked(false);
        answerRadio3.setChecked(false);

        answerRadio0.setEnabled(true);
        answerRadio1.setEnabled(true);
        answerRadio2.setEnabled(true);
        answerRadio3.setEnabled(true);

        answerRadio0.setClickable(true);
        answerRadio1.setClickable(true);
        answerRadio2.setClickable(true);
        answerRadio3.setClickable(true);

        answerRadio0.setAlpha(1);
        answerRadio1.setAlpha(1);
        answerRadio2.setAlpha(1);
        answerRadio3.setAlpha(1);

        // A transparent, strokeless shape replaces both the red border added by the check
        // listeners and the color set by highlightCorrectAnswer.
        GradientDrawable backgroundShape = new GradientDrawable();
        backgroundShape.setShape(GradientDrawable.RECTANGLE);
        backgroundShape.setStroke(0, Color.TRANSPARENT);

        answerRadio0.setBackgroundDrawable(backgroundShape);
        answerRadio1.setBackgroundDrawable(backgroundShape);
        answerRadio2.setBackgroundDrawable(backgroundShape);
        answerRadio3.setBackgroundDrawable(backgroundShape);

        // For example, with questionIndex 0 the counter shows question 1; the increment at the end
        // leaves questionIndex at 1.
        questionNumber = questionIndex + 1;
        numberOfQuestionsText.setText("پرسیاری " + questionNumber + " لە کۆی 10");
        questionText.setText(currentQuestion.getTitle());

        // The option texts come from four getters and the correct one from getSummary, so the
        // summary must equal one of these four texts for an answer to be marked and scored.
        answerRadio0.setText(currentQuestion.getSubtitle());
        answerRadio1.setText(currentQuestion.getDetail());
        answerRadio2.setText(currentQuestion.getExtra());
        answerRadio3.setText(currentQuestion.getNote());

        // After the tenth question is shown this reaches 10, which the next button uses to send
        // the results.
        questionIndex++;
    }

    /**
     * Must run before loadNextQuestion and the listener setup in onCreate, because they use these
     * fields without null checks.
     */
    public void bindViews() {

        numberOfQuestionsText = (TextView) findViewById(R.id.tvNumberOfQuestions);
        questionText = (TextView) findViewById(R.id.tvQuestion);
        answerRadio0 = (RadioButton) findViewById(R.id.radio0);
        answerRadio1 = (RadioButton) findViewById(R.id.radio1);
        answerRadio2 = (RadioButton) findViewById(R.id.radio2);
        answerRadio3 = (RadioButton) findViewById(R.id.radio3);
        nextButton = (Button) findViewById(R.id.btnNext);

        // Starting empty here means each new activity instance begins its results from nothing.
        userAnswers = new ArrayList<>();
        askedQuestions = new ArrayList<>();
        correctAnswers = new ArrayList<>();
    }

    /**
     * Shows the countdown as hh:mm:ss and, on finishing, locks the quiz and repoints the next
     * button at an end-of-quiz dialog.
     */
    public class QuizTimer extends CountDownTimer {
        public QuizTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        /**
         * Disables and dims the options and question so no more answers can be chosen once time is
         * up.
         */
        @Override
        public void onFinish() {
            timerText.setText("کات تەواو بوو..ببورە");
            answerRadio0.setEnabled(false);
            answerRadio1.setEnabled(false);
            answerRadio2.setEnabled(false);
            answerRadio3.setEnabled(false);
            answerRadio0.setClickable(false);
            answerRadio1.setClickable(false);
            answerRadio2.setClickable(false);
            answerRadio3.setClickable(false);
            answerRadio0.setAlpha(0.5F);
            answerRadio1.setAlpha(0.5F);
            answerRadio2.setAlpha(0.5F);
            answerRadio3.setAlpha(0.5F);
            questionText.setEnabled(false);
            questionText.setAlpha(0.5F);
            timerText.setTextColor(Color.RED);
            nextButton.setTextColor(Color.RED);
            nextButton.setText("ئەنجام");
            // Replaces the listener set in onCreate, so from now on the button no longer scores or
            // advances; it only opens this dialog.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alert2 = new AlertDialog.Builder(CAB2.this);
                    alert2.setTitle("کاتی وەڵام دانەوەت کۆتایی هاتوە و لە کۆی 10 پرسیار" + score + "نمرەت بەدەست هێنا");
                    alert2.setMessage("پرسیاری وەڵام نەدراوە" + remainingQuestions + "پرسیاردەتەوێت تاقیکردنەوەکەت دوبارەبکەیتەوە؟");


                    alert2.setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Restarting launches a fresh CAB2 and finishes this one, so every
                            // counter and list starts again from its initial value.
                            Intent intent = new Intent(CAB2.this, CAB2.class);
                            startActivity(intent);
                            finish();

                        }
                    });
                    alert2.setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(CAB2.this, ControlUI.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                    alert2.show();
                }
            });

        }

        /**
         * Runs once per interval; for example, 125000 ms left gives 0 hours, 2 minutes and 125 -
         * 120 = 5 seconds, shown as 00:02:05.
         */
        @Override
        public void onTick(long millisUntilFinished) {

            // The minutes and seconds terms subtract the whole hours and whole minutes already
            // counted, so each field stays within 0 to 59.
            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            System.out.println(hms);
            timerText.setText(hms);

            Log.v("Log_tag", "Tick of Progress" + tickCount + millisUntilFinished);
            // The progress value is the number of ticks so far, not the time left.
            tickCount++;
            timerProgress.setProgress(tickCount);
        }
    }

    /**
     * Appends the marker suffix to the option whose text equals the summary and colors it; the
     * next button's scoring depends on this suffix.
     */
    public void highlightCorrectAnswer() {
        GradientDrawable backgroundShape = new GradientDrawable();
        backgroundShape.setShape(GradientDrawable.RECTANGLE);
        backgroundShape.setStroke(0, Color.TRANSPARENT);

        // Once an option carries the suffix it no longer equals the summary, so a second call does
        // not append the suffix again; if no option matches, nothing is marked and any answer
        // scores as wrong.
        String correctText = currentQuestion.getSummary();

        if (answerRadio0.getText().equals(correctText)) {
            answerRadio0.setText(currentQuestion.getSummary() + "(ڕاستە)");
            answerRadio0.setBackgroundDrawable(backgroundShape);
            answerRadio0.setBackgroundResource(R.color.Rasta);
        }

        if (answerRadio1.getText().equals(correctText)) {
            answerRadio1.setText(currentQuestion.getSummary() + "(ڕاستە)");
            answerRadio1.setBackgroundDrawable(backgroundShape);
            answerRadio1.setBackgroundResource(R.color.Rasta);
        }
        if (answerRadio2.getText().equals(correctText)) {
            answerRadio2.setText(currentQuestion.getSummary() + "(ڕاستە)");
            answerRadio2.setBackgroundDrawable(backgroundShape);
            answerRadio2.setBackgroundResource(R.color.Rasta);
        }
        if (answerRadio3.getText().equals(correctText)) {
            answerRadio3.setText(currentQuestion.getSummary() + "(ڕاستە)");
            answerRadio3.setBackgroundDrawable(backgroundShape);
            answerRadio3.setBackgroundResource(R.color.Rasta);
        }
    }

    /**
     * Asks before leaving; only the positive button finishes the activity, while the negative and
     * neutral buttons just close the dialog.
     */
    @Override
    public void onBackPressed() {


        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setIcon(R.mipmap.zanst_3).setMessage("هێشتا ئەنجامی تاقیکردنەوەکانت بەدەست نەهێناوە دەتەوێت واز بێنیت؟").setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        finish();
                    }
                })
                .setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setNeutralButton("بەردەوام دەبم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
    }

    /**
     * The views used by QuizTimer are bound before it starts; the option views are bound later in
     * bindViews, before the timer can finish.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_b1);

        correctProgress = (ProgressBar) findViewById(R.id.circularProgressbar);
        timerProgress = (ProgressBar) findViewById(R.id.circularProgressbar2);
        wrongProgress = (ProgressBar) findViewById(R.id.circularProgressbar3);
        correctPercentText = (TextView) findViewById(R.id.tv);
        remainingQuestionsText = (TextView) findViewById(R.id.tv2);
        wrongPercentText = (TextView) findViewById(R.id.tv3);
        statLabel1 = (TextView) findViewById(R.id.v1);
        statLabel2 = (TextView) findViewById(R.id.v2);
        statLabel3 = (TextView) findViewById(R.id.v3);
        timerText = (TextView) findViewById(R.id.timers);
        timerText.setText("00:05:00");
        // The countdown lasts 900000 ms with one tick per 1000 ms.
        long totalTime = 900000;
        timer = new QuizTimer(totalTime, 1000L).start();

        timerProgress.setProgress(tickCount);

        scrollView = (ScrollView) findViewById(R.id.sv);
        themeButton = (Button) findViewById(R.id.bt);
        themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler below finds the chosen theme by comparing against these
                // literals, so each entry must match its comparison exactly, including the double
                // space in the third.
                final String[] themes = new String[]{
                        "ڕوکاری سپی",
                        "ڕوکاری شەو",
                        "ڕوکاری  سەرەتا"
                };

                final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, themes);
                final AlertDialog.Builder builder = new AlertDialog.Builder(CAB2.this);
                // The theme list lives inside this inflated layout, so the ListView is found
                // through dialogView and not through the activity.
                final View dialogView = getLayoutInflater().inflate(R.layout.activity_blue, null);
                builder.setView(dialogView);
                builder.setTitle("گۆڕینی ڕوکاری کاتی");

                ListView lv = (ListView) dialogView.findViewById(R.id.lv);
                lv.setAdapter(arrayAdapter);
                // The shown dialog is kept so that each theme branch can dismiss it after applying
                // its colors.
                final AlertDialog dialog = builder.show();

                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // The white theme uses the blue icon set and black text.
                        if (themes[position].equals("ڕوکاری سپی")){
                            scrollView.setBackgroundResource(R.color.bgs);
                            answerRadio0.setCompoundDrawablesWithIntrinsicBounds( 0,0,blueOptionIcon1,0);
                            answerRadio1.setCompoundDrawablesWithIntrinsicBounds( 0,0,blueOptionIcon2,0);
                            answerRadio2.setCompoundDrawablesWithIntrinsicBounds( 0,0,blueOptionIcon3,0);
                            answerRadio3.setCompoundDrawablesWithIntrinsicBounds( 0,0,blueOptionIcon4,0);
                            answerRadio0.setTextColor(Color.BLACK);
                            answerRadio1.setTextColor(Color.BLACK);
                            answerRadio2.setTextColor(Color.BLACK);
                            answerRadio3.setTextColor(Color.BLACK);
                            questionText.setTextColor(Color.BLACK);
                            timerText.setTextColor(Color.BLACK);
                            numberOfQuestionsText.setTextColor(Color.BLACK);
                            statLabel1.setTextColor(Color.BLACK);
                            statLabel2.setTextColor(Color.BLACK);
                            statLabel3.setTextColor(Color.BLACK);
                            correctPercentText.setTextColor(Color.BLACK);
                            remainingQuestionsText.setTextColor(Color.BLACK);
                            wrongPercentText.setTextColor(Color.BLACK);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.BLACK);
                            dialog.dismiss();
                        }

                        // The night theme uses the white icon set and white text.
                        if (themes[position].equals("ڕوکاری شەو")){
                            scrollView.setBackgroundResource(R.color.black);
                            answerRadio0.setCompoundDrawablesWithIntrinsicBounds( 0,0,whiteOptionIcon1,0);
                            answerRadio1.setCompoundDrawablesWithIntrinsicBounds( 0,0,whiteOptionIcon2,0);
                            answerRadio2.setCompoundDrawablesWithIntrinsicBounds( 0,0,whiteOptionIcon3,0);
                            answerRadio3.setCompoundDrawablesWithIntrinsicBounds( 0,0,whiteOptionIcon4,0);
                            answerRadio0.setTextColor(Color.WHITE);
                            answerRadio1.setTextColor(Color.WHITE);
                            answerRadio2.setTextColor(Color.WHITE);
                            answerRadio3.setTextColor(Color.WHITE);
                            questionText.setTextColor(Color.WHITE);
                            timerText.setTextColor(Color.WHITE);
                            numberOfQuestionsText.setTextColor(Color.WHITE);
                            statLabel1.setTextColor(Color.WHITE);
                            statLabel2.setTextColor(Color.WHITE);
                            statLabel3.setTextColor(Color.WHITE);
                            correctPercentText.setTextColor(Color.WHITE);
                            remainingQuestionsText.setTextColor(Color.WHITE);
                            wrongPercentText.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.WHITE);
                            dialog.dismiss();
                        }
                        // The third theme uses cyan text but white for the three percentage and
                        // count texts.
                        if (themes[position].equals("ڕوکاری  سەرەتا"))
                        {
                            scrollView.setBackgroundResource(R.color.Svbg);
                            answerRadio0.setCompoundDrawablesWithIntrinsicBounds( 0,0,altOptionIcon1,0);
                            answerRadio1.setCompoundDrawablesWithIntrinsicBounds( 0,0,altOptionIcon2,0);
                            answerRadio2.setCompoundDrawablesWithIntrinsicBounds( 0,0,altOptionIcon3,0);
                            answerRadio3.setCompoundDrawablesWithIntrinsicBounds( 0,0,altOptionIcon4,0);
                            answerRadio0.setTextColor(Color.CYAN);
                            answerRadio1.setTextColor(Color.CYAN);
                            answerRadio2.setTextColor(Color.CYAN);
                            answerRadio3.setTextColor(Color.CYAN);
                            questionText.setTextColor(Color.CYAN);
                            timerText.setTextColor(Color.CYAN);
                            numberOfQuestionsText.setTextColor(Color.CYAN);
                            statLabel1.setTextColor(Color.CYAN);
                            statLabel2.setTextColor(Color.CYAN);
                            statLabel3.setTextColor(Color.CYAN);
                            correctPercentText.setTextColor(Color.WHITE);
                            remainingQuestionsText.setTextColor(Color.WHITE);
                            wrongPercentText.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.index);
                            nextButton.setTextColor(Color.CYAN);
                            dialog.dismiss();
                        }
                    }
                });
                // Each press creates a new player that releases itself when playback completes.
                MediaPlayer startPlayer = MediaPlayer.create(getApplicationContext(), R.raw.start);
                startPlayer.setOnCompletionListener(MediaPlayer::release);
                startPlayer.start();
            }
        });

        bindViews();

        // The question list is loaded after bindViews so that the first loadNextQuestion call
        // finds its views bound.
        QuestionDatabase questionLoader = new QuestionDatabase(CAB2.this);
        questions = questionLoader.loadQuestions();

        // questionIndex is 0 here, so the first question shown is at index 0.
        currentQuestion = questions.get(questionIndex);
        loadNextQuestion();

        // The four listeners are the same except for which option stays active; the listener
        // ignores isChecked, so it also runs when the option is unchecked.
        answerRadio0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                answerRadio0.setEnabled(true);
                answerRadio1.setEnabled(false);
                answerRadio2.setEnabled(false);
                answerRadio3.setEnabled(false);
                answerRadio0.setClickable(true);
                answerRadio1.setClickable(false);
                answerRadio2.setClickable(false);
                answerRadio3.setClickable(false);
                answerRadio0.setAlpha(1);
                answerRadio1.setAlpha(0.5f);
                answerRadio2.setAlpha(0.5f);
                answerRadio3.setAlpha(0.5f);

                // The chosen option gets a 2-pixel red border; if it is also the correct one,
                // highlightCorrectAnswer replaces that border with its color.
                GradientDrawable backgroundShape = new GradientDrawable();
                backgroundShape.setShape(GradientDrawable.RECTANGLE);
                backgroundShape.setStroke(2, Color.RED);
                answerRadio0.setBackgroundDrawable(backgroundShape);

                // Marking the correct option when any option is checked lets the user see the
                // right answer before pressing next.
                highlightCorrectAnswer();
            }
        });
        answerRadio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                answerRadio0.setEnabled(false);
                answerRadio1.setEnabled(true);
                answerRadio2.setEnabled(false);
                answerRadio3.setEnabled(false);
                answerRadio0.setClickable(false);
                answerRadio1.setClickable(true);
                answerRadio2.setClickable(false);
                answerRadio3.setClickable(false);
                answerRadio0.setAlpha(0.5f);
                answerRadio1.setAlpha(1);
                answerRadio2.setAlpha(0.5f);
                answerRadio3.setAlpha(0.5f);

                GradientDrawable backgroundShape = new GradientDrawable();
                backgroundShape.setShape(GradientDrawable.RECTANGLE);
                backgroundShape.setStroke(2, Color.RED);
                answerRadio1.setBackgroundDrawable(backgroundShape);

                highlightCorrectAnswer();
            }
        });
        answerRadio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                answerRadio0.setEnabled(false);
                answerRadio1.setEnabled(false);
                answerRadio2.setEnabled(true);
                answerRadio3.setEnabled(false);
                answerRadio0.setClickable(false);
                answerRadio1.setClickable(false);
                answerRadio2.setClickable(true);
                answerRadio3.setClickable(false);
                answerRadio0.setAlpha(0.5f);
                answerRadio1.setAlpha(0.5f);
                answerRadio2.setAlpha(1);
                answerRadio3.setAlpha(0.5f);

                GradientDrawable backgroundShape = new GradientDrawable();
                backgroundShape.setShape(GradientDrawable.RECTANGLE);
                backgroundShape.setStroke(2, Color.RED);
                answerRadio2.setBackgroundDrawable(backgroundShape);

                highlightCorrectAnswer();
            }
        });
        answerRadio3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                answerRadio0.setEnabled(false);
                answerRadio1.setEnabled(false);
                answerRadio2.setEnabled(false);
                answerRadio3.setEnabled(true);
                answerRadio0.setClickable(false);
                answerRadio1.setClickable(false);
                answerRadio2.setClickable(false);
                answerRadio3.setClickable(true);
                answerRadio0.setAlpha(0.5f);
                answerRadio1.setAlpha(0.5f);
                answerRadio2.setAlpha(0.5f);
                answerRadio3.setAlpha(1);

                GradientDrawable backgroundShape = new GradientDrawable();
                backgroundShape.setShape(GradientDrawable.RECTANGLE);
                backgroundShape.setStroke(2, Color.RED);
                answerRadio3.setBackgroundDrawable(backgroundShape);

                highlightCorrectAnswer();
            }
        });

        // Scores the checked option, updates the counters and either loads the next question or
        // sends the results.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
                // With nothing checked, the group reports -1 and findViewById(-1) returns null,
                // which leads to the no-answer branch.
                RadioButton userAnswer = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());

                if (userAnswer != null) {
                    Log.e("Answer", currentQuestion.getSummary() + userAnswer.getText());

                    // If the user picked the correct option, its text already carries the suffix,
                    // so the stored answer includes it.
                    userAnswers.add("" + userAnswer.getText());
                    askedQuestions.add("" + currentQuestion.getTitle());
                    correctAnswers.add("" + currentQuestion.getSummary());

                    radioGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                    // The checked option has the suffix only if highlightCorrectAnswer matched it
                    // against the summary, so equality here means a correct answer.
                    if ((currentQuestion.getSummary() + "(ڕاستە)").equals(userAnswer.getText())) {
                        score++;
                        Log.e("comments", "Correct Answer");
                        Log.d("score", "Obtained score " + score);
                        Toast.makeText(CAB2.this, "ڕاستە", Toast.LENGTH_SHORT).show();
                        // Releasing the previous player before creating the next frees its
                        // resources; the initial empty player is released on the first correct
                        // answer.
                        player.release();
                        player = MediaPlayer.create(getApplicationContext(), R.raw.rast);
                        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        // Sound is on unless the "dang" preference is false. Vibration is off
                        // unless "activity_setting" is true.
                        boolean soundSet = pref.getBoolean("dang", true);
                        if (soundSet) {
                            player.start();
                        }
                        // Each answer is worth 10 points of progress; for example, 7 correct
                        // answers leave correctProgress at 70 and correctPercent at 70.
                        correctProgress.incrementProgressBy(10);
                        correctPercent = correctPercent + 10;
                        correctPercentText.setText(correctPercent + "%");
                        remainingQuestions = remainingQuestions - 1;
                        remainingQuestionsText.setText(remainingQuestions + "پرسیار");
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        SharedPreferences pref2 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        boolean vibSet = pref2.getBoolean("activity_setting", false);
                        if (vibSet) {
                            // A correct answer vibrates for 300 ms, a wrong one for 40 ms.
                            vibrator.vibrate(300);
                        }
                    } else {

                        Log.e("comments", "Wrong Answer");
                        Toast.makeText(CAB2.this, "هەڵەیە", Toast.LENGTH_SHORT).show();
                        SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        boolean soundSet = pref1.getBoolean("dang", true);
                        if (soundSet) {
                            // A local player is created for each wrong answer and releases itself
                            // when done, apart from the field player used for correct answers.
                            MediaPlayer wrongPlayer = MediaPlayer.create(getApplicationContext(), R.raw.halla);
                            wrongPlayer.setOnCompletionListener(MediaPlayer::release);
                            wrongPlayer.start();
                        }
                        wrongProgress.incrementProgressBy(10);
                        wrongPercent = wrongPercent + 10;
                        wrongPercentText.setText(wrongPercent + "%");
                        remainingQuestions = remainingQuestions - 1;
                        remainingQuestionsText.setText(remainingQuestions + "پرسیار");
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        SharedPreferences pref2 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        boolean vibSet = pref2.getBoolean("activity_setting", false);
                        if (vibSet) {
                            vibrator.vibrate(40);
                        }
                    }
                    // questionIndex is already one past the question just answered, so after the
                    // tenth answer it is 10 and the results are sent; for example, after the third
                    // answer it is 3 and the question at index 3 is loaded.
                    if (questionIndex < 10) {
                        currentQuestion = questions.get(questionIndex);
                        loadNextQuestion();
                    } else {
                        // The Bundle keys here are the names ResultActivity reads; totalQs is the
                        // fixed count of 10.
                        Intent intent = new Intent(CAB2.this, ResultActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("score", score);
                        b.putInt("totalQs", 10);
                        b.putStringArrayList("myAnsList", userAnswers);
                        b.putStringArrayList("myQuestion", askedQuestions);
                        b.putStringArrayList("myCorrect", correctAnswers);
                        b.putString("band", bandLabel);
                        intent.putExtras(b);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // Nothing is recorded or counted, and the same question stays on screen.
                    Log.e("comments", "No Answer");
                    Toast.makeText(CAB2.this, "تکایە وەڵامێک هەڵبژێرە", Toast.LENGTH_SHORT).show();
                }

                // Runs on every path, whether or not an answer was recorded.
                radioGroup.clearCheck();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks do not keep updating views after the activity is
        // destroyed.
        timer.cancel();
    }
}

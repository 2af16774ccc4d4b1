/*
 * Runs a timed 20-question multiple-choice quiz: questions come from QuestionDatabase, are shown
 * one at a time, and each answer updates correct and wrong percentages, a remaining count and
 * three parallel answer lists. Picking an option locks the other three and marks the correct
 * option's text with a suffix. The next button then compares the picked text to that suffixed
 * answer and either loads the next question or passes the score and lists to ResultAct2. A
 * QuizTimer counts down in parallel; when it finishes it freezes the options and rewires the next
 * button to a dialog that offers a restart. A theme dialog recolours the screen at any time.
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
 * The activity holds all quiz state in fields shared by the option listeners, the next-button
 * listener and the inner QuizTimer, so they must stay consistent with each other. onCreate wires
 * everything, and the order matters: bindViews must run before the first showNextQuestion.
 */
public class DAB4 extends AppCompatActivity {
    /**
     * Filled once in onCreate from QuestionDatabase.loadQuestions(). Indexes 0 to 19 are read, so
     * the list needs at least 20 entries or questions.get fails.
     */
    private List<Question> questions;
    ScrollView scrollView;
    private Question currentQuestion;
    private TextView questionView;
    private TextView questionCounterView;
    private TextView correctPercentView;
    private TextView remainingView;
    private TextView wrongPercentView;
    private TextView timerView;
    private TextView statLabelView1;
    private TextView statLabelView2;
    private TextView statLabelView3;
    private RadioButton optionA;
    private RadioButton optionB;
    private RadioButton optionC;
    private RadioButton optionD;
    private Button nextButton;
    private Button themeButton;
    /**
     * Parallel lists: each answered question adds exactly one entry to each of the three, so index
     * i in all of them refers to the same question. They are created in bindViews and handed to
     * ResultAct2 under "myAnsList", "myQuestion" and "myCorrect".
     */
    ArrayList<String> userAnswers;
    ArrayList<String> askedQuestions;
    ArrayList<String> correctAnswers;

    /**
     * correctProgress and wrongProgress grow by 5 per answer, so 20 answers split between them add
     * up to 100. timerProgress is set to tickCount on every timer tick.
     */
    ProgressBar correctProgress;
    ProgressBar timerProgress;
    ProgressBar wrongProgress;

    /**
     * Counts correct answers; it is shown in the time-up dialog and sent to ResultAct2 as "score".
     */
    private int score = 0;
    /**
     * Index of the next question to load, not the one on screen: showNextQuestion increments it
     * after displaying, so while question 1 is shown it already holds 1.
     */
    private int questionIndex = 0;
    private int questionNumber = 0;

    /**
     * Number of onTick calls so far; with a 1000 ms interval it is roughly the elapsed seconds and
     * drives timerProgress.
     */
    int tickCount = 0;
    CountDownTimer timer;

    /**
     * Holds the player for the correct-answer sound. Each correct answer releases the previous
     * player before creating a new one, so at most one of these is held at a time.
     */
    MediaPlayer soundPlayer = new MediaPlayer();

    /**
     * correctPercent and wrongPercent go up by 5 per answer, and remainingCount starts at 20 and
     * drops by 1 per answer. Example: after 3 right and 2 wrong answers they read 15, 10 and 15.
     */
    private int correctPercent = 0;
    private int remainingCount = 20;
    private int wrongPercent = 0;

    /**
     * Label passed unchanged to ResultAct2 under the "band" key.
     */
    String band= "وەرزی دوومە (بەندی 9 تا 15)";

    /**
     * Three sets of four drawable ids, one icon per option, drawn at the right of each option by
     * the theme dialog: blueIcon* for the first theme, themeIcon* for the second and buttonIcon*
     * for the third.
     */
    int themeIconA = R.drawable.prta;
    int themeIconB = R.drawable.prtb;
    int themeIconC = R.drawable.prtc;
    int themeIconD = R.drawable.prtd;
    int blueIconA = R.drawable.bluea;
    int blueIconB = R.drawable.blueb;
    int blueIconC = R.drawable.bluec;
    int blueIconD = R.drawable.blued;
    int buttonIconA = R.drawable.btna;
    int buttonIconB = R.drawable.btnb;
    int buttonIconC = R.drawable.btnc;
    int buttonIconD = R.drawable.btnd;

    /**
     * Resets every option to checked=false, enabled, clickable and fully opaque, which undoes what
     * the option listeners and highlightCorrectAnswer changed. It then fills the texts from
     * currentQuestion, so the caller must assign currentQuestion first.
     */
    private void showNextQuestion() {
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
        optionA.setAlpha(1);
        optionB.setAlpha(1);
        optionC.setAlpha(1);
        optionD.setAlpha(1);
        // One borderless rectangle is shared by all four options. It clears both the red border
        // from a pick and the highlight background from the previous question.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setStroke(0, 0);
        optionA.setBackgroundDrawable(shape);
        optionB.setBackgroundDrawable(shape);
        optionC.setBackgroundDrawable(shape);
        optionD.setBackgroundDrawable(shape);


        // The counter is shown 1-based. Example: questionIndex 0 shows question 1 of 20 and then
        // becomes 1.
        questionNumber = questionIndex + 1;
        questionCounterView.setText("پرسیاری " + questionNumber + " لە کۆی 20");
        questionView.setText(currentQuestion.getQuestion());
        optionA.setText(currentQuestion.getOptionA());
        optionB.setText(currentQuestion.getOptionB());
        optionC.setText(currentQuestion.getOptionC());
        optionD.setText(currentQuestion.getOptionD());

        // Incremented after display, so the next-button listener can use questionIndex directly as
        // the index of the following question.
        questionIndex++;
    }

    /**
     * Looks up the question views, options and next button, and creates the three answer lists.
     * Calling it again would replace the lists and lose any answers already recorded.
     */
    public void bindViews() {
        questionCounterView = (TextView) findViewById(R.id.tvNumberOfQuestions);
        questionView = (TextView) findViewById(R.id.tvQuestion);
        optionA = (RadioButton) findViewById(R.id.radio0);
        optionB = (RadioButton) findViewById(R.id.radio1);
        optionC = (RadioButton) findViewById(R.id.radio2);
        optionD = (RadioButton) findViewById(R.id.radio3);
        nextButton = (Button) findViewById(R.id.btnNext);
        userAnswers=new ArrayList<String>();
        askedQuestions=new ArrayList<String>();
        correctAnswers=new ArrayList<String>();
    }

    /**
     * Finds the option whose text equals currentQuestion.getAnswer(), appends the suffix to its
     * text and gives it the R.color.Rasta background. The next-button listener depends on this
     * suffix to recognise a correct pick. Only an option whose text matches exactly is marked.
     */
    public void highlightCorrectAnswer() {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setStroke(0, 0);
        String correct = currentQuestion.getAnswer();
        // Each option is tested on its own, so two options with the same text as the answer would
        // both be marked.
        if (optionA.getText().equals(correct)) {
            optionA.setText(currentQuestion.getAnswer() + "(ڕاستە)");
            optionA.setBackgroundDrawable(shape);
            optionA.setBackgroundResource(R.color.Rasta);
        }
        if (optionB.getText().equals(correct)) {
            optionB.setText(currentQuestion.getAnswer() + "(ڕاستە)");
            optionB.setBackgroundDrawable(shape);
            optionB.setBackgroundResource(R.color.Rasta);
        }
        if (optionC.getText().equals(correct)) {
            optionC.setText(currentQuestion.getAnswer() + "(ڕاستە)");
            optionC.setBackgroundDrawable(shape);
            optionC.setBackgroundResource(R.color.Rasta);
        }
        if (optionD.getText().equals(correct)) {
            optionD.setText(currentQuestion.getAnswer() + "(ڕاستە)");
            optionD.setBackgroundDrawable(shape);
            optionD.setBackgroundResource(R.color.Rasta);
        }
    }

    /**
     * Replaces the default back behaviour with a three-button confirmation. Only the positive
     * button finishes the activity; the other two just dismiss the dialog, so the quiz and timer
     * keep running.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.zanst_3);
        builder.setMessage("هێشتا ئەنجامی تاقیکردنەوەکانت بەدەست نەهێناوە دەتەوێت واز بێنیت؟");
        builder.setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // User clicked OK button
                finish();
            }
        });
        builder.setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
            }
        });
        builder.setNeutralButton("بەردەوام دەبم",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.show();
    }

    /**
     * Drives the on-screen clock and ends the quiz when time runs out. It touches the activity's
     * views directly, so it must be cancelled before the activity is destroyed, which onDestroy
     * does.
     */
    public class QuizTimer extends CountDownTimer {

        public QuizTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Greys out and disables all four options and the question, turns the timer text and next
         * button red, and replaces the next button's listener. From then on the button no longer
         * advances questions and only opens the result dialog.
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
            // This listener replaces the one set in onCreate. It reports score and remainingCount
            // as they stood when time ran out.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(DAB4.this);
                    builder.setTitle("کاتی وەڵام دانەوەت کۆتایی هاتووە و لە کۆی 20 پرسیار" + score + "نمرەت بەدەست هێنا");
                    builder.setMessage("پرسیاری وەڵام نەدراوە" + remainingCount + "پرسیاردەتەوێت تاقیکردنەوەکەت دوبارەبکەیتەوە؟");
                    // Restarting launches a fresh DAB4 and finishes this one, so every counter,
                    // list and timer starts over instead of being reset in place.
                    builder.setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent(DAB4.this, DAB4.class);
                            startActivity(intent);
                            finish();
                        }

                    });
                    // Returns to ControlUI and finishes this activity without opening ResultAct2,
                    // so the recorded answer lists are not shown.
                    builder.setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent i = new Intent(DAB4.this, ControlUI.class);
                            startActivity(i);
                            finish();
                        }

                    });
                    builder.show();
                }
            });

        }

        /**
         * Called about once per second. It updates the clock text, advances tickCount and moves
         * timerProgress to match.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into hours, minutes within the hour and seconds within the
            // minute. Example: 299000 ms gives 0 h, 4 - 0 = 4 min and 299 - 240 = 59 s, so
            // "00:04:59".
            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            System.out.println(hms);
            timerView.setText(hms);
            Log.v("Log_tag", "Tick of Progress" + tickCount + millisUntilFinished);
            tickCount++;
            timerProgress.setProgress(tickCount);
        }
    }

    /**
     * Binds the stat views, starts the timer, wires the theme button, loads the questions, shows
     * the first one, then attaches the option and next-button listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_b2);

        correctProgress = (ProgressBar) findViewById(R.id.circularProgressbar);
        timerProgress = (ProgressBar) findViewById(R.id.circularProgressbar2);
        wrongProgress = (ProgressBar) findViewById(R.id.circularProgressbar3);
        correctPercentView = (TextView) findViewById(R.id.tv);
        remainingView = (TextView) findViewById(R.id.tv2);
        wrongPercentView = (TextView) findViewById(R.id.tv3);
        statLabelView1 = (TextView) findViewById(R.id.v1);
        statLabelView2 = (TextView) findViewById(R.id.v2);
        statLabelView3 = (TextView) findViewById(R.id.v3);
        timerView = (TextView) findViewById(R.id.timers);
        timerView.setText("00:05:00");
        // The countdown runs for 10 * 60 * 1000 = 600000 ms with a tick every 1000 ms, which is
        // about 600 ticks before onFinish.
        timer = new QuizTimer(10 * 60 * 1000, 1000).start();
        timerProgress.setProgress(tickCount); //Will update the progress
        scrollView=(ScrollView)findViewById(R.id.sv);
        themeButton=(Button)findViewById(R.id.bt);
        // Opens a dialog listing the three theme names and plays the start sound each time it
        // opens. Choosing an entry recolours the background, options, labels and next button, then
        // dismisses the dialog.
        themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final  String[]                  themes={"ڕوکاری سپی","ڕوکاری شەو","ڕوکاری  سەرەتا"};
                AlertDialog.Builder builder=new AlertDialog.Builder(DAB4.this);
                LayoutInflater li=getLayoutInflater();
                View lastview=li.inflate(R.layout.activity_blue,null);
                builder.setView(lastview);
                builder.setTitle("گۆڕینی ڕوکاری کاتی");
                final ListView lv=(ListView)lastview.findViewById(R.id.lv);
                ArrayAdapter<String> adapter=new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1,themes);
                lv.setAdapter(adapter);
                final AlertDialog dialog=builder.show();
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // Matching is by exact string against the themes array, so a name edited
                        // in the array must be edited here as well. The third name contains a
                        // double space, and its comparison below repeats it.
                        if(themes[position].equals("ڕوکاری سپی")){
                            scrollView.setBackgroundResource(R.color.bgs);
                            optionA.setCompoundDrawablesWithIntrinsicBounds(0, 0,blueIconA, 0);
                            optionB.setCompoundDrawablesWithIntrinsicBounds(0, 0,blueIconB, 0);
                            optionC.setCompoundDrawablesWithIntrinsicBounds(0, 0,blueIconC, 0);
                            optionD.setCompoundDrawablesWithIntrinsicBounds(0, 0,blueIconD, 0);
                            optionA.setTextColor(Color.BLACK);
                            optionB.setTextColor(Color.BLACK);
                            optionC.setTextColor(Color.BLACK);
                            optionD.setTextColor(Color.BLACK);
                            questionView.setTextColor(Color.BLACK);
                            timerView.setTextColor(Color.BLACK);
                            questionCounterView.setTextColor(Color.BLACK);
                            statLabelView1.setTextColor(Color.BLACK);
                            statLabelView2.setTextColor(Color.BLACK);
                            statLabelView3.setTextColor(Color.BLACK);
                            correctPercentView.setTextColor(Color.BLACK);
                            remainingView.setTextColor(Color.BLACK);
                            wrongPercentView .setTextColor(Color.BLACK);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton .setTextColor(Color.BLACK);
                            dialog.dismiss();
                        }
                        if(themes[position].equals("ڕوکاری شەو")){
                            scrollView.setBackgroundResource(R.color.black);
                            optionA.setCompoundDrawablesWithIntrinsicBounds(0, 0,themeIconA, 0);
                            optionB.setCompoundDrawablesWithIntrinsicBounds(0, 0,themeIconB, 0);
                            optionC.setCompoundDrawablesWithIntrinsicBounds(0, 0,themeIconC, 0);
                            optionD.setCompoundDrawablesWithIntrinsicBounds(0, 0,themeIconD, 0);
                            optionA.setTextColor(Color.WHITE);
                            optionB.setTextColor(Color.WHITE);
                            optionC.setTextColor(Color.WHITE);
                            optionD.setTextColor(Color.WHITE);
                            questionView.setTextColor(Color.WHITE);
                            timerView.setTextColor(Color.WHITE);
                            questionCounterView.setTextColor(Color.WHITE);
                            statLabelView1.setTextColor(Color.WHITE);
                            statLabelView2.setTextColor(Color.WHITE);
                            statLabelView3.setTextColor(Color.WHITE);
                            correctPercentView.setTextColor(Color.WHITE);
                            remainingView.setTextColor(Color.WHITE);
                            wrongPercentView .setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton .setTextColor(Color.WHITE);
                            dialog.dismiss();
                        }
                        // Unlike the other two themes, this one keeps the percentage and remaining
                        // texts white while the rest turn cyan.
                        if(themes[position].equals("ڕوکاری  سەرەتا")){
                            scrollView.setBackgroundResource(R.color.Svbg);
                            optionA.setCompoundDrawablesWithIntrinsicBounds(0, 0,buttonIconA, 0);
                            optionB.setCompoundDrawablesWithIntrinsicBounds(0, 0,buttonIconB, 0);
                            optionC.setCompoundDrawablesWithIntrinsicBounds(0, 0,buttonIconC, 0);
                            optionD.setCompoundDrawablesWithIntrinsicBounds(0, 0,buttonIconD, 0);
                            optionA.setTextColor(Color.CYAN);
                            optionB.setTextColor(Color.CYAN);
                            optionC.setTextColor(Color.CYAN);
                            optionD.setTextColor(Color.CYAN);
                            questionView.setTextColor(Color.CYAN);
                            timerView.setTextColor(Color.CYAN);
                            questionCounterView.setTextColor(Color.CYAN);
                            statLabelView1.setTextColor(Color.CYAN);
                            statLabelView2.setTextColor(Color.CYAN);
                            statLabelView3.setTextColor(Color.CYAN);
                            correctPercentView.setTextColor(Color.WHITE);
                            remainingView.setTextColor(Color.WHITE);
                            wrongPercentView .setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.index);
                            nextButton .setTextColor(Color.CYAN);
                            dialog.dismiss();
                        }

                    }
                });
                // A separate player is created per dialog opening and releases itself when
                // playback completes, so repeated openings do not share or leak a player.
                MediaPlayer m= MediaPlayer.create(getApplicationContext(),R.raw.start);
                m.setOnCompletionListener(MediaPlayer::release);
                m.start();

            }
        });


        // Must come before showNextQuestion and before the listeners below, since they use the
        // views and lists it sets up.
        bindViews();
        QuestionDatabase db=new QuestionDatabase(this);
        questions = db.loadQuestions();
        // The first question is loaded here with questionIndex 0; after this, only the next-button
        // listener advances currentQuestion.
        currentQuestion = questions.get(questionIndex);
        showNextQuestion();
        // Each of the four listeners does the same work for its own option: it keeps that option
        // enabled, disables and dims the other three, draws a 2 px red border on it, then calls
        // highlightCorrectAnswer. Example of the result: a wrong pick ends with a red border while
        // the correct option shows the suffix and highlight. A correct pick ends with the
        // highlight background replacing its red border, because highlightCorrectAnswer sets the
        // background after the listener does.
        optionA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setStroke(2, Color.RED);
                optionA.setBackgroundDrawable(shape);
                highlightCorrectAnswer();

            }
        });
        optionB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setStroke(2, Color.RED);
                optionB.setBackgroundDrawable(shape);
                highlightCorrectAnswer();
            }
        });
        optionC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setStroke(2, Color.RED);
                optionC.setBackgroundDrawable(shape);
                highlightCorrectAnswer();
            }
        });
        optionD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setStroke(2, Color.RED);
                optionD.setBackgroundDrawable(shape);
                highlightCorrectAnswer();
            }
        });
        // Handles one answer submission: records the answer, scores it, updates the counters and
        // feedback, and then either shows the next question or, after the 20th, opens ResultAct2.
        // With nothing checked it only shows a prompt.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioGroup rg = (RadioGroup) findViewById(R.id.radioGroup1);
                // getCheckedRadioButtonId gives View.NO_ID when nothing is checked, and
                // findViewById returns null for that, which leads to the "No Answer" branch.
                RadioButton answer = (RadioButton) findViewById(rg.getCheckedRadioButtonId());
                if (answer != null) {
                    Log.e("Answer", currentQuestion.getAnswer() + answer.getText());
                    // The button text is stored as displayed. A correct pick therefore carries the
                    // suffix added by highlightCorrectAnswer, while correctAnswers holds the plain
                    // answer.
                    userAnswers.add(""+answer.getText());
                    askedQuestions.add(""+currentQuestion.getQuestion());
                    correctAnswers.add(""+currentQuestion.getAnswer());
                    rg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    // the correct option's text was marked with the suffix by highlightCorrectAnswer()
                    if ((currentQuestion.getAnswer() + "(ڕاستە)").equals(answer.getText())) {
                        score++;
                        Log.e("comments", "Correct Answer");
                        Log.d("score", "Obtained score " + score);
                        Toast.makeText(DAB4.this,"ڕاستە",Toast.LENGTH_SHORT).show();
                        soundPlayer.release();
                        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.rast);
                        // The "dang" preference defaults to true, so the correct-answer sound
                        // plays unless it has been turned off.
                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        boolean switchPrefDang = sharedPref.getBoolean("dang", true);
                        if (switchPrefDang) {
                            soundPlayer.start();
                        }
                        // Progress and percentage rise by 5 each, so 20 correct answers reach 100.
                        correctProgress.incrementProgressBy(5);
                        correctPercent = correctPercent + 5;
                        correctPercentView.setText(correctPercent + "%");
                        remainingCount = remainingCount - 1;
                        remainingView.setText(remainingCount + "پرسیار");
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        SharedPreferences sharedPrefVibrate = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        // Vibration is off by default: "activity_setting" defaults to false. A
                        // correct answer vibrates for 300 ms and a wrong one for 40 ms, so the two
                        // can be told apart.
                        boolean switchPrefVibrate = sharedPrefVibrate.getBoolean("activity_setting", false);
                        if (switchPrefVibrate) {
                            v.vibrate(300);
                        }
                    } else {
                        Log.e("comments", "Wrong Answer");
                        Toast.makeText(DAB4.this,"هەڵەیە",Toast.LENGTH_SHORT).show();
                        // A new player is created for each wrong answer while the sound is on, and
                        // released once it has played.
                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        boolean switchPrefDang = sharedPref.getBoolean("dang", true);
                        if (switchPrefDang) {
                            MediaPlayer m=MediaPlayer.create(getApplicationContext(),R.raw.halla);
                            m.setOnCompletionListener(MediaPlayer::release);
                            m.start();
                        }
                        // Mirrors the correct branch on the wrong side; together the two
                        // percentages always sum to 5 times the number of answers given.
                        wrongProgress.incrementProgressBy(5);
                        wrongPercent = wrongPercent + 5;
                        wrongPercentView.setText(wrongPercent + "%");
                        remainingCount = remainingCount - 1;
                        remainingView.setText(remainingCount + "پرسیار");
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        SharedPreferences sharedPrefVibrate = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        boolean switchPrefVibrate = sharedPrefVibrate.getBoolean("activity_setting", false);
                        if (switchPrefVibrate) {
                            v.vibrate(40);
                        }
                    }
                    // questionIndex was already advanced by showNextQuestion. Example: while
                    // question 20 (index 19) is shown it holds 20, so answering it goes to the
                    // results instead of reading index 20.
                    if (questionIndex < 20) {
                        currentQuestion = questions.get(questionIndex);
                        showNextQuestion();
                    } else {
                        // The results bundle carries the score, a fixed total of 20, the three
                        // parallel lists and band; ResultAct2 reads them under these keys.
                        Intent intent = new Intent(DAB4.this, ResultAct2.class);
                        Bundle b = new Bundle();
                        b.putInt("score", score);
                        b.putInt("totalQs", 20);
                        b.putStringArrayList("myAnsList",userAnswers);
                        b.putStringArrayList("myQuestion",askedQuestions);
                        b.putStringArrayList("myCorrect",correctAnswers);
                        b.putString("band",band);
                        intent.putExtras(b);
                        startActivity(intent);
                        finish();
                    }
                }
                else {
                    Log.e("comments", "No Answer");
                    Toast.makeText(DAB4.this,"تکایە وەڵامێک هەڵبژێرە",Toast.LENGTH_SHORT).show();
                }
                // Clears the selection so the next question starts with no option checked; in the
                // no-answer case nothing was checked anyway.
                rg.clearCheck();
            }
        });
    }

    /**
     * Cancelling the timer stops onTick and onFinish from updating views after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}

/*
 * Runs a timed ten-question multiple-choice quiz: onCreate binds views, starts a QuizTimer, loads
 * questions through QuestionDatabase, shows the first one, then wires the option and next-button
 * listeners. Picking an option locks the other options and calls highlightCorrectOption, which
 * appends a marker to the option whose text equals the question summary. The next button then
 * scores the answer by comparing the checked option's text with summary plus that marker. Score,
 * percentages, the remaining count and three parallel answer lists are shared fields; after ten
 * answers they go to ResultActivity, and when time runs out the next button is rebound to an
 * end-of-quiz dialog.
 */
package com.telterel.zanst.zanstbohamwan;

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

public class CAB4 extends AppCompatActivity {
    ScrollView scrollView;
    private Question currentQuestion;

    private List<Question> questions;
    private TextView questionText, numberText, correctPercentText, remainingText,
            wrongPercentText, timerText, labelOne, labelTwo, labelThree;
    private RadioButton radioOption0;
    private RadioButton radioOption1;
    private RadioButton radioOption2;
    private RadioButton radioOption3;

    private Button nextButton, themeButton;

    ProgressBar correctProgress, timerProgress, wrongProgress;

    /**
     * Incremented once per correct answer in the next-button listener and reported both in the
     * timeout dialog text and in the ResultActivity bundle.
     */
    private int score = 0;
    /**
     * Index of the next question to load, not of the one on screen: showNextQuestion increments it
     * after displaying, so it always equals the number of questions shown so far.
     */
    private int questionIndex = 0;
    private int questionNumber = 0;
    int tickCount = 0;
    CountDownTimer timer;
    MediaPlayer player = new MediaPlayer();
    private int correctPercent = 0;
    /**
     * Starts at 10 and drops by one on every scored answer, whether right or wrong, so it reads 0
     * after the tenth answer.
     */
    private int remainingQuestions = 10;
    private int wrongPercent = 0;

    /**
     * Three sets of four option icons, one set per theme; each theme branch in the theme dialog
     * assigns one set to the four options as right-hand compound drawables.
     */
    int darkIcon1 = R.drawable.prta;
    int darkIcon2 = R.drawable.prtb;
    int darkIcon3 = R.drawable.prtc;
    int darkIcon4 = R.drawable.prtd;

    int blueIcon1 = R.drawable.bluea;
    int blueIcon2 = R.drawable.blueb;
    int blueIcon3 = R.drawable.bluec;
    int blueIcon4 = R.drawable.blued;

    int greenIcon1 = R.drawable.btna;
    int greenIcon2 = R.drawable.btnb;
    int greenIcon3 = R.drawable.btnc;
    int greenIcon4 = R.drawable.btnd;

    /**
     * Drives the countdown display; onTick refreshes the clock text and progress bar, and onFinish
     * ends the quiz by locking input and replacing the next button's listener.
     */
    public class QuizTimer extends CountDownTimer {

        public QuizTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining milliseconds into hours, minutes and seconds by subtracting the
            // larger units already counted, e.g. 754000 ms gives hours 0, minutes 12 - 0 = 12,
            // seconds 754 - 720 = 34, formatted as "00:12:34".
            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            System.out.println(hms);
            timerText.setText(hms);
            Log.v("Log_tag", "Tick of Progress" + tickCount + millisUntilFinished);
            // tickCount counts elapsed ticks rather than remaining time, so the timer progress bar
            // fills upward by one step per tick; with a 1000 ms interval that is about one step
            // per second.
            tickCount++;
            timerProgress.setProgress(tickCount);
        }

        @Override
        public void onFinish() {
            // Time is up: lock the options and turn the next button into a results button
            timerText.setText("کات تەواو بوو..ببورە");
            radioOption0.setEnabled(false);
            radioOption1.setEnabled(false);
            radioOption2.setEnabled(false);
            radioOption3.setEnabled(false);
            radioOption0.setClickable(false);
            radioOption1.setClickable(false);
            radioOption2.setClickable(false);
            radioOption3.setClickable(false);
            radioOption0.setAlpha(.5f);
            radioOption1.setAlpha(.5f);
            radioOption2.setAlpha(.5f);
            radioOption3.setAlpha(.5f);
            questionText.setEnabled(false);
            questionText.setAlpha(.5f);
            timerText.setTextColor(Color.RED);
            nextButton.setTextColor(Color.RED);
            nextButton.setText("ئەنجام");
            // Replaces the next button's listener set in onCreate, so after timeout the button no
            // longer scores answers and only opens this summary; the score and remainingQuestions
            // values at that moment are concatenated into the dialog texts.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CAB4.this);
                    builder.setTitle("کاتی وەڵام دانەوەت کۆتایی هاتوە و لە کۆی 10 پرسیار"
                            + score + "نمرەت بەدەست هێنا");
                    builder.setMessage("پرسیاری وەڵام نەدراوە"+
                            remainingQuestions
                            +"پرسیاردەتەوێت تاقیکردنەوەکەت دوبارەبکەیتەوە؟");
                    builder.setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Both DialogInterface handlers start another activity and then finish
                            // this one, so the finished quiz is not left on the back stack
                            // whichever choice is made.
                            Intent in = new Intent(CAB4.this, CAB4.class);
                            startActivity(in);
                            finish();
                        }
                    });
                    builder.setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent in = new Intent(CAB4.this, ControlUI.class);
                            startActivity(in);
                            finish();
                        }
                    });
                    builder.show();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {

        // Builds a confirmation dialog on back press instead of calling super, so back never
        // closes the screen directly.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.zanst_3);
        builder.setMessage("هێشتا ئەنجامی تاقیکردنەوەکانت بەدەست نەهێناوە دەتەوێت واز بێنیت؟");
        builder.setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only this handler ends the quiz; the other two registered below have empty
                // bodies, so choosing them leaves the screen, timer and answers as they were.
                finish();
            }
        });
        builder.setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setNeutralButton("بەردەوام دەبم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, otherwise every lookup
        // returns null.
        setContentView(R.layout.act_b1);

        correctProgress = (ProgressBar) findViewById(R.id.circularProgressbar);
        timerProgress = (ProgressBar) findViewById(R.id.circularProgressbar2);
        wrongProgress = (ProgressBar) findViewById(R.id.circularProgressbar3);
        correctPercentText = (TextView) findViewById(R.id.tv);
        remainingText = (TextView) findViewById(R.id.tv2);
        wrongPercentText = (TextView) findViewById(R.id.tv3);
        labelOne = (TextView) findViewById(R.id.v1);
        labelTwo = (TextView) findViewById(R.id.v2);
        labelThree = (TextView) findViewById(R.id.v3);


        // onTick touches only timerText and timerProgress, which are bound at this point, and
        // onFinish uses the option buttons and next button that bindViews binds further down, long
        // before 900000 ms (15 minutes) can pass.
        timerText = (TextView) findViewById(R.id.timers);
        // This text is shown only until the first tick overwrites it with the formatted remaining
        // time.
        timerText.setText("00:05:00");
        timer = new QuizTimer(900000, 1000).start();
        timerProgress.setProgress(tickCount);
        scrollView = (ScrollView) findViewById(R.id.sv);

        themeButton = (Button) findViewById(R.id.bt);

        // Opens a dialog listing three theme labels; choosing one recolours the scroll background,
        // question, timer, labels and option texts, swaps the option icons and restyles the next
        // button, all without touching quiz state.
        themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item listener below matches these exact strings, including the double space
                // in the third label, so any edit here must be repeated in the three equals
                // checks.
                final String themes[] = {"ڕوکاری سپی", "ڕوکاری شەو", "ڕوکاری  سەرەتا"};
                AlertDialog.Builder builder = new AlertDialog.Builder(CAB4.this);
                LayoutInflater inflater = getLayoutInflater();
                View v1 = inflater.inflate(R.layout.activity_blue, null);
                builder.setView(v1);

                builder.setTitle("گۆڕینی ڕوکاری کاتی");
                ListView list = (ListView) v1.findViewById(R.id.lv);
                list.setAdapter(new ArrayAdapter(getApplicationContext(),
                        android.R.layout.simple_list_item_1, themes));
                // The value returned by builder.show() is kept in a final local so the item listener
                // can call dismiss on it once a theme has been applied.
                final AlertDialog show = builder.show();
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The three branches are independent ifs, but the labels are distinct, so
                        // exactly one applies for a given position.
                        if (themes[position].equals("ڕوکاری سپی")) {
                            scrollView.setBackgroundResource(R.color.bgs);
                            radioOption0.setCompoundDrawablesWithIntrinsicBounds(0,0,blueIcon1,0);
                            radioOption1.setCompoundDrawablesWithIntrinsicBounds(0,0,blueIcon2,0);
                            radioOption2.setCompoundDrawablesWithIntrinsicBounds(0,0,blueIcon3,0);
                            radioOption3.setCompoundDrawablesWithIntrinsicBounds(0,0,blueIcon4,0);


                            radioOption0.setTextColor(Color.BLACK);
                            radioOption1.setTextColor(Color.BLACK);
                            radioOption2.setTextColor(Color.BLACK);
                            radioOption3.setTextColor(Color.BLACK);
                            questionText.setTextColor(Color.BLACK);
                            timerText.setTextColor(Color.BLACK);
                            numberText.setTextColor(Color.BLACK);
                            labelOne.setTextColor(Color.BLACK);
                            labelTwo.setTextColor(Color.BLACK);
                            labelThree.setTextColor(Color.BLACK);
                            correctPercentText.setTextColor(Color.BLACK);
                            remainingText.setTextColor(Color.BLACK);
                            wrongPercentText.setTextColor(Color.BLACK);


                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.BLACK);
                            show.dismiss();
                        }
                        if (themes[position].equals("ڕوکاری شەو")) {
                            scrollView.setBackgroundResource(R.color.black);



                            radioOption0.setCompoundDrawablesWithIntrinsicBounds(0,0,darkIcon1,0);
                            radioOption1.setCompoundDrawablesWithIntrinsicBounds(0,0,darkIcon2,0);
                            radioOption2.setCompoundDrawablesWithIntrinsicBounds(0,0,darkIcon3,0);
                            radioOption3.setCompoundDrawablesWithIntrinsicBounds(0,0,darkIcon4,0);

                            radioOption0.setTextColor(Color.WHITE);
                            radioOption1.setTextColor(Color.WHITE);
                            radioOption2.setTextColor(Color.WHITE);
                            radioOption3.setTextColor(Color.WHITE);
                            questionText.setTextColor(Color.WHITE);
                            timerText.setTextColor(Color.WHITE);
                            numberText.setTextColor(Color.WHITE);
                            labelOne.setTextColor(Color.WHITE);
                            labelTwo.setTextColor(Color.WHITE);
                            labelThree.setTextColor(Color.WHITE);
                            correctPercentText.setTextColor(Color.WHITE);
                            remainingText.setTextColor(Color.WHITE);
                            wrongPercentText.setTextColor(Color.WHITE);


                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.WHITE);
                            show.dismiss();
                        }
                        if (themes[position].equals("ڕوکاری  سەرەتا")) {
                            scrollView.setBackgroundResource(R.color.Svbg);

                            radioOption0.setCompoundDrawablesWithIntrinsicBounds(0,0,greenIcon1,0);
                            radioOption1.setCompoundDrawablesWithIntrinsicBounds(0,0,greenIcon2,0);
                            radioOption2.setCompoundDrawablesWithIntrinsicBounds(0,0,greenIcon3,0);
                            radioOption3.setCompoundDrawablesWithIntrinsicBounds(0,0,greenIcon4,0);

                            radioOption0.setTextColor(Color.CYAN);
                            radioOption1.setTextColor(Color.CYAN);
                            radioOption2.setTextColor(Color.CYAN);
                            radioOption3.setTextColor(Color.CYAN);
                            questionText.setTextColor(Color.CYAN);
                            timerText.setTextColor(Color.CYAN);
                            numberText.setTextColor(Color.CYAN);
                            labelOne.setTextColor(Color.CYAN);
                            labelTwo.setTextColor(Color.CYAN);
                            labelThree.setTextColor(Color.CYAN);
                            // Unlike the other texts in this branch, the three percentage and
                            // remaining-count texts are set to white rather than cyan.
                            correctPercentText.setTextColor(Color.WHITE);
                            remainingText.setTextColor(Color.WHITE);
                            wrongPercentText.setTextColor(Color.WHITE);


                            nextButton.setBackgroundResource(R.color.index);
                            nextButton.setTextColor(Color.CYAN);
                            show.dismiss();
                        }
                    }
                });
                // A new MediaPlayer is created and started on every press of the theme button,
                // regardless of the sound preference checked in the answer handler, and released
                // once it has played.
                MediaPlayer mMediaPlayer = MediaPlayer.create(getApplicationContext(),R.raw.start);
                mMediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mMediaPlayer.start();
            }
        });

        // Must run before showNextQuestion and before the option listeners are attached, since
        // both use the option buttons, numberText and nextButton, and it creates the answer lists
        // that the next button appends to.
        bindViews();

        // The flow reads indexes 0 to 9 of this list, so it must hold at least ten questions.
        questions = new QuestionDatabase(this).loadQuestions();

        // currentQuestion has to be set before showNextQuestion, which reads its fields, and
        // before any option is checked, since highlightCorrectOption compares against its summary.
        currentQuestion = questions.get(questionIndex);
        showNextQuestion();
        // Checking an option locks the other three (disabled, unclickable, half transparent) so
        // the choice cannot be changed, outlines the chosen option in red, then reveals the
        // correct one.
        radioOption0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                radioOption0.setEnabled(true);
                radioOption1.setEnabled(false);
                radioOption2.setEnabled(false);
                radioOption3.setEnabled(false);
                radioOption0.setClickable(true);
                radioOption1.setClickable(false);
                radioOption2.setClickable(false);
                radioOption3.setClickable(false);
                radioOption0.setAlpha(1f);
                radioOption1.setAlpha(.5f);
                radioOption2.setAlpha(.5f);
                radioOption3.setAlpha(.5f);


                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke(2, Color.RED);
                radioOption0.setBackgroundDrawable(gd);
                // Runs after the red outline is drawn, so if the chosen option is the correct one
                // its outline is replaced by the correct-answer colour; if it is wrong, the red
                // outline stays and the correct option is coloured separately.
                highlightCorrectOption();

            }
        });
        radioOption1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                radioOption0.setEnabled(false);
                radioOption1.setEnabled(true);
                radioOption2.setEnabled(false);
                radioOption3.setEnabled(false);
                radioOption0.setClickable(false);
                radioOption1.setClickable(true);
                radioOption2.setClickable(false);
                radioOption3.setClickable(false);
                radioOption0.setAlpha(.5f);
                radioOption1.setAlpha(1f);
                radioOption2.setAlpha(.5f);
                radioOption3.setAlpha(.5f);


                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke(2, Color.RED);
                radioOption1.setBackgroundDrawable(gd);
                highlightCorrectOption();
            }
        });


        radioOption2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                radioOption0.setEnabled(false);
                radioOption1.setEnabled(false);
                radioOption2.setEnabled(true);
                radioOption3.setEnabled(false);
                radioOption0.setClickable(false);
                radioOption1.setClickable(false);
                radioOption2.setClickable(true);
                radioOption3.setClickable(false);
                radioOption0.setAlpha(.5f);
                radioOption1.setAlpha(.5f);
                radioOption2.setAlpha(1f);
                radioOption3.setAlpha(.5f);


                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke(2, Color.RED);
                radioOption2.setBackgroundDrawable(gd);
                highlightCorrectOption();

            }
        });

        radioOption3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                radioOption0.setEnabled(true);
                radioOption1.setEnabled(false);
                radioOption2.setEnabled(false);
                radioOption3.setEnabled(true);
                radioOption0.setClickable(false);
                radioOption1.setClickable(true);
                radioOption2.setClickable(false);
                radioOption3.setClickable(true);
                radioOption0.setAlpha(.5f);
                radioOption1.setAlpha(.5f);
                radioOption2.setAlpha(.5f);
                radioOption3.setAlpha(1f);


                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke(2, Color.RED);
                radioOption3.setBackgroundDrawable(gd);
                highlightCorrectOption();

            }
        });

        // Scores the checked option, updates counters, progress bars and feedback, then either
        // loads the next question or, after the tenth, hands everything to ResultActivity.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final RadioGroup grp = (RadioGroup) findViewById(R.id.radioGroup1);

                // With nothing checked, getCheckedRadioButtonId returns -1, the lookup finds no
                // view and the null branch below shows a prompt without changing any state.
                RadioButton answer_rb = (RadioButton) findViewById(grp.getCheckedRadioButtonId());
                if (null != answer_rb) {
                    Log.e("Answer", currentQuestion.getSummary() + answer_rb.getText());
                    // The three lists grow together by one entry per answered question, so index i
                    // of each refers to the same question when ResultActivity receives them.
                    userAnswers.add("" + answer_rb.getText());
                    askedQuestions.add("" + currentQuestion.getTitle());
                    correctAnswers.add("" + currentQuestion.getSummary());


                    grp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });


                    // The checked text matches summary plus marker only when it is the option
                    // highlightCorrectOption rewrote, so correctness depends on that method having
                    // run when the option was checked; if no option text equalled the summary, no
                    // answer can score.
                    if ((currentQuestion.getSummary() + "(ڕاستە)").equals(answer_rb.getText())) {

                        score++;
                        Log.e("comments", "Correct Answer");
                        Log.d("score", "Obtained score " + score);
                        Toast.makeText(CAB4.this, "ڕاستە", Toast.LENGTH_SHORT).show();
                        player.release();
                        player = MediaPlayer.create(getApplicationContext(), R.raw.rast);
                        // The sound plays unless the "dang" preference is false (default true);
                        // vibration below is gated by "activity_setting" (default false) and
                        // lasts 300 ms here versus 40 ms for a wrong answer.
                        if (PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true)) {
                            player.start();
                        }

                        // Each answer is worth 10 on its bar and in its percentage, so ten answers
                        // split between the two bars always total 100, e.g. 7 right and 3 wrong
                        // give 70% and 30%.
                        correctProgress.incrementProgressBy(10);
                        correctPercent = correctPercent + 10;
                        correctPercentText.setText(correctPercent + "%");
                        remainingQuestions = remainingQuestions - 1;
                        remainingText.setText(remainingQuestions + "پرسیار");

                        Vibrator vibrator1 = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        boolean isVibrate = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("activity_setting", false);
                        if (isVibrate) {
                            vibrator1.vibrate(300);
                        }
                    } else {
                        Log.e("comments", "Wrong Answer");
                        Toast.makeText(CAB4.this, "هەڵەیە", Toast.LENGTH_SHORT).show();
                        if (PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true)) {
                            MediaPlayer m = MediaPlayer.create(getApplicationContext(), R.raw.halla);
                            m.setOnCompletionListener(MediaPlayer::release);
                            m.start();
                        }


                        wrongProgress.incrementProgressBy(10);
                        wrongPercent = wrongPercent + 10;
                        wrongPercentText.setText(wrongPercent + "%");
                        remainingQuestions = remainingQuestions - 1;
                        remainingText.setText(remainingQuestions + "پرسیار");
                        Vibrator vibrator1 = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        boolean isVibrate = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("activity_setting", false);
                        if (isVibrate) {
                            vibrator1.vibrate(40);
                        }
                    }


                    // showNextQuestion has already advanced questionIndex past the current
                    // question, so after the tenth answer it equals 10 and control goes to the
                    // results branch instead of loading index 10.
                    if (questionIndex < 10) {
                        currentQuestion = questions.get(questionIndex);
                        showNextQuestion();

                    } else {
                        // The bundle keys score, totalQs, myAnsList, myQuestion, myCorrect and
                        // band are read by ResultActivity; finishing here removes the quiz from
                        // the back stack.
                        Intent intent = new Intent(CAB4.this, ResultActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("score", score);
                        b.putInt("totalQs", 10);
                        b.putStringArrayList("myAnsList", userAnswers);
                        b.putStringArrayList("myQuestion", askedQuestions);
                        b.putStringArrayList("myCorrect", correctAnswers);
                        b.putString("band",bandLabel);
                        intent.putExtras(b);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Log.e("comments", "No Answer");
                    Toast.makeText(CAB4.this, "تکایە وەڵامێک هەڵبژێرە", Toast.LENGTH_SHORT).show();
                }

                // Runs in both branches; when an answer was scored, showNextQuestion has already
                // reset the options, and this clears the group's own checked id as well.
                grp.clearCheck();

            } //onClick()..
        });


    }

    /**
     * Binds the views used by the question flow and creates fresh answer lists; calling it again
     * mid-quiz would discard the answers collected so far.
     */
    public void bindViews() {
        numberText = (TextView) findViewById(R.id.tvNumberOfQuestions);
        questionText = (TextView) findViewById(R.id.tvQuestion);
        radioOption0 = (RadioButton) findViewById(R.id.radio0);
        radioOption1 = (RadioButton) findViewById(R.id.radio1);
        radioOption2 = (RadioButton) findViewById(R.id.radio2);
        radioOption3 = (RadioButton) findViewById(R.id.radio3);
        nextButton = (Button) findViewById(R.id.btnNext);
        userAnswers = new ArrayList<>();
        askedQuestions = new ArrayList<>();
        correctAnswers = new ArrayList<String>();

    }


    // Marks the option holding the correct answer and colours its background
    public void highlightCorrectOption() {
        // A borderless rectangle set first so any red outline is cleared, then immediately
        // replaced by the correct-answer colour resource.
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setStroke(0, Color.TRANSPARENT);

        String correctAnswer = currentQuestion.getSummary();
        // Each option is checked on its own by exact text equality with the summary; once an
        // option has been rewritten with the marker it no longer equals the summary, so later
        // calls for the same question do not append the marker twice.
        if (radioOption0.getText().equals(correctAnswer)) {
            radioOption0.setText(currentQuestion.getSummary() + "(ڕاستە)");
            radioOption0.setBackgroundDrawable(gd);
            radioOption0.setBackgroundResource(R.color.Rasta);
        }
        if (radioOption1.getText().equals(correctAnswer)) {
            radioOption1.setText(currentQuestion.getSummary() + "(ڕاستە)");
            radioOption1.setBackgroundDrawable(gd);
            radioOption1.setBackgroundResource(R.color.Rasta);
        }
        if (radioOption2.getText().equals(correctAnswer)) {
            radioOption2.setText(currentQuestion.getSummary() + "(ڕاستە)");
            radioOption2.setBackgroundDrawable(gd);
            radioOption2.setBackgroundResource(R.color.Rasta);
        }
        if (radioOption3.getText().equals(correctAnswer)) {
            radioOption3.setText(currentQuestion.getSummary() + "(ڕاستە)");
            radioOption3.setBackgroundDrawable(gd);
            radioOption3.setBackgroundResource(R.color.Rasta);
        }
    }

    /**
     * Answers the player picked, filled in the same order as askedQuestions and correctAnswers.
     */
    ArrayList<String> userAnswers;

    /**
     * Resets all four options to unchecked, enabled, clickable, fully opaque and unoutlined, which
     * also removes the correct-answer colour and, by rewriting the texts, the marker from the
     * previous question.
     */
    private void showNextQuestion() {
        radioOption0.setChecked(false);
        radioOption1.setChecked(false);
        radioOption2.setChecked(false);
        radioOption3.setChecked(false);
        radioOption0.setEnabled(true);
        radioOption1.setEnabled(true);
        radioOption2.setEnabled(true);
        radioOption3.setEnabled(true);
        radioOption0.setClickable(true);
        radioOption1.setClickable(true);
        radioOption2.setClickable(true);
        radioOption3.setClickable(true);
        radioOption0.setAlpha(1f);
        radioOption1.setAlpha(1f);
        radioOption2.setAlpha(1f);
        radioOption3.setAlpha(1f);

        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setStroke(0, Color.TRANSPARENT);
        radioOption0.setBackgroundDrawable(gd);
        radioOption1.setBackgroundDrawable(gd);
        radioOption2.setBackgroundDrawable(gd);
        radioOption3.setBackgroundDrawable(gd);

        // Shown number is one more than the zero-based index, e.g. the first call sees
        // questionIndex 0 and displays 1, then the index becomes 1.
        questionNumber = questionIndex + 1;
        numberText.setText("پرسیاری" + " " + questionNumber + " " + "لە کۆی 10");

        questionText.setText(currentQuestion.getTitle());
        // The four option texts come from getSubtitle, getDetail, getExtra and getNote in that
        // order; one of them must equal getSummary for highlightCorrectOption and scoring to find
        // the right answer.
        radioOption0.setText(currentQuestion.getSubtitle());
        radioOption1.setText(currentQuestion.getDetail());
        radioOption2.setText(currentQuestion.getExtra());
        radioOption3.setText(currentQuestion.getNote());
        // Incremented only after the question is displayed, which is why the next-button listener
        // can read questions.get(questionIndex) as the following question.
        questionIndex++;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    ArrayList<String> askedQuestions;
    ArrayList<String> correctAnswers;
    /**
     * Sent to ResultActivity under the "band" key along with the score and answer lists.
     */
    String bandLabel = "وەرزی دووەم (بەندی 9 تا 15)";
}

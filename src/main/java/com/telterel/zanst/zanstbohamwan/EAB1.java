/*
 * Runs a timed 25-question multiple-choice quiz: questions come from QuestionDatabase and appear
 * one at a time in four radio options, and each pick reveals the correct option before the next
 * button scores it. questionIndex, score, the percent counters and remainingQuestions are shared
 * by showNextQuestion, the option listeners and the next-button handler, and currentQuestion must
 * be set from questionList before each showNextQuestion call. After the 25th answer, the collected
 * answers, questions and correct answers go to ResultAct3. If the five-minute QuizTimer ends
 * first, it locks the options and rewires the next button to a summary with restart or exit
 * choices.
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
 * All quiz state lives in instance fields and nothing is read from savedInstanceState, so a
 * recreated activity starts over at question 1 with zero score.
 */
public class EAB1 extends AppCompatActivity {

    ScrollView scrollView;
    private int score = 0;

    /**
     * Index of the next question to load; showNextQuestion increments it after displaying, so it
     * always runs one ahead of the question on screen.
     */
    private int questionIndex = 0;
    /**
     * 1-based number of the question on screen, recomputed from questionIndex in showNextQuestion.
     */
    private int questionNumber = 0;
    /**
     * Counts QuizTimer ticks, roughly one per second, and is the value shown by timerProgress.
     */
    int timerTicks = 0;
    CountDownTimer timer;
    /**
     * Replaced with a new player on each correct answer; wrong answers and the theme picker use
     * local players instead.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Each correct answer adds 4, so 25 correct answers reach 100.
     */
    private int correctPercent = 0;
    /**
     * Starts at the quiz length of 25 and drops on every scored answer, right or wrong, so the
     * time-up summary can report it as the unanswered count.
     */
    private int remainingQuestions = 25;
    private int wrongPercent = 0;

    /**
     * Right-side option icons for the night theme, one per option in order; the day and start sets
     * below follow the same order.
     */
    int nightIcon1 = R.drawable.prta;
    int nightIcon2 = R.drawable.prtb;
    int nightIcon3 = R.drawable.prtc;
    int nightIcon4 = R.drawable.prtd;
    int dayIcon1 = R.drawable.bluea;
    int dayIcon2 = R.drawable.blueb;
    int dayIcon3 = R.drawable.bluec;
    int dayIcon4 = R.drawable.blued;
    int startIcon1 = R.drawable.btna;
    int startIcon2 = R.drawable.btnb;
    int startIcon3 = R.drawable.btnc;
    int startIcon4 = R.drawable.btnd;
    /**
     * correctProgress and wrongProgress each advance by 4 per answer to mirror the percent
     * counters, while timerProgress follows timerTicks.
     */
    ProgressBar correctProgress;
    ProgressBar timerProgress;
    ProgressBar wrongProgress;
    /**
     * Three parallel lists with one entry per answered question, in order: the chosen option text,
     * the question title and the correct answer text. bindViews creates them, and they are passed
     * to ResultAct3.
     */
    ArrayList<String> answerList;
    ArrayList<String> questionTextList;
    ArrayList<String> correctAnswerList;
    /**
     * Label passed to ResultAct3 under the key band.
     */
    String bandName = "نیوەی وەرزی یەکەم (بەندی 1،2،3)";
    /**
     * Loaded once in onCreate; it must hold at least 25 questions, since indexes 0 through 24 are
     * read directly.
     */
    private List<Question> questionList;
    /**
     * The question on screen; its getSummary value is the text that counts as the correct answer.
     */
    private Question currentQuestion;
    private TextView questionText;
    private TextView questionNumberText;

    private TextView correctPercentText;
    private TextView remainingText;
    private TextView wrongPercentText;
    private TextView timerText;
    private TextView sideLabel1;
    private TextView sideLabel2;
    private TextView sideLabel3;
    private RadioButton option0;
    private RadioButton option1;
    private RadioButton option2;
    private RadioButton option3;
    private Button nextButton;
    private Button themeButton;

    /**
     * Resets all four options to unchecked, enabled, clickable, opaque and unbordered, then fills
     * the screen from currentQuestion. Callers must assign currentQuestion =
     * questionList.get(questionIndex) first. For example, the first call shows item 0 as number 1
     * and leaves questionIndex at 1.
     */
    private void showNextQuestion() {

        option0.setChecked(false);
        option1.setChecked(false);
        option2.setChecked(false);
        option3.setChecked(false);
        option0.setEnabled(true);
        option1.setEnabled(true);
        option2.setEnabled(true);
        option3.setEnabled(true);
        option0.setClickable(true);
        option1.setClickable(true);
        option2.setClickable(true);
        option3.setClickable(true);
        option0.setAlpha(1.0f);
        option1.setAlpha(1.0f);
        option2.setAlpha(1.0f);
        option3.setAlpha(1.0f);
        // One zero-width-stroke drawable is shared by all four options; it clears the red border
        // and correct-answer color left by the previous question.
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setStroke(0, 0);
        option0.setBackgroundDrawable(gd);
        option1.setBackgroundDrawable(gd);
        option2.setBackgroundDrawable(gd);
        option3.setBackgroundDrawable(gd);
        // Example: questionIndex 4 is the fifth question, so the header shows 5 out of 25.
        questionNumber = questionIndex + 1;
        questionNumberText.setText("پرسیاری " + questionNumber + " لە کۆی 25");
        questionText.setText(currentQuestion.getTitle());
        // The options take subtitle, detail, extra and note in that order. getSummary is never
        // shown on its own and must equal one of these texts for highlightCorrectAnswer to find
        // it.
        option0.setText(currentQuestion.getSubtitle());
        option1.setText(currentQuestion.getDetail());
        option2.setText(currentQuestion.getExtra());
        option3.setText(currentQuestion.getNote());
        // Advancing after display is what lets the next button's questionIndex < 25 check stop
        // after the 25th question.
        questionIndex++;
    }

    /**
     * Must run before showNextQuestion and before any answer is recorded, because it binds the
     * question views and creates the three answer lists.
     */
    public void bindViews() {
        questionNumberText = findViewById(R.id.tvNumberOfQuestions);
        questionText = findViewById(R.id.tvQuestion);
        option0 = findViewById(R.id.radio0);
        option1 = findViewById(R.id.radio1);
        option2 = findViewById(R.id.radio2);
        option3 = findViewById(R.id.radio3);
        nextButton = findViewById(R.id.btnNext);
        answerList = new ArrayList<String>();
        questionTextList = new ArrayList<String>();
        correctAnswerList = new ArrayList<String>();
    }

    /**
     * Marks the option whose text equals the current correct answer by appending a suffix and the
     * Rasta color. That changed text is what the next-button handler compares against to decide
     * correctness. If no option text matches, nothing is marked and any pick is scored wrong.
     */
    public void highlightCorrectAnswer() {
        GradientDrawable f = new GradientDrawable();
        f.setShape(GradientDrawable.RECTANGLE);
        f.setStroke(0, 0);

        String correctanswer = currentQuestion.getSummary();

        // Exact text comparison: an option that already carries the suffix no longer matches, so a
        // second call on the same question adds nothing.
        if (option0.getText().equals(correctanswer)) {
            option0.setText(currentQuestion.getSummary() + "(ڕاستە)");
            option0.setBackgroundDrawable(f);
            option0.setBackgroundResource(R.color.Rasta);
        }
        if (option1.getText().equals(correctanswer)) {
            option1.setText(currentQuestion.getSummary() + "(ڕاستە)");
            option1.setBackgroundDrawable(f);
            option1.setBackgroundResource(R.color.Rasta);
        }
        if (option2.getText().equals(correctanswer)) {
            option2.setText(currentQuestion.getSummary() + "(ڕاستە)");
            option2.setBackgroundDrawable(f);
            option2.setBackgroundResource(R.color.Rasta);
        }
        if (option3.getText().equals(correctanswer)) {
            option3.setText(currentQuestion.getSummary() + "(ڕاستە)");
            option3.setBackgroundDrawable(f);
            option3.setBackgroundResource(R.color.Rasta);
        }
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation instead of leaving at once. Only the handler passed with setPositiveButton calls
        // finish; the other two handlers are empty, so choosing them leaves the quiz and its timer
        // running.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setIcon(R.mipmap.zanst_3)
                .setMessage("هێشتا ئەنجامی تاقیکردنەوەکانت بەدەست نەهێناوە دەتەوێت واز بێنیت؟")
                .setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNeutralButton("بەردەوام دەبم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_b3);
        // The three circular bars track correct share, elapsed time and wrong share, and tv, tv2
        // and tv3 are their matching labels.
        correctProgress = findViewById(R.id.circularProgressbar);
        timerProgress = findViewById(R.id.circularProgressbar2);
        wrongProgress = findViewById(R.id.circularProgressbar3);
        correctPercentText = findViewById(R.id.tv);
        remainingText = findViewById(R.id.tv2);
        wrongPercentText = findViewById(R.id.tv3);

        sideLabel1 = findViewById(R.id.v1);
        sideLabel2 = findViewById(R.id.v2);
        sideLabel3 = findViewById(R.id.v3);

        timerText = findViewById(R.id.timers);
        // This initial text matches the 300000 ms duration below, so the display is correct before
        // the first tick replaces it.
        timerText.setText("00:05:00");
        // five-minute countdown, ticking once per second
        timer = new QuizTimer(300000, 1000).start();
        // timerTicks is still 0 here, so the time bar starts empty.
        timerProgress.setProgress(timerTicks);
        scrollView = findViewById(R.id.sv);
        themeButton = findViewById(R.id.bt);

        // Opens a theme picker that recolors the background, option icons, texts and the next
        // button. The choice persists across later questions because showNextQuestion resets
        // option backgrounds but never text colors or compound drawables.
        themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String[] themeNames = {"ڕوکاری سپی", "ڕوکاری شەو", "ڕوکاری  سەرەتا"};
                AlertDialog.Builder builder = new AlertDialog.Builder(EAB1.this);
                // activity_blue supplies the list view lv that holds the theme names.
                final View dialogView = getLayoutInflater().inflate(R.layout.activity_blue, null);
                builder.setView(dialogView);
                builder.setTitle("گۆڕینی ڕوکاری کاتی");
                final ListView themeListView = dialogView.findViewById(R.id.lv);
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, themeNames);
                themeListView.setAdapter(adapter);

                // The result of show() is kept so each theme branch can call dismiss on it after
                // applying its colors.
                final AlertDialog dialog = builder.show();

                themeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Each branch compares against the same themeNames entries, so positions 0,
                        // 1 and 2 select the day, night and start themes, and exactly one branch
                        // matches per click.
                        if (themeNames[position].equals("ڕوکاری سپی")) {


                            scrollView.setBackgroundResource(R.color.bgs);
                            option0.setCompoundDrawablesWithIntrinsicBounds(0, 0, dayIcon1, 0);
                            option1.setCompoundDrawablesWithIntrinsicBounds(0, 0, dayIcon2, 0);
                            option2.setCompoundDrawablesWithIntrinsicBounds(0, 0, dayIcon3, 0);
                            option3.setCompoundDrawablesWithIntrinsicBounds(0, 0, dayIcon4, 0);

                            option0.setTextColor(Color.BLACK);
                            option1.setTextColor(Color.BLACK);
                            option2.setTextColor(Color.BLACK);
                            option3.setTextColor(Color.BLACK);
                            questionText.setTextColor(Color.BLACK);
                            timerText.setTextColor(Color.BLACK);
                            questionNumberText.setTextColor(Color.BLACK);

                            sideLabel1.setTextColor(Color.BLACK);
                            sideLabel2.setTextColor(Color.BLACK);
                            sideLabel3.setTextColor(Color.BLACK);
                            correctPercentText.setTextColor(Color.BLACK);
                            remainingText.setTextColor(Color.BLACK);
                            wrongPercentText.setTextColor(Color.BLACK);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.BLACK);
                            dialog.dismiss();

                        }
                        if (themeNames[position].equals("ڕوکاری شەو")) {

                            scrollView.setBackgroundResource(R.color.black);
                            option0.setCompoundDrawablesWithIntrinsicBounds(0, 0, nightIcon1, 0);
                            option1.setCompoundDrawablesWithIntrinsicBounds(0, 0, nightIcon2, 0);
                            option2.setCompoundDrawablesWithIntrinsicBounds(0, 0, nightIcon3, 0);
                            option3.setCompoundDrawablesWithIntrinsicBounds(0, 0, nightIcon4, 0);

                            option0.setTextColor(Color.WHITE);
                            option1.setTextColor(Color.WHITE);
                            option2.setTextColor(Color.WHITE);
                            option3.setTextColor(Color.WHITE);
                            questionText.setTextColor(Color.WHITE);
                            timerText.setTextColor(Color.WHITE);
                            questionNumberText.setTextColor(Color.WHITE);

                            sideLabel1.setTextColor(Color.WHITE);
                            sideLabel2.setTextColor(Color.WHITE);
                            sideLabel3.setTextColor(Color.WHITE);
                            correctPercentText.setTextColor(Color.WHITE);
                            remainingText.setTextColor(Color.WHITE);
                            wrongPercentText.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.WHITE);
                            dialog.dismiss();

                        }
                        if (themeNames[position].equals("ڕوکاری  سەرەتا")) {

                            // The start theme uses cyan for most texts but keeps the three
                            // progress labels white and gives the next button the index color.
                            scrollView.setBackgroundResource(R.color.Svbg);
                            option0.setCompoundDrawablesWithIntrinsicBounds(0, 0, startIcon1, 0);
                            option1.setCompoundDrawablesWithIntrinsicBounds(0, 0, startIcon2, 0);
                            option2.setCompoundDrawablesWithIntrinsicBounds(0, 0, startIcon3, 0);
                            option3.setCompoundDrawablesWithIntrinsicBounds(0, 0, startIcon4, 0);

                            option0.setTextColor(Color.CYAN);
                            option1.setTextColor(Color.CYAN);
                            option2.setTextColor(Color.CYAN);
                            option3.setTextColor(Color.CYAN);
                            questionText.setTextColor(Color.CYAN);
                            timerText.setTextColor(Color.CYAN);
                            questionNumberText.setTextColor(Color.CYAN);

                            sideLabel1.setTextColor(Color.CYAN);
                            sideLabel2.setTextColor(Color.CYAN);
                            sideLabel3.setTextColor(Color.CYAN);
                            correctPercentText.setTextColor(Color.WHITE);
                            remainingText.setTextColor(Color.WHITE);
                            wrongPercentText.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.index);
                            nextButton.setTextColor(Color.CYAN);
                            dialog.dismiss();

                        }

                    }
                });
                // Plays the start sound every time the picker opens, regardless of the dang
                // preference that gates answer sounds.
                MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.start);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();

            }
        });

        // Must precede showNextQuestion below, which writes to the views bound here.
        bindViews();
        QuestionDatabase db = new QuestionDatabase(this);

        // The whole list is loaded up front, and currentQuestion takes index 0 before the first
        // display.
        questionList = db.loadQuestions();
        currentQuestion = questionList.get(questionIndex);
        showNextQuestion();
        // Each option's listener locks out the other options, outlines the picked one with a 2 px
        // red border, then reveals the correct option. Scoring happens only later, when the next
        // button is pressed.
        option0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                GradientDrawable f = new GradientDrawable();
                option0.setEnabled(true);
                option1.setEnabled(false);
                option2.setEnabled(false);
                option3.setEnabled(false);
                option0.setClickable(true);
                option1.setClickable(false);
                option2.setClickable(false);
                option3.setClickable(false);
                option0.setAlpha(1.0f);
                option1.setAlpha(0.5f);
                option2.setAlpha(0.5f);
                option3.setAlpha(0.5f);
                f.setShape(GradientDrawable.RECTANGLE);
                f.setStroke(2, Color.RED);
                option0.setBackgroundDrawable(f);
                // Called after the border is set. When the pick is correct, highlightCorrectAnswer
                // replaces this border with the Rasta color; when it is wrong, the red border
                // stays and a different option turns Rasta.
                highlightCorrectAnswer();
            }
        });
        option1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                GradientDrawable f = new GradientDrawable();
                option0.setEnabled(false);
                option1.setEnabled(true);
                option2.setEnabled(false);
                option3.setEnabled(false);
                option0.setClickable(false);
                option1.setClickable(true);
                option2.setClickable(false);
                option3.setClickable(false);
                option0.setAlpha(0.5f);
                option1.setAlpha(1.0f);
                option2.setAlpha(0.5f);
                option3.setAlpha(0.5f);
                f.setShape(GradientDrawable.RECTANGLE);
                f.setStroke(2, Color.RED);
                option1.setBackgroundDrawable(f);
                highlightCorrectAnswer();
            }
        });
        option2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                GradientDrawable f = new GradientDrawable();
                option0.setEnabled(false);
                option1.setEnabled(false);
                option2.setEnabled(true);
                option3.setEnabled(false);
                option0.setClickable(false);
                option1.setClickable(false);
                option2.setClickable(true);
                option3.setClickable(false);
                option0.setAlpha(0.5f);
                option1.setAlpha(0.5f);
                option2.setAlpha(1.0f);
                option3.setAlpha(0.5f);
                f.setShape(GradientDrawable.RECTANGLE);
                f.setStroke(2, Color.RED);
                option2.setBackgroundDrawable(f);
                highlightCorrectAnswer();
            }
        });
        option3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                GradientDrawable f = new GradientDrawable();
                option0.setEnabled(false);
                option1.setEnabled(false);
                option2.setEnabled(false);
                option3.setEnabled(true);
                option0.setClickable(false);
                option1.setClickable(false);
                option2.setClickable(false);
                option3.setClickable(true);
                option0.setAlpha(0.5f);
                option1.setAlpha(0.5f);
                option2.setAlpha(0.5f);
                option3.setAlpha(1.0f);
                f.setShape(GradientDrawable.RECTANGLE);
                f.setStroke(2, Color.RED);
                option3.setBackgroundDrawable(f);
                highlightCorrectAnswer();
            }
        });


        // Scores the checked option and records it, then either loads the next question or, after
        // the 25th, hands the results to ResultAct3. With nothing checked, it only shows a prompt
        // and advances nothing.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                RadioGroup radioGroup = findViewById(R.id.radioGroup1);

                // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById of
                // -1 returns null, which selects the no-answer branch below.
                RadioButton answerButton = findViewById(radioGroup.getCheckedRadioButtonId());

                if (answerButton != null) {
                    Log.e("Answer", currentQuestion.getSummary() + answerButton.getText());

                    // The stored answer is the option's current text, so a correct pick is saved
                    // with the marker suffix while correctAnswerList stores the bare summary.
                    answerList.add(answerButton.getText() + "");

                    questionTextList.add(currentQuestion.getTitle() + "");

                    correctAnswerList.add(currentQuestion.getSummary() + "");

                    radioGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    // the correct option's text was suffixed when it was highlighted
                    if ((currentQuestion.getSummary()+"(ڕاستە)").equals(answerButton.getText())) {

                        // Reached only when the checked option's text is the summary plus the
                        // suffix, which happens only for the option that highlightCorrectAnswer
                        // marked.
                        score++;
                        Log.e("comments", "Correct Answer");
                        Log.d("score", "Obtained score " + score);
                        Toast.makeText(EAB1.this, "ڕاستە", Toast.LENGTH_SHORT).show();
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.rast);

                        // dang defaults to true, so answer sounds play unless that setting was
                        // turned off; the same key gates the wrong-answer sound below.
                        boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);

                        if (soundOn) {
                            mediaPlayer.start();
                        }
                        // Each of the 25 questions is worth 4 toward the progress and percent
                        // totals. For example, after 3 correct and 1 wrong the labels read 12%, 4%
                        // and 21 remaining.
                        correctProgress.incrementProgressBy(4);

                        correctPercent = correctPercent + 4;

                        correctPercentText.setText(correctPercent + "%");

                        remainingQuestions = remainingQuestions - 1;

                        remainingText.setText(remainingQuestions + "پرسیار");

                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

                        // Vibration is opt-in because activity_setting defaults to false; correct
                        // answers buzz for 300 ms and wrong ones for 40 ms.
                        boolean isVibrate = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("activity_setting", false);

                        if (isVibrate) {
                            vibrator.vibrate(300);
                        }
                    } else {
                        Log.e("comments", "Wrong Answer");
                        Toast.makeText(EAB1.this, "هەڵەیە", Toast.LENGTH_SHORT).show();

                        // While the sound is on, a fresh local player is made for each wrong answer
                        // and released once played; it is never stored in the mediaPlayer field.
                        boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);

                        if (soundOn) {
                            final MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.halla);
                            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                            mediaPlayer.start();
                        }
                        wrongProgress.incrementProgressBy(4);

                        wrongPercent = wrongPercent + 4;

                        wrongPercentText.setText(wrongPercent + "%");

                        remainingQuestions = remainingQuestions - 1;

                        remainingText.setText(remainingQuestions + "پرسیار");


                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

                        boolean isVibrate = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("activity_setting", false);

                        if (isVibrate) {
                            vibrator.vibrate(40);
                        }
                    }
                    // questionIndex already points past the question just answered, so this holds
                    // for answers 1 to 24 and fails after the 25th.
                    if (questionIndex < 25) {

                        currentQuestion = questionList.get(questionIndex);
                        showNextQuestion();
                    } else {
                        Intent intent = new Intent(EAB1.this, ResultAct3.class);

                        Bundle bundle = new Bundle();

                        bundle.putInt("score", score);
                        // totalQs is the fixed 25, not questionList.size().
                        bundle.putInt("totalQs", 25);
                        bundle.putStringArrayList("myAnsList", answerList);
                        bundle.putStringArrayList("myQuestion", questionTextList);
                        bundle.putStringArrayList("myCorrect", correctAnswerList);
                        bundle.putString("band", bandName);

                        intent.putExtras(bundle);

                        startActivity(intent);
                        // Finishing here takes the quiz off the back stack, so leaving the results
                        // screen does not return to a finished quiz.
                        finish();
                    }
                } else {
                    Log.e("comments", "No Answer");
                    Toast.makeText(EAB1.this, "تکایە وەڵامێک هەڵبژێرە", Toast.LENGTH_SHORT).show();
                }
                // Runs on every click, including the no-answer case, so the group starts each
                // question with nothing checked.
                radioGroup.clearCheck();
            }
        });
    }

    /**
     * Drives the on-screen countdown and ends the quiz when time runs out. As an inner class, it
     * updates the activity's views and counters directly.
     */
    public class QuizTimer extends CountDownTimer {

        public QuizTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Splits the remaining time by subtracting the larger units. For example, 185000 ms
            // gives 0 h, 3 min and 185 - 180 = 5 s, shown as 00:03:05.
            final String format = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(format);
            timerText.setText(format);

            Log.v("Log_tag", "Tick of Progress" + timerTicks + millisUntilFinished);
            // Incremented after logging, so the bar shows the number of ticks so far.
            timerTicks++;
            timerProgress.setProgress(timerTicks);
        }

        /**
         * When time runs out, the options and question are disabled and dimmed, and the next
         * button's original listener is replaced, so no further answers can be scored.
         */
        @Override
        public void onFinish()
        {

            timerText.setText("کات تەواو بوو..ببورە");
            option0.setEnabled(false);
            option1.setEnabled(false);
            option2.setEnabled(false);
            option3.setEnabled(false);
            option0.setClickable(false);
            option1.setClickable(false);
            option2.setClickable(false);
            option3.setClickable(false);
            option0.setAlpha(0.5f);
            option1.setAlpha(0.5f);
            option2.setAlpha(0.5f);
            option3.setAlpha(0.5f);
            questionText.setEnabled(false);
            questionText.setAlpha(0.5f);
            timerText.setTextColor(Color.RED);
            nextButton.setTextColor(Color.RED);
            nextButton.setText("ئەنجام");
            // The replacement listener shows score and remainingQuestions. The first choice starts
            // a new EAB1 with every counter reset, the second opens ControlUI, and both finish
            // this activity.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(EAB1.this);

                    // score counts correct answers only, so wrong answers already given appear in
                    // neither this number nor the unanswered count.
                    builder.setTitle("کاتی وەڵام دانەوەت کۆتایی هاتوە و لە کۆی 25 پرسیار" + score + "نمرەت بەدەست هێنا");
                    builder.setMessage("پرسیاری وەڵام نەدراوە" + remainingQuestions + "پرسیاردەتەوێت تاقیکردنەوەکەت دووبارەبکەیتەوە؟");

                    builder.setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(EAB1.this, EAB1.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                    builder.setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(EAB1.this, ControlUI.class);
                            startActivity(intent);
                            finish();
                        }
                    });

                    builder.show();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}

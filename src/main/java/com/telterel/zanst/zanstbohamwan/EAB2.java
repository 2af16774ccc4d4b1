/*
 * Runs a timed 25-question multiple-choice quiz screen. onCreate binds the views, starts a
 * five-minute QuizTimer, loads the question list from QuestionDatabase and shows the first item.
 * Checking an option locks the other options and calls highlightCorrectOption, which appends a
 * suffix to the correct option's text. The Next button then compares the chosen text with the
 * answer plus that suffix to score the question, update the correct and wrong percentages, and
 * either advance or hand the recorded lists to ResultAct3. questionIndex, currentQuestion, score
 * and the counters are shared by these callbacks, and showNextQuestion advances questionIndex
 * itself, so currentQuestion must be set before each call.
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

public class EAB2 extends AppCompatActivity {

    /**
     * The question on screen; replaced with questions.get(questionIndex) just before each
     * showNextQuestion call, and read by highlightCorrectOption and by the Next handler.
     */
    private Question currentQuestion;
    private List<Question> questions;
    /**
     * Incremented once per correctly answered Next press; sent to ResultAct3 under "score" and
     * embedded in the timeout prompt.
     */
    private int score = 0; //points obtained
    /**
     * Index of the next question to load, not of the one shown: showNextQuestion increments it
     * after filling the views, so while question 1 is displayed it already holds 1.
     */
    private int questionIndex = 0;
    /**
     * One-based number for the heading, recomputed from questionIndex before that index is
     * incremented.
     */
    private int questionNumber = 0;

    private TextView questionText, questionNumberText;
    private RadioButton radioOption0, radioOption1, radioOption2, radioOption3;

    private Button nextButton;

    private TextView timerText;
    private TextView correctPercentText;
    private TextView remainingText;
    private TextView wrongPercentText;
    private TextView statLabel1;
    private TextView statLabel2;
    private TextView statLabel3;
    private Button themeButton;

    ScrollView scrollView;


    /**
     * Parallel lists with one entry per answered question, in answer order; bindViews creates
     * them, so it must run before any Next press.
     */
    ArrayList<String> userAnswers;
    ArrayList<String> questionTexts;
    ArrayList<String> correctAnswers;
    ProgressBar correctProgress;
    ProgressBar wrongProgress;
    ProgressBar timerProgress;
    /**
     * Number of timer ticks so far, used as the timer ProgressBar value; it only grows.
     */
    int tickCount = 0;
    CountDownTimer timer;
    /**
     * Replaced by a newly created player on each correct answer, while wrong answers use a local
     * player instead.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Each answered question adds 4 to correctPercent or wrongPercent and takes 1 from
     * remainingQuestions, so after all 25 the two percentages sum to 100 and remainingQuestions
     * reaches 0.
     */
    private int correctPercent = 0;
    private int remainingQuestions = 25;
    private int wrongPercent = 0;

    /**
     * Right-hand option drawables for the second theme entry; the blue set serves the first entry
     * and the btn set the third.
     */
    int redIcon1 = R.drawable.prta;
    int redIcon2 = R.drawable.prtb;
    int redIcon3 = R.drawable.prtc;
    int redIcon4 = R.drawable.prtd;

    int blueIcon1 = R.drawable.bluea;
    int blueIcon2 = R.drawable.blueb;
    int blueIcon3 = R.drawable.bluec;
    int blueIcon4 = R.drawable.blued;

    int buttonIcon1 = R.drawable.btna;
    int buttonIcon2 = R.drawable.btnb;
    int buttonIcon3 = R.drawable.btnc;
    int buttonIcon4 = R.drawable.btnd;


    /**
     * Sent to ResultAct3 under the "band" key together with the results.
     */
    String bandText = " وەرزی یەکەم (بەندی 1 بۆ بەندی 8)";

    /**
     * Back does not leave at once; of the three dialog buttons only the first listener calls
     * finish(), the other two have empty bodies, so choosing them keeps the quiz on screen.
     */
    @Override

    public void onBackPressed() {

        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(EAB2.this);
        mAlertDialog.setIcon(R.mipmap.zanst_3);

        mAlertDialog.setMessage("هێشتا ئەنجامی تاقیکردنەوەکانت بەدەست نەهێناوە دەتەوێت واز بێنیت؟");

        mAlertDialog.setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
            @Override

            public void onClick(DialogInterface dialog, int which) {
                finish();
            }

        });

        mAlertDialog.setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }

        });

        mAlertDialog.setNeutralButton("بەردەوام دەبم", new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {
            }

        });


        mAlertDialog.show();

    }


    /**
     * Order matters here: the timer views are found before the timer starts, and bindViews runs
     * before the first showNextQuestion and before the listeners that read the radio fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_b3);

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
        // Matches the 300000 ms start value so the label is not blank before the first tick.
        timerText.setText("00:05:00");
        // 300000 ms is five minutes, with onTick every 1000 ms; the timer is kept in a field so
        // that onDestroy can cancel it.
        timer = new QuizTimer(300000, 1000).start();
        // tickCount is still 0, so the bar starts empty.
        timerProgress.setProgress(tickCount);

        scrollView = (ScrollView) findViewById(R.id.sv);

        themeButton = (Button) findViewById(R.id.bt);

        // Each click builds a fresh theme picker; the radio fields it recolours are assigned later
        // in bindViews, which is fine because this runs only on a click after onCreate has
        // returned.
        themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String items[] = {"ڕوکاری سپی", "ڕوکاری شەو", "ڕوکاری  سەرەتا"};

                AlertDialog.Builder builder = new AlertDialog.Builder(EAB2.this);

                View view = getLayoutInflater().inflate(R.layout.activity_blue, null);

                builder.setView(view);


                builder.setTitle("گۆڕینی ڕوکاری کاتی");

                ListView listView = (ListView) view.findViewById(R.id.lv);


                ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_list_item_1, items);
                listView.setAdapter(adapter);

                // Kept final so the item listener can dismiss the picker once a theme is applied.
                final AlertDialog dialog = builder.show();


                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                        // Entries are matched by string equality against the same array, so each
                        // label here must stay identical to its entry in items, including the
                        // double space in the third.
                        if (items[position].equals("ڕوکاری سپی")) {

                            // First entry: bgs background, blue option icons, black text
                            // everywhere.
                            scrollView.setBackgroundResource(R.color.bgs);
                            radioOption0.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueIcon1, 0);
                            radioOption1.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueIcon2, 0);
                            radioOption2.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueIcon3, 0);
                            radioOption3.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueIcon4, 0);

                            radioOption0.setTextColor(Color.BLACK);
                            radioOption1.setTextColor(Color.BLACK);
                            radioOption2.setTextColor(Color.BLACK);
                            radioOption3.setTextColor(Color.BLACK);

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


                        if (items[position].equals("ڕوکاری شەو")) {

                            // Second entry: black background, the red icon set and white text.
                            scrollView.setBackgroundResource(R.color.black);
                            radioOption0.setCompoundDrawablesWithIntrinsicBounds(0, 0, redIcon1, 0);
                            radioOption1.setCompoundDrawablesWithIntrinsicBounds(0, 0, redIcon2, 0);
                            radioOption2.setCompoundDrawablesWithIntrinsicBounds(0, 0, redIcon3, 0);
                            radioOption3.setCompoundDrawablesWithIntrinsicBounds(0, 0, redIcon4, 0);

                            radioOption0.setTextColor(Color.WHITE);
                            radioOption1.setTextColor(Color.WHITE);
                            radioOption2.setTextColor(Color.WHITE);
                            radioOption3.setTextColor(Color.WHITE);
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

                        if (items[position].equals("ڕوکاری  سەرەتا")) {
                            // Third entry: Svbg background, btn icons and cyan labels, while the
                            // three percentage texts stay white and Next gets the index colour.
                            scrollView.setBackgroundResource(R.color.Svbg);
                            radioOption0.setCompoundDrawablesWithIntrinsicBounds(0, 0, buttonIcon1, 0);
                            radioOption1.setCompoundDrawablesWithIntrinsicBounds(0, 0, buttonIcon2, 0);
                            radioOption2.setCompoundDrawablesWithIntrinsicBounds(0, 0, buttonIcon3, 0);
                            radioOption3.setCompoundDrawablesWithIntrinsicBounds(0, 0, buttonIcon4, 0);

                            radioOption0.setTextColor(Color.CYAN);
                            radioOption1.setTextColor(Color.CYAN);
                            radioOption2.setTextColor(Color.CYAN);
                            radioOption3.setTextColor(Color.CYAN);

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

                // Plays the start sound every time the picker opens; unlike the answer sounds it
                // does not check the "dang" preference.
                MediaPlayer startSound = MediaPlayer.create(getApplicationContext(), R.raw.start);
                startSound.setOnCompletionListener(MediaPlayer::release);
                startSound.start();

            }
        });

        // Must come before showNextQuestion and the radio listeners below, which use the fields it
        // assigns.
        bindViews(); //load all views(text and radiogroups/buttons)


        // The list must hold at least 25 items, since the Next handler reads indexes up to 24
        // before switching to results.
        questions = new QuestionDatabase(this).loadQuestions(); //load questions from QuestionDatabase class
        currentQuestion = questions.get(questionIndex); //sets current question and options; initially for the first question
        showNextQuestion(); //load layout for next question

        // Checking an option locks the other three (disabled, unclickable, half alpha), outlines
        // the pick in red and then marks the correct option, so only one pick counts per question.
        // The listener runs on every checked change, including the uncheck done at the start of
        // showNextQuestion.
        radioOption0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                radioOption0.setEnabled(true);
                radioOption1.setEnabled(false);
                radioOption2.setEnabled(false);
                radioOption3.setEnabled(false);
                radioOption0.setClickable(true);
                radioOption1.setClickable(false);
                radioOption2.setClickable(false);
                radioOption3.setClickable(false);
                radioOption0.setAlpha(1);
                radioOption1.setAlpha(.5f);
                radioOption2.setAlpha(.5f);
                radioOption3.setAlpha(.5f);


                // A new drawable per selection with a 2 px opaque red stroke.
                GradientDrawable bk = new GradientDrawable();
                bk.setShape(GradientDrawable.RECTANGLE);
                bk.setStroke(2, Color.RED);

                radioOption0.setBackgroundDrawable(bk);

                // Called after the outline, so when the pick is correct its red stroke is replaced
                // by the Rasta background.
                highlightCorrectOption();
            }
        });

        radioOption1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                radioOption0.setEnabled(false);
                radioOption1.setEnabled(true);
                radioOption2.setEnabled(false);
                radioOption3.setEnabled(false);
                radioOption0.setClickable(false);
                radioOption1.setClickable(true);
                radioOption2.setClickable(false);
                radioOption3.setClickable(false);
                radioOption0.setAlpha(.5f);
                radioOption1.setAlpha(1);
                radioOption2.setAlpha(.5f);
                radioOption3.setAlpha(.5f);

                GradientDrawable bk = new GradientDrawable();
                bk.setShape(GradientDrawable.RECTANGLE);
                bk.setStroke(2, Color.RED);

                radioOption1.setBackgroundDrawable(bk);

                highlightCorrectOption();
            }
        });

        radioOption2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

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
                radioOption2.setAlpha(1);
                radioOption3.setAlpha(.5f);

                GradientDrawable bk = new GradientDrawable();
                bk.setShape(GradientDrawable.RECTANGLE);
                bk.setStroke(2, Color.RED);

                radioOption2.setBackgroundDrawable(bk);

                highlightCorrectOption();
            }
        });

        radioOption3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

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
                radioOption3.setAlpha(1);
                GradientDrawable bk = new GradientDrawable();
                bk.setShape(GradientDrawable.RECTANGLE);
                bk.setStroke(2, Color.RED);

                radioOption3.setBackgroundDrawable(bk);

                highlightCorrectOption();
            }
        });


        // Records and scores the checked option, then either loads the next question or opens the
        // results; with nothing checked it only shows a toast.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing checked, getCheckedRadioButtonId returns -1, the lookup yields
                // null, and the no-answer branch below runs.
                RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
                RadioButton answerButton =
                        (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());


                if (answerButton != null) { //answer button is clicked.

                    Log.e("Answer", currentQuestion.getAnswer() + answerButton.getText());
                    userAnswers.add("" + answerButton.getText()); // recording User's Answer
                    questionTexts.add("" + currentQuestion.getQuestion());// recording Questions text to pass to Result activity
                    correctAnswers.add("" + currentQuestion.getAnswer()); //recording correct answer


                    radioGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }


                    });

                    // The chosen text carries the suffix only if highlightCorrectOption tagged it,
                    // which it does only for the option whose text equals the answer. Example:
                    // answer "X" with options "X" and "Y"; picking "Y" tags the "X" button, so "Y"
                    // fails here, while picking "X" turns its text into "X" plus suffix, which
                    // matches.
                    if ((currentQuestion.getAnswer() + "(ڕاستە)").equals(answerButton.getText())) {
                        score++;
                        Log.e("comments", "Correct Answer");
                        Log.d("score", "Obtained score " + score);


                        Toast.makeText(EAB2.this, "ڕاستە", Toast.LENGTH_SHORT).show();
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer
                                .create(getApplicationContext(), R.raw.rast);

                        // "dang" defaults to true, so sounds play unless the setting was turned
                        // off.
                        boolean dang = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                                .getBoolean("dang", true);

                        if (dang) {
                            mediaPlayer.start();
                        }
                        // 4 points per question, so 25 correct answers fill 100.
                        correctProgress.incrementProgressBy(4);
                        correctPercent = correctPercent + 4;
                        correctPercentText.setText(correctPercent + "%");

                        remainingQuestions = remainingQuestions - 1;
                        remainingText.setText(remainingQuestions + "پرسیار");

                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

                        // "activity_setting" defaults to false, so vibration happens only when it
                        // is enabled; a correct answer vibrates 300 ms, a wrong one 40 ms.
                        boolean activity_settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                                .getBoolean("activity_setting", false);

                        if (activity_settings) {
                            vibrator.vibrate(300);  // for 300 ms
                        }
                    } else {
                        Log.e("comments", "Wrong Answer");
                        Toast.makeText(EAB2.this, "هەڵەیە", Toast.LENGTH_SHORT).show();

                        boolean dang = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                                .getBoolean("dang", true);

                        if (dang) {
                            MediaPlayer wrongSound = MediaPlayer.create
                                    (getApplicationContext(), R.raw.halla);
                            wrongSound.setOnCompletionListener(MediaPlayer::release);
                            wrongSound.start();
                        }


                        // Mirrors the correct branch: the wrong bar and percentage grow by 4 and
                        // the remaining count drops by 1.
                        wrongProgress.incrementProgressBy(4);

                        wrongPercent = wrongPercent + 4;

                        wrongPercentText.setText(wrongPercent + "%");

                        remainingQuestions = remainingQuestions - 1;

                        remainingText.setText(remainingQuestions + "پرسیار");


                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

                        boolean activity_settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                                .getBoolean("activity_setting", false);

                        if (activity_settings) {
                            vibrator.vibrate(40);  // for 40 ms
                        }
                    }

                    // questionIndex already points past the question just answered, so this asks
                    // whether any remain. Trace: after question 25 is shown it equals 25, and the
                    // next answered press opens the results.
                    if (questionIndex < 25) {

                        currentQuestion =
                                questions.get(questionIndex); // sets current question and options
                        showNextQuestion();

                    } else {
                        // Everything goes in one Bundle: score, a fixed total of 25, the three
                        // parallel lists in answer order, and the band label.
                        Intent intent = new Intent(EAB2.this, ResultAct3.class);
                        // Create a new Bundle to collect the inputs
                        Bundle b = new Bundle();
                        // Store quiz scores(integer 'score')into the Bundle
                        b.putInt("score", score);
                        // Store user's answers(ArrayList 'userAnswers')into the Bundle
                        b.putInt("totalQs", 25);
                        b.putStringArrayList("myAnsList", userAnswers);
                        b.putStringArrayList("myQuestion", questionTexts);
                        b.putStringArrayList("myCorrect", correctAnswers);

                        b.putString("band", bandText);


                        // Add the bundle to the intent
                        intent.putExtras(b);
                        startActivity(intent);
                        // Closes the quiz so returning from the results screen does not land on a
                        // finished quiz.
                        finish();
                    }

                } else
                // No answer is clicked.
                {
                    Log.e("comments", "No Answer");
                    // Nothing is recorded and questionIndex is unchanged, so the same question
                    // stays up.
                    Toast.makeText(EAB2.this, "تکایە وەڵامێک هەڵبژێرە", Toast.LENGTH_SHORT).show();
                }
                radioGroup.clearCheck(); //setting all buttons to unchecked(i.e.default state)
            }
        });
    }

    /**
     * Fills the views from currentQuestion, then advances questionIndex. The four
     * setChecked(false) calls come first because unchecking the checked option fires its listener,
     * which locks and outlines options; the resets that follow undo that for the new question.
     */
    private void showNextQuestion() {

        // reset RadioButtons.
        radioOption0.setChecked(false);
        radioOption1.setChecked(false);
        radioOption2.setChecked(false);
        radioOption3.setChecked(false);
        // Re-enables, makes clickable and restores full alpha on all four options after the
        // listeners may have locked them.
        radioOption0.setEnabled(true);
        radioOption1.setEnabled(true);
        radioOption2.setEnabled(true);
        radioOption3.setEnabled(true);
        radioOption0.setClickable(true);
        radioOption1.setClickable(true);
        radioOption2.setClickable(true);
        radioOption3.setClickable(true);
        radioOption0.setAlpha(1);
        radioOption1.setAlpha(1);
        radioOption2.setAlpha(1);
        radioOption3.setAlpha(1);
        // A zero-width transparent stroke, shared by all four options, clears the red outline and
        // the Rasta background left from the previous question.
        GradientDrawable bk = new GradientDrawable();
        bk.setShape(GradientDrawable.RECTANGLE);
        bk.setStroke(0, 0x0);
        radioOption0.setBackgroundDrawable(bk);
        radioOption1.setBackgroundDrawable(bk);
        radioOption2.setBackgroundDrawable(bk);
        radioOption3.setBackgroundDrawable(bk);


        // Example: with questionIndex 0 the heading reads question 1 of 25.
        questionNumber = questionIndex + 1;
        questionNumberText.setText("پرسیاری " + questionNumber + " لە کۆی 25");

        questionText.setText(currentQuestion.getQuestion());


        radioOption0.setText(currentQuestion.getOptionA()); //showing text saved for the option 1
        radioOption1.setText(currentQuestion.getOptionB()); //showing text saved for the option 2
        radioOption2.setText(currentQuestion.getOptionC()); //showing text saved for the option 3
        radioOption3.setText(currentQuestion.getOptionD()); //showing text saved for the option 4
        // Incremented last, so questionIndex names the question the next Next press will load.
        questionIndex++;
    }

    /**
     * Must run after setContentView; it also creates empty record lists, so calling it again
     * mid-quiz would drop the recorded answers.
     */
    public void bindViews() {

        questionNumberText = (TextView) findViewById(R.id.tvNumberOfQuestions);

        questionText = (TextView) findViewById(R.id.tvQuestion);
        radioOption0 = (RadioButton) findViewById(R.id.radio0);
        radioOption1 = (RadioButton) findViewById(R.id.radio1);
        radioOption2 = (RadioButton) findViewById(R.id.radio2);
        radioOption3 = (RadioButton) findViewById(R.id.radio3);
        nextButton = (Button) findViewById(R.id.btnNext);

        userAnswers = new ArrayList<String>();
        questionTexts = new ArrayList<String>();
        correctAnswers = new ArrayList<String>();
    }

    /**
     * Compares each option's text with the answer; on a match it appends the suffix, clears the
     * outline with a stroke-less drawable and sets the Rasta background. A tagged option no longer
     * equals the answer, so repeat calls never tag twice. If no option text equals the answer,
     * nothing is marked and every pick scores as wrong.
     */
    public void highlightCorrectOption() {

        GradientDrawable bk = new GradientDrawable();
        bk.setShape(GradientDrawable.RECTANGLE);
        bk.setStroke(0, 0x0);
        String correctAnswer = currentQuestion.getAnswer();

        if (radioOption0.getText().equals(correctAnswer)) {
            radioOption0.setText(currentQuestion.getAnswer() + "(ڕاستە)");
            radioOption0.setBackgroundDrawable(bk);
            radioOption0.setBackgroundResource(R.color.Rasta);

        }
        if (radioOption1.getText().equals(correctAnswer)) {
            radioOption1.setText(currentQuestion.getAnswer() + "(ڕاستە)");
            radioOption1.setBackgroundDrawable(bk);
            radioOption1.setBackgroundResource(R.color.Rasta);
        }

        if (radioOption2.getText().equals(correctAnswer)) {
            radioOption2.setText(currentQuestion.getAnswer() + "(ڕاستە)");
            radioOption2.setBackgroundDrawable(bk);
            radioOption2.setBackgroundResource(R.color.Rasta);
        }
        if (radioOption3.getText().equals(correctAnswer)) {
            radioOption3.setText(currentQuestion.getAnswer() + "(ڕاستە)");
            radioOption3.setBackgroundDrawable(bk);
            radioOption3.setBackgroundResource(R.color.Rasta);
        }

    }


    /**
     * Inner (non-static) class, so its callbacks reach the activity's views and counters directly.
     */
    public class QuizTimer extends CountDownTimer {

        public QuizTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        /**
         * Locks the options and the question, turns the timer and Next red, renames Next and
         * replaces its listener, so later presses no longer score or advance.
         */
        @Override
        public void onFinish() {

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
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(EAB2.this);

                    // score and remainingQuestions are read at click time, so the prompt reflects
                    // the answers given before time ran out.
                    builder.setTitle("کاتی وەڵام دانەوەت کۆتایی هاتوە و لە کۆی 25 پرسیار" + score + "نمرەت بەدەست هێنا");

                    builder.setMessage("پرسیاری وەڵام نەدراوە" + remainingQuestions + "پرسیاردەتەوێت تاقیکردنەوەکەت دوبارەبکەیتەوە؟");

                    builder.setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
                        @Override

                        public void onClick(DialogInterface dialog, int which) {
                            // Launching EAB2 again gives a fresh quiz with a new timer and zeroed
                            // counters; finish() closes this one.
                            Intent intent = new Intent(EAB2.this, EAB2.class);
                            startActivity(intent);
                            finish();
                        }

                    });


                    builder.setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The other choice opens ControlUI and closes the quiz.
                            Intent intent = new Intent(EAB2.this, ControlUI.class);
                            startActivity(intent);
                            finish();

                        }

                    });


                    builder.show();

                }

            });


        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining milliseconds into hh:mm:ss by subtracting the whole larger
            // units, e.g. 245000 ms gives 0 h, 4 min and 245 − 240 = 5 s, shown as "00:04:05".
            String time = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            System.out.println(time);

            timerText.setText(time);
            Log.v("Log_tag", "Tick of Progress" + tickCount + millisUntilFinished);
            // One step per tick, about one per second, so the bar tracks elapsed time rather than
            // time left.
            tickCount++;
            timerProgress.setProgress(tickCount);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }


}

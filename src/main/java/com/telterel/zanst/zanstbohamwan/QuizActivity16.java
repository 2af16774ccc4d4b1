/*
 * Runs a timed ten-question multiple-choice quiz and then hands the results to ResultActivity.
 * onCreate binds the views, starts a QuizTimer, loads the questions from QuestionDatabase and
 * shows the first one through resetChoices. Picking a choice locks the other three and calls
 * markCorrectChoice, which appends a fixed suffix to whichever choice equals the question's
 * summary. The Next button scores the answer by comparing the checked text against summary plus
 * that suffix, updates the counters, and either loads the next question or packs the recorded
 * lists into a Bundle. questionIndex, score and the three answer lists are shared by all of these
 * callbacks, and the timer's onFinish can replace the Next behaviour.
 */
package com.telterel.zanst.zanstbohamwan;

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

public class QuizActivity16 extends AppCompatActivity
{
    /**
     * Filled once in onCreate and read by position questionIndex, so it needs at least ten
     * entries; a shorter list makes questions.get throw before the result screen is reached.
     */
    private List<Question> questions;
    private Question currentQuestion;
    private TextView questionText,correctPercentText,remainingText,wrongPercentText
    ,timerText,statLabelOne,statLabelTwo,statLabelThree,questionNumberText;
    private RadioButton choiceA,choiceB,choiceC,choiceD;
    private Button nextButton,themeButton;
    /**
     * Parallel lists with one entry appended per answered question, in order, so the same index in
     * each refers to the same question when ResultActivity receives them.
     */
    ArrayList<String> myAnswers,askedQuestions,correctAnswers;
    ProgressBar correctProgress,timerProgress,wrongProgress;
    ScrollView scrollView;
    /**
     * questionIndex always points at the next question to load, because resetChoices increments it
     * after filling the views; score counts answers matched in the Next handler.
     */
    private int score = 0, questionIndex = 0;
    private int questionNumber = 0;
    /**
     * Counts timer ticks and is used directly as timerProgress's value.
     */
    int tickCount = 0;
    CountDownTimer timer;
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Each answered question adds 10 to either correctPercent or wrongPercent and takes 1 from
     * remainingQuestions, so over ten answers the two percentages sum to 100 and
     * remainingQuestions reaches 0.
     */
    private  int correctPercent=0,remainingQuestions=10,wrongPercent=0;
    //themes icon for radio buttons//
    int darkIconA = R.drawable.prta, darkIconB = R.drawable.prtb, darkIconC = R.drawable.prtc, darkIconD = R.drawable.prtd, lightIconA = R.drawable.bluea, lightIconB = R.drawable.blueb, lightIconC = R.drawable.bluec,
            lightIconD = R.drawable.blued,
            startIconA = R.drawable.btna, startIconB = R.drawable.btnb, startIconC = R.drawable.btnc, startIconD = R.drawable.btnd;
    /**
     * Shows currentQuestion and undoes the locking, dimming and highlighting left by the previous
     * answer, so currentQuestion must already be set and the views bound by bindViews.
     */
    private void resetChoices() {
        choiceA.setChecked(false);
        choiceB.setChecked(false);
        choiceC.setChecked(false);
        choiceD.setChecked(false);

        choiceA.setEnabled(true);
        choiceB.setEnabled(true);
        choiceC.setEnabled(true);
        choiceD.setEnabled(true);

        choiceA.setClickable(true);
        choiceB.setClickable(true);
        choiceC.setClickable(true);
        choiceD.setClickable(true);

        choiceA.setAlpha(1);
        choiceB.setAlpha(1);
        choiceC.setAlpha(1);
        choiceD.setAlpha(1);

        // A single zero-stroke rectangle is shared by all four buttons, clearing the red outline
        // and the highlight colour set for the previous question.
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setStroke(0, 0);
        choiceA.setBackgroundDrawable(gd);
        choiceB.setBackgroundDrawable(gd);
        choiceC.setBackgroundDrawable(gd);
        choiceD.setBackgroundDrawable(gd);

       // questionIndex is still zero-based here, so the first question shows as 1 of 10 and the
       // tenth as 10 of 10.
       questionNumber = questionIndex + 1;
        questionNumberText.setText("پرسیاری " + questionNumber + " لە کۆی 10");
        questionText.setText(currentQuestion.getTitle());
        // The four choices come from subtitle, detail, extra and note; the right answer is not
        // stored per button but found later by text match against getSummary.
        choiceA.setText(currentQuestion.getSubtitle());
        choiceB.setText(currentQuestion.getDetail());
        choiceC.setText(currentQuestion.getExtra());
        choiceD.setText(currentQuestion.getNote());
        // Incrementing after display means that after the first call questionIndex is 1, which is
        // the index the Next handler loads next.
        questionIndex++;
    }
    /**
     * Creates fresh answer lists as well as binding views, so calling it again would discard any
     * answers already recorded.
     */
    public void bindViews() {
        questionNumberText = (TextView) findViewById(R.id.tvNumberOfQuestions);
        questionText = (TextView) findViewById(R.id.tvQuestion);

        choiceA = (RadioButton) findViewById(R.id.radio0);
        choiceB = (RadioButton) findViewById(R.id.radio1);
        choiceC = (RadioButton) findViewById(R.id.radio2);
        choiceD = (RadioButton) findViewById(R.id.radio3);

        nextButton = (Button) findViewById(R.id.btnNext);
        myAnswers = new ArrayList<>();
        askedQuestions = new ArrayList<>();
        correctAnswers = new ArrayList<>();
    }
    /**
     * Finds the correct choice by text equality with getSummary and appends the suffix to it, then
     * gives it the Rasta colour resource as background. Once a choice is suffixed its text no
     * longer equals the summary, so repeat calls for the same question do not append twice.
     */
    public void markCorrectChoice() {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setStroke( 0, 0 );
        // If no choice text equals the summary exactly, nothing is marked, and the Next handler
        // will then score any pick as wrong.
        String answer = currentQuestion.getSummary();
        if (choiceA.getText().equals(answer)) {
            choiceA.setText(currentQuestion.getSummary()+"(ڕاستە)");
            choiceA.setBackgroundDrawable(gd);
            choiceA.setBackgroundResource(R.color.Rasta);
        }
        if (choiceB.getText().equals(answer)) {
            choiceB.setText(currentQuestion.getSummary()+"(ڕاستە)");
            choiceB.setBackgroundDrawable(gd);
            choiceB.setBackgroundResource(R.color.Rasta);
        }
        if (choiceC.getText().equals(answer)) {
            choiceC.setText(currentQuestion.getSummary()+"(ڕاستە)");
            choiceC.setBackgroundDrawable(gd);
            choiceC.setBackgroundResource(R.color.Rasta);
        }
        if (choiceD.getText().equals(answer)) {
            choiceD.setText(currentQuestion.getSummary()+"(ڕاستە)");
            choiceD.setBackgroundDrawable(gd);
            choiceD.setBackgroundResource(R.color.Rasta);
        }

    }
    /**
     * Asks before leaving the quiz; only the first button's listener calls finish, while the other
     * two have empty bodies and leave the quiz running.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setIcon(R.mipmap.zanst_3)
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
    /**
     * Binding order matters: the progress bars, percent texts and timer views are bound before the
     * timer starts, and bindViews runs before resetChoices needs the choice views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_b1);


        //bind progressbar//
        correctProgress = (ProgressBar)findViewById(R.id.circularProgressbar);
        timerProgress = (ProgressBar)findViewById(R.id.circularProgressbar2);
        wrongProgress = (ProgressBar)findViewById(R.id.circularProgressbar3);
        //bind percent textview//
       correctPercentText = (TextView) findViewById(R.id.tv);
       remainingText = (TextView)findViewById(R.id.tv2);
       wrongPercentText = (TextView)findViewById(R.id.tv3);
        //bind labels for changing coulor when changing theme//
        statLabelOne = (TextView)findViewById(R.id.v1);
        statLabelTwo = (TextView)findViewById(R.id.v2);
        statLabelThree = (TextView)findViewById(R.id.v3);
        //bind timer texview
        timerText = (TextView)findViewById(R.id.timers);
        // Placeholder text; each onTick replaces it with the real remaining time.
        timerText.setText("00:05:00");
        // 900000 ms with a 1000 ms interval gives a fifteen-minute countdown ticking about once a
        // second; its callbacks are delivered on this thread's looper, so they run only after
        // onCreate has returned and all views are bound.
        timer = new QuizTimer(900000, 1000).start();
        timerProgress.setProgress(tickCount);
        scrollView = (ScrollView)findViewById(R.id.sv);
        //bind theme button//
        themeButton = (Button) findViewById(R.id.bt);
        // Opens a list of three theme names; choosing one recolours the background, choice icons,
        // texts and Next button.
        themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These labels are also the keys compared in onItemClick below, so each entry here
                // must stay character-for-character equal to its comparison, including the double
                // space in the third.
                final String[] themeNames = new String[] { "ڕوکاری سپی", "ڕوکاری شەو", "ڕوکاری  سەرەتا"};
                final AlertDialog.Builder materialDialog = new AlertDialog.Builder(QuizActivity16.this);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.activity_blue, null);
                materialDialog.setView(dialogView);
                materialDialog.setTitle("گۆڕینی ڕوکاری کاتی");
                ListView themeListView = (ListView) dialogView.findViewById(R.id.lv);
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, themeNames);
                themeListView.setAdapter(adapter);
                // The object returned here is kept so the item-click handler can dismiss it after
                // applying a theme.
                final AlertDialog themeDialog = materialDialog.show();
                themeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Each branch sets every themed view, so switching themes never leaves
                        // colours from a previous theme behind.
                        if (themeNames[position].equals("ڕوکاری سپی")) {
                            scrollView.setBackgroundResource(R.color.bgs);
                            choiceA.setCompoundDrawablesWithIntrinsicBounds(0,0,lightIconA,0);
                            choiceB.setCompoundDrawablesWithIntrinsicBounds(0,0,lightIconB,0);
                            choiceC.setCompoundDrawablesWithIntrinsicBounds(0,0,lightIconC,0);
                            choiceD.setCompoundDrawablesWithIntrinsicBounds(0,0,lightIconD,0);
                            choiceA.setTextColor(Color.BLACK);
                            choiceB.setTextColor(Color.BLACK);
                            choiceC.setTextColor(Color.BLACK);
                            choiceD.setTextColor(Color.BLACK);
                            questionText.setTextColor(Color.BLACK);
                            timerText.setTextColor(Color.BLACK);
                            questionNumberText.setTextColor(Color.BLACK);
                            statLabelOne.setTextColor(Color.BLACK);
                            statLabelTwo.setTextColor(Color.BLACK);
                            statLabelThree.setTextColor(Color.BLACK);
                            correctPercentText.setTextColor(Color.BLACK);
                            remainingText.setTextColor(Color.BLACK);
                            wrongPercentText.setTextColor(Color.BLACK);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.BLACK);

                            themeDialog.dismiss();
                        }
                        if (themeNames[position].equals("ڕوکاری شەو")) {
                            scrollView.setBackgroundResource(R.color.black);
                            choiceA.setCompoundDrawablesWithIntrinsicBounds(0,0,darkIconA,0);
                            choiceB.setCompoundDrawablesWithIntrinsicBounds(0,0,darkIconB,0);
                            choiceC.setCompoundDrawablesWithIntrinsicBounds(0,0,darkIconC,0);
                            choiceD.setCompoundDrawablesWithIntrinsicBounds(0,0,darkIconD,0);
                            choiceA.setTextColor(Color.WHITE);
                            choiceB.setTextColor(Color.WHITE);
                            choiceC.setTextColor(Color.WHITE);
                            choiceD.setTextColor(Color.WHITE);
                            questionText.setTextColor(Color.WHITE);
                            timerText.setTextColor(Color.WHITE);
                            questionNumberText.setTextColor(Color.WHITE);
                            statLabelOne.setTextColor(Color.WHITE);
                            statLabelTwo.setTextColor(Color.WHITE);
                            statLabelThree.setTextColor(Color.WHITE);
                            correctPercentText.setTextColor(Color.WHITE);
                            remainingText.setTextColor(Color.WHITE);
                            wrongPercentText.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.WHITE);

                            themeDialog.dismiss();


                        }
                        if (themeNames[position].equals("ڕوکاری  سەرەتا")) {
                            scrollView.setBackgroundResource(R.color.Svbg);
                            choiceA.setCompoundDrawablesWithIntrinsicBounds(0,0,startIconA,0);
                            choiceB.setCompoundDrawablesWithIntrinsicBounds(0,0,startIconB,0);
                            choiceC.setCompoundDrawablesWithIntrinsicBounds(0,0,startIconC,0);
                            choiceD.setCompoundDrawablesWithIntrinsicBounds(0,0,startIconD,0);
                            choiceA.setTextColor(Color.CYAN);
                            choiceB.setTextColor(Color.CYAN);
                            choiceC.setTextColor(Color.CYAN);
                            choiceD.setTextColor(Color.CYAN);
                            questionText.setTextColor(Color.CYAN);
                            timerText.setTextColor(Color.CYAN);
                            questionNumberText.setTextColor(Color.CYAN);
                            statLabelOne.setTextColor(Color.CYAN);
                            statLabelTwo.setTextColor(Color.CYAN);
                            statLabelThree.setTextColor(Color.CYAN);
                            // Unlike the other themes, this one keeps the three percent texts
                            // white while the rest of the text turns cyan.
                            correctPercentText.setTextColor(Color.WHITE);
                            remainingText.setTextColor(Color.WHITE);
                            wrongPercentText.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.index);
                            nextButton.setTextColor(Color.CYAN);
                            themeDialog.dismiss();

                        }
                    }
                });
                // Plays on every theme-button click, without checking the "dang" sound preference
                // used for answers, and is released once it has played.
                MediaPlayer startPlayer = MediaPlayer.create(getApplicationContext(),R.raw.start);
                startPlayer.setOnCompletionListener(MediaPlayer::release);
                startPlayer.start();

            }
        });

        // Must run before resetChoices below, which reads questionNumberText and the choice
        // buttons, and before the listeners are attached to those buttons.
        bindViews();

        // loadQuestions supplies the whole quiz up front; index 0 is shown first and the rest
        // are read in order by the Next handler.
        QuestionDatabase db = new QuestionDatabase(this);
        questions = db.loadQuestions();
        currentQuestion = questions.get(questionIndex);
        resetChoices();

        // isChecked is ignored, so this lock-and-mark sequence runs on any change of A's checked
        // state, including when it is unchecked by resetChoices or clearCheck. Only A stays
        // enabled and fully opaque, so the pick cannot be changed before Next.
        choiceA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                choiceA.setEnabled(true);
                choiceB.setEnabled(false);
                choiceC.setEnabled(false);
                choiceD.setEnabled(false);
                choiceA.setClickable(true);
                choiceB.setClickable(false);
                choiceC.setClickable(false);
                choiceD.setClickable(false);
                choiceA.setAlpha(1);
                choiceB.setAlpha(0.5f);
                choiceC.setAlpha(0.5f);
                choiceD.setAlpha(0.5f);
                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                // A 2-pixel opaque red outline marks the user's own pick; markCorrectChoice then
                // replaces the background of the correct choice, so a right pick ends up with the
                // Rasta colour instead.
                gd.setStroke( 2, Color.RED );
                choiceA.setBackgroundDrawable( gd );
                markCorrectChoice();
            }
        });
        // Same lock, outline and mark as for A, with B as the kept choice.
        choiceB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                choiceA.setEnabled(false);
                choiceB.setEnabled(true);
                choiceC.setEnabled(false);
                choiceD.setEnabled(false);
                choiceA.setClickable(false);
                choiceB.setClickable(true);
                choiceC.setClickable(false);
                choiceD.setClickable(false);
                choiceA.setAlpha(0.5f);
                choiceB.setAlpha(1);
                choiceC.setAlpha(0.5f);
                choiceD.setAlpha(0.5f);
                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke( 2, Color.RED );
                choiceB.setBackgroundDrawable( gd );
                markCorrectChoice();
            }
        });
        // Same lock, outline and mark as for A, with C as the kept choice.
        choiceC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                choiceA.setEnabled(false);
                choiceB.setEnabled(false);
                choiceC.setEnabled(true);
                choiceD.setEnabled(false);
                choiceA.setClickable(false);
                choiceB.setClickable(false);
                choiceC.setClickable(true);
                choiceD.setClickable(false);
                choiceA.setAlpha(0.5f);
                choiceB.setAlpha(0.5f);
                choiceC.setAlpha(1);
                choiceD.setAlpha(0.5f);
                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke( 2, Color.RED );
                choiceC.setBackgroundDrawable( gd );
                markCorrectChoice();
            }
        });
        // Same lock, outline and mark as for A, with D as the kept choice.
        choiceD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                choiceA.setEnabled(false);
                choiceB.setEnabled(false);
                choiceC.setEnabled(false);
                choiceD.setEnabled(true);
                choiceA.setClickable(false);
                choiceB.setClickable(false);
                choiceC.setClickable(false);
                choiceD.setClickable(true);
                choiceA.setAlpha(0.5f);
                choiceB.setAlpha(0.5f);
                choiceC.setAlpha(0.5f);
                choiceD.setAlpha(1);
                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke( 2, Color.RED );
                choiceD.setBackgroundDrawable( gd );
                markCorrectChoice();
            }
        });
        // Scores the checked choice, updates counters and feedback, then advances or finishes;
        // with nothing checked it only shows a prompt.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioGroup rdgroup = (RadioGroup) findViewById(R.id.radioGroup1);
                int selectedId = rdgroup.getCheckedRadioButtonId();
                // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById(-1)
                // returns null, which selects the no-answer branch below.
                RadioButton chosenAnswer = (RadioButton) findViewById(selectedId);

                if(chosenAnswer!=null) {
                    Log.e("Answer", currentQuestion.getSummary()+chosenAnswer.getText());
                    // The picked text is recorded after markCorrectChoice ran, so a right pick is
                    // stored with the suffix while correctAnswers gets the plain summary.
                    myAnswers.add("" + chosenAnswer.getText());
                    askedQuestions.add("" + currentQuestion.getTitle());
                    correctAnswers.add("" + currentQuestion.getSummary());
                    rdgroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    // A pick is right only if its text is the summary with the same suffix
                    // markCorrectChoice appends, so scoring depends on markCorrectChoice having
                    // run on the checked button first.
                    String rightAnswer = currentQuestion.getSummary()+"(ڕاستە)";
                    if (rightAnswer.equals(chosenAnswer.getText())) {
                        score++;
                        Log.e("comments", "Correct Answer");
                        Log.d("score", "Obtained score " + score);
                        Toast.makeText(QuizActivity16.this, "ڕاستە", Toast.LENGTH_SHORT).show();
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getApplicationContext(),R.raw.rast);
                        SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        // Sound is on unless the "dang" preference is explicitly false.
                        boolean isSoundEnabled = sharedPreference.getBoolean("dang", true);
                        if (isSoundEnabled) {
                            mediaPlayer.start();
                        }
                        // Each right answer moves the correct bar and percentage by 10, so after 7
                        // right answers it reads 70%.
                        correctProgress.incrementProgressBy(10);
                        correctPercent=correctPercent+10;
                        correctPercentText.setText(correctPercent + "%");
                        remainingQuestions=remainingQuestions-1;
                        remainingText.setText(remainingQuestions + "پرسیار");
                        Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        // Vibration is off unless "activity_setting" is true; a right answer
                        // vibrates for 300 ms, a wrong one for 40 ms below.
                        boolean vEnabled = sPref.getBoolean("activity_setting", false);
                        if (vEnabled) {
                            vibrator.vibrate(300);
                        }
                    } else {
                        Log.e("comments", "Wrong Answer");
                        Toast.makeText(QuizActivity16.this, "هەڵەیە", Toast.LENGTH_SHORT).show();
                        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        boolean isSoundEnabled = pref.getBoolean("dang", true);
                        if (isSoundEnabled) {
                            MediaPlayer player = MediaPlayer.create(getApplicationContext(),R.raw.halla);
                            player.setOnCompletionListener(MediaPlayer::release);
                            player.start();
                        }
                        // Mirrors the right-answer branch on the wrong counters, so for example 3
                        // wrong answers show 30%.
                        wrongProgress.incrementProgressBy(10);
                        wrongPercent=wrongPercent+10;
                        wrongPercentText.setText(wrongPercent + "%");
                        remainingQuestions=remainingQuestions-1;
                        remainingText.setText(remainingQuestions + "پرسیار");
                        Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        boolean vEnabled = sPref.getBoolean("activity_setting", false);
                        if (vEnabled) {
                            vibrator.vibrate(40);
                        }

                    }
                    // After the tenth answer resetChoices has raised questionIndex to 10, so this
                    // moves to the result screen; for answers one to nine it loads
                    // questions.get(1) to questions.get(9).
                    if (questionIndex < 10) {
                        currentQuestion = questions.get(questionIndex);
                        resetChoices();

                    } else {
                        // Ten is fixed as the total, matching the hard-coded counts used
                        // elsewhere, and the three lists go along in answer order.
                        Intent intent = new Intent(QuizActivity16.this, ResultActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("score", score);
                        b.putInt("totalQs",10);
                        b.putStringArrayList("myAnsList", myAnswers);
                        b.putStringArrayList("myQuestion", askedQuestions);
                        b.putStringArrayList("myCorrect", correctAnswers);
                        // bandLabel is declared at the end of the class, but as an initialised
                        // instance field it is already set before any callback runs.
                        b.putString("band",bandLabel);
                        intent.putExtras(b);
                        startActivity(intent);
                        // finish removes the quiz from the back stack, so Back from the results
                        // does not return to it.
                        finish();
                    }
                }
                else
                {
                    Log.e("comments", "No Answer");
                    Toast.makeText(QuizActivity16.this, "تکایە وەڵامێک هەڵبژێرە", Toast.LENGTH_SHORT).show();
                }
                // Runs on both branches, so the next question starts with no checked button.
                rdgroup.clearCheck();
            }
        });
    }
    /**
     * Updates the clock text and timerProgress every tick; on expiry it locks the quiz and turns
     * Next into a results prompt.
     */
    public class QuizTimer extends CountDownTimer
    {
        public QuizTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        /**
         * Disables and dims all choices and the question, so no further answers can be selected
         * after time runs out.
         */
        @Override
        public void onFinish() {
            timerText.setText("کات تەواو بوو..ببورە");
            choiceA.setEnabled(false);
            choiceB.setEnabled(false);
            choiceC.setEnabled(false);
            choiceD.setEnabled(false);
            choiceA.setClickable(false);
            choiceB.setClickable(false);
            choiceC.setClickable(false);
            choiceD.setClickable(false);
            choiceA.setAlpha(0.5f);
            choiceB.setAlpha(0.5f);
            choiceC.setAlpha(0.5f);
            choiceD.setAlpha(0.5f);
            questionText.setEnabled(false);
            questionText.setAlpha(0.5f);
            timerText.setTextColor(Color.RED);
            nextButton.setTextColor(Color.RED);
            nextButton.setText("ئەنجام");
            // Replaces the answer-scoring listener, so from here Next only shows the summary with
            // the current score and remainingQuestions, both as they stood when time ran out.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AlertDialog.Builder materialDialog = new AlertDialog.Builder(QuizActivity16.this);
                    materialDialog.setTitle("کاتی وەڵام دانەوەت کۆتایی هاتوە و لە کۆی 10 پرسیار" + score + "نمرەت بەدەست هێنا");
                    materialDialog.setMessage("پرسیاری وەڵام نەدراوە"+remainingQuestions+"پرسیاردەتەوێت تاقیکردنەوەکەت دوبارەبکەیتەوە؟");
                    materialDialog.setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface btn_dialog, int which) {
                            // Starts a new instance of this same activity and finishes this one,
                            // so the retry begins with fresh questions, counters and timer.
                            Intent retryIntent = new Intent(QuizActivity16.this, QuizActivity16.class);
                            startActivity(retryIntent);
                            finish();
                        }
                    });
                    materialDialog.setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The other choice leaves the quiz for ControlUI instead of
                            // ResultActivity, so the answer lists are not passed on after a
                            // timeout.
                            Intent starterIntent = new Intent(QuizActivity16.this, ControlUI.class);
                            startActivity(starterIntent);
                            finish();

                        }
                    });
                    materialDialog.show();
                }
            });
        }
        /**
         * Splits the remaining milliseconds into hours, minutes and seconds, subtracting the whole
         * larger units; for example 754000 ms gives 0 hours, 12 minutes and 754 - 720 = 34
         * seconds, shown as "00:12:34".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            String timerFormatted = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(timerFormatted);
            timerText.setText(timerFormatted);
            Log.v("Log_tag", "Tick of Progress" + tickCount + millisUntilFinished);
            // tickCount rises by one per tick, so the timer bar grows with elapsed time rather
            // than shrinking with the remaining time.
            tickCount++;
            timerProgress.setProgress(tickCount);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
    /**
     * Passed to ResultActivity under the key "band" with the other results.
     */
    String bandLabel = "نیوەی وەرزی دووەم (بەندی 9 ، 10 ، 11)";
}

/*
 * Runs one timed quiz round: it shows up to 50 questions from QuestionDatabase one at a time,
 * grades each answer when Next is pressed, and keeps a score, a coin balance and a count of lost
 * hearts. Picking a radio button locks the other choices and calls highlightCorrectAnswer, which
 * appends a fixed suffix to the correct choice's text. The Next handler then finds the correct
 * answer by comparing the picked text with the summary plus that suffix, so a choice must be
 * picked before Next is pressed. Each answer updates the counters and the heart icons, and coins
 * unlock two paid hints. Four wrong answers, the 50-question cap, the 37-second timer running out,
 * or confirming the back dialog all launch ResHighSfree with the same score, question-count and
 * coin extras.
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
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.telterel.zanst.zanstbohamwan.database.QuestionDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CAHfree extends AppCompatActivity {

    /**
     * Number of answers graded correct in this round, sent as "score".
     */
    private int correctCount = 0;
    /**
     * Index of the next question to load; showNextQuestion increments it after showing a question,
     * so while question k (0-based) is on screen it holds k+1.
     */
    private int questionIndex = 0;
    /**
     * 1-based number of the question on screen, sent as "totalQs".
     */
    private int questionsShown = 0;
    /**
     * Only feeds the per-tick log line.
     */
    int tickCount = 0;

    private TextView questionNumberText;
    private TextView questionText;
    private TextView scoreText;
    private TextView timerText;
    private TextView coinsText;
    private TextView bonusText;

    AdView adView;

    private RadioButton answer_0,answer_1,answer_2,answer_3;
    private Button btnNext,btnP,btnA;
    Button heartOne,heartTwo,heartThree;

    private Question currentQuestion;
    private List<Question> questions;



    /**
     * Filled together on every graded Next press, so entry i of each list belongs to the same
     * question.
     */
    ArrayList<String> chosenAnswers;
    ArrayList<String> questionTexts;
    ArrayList<String> correctAnswers;
    /**
     * Starts at 0 each time the activity is created. It gains 20 per correct answer or ad click
     * and loses 99 or 70 per hint; updatePointsHintState and updateAudienceHintState compare it
     * with those costs.
     */
    int coins=0;
    /**
     * Extra shown as "+n". It rises when the heart hint is used with no heart lost and falls when
     * a wrong answer arrives while wrongCount is zero or less.
     */
    int bonusCount=0;
    /**
     * Hearts lost. Values 1 to 3 pick which heart icon changes, and 4 ends the round. The heart
     * hint decrements it, so it can drop below zero.
     */
    private int wrongCount=0;
    MediaPlayer correctSoundPlayer = new MediaPlayer();
    MediaPlayer backgroundPlayer;
    CountDownTimer timer;

    /**
     * iconName and iconName2 are the sound button's playing and paused icons; iconNameH marks a
     * lost heart and iconNameB a restored one.
     */
    int iconName = R.drawable.on;
    int iconName2= R.drawable.off;
    int iconNameH= R.drawable.ic_wb_sunny;
    int iconNameB= R.drawable.ic_wb_sunny_black_24dp;

    Button soundButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_highscorefree);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        adView=(AdView) findViewById(R.id.adn);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Timer
        // initializing the views

        timerText=(TextView)findViewById(R.id.timers);
        // Matches the first tick: a 37000 ms countdown first reports just under 37000 ms left,
        // which the formatter turns into "36".
        timerText.setText(String.valueOf(36));
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes only the in-memory balance; the "coin" preferences pick it up the next
                // time a correct answer or the answer hint writes them.
                coins=coins+20;
            }
        });
        // Kept in a field so the Next handler can restart it and onDestroy can cancel it. It ticks
        // once per second for 37 seconds.
        timer =new QuestionTimer(37000, 1000);
        timer.start();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("\u0628\u06d5\u0634\u06cc \u062e\u06c6\u0695\u0627\u06cc\u06cc \u0632\u0627\u0646\u0633\u062a \u0628\u06c6 \u0647\u06d5\u0645\u0648\u0648\u0627\u0646\u060c \u062f\u06d5\u062a\u06d5\u0648\u06ce\u062a \u0628\u06cc\u06a9\u0695\u06ce\u062a\u061f");

        AlertDialog dialog=builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Places the shown window at the top, centred horizontally, offset 10 pixels on each axis.
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.TOP+Gravity.CENTER_HORIZONTAL;
        wmlp.x=10;
        wmlp.y=10;

        dialog.show();


        // Must run before showNextQuestion and the listener set-up below, because it assigns the
        // answer buttons, btnNext and the answer lists that they use.
        initViews();
        scoreText = (TextView)findViewById(R.id.scoreee);
        coinsText=(TextView)findViewById(R.id.HighScoree);

        //hearts
        heartOne=(Button)findViewById(R.id.halla1);
        heartTwo=(Button)findViewById(R.id.halla2);
        heartThree=(Button)findViewById(R.id.halla3);

        backgroundPlayer = MediaPlayer.create(this, R.raw.harpy);
        // The "dang" preference gates every sound in this screen and defaults to on when unset.
        boolean soundOn =PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                .getBoolean("dang", true);
        if(soundOn) {
            backgroundPlayer.start();
        }

        soundButton=(Button) findViewById(R.id.bt);

        soundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is rebuilt if it is missing, so the toggle always has something to
                // start or pause.
                if (backgroundPlayer == null) {
                    backgroundPlayer = MediaPlayer.create(CAHfree.this, R.raw.harpy);
                }
                if (backgroundPlayer.isPlaying()) {
                    backgroundPlayer.pause();

                    soundButton.setCompoundDrawablesWithIntrinsicBounds(iconName2, 0, 0, 0);

                } else {
                    backgroundPlayer.start();

                    soundButton.setCompoundDrawablesWithIntrinsicBounds(iconName, 0, 0, 0);


                }
            }
        });

        // The list must not be empty, because the first question is read right away.
        QuestionDatabase questionDatabase2 = new QuestionDatabase(this);
        questions = questionDatabase2.loadQuestions();
        currentQuestion =questions.get(questionIndex);

        btnP = (Button) findViewById(R.id.btnP);
        btnA = (Button) findViewById(R.id.btnA);

        // Shows question 1 and moves questionIndex to 1. With coins still at 0, both hint checks
        // that follow disable their buttons.
        showNextQuestion();
        updatePointsHintState();
        updateAudienceHintState();

        btnP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reveals the correct choice by the same text rewrite that grading relies on. Both
                // hints are then disabled until the next Next press re-evaluates them.
                highlightCorrectAnswer();
                btnP.setEnabled(false);
                btnA.setEnabled(false);
                // No balance check here; the button is only enabled by updatePointsHintState when
                // coins are 99 or more.
                coins=coins-99;
                // Saves the balance under "coin"/"coinsa" so other screens can read it.
                SharedPreferences pref=getSharedPreferences("coin",Context.MODE_PRIVATE);
                SharedPreferences.Editor edit=pref.edit();
                edit.putInt("coinsa",coins);
                edit.commit();
                coinsText.setText("\u062f\u06cc\u0646\u0627\u0631"+coins);

                boolean soundOn =PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("dang", true);
                if(soundOn) {
                    MediaPlayer pakesh = MediaPlayer.create(CAHfree.this, R.raw.coins2);
                    pakesh.setOnCompletionListener(MediaPlayer::release);
                    pakesh.start();
                }

            }
        });

        btnA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // restoreHeart reads wrongCount before it is lowered. For example, with 2 hearts
                // lost, heartTwo is restored and wrongCount becomes 1; with none lost, bonusCount
                // rises and wrongCount becomes -1.
                restoreHeart();
                wrongCount--;
                btnA.setEnabled(false);
                btnP.setEnabled(false);
                // Allowed only when updateAudienceHintState has enabled the button at 70 coins or
                // more. Unlike the other hint, this balance is not written to preferences.
                coins=coins-70;
                coinsText.setText("\u062f\u06cc\u0646\u0627\u0631"+coins);

                boolean soundOn =PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("dang", true);
                if(soundOn) {
                    MediaPlayer pakesh = MediaPlayer.create(CAHfree.this, R.raw.coins2);
                    pakesh.setOnCompletionListener(MediaPlayer::release);
                    pakesh.start();
                }

            }
        });


        answer_0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                // Locks the pick: the other choices are disabled and dimmed, and the picked one
                // gets a red outline.
                answer_0.setEnabled(true);
                answer_1.setEnabled(false);
                answer_2.setEnabled(false);
                answer_3.setEnabled(false);
                answer_0.setClickable(true);
                answer_1.setClickable(false);
                answer_2.setClickable(false);
                answer_3.setClickable(false);
                answer_0.setAlpha(1f);
                answer_1.setAlpha(0.5f);
                answer_2.setAlpha(0.5f);
                answer_3.setAlpha(0.5f);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setStroke(2, Color.RED); // set stroke width and stroke color
                answer_0.setBackgroundDrawable(drawable);

                // Must run on selection, so the correct button already carries the suffix when
                // Next compares texts.
                highlightCorrectAnswer();
            }
        });

        answer_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                answer_0.setEnabled(false);
                answer_1.setEnabled(true);
                answer_2.setEnabled(false);
                answer_3.setEnabled(false);
                answer_0.setClickable(false);
                answer_1.setClickable(true);
                answer_2.setClickable(false);
                answer_3.setClickable(false);
                answer_0.setAlpha(0.5f);
                answer_1.setAlpha(1f);
                answer_2.setAlpha(0.5f);
                answer_3.setAlpha(0.5f);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setStroke(2, Color.RED); // set stroke width and stroke color
                answer_1.setBackgroundDrawable(drawable);

                highlightCorrectAnswer();
            }
        });

        answer_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                answer_0.setEnabled(false);
                answer_1.setEnabled(false);
                answer_2.setEnabled(true);
                answer_3.setEnabled(false);
                answer_0.setClickable(false);
                answer_1.setClickable(false);
                answer_2.setClickable(true);
                answer_3.setClickable(false);
                answer_0.setAlpha(0.5f);
                answer_1.setAlpha(0.5f);
                answer_2.setAlpha(1f);
                answer_3.setAlpha(0.5f);

                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setStroke(2, Color.RED); // set stroke width and stroke color
                answer_2.setBackgroundDrawable(drawable);

                highlightCorrectAnswer();
            }
        });

        answer_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                answer_0.setEnabled(true);
                answer_1.setEnabled(false);
                answer_2.setEnabled(false);
                answer_3.setEnabled(true);
                answer_0.setClickable(false);
                answer_1.setClickable(true);
                answer_2.setClickable(false);
                answer_3.setClickable(true);
                answer_0.setAlpha(0.5f);
                answer_1.setAlpha(0.5f);
                answer_2.setAlpha(0.5f);
                answer_3.setAlpha(1f);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setStroke(2, Color.RED); // set stroke width and stroke color
                answer_3.setBackgroundDrawable(drawable);

                highlightCorrectAnswer();
            }
        });



        // question choices
        btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
                // With nothing checked, the group reports -1, the lookup returns null, and the "No
                // Answer" branch runs without advancing.
                RadioButton answer = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());
                if (answer != null) {
                    Log.e("Answer", currentQuestion.getSummary()+answer.getText());
                    chosenAnswers.add(answer.getText()+"");
                    questionTexts.add(currentQuestion.getTitle()+"");
                    correctAnswers.add(currentQuestion.getSummary()+"");
                    radioGroup.setOnClickListener(new RadioGroup.OnClickListener() {
                        public void onClick(View b) {
                        }
                    });

                    // Only the correct button was rewritten to summary plus suffix. For example,
                    // with summary "X", picking the correct button gives the text "X" plus the
                    // suffix, which matches; any other pick keeps its plain text and fails the
                    // match.
                    if ((currentQuestion.getSummary()+"(\u0695\u0627\u0633\u062a\u06d5)").equals(answer.getText())){
                        correctCount++;
                        coins=coins+20;
                        SharedPreferences pref=getSharedPreferences("coin", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit=pref.edit();
                        edit.putInt("coinsa",coins);
                        edit.commit();
                        Log.e("comments", "Correct Answer");
                        Log.d("score", "Obtained score " + correctCount);
                        correctSoundPlayer.release();
                        correctSoundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.coins1);
                        boolean soundOn =PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                                .getBoolean("dang", true);
                        if(soundOn){
                            correctSoundPlayer.start();
                        }

                        // Only a correct answer restarts the full 37-second countdown; after a
                        // wrong answer the clock keeps running.
                        timer.cancel();
                        timer.start();
                        // Vibration is gated by "activity_setting", which defaults to off: 300 ms
                        // for a correct answer, 40 ms for a wrong one.
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                        boolean vibrateOn =PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                                .getBoolean("activity_setting", false);
                        if(vibrateOn){
                            v.vibrate(300);
                        }

                    }

                    else {
                        Log.e("comments", "Wrong Answer");

                        Toast.makeText(CAHfree.this, "", Toast.LENGTH_SHORT).show();

                        //sound status
                        boolean soundOn=PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                                .getBoolean("dang", true);

                        // Increment first, so markWrongAnswer sees the new count; the fourth loss
                        // reaches 4 and opens the result screen.
                        wrongCount++;
                        markWrongAnswer();
                        if(wrongCount==4)
                        {
                            Intent myintent = new Intent(CAHfree.this,ResHighSfree.class);
                            Bundle extras = new Bundle();
                            extras.putInt("score", correctCount);
                            extras.putInt("totalQs", questionsShown);
                            extras.putInt("para", coins);
                            myintent.putExtras(extras);
                            startActivity(myintent);
                            CAHfree.super.finish();
                            backgroundPlayer.stop();
                        }




                        if(soundOn){
                            MediaPlayer inCorrectSoundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.error);
                            inCorrectSoundPlayer.setOnCompletionListener(MediaPlayer::release);
                            inCorrectSoundPlayer.start();
                        }
                        //viberation
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                        boolean vibrateOn =PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                                .getBoolean("activity_setting", false);
                        if(vibrateOn){
                            v.vibrate(40);

                        }

                    }

                    // questionIndex already points past the shown question, so the round ends
                    // after the 50th question, unless a fourth wrong answer there has ended it
                    // already. The list must hold at least 50 questions for this path.
                    if (questionIndex < 50) {
                        currentQuestion =questions.get(questionIndex);
                        showNextQuestion();
                    } else if (wrongCount != 4) {

                        Intent myintent= new Intent(CAHfree.this,ResHighSfree.class);
                        Bundle extras = new Bundle();
                        extras.putInt("score", correctCount);
                        extras.putInt("totalQs", questionsShown);
                        extras.putInt("para", coins);
                        myintent.putExtras(extras);
                        startActivity(myintent);
                        CAHfree.super.finish();
                        backgroundPlayer.stop();



                        }

                } else {
                    Log.e("comments", "No Answer");
                    Toast.makeText(CAHfree.this, "\u062a\u06a9\u0627\u06cc\u06d5 \u0648\u06d5\u06b5\u0627\u0645\u06ce\u06a9 \u0647\u06d5\u06b5\u0628\u0698\u06ce\u0631\u06d5", Toast.LENGTH_SHORT).show();
                }
                // Runs after the next question is loaded; the choices were already unchecked
                // inside showNextQuestion.
                radioGroup.clearCheck();

                // Re-checks both hint buttons against the updated balance, which also re-enables a
                // hint that was disabled after use.
                updatePointsHintState();
                updateAudienceHintState();

            }
        });

    }

    /**
     * Unchecks the choices first, because unchecking fires their listeners, which disable and dim
     * the choices and run highlightCorrectAnswer. The later steps then overwrite all of that: they
     * re-enable every choice, clear the outlines and set the new texts.
     */
    private void showNextQuestion() {

        answer_0.setChecked(false);
        answer_1.setChecked(false);
        answer_2.setChecked(false);
        answer_3.setChecked(false);

        answer_0.setEnabled(true);
        answer_1.setEnabled(true);
        answer_2.setEnabled(true);
        answer_3.setEnabled(true);

        answer_0.setClickable(true);
        answer_1.setClickable(true);
        answer_2.setClickable(true);
        answer_3.setClickable(true);

        answer_0.setAlpha(1f);
        answer_1.setAlpha(1f);
        answer_2.setAlpha(1f);
        answer_3.setAlpha(1f);


        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setStroke(0, Color.TRANSPARENT); // set stroke width and stroke color
        answer_0.setBackgroundDrawable(drawable);
        answer_1.setBackgroundDrawable(drawable);
        answer_2.setBackgroundDrawable(drawable);
        answer_3.setBackgroundDrawable(drawable);

        // Derived before the increment below: with questionIndex 0 on the first call, the number
        // shown is 1.
        questionsShown=questionIndex+1;

        questionNumberText.setText("\u067e\u0631\u0633\u06cc\u0627\u0631\u06cc \u0698\u0645\u0627\u0631\u06d5"+questionsShown );
        scoreText.setText(""+correctCount);
        // Unlike the hint handlers, this puts the number before the label.
        coinsText.setText(coins+"\u062f\u06cc\u0646\u0627\u0631");

        questionText.setText(currentQuestion.getTitle());
        answer_0.setText(currentQuestion.getSubtitle());
        answer_1.setText(currentQuestion.getDetail());
        answer_2.setText(currentQuestion.getExtra());
        answer_3.setText(currentQuestion.getNote());
        // Must stay last; the Next handler uses the new value both as the 50-question cap and as
        // the index of the following question.
        questionIndex++;
    }

    public void initViews(){
        questionNumberText=(TextView)findViewById(R.id.questionNumber);
        questionText = (TextView) findViewById(R.id.tvQuestion);
        answer_0 = (RadioButton) findViewById(R.id.radio0);
        answer_1 = (RadioButton) findViewById(R.id.radio1);
        answer_2 = (RadioButton) findViewById(R.id.radio2);
        answer_3 = (RadioButton) findViewById(R.id.radio3);
        btnNext = (Button) findViewById(R.id.btnNext);

        // Fresh lists on every creation, so answers from an earlier round are not kept.
        chosenAnswers = new ArrayList<String>();
        questionTexts = new ArrayList<String>();
        correctAnswers = new ArrayList<String>();
        bonusText=(TextView)findViewById(R.id.T_astera);
    }

    /**
     * One instance runs per screen. The Next handler restarts it after correct answers, and when
     * it finishes it freezes the screen.
     */
    public class QuestionTimer extends CountDownTimer {

        public QuestionTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // initializing text in textView (timerText)
            String text = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
            );
            System.out.println(text);
            timerText.setText(text);
            Log.v("Log_tag", "Tick of Progress" + tickCount + millisUntilFinished);

            tickCount++;
        }

        @Override
        public void onFinish() {
            timerText.setText("\u06a9\u0627\u062a \u062a\u06d5\u0648\u0627\u0648 \u0628\u0648\u0648..\u0628\u0628\u0648\u0631\u06d5");

            // Disables and dims the choices and both hints so no further answer can be graded.
            answer_0.setEnabled(false);
            answer_1.setEnabled(false);
            answer_2.setEnabled(false);
            answer_3.setEnabled(false);

            answer_0.setClickable(false);
            answer_1.setClickable(false);
            answer_2.setClickable(false);
            answer_3.setClickable(false);

            answer_0.setAlpha(0.5f);
            answer_1.setAlpha(0.5f);
            answer_2.setAlpha(0.5f);
            answer_3.setAlpha(0.5f);

            btnP.setEnabled(false);
            btnP.setAlpha(0.5f);

            btnA.setEnabled(false);
            btnA.setAlpha(0.5f);



            questionText.setEnabled(false);
            questionText.setAlpha(0.5f);

            timerText.setTextColor(Color.RED);
            btnNext.setTextColor(Color.RED);
            btnNext.setText("\u0626\u06d5\u0646\u062c\u0627\u0645");

            // Replaces the grading listener, so from here Next only opens the result screen with
            // the current totals.
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent myintent= new Intent(CAHfree.this,ResHighSfree.class);
                    Bundle extras = new Bundle();
                    extras.putInt("score", correctCount);
                    extras.putInt("totalQs", questionsShown);
                    extras.putInt("para", coins);
                    myintent.putExtras(extras);
                    startActivity(myintent);
                    CAHfree.super.finish();
                    backgroundPlayer.stop();

                    }

            });

        }

    }

    /**
     * Finds the button whose text equals the current summary exactly and appends the suffix to it,
     * then gives it the Rasta colour. A second call, such as a pick after the reveal hint, finds
     * no exact match, so the suffix is never added twice.
     */
    public void highlightCorrectAnswer() {

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setStroke(0, Color.TRANSPARENT); // set stroke width and stroke color

        String correctAnswer=currentQuestion.getSummary();

        if (answer_0.getText().equals(correctAnswer)) {
            answer_0.setText(currentQuestion.getSummary()+"(\u0695\u0627\u0633\u062a\u06d5)");
            answer_0.setBackgroundDrawable(drawable);
            answer_0.setBackgroundResource(R.color.Rasta); // change color
        }
        if (answer_1.getText().equals(correctAnswer)) {
            answer_1.setText(currentQuestion.getSummary()+"(\u0695\u0627\u0633\u062a\u06d5)");
            answer_1.setBackgroundDrawable(drawable);
            answer_1.setBackgroundResource(R.color.Rasta); // change color
        }
        if (answer_2.getText().equals(correctAnswer)) {
            answer_2.setText(currentQuestion.getSummary()+"(\u0695\u0627\u0633\u062a\u06d5)");
            answer_2.setBackgroundDrawable(drawable);
            answer_2.setBackgroundResource(R.color.Rasta); // change color
        }
        if (answer_3.getText().equals(correctAnswer)) {
            answer_3.setText(currentQuestion.getSummary()+"(\u0695\u0627\u0633\u062a\u06d5)");
            answer_3.setBackgroundDrawable(drawable);
            answer_3.setBackgroundResource(R.color.Rasta); // change color
        }
    }

    /**
     * Maps the new count to hearts in reverse order: 1 marks heartThree, 2 marks heartTwo and 3
     * marks heartOne.
     */
    public void markWrongAnswer(){
        if(wrongCount==1)
        {
            heartThree.setCompoundDrawablesWithIntrinsicBounds(0, iconNameH, 0, 0);
            Toast.makeText(CAHfree.this, "\u0647\u06d5\u06b5\u06d5\u06cc \u06cc\u06d5\u06a9\u06d5\u0645",
                    Toast.LENGTH_SHORT).show();
        }
        if(wrongCount==2)
        {
            heartTwo.setCompoundDrawablesWithIntrinsicBounds(0, iconNameH, 0, 0);
            Toast.makeText(CAHfree.this, "\u0647\u06d5\u06b5\u06d5\u06cc \u062f\u0648\u06d5\u0645",
                    Toast.LENGTH_SHORT).show();

        }
        if(wrongCount==3)
        {
            heartOne.setCompoundDrawablesWithIntrinsicBounds(0, iconNameH, 0, 0);
            Toast.makeText(CAHfree.this, "\u0647\u06d5\u06b5\u06d5\u06cc \u0633\u06ce\u06cc\u06d5\u0645",
                    Toast.LENGTH_SHORT).show();
        }

        // Reached when the count was below zero before the increment, that is, a wrong answer
        // after the heart hint was used with no heart lost. That answer uses up one bonus point
        // instead of a heart.
        if(wrongCount<=0)
        {
            bonusCount--;
            bonusText.setText("+"+bonusCount);
        }
    }

    /**
     * 99 is the cost deducted by the btnP handler.
     */
    public void updatePointsHintState() {
        if (coins >= 99) {
            btnP.setEnabled(true);
            btnP.setAlpha(1f);
        } else {
            btnP.setEnabled(false);
            btnP.setAlpha(0.5f);
        }
    }

    /**
     * 70 is the cost deducted by the btnA handler.
     */
    public void updateAudienceHintState() {
        if (coins >= 70) {
            btnA.setEnabled(true);
            btnA.setAlpha(1f);
        } else {
            btnA.setEnabled(false);
            btnA.setAlpha(0.5f);
        }
    }

    /**
     * Mirrors markWrongAnswer for the count before it is lowered, swapping the same heart back to
     * iconNameB; at zero or below it adds a bonus point instead.
     */
    public void restoreHeart(){
        if(wrongCount==1)
        {
            heartThree.setCompoundDrawablesWithIntrinsicBounds(0, iconNameB, 0, 0);
        }
        if(wrongCount==2)
        {
            heartTwo.setCompoundDrawablesWithIntrinsicBounds(0, iconNameB, 0, 0);

        }
        if(wrongCount==3)
        {
            heartOne.setCompoundDrawablesWithIntrinsicBounds(0, iconNameB, 0, 0);
        }

        if(wrongCount<=0)
        {
            bonusCount++;
            bonusText.setText("+"+bonusCount);
        }
    }


    @Override
    public void onBackPressed(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.zanst_3);
        builder.setMessage("\u0647\u06ce\u0634\u062a\u0627 \u0626\u06d5\u0646\u062c\u0627\u0645\u06cc \u062a\u0627\u0642\u06cc\u06a9\u0631\u062f\u0646\u06d5\u0648\u06d5\u06a9\u0627\u0646\u062a \u0628\u06d5\u062f\u06d5\u0633\u062a \u0646\u06d5\u0647\u06ce\u0646\u0627\u0648\u06d5 \u062f\u06d5\u062a\u06d5\u0648\u06ce\u062a \u0648\u0627\u0632 \u0628\u06ce\u0646\u06cc\u062a\u061f").setPositiveButton("\u0628\u06d5\u06b5\u06ce", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which){



                Intent myintent= new Intent(CAHfree.this,ResHighSfree.class);
                Bundle extras = new Bundle();
                extras.putInt("score",correctCount);
                extras.putInt("totalQs",questionsShown);
                extras.putInt("para", coins);
                myintent.putExtras(extras);
                startActivity(myintent);

                // Stops the background player only after the result screen has been started and
                // this activity finished.
                soundButton.setEnabled(false);
                CAHfree.super.finish();
                backgroundPlayer.stop();

            }
        }).setNegativeButton("\u0628\u06d5\u0631\u062f\u06d5\u0648\u0627\u0645 \u062f\u06d5\u0628\u0645", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        backgroundPlayer.release();
    }
}

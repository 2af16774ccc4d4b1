/*
 * Runs a timed multiple-choice quiz. Questions come from QuestionDatabase and are shown one at a
 * time across four radio options, under a 37-second countdown that restarts after each correct
 * answer. Checking an option locks the other options and calls markCorrectOption, which appends a
 * marker to the correct option's text. The Next handler then scores the pick by comparing its text
 * with the answer plus that marker. Correct answers add a point and 20 coins, wrong ones advance
 * wrongAnswers and the lifeline icons, and coins pay for the hint and skip buttons. Every exit (a
 * fourth mistake, timeout, the question limit or a confirmed back press) opens ResHighS with the
 * score, question number and coins.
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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.telterel.zanst.zanstbohamwan.database.QuestionDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CAH extends AppCompatActivity {

    private TextView timerText;


    /**
     * Loaded once in onCreate and read by position through questionIndex, so it must hold at least
     * one question for the first get(0); Next reads on while questionIndex is under its size.
     */
    private List<Question> questions;
    private Question currentQuestion;
    private TextView scoreText;
    private TextView questionNumberText;
    private TextView questionText;
    private TextView highScoreText;
    private RadioButton option0, option1, option2, option3;
    private Button nextButton;
    private Button hintButton;
    private Button skipButton;
    Button lifeline1Button;
    Button lifeline2Button;

    MediaPlayer bgMusicPlayer;
    CountDownTimer timer;



    /**
     * Number of correct answers, sent to ResHighS as "score".
     */
    private int score = 0;

    /**
     * Position of the next question to load, not the one on screen: showQuestion increments it
     * after filling the views, so while question 0 is shown it already holds 1.
     */
    private int questionIndex = 0;



    /**
     * One-based number of the question on screen, set by showQuestion and sent to ResHighS as
     * "totalQs".
     */
    private int totalQuestions = 0;


    /**
     * Counts timer ticks for the log message only; it is not reset when the timer restarts.
     */
    int tickCount = 0;

    /**
     * Coin balance, starting at 0: each correct answer adds 20, the hint costs 99 and the skip
     * button 70. Five correct answers give 100, enough for either; buying a hint then leaves 100 -
     * 99 = 1.
     */
    int coins = 0;
    private TextView pointsText;

    /**
     * Shown in pointsText with a leading plus. It rises when the skip button is used while
     * wrongAnswers is zero or below, and falls when a wrong answer leaves wrongAnswers at zero or
     * below.
     */
    int penaltyPoints = 0;

    /**
     * Wrong answers not yet undone by the skip button. Values 1 to 3 map to the three lifeline
     * icons and 4 ends the quiz; it goes negative when the skip button is used with no mistakes on
     * record.
     */
    private  int wrongAnswers = 0;

    /**
     * These three lists grow together on each answered Next press, so the same index refers to the
     * same question in all of them.
     */
    ArrayList<String> answers;
    ArrayList<String> questionTexts;
    ArrayList<String> correctAnswers;

    Button musicButton;
    MediaPlayer coinPlayer = new MediaPlayer();

    int musicOnIcon = R.drawable.on;
    int musicOffIcon = R.drawable.off;



    Button lifeline3Button;

    /**
     * Icon put on a lifeline button once the matching mistake has been made.
     */
    int usedLifelineIcon = R.drawable.ic_wb_sunny;

    /**
     * Icon restored on a lifeline button when refundPenalty undoes that mistake.
     */
    int unusedLifelineIcon = R.drawable.ic_wb_sunny_black_24dp;





    /**
     * Puts currentQuestion on screen with a fresh option state and advances questionIndex, so
     * callers must set currentQuestion first.
     */
    private void showQuestion() {

        // The option listeners ignore isChecked, so unchecking a selected option here runs its
        // listener, which disables the other options. The enabled, clickable and alpha resets
        // below come after these calls so that they win.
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


        // A zero-width transparent stroke replaces the red selection border and the correct-answer
        // color left from the previous question.
        GradientDrawable gdDefault = new GradientDrawable();
        gdDefault.setShape(GradientDrawable.RECTANGLE);
        gdDefault.setStroke(0, Color.TRANSPARENT);
        option0.setBackgroundDrawable(gdDefault);
        option1.setBackgroundDrawable(gdDefault);
        option2.setBackgroundDrawable(gdDefault);
        option3.setBackgroundDrawable(gdDefault);

        // Computed before the increment below, so it is the one-based number of this question:
        // with questionIndex 4 it shows question 5, and questionIndex then becomes 5.
        totalQuestions = questionIndex +1;

        questionNumberText.setText("" + "پرسیاری ژمارە" + totalQuestions );

        scoreText.setText("" + score);

        highScoreText.setText(coins + "دینار");

        questionText.setText(currentQuestion.getTitle());

        // The four option texts come from getSubtitle, getDetail, getExtra and getNote. The
        // correct answer is getSummary, which markCorrectOption and the Next handler compare
        // against these texts.
        option0.setText(currentQuestion.getSubtitle());
        option1.setText(currentQuestion.getDetail());
        option2.setText(currentQuestion.getExtra());

        option3.setText(currentQuestion.getNote());

        questionIndex++;

    }

    /**
     * Looks up the question and option views and creates the answer lists; onCreate runs it before
     * showQuestion, which needs these fields.
     */
    public void initViews() {

        questionNumberText = (TextView) findViewById(R.id.questionNumber);

        questionText = (TextView) findViewById(R.id.tvQuestion);
        option0 = (RadioButton) findViewById(R.id.radio0);
        option1 = (RadioButton) findViewById(R.id.radio1);
        option2 = (RadioButton) findViewById(R.id.radio2);
        option3 = (RadioButton) findViewById(R.id.radio3);
        nextButton = (Button) findViewById(R.id.btnNext);

        answers = new ArrayList<>();
        questionTexts = new ArrayList<>();
        correctAnswers = new ArrayList<>();

        pointsText = (TextView) findViewById(R.id.T_astera);
    }




    /**
     * Appends the marker to whichever option text equals getSummary and colors that option with
     * R.color.Rasta. The Next handler counts a pick as correct only when its text equals the
     * summary plus this marker, so an answer can score only after this method has run.
     */
    public void markCorrectOption() {

        GradientDrawable gdCorrectAns = new GradientDrawable();
        gdCorrectAns.setShape(GradientDrawable.RECTANGLE);
        gdCorrectAns.setStroke(0, Color.TRANSPARENT);

        String correctAnswer = currentQuestion.getSummary();

        // Once the marker is appended, the text no longer equals the summary, so later calls for
        // the same question add nothing. If no option text matches, nothing is marked and no pick
        // can score.
        if (option0.getText().equals(correctAnswer)) {
            option0.setText(currentQuestion.getSummary()+"(ڕاستە)");
            option0.setBackgroundDrawable(gdCorrectAns);
            option0.setBackgroundResource(R.color.Rasta);
        }

        if (option1.getText().equals(correctAnswer)) {
            option1.setText(currentQuestion.getSummary()+"(ڕاستە)");
            option1.setBackgroundDrawable(gdCorrectAns);
            option1.setBackgroundResource(R.color.Rasta);


        }


        if (option2.getText().equals(correctAnswer)) {

            option2.setText(currentQuestion.getSummary()+"(ڕاستە)");
            option2.setBackgroundDrawable(gdCorrectAns);
            option2.setBackgroundResource(R.color.Rasta);


        }

        if (option3.getText().equals(correctAnswer)) {

            option3.setText(currentQuestion.getSummary()+"(ڕاستە)");
            option3.setBackgroundDrawable(gdCorrectAns);
            option3.setBackgroundResource(R.color.Rasta);


        }

    }

    /**
     * Called right after wrongAnswers is incremented. Mistakes 1, 2 and 3 switch lifeline3Button,
     * lifeline2Button and lifeline1Button to the used icon in that order and show a toast.
     */
    public void applyWrongPenalty() {
        if (wrongAnswers ==1){
            lifeline3Button.setCompoundDrawablesWithIntrinsicBounds(0, usedLifelineIcon, 0, 0);
            Toast.makeText(CAH.this,"هەڵەی یەکەم",Toast.LENGTH_SHORT).show();
        }
        if (wrongAnswers ==2){
            lifeline2Button.setCompoundDrawablesWithIntrinsicBounds(0, usedLifelineIcon, 0, 0);
            Toast.makeText(CAH.this,"هەڵەی دووەم",Toast.LENGTH_SHORT).show();
        }

        if (wrongAnswers ==3){
            lifeline1Button.setCompoundDrawablesWithIntrinsicBounds(0, usedLifelineIcon, 0, 0);
            Toast.makeText(CAH.this,"هەڵەی سێیەم",Toast.LENGTH_SHORT).show();
        }

        // Reached only when earlier skip presses drove wrongAnswers below zero. Example: with
        // wrongAnswers 0, a skip press makes penaltyPoints 1 and wrongAnswers -1; the next wrong
        // answer brings wrongAnswers back to 0, and this branch returns penaltyPoints to 0.
        if (wrongAnswers <=0){

            penaltyPoints--;

            pointsText.setText("+" + penaltyPoints);
        }

    }



    /**
     * Enables the hint only while at least 99 coins remain; otherwise it is disabled and dimmed to
     * half alpha.
     */
    public void updateHintButton() {


        if (coins >= 99) {
            hintButton.setEnabled(true);
            hintButton.setAlpha(1.0f);

        } else {
            hintButton.setEnabled(false);
            hintButton.setAlpha(0.5f);

        }
    }


    /**
     * Same rule for the skip button with a 70-coin threshold, so with 85 coins the skip button is
     * usable but the hint is not.
     */
    public void updateSkipButton() {


        if (coins >= 70) {
            skipButton.setEnabled(true);
            skipButton.setAlpha(1.0f);

        } else {
            skipButton.setEnabled(false);
            skipButton.setAlpha(0.5f);

        }
    }

    /**
     * Mirror of applyWrongPenalty, called before wrongAnswers is decremented: it restores the icon
     * of the most recent mistake, or raises penaltyPoints when there is no mistake to undo.
     */
    public void refundPenalty() {


        if (wrongAnswers ==1){
            lifeline3Button.setCompoundDrawablesWithIntrinsicBounds(0, unusedLifelineIcon, 0, 0);
        }
        if (wrongAnswers ==2){
            lifeline2Button.setCompoundDrawablesWithIntrinsicBounds(0, unusedLifelineIcon, 0, 0);
        }

        if (wrongAnswers ==3){
            lifeline1Button.setCompoundDrawablesWithIntrinsicBounds(0, unusedLifelineIcon, 0, 0);
        }

        if (wrongAnswers <=0){


            penaltyPoints++;

            pointsText.setText("+" + penaltyPoints);
        }

    }






    /**
     * Countdown for the current question. onCreate starts it at 37 seconds with one-second ticks,
     * and a correct answer restarts it from the full length.
     */
    public class QuestionTimer extends CountDownTimer {

        public QuestionTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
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

            hintButton.setEnabled(false);
            hintButton.setAlpha(0.5f);

            skipButton.setEnabled(false);
            skipButton.setAlpha(0.5f);

            questionText.setEnabled(false);
            questionText.setAlpha(0.5f);

            timerText.setTextColor(Color.RED);
            nextButton.setTextColor(Color.RED);

            nextButton.setText("ئەنجام");

            // Replaces the scoring listener set in onCreate, so after a timeout the only way
            // forward is ResHighS with the current score, question number and coins.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent i = new Intent(CAH.this, ResHighS.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("score", score);
                    bundle.putInt("totalQs", totalQuestions);
                    bundle.putInt("para", coins);

                    i.putExtras(bundle);
                    startActivity(i);

                    finish();

                    bgMusicPlayer.stop();
                }
            });


        }

        @Override
        public void onTick(long millisUntilFinished) {


            String text = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)

                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            System.out.println(text);


            timerText.setText(text);

            Log.v("Log_tag", "Tick of Progress" + tickCount + millisUntilFinished);
            tickCount++;
        }
    }



    /**
     * A back press does not leave directly. Of the two DialogInterface listeners passed below, the
     * first opens ResHighS with the same extras as the other exits and stops the music. The second
     * does nothing, so the quiz and its timer keep running.
     */
    @Override
    public void onBackPressed() {


        new AlertDialog.Builder(this)

                .setIcon(R.mipmap.zanst_3)
                .setMessage("هێشتا ئەنجامی تاقیکردنەوەکانت بەدەست نەهێناوە دەتەوێت واز بێنیت؟")
                .setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Intent i = new Intent(CAH.this, ResHighS.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("score", score);
                        bundle.putInt("totalQs", totalQuestions);
                        bundle.putInt("para", coins);


                        i.putExtras(bundle);
                        startActivity(i);
                        musicButton.setEnabled(false);
                        CAH.super.finish();
                        bgMusicPlayer.stop();
                    }
                })
                .setNegativeButton("بەردەوام دەبم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();


    }


    /**
     * Sets up views, music, timer and questions, then wires the hint, skip, option and Next
     * listeners. The timer starts before the questions load, so the countdown begins while the
     * screen is still being built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_highscore);

        timerText = (TextView) findViewById(R.id.timers);
        // Placeholder shown until the first tick replaces it with the formatted seconds.
        timerText.setText("36");

       // 37,000 ms with 1,000 ms ticks, so the display starts near 36. Kept in a field so that the
       // Next listener can cancel and restart this same timer, and onDestroy can cancel it.
       timer = new QuestionTimer(37000, 1000);
       timer.start();

        initViews();
        scoreText = (TextView) findViewById(R.id.scoreee); //This is the TextView for displaying the score
        highScoreText = (TextView) findViewById(R.id.HighScoree);  //This is the TextView for displaying the coin balance
        lifeline1Button = (Button) findViewById(R.id.halla1);
        lifeline2Button = (Button) findViewById(R.id.halla2);
        lifeline3Button = (Button) findViewById(R.id.halla3);
        // Background music starts only when the "dang" preference is true, its default. The same
        // preference gates every sound on this screen, while "activity_setting" (default false)
        // gates vibration.
        bgMusicPlayer = MediaPlayer.create(this, R.raw.harpy);

        SharedPreferences musicPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        boolean soundOn =  musicPrefs.getBoolean("dang", true);
        if (soundOn) {
            bgMusicPlayer.start();
        }


        musicButton = (Button) findViewById(R.id.bt);
        musicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recreates the player if it is null, then toggles between pause and start and
                // swaps the button icon to match.
                if (bgMusicPlayer == null) {
                    bgMusicPlayer = MediaPlayer.create(CAH.this, R.raw.harpy);

                }

                if (bgMusicPlayer.isPlaying()) {
                    bgMusicPlayer.pause();
                    musicButton.setCompoundDrawablesWithIntrinsicBounds(musicOffIcon, 0, 0, 0);
                } else {
                    bgMusicPlayer.start();
                    musicButton.setCompoundDrawablesWithIntrinsicBounds(musicOnIcon, 0, 0, 0);
                }


            }
        });



        //create question



        QuestionDatabase qloader = new QuestionDatabase(this);

        // Loaded once; the first question is taken before the hint and skip buttons are looked up
        // and wired.
        questions = qloader.loadQuestions();


        currentQuestion = questions.get(questionIndex);

        hintButton = (Button) findViewById(R.id.btnP);
        skipButton = (Button) findViewById(R.id.btnA);


        // hintButton and skipButton must be looked up before these calls, since both update
        // methods use them; showQuestion moves questionIndex to 1.
        showQuestion();
        updateHintButton();
        updateSkipButton();

        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Buying the hint marks the correct option, then disables both paid buttons until
                // the next Next press re-checks them against the balance.
                markCorrectOption();

                hintButton.setEnabled(false);
                skipButton.setEnabled(false);



                // The button is enabled only at 99 or more coins and this press disables it, so
                // the balance never drops below 0 here.
                coins = coins - 99;
                highScoreText.setText("دینار" + coins );


                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

                boolean soundOn =  prefs.getBoolean("dang", true);
                if (soundOn) {
                MediaPlayer hintUsedPlayer = MediaPlayer.create(CAH.this, R.raw.coins2);
                hintUsedPlayer.setOnCompletionListener(MediaPlayer::release);
                hintUsedPlayer.start();
                }

            }
        });



        //We now make the skip button functional

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


               // refundPenalty must run before the decrement because it reads the current count:
               // with wrongAnswers 2 it restores lifeline2Button's icon, then the count drops to
               // 1.
               refundPenalty();
               wrongAnswers--;

                skipButton.setEnabled(false);

                hintButton.setEnabled(false);

                // As with the hint, the button is enabled only at 70 or more coins, so this
                // subtraction leaves at least 0.
                coins = coins - 70;
                highScoreText.setText("دینار" + coins );

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

                boolean soundOn =  prefs.getBoolean("dang", true);
                if (soundOn) {
                    MediaPlayer skipUsedPlayer = MediaPlayer.create(CAH.this, R.raw.coins2);
                    skipUsedPlayer.setOnCompletionListener(MediaPlayer::release);
                    skipUsedPlayer.start();
                }


            }
        });


        // Checking an option locks the choice: the other three are disabled, made unclickable and
        // dimmed, the pick gets a 2-pixel red border, and markCorrectOption then reveals the
        // answer. isChecked is not read, so the same steps run when this option is unchecked.
        option0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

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

                GradientDrawable gdOn = new GradientDrawable();
                gdOn.setShape(GradientDrawable.RECTANGLE);
                gdOn.setStroke(2, Color.RED);
                option0.setBackgroundDrawable(gdOn);


                markCorrectOption();

            }
        });


        // Same steps as option0's listener, with option1 left as the only active option.
        option1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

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


                GradientDrawable gdOn = new GradientDrawable();
                gdOn.setShape(GradientDrawable.RECTANGLE);
                gdOn.setStroke(2, Color.RED);
                option1.setBackgroundDrawable(gdOn);


                markCorrectOption();

            }
        });


        // Same steps again, with option2 left as the only active option.
        option2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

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

                GradientDrawable gdOn = new GradientDrawable();
                gdOn.setShape(GradientDrawable.RECTANGLE);
                gdOn.setStroke(2, Color.RED);
                option2.setBackgroundDrawable(gdOn);


                markCorrectOption();

            }
        });


        option3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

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

                GradientDrawable gdOn = new GradientDrawable();
                gdOn.setShape(GradientDrawable.RECTANGLE);
                gdOn.setStroke(2, Color.RED);
                option3.setBackgroundDrawable(gdOn);


                markCorrectOption();


            }
        });


        // Scores the checked option, then loads the next question or ends the quiz. A press with
        // nothing checked only shows a toast and re-checks the paid buttons.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
                // getCheckedRadioButtonId returns -1 when no option is checked, and the lookup
                // then yields null, which selects the no-answer branch.
                RadioButton rb = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());

                if (rb != null) {


                    Log.e("Answer", (currentQuestion.getSummary()+rb.getText()));//This tells us about our answers
                    answers.add(""+rb.getText());//Here we keep track of our answers
                    questionTexts.add(""+currentQuestion.getTitle());//here we log all our question texts
                    correctAnswers.add(""+currentQuestion.getSummary());//here we log the correct answers

                    radioGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                        }
                    });


                    // Counts as correct only if the checked text carries the marker from
                    // markCorrectOption, that is, only if it is the option that method marked.
                    if (((currentQuestion.getSummary()+"(ڕاستە)")).equals(rb.getText())) {
                        score++;

                        coins = coins + 20;

                        Log.e("comments","Correct Answer");

                        Log.d("score", "Obtained score "+ score);

                        coinPlayer.release();
                        coinPlayer = MediaPlayer.create(getApplicationContext(),R.raw.coins1);

                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

                        boolean soundOn =  prefs.getBoolean("dang", true);
                        if (soundOn) {
                            coinPlayer.start();
                        }


                        // Cancel then start restarts the countdown from 37 seconds for the next
                        // question; wrong answers leave the countdown running.
                        timer.cancel();
                        timer.start();


                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                        boolean vibChecked = prefs.getBoolean("activity_setting", false);

                        if (vibChecked) {
                            vibrator.vibrate(300);
                        }



                    } else {
                        Log.e("comments","Wrong Answer");
                        MediaPlayer audioPlayer;

                        Toast.makeText(CAH.this,"",Toast.LENGTH_SHORT).show();
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

                        boolean soundOn =  prefs.getBoolean("dang", true);
                        // Incremented before applyWrongPenalty, which reads the new count to
                        // choose the lifeline icon.
                        wrongAnswers++;

                        applyWrongPenalty();

                        // On a fourth uncanceled mistake the results open, but finish does not
                        // leave this handler, so the sound, vibration and next-question steps
                        // below still run.
                        if (wrongAnswers==4)
                        {
                            Intent i = new Intent(CAH.this, ResHighS.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("score", score);
                            bundle.putInt("totalQs", totalQuestions);
                            bundle.putInt("para", coins);

                            i.putExtras(bundle);
                            startActivity(i);

                            finish();
                             bgMusicPlayer.stop();
                        }


                        if (soundOn) {
                            audioPlayer = MediaPlayer.create(getApplicationContext(),R.raw.error);
                            audioPlayer.setOnCompletionListener(MediaPlayer::release);
                            audioPlayer.start();
                        }

                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                        boolean vibChecked = prefs.getBoolean("activity_setting", false);

                        if (vibChecked) {
                            vibrator.vibrate(40);
                        }


                    }


                    // questionIndex already points past the question just answered. While it is
                    // under the number of loaded questions, that entry is loaded and shown;
                    // otherwise the results open, unless a fourth wrong answer opened them already.
                    if (questionIndex < questions.size()) {




                        currentQuestion = questions.get(questionIndex);


                        showQuestion();




                    } else if (wrongAnswers != 4) {


                        Intent i = new Intent(CAH.this, ResHighS.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("score", score);
                        bundle.putInt("totalQs", totalQuestions);
                        bundle.putInt("para", coins);

                        i.putExtras(bundle);
                        startActivity(i);

                        finish();

                         bgMusicPlayer.stop();


                    }

                } else {

                    Log.e("comments","No Answer");

                    Toast.makeText(CAH.this,"تکایە وەڵامێک هەڵبژێرە",Toast.LENGTH_SHORT).show();


                }


                // Clears the selection for every press, answered or not, then re-enables or
                // disables the hint and skip buttons according to the balance, undoing any
                // disabling left by a purchase.
                radioGroup.clearCheck();

                updateHintButton();
                updateSkipButton();




            }
        });




    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        bgMusicPlayer.release();
    }
}

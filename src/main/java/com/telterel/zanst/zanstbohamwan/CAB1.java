/*
 * Runs one timed, ten-question multiple-choice quiz. onCreate loads the questions, shows the
 * first, and starts a QuizTimer countdown. Each answer flows through the same path: checking a
 * radio button locks the other options and calls markCorrectOptions to relabel the right one, then
 * the next button scores the pick, updates the counters and either calls showNextQuestion or opens
 * ResultActivity with the collected lists. questionIndex, score and the three answer lists are
 * shared by these callbacks and only ever move forward. When time runs out, QuizTimer.onFinish
 * rewires the next button so it opens a retry prompt instead.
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
 * All of this state belongs to a single attempt; a retry starts a new CAB1 instance rather than
 * resetting these fields.
 */
public class CAB1 extends AppCompatActivity {

    /**
     * Filled once in onCreate from QuestionDatabase; at least ten entries are needed, because
     * indexes 0 to 9 are read and get throws past the end.
     */
    private List<Question> questions;
    ScrollView scrollView;
    private Question currentQuestion;
    private TextView questionView;
    private TextView questionCountView;
    private TextView correctPercentView;
    private TextView remainingView;
    private TextView wrongPercentView;
    private TextView timerView;
    private TextView scoreView1;
    private TextView scoreView2;
    private TextView scoreView3;
    private RadioButton option0;
    private RadioButton option1;
    private RadioButton option2;
    private RadioButton option3;
    private Button nextButton;
    private Button themeButton;
    /**
     * Counts answers judged correct in the next button's handler; it is sent to ResultActivity as
     * "score" and shown in the timeout prompt.
     */
    private int score = 0;
    /**
     * Index of the next question to load, not the one on screen: showNextQuestion displays
     * currentQuestion and then bumps this, so while question 1 is shown it already holds 1.
     */
    private int questionIndex = 0;
    private int questionNumber=0;
    /**
     * Number of onTick calls so far, and also the value given to timerProgress.
     */
    int tickCount=0;
    CountDownTimer timer;
    MediaPlayer mediaPlayer =new MediaPlayer();
    private int correctPercent = 0;
    /**
     * Starts at 10 and drops by one per judged answer, so it always equals 10 minus the answers
     * given; the timeout prompt shows it as the unanswered count.
     */
    private int remainingQuestions = 10;
    private int wrongPercent = 0;

    /**
     * Drawable ids for the right-hand icons of the four options, one set per theme in the theme
     * dialog.
     */
    int blackIcon1 = R.drawable.prta;
    int blackIcon2 = R.drawable.prtb;
    int blackIcon3 = R.drawable.prtc;
    int blackIcon4 = R.drawable.prtd;


    int blueIcon1 = R.drawable.bluea;
    int blueIcon2 = R.drawable.blueb;
    int blueIcon3 = R.drawable.bluec;
    int blueIcon4 = R.drawable.blued;

    int seretaIcon1 = R.drawable.btna;
    int seretaIcon2 = R.drawable.btnb;
    int seretaIcon3 = R.drawable.btnc;
    int seretaIcon4 = R.drawable.btnd;

    ProgressBar correctProgress;
    ProgressBar timerProgress;
    ProgressBar wrongProgress;

    /**
     * Three parallel lists with one entry per judged answer, in the same order: the chosen
     * option's text, the question text and the stored answer. ResultActivity gets them as
     * myAnsList, myQuestion and myCorrect.
     */
    ArrayList<String> myAnswers;
    ArrayList<String> questionTexts;
    ArrayList<String> correctAnswers;
    /**
     * Passed to ResultActivity under the "band" key.
     */
    String bandName = "نیوەی وەرزی یەکەم (بەندی 1،2،3)";

    /**
     * Shows currentQuestion with a clean slate; the caller must set currentQuestion first, and
     * bindViews must already have run.
     */
    private void showNextQuestion() {

        // Undoes everything a previous pick did: the option listeners disabled and dimmed the
        // other buttons, and markCorrectOptions recoloured one of them.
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

        option0.setAlpha(1);
        option1.setAlpha(1);
        option2.setAlpha(1);
        option3.setAlpha(1);

// set border to transparent and thickness to nothing

        GradientDrawable gradientDrawable=new GradientDrawable();
        // A zero-width stroke on a plain rectangle, shared by all four options, removes the red
        // outline and the colour that the last question left behind.
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setStroke(0,Color.TRANSPARENT);
        option0.setBackgroundDrawable(gradientDrawable);
        option1.setBackgroundDrawable(gradientDrawable);
        option2.setBackgroundDrawable(gradientDrawable);
        option3.setBackgroundDrawable(gradientDrawable);

        // The shown number is one-based, so questionIndex 0 is displayed as 1 out of the fixed
        // total of 10.
        this.questionNumber = questionIndex + 1;
        questionCountView.setText("پرسیاری " + this.questionNumber + " لە کۆی 10");
        questionView.setText(this.currentQuestion.getQuestion());
        option0.setText(this.currentQuestion.getOptionA());
        option1.setText(this.currentQuestion.getOptionB());
        option2.setText(this.currentQuestion.getOptionC());
        option3.setText(this.currentQuestion.getOptionD());

        // After this, questionIndex points at the following question; the next button uses it both
        // to fetch that question and to detect the end (at 10).
        questionIndex += 1;
    }

    /**
     * Must run before showNextQuestion or any listener is set, since those use the option buttons.
     * It also creates the three answer lists, so calling it again would drop answers already
     * recorded.
     */
    public void bindViews() {

        questionCountView = (TextView) findViewById(R.id.tvNumberOfQuestions);
        questionView = (TextView) findViewById(R.id.tvQuestion);
        option0 = (RadioButton) findViewById(R.id.radio0);
        option1 = (RadioButton) findViewById(R.id.radio1);
        option2 = (RadioButton) findViewById(R.id.radio2);
        option3 = (RadioButton) findViewById(R.id.radio3);
        nextButton = (Button) findViewById(R.id.btnNext);

        myAnswers = new ArrayList<String>();
        questionTexts = new ArrayList<String>();
        correctAnswers = new ArrayList<String>();
    }

    /**
     * Finds the option whose text equals the stored answer, appends the marker suffix to its text
     * and gives it the R.color.Rasta background. The next button relies on that suffix to decide
     * whether the pick was right.
     */
    public void markCorrectOptions(){

        GradientDrawable gradientDrawable=new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setStroke(0,Color.TRANSPARENT);

        // Matching uses the current button text. Once an option is relabeled its text no longer
        // equals the bare answer, so a repeat call adds the suffix only once: answer "X" becomes
        // "X" plus suffix on the first call and is skipped on the second.
        String correctAns=currentQuestion.getAnswer();
        // Several options are relabeled only if several of them hold text identical to the answer;
        // if none match, nothing is marked and every pick will be scored wrong.
        if (option0.getText().equals(correctAns)) {
            option0.setText((currentQuestion.getAnswer())+"(ڕاستە)");
            option0.setBackgroundDrawable(gradientDrawable);
            // The colour resource replaces the drawable set just before it, so a correct pick
            // loses the red outline its listener drew and only wrong picks stay outlined.
            option0.setBackgroundResource(R.color.Rasta);
        }
        if (option1.getText().equals(correctAns)) {
            option1.setText((currentQuestion.getAnswer())+"(ڕاستە)");
            option1.setBackgroundDrawable(gradientDrawable);
            option1.setBackgroundResource(R.color.Rasta);
        }
        if (option2.getText().equals(correctAns)) {
            option2.setText((currentQuestion.getAnswer())+"(ڕاستە)");
            option2.setBackgroundDrawable(gradientDrawable);
            option2.setBackgroundResource(R.color.Rasta);
        }
        if (option3.getText().equals(correctAns)) {
            option3.setText((currentQuestion.getAnswer())+"(ڕاستە)");
            option3.setBackgroundDrawable(gradientDrawable);
            option3.setBackgroundResource(R.color.Rasta);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_b1);

        // The three circular bars show correct progress, the clock and wrong progress; each answer
        // moves the first or third by 10.
        correctProgress = (ProgressBar) findViewById(R.id.circularProgressbar);
        timerProgress = (ProgressBar) findViewById(R.id.circularProgressbar2);
        wrongProgress = (ProgressBar) findViewById(R.id.circularProgressbar3);
        correctPercentView = (TextView) findViewById(R.id.tv);
        remainingView = (TextView) findViewById(R.id.tv2);
        wrongPercentView = (TextView) findViewById(R.id.tv3);
        scoreView1 = (TextView) findViewById(R.id.v1);
        scoreView2 = (TextView) findViewById(R.id.v2);
        scoreView3 = (TextView) findViewById(R.id.v3);
        timerView = (TextView) findViewById(R.id.timers);
        // The first onTick overwrites this text about a second after start.
        timerView.setText("00:05:00");

        // 15 * 60 * 1000 = 900000 ms counted down in 1000 ms steps, so onTick runs about once a
        // second and onFinish runs after 15 minutes.
        timer = new QuizTimer(15 * 60 * 1000, 1000).start();

        // tickCount is still 0 here, so the clock bar starts empty.
        timerProgress.setProgress(this.tickCount);

        scrollView = (ScrollView) findViewById(R.id.sv);

        themeButton = (Button) findViewById(R.id.bt);
        themeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each label is matched by exact string equality in the item handler below, so any
                // change to one of these literals, including the double space in the third, must
                // be made there too.
                final String[] theme = {"ڕوکاری سپی", "ڕوکاری شەو", "ڕوکاری  سەرەتا"};

                // The inflated layout supplies the ListView with id lv; the second string is
                // passed to builder.setTitle, and show() returns the object that each branch dismisses once
                // a theme is applied.
                AlertDialog.Builder builder = new AlertDialog.Builder(CAB1.this);
                View v2 = getLayoutInflater().inflate(R.layout.activity_blue, null);
                builder.setView(v2);
                builder.setTitle("گۆڕینی ڕوکاری کاتی");

                ListView themeList = (ListView) v2.findViewById(R.id.lv);
                themeList.setAdapter(new ArrayAdapter(getApplicationContext(), android.R.layout.simple_list_item_1, theme));

                final AlertDialog dialog = builder.show();

                // Each branch recolours the background, the option icons and every text view, then
                // dismisses the dialog. A tap on an entry that matches no branch leaves the dialog
                // open.
                themeList.setOnItemClickListener(new ListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Applies the blue icon set on a light background with black text.
                        if (theme[position].equals("ڕوکاری سپی")) {
                            scrollView.setBackgroundResource(R.color.bgs);
                            option0.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueIcon1, 0);
                            option1.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueIcon2, 0);
                            option2.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueIcon3, 0);
                            option3.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueIcon4, 0);
                            option0.setTextColor(Color.BLACK);
                            option1.setTextColor(Color.BLACK);
                            option2.setTextColor(Color.BLACK);
                            option3.setTextColor(Color.BLACK);
                            questionView.setTextColor(Color.BLACK);
                            timerView.setTextColor(Color.BLACK);
                            questionCountView.setTextColor(Color.BLACK);
                            scoreView1.setTextColor(Color.BLACK);
                            scoreView2.setTextColor(Color.BLACK);
                            scoreView3.setTextColor(Color.BLACK);
                            correctPercentView.setTextColor(Color.BLACK);
                            remainingView.setTextColor(Color.BLACK);
                            wrongPercentView.setTextColor(Color.BLACK);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.BLACK);
                            dialog.dismiss();
                        }

                        // Applies the dark icon set on a black background with white text.
                        if (theme[position].equals("ڕوکاری شەو")) {
                            scrollView.setBackgroundResource(R.color.black);
                            option0.setCompoundDrawablesWithIntrinsicBounds(0, 0, blackIcon1, 0);
                            option1.setCompoundDrawablesWithIntrinsicBounds(0, 0, blackIcon2, 0);
                            option2.setCompoundDrawablesWithIntrinsicBounds(0, 0, blackIcon3, 0);
                            option3.setCompoundDrawablesWithIntrinsicBounds(0, 0, blackIcon4, 0);
                            option0.setTextColor(Color.WHITE);
                            option1.setTextColor(Color.WHITE);
                            option2.setTextColor(Color.WHITE);
                            option3.setTextColor(Color.WHITE);
                            questionView.setTextColor(Color.WHITE);
                            timerView.setTextColor(Color.WHITE);
                            questionCountView.setTextColor(Color.WHITE);
                            scoreView1.setTextColor(Color.WHITE);
                            scoreView2.setTextColor(Color.WHITE);
                            scoreView3.setTextColor(Color.WHITE);
                            correctPercentView.setTextColor(Color.WHITE);
                            remainingView.setTextColor(Color.WHITE);
                            wrongPercentView.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.WHITE);
                            dialog.dismiss();
                        }

                        // Applies the default icon set with cyan text, but the three percentage
                        // labels are set to white and the next button gets R.color.index.
                        if (theme[position].equals("ڕوکاری  سەرەتا")) {
                            scrollView.setBackgroundResource(R.color.Svbg);
                            option0.setCompoundDrawablesWithIntrinsicBounds(0, 0, seretaIcon1, 0);
                            option1.setCompoundDrawablesWithIntrinsicBounds(0, 0, seretaIcon2, 0);
                            option2.setCompoundDrawablesWithIntrinsicBounds(0, 0, seretaIcon3, 0);
                            option3.setCompoundDrawablesWithIntrinsicBounds(0, 0, seretaIcon4, 0);
                            option0.setTextColor(Color.CYAN);
                            option1.setTextColor(Color.CYAN);
                            option2.setTextColor(Color.CYAN);
                            option3.setTextColor(Color.CYAN);
                            questionView.setTextColor(Color.CYAN);
                            timerView.setTextColor(Color.CYAN);
                            questionCountView.setTextColor(Color.CYAN);
                            scoreView1.setTextColor(Color.CYAN);
                            scoreView2.setTextColor(Color.CYAN);
                            scoreView3.setTextColor(Color.CYAN);
                            correctPercentView.setTextColor(Color.WHITE);
                            remainingView.setTextColor(Color.WHITE);
                            wrongPercentView.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.index);
                            nextButton.setTextColor(Color.CYAN);
                            dialog.dismiss();
                        }
                    }
                });

                // Plays R.raw.start each time the theme button is pressed, from a new player
                // created for each press and released once it has played.
                MediaPlayer startPlayer= MediaPlayer.create(getApplicationContext(),R.raw.start);
                startPlayer.setOnCompletionListener(MediaPlayer::release);
                startPlayer.start();
            }
        });


        // The views have to be bound before the first question can be shown, and the question must
        // be loaded before showNextQuestion dereferences currentQuestion.
        bindViews();
        QuestionDatabase db = new QuestionDatabase(this);
        this.questions = db.loadQuestions();
        // questionIndex is 0 here, so the first stored question is shown and showNextQuestion
        // moves the index to 1.
        this.currentQuestion = this.questions.get(this.questionIndex);
        showNextQuestion();

        // The four checked-change listeners are identical apart from which option stays active.
        // They do not look at isChecked, so they run whenever that button's checked state changes,
        // including when it is cleared.
        option0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Locks the answer: only the chosen button stays enabled and clickable at full
                // opacity, while the others are dimmed to half.
                option0.setEnabled(true);
                option1.setEnabled(false);
                option2.setEnabled(false);
                option3.setEnabled(false);
                option0.setClickable(true);
                option1.setClickable(false);
                option2.setClickable(false);
                option3.setClickable(false);
                option0.setAlpha(1);
                option1.setAlpha(0.5f);
                option2.setAlpha(0.5f);
                option3.setAlpha(0.5f);
                // A 2 px red outline marks the chosen option; markCorrectOptions then replaces it
                // if this option is the correct one.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setStroke(2, Color.RED);
                option0.setBackgroundDrawable(gradientDrawable);
                // Reveals the right answer as soon as a choice is made, before the next button
                // scores it.
                markCorrectOptions();
            }
        });
       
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
                option1.setAlpha(1);
                option2.setAlpha(0.5f);
                option3.setAlpha(0.5f);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setStroke(2, Color.RED);
                option1.setBackgroundDrawable(gradientDrawable);
                markCorrectOptions();
            }
        });
        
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
                option2.setAlpha(1);
                option3.setAlpha(0.5f);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setStroke(2, Color.RED);
                option2.setBackgroundDrawable(gradientDrawable);
                markCorrectOptions();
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
                option3.setAlpha(1);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setStroke(2, Color.RED);
                option3.setBackgroundDrawable(gradientDrawable);
                markCorrectOptions();
            }
        });

        // Scores the checked option, records it, then either advances or ends the quiz. With
        // nothing checked it only shows a prompt, and no counters change.
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RadioGroup questionsGroup = (RadioGroup) findViewById(R.id.radioGroup1);
                // With nothing checked the group returns -1, which finds no view and leaves
                // answerButton null.
                RadioButton answerButton = (RadioButton) findViewById(questionsGroup.getCheckedRadioButtonId());
                if (answerButton != null) {
                    Log.e("Answer", currentQuestion.getAnswer()+ answerButton.getText());
                    // The text is recorded as shown, so a correct pick is stored with the marker
                    // suffix and a wrong one without it.
                    myAnswers.add(""+answerButton.getText());
                    questionTexts.add(""+currentQuestion.getQuestion());
                    correctAnswers.add(""+currentQuestion.getAnswer());

                    questionsGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    // A pick counts as correct only if its text equals the answer plus the suffix
                    // that markCorrectOptions added. For answer "X", the chosen option reads "X"
                    // plus the suffix, so the strings are equal and score goes up by 1.
                    if ((currentQuestion.getAnswer()+ "(ڕاستە)").equals(answerButton.getText())) {
                        score += 1;
                        Log.e("comments", "Correct Answer");
                        Log.d("score", "Obtained score " + score);
                        Toast.makeText(CAB1.this,"ڕاستە",Toast.LENGTH_SHORT).show();
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.rast);
                        // Sound plays unless the "dang" preference is false, because it defaults
                        // to true. Vibration below needs "activity_setting" to be true, because
                        // it defaults to false.
                        boolean dang = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);
                        if (dang) {
                            mediaPlayer.start();
                        }
                        // Each answer is worth 10 percent, so over ten questions correctPercent
                        // plus wrongPercent reaches 100; for example, 7 right and 3 wrong show 70%
                        // and 30%.
                        correctProgress.incrementProgressBy(10);
                        correctPercent+=10;
                        correctPercentView.setText(correctPercent+"%");
                        remainingQuestions-=1;
                        remainingView.setText(remainingQuestions+"پرسیار");
                        final Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                        boolean vibrateTouch=PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("activity_setting", false);
                        if (vibrateTouch) {
                            // A correct answer vibrates for 300 ms and a wrong one, below, for 40
                            // ms.
                            vibrator.vibrate(300);
                        }
                    }else {
                        Log.e("comments", "Wrong Answer");
                        Toast.makeText(CAB1.this,"هەڵەیە",Toast.LENGTH_SHORT).show();
                        boolean dangWrong = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);
                        if (dangWrong) {
                            MediaPlayer wrongPlayer = MediaPlayer.create(getApplicationContext(), R.raw.halla);
                            wrongPlayer.setOnCompletionListener(MediaPlayer::release);
                            wrongPlayer.start();
                        }
                        wrongProgress.incrementProgressBy(10);
                        wrongPercent+=10;
                        wrongPercentView.setText(wrongPercent+"%");
                        remainingQuestions-=1;
                        remainingView.setText(remainingQuestions+"پرسیار");
                        final Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                        boolean vibrateWrong=PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("activity_setting", false);
                        if (vibrateWrong) {
                            vibrator.vibrate(40);
                        }
                    }
                    // questionIndex was already advanced by showNextQuestion, so the value 10 here
                    // means the tenth question has just been judged.
                    if (questionIndex < 10) {
                        currentQuestion = questions.get(questionIndex);
                        showNextQuestion();
                    } else {
                        // The result screen gets the score, a fixed total of 10, the three
                        // parallel lists and bandName.
                        Intent resultIntent = new Intent(CAB1.this, ResultActivity.class);
                        Bundle resultBundle = new Bundle();
                        resultBundle.putInt("score", score);
                        resultBundle.putInt("totalQs", 10);
                        resultBundle.putStringArrayList("myAnsList",myAnswers);
                        resultBundle.putStringArrayList("myQuestion",questionTexts);
                        resultBundle.putStringArrayList("myCorrect",correctAnswers);
                        resultBundle.putString("band", bandName);
                        resultIntent.putExtras(resultBundle);
                        startActivity(resultIntent);
                        // finish removes this quiz, so pressing back on the result screen does not
                        // return to it.
                        finish();
                    }
                } else {
                    Log.e("comments", "No Answer");
                    Toast.makeText(CAB1.this,"تکایە وەڵامێک هەڵبژێرە",Toast.LENGTH_SHORT).show();
                }
                // Runs on every click, including the no-answer case, and after showNextQuestion,
                // so the check is cleared only once the next question's text is already in place.
                questionsGroup.clearCheck();
            }
        });
    }

    /**
     * An inner class, so its callbacks can reach the activity's views and counters directly; one
     * instance is started in onCreate.
     */
    public class QuizTimer extends CountDownTimer {
        public QuizTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Ends the attempt by disabling and dimming the options and question, turning the clock
         * and next button red, and relabeling the button.
         */
        @Override
        public void onFinish() {
            timerView.setText("کات تەواو بوو..ببورە");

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
            questionView.setEnabled(false);
            questionView.setAlpha(.5f);
            timerView.setTextColor(Color.RED);
            nextButton.setTextColor(Color.RED);
            nextButton.setText("ئەنجام");

            // Replacing the listener stops the button from judging answers after timeout; from now
            // on it opens a prompt that shows score and remainingQuestions.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder tryAgain=new AlertDialog.Builder(CAB1.this);
                    tryAgain.setTitle("کاتی وەڵام دانەوەت کۆتایی هاتوە و لە کۆی 10 پرسیار"+score+"نمرەت بەدەست هێنا");
                    tryAgain.setMessage("پرسیاری وەڵام نەدراوە"+remainingQuestions+"پرسیاردەتەوێت تاقیکردنەوەکەت دوبارەبکەیتەوە؟");
                    // This choice starts a new CAB1, which reloads the questions and restarts the
                    // timer from zero, and then closes this one.
                    tryAgain.setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent tryAgainIntent=new Intent(CAB1.this,CAB1.class);
                            startActivity(tryAgainIntent);
                            finish();
                        }
                    });
                    // This choice goes to ControlUI and closes the quiz without opening
                    // ResultActivity.
                    tryAgain.setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent homeIntent=new Intent(CAB1.this, ControlUI.class);
                            startActivity(homeIntent);
                            finish();
                        }
                    });

                    tryAgain.show();
                }
            });
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining milliseconds into hours, minutes and seconds by taking away the
            // larger units. For example, 754000 ms gives 0 hours, 12 minutes, and 754 minus 720 =
            // 34 seconds, shown as "00:12:34".
            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            timerView.setText(hms);

            Log.v("Log_tag", "Tick of Progress" + tickCount + millisUntilFinished);
            // The bar advances one step per tick, so its position counts elapsed seconds rather
            // than remaining time.
            tickCount++;
            timerProgress.setProgress(tickCount);

        }
    }


    /**
     * super.onBackPressed is never called, so back does not close the quiz directly. It only opens
     * a confirmation.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setIcon(R.mipmap.zanst_3)
        .setMessage("هێشتا ئەنجامی تاقیکردنەوەکانت بەدەست نەهێناوە دەتەوێت واز بێنیت؟")

        .setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {

            // Only this choice leaves the quiz, finishing it without results; the other two
            // handlers are empty.
            public void onClick(DialogInterface dialog, int which) {

                finish();
            }
        })

        .setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
            }
        })

        .setNeutralButton("بەردەوام دەبم", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}

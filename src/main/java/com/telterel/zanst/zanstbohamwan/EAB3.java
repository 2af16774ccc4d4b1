/*
 * Runs a timed 25-question multiple-choice quiz. onCreate binds the views, loads questions from
 * QuestionDatabase, shows the first one and starts a five-minute QuizTimer. Picking an option
 * locks the others and outlines the pick in red, and highlightCorrectOption adds "(ڕاستە)" to the
 * label of whichever option matches the question's summary. The next button scores the pick
 * against that labelled text, updates the percentages and records it, then loads the next question
 * or, after the 25th, sends the results to ResultAct3. If time runs out first, the options lock
 * and the next button instead offers a restart or a return to ControlUI.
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

public class EAB3 extends AppCompatActivity {
    /**
     * Plays the correct-answer sound. The correct branch of the next button releases it and
     * creates a new player each time. The wrong branch uses its own local player.
     */
    MediaPlayer player=new MediaPlayer();

    /**
     * The player's chosen option texts, one per answered question and in answer order. Passed to
     * ResultAct3 as "myAnsList". A correct pick is stored with its "(ڕاستە)" suffix.
     */
    ArrayList<String> answers;
    /**
     * Question titles, added in step with answers so that the same index in all three lists refers
     * to one question.
     */
    ArrayList<String> questionTexts;
    /**
     * Each question's summary, the text that counts as correct, kept in step with answers and
     * questionTexts.
     */
    ArrayList<String> correctAnswers;
    /**
     * Right-side option icons for the "ڕوکاری سپی" theme. The prt* and btn* groups below serve the
     * other two themes, in the same A to D order.
     */
    int blueIcon1 =R.drawable.bluea;
    int blueIcon2 =R.drawable.blueb;
    int blueIcon3 =R.drawable.bluec;
    int blueIcon4 = R.drawable.blued;
    int defaultIcon1 =R.drawable.prta;
    int defaultIcon2 =R.drawable.prtb;
    int defaultIcon3 =R.drawable.prtc;
    int defaultIcon4 = R.drawable.prtd;
    int svIcon1 =R.drawable.btna;
    int svIcon2 =R.drawable.btnb;
    int svIcon3 =R.drawable.btnc;
    int svIcon4 = R.drawable.btnd;
    /**
     * Timer ticks since the quiz started, roughly one per second, and used as the timer bar's
     * progress. It is never reset inside this activity.
     */
    int tickCount = 0;
    CountDownTimer timer;
    /**
     * Count of correct answers, sent as "score" to ResultAct3 and shown in the timeout dialog.
     */
    private int score = 0;
    /**
     * Index of the next question to load. loadQuestion increments it, so while question n is on
     * screen it holds n, and the next button reads questions.get(questionIndex) to fetch question
     * n+1.
     */
    private int questionIndex = 0;
    /**
     * One-based number of the question on screen, only used to build the "of 25" header.
     */
    private int questionNumber = 0;
    private List<Question> questions;
    private Question currentQuestion;
    private TextView questionNumberView;
    private TextView questionView;
    /**
     * Label for this quiz, sent to ResultAct3 under the key "band".
     */
    String levelName="نیوەی وەرزی دووەم (بەندی 9 ، 10 ، 11)";
    private RadioButton optionA;
    private RadioButton optionB;
    private RadioButton optionC;
    private RadioButton optionD;
    private Button nextButton;
    ProgressBar timerBar;
    private TextView timerView;
    private TextView label1;
    private TextView label2;
    private TextView label3;
    /**
     * Percentage shown for correct answers. Each correct answer adds 4, so 25 correct answers
     * reach 100.
     */
    private int correctPercent = 0;
    ProgressBar correctBar;
    private TextView correctPercentView;
    /**
     * Questions not yet answered. Each scored answer decrements it, so in the timeout dialog it is
     * the unanswered count. For example, 10 answers before time runs out leaves 15.
     */
    private int questionsRemaining = 25;
    private TextView questionsLeftView;
    /**
     * Percentage for wrong answers, stepping by 4 like correctPercent. Correct and wrong together
     * reach 100 only when all 25 questions are answered.
     */
    private int wrongPercent = 0;
    ProgressBar wrongBar;
    private TextView wrongPercentView;
    private Button themeButton;
    ScrollView scrollView;

    /**
     * Resets the four options and shows currentQuestion. Callers must set currentQuestion first
     * and must have run bindViews, because every option field is read here.
     */
    private void loadQuestion() {
        // Unchecking, re-enabling, restoring full opacity and clearing the background undo what an
        // option's check listener and highlightCorrectOption did to the previous question.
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

        optionA.setAlpha(1.0F);
        optionB.setAlpha(1.0F);
        optionC.setAlpha(1.0F);
        optionD.setAlpha(1.0F);

        // A borderless rectangle replaces the red outline and the correct-answer colour. The four
        // buttons share this one drawable instance.
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setStroke(0, 0);

        optionA.setBackgroundDrawable(gd);
        optionB.setBackgroundDrawable(gd);
        optionC.setBackgroundDrawable(gd);
        optionD.setBackgroundDrawable(gd);

        // Computed before the increment below. On the first load, index 0 shows "پرسیاری 1 لە کۆی
        // 25" and questionIndex ends at 1.
        questionNumber = questionIndex + 1;
        questionNumberView.setText("پرسیاری "+questionNumber + " لە کۆی 25");
        questionView.setText(currentQuestion.getTitle());
        // Options A to D take the subtitle, detail, extra and note fields in that order. The
        // correct answer is not stored by position; it is whichever of these equals getSummary().
        optionA.setText(currentQuestion.getSubtitle());
        optionB.setText(currentQuestion.getDetail());
        optionC.setText(currentQuestion.getExtra());
        optionD.setText(currentQuestion.getNote());

        // Moves to the next question only here. The next button relies on this to know both which
        // question comes next and when 25 have been shown.
        questionIndex++;
    }

    /**
     * Looks up the question, option and next-button views and creates empty result lists. onCreate
     * calls it before the first loadQuestion, because that method uses these fields.
     */
    public void bindViews() {

        questionNumberView = (TextView) findViewById(R.id.tvNumberOfQuestions);
        questionView = (TextView) findViewById(R.id.tvQuestion);
        optionA = (RadioButton) findViewById(R.id.radio0);
        optionB = (RadioButton) findViewById(R.id.radio1);
        optionC = (RadioButton) findViewById(R.id.radio2);
        optionD = (RadioButton) findViewById(R.id.radio3);
        nextButton = (Button) findViewById(R.id.btnNext);
        answers = new ArrayList<String>();
        questionTexts = new ArrayList<String>();
        correctAnswers = new ArrayList<String>();
    }

    /**
     * Marks the correct option by matching each option's current text against the question
     * summary. On a match, it appends "(ڕاستە)" to that option and colours it with R.color.Rasta.
     * Each check listener calls this right after a pick, so the correct option is revealed
     * whichever option was chosen. The next button then counts an answer as correct only when the
     * picked button's text equals summary plus that suffix. For example, with summary "X", picking
     * the option labelled "X" gives it the label "X(ڕاستە)", and the comparison succeeds.
     */
    public void highlightCorrectOption() {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setStroke(0, 0);
        final String answer = currentQuestion.getSummary();

        // Each option is tested on its own, so if two options carry the same text as the summary,
        // both are marked.
        if (optionA.getText().equals(answer)) {
            optionA.setText(currentQuestion.getSummary() + "(ڕاستە)");
            optionA.setBackgroundDrawable(gd);
            // This colour resource is set after the drawable above, so the Rasta colour is what
            // shows as the background.
            optionA.setBackgroundResource(R.color.Rasta);
        }

        if (optionB.getText().equals(answer)) {
            optionB.setText(currentQuestion.getSummary() +  "(ڕاستە)");
            optionB.setBackgroundDrawable(gd);
            optionB.setBackgroundResource(R.color.Rasta);
        }

        if (optionC.getText().equals(answer)) {
            optionC.setText(currentQuestion.getSummary() +  "(ڕاستە)");
            optionC.setBackgroundDrawable(gd);
            optionC.setBackgroundResource(R.color.Rasta);
        }

        if (optionD.getText().equals(answer)) {
            optionD.setText(currentQuestion.getSummary() + "(ڕاستە)");
            optionD.setBackgroundDrawable(gd);
            optionD.setBackgroundResource(R.color.Rasta);
        }

    }

    /**
     * Back does not leave directly, because super is never called. "بەڵێ" finishes the activity.
     * The other two buttons have empty handlers, so the dialog simply closes and the quiz and its
     * timer carry on.
     */
    @Override
    public void onBackPressed() {
        //Create the builder


        AlertDialog.Builder alert_box = new AlertDialog.Builder(this);
        alert_box.setIcon(R.mipmap.zanst_3);
        alert_box.setMessage("هێشتا ئەنجامی تاقیکردنەوەکانت بەدەست نەهێناوە دەتەوێت واز بێنیت؟")
                .setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }

                }).setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


            }
        })
                .setNeutralButton("بەردەوام دەبم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                    }

                }).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lookups below depend on act_b3 being set first.
        setContentView(R.layout.act_b3);
        correctBar = (ProgressBar) findViewById(R.id.circularProgressbar);
        timerBar = (ProgressBar) findViewById(R.id.circularProgressbar2);
        wrongBar = (ProgressBar) findViewById(R.id.circularProgressbar3);
        correctPercentView= (TextView)findViewById(R.id.tv);
        questionsLeftView = (TextView) findViewById(R.id.tv2);
        wrongPercentView = (TextView) findViewById(R.id.tv3);
        label1 = (TextView) findViewById(R.id.v1);
        label2 = (TextView) findViewById(R.id.v2);
        label3 = (TextView) findViewById(R.id.v3);


        timerView = (TextView) findViewById(R.id.timers);
        // Shows the full five minutes until the first onTick overwrites it.
        timerView.setText("00:05:00");
        // 300000 ms with a 1000 ms interval gives about 300 ticks. Its reference is kept so
        // onDestroy can cancel it.
        timer = new QuizTimer(300000, 1000).start(); // 5 minutes
        timerBar.setProgress(tickCount);
        scrollView=(ScrollView)findViewById(R.id.sv);
        themeButton=(Button)findViewById(R.id.bt);

        // Opens a dialog listing three themes and plays the start sound each time the dialog
        // opens.
        themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              final   String[] items={
                        "ڕوکاری سپی",
                        "ڕوکاری شەو",
       "ڕوکاری  سەرەتا"
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(EAB3.this);
                View view1=getLayoutInflater().inflate(R.layout.activity_blue,null);
                builder.setView(view1);
                builder.setTitle("گۆڕینی ڕوکاری کاتی");
                final ListView lv=(ListView)view1.findViewById(R.id.lv);
                // Item order in this array sets the list order. The click handler below matches by
                // text, not position.
                lv.setAdapter(new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_list_item_1, items));
                // The dialog reference is kept so each theme branch can dismiss it after applying
                // its colours.
                final AlertDialog d=builder.show();
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Matching is by exact string. Each literal here must stay identical to
                        // its entry in items, including the double space in "ڕوکاری  سەرەتا", or
                        // that theme can no longer be chosen.
                        if(items[position].equals("ڕوکاری سپی")){
                            scrollView.setBackgroundResource(R.color.bgs);
                            // Sets only the right-hand compound drawable. Zeros leave the other
                            // three sides empty.
                            optionA.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueIcon1, 0);
                            optionB.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueIcon2, 0);
                            optionC.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueIcon3, 0);
                            optionD.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueIcon4, 0);
                            optionA.setTextColor(Color.BLACK);
                            optionB.setTextColor(Color.BLACK);
                            optionC.setTextColor(Color.BLACK);
                            optionD.setTextColor(Color.BLACK);
                            questionView.setTextColor(Color.BLACK);
                            timerView.setTextColor(Color.BLACK);
                            questionNumberView.setTextColor(Color.BLACK);
                            label1.setTextColor(Color.BLACK);
                            label2.setTextColor(Color.BLACK);
                            label3.setTextColor(Color.BLACK);
                            correctPercentView.setTextColor(Color.BLACK);
                            questionsLeftView.setTextColor(Color.BLACK);
                            wrongPercentView.setTextColor(Color.BLACK);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.BLACK);

                            d.dismiss();
                        }
                        if(items[position].equals("ڕوکاری شەو")){
                            scrollView.setBackgroundResource(R.color.black);
                            optionA.setCompoundDrawablesWithIntrinsicBounds(0, 0, defaultIcon1, 0);
                            optionB.setCompoundDrawablesWithIntrinsicBounds(0, 0, defaultIcon2, 0);
                            optionC.setCompoundDrawablesWithIntrinsicBounds(0, 0, defaultIcon3, 0);
                            optionD.setCompoundDrawablesWithIntrinsicBounds(0, 0, defaultIcon4, 0);
                            optionA.setTextColor(Color.WHITE);
                            optionB.setTextColor(Color.WHITE);
                            optionC.setTextColor(Color.WHITE);
                            optionD.setTextColor(Color.WHITE);
                            questionView.setTextColor(Color.WHITE);
                            timerView.setTextColor(Color.WHITE);
                            questionNumberView.setTextColor(Color.WHITE);
                            label1.setTextColor(Color.WHITE);
                            label2.setTextColor(Color.WHITE);
                            label3.setTextColor(Color.WHITE);
                            correctPercentView.setTextColor(Color.WHITE);
                            questionsLeftView.setTextColor(Color.WHITE);
                            wrongPercentView.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.WHITE);




                            d.dismiss();
                        }
                        if(items[position].equals("ڕوکاری  سەرەتا")){
                            // The start theme uses cyan for most text, but white for the three
                            // percentage and count labels.
                            scrollView.setBackgroundResource(R.color.Svbg);
                            optionA.setCompoundDrawablesWithIntrinsicBounds(0, 0, svIcon1, 0);
                            optionB.setCompoundDrawablesWithIntrinsicBounds(0, 0, svIcon2, 0);
                            optionC.setCompoundDrawablesWithIntrinsicBounds(0, 0, svIcon3, 0);
                            optionD.setCompoundDrawablesWithIntrinsicBounds(0, 0, svIcon4, 0);
                            optionA.setTextColor(Color.CYAN);
                            optionB.setTextColor(Color.CYAN);
                            optionC.setTextColor(Color.CYAN);
                            optionD.setTextColor(Color.CYAN);
                            questionView.setTextColor(Color.CYAN);
                            timerView.setTextColor(Color.CYAN);
                            questionNumberView.setTextColor(Color.CYAN);
                            label1.setTextColor(Color.CYAN);
                            label2.setTextColor(Color.CYAN);
                            label3.setTextColor(Color.CYAN);
                            correctPercentView.setTextColor(Color.WHITE);
                            questionsLeftView.setTextColor(Color.WHITE);
                            wrongPercentView.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.index);
                            nextButton.setTextColor(Color.CYAN);








                            d.dismiss();
                        }
                    }
                });


                // A new player is created per dialog opening and frees itself when the sound ends.
                // It plays whatever theme is later chosen.
                MediaPlayer startSound=MediaPlayer.create(getApplicationContext(),R.raw.start);
                startSound.setOnCompletionListener(MediaPlayer::release);
                startSound.start();
            }
        });
        // Must run before loadQuestion below, which reads the option and question views that
        // bindViews assigns.
        bindViews();
        // loadQuestions must return at least 25 questions, because the quiz reads indexes 0
        // through 24 and would throw on a shorter list.
        QuestionDatabase quizDB = new QuestionDatabase(this);
        // Question order here is the order the quiz presents. The first 25 entries are the only
        // ones ever shown.
        questions = quizDB.loadQuestions();
        // questionIndex is still 0 here, so the first question is loaded and loadQuestion moves
        // the index to 1.
        currentQuestion = questions.get(questionIndex);
        loadQuestion();

        // Runs whenever A's checked state changes, since isChecked is not read. It locks the other
        // options at half opacity, outlines A in red, then reveals the correct answer.
        optionA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                optionA.setEnabled(true);
                optionB.setEnabled(false);
                optionC.setEnabled(false);
                optionD.setEnabled(false);

                optionA.setClickable(true);
                optionB.setClickable(false);
                optionC.setClickable(false);
                optionD.setClickable(false);

                optionA.setAlpha(1.0F);
                optionB.setAlpha(0.5F);
                optionC.setAlpha(0.5F);
                optionD.setAlpha(0.5F);

                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke(2, Color.RED);

                // The red outline only marks the pick. If A is also the correct option,
                // highlightCorrectOption then replaces this background with the Rasta colour.
                optionA.setBackgroundDrawable(gd);

                highlightCorrectOption();
            }
        });

        // Same locking and reveal as A's listener, with B as the kept option.
        optionB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                optionA.setEnabled(false);
                optionB.setEnabled(true);
                optionC.setEnabled(false);
                optionD.setEnabled(false);

                optionA.setClickable(false);
                optionB.setClickable(true);
                optionC.setClickable(false);
                optionD.setClickable(false);

                optionA.setAlpha(0.5F);
                optionB.setAlpha(1.0F);
                optionC.setAlpha(0.5F);
                optionD.setAlpha(0.5F);

                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke(2, Color.RED);

                optionB.setBackgroundDrawable(gd);

                highlightCorrectOption();
            }
        });

        // Same locking and reveal as A's listener, with C as the kept option.
        optionC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                optionA.setEnabled(false);
                optionB.setEnabled(false);
                optionC.setEnabled(true);
                optionD.setEnabled(false);

                optionA.setClickable(false);
                optionB.setClickable(false);
                optionC.setClickable(true);
                optionD.setClickable(false);

                optionA.setAlpha(0.5F);
                optionB.setAlpha(0.5F);
                optionC.setAlpha(1.0F);
                optionD.setAlpha(0.5F);

                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke(2, Color.RED);

                optionC.setBackgroundDrawable(gd);

                highlightCorrectOption();
            }
        });

        // Outlines D in red and reveals the correct answer like the other listeners. It sets its
        // own mix of enabled and clickable states, as written below.
        optionD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                optionA.setEnabled(true);
                optionB.setEnabled(false);
                optionC.setEnabled(false);
                optionD.setEnabled(true);

                optionA.setClickable(false);
                optionB.setClickable(true);
                optionC.setClickable(false);
                optionD.setClickable(true);

                optionA.setAlpha(0.5F);
                optionB.setAlpha(0.5F);
                optionC.setAlpha(0.5F);
                optionD.setAlpha(1.0F);

                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke(2, Color.RED);

                optionD.setBackgroundDrawable(gd);

                highlightCorrectOption();
            }
        });

        // Scores the checked option, records it, updates the counters and advances. The checked
        // button is looked up through the group's checked id; when nothing is checked, that lookup
        // yields null and only a prompt is shown.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
                RadioButton answerView = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());

                if (answerView != null) {
                    Log.e("Answer", currentQuestion.getSummary() + answerView.getText());
                    // The three lists grow together by one entry per answered question, so index i
                    // in each refers to the same question.
                    answers.add("" + answerView.getText());
                    questionTexts.add("" + currentQuestion.getTitle());
                    correctAnswers.add("" + currentQuestion.getSummary());

                    radioGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });


                    // The pick is correct only if its label was the one highlightCorrectOption
                    // suffixed. Comparing to the bare summary would never match a correct pick,
                    // because its text has already been changed.
                    if ((currentQuestion.getSummary() + "(ڕاستە)").equals(answerView.getText())) {
                        score++;
                        Log.e("comments", "Correct Answer");
                        Log.d("score", "Obtained score "+score);
                        Toast.makeText(EAB3.this, "ڕاستە", Toast.LENGTH_SHORT).show();
                        // Releases the previous correct-answer player before replacing the field,
                        // so only one such player is held at a time.
                        player.release();
                        player = MediaPlayer.create(getApplicationContext(), R.raw.rast);
                        // The "dang" sound preference defaults to on, while the
                        // "activity_setting" vibration preference defaults to off.
                        boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);
                        if (soundOn) {
                            player.start();
                        }
                        // Each question is worth 4 percent of 25. The bar and the text counter are
                        // advanced separately and must stay in step.
                        correctBar.incrementProgressBy(4);
                        correctPercent = correctPercent + 4;
                        correctPercentView.setText(correctPercent + "%");
                        questionsRemaining = questionsRemaining - 1;
                        questionsLeftView.setText(questionsRemaining + "پرسیار");
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        boolean vibrate = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("activity_setting", false);
                        if (vibrate) {
                            // A correct answer vibrates for 300 ms, and a wrong one below for 40
                            // ms, so the two feel different.
                            vibrator.vibrate(300);
                        }

                    } else {
                        Log.e("comments", "Wrong Answer");
                        Toast.makeText(EAB3.this, "هەڵەیە", Toast.LENGTH_SHORT).show();
                        boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);
                        if (soundOn) {
                            // This local player shadows the field and releases itself when its
                            // sound finishes.
                            MediaPlayer player = MediaPlayer.create(getApplicationContext(), R.raw.halla);
                            player.setOnCompletionListener(MediaPlayer::release);
                            player.start();
                        }
                        wrongBar.incrementProgressBy(4);
                        wrongPercent = wrongPercent + 4;
                        wrongPercentView.setText(wrongPercent + "%");
                        questionsRemaining = questionsRemaining - 1;
                        questionsLeftView.setText(questionsRemaining + "پرسیار");
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        boolean vibrate = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("activity_setting", false);
                        if (vibrate) {
                            vibrator.vibrate(40);
                        }
                    }
                    //load next question
                    if (questionIndex < 25) {
                        currentQuestion = questions.get(questionIndex);
                        loadQuestion();
                    } else {
                        // ResultAct3 reads the result through these bundle keys. Renaming a key
                        // here would require the same change there.
                        Intent quizIntent = new Intent(EAB3.this, ResultAct3.class);
                        Bundle b = new Bundle();
                        b.putInt("score", score); //Your score
                        // The total is fixed at 25, not taken from the size of the questions list.
                        b.putInt("totalQs", 25);
                        b.putStringArrayList("myAnsList", answers);
                        b.putStringArrayList("myQuestion", questionTexts);
                        b.putStringArrayList("myCorrect", correctAnswers);
                        b.putString("band",levelName);


                        quizIntent.putExtras(b);

                        startActivity(quizIntent);
                        // Finishing stops this quiz from reappearing on back, and onDestroy
                        // cancels the timer.
                        finish();
                    }
                } else {
                    // No answer is selected
                    Log.e("comments", "No Answer");
                    Toast.makeText(EAB3.this, "تکایە وەڵامێک هەڵبژێرە", Toast.LENGTH_SHORT).show();
                }


                // Runs on every click, including when nothing was picked, so the group starts the
                // next question with no selection.
                radioGroup.clearCheck();
            }
        });


    }



    /**
     * Inner class so it can update the activity's timer view, progress bar and controls directly
     * on each tick and at the end.
     */
    public class QuizTimer extends CountDownTimer {
        public QuizTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Ends the quiz when time is up. It disables all options and the question, then replaces
         * the next button's listener, so further clicks no longer score answers and open a summary
         * dialog instead.
         */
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
            optionA.setAlpha(0.5F);
            optionB.setAlpha(0.5F);
            optionC.setAlpha(0.5F);
            optionD.setAlpha(0.5F);
            questionView.setEnabled(false);
            questionView.setAlpha(0.5F);

            timerView.setTextColor(Color.RED);
            nextButton.setTextColor(Color.RED);
            nextButton.setText("ئەنجام");
            // This listener overwrites the scoring one set in onCreate.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alert_box = new AlertDialog.Builder(EAB3.this);
                    // score counts correct answers so far, and questionsRemaining counts those
                    // never answered.
                    alert_box.setTitle("کاتی وەڵام دانەوەت کۆتایی هاتوە و لە کۆی 25 پرسیار" + score + "نمرەت بەدەست هێنا");
                    alert_box.setMessage("پرسیاری وەڵام نەدراوە" + questionsRemaining + "پرسیاردەتەوێت تاقیکردنەوەکەت دوبارەبکەیتەوە؟");
                    alert_box.setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            // Restarts by opening a new EAB3 and finishing this one. The new
                            // instance begins with a zero score, 25 remaining and a new
                            // five-minute timer.
                            Intent intent = new Intent(EAB3.this, EAB3.class);
                            startActivity(intent);
                            finish();



                        }
                    });
                    alert_box.setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // "نەخێر" leaves the quiz for ControlUI and closes this screen.
                            Intent intent = new Intent(EAB3.this, ControlUI.class);
                            startActivity(intent);
                            finish();



                        }
                    });
                    alert_box.show();


                }
            });

        }

        /**
         * Formats the time left as hours, minutes and seconds by subtracting the larger units
         * already counted. For example, 125000 ms gives 0 hours, 2 − 0 = 2 minutes and 125 − 120 =
         * 5 seconds, shown as "00:02:05".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(hms);
            timerView.setText(hms);
            //Updating the progress bar
            Log.v("Log_tag", "Tick of Progress" + tickCount + millisUntilFinished);
            // The bar advances by one per tick rather than by the time left, so its position
            // depends on how many ticks have fired.
            tickCount += 1;
            timerBar.setProgress(tickCount);


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onTick and onFinish no longer run against views of an activity
        // that has been destroyed.
        timer.cancel();
    }
}

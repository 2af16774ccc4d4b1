/*
 * Runs a 50-question multiple-choice quiz in which one question is shown at a time. When the user
 * taps an option, the others are locked and the correct answer is revealed. The Next button scores
 * the pick, records it and then shows the next question or the results screen. Questions come from
 * QuestionDatabase once in onCreate. questionIndex, score, the two percentages, the remaining count
 * and three parallel answer lists are shared between the listeners and resetQuestion. bindViews
 * must run before resetQuestion or any option listener, because it fills the option fields and
 * creates the lists.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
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

public class FAB4 extends AppCompatActivity {
    private RadioButton optionA;
    private RadioButton optionB;
    private RadioButton optionC;
    private RadioButton optionD;
    private Button nextButton;
    private Button themeButton;
    private TextView questionView;
    private TextView timerView;
    private TextView numberView;
    private TextView correctPercentView;
    private TextView wrongPercentView;
    private TextView remainingCountView;
    private TextView statusView1, statusView2, statusView3;
    ProgressBar correctProgress, wrongProgress, timerProgress;
    /**
     * These three lists grow together, one entry per answered question in answer order, so the
     * same index refers to the same question in each. They stay null until bindViews creates them.
     */
    ArrayList<String> myAnswers;
    ArrayList<String> myQuestions;
    ArrayList<String> myCorrectAnswers;
    ScrollView scrollView;
    private Question currentQuestion;
    private List<Question> questions;
    /**
     * Count of correct answers. It is sent to ResultAct4 as "score".
     */
    private int score = 0;
    /**
     * Index of the next question to load, not the one on screen. resetQuestion increments it after
     * drawing, so while question k (1-based) is shown it holds k.
     */
    private int questionIndex = 0;
    /**
     * One-based number shown to the user. It is recomputed from questionIndex before questionIndex
     * is advanced.
     */
    private int questionNumber = 0;
    int counter = 0;
    /**
     * Replaced by a new instance on every correct answer.
     */
    MediaPlayer player = new MediaPlayer();
    /**
     * Each correct answer adds 2, so 50 questions map to 0–100. For example, 30 correct answers
     * give 60%.
     */
    private int correctPercent = 0;
    /**
     * Starts at the quiz length and drops by one for every answered question, whether right or
     * wrong.
     */
    private int remaining = 50;
    private int wrongPercent = 0;
    /**
     * Three sets of four drawables, one set per theme, applied as the right-hand compound drawable
     * of options A to D.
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
     * Passed to the results screen under the key "band".
     */
    String bandTitle = "وەرزی دووەم (بەندی 9 تا 15)";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_b4);

        correctProgress = (ProgressBar) findViewById(R.id.circularProgressbar);
        timerProgress = (ProgressBar) findViewById(R.id.circularProgressbar2);
        wrongProgress = (ProgressBar) findViewById(R.id.circularProgressbar3);
        correctPercentView = (TextView) findViewById(R.id.tv);
        remainingCountView = (TextView) findViewById(R.id.tv2);
        wrongPercentView = (TextView) findViewById(R.id.tv3);
        statusView1 = (TextView) findViewById(R.id.v1);
        statusView2 = (TextView) findViewById(R.id.v2);
        statusView3 = (TextView) findViewById(R.id.v3);
        timerView = (TextView) findViewById(R.id.timers);
        // The timer label is set once here, and timerProgress is filled to 100. No code shown here
        // changes either of them afterwards.
        timerView.setText("کات ناچالاکە");

        timerProgress.setProgress(100);

        scrollView = (ScrollView) findViewById(R.id.sv);

        // The click listener below uses the option and label fields, which bindViews assigns later
        // in onCreate. This works because a click can only arrive after onCreate has returned.
        themeButton = (Button) findViewById(R.id.bt);

        // Shows a dialog that lets the user pick one of three colour themes
        themeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The item listener picks a theme by exact string equality against these entries,
                // so the literals here and in the three if tests must match, including the double
                // space in the third one.
                final String[] options = {"ڕوکاری سپی", "ڕوکاری شەو", "ڕوکاری  سەرەتا"};
                AlertDialog.Builder builder = new AlertDialog.Builder(FAB4.this);
                View content = getLayoutInflater().inflate(R.layout.activity_blue, null);
                builder.setView(content);
                builder.setTitle("گۆڕینی ڕوکاری کاتی");
                ListView lv = (ListView) content.findViewById(R.id.lv);
                ArrayAdapter<String> myAdapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_list_item_1, options);
                lv.setAdapter(myAdapter);

                // show() returns the dialog, and keeping it lets each theme branch dismiss it once
                // its styling is applied.
                final AlertDialog dialog = builder.show();
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        // Each branch sets the scroll background, the trailing icon set of the
                        // four options, the text colour of every label, and the Next button's
                        // background. The third branch keeps the three percentage labels white
                        // while the other texts turn cyan.
                        if (options[i].equals("ڕوکاری سپی")) {
                            scrollView.setBackgroundResource(R.color.bgs);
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
                            numberView.setTextColor(Color.BLACK);
                            statusView1.setTextColor(Color.BLACK);
                            statusView2.setTextColor(Color.BLACK);
                            statusView3.setTextColor(Color.BLACK);
                            correctPercentView.setTextColor(Color.BLACK);
                            remainingCountView.setTextColor(Color.BLACK);
                            wrongPercentView.setTextColor(Color.BLACK);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.BLACK);
                            dialog.dismiss();
                        }

                        if (options[i].equals("ڕوکاری شەو")) {
                            scrollView.setBackgroundResource(R.color.black);
                            optionA.setCompoundDrawablesWithIntrinsicBounds(0, 0, redIcon1, 0);
                            optionB.setCompoundDrawablesWithIntrinsicBounds(0, 0, redIcon2, 0);
                            optionC.setCompoundDrawablesWithIntrinsicBounds(0, 0, redIcon3, 0);
                            optionD.setCompoundDrawablesWithIntrinsicBounds(0, 0, redIcon4, 0);
                            optionA.setTextColor(Color.WHITE);
                            optionB.setTextColor(Color.WHITE);
                            optionC.setTextColor(Color.WHITE);
                            optionD.setTextColor(Color.WHITE);
                            questionView.setTextColor(Color.WHITE);
                            timerView.setTextColor(Color.WHITE);
                            numberView.setTextColor(Color.WHITE);
                            statusView1.setTextColor(Color.WHITE);
                            statusView2.setTextColor(Color.WHITE);
                            statusView3.setTextColor(Color.WHITE);
                            correctPercentView.setTextColor(Color.WHITE);
                            remainingCountView.setTextColor(Color.WHITE);
                            wrongPercentView.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.WHITE);
                            dialog.dismiss();
                        }

                        if (options[i].equals("ڕوکاری  سەرەتا")) {
                            scrollView.setBackgroundResource(R.color.Svbg);
                            optionA.setCompoundDrawablesWithIntrinsicBounds(0, 0, buttonIcon1, 0);
                            optionB.setCompoundDrawablesWithIntrinsicBounds(0, 0, buttonIcon2, 0);
                            optionC.setCompoundDrawablesWithIntrinsicBounds(0, 0, buttonIcon3, 0);
                            optionD.setCompoundDrawablesWithIntrinsicBounds(0, 0, buttonIcon4, 0);
                            optionA.setTextColor(Color.CYAN);
                            optionB.setTextColor(Color.CYAN);
                            optionC.setTextColor(Color.CYAN);
                            optionD.setTextColor(Color.CYAN);
                            questionView.setTextColor(Color.CYAN);
                            timerView.setTextColor(Color.CYAN);
                            numberView.setTextColor(Color.CYAN);
                            statusView1.setTextColor(Color.CYAN);
                            statusView2.setTextColor(Color.CYAN);
                            statusView3.setTextColor(Color.CYAN);
                            correctPercentView.setTextColor(Color.WHITE);
                            remainingCountView.setTextColor(Color.WHITE);
                            wrongPercentView.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.index);
                            nextButton.setTextColor(Color.CYAN);
                            dialog.dismiss();
                        }
                    }
                });
                // A new MediaPlayer is created and started every time the theme dialog is opened.
                MediaPlayer startPlayer = MediaPlayer.create(getApplicationContext(), R.raw.start);
                startPlayer.setOnCompletionListener(MediaPlayer::release);
                startPlayer.start();

            }});

        // This must run before resetQuestion and before the option listeners are attached, since
        // both use optionA to optionD.
        bindViews();

        QuestionDatabase loader=new QuestionDatabase(this);
        // get(0) throws IndexOutOfBoundsException if the loader returns an empty list.
        questions=loader.loadQuestions();
        currentQuestion = questions.get(questionIndex);
        // Draws question 1 and moves questionIndex to 1.
        resetQuestion();

        // The boolean argument is ignored, so this body runs on uncheck as well as check, for
        // example when resetQuestion clears a checked option. resetQuestion's later steps then
        // re-enable and restyle all four options. On a pick, the other options are disabled and
        // dimmed to half alpha so only one answer can be chosen, and the pick gets a 2px red
        // outline.
        optionA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                optionA.setEnabled(true);
                optionB.setEnabled(false);
                optionC.setEnabled(false);
                optionD.setEnabled(false);
                optionA.setClickable(true);
                optionB.setClickable(false);
                optionC.setClickable(false);
                optionD.setClickable(false);
                optionA.setAlpha(1.0f);
                optionB.setAlpha(0.5f);
                optionC.setAlpha(0.5f);
                optionD.setAlpha(0.5f);

                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke(2, Color.RED);
                optionA.setBackgroundDrawable(gd);
                // If the chosen option is the correct one, highlightCorrectOption replaces the red
                // outline with the correct-answer colour fill.
                highlightCorrectOption();

            }});
        // Same locking as for A, with B kept fully opaque, outlined in red, and the correct option
        // then revealed.
        optionB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                optionA.setEnabled(false);
                optionB.setEnabled(true);
                optionC.setEnabled(false);
                optionD.setEnabled(false);
                optionA.setClickable(false);
                optionB.setClickable(true);
                optionC.setClickable(false);
                optionD.setClickable(false);
                optionA.setAlpha(0.5f);
                optionB.setAlpha(1.0f);
                optionC.setAlpha(0.5f);
                optionD.setAlpha(0.5f);

                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke(2, Color.RED);
                optionB.setBackgroundDrawable(gd);
                highlightCorrectOption();

            }
        });

        // Same locking pattern with C as the chosen option.
        optionC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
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
                optionC.setAlpha(1.0f);
                optionD.setAlpha(0.5f);

                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke(2, Color.RED);
                optionC.setBackgroundDrawable(gd);
                highlightCorrectOption();
            }
        });

        // D is kept opaque and outlined in red, the other three are dimmed, and the correct option
        // is revealed.
        optionD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                optionA.setEnabled(true);
                optionB.setEnabled(false);
                optionC.setEnabled(false);
                optionD.setEnabled(true);
                optionA.setClickable(false);
                optionB.setClickable(true);
                optionC.setClickable(false);
                optionD.setClickable(true);
                optionA.setAlpha(0.5f);
                optionB.setAlpha(0.5f);
                optionC.setAlpha(0.5f);
                optionD.setAlpha(1.0f);

                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setStroke(2, Color.RED);
                optionD.setBackgroundDrawable(gd);
                highlightCorrectOption();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RadioGroup RGroup = (RadioGroup) findViewById(R.id.radioGroup1);
                // getCheckedRadioButtonId returns -1 when nothing is checked. findViewById(-1)
                // then finds no view, so answerButton is null and the else branch runs.
                RadioButton answerButton = (RadioButton) findViewById(RGroup.getCheckedRadioButtonId());

                if (answerButton!=null) {
                    Log.e("Answer", currentQuestion.getSummary()+answerButton.getText());

                    // The stored answer is the option's current text. For the correct option this
                    // already includes the marker that highlightCorrectOption appended.
                    myAnswers.add(""+answerButton.getText());
                    myQuestions.add(""+currentQuestion.getTitle());
                    myCorrectAnswers.add(""+currentQuestion.getSummary());

                    RGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                    // The correct option's text carries the marker added by highlightCorrectOption()
                    if ((currentQuestion.getSummary()+"(ڕاستە)").equals(answerButton.getText())) {
                        // For example, with a summary of "X", the correct option reads "X" plus
                        // the marker after highlighting, so the concatenation here matches it and
                        // no other option.
                        score++; Log.e("comments", "Correct Answer");
                        Log.d("score", "Obtained score "+score);
                        Toast.makeText(FAB4.this, "ڕاستە", Toast.LENGTH_SHORT).show();

                        // Sound is controlled by the "dang" preference, which defaults to on.
                        // Vibration is controlled by "activity_setting", which defaults to off.
                        player.release();
                        player = MediaPlayer.create(getApplicationContext(), R.raw.rast);
                        boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                                .getBoolean("dang", true);
                        if (soundOn) {
                            player.start();
                        }

                        // Progress ring and percentage text both move by 2 per answer. For
                        // example, after 10 answers with 7 correct, this shows 14%, the wrong side
                        // shows 6% and remaining shows 40.
                        correctProgress.incrementProgressBy(2);
                        correctPercent += 2;
                        correctPercentView.setText(""+correctPercent+"%");
                        remaining -= 1;
                        remainingCountView.setText(""+remaining+"پرسیار");
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                        boolean vibrateOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                                .getBoolean("activity_setting", false);
                        if (vibrateOn) {
                            // A correct answer vibrates for 300 ms and a wrong one for 40 ms, so
                            // the two feel different.
                            v.vibrate(300);
                        }
                    } else {

                        Log.e("comments", "Wrong Answer");
                        Toast.makeText(FAB4.this, "هەڵەیە", Toast.LENGTH_SHORT).show();

                        // A fresh player, separate from the player field, is created for each
                        // wrong answer while the sound is on, and released once it has played.
                        boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                                .getBoolean("dang", true);
                        if (soundOn) {
                            MediaPlayer wrongPlayer = MediaPlayer.create(getApplicationContext(), R.raw.halla);
                            wrongPlayer.setOnCompletionListener(MediaPlayer::release);
                            wrongPlayer.start();
                        }

                        wrongProgress.incrementProgressBy(2);
                        wrongPercent += 2;
                        wrongPercentView.setText(""+wrongPercent+"%");
                        remaining -= 1;
                        remainingCountView.setText(""+remaining+"پرسیار");
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                        boolean vibrateOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                                .getBoolean("activity_setting", false);
                        if (vibrateOn) {
                            v.vibrate(40);
                        }

                    }

                    // questionIndex already points past the current question. After question 50 is
                    // drawn it holds 50, so answering that question falls into the else branch and
                    // opens the results.
                    if(questionIndex < 50) {

                        // currentQuestion must be replaced before resetQuestion, which reads it to
                        // fill the texts.
                        currentQuestion = questions.get(questionIndex);
                        resetQuestion();

                    }else{
                        Intent intent = new Intent(FAB4.this, ResultAct4.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("score",score);
                        // The total is always sent as 50, independent of how many questions the
                        // loader returned.
                        bundle.putInt("totalQs",50);
                        bundle.putStringArrayList("myAnsList",myAnswers);
                        bundle.putStringArrayList("myQuestion",myQuestions);
                        bundle.putStringArrayList("myCorrect",myCorrectAnswers);
                        bundle.putString("band",bandTitle);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        // finish() removes the quiz from the back stack, so going back from the
                        // results screen does not return to a finished quiz.
                        finish();
                    }

                } else {
                    // Nothing is recorded and questionIndex is unchanged, so the same question
                    // stays on screen.
                    Log.e("comments", "No Answer");
                    Toast.makeText(FAB4.this, "تکایە وەڵامێک هەڵبژێرە", Toast.LENGTH_SHORT).show();
                }

                // Runs in both branches. After a scored answer the options have already been
                // unchecked by resetQuestion, so there is nothing left to clear.
                RGroup.clearCheck();
            }

        });

    }

    /**
     * Restores all four options to an unchecked, enabled, opaque, unstyled state, then shows
     * currentQuestion and advances questionIndex. The caller must have set currentQuestion to
     * questions.get(questionIndex) first.
     */
    private void resetQuestion() {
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
        optionA.setAlpha(1.0f);
        optionB.setAlpha(1.0f);
        optionC.setAlpha(1.0f);
        optionD.setAlpha(1.0f);

        // One shared drawable with a zero-width transparent stroke replaces both the red outline
        // and the correct-answer colour from the previous question.
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setStroke(0, Color.TRANSPARENT);

        optionA.setBackgroundDrawable(gd);
        optionB.setBackgroundDrawable(gd);
        optionC.setBackgroundDrawable(gd);
        optionD.setBackgroundDrawable(gd);

        // For example, questionIndex 0 gives "1 of 50" before the index is advanced to 1.
        questionNumber = questionIndex + 1;
        numberView.setText("پرسیاری "+questionNumber+" لە کۆی 50");
        questionView.setText(currentQuestion.getTitle());
        // The options are filled from subtitle, detail, extra and note. The correct one is not
        // marked here; it is later found by matching its text against getSummary.
        optionA.setText(currentQuestion.getSubtitle());
        optionB.setText(currentQuestion.getDetail());
        optionC.setText(currentQuestion.getExtra());
        optionD.setText(currentQuestion.getNote());
        // Advanced after drawing, which is why the Next button can pass questionIndex straight to
        // questions.get.
        questionIndex++;
    }

    /**
     * Besides finding the views, this creates empty answer lists, so calling it again would
     * discard every recorded answer.
     */
    public void bindViews(){
        numberView = (TextView)findViewById(R.id.tvNumberOfQuestions);
        questionView = (TextView)findViewById(R.id.tvQuestion);
        optionA = (RadioButton)findViewById(R.id.radio0);
        optionB = (RadioButton)findViewById(R.id.radio1);
        optionC = (RadioButton)findViewById(R.id.radio2);
        optionD = (RadioButton)findViewById(R.id.radio3);
        nextButton= (Button)findViewById(R.id.btnNext);

        myAnswers = new ArrayList<>();
        myQuestions = new ArrayList<>();
        myCorrectAnswers = new ArrayList<>();
    }

    // Marks the option holding the correct answer and colours its background
    public void highlightCorrectOption() {
        // The correct option is found by exact text equality with getSummary. If no option text
        // matches, nothing is marked; if several match, all are marked. After one call the marked
        // text carries the suffix and no longer equals the summary, so a repeat call does not
        // append it twice.
        GradientDrawable gd2 = new GradientDrawable();
        gd2.setShape(GradientDrawable.RECTANGLE);
        gd2.setStroke(0, Color.TRANSPARENT);
        String answer = currentQuestion.getSummary();
        if(optionA.getText().equals(answer)) {
            optionA.setText(currentQuestion.getSummary() + "(ڕاستە)");
            optionA.setBackgroundDrawable(gd2);
            // setBackgroundResource replaces gd2 right away, so the option ends up with the plain
            // correct-answer colour and the red outline from the listener is removed.
            optionA.setBackgroundResource(R.color.Rasta);
        }
        if(optionB.getText().equals(answer)) {
            optionB.setText(currentQuestion.getSummary() + "(ڕاستە)");
            optionB.setBackgroundDrawable(gd2);
            optionB.setBackgroundResource(R.color.Rasta);
        }
        if(optionC.getText().equals(answer)) {
            optionC.setText(currentQuestion.getSummary() + "(ڕاستە)");
            optionC.setBackgroundDrawable(gd2);
            optionC.setBackgroundResource(R.color.Rasta);
        }
        if(optionD.getText().equals(answer)) {
            optionD.setText(currentQuestion.getSummary() + "(ڕاستە)");
            optionD.setBackgroundDrawable(gd2);
            optionD.setBackgroundResource(R.color.Rasta);
        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setIcon(R.mipmap.zanst_3);
        alert.setMessage("هێشتا ئەنجامی تاقیکردنەوەکانت بەدەست نەهێناوە دەتەوێت واز بێنیت؟");
        alert.setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                finish();

            }
        });
        alert.setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // action for no button

            }
        });
        alert.setNeutralButton("بەردەوام دەبم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        alert.show();
    }

}

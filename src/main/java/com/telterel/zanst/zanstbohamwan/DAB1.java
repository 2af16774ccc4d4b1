/*
 * Runs a timed, twenty-question multiple-choice quiz screen. onCreate binds the views, starts a
 * countdown, loads questions from QuestionDatabase and shows the first one through
 * showNextQuestion. Picking an option locks the other three and marks the correct one through
 * highlightCorrectOption. The next button then scores the pick by text comparison, updates the
 * correct, wrong and remaining counters, and either shows the next question or hands the collected
 * answers to ResultAct2. The question index, score and answer lists are shared state advanced only
 * by the next button's handler, and when the countdown ends QuizTimer disables the options and
 * rewires that button to a restart-or-leave dialog.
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

public class DAB1 extends AppCompatActivity {

    /**
     * The three circular bars show correct share, elapsed timer ticks and wrong share; the first
     * and last each grow by 5 per answered question.
     */
    ProgressBar correctProgress,timerProgress,wrongProgress;
    private TextView questionText,questionNumberText,correctPercentText,remainingText,wrongPercentText,timerText
                     ,labelText1,labelText2,labelText3;
    private RadioButton radioOption0, radioOption1, radioOption2, radioOption3;
    private Button nextButton, themeButton;
    /**
     * Question whose texts are on screen; the next button's handler replaces it before calling
     * showNextQuestion, and highlightCorrectOption reads its summary as the correct answer text.
     */
    private Question currentQuestion;
    /**
     * Loaded once in onCreate; indices 0 to 19 are read, so the list needs at least 20 entries or
     * get throws IndexOutOfBoundsException.
     */
    private List<Question> questions;
    /**
     * Count of correct answers, sent to ResultAct2 and shown in the time-out dialog.
     */
    private int score = 0;
    /**
     * Index of the next question to load, not of the one showing: showNextQuestion increments it
     * after display, so while question 1 is on screen it is already 1.
     */
    private int questionIndex = 0;
    ScrollView scrollView;
    /**
     * One-based number for the label, e.g. questionIndex 0 is shown as 1.
     */
    private int displayedQuestionNumber = 0;
    /**
     * Counts onTick calls since start and is fed to timerProgress; with a 1000 ms interval over
     * 600000 ms it reaches roughly 600.
     */
    int timerTicks = 0;
    CountDownTimer timer;
    /**
     * Player for the correct-answer sound; it is released and replaced by a new one on each
     * correct answer, so one such player is held at a time.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Each answered question adds 5 to this or to wrongPercent, so over 20 questions the two sum
     * to 100; e.g. 12 correct and 8 wrong give 60% and 40%.
     */
    private int correctPercent = 0;
    /**
     * Drops by 1 per answered question from 20; the time-out dialog reports it as the unanswered
     * count.
     */
    private int remainingQuestions = 20;
    private int wrongPercent = 0;
    /**
     * Drawable ids for the right-hand icon of options 0 to 3, one set per theme: the night theme
     * uses this set, the white theme the blue set and the third theme the menu set.
     */
    int lightIcon1=R.drawable.prta,lightIcon2=R.drawable.prtb,lightIcon3=R.drawable.prtc,lightIcon4=R.drawable.prtd;
    int blueIcon1= R.drawable.bluea ,blueIcon2=R.drawable.blueb ,blueIcon3=R.drawable.bluec ,blueIcon4=R.drawable.blued ;
    int menuIcon1=R.drawable.btna ,menuIcon2=R.drawable.btnb ,menuIcon3=R.drawable.btnc ,menuIcon4=R.drawable.btnd ;

    /**
     * Parallel lists appended together once per answered question, so entry i of each refers to
     * the same question. A correct pick is stored with the marker suffix, because
     * highlightCorrectOption rewrote that option's text before the pick was recorded.
     */
    ArrayList<String>chosenAnswers ;
    ArrayList<String>askedQuestions ;
    ArrayList<String>correctAnswers ;
    /**
     * Label passed to ResultAct2 under the "band" key.
     */
    String bandText = "نیوەی وەرزی یەکەم (بەندی 1،2،3)";

    /**
     * Resets all four options to unchecked, enabled, opaque and borderless, undoing what an option
     * listener or highlightCorrectOption applied to the previous question, then fills the texts
     * from currentQuestion. The caller must set currentQuestion first; the method then advances
     * questionIndex.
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

        radioOption0.setAlpha(1.0f);
        radioOption1.setAlpha(1.0f);
        radioOption2.setAlpha(1.0f);
        radioOption3.setAlpha(1.0f);

        // One shape instance serves as the background of all four options; a zero-width stroke
        // draws no border.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setStroke(0, 0);

        radioOption0.setBackgroundDrawable(shape);
        radioOption1.setBackgroundDrawable(shape);
        radioOption2.setBackgroundDrawable(shape);
        radioOption3.setBackgroundDrawable(shape);
        // The number is computed before the increment, e.g. questionIndex 4 shows 5 and leaves the
        // index at 5.
        displayedQuestionNumber = questionIndex + 1;
        questionNumberText.setText("پرسیاری " + displayedQuestionNumber + " لە کۆی 20");
        questionText.setText(currentQuestion.getTitle());
        // Options map to subtitle, detail, extra and note in that order; which one is correct is
        // decided only by matching its text against getSummary.
        radioOption0.setText(currentQuestion.getSubtitle());
        radioOption1.setText(currentQuestion.getDetail());
        radioOption2.setText(currentQuestion.getExtra());
        radioOption3.setText(currentQuestion.getNote());
        questionIndex++;
    }

    /**
     * Must run before showNextQuestion and the option listeners in onCreate, since they use these
     * fields; it also creates empty answer lists, so calling it again would drop any recorded
     * answers.
     */
    public void bindViews() {
        questionNumberText = (TextView) findViewById(R.id.tvNumberOfQuestions);
        questionText = (TextView) findViewById(R.id.tvQuestion);
        radioOption0 = (RadioButton) findViewById(R.id.radio0);
        radioOption1 = (RadioButton) findViewById(R.id.radio1);
        radioOption2 = (RadioButton) findViewById(R.id.radio2);
        radioOption3 = (RadioButton) findViewById(R.id.radio3);
        nextButton = (Button) findViewById(R.id.btnNext);
        chosenAnswers = new ArrayList<>();
        askedQuestions = new ArrayList<>();
        correctAnswers = new ArrayList<>();
    }
    /**
     * Countdown driving the on-screen clock and timer bar; onCreate builds it with a 600000 ms
     * span and a 1000 ms interval, and onDestroy cancels it.
     */
    public class QuizTimer extends CountDownTimer {


        public QuizTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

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
            radioOption0.setAlpha(0.5f);
            radioOption1.setAlpha(0.5f);
            radioOption2.setAlpha(0.5f);
            radioOption3.setAlpha(0.5f);
            questionText.setEnabled(false);
            questionText.setAlpha(0.5f);
            timerText.setTextColor(Color.RED);
            nextButton.setTextColor(Color.RED);
            nextButton.setText("ئەنجام");
            nextButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(DAB1.this);
                    builder.setTitle("کاتی وەڵام دانەوەت کۆتایی هاتوە و لە کۆی 20 پرسیار" + score + "نمرەت بەدەست هێنا");
                    builder.setMessage("پرسیاری وەڵام نەدراوە" + remainingQuestions + "پرسیاردەتەوێت تاقیکردنەوەکەت دوبارەبکەیتەوە؟");
                    builder.setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            // The positive choice starts a fresh DAB1 with all counters back at
                            // zero. The negative choice goes to StartBand1. Both finish this
                            // instance.
                            Intent m = new Intent(DAB1.this, DAB1.class);
                            startActivity(m);
                            finish();
                        }
                    });
                    builder.setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            Intent m = new Intent(DAB1.this, StartBand1.class);
                            startActivity(m);
                            finish();
                        }
                    });
                    builder.show();
                }
            });

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining milliseconds into hours, minutes within the hour and seconds
            // within the minute; e.g. 125000 ms gives 0 h, 2 - 0 = 2 min and 125 - 120 = 5 s,
            // shown as "00:02:05".
            String text = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
            );
            System.out.println(text);
            timerText.setText(text);
            Log.v("Log_tag", "Tick of Progress" + timerTicks + millisUntilFinished);
            // Rises once per tick whatever the remaining time, so the bar reflects elapsed ticks,
            // not a percentage.
            timerTicks++;
            timerProgress.setProgress(timerTicks);

        }
    }

    /**
     * Compares each option's current text with the summary and, on a match, appends the marker and
     * applies the highlight colour. The match is exact, so if no option text equals the summary
     * nothing is marked and no pick can score, while two equal options would both be marked. The
     * rewritten text stays until showNextQuestion replaces it, and the next button's score check
     * depends on that.
     */
    public void highlightCorrectOption() {

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setStroke(0, 0);

        String correctAnswer = currentQuestion.getSummary();

        if (radioOption0.getText().equals(correctAnswer)){
            radioOption0.setText(currentQuestion.getSummary()+"(ڕاستە)");
            // The shape is set and then immediately replaced by the colour resource, so the colour
            // is what shows.
            radioOption0.setBackgroundDrawable(shape);
            radioOption0.setBackgroundResource(R.color.Rasta);
        }

        if (radioOption1.getText().equals(correctAnswer)){
            radioOption1.setText(currentQuestion.getSummary()+"(ڕاستە)");
            radioOption1.setBackgroundDrawable(shape);
            radioOption1.setBackgroundResource(R.color.Rasta);
        }

        if (radioOption2.getText().equals(correctAnswer)){
            radioOption2.setText(currentQuestion.getSummary()+"(ڕاستە)");
            radioOption2.setBackgroundDrawable(shape);
            radioOption2.setBackgroundResource(R.color.Rasta);
        }

        if (radioOption3.getText().equals(correctAnswer)){
            radioOption3.setText(currentQuestion.getSummary()+"(ڕاستە)");
            radioOption3.setBackgroundDrawable(shape);
            radioOption3.setBackgroundResource(R.color.Rasta);
        }

    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.zanst_3).setMessage("هێشتا ئەنجامی تاقیکردنەوەکانت بەدەست نەهێناوە دەتەوێت واز بێنیت؟")
                .setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
            }
        }).setNeutralButton("بەردەوام دەبم", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_b2);

        correctProgress = (ProgressBar)findViewById(R.id.circularProgressbar);
        timerProgress = (ProgressBar)findViewById(R.id.circularProgressbar2);
        wrongProgress = (ProgressBar)findViewById(R.id.circularProgressbar3);
        correctPercentText = (TextView) findViewById(R.id.tv);
        remainingText = (TextView) findViewById(R.id.tv2);
        wrongPercentText = (TextView) findViewById(R.id.tv3);
        labelText1 =(TextView) findViewById(R.id.v1);
        labelText2 =(TextView) findViewById(R.id.v2);
        labelText3 =(TextView) findViewById(R.id.v3);

        // The timer is started before bindViews; its onTick touches only timerText and
        // timerProgress, which are already assigned at this point.
        timerText = (TextView) findViewById(R.id.timers);
        timerText.setText("00:05:00");
        // 10 * 60 * 1000 = 600000 ms, ticking every 1000 ms.
        timer = new QuizTimer(10*60*1000,1000);
        timer.start();
        timerProgress.setProgress(timerTicks);

        scrollView = (ScrollView)findViewById(R.id.sv);
        themeButton = (Button)findViewById(R.id.bt);
        // Opens a list dialog of three themes. Each choice recolours the background, the texts and
        // the next button, swaps the options' right-hand icons, then dismisses the dialog. The
        // choice is not stored, so a restarted activity shows the layout's own colours.
        themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String [] themes = {"ڕوکاری سپی","ڕوکاری شەو","ڕوکاری  سەرەتا"};
                AlertDialog.Builder dialog = new AlertDialog.Builder(DAB1.this);
                View themesView = getLayoutInflater().inflate(R.layout.activity_blue,null);
                dialog.setView(themesView);
                dialog.setTitle("گۆڕینی ڕوکاری کاتی");
                ListView themesListView = (ListView)themesView.findViewById(R.id.lv);
                themesListView.setAdapter(new ArrayAdapter<>(getApplicationContext(),android.R.layout.simple_list_item_1,themes));
                final AlertDialog mydialog = dialog.show();
                themesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Matching is by label string, so these literals must equal the entries of
                        // themes exactly, including the double space in the third.
                        if (themes[position].equals("ڕوکاری سپی")){
                            scrollView.setBackgroundResource(R.color.bgs);
                            // The third argument is the right-hand drawable; 0 for the other sides
                            // leaves them empty.
                            radioOption0.setCompoundDrawablesWithIntrinsicBounds(0,0, blueIcon1,0);
                            radioOption1.setCompoundDrawablesWithIntrinsicBounds(0,0, blueIcon2,0);
                            radioOption2.setCompoundDrawablesWithIntrinsicBounds(0,0, blueIcon3,0);
                            radioOption3.setCompoundDrawablesWithIntrinsicBounds(0,0, blueIcon4,0);
                            radioOption0.setTextColor(Color.BLACK);
                            radioOption1.setTextColor(Color.BLACK);
                            radioOption2.setTextColor(Color.BLACK);
                            radioOption3.setTextColor(Color.BLACK);
                            questionText.setTextColor(Color.BLACK);
                            timerText.setTextColor(Color.BLACK);
                            questionNumberText.setTextColor(Color.BLACK);
                            labelText1.setTextColor(Color.BLACK);
                            labelText2.setTextColor(Color.BLACK);
                            labelText3.setTextColor(Color.BLACK);
                            correctPercentText.setTextColor(Color.BLACK);
                            remainingText.setTextColor(Color.BLACK);
                            wrongPercentText.setTextColor(Color.BLACK);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.BLACK);
                            mydialog.dismiss();
                        }
                        if (themes[position].equals("ڕوکاری شەو")){
                            scrollView.setBackgroundResource(R.color.black);
                            radioOption0.setCompoundDrawablesWithIntrinsicBounds(0,0, lightIcon1,0);
                            radioOption1.setCompoundDrawablesWithIntrinsicBounds(0,0, lightIcon2,0);
                            radioOption2.setCompoundDrawablesWithIntrinsicBounds(0,0, lightIcon3,0);
                            radioOption3.setCompoundDrawablesWithIntrinsicBounds(0,0, lightIcon4,0);
                            radioOption0.setTextColor(Color.WHITE);
                            radioOption1.setTextColor(Color.WHITE);
                            radioOption2.setTextColor(Color.WHITE);
                            radioOption3.setTextColor(Color.WHITE);
                            questionText.setTextColor(Color.WHITE);
                            timerText.setTextColor(Color.WHITE);
                            questionNumberText.setTextColor(Color.WHITE);
                            labelText1.setTextColor(Color.WHITE);
                            labelText2.setTextColor(Color.WHITE);
                            labelText3.setTextColor(Color.WHITE);
                            correctPercentText.setTextColor(Color.WHITE);
                            remainingText.setTextColor(Color.WHITE);
                            wrongPercentText.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.WHITE);
                            mydialog.dismiss();
                        }
                        if (themes[position].equals("ڕوکاری  سەرەتا")){
                            scrollView.setBackgroundResource(R.color.Svbg);
                            radioOption0.setCompoundDrawablesWithIntrinsicBounds(0,0, menuIcon1,0);
                            radioOption1.setCompoundDrawablesWithIntrinsicBounds(0,0, menuIcon2,0);
                            radioOption2.setCompoundDrawablesWithIntrinsicBounds(0,0, menuIcon3,0);
                            radioOption3.setCompoundDrawablesWithIntrinsicBounds(0,0, menuIcon4,0);
                            radioOption0.setTextColor(Color.CYAN);
                            radioOption1.setTextColor(Color.CYAN);
                            radioOption2.setTextColor(Color.CYAN);
                            radioOption3.setTextColor(Color.CYAN);
                            questionText.setTextColor(Color.CYAN);
                            timerText.setTextColor(Color.CYAN);
                            questionNumberText.setTextColor(Color.CYAN);
                            labelText1.setTextColor(Color.CYAN);
                            labelText2.setTextColor(Color.CYAN);
                            labelText3.setTextColor(Color.CYAN);
                            // In this theme the three counter texts turn white while the other
                            // texts turn cyan.
                            correctPercentText.setTextColor(Color.WHITE);
                            remainingText.setTextColor(Color.WHITE);
                            wrongPercentText.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.index);
                            nextButton.setTextColor(Color.CYAN);
                            mydialog.dismiss();
                        }
                    }
                });
                // This local player shadows the field and is released by its own completion
                // listener; each opening of the dialog creates a new one.
                MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(),R.raw.start);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
            }
        });

        bindViews();
        QuestionDatabase db = new QuestionDatabase(this);
        questions = db.loadQuestions();
        // currentQuestion must be set before showNextQuestion, and the option listeners are
        // attached only after this first display.
        currentQuestion = questions.get(questionIndex);
        showNextQuestion();
        // Locks the other three options by disabling and dimming them, borders the pick in red,
        // then marks the correct option, so a pick cannot change before next is pressed. The
        // handler does not read isChecked, so the same steps also run when the option is
        // unchecked. When that happens inside showNextQuestion, its later steps reset enabled
        // state, alpha and background for all four.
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

                radioOption0.setAlpha(1.0f);
                radioOption1.setAlpha(0.5f);
                radioOption2.setAlpha(0.5f);
                radioOption3.setAlpha(0.5f);

                // A red 2-pixel border marks the pick; if the pick is also the correct option,
                // highlightCorrectOption's colour background replaces the border.
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setStroke(2, Color.RED);

                radioOption0.setBackgroundDrawable(shape);

                highlightCorrectOption();
            }

        });

        // Same steps as option 0's listener, with option 1 as the pick.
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

                radioOption0.setAlpha(0.5f);
                radioOption1.setAlpha(1.0f);
                radioOption2.setAlpha(0.5f);
                radioOption3.setAlpha(0.5f);

                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setStroke(2, Color.RED);

                radioOption1.setBackgroundDrawable(shape);

                highlightCorrectOption();
            }

        });

        // Same steps as option 0's listener, with option 2 as the pick.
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

                radioOption0.setAlpha(0.5f);
                radioOption1.setAlpha(0.5f);
                radioOption2.setAlpha(1.0f);
                radioOption3.setAlpha(0.5f);

                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setStroke(2, Color.RED);

                radioOption2.setBackgroundDrawable(shape);

                highlightCorrectOption();
            }

        });

        // Same steps as option 0's listener, with option 3 as the pick.
        radioOption3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                radioOption0.setEnabled(false);
                radioOption1.setEnabled(false);
                radioOption2.setEnabled(false);
                radioOption3.setEnabled(true);

                radioOption0.setClickable(false);
                radioOption1.setClickable(false);
                radioOption2.setClickable(false);
                radioOption3.setClickable(true);

                radioOption0.setAlpha(0.5f);
                radioOption1.setAlpha(0.5f);
                radioOption2.setAlpha(0.5f);
                radioOption3.setAlpha(1.0f);

                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setStroke(2, Color.RED);

                radioOption3.setBackgroundDrawable(shape);

                highlightCorrectOption();

            }

        });

        // With nothing checked, only a prompt is shown. Otherwise the handler records question,
        // pick and correct answer, then scores the pick and updates the counters. It then loads
        // the next question or, after the 20th, sends everything to ResultAct2 and finishes.
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                RadioGroup radio = (RadioGroup) findViewById(R.id.radioGroup1);
                // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById(-1)
                // returns null, which selects the prompt branch.
                RadioButton checked = (RadioButton) findViewById(radio.getCheckedRadioButtonId());

                if (checked != null) {
                    Log.e("Answer", currentQuestion.getSummary() + checked.getText());
                    chosenAnswers.add("" + checked.getText());
                    askedQuestions.add(""+currentQuestion.getTitle());
                    correctAnswers.add(""+currentQuestion.getSummary());
                    radio.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                        }
                    });
                    // highlightCorrectOption has already appended the marker to the correct option's text
                    if ((currentQuestion.getSummary() + "(ڕاستە)").equals(checked.getText())) {
                        score++;
                        Log.e("comments", "Correct Answer");
                        Log.d("score", "Obtained score " + score);
                        Toast.makeText(DAB1.this, "ڕاستە", Toast.LENGTH_SHORT).show();
                        // The previous player has no completion listener, so it is held until this
                        // release on the next correct answer.
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.rast);

                        // The "dang" preference gates both answer sounds and defaults to on.
                        if (PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true)) {
                            mediaPlayer.start();
                        }
                        // E.g. after 3 correct answers the bar and text read 15%.
                        correctProgress.incrementProgressBy(5);
                        correctPercent += 5;
                        correctPercentText.setText(correctPercent + "%");

                        remainingQuestions -= 1;
                        remainingText.setText(remainingQuestions + "پرسیار");

                        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        // The "activity_setting" preference gates vibration and defaults to off.
                        // A correct answer vibrates for 300 ms, a wrong one for 40 ms.
                        if (PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("activity_setting", false))
                        {
                            v.vibrate(300);

                        }
                    } else {
                        Log.e("comments", "Wrong Answer");
                        Toast.makeText(DAB1.this, "هەڵەیە", Toast.LENGTH_SHORT).show();
                        if (PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true)) {
                            MediaPlayer player = MediaPlayer.create(getApplicationContext(), R.raw.halla);
                            player.setOnCompletionListener(MediaPlayer::release);
                            player.start();
                        }
                        wrongProgress.incrementProgressBy(5);
                        wrongPercent += 5;
                        wrongPercentText.setText(wrongPercent + "%");
                        remainingQuestions -= 1;
                        remainingText.setText(remainingQuestions + "پرسیار");
                        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        if (PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("activity_setting", false)) {
                            v.vibrate(40);
                        }
                    }
                    // questionIndex already counts the questions shown. While the 20th is on
                    // screen it is 20, so answering it leads to the results; earlier, e.g. at 7,
                    // it indexes the next question to load.
                    if (questionIndex < 20) {
                        currentQuestion = questions.get(questionIndex);
                        showNextQuestion();
                    } else {
                        // The bundle carries the score, a fixed total of 20, the three parallel
                        // lists and the band label under these keys.
                        Intent i = new Intent(DAB1.this, ResultAct2.class);
                        Bundle b = new Bundle();
                        b.putInt("score", score); // Your score
                        b.putInt("totalQs",20);
                        b.putStringArrayList("myAnsList",chosenAnswers);
                        b.putStringArrayList("myQuestion",askedQuestions);
                        b.putStringArrayList("myCorrect",correctAnswers);
                        b.putString("band",bandText);
                        i.putExtras(b);
                        startActivity(i);
                        finish();
                    }


                } else {
                    Log.e("comments", "No Answer");
                    Toast.makeText(DAB1.this, "تکایە وەڵامێک هەڵبژێرە", Toast.LENGTH_SHORT).show();
                }
                // Runs in both branches, so after a scored answer the new question starts with
                // nothing checked.
                radio.clearCheck();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }


}

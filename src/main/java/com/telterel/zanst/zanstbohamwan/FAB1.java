/*
 * Runs a 50-question multiple-choice quiz on one screen, fed by the list that
 * QuestionDatabase.loadQuestions returns. onCreate wires the views, loads the list and shows the
 * first question. Checking an option locks the other three and reveals the right one through
 * highlightAnswer. The next button then scores the checked option's text, updates the counters and
 * either shows the following question or opens ResultAct4 with the score and three answer lists. A
 * theme dialog recolours the same views at any time, and back press asks before closing.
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

public class FAB1 extends AppCompatActivity {
    /**
     * Filled once in onCreate and only read afterwards; indexes 0 to 49 are read, so it must hold
     * at least 50 entries or get throws IndexOutOfBoundsException.
     */
    private List<Question> questions;
    /**
     * The question on screen; showNextQuestion, highlightAnswer and the next button all read it,
     * so it must be set before showNextQuestion runs.
     */
    private Question currentQuestion;
    private TextView questionText;
private TextView questionNumberText,correctPercentText,remainingText,wrongPercentText,timerText,label1,label2,label3;
private RadioButton option0,option1,option2,option3;
    private Button nextButton,themeButton;
    /**
     * Count of correct answers, sent to ResultAct4 under the key "score".
     */
    private int score = 0;
/**
 * Index of the next question to show, not the shown one: showNextQuestion increments it after
 * filling the views, so after the first question it is 1, and after the fiftieth answer it is 50,
 * which ends the quiz.
 */
private int questionIndex = 0;
/**
 * One-based number shown to the user, derived from questionIndex before it is incremented.
 */
private int questionNumber = 0;
    int counter = 0;
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Grows by 2 per correct answer, so 50 answers span exactly 0 to 100, matching the progress
     * bar steps.
     */
    private int correctPercent = 0;
    /**
     * Counts down by one per answered question, right or wrong; 50 answers bring it to 0.
     */
    private int remainingQuestions = 50;
    private int wrongPercent = 0;
    ProgressBar correctProgressBar,timerProgressBar,wrongProgressBar;
    ArrayList<String> myAnswers, myQuestions,myCorrectAnswers;
    ScrollView scrollView;
    /**
     * Right-hand drawables for the four options in the night theme, applied in the same option
     * order as the other two icon sets.
     */
    int nightIcon0=R.drawable.prta;
    int nightIcon1=R.drawable.prtb;
    int nightIcon2=R.drawable.prtc;
    int nightIcon3=R.drawable.prtd;

    /**
     * Icon set for the white theme.
     */
    int blueIcon0=R.drawable.bluea;
    int blueIcon1=R.drawable.blueb;
    int blueIcon2=R.drawable.bluec;
    int blueIcon3=R.drawable.blued;

    /**
     * Icon set for the initial theme.
     */
    int buttonIcon0=R.drawable.btna;
    int buttonIcon1=R.drawable.btnb;
    int buttonIcon2=R.drawable.btnc;
    int buttonIcon3=R.drawable.btnd;
 /**
  * Passed unchanged to ResultAct4 under the key "band".
  */
 String bandLabel="نیوەی وەرزی یەکەم (بەندی 1،2،3)";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.act_b4);
correctProgressBar =(ProgressBar)findViewById(R.id.circularProgressbar);
        timerProgressBar =(ProgressBar)findViewById(R.id.circularProgressbar2);
        wrongProgressBar =(ProgressBar)findViewById(R.id.circularProgressbar3);
        correctPercentText=(TextView)findViewById(R.id.tv);
        remainingText=(TextView)findViewById(R.id.tv2);
        wrongPercentText=(TextView)findViewById(R.id.tv3);
        label1=(TextView)findViewById(R.id.v1);
        label2=(TextView)findViewById(R.id.v2);
        label3=(TextView)findViewById(R.id.v3);
        timerText =(TextView)findViewById(R.id.timers);
        timerText.setText("کات ناچالاکە");
        // The timer bar is only filled to 100 once and its label set; nothing else in this class
        // changes them.
        timerProgressBar.setProgress(100);
        scrollView =(ScrollView)findViewById(R.id.sv);
        themeButton = (Button)findViewById(R.id.bt);
        // Opens a dialog whose list items pick one of three fixed colour themes for the quiz
        // views.
        themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String[] options = {"ڕوکاری سپی", "ڕوکاری شەو","ڕوکاری  سەرەتا"};
                AlertDialog.Builder builder = new AlertDialog.Builder(FAB1.this);

                LayoutInflater li = getLayoutInflater();
                View dialogView = li.inflate(R.layout.activity_blue, null);
                builder.setView(dialogView);
                builder.setTitle("گۆڕینی ڕوکاری کاتی");
                ListView lv=(ListView)dialogView.findViewById(R.id.lv);
                // The adapter shows the same options array that the click handler compares
                // against, so the labels and the equals checks must stay identical strings.
                lv.setAdapter(new ArrayAdapter<>(getApplicationContext(),
                        android.R.layout.simple_list_item_1, options));
                // show() returns the created dialog, kept so each theme branch can dismiss it
                // after applying.
                final AlertDialog dialog=builder.show();
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position,
                                            long id) {
                        // Branches match on the item text, not the position, so reordering options
                        // needs no change here; the three branches cover the same views with
                        // different colours, icons and backgrounds.
                        if(options[position].equals("ڕوکاری سپی")){
                            scrollView.setBackgroundResource(R.color.bgs);
                            option0.setCompoundDrawablesWithIntrinsicBounds(0 , 0, blueIcon0, 0);
                            option1.setCompoundDrawablesWithIntrinsicBounds(0 , 0, blueIcon1, 0);
                            option2.setCompoundDrawablesWithIntrinsicBounds(0 , 0, blueIcon2, 0);
                            option3.setCompoundDrawablesWithIntrinsicBounds(0 , 0, blueIcon3, 0);
                            option0.setTextColor(Color.BLACK);
                            option1.setTextColor(Color.BLACK);
                            option2.setTextColor(Color.BLACK);
                            option3.setTextColor(Color.BLACK);
                            questionText.setTextColor(Color.BLACK);
                            timerText.setTextColor(Color.BLACK);
                            questionNumberText.setTextColor(Color.BLACK);
                            label1.setTextColor(Color.BLACK);
                            label2.setTextColor(Color.BLACK);
                            label3.setTextColor(Color.BLACK);
                            correctPercentText.setTextColor(Color.BLACK);
                            remainingText.setTextColor(Color.BLACK);
                            wrongPercentText.setTextColor(Color.BLACK);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.BLACK);
                            dialog.dismiss();

                        }
                        // Night theme: black background, white text and the night icon set.
                        if(options[position].equals("ڕوکاری شەو")){
                            scrollView.setBackgroundResource(R.color.black);
                            option0.setCompoundDrawablesWithIntrinsicBounds(0 , 0, nightIcon0, 0);
                            option1.setCompoundDrawablesWithIntrinsicBounds(0 , 0, nightIcon1, 0);
                            option2.setCompoundDrawablesWithIntrinsicBounds(0 , 0, nightIcon2, 0);
                            option3.setCompoundDrawablesWithIntrinsicBounds(0 , 0, nightIcon3, 0);
                            option0.setTextColor(Color.WHITE);
                            option1.setTextColor(Color.WHITE);
                            option2.setTextColor(Color.WHITE);
                            option3.setTextColor(Color.WHITE);
                            questionText.setTextColor(Color.WHITE);
                            timerText.setTextColor(Color.WHITE);
                            questionNumberText.setTextColor(Color.WHITE);
                            label1.setTextColor(Color.WHITE);
                            label2.setTextColor(Color.WHITE);
                            label3.setTextColor(Color.WHITE);
                            correctPercentText.setTextColor(Color.WHITE);
                            remainingText.setTextColor(Color.WHITE);
                            wrongPercentText.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.WHITE);
                            dialog.dismiss();

                        }
                        // Initial theme: cyan option and question text, but white percentage
                        // texts, and a different button background.
                        if(options[position].equals("ڕوکاری  سەرەتا")){
                            scrollView.setBackgroundResource(R.color.Svbg);
                            option0.setCompoundDrawablesWithIntrinsicBounds(0 , 0, buttonIcon0, 0);
                            option1.setCompoundDrawablesWithIntrinsicBounds(0 , 0, buttonIcon1, 0);
                            option2.setCompoundDrawablesWithIntrinsicBounds(0 , 0, buttonIcon2, 0);
                            option3.setCompoundDrawablesWithIntrinsicBounds(0 , 0, buttonIcon3, 0);
                            option0.setTextColor(Color.CYAN);
                            option1.setTextColor(Color.CYAN);
                            option2.setTextColor(Color.CYAN);
                            option3.setTextColor(Color.CYAN);
                            questionText.setTextColor(Color.CYAN);
                            timerText.setTextColor(Color.CYAN);
                            questionNumberText.setTextColor(Color.CYAN);
                            label1.setTextColor(Color.CYAN);
                            label2.setTextColor(Color.CYAN);
                            label3.setTextColor(Color.CYAN);
                            correctPercentText.setTextColor(Color.WHITE);
                            remainingText.setTextColor(Color.WHITE);
                            wrongPercentText.setTextColor(Color.WHITE);
                            nextButton.setBackgroundResource(R.color.index);
                            nextButton.setTextColor(Color.CYAN);
                            dialog.dismiss();

                        }
                    }
                });
                // A new player is created and started on every button press, before any item is
                // picked.
                MediaPlayer startPlayer = MediaPlayer.create(getApplicationContext(), R.raw.start);
                startPlayer.setOnCompletionListener(MediaPlayer::release);
                startPlayer.start();

            }
        });
        // bindViews must run before showNextQuestion and the listeners below, because it assigns
        // the option views, the next button and the three answer lists they use.
        bindViews();

questions = new QuestionDatabase(this).loadQuestions();

// Throws if the loaded list is empty.
currentQuestion = questions.get(questionIndex);

showNextQuestion();

// The four option listeners share one pattern: keep only the touched option enabled and opaque,
// dim the rest to half alpha, outline it in red and reveal the right answer. They run on any
// checked change, unchecking included, which is why showNextQuestion re-enables everything after
// it unchecks.
option0.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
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

                // A 2-pixel opaque red stroke marks the picked option; if it is also the correct
                // one, highlightAnswer then replaces this background with the correct colour.
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setStroke(2, Color.RED);
                option0.setBackgroundDrawable(shape);

                // Must run before the next button is pressed, since scoring depends on the suffix
                // it appends to the correct option's text.
                highlightAnswer();

                }
                });

option1.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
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

                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setStroke(2, Color.RED);
                option1.setBackgroundDrawable(shape);

                highlightAnswer();
                }
                });

option2.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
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

                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setStroke(2, Color.RED);
                option2.setBackgroundDrawable(shape);
                highlightAnswer();

                }
                });

option3.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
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

                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setStroke(2, Color.RED);
                option3.setBackgroundDrawable(shape);
                highlightAnswer();

                }
                });

                // Scores the checked option, records it, then advances or finishes; with nothing
                // checked it only shows a prompt.
                nextButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
                RadioGroup group = (RadioGroup) findViewById(R.id.radioGroup1);
                // Returns -1 when nothing is checked; findViewById(-1) returns null, which routes
                // to the no-answer branch.
                int selectedId = group.getCheckedRadioButtonId();
                RadioButton selectedRadioButton = (RadioButton) findViewById(selectedId);

               if (selectedRadioButton != null) {

               Log.e("Answer", currentQuestion.getAnswer() + selectedRadioButton.getText());
                // The three lists grow together, one entry per answered question, so their indexes
                // stay aligned for ResultAct4.
                myAnswers.add(""+selectedRadioButton.getText());
                myQuestions.add(""+currentQuestion.getQuestion());
               myCorrectAnswers.add(""+currentQuestion.getAnswer());

               group.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        }
        });

        // Correct only if the checked text equals the answer plus the suffix highlightAnswer
        // appended. Example: answer "X" in option1; picking option1 turns its text into
        // "X(ڕاستە)", which matches; picking option0 leaves its text unchanged, so the branch goes
        // to wrong.
        if ((currentQuestion.getAnswer()+"(ڕاستە)").equals(selectedRadioButton.getText())) {
        score ++;
        Log.e("comments", "Correct Answer");
        Log.d("score", "Obtained score " + score);
        Toast.makeText(FAB1.this,"ڕاستە",Toast.LENGTH_SHORT).show();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(getApplicationContext(),
                    R.raw.rast);
            // Sound plays unless the "dang" preference is false; it defaults to true.
            if (PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true)){
                mediaPlayer.start();
            }  correctProgressBar.incrementProgressBy(2);
            correctPercent=correctPercent+2;
            correctPercentText.setText(correctPercent+"%");
            remainingQuestions=(remainingQuestions-1);
            remainingText.setText(remainingQuestions+"پرسیار");

            // Vibration is off unless the "activity_setting" preference is true; a correct answer
            // vibrates 300 ms, a wrong one 40 ms.
            Vibrator vibrator =(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            if (PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("activity_setting", false)) {
                vibrator.vibrate(300);
            }

        } else {
        // Wrong path mirrors the correct one with its own sound, the wrong bar and counter, and a
        // shorter vibration.
        Log.e("comments", "Wrong Answer");
        Toast.makeText(FAB1.this,"هەڵەیە",Toast.LENGTH_SHORT).show();
            if (PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true)){
                MediaPlayer player = MediaPlayer.create(getApplicationContext(),
                        R.raw.halla);
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            } wrongProgressBar.incrementProgressBy(2);
            wrongPercent=wrongPercent+2;
            wrongPercentText.setText(wrongPercent+"%");
            remainingQuestions=(remainingQuestions-1);
            remainingText.setText(remainingQuestions+"پرسیار");
            Vibrator vibrator =(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            if (PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("activity_setting", false)) {
                vibrator.vibrate(40);
            }
        }
        // questionIndex already points past the answered question, so the fiftieth answer sees 50
        // and goes to results instead of reading index 50.
        if (questionIndex < 50) {
        currentQuestion = questions.get(questionIndex);
        showNextQuestion();
        } else {
        // The total is sent as a fixed 50, and this activity finishes so back does not return into
        // the completed quiz.
        Intent intent = new Intent(FAB1.this, ResultAct4.class);
        Bundle b = new Bundle();
        b.putInt("score", score);
        b.putInt("totalQs", 50);
        b.putStringArrayList("myAnsList",myAnswers);
        b.putStringArrayList("myQuestion",myQuestions);
                b.putStringArrayList("myCorrect",myCorrectAnswers);
        b.putString("band",bandLabel);
        intent.putExtras(b);
        startActivity(intent);
        finish();
        }

        } else {
        Log.e("comments", "No Answer");
        Toast.makeText(FAB1.this,"تکایە وەڵامێک هەڵبژێرە",Toast.LENGTH_SHORT).show();
        }
        // Runs on both paths, after showNextQuestion has already unchecked the options on the
        // advancing path.
        group.clearCheck();
        }
        });

        }
/**
 * Resets the four options and fills them from currentQuestion; the caller must set currentQuestion
 * first.
 */
private void showNextQuestion() {
        // Unchecking comes first because each uncheck fires the option listeners, which disable
        // and dim the others; the enable, clickable and alpha resets below undo that.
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
        // A zero-width transparent stroke on one shared drawable clears both the red outline and
        // the correct-answer colour from the previous question.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setStroke(0, Color.TRANSPARENT);
        option0.setBackgroundDrawable(shape);
        option1.setBackgroundDrawable(shape);
        option2.setBackgroundDrawable(shape);
        option3.setBackgroundDrawable(shape);
        // Example: on the first call questionIndex is 0, so the label shows question 1 of 50
        // before the index becomes 1.
        questionNumber = questionIndex+1;
        questionNumberText.setText("پرسیاری "+questionNumber+" لە کۆی 50");
        questionText.setText(currentQuestion.getQuestion());
        option0.setText(currentQuestion.getOptionA());
        option1.setText(currentQuestion.getOptionB());
        option2.setText(currentQuestion.getOptionC());
        option3.setText(currentQuestion.getOptionD());
        questionIndex++;
        }

/**
 * Looks up the question and option views and the next button, and creates fresh answer lists, so
 * calling it again would drop recorded answers.
 */
public void bindViews() {
        questionNumberText = (TextView)findViewById(R.id.tvNumberOfQuestions);
        questionText = (TextView)findViewById(R.id.tvQuestion);
        option0 = (RadioButton)findViewById(R.id.radio0);
        option1 = (RadioButton)findViewById(R.id.radio1);
        option2 = (RadioButton)findViewById(R.id.radio2);
        option3 = (RadioButton)findViewById(R.id.radio3);
        nextButton = (Button)findViewById(R.id.btnNext);
    myAnswers = new ArrayList<String>();
    myQuestions = new ArrayList<String>();
    myCorrectAnswers = new ArrayList<String>();
        }

// Marks the option holding the correct answer.
public void highlightAnswer()
        {

                // Zero-width stroke drawable, immediately replaced by the colour resource below on
                // the matching option.
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setStroke(0, Color.TRANSPARENT);

                // Each option's text is compared to the raw answer, so an option already suffixed
                // no longer matches and a repeat call does not append the suffix twice.
                String correctAnswer = currentQuestion.getAnswer();

        // More than one option can be marked if several hold the same text as the answer; none is
        // marked if no text matches.
        if (option0.getText().equals(correctAnswer))
        {
                option0.setText(currentQuestion.getAnswer()+"(ڕاستە)");

        option0.setBackgroundDrawable(shape);
        option0.setBackgroundResource(R.color.Rasta);

        }

        if (option1.getText().equals(correctAnswer))
        {
                option1.setText(currentQuestion.getAnswer()+"(ڕاستە)");
        option1.setBackgroundDrawable(shape);
        option1.setBackgroundResource(R.color.Rasta);
        }

        if (option2.getText().equals(correctAnswer))
        {
                option2.setText(currentQuestion.getAnswer()+"(ڕاستە)");
        option2.setBackgroundDrawable(shape);
        option2.setBackgroundResource(R.color.Rasta);
        }

        if (option3.getText().equals(correctAnswer))
        {
                option3.setText(currentQuestion.getAnswer()+"(ڕاستە)");
        option3.setBackgroundDrawable(shape);
        option3.setBackgroundResource(R.color.Rasta);
        }
        }

/**
 * Back press no longer closes the quiz directly; it asks for confirmation.
 */
@Override
public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
        .setIcon(R.mipmap.zanst_3)
                .setMessage("هێشتا ئەنجامی تاقیکردنەوەکانت بەدەست نەهێناوە دەتەوێت واز بێنیت؟")
        .setPositiveButton("بەڵێ", new DialogInterface.OnClickListener()
        {public void onClick(DialogInterface dialog,int id)
{
// Only the positive button ends the activity; the other two just close the dialog through
// AlertDialog's default dismissal, keeping the quiz state.
finish();
        }
        })
        .setNegativeButton("نەخێر", new DialogInterface.OnClickListener()
        {public void onClick(DialogInterface dialog,int id)
{
        }
        })


        .setNeutralButton("بەردەوام دەبم",new DialogInterface.OnClickListener()
        {public void onClick(DialogInterface dialog,int id)
{

        }});

        // Shows the dialog without keeping a reference, since no button needs it afterwards.
        builder.show();

        }

}

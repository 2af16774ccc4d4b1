/*
 * Runs a timed quiz of 20 multiple-choice questions on one screen. onCreate loads the questions
 * from QuestionDatabase, shows them one at a time through loadQuestion, and starts a QuizTimer
 * that counts down and finally locks the options. Checking an option disables the other three and
 * calls highlightCorrectOption, which appends a suffix to the correct option's text. The next
 * button scores an answer by comparing the chosen text with that suffixed text, updates the
 * correct, wrong and remaining counters, and records the question, the chosen answer and the
 * correct answer. After the twentieth answer it passes the score and the three lists to ResultAct2
 * in a Bundle, while a theme dialog recolours the views and the back key asks for confirmation
 * before finishing.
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
 * All quiz state is in the instance fields below, and view listeners and timer callbacks change it
 * in place. No step resets it, so a new quiz needs a new instance of this activity, which is how
 * the timeout dialog restarts.
 */
public class DAB3 extends AppCompatActivity {

    private TextView questionText;
    private TextView questionCounterText;
    private RadioButton radioOption0;
    private RadioButton radioOption1;
    private RadioButton radioOption2;
    private RadioButton radioOption3;
    private Button nextButton;

    /**
     * Filled once in onCreate. It must hold at least 20 entries, because indexes 0 to 19 are read
     * and a shorter list throws IndexOutOfBoundsException.
     */
    private List<Question> questions;
    private Question currentQuestion;
    /**
     * Counts answers whose chosen text equalled the correct option's suffixed text, and is the
     * number sent as "score".
     */
    private int score = 0;
    /**
     * Index of the next question to load. After loadQuestion runs it is one ahead of the question
     * on screen.
     */
    private int questionIndex = 0;
    /**
     * One-based number shown in the counter text, derived from questionIndex before it is
     * advanced.
     */
    private int questionNumber = 0;

    ProgressBar progressCorrect;
    ProgressBar progressTimer;
    ProgressBar progressWrong;
    /**
     * Incremented once per timer tick and used directly as progressTimer's progress. With a 1000
     * ms interval it roughly counts elapsed seconds.
     */
    int tickCount = 0;
    CountDownTimer timer;

    /**
     * Player for the correct-answer sound. Each correct answer releases the old instance and
     * replaces it.
     */
    MediaPlayer player = new MediaPlayer();

    //Initial correct percentage is 0
    private int correctPercent = 0;
    //Initially all questions unattempted, so remaining Questions is total questions
    private int remainingQuestions = 20;
    /**
     * Each answered question moves either correctPercent or wrongPercent up by 5, because 20
     * questions times 5 makes 100. For example, 12 right and 8 wrong give 60% and 40%, with
     * remainingQuestions at 0.
     */
    private int wrongPercent = 0;

    private TextView correctPercentText;
    private TextView remainingText;
    private TextView wrongPercentText;

    //For Background
    ScrollView scrollView;
    private Button themeButton;
    /**
     * Right-hand icons for the four options, one set per theme: prt icons for the night choice,
     * blue icons for the first choice and btn icons for the start choice.
     */
    int prtaIcon = R.drawable.prta;
    int prtbIcon = R.drawable.prtb;
    int prtcIcon = R.drawable.prtc;
    int prtdIcon = R.drawable.prtd;

    int blueaIcon = R.drawable.bluea;
    int bluebIcon = R.drawable.blueb;
    int bluecIcon = R.drawable.bluec;
    int bluedIcon = R.drawable.blued;

    int btnaIcon = R.drawable.btna;
    int btnbIcon = R.drawable.btnb;
    int btncIcon = R.drawable.btnc;
    int btndIcon = R.drawable.btnd;

    private TextView timerText;

    //variable to keep status bar as a textview
    private TextView statusText1;
    private TextView statusText2;
    private TextView statusText3;

    /**
     * Parallel history lists created in bindViews and filled only when an answer is accepted, so
     * entry i of each list describes the same question.
     */
    ArrayList<String> myAnswers;
    ArrayList<String> myQuestions;
    ArrayList<String>correctAnswers;

    /**
     * Sent unchanged under the "band" key with the results.
     */
    String bandText = "نیوەی وەرزی دووەم (بەندی 9 ، 10 ، 11)";

    /**
     * Shows a confirmation dialog instead of leaving at once. Only the positive button finishes
     * the activity. The negative and neutral buttons have empty handlers, so they just close the
     * dialog, and the quiz and its timer keep running.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.zanst_3)
                .setMessage("هێشتا ئەنجامی تاقیکردنەوەکانت بەدەست نەهێناوە دەتەوێت واز بێنیت؟")
                .setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();  //User clicked OK button
                    }
                })
                .setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //User cancelled the dialog. Here we do nothing.
                    }
                })
                .setNeutralButton("بەردەوام دەبم",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        }).show();
    }

    //This method resets the options and loads the current question into the view
    private void loadQuestion() {

        //Purpose is to ensure if the answer options are left in clicked state the next questions also will be clicked
        radioOption0.setChecked(false);
        // Every option is unchecked before the new texts are set, so the choice from the previous
        // question does not carry over.
        radioOption1.setChecked(false);
        radioOption2.setChecked(false);
        radioOption3.setChecked(false);


        // Re-enables all four options, because the checked-change listener for the previous answer
        // disabled the three that were not chosen.
        radioOption0.setEnabled(true);
        radioOption1.setEnabled(true);
        radioOption2.setEnabled(true);
        radioOption3.setEnabled(true);

        radioOption0.setClickable(true);
        radioOption1.setClickable(true);
        radioOption2.setClickable(true);
        radioOption3.setClickable(true);

        // Resets full opacity, undoing the 0.5 alpha the checked-change listeners gave the options
        // that were not chosen.
        radioOption0.setAlpha(1);
        radioOption1.setAlpha(1);
        radioOption2.setAlpha(1);
        radioOption3.setAlpha(1);

        // A plain rectangle with a zero-width stroke is shared by all four options. It clears the
        // red border and the Rasta colour left on the previous question's options.
        GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.RECTANGLE);
        border.setStroke(0, 0);

        // Clear the borders of all options
        radioOption0.setBackgroundDrawable(border);
        radioOption1.setBackgroundDrawable(border);
        radioOption2.setBackgroundDrawable(border);
        radioOption3.setBackgroundDrawable(border);

        //LoadConfigure the questions
        questionNumber = questionIndex + 1;
        // questionNumber is taken before questionIndex is incremented, so the first call shows 1
        // while questionIndex is still 0. The total of 20 in the text is fixed and does not come
        // from the list size.
        questionCounterText.setText("پرسیاری " + questionNumber + " لە کۆی 20");
        questionText.setText(currentQuestion.getTitle());

        // Option texts come from getSubtitle, getDetail, getExtra and getNote in that order. The
        // correct answer is getSummary, which must match one of these texts exactly for
        // highlighting and scoring to work.
        radioOption0.setText(currentQuestion.getSubtitle());
        radioOption1.setText(currentQuestion.getDetail());
        radioOption2.setText(currentQuestion.getExtra());
        radioOption3.setText(currentQuestion.getNote());

        // Advancing after loading means that once question k (zero-based) is shown, questionIndex
        // is k+1. The next button reads questions.get(questionIndex) and tests questionIndex < 20
        // against that value.
        questionIndex++;
    }

    /**
     * Looks up the question widgets and creates the three history lists. onCreate calls it before
     * the first loadQuestion and before registering the option listeners, and all of those
     * dereference these fields.
     */
    public void bindViews() {
        // Bind the views from questionView layout.
        questionCounterText = (TextView) findViewById(R.id.tvNumberOfQuestions);
        questionText = (TextView) findViewById(R.id.tvQuestion);
        radioOption0 = (RadioButton) findViewById(R.id.radio0);
        radioOption1 = (RadioButton) findViewById(R.id.radio1);
        radioOption2 = (RadioButton) findViewById(R.id.radio2);
        radioOption3 = (RadioButton) findViewById(R.id.radio3);
        nextButton = (Button) findViewById(R.id.btnNext);

        //To check all answers and questions at last
        myAnswers = new ArrayList<String>();
        myQuestions = new ArrayList<String>();
        correctAnswers = new ArrayList<String>();
    }

    /**
     * Finds each option whose current text equals getSummary, appends the suffix to its text and
     * gives it the Rasta colour. setBackgroundResource replaces the border drawable set just
     * before it. Because the text changes, the next button scores by comparing against getSummary
     * plus the same suffix. If no option matches, nothing is marked and no answer can score; if
     * two match, both are marked.
     */
    public void highlightCorrectOption() {

        GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.RECTANGLE);
        border.setStroke(0, 0);

        // Get summary string of answer
        String correctAnswer = currentQuestion.getSummary();

        // Mark the correct option with the Rasta background
        if ((radioOption0.getText()).equals(correctAnswer)) {
            radioOption0.setText(currentQuestion.getSummary() + "(ڕاستە)");
            radioOption0.setBackgroundDrawable(border);
            radioOption0.setBackgroundResource(R.color.Rasta);
        }

        // The options are tested with separate if statements rather than else-if, so a match on
        // one option does not stop the checks on the others.
        if ((radioOption1.getText()).equals(correctAnswer)) {
            radioOption1.setText(currentQuestion.getSummary() + "(ڕاستە)");
            radioOption1.setBackgroundDrawable(border);
            radioOption1.setBackgroundResource(R.color.Rasta);

        }
        if ((radioOption2.getText()).equals(correctAnswer)) {
            radioOption2.setText(currentQuestion.getSummary() + "(ڕاستە)");
            radioOption2.setBackgroundDrawable(border);
            radioOption2.setBackgroundResource(R.color.Rasta);

        }
        if ((radioOption3.getText()).equals(correctAnswer)) {
            radioOption3.setText(currentQuestion.getSummary() + "(ڕاستە)");
            radioOption3.setBackgroundDrawable(border);
            radioOption3.setBackgroundResource(R.color.Rasta);
        }
    }

    /**
     * Sets up the screen in this order: progress bars and texts, the timer, the theme button,
     * bindViews, the questions, the first question, the option listeners and finally the next
     * button. Starting the timer before bindViews works because onTick only uses timerText and
     * progressTimer, which are found earlier, and onFinish only runs when the countdown ends.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_b2);

        progressCorrect = (ProgressBar) findViewById(R.id.circularProgressbar);
        progressTimer = (ProgressBar) findViewById(R.id.circularProgressbar2);
        progressWrong = (ProgressBar) findViewById(R.id.circularProgressbar3);

        correctPercentText = (TextView) findViewById(R.id.tv);
        remainingText = (TextView) findViewById(R.id.tv2);
        wrongPercentText = (TextView) findViewById(R.id.tv3);

        statusText1 = (TextView) findViewById(R.id.v1);
        statusText2 = (TextView) findViewById(R.id.v2);
        statusText3 = (TextView) findViewById(R.id.v3);

        //Assign text to the Timer
        timerText = (TextView) findViewById(R.id.timers);
        // Placeholder shown until the first onTick replaces it with the formatted remaining time.
        // The QuizTimer below runs for 600000 ms with a 1000 ms interval, and progressTimer starts
        // at tickCount 0.
        timerText.setText("00:05:00");

        // Start a countdown of 10 minutes with a tick of 1 second
        timer = new QuizTimer(600000L, 1000L).start();

        //Sync Progressbar and Timer
        progressTimer.setProgress(tickCount);

        // ScrollView whose background each theme branch replaces.
        scrollView = (ScrollView) findViewById(R.id.sv);

        themeButton = (Button) findViewById(R.id.bt);
        // Each tap builds a new dialog from the activity_blue layout, listing the three theme
        // names, and plays the start sound. That sound ignores the "dang" sound preference.
        themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Dialog to choose a theme
                final String[] colorChoices = {"ڕوکاری سپی",
                        "ڕوکاری شەو", "ڕوکاری  سەرەتا"};
                AlertDialog.Builder colorDialog = new AlertDialog.Builder(DAB3.this);

                //Inflate the dialog layout
                View myView = getLayoutInflater().inflate(R.layout.activity_blue, null);

                //Use the inflated layout as the dialog's view
                colorDialog.setView(myView);

                //Set Title of the dialog
                colorDialog.setTitle("گۆڕینی ڕوکاری کاتی");

                //Access listView of the custom dialog and set adapter to it
                ListView myListView = (ListView) myView.findViewById(R.id.lv);
                // The adapter shows colorChoices in array order, so list position i maps to
                // colorChoices[i] in the click handler.
                myListView.setAdapter(new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, colorChoices));

                //Create dialog and show on screen
                final AlertDialog colorDialog2 = colorDialog.show();

                //Add on item click listener method
                myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    // The tapped entry is compared with the same literals as the colorChoices
                    // entries, and since these are distinct each position runs exactly one branch.
                    // Changing a name in the array without changing its literal leaves that entry
                    // doing nothing. Every branch only recolours the current views and saves
                    // nothing, so the theme lasts only as long as this activity instance.
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //For blue theme
                        if (colorChoices[position].equals("ڕوکاری سپی")) {
                            // setCompoundDrawablesWithIntrinsicBounds takes left, top, right and
                            // bottom, so the theme icon goes to the right of each option and 0
                            // leaves the other sides empty.
                            scrollView.setBackgroundResource(R.color.bgs);
                            radioOption0.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueaIcon, 0);
                            radioOption1.setCompoundDrawablesWithIntrinsicBounds(0, 0, bluebIcon, 0);
                            radioOption2.setCompoundDrawablesWithIntrinsicBounds(0, 0, bluecIcon, 0);
                            radioOption3.setCompoundDrawablesWithIntrinsicBounds(0, 0, bluedIcon, 0);

                            //Change text colors
                            radioOption0.setTextColor(0XFF000000);
                            radioOption1.setTextColor(0XFF000000);
                            radioOption2.setTextColor(0XFF000000);
                            radioOption3.setTextColor(0XFF000000);

                            questionText.setTextColor(0XFF000000);
                            timerText.setTextColor(0XFF000000);

                            questionCounterText.setTextColor(0XFF000000);

                            statusText1.setTextColor(0XFF000000);
                            statusText2.setTextColor(0XFF000000);
                            statusText3.setTextColor(0XFF000000);

                            correctPercentText.setTextColor(0XFF000000);
                            remainingText.setTextColor(0XFF000000);
                            wrongPercentText.setTextColor(0XFF000000);

                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(0XFF000000);

                            // The dialog is closed only inside a matching branch, so an entry with
                            // no matching branch would leave it open.
                            colorDialog2.dismiss();
                        }

                        //For black theme
                        if (colorChoices[position].equals("ڕوکاری شەو")) {
                            scrollView.setBackgroundResource(R.color.black);
                            radioOption0.setCompoundDrawablesWithIntrinsicBounds(0, 0, prtaIcon, 0);
                            radioOption1.setCompoundDrawablesWithIntrinsicBounds(0, 0, prtbIcon, 0);
                            radioOption2.setCompoundDrawablesWithIntrinsicBounds(0, 0, prtcIcon, 0);
                            radioOption3.setCompoundDrawablesWithIntrinsicBounds(0, 0, prtdIcon, 0);

                            //Change text colors
                            radioOption0.setTextColor(0XFFFFFFFF);
                            radioOption1.setTextColor(0XFFFFFFFF);
                            radioOption2.setTextColor(0XFFFFFFFF);
                            radioOption3.setTextColor(0XFFFFFFFF);

                            questionText.setTextColor(0XFFFFFFFF);
                            timerText.setTextColor(0XFFFFFFFF);

                            questionCounterText.setTextColor(0XFFFFFFFF);
                            statusText1.setTextColor(0XFFFFFFFF);
                            statusText2.setTextColor(0XFFFFFFFF);
                            statusText3.setTextColor(0XFFFFFFFF);

                            correctPercentText.setTextColor(0XFFFFFFFF);
                            remainingText.setTextColor(0XFFFFFFFF);
                            wrongPercentText.setTextColor(0XFFFFFFFF);

                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(0XFFFFFFFF);

                            colorDialog2.dismiss();
                        }

                        //For start theme
                        if (colorChoices[position].equals("ڕوکاری  سەرەتا")) {
                            scrollView.setBackgroundResource(R.color.Svbg);
                            radioOption0.setCompoundDrawablesWithIntrinsicBounds(0, 0, btnaIcon, 0);
                            radioOption1.setCompoundDrawablesWithIntrinsicBounds(0, 0, btnbIcon, 0);
                            radioOption2.setCompoundDrawablesWithIntrinsicBounds(0, 0, btncIcon, 0);
                            radioOption3.setCompoundDrawablesWithIntrinsicBounds(0, 0, btndIcon, 0);

                            //Change text colors
                            radioOption0.setTextColor(0XFF00FFFF);
                            radioOption1.setTextColor(0XFF00FFFF);
                            radioOption2.setTextColor(0XFF00FFFF);
                            radioOption3.setTextColor(0XFF00FFFF);

                            questionText.setTextColor(0XFF00FFFF);
                            timerText.setTextColor(0XFF00FFFF);

                            questionCounterText.setTextColor(0XFF00FFFF);
                            statusText1.setTextColor(0XFF00FFFF);
                            statusText2.setTextColor(0XFF00FFFF);
                            statusText3.setTextColor(0XFF00FFFF);

                            // In this theme the three counter texts become white while the other
                            // texts become cyan.
                            correctPercentText.setTextColor(0XFFFFFFFF);
                            remainingText.setTextColor(0XFFFFFFFF);
                            wrongPercentText.setTextColor(0XFFFFFFFF);

                            nextButton.setBackgroundResource(R.color.index);
                            nextButton.setTextColor(0XFF00FFFF);

                            colorDialog2.dismiss();
                        }
                    }
                });

                //Play the start sound
                MediaPlayer startSound = MediaPlayer.create(getApplicationContext(), R.raw.start);
                // Each tap creates its own player, and this listener releases it when playback
                // completes, so repeated taps do not keep finished players alive.
                startSound.setOnCompletionListener(MediaPlayer::release);
                startSound.start();
            }
        });
        // Bind the widgets so that we can set text, listeners, etc, to them later.
        bindViews();

        // Questions are fetched once per activity. Their order is whatever loadQuestions
        // returns, and questionIndex walks that list from 0.
        QuestionDatabase questionDatabase = new QuestionDatabase(this);
        // Loaded once per activity. The order of the list decides the order of the questions,
        // because questionIndex walks it from 0.
        questions = questionDatabase.loadQuestions();

        // Set the question to the first question in the list and load it into the view.
        currentQuestion = questions.get(questionIndex);
        // loadQuestion reads currentQuestion, so that field must be assigned first.
        loadQuestion();

        // Runs on every change to this option's checked state. It leaves only this option enabled,
        // clickable and fully opaque, dims the other three to half alpha, draws a 2-pixel red
        // border on it and then marks the correct option. If this option is the correct one,
        // highlightCorrectOption replaces the red border with the Rasta colour.
        radioOption0.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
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
                radioOption1.setAlpha(0.5f);
                radioOption2.setAlpha(0.5f);
                radioOption3.setAlpha(0.5f);

                GradientDrawable border = new GradientDrawable();
                border.setShape(GradientDrawable.RECTANGLE);
                border.setStroke(2, Color.RED);

                // Set the Border of the chosen option as red
                radioOption0.setBackgroundDrawable(border);

                highlightCorrectOption();

            }
        });

        // Same steps as radioOption0's listener, but option 1 stays active and receives the red
        // border.
        radioOption1.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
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
                radioOption1.setAlpha(1);
                radioOption2.setAlpha(0.5f);
                radioOption3.setAlpha(0.5f);

                GradientDrawable border = new GradientDrawable();
                border.setShape(GradientDrawable.RECTANGLE);
                border.setStroke(2, Color.RED);

                // Set the Border of the chosen option as red
                radioOption1.setBackgroundDrawable(border);
                highlightCorrectOption();

            }
        });
        // Same steps as radioOption0's listener, but option 2 stays active and receives the red
        // border.
        radioOption2.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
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
                radioOption2.setAlpha(1);
                radioOption3.setAlpha(0.5f);

                GradientDrawable border = new GradientDrawable();
                border.setShape(GradientDrawable.RECTANGLE);
                border.setStroke(2, Color.RED);

                // Set the Border of the chosen option as red
                radioOption2.setBackgroundDrawable(border);

                highlightCorrectOption();

            }
        });
        // Same steps as radioOption0's listener, but option 3 stays active and receives the red
        // border.
        radioOption3.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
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
                radioOption3.setAlpha(1);

                GradientDrawable border = new GradientDrawable();
                border.setShape(GradientDrawable.RECTANGLE);
                border.setStroke(2, Color.RED);

                // Set the Border of the chosen option as red
                radioOption3.setBackgroundDrawable(border);

                highlightCorrectOption();
            }

        });

        // Set the onClickListener of the next button.
        nextButton.setOnClickListener(new View.OnClickListener() {

            // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById(-1)
            // gives null, which leads to the no-answer branch. In either case the group is cleared
            // at the end.
            @Override
            public void onClick(View arg0) {
                // Get a reference to our radio group.
                RadioGroup mainGroup = (RadioGroup) findViewById(R.id.radioGroup1);
                //Assign the selected radiobutton to a variable using radiogroup getCheckedRadioButtonId() method
                RadioButton answer = (RadioButton) findViewById(mainGroup.getCheckedRadioButtonId());

                //If a radiobutton is really checked
                if (answer != null) {
                    // Logs the correct answer and the chosen text joined together, so the two can
                    // be compared in the log.
                    Log.e("Answer", currentQuestion.getSummary() + answer.getText());
                    // Record the chosen answer
                    myAnswers.add("" + answer.getText());

                    //Adding all questions
                    myQuestions.add("" + currentQuestion.getTitle());

                    // These three add calls always run together, so index i stays aligned across
                    // the lists. myAnswers stores the option text as displayed, which includes the
                    // suffix when the correct option was chosen.
                    correctAnswers.add(""+currentQuestion.getSummary());

                    // Replace the group's click listener with a no-op
                    mainGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    // Scoring depends on highlightCorrectOption having added the suffix to the
                    // correct option's text. Example: if getSummary is X, the correct option reads
                    // X plus the suffix, so choosing it matches and score rises by 1, while any
                    // other option keeps its plain text and takes the else branch.
                    if ((currentQuestion.getSummary()+"(ڕاستە)").equals(answer.getText())) {
                        score++;
                        Log.e("comments", "Correct Answer");
                        Log.d("score", "Obtained score " + score);
                        Toast.makeText(DAB3.this, "ڕاستە", Toast.LENGTH_SHORT).show();
                        // Releases the previous player before the field points to a new one, so
                        // this field holds at most one live instance. The new player is created
                        // even when sound is off and is started only when "dang" is true, which is
                        // its default.
                        player.release();
                        player = MediaPlayer.create(getApplicationContext(), R.raw.rast);

                        //For sound
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        boolean soundOn = prefs.getBoolean("dang", true);//by default is true

                        if (soundOn) {
                            player.start();
                        }

                        // Update correct percentage now..increment by five
                        progressCorrect.incrementProgressBy(5);
                        // The bar and the number both go up by 5 for each correct answer. For
                        // example, after 7 correct answers they show 35, and remainingQuestions
                        // has dropped by 7 plus the number of wrong answers.
                        correctPercent = correctPercent + 5;
                        //Show the correct percentage
                        correctPercentText.setText("" + correctPercent + "%");

                        //Update the remaining questions
                        remainingQuestions = remainingQuestions - 1;
                        //Show the remaining questions
                        remainingText.setText("" + remainingQuestions + "پرسیار");

                        //Vibration setting
                        SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        // Vibration happens only when the "activity_setting" preference is true.
                        // The correct branch vibrates for 300 ms and the wrong branch for 40 ms.
                        boolean vibrateOn = prefs2.getBoolean("activity_setting", false);//by default is false

                        //For vibration
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        if (vibrateOn) {
                            vibrator.vibrate(300);
                        }

                    } else {
                        // Unlike the correct branch, the wrong-answer sound uses a local player
                        // that is created only when sound is on and releases itself when playback
                        // completes.
                        Log.e("comments", "Wrong Answer");
                        Toast.makeText(DAB3.this, "هەڵەیە", Toast.LENGTH_SHORT).show();

                        //For sound
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        boolean soundOn = prefs.getBoolean("dang", true);//by default is true

                        if (soundOn) {
                            MediaPlayer player2 = MediaPlayer.create(getApplicationContext(), R.raw.halla);
                            player2.setOnCompletionListener(MediaPlayer::release);
                            player2.start();
                        }

                        // Update wrong percentage now..increment by five
                        progressWrong.incrementProgressBy(5);
                        // Mirrors the correct branch: after 4 wrong answers wrongPercent is 20.
                        wrongPercent = wrongPercent + 5;
                        //Show the wrong percentage
                        wrongPercentText.setText("" + wrongPercent + "%");

                        //Update the remaining questions
                        remainingQuestions = remainingQuestions - 1;
                        //Show the remaining questions
                        remainingText.setText("" + remainingQuestions + "پرسیار");

                        //Vibration setting
                        SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        boolean vibrateOn = prefs2.getBoolean("activity_setting", false);//by default is false

                        //For Vibration
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        if (vibrateOn) {
                            vibrator.vibrate(40);
                        }

                    }
                    // Check if we are at the end of the quiz.
                    if (questionIndex < 20) {
                        //Continue the quiz...
                        currentQuestion = questions.get(questionIndex);
                        // Example: after the 19th answer questionIndex is 19, so entry 19 is
                        // loaded and questionIndex becomes 20. The 20th answer then fails the test
                        // above and opens the result screen.
                        loadQuestion();
                    } else {
                        //show result activity if all questions are attempted
                        Intent nextQuestions = new Intent(DAB3.this, ResultAct2.class);

                        //Pass score to result activity
                        Bundle scoreBundle = new Bundle();
                        // The score, the fixed total of 20, the three aligned lists and bandText
                        // travel as extras under these keys.
                        scoreBundle.putInt("score", score);
                        scoreBundle.putInt("totalQs", 20);
                        scoreBundle.putStringArrayList("myAnsList", myAnswers);
                        scoreBundle.putStringArrayList("myQuestion", myQuestions);
                        scoreBundle.putStringArrayList("myCorrect",correctAnswers);
                        scoreBundle.putString("band", bandText);
                        nextQuestions.putExtras(scoreBundle);
                        startActivity(nextQuestions);
                        // Finishing here removes the completed quiz, so going back from the result
                        // screen does not return to it. onDestroy then cancels the timer.
                        finish();
                    }
                } else {
                    //If no radiobutton is checked.
                    Log.e("comments", "No Answer");
                    // Nothing is recorded and questionIndex does not move, so the same question
                    // stays on screen until an option is chosen.
                    Toast.makeText(DAB3.this, "تکایە وەڵامێک هەڵبژێرە", Toast.LENGTH_SHORT).show();
                }
                //For the radioGroup to be unchecked
                mainGroup.clearCheck();
            }
        });
    }

    //Inner class of Time counter
    public class QuizTimer extends CountDownTimer {

        /**
         * Passes the total duration and tick interval straight to CountDownTimer. onCreate uses
         * 600000 ms and 1000 ms.
         */
        public QuizTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * When time runs out, locks all options and the question text and colours the timer and
         * next button red. It then replaces the next button's listener, so later presses show a
         * summary dialog instead of scoring. Answers given before this point stay in score and the
         * history lists.
         */
        @Override
        public void onFinish() {
            // When timer is finished
            // Show that the time is over and lock the options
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

            timerText.setTextColor(0XFFFF0000);
            nextButton.setTextColor(0XFFFF0000);
            nextButton.setText("ئەنجام");
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(DAB3.this);
                    // The title includes score, and the message includes remainingQuestions, which
                    // by now counts the questions that were never answered.
                    builder.setTitle("کاتی وەڵام دانەوەت کۆتایی هاتوە و لە کۆی 20 پرسیار" + score + "نمرەت بەدەست هێنا")
                            .setMessage("پرسیاری وەڵام نەدراوە"+remainingQuestions+"پرسیاردەتەوێت تاقیکردنەوەکەت دوبارەبکەیتەوە؟")
                            .setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    //User clicked OK button
                                    //Make a new intent for this activity starting from position zero
                                    Intent intent = new Intent(DAB3.this,DAB3.class);
                                    // Starting a fresh instance resets every field to its initial
                                    // value. Finishing this one triggers its onDestroy, which
                                    // cancels this instance's timer.
                                    startActivity(intent);
                                    finish();
                                }
                            })
                            .setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The negative choice leaves the quiz for ControlUI and
                                    // finishes this activity, so the quiz is not kept on the back
                                    // stack.
                                    Intent intent = new Intent(DAB3.this,
                                            ControlUI.class);
                                    startActivity(intent);
                                    finish();
                                }
                            })
                            .show();
                }
            });
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Splits the remaining milliseconds into hours, minutes within the hour and seconds
            // within the minute. Example: 599000 ms gives 0 hours, 9 minutes minus 0, and 599
            // minus 540 seconds, so the text is 00:09:59.
            String hms = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                            - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS
                            .toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                            .toMinutes(millisUntilFinished)));
            // Display the remaining time to app interface 1000 milliseconds=1 second
            System.out.println(hms);
            timerText.setText(hms);
            Log.v("Log_tag", "Tick of Progress" + tickCount + millisUntilFinished);
            //Displays the progress bar
            tickCount++;
            // Progress rises by one per tick. How full the bar looks depends on the max set on
            // progressTimer in the layout.
            progressTimer.setProgress(tickCount);

        }
    }

    /**
     * Cancels the countdown so that onTick and onFinish do not keep updating this activity's views
     * after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }


}

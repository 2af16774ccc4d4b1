/*
 * Runs a timed 25-question multiple-choice quiz screen: questions are loaded from
 * QuestionDatabase, each is shown on four radio choices, and a five-minute countdown runs
 * alongside. Checking a choice locks the other three and calls markCorrectChoice, which adds a
 * suffix to the text of the correct choice; the next button then scores by comparing the checked
 * text with the summary plus that suffix. The listeners share questionIndex, score, the percentage
 * counters and three answer lists, all updated as each answer is recorded. After the 25th answer
 * these go to ResultAct3 in a Bundle; if the timer runs out first, onFinish rewires the next
 * button to a dialog offering a restart or a return to ControlUI.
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

/**
 * Activity that owns all quiz state; a fresh instance starts from question one, since a restart
 * from the timeout dialog launches a new EAB4 and finishes this one.
 */
public class EAB4 extends AppCompatActivity {
    private TextView questionText, questionCounter;
    private TextView correctPercentText, questionsLeftText, wrongPercentText , timerText;
    private TextView statLabel1, statLabel2, statLabel3;

    /**
     * Parallel lists filled one entry per answered question in the next-button handler, so index i
     * in each refers to the same question; they are created in bindViews and handed to ResultAct3.
     */
    ArrayList<String> myAnswers,myCorrectAnswers,myQuestions;
    private RadioButton choiceA,choiceB,choiceC,choiceD;
    private Button nextButton,themeButton;

    /**
     * Loaded once in onCreate; the next button reads indexes 0 to 24, so the list needs at least
     * 25 entries.
     */
    private List<Question> questions;
    private Question currentQuestion;
    private int score = 0;
    /**
     * Index of the next question to show, not the one on screen: showNextQuestion increments it
     * after display, so while question 1 is shown it already holds 1.
     */
    private int questionIndex =  0;
    private int questionNumber = 0 ;
    ProgressBar correctProgress,timerProgress,wrongProgress;
    /**
     * Number of timer ticks so far, used directly as the progress value of timerProgress.
     */
    int tickCount = 0;
    CountDownTimer timer;
    /**
     * Replaced on each correct answer: released first, then recreated, so only one correct-answer
     * player is held at a time.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Each answered question adds 4 to one of the two percentages, so 25 answers add up to 100
     * across both; questionsRemaining counts down from 25 by one per answer.
     */
    private int correctPercent = 0;
    private int questionsRemaining = 25;
    private int wrongPercent = 0;
    /**
     * Drawable ids for the icons shown to the right of each choice, one set of four per theme in
     * the theme dialog.
     */
    int prtIconA = R.drawable.prta,prtIconB = R.drawable.prtb, prtIconC =R.drawable.prtc, prtIconD =R.drawable.prtd;
    int blueIconA = R.drawable.bluea,blueIconB = R.drawable.blueb, blueIconC =R.drawable.bluec, blueIconD =R.drawable.blued;
    int btnIconA = R.drawable.btna,btnIconB = R.drawable.btnb, btnIconC =R.drawable.btnc, btnIconD =R.drawable.btnd;
    /**
     * Label passed to ResultAct3 under the key band.
     */
    String band = "وەرزی دووەم (بەندی 9 تا 15)";
    ScrollView scrollView;



    /**
     * Countdown that drives the timer text and progress on each tick and, when time runs out,
     * locks the quiz and turns the next button into a result dialog.
     */
    public class  QuizTimer extends CountDownTimer{

        public QuizTimer(long millisInFuture,long countDownInterval ) {
            super(millisInFuture, countDownInterval);
        }



        /**
         * Disables and dims all four choices and the question so no further answer can be checked,
         * then replaces the next button's listener; the earlier answer-recording listener no
         * longer runs after this point.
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


 // The dialog reports score and questionsRemaining at the moment of the click; both options finish
 // this activity after starting the next one.
 nextButton.setOnClickListener(new View.OnClickListener() {
     @Override
     public void onClick(View v) {
         AlertDialog.Builder dialog = new AlertDialog.Builder(EAB4.this);
         dialog.setTitle("کاتی وەڵام دانەوەت کۆتایی هاتوە و لە کۆی 25 پرسیار"+score+"نمرەت بەدەست هێنا");
         dialog.setMessage("پرسیاری وەڵام نەدراوە" + questionsRemaining + "پرسیاردەتەوێت تاقیکردنەوەکەت دوبارەبکەیتەوە؟");
         dialog.setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface dialog, int which) {

                 // Restarts the quiz by launching a new instance of this activity, so all counters
                 // and lists begin again from their initial values.
                 Intent intent = new Intent(EAB4.this , EAB4.class);
                 startActivity(intent);
                 finish();
             }
         });
         dialog.setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface dialog, int which) {
                 Intent intent = new Intent(EAB4.this , ControlUI.class);
                 startActivity(intent);
                 finish();

             }
         });
         dialog.show();
     }
 });


        }

        /**
         * Called every second; formats the remaining time as hours, minutes and seconds, and
         * advances the progress bar by one tick.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Each part subtracts the larger units already counted; for 299000 ms this gives hours
            // 0, minutes 4 - 0 = 4, seconds 299 - 240 = 59, shown as 00:04:59.
            String text = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) ,
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            System.out.println(text);
            timerText.setText(text);
            Log.v("Log_tag", "Tick of Progress"+ tickCount + millisUntilFinished);
            // tickCount is incremented before it is used, so after the first tick the bar shows 1.
            tickCount++;
            timerProgress.setProgress(tickCount);
        }


    }



    /**
     * Resets the four choices to an unchecked, enabled, fully opaque state with a plain
     * background, then fills in the text of currentQuestion; the caller must set currentQuestion
     * first.
     */
    private void showNextQuestion(){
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

        choiceA.setAlpha(1f);
        choiceB.setAlpha(1f);
        choiceC.setAlpha(1f);
        choiceD.setAlpha(1f);
        // A borderless rectangle replaces both the red outline and the colour fill left on the
        // choices by the previous answer.
        GradientDrawable gradientDrawable =  new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setStroke(0,0 );
        choiceA.setBackgroundDrawable(gradientDrawable);
        choiceB.setBackgroundDrawable(gradientDrawable);
        choiceC.setBackgroundDrawable(gradientDrawable);
        choiceD.setBackgroundDrawable(gradientDrawable);

        // questionIndex has not been incremented yet here, so the number shown is one-based: index
        // 0 shows question 1.
        questionNumber = questionIndex + 1 ;
        questionCounter.setText("پرسیاری "  + questionNumber + " لە کۆی 25");

        // The title fills the question text and four other fields fill choices A to D; the correct
        // answer is held separately in the summary, which markCorrectChoice matches against these
        // texts.
        questionText.setText(currentQuestion.getTitle());
        choiceA.setText(currentQuestion.getSubtitle());
        choiceB.setText(currentQuestion.getDetail());
        choiceC.setText(currentQuestion.getExtra());
        choiceD.setText(currentQuestion.getNote());

        // Advancing here means questionIndex always points at the next question to load once this
        // one is answered.
        questionIndex++;
    }

    /**
     * Finds the question views and creates the three answer lists; it must run before
     * showNextQuestion and before any answer is recorded, since both use these fields.
     */
    public void bindViews(){
        questionCounter = (TextView) findViewById(R.id.tvNumberOfQuestions);
        questionText = (TextView) findViewById(R.id.tvQuestion);

        choiceA = (RadioButton) findViewById(R.id.radio0);
        choiceB = (RadioButton) findViewById(R.id.radio1);
        choiceC = (RadioButton) findViewById(R.id.radio2);
        choiceD = (RadioButton) findViewById(R.id.radio3);

        nextButton = (Button) findViewById(R.id.btnNext);

        myAnswers =  new ArrayList<String>();
        myQuestions =  new ArrayList<String>();
        myCorrectAnswers =  new ArrayList<String>();



    }

    /**
     * Highlights whichever choice has text equal to the current summary by appending a suffix and
     * setting the Rasta colour as its background; if no text matches, nothing changes.
     */
    public void markCorrectChoice(){
        GradientDrawable gradientDrawable =  new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setStroke(0,0 );

        // Compared by exact text, so it only matches a choice that has not already had the suffix
        // added; a second call on the same question finds no match.
        String correctAnswer = currentQuestion.getSummary();

        // Each choice is checked on its own rather than with else-if, so if two choices share the
        // summary text both are marked.
        if(choiceA.getText().equals(correctAnswer)){
            choiceA.setText(currentQuestion.getSummary() + "(ڕاستە)");
            choiceA.setBackgroundDrawable(gradientDrawable);
            choiceA.setBackgroundResource(R.color.Rasta);

        }
        if(choiceB.getText().equals(correctAnswer)){
            choiceB.setText(currentQuestion.getSummary() +"(ڕاستە)");
            choiceB.setBackgroundDrawable(gradientDrawable);
            choiceB.setBackgroundResource(R.color.Rasta);

        }
        if(choiceC.getText().equals(correctAnswer)){
            choiceC.setText(currentQuestion.getSummary() +"(ڕاستە)");
            choiceC.setBackgroundDrawable(gradientDrawable);
            choiceC.setBackgroundResource(R.color.Rasta);

        }
        if(choiceD.getText().equals(correctAnswer)){
            choiceD.setText(currentQuestion.getSummary() +"(ڕاستە)");
            choiceD.setBackgroundDrawable(gradientDrawable);
            choiceD.setBackgroundResource(R.color.Rasta);

        }
    }


    /**
     * Asks for confirmation before leaving; only the positive button finishes the activity, while
     * the other two just close the dialog and the quiz goes on.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setIcon(R.mipmap.zanst_3)

                .setMessage("هێشتا ئەنجامی تاقیکردنەوەکانت بەدەست نەهێناوە دەتەوێت واز بێنیت؟")
                .setPositiveButton("بەڵێ",new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which){
                        finish();
                    }
                })
                .setNegativeButton("نەخێر",new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which){

                    }
                })
                .setNeutralButton("بەردەوام دەبم",new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which){

                    }
                })
                .show();


    }



    /**
     * Order matters here: the timer views are bound before the timer starts because onTick writes
     * to them, and bindViews runs before showNextQuestion and before the choice listeners are
     * attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_b3);
        correctProgress = (ProgressBar) findViewById(R.id.circularProgressbar);
        timerProgress = (ProgressBar) findViewById(R.id.circularProgressbar2);
        wrongProgress = (ProgressBar) findViewById(R.id.circularProgressbar3);
        correctPercentText = (TextView) findViewById(R.id.tv);
        questionsLeftText = (TextView) findViewById(R.id.tv2);
        wrongPercentText = (TextView) findViewById(R.id.tv3);
        statLabel1 = (TextView) findViewById(R.id.v1);
        statLabel2 = (TextView) findViewById(R.id.v2);
        statLabel3 = (TextView) findViewById(R.id.v3);
        timerText = (TextView) findViewById(R.id.timers);
        // Initial text matching the 300000 ms countdown, shown until the first tick replaces it.
        timerText.setText("00:05:00");


        // 300000 ms in 1000 ms steps gives a five-minute quiz with about 300 ticks; onDestroy
        // cancels it.
        timer = new QuizTimer(300000,1000).start();
        timerProgress.setProgress(tickCount);
        scrollView =(ScrollView) findViewById(R.id.sv);


        // Opens a list dialog of three theme names; picking one recolours the backgrounds, text
        // and choice icons, and each opening of the dialog also plays a start sound.
        themeButton = (Button) findViewById(R.id.bt);
        themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String[] colorNames = {"ڕوکاری سپی","ڕوکاری شەو","ڕوکاری  سەرەتا"};
                AlertDialog.Builder builder = new AlertDialog.Builder(EAB4.this);
                LayoutInflater inflater = getLayoutInflater();
                View listViewLayout = inflater.inflate(R.layout.activity_blue,null);
                builder.setView(listViewLayout);
                builder.setTitle("گۆڕینی ڕوکاری کاتی");
                ListView colorListView = (ListView) listViewLayout.findViewById(R.id.lv);
                ArrayAdapter<String> colorThemeAdapter = new ArrayAdapter<>(getApplicationContext(),android.R.layout.simple_list_item_1,colorNames );
                colorListView.setAdapter(colorThemeAdapter);
                // Kept as a final reference so the item listener can dismiss the dialog once a
                // theme is applied.
                final AlertDialog colorDialog = builder.show();

                colorListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // The theme is chosen by comparing the tapped name with each literal, so
                        // these strings must match the entries of colorNames exactly.
                        if (colorNames[position].equals("ڕوکاری سپی")){

                            scrollView.setBackgroundResource(R.color.bgs);
                            choiceA.setCompoundDrawablesWithIntrinsicBounds(0,0,blueIconA,0);
                            choiceB.setCompoundDrawablesWithIntrinsicBounds(0,0,blueIconB,0);
                            choiceC.setCompoundDrawablesWithIntrinsicBounds(0,0,blueIconC,0);
                            choiceD.setCompoundDrawablesWithIntrinsicBounds(0,0,blueIconD,0);

                            choiceA.setTextColor(Color.BLACK);
                            choiceB.setTextColor(Color.BLACK);
                            choiceC.setTextColor(Color.BLACK);
                            choiceD.setTextColor(Color.BLACK);
                            questionText.setTextColor(Color.BLACK);
                            timerText.setTextColor(Color.BLACK);
                            questionCounter.setTextColor(Color.BLACK);
                            statLabel1.setTextColor(Color.BLACK);
                            statLabel2.setTextColor(Color.BLACK);
                            statLabel3.setTextColor(Color.BLACK);
                            correctPercentText.setTextColor(Color.BLACK);
                            questionsLeftText.setTextColor(Color.BLACK);
                            wrongPercentText.setTextColor(Color.BLACK);

                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.BLACK);
                            colorDialog.dismiss();
                        }
                        if (colorNames[position].equals("ڕوکاری شەو")) {

                                scrollView.setBackgroundResource(R.color.black);
                                choiceA.setCompoundDrawablesWithIntrinsicBounds(0, 0, prtIconA, 0);
                                choiceB.setCompoundDrawablesWithIntrinsicBounds(0, 0, prtIconB, 0);
                                choiceC.setCompoundDrawablesWithIntrinsicBounds(0, 0, prtIconC, 0);
                                choiceD.setCompoundDrawablesWithIntrinsicBounds(0, 0, prtIconD, 0);

                                choiceA.setTextColor(Color.WHITE);
                                choiceB.setTextColor(Color.WHITE);
                                choiceC.setTextColor(Color.WHITE);
                                choiceD.setTextColor(Color.WHITE);
                                questionText.setTextColor(Color.WHITE);
                                timerText.setTextColor(Color.WHITE);
                                questionCounter.setTextColor(Color.WHITE);
                                statLabel1.setTextColor(Color.WHITE);
                                statLabel2.setTextColor(Color.WHITE);
                                statLabel3.setTextColor(Color.WHITE);
                                correctPercentText.setTextColor(Color.WHITE);
                                questionsLeftText.setTextColor(Color.WHITE);
                                wrongPercentText.setTextColor(Color.WHITE);

                                nextButton.setBackgroundResource(R.color.box);
                                nextButton.setTextColor(Color.WHITE);
                            colorDialog.dismiss();

                        }
                        if (colorNames[position].equals("ڕوکاری  سەرەتا")) {

                            scrollView.setBackgroundResource(R.color.Svbg);
                            choiceA.setCompoundDrawablesWithIntrinsicBounds(0, 0, btnIconA, 0);
                            choiceB.setCompoundDrawablesWithIntrinsicBounds(0, 0, btnIconB, 0);
                            choiceC.setCompoundDrawablesWithIntrinsicBounds(0, 0, btnIconC, 0);
                            choiceD.setCompoundDrawablesWithIntrinsicBounds(0, 0, btnIconD, 0);

                            choiceA.setTextColor(Color.CYAN);
                            choiceB.setTextColor(Color.CYAN);
                            choiceC.setTextColor(Color.CYAN);
                            choiceD.setTextColor(Color.CYAN);
                            questionText.setTextColor(Color.CYAN);
                            timerText.setTextColor(Color.CYAN);
                            questionCounter.setTextColor(Color.CYAN);
                            statLabel1.setTextColor(Color.CYAN);
                            statLabel2.setTextColor(Color.CYAN);
                            statLabel3.setTextColor(Color.CYAN);
                            correctPercentText.setTextColor(Color.WHITE);
                            questionsLeftText.setTextColor(Color.WHITE);
                            wrongPercentText.setTextColor(Color.WHITE);

                            nextButton.setBackgroundResource(R.color.index);
                            nextButton.setTextColor(Color.CYAN);
                            colorDialog.dismiss();
                        }

                    }
                });
                // A new player is created for each opening of the dialog and releases itself when
                // playback completes.
                MediaPlayer startSound = MediaPlayer.create(getApplicationContext(),R.raw.start);
                startSound.setOnCompletionListener(MediaPlayer::release);
                startSound.start();

            }
        });

        bindViews();
        QuestionDatabase db = new QuestionDatabase(this);
        questions =  db.loadQuestions();
        // The first question is read before showNextQuestion, which then displays it and moves
        // questionIndex to 1.
        currentQuestion = questions.get(questionIndex);
        showNextQuestion();
        // When choice A's checked state changes, the other choices are disabled and dimmed, A gets
        // a red outline, and the correct choice is revealed; the three listeners below do the same
        // for B, C and D.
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

                choiceA.setAlpha(1f);
                choiceB.setAlpha(0.5f);
                choiceC.setAlpha(0.5f);
                choiceD.setAlpha(0.5f);

                // The red border marks the picked choice; if it is also the correct one,
                // markCorrectChoice then replaces this outline with the Rasta colour.
                GradientDrawable gradientDrawable =  new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setStroke(2,Color.RED );
                choiceA.setBackgroundDrawable(gradientDrawable);

                // The text suffix added here is what the next button later tests to decide whether
                // the checked choice was correct.
                markCorrectChoice();






            }
        });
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
                choiceB.setAlpha(1f);
                choiceC.setAlpha(0.5f);
                choiceD.setAlpha(0.5f);

                GradientDrawable gradientDrawable =  new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setStroke(2,Color.RED );
                choiceB.setBackgroundDrawable(gradientDrawable);
                markCorrectChoice();

            }
        });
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
                choiceC.setAlpha(1f);
                choiceD.setAlpha(0.5f);

                GradientDrawable gradientDrawable =  new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setStroke(2,Color.RED );
                choiceC.setBackgroundDrawable(gradientDrawable);
                markCorrectChoice();

            }
        });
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
                choiceD.setAlpha(1f);
                GradientDrawable gradientDrawable =  new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setStroke(2,Color.RED );
                choiceD.setBackgroundDrawable(gradientDrawable);

                markCorrectChoice();

            }
        });

        // Records the checked answer, updates score, percentages, sounds and vibration, then shows
        // the next question or, after the 25th, opens the results screen.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioGroup rg= (RadioGroup) findViewById(R.id.radioGroup1);
                // getCheckedRadioButtonId returns -1 when nothing is checked, and the null branch
                // below then asks the user to pick an answer.
                RadioButton checkedRadioButton = (RadioButton) findViewById(rg.getCheckedRadioButtonId());
                if(checkedRadioButton != null) {


                    Log.e("Answer", currentQuestion.getSummary()+checkedRadioButton.getText() );

                    // The stored answer is the text on screen, so a correct answer is saved with
                    // the suffix that markCorrectChoice added.
                    myAnswers.add("" + checkedRadioButton.getText());
                    myQuestions.add("" + currentQuestion.getTitle());
                    myCorrectAnswers.add("" + currentQuestion.getSummary());
                    rg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    // markCorrectChoice() appends this suffix to the correct choice once any choice is checked
                    String correctAnsSummary = currentQuestion.getSummary()+"(ڕاستە)";
                    // Example: if the summary is X and the user checked the choice showing X,
                    // markCorrectChoice renamed it to X plus the suffix, so this matches; a wrong
                    // choice keeps its plain text and fails.
                    if (correctAnsSummary.equals (checkedRadioButton.getText())) {

                        score++;

                        Log.e("comments", "Correct Answer");
                        Log.d("score", "Obtained score " + score);
                        Toast.makeText(EAB4.this, "ڕاستە", Toast.LENGTH_SHORT).show();

                        // Releases the previous player, whether the initial one or the one from an
                        // earlier correct answer, before creating the next.
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getApplicationContext(),R.raw.rast);
                        // Sound is on unless the dang preference has been set to false; vibration
                        // below is off unless activity_setting has been set to true.
                        boolean soundOn= PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);

                        if (soundOn) {
                            mediaPlayer.start();
                        }
                        // Each correct answer adds 4 to the bar and the percentage text, so 25
                        // correct answers reach 100.
                        correctProgress.incrementProgressBy(4);
                        correctPercent = correctPercent+ 4;

                        correctPercentText.setText(correctPercent +"%");
                        questionsRemaining = questionsRemaining - 1 ;
                        questionsLeftText.setText(questionsRemaining+"پرسیار");

                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);


                        boolean vibrateOn= PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("activity_setting", false);

                        if(vibrateOn) {

                            vibrator.vibrate(300);


                        }




                    } else {
                        Log.e("comments", "Wrong Answer");
                        Toast.makeText(EAB4.this, "هەڵەیە", Toast.LENGTH_SHORT).show();
                        // The wrong-answer sound uses its own player that releases itself on
                        // completion, apart from the mediaPlayer field.
                        boolean soundOn= PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("dang", true);

                        if (soundOn) {
                            MediaPlayer player = MediaPlayer.create(getApplicationContext(),R.raw.halla);
                            player.setOnCompletionListener(MediaPlayer::release);
                            player.start();
                        }

                        // Mirrors the correct branch with the wrong counters, so correctPercent
                        // plus wrongPercent always equals 4 times the number of answered
                        // questions.
                        wrongProgress.incrementProgressBy(4);
                        wrongPercent = wrongPercent +4;

                        wrongPercentText.setText(wrongPercent + "%");
                        questionsRemaining = questionsRemaining - 1 ;
                        questionsLeftText.setText(questionsRemaining +"پرسیار");

                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

                        boolean vibrateOn= PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("activity_setting", false);

                        if(vibrateOn) {

                            vibrator.vibrate(40);


                        }


                    }
                    // questionIndex already points past the question just answered, so it reaches
                    // 25 only after the 25th answer, which sends the user to the results.
                    if (questionIndex < 25) {
                        currentQuestion = questions.get(questionIndex);
                        showNextQuestion();
                    } else {

                        // The Bundle keys are what ResultAct3 reads; totalQs is fixed at 25,
                        // matching the question count used throughout.
                        Intent intent = new Intent(EAB4.this, ResultAct3.class);
                        Bundle b = new Bundle();
                        b.putInt("score", score);
                        b.putInt("totalQs",25);
                        b.putStringArrayList("myAnsList",myAnswers);
                        b.putStringArrayList("myQuestion",myQuestions);
                        b.putStringArrayList("myCorrect",myCorrectAnswers);
                        b.putString("band",band);

                        intent.putExtras(b);
                        startActivity(intent);
                        finish();

                    }
                } else{
                    Log.e("comments", "No Answer" );
                    Toast.makeText(EAB4.this, "تکایە وەڵامێک هەڵبژێرە",Toast.LENGTH_SHORT).show();
                }
                // Clears the selection so the next question starts with nothing checked; this also
                // runs when no answer was picked.
                rg.clearCheck();
            }
        });
    }

    /**
     * Cancelling the timer stops onTick and onFinish from updating views after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

}

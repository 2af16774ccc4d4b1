/*
 * Runs a timed ten-question multiple-choice quiz: questions come from QuestionDatabase, are shown
 * one at a time, and are scored when the next button is pressed. Checking an option locks the
 * other three and marks the right answer by appending a suffix to its text, and scoring later
 * relies on that suffix. Score, percentages, remaining count and three parallel answer lists build
 * up in fields across questions. After the tenth answer they are bundled for ResultAfree; if
 * QuizTimer finishes first, the next button instead offers to restart or return to MainActivity.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
 * Activity holding all quiz state in fields, so the listeners created in onCreate and the inner
 * QuizTimer all read and change the same values.
 */
public class CABFree extends AppCompatActivity {
    private TextView questionText;
    private RadioButton choiceA, choiceB, choiceC, choiceD;
    private Button nextButton,themeButton;
    ScrollView scrollView;
    /**
     * Filled once in onCreate and read by position; at least ten entries are needed, because
     * indexes 0 to 9 are fetched.
     */
    private List<Question> questions;
    private Question currentQuestion;
    private TextView questionNumberText,timerText,scoreLabelOne,scoreLabelTwo,scoreLabelThree;
    private TextView correctPercentText,remainingText,wrongPercentText;
    ProgressBar correctProgress,wrongProgress,timerProgress;
    /**
     * questionIndex is the index of the next question to fetch, not the one on screen;
     * showNextQuestion advances it after displaying.
     */
    private int score=0,questionIndex=0,questionNumber=0;
    /**
     * Parallel lists: each answered question adds exactly one entry to each list, in the same
     * order, so index i in all three refers to the same question.
     */
    ArrayList<String> askedQuestions,userAnswers,correctAnswers;
    /**
     * Each answer moves one percentage by 10 and lowers remainingQuestions by one, which fits a
     * fixed quiz of ten questions.
     */
    private int correctPercent=0, remainingQuestions=10 , wrongPercent=0;
    /**
     * Counts timer ticks and is pushed into timerProgress as its progress value.
     */
    int tickCount=0;
    CountDownTimer timer;
    /**
     * Shared player for the correct-answer sound; it is released and replaced on each correct
     * answer, so only one such player is kept at a time.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    int pictureA=R.drawable.prta,pictureB=R.drawable.prtb,pictureC=R.drawable.prtc,pictureD=R.drawable.prtd;
    /**
     * Right-side option icons applied by the first theme choice in the theme dialog.
     */
    int blueDrawableA=R.drawable.bluea,blueDrawableB=R.drawable.blueb,blueDrawableC=R.drawable.bluec,blueDrawableD=R.drawable.blued;
    int buttonDrawableA=R.drawable.btna,buttonDrawableB=R.drawable.btnb,buttonDrawableC=R.drawable.btnc,buttonDrawableD=R.drawable.btnd;
    /**
     * Passed unchanged to the results screen under the key "band".
     */
    String band="نیوەی وەرزی یەکەم (بەندی 1،2،3)";


    /**
     * Resets all four options to an unchecked, enabled, fully opaque state with no border, then
     * fills them from currentQuestion; the caller must set currentQuestion first.
     */
    private void showNextQuestion() {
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
        // One borderless rectangle is shared by all four options, clearing the red stroke and the
        // highlight left by the previous question.
        GradientDrawable shape2 =  new GradientDrawable();
        shape2.setShape(GradientDrawable.RECTANGLE);
        shape2.setStroke(0, Color.TRANSPARENT);
        choiceA.setBackgroundDrawable(shape2);
        choiceB.setBackgroundDrawable(shape2);
        choiceC.setBackgroundDrawable(shape2);
        choiceD.setBackgroundDrawable(shape2);
        // Shown as one-based: questionIndex 0 gives question 1, and so on up to 10.
        questionNumber = (questionIndex + 1);
        questionNumberText.setText("پرسیاری " + questionNumber +" " + "لە کۆی 10");
        // Title is the question text and the subtitle, detail, extra and note fields become
        // options A to D; the correct one is found later by matching text against getSummary().
        questionText.setText(currentQuestion.getTitle());
        choiceA.setText(currentQuestion.getSubtitle());
        choiceB.setText(currentQuestion.getDetail());
        choiceC.setText(currentQuestion.getExtra());
        choiceD.setText(currentQuestion.getNote());
        // Advancing here means that after the tenth question is shown questionIndex is 10, which
        // the next-button handler reads as the end of the quiz.
        questionIndex++;
    }


    // Bind all the views with their appropriate IDs
    public void bindViews() {
        questionNumberText = (TextView) findViewById(R.id.tvNumberOfQuestions); // The TextView containing question numbers
        questionText = (TextView) findViewById(R.id.tvQuestion); // Question
        choiceA = (RadioButton) findViewById(R.id.radio0); // Option A
        choiceB = (RadioButton) findViewById(R.id.radio1); // Option B
        choiceC = (RadioButton) findViewById(R.id.radio2); // Option C
        choiceD = (RadioButton) findViewById(R.id.radio3); // Option D
        nextButton = (Button) findViewById(R.id.btnNext); // Button for navigating to the next question
        // The result lists are created here, so bindViews must run before any answer is recorded.
        userAnswers = new ArrayList<String>();
        askedQuestions = new ArrayList<String>();
        correctAnswers=new ArrayList<String>();

    }
    /**
     * Finds the option whose text equals the question's summary, appends the marker suffix and
     * colors it; the next-button handler treats only text carrying that suffix as correct.
     */
    public void highlightCorrectChoice(){
        GradientDrawable shape =  new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setStroke(0, Color.TRANSPARENT);
        // Matching is exact string equality, so an option differing from the summary in spacing or
        // case is never highlighted and its answer can never score.
        String answercheck=currentQuestion.getSummary();
        // After the suffix is added the text no longer equals the summary, so a second call for
        // the same question finds no match and changes nothing.
        if (choiceA.getText().equals(answercheck)) {
            choiceA.setText(currentQuestion.getSummary()+"(ڕاستە)");
            choiceA.setBackgroundDrawable(shape);
            choiceA.setBackgroundResource(R.color.Rasta);

        }
        if (choiceB.getText().equals(answercheck)) {
            choiceB.setText(currentQuestion.getSummary()+"(ڕاستە)");
            choiceB.setBackgroundDrawable(shape);
            choiceB.setBackgroundResource(R.color.Rasta);

        }
        if (choiceC.getText().equals(answercheck)) {
            choiceC.setText(currentQuestion.getSummary()+"(ڕاستە)");
            choiceC.setBackgroundDrawable(shape);
            choiceC.setBackgroundResource(R.color.Rasta);

        }
        if (choiceD.getText().equals(answercheck)) {
            choiceD.setText(currentQuestion.getSummary()+"(ڕاستە)");
            choiceD.setBackgroundDrawable(shape);
            choiceD.setBackgroundResource(R.color.Rasta);

        }
    }
    /**
     * Asks before leaving the quiz; only the positive button ends the activity, and the other two
     * close the dialog without changing anything.
     */
    @Override
    public	void	onBackPressed(){
        new	AlertDialog.Builder(this)
                .setIcon(R.mipmap.zanst_3)
                .setMessage("هێشتا ئەنجامی تاقیکردنەوەکانت بەدەست نەهێناوە دەتەوێت واز بێنیت؟")
                .setPositiveButton("بەڵێ",	new	DialogInterface.OnClickListener()	{
                    @Override
                    public	void	onClick(DialogInterface	dialog,	int	which)	{
                            // finish() closes the activity without starting the results screen, so
                            // nothing scored so far is passed on.
                            finish();
                    }
                })
                .setNegativeButton("نەخێر",	new	DialogInterface.OnClickListener()	{
                    @Override
                    public	void	onClick(DialogInterface	dialog,	int	which)	{
                    }
                })
                .setNeutralButton("بەردەوام دەبم",	new	DialogInterface.OnClickListener()	{
                    @Override
                    public	void	onClick(DialogInterface	dialog,	int	which)	{
                    }
                })
                .show();
    }


    /**
     * Builds the screen, starts the countdown, sets up the theme picker, loads the questions and
     * attaches the answer and next-button listeners; bindViews must come before showNextQuestion,
     * because that method uses the option views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_b1);
        // Message-only dialog shown at startup, moved to the top centre with a 10-pixel offset
        // through its window attributes.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("بەشی خۆڕایی زانست بۆ هەمووان، دەتەوێت بیکڕێت؟");
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The attributes are changed in place before show(), so the new position applies when the
        // dialog appears.
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.TOP | Gravity.CENTER;
        wmlp.x = 10;   //x position
        wmlp.y = 10;   //y position
        dialog.show();
        correctProgress=(ProgressBar)findViewById(R.id.circularProgressbar);
        timerProgress=(ProgressBar)findViewById(R.id.circularProgressbar2);
        wrongProgress=(ProgressBar)findViewById(R.id.circularProgressbar3);
        correctPercentText=(TextView) findViewById(R.id.tv);
        remainingText=(TextView)findViewById(R.id.tv2);
        wrongPercentText=(TextView)findViewById(R.id.tv3);
        scoreLabelOne=(TextView)findViewById(R.id.v1);
        scoreLabelTwo=(TextView)findViewById(R.id.v2);
        scoreLabelThree=(TextView)findViewById(R.id.v3);
        timerText=(TextView)findViewById(R.id.timers);
        // Placeholder until the first onTick replaces it with the real time left.
        timerText.setText("00:05:00");
        // 900000 ms with a 1000 ms interval gives one onTick roughly every second for fifteen
        // minutes, then onFinish.
        timer = new QuizTimer(900000,1000).start();
        timerProgress.setProgress(tickCount);
        scrollView=(ScrollView)findViewById(R.id.sv);
        themeButton=(Button)findViewById(R.id.bt);
        // Opens a list dialog of three themes; the picker is available on every question.
        themeButton.setOnClickListener(new View.OnClickListener() {
            AlertDialog.Builder builder;
            @Override
            public void onClick(View v) {
                // Each entry is matched below by comparing it with an equal literal, so editing a
                // label here means editing the matching literal too, or that entry will do
                // nothing.
                final String[] themes={"ڕوکاری سپی",
                        "ڕوکاری شەو",
                        "ڕوکاری  سەرەتا"};
                builder = new AlertDialog.Builder(CABFree.this);
                LayoutInflater layoutInflater=getLayoutInflater();
                View view=layoutInflater.inflate(R.layout.activity_blue,null);
                builder.setView(view);
                builder.setTitle("گۆڕینی ڕوکاری کاتی");
                ListView lv=(ListView)view.findViewById(R.id.lv);
                ArrayAdapter<String> adapter=new ArrayAdapter<String>(getApplicationContext(),android.R.layout.simple_list_item_1
                ,themes);
                lv.setAdapter(adapter);
                // builder.show() returns the dialog so each item handler can dismiss it after
                // acting.
                final AlertDialog dialog=builder.show();
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position,final long id) {
                        // Only this entry changes the look: light background, blue option icons
                        // and black text on all labels and the next button.
                        if(themes[position].equals("ڕوکاری سپی")) {
                            scrollView.setBackgroundResource(R.color.bgs);
                            choiceA.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueDrawableA, 0);
                            choiceB.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueDrawableB, 0);
                            choiceC.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueDrawableC, 0);
                            choiceD.setCompoundDrawablesWithIntrinsicBounds(0, 0, blueDrawableD, 0);
                            choiceA.setTextColor(Color.BLACK);
                            choiceB.setTextColor(Color.BLACK);
                            choiceC.setTextColor(Color.BLACK);
                            choiceD.setTextColor(Color.BLACK);
                            questionText.setTextColor(Color.BLACK);
                            timerText.setTextColor(Color.BLACK);
                            questionNumberText.setTextColor(Color.BLACK);
                            scoreLabelOne.setTextColor(Color.BLACK);
                            scoreLabelTwo.setTextColor(Color.BLACK);
                            scoreLabelThree.setTextColor(Color.BLACK);
                            correctPercentText.setTextColor(Color.BLACK);
                            remainingText.setTextColor(Color.BLACK);
                            wrongPercentText.setTextColor(Color.BLACK);
                            nextButton.setBackgroundResource(R.color.box);
                            nextButton.setTextColor(Color.BLACK);
                            dialog.dismiss();
                        }
                        // The other two entries change nothing: they show a long toast and close
                        // the dialog.
                        if(themes[position].equals("ڕوکاری شەو")){
                            Toast.makeText(getApplicationContext(),"ببورە ئەم بەشە پێویستی بە کڕینی ئەپلیکەیشنەکە هەیە",Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }
                        if(themes[position].equals("ڕوکاری  سەرەتا")){
                            Toast.makeText(getApplicationContext(),"ببورە ئەم بەشە پێویستی بە کڕینی ئەپلیکەیشنەکە هەیە",Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }
                    }
                });
                // A new player is created and started every time the theme dialog opens, and is
                // released once it has played.
                MediaPlayer startPlayer = MediaPlayer.create(getApplicationContext(), R.raw.start);
                startPlayer.setOnCompletionListener(MediaPlayer::release);
                startPlayer.start();
            }
        });
        // Everything from here on needs the views found by bindViews and the findViewById calls
        // above.
        bindViews();
        QuestionDatabase db = new QuestionDatabase(this);
        questions = db.loadQuestions();
        // questionIndex is still 0 here, so the first question shown is the first one loaded.
        currentQuestion = questions.get(questionIndex);
        showNextQuestion();
        // Checking an option greys out and disables the other three, gives the chosen one a red
        // border and highlights the correct option; scoring itself waits for the next button.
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
                // A red stroke marks the user's choice; if it is also the correct option,
                // highlightCorrectChoice then sets that option's background to the highlight
                // color.
                GradientDrawable shape =  new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setStroke(2, Color.RED);
                choiceA.setBackgroundDrawable(shape);
                // Also changes the correct option's text, which the next-button handler later
                // compares against.
                highlightCorrectChoice();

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
                choiceB.setAlpha(1);
                choiceC.setAlpha(0.5f);
                choiceD.setAlpha(0.5f);
                GradientDrawable shape =  new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setStroke(2, Color.RED);
                choiceB.setBackgroundDrawable(shape);
                highlightCorrectChoice();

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
                choiceC.setAlpha(1);
                choiceD.setAlpha(0.5f);
                GradientDrawable shape =  new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setStroke(2, Color.RED);
                choiceC.setBackgroundDrawable(shape);
                highlightCorrectChoice();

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
                choiceD.setAlpha(1);
                GradientDrawable shape =  new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setStroke(2, Color.RED);
                choiceD.setBackgroundDrawable(shape);
                highlightCorrectChoice();

            }
        });
        // Scores the checked option, updates the counters and feedback, then shows the next
        // question or, after the tenth, opens the results screen.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checked button is found through the group's checked id; with nothing checked
                // that lookup gives null and the else branch runs.
                RadioGroup grp = (RadioGroup) findViewById(R.id.radioGroup1);
                RadioButton answer = (RadioButton) findViewById(grp.getCheckedRadioButtonId());
                if (answer != null) {
                    Log.e("Answer", currentQuestion.getSummary() + answer.getText());
                    // Stores the option text as shown, so a correct answer is stored with the
                    // marker suffix already on it.
                    userAnswers.add("" + answer.getText());
                    askedQuestions.add("" + currentQuestion.getTitle());
                    correctAnswers.add("" + currentQuestion.getSummary());
                    grp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    // Example: with summary "X", the correct option now reads "X" plus the suffix,
                    // so only a selected option showing that exact text counts as right.
                    String correct = currentQuestion.getSummary()+"(ڕاستە)";

                    if (correct.equals(answer.getText())) {
                        score++;
                        Log.e("comments", "Correct Answer");
                        Log.d("score", "Obtained score " + score);
                        Toast.makeText(CABFree.this,"ڕاستە",Toast.LENGTH_SHORT).show();
                        // Releasing first stops the previous correct-answer player before a new
                        // one is created for this sound.
                        mediaPlayer.release();
                        mediaPlayer=MediaPlayer.create(getApplicationContext(),R.raw.rast);
                        // Sound defaults on ("dang", true) and vibration defaults off
                        // ("activity_setting", false) when the user has never changed them.
                        SharedPreferences mySharedPreferences= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        boolean snd = mySharedPreferences.getBoolean("dang",true);
                        if (snd){
                            mediaPlayer.start();
                        }
                        // Example: after 3 correct and 2 wrong answers the screens read 30%
                        // correct, 20% wrong and 5 questions left.
                        correctProgress.incrementProgressBy(10);
                        correctPercent=correctPercent+10;
                        correctPercentText.setText(correctPercent+"%");
                        remainingQuestions=remainingQuestions-1;
                        remainingText.setText(remainingQuestions+"پرسیار");
                        // A right answer vibrates for 300 ms and a wrong one for 40 ms, only when
                        // the vibration setting is on.
                        Vibrator vibrator=(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                        boolean vibrate=mySharedPreferences.getBoolean("activity_setting",false);
                        if(vibrate){
                            vibrator.vibrate(300);}

                    }
                    else {

                        Log.e("comments", "Wrong Answer");
                        Toast.makeText(CABFree.this,"هەڵەیە",Toast.LENGTH_SHORT).show();
                        SharedPreferences mySharedPreferences= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        boolean snd = mySharedPreferences.getBoolean("dang",true);
                        if (snd){
                            // A fresh player per wrong answer, released by its completion listener
                            // once the sound ends.
                            MediaPlayer player = MediaPlayer.create(getApplicationContext(), R.raw.halla);
                            player.setOnCompletionListener(MediaPlayer::release);
                            player.start();
                        }
                        wrongProgress.incrementProgressBy(10);
                        wrongPercent=wrongPercent+10;
                        wrongPercentText.setText(wrongPercent+"%");
                        remainingQuestions=remainingQuestions-1;
                        remainingText.setText(remainingQuestions+"پرسیار");
                        Vibrator vibrator=(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                        boolean vibrate=mySharedPreferences.getBoolean("activity_setting",false);
                        if(vibrate){
                        vibrator.vibrate(40);}}

                    // questionIndex was advanced by showNextQuestion, so this is the index of the
                    // question that has not been shown yet; 10 means all ten have been answered.
                    if (questionIndex < 10) {
                        currentQuestion = questions.get(questionIndex);
                          showNextQuestion();
                    }
                    else{
                        // Results get the score, a fixed total of 10, the three parallel lists and
                        // the band label.
                        Intent intent=new Intent(CABFree.this,ResultAfree.class);
                        Bundle bundle=new Bundle();
                        bundle.putInt("score",score);
                        bundle.putInt("totalQs",10);
                        bundle.putStringArrayList("myAnsList",userAnswers);
                        bundle.putStringArrayList("myQuestion",askedQuestions);
                        bundle.putStringArrayList("myCorrect",correctAnswers);
                        bundle.putString("band",band);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        // finish() removes the quiz from the back stack, so Back from the results
                        // screen does not return to a finished quiz.
                        finish();}
                }
                // If no answer selected
                else {
                    Log.e("comments", "No Answer");
                    Toast.makeText(CABFree.this,"تکایە وەڵامێک هەڵبژێرە",Toast.LENGTH_SHORT).show();
                }
                // Clears the selection for the next question; it also runs when nothing was
                // checked.
                grp.clearCheck();



            }
        });
    }
    /**
     * Countdown bound to this activity's views; it updates the time display each second and locks
     * the quiz when time runs out.
     */
    public	class	QuizTimer	extends	CountDownTimer	{

        public	QuizTimer(long	millisInFuture,	long	countDownInterval)	{
            super(millisInFuture,	countDownInterval);
        }

        /**
         * Disables and dims every option and the question, then reuses the next button as a
         * results button whose old listener is replaced.
         */
        @Override
        public	void	onFinish()	{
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
            // From here the next button no longer scores anything; it only shows the summary
            // dialog.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder =new AlertDialog.Builder(CABFree.this);
                    // Shows the score so far and the count of questions left unanswered when time
                    // ran out.
                    builder.setTitle("کاتی وەڵام دانەوەت کۆتایی هاتوە و لە کۆی 10 پرسیار"+score+"نمرەت بەدەست هێنا");
                    builder.setMessage("پرسیاری وەڵام نەدراوە"+remainingQuestions+"پرسیاردەتەوێت تاقیکردنەوەکەت دوبارەبکەیتەوە؟");
                    builder.setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Restarting opens a new instance of this activity, so score, lists
                            // and timer start over from their field values.
                            Intent intent = new Intent(CABFree.this , CABFree.class);
                            startActivity(intent);
                            finish();

                        }});
                    builder.setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Declining goes to MainActivity and closes the quiz.
                            Intent intent=new Intent(CABFree.this, MainActivity.class);
                            startActivity(intent);
                            finish();

                        }});
                    builder.show();

                }
            });
        }
        @Override
        public	void	onTick(long	millisUntilFinished)	{
            // Splits the time left into hours, minutes and seconds by subtracting the larger
            // units; example: 899000 ms gives 0 hours, 14 minutes and 899 − 840 = 59 seconds,
            // shown as "00:14:59".
            String	time_string=	String.format("%02d:%02d:%02d",	TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)-TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)-TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            System.out.println(time_string); //prints like "00:05:00"
            timerText.setText(time_string);
            Log.v("Log_tag","Tick of Progress"+tickCount+millisUntilFinished);
            // tickCount goes up by one per tick and is not reset when a new question is shown.
            tickCount++;
            timerProgress.setProgress(tickCount);
        }
    }

    /**
     * The timer is cancelled so its callbacks do not try to update the views of a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}

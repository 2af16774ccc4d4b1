/*
 * Same results screen as ResHighS, using the same layout and extras, but it opens with a notice
 * dialog anchored to the top. The menu button goes to CAHfree and the other button to
 * MainActivity. Its high score sits in this activity's own preferences file, separate from
 * ResHighS.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

public class ResHighSfree extends AppCompatActivity{
    @Override
    public void onBackPressed() {


    }
    Button againButton,menuButton;
    TextView dateView , totalView, scoreSummaryView, scoreView, highScoreView, paraView;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_res_highscore);

        // The notice is shown before the views are filled, and it appears over the results each
        // time this screen opens.
        AlertDialog.Builder builer = new AlertDialog.Builder(this);

        builer.setMessage("بەشی خۆڕایی زانست بۆ هەموان، دەتەوێت بیکڕێت؟");
        AlertDialog dialog = builer.create();
        // The no-title feature is set before show(), while window features can still change.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        wmlp.x = 10;
        wmlp.y = 10;
        dialog.show();

        menuButton = (Button)findViewById(R.id.menue);
        againButton = (Button)findViewById(R.id.dubaree);
        totalView = (TextView) findViewById(R.id.score1);
        scoreSummaryView = (TextView) findViewById(R.id.score6);
        scoreView = (TextView) findViewById(R.id.score2);
        dateView = (TextView) findViewById(R.id.score4);;
        highScoreView = (TextView) findViewById(R.id.score5);
        paraView = (TextView) findViewById(R.id.score3);
        Bundle bundle = getIntent().getExtras();
        // Keys absent from the extras read as 0.
        int score = bundle.getInt("score");
        int totalQs = bundle.getInt("totalQs");
        int para = bundle.getInt("para");
        String date = DateFormat.getDateTimeInstance().format(new Date());
        dateView.setText(date + "");
        totalView.setText(totalQs+"");
        scoreView.setText(score+"");
        scoreSummaryView.setText(score+"");
        paraView.setText(para+"");
        // getPreferences is keyed to this class, so "highscore" here is independent of the value
        // ResHighS stores.
        SharedPreferences pref = getPreferences(MODE_APPEND);
        int hscore = pref.getInt("highscore",0);
        // Only a strictly higher score replaces the stored best. For example, with 5 stored, a
        // score of 5 shows "5" and a score of 6 shows "(نوێ)6" and saves 6.
        if(hscore >= score){
            highScoreView.setText(hscore + "");
        }
        else
        {
            highScoreView.setText("(نوێ)"+score);
            SharedPreferences.Editor edit = pref.edit();
            edit.putInt("highscore", score);
            // commit writes synchronously, so the new best is saved before this method returns.
            edit.commit();
        }
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to CAHfree and finishes, so this results screen is not left on the
                // stack.
                Intent a = new Intent(ResHighSfree.this, CAHfree.class);
                startActivity(a);
                finish();

            }
        });

        againButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to MainActivity and finishes this screen, the only other exit since back is
                // swallowed.
                Intent homeIntent = new Intent(ResHighSfree.this, MainActivity.class);
                startActivity(homeIntent);
                finish();
            }
        });
    }
}

/*
 * Results screen. It shows the score, question total and para passed as extras, along with the
 * current date and time. It compares the score with the best score stored in this activity's own
 * preferences and saves the score when it is higher. Back does nothing, so the only exits are the
 * two buttons, to CAH or to ControlUI.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

public class ResHighS extends AppCompatActivity{
    @Override
    public void onBackPressed() {


    }
    Button againButton,menuButton;
    TextView dateView , totalView, scoreSummaryView, scoreView, highScoreView, paraView;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_res_highscore);

        menuButton = (Button)findViewById(R.id.menue);
        againButton = (Button)findViewById(R.id.dubaree);
        totalView = (TextView) findViewById(R.id.score1);
        scoreSummaryView = (TextView) findViewById(R.id.score6);
        scoreView = (TextView) findViewById(R.id.score2);
        dateView = (TextView) findViewById(R.id.score4);;
        highScoreView = (TextView) findViewById(R.id.score5);
        paraView = (TextView) findViewById(R.id.score3);
        Bundle bundle = getIntent().getExtras();
        // Any missing key reads as 0.
        int score = bundle.getInt("score");
        int totalQs = bundle.getInt("totalQs");
        int para = bundle.getInt("para");
        String date = DateFormat.getDateTimeInstance().format(new Date());
        dateView.setText(date + "");
        totalView.setText(totalQs+"");
        scoreView.setText(score+"");
        scoreSummaryView.setText(score+"");
        paraView.setText(para+"");
        // getPreferences uses a file tied to this activity's class, so this screen and
        // ResHighSfree keep separate "highscore" values.
        SharedPreferences pref = getPreferences(MODE_APPEND);
        int hscore = pref.getInt("highscore",0);
        // Stored 7 with score 7 shows "7", and a tie is not marked new. Score 8 shows "(نوێ)8" and
        // stores 8. On first run the default of 0 means a score of 0 is never shown as new.
        if(hscore >= score){
            highScoreView.setText(hscore + "");
        }
        else
        {
            highScoreView.setText("(نوێ)"+score);
            SharedPreferences.Editor edit = pref.edit();
            edit.putInt("highscore", score);
            // commit writes synchronously before the buttons are wired.
            edit.commit();
        }
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent a = new Intent(ResHighS.this, CAH.class);
                startActivity(a);
                finish();
            }
        });
        againButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent homeIntent = new Intent(ResHighS.this, ControlUI.class);
                startActivity(homeIntent);
                finish();
            }
        });
    }
}

/*
 * Builds a home menu screen whose buttons each either start another screen of the app, open a
 * dialog, or hand a link to other apps. onCreate inflates the layout, looks up fourteen buttons
 * and gives each its own click listener; it also starts LasXt over this screen while the "Strt"
 * preference is not true. Every button handler, and the back-press handler, reads two shared
 * preferences at click time: "dang" (default true) turns on a short sound, and "activity_setting"
 * (default false) turns on a vibration. Several handlers call finish() after starting their
 * target, so this screen leaves the back stack and the user does not return to it with Back.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Home activity. All state is the button references below, and they are filled only in onCreate.
 * Preferences are read on every click rather than cached, so a change made in AppPreferences
 * applies the next time this screen is built and clicked.
 */
public class Stb5 extends AppCompatActivity {
    /**
     * Button references, assigned by findViewById in onCreate and null before it runs. The
     * anonymous listeners use these fields, not their View argument, to start each button's fade
     * animation.
     */
    Button kotaButton;
    Button facebookButton;
    Button violetButton;
    Button greenButton;
    Button blueButton;
    Button redButton;
    Button cyanButton;
    Button reddButton;
    Button green2Button;
    Button settingButton;
    Button helpButton;
    Button aboutButton;
    Button shareButton;
    Button inforButton;

    /**
     * Replaces the default Back behaviour with a confirmation dialog. super.onBackPressed() is not
     * called, so the activity closes only through finish() in the positive button.
     */
    @Override
    public void onBackPressed() {
        // show() returns at once and does not wait for a choice, so the vibration check below runs
        // while the dialog is already visible, whichever button is later pressed.
        new AlertDialog.Builder(this)
                .setTitle("داخستن")
                .setIcon(R.mipmap.zanst_3)
                .setMessage("دەتەوێت لە پرۆگرامەکە دەربچیت؟")
                .setPositiveButton("بەڵێ", new DialogInterface.OnClickListener() {
                    // The positive button closes only this activity. Any activity under it on the
                    // back stack would come back into view.
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }

                })
                .setNegativeButton("نەخێر", new DialogInterface.OnClickListener() {
                    // The negative listener is empty. The AlertDialog button still dismisses the
                    // dialog, so the user simply stays on this screen.
                    public void onClick(DialogInterface dialog, int which) {
                    }

                }).show();
        // Back press uses the longest vibration in this class, 1000 ms, compared with 50 or 100 ms
        // for button clicks.
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        boolean vibrateOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                .getBoolean("activity_setting", false);
        if (vibrateOn == true) {
            v.vibrate(1000);
        }
    }

    /**
     * Must run setContentView before any lookup, because findViewById searches the content view
     * set here. Listeners are registered in source order. The Strt check near the end runs on
     * every creation of this activity, including each time it is recreated after finish().
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sbs);
        // Each id must exist in the sbs layout. A missing id returns null, and the
        // setOnClickListener call below then throws before the rest of onCreate runs.
        facebookButton = (Button) findViewById(R.id.facebook);
        kotaButton = (Button) findViewById(R.id.kota);
        violetButton = (Button) findViewById(R.id.violet);
        greenButton = (Button) findViewById(R.id.green);
        green2Button = (Button) findViewById(R.id.green2);
        redButton = (Button) findViewById(R.id.red);
        cyanButton = (Button) findViewById(R.id.cyan);
        shareButton = (Button) findViewById(R.id.share);
        blueButton = (Button) findViewById(R.id.blue);
        reddButton = (Button) findViewById(R.id.redd);
        settingButton = (Button) findViewById(R.id.setting);
        aboutButton = (Button) findViewById(R.id.about);
        helpButton = (Button) findViewById(R.id.help);
        inforButton = (Button) findViewById(R.id.infor);
        // Opens a selection dialog of four exam ranges. Picking one starts a StartBand screen, and
        // this activity stays alive underneath.
        reddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The array order gives list positions 0 to 3, and these exact strings are also
                // the keys the item listener compares against.
                final String[] src = {"نیوەی وەرزی یەکەم(بەندی 1 ،2، 3)", "وەرزی یەکەم(بەندی 1 بۆ بەندی 8)", "نیوەی وەرزی دوەم(بەندی 9 ،10 ،11)", "وەرزی دوەم(بەندی 9 بۆ بەندی 15)"};
                AlertDialog.Builder builder = new AlertDialog.Builder(Stb5.this);
                // The dialog body comes from the activity_blue layout, which must contain a
                // ListView with id lv. Inflating with a null parent lets the dialog own the view.
                View v1 = getLayoutInflater().inflate(R.layout.activity_blue, null);
                builder.setView(v1);
                builder.setTitle("تاقیکردنەوەی هەڵبژاردن");
                ListView lv = (ListView) v1.findViewById(R.id.lv);
                // simple_list_item_1 shows each string in a single text row, in array order.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(
                        getApplicationContext(), android.R.layout.simple_list_item_1, src);
                lv.setAdapter(adapter);
                // The shown dialog is kept in a final local so the item listener, which runs
                // later, can dismiss it after starting the chosen screen.
                final AlertDialog dialog = builder.show();
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position,
                                            long id) {
                        // The branch is picked by comparing the tapped row's text with the same
                        // literals. For example, tapping the third row gives position 2, its text
                        // matches the third literal, and StartBand3 is started. If a label is
                        // edited in the array but not here, no branch matches, nothing starts, and
                        // the dialog stays open.
                        if (src[position].equals("نیوەی وەرزی یەکەم(بەندی 1 ،2، 3)")) {
                            Intent intent = new Intent(getApplicationContext(), StartBand1.class);
                            startActivity(intent);
                            dialog.dismiss();
                        } else if (src[position].equals("وەرزی یەکەم(بەندی 1 بۆ بەندی 8)")) {
                            Intent intent = new Intent(getApplicationContext(), StartBand2.class);
                            startActivity(intent);
                            dialog.dismiss();
                            dialog.dismiss();
                        } else if (src[position].equals("نیوەی وەرزی دوەم(بەندی 9 ،10 ،11)")) {
                            Intent intent = new Intent(getApplicationContext(), StartBand3.class);
                            startActivity(intent);
                            dialog.dismiss();
                            dialog.dismiss();
                        } else if (src[position].equals("وەرزی دوەم(بەندی 9 بۆ بەندی 15)")) {
                            Intent intent = new Intent(getApplicationContext(), StartBand4.class);
                            startActivity(intent);
                            dialog.dismiss();
                            dialog.dismiss();
                        }
                        // The item tap adds its own 50 ms vibration on top of the one given when
                        // the button itself was clicked.
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        boolean vibrateOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                                .getBoolean("activity_setting", false);
                        if (vibrateOn == true) {
                            v.vibrate(50);
                        }
                    }
                });
                // Fades from alpha 0 to 1 over 1 ms after a 3 ms offset, so the fade ends about 4
                // ms after the click. fillAfter keeps the button at full opacity afterwards.
                Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(1);
                anim.setStartOffset(3);
                anim.setFillAfter(true);
                reddButton.startAnimation(anim);
                // "dang" defaults to true, so the click sound plays unless the user has stored
                // false. The player is made only then, and released once it has played.
                boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("dang", true);
                if (soundOn == true) {
                    // The player is built from the application context, so it is not tied to this
                    // activity and can finish playing even if the activity closes.
                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                }
                Vibrator v2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                boolean vibrateOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("activity_setting", false);
                if (vibrateOn == true) {
                    v2.vibrate(50);
                }
            }
        });
        // Opens a fixed web page with ACTION_VIEW, which any installed browser or app for that
        // link can handle. This activity is not finished, so Back returns here.
        facebookButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example.page/"));

                startActivity(intent);
                // Standard click fade used by most buttons: alpha goes from 0.2 to 1.0 over 500
                // ms, starting 1000 ms after the click, so it ends 1.5 s later. fillAfter holds
                // the final full opacity.
                Animation anim = new AlphaAnimation(0.2f, 1.0f);
                anim.setDuration(500);
                anim.setStartOffset(1000);
                anim.setFillAfter(true);
                facebookButton.startAnimation(anim);
                boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("dang", true);
                if (soundOn == true) {
                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                }
                Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                boolean vibrateOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("activity_setting", false);
                if (vibrateOn == true) {
                    v1.vibrate(50);
                }
            }
        });
        // Starts HighScore and then finishes this activity. The fade starts on a view that is
        // being closed, while the sound, played from the application context, can still be heard.
        blueButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), HighScore.class);
                startActivity(intent);
                Animation anim = new AlphaAnimation(0.2f, 1.0f);
                anim.setDuration(500);
                anim.setStartOffset(1000);
                anim.setFillAfter(true);
                blueButton.startAnimation(anim);
                // After finish() the rest of the handler still runs to its end. finish() only
                // schedules the close and does not return early.
                finish();
                boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("dang", true);
                if (soundOn == true) {
                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                }
                Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                boolean vibrateOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("activity_setting", false);
                if (vibrateOn == true) {
                    v1.vibrate(50);
                }
            }
        });
        // Starts P and finishes this screen, using the same fade, sound and 50 ms vibration
        // pattern as the other navigation buttons.
        kotaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), P.class);
                startActivity(intent);
                Animation anim = new AlphaAnimation(0.2f, 1.0f);
                anim.setDuration(500);
                anim.setStartOffset(1000);
                anim.setFillAfter(true);
                kotaButton.startAnimation(anim);
                finish();
                boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("dang", true);
                if (soundOn == true) {
                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                }
                Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                boolean vibrateOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("activity_setting", false);
                if (vibrateOn == true) {
                    v1.vibrate(50);
                }
            }
        });

        // Shows an informational dialog with a title, an icon and a fixed message. It has no
        // buttons, so it closes through the dialog's default cancel, by Back or a touch outside.
        aboutButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Stb5.this);
                builder.setTitle("دەربارە");
                builder.setIcon(R.drawable.logo_pro2);
                builder.setMessage("ئەپلیکەشنی زانست بۆ هەموان بۆ پۆلی نۆیەمی بنەڕەتی لە لایەن مامۆستا ئاران شاد دیزاین و پڕۆگرامسازی بۆ کراوە بە مەبەستی سود گەیاندنی تەواو بە خوێندکارانی پۆلی نۆیەمی بنەڕەتی، قازانجی ئەم ئەپلیکەیشنە لە 10 % بۆ خودایە و دەیبەخشمە منداڵانی هەژار، سوپاس بۆ کڕینی ئەم ئەپلیکەیشنە و پاراستنی لە هاک کردن ، هیوادارم هاکەرە بەڕێزەکانمان ڕێز لە ماندوبونمان بگرن");
                builder.show();
                boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("dang", true);
                if (soundOn == true) {
                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                }
                Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                boolean vibrateOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("activity_setting", false);
                if (vibrateOn == true) {
                    // Dialog-opening and external buttons (about, help, share) vibrate for 100 ms,
                    // twice the 50 ms used by most navigation buttons.
                    v1.vibrate(100);
                }
            }
        });
        // Starts Feedback without finishing this activity, so Back from Feedback returns to this
        // menu.
        helpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Feedback.class);
                startActivity(intent);
                Animation anim = new AlphaAnimation(0.2f, 1.0f);
                anim.setDuration(500);
                anim.setStartOffset(1000);
                anim.setFillAfter(true);
                helpButton.startAnimation(anim);
                boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("dang", true);
                if (soundOn == true) {
                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                }
                Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                boolean vibrateOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("activity_setting", false);
                if (vibrateOn == true) {
                    v1.vibrate(100);
                }
            }
        });
        // Shares a fixed text message through the system chooser, so the user picks the receiving
        // app. This activity stays open.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anything thrown while building or starting the chooser is caught and ignored, so
                // the animation, sound and vibration below still run.
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "زانست بۆ هەمووان");
                    // The shared text is a newline followed by the app's store page link and a
                    // trailing space and newline. The subject is set separately above.
                    String sAux = "\n";
                    sAux = sAux + "https://play.google.com/store/apps/details?id=com.telterel.zanst.zanstbohamwan \n";
                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    // createChooser makes the picker appear on each share, instead of silently
                    // using a default app.
                    startActivity(Intent.createChooser(i, "بڵاو کردنەوە لە ڕێگەی"));
                } catch (Exception e) {
                }
                Animation anim = new AlphaAnimation(0.2f, 1.0f);
                anim.setDuration(500);
                anim.setStartOffset(1000);
                anim.setFillAfter(true);
                shareButton.startAnimation(anim);
                boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("dang", true);
                if (soundOn == true) {
                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                }
                Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                boolean vibrateOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("activity_setting", false);
                if (vibrateOn == true) {
                    v1.vibrate(100);
                }
            }
        });
        // Open LasXt as long as the "Strt" preference has not been set
        Boolean check = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                .getBoolean("Strt", false);
        // getBoolean returns a primitive that is boxed into check, so check is never null and the
        // comparison unboxes it safely. With the default false, LasXt is started on top of this
        // screen on every creation until "Strt" is stored as true.
        if (check != true) {
            Intent a1 = new Intent(getApplicationContext(), LasXt.class);
            startActivity(a1);
        }
        // Starts AppPreferences, where the "dang" and "activity_setting" flags read throughout
        // this class may be edited, and finishes this activity.
        settingButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AppPreferences.class);
                startActivity(intent);
                Animation anim = new AlphaAnimation(0.2f, 1.0f);
                anim.setDuration(500);
                anim.setStartOffset(1000);
                anim.setFillAfter(true);
                settingButton.startAnimation(anim);
                finish();
                boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("dang", true);
                if (soundOn == true) {
                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                }
                Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                boolean vibrateOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("activity_setting", false);
                if (vibrateOn == true) {
                    v1.vibrate(50);
                }
            }
        });
        // Starts vvvpenasa and finishes this screen. The fade, sound and 50 ms vibration follow
        // the shared navigation pattern.
        greenButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), vvvpenasa.class);
                startActivity(intent);
                Animation anim = new AlphaAnimation(0.2f, 1.0f);
                anim.setDuration(500);
                anim.setStartOffset(1000);
                anim.setFillAfter(true);
                greenButton.startAnimation(anim);
                finish();
                boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("dang", true);
                if (soundOn == true) {
                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                }
                Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                boolean vibrateOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("activity_setting", false);
                if (vibrateOn == true) {
                    v1.vibrate(50);
                }
            }
        });
        // Starts dbAllListV and finishes this screen.
        green2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), dbAllListV.class);
                startActivity(intent);
                Animation anim = new AlphaAnimation(0.2f, 1.0f);
                anim.setDuration(500);
                anim.setStartOffset(1000);
                anim.setFillAfter(true);
                green2Button.startAnimation(anim);
                finish();
                boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("dang", true);
                if (soundOn == true) {
                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                }
                Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                boolean vibrateOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("activity_setting", false);
                if (vibrateOn == true) {
                    v1.vibrate(50);
                }
            }
        });
        // Starts Image and finishes this screen.
        cyanButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Image.class);
                startActivity(intent);
                Animation anim = new AlphaAnimation(0.2f, 1.0f);
                anim.setDuration(500);
                anim.setStartOffset(1000);
                anim.setFillAfter(true);
                cyanButton.startAnimation(anim);
                finish();
                boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("dang", true);
                if (soundOn == true) {
                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                }
                Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                boolean vibrateOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("activity_setting", false);
                if (vibrateOn == true) {
                    v1.vibrate(50);
                }
            }
        });
        // Starts Jadol and finishes this screen.
        violetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Jadol.class);
                startActivity(intent);
                Animation anim = new AlphaAnimation(0.2f, 1.0f);
                anim.setDuration(500);
                anim.setStartOffset(1000);
                anim.setFillAfter(true);
                violetButton.startAnimation(anim);
                finish();
                boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("dang", true);
                if (soundOn == true) {
                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                }
                Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                boolean vibrateOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("activity_setting", false);
                if (vibrateOn == true) {
                    v1.vibrate(50);
                }
            }
        });
        redButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ToDoMain.class);
                startActivity(intent);
                Animation anim = new AlphaAnimation(0.2f, 1.0f);
                anim.setDuration(500);
                anim.setStartOffset(1000);
                anim.setFillAfter(true);
                redButton.startAnimation(anim);
                finish();
                boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("dang", true);
                if (soundOn == true) {
                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                }
                Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                boolean vibrateOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("activity_setting", false);
                if (vibrateOn == true) {
                    v1.vibrate(50);
                }
            }
        });
        // Builds an info dialog from the yarmaty layout: one text view holds a fixed message and
        // two act as links. That layout must provide the ids action, action0 and action1.
        inforButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Stb5.this);
                View v1 = getLayoutInflater().inflate(R.layout.yarmaty, null);
                TextView action = (TextView) v1.findViewById(R.id.action);
                TextView action0 = (TextView) v1.findViewById(R.id.action0);
                TextView action1 = (TextView) v1.findViewById(R.id.action1);
                // The trailing newline adds a blank line under the message before the two link
                // views.
                action0.setText("تاقیکردنەوە بە شێوەی هەڵبژاردن باشترین ڕێگەی فێربوونە، ئەم ئەپە یارمەتیدەرتە بۆ فێربونی زیاتر لە وانەی زانست بۆ هەمووان بۆ پۆلی نۆیەمی بنەڕەت ،گەر هەر کێشەیەکت هەبوو تکایە نامە بنێرە بۆ یەکێک لەو بەستەرانەی خوارەوە و لە کورترین ماوەدا وەڵامت ئەدەینەوە انشااللە .\n");
                // Opens the same fixed web page as the other external-link button. The dialog is
                // not dismissed, so it is still showing when the user returns.
                action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example.page/"));
                        startActivity(intent);
                    }
                });
                // Opens Feedback from inside the dialog. The dialog stays open behind the new
                // screen.
                action1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), Feedback.class);
                        startActivity(intent);
                    }
                });
                // The view must be set before create(), because the builder uses it when it
                // constructs the dialog.
                builder.setView(v1);
                AlertDialog dialog = builder.create();
                dialog.show();
                Animation anim = new AlphaAnimation(0.2f, 1.0f);
                anim.setDuration(500);
                anim.setStartOffset(1000);
                anim.setFillAfter(true);
                inforButton.startAnimation(anim);
                boolean soundOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("dang", true);
                if (soundOn == true) {
                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                }
                // A separate variable name is used because v1 already holds the inflated dialog
                // view in this scope.
                Vibrator v2 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                boolean vibrateOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
                        .getBoolean("activity_setting", false);
                if (vibrateOn == true) {
                    v2.vibrate(50);
                }
            }
        });
    }
}

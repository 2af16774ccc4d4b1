/*
 * The app's main menu screen. onCreate loads the layout, shows a top-anchored notice dialog,
 * starts the banner ad and gives each of the fourteen buttons a click handler. Each handler first
 * does its own action: start another activity, open a link, show a dialog, or show a toast for a
 * locked section. It then runs the same feedback: an alpha animation on the clicked button, an
 * optional click sound and an optional short vibration. The sound and vibration switches are read
 * from the default SharedPreferences on every click, so a change made in Settings applies to the
 * next tap without restarting anything. Back press is intercepted by a confirm-to-exit dialog.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    /**
     * The button fields are assigned once in onCreate and read later by the anonymous listeners,
     * which call startAnimation on them at click time. Every listener is attached right after
     * binding, so no field is read while still null.
     */
    Button facebookButton;
    Button kotaButton;
    Button violetButton;
    Button greenButton;
    Button green2Button;
    Button redButton;
    Button cyanButton;
    Button blueButton;
    Button darkRedButton;
    Button settingsButton;
    Button aboutButton;
    Button helpButton;
    Button shareButton;
    Button infoButton;
    /**
     * Bound to R.id.ade and given one ad request per onCreate, so the ad reloads each time the
     * activity is recreated.
     */
    AdView adView;

    /**
     * Does not call super.onBackPressed(), so Back alone never closes the screen. Only the
     * dialog's positive button calls finish(). The dialog is shown and the method returns at once,
     * without waiting for the user's choice.
     */
    @Override
    public void onBackPressed() {

        //exit warning
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                MainActivity.this);

        // Title, icon and message are chained onto one builder, and show() at the end of the chain
        // builds and displays it in one step. The positive button finishes the activity and the
        // negative one does nothing extra.
        alertDialogBuilder.setTitle("داخستن").setIcon(R.mipmap.zanst_3).setMessage

                ("دەتەوێت لە پرۆگرامەکە دەربچیت؟").setPositiveButton("بەڵێ",
                new DialogInterface.OnClickListener() {
                    // finish() closes only this activity. Because several menu buttons finish this
                    // screen before switching, this activity may be the last one left in the task.
                    public void onClick(DialogInterface dialog, int id) {
                        //Close the activity
                        finish();

                    }
                })
                .setNegativeButton("نەخێر",
                        new DialogInterface.OnClickListener() {
                            // Left empty on purpose: AlertDialog buttons dismiss their dialog by
                            // themselves, so declining needs no code.
                            public void onClick(DialogInterface dialog, int id) {
                                // if this button is clicked, just close
                                // the dialog box and do nothing

                            }
                        }).show();

        //vibrator in setup
        final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The default preferences file is the store the other handlers read as well, so one
        // "activity_setting" switch controls every vibration on this screen.
        SharedPreferences sharedPrefsvib = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Defaults to false, so vibration stays off until the preference has been saved as true.
        boolean activity_setting = sharedPrefsvib.getBoolean("activity_setting", false);
        if (activity_setting) {
            // A 1000 ms buzz that runs while the exit dialog appears, before any answer. It is
            // much longer than the 50 ms and 100 ms click buzzes below.
            vibrator.vibrate(1000);
        }


    }


    /**
     * Order matters here: the layout must be set before any findViewById call. Otherwise every
     * lookup returns null and the first setOnClickListener throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before the activity does its own setup.
        super.onCreate(savedInstanceState);
        // R.layout.tbn2 must contain every ID looked up below: the ad view and all fourteen
        // buttons.
        setContentView(R.layout.tbn2);
//start info
        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

// 2. Chain together various setter methods to set the dialog characteristics
        builder.setMessage("بەشی خۆڕایی زانست بۆ هەمووان، بۆ چالاک بونی تەواوی بەرنامەکە پێویستە بیکڕێت؟");


// 3. Get the AlertDialog from the builder
        AlertDialog dialog = builder.create();

// 4. Now place the dialog at the top of the screen

        // requestFeature() must be called before adding content
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        // The window comes from the dialog already created above. Its attributes are changed
        // before show() so the first display already uses them.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams =  window.getAttributes();
        // TOP | CENTER_HORIZONTAL anchors the dialog to the top edge, centered left to right.
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // With this gravity, x and y are pixel offsets from the anchor: 10 px sideways and 10 px
        // down from the top.
        layoutParams.x =10;
        layoutParams.y = 10;

        // Show It
        dialog.show();
//start of admob
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The cast assumes R.id.ade in tbn2 is an AdView. A different view type there would throw
        // ClassCastException.
        adView = (AdView) findViewById(R.id.ade);
        // A plain AdRequest with no extra targeting or test settings.
        AdRequest ad = new AdRequest.Builder().build();
        adView.loadAd(ad);




        // Each cast assumes the ID belongs to a Button in tbn2. The order of these lookups has no
        // effect.
        facebookButton = (Button) findViewById(R.id.facebooka);
        kotaButton = (Button) findViewById(R.id.kotaa);
        violetButton = (Button) findViewById(R.id.violeta);
        greenButton = (Button) findViewById(R.id.greena);
        green2Button = (Button) findViewById(R.id.green2a);
        redButton = (Button) findViewById(R.id.reda);
        cyanButton = (Button) findViewById(R.id.cyana);
        shareButton = (Button) findViewById(R.id.sharea);
        blueButton = (Button) findViewById(R.id.bluea);
        darkRedButton = (Button) findViewById(R.id.redda);
        settingsButton = (Button) findViewById(R.id.settinga);
        aboutButton = (Button) findViewById(R.id.abouta);
        helpButton = (Button) findViewById(R.id.helpa);
        infoButton = (Button) findViewById(R.id.infora);


        // Opens a chooser dialog with four entries. Only the first one leads anywhere
        // (StartBandfree). The other three show the locked-section toast. The button then gives
        // the usual click feedback, with an unusually short animation.
        darkRedButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // final because the anonymous item listener below reads the array after this
                // method returns.
                final String[] items = new String[]
                        //names of banders
                        {"نیوەی وەرزی یەکەم(بەندی 1 ،2، 3)", "وەرزی یەکەم(بەندی 1 بۆ بەندی 8)", "نیوەی وەرزی دوەم(بەندی 9 ،10 ،11)", "وەرزی دوەم(بەندی 9 بۆ بەندی 15)"};

                //open dialog box
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(
                        MainActivity.this);
                // Inflated with a null parent because the AlertDialog supplies its own container.
                // activity_blue must contain a ListView with ID lv.
                View mView = getLayoutInflater().inflate(R.layout.activity_blue, null);
                mBuilder.setView(mView);
                mBuilder.setTitle("تاقیکردنەوەی هەڵبژاردن");
                final ListView lv = (ListView) mView.findViewById(R.id.lv);
                // simple_list_item_1 shows each string as one text row, in array order, so list
                // position n matches items[n].
                lv.setAdapter(new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_list_item_1, items));

                // show() builds and displays the dialog in one call. The returned reference is
                // kept so the item listener can dismiss it.
                final AlertDialog mDialog = mBuilder.show();
                // Registered after the dialog is shown. This is fine because taps can only arrive
                // later, on the UI thread.
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                        // Rows are matched by label text, not by position, so a label must be
                        // changed both in the array and in its equals() check. Example: tapping
                        // row 0 matches this first label, starts StartBandfree and dismisses the
                        // dialog. Rows 1 to 3 fall through to the toast branches.
                        if (items[position].equals("نیوەی وەرزی یەکەم(بەندی 1 ،2، 3)")) {
                            Intent myIntent = new Intent(getApplicationContext(), StartBandfree.class);
                            startActivity(myIntent);
                            mDialog.dismiss();

                        } else if (items[position].equals("وەرزی یەکەم(بەندی 1 بۆ بەندی 8)")) {
                            // Shown instead of opening a screen. The dialog is then dismissed, so
                            // the user returns straight to the menu.
                            Toast.makeText(getApplicationContext(), "ببورە ئەم بەشە پێویستی بە کڕینی ئەپلیکەیشنەکە هەیە", Toast.LENGTH_LONG).show();
                            mDialog.dismiss();

                            mDialog.dismiss();

                        } else if (items[position].equals("نیوەی وەرزی دوەم(بەندی 9 ،10 ،11)")) {
                            // Same outcome as row 1: toast, then dismiss.
                            Toast.makeText(getApplicationContext(), "ببورە ئەم بەشە پێویستی بە کڕینی ئەپلیکەیشنەکە هەیە", Toast.LENGTH_LONG).show();
                            mDialog.dismiss();

                        } else if (items[position].equals("وەرزی دوەم(بەندی 9 بۆ بەندی 15)")) {
                            // Last entry: also a toast and dismiss. A label that matches no branch
                            // leaves the dialog open and only vibrates.
                            Toast.makeText(getApplicationContext(), "ببورە ئەم بەشە پێویستی بە کڕینی ئەپلیکەیشنەکە هەیە", Toast.LENGTH_LONG).show();
                            mDialog.dismiss();

                        }
                        // Each row tap gets its own 50 ms buzz, on top of the one from the button
                        // click that opened the list.
                        final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        SharedPreferences sharedPrefsvib = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                        boolean activity_setting = sharedPrefsvib.getBoolean("activity_setting", false);
                        if (activity_setting) {
                            vibrator.vibrate(50);
                        }

                    }
                });

                //animation
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);

                // A 1 ms fade from fully transparent to opaque after a 3 ms delay, so the button
                // in effect just blinks back in. The other buttons use 0.2 to 1 over 500 ms.
                alphaAnimation.setDuration(1);
                // The start offset is counted from the startAnimation call, not from the end of
                // another animation.
                alphaAnimation.setStartOffset(3);
                // fillAfter keeps the final alpha of 1 once the animation ends, so the button is
                // not left at its starting transparency.
                alphaAnimation.setFillAfter(true);

                darkRedButton.startAnimation(alphaAnimation);
//sounds of button
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                // The sound key "dang" defaults to true, the opposite of the vibration default. A
                // fresh install therefore clicks but does not buzz.
                boolean sounds = sharedPrefs.getBoolean("dang", true);

                if (sounds) {
                    // A new MediaPlayer is created on every tap, so quick repeated taps play
                    // sounds that overlap.
                    final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    // Releasing the player when playback completes frees it with no need to keep a
                    // reference in the activity.
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();

                }
                //vibrator in setup
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                // Read again on every click rather than cached, so the current preference value
                // always applies.
                SharedPreferences sharedPrefsvib = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean activity_setting = sharedPrefsvib.getBoolean("activity_setting", false);
                if (activity_setting) {
                    // 50 ms is the short click buzz used by most buttons. About, help and share
                    // use 100 ms.
                    vibrator.vibrate(50);


                }

            }
        });

        // Opens a web page with ACTION_VIEW, which the system routes to a browser or matching app.
        // This screen stays open underneath.
        facebookButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.social.example/app-page/"));
                // Called directly, without checking that some activity can handle the intent.
                startActivity(browserIntent);


                //btn animation after one seconde


                //animation
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1);

                // 500 ms fade from 20% to full opacity, starting 1000 ms after the click.
                // fillAfter keeps the button at full opacity afterwards.
                alphaAnimation.setDuration(500);
                alphaAnimation.setStartOffset(1000);
                alphaAnimation.setFillAfter(true);

                facebookButton.startAnimation(alphaAnimation);
//sounds of button
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean sounds = sharedPrefs.getBoolean("dang", true);

                if (sounds) {
                    final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();

                }
                //vibrator in setup
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                SharedPreferences sharedPrefsvib = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean activity_setting = sharedPrefsvib.getBoolean("activity_setting", false);
                if (activity_setting) {
                    vibrator.vibrate(50);
                }

            }
        });

        // Starts HighScorefree and then finishes this menu, so Back from that screen does not come
        // back here.
        blueButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {

                //open high scores
                Intent myIntent = new Intent(getApplicationContext(), HighScorefree.class);
                // Started before finish() below, so the new screen is already queued when this one
                // closes.
                startActivity(myIntent);
                //btn animation after one seconde


                //animation
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1);

                alphaAnimation.setDuration(500);
                alphaAnimation.setStartOffset(1000);
                alphaAnimation.setFillAfter(true);

                blueButton.startAnimation(alphaAnimation);
                // finish() does not stop this method. The sound and vibration below still run
                // after it is called.
                finish();
//sounds of button
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean sounds = sharedPrefs.getBoolean("dang", true);

                if (sounds) {
                    final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();

                }
                //vibrator in setup
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                SharedPreferences sharedPrefsvib = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean activity_setting = sharedPrefsvib.getBoolean("activity_setting", false);
                if (activity_setting) {
                    vibrator.vibrate(50);
                }

            }
        });

        // Like blueButton, this one starts another activity and then finishes the menu.
        kotaButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getApplicationContext(), P.class);
                startActivity(myIntent);
                //btn animation after one seconde


                //animation
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1);

                alphaAnimation.setDuration(500);
                alphaAnimation.setStartOffset(1000);
                alphaAnimation.setFillAfter(true);

                kotaButton.startAnimation(alphaAnimation);
                // As with blueButton, this screen is finished, so P replaces it
                // rather than stacking on top.
                finish();
//sounds of button
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean sounds = sharedPrefs.getBoolean("dang", true);

                if (sounds) {
                    final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();

                }
                //vibrator in setup
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                SharedPreferences sharedPrefsvib = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean activity_setting = sharedPrefsvib.getBoolean("activity_setting", false);
                if (activity_setting) {
                    vibrator.vibrate(50);
                }

            }
        });

        // Shows a credits dialog with title, icon and message but no buttons, so the user leaves
        // it with Back or a tap outside. The vibration here is 100 ms instead of 50.
        aboutButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                //credits
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("دەربارە");
                // This icon comes from drawable, while the exit dialog's icon comes from mipmap.
                builder.setIcon(R.drawable.logo_pro2);
                builder.setMessage
                        //About me
                        ("ئەپلیکەشنی زانست بۆ هەموان بۆ پۆلی نۆیەمی بنەڕەتی لە لایەن مامۆستا فڵان فیسار دیزاین و پڕۆگرامسازی بۆ کراوە بە مەبەستی سود گەیاندنی تەواو بە خوێندکارانی پۆلی نۆیەمی بنەڕەتی، قازانجی ئەم ئەپلیکەیشنە لە 10 % بۆ خودایە و دەیبەخشمە منداڵانی هەژار، سوپاس بۆ کڕینی ئەم ئەپلیکەیشنە و پاراستنی لە هاک کردن ، هیوادارم هاکەرە بەڕێزەکانمان ڕێز لە ماندوبونمان بگرن");
                // show() creates and displays the dialog in one step. No reference is kept because
                // nothing closes it from code.
                builder.show();
//sounds of button
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean sounds = sharedPrefs.getBoolean("dang", true);

                if (sounds) {
                    final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();

                }
                //vibrator in setup
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                SharedPreferences sharedPrefsvib = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean activity_setting = sharedPrefsvib.getBoolean("activity_setting", false);
                if (activity_setting) {
                    vibrator.vibrate(100);
                }

            }
        });
        // Opens Feedback without finishing, so Back returns to this menu.
        helpButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getApplicationContext(), Feedback.class);
                startActivity(myIntent);

                //btn animation after one seconde


                //animation
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1);

                alphaAnimation.setDuration(500);
                alphaAnimation.setStartOffset(1000);
                alphaAnimation.setFillAfter(true);

                helpButton.startAnimation(alphaAnimation);
//sounds of button
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean sounds = sharedPrefs.getBoolean("dang", true);

                if (sounds) {
                    final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();

                }
                //vibrator in setup
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                SharedPreferences sharedPrefsvib = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean activity_setting = sharedPrefsvib.getBoolean("activity_setting", false);
                if (activity_setting) {
                    // 100 ms, the longer click buzz shared with the about and share buttons.
                    vibrator.vibrate(100);
                }

            }
        });
        // Builds a plain-text share intent and lets the user choose the target app. The button
        // then gets the normal animation, sound and 100 ms vibration.
        shareButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The try covers building and starting the share. The catch is empty, so if the
                // attempt fails the animation, sound and vibration still run and the tap shows no
                // error.
                try {



                    Intent shareIntent = new Intent(
                            Intent.ACTION_SEND);
                    // The text/plain type limits the chooser to apps that accept plain text.
                    shareIntent.setType("text/plain");
                    // The subject is used by targets such as mail apps. Many chat apps ignore it
                    // and send only EXTRA_TEXT.
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                            "زانست بۆ هەمووان");

                    // The body is built as: two newlines, then the store link, then a space and
                    // two more newlines. This leaves a blank lead-in where the user can type
                    // before the link.
                    String sAux = "\n\n";
                    sAux = sAux
                            + "https://play.google.com/store/apps/details?id=com.telterel.zanst.zanstbohamwan" + " \n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, sAux);

                    // createChooser asks the user every time, even if a default share app has been
                    // set, and shows the given title above the list.
                    startActivity(Intent.createChooser(shareIntent,
                            "بڵاو کردنەوە لە ڕێگەی"));

                } catch (Exception e) {
                    // TODO: handle exception
                }
                //btn animation after one seconde


                //animation
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1);

                alphaAnimation.setDuration(500);
                alphaAnimation.setStartOffset(1000);
                alphaAnimation.setFillAfter(true);

                // Same timing as the other buttons: 500 ms fade-in after a 1000 ms delay.
                shareButton.startAnimation(alphaAnimation);
//sounds of button
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean sounds = sharedPrefs.getBoolean("dang", true);

                if (sounds) {
                    final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();

                }
                //vibrator in setup
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                SharedPreferences sharedPrefsvib = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean activity_setting = sharedPrefsvib.getBoolean("activity_setting", false);
                if (activity_setting) {
                    vibrator.vibrate(100);
                }


            }
        });

        // Opens Settings and then finishes this menu. The new preference values are read on the
        // next tap, after this menu is started again.
        settingsButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getApplicationContext(), Settings.class);
                startActivity(myIntent);
                //btn animation after one seconde


                //animation
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1);

                alphaAnimation.setDuration(500);
                alphaAnimation.setStartOffset(1000);
                alphaAnimation.setFillAfter(true);

                settingsButton.startAnimation(alphaAnimation);
                // As with the other finishing buttons, the sound and vibration below still play
                // after this call.
                finish();

//sounds of button
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean sounds = sharedPrefs.getBoolean("dang", true);

                if (sounds) {
                    final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();

                }
                //vibrator in setup
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                SharedPreferences sharedPrefsvib = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean activity_setting = sharedPrefsvib.getBoolean("activity_setting", false);
                if (activity_setting) {
                    vibrator.vibrate(50);


                }

            }
        });

        // Locked section: shows only a long toast and never leaves the screen. green2, cyan,
        // violet and red follow the same pattern, each with its own text.
        greenButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LENGTH_LONG keeps the notice up longer than a short toast. Toasts from repeated
                // taps queue up and show one after another.
                Toast.makeText(getApplicationContext(), "ببورە ئەم بەشە پێویستی بە کڕینی ئەپلیکەیشنەکە هەیە", Toast.LENGTH_LONG).show();
                //btn animation after one seconde


                //animation
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1);

                alphaAnimation.setDuration(500);
                alphaAnimation.setStartOffset(1000);
                alphaAnimation.setFillAfter(true);

                greenButton.startAnimation(alphaAnimation);
//sounds of button
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean sounds = sharedPrefs.getBoolean("dang", true);

                if (sounds) {
                    final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();

                }
                //vibrator in setup
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                SharedPreferences sharedPrefsvib = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean activity_setting = sharedPrefsvib.getBoolean("activity_setting", false);
                if (activity_setting) {
                    vibrator.vibrate(50);


                }

            }
        });

        // Locked section like greenButton: toast, animation, sound and 50 ms vibration, with no
        // navigation.
        green2Button.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "بەشی سەرجەم پرسیار و وەڵامەکان ، ببورە ئەم بەشە پێویستی بە کڕینی ئەپلیکەیشنەکە هەیە", Toast.LENGTH_LONG).show();
                //btn animation after one seconde


                //animation
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1);

                alphaAnimation.setDuration(500);
                alphaAnimation.setStartOffset(1000);
                alphaAnimation.setFillAfter(true);

                green2Button.startAnimation(alphaAnimation);
//sounds of button
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean sounds = sharedPrefs.getBoolean("dang", true);

                if (sounds) {
                    final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();

                }
                //vibrator in setup
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                SharedPreferences sharedPrefsvib = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean activity_setting = sharedPrefsvib.getBoolean("activity_setting", false);
                if (activity_setting) {
                    vibrator.vibrate(50);


                }

            }
        });
        // Another locked section: a toast in place of a screen, then the shared feedback.
        cyanButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "بەشی سەرجەم وێنەکان ، ببورە ئەم بەشە پێویستی بە کڕینی ئەپلیکەیشنەکە هەیە", Toast.LENGTH_LONG).show();

                //btn animation after one seconde


                //animation
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1);

                alphaAnimation.setDuration(500);
                alphaAnimation.setStartOffset(1000);
                alphaAnimation.setFillAfter(true);

                cyanButton.startAnimation(alphaAnimation);
//sounds of button
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean sounds = sharedPrefs.getBoolean("dang", true);

                if (sounds) {
                    final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();

                }
                //vibrator in setup
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                SharedPreferences sharedPrefsvib = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean activity_setting = sharedPrefsvib.getBoolean("activity_setting", false);
                if (activity_setting) {
                    vibrator.vibrate(50);


                }

            }
        });
        // Locked section handled the same way as the other toast-only buttons.
        violetButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "خشتەی وانەکانی هەفتە لێرە بنوسە ، ببورە ئەم بەشە پێویستی بە کڕینی ئەپلیکەیشنەکە هەیە", Toast.LENGTH_LONG).show();
                //btn animation after one seconde


                //animation
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1);

                alphaAnimation.setDuration(500);
                alphaAnimation.setStartOffset(1000);
                alphaAnimation.setFillAfter(true);

                violetButton.startAnimation(alphaAnimation);

//sounds of button
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean sounds = sharedPrefs.getBoolean("dang", true);

                if (sounds) {
                    final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();

                }
                //vibrator in setup
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                SharedPreferences sharedPrefsvib = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean activity_setting = sharedPrefsvib.getBoolean("activity_setting", false);
                if (activity_setting) {
                    vibrator.vibrate(50);


                }

            }
        });
        // Last of the toast-only buttons, with the same feedback.
        redButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "دەفتەری تێبینیەکان ، ببورە ئەم بەشە پێویستی بە کڕینی ئەپلیکەیشنەکە هەیە", Toast.LENGTH_LONG).show();
                //btn animation after one seconde


                //animation
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1);

                alphaAnimation.setDuration(500);
                alphaAnimation.setStartOffset(1000);
                alphaAnimation.setFillAfter(true);

                redButton.startAnimation(alphaAnimation);

//sounds of button
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean sounds = sharedPrefs.getBoolean("dang", true);

                if (sounds) {
                    final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();

                }
                //vibrator in setup
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                SharedPreferences sharedPrefsvib = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean activity_setting = sharedPrefsvib.getBoolean("activity_setting", false);
                if (activity_setting) {
                    vibrator.vibrate(50);


                }

            }
        });

        // Shows a custom help dialog from the yarmaty layout. Its text views act as link buttons,
        // and the dialog stays open when they are tapped.
        infoButton.setOnClickListener(new Button.OnClickListener() {


            @Override
            public void onClick(View v) {

                AlertDialog.Builder mBuilder = new AlertDialog.Builder(
                        MainActivity.this);
                // yarmaty must contain three TextViews with IDs action, action0 and action1. A
                // missing ID gives null, and the setText or setOnClickListener call below would
                // throw.
                View mView = getLayoutInflater().inflate(R.layout.yarmaty, null);
                // A TextView used as a tappable link, not a Button.
                TextView actionButton = (TextView) mView.findViewById(R.id.action);
                TextView aboutText = (TextView) mView.findViewById(R.id.action0);
                TextView feedback = (TextView) mView.findViewById(R.id.action1);
                // Set in code, so this text replaces whatever action0 held in the layout.
                aboutText.setText(
                        "تاقیکردنەوە بە شێوەی هەڵبژاردن باشترین ڕێگەی فێربوونە، ئەم ئەپە یارمەتیدەرتە بۆ فێربونی زیاتر لە وانەی زانست بۆ هەمووان بۆ پۆلی نۆیەمی بنەڕەت ،گەر هەر کێشەیەکت هەبوو تکایە نامە بنێرە بۆ یەکێک لەو بەستەرانەی خوارەوە و لە کورترین ماوەدا وەڵامت ئەدەینەوە انشااللە .\n");

                // Opens the same web page as facebookButton. The dialog is not dismissed, so it is
                // still visible when the user returns.
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.social.example/app-page/"));
                        startActivity(browserIntent);
                    }
                });
                // Opens Feedback, the same screen as helpButton, while the dialog stays open.
                feedback.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent myIntent = new Intent(getApplicationContext(), Feedback.class);
                        startActivity(myIntent);
                    }
                });
                // The view must be attached before create(), because the builder's settings are
                // copied into the dialog when it is created.
                mBuilder.setView(mView);
                // create() and show() are split here, but a reference is still kept only in a
                // local and is not used to dismiss anything.
                final AlertDialog mDialog = mBuilder.create();
                mDialog.show();
                //btn animation after one seconde


                //animation
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1);

                alphaAnimation.setDuration(500);
                alphaAnimation.setStartOffset(1000);
                alphaAnimation.setFillAfter(true);

                // The animation starts right after the dialog is shown, so it runs behind the
                // dialog and may be hidden by it.
                infoButton.startAnimation(alphaAnimation);

//sounds of button
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean sounds = sharedPrefs.getBoolean("dang", true);

                if (sounds) {
                    final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.start);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();

                }
                //vibrator in setup
                final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                SharedPreferences sharedPrefsvib = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                boolean activity_setting = sharedPrefsvib.getBoolean("activity_setting", false);
                if (activity_setting) {
                    // Standard 50 ms click buzz, controlled by the same "activity_setting" key as
                    // every other handler.
                    vibrator.vibrate(50);


                }


            }
        });

    }


}

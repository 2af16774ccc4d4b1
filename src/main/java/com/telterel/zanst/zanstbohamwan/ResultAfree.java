/*
 * Shows the end-of-quiz screen. It reads the score, question count, band and three answer lists
 * from the launching intent. From these it sets a star rating and a whole-number percentage, and
 * the percentage bands choose the medal image, message, text colour and optional clap sound. A
 * capture button saves the answers panel to the device image store, running the save directly or
 * from the permission callback. The lists are kept in fields so the view-answer button can forward
 * them to ViewAnswerActivity.
 */
package com.telterel.zanst.zanstbohamwan;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ResultAfree extends AppCompatActivity {

	/**
	 * The three lists start empty and are replaced by the intent's lists in onCreate.
	 */
	ArrayList<String> myAnsList = new ArrayList<String>();
	ArrayList<String> myQuestionList = new ArrayList<String>();
	ArrayList<String> myCorrectList = new ArrayList<String>();
	ImageView medalImage;
	/**
	 * Indexed by the medal branches in onCreate: 0 for the two lowest bands, 1 for the 50 to 69
	 * bands, and 2, 3 and 4 for the 70, 80 and 90 bands.
	 */
	int[] medalResources = {

	        R.drawable.fail, R.drawable.succes ,
			R.drawable.brass, R.drawable.silver,
			R.drawable.gold

	};
	TextView dateText;
	TextView bandText;
	LinearLayout answersLayout;
	Button captureButton;
	MediaPlayer shutterPlayer;

	/**
	 * Draws the view into a new ARGB bitmap of its measured size. If the view has not been
	 * measured, its size is zero, createBitmap throws, the exception is swallowed and null is
	 * returned, so callers must check for null.
	 */
	private Bitmap captureView(View v) {
		Bitmap screenshot = null;
		try {

			int measuredWidth = v.getMeasuredWidth();
			int measuredHeight = v.getMeasuredHeight();


			screenshot = Bitmap.createBitmap(measuredWidth, measuredHeight,
					Bitmap.Config.ARGB_8888);

			Canvas c = new Canvas(screenshot);
			v.draw(c);
		} catch (Exception e) {
		}
		return screenshot;
	}


	private void saveScreenshot(){
		// Posting to the view's queue runs the capture on the UI thread after pending layout, so
		// the panel has a measured size when it is drawn.
		answersLayout.post(new Runnable() {
			@Override
			public void run() {

				Bitmap screenshot = captureView(answersLayout);
				if(screenshot != null){
					try {
						// Adds the bitmap to the shared image store; failures are swallowed, so
						// the toast appears only when the insert did not throw.
						MediaStore.Images.Media.insertImage(getContentResolver(), screenshot, "name", "");
						Toast.makeText(ResultAfree.this, "وێنەکەت گیرا", Toast.LENGTH_SHORT).show();
					} catch (Exception e) {
					}
				}
			}
		});
	}

	/**
	 * Starts MainActivity and finishes this screen, so back does not lead to the result again.
	 */
	public void homeReturn(View v)
	{
		Intent homeReturn = new Intent(this,MainActivity.class);
		startActivity(homeReturn);
		finish();
	}


	public void ensureStoragePermission() {
		// Saves at once when write permission is held or the device is below Android 6, which has
		// no runtime grants. Otherwise it requests the permission with code 100, and
		// onRequestPermissionsResult resumes the save.
		if(ActivityCompat.checkSelfPermission(ResultAfree.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			saveScreenshot();
		} else {
			ResultAfree.this.requestPermissions(new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);

		/** ADD ALERTDIALOG */
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("بەشی خۆڕایی زانست بۆ هەمووان، دەتەوێت بیکڕێت؟");

		AlertDialog dialog = builder.create();
		// Requested before show, because window features cannot be requested once the dialog's
		// content is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		/** SET ALERTDIALOG IN TOP GRAVITY EXACTLY */

		WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
		// With this gravity, x and y of 10 act as offsets from the top-centre anchor.
		wmlp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		wmlp.x = 10;
		wmlp.y = 10;
		dialog.show();


		RatingBar ratingbar = (RatingBar)findViewById(R.id.ratingBar1);
		ratingbar.setNumStars(5);
		ratingbar.setStepSize(1.00f);
		LayerDrawable stars = (LayerDrawable) ratingbar.getProgressDrawable();
		// Layer 2 of the rating bar's progress drawable holds the filled stars, so only those get
		// the tint.
		stars.getDrawable(2).setColorFilter(Color.parseColor("#FFC7950A"), PorterDuff.Mode.SRC_ATOP);

		dateText = (TextView) findViewById(R.id.halay);
		// Formatted in the device's default locale and captured once, when the screen is created.
		String dateNow = DateFormat.getDateTimeInstance().format(new Date());
		dateText.setText(dateNow + "");
		bandText = (TextView)findViewById(R.id.Exam);
		answersLayout = (LinearLayout)findViewById(R.id.relacapture);
		captureButton = (Button)findViewById(R.id.Capture);

		captureButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The save is posted or waits for the permission callback, so the shutter sound
				// starts before the image is stored. Each tap creates a new player. The "dang" key
				// is the sound switch on the Settings screen and defaults to on.
				ensureStoragePermission();
				shutterPlayer = MediaPlayer.create(getApplicationContext(), R.raw.shutter);
				boolean isShutter = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
						.getBoolean("dang", true);
				if (isShutter) {
					shutterPlayer.start();
				}
			}
		});

		TextView tvAnsweredInfo = (TextView)this.findViewById(R.id.tvAnsweredInfo);
		TextView tvResult = (TextView) this.findViewById(R.id.textResult);
		medalImage = (ImageView) this.findViewById(R.id.medal);




		// read the values passed in the intent
		Bundle intentParamsResult = this.getIntent().getExtras();
		// The extras bundle must exist and must carry these keys. The three lists are passed on
		// unchanged to ViewAnswerActivity.
		int score = intentParamsResult.getInt("score");
		// totalQs must be non-zero for the percentage below, since integer division by zero
		// throws.
		int totalQs = intentParamsResult.getInt("totalQs");
		myAnsList = intentParamsResult.getStringArrayList("myAnsList");
		myQuestionList = intentParamsResult.getStringArrayList("myQuestion");
		myCorrectList = intentParamsResult.getStringArrayList("myCorrect");
		String band = intentParamsResult.getString("band");
		
		bandText.setText(""  + band);
		
		
		// Integer division halves the score before the cast, so a score of 7 gives 3 stars, not
		// 3.5.
		ratingbar.setRating((float) (score/2));
		ratingbar.setClickable(false);


		tvAnsweredInfo.setText("لە تاقیکردنەوەکە " + score + " نمرەت بە دەست هێنا لە وەڵامی " + totalQs + "پرسیار ");
		float result = 0;
		// The product is divided as integers and then widened, so result is a whole number: 17 of
		// 20 gives 1700/20 = 85, which lands in the 80 to 89 branch. A score above totalQs gives
		// more than 100, and no branch matches, leaving the layout's default medal and text.
		result = ((score * 100)/totalQs);
		//medal criteria
			if (result >= 90 && result <= 100) { // 90 - 100
				tvResult.setText("نمرەکەت نایابە ، توانیت مەدالیای ئاڵتون بەدەست بهێنیت ");
				tvResult.setTextColor(Color.GREEN);
				tvAnsweredInfo.setTextColor(Color.GREEN);
				medalImage.setImageResource(medalResources[4]);
				// The clap plays only in the three medal bands, and like the shutter it plays only
				// while the "dang" preference is on.
				final MediaPlayer mp = MediaPlayer.create(this, R.raw.clap);
				boolean isClap = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
						.getBoolean("dang", true);

				if (isClap) {
					mp.start();
				}
			} else if (result >= 80 && result <= 89) { // 80 - 89
				tvResult.setText("نمرەکەت زۆرباشە ، توانیت مەدالیای زیوی بەدەست بهێنیت ");
				medalImage.setImageResource(medalResources[3]);
				final MediaPlayer mp = MediaPlayer.create(this, R.raw.clap);
				boolean isClap = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
						.getBoolean("dang", true);

				if (isClap) {
					mp.start();
				}
				tvResult.setTextColor(Color.GREEN);
				tvAnsweredInfo.setTextColor(Color.GREEN);
			} else if (result >= 70 && result <= 79) { // 70 - 79
				tvResult.setText("نمرەکەت باشە ، توانیت مەدالیای مس بەدەست بهێنیت ");
				medalImage.setImageResource(medalResources[2]);
				final MediaPlayer mp = MediaPlayer.create(this, R.raw.clap);
				boolean isClap = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
						.getBoolean("dang", true);

				if (isClap) {
					mp.start();
				}
				tvResult.setTextColor(Color.GREEN);
				tvAnsweredInfo.setTextColor(Color.GREEN);
			} else if (result >= 60 && result <= 69) { // 60 - 69
				tvResult.setText("نمرەکەت ناوەندە ، دەرچویت زیاتر هەوڵبدە بۆ بەدەست هێنانی مەدالیا");
				medalImage.setImageResource(medalResources[1]);
				tvResult.setTextColor(Color.GREEN);
				tvAnsweredInfo.setTextColor(Color.GREEN);
			} else if (result >= 50 && result <= 59) { // 50 - 59
				tvResult.setText("نمرەکەت پەسەندە ، دەرچویت زیاتر هەوڵبدە بۆ بەدەست هێنانی مەدالیا");
				medalImage.setImageResource(medalResources[1]);
				tvResult.setTextColor(Color.GREEN);
				tvAnsweredInfo.setTextColor(Color.GREEN);
			} else if (result >= 40 && result <= 49) { // 40 - 49
				tvResult.setText("ببورە دەرنەچویت تکایە زیاتر خۆت ماندوو بکە بۆ دەرچون ");
				medalImage.setImageResource(medalResources[0]);
				tvResult.setTextColor(Color.RED);
				tvAnsweredInfo.setTextColor(Color.RED);
			} else if (result >= 0 && result <= 39) { // 0 - 39
				tvResult.setText("نمرەکەت زۆر نزمە، پێویستت بە هەوڵدانی زۆرە بۆ سەرکەوتن");
				tvResult.setTextColor(Color.RED);
				tvAnsweredInfo.setTextColor(Color.RED);
				medalImage.setImageResource(medalResources[0]);
			}






		/* SETUP BUTTON VIEW ANSWER */
		Button _btnViewAns = (Button)this.findViewById(R.id.btnViewAnswer);
		_btnViewAns.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// go to view answer page
				Intent intent = new Intent(ResultAfree.this, ViewAnswerActivity.class);
				
				// pass the results on to ViewAnswerActivity
				intent.putStringArrayListExtra("myAnsList", myAnsList);
				// The same extra keys this screen read are used, so ViewAnswerActivity receives
				// the lists unchanged.
				intent.putStringArrayListExtra("myQuestion", myQuestionList);
				intent.putStringArrayListExtra("myCorrect", myCorrectList);
				startActivity(intent);
			}
			
		});
		
		
		Button _btnDone = (Button)this.findViewById(R.id.btnDone);
		_btnDone.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only finishes, so the user returns to whatever activity started this one, unlike
				// homeReturn.
				ResultAfree.this.finish();
			}
		});
	}


	/**
	 * Acts only on request code 100 from ensureStoragePermission, and checks the single requested
	 * permission at index 0.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// If the permission is denied or the request is cancelled (empty results), the panel stays
		// unsaved until the next tap asks again.
		if(requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			saveScreenshot();
		}
	}



}

/*
 * Shows the saved high scores for one difficulty and returns to Main on back or the home button.
 * onCreate reads the "DIFF_LEVEL" extra and turns it into gameDifficulty, which drives both the
 * underlined header and the HighScorerList lookup, so setDifficultyString must run before
 * setHeader and setScoreView. Score rows, or a no-score message, go into subLinearLayout. That
 * layout sits inside a 150 dp tall ScrollView, added to mainLinearLayout below the header. A
 * banner ad is attached to the root RelativeLayout in loadAd and released in onDestroy.
 */
package lorsanex.hollywoodquiz.code;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import oblatro.hollywoodquiz.adutility.AdUtility;
import oblatro.hollywoodquiz.config.PortingConfig;
import oblatro.hollywoodquiz.config.PortingConfigForAds;
import oblatro.hollywoodquiz.config.ScreenDimensionChecker;
import oblatro.hollywoodquiz.logmanager.MyLogConfig;
import oblatro.hollywoodquiz.playerDetails.HighScorer;
import oblatro.hollywoodquiz.playerDetails.HighScorerList;

import java.util.ArrayList;

public class DispalyHighScore extends Activity {

	LinearLayout admoblayout;
	LinearLayout mainLinearLayout;
	LinearLayout subLinearLayout;
	ScrollView scrollView;
	Button homeButton;
	/**
	 * Filled by setScoreView; scoreList stays null when getScoreList returns null, and that
	 * selects the no-score message instead of rows.
	 */
	HighScorerList highScoreList;
	ArrayList<HighScorer> scoreList;
	/**
	 * Either "EASY" or "TOUGH"; it is set from the intent extra before any view that shows or
	 * looks up scores is built.
	 */
	private String gameDifficulty;
	LinearLayout mLlHomeBtnHolder;private static final String TAG = DispalyHighScore.class.getSimpleName();
	private AdUtility mAdUtility;
	private RelativeLayout mRelativeLayoutDispHSParent;	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MyLogConfig.initLogger(getApplicationContext(), true, 
				getResources().getString(R.string.app_name));
		MyLogConfig.enableLoggingPermission(false);
		MyLogConfig.enableAllLogs();

		// The window flags and the no-title feature are set before setContentView, because Android
		// requires requestWindowFeature to come before content is added.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.high_score_layout);
		
		mRelativeLayoutDispHSParent = (RelativeLayout) findViewById(R.id.highscoreLay);
		
		// loadAd uses mRelativeLayoutDispHSParent as the ad's parent, so the lookup above must
		// come first.
		loadAd();
		// A missing extra defaults to 0, which setDifficultyString maps to EASY.
		int diffLevel = this.getIntent().getIntExtra("DIFF_LEVEL", 0);
		setDifficultyString(diffLevel);
		mainLinearLayout = (LinearLayout) findViewById(R.id.main_layout);
		mainLinearLayout.setLayoutParams(PortingConfig
				.getpositionmainLinearLayout(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));
		mLlHomeBtnHolder = (LinearLayout) findViewById(R.id.ll_home_btn_holder);
		setHeader();
		scrollView = new ScrollView(this);
		// Width wraps content; height is fixed at 150 dp converted to pixels, so a long list
		// scrolls inside this box.
		LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, getRelativeDIP(150));

		// subLinearLayout must exist before setScoreView fills it, and it is wrapped in the
		// ScrollView only after the rows are added.
		subLinearLayout = new LinearLayout(this);
		subLinearLayout.setOrientation(LinearLayout.VERTICAL);
		setScoreView();
		scrollView.addView(subLinearLayout);
		mainLinearLayout.addView(scrollView, scrollParams);
		setHomeButton();
	}

	/**
	 * The back key goes through finishThisAcitivity, which reopens Main, before the default key
	 * handling runs.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			finishThisAcitivity();
		}
		return super.onKeyDown(keyCode, event);
	}

	private void setHomeButton() {
		this.homeButton = new Button(this);
		homeButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 
			{
				// Shows the pressed drawable before the screen is left.
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.on_click_home));
				finishThisAcitivity();
			}
		});
		homeButton.setBackgroundResource(R.drawable.home);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		homeButton.setLayoutParams(params);
		homeButton.setLayoutParams(PortingConfig
				.getpositionofhomeButton(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));
		// Clears anything already in the holder, so only this button is shown there.
		if(mLlHomeBtnHolder.getChildCount() > 0) {
			mLlHomeBtnHolder.removeAllViews();
		}
		mLlHomeBtnHolder.addView(homeButton);

	}

	/**
	 * Finishes this screen and starts a new Main; both the home button and the back key come
	 * through here.
	 */
	private void finishThisAcitivity()
	{
		Intent i = new Intent(DispalyHighScore.this,Main.class);
		DispalyHighScore.this.finish();
		DispalyHighScore.this.startActivity(i);
	}

	/**
	 * Any value other than 0, such as 1 or a negative number, selects TOUGH.
	 */
	private void setDifficultyString(int diffLevel) {
		if(diffLevel==0)
		{
			gameDifficulty="EASY";
		}
		else
		{
			gameDifficulty="TOUGH";
		}
	}

	private void setHeader() {
		TextView tv = new TextView(this);
		tv.setGravity(Gravity.CENTER_HORIZONTAL);
		SpannableString content = new SpannableString(gameDifficulty + " MODE");
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		tv.setTextColor(Color.WHITE);
		tv.setPadding(20, 80, 0, 0);
		tv.setTextSize(20);
		tv.setText(content);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.setMargins(getRelativeDIP(10), getRelativeDIP(10),
				getRelativeDIP(10), getRelativeDIP(10));
		mainLinearLayout.addView(tv, params);
	}

	private void setScoreView() {
		highScoreList = new HighScorerList(this.getApplicationContext(),gameDifficulty);
		scoreList = highScoreList.getScoreList();
		// A null list means no stored scores for this difficulty; a non-null empty list adds
		// neither rows nor the message.
		if(scoreList!=null)
			prepareScoreList();
		else
			setNoScoreMessage();
	}

	private void prepareScoreList() {
		for (int i = 0; i < scoreList.size(); i++) {
			LinearLayout linearRow = new LinearLayout(this);
			LayoutParams rowParams = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			rowParams.setMargins(getRelativeDIP(20), getRelativeDIP(5),
					getRelativeDIP(10), getRelativeDIP(5));
			linearRow.setOrientation(LinearLayout.HORIZONTAL);
			TextView textviewName= new TextView(this);
			textviewName.setTextColor(Color.WHITE);
			textviewName.setTextSize(20);
			textviewName.setGravity(Gravity.LEFT);
			// The name column is 160 dp wide and the score column 110 dp, each converted to
			// pixels.
			LayoutParams params = new LayoutParams(
					getRelativeDIP(160),LayoutParams.WRAP_CONTENT);
			// Ranks 1 to 9 get two spaces after the dot so the names line up with two-digit ranks:
			// rank 3 gives "3.  Name" and rank 10 gives "10.Name".
			textviewName.setText((i + 1) + "."+((i+1)>9?"":"  ") + scoreList.get(i).getName());

			TextView textviewScore = new TextView(this);
			textviewScore.setTextColor(Color.WHITE);
			textviewScore.setTextSize(20);
			textviewScore.setGravity(Gravity.RIGHT);
			LayoutParams params1 = new LayoutParams(
					getRelativeDIP(110),LayoutParams.WRAP_CONTENT);
			textviewScore.setText(scoreList.get(i).getScore()+"");

			linearRow.addView(textviewName,params);
			linearRow.addView(textviewScore,params1);
			subLinearLayout.addView(linearRow, rowParams);
		}
	}

	private void setNoScoreMessage() {
		TextView textview = new TextView(this);
		textview.setTextColor(Color.WHITE);
		textview.setTextSize(20);
		textview.setGravity(Gravity.CENTER_HORIZONTAL);
		textview.setText("There is no High Score yet!");
		textview.setPadding(0, 10, 0, 0);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.setMargins(getRelativeDIP(30), getRelativeDIP(30),
				getRelativeDIP(10), getRelativeDIP(0));
		subLinearLayout.addView(textview,params);
	}

	/**
	 * Multiplies dp by the display density and adds 0.5 before the int cast, which rounds to the
	 * nearest pixel: 10 dp at density 0.75 is 7.5 + 0.5 = 8.
	 */
	private int getRelativeDIP(float px) {
		DisplayMetrics metrics = this.getBaseContext().getResources()
		.getDisplayMetrics();
		return (int) (px * metrics.density + 0.5f);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the ad that loadAd created during onCreate.
		mAdUtility.destroyAd();
	}

	private void loadAd() {
		// The banner is centered at the bottom of the root layout and sized for the matched
		// standard screen size.
		mAdUtility = new AdUtility(this, mRelativeLayoutDispHSParent, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM, PortingConfigForAds.getBannerSizeForCurrentScreen(ScreenDimensionChecker.getMatchingStandardScreenSize(), this), false);
		mAdUtility.getAdMob();
	}

}

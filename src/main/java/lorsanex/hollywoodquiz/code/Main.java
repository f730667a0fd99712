/*
 * Home screen with new game, high score, about and more-apps buttons and a bottom banner ad. A
 * click on one of the first three swaps that button to its pressed drawable and starts a one-shot
 * Timer. After 100 ms its TimerHandler moves to the UI thread and calls onClickSwitch, which
 * restores the drawable and acts on selectedView. New game and high score each open a difficulty
 * dialog. The chosen index goes as the "DIFF_LEVEL" extra to NewGame or DispalyHighScore, and Main
 * finishes itself before starting them.
 */
package lorsanex.hollywoodquiz.code;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import oblatro.hollywoodquiz.adutility.AdUtility;
import oblatro.hollywoodquiz.config.MoreGamesInterface;
import oblatro.hollywoodquiz.config.PortingConfig;
import oblatro.hollywoodquiz.config.PortingConfigForAds;
import oblatro.hollywoodquiz.config.ScreenDimensionChecker;

import java.util.Timer;
import java.util.TimerTask;

public class Main extends Activity implements OnClickListener,
		OnFocusChangeListener {

	private AdUtility mAdUtility;
	private RelativeLayout mRelativeLayoutHomeParent;	
	private Button mButtonMoreApps;
	/**
	 * The three buttons handled by onClick and onFocusChange; the more-apps button has its own
	 * listener.
	 */
	View newGameButton, highScoreButton, aboutButton;
	private Timer timer;
	/**
	 * The last clicked button, read later by onClickSwitch when the timer fires.
	 */
	private View selectedView = null;
	private TimerHandler timerHandler;
	Boolean paused = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public void initViews() {
		setContentView(R.layout.home);
		
		// Runs before every PortingConfig and ad sizing call below, all of which read the matched
		// standard screen size.
		ScreenDimensionChecker.check(this);

		mRelativeLayoutHomeParent = (RelativeLayout) findViewById(R.id.mainLay);
		// The ad needs mRelativeLayoutHomeParent from the line above as its parent.
		loadAd();
		
		mButtonMoreApps = (Button)findViewById(R.id.btn_more_games);
		mButtonMoreApps.setOnClickListener(new MyButtonClickListenerForMoreApps());
		mButtonMoreApps.setLayoutParams(PortingConfig.getLayoutParamForExitButton(ScreenDimensionChecker.getMatchingStandardScreenSize()));

		
		newGameButton = findViewById(R.id.new_game_button);
		newGameButton.setOnClickListener(this);
		newGameButton.setOnFocusChangeListener(this);
		newGameButton.setLayoutParams(PortingConfig.getLayoutParamForNewGameButton(ScreenDimensionChecker.getMatchingStandardScreenSize()));

		aboutButton = findViewById(R.id.about_button);
		aboutButton.setOnClickListener(this);
		aboutButton.setOnFocusChangeListener(this);
		aboutButton.setLayoutParams(PortingConfig.getLayoutParamForAboutButton(ScreenDimensionChecker.getMatchingStandardScreenSize()));
		highScoreButton = findViewById(R.id.high_score_button);
		highScoreButton.setOnClickListener(this);
		highScoreButton.setOnFocusChangeListener(this);
		highScoreButton.setLayoutParams(PortingConfig.getLayoutParamForHighScoreButton(ScreenDimensionChecker.getMatchingStandardScreenSize()));
	}

	public void onClick(View view) {
		// Stored because onClickSwitch runs later and reads this field, not the view argument.
		selectedView = view;
		timer = null;
		timerHandler = null;
		// timer must be assigned before TimerHandler is constructed, because the handler copies
		// the timer field into ownTimer at construction.
		timer = new Timer();
		timerHandler = new TimerHandler();
		switch (view.getId()) {
		case R.id.new_game_button:
			view.setBackgroundDrawable(getResources().getDrawable(R.drawable.on_click_new_game2));
			// The pressed drawable stays for about 100 ms, until onClickSwitch resets it and acts
			// on the click.
			timer.schedule(timerHandler, 100);
			break;
		case R.id.about_button:
			view.setBackgroundDrawable(getResources().getDrawable(R.drawable.on_click_about_game2));
			timer.schedule(timerHandler, 100);
			break;
		case R.id.high_score_button:
			view.setBackgroundDrawable(getResources().getDrawable(R.drawable.on_click_high_score2));
			timer.schedule(timerHandler, 100);
			break;
		}
	}

	public void openNewGame() {
		// Dialog items come from R.array.difficulty, and the tapped item's index becomes the
		// difficulty level; DispalyHighScore treats 0 as EASY and any other index as TOUGH.
		new AlertDialog.Builder(Main.this)
		.setTitle(R.string.diff_label)
		.setItems(R.array.difficulty,
				new DialogInterface.OnClickListener() {
			public void onClick(
					DialogInterface dialog,
					int difficultyLevel) {
				startGame(difficultyLevel);
			}
		}).show();
	}

	private void startGame(int difficultyLevel) {
		Intent i = new Intent(Main.this, NewGame.class);
		i.putExtra("DIFF_LEVEL", difficultyLevel);
		// Main finishes before starting NewGame, so back from the game does not return to this
		// instance; the other screens come back by starting Main again.
		Main.this.finish();
		Main.this.startActivity(i);
	}

	private void openScoreView() {
		new AlertDialog.Builder(this).setTitle(R.string.diff_label)
				.setItems(R.array.difficulty,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int difficultyLevel) {
								showHighScore(difficultyLevel);
							}
						}).show();
	}

	private void showHighScore(int difficultyLevel) {
		Intent i = new Intent(Main.this, DispalyHighScore.class);
		i.putExtra("DIFF_LEVEL", difficultyLevel);
		Main.this.finish();
		Main.this.startActivity(i);
	}

	/**
	 * A focused button shows its pressed drawable and an unfocused one its normal drawable, the
	 * same pairs that onClick and onClickSwitch use.
	 */
	public void onFocusChange(View view, boolean isFocus) {

		if (isFocus) {
			switch (view.getId()) {
			case R.id.new_game_button:
				view.setBackgroundDrawable(getResources().getDrawable(R.drawable.on_click_new_game2));
				break;
			case R.id.about_button:
				view.setBackgroundDrawable(getResources().getDrawable(R.drawable.on_click_about_game2));
				break;
			case R.id.high_score_button:
				view.setBackgroundDrawable(getResources().getDrawable(R.drawable.on_click_high_score2));
				break;
			default:
				break;
			}
		} else {
			switch (view.getId()) {
			case R.id.new_game_button:
				view.setBackgroundDrawable(getResources().getDrawable(R.drawable.new_game2));
				break;
			case R.id.about_button:
				view.setBackgroundDrawable(getResources().getDrawable(R.drawable.about_game2));
				break;
			case R.id.high_score_button:
				view.setBackgroundDrawable(getResources().getDrawable(R.drawable.high_score2));
				break;
			default:
				break;
			}
		}
	}

	private void onClickSwitch() {
		// The timer has already fired and cancelled itself, so both references are dropped.
		timer = null;
		timerHandler = null;
		switch (selectedView.getId()) {
		case R.id.new_game_button:
			selectedView.setBackgroundDrawable(getResources().getDrawable(R.drawable.new_game2));
			openNewGame();
			break;
		case R.id.high_score_button:
			selectedView.setBackgroundDrawable(getResources().getDrawable(R.drawable.high_score2));
			openScoreView();
			break;
		case R.id.about_button:
			selectedView.setBackgroundDrawable(getResources().getDrawable(R.drawable.about_game2));
			// About is started without finishing Main, unlike the other two choices, so back from
			// About returns here.
			Intent i = new Intent(this, About.class);
			startActivity(i);
			break;
		default:
			break;
		}
	}

	private class TimerHandler extends TimerTask {

		// The timer that onClick has just made for this task; a later click replaces Main.this.timer.
		private final Timer ownTimer = timer;

		private Runnable r = new Runnable() {

			public void run() {
				onClickSwitch();
			}
		};

		/**
		 * Runs on the timer thread. It cancels its own one-shot timer and hands the work to the UI
		 * thread, since onClickSwitch touches views and opens dialogs and drops the field there.
		 */
		@Override
		public void run() {
			ownTimer.cancel();
			runOnUiThread(r);

		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the ad made by loadAd during initViews.
		mAdUtility.destroyAd();
	}
	
	private void loadAd() {
		mAdUtility = new AdUtility(this, mRelativeLayoutHomeParent, RelativeLayout.CENTER_HORIZONTAL
				, RelativeLayout.ALIGN_PARENT_BOTTOM, PortingConfigForAds
				.getBannerSizeForCurrentScreen(ScreenDimensionChecker
						.getMatchingStandardScreenSize(),
						this), false);
		mAdUtility.getAdMob();
	}
	
	
	
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onPause() {
		super.onPause();

	}
	
	private class MyButtonClickListenerForMoreApps implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Opens the more-games URL from MoreGamesInterface with a plain ACTION_VIEW intent, so
			// whichever app handles that link shows it.
			Intent intentMoreApps = new Intent(Intent.ACTION_VIEW);
			intentMoreApps.setData(Uri.parse(MoreGamesInterface
					.getMoreGamesTargetUrl(Main.this)));
			startActivity(intentMoreApps);
		}
	}
}

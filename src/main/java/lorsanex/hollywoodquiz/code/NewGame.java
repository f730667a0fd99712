/*
 * Runs one round of the picture quiz: it loads the person list from a raw resource, then for each
 * person shows an image, a question, four options, a one-second countdown and a row of help
 * markers, until the per-player person limit is reached. Picking an option or running out of time
 * opens the Description screen, which pauses this activity; onResume then drops the current person
 * and starts the next, so the round moves forward through the pause and resume pair rather than
 * through a direct call. Round state such as the person count, score, difficulty and the pause and
 * time-over flags lives in GameControler statics, while the setup for each person runs in a fixed
 * order inside startNewPerson. A full-screen ad is shown on every tenth person started, counted by
 * the static Constant.resultcount, which startNewGame does not reset, and the round ends in
 * gameOver, which picks the register or fail screen by whether the score fits the high-score list
 * for the level.
 */
package lorsanex.hollywoodquiz.code;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.revmob.RevMob;
import com.revmob.ads.fullscreen.RevMobFullscreen;

import oblatro.hollywoodquiz.adutility.AdUtility;
import oblatro.hollywoodquiz.config.PortingConfig;
import oblatro.hollywoodquiz.config.PortingConfigForAds;
import oblatro.hollywoodquiz.config.ScreenDimensionChecker;
import oblatro.hollywoodquiz.logmanager.DUMP_TO;
import oblatro.hollywoodquiz.logmanager.LOG_TYPE;
import oblatro.hollywoodquiz.logmanager.MyLogConfig;
import oblatro.hollywoodquiz.logmanager.MyLogController;
import oblatro.hollywoodquiz.playerDetails.HighScorerList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own click and focus listener for the option and button views, and it also
 * receives the AdColony ad and availability callbacks.
 */
public class NewGame extends Activity implements OnClickListener,
		OnFocusChangeListener, AdColonyAdListener,
		AdColonyAdAvailabilityListener {
	private static final String TAG = NewGame.class.getSimpleName();
	GameControler gameControler = new GameControler();
	TextView option1;
	TextView option2;
	TextView option3;
	TextView option4;
	TextView questionView;
	TextView quetNoStatusTextView;
	TextView scoreStatusTextView;
	ProgressBar timerProgressBar;
	Button backButton;
	Button needHelpButton;
	ImageView personBox;
	TextView questonTextView1;
	TextView timerTextView;
	/**
	 * The countdown timer for the current person. It is cancelled and set to null on pause, on an
	 * answer, on back and on time-over, so null means no countdown is running.
	 */
	private TimerHandler timerHandler;
	private Timer timer;
	/**
	 * Used only by the help button: each click builds a fresh one-shot timer whose task reveals
	 * more help.
	 */
	private Timer timer2;
	private TimerHandler2 timerHandler2;

	private int difficultyLevel;
	private TableLayout tablay;
	private LinearLayout Linearlay;
	private TableLayout answertable;
	private TextView anstab1;
	private TextView anstab2;
	private TableLayout tablayQuestTab1;

	/**
	 * Filled at indices 0 to 19 by initializeViews, while setHelpButtonView walks every slot up to
	 * TOTAL_HELP_BUTTONS, so the constant and these twenty views have to match.
	 */
	TextView helpTextView[] = new TextView[Constant.TOTAL_HELP_BUTTONS];
	private Timer admobTimer;
	private AdUtility mAdUtility;
	private RelativeLayout mRelativeLayoutGameParent;
	/**
	 * Static, so the last availability AdColony reported is shared by every instance of this
	 * activity.
	 */
	private static boolean isAdcolonyAvail = false;
	private RevMobFullscreen mRevMobFullScreen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Initialize MyLog Controller
		MyLogConfig.initLogger(getApplicationContext(), true,
				getResources().getString(R.string.app_name));
		// Enable/Disable Log File creation
		MyLogConfig.enableLoggingPermission(false);
		MyLogConfig.enableAllLogs();

		// Making Activity Full Screen and Removing Window Title
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature has to run before setContentView, or Android throws when the
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A flag left true by an earlier game's onPause would make the first onResume drop the
		// person that startNewGame has just shown and start another one.
		GameControler.onPaused = false;
		// A missing extra gives 0, which setDifficultyFlag treats as the easy game.
		difficultyLevel = getIntent().getIntExtra("DIFF_LEVEL", 0);
		setContentView(R.layout.game);
		// Runs before the size check and the layout lookups that follow, all of which query
		// ScreenDimensionChecker.
		ScreenDimensionChecker.check(this);
		// Initializing Current Screen Conditions
		checkLowestSize();
		mRelativeLayoutGameParent = (RelativeLayout) findViewById(R.id.gameLay);

		// This has to come after checkLowestSize and after the parent layout is found, because the
		// banner is attached to that layout and checkTimer returns isLowerSize.
		loadAd();
		// startNewPerson may show this ad before the first onResume has made one.
		mRevMobFullScreen = RevMob.start(this).createFullscreen(this, null);
		startNewGame();
		// Configure AdColony...
		AdColony.configure(
				this, // Activity
				"version:1.0,store:google", // Version | StoreName
				"YOUR_ADCOLONY_APP_ID", // AppID
				"YOUR_ADCOLONY_ZONE_ID"); // Video ZoneID
		// Availability comes back through onAdColonyAdAvailabilityChange, which sets the static
		// flag that startNewPerson reads.
		AdColony.addAdAvailabilityListener(this);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// This is the same teardown as the back button: the countdown stops before gameOver,
			// so no time-over can fire while the score screens open.
			GameControler.onPaused = false;
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
			gameOver();
		}
		// The key event is still passed on, so back keeps its default handling after gameOver.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Swaps an option between its pressed and normal backgrounds as focus moves. Views other than
	 * the four options are ignored.
	 */
	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus)
			switch (view.getId()) {
			case R.id.option_1:
			case R.id.option_2:
			case R.id.option_3:
			case R.id.option_4:
				view.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.on_click_option));
				break;
			}
		else
			switch (view.getId()) {
			case R.id.option_1:
			case R.id.option_2:
			case R.id.option_3:
			case R.id.option_4:
				view.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.option));
				break;
			}
	}

	@Override
	public void onPause() {
		super.onPause();

		AdColony.pause();
		// onResume reads this flag. Opening Description after an answer also lands here, and that
		// is what moves the game to the next person.
		GameControler.onPaused = true;
		// Destroy Timer if Game Is Paused...
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		Log.i("Game Paused", "timer set to null...");
	}

	@Override
	public void onResume() {
		super.onResume();

		AdColony.resume(this);
		// A new RevMob fullscreen is built on every resume, so the next show() in startNewPerson
		// uses a fresh object.
		mRevMobFullScreen = RevMob.start(this).createFullscreen(this, null);
		// Will Restart the Current Person if Game was paused when he was
		// answering
		if (GameControler.onPaused) {
			GameControler.onPaused = false;
			// removing the current showing person
			gameControler.removePersonObject();
			// choosing the next person (coz this one was already viewed)
			startNewPerson();
		}
	}

	public void onClick(View view) {
		// Actions On Clicks
		switch (view.getId()) {
		case R.id.back_button:
			view.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.on_click_back_button));
			// Destroy Timer if Game Was Interrupted...
			GameControler.onPaused = false;
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
			gameOver();
			break;
		// The pressed background stays until needMoreHelpView puts the normal one back, about 100
		// ms later, on the UI thread.
		case R.id.need_help_button:
			view.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.on_click_need_help));
			timerHandler2 = null;
			timer2 = null;
			// The timer comes first: the new task keeps it as its own.
			timer2 = new Timer();
			timerHandler2 = new TimerHandler2();
			timer2.schedule(timerHandler2, 100);
			break;
		case R.id.option_1:
			view.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.on_click_option));
			// The key is the same one that setQuestionAndOptionsView reads for this option's text,
			// so the controller checks the option the player actually saw.
			gameControler.verifyOptionChoosed("option1");
			displayResultView();
			break;
		case R.id.option_2:
			view.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.on_click_option));
			gameControler.verifyOptionChoosed("option2");
			displayResultView();
			break;
		case R.id.option_3:
			view.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.on_click_option));
			gameControler.verifyOptionChoosed("option3");
			displayResultView();
			break;
		case R.id.option_4:
			view.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.on_click_option));
			gameControler.verifyOptionChoosed("option4");
			displayResultView();
			break;
		}
	}

	// Initialize with parametrs
	private void startNewGame() {

		// If parsing fails, parsePerson returns null and that null is handed to the controller as
		// is.
		gameControler.setStaticPersonList(parsePerson());
		// The dynamic list is set from the same list that getStaticPersonList returns.
		gameControler.setDynamicPersonList(gameControler.getStaticPersonList());

		GameControler.personCount = 0;
		gameControler.setTotalScore(0);
		// This must run before startNewPerson, because initTimerViews and initTimerTasks read
		// isEasyGame to size the countdown.
		setDifficultyFlag();
		startNewPerson();
	}

	/** Parses the persons raw resource into a list of items. */
	private ArrayList<ParsePerson.Item> parsePerson() {
		// Any failure while parsing, of any exception type, is logged and turns into a null list
		// rather than an error.
		InputStream is = getResources().openRawResource(R.raw.persons);

		ArrayList<ParsePerson.Item> items;

		ParsePerson pp;

		try {
			pp = new ParsePerson();
			pp.parse(is);

			ParsePerson.RssFeed rf = pp.getFeed();
			items = rf.getItems();
		} catch (Exception e) {
			Log.e("ERROR", "Exception in NewGame>parsePerson()");
			items = null;
		}
		return items;
	}

	private void startNewPerson() {
		// Ad cadence: the count goes up before the test, so calls 10, 20, 30 and so on show an ad.
		// alertAd flips on each one. With alertAd false, call 10 shows RevMob and sets it true;
		// call 20 then shows AdColony if it is available, or RevMob if not, and sets it false.
		Constant.resultcount++;
		if (Constant.resultcount % 10 == 0) {
			if (Constant.alertAd) {
				if (isAdcolonyAvail) {
					AdColonyVideoAd ad = new AdColonyVideoAd("YOUR_ADCOLONY_ZONE_ID")
							.withListener(this);
					ad.show();
				} else {
					mRevMobFullScreen.show();
				}
				Constant.alertAd = false;
			} else {
				mRevMobFullScreen.show();
				Constant.alertAd = true;
			}

		}
		// Worked example with a limit of 3: calls made with personCount 0, 1 and 2 show a person,
		// and the fourth call, reached through onResume after the last answer, sees 3 and ends the
		// round.
		if (GameControler.personCount < Constant.TOTAL_PERSONS_PER_PALYER) {
			// The timer views are set up before the task starts, because the task's first tick at
			// delay 0 posts an update to timerTextView.
			initTimerViews();
			initTimerTasks();
			gameControler.initializeForNewPerson();
			gameControler.chooseRandomPersonObject();
			// This must come before setPersonImageView and setQuestionAndOptionsView, which write
			// into the views it looks up.
			initializeViews();
			try {
				setPersonImageView();
			} catch (Exception e) {
				MyLogController.processLog(
						DUMP_TO.CONSOLE,
						LOG_TYPE.DEBUG,
						TAG,
						"IMAGE cannot load "
								+ ((ParsePerson.Item) GameControler.getThisPersonObject()).lists
										.get("image"));
				MyLogController.processException(DUMP_TO.CONSOLE, TAG, e);
			}
			setQuestionAndOptionsView();
			// The count goes up before the views are drawn, so this person shows as 1 to 20 of 20,
			// as needMoreHelpView redraws it.
			GameControler.personCount++;
			quetNoStatusView();
			setScoreView();
			// The controller fills gameHelperVisibilty for the difficulty, and setHelpButtonView
			// then reads it.
			if (GameControler.isEasyGame)
				gameControler.setEasyGameHelper();
			else
				gameControler.setToughGameHelper();
			setHelpButtonView();

			Log.i("This Person count", "" + GameControler.personCount);
		}

		else {
			gameOver();
		}
	}

	/**
	 * Re-applied for every person. The progress bar is reset to the full time for the difficulty,
	 * and the task's UI runnable counts it down.
	 */
	private void initTimerViews() {

		answertable = (TableLayout) findViewById(R.id.answer_table);
		answertable.setLayoutParams(PortingConfig
				.getLayoutParamForQuetNoStatusAnswerTableLayoutView(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));
		answertable.setOrientation(LinearLayout.VERTICAL);

		anstab1 = (TextView) findViewById(R.id.textview_anstab1);
		anstab1.setLayoutParams(PortingConfig
				.getLayoutParamForQuetNoStatusAnsweroneTextView(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));
		anstab1.setPadding(0, 5, 0, 0);
		anstab1.setTextSize(15);

		anstab2 = (TextView) findViewById(R.id.textview_anstab2);
		anstab2.setLayoutParams(PortingConfig
				.getLayoutParamForQuetNoStatusAnsweroneTextView(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));
		anstab2.setTextSize(15);

		timerTextView = (TextView) findViewById(R.id.timer_text);
		timerTextView.setLayoutParams(PortingConfig
				.getLayoutParamForQuetNoStatusTablerowQuestTextView(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));
		timerTextView.setTextSize(PortingConfig
				.getFontSize(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));
		timerProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
		timerProgressBar.setLayoutParams(PortingConfig
				.getLayoutParamForProgressBar(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));
		if (GameControler.isEasyGame) {
			timerProgressBar.setMax(Constant.EASY_GAME_TIMER_MAX);
			timerProgressBar.setProgress(Constant.EASY_GAME_TIMER_MAX);
		} else {
			timerProgressBar.setMax(Constant.TOUGH_GAME_TIMER_MAX);
			timerProgressBar.setProgress(Constant.TOUGH_GAME_TIMER_MAX);
		}
	}

	/**
	 * Worked example with a max of 30: the tick at 0 s shows 29, the tick at 29 s shows 0, and the
	 * tick at 30 s finds 0 and calls TimeOver, so the player gets 30 seconds.
	 */
	private void initTimerTasks() {
		timerHandler = new TimerHandler();
		if (GameControler.isEasyGame == true)
			timerHandler.setCurrentTime(Constant.EASY_GAME_TIMER_MAX);
		else
			timerHandler.setCurrentTime(Constant.TOUGH_GAME_TIMER_MAX);
		// Cleared for each person, so only a time-over on this person leaves it set.
		GameControler.isTimeOver = false;
		timer = new Timer();
		timer.schedule(timerHandler, 0, 1000);
	}

	/**
	 * Runs for every person: it looks up and lays out every view again, resets the option
	 * backgrounds so the pressed look from the last answer is gone, and registers the listeners
	 * again.
	 */
	private void initializeViews() {
		personBox = (ImageView) findViewById(R.id.image_view);
		personBox.setLayoutParams(PortingConfig
				.getLayoutParamForQuetNoStatusPersonBoxView(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));

		questionView = (TextView) findViewById(R.id.question_text);
		questionView.setLayoutParams(PortingConfig
				.getLayoutParamForquestionView(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));
		questionView.setTextSize(PortingConfig
				.getFontSize(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));

		quetNoStatusTextView = (TextView) findViewById(R.id.question_no_text);
		quetNoStatusTextView.setLayoutParams(PortingConfig
				.getLayoutParamForQuetNoStatusTextView(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));
		quetNoStatusTextView.setTextSize(PortingConfig
				.getFontSize(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));

		scoreStatusTextView = (TextView) findViewById(R.id.score_status_text);
		scoreStatusTextView.setLayoutParams(PortingConfig
				.getLayoutParamForscoreStatusTextView(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));
		scoreStatusTextView.setTextSize(PortingConfig
				.getFontSize(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));

		tablay = (TableLayout) findViewById(R.id.button_table1);
		tablay.setLayoutParams(PortingConfig
				.getLayoutParamForTableLayOne(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));

		int scaledPadding = PortingConfig.getScaledPaddingForOptions();
		option1 = (TextView) findViewById(R.id.option_1);

		option1.setLayoutParams(PortingConfig
				.getLayoutParamForTableRowForOption1(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));
		// setQuestionAndOptionsView replaces this gravity later.
		option1.setGravity(Gravity.CENTER);
		option1.setTextSize(PortingConfig
				.getFontSize(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));
		option1.setPadding(scaledPadding, scaledPadding, scaledPadding, 0);

		option2 = (TextView) findViewById(R.id.option_2);

		option2.setLayoutParams(PortingConfig
				.getLayoutParamForTableRowForOption2(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));
		option2.setPadding(scaledPadding, scaledPadding, scaledPadding, 0);
		option2.setGravity(Gravity.CENTER);
		option2.setTextSize(PortingConfig
				.getFontSize(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));

		option3 = (TextView) findViewById(R.id.option_3);
		option3.setLayoutParams(PortingConfig
				.getLayoutParamForTableRowForOption1(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));
		option3.setTextSize(PortingConfig
				.getFontSize(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));
		option3.setGravity(Gravity.CENTER);
		option3.setPadding(scaledPadding, scaledPadding, scaledPadding, 0);
		option4 = (TextView) findViewById(R.id.option_4);

		option4.setLayoutParams(PortingConfig
				.getLayoutParamForTableRowForOption2(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));
		option4.setTextSize(PortingConfig
				.getFontSize(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));
		option4.setGravity(Gravity.CENTER);
		option4.setPadding(scaledPadding, scaledPadding, scaledPadding, 0);

		option1.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.option));
		option2.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.option));
		option3.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.option));
		option4.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.option));
		backButton = (Button) findViewById(R.id.back_button);

		// Only an exact 240x320 screen takes these plain wrap-content parameters. Every other size
		// uses the PortingConfig values.
		if (isLowerSize) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.LEFT | Gravity.TOP;
			backButton.setLayoutParams(lp);
		} else {
			backButton.setLayoutParams(PortingConfig
					.getLayoutParamForBackButton(ScreenDimensionChecker
							.getMatchingStandardScreenSize()));
		}

		Linearlay = (LinearLayout) findViewById(R.id.ll_main_one);
		if (isLowerSize) {
			RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			rp.setMargins(0, 30, 0, 0);
			Linearlay.setLayoutParams(rp);
		} else {
			Linearlay.setLayoutParams(PortingConfig
					.getLayoutParamForLinearLayOne(ScreenDimensionChecker
							.getMatchingStandardScreenSize()));
		}

		Linearlay.setOrientation(LinearLayout.VERTICAL);

		needHelpButton = (Button) findViewById(R.id.need_help_button);
		needHelpButton.setLayoutParams(PortingConfig
				.getLayoutParamForNeedHelpButton(ScreenDimensionChecker
						.getMatchingStandardScreenSize()));

		// Only index 5 and index 10 use the TablerowOneViewOne parameters, and only index 15 uses
		// TablerowTwoView. The others share TablerowViewOne.
		helpTextView[0] = (TextView) findViewById(R.id.help_1);
		helpTextView[0]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowView(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[0].setTextSize(15);

		helpTextView[1] = (TextView) findViewById(R.id.help_2);
		helpTextView[1]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowViewOne(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[1].setTextSize(15);
		helpTextView[2] = (TextView) findViewById(R.id.help_3);
		helpTextView[2]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowViewOne(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[2].setTextSize(15);

		helpTextView[3] = (TextView) findViewById(R.id.help_4);
		helpTextView[3]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowViewOne(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[3].setTextSize(15);
		helpTextView[4] = (TextView) findViewById(R.id.help_5);
		helpTextView[4]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowViewOne(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[4].setTextSize(15);

		helpTextView[5] = (TextView) findViewById(R.id.help_6);

		helpTextView[5]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowOneViewOne(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[5].setTextSize(15);
		helpTextView[6] = (TextView) findViewById(R.id.help_7);
		helpTextView[6]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowViewOne(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[6].setTextSize(15);

		helpTextView[7] = (TextView) findViewById(R.id.help_8);
		helpTextView[7]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowViewOne(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[7].setTextSize(15);
		helpTextView[8] = (TextView) findViewById(R.id.help_9);
		helpTextView[8]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowViewOne(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[8].setTextSize(15);

		helpTextView[9] = (TextView) findViewById(R.id.help_10);
		helpTextView[9]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowViewOne(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[9].setTextSize(15);
		helpTextView[10] = (TextView) findViewById(R.id.help_11);
		helpTextView[10]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowOneViewOne(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[10].setTextSize(15);

		helpTextView[11] = (TextView) findViewById(R.id.help_12);
		helpTextView[11]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowViewOne(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[11].setTextSize(15);

		helpTextView[12] = (TextView) findViewById(R.id.help_13);
		helpTextView[12]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowViewOne(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[12].setTextSize(15);
		helpTextView[13] = (TextView) findViewById(R.id.help_14);
		helpTextView[13]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowViewOne(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[13].setTextSize(15);
		helpTextView[14] = (TextView) findViewById(R.id.help_15);
		helpTextView[14]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowViewOne(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[14].setTextSize(15);

		helpTextView[15] = (TextView) findViewById(R.id.help_16);
		helpTextView[15]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowTwoView(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[15].setTextSize(15);

		helpTextView[16] = (TextView) findViewById(R.id.help_17);
		helpTextView[16]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowViewOne(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[16].setTextSize(15);

		helpTextView[17] = (TextView) findViewById(R.id.help_18);
		helpTextView[17]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowViewOne(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[17].setTextSize(15);

		helpTextView[18] = (TextView) findViewById(R.id.help_19);
		helpTextView[18]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowViewOne(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[18].setTextSize(15);

		helpTextView[19] = (TextView) findViewById(R.id.help_20);
		helpTextView[19]
				.setLayoutParams(PortingConfig
						.getLayoutParamForQuetNoStatusTablerowViewOne(ScreenDimensionChecker
								.getMatchingStandardScreenSize()));
		helpTextView[19].setTextSize(15);

		option1.setOnClickListener(this);
		option2.setOnClickListener(this);
		option3.setOnClickListener(this);
		option4.setOnClickListener(this);
		backButton.setOnClickListener(this);
		needHelpButton.setOnClickListener(this);
		option1.setOnFocusChangeListener(this);
		option2.setOnFocusChangeListener(this);
		option3.setOnFocusChangeListener(this);
		option4.setOnFocusChangeListener(this);

	}

	/**
	 * The asset path comes from the item's "image" entry. The stream is closed on every path, and
	 * an IOException goes up to the catch in startNewPerson.
	 */
	private void setPersonImageView() throws IOException {
		ParsePerson.Item personItem = (ParsePerson.Item) GameControler.getThisPersonObject();
		try (InputStream is = getAssets().open(personItem.lists.get("image").toString())) {
			Drawable d = Drawable.createFromStream(is, "src");
			personBox.setImageDrawable(d);
		}
	}

	private void setQuestionAndOptionsView() {
		ParsePerson.Item personItem = (ParsePerson.Item) GameControler.getThisPersonObject();
		// Text size, colour and gravity are set again for each person, overriding what
		// initializeViews applied.
		questionView.setTextSize(20);
		questionView.setTextColor(Color.WHITE);
		questionView.setGravity(Gravity.BOTTOM);
		option1.setGravity(Gravity.CENTER_HORIZONTAL);
		option2.setGravity(Gravity.CENTER_HORIZONTAL);
		option3.setGravity(Gravity.CENTER_HORIZONTAL);
		option4.setGravity(Gravity.CENTER_HORIZONTAL);
		// Each setGravity call replaces the one before it, so the options end up with
		// FILL_HORIZONTAL.
		option1.setGravity(Gravity.FILL_HORIZONTAL);
		option2.setGravity(Gravity.FILL_HORIZONTAL);
		option3.setGravity(Gravity.FILL_HORIZONTAL);
		option4.setGravity(Gravity.FILL_HORIZONTAL);

		option1.setTextColor(Color.BLACK);
		option2.setTextColor(Color.BLACK);
		option3.setTextColor(Color.BLACK);
		option4.setTextColor(Color.BLACK);

		// The question is shown as parsed; the options go through toString() and are trimmed.
		questionView.setText(personItem.lists
				.get("question"));
		option1.setText(personItem.lists.get("option1")
				.toString().trim());
		option2.setText(personItem.lists.get("option2")
				.toString().trim());
		option3.setText(personItem.lists.get("option3")
				.toString().trim());
		option4.setText(personItem.lists.get("option4")
				.toString().trim());
	}

	/**
	 * Worked example: a score of 150 gives "    SCORE:150", all in bold.
	 */
	private void setScoreView() {
		scoreStatusTextView.setTextColor(Color.WHITE);
		SpannableString content = new SpannableString("    SCORE:"
				+ GameControler.getTotalScore());
		content.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length(), 0);
		scoreStatusTextView.setText(content);
	}

	/**
	 * Worked example: with personCount at 3, the text is " Q:3/" followed by the total, all in
	 * bold.
	 */
	private void quetNoStatusView() {
		quetNoStatusTextView.setTextColor(Color.WHITE);
		// The total is the same limit as in startNewPerson.
		SpannableString content = new SpannableString(" Q:"
				+ GameControler.personCount + "/" + Constant.TOTAL_PERSONS_PER_PALYER);
		content.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length(), 0);
		quetNoStatusTextView.setText(content);
	}

	/**
	 * INVISIBLE rather than GONE keeps each hidden marker's space, so the row does not shift as
	 * help is revealed.
	 */
	private void setHelpButtonView() {
		for (int position = 0; position < Constant.TOTAL_HELP_BUTTONS; position++)
			if (gameControler.gameHelperVisibilty[position])
				helpTextView[position].setVisibility(View.VISIBLE);
			else
				helpTextView[position].setVisibility(View.INVISIBLE);

	}

	/**
	 * Runs on the UI thread through TimerHandler2. The controller records the help and updates its
	 * state first, then the markers, the count and the score are redrawn from it, and finally the
	 * help button gets its normal background back.
	 */
	private void needMoreHelpView() {
		gameControler.setHelpTaken(true);
		gameControler.needMoreHelp();
		setHelpButtonView();
		quetNoStatusView();
		setScoreView();
		needHelpButton.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.need_help));
	}

	// Setting game level
	private void setDifficultyFlag() {
		// Only 0 is easy; any other value is tough. gameLevel later chooses the high-score list in
		// gameOver.
		if (difficultyLevel == 0) {
			GameControler.isEasyGame = true;
			GameControler.gameLevel = "EASY";
		} else {
			GameControler.isEasyGame = false;
			GameControler.gameLevel = "TOUGH";
		}
	}

	// Stops the timer and opens the result screen.
	private void displayResultView() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		// The score and isTimeOver are left alone here, unlike in TimeOver.
		Intent resultView = new Intent(this, Description.class);
		startActivity(resultView);
	}

	/**
	 * Called on the UI thread from TimerHandler. No floor is applied to the score, so repeated
	 * time-overs can take it below zero.
	 */
	public void TimeOver() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		gameControler.setTotalScore(GameControler.getTotalScore()
				- Constant.DEDUCT_ON_TIME_OVER);
		// This is set before the result screen starts, and initTimerTasks clears it again for the
		// next person.
		GameControler.isTimeOver = true;
		Intent resultView = new Intent(this, Description.class);
		startActivity(resultView);
	}

	// Global gameOver
	public void gameOver() {
		// This cancel covers the path where the limit is reached in startNewPerson, where a caller
		// has not already stopped the countdown.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		Log.i("GAME OVER", "below are the details...,");
		Log.i("PARAM2", "No of Persons Viewed: " + GameControler.personCount);
		Log.i("PARAM3", "Total score\t: " + GameControler.getTotalScore());
		// The list is opened for the current level, so easy and tough scores are checked
		// separately.
		HighScorerList highscores = new HighScorerList(getApplicationContext(),
				GameControler.gameLevel);

		if (highscores.canAddScore(GameControler.getTotalScore())) {
			Log.i("TAG", "In GameOver(), canAddScore=true...");
			Intent i4 = new Intent(this, RegisterPlayer.class);
			finish();
			startActivity(i4);
		} else {
			Log.i("TAG", "In GameOver(), canAddScore=false...");
			Intent i4 = new Intent(this, FailToRegister.class);
			finish();
			startActivity(i4);
		}
	}

	/**
	 * The countdown task runs once a second on the Timer thread. It changes the count there and
	 * hands every view change to the UI thread.
	 */
	private class TimerHandler extends TimerTask {
		private int currentValue;

		public void run() {
			Log.i("TIMER", "" + currentValue);
			// The decrement happens before posting, so the UI shows the new, lower value.
			if (currentValue > 0) {
				currentValue--;
				runOnUiThread(r);
			} else {
				// The null check means a task whose timer has already been cancelled and cleared
				// elsewhere does not also call TimeOver.
				if (timer != null) {
					timer.cancel();
					timer = null;
					runOnUiThread(timeOver);
				}
			}
		}

		public void setCurrentTime(int currentTime) {
			currentValue = currentTime;
		}

		/**
		 * Views can only be touched on the UI thread, so this runs through runOnUiThread.
		 */
		private Runnable r = new Runnable() {
			public void run() {

				timerTextView.setTextColor(Color.WHITE);
				SpannableString content = new SpannableString(currentValue + "");
				content.setSpan(new StyleSpan(Typeface.BOLD), 0,
						content.length(), 0);
				timerTextView.setText(content);
				timerProgressBar.setProgress(currentValue);
			}
		};

		private Runnable timeOver = new Runnable() {
			public void run() {
				Log.i("Calling TimeOver", "In Runnable ...");
				TimeOver();
			}
		};

	}

	/**
	 * A one-shot delayed task that reveals more help after a help click.
	 */
	private class TimerHandler2 extends TimerTask {
		// The timer that the help click has just made for this task; a later click replaces timer2.
		private final Timer ownTimer = timer2;

		public void run() {
			// A one-shot task: its own timer is cancelled after its single run, and the next help
			// click builds a new one.
			ownTimer.cancel();
			// needMoreHelpView changes views, so it is posted to the UI thread.
			runOnUiThread(r2);

		}

		private Runnable r2 = new Runnable() {
			public void run() {
				needMoreHelpView();
			}
		};
	}

	protected void onDestroy() {
		super.onDestroy();
		// Releases the banner set up by loadAd. loadAd runs in onCreate, so mAdUtility is set by
		// the time this runs.
		mAdUtility.destroyAd();
	}

	/**
	 * Builds a titled list dialog from the difficulty array. Picking an item only closes it,
	 * because the handler does nothing with the index.
	 */
	public void dialog() {
		new AlertDialog.Builder(this)
				.setTitle(R.string.you_are_wrong)
				.setItems(R.array.difficulty,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int difficultyLevel) {
							}
						}).show();
	}

	// ---loading admob-----
	private void loadAd() {
		// The banner is centred at the bottom of the game's parent layout and sized for the
		// matched screen. The last argument is the small-screen flag from checkTimer.
		mAdUtility = new AdUtility(this, mRelativeLayoutGameParent,
				RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM,
				PortingConfigForAds.getBannerSizeForCurrentScreen(
						ScreenDimensionChecker.getMatchingStandardScreenSize(),
						this), checkTimer());
		mAdUtility.getAdMob();
	}

	/** check timer to avoid for low end size */
	private boolean checkTimer() {
		// Returns the small-screen flag that AdUtility receives.
		return isLowerSize;
	}

	/**
	 * Set once in onCreate by checkLowestSize, before loadAd and initializeViews read it.
	 */
	private boolean isLowerSize;

	/**
	 * Only an exact 240 by 320 in the current orientation counts as the lowest size. For example,
	 * 240 by 400 does not.
	 */
	private void checkLowestSize() {
		boolean landScape = ScreenDimensionChecker.isInLandscapeMode(this);

		if (ScreenDimensionChecker.getDeviceScreenWidth(landScape) == 240
				&& ScreenDimensionChecker.getDeviceScreenHeight(landScape) == 320) {
			isLowerSize = true;
		} else {
			isLowerSize = false;
		}

	}

	/**
	 * Left empty. The game does not wait for an AdColony video to finish.
	 */
	@Override
	public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
	}

	@Override
	public void onAdColonyAdAvailabilityChange(boolean avail, String zoneId) {
		// Stored for any zone id. Only the most recent report is kept, and startNewPerson reads
		// it.
		if (avail == true) {
			isAdcolonyAvail = true;
		} else {
			isAdcolonyAvail = false;
		}
	}

	@Override
	public void onAdColonyAdStarted(AdColonyAd ad) {
	}
}

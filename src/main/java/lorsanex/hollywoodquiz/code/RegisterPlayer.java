/*
 * Shows the player's total score after a game and lets them either register a name in the
 * high-score list for the current level or skip registration. Both buttons work the same way: a
 * click swaps in the pressed image, records the view in selectedView and schedules a TimerHandler
 * 100 ms later. That task posts onClickSwitch to the UI thread, which restores the normal image
 * and then either checks and saves the name or returns to Main. Focus changes swap the same two
 * images, and a banner ad is created at start-up and destroyed with the activity.
 */
package lorsanex.hollywoodquiz.code;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import oblatro.hollywoodquiz.adutility.AdUtility;
import oblatro.hollywoodquiz.config.PortingConfig;
import oblatro.hollywoodquiz.config.PortingConfigForAds;
import oblatro.hollywoodquiz.config.ScreenDimensionChecker;
import oblatro.hollywoodquiz.playerDetails.HighScorerList;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterPlayer extends Activity implements View.OnClickListener,View.OnFocusChangeListener{
	
	Button regMeButton;
	Button dontRegButton;
	private Timer timer;
	private TimerHandler timerHandler;
    private View selectedView=null;
    EditText playerNameTextView;
    TextView playerScore;
    TextView playerNameLabel;
    TextView playerScoreLabel;
    private TableLayout TablelayforReg;
    private TableRow TableRowone;
    private TableRow TableRowTwo;
    private LinearLayout  TableRowThree;
    private AdUtility mAdUtility;
	private RelativeLayout mRelativeLayoutRgrParent;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,      
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.register_user);
        ScreenDimensionChecker.check(this);
        
        // The parent layout must be found before loadAd, which places the banner into it and sets
        // mAdUtility for onDestroy.
        mRelativeLayoutRgrParent = (RelativeLayout)findViewById(R.id.registerLay);
		loadAd();
		
        TablelayforReg=(TableLayout)findViewById(R.id.TableLayForRegistry);
        // Each view's layout parameters come from PortingConfig for the standard screen size the
        // device matches, replacing those from the XML layout.
        TablelayforReg.setLayoutParams(PortingConfig.getLayoutParamForTablelayforReg(ScreenDimensionChecker.getMatchingStandardScreenSize()));
        
        TableRowone=(TableRow)findViewById(R.id.TableRowone);
        TableRowone.setLayoutParams(PortingConfig.getLayoutParamForTableRowone(ScreenDimensionChecker.getMatchingStandardScreenSize()));
        
        TableRowTwo=(TableRow)findViewById(R.id.TableRowTwo);
        TableRowTwo.setLayoutParams(PortingConfig.getLayoutParamForTableRowTwo(ScreenDimensionChecker.getMatchingStandardScreenSize()));
        
        TableRowThree=(LinearLayout) findViewById(R.id.TableRowThree);
        TableRowThree.setLayoutParams(PortingConfig.getLayoutParamForTableRowThree(ScreenDimensionChecker.getMatchingStandardScreenSize()));
       
		 dontRegButton=(Button)findViewById(R.id.dont_reg_button);
		 dontRegButton.setLayoutParams(PortingConfig.getLayoutParamFordontRegButton(ScreenDimensionChecker.getMatchingStandardScreenSize()));
		 dontRegButton.setGravity(Gravity.LEFT);
        
		regMeButton=(Button)findViewById(R.id.reg_button);
		regMeButton.setLayoutParams(PortingConfig.getLayoutParamForregMeButton(ScreenDimensionChecker.getMatchingStandardScreenSize()));
		regMeButton.setGravity(Gravity.RIGHT);
		
		playerNameTextView=(EditText)findViewById(R.id.player_name_view);
		playerNameTextView.setLayoutParams(PortingConfig.getLayoutParamForplayerNameTextView(ScreenDimensionChecker.getMatchingStandardScreenSize()));
		
		
		playerScore=(TextView)findViewById(R.id.player_score);
		playerScore.setLayoutParams(PortingConfig.getLayoutParamForPlayscoreTextView(ScreenDimensionChecker.getMatchingStandardScreenSize()));
		playerScore.setTextSize(15f);
		playerNameLabel=(TextView)findViewById(R.id.player_name_label);
		playerNameLabel.setLayoutParams(PortingConfig.getLayoutParamForPlayscoreTextView(ScreenDimensionChecker.getMatchingStandardScreenSize()));
		playerNameLabel.setTextSize(15f);
		playerScoreLabel=(TextView)findViewById(R.id.player_score_label);
		playerScoreLabel.setLayoutParams(PortingConfig.getLayoutParamForPlayscoreTextView(ScreenDimensionChecker.getMatchingStandardScreenSize()));
		playerScoreLabel.setTextSize(15f);
		playerNameLabel.setTextColor(Color.WHITE);
		playerScoreLabel.setTextColor(Color.WHITE);
		playerScore.setTextColor(Color.WHITE);
		
		// The score is read once here and is not refreshed while the screen stays open.
		playerScore.setText(""+GameControler.getTotalScore());
		
		 //register button.
        dontRegButton.setOnClickListener(this);
        regMeButton.setOnClickListener(this);
        dontRegButton.setOnFocusChangeListener(this);
        regMeButton.setOnFocusChangeListener(this);
	}

	@Override
	public void onClick(View v) {


        // The task reads selectedView only when it fires; a second click within 100 ms overwrites
        // it, and both scheduled tasks then act on the later view.
        selectedView = v;				
		timer = null;
		timerHandler = null;
		// The Timer must be made before the TimerHandler, because the handler copies the timer
		// field while it is being constructed.
		timer = new Timer();
		timerHandler = new TimerHandler();
		
		switch(v.getId())
		{             
		          
			case R.id.reg_button :
                                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.on_click_submit));
					
					// The 100 ms delay keeps the pressed image on screen briefly before
					// onClickSwitch puts the normal one back.
					timer.schedule(timerHandler, 100);
		   			break;
		   			
		   	case R.id.dont_reg_button :
                                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.on_click_cancel));
					
					timer.schedule(timerHandler, 100);
		   			break;
		   			
		   			
		   	default:
		   				break;
		          		
		}				
	}

	/**
	 * A name that is empty after trimming opens NullName without finishing, so the player comes
	 * back here to type again. Otherwise the score is offered to the list for
	 * GameControler.gameLevel. On success DispalyHighScore opens with DIFF_LEVEL 0 for EASY in any
	 * letter case and 1 for every other level; on refusal FailToRegister opens. In both cases this
	 * screen is finished first.
	 */
	private void varifySubmission() 
	{
		
		String name = playerNameTextView.getText().toString().trim();
		int score = GameControler.getTotalScore();
		
		if(name.length() > 0)
		{			
			HighScorerList highScorer = new HighScorerList(getApplicationContext(),GameControler.gameLevel);
	    	 // Adding PLayer record to Highscore List
			Boolean added = highScorer.addToHighScoreList(name, score);
			if(added){
				// Going to High Score List
				int diffLevel;
				if(GameControler.gameLevel.equalsIgnoreCase("EASY"))
					diffLevel = 0;
				else
					diffLevel=1;
				Intent i = new Intent(this, DispalyHighScore.class);
				i.putExtra("DIFF_LEVEL", diffLevel);
				finish();
				startActivity(i);
			}			
			else{
					// Player could not be added to the list
				Intent i = new Intent(this, FailToRegister.class);
				finish();
				startActivity(i);
			}	 
		}
		else{
			
			// name field is empty..., go to null name view 
			Intent i = new Intent(this, NullName.class);					
			startActivity(i);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Back opens Main and finishes this screen before the default key handling runs.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			
			// Navigating to main view
			startMainActivity();
		}
		
		return super.onKeyDown(keyCode, event);
	}

	private void startMainActivity() {
		Intent i = new Intent(this, Main.class);
		finish();
		startActivity(i);
		
	}
	private class TimerHandler extends TimerTask
	{                                 
	    // The timer that onClick has just made for this task; a later click replaces the field.
	    private final Timer ownTimer = timer;

	    public void run()
	    {	
	       // Runs on the timer thread. Cancelling ends that thread after this single run, and the
	       // UI work is handed to the main thread, where onClickSwitch drops the field.
	       ownTimer.cancel(); //Terminate the timer thread
	       runOnUiThread(r);		
	    }  
	    private Runnable r = new Runnable()
	    {
	    	public void run()
	    	{
				onClickSwitch();
	    	}		    	
	    };
	}
	 
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Gaining focus shows the pressed image and losing it restores the normal one, the same
		// pairs that onClick and onClickSwitch use.
		if(hasFocus)
		{
			switch(v.getId())
			{
			case R.id.reg_button :
                                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.on_click_submit));
						break;
						
			case R.id.dont_reg_button :
                                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.on_click_cancel));
						break;
						
						default :
							break;
			}
		}
		else{
		    switch(v.getId())
    		{             
        		case R.id.reg_button :
                                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.submit));
        				break;
        				
        				case R.id.dont_reg_button :
                                                        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.cancel));
        				break;   			
        				
        		default : break;             		
		    }
		}			
	}

	/**
	 * Runs on the UI thread. Clearing both fields lets the next click build a fresh timer;
	 * selectedView is kept, and ids other than the two buttons fall through doing nothing.
	 */
	private void onClickSwitch()
	{
		timer = null;
		timerHandler = null;
		
		switch(selectedView.getId())
		{
		
			case R.id.reg_button :
                                        selectedView.setBackgroundDrawable(getResources().getDrawable(R.drawable.submit));
		      				varifySubmission();
						break;
				
				case R.id.dont_reg_button :
                                                selectedView.setBackgroundDrawable(getResources().getDrawable(R.drawable.cancel));
							startMainActivity();
						  break;
				 
					
		 }

}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mAdUtility is set in onCreate through loadAd, before any destroy can happen.
		mAdUtility.destroyAd();
	}
	


	 private void loadAd()
		{
			// The banner goes at the bottom centre of the parent layout, with a size chosen for
			// the matched standard screen.
			mAdUtility = new AdUtility(this,mRelativeLayoutRgrParent,RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.ALIGN_PARENT_BOTTOM,PortingConfigForAds.getBannerSizeForCurrentScreen(ScreenDimensionChecker.getMatchingStandardScreenSize(),this),false);
			mAdUtility.getAdMob();
		}

}

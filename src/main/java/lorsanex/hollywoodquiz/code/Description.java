package lorsanex.hollywoodquiz.code;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import oblatro.hollywoodquiz.adutility.AdUtility;
import oblatro.hollywoodquiz.config.PortingConfig;
import oblatro.hollywoodquiz.config.PortingConfigForAds;
import oblatro.hollywoodquiz.config.ScreenDimensionChecker;
import oblatro.hollywoodquiz.logmanager.DUMP_TO;
import oblatro.hollywoodquiz.logmanager.LOG_TYPE;
import oblatro.hollywoodquiz.logmanager.MyLogConfig;
import oblatro.hollywoodquiz.logmanager.MyLogController;

import java.io.IOException;
import java.io.InputStream;

/**
 * Result screen for the last question. It always shows the verdict, and shows the person's image
 * and description only for a right answer given before time ran out.
 */
public class Description extends Activity implements View.OnClickListener 
{
	private static final String TAG = Description.class.getSimpleName(); 
	
	Button continueButton;
	TextView resultTextView;	 // resultTextView are to print True or False
	TextView descTextView;		 // descTextView is to print description of the person of current question
	ImageView personImageView; // personImageView displayed the person of current question
	
	
	private AdUtility mAdUtility;
	
	/*
	 * Data members related to views
	 */
	private RelativeLayout mRelativeLayoutDescParent;
	private ScrollView mScrollViewDescription;
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		/*
		 * Getting the control over log manager.
		 */
		MyLogConfig.initLogger(getApplicationContext(), 
									true, 
									getResources().getString(R.string.app_name));
        MyLogConfig.enableLoggingPermission(false);
        MyLogConfig.enableAllLogs();
        
        
		/*
		 * For Full screen mode ....
		 */
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		/*
		 * Description Screen
		 */
		setContentView(R.layout.description);
		
		/*
         * Get Screen Dimension for porting
         * detect & prepare files accordingly.
         */
        ScreenDimensionChecker.check(this);
        
        /*
         * Initialize all data members related to view here
         */
        mRelativeLayoutDescParent = (RelativeLayout) findViewById(R.id.descLay);
        
        
        /*
        * Loading the ad
        */
        loadAd();
        
        /*
         * Ported on multiple screens
         */
        /*
         * Porting the height of scroll view of description screen
         * to fit in all screens
         */
        mScrollViewDescription = (ScrollView) findViewById(R.id.scrollView1);
        // Scroll height is picked per matched standard screen size.
        mScrollViewDescription.setLayoutParams
				    			 (PortingConfig.getHeightOfScrollViewDescription
									(ScreenDimensionChecker.getMatchingStandardScreenSize()));
		
        // Loading all views....	
		continueButton = (Button) findViewById(R.id.continue_button);
		continueButton.setLayoutParams(PortingConfig.getLayoutParamForContinueButton
									  	   (ScreenDimensionChecker.getMatchingStandardScreenSize()));
		
		resultTextView = (TextView) findViewById(R.id.result_text_view);
		resultTextView.setLayoutParams(PortingConfig.getLayoutParamForResultTextView
			  	   (ScreenDimensionChecker.getMatchingStandardScreenSize()));
		resultTextView.setTextSize(PortingConfig.getFontSize
			  	   (ScreenDimensionChecker.getMatchingStandardScreenSize()));
		
		descTextView = (TextView) findViewById(R.id.desc_text_view);
		descTextView.setLayoutParams(PortingConfig.getLayoutParamForDescTextView
									     (ScreenDimensionChecker.getMatchingStandardScreenSize()));
		// Fixed at 15 sp, unlike resultTextView, whose size follows the screen.
		descTextView.setTextSize(15.0F);
		
		personImageView = (ImageView) findViewById(R.id.person_view);
		personImageView.setLayoutParams(PortingConfig.getLayoutParamForImageView
									 		(ScreenDimensionChecker.getMatchingStandardScreenSize()));
		
		/*
		 * Set listener for these views
		 */
		continueButton.setOnClickListener(this);
	    // Runs last, because it needs every view found above.
	    setViews();
	}

	/*
	 * On Click listener for view of this screen
	 */
	public void onClick(View v) 
	{
		if(v.getId() == R.id.continue_button)
		{
			System.out.println("Continue.............");

			/*
			 * Changing the view when user has clicked the view
			 */
			v.setBackgroundDrawable(getResources().getDrawable(R.drawable.on_click_continue));
			finish();
		}
	}
	
	
	/*
	 * Method responsible for setting the descTextView and other
	 * views, personImageView for current question
	 */
	private void setViews()
	{		
		setResultTextView();
		
		// A time-over result hides the person even if the right-answer flag is set.
		if( GameControler.getIsRightAnswerOpted() && 
				 !GameControler.isTimeOver )
		{
			/*
			 * Set image.
			 */
			try
			{
				// If the image fails to load, it is logged and the description is still shown.
				setPersonView();
			}
			catch(Exception e)
			{
				/*
	        	 * For log
	        	 */
	        	MyLogController.processLog
	        	(DUMP_TO.CONSOLE, 
	        	LOG_TYPE.DEBUG,
	        	TAG, 
	        	"Image ERROR Cannot display person" +
	        	" image:" + 
	        	((ParsePerson.Item) GameControler.getThisPersonObject()).lists.get("image").toString());
	        	MyLogController.processException
	        	(DUMP_TO.CONSOLE, 
	        	TAG,
	        	e);

			}
			
			/*
			 * Set Description.
			 */
			setDescriptionView();
		}
		else
		{
			/*
			 * Hide the image view and desc view.
			 */
			personImageView.setVisibility(View.INVISIBLE);
			// INVISIBLE keeps the views' space in the layout, so the button does not shift.
			descTextView.setVisibility(View.INVISIBLE);
		}
	}
	
	/*
	 * Method responsible for determining the
	 * what should be the text in result Text View
	 */
	private void setResultTextView()
	{
		// Time over is checked first, so it wins over right or wrong.
		if(GameControler.isTimeOver)
		{
			resultTextView.setText(Constant.TIME_OVER);
			resultTextView.setTextColor(Color.parseColor("#ff33ffff"));
		} 
		else 
		{
			if(GameControler.getRightAnswerOpted())
			{
				resultTextView.setText(Constant.RIGHT_GUESS);
				resultTextView.setTextColor(Color.GREEN);
			}
			else
			{
				resultTextView.setText(Constant.WRONG_GUESS);
				resultTextView.setTextColor(Color.parseColor("#ff33ffff"));
			}
		}
	}
	
	/*
	 * Method responsible for setting the current 
	 * Image of personImageView
	 */
	private void setPersonView() throws IOException
	{
		// Assumes the current person object is a ParsePerson.Item; anything else throws
		// ClassCastException.
		ParsePerson.Item personItem = (ParsePerson.Item) GameControler.getThisPersonObject();
		
		// The asset path comes from the item's "image" entry. An IOException goes to setViews,
		// where it is logged.
		try (InputStream is = getAssets().open(personItem.lists.get(Constant.IMAGE_SOURCE).toString()))
		{
			Drawable d = Drawable.createFromStream(is,Constant.SOURCE);
			personImageView.setImageDrawable(d);
		}
	}
	
	/*
	 * Method responsible for setting the current description
	 * of descTextView
	 */
	private void setDescriptionView()
	{
		descTextView.setText
		(((ParsePerson.Item) GameControler.getThisPersonObject()).lists.get(Constant.DESCRIPTION).toString());
	}
	
	@Override
	protected void onDestroy() {
		// Relies on loadAd having run in onCreate; otherwise mAdUtility is null.
		super.onDestroy();
		/*
		 * Destroy this ad
		 */
		mAdUtility.destroyAd();
	}
	
	/**
	 * Just load the ad.
	 */
	private void loadAd(){
			// Needs mRelativeLayoutDescParent already assigned; onCreate finds it just before
			// calling this.
			mAdUtility = new AdUtility(this, 
									 mRelativeLayoutDescParent, 
									 RelativeLayout.CENTER_HORIZONTAL,
									 RelativeLayout.ALIGN_PARENT_BOTTOM,
									 PortingConfigForAds.getBannerSizeForCurrentScreen
									 					(ScreenDimensionChecker.getMatchingStandardScreenSize(),
									 					this), false);
			mAdUtility.getAdMob();
	}
	
}

/*
 * Shows the about screen full-screen with a bottom-centered banner ad. The scroll view, the detail
 * image and the home button are sized from the standard screen size that ScreenDimensionChecker
 * matches. onCreate sets up logging, the window and the layout, then looks up the parent layout
 * before loadAd, because the ad is placed inside that layout. Both the home button and the back
 * key finish the activity, and onDestroy releases the ad created in onCreate.
 */
package lorsanex.hollywoodquiz.code;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import oblatro.hollywoodquiz.adutility.AdUtility;
import oblatro.hollywoodquiz.config.PortingConfig;
import oblatro.hollywoodquiz.config.PortingConfigForAds;
import oblatro.hollywoodquiz.config.ScreenDimensionChecker;
import oblatro.hollywoodquiz.logmanager.MyLogConfig;

public class About extends Activity implements View.OnClickListener,View.OnFocusChangeListener
{
    private static final String TAG = About.class.getSimpleName();
	
	/*
	 * Data members related to ad
	 */
	private AdUtility mAdUtility;
	
	/*
	 * Data members related to views
	 */
	private RelativeLayout mRelativeLayoutAboutParent;
	private ScrollView mScrollViewAboutScreen;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

		// Starts logging under the app name taken from resources, then applies the permission and
		// log-level settings.
		MyLogConfig.initLogger(getApplicationContext(),
    								true,
    								getResources().getString(R.string.app_name));
        MyLogConfig.enableLoggingPermission(false);
        MyLogConfig.enableAllLogs();
        
        /*
         * Full screen mode ....
         */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.about);
        
        /*
         * Get Screen Dimension for porting
         * detect & prepare files accordingly.
         */
        ScreenDimensionChecker.check(this);
        
        /*
         * Initialize all data members related to view here
         */
        mRelativeLayoutAboutParent = (RelativeLayout) findViewById(R.id.aboutLay);
        
        /*
         * Loading the ad
         */
        loadAd();
        
        /*
         * Ported on multiple screens
         */
        /*
         * Porting the height of scroll view of about
         * to fit in all screens
         */
        mScrollViewAboutScreen = (ScrollView) findViewById(R.id.scrollView);
    	// Each of these layout parameters comes from PortingConfig, chosen by the matched standard
    	// screen size.
    	mScrollViewAboutScreen.setLayoutParams
    							(PortingConfig.getHeightOfScrollViewAboutScreen
    							(ScreenDimensionChecker.getMatchingStandardScreenSize()));

    	ImageView aboutDetail = (ImageView) findViewById(R.id.about_detail);
    	aboutDetail.setLayoutParams(PortingConfig.getLayoutParamForTextView
			   					  			(ScreenDimensionChecker.getMatchingStandardScreenSize()));
    	
        Button homeButton = (Button) findViewById(R.id.about_home_button);
        homeButton.setLayoutParams(PortingConfig.getLayoutParamForHomeButton
			  									 (ScreenDimensionChecker.getMatchingStandardScreenSize()));
        
        homeButton.setOnClickListener(this);
    }

    private void loadAd(){
    	// The banner is centered horizontally and pinned to the bottom of the about layout, with a
    	// size picked for the matched screen.
    	mAdUtility = new AdUtility(this, 
				 mRelativeLayoutAboutParent, 
				 RelativeLayout.CENTER_HORIZONTAL,
				 RelativeLayout.ALIGN_PARENT_BOTTOM,
				 PortingConfigForAds.getBannerSizeForCurrentScreen
				 					(ScreenDimensionChecker.getMatchingStandardScreenSize(),
				 					this), false);
		mAdUtility.getAdMob();
    }
    
	public void onClick(View v) {
		// Only the home button is handled. It switches to its pressed background before the
		// activity finishes.
		if(v.getId() == R.id.about_home_button){
			/*
			 * Changing background of the button when
			 * user press it.
			 */
			v.setBackgroundDrawable(getResources().getDrawable(R.drawable.on_click_back_button));
			
			/*
			 * User pressed home button, finishes activity.
			 */
			finish();
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		/*
		 * On pressing back key,
		 * Go to previous activity
		 */
		if(keyCode==KeyEvent.KEYCODE_BACK)
	    {
			finish();
	    }
		
		// The super result is still returned, so default key handling runs for every key,
		// including back.
		return super.onKeyDown(keyCode, event);
	}
	
	public void onFocusChange(View v, boolean hasFocus) 
	{
		// Focus shows the pressed back-button drawable, and losing focus restores the normal one.
		if(hasFocus)
		{
			v.setBackgroundDrawable(getResources().getDrawable(R.drawable.on_click_back_button));
		}
		else
		{
			v.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_button));
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mAdUtility is always assigned in onCreate through loadAd, so the ad is released here
		// when the screen closes.
		mAdUtility.destroyAd();
	}
}

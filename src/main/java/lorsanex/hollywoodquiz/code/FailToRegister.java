/*
 * Shows a failed-registration message and a home button that finishes this screen and opens Main,
 * with a banner ad at the bottom. onCreate sizes the message and the button from PortingConfig
 * using the matched screen size. onDestroy releases the ad made in loadAd.
 */
package lorsanex.hollywoodquiz.code;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import oblatro.hollywoodquiz.adutility.AdUtility;
import oblatro.hollywoodquiz.config.PortingConfig;
import oblatro.hollywoodquiz.config.PortingConfigForAds;
import oblatro.hollywoodquiz.config.ScreenDimensionChecker;

public class FailToRegister extends Activity{

	private AdUtility mAdUtility;
	private RelativeLayout mRelativeLayoutFTRParent;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The fullscreen flag and the no-title feature are applied before setContentView, which
		// Android requires for requestWindowFeature.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.fail_to_reg);
		
		// Runs before the PortingConfig and ad sizing calls below, all of which read
		// ScreenDimensionChecker.getMatchingStandardScreenSize().
		ScreenDimensionChecker.check(this);

		mRelativeLayoutFTRParent = (RelativeLayout) findViewById(R.id.failtoregLay);
		// Needs mRelativeLayoutFTRParent, found on the line above, as the ad's parent.
		loadAd();
		
		/**
		 * Display message in case of failing to register
		 */
		TextView tv = (TextView) findViewById(R.id.fail_to_reg_msg);
		tv.setLayoutParams(PortingConfig.getLayoutParamForTextViewFailtoRegMsg(ScreenDimensionChecker.getMatchingStandardScreenSize()));
		tv.setTextSize(PortingConfig.getFontSize(ScreenDimensionChecker.getMatchingStandardScreenSize()));
		tv.setTextColor(Color.WHITE);
		
		/**
		 * Set button click listeners
		 */
		
		Button homeButton = (Button)findViewById(R.id.home_button);
		homeButton.setLayoutParams(PortingConfig.getLayoutParamForHomeButs(ScreenDimensionChecker.getMatchingStandardScreenSize()));
		homeButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Shows the pressed drawable before leaving for Main.
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.on_click_home));
				goToHome();}
		});
	}
	
	public void goToHome()
	{
		Intent i = new Intent(this,Main.class);
		// finish removes this screen, so pressing back from the new Main does not come back here.
		FailToRegister.this.finish();
		FailToRegister.this.startActivity(i);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the ad set up by loadAd during onCreate.
		mAdUtility.destroyAd();
	}

	private void loadAd() {
		mAdUtility = new AdUtility(this, mRelativeLayoutFTRParent, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM, PortingConfigForAds.getBannerSizeForCurrentScreen(ScreenDimensionChecker.getMatchingStandardScreenSize(), this), false);	
		mAdUtility.getAdMob();
	}
}

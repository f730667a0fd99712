/*
 * Tells the player that the name they tried to register is empty, then closes so the registration
 * form is back in front. onCreate builds a full-screen layout with no title bar and sizes the
 * message and the OK button for the matching standard screen size. It also puts a banner ad at the
 * bottom centre of the parent layout. The ad lives in mAdUtility from onCreate until onDestroy
 * releases it.
 */
package lorsanex.hollywoodquiz.code;

import android.app.Activity;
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

/**
 * Screen shown when the player tries to register an empty name. OK closes it, so the
 * registration form is back.
 */
public class NullName extends Activity{

	private AdUtility mAdUtility;
	private RelativeLayout mRelativeLayoutNullNameParent;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The full-screen flag and the no-title request come before setContentView, because
		// Android rejects a window feature requested after content is set.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.null_name);
		// Runs before any layout sizing below, since every size here comes from
		// ScreenDimensionChecker.getMatchingStandardScreenSize.
		ScreenDimensionChecker.check(this);

		// The parent layout has to be found before loadAd, which hands it to AdUtility as the
		// container for the banner.
		mRelativeLayoutNullNameParent = (RelativeLayout) findViewById(R.id.nullnameLay);
		loadAd();
		
		TextView tv = (TextView) findViewById(R.id.null_name_msg);
		tv.setLayoutParams(PortingConfig.getLayoutParamForNullNameDetail(ScreenDimensionChecker.getMatchingStandardScreenSize()));
		tv.setTextSize(PortingConfig.getFontSize(ScreenDimensionChecker.getMatchingStandardScreenSize()));
		tv.setTextColor(Color.WHITE);
		
		Button okButton = (Button)findViewById(R.id.ok_button);
		okButton.setLayoutParams(PortingConfig.getLayoutParamForOKbutton(ScreenDimensionChecker.getMatchingStandardScreenSize()));
		okButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Shows the pressed-button drawable, then finishes, which uncovers the
				// registration screen without starting anything new.
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.on_click_submit));
				finish();}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mAdUtility is always set, because onCreate calls loadAd before any other step can finish
		// the activity.
		mAdUtility.destroyAd();
	}

	private void loadAd() {
		// The two rule constants place the banner at the horizontal centre of the bottom edge of
		// mRelativeLayoutNullNameParent.
		mAdUtility = new AdUtility(this, mRelativeLayoutNullNameParent, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM, PortingConfigForAds.getBannerSizeForCurrentScreen(ScreenDimensionChecker.getMatchingStandardScreenSize(), this), false);	
		mAdUtility.getAdMob();
	}
}

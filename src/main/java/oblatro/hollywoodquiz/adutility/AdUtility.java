/*
 * Places a Google Mobile Ads banner into a caller's RelativeLayout under two layout rules chosen
 * by the caller, and can make it blink on a timer. The constructor only stores settings. getAdMob
 * builds, loads and adds the banner, and may start a Timer whose task hands a visibility toggle to
 * the UI thread. destroyAd releases the view and cancels the timer. Each getAdMob call creates a
 * new view and timer and replaces the stored references, so destroyAd reaches only the latest
 * ones.
 */
package oblatro.hollywoodquiz.adutility;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

public class AdUtility {
	/**
	 * These re-export RelativeLayout rule constants, so callers can pass alignment_1 and
	 * alignment_2 without importing RelativeLayout.
	 */
	public static final int ALIGN_PARENT_TOP = RelativeLayout.ALIGN_PARENT_TOP;
	public static final int ALIGN_PARENT_BOTTOM = RelativeLayout.ALIGN_PARENT_BOTTOM;
	public static final int CENTER_HORIZONTAL = RelativeLayout.CENTER_HORIZONTAL;

	private int mAlignment_1;
	private int mAlignment_2;
	private Activity mActivity;
	private RelativeLayout mParentLayout;
	private AdView mAdView;
	private int mAdBannerSize;
	private boolean mIsTimerRequired;
	private TimerHandlerForAdVisiblity mHandlerForAdVisiblity;
	private Timer addTimer;
	/**
	 * Holds the last visibility the toggle set. It starts false, so the first tick sets the banner
	 * visible even though it is already showing.
	 */
	private boolean visible = false;
	
	// Toggles the banner between visible and invisible
	 private Runnable  timerTaskRunnable = new Runnable() {			
		 @Override
			public void run() {
			 // A toggle posted before destroyAd finds no banner.
			 if(mAdView==null) return;
			 if(!visible){
				 mAdView.setVisibility(View.VISIBLE);
				 visible=true;
			 }
			 else{
				 mAdView.setVisibility(View.INVISIBLE);
				 visible=false;
			 }
			} 
	};
	
	/**
	 * Runs on the Timer's background thread, so it only posts the toggle to the UI thread, where
	 * views may be changed.
	 */
	private class TimerHandlerForAdVisiblity extends TimerTask {
		@Override
		public void run() {
			mActivity.runOnUiThread(timerTaskRunnable);
		}
	}
	
	public AdUtility(Activity activity, RelativeLayout parentLayout, int alignment_1, int alignment_2, int adBannerSize, boolean isTimerRequired) {
		mActivity = activity;
		mParentLayout = parentLayout;
		mAlignment_1 = alignment_1;
		mAlignment_2 = alignment_2;
		mAdBannerSize = adBannerSize;
		mIsTimerRequired = isTimerRequired;
	}

	public void getAdMob() {
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Both rules go on the same params, so ALIGN_PARENT_BOTTOM plus CENTER_HORIZONTAL centres
		// the banner along the bottom edge.
		lp.addRule(mAlignment_1);
		lp.addRule(mAlignment_2);
		
		mAdView = new AdView(mActivity);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder()
		        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)        // All emulators
		        .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE") // An example device id
		        .build();
		mAdView.loadAd(adRequest);

		 mParentLayout.addView(mAdView, lp);
		 if(mIsTimerRequired){
			 addTimer = new Timer();
			 mHandlerForAdVisiblity = new TimerHandlerForAdVisiblity();
			 // The first tick comes after 3000 ms and then one every 3000 ms. At 3 s the banner is
			 // set visible (no change), at 6 s it is hidden and at 9 s it is shown again, so it
			 // alternates in 3-second phases.
			 addTimer.schedule(mHandlerForAdVisiblity,3000,3000);
		 }
	}

	
	/**
	 * Each part is checked and then nulled, so a second call does nothing more.
	 */
	public void destroyAd(){
		if(mAdView!=null){
			mAdView.destroy();
			mParentLayout.removeView(mAdView);
			mAdView=null;
			System.out.println("Successfully destroyed and removed...");
		}
		if(addTimer!=null){
			// After cancel the Timer takes no new tasks, which is why getAdMob always builds a new
			// one.
			addTimer.cancel();
			addTimer=null;
			System.out.println("Addtimer Successfully destroyed and removed...");
		}
			
	}
	
}

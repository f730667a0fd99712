// Stand-in for Google Mobile Ads' AdView (ads are not rebuilt here): a plain grey banner view
// of the asked size that shows in its layout; loadAd and destroy only log.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView here, while the SDK's AdView is a ViewGroup holding the ad.
 */
public class AdView extends TextView {
	private static final String TAG = "AdView";
	private String adUnitId;

	public AdView(Context context) {
		super(context);
		setText("AD");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.LTGRAY);
	}

	public void setAdSize(AdSize adSize) {
		float density = getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (adSize.widthDp * density));
		setMinimumHeight((int) (adSize.heightDp * density));
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest adRequest) {
		Log.i(TAG, "loadAd " + adUnitId + " test devices " + adRequest.testDevices);
	}

	public void destroy() {
		Log.i(TAG, "destroy " + adUnitId);
	}
}

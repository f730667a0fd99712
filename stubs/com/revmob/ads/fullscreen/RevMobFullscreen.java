// Stand-in for RevMob's full-screen ad (ads are not rebuilt here): show only logs.
package com.revmob.ads.fullscreen;

import android.util.Log;

public class RevMobFullscreen {
	public void show() {
		Log.i("RevMob", "fullscreen ad shown");
	}
}

// Stand-in for the RevMob SDK (ads are not rebuilt here): reaches no network.
package com.revmob;

import android.app.Activity;
import android.util.Log;

import com.revmob.ads.fullscreen.RevMobFullscreen;

public class RevMob {
	private RevMob() {
	}

	public static RevMob start(Activity activity) {
		return new RevMob();
	}

	/**
	 * Listener ignored; RevMob reports ad events there.
	 */
	public RevMobFullscreen createFullscreen(Activity activity, Object listener) {
		Log.i("RevMob", "fullscreen ad created");
		return new RevMobFullscreen();
	}
}

/*
 * Maps the screen bucket found by ScreenDimensionChecker, together with the current orientation,
 * to a banner size code.
 */
package oblatro.hollywoodquiz.config;

import android.app.Activity;

/**
 * This class can have specific porting info connected with various ADs....
 * It is used for persuading management of multiple ads in different types for different
 * standard screens. 
 */

public class PortingConfigForAds {
	
	private static final int BANNER_SIZE_FOR_LARGE_PHONE = 1;
	private static final int BANNER_SIZE_FOR_PHONE = 0;
	private static final int BANNER_SIZE_FOR_TAB = 2;
	
	/**
	 * Only the 480x800, 600x1024 and 736x1280 buckets in landscape get code 1. 320x480, 240x320
	 * (through default) and every portrait screen keep code 0, and this method never returns the
	 * tab code 2.
	 */
	public static int getBannerSizeForCurrentScreen(ScreenDimensionChecker.STANDARD_SCREEN_SIZE currentStandardScreen, Activity context){
		int bannerSize = BANNER_SIZE_FOR_PHONE;
		switch (currentStandardScreen) {
			case DIMEN_320x480:
				bannerSize = BANNER_SIZE_FOR_PHONE;
			break;
	
			case DIMEN_480x800:
			case DIMEN_600x1024:
			case DIMEN_736x1280:
				if(ScreenDimensionChecker.isInLandscapeMode(context)){
					System.out.println("Yes it is in land scape");
					bannerSize = BANNER_SIZE_FOR_LARGE_PHONE;
				}
				else {
					bannerSize = BANNER_SIZE_FOR_PHONE;
					System.out.println("No it is not in land scape");
				}
				break;
			default:
				break;
		}
		return bannerSize;
	}
}

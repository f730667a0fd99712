/*
 * Measures the display once, buckets it into one of a few standard resolutions, then answers size,
 * density and scale questions from those cached static values. check must run from an activity
 * before the other methods. Until then sizes and density read 0, the bucket reads as 320x480 and
 * the report flag reads false. The stored width is always the shorter side and the height the
 * longer, and the getters turn them back by orientation. The rest keeps a persisted flag for a
 * reported unsupported screen and builds the subject, body and recipients of a report mail.
 */
package oblatro.hollywoodquiz.config;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * As mentioned screen sizes checked here just covers current mobile featured resolutions,
 * Whenever later there will be an new size introduced, it will not be recorded here.
 * But is invitable one!
 * 
 * REASONS might be usually,
 * -> NEW DEVICE CONFIGS.
 * -> BUGS
 * To capture those
 */

public final class ScreenDimensionChecker {
	private static final String TAG = ScreenDimensionChecker.class.getSimpleName();
	public static final int REQUEST_CODE = 999;
	private static final int BASE_SCREEN_WIDTH_PORTRAIT = 320;
	 
	public static final String ALERT_BUTTON_REPORT = "Report to developer";
	public static final String ALERT_BUTTON_DONT_SHOW_AGAIN = "Don't show again!";
	public static final String ALERT_BUTTON_LET_ME_CHECK = "Let me check first";
	public static final String ALERT_SCREEN_NOT_SUPPORTED_TITLE = "Warning!";
	public static final String ALERT_SCREEN_NOT_SUPPORTED_MESSAGE = "New device configuration!\nGame may not support this screen resolution now!\nHow would you like to proceed?";
	
	/**
	 * The landscape bases are the portrait ones turned sideways: 480 wide by 320 tall.
	 */
	private static final int BASE_SCREEN_HEIGHT_LANDSCAPE = BASE_SCREEN_WIDTH_PORTRAIT;
	private static final int BASE_SCREEN_HEIGHT_PORTRAIT = 480;
	private static final int BASE_SCREEN_WIDTH_LANDSCAPE = BASE_SCREEN_HEIGHT_PORTRAIT;
	private static final float BASE_SCREEN_DENSITY = 1.f; 
	
	private static int CURRENT_SCREEN_WIDTH = 0; // WILL BE ALWAYS THE SMALLER DIMENSION
	private static int CURRENT_SCREEN_HEIGHT = 0;// WILL BE ALWAYS THE LARGER DIMENSION
	private static float CURRENT_SCREEN_DENSITY;
	
	/**
	 * Each bucket accepts sides within 170 pixels either way. For 480x800 the width may be 310 to
	 * 650 and the height 630 to 970.
	 */
	private static final int THRESHOLD = 170;
	private static final String MAIL_RECEPIENT_1 = "support@studio.example";
	private static final String MAIL_TITLE = "New Screen config:Android-";
	private static final String MESSAGE1 = "Game is not yet designed for this screen resolution!\nWould you like to let us know about your device configurations,\nso that we can design it for you?";
	private static final String MESSAGE2 = ALERT_SCREEN_NOT_SUPPORTED_MESSAGE;

	private static Context APPLICATION_CONTEXT = null;
	private static String APP_NAME = null;

	private static final Boolean DEBUG = false;
	
	public static enum STANDARD_SCREEN_SIZE{DIMEN_320x480,DIMEN_480x800,DIMEN_600x1024,DIMEN_736x1280,DIMEN_240x320}
	private static STANDARD_SCREEN_SIZE currentScreenDimen= null;
	
	private static final String SHARED_PREF_NAME = "unsupported_config";
	private static final String SHARED_PREF_KEY_IS_REPORTED = "is_reported";
	public static void check(Activity caller){
		APPLICATION_CONTEXT = caller.getApplicationContext();
		APP_NAME = APPLICATION_CONTEXT.getResources().getString(APPLICATION_CONTEXT.getApplicationInfo().labelRes);
		
		DisplayMetrics displayMetrics = new DisplayMetrics();
		caller.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		// heightPixels and widthPixels go in crossed, but the swap below sorts them, so the result
		// does not depend on which side was larger.
		CURRENT_SCREEN_WIDTH = displayMetrics.heightPixels;
		CURRENT_SCREEN_HEIGHT = displayMetrics.widthPixels;
		CURRENT_SCREEN_DENSITY = displayMetrics.density;
		
		if(DEBUG){
			Log.d(TAG, "CURRENT_SCREEN_WIDTH:"+CURRENT_SCREEN_WIDTH);
			Log.d(TAG, "CURRENT_SCREEN_HEIGHT:"+CURRENT_SCREEN_HEIGHT);
			Log.d(TAG, "CURRENT_SCREEN_DENSITY:"+CURRENT_SCREEN_DENSITY);
		}
		
		// swap so that the width holds the smaller dimension
		if(CURRENT_SCREEN_HEIGHT<CURRENT_SCREEN_WIDTH){
			// Swaps without a temporary. For width 800 and height 480: height becomes 1280, width
			// becomes 1280-800=480, then height becomes 1280-480=800.
			CURRENT_SCREEN_HEIGHT += CURRENT_SCREEN_WIDTH;
	        CURRENT_SCREEN_WIDTH = CURRENT_SCREEN_HEIGHT - CURRENT_SCREEN_WIDTH;
	        CURRENT_SCREEN_HEIGHT -=CURRENT_SCREEN_WIDTH;
		}
		
		// The ranges overlap: a screen as tall as 320x480 is that size, not this one.
		if(widthBoundaryCheck(240)&&heightBoundaryCheck(320)&&CURRENT_SCREEN_HEIGHT<480){
			// For example, 320x480 passes both 240x320 windows (width 70 to 410, height 150 to
			// 490), so without the height test it would land in this bucket.
			currentScreenDimen = STANDARD_SCREEN_SIZE.DIMEN_240x320;
		}
		else if(widthBoundaryCheck(320)&&heightBoundaryCheck(480)){
			currentScreenDimen = STANDARD_SCREEN_SIZE.DIMEN_320x480;
		}
		else if(widthBoundaryCheck(480)&&heightBoundaryCheck(800)){
			currentScreenDimen = STANDARD_SCREEN_SIZE.DIMEN_480x800;
		}
		else if(widthBoundaryCheck(600)&&heightBoundaryCheck(1024)){
			currentScreenDimen = STANDARD_SCREEN_SIZE.DIMEN_600x1024;
		}
		else if(widthBoundaryCheck(736)&&heightBoundaryCheck(1280)){
			currentScreenDimen = STANDARD_SCREEN_SIZE.DIMEN_736x1280;
		}

	}
	
	public static boolean isInLandscapeMode(Activity caller){
		return (caller.getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE);
	}
	/**
	 * In landscape the on-screen height is the shorter stored side. A 480x800 device reports a
	 * height of 480 in landscape and 800 in portrait.
	 */
	public static int getDeviceScreenHeight(boolean landScape){
		int screenHeight = (landScape)?CURRENT_SCREEN_WIDTH:CURRENT_SCREEN_HEIGHT; 
		return screenHeight;
	}
	
	public static int getDeviceScreenWidth(boolean landScape){
		int screenWidth = (landScape)?CURRENT_SCREEN_HEIGHT:CURRENT_SCREEN_WIDTH;
		return screenWidth;
	}	
	
	public static float getDeviceScreenDensity(){
		return CURRENT_SCREEN_DENSITY ;
	}	
	
	public static STANDARD_SCREEN_SIZE getMatchingStandardScreenSize(){
		return (currentScreenDimen!=null)?currentScreenDimen:STANDARD_SCREEN_SIZE.DIMEN_320x480;
	}
	
	private static boolean widthBoundaryCheck(int widthFactor){
		return CURRENT_SCREEN_WIDTH>=(widthFactor-THRESHOLD) && CURRENT_SCREEN_WIDTH<=(widthFactor+THRESHOLD);
	}
	private static boolean heightBoundaryCheck(int heightFactor){
		return CURRENT_SCREEN_HEIGHT>=(heightFactor-THRESHOLD) && CURRENT_SCREEN_HEIGHT<=(heightFactor+THRESHOLD);
	}
	
	/**
	 * Divides the oriented device side by the matching 320x480 base, then optionally multiplies by
	 * density. Portrait width on a 480x800 screen at density 1.5 gives 480/320=1.5, or 2.25 with
	 * density. An orientation other than landscape or portrait returns 0.
	 */
	public static float getScaleFactorForCurrentDevice(Boolean forWidth, int orientation,boolean shouldDensityInfluenceScaling){
		float scalefactor = 0.f;
		if(forWidth){
			if(orientation==Configuration.ORIENTATION_LANDSCAPE){
				scalefactor = (getDeviceScreenWidth(true)/(float)BASE_SCREEN_WIDTH_LANDSCAPE);
			}
			else if(orientation==Configuration.ORIENTATION_PORTRAIT){
				scalefactor = (getDeviceScreenWidth(false)/(float)BASE_SCREEN_WIDTH_PORTRAIT);
			}
		}
		else{
			//height
			if(orientation==Configuration.ORIENTATION_LANDSCAPE){
				scalefactor = (getDeviceScreenHeight(true)/(float)BASE_SCREEN_HEIGHT_LANDSCAPE);
			}
			else if(orientation==Configuration.ORIENTATION_PORTRAIT){
				scalefactor = (getDeviceScreenHeight(false)/(float)BASE_SCREEN_HEIGHT_PORTRAIT);
			}
		}
		if(shouldDensityInfluenceScaling){
			scalefactor = scalefactor*(ScreenDimensionChecker.getDeviceScreenDensity()/BASE_SCREEN_DENSITY);
		}
		return scalefactor;
	}

	/**
	 * Reads false before check has run, since the context is still null then. The setter likewise
	 * does nothing until then.
	 */
	public static boolean isUnsupportedConfigReported(){
		boolean isReported = false;
		if(APPLICATION_CONTEXT!=null){
			isReported = APPLICATION_CONTEXT.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).getBoolean(SHARED_PREF_KEY_IS_REPORTED, false);
		}
		return isReported;
	}
	
	public static void setUnsupportedConfigReported(){
		if(APPLICATION_CONTEXT!=null){
			SharedPreferences sharedPreferences = APPLICATION_CONTEXT.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
			Editor sharedPrefEditor = sharedPreferences.edit();
			sharedPrefEditor.putBoolean(SHARED_PREF_KEY_IS_REPORTED, true);
			sharedPrefEditor.commit();
		}
	}

	/**
	 * Reports the short side by the long side, such as 480x800, whatever the current orientation,
	 * which matches the fixed PORTRAIT line.
	 */
	public static String getMailBodyToReport(){
		String body = "";
		
		//actual specs from build
	    String manufacturer = Build.MANUFACTURER; //The manufacturer of the product/hardware
	    String product = Build.PRODUCT ; //The name of the overall product
	    String model = Build.MODEL ; //The end-user-visible name for the end product
	    String design = Build.DEVICE ; //The name of the industrial design
	    int sdkVersion=Build.VERSION.SDK_INT;
				
		int screenWidth = getDeviceScreenWidth(false);
		int screenHeight = getDeviceScreenHeight(false);
		
		body += ("\nDevice configurations\n----------------------------------------------------------"
						+"\n<<<<<<<<<PLEASE DO NOT MODIFY BELOW INFO>>>>>>>>>>" +
								"\n\nMANUFACTURER\t:"+manufacturer
						+"\nPRODUCT\t\t:"+product 
						+"\nMODEL\t\t\t:"+model
						+"\nDESIGN\t\t\t:"+design
						+"\nSDK_INT\t\t:"+sdkVersion
						+"\nORIENTATION\t:"
						+"PORTRAIT"
						+"\nResolution\t\t:"+screenWidth+"x"+screenHeight
						+"\nDensity\t\t:"+getDeviceScreenDensity()
						+"\n----------------------------------------------------------\n");
		return body;
	 			
	}
	
	/**
	 * Before check has run, APP_NAME is null and the title ends in the text "null".
	 */
	public static String getMailTitleToReport(){
		return MAIL_TITLE+APP_NAME;
	}
	
	public static String[] getMailRecepients(){
		String[] recepients = {MAIL_RECEPIENT_1};
		return recepients;
	}
}

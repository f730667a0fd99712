/*
 * Fetches an XML config in the background, picks the more-games link for this app and caches it in
 * SharedPreferences, where callers read it later. init stores the application context and creates
 * a two-thread pool. Unless the static flag shows a download already running, it submits one, then
 * shuts the pool down so it takes no more tasks. The worker prefers an appSpecificMoreGamesUrl
 * whose forApp matches the app name, falls back to moreGamesUrl, and writes the result.
 * getMoreGamesTargetUrl returns the cached value, or a built-in default when the cache is absent
 * or too short. A network or parse failure only prints its stack trace and leaves the earlier
 * cached value in place.
 */
package oblatro.hollywoodquiz.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import lorsanex.hollywoodquiz.code.R;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MoreGamesInterface {
	private static final String MORE_GAMES_TARGET_URL_DEFAULT = "http://www.studio.example/ftp/androidmoregames/html/index.html";
	private static final String MORE_GAMES_CONFIG_URL = 
			"http://www.studio.example/ftp/androidmoregames/html/index.xml";
	private static final String TAG = MoreGamesInterface.class.getSimpleName();
	/**
	 * Replaced on every init call.
	 */
	private static ExecutorService mExecutorService = null;
	
	/**
	 * Keeps downloads from overlapping. init sets it before submitting, and the worker clears it
	 * after its try block, so a caught failure clears it too.
	 */
	public static Boolean isAsynkTaskExecuting = false;
	private static Context mContext = null;
	private static final String SHARED_PREF_NAME_MORE_GAMES = "more_games_info";
	private static final String SHARED_PREF_KEY_NAME_TARGET_URL = "target_url";
	
	// Downloads the more-games config and stores the target url for this app
	private static class MyMoreGameUrlGetRunnable implements Runnable{
		/**
		 * This field shadows the outer static mContext. init passes the application context, so
		 * the background task holds no activity.
		 */
		private Context mContext = null;
		
		public MyMoreGameUrlGetRunnable(Context context){
			this.mContext = context;
		}
		@Override
		public void run() {
			try {
				URL configUrl = new URL(MORE_GAMES_CONFIG_URL);
    	        URLConnection connection = configUrl.openConnection();
    	        InputStream inputStream = connection.getInputStream();
    	        
    	        DocumentBuilderFactory dbBuilderFactory = DocumentBuilderFactory.newInstance();
    	        // Entity expansion is off and, where the parser supports it, DOCTYPE declarations
    	        // are rejected. A document that carries one then fails to parse and ends in the
    	        // catch below.
    	        dbBuilderFactory.setExpandEntityReferences(false);
    	        try {
    	        	dbBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    	        } catch (ParserConfigurationException ignored) {
    	        	// parser does not support this feature
    	        }
                DocumentBuilder docBuilder = dbBuilderFactory.newDocumentBuilder();
                Document doc = docBuilder.parse(inputStream);
                
                // Only the first root element is read. If there is none, nothing is written and
                // the cached url stays as it was.
                NodeList rootNodeList = doc.getElementsByTagName("root");
				
                if(rootNodeList.getLength()>0){
                	Element rootElement = (Element)rootNodeList.item(0);
                	NodeList appIndependentUrlNode = rootElement.getElementsByTagName("moreGamesUrl");
                	String appIndependentUrl = null;
                	
                	String appSpecificTargetUrl = null;
                	
                	if(appIndependentUrlNode!=null && appIndependentUrlNode.getLength()>0){
                		Element appIndependentUrlElement = (Element) appIndependentUrlNode.item(0);
                		appIndependentUrl = appIndependentUrlElement.getAttribute("value");
                		
                	}
                	
                	NodeList appSpecifiUrlNode = rootElement.getElementsByTagName("appSpecificMoreGamesUrl");
                	if(appSpecifiUrlNode!=null){
                		// The store call sits only inside this branch. If the document has no
                		// appSpecificMoreGamesUrl elements, moreGamesUrl is not stored either,
                		// even when present.
                		int MAX_APP_SPECIFIC_URL = appSpecifiUrlNode.getLength();
                		if(MAX_APP_SPECIFIC_URL>0){
                			// The comparison ignores case, so forApp="ABC" matches an app name of
                			// "abc".
                			String CURRENT_APP_NAME = mContext.getResources().getString(R.string.app_name);
                			
	                		for(int index=0;index<MAX_APP_SPECIFIC_URL;index++){
	                			Element appSpecificUrlElement = (Element)appSpecifiUrlNode.item(index);
	                			String forAppName = appSpecificUrlElement.getAttribute("forApp");
	                			
	                			if(CURRENT_APP_NAME.equalsIgnoreCase(forAppName)){
	                				appSpecificTargetUrl = appSpecificUrlElement.getAttribute("value");
	                				// The first match wins, and later entries for the same app are
	                				// ignored.
	                				break;
	                			}
	                		}
	                		
	                		// fall back to the app independent url
	                		if(appSpecificTargetUrl==null || (appSpecificTargetUrl!=null && appSpecificTargetUrl.length()<5)){
	                			// appIndependentUrl is null when moreGamesUrl is absent. The
	                			// reader then returns its built-in default in place of the stored
	                			// value.
	                			appSpecificTargetUrl = appIndependentUrl;
	                		}
	                		setMoreGamesTargetUrl(mContext, appSpecificTargetUrl);
                		}
                	}
 
                }
    	        
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(isAsynkTaskExecuting){
				isAsynkTaskExecuting = false;
			}
		}
	}
	
	public static void init(Context context){
		// The application context is kept, not the caller's, so this static field never holds an
		// activity.
		mContext = context.getApplicationContext();
		mExecutorService = Executors.newFixedThreadPool(2);
		if(!isAsynkTaskExecuting){
			// Set before the task is handed over, so that a second init before the task starts skips.
			isAsynkTaskExecuting = true;
			mExecutorService.submit(new MyMoreGameUrlGetRunnable(mContext));
		}
		// The pool ends once its task is done.
		mExecutorService.shutdown();
	}
	
	/**
	 * Fills the static context lazily if init has not run. The parameter named mContext is the
	 * caller's context, not the static field.
	 */
	private static void setMoreGamesTargetUrl(Context mContext, String targetUrl){
		if(MoreGamesInterface.mContext==null){
			MoreGamesInterface.mContext = mContext.getApplicationContext();
		}
		
		SharedPreferences mSharedPref = MoreGamesInterface.mContext.getSharedPreferences(SHARED_PREF_NAME_MORE_GAMES, Context.MODE_PRIVATE);
		if(mSharedPref!=null){
			Editor sharedPrefEditor = mSharedPref.edit();
			if(sharedPrefEditor!=null){
				sharedPrefEditor.putString(SHARED_PREF_KEY_NAME_TARGET_URL, targetUrl);
				// commit writes synchronously, and here it runs on the worker thread, off the UI
				// thread.
				sharedPrefEditor.commit();
			}
		}
	}
	
	/**
	 * Works before or without init because it sets up the context itself. On a first launch with
	 * no cache, or after a failed download, it still returns the default link.
	 */
	public static final String getMoreGamesTargetUrl(Context mContext){
		String targetUrl = null;
		if(MoreGamesInterface.mContext==null){
			MoreGamesInterface.mContext = mContext.getApplicationContext();
		}
		
		SharedPreferences mSharedPref = MoreGamesInterface.mContext.getSharedPreferences(SHARED_PREF_NAME_MORE_GAMES, Context.MODE_PRIVATE);
		if(mSharedPref!=null){
			targetUrl = mSharedPref.getString(SHARED_PREF_KEY_NAME_TARGET_URL, null);
		}
		
		// Values shorter than five characters count as absent, so an empty entry or "abc" both
		// return the default.
		if(targetUrl==null || (targetUrl!=null && targetUrl.length()<5)){
			targetUrl = MORE_GAMES_TARGET_URL_DEFAULT;
		}
		return targetUrl;
	}


}

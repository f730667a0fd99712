/*
 * Shows the splash layout, sets up logging, the more-games helper and Flurry, and then opens Main
 * after a countdown. A TimerTask runs once a second on a Timer thread, counting down from
 * Constant.SPLASH_WAIT_TIME. When the count reaches zero it cancels the timer and posts TimeOver
 * to the UI thread, which finishes the splash and starts Main. Back or destruction of the activity
 * cancels the timer before that.
 */
package lorsanex.hollywoodquiz.code;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.flurry.android.FlurryAgent;
import com.lorsanex.hollywoodquiz.manager.FlurryManager;

import oblatro.hollywoodquiz.config.MoreGamesInterface;
import oblatro.hollywoodquiz.logmanager.DUMP_TO;
import oblatro.hollywoodquiz.logmanager.LOG_TYPE;
import oblatro.hollywoodquiz.logmanager.MyLogConfig;
import oblatro.hollywoodquiz.logmanager.MyLogController;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreen extends Activity {
	
	Timer timer;
	TimerHandler timerHandler;
	private static final String TAG = SplashScreen.class.getSimpleName();
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    MoreGamesInterface.init(this);
	    
	    MyLogConfig.initLogger(getApplicationContext(),true,getResources().getString(R.string.app_name));
		MyLogConfig.enableLoggingPermission(false);
		MyLogConfig.enableAllLogs();
		
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,      
	                         WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
	    requestWindowFeature(Window.FEATURE_NO_TITLE);   
	    
	    setContentView(R.layout.main);
	    MoreGamesInterface.init(this);
	    FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
	    timerHandler = new TimerHandler();	    
	    timerHandler.setCurrentTime(Constant.SPLASH_WAIT_TIME);
	    timer = new Timer();	    
	    // The first run is immediate, then one every 1000 ms: with a wait of 3 the task counts 3,
	    // 2, 1 down at 0, 1 and 2 s and sees 0 at 3 s, so Main opens about that many seconds after
	    // start.
	    timer.schedule(timerHandler,0,1000);	    	
    }
    
    @Override
    protected void onStart() {
    	super.onStart();
    	FlurryManager.logTimedEventOnActivityStart(this, TAG);
    }

    @Override
    protected void onStop() {
    	super.onStop();
    	FlurryManager.endTimedEventOnActivityStop(this, TAG);
    }

    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// A splash that goes before its count ends, e.g. when it is recreated, opens no Main.
    	if(timer != null)
    		timer.cancel();
    }

    private class TimerHandler extends TimerTask
    {                                 
        private int currentValue;     
        
        public void run()
        { 
        	MyLogController.processLog(DUMP_TO.CONSOLE, LOG_TYPE.DEBUG, TAG, "TIMER"+currentValue);
            if(currentValue <= 0)
            {             	
              // If Back has already cleared the timer, nothing is posted and Main is not opened.
              if(timer != null)
              {
                timer.cancel(); //Terminate the timer thread
                timer = null;
                runOnUiThread(timeOver);
              }
            }
            else
          	  currentValue--;
        }
        
        public void setCurrentTime(int currentTime)
        {
      	  currentValue = currentTime;
        }      
        
        private Runnable timeOver = new Runnable()
        {
      	  public void run() 
      	  {
      		  
      		   	
      		    MyLogController.processLog(DUMP_TO.CONSOLE, LOG_TYPE.DEBUG, TAG, "Calling TimeOver  In Runnable ...");
      		    
      		   	TimeOver();      		    		    	
      	  }  	  
        };        
    }  
    
   public boolean onKeyDown(int keyCode, KeyEvent event) 
   {   	  
  	  if(keyCode == KeyEvent.KEYCODE_BACK)
        {
  		  if(timer != null)
  		  {
  			  timer.cancel();
  			  timer = null;
  		  }	  		  
        }
  	  
  	  // finish runs for every key, not only Back, so any key closes the splash, and onDestroy then
  	  // cancels the timer.
  	  finish();
      return super.onKeyDown(keyCode, event);
    } 	
    public void TimeOver(){
 	   
    	// The timer is already null when this is reached from timeOver; the check matters only for
    	// direct calls.
    	if(timer != null)
		  {
			  timer.cancel();
			  timer = null;
		  }	
    	 finish();
 		Intent resultView = new Intent(this,Main.class);		 		
 		startActivity(resultView);
    }
}

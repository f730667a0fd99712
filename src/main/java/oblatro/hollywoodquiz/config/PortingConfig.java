package oblatro.hollywoodquiz.config;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import oblatro.hollywoodquiz.config.ScreenDimensionChecker.STANDARD_SCREEN_SIZE;
import lorsanex.hollywoodquiz.code.R;

/**
 * Represents a class which contains layout parameters for various layouts.
 */
public final class PortingConfig {
	
	/***
	 * Represents the  layout parameter for New Game Button
	 * @param m_size is the size of the device
	 * @return layout parameter for New Game Button
	 */
	public static LinearLayout.LayoutParams getLayoutParamForNewGameButton(STANDARD_SCREEN_SIZE m_size) {
		// The four menu button methods share a 145 by 40 size with 80 left and 15 right margins,
		// all scaled by the factor read with true. This one uses a top margin of 100, against 40
		// for About, High Score and Exit.
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		// Every size and margin in this class is a base value times the scale factor, cast to int,
		// and the cast truncates toward zero. At a factor of 1.5 the width is 217 (from 217.5) and
		// the height 60. At 0.75 the width is 108 (from 108.75).
		int screenButtonWidth = (int) (145 * scaleFactor);
		int screenButttonHeight = (int) (40 * scaleFactor);
		// A new params object is built on each call, so a caller may change it without affecting
		// views that got earlier results.
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(screenButtonWidth, screenButttonHeight);
		int screenButtontopMargin = (int) (100 * scaleFactor);
		int left = (int)(80* scaleFactor);
		int right = (int) (15* scaleFactor);
		buttonParams.setMargins(left, screenButtontopMargin, right, 0);		
		return buttonParams;
	}
	
	/**
	 * Represents the  layout parameter for About Button
	 * @param m_size is the size of the device
	 * @return layout parameter for  About Button
	 */
	public static LinearLayout.LayoutParams getLayoutParamForAboutButton(STANDARD_SCREEN_SIZE m_size) {
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		int screenButtonWidth = (int) (145 * scaleFactor);
		int screenButttonHeight = (int) (40 * scaleFactor);
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(screenButtonWidth, screenButttonHeight);
		int screenButtontopMargin = (int) (40 * scaleFactor);
		int left = (int)(80* scaleFactor);
		int right = (int) (15* scaleFactor);
		buttonParams.setMargins(left, screenButtontopMargin, right, 0);		
		return buttonParams;
	}
	
	/**
	 * Represents the layout parameter for High Score Button
	 * @param m_size is the size of the device
	 * @return layout parameter for High Score Button
	 */
	public static LinearLayout.LayoutParams getLayoutParamForHighScoreButton(STANDARD_SCREEN_SIZE m_size) {
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		int screenButtonWidth = (int) (145 * scaleFactor);
		int screenButttonHeight = (int) (40 * scaleFactor);
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(screenButtonWidth, screenButttonHeight);
		int screenButtontopMargin = (int) (40 * scaleFactor);
		int left = (int)(80* scaleFactor);
		int right = (int) (15* scaleFactor);
		buttonParams.setMargins(left, screenButtontopMargin, right, 0);		
		return buttonParams;
	}
	
	/**
	 * Represents the layout parameter for Exit Button
	 * @param m_size is the size of the device
	 * @return layout parameter for Exit Button
	 */
	public static LinearLayout.LayoutParams getLayoutParamForExitButton(STANDARD_SCREEN_SIZE m_size) {
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		int screenButtonWidth = (int) (145 * scaleFactor);
		int screenButttonHeight = (int) (40 * scaleFactor);
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(screenButtonWidth, screenButttonHeight);
		int imgtopMargin = (int) (40 * scaleFactor);
		int left = (int)(80* scaleFactor);
		int right = (int) (15* scaleFactor);
		buttonParams.setMargins(left, imgtopMargin, right, 0);		
		return buttonParams;
	}
	
	/**
	 * Represents the layout parameter for Back Button
	 * @param m_size is the size of the device
	 * @return layout parameter for Back Button
	 */
	public static LinearLayout.LayoutParams getLayoutParamForBackButton(STANDARD_SCREEN_SIZE m_size) {
		// The two factors are read separately. The one read with true sets the left margin and the
		// one read with false sets the top margin. With factors of 1.5 and 1.2 the margins come
		// out as 10 and 8.
		float scaleFactorWidth = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		int leftImgtopMargin = (int) (7 * scaleFactorWidth);
		float scaleFactorHeight = ScreenDimensionChecker.getScaleFactorForCurrentDevice(false, Configuration.ORIENTATION_PORTRAIT, false);
		int H_imgtopMargin = (int) (7 * scaleFactorHeight);
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		buttonParams.setMargins(leftImgtopMargin, H_imgtopMargin, 0, 0);
		return buttonParams;
	}
	
	/**
	 * Represents the layout parameter for Home Button
	 * @param m_size is the size of the device
	 * @return layout parameter for Home Button
	 */
	public static RelativeLayout.LayoutParams getLayoutParamForHomeButton(STANDARD_SCREEN_SIZE m_size) {
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		int screenButtonWidth = (int) (80 * scaleFactor);
		int screenButttonHeight = (int) (45 * scaleFactor);
		RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(screenButtonWidth, screenButttonHeight);
		buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The BELOW rule anchors to R.id.scrollView, which has to be a sibling of this button in
		// the same RelativeLayout. CENTER_HORIZONTAL centres it across the parent.
		buttonParams.addRule(RelativeLayout.BELOW, R.id.scrollView);
		return buttonParams;
	}
	
	/**
	 * Represents the layout parameter for TextView
	 * @param m_size is the size of the device
	 * @return layout parameter for TextView
	 */
	public static LinearLayout.LayoutParams getLayoutParamForTextView(STANDARD_SCREEN_SIZE m_size) {
		float scaleFactorWidth = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		float scaleFactorHeight = ScreenDimensionChecker.getScaleFactorForCurrentDevice(false, Configuration.ORIENTATION_PORTRAIT, false);
		// The width scales with the factor read with true and the height with the one read with
		// false. With factors of 1.5 and 1.2 the view is 420 by 360.
		int textViewWidth = (int) (280 * scaleFactorWidth);
		int textViewHeight = (int) (300 * scaleFactorHeight);
		int leftMargin = (int) (5 * scaleFactorWidth);
		int rightMargin = (int) (5 * scaleFactorWidth);
		LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(textViewWidth, textViewHeight);
		textViewParams.setMargins(leftMargin, 0, rightMargin, 0);
		return textViewParams;
	}
	
	/**
	 * Represents the layout parameter for ScrollView of TextView on About screen
	 * @param m_size is the size of the device
	 * @return  layout parameter for ScrollView of TextView on About screen
	 */
    public static RelativeLayout.LayoutParams getHeightOfScrollViewAboutScreen(STANDARD_SCREEN_SIZE m_size) {
    	
    	// This returns full RelativeLayout params, not a bare height. The margins are 10 on left,
    	// right and bottom and 80 on top, all scaled by the factor read with true.
    	float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		int scrollViewHeight = (int) (280 * scaleFactor);
		// FILL_PARENT is the older name of MATCH_PARENT and has the same value. The scroll view
		// therefore spans the parent's width and only its height is scaled: 280 at a factor of
		// 1.0, 420 at 1.5.
		RelativeLayout.LayoutParams scrollViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, scrollViewHeight);
		int topMargin = (int) (80 * scaleFactor);
		int leftMargin = (int) (10 * scaleFactor);
		int rightMargin = (int) (10 * scaleFactor);
		int bottomMargin = (int) (10 * scaleFactor);
		scrollViewParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
		return scrollViewParams;
	}
    
    /**
   	 * Represents the layout parameter for Result TextView 
   	 * @param m_size is the size of the device
   	 * @return layout parameter for Result TextView 
   	 */
	public static RelativeLayout.LayoutParams getLayoutParamForResultTextView(STANDARD_SCREEN_SIZE m_size) {
    	float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
    	float scaleFactorHeight = ScreenDimensionChecker.getScaleFactorForCurrentDevice(false, Configuration.ORIENTATION_PORTRAIT, false);
    	RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
    			LayoutParams.WRAP_CONTENT);
    	int leftMargin = (int) (10 * scaleFactor);
    	int rightMargin = (int) (10 * scaleFactor);
    	// The top margin uses the factor read with false, while the side margins use the one read
    	// with true. At a height factor of 1.2 the top margin is 408.
    	int topMargin = (int) (340 * scaleFactorHeight);
    	textViewParams.setMargins(leftMargin, topMargin, rightMargin, 0);
    	return textViewParams;
	}
	
	/**
   	 * Represents the layout parameter for Description TextView
   	 * @param m_size is the size of the device
   	 * @return layout parameter for Description TextView
   	 */
	public static LinearLayout.LayoutParams getLayoutParamForDescTextView(STANDARD_SCREEN_SIZE m_size) {
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		int leftMargin = (int) (20 * scaleFactor);
		int rightMargin = (int) (10 * scaleFactor);
		int bottomMargin = (int) (15 * scaleFactor);
		textViewParams.setMargins(leftMargin, 0,rightMargin, bottomMargin);
		return textViewParams;
	}
	
	/**
   	 * Represents the layout parameter for Continue Button
   	 * @param m_size is the size of the device
   	 * @return layout parameter for Continue Button
   	 */
	public static RelativeLayout.LayoutParams getLayoutParamForContinueButton(STANDARD_SCREEN_SIZE m_size) {
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		int topMargin = (int) (35 * scaleFactor);
		buttonParams.setMargins(0, topMargin, 0, 0);
		buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// This anchors below R.id.scrollView1, a different id from the one used by the About
		// screen's Home button. The 35-unit top margin is the gap under that view.
		buttonParams.addRule(RelativeLayout.BELOW, R.id.scrollView1);
		return buttonParams;
	}
	
	/**
   	 * Represents the height of the ScrollView
   	 * @param m_size is the size of the device
   	 * @return height of the ScrollView
   	 */
	public static RelativeLayout.LayoutParams getHeightOfScrollViewDescription(STANDARD_SCREEN_SIZE m_size){

		// The factor read with false scales both the 250 height and the 80 top margin. The About
		// screen variant uses the factor read with true for the same values.
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(false, Configuration.ORIENTATION_PORTRAIT, false);
	int scrollViewHeight = (int) (250 * scaleFactor);
	RelativeLayout.LayoutParams scrollViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
			scrollViewHeight);
	int imgtopMargin = (int) (80 * scaleFactor);
	scrollViewParams.setMargins(0, imgtopMargin, 0, 0);
	return scrollViewParams;

	}

	
	/**
   	 * Represents the layout ImageView Linear Layout
   	 * @param m_size is the size of the device
   	 * @return layout ImageView Linear Layout
   	 */
	public static LinearLayout.LayoutParams getLayoutParamForImageView(STANDARD_SCREEN_SIZE m_size) {
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		// Width 280 and height 200 share one factor, so the image area keeps a 7 to 5 ratio.
		int imageViewWidth = (int) (280 * scaleFactor);
		int imageViewHeight = (int) (200 * scaleFactor);
		LinearLayout.LayoutParams imageViewParmas = new LinearLayout.LayoutParams(imageViewWidth, imageViewHeight);
		int leftMargin = (int) (20 * scaleFactor);
		int rightMargin = (int) (10 * scaleFactor);
		imageViewParmas.setMargins(leftMargin, 0, rightMargin, 0);
		return imageViewParmas;
		
	}
	
	/**
   	 * Represents the layout parameter for the Fail to Register message TextView
   	 * @param m_size is the size of the device
   	 * @return layout parameter for the Fail to Register message TextView
   	 */
	public static RelativeLayout.LayoutParams getLayoutParamForTextViewFailtoRegMsg(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		int topMargin  = (int)(60 * scaleFactor);
		int leftMargin  = (int) (30 * scaleFactor);
		textViewParams.setMargins(leftMargin, topMargin, 0,0);
		return textViewParams;
	}
	
	/**
   	 * Represents the layout parameter for Home Button Registration Fail screen
   	 * @param m_size is the size of the device
   	 * @return layout parameter for Home Button Registration Fail screen 
   	 */
	public static RelativeLayout.LayoutParams getLayoutParamForHomeButtonReg(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The registration fail Home button and getLayoutParamForHomeButs share the 120 left and
		// 230 bottom margins. They differ only in top margin: 30 here and 10 there.
		int topMargin = (int)(30 * scaleFactor);
		int left = (int)(120*scaleFactor);
		int bottom = (int)(230* scaleFactor);
		buttonParams.setMargins(left, topMargin, 0, bottom);
		return buttonParams;
	}
	
	/***
	 *  Represents the layout parameter for Question No And Score
	 * @param m_size is the size of the device 
	 * @return layout parameter for Question No Status Text View
	 */
	public static LinearLayout.LayoutParams getLayoutParamForQuetNoStatusTextView(STANDARD_SCREEN_SIZE m_size){
		LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// Gravity in LinearLayout params positions the child inside its parent and only acts
		// across the parent's orientation. CENTER_VERTICAL takes effect when the parent
		// LinearLayout is horizontal. The size itself is left to the content.
		textViewParams.gravity = Gravity.CENTER_VERTICAL;
		return textViewParams;
	}
	
	/***
	 *  Represents the layout parameter for Score Status Text View
	 * @param m_size is the size of the device 
	 * @return layout parameter for Score Status Text View
	 */
	public static LinearLayout.LayoutParams getLayoutParamForscoreStatusTextView(STANDARD_SCREEN_SIZE m_size){
		LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// As with the question number view, this text view wraps its content and is centred
		// vertically in its parent.
		textViewParams.gravity = Gravity.CENTER_VERTICAL;
		return textViewParams;
	}
	
	/***
	 *  Represents the layout parameter for Answer LinearLayout
	 * @param m_size is the size of the device 
	 * @return layout parameter for Answer LinearLayout
	 */
	public static  RelativeLayout.LayoutParams getLayoutParamForLinearLay(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		// Answer layout margins: 40 on top and 5 on each side, scaled by the factor read with
		// true. The second variant uses 60 and 10.
		int topMargin = (int) (40 * scaleFactor);
		int right = (int) (5 * scaleFactor);
		int left = (int) (5 * scaleFactor);
		layoutParam.setMargins(left,topMargin,right,0);
		return layoutParam;
 		
		
	}
	
	/***
	 *  Represents the layout parameter for Answer LinearLayout
	 * @param m_size is the size of the device 
	 * @return layout parameter for Answer LinearLayout
	 */
	public static  RelativeLayout.LayoutParams getLayoutParamForLinearLayOne(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		int topMargin = (int) (60 * scaleFactor);
		int right = (int) (10 * scaleFactor);
		int left = (int) (10* scaleFactor);
		layoutParam.setMargins(left,topMargin,right,0);
		return layoutParam;
		
	}
	
	/***
	 *  Represents the layout parameter for Person Box LinearLayout
	 * @param m_size is the size of the device 
	 * @return layout parameter for Person Box LinearLayout
	 */
	public static RelativeLayout.LayoutParams getLayoutParamForQuetNoStatusPersonBoxView(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		int imageViewWidth = (int) (300 * scaleFactor);
		int imageViewHeight = (int) (200 * scaleFactor);
		int left = (int)( 4* scaleFactor);
		// Only a 4-unit left margin is set. The size is 300 by 200, scaled by a single factor so
		// the proportions hold on every device.
		RelativeLayout.LayoutParams imageViewParmas = new RelativeLayout.LayoutParams(imageViewWidth, imageViewHeight);
		imageViewParmas.setMargins(left, 0, 0, 0);
		return imageViewParmas;
	}
	
	/***
	 *  Represents the layout parameter for Table layout in place of Person Box
	 * @param m_size is the size ofthe device 
	 * @return layout parameter for table layout
	 */
	public static RelativeLayout.LayoutParams getLayoutParamForTableLayOne(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		int tableWidth = (int) (300 * scaleFactor);
		int tableHeight = (int) (200 * scaleFactor);
		// The 300 by 200 size matches the person box view, so either one fills the same area. The
		// 3-unit top margin and 5-unit side margins are the only additions.
		RelativeLayout.LayoutParams tableLayoutParams = new RelativeLayout.LayoutParams(tableWidth,tableHeight);
		int topMargin = (int) (3 * scaleFactor);
		int leftMargin = (int) (5 * scaleFactor);
		int rightMargin = (int) (5 * scaleFactor);
		tableLayoutParams.setMargins(leftMargin,topMargin,rightMargin,0);
		
		return tableLayoutParams;
	}
	
	
	/***
	 *  Represents the layout parameter for table row
	 * @param m_size is the size of the device
	 * @return layout parameter for Table row
	 */
	public static TableRow.LayoutParams getLayoutParamForQuetNoStatusTablerowView(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		float tabWidth = 50*scaleFactor;
		float tablHeight =45*scaleFactor ;
		// Width and height are kept as floats and truncated only when passed in. At a factor of
		// 1.5, 50 by 45 gives 75 by 67.
		TableRow.LayoutParams paramsRow = new TableRow.LayoutParams((int) tabWidth,(int) tablHeight);
						
		return paramsRow;
		
	}
	
	/***
	 *  Represents the layout parameter for Table row
	 * @param m_size is the size of the device 
	 * @return layout parameter for Table row
	 */
	public static TableRow.LayoutParams getLayoutParamForQuetNoStatusTablerowTwoView(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		float tabWidth = 55*scaleFactor;
		float tablHeight =45*scaleFactor ;
		TableRow.LayoutParams paramsRow = new TableRow.LayoutParams((int) tabWidth,(int) tablHeight);
		return paramsRow;
		
	}
	
	/***
	 *Represents the layout parameter for Table row one View
	 * @param m_size is the size of the device
	 * @return layout parameter  for Table row one View
	 */
	public static TableRow.LayoutParams getLayoutParamForQuetNoStatusTablerowViewOne(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		float tabWidth = 55*scaleFactor;
		float tablHeight =45*scaleFactor ;
		
		// This is the same 55 by 45 cell as the other row views; the 5-unit left margin is the
		// only difference.
		TableRow.LayoutParams paramsRow = new TableRow.LayoutParams((int) tabWidth,(int) tablHeight);
		int left = (int) (5*scaleFactor);
		paramsRow.setMargins(left,0,0,0);
		return paramsRow;
		
	}
	
	/***
	 *Represents the layout parameter for Table row one View
	 * @param m_size is the size of the device
	 * @return layout parameter  for Table row one View
	 */
	public static TableRow.LayoutParams getLayoutParamForQuetNoStatusTablerowOneViewOne(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		float tabWidth = 55*scaleFactor;
		float tablHeight =45*scaleFactor ;
		TableRow.LayoutParams paramsRow = new TableRow.LayoutParams((int) tabWidth,(int) tablHeight);
		return paramsRow;
		
	}
	
	/***
	 * Represents the layout parameter for Table layout
	 * @param m_size is the size of the device
	 * @return layout parameter layout parameter for Table row two
	 */
	public static TableLayout.LayoutParams getLayoutParamForQuetNoStatusTablerowViewTwo(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		// These params go on a row inside a TableLayout. The row spans the width, and its 5-unit
		// top margin sets the gap above it.
		TableLayout.LayoutParams rowParams = new TableLayout.LayoutParams(LayoutParams.FILL_PARENT
				,LayoutParams.WRAP_CONTENT);
		int topMargin = (int) ( 5 *scaleFactor);
		rowParams.setMargins(0,topMargin,0,0);
		return rowParams;
		
	}
	
	/***
	 * Represents the layout parameter for Table row two view one
	 * @param m_size is the size of the device
	 * @return layout parameter for Table row two view one
	 */
	public static TableRow.LayoutParams getLayoutParamForQuetNoStatusTablerowTwoViewOne(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		float tabWidth = 55*scaleFactor;
		float tablHeight =45*scaleFactor ;
		TableRow.LayoutParams paramsRow = new TableRow.LayoutParams((int) tabWidth,(int) tablHeight);
		int topMargin = (int) (5 * scaleFactor);
		// A 5-unit top margin separates this cell from what lies above it. The 55 by 45 size
		// matches the other cells.
		paramsRow.setMargins(0,topMargin,0,0);
		return paramsRow;
		
	}
	
	/***
	 *Represents the layout parameter for Table layout
	 * @param m_size is the size of the device
	 * @return layout parameter for Question Layout
	 */
	public static RelativeLayout.LayoutParams getLayoutParamForQuetNoStatusTablelayView(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT
				,LayoutParams.WRAP_CONTENT);
		int top = (int) (10 * scaleFactor);
		params.setMargins(0,top,0,0);
		// Places the view below R.id.image_view, so that id has to be a sibling in the same
		// RelativeLayout.
		params.addRule(RelativeLayout.BELOW,R.id.image_view);
		return params;
		}
	
	/***
	 *Represents the layout parameter for Question text view
	 * @param m_size is the size of the device
	 * @return layout parameter layout parameter for Question text view
	 */
	public static LinearLayout.LayoutParams getLayoutParamForQuetNoStatusTablerowQuestTextView(STANDARD_SCREEN_SIZE m_size){
		LinearLayout.LayoutParams textViewParmas = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// CENTER positions the view inside its parent LinearLayout. It does not align the text
		// within the view.
		textViewParmas.gravity = Gravity.CENTER;
		return textViewParmas;
		
	}
	
	/***
	 *  Represents the layout parameter for Need help Button
	 * @param m_size is the size of the device 
	 * @return layout parameter for Need Help Button
	 */

	public static LinearLayout.LayoutParams getLayoutParamForNeedHelpButton(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		float scaleFactorHeight = ScreenDimensionChecker.getScaleFactorForCurrentDevice(false, Configuration.ORIENTATION_PORTRAIT, false);

		float buttonWidth = 80* scaleFactor;
		float buttonHeight = 50* scaleFactorHeight;
		// The width uses the factor read with true and the height the one read with false. With
		// factors of 1.5 and 1.2, an 80 by 50 button becomes 120 by 60.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)buttonWidth, (int)buttonHeight);
		int left = (int) (50* scaleFactor);
		layoutParams.setMargins(left,0,0,0);

		return layoutParams;
	}

	/***
	 *  Represents the layout parameter for Answer Table
	 * @param m_size is the size of the device
	 * @return layout parameter for Answer Table
	 */
	public static RelativeLayout.LayoutParams getLayoutParamForQuetNoStatusAnswerTableLayoutView(STANDARD_SCREEN_SIZE m_size){
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// No scale factor is read here. The answer table keeps its content size and is only
		// positioned below R.id.ll_templayout and centred.
		layoutParams.addRule(RelativeLayout.BELOW,R.id.ll_templayout);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		return layoutParams;
	}


	/***
	 *  Represents the layout parameter for Answere one Text view
	 * @param m_size is the size of the device
	 * @return layout parameter for Answer one Text view
	 */
	public  static TableRow.LayoutParams getLayoutParamForQuetNoStatusAnsweroneTextView(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);

		float height = 5 *scaleFactor;
		float width = 145 *scaleFactor;
		// The height base is 5 against a width of 145. At a factor of 1.0 the cell is 145 by 5,
		// and at 2.0 it is 290 by 10.
		TableRow.LayoutParams layoutParams = new TableRow.LayoutParams((int)width,(int)height);

		return layoutParams;
	}


	/***
	 *  Represents the layout parameter for option1 Button
	 * @param m_size is the size of the device
	 * @return layout parameter for option1 Button
	 */
	public static TableRow.LayoutParams getLayoutParamForTableRowForOption1(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(false, Configuration.ORIENTATION_PORTRAIT, false);

		// Get actual height for button based on screen resolution
		int buttonHeightInt =(int) (50 * scaleFactor);

		// Get actual Width for button based on screen resolution
		float scaleFactorWidth = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		int buttonWidthInt = (int) (140 * scaleFactorWidth);

		// Each side has its own factor: the 140 width uses the one read with true and the 50
		// height the one read with false. With factors of 1.5 and 1.2 the cell is 210 by 60.
		TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(buttonWidthInt, buttonHeightInt);

		int leftMargin = (int) (5 * scaleFactorWidth);
		layoutParams.setMargins(leftMargin, 0,0,0);
		return layoutParams;
	}

	/***
	 *  Represents the scaled padding for Button Options
	 * @return scaled padding for Button Options
	 */
	public static int getScaledPaddingForOptions(){
		// Returns a pixel count rather than params. It is 5 at a factor of 1.0 and 3 at 0.75 after
		// truncation. Any factor below 0.2 makes it 0.
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		int scaledPadding = (int)( 5 * scaleFactor);
		return scaledPadding;

	}


	/***
	 *  Represents the layout parameter for Margins of the Option2 Button
	 * @param m_size is the size of the device
	 * @return layout parameter for Margins of the Option2 Button
	 */
	public static TableRow.LayoutParams getLayoutParamForTableRowForOption2(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(false, Configuration.ORIENTATION_PORTRAIT, false);

		// Get actual height for button based on screen resolution
		int buttonHeightInt =(int) (50 * scaleFactor);

		// This reassignment has to stay after the height on the line above is computed. From here
		// on scaleFactor holds the factor read with true, so the width and the left margin below
		// use it, while the height keeps the factor read with false.
		scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		int buttonWidthInt = (int)(140 * scaleFactor);

		TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(buttonWidthInt, buttonHeightInt);
		layoutParams.setMargins((int)(5*scaleFactor), 0,0,0);
		return layoutParams;
	}
	
	/***
	 *  Represents the layout parameter for Margins of Progress Bar
	 * @param m_size is the size of the device
	 * @return layout parameter for Margins of Progress Bar
	 */
	public static RelativeLayout.LayoutParams getLayoutParamForProgressBar(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);

		// Get actual height for the progress bar based on screen resolution
		int height =(int) (10 * scaleFactor);

		int barWidth = (int)(250 * scaleFactor);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(barWidth, height);
		int topMargin = (int) (10 * scaleFactor);
		layoutParams.setMargins(0,topMargin,0,0);
		// The bar sits 10 units below R.id.answer_table and is centred. Width 250 and height 10
		// use the same factor, so the bar keeps a 25 to 1 ratio.
		layoutParams.addRule(RelativeLayout.BELOW, R.id.answer_table);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		return layoutParams;
	}


	/***
	 *  Represents the layout parameter for Margins of the Null Name detalis
	 * @param m_size is the size of the device
	 * @return layout parameter for Margins of the Null Name detalis
	 */
	public static LinearLayout.LayoutParams getLayoutParamForNullNameDetail(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		int topMargin  = (int) (30*scaleFactor);
		int left = (int)(5* scaleFactor);
		int right = (int)(5* scaleFactor);
		layoutParams.setMargins(left, topMargin,right,0);
		return layoutParams;
	}


	/***
	 *  Represents the layout parameter for Margins of the Ok Button
	 * @param m_size is the size of the device
	 * @return layout parameter for Margins of the Ok Button
	 */
	public static LinearLayout.LayoutParams getLayoutParamForOKbutton(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		// The OK button is 60 wide and 40 high, with 80 left and 20 top margins, all from one
		// factor.
		int height = (int)(40*scaleFactor);
		int width = (int)(60* scaleFactor);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,height);
		int topMargin = (int)(20*scaleFactor);
		int leftMargin = (int)(80*scaleFactor);
		layoutParams.setMargins(leftMargin,topMargin,0,0);
		return layoutParams;
	}
	
	/***
	 *  Represents the layout parameter for Margins of the Play Score
	 * @param m_size is the size of the device
	 * @return layout parameter for Margins of the Play Score
	 */
	public static TableRow.LayoutParams getLayoutParamForPlayscoreTextView(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		int leftMargin = (int)(10*scaleFactor);
		layoutParams.setMargins(leftMargin,0,0,0);
		return layoutParams;
	}
	
	
	/***
	 *  Represents the layout parameter for Margins of the Player Name Text View
	 * @param m_size is the size of the device
	 * @return layout parameter for Margins of the Player Name Text View
	 */
	public static TableRow.LayoutParams getLayoutParamForplayerNameTextView(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		int leftMargin = (int)(10*scaleFactor);
		layoutParams.setMargins(leftMargin,0,0,0);
		return layoutParams;
	}
	
	/***
	 *  Represents the layout parameter for Margins of the Table view Reg
	 * @param m_size is the size of the device
	 * @return layout parameter for Margins of the Table view Reg
	 */
	public static RelativeLayout.LayoutParams getLayoutParamForTablelayforReg(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT
				,LayoutParams.WRAP_CONTENT);
		// The 180-unit bottom margin and the 5-unit side margins use one factor. The table spans
		// the parent's width and wraps its height.
		int bottom = (int) (180 * scaleFactor);
		int left = (int)(5* scaleFactor);
		int right = (int)(5* scaleFactor);
		params.setMargins(left,0,right,bottom);
		return params;
	}
	
	/***
	 *  Represents the layout parameter for Margins of the Table row one
	 * @param m_size is the size of the device
	 * @return layout parameter for Margins of the Table row one
	 */
	public static TableLayout.LayoutParams getLayoutParamForTableRowone(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		TableLayout.LayoutParams params = new TableLayout.LayoutParams(LayoutParams.FILL_PARENT
				,LayoutParams.WRAP_CONTENT);
		int top = (int) (80 * scaleFactor);
		// The three TableLayout row methods differ only in top margin: 80 here, 20 for row two and
		// 40 for row three.
		params.setMargins(0,top,0,0);
		return params;
	}
	
	/***
	 *  Represents the layout parameter for Margins of the Table row Two
	 * @param m_size is the size of the device
	 * @return layout parameter for Margins of the Table row Two
	 */
	public static TableLayout.LayoutParams getLayoutParamForTableRowTwo(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		TableLayout.LayoutParams params = new TableLayout.LayoutParams(LayoutParams.FILL_PARENT
				,LayoutParams.WRAP_CONTENT);
		int top = (int) (20 * scaleFactor);
		params.setMargins(0,top,0,0);
		return params;
	}
	
	/***
	 *  Represents the layout parameter for Margins of the Table row three
	 * @param m_size is the size of the device
	 * @return layout parameter for Margins of the Table row three
	 */
	public static TableLayout.LayoutParams getLayoutParamForTableRowThree(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		TableLayout.LayoutParams params = new TableLayout.LayoutParams(LayoutParams.FILL_PARENT
				,LayoutParams.WRAP_CONTENT);
		int top = (int) (40 * scaleFactor);
		params.setMargins(0,top,0,0);
		return params;
	}
	
	/***
	 *  Represents the layout parameter for Margins of the don't Reg
	 * @param m_size is the size of the device
	 * @return layout parameter for Margins of the don't Reg
	 */
	public static LinearLayout.LayoutParams getLayoutParamFordontRegButton(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// Only the left margin is set here. The register button's params set only the right
		// margin, each 10 units.
		int left = (int) (10 * scaleFactor);
		params.setMargins(left,0,0,0);
		return params;
	}
	
	/***
	 *  Represents the layout parameter for Margins of the register Me button
	 * @param m_size is the size of the device
	 * @return layout parameter for Margins of the register Me button
	 */
	public static LinearLayout.LayoutParams getLayoutParamForregMeButton(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		int right = (int) (10 * scaleFactor);
		params.setMargins(0,0,right,0);
		return params;
	}
	
	/***
	 *  Represents the layout parameter for Margins of the details view
	 * @param m_size is the size of the device
	 * @return layout parameter for Margins of the details vew
	 */
	public static FrameLayout.LayoutParams getLayoutParamFordetails(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		int width = (int) (220 * scaleFactor);
		int height = (int) (130 * scaleFactor);
		// The fixed 220 by 130 box is scaled by one factor, so its proportions stay the same on
		// every device.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width,height);
		return params;
	}
	
	/***
	 *  Represents the layout parameter for Margins of the Home button screens
	 * @param m_size is the size of the device
	 * @return layout parameter for Margins of the home buttons vew
	 */
	public static RelativeLayout.LayoutParams getLayoutParamForHomeButs(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);

		RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		int topMargin = (int)(10 * scaleFactor);
		int left = (int)(120*scaleFactor);
		int bottom = (int)(230* scaleFactor);
		buttonParams.setMargins(left, topMargin, 0, bottom);
		return buttonParams;
	}
	
	/***
	 *  Represents the layout parameter for Margins of the Question View
	 * @param m_size is the size of the device
	 * @return layout parameter for Margins of the Question View
	 */
	
	public static LinearLayout.LayoutParams getLayoutParamForquestionView(STANDARD_SCREEN_SIZE m_size){
		float scaleFactorWidth = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);

		int leftMargin = (int)(5* scaleFactorWidth);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// The only values applied are vertical centring in the parent and a 5-unit left margin
		// taken from the factor read with true. The view wraps its content.
		layoutParams.gravity = Gravity.CENTER_VERTICAL;

		layoutParams.setMargins(leftMargin,0,0,0);
		return layoutParams;
	}
	
	/***
	 * Represents the layout parameter for Home Button
	 * @param m_size is the size of the device
	 * @return layout parameter for Home Button
	 */
	public static LinearLayout.LayoutParams getpositionofhomeButton(STANDARD_SCREEN_SIZE m_size){		
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		// The 60 by 40 size and the 5-unit top margin all use the factor read with true.
		int width = (int) (60 * scaleFactor);
		int height = (int) (40 * scaleFactor);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,height);
		int top = (int)(5*scaleFactor);
		params.setMargins(0,top,0,0);
		return  params;
	}
	
	/***
	 * Represents the layout parameter for main LinearLayout
	 * @param m_size is the size of the device
	 * @return layout parameter for main LinearLayout
	 */
	public static RelativeLayout.LayoutParams getpositionmainLinearLayout(STANDARD_SCREEN_SIZE m_size){
		float scaleFactor = ScreenDimensionChecker.getScaleFactorForCurrentDevice(true, Configuration.ORIENTATION_PORTRAIT, false);
		int height = (int) (250 * scaleFactor);
		// The width follows the content; only the 250 height and the 30 top margin scale.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,height);
		int topMargin = (int)(30 * scaleFactor);
		params.setMargins(0,topMargin,0,0);
		return  params;
	}
	
	
	/**
	 * getFontSize returns these caps as plain numbers; whoever applies them decides the unit.
	 */
	private static final int MAX_FONT_SIZE_FOR_LG = 13;	    
    private static final int MAX_FONT_SIZE_FOR_HTC = 16;	    
    private static final int MAX_FONT_SIZE_FOR_GALXY = 18;
    
    public static final int getFontSize(STANDARD_SCREEN_SIZE m_size) {
		// Starting from the smallest cap means every unlisted size gets 13 rather than a larger
		// font.
		int maxFontSize = MAX_FONT_SIZE_FOR_LG;				
		// A switch on a null enum reference throws NullPointerException, so m_size must not be
		// null here. Any size without a case falls to default and keeps the initial cap of 13, the
		// same value DIMEN_320x480 gets.
		switch (m_size) {
		case DIMEN_320x480:
			maxFontSize = MAX_FONT_SIZE_FOR_LG;						
			break;
		case DIMEN_480x800:
			maxFontSize = MAX_FONT_SIZE_FOR_HTC;			
			break;
		// DIMEN_736x1280 has no statements of its own, so it falls through and gets the same cap
		// of 18 as DIMEN_600x1024.
		case DIMEN_736x1280:
		case DIMEN_600x1024:
			maxFontSize = MAX_FONT_SIZE_FOR_GALXY;			
			break;
		default:
			break;
		}
		return maxFontSize;
	}
}

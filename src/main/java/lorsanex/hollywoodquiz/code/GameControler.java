/*
 * Holds the quiz state: the pool of people, the current pick, the help-button mask and the running
 * score. The score, the current person and the answer flag are static, so every instance reads and
 * writes the same values. The dynamic list, the help mask and the Random belong to each instance.
 * A round runs setEasyGameHelper or setToughGameHelper, then chooseRandomPersonObject, optionally
 * needMoreHelp, then verifyOptionChoosed and removePersonObject, so the same person is not drawn
 * again.
 */
package lorsanex.hollywoodquiz.code;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

public class GameControler {

	private static ArrayList<ParsePerson.Item> staticPersonList;
	private Context context;
	private ArrayList<ParsePerson.Item> dynamicPersonList;
	private static Object thisPersonObject;
	public static int personCount = 0;
	private boolean helpTaken;
	public static boolean onPaused = false; 
	public static boolean isEasyGame;
	public static boolean isTimeOver;
	/**
	 * Holds nulls until initializeGameHelper runs, and comparing a null element with true unboxes
	 * it and throws NullPointerException. A set...GameHelper call must therefore come before
	 * needMoreHelp or getVisibleHelpButtonCount.
	 */
	public Boolean[] gameHelperVisibilty = new Boolean[Constant.TOTAL_HELP_BUTTONS];
	public static String gameLevel;
	public Random random = new Random();
	private static boolean isRightAnswerOpted; 
	/**
	 * Static, so setTotalScore on any instance changes the score that every other instance sees.
	 */
	private static int totalScored,maxScore;

	public static boolean getIsRightAnswerOpted() {
		return isRightAnswerOpted;
	}

	public void initializeForNewPerson() {
		setHelpTaken(false);
	}

	public void setStaticPersonList(ArrayList<ParsePerson.Item> personList) {
		staticPersonList = personList;
	}

	public ArrayList<ParsePerson.Item> getStaticPersonList() {
		return staticPersonList;
	}

	public void setRightAnswerOpted(boolean bool) {
		isRightAnswerOpted = bool;
	}

	public static boolean getRightAnswerOpted() {
		return isRightAnswerOpted;
	}

	public void setDynamicPersonList(ArrayList<ParsePerson.Item> personList) {
		dynamicPersonList = personList;
	}

	public ArrayList<ParsePerson.Item> getDynamicPersonList() {
		return dynamicPersonList;
	}

	public void setThisPersonObject(Object person) {
		thisPersonObject = person;
	}

	public static Object getThisPersonObject() {
		return thisPersonObject;
	}

	public void setHelpTaken(boolean boolValue) {
		helpTaken = boolValue;
	}

	public boolean getHelpTaken(boolean boolValue) {
		return helpTaken;
	}

	public static int getTotalScore() {
		return totalScored;
	}

	public void setTotalScore(int score) {
		totalScored = score;
	}

	public int getMaxScore() {
		return maxScore;
	}

	/**
	 * Returns a value from 0 to max-1; Random.nextInt throws IllegalArgumentException when max is
	 * 0 or less.
	 */
	public int getRandomNoWithIn(int max) {
		return random.nextInt(max);
	}

	/**
	 * This method is to make game easy by subtracting 4 buttons visibility
	 * 
	 */
	public void setEasyGameHelper() {
		int count = 0;
		int position;
		initializeGameHelper();// All the buttons should be visible.
		// Draws random positions and counts only those still visible, so the loop ends only after
		// EASY_GAME_MASK_HELP distinct buttons are hidden; that constant must not exceed
		// TOTAL_HELP_BUTTONS.
		while (count < Constant.EASY_GAME_MASK_HELP) {
			position = getRandomNoWithIn(Constant.TOTAL_HELP_BUTTONS);
			if (gameHelperVisibilty[position] == true) {
				gameHelperVisibilty[position] = false;
				count++;
			}
		}

	}

	/**
	 * This method is to make game tough by subtracting only two buttons
	 * visibility
	 * 
	 */
	public void setToughGameHelper() {
		int count = 0;
		int position;
		initializeGameHelper();// All the buttons should be visible.
		// Uses the same redraw loop as setEasyGameHelper, hiding TOUGH_GAME_MASK_HELP distinct
		// buttons.
		while (count < Constant.TOUGH_GAME_MASK_HELP) {
			position = getRandomNoWithIn(Constant.TOTAL_HELP_BUTTONS);
			if (gameHelperVisibilty[position] == true) {
				gameHelperVisibilty[position] = false;
				count++;
			}
		}
	}

	private void initializeGameHelper() {
		for (int position = 0; position < gameHelperVisibilty.length; position++) {
			gameHelperVisibilty[position] = true;
		}
	}
	/**
	 * @param totalPerson
	 * @return Random location for Static or Dynamic (depends on which list is passed)
	 * ArrayList.
	 */
	public int getRandomLocation(int totalPerson)
	{
		return (getRandomNoWithIn(totalPerson));
	}
	
	public void chooseRandomPersonObject()
	{
		int personLocation;
		// An empty dynamic list gives totalPerson 0, which makes getRandomNoWithIn throw.
		int totalPerson = getDynamicPersonList().size();
		personLocation = getRandomLocation(totalPerson);
		setThisPersonObject(getDynamicPersonList().get(personLocation));
		Log.i("Choosed person", ""+((ParsePerson.Item) getThisPersonObject()).lists.get("image").toString()); 
	}
	
	public void needMoreHelp() {
		boolean helped = false;
		int buttonCount = 0;
		int position;
		// Needs at least two visible buttons. With three visible it hides two, leaves one and
		// deducts DEDUCT_POINT once; with one or none nothing changes and no points are taken.
		if (getVisibleHelpButtonCount() > 0 && getVisibleHelpButtonCount() >= 2) {
			while (buttonCount < 2) {
				position = getRandomNoWithIn(Constant.TOTAL_HELP_BUTTONS);
				if (gameHelperVisibilty[position] == true) {
					gameHelperVisibilty[position] = false;
					helped = true;
					buttonCount++;
				}
			}
			if(helped == true) {
				setTotalScore(getTotalScore()-Constant.DEDUCT_POINT);
			}
		}
	}
	
	public int getVisibleHelpButtonCount(){
		int visibleHelpbuttonCount =0;
		for (int position = 0; position < gameHelperVisibilty.length; position++) {
			if (gameHelperVisibilty[position] == true) {
				visibleHelpbuttonCount++;
			}
		}
		return visibleHelpbuttonCount;
	}
	
	public void verifyOptionChoosed(String optionChoosed) {
		
		String  answerChoosed,rightAnswer;

			ParsePerson.Item person = (ParsePerson.Item) getThisPersonObject();
			// optionChoosed is a key into the person's map, and its value is compared, ignoring
			// case, with the value stored under "answer".
			answerChoosed = person.lists.get(optionChoosed).toString();
			rightAnswer = person.lists.get("answer").toString();
		if(answerChoosed.equalsIgnoreCase(rightAnswer))
		{
			setRightAnswerOpted(true);
			setTotalScore(getTotalScore()+Constant.PERSON_WEIGHT);
		}
		else
		{	
			setRightAnswerOpted(false);
			// Nothing clamps the score, so repeated wrong answers can take it below zero.
			setTotalScore(getTotalScore()-Constant.ON_WRONG_DEDUCT_POINT);
		}
	}
	
	public void removePersonObject() {
		try {
			Log.i("LENGTH 1ST", "" + getDynamicPersonList().size());
			// Removes the last chosen person by equality, so later draws skip it; any exception is
			// only logged.
			getDynamicPersonList().remove(getThisPersonObject());
			Log.i("LENGTH 2ND", "" + getDynamicPersonList().size());
		} catch (Exception e) {
			Log.e("ERROR","Can not remove personObject...in<NewGame-removePersonObject>");
		}
	}
}

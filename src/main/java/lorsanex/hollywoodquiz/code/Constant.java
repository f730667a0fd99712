package lorsanex.hollywoodquiz.code;

/**
 * Shared game constants, plus two mutable static fields that act as global state across
 * activities.
 */
public class Constant 
{
	/**
	 * XML PARSING CONSTANT.
	 * 
	 * 	<root> //These are root tags, required for root of xml.
	 *
	 *	<item>  // Item defines and contain all details for question.
	 *   		<question>  //This tag contains a question's value.
	 *     			<value></value> //value of this question, one question can have multiple value(s).
	 *     		</question>
	 *    		<answer>  //This tag contains a question's answer.
	 *     			<value></value> //value of this answer, question can have multiple answer(s).
	 *     		</answer>
	 *      <desc>  //This tag contains a question's description.
	 *     			<value></value> //value of this description, must be one only.
	 *     		</desc>
	 *   </item>
	 *    </root>
	 */
    public static final String ROOT 			= "root";
    /**
     * Tag names must match the question XML exactly. IMAGE_SOURCE and DESCRIPTION are also the
     * keys Description reads from ParsePerson.Item.lists.
     */
    public static final String ITEM 			= "item";
    public static final String QUESTION 		= "question";
    public static final String ANSWER 			= "answer";
    public static final String DESCRIPTION 		= "desc";
    public static final String IMAGE_SOURCE 	= "image";
    public static final String VALUE 			= "value";
    public static final String OPTION1 			= "option1";
    public static final String OPTION2 			= "option2";
    public static final String OPTION3 			= "option3";
    public static final String OPTION4 			= "option4";
    public static final String IS_RIGHT 		= "isRight";
    
    public static final String TIME_OVER = 				"TIME OVER!\n";
	public static final String RIGHT_GUESS = 			"YOU ARE RIGHT,CONGRATULATIONS!\n";
	public static final String WRONG_GUESS = 			"YOU ARE WRONG!\n";
	
    /**
     * The point figures in this text are written out by hand and must be kept in step with the
     * scoring constants below: 1000, -200, -100, -100.
     */
    public static final String ABOUT_GAME_TEXT = 		"\tWelcome to GUESS WHO game!\n" +
    													"\n\tThis game makes you realize how observant you are." +
														"You have to guess the name of the person in the " +
														"background.If you need hint,tap on NEED HELP button.\n" +
														"\n\t\tEach question has 1000 points." +
														"\n\t\tCorrect Answer         :\tFull points." +
														"\n\t\tWrong Answer \t       :\t-200 points." +
														"\n\t\tClicking on HELP       :\t-100 point." +
														"\n\t\tTime Over\t\t       :\t-100 points.";

    /**
     * Passed as the source name to Drawable.createFromStream in Description.
     */
    public static final String SOURCE = 				"src";
    
    /**
     * Full points for a correct answer; the three deductions below cover help, a wrong answer and
     * time over.
     */
    public static final int PERSON_WEIGHT = 				1000;
    public static final int DEDUCT_POINT = 					100;
    public static final int ON_WRONG_DEDUCT_POINT = 		200;
    public static final int DEDUCT_ON_TIME_OVER = 			100;
	
	public static final int EASY_GAME_TIMER_MAX = 			40;
	public static final int TOUGH_GAME_TIMER_MAX = 			20;
	
	public static final int TOTAL_PERSONS_PER_PALYER = 		20;
	public static final int TOTAL_HELP_BUTTONS = 			20;
	public static final int EASY_GAME_MASK_HELP = 			4;
	public static final int TOUGH_GAME_MASK_HELP = 			2;
    
    public static final String GAME_COMPLEXITY_TOUGH = 	"TOUGH";
    public static final String GAME_COMPLEXITY_EASY =   "EASY";
	
    /**
     * Mutable and static, so every activity sees and can change the same value.
     */
    public static boolean alertAd = true;
	
	
	/**
	 * For user's final Result after wrong and right opted answers
	 * in Description Activity.
	 */
	public static int resultcount = 0;
	
	
	/**
	 * For SplashScreen
	 */
	public static final int SPLASH_WAIT_TIME = 3;

	
	/**
	 * Adcolony details
	 */
	 public static final String 
			 AD_COLONY_APP_ID = "YOUR_ADCOLONY_APP_ID";
	 public static final String 
			 AD_COLONY_ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";

	/**
	 * the google admob id for ad
	 */
	 public static final String 
		 	 ADMOB_AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";
}

/*
 * Mutable pair of a player's name and score, set by the constructor and read or replaced through
 * its getters and setters.
 */
package oblatro.hollywoodquiz.playerDetails;

public class HighScorer {
	private String NAME;
	private int SCORE;
	
	public HighScorer(String name,int score){
		NAME = name;
		SCORE = score;
	}
	public String getName() {
		return NAME;
	}
	public void setName(String nAME) {
		NAME = nAME;
	}
	public int getScore() {
		return SCORE;
	}
	public void setScore(int sCORE) {
		SCORE = sCORE;
	}
	
}

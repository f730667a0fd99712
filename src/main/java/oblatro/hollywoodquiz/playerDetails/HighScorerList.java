/*
 * Keeps up to ten high scores for one difficulty in a private SharedPreferences file named after
 * that difficulty, stored as keys name0/score0 through name9/score9. The constructor loads the
 * saved entries into an in-memory list sorted from highest to lowest, then caches the lowest and
 * highest scores. addToHighScoreList inserts a new entry into that list, rewrites the whole
 * preferences file from it, and reloads both the list and the cached bounds. canAddScore lets
 * callers check first whether a score would qualify.
 */
package oblatro.hollywoodquiz.playerDetails;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;

public class HighScorerList {
	public static int i;
	private final int MAX_SCORE_LIST = 10;
	private  ArrayList<HighScorer> scoreList = new ArrayList<HighScorer>();
	private SharedPreferences sharedPreferences;
	private final String PLAYER_NAME = "name";
	private final String PLAYER_SCORE = "score";
	private Context context;
	private String complexity;
	private int leastScore;
	private int maxScore;
	
	public HighScorerList(Context context, String complexity) {
		this.context = context;
		this.complexity = complexity;
		// Each complexity string gets its own preferences file, so lists never mix.
		sharedPreferences = this.context.getSharedPreferences(this.complexity, Context.MODE_PRIVATE);
		// The list has to be loaded before the bounds are computed, because setLeastScore and
		// setMaxScore both read it.
		setScoreList();
		setLeastScore();
		setMaxScore();
	}
	
	private void setMaxScore(){
		if(this.scoreList.size() > 0){
			this.maxScore = this.scoreList.get(0).getScore();
			for(HighScorer hs : this.scoreList){
				if (this.maxScore < hs.getScore()) this.maxScore = hs.getScore();
			}
		} else this.maxScore = 999;
		Log.i("TAG","MAXSCORE:"+this.maxScore);
	}
	private void setLeastScore() {
		if(this.scoreList.size() > 0){
			this.leastScore = this.scoreList.get(0).getScore();
			for(HighScorer hs : this.scoreList){
				if (this.leastScore > hs.getScore()) this.leastScore = hs.getScore();
			}
		} else this.leastScore = 0;
		Log.i("TAG","LEASTSCORE:"+this.leastScore);
	}
	public boolean addToHighScoreList(String name,int score){
		
		Log.i("TAG","NAME TO BE ADDED:"+name+","+score);
		boolean scoreInserted = false;
		int s = scoreList.size();
		Log.i("TAG","Size Before adding: "+s);
		// When the list is full, the new score goes in front of the first entry it strictly beats.
		// A score equal to or below every entry is not inserted, and the method returns false.
		if(scoreList.size() >= MAX_SCORE_LIST){
			for(int i=0;i<MAX_SCORE_LIST;i++){
				if (score > scoreList.get(i).getScore() && !scoreInserted) {
					scoreList.add(i, new HighScorer(name, score));
					scoreInserted=true;
					Log.i("TAG","[SCORELIST WAS FULL]");
					Log.i("TAG","Inserted to scoreList successfully...");
					break;
				}
			}
		}
		else{
			if(s!=0){
				for(int i=0;i<scoreList.size();i++){
					// The scoreInserted guard stops a second insertion once one has happened. For
					// example, adding 600 to [900, 500, 300] inserts at index 1, giving [900, 600,
					// 500, 300].
					if (score > scoreList.get(i).getScore() && !scoreInserted) {
						scoreList.add(i, new HighScorer(name, score));
						scoreInserted=true;
						Log.i("TAG","[SCORELIST WAS NOT FULL,INSERTED IN MIDDLE.]");
						Log.i("TAG","Inserted to scoreList successfully...");
					}
				}
				if(!scoreInserted){
					scoreList.add(new HighScorer(name, score));
					scoreInserted=true;
					Log.i("TAG","[SCORELIST WAS NOT FULL, INSERTED AT THE END]");
					Log.i("TAG","Added to scoreList successfully...");
				}
			}
			else{
				scoreList.add(new HighScorer(name, score));
				scoreInserted = true;
				Log.i("TAG","[SCORELIST WAS EMPTY]");
				Log.i("TAG","Added to scoreList successfully...");
			}
		}
		
		Log.i("TAG","Size after adding: "+scoreList.size());
		try{
			SharedPreferences.Editor editor;
			s = scoreList.size();
			Log.i("TAG","Clearing SharedPref..");
			// The file is wiped before rewriting, so it ends up holding only the current list
			// under keys 0 to 9. Each entry is committed on its own.
			clearSharedPref();
			Log.i("TAG","Cleared SharedPref..");
			Log.i("TAG","Updating new scoreList to SharedPref...");
			for (int i=0;i<s;i++) {
				if(i<MAX_SCORE_LIST){
					editor = sharedPreferences.edit();
					editor.putString(PLAYER_NAME + i,scoreList.get(i).getName());
					editor.putInt(PLAYER_SCORE + i,scoreList.get(i).getScore());
					editor.commit();
				}
				else{
					 scoreList.remove(i);
					 Log.i("Removing", "From list.."+i);
				}
			}
			Log.i("TAG","Updated new scoreList to SharedPref...");
			Log.i("TAG","Updating scoreList, leastScore & maxScore..");
			// Reloading from the file re-sorts the list and refreshes the cached least and max
			// scores from what was actually saved.
			setScoreList();
			setLeastScore();
			setMaxScore();
		}
		catch(Exception e){
			 Log.i("Exception", "error adding scorelist to shared pref..");
		}
		return scoreInserted;
	}

	public ArrayList<HighScorer> getScoreList() {
		// Returns the live internal list, not a copy, and returns null instead of an empty list.
		return (scoreList.size()>0)?scoreList:null;
	}

	@SuppressWarnings("deprecation")
	private void setScoreList() {
		try{
			String name;
			Boolean scoreInserted;
			int score;
			if(scoreList.size()>0)scoreList.removeAll(scoreList);
			// Reads slots 0 to 9 and skips any slot with no stored name. Each entry goes in front
			// of the first one it strictly beats, so the list is sorted high to low and equal
			// scores keep their slot order.
			for (int i=0;i<MAX_SCORE_LIST;i++) {
				name = sharedPreferences.getString(PLAYER_NAME + i, null);
				score = sharedPreferences.getInt(PLAYER_SCORE + i, 0);
				if(name!=null){
					scoreInserted = false;
					for(int pos=0; pos < scoreList.size() && scoreList.size()>0; pos++){
						if (score>scoreList.get(pos).getScore() && !scoreInserted) {
							scoreList.add(pos, new HighScorer(name, score));
							scoreInserted = true;
							Log.i("TAG","POS:"+i+", NAME:"+name+",SCORE:"+score+ ">>>>"+" added to scoreList.");
							break;
						}
					}
					if (!scoreInserted) {
						scoreList.add(new HighScorer(name, score));
						Log.i("TAG","POS:"+i+", NAME:"+(scoreList.get(i).getName())+",SCORE:"+(scoreList.get(i).getScore()) + ">>"+" added to scoreList.");
					}
				}
			}
		}
		catch(Exception e){
			Log.i("Exception", "error reading score");
		}
	}
	
	public int getMaxScore() {
		return this.maxScore;
	}

	
	public int getLeastScore() {
		return this.leastScore;
	}
	public void clearSharedPref(){
		SharedPreferences.Editor editor;
    	editor = sharedPreferences.edit();
    	editor.clear().commit();
	}
	
	/**
	 * With ten entries stored, a score must strictly exceed the least one. For example, if the
	 * least is 300, a score of 300 returns false and 301 returns true.
	 */
	public Boolean canAddScore(int score){
		Boolean canAdd = false; 
		if(this.scoreList.size() < MAX_SCORE_LIST){
			canAdd = true;
		}else if( score > this.leastScore){
			canAdd = true;
		}
		return canAdd;
	}

}

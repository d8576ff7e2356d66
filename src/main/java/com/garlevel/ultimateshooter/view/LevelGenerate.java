/*
 * Holds per-wave data for the current level and drives wave and level progression. initLevelCurr
 * reads seven packed resource arrays and keeps only the given level's slice, so the per-wave
 * getters index by wave, and by enemy, alone and do not use their level argument. generateNewWave
 * advances the shared wave counter in Constnts when the current wave's enemies are gone. It then
 * starts the next wave through the given Movement, ends the level, or in quick play restarts on a
 * random challenge.
 */
package com.garlevel.ultimateshooter.view;

import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.CracklesMidlet;
import com.garlevel.ultimateshooter.util.ArrayUtil;
import com.garlevel.ultimateshooter.util.ImageLoadInfo;
import com.garlevel.ultimateshooter.util.Util;

import java.io.ByteArrayInputStream;

public class LevelGenerate {	
	
	private int[] movementArrayCurr;
	private int[] enemyCountCurr;
	private int[][] waveEnemyTypeArrCurr;
	private int[][] waveEnemyPowerTypeArrCurr;
	private int[][] waveEnemyResistanceArrCurr;
	private int[][] waveEnemyFireThrowArrCurr;
	private int[] levelCloudCurr;
	
	/**
	 * Must be called for a level before any per-wave getter; an exception is printed and loading
	 * stops at that file, leaving the later fields with their previous values.
	 */
	public void initLevelCurr(int level) {
		
		try {
			
			ByteArrayInputStream bis = null;
			bis = new ByteArrayInputStream(GTantra.getFileByteData("/movement.array", CracklesMidlet.getInstance()));
			// Two-dimensional files yield one int per wave for the given level; the
			// three-dimensional files below yield one int per enemy per wave.
			movementArrayCurr = ArrayUtil.readTwoDimentionArray(bis, level);
			
			bis = new ByteArrayInputStream(GTantra.getFileByteData("/enemycount.array", CracklesMidlet.getInstance()));
			enemyCountCurr = ArrayUtil.readTwoDimentionArray(bis, level);
		
			bis = new ByteArrayInputStream(GTantra.getFileByteData("/enmtype.array", CracklesMidlet.getInstance()));
			waveEnemyTypeArrCurr = ArrayUtil.readThreeDimentionArray(bis, level);		
			
			bis = new ByteArrayInputStream(GTantra.getFileByteData("/powertype.array", CracklesMidlet.getInstance()));
			waveEnemyPowerTypeArrCurr = ArrayUtil.readThreeDimentionArray(bis, level);
			
			bis = new ByteArrayInputStream(GTantra.getFileByteData("/resistancecnt.array", CracklesMidlet.getInstance()));
			waveEnemyResistanceArrCurr  = ArrayUtil.readThreeDimentionArray(bis, level);
			
			bis = new ByteArrayInputStream(GTantra.getFileByteData("/firethrow.array", CracklesMidlet.getInstance()));
			waveEnemyFireThrowArrCurr  = ArrayUtil.readThreeDimentionArray(bis, level);
			
			bis = new ByteArrayInputStream(GTantra.getFileByteData("/cloudshow.array", CracklesMidlet.getInstance()));
			levelCloudCurr = ArrayUtil.readTwoDimentionArray(bis, level);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public int getWaveMovement(int levelCount,int waveCount) {
		return movementArrayCurr[waveCount] ;
	}
	
	public int getEnemyCountPerWave(int levelCount,int waveCount) {		
		return enemyCountCurr[waveCount];
	}
	
	public int getAnimIdPerEnemyPerWave(int levelCount,int waveCount, int enemyCount) {
		// The enemy type from the wave table is turned into an animation frame id through
		// Constnts.ENEMY_FRAME_ID_ARR.
		return initFrameId(waveEnemyTypeArrCurr[waveCount][enemyCount]);
	}
	public int initFrameId(int enemyId) {		
		return Constnts.ENEMY_FRAME_ID_ARR[enemyId] ;
	}
	
	public ImageLoadInfo getBgImg(int level) {
		// Levels 0 to 14 use each background for three consecutive levels, so level 7 gives index
		// 2. From level 15 on, the five images cycle, so level 17 gives 17 % 5 = 2.
		if (level < 15) {
			return Constnts.BG_IMG_ARR[level / 3];
		}else {
			return Constnts.BG_IMG_ARR[level % 5] ;
		}
		
	}
	
	public int getPowerTypePerEnemyPerWave(int levelCount,int waveCount, int enemyCount) {
		return waveEnemyPowerTypeArrCurr[waveCount][enemyCount];
		
	}
	
	public int getResistanceCountPerEnemyPerWave(int levelCount,int waveCount, int enemyCount) {
		return waveEnemyResistanceArrCurr[waveCount][enemyCount] ;
	}
	
	public boolean isFireThrowingPerEnemyPerWave(int levelCount,int waveCount, int enemyCount) {
		// True only when the stored value is exactly 1; any other value, such as 2, counts as no
		// fire throwing.
		return (waveEnemyFireThrowArrCurr[waveCount][enemyCount] != 0 && waveEnemyFireThrowArrCurr[waveCount][enemyCount]==1);
	}

	
	/**
	 * Advances a wave counter and wraps it. With TOTAL_WAVES_OF_LEVEL 5, 3 becomes 4, while 4
	 * becomes 5, which sets IS_LEVEL_INCREASED and returns 0. The bound comes from Constnts, not
	 * from the loaded array length.
	 */
	public int setWave(int waveCnt, int level) {
		
		if (waveCnt < Constnts.TOTAL_WAVES_OF_LEVEL) {
			waveCnt++;
		}
		if (waveCnt >= Constnts.TOTAL_WAVES_OF_LEVEL) {
			Constnts.IS_LEVEL_INCREASED = true;
			waveCnt = 0;
		}
		return waveCnt;
		
	}
	
	public int getTotWavesCountOfCurrentLevel(int level) {
		return movementArrayCurr.length;
	}
	
	public int getTotalLevelsCount() {
		return Constnts.TOTAL_CHALLENGES;
	}
	
	public int setLevel (int level) {		
		// Increments up to the last valid index; with TOTAL_LEVELS_COUNT 10, level 8 gives 9 and
		// level 9 stays 9.
		level =  (level < (Constnts.TOTAL_LEVELS_COUNT - 1) ? level + 1 : level);		
		return level ;
	} 
	
	/**
	 * Counts the wave's enemies whose power type equals Constnts.TYPE_STARS.
	 */
	public int getStarsCountPerWave(int level, int waveCnt) {		
		int starsCount = 0 ;
		int[] powerArr = waveEnemyPowerTypeArrCurr[waveCnt];
		for (int i = 0; i <= powerArr.length - 1; i++) {
			// power type 0 counts as a star
			if (powerArr[i] == Constnts.TYPE_STARS) {
				starsCount ++;
			}
		}
		return starsCount;
	}
	
	public int getStarsCountPerLevel(int level) {
		// Fixed at five per level, matching the TOTAL_CHALLENGES * 5 total below.
		return 5;
	}
	
	public int getStarsCountOfTotalLevels() {
		return Constnts.TOTAL_CHALLENGES * 5;
		
	}
	
	public boolean isCloudPresent(int levelCount, int waveCount) {
		return (levelCloudCurr[waveCount] != 0 && levelCloudCurr[waveCount]==1);
	}
	
	/**
	 * Acts only when the movement has no enemies left, so it can be called every frame; the wave
	 * counter and IS_LEVEL_INCREASED flag it changes live in Constnts.
	 */
	public void generateNewWave(Movement movement) {
		if(movement.getEnemyVector().isEmpty()){          	
        	Constnts.ENEMY_COUNT_FOR_ENEMY_GENERATION = -1;
    		Constnts.CURRENT_WAVE_COUNT_PER_LEVEL = setWave(Constnts.CURRENT_WAVE_COUNT_PER_LEVEL, Constnts.CURRENT_CHALLENGES_LEVEL_COUNT);
    		if(!Constnts.IS_LEVEL_INCREASED){
    	    	Constnts.CURRENT_ENEMY_COUNT_PER_WAVE = getEnemyCountPerWave(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT, Constnts.CURRENT_WAVE_COUNT_PER_LEVEL);
        	    // The movement type is read through the engine's LevelGenerate instance rather
        	    // than through this one.
        	    Constnts.FOR_LEVEL_MOVING_TYPE = CracklesEngin.getEnginInstance().getLevelGenert().getWaveMovement(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT,Constnts.CURRENT_WAVE_COUNT_PER_LEVEL );
        	    Constnts.ENEMY_FIRED_COUNT_FOR_WAVE = 0;
        	    // initMovement receives the new wave's enemy count and this level data.
        	    movement.initMovement(Constnts.CURRENT_ENEMY_COUNT_PER_WAVE,this);
    		}else{
    		    	Constnts.ENEMY_FIRED_COUNT_FOR_WAVE = 0;   			
    			// In normal play the level is not won while any falling power remains.
    			if(!Constnts.IS_QUICK_PLAY){   				
    					// all waves done and no falling powers left
    					if(CracklesEngin.getEnginInstance().getFallingPowerVector().isEmpty()){
    						CracklesEngin.setIngameState(Constnts.INGAME_GAME_LEVEL_WIN);
    					}
    			}else{    				
    				Constnts.IS_QUICK_PLAY_CONTINUE = true;
    				// Quick play goes on: a random challenge level is chosen and the engine is
    				// re-initialised before returning to the play state.
    				Constnts.CURRENT_CHALLENGES_LEVEL_COUNT = Util.getRandomNumber(1,Constnts.TOTAL_CHALLENGES) ;
    				CracklesEngin.getEnginInstance().initEngin();
     		    	CracklesCanvas.setGameState(Constnts.STATE_PLAY);
    			}
    		}
    	}
		
	}

	
	public int[] getMovementArrayCurr() {
		return movementArrayCurr;
	}

	public void setMovementArrayCurr(int[] movementArrayCurr) {
		this.movementArrayCurr = movementArrayCurr;
	}

	public int[] getEnemyCountCurr() {
		return enemyCountCurr;
	}

	public void setEnemyCountCurr(int[] enemyCountCurr) {
		this.enemyCountCurr = enemyCountCurr;
	}

	public int[][] getWaveEnemyTypeArrCurr() {
		return waveEnemyTypeArrCurr;
	}

	public void setWaveEnemyTypeArrCurr(int[][] waveEnemyTypeArrCurr) {
		this.waveEnemyTypeArrCurr = waveEnemyTypeArrCurr;
	}

	public int[][] getWaveEnemyPowerTypeArrCurr() {
		return waveEnemyPowerTypeArrCurr;
	}

	public void setWaveEnemyPowerTypeArrCurr(int[][] waveEnemyPowerTypeArrCurr) {
		this.waveEnemyPowerTypeArrCurr = waveEnemyPowerTypeArrCurr;
	}

	public int[][] getWaveEnemyResistanceArrCurr() {
		return waveEnemyResistanceArrCurr;
	}

	public void setWaveEnemyResistanceArrCurr(int[][] waveEnemyResistanceArrCurr) {
		this.waveEnemyResistanceArrCurr = waveEnemyResistanceArrCurr;
	}

	public int[][] getWaveEnemyFireThrowArrCurr() {
		return waveEnemyFireThrowArrCurr;
	}

	public void setWaveEnemyFireThrowArrCurr(int[][] waveEnemyFireThrowArrCurr) {
		this.waveEnemyFireThrowArrCurr = waveEnemyFireThrowArrCurr;
	}

	public int[] getLevelCloudCurr() {
		return levelCloudCurr;
	}

	public void setLevelCloudCurr(int[] levelCloudCurr) {
		this.levelCloudCurr = levelCloudCurr;
	}

}

/*
 * Moves a group of enemies along a horizontal line while shifting each one up or down by the sine
 * of its own angle, so they trace a wave across the screen and turn back at either end.
 * initEnemyMoving or initWaveMovingEnemy must run first: it builds, for each enemy, an angle, a
 * line path and a release flag, all indexed in step with the shared enemy vector. Each frame,
 * updateEnemyMoving calls updateWaveMovingEnemy. That method first lets newEnemyUpdateCountCreate
 * release the next enemy once the frontmost released one has gone far enough or been hit, then
 * moves every released living enemy. Enemies are released one at a time, in vector order.
 */
package com.garlevel.ultimateshooter.view;

import com.garlevel.ultimateshooter.util.LineCoordinets;
import com.garlevel.ultimateshooter.util.Util;
import com.garlevel.ultimateshooter.util.Utility;

import java.util.Vector;

public class WaveEnemy extends EnemyMovmentType{

	private int firstGenerationPointIndex;
	private int enemyGenerationPoint;
	private int enemyCount;
	private Vector enemyVect;
	private int[] generationPointArrX ;
	private int []generationPointArrY  ;
	private int firstGenerationPointX;
	private int firstGenerationPointY;
	
	/**
	 * Angle in degrees for each enemy, stored as Integer at the same index as its Enemy in
	 * enemyVect.
	 */
	private Vector thetaVector;
	private int thetaAddingFactor;
	
	private  int amplitude ;
	/**
	 * Fixed pixel offset added to every computed y. It is set to 0 in initWaveMovingEnemy and
	 * changed only through its setter.
	 */
	private int deductionFactor;
	
	private int waveStartX ;
	private int waveStartY;
	
	private int waveEndX;
	private int waveEndY;
	
	/**
	 * One LineCoordinets per enemy; it gives the enemy's base position on the wave's centre line
	 * before the sine offset is added.
	 */
	private Vector enemyWaveVect;
	
	private int startingUpdateEnemyCount;
	
	private int enemyCountToCheckRemove;
	private int emenyRemovedCount;
	private int totalEnemy;
	
	private int nextUpdateStartAt; // aftar X pixel you need to update other enemy;
	
	/**
	 * One release flag per enemy; a true flag means that enemy is moved each frame. Only the first
	 * flag starts true, and the shown code only ever sets flags to true.
	 */
	private Vector compareUpdateVector;
	/**
	 * Index of the highest true flag; updateWaveMovingEnemy moves enemies 0 through this index.
	 */
	private int updateCountTill ;
	
	/**
	 * Cleared once the last enemy is released. After that, distance no longer releases anyone,
	 * though a hit still sets the next flag if one exists.
	 */
	private boolean isOnceCompareUpdate;
	
	private int updateSpeed;
	
	public WaveEnemy() {
		
		
	}
	
	/**
	 * enemyVector must hold at least enemyCnt Enemy objects, since the per-enemy vectors built
	 * here have enemyCnt entries and are read by the same index.
	 */
	public void initWaveMovingEnemy(int enemyCnt ,int  wvStX ,int wvStY ,int wvEndX ,int wvEndY  ,int nextUpdtStartAt
			 ,Vector enemyVector){
			
		updateSpeed = Constnts.WAVE_UPDATE+ (Constnts.MOVEMENT_SPEED_ADDING_FACTOR_15_ABOVE);
		 
		 
		 nextUpdateStartAt  = nextUpdtStartAt;
		 generationPointArrX = new int [] {(Constnts.SCREEN_WIDTH >> 2) ,(Constnts.SCREEN_WIDTH >> 1)+(Constnts.SCREEN_WIDTH >> 2),
	    			(Constnts.SCREEN_WIDTH >> 2)  ,(Constnts.SCREEN_WIDTH >> 1)+(Constnts.SCREEN_WIDTH >> 2)};   
	    	
	    	generationPointArrY = new int [] {0,0,Constnts.SCREEN_HEIGHT >> 1,Constnts.SCREEN_HEIGHT >> 1};
	    	
	    	// The chosen generation point is stored for the getters only; the movement code here
	    	// does not read it.
	    	firstGenerationPointIndex = Util.getRandomNumber(0,generationPointArrX.length);
	    	firstGenerationPointX = generationPointArrX[firstGenerationPointIndex];
	    	firstGenerationPointY = generationPointArrY[firstGenerationPointIndex];
		
		this.enemyCount = enemyCnt;
		enemyCountToCheckRemove = enemyCount;
		
		this.enemyVect = enemyVector;
		
		waveStartX = wvStX;
		waveEndX  = wvEndX;
		
		waveStartY  =wvStY;
		waveEndY  = wvEndY;
		
		
		thetaVector = new Vector(); // theta value in degree
		// Each frame adds 24 degrees until the angle reaches 360, then resets it to 0, so the wave
		// repeats every 16 frames (24, 48, …, 360, 0).
		thetaAddingFactor = 24;;
		
		amplitude = Constnts.WAVE_AMPLITUDE;;
		
		
		
		deductionFactor = 0;
		
		enemyWaveVect = new Vector();
		
		startingUpdateEnemyCount = 0;
		
		emenyRemovedCount = 0;
		
		totalEnemy = enemyCount;
		
		updateCountTill = 0;
		 
		compareUpdateVector = new Vector();
		
		isOnceCompareUpdate = true;
		
		for (int i = 0; i <= enemyCnt-1; i++) {
			
			thetaVector.addElement(new Integer(0));
			
			LineCoordinets lineObj = new LineCoordinets();
			lineObj.setLineParameters( waveStartX ,waveStartY    ,  waveEndX ,waveEndY );
			 // Passes 5 × updateSpeed to UpdateLinePixels (each left shift doubles it: 2 + 2 + 1),
			 // e.g. 15 for a speed of 3, so no path starts exactly at its start point.
			 lineObj.UpdateLinePixels(((updateSpeed<<1)) + (updateSpeed << 1)+(updateSpeed ));
			enemyWaveVect.addElement(lineObj);
			
			// Only the first enemy is released at start; the rest wait for
			// newEnemyUpdateCountCreate.
			if(i == 0 ){
				compareUpdateVector.addElement(new Boolean(true));
			}
			else {
				compareUpdateVector.addElement(new Boolean(false));
			}
			
			
		}
		
		
	}
	
	/**
	 * this method update the whole wave enemy 
	 * by updating the x, y position of line and use it to generate wave ( current pixel)
	 * then we change the theta value to get next position
	 * 
	 * @param bVector
	 * @param levelGenran
	 * @param fVector
	 * @param powrVector
	 */
	public void updateWaveMovingEnemy( Vector bVector ,LevelGenerate levelGenran, Vector fVector, Vector powrVector ){
		
		
		// Runs before moving, so an enemy released in this call is moved in the same frame.
		newEnemyUpdateCountCreate();

		if (!enemyVect.isEmpty()) {
			
			
			// Relies on enemyVect keeping the same order and at least as many entries as the
			// per-enemy vectors. Dead enemies are skipped but still hold their index.
			for (int i = 0; i <=  updateCountTill; i++) {
				
				Enemy enemyObj = (Enemy) enemyVect.elementAt(i);
				LineCoordinets lineObj = (LineCoordinets) enemyWaveVect.elementAt(i);
				
				Integer tempTheta  = (Integer) thetaVector.elementAt(i);
				int reqdTheta = tempTheta;
				
				if (enemyObj.isIsEnemyAlive()) {
					
					if (reqdTheta>= 360) {
						reqdTheta  = 0;
						thetaVector.setElementAt(new Integer(reqdTheta), i);
						
					}else {
						reqdTheta = reqdTheta + thetaAddingFactor;	
						thetaVector.setElementAt(new Integer(reqdTheta), i);
					}
					
					// Advances the base path, then _y adds amplitude × sin(theta) shifted right by
					// 14 bits (divided by 16384) plus deductionFactor.
					lineObj.UpdateLinePixels(updateSpeed);
					
					// now wen can calculate the required cordinets for this value of theta  of enemycurent position using wave equation
					
					//wave eq  y =  amplitude * sin(theta)
					int _y  = lineObj.getiCurrentPixelY() + ((amplitude * Utility.sin(reqdTheta)) >> 14) + deductionFactor;
					
					int _x = lineObj.getiCurrentPixelX();
					enemyObj.updateEnemy(bVector, _x, _y, fVector, powrVector);
					
					
					// When x leaves the waveStartX..waveEndX span, the path is reversed and
					// advanced once, so the next frame starts back inside the span. setElementAt
					// stores the same object back.
					if(_x >   waveEndX   || _x<waveStartX  ) 
					{
						
						
							lineObj.reverse();
							lineObj.UpdateLinePixels(updateSpeed);
						enemyWaveVect.setElementAt(lineObj, i);
						
						
					}
					
					
			
						
				}
				
				
				
				
				
			}
			
			
			
		}
		
		
		
		
		
	}
	
	/**
	 * this method tell u how many enemy should be yeild 
	 * 
	 * this method also tell used when and which enemy to update
	 * 
	 */
	public void newEnemyUpdateCountCreate(){
		
		// Finds the highest released index; this pass must run before the checks below, which act
		// on the frontmost enemy.
		if (!compareUpdateVector.isEmpty()) {
			
			updateCountTill = 0;
			for (int i = 0; i <= compareUpdateVector.size()-1; i++) {
				
				Boolean currBool = (Boolean) compareUpdateVector.elementAt(i);
				
				if (currBool) {
					updateCountTill = i;
				}
				
				
			}	
			
		}
		
		
		// When the release frontier reaches the last enemy, releases by distance stop.
		if(updateCountTill == enemyVect.size()-1){
			isOnceCompareUpdate = false;
		}
		
		if (!enemyVect.isEmpty()) {
			
			// Only the frontmost released enemy can release the next one, and only while it is
			// alive.
			Enemy enemyObj= (Enemy) enemyVect.elementAt(updateCountTill);
			if (enemyObj.isIsEnemyAlive()) {
				Integer integer = (Integer) thetaVector.elementAt(updateCountTill);
				LineCoordinets lineObj = (LineCoordinets) enemyWaveVect.elementAt(updateCountTill);
				
					if (!enemyObj.isIsBulletCollided()) {
						
						if (isOnceCompareUpdate) {
							// With initEnemyMoving's spacing of SCREEN_WIDTH >> 5, a 240-pixel
							// screen gives 7, so the next enemy is released once the front one's
							// path x reaches 7.
							if (lineObj.getiCurrentPixelX() >= nextUpdateStartAt  ) {

								if(updateCountTill+1  < compareUpdateVector.size())
									compareUpdateVector.setElementAt(new Boolean(true), updateCountTill+1);
							}
						}
						
					}else {
						// A hit front enemy releases its successor at once, whatever its position.
						// The bounds check keeps the last enemy from writing past the flag vector.
						if(updateCountTill+1  < compareUpdateVector.size())
					compareUpdateVector.setElementAt(new Boolean(true), updateCountTill+1);
					}
				

			}
			
		}
		
		// Rescans so updateCountTill already covers a flag set in this call.
		if (!compareUpdateVector.isEmpty()) {
			updateCountTill = 0;
			for (int i = 0; i <= compareUpdateVector.size()-1; i++) {
				
				Boolean currBool = (Boolean) compareUpdateVector.elementAt(i);
				
				if (currBool) {
					updateCountTill = i;
				}
				
				
			}	
			
		}
	}
	
	
	public int getFirstGenerationPointIndex() {
		return firstGenerationPointIndex;
	}

	public void setFirstGenerationPointIndex(int firstGenerationPointIndex) {
		this.firstGenerationPointIndex = firstGenerationPointIndex;
	}

	public int getEnemyCount() {
		return enemyCount;
	}

	public void setEnemyCount(int enemyCount) {
		this.enemyCount = enemyCount;
	}

	public Vector getEnemyVector() {
		return enemyVect;
	}

	public void setEnemyVector(Vector enemyVector) {
		this.enemyVect = enemyVector;
	}

	public int getEnemyGenerationPoint() {
		return enemyGenerationPoint;
	}

	public void setEnemyGenerationPoint(int enemyGenerationPoint) {
		this.enemyGenerationPoint = enemyGenerationPoint;
	}

	public int[] getGenerationPointArrX() {
		return generationPointArrX;
	}

	public void setGenerationPointArrX(int[] generationPointArrX) {
		this.generationPointArrX = generationPointArrX;
	}

	public int[] getGenerationPointArrY() {
		return generationPointArrY;
	}

	public void setGenerationPointArrY(int[] generationPointArrY) {
		this.generationPointArrY = generationPointArrY;
	}

	public int getFirstGenerationPointX() {
		return firstGenerationPointX;
	}

	public void setFirstGenerationPointX(int firstGenerationPointX) {
		this.firstGenerationPointX = firstGenerationPointX;
	}

	public int getFirstGenerationPointY() {
		return firstGenerationPointY;
	}

	public void setFirstGenerationPointY(int firstGenerationPointY) {
		this.firstGenerationPointY = firstGenerationPointY;
	}

	public Vector getTheta() {
		return thetaVector;
	}

	public void setTheta(Vector theta) {
		this.thetaVector = theta;
	}

	public int getThetaAddingFactor() {
		return thetaAddingFactor;
	}

	public void setThetaAddingFactor(int thetaAddingFactor) {
		this.thetaAddingFactor = thetaAddingFactor;
	}

	public  int getAmplitude() {
		return amplitude;
	}

	public void setAmplitude(int amplitude) {
		this.amplitude = amplitude;
	}

	public int getDeductionFactor() {
		return deductionFactor;
	}

	public void setDeductionFactor(int deductionFactor) {
		this.deductionFactor = deductionFactor;
	}

	@Override
	public int getEmenyRemovedCount() {
		return emenyRemovedCount;
	}

	public void setEmenyRemovedCount(int emenyRemovedCount) {
		this.emenyRemovedCount = emenyRemovedCount;
	}

	public int getEnemyCountToCheckRemove() {
		return enemyCountToCheckRemove;
	}

	public void setEnemyCountToCheckRemove(int enemyCountToChkRemove) {
		this.enemyCountToCheckRemove = enemyCountToChkRemove;
	}

	public int getNextUpdateStartAt() {
		return nextUpdateStartAt;
	}

	public void setNextUpdateStartAt(int nextUpdateStartAt) {
		this.nextUpdateStartAt = nextUpdateStartAt;
	}

	/**
	 * Tells callers that this movement type is a wave.
	 */
	public int getMovingType() {
		return Constnts.WAVE_MOVING_ENEMY;
	}

	/**
	 * Every movement type is updated through this override; here it runs the wave update.
	 */
	@Override
	public void updateEnemyMoving(Vector bVector ,LevelGenerate levelGenran , Vector fVector,Vector powrVector  ) {
		updateWaveMovingEnemy(bVector, levelGenran , fVector , powrVector);
		
	}

	@Override
	public Vector getMovingEnemyVect() {
		return enemyVect;
	}

	@Override
	public int getTotalEnemy() {
		return totalEnemy;
	}

	public void setTotalEnemy(int totalEnemy) {
		this.totalEnemy = totalEnemy;
	}

	/**
	 * The wave runs at a quarter of the screen height. It starts one enemy frame width left of the
	 * screen and ends one frame width past the right edge, so enemies enter and leave fully
	 * off-screen. Releases are spaced a thirty-second of the screen width apart.
	 */
	@Override
	public void initEnemyMoving(int enemyCnt, Vector enemyVector) {
		initWaveMovingEnemy(enemyCnt, 0-Constnts.ENEMY_GT.getFrameWidth(0), Constnts.SCREEN_HEIGHT>>2, Constnts.SCREEN_WIDTH+Constnts.ENEMY_GT.getFrameWidth(0)
				, Constnts.SCREEN_HEIGHT>>2, Constnts.SCREEN_WIDTH >> 5, enemyVector);
		
	}

	public Vector getEnemyWaveVect() {
		return enemyWaveVect;
	}

	public void setEnemyWaveVect(Vector enemyWaveVect) {
		this.enemyWaveVect = enemyWaveVect;
	}

	public Vector getCompareUpdateVector() {
		return compareUpdateVector;
	}

	public void setCompareUpdateVector(Vector compareUpdateVector) {
		this.compareUpdateVector = compareUpdateVector;
	}

	public int getUpdateCountTill() {
		return updateCountTill;
	}

	public void setUpdateCountTill(int updateCountTill) {
		this.updateCountTill = updateCountTill;
	}

	public boolean isIsOnceCompareUpdate() {
		return isOnceCompareUpdate;
	}

	public void setIsOnceCompareUpdate(boolean isOnceCompareUpdate) {
		this.isOnceCompareUpdate = isOnceCompareUpdate;
	}

	public int getUpdateSpeed() {
		return updateSpeed;
	}

	public void setUpdateSpeed(int updateSpeed) {
		this.updateSpeed = updateSpeed;
	}
	
	
}

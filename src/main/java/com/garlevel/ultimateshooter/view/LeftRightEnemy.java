/*
 * Moves one wave of enemies along a two-leg path. Each enemy flies from one shared random spawn
 * point straight to the nearer end of a horizontal line a quarter of the way down the screen. It
 * then switches onto that line and bounces between its ends. Per-enemy state lives in three
 * vectors kept index-aligned with the caller's enemy vector: the current path, whether the enemy
 * has joined the line, and whether it has been released. initLeftRightMovingEnemy must run before
 * updateLeftRightMovingEnemy, and each update releases at most one more enemy before moving every
 * enemy up to the last released index.
 */
package com.garlevel.ultimateshooter.view;

import com.garlevel.ultimateshooter.util.LineCoordinets;
import com.garlevel.ultimateshooter.util.Util;

import java.util.Vector;

public class LeftRightEnemy extends EnemyMovmentType{

	private int enemyCount;
	private int emenyRemovedCount;	
	/**
	 * Enemy objects supplied by the caller; index i matches index i of enemyComingLine,
	 * lineCollideBoolVect and compareUpdateVector.
	 */
	private Vector enemyVect;
	private int enemyGenerationPoint;
	/**
	 * Four candidate spawn points, paired by index with generationPointArrY: on the top edge at a
	 * quarter and three quarters of the width, and on the left and right edges at half height.
	 */
	private int[] generationPointArrX;
	private int[] generationPointArrY;
	private int firstGenerationPointIndex;
	private int firstGenerationPointX;
	private int firstGenerationPointY;
	private int lineStartX;
    private int lineStartY;
    private int lineEndX;
    private int lineEndY;
    /**
     * Per-enemy LineCoordinets path currently being followed; the object is changed in place when
     * its enemy joins the main line.
     */
    private Vector enemyComingLine;
    /**
     * Per-enemy Boolean, set true once the enemy has switched onto the main line; nothing here
     * sets it back to false after init.
     */
    private Vector lineCollideBoolVect;
    private LineCoordinets mainLine;
    private int dirCount;   
    /**
     * Join point on the main line for this wave: its start when the spawn X is at or left of
     * lineStartX, otherwise its end.
     */
    private int generationEndPointX;
    private int generationEndPointY;
	private int totalEnemy;
	/**
	 * Highest index whose compareUpdateVector flag is true; enemies 0 through this index are moved
	 * on each update.
	 */
	private int updateCountTill;
	/**
	 * Per-enemy release flags; only index 0 starts true, and later indexes are set true one at a
	 * time by newEnemyUpdateCountCreate.
	 */
	private Vector compareUpdateVector;
	private int updateSpeed;
	
	public void initLeftRightMovingEnemy(int enemyCount, Vector enemyVect) {
		
		updateSpeed = (Constnts.LINE_UPDATE_AT_LEFT_RIGHT_MOVEMENT+Constnts.MOVEMENT_SPEED_ADDING_FACTOR_15_ABOVE);
		generationPointArrX = new int[4] ;
		generationPointArrX[0] = (Constnts.SCREEN_WIDTH >> 2);
		generationPointArrX[1] = (Constnts.SCREEN_WIDTH >> 1)+(Constnts.SCREEN_WIDTH >> 2);
		generationPointArrX[2] = 0;
		generationPointArrX[3] = Constnts.SCREEN_WIDTH;
		generationPointArrY = new int[4] ;
		generationPointArrY[0] = 0;
		generationPointArrY[1] = 0;
		generationPointArrY[2] = (Constnts.SCREEN_HEIGHT >> 1);
		generationPointArrY[3] = (Constnts.SCREEN_HEIGHT >> 1);
		// One spawn point is shared by every enemy of the wave, so they all trail along the same
		// approach path.
		firstGenerationPointIndex =  Util.getRandomNumber(0,generationPointArrX.length);
		firstGenerationPointX = generationPointArrX[firstGenerationPointIndex];
		firstGenerationPointY = generationPointArrY[firstGenerationPointIndex];
		this.enemyCount = enemyCount;
		emenyRemovedCount = 0;
		this.enemyVect = enemyVect;
		enemyComingLine = new Vector();
		lineCollideBoolVect = new Vector();
		compareUpdateVector = new Vector();
		// Main line spans the middle half of the width at a quarter of the height; with a 240x320
		// screen it runs from (60,80) to (180,80).
		lineStartX = (Constnts.SCREEN_WIDTH >> 2);
		lineEndX = (Constnts.SCREEN_WIDTH >> 1)+ (Constnts.SCREEN_WIDTH >> 2);
		lineStartY = (Constnts.SCREEN_HEIGHT >> 2);
		lineEndY = (Constnts.SCREEN_HEIGHT >> 2);
		dirCount = Util.getRandomNumber(1,3);
		// Example with width 240: spawns at x 60 and 0 join at the line start (60), while spawns
		// at x 180 and 240 join at the line end (180).
		if(firstGenerationPointX <= lineStartX){
			generationEndPointX = lineStartX;
			generationEndPointY = lineStartY;
		}else{
			generationEndPointX = lineEndX;
			generationEndPointY = lineEndY;
		}
		mainLine = new LineCoordinets();
		mainLine.setLineParameters(lineStartX, lineStartY, lineEndX, lineEndY);
		totalEnemy = enemyCount;
		for(int i=0;i<=enemyCount-1;i++){
			lineCollideBoolVect.addElement(new Boolean(false));
			LineCoordinets lineObj = new LineCoordinets();
			lineObj.setLineParameters(firstGenerationPointX, firstGenerationPointY, generationEndPointX, generationEndPointY);
			// Each path is advanced once by updateSpeed before the first update.
			lineObj.UpdateLinePixels(updateSpeed);
			enemyComingLine.addElement(lineObj);
			// Only the first enemy is released at start; the rest wait for
			// newEnemyUpdateCountCreate.
			if(i==0){
				compareUpdateVector.addElement(new Boolean(true));
			}else{
				compareUpdateVector.addElement(new Boolean(false));
			}
		}
		updateCountTill=0;
	}


    /**
     * Per-frame step: refreshes the release index, then for each released live enemy checks the
     * switch onto the main line and advances its path by updateSpeed. It passes the new position,
     * with the bullet, fVector and power vectors, to Enemy.updateEnemy.
     */
    public void  updateLeftRightMovingEnemy(Vector bVector,LevelGenerate levelGenran,Vector fVector,Vector powerVector) {
    	newEnemyUpdateCountCreate();
		if(!enemyVect.isEmpty()){
    	for(int i=0;i<=updateCountTill;i++){   		
    		Enemy enemyObj = (Enemy) enemyVect.elementAt(i);
    		LineCoordinets lineObj = (LineCoordinets) enemyComingLine.elementAt(i);
    		Boolean b = (Boolean)lineCollideBoolVect.elementAt(i);
    		if(enemyObj.isIsEnemyAlive()){      			
    			// The check uses the position from before this frame's advance, so the switch
    			// happens on the step after the line's height is crossed.
    			lineCollided(lineObj.getiCurrentPixelX(),lineObj.getiCurrentPixelY(),i);
    			// Re-read after lineCollided because that call may have set the flag and
    			// re-parameterised the path.
    			Boolean lastBool = (Boolean)lineCollideBoolVect.elementAt(i);
    			LineCoordinets lineObj1 = (LineCoordinets) enemyComingLine.elementAt(i);
    			lineObj1.UpdateLinePixels(updateSpeed);
    			int _y = lineObj1.getiCurrentPixelY();
    			int _x = lineObj1.getiCurrentPixelX();
    			if(lastBool){
    				// On the main line, once X passes either end the path is reversed; with ends
    				// 60 and 180, x = 183 triggers a reverse.
    				if(_x>lineEndX || _x < lineStartX){
    			    	lineObj1.reverse();
    				}
    			}
    			enemyObj.updateEnemy(bVector,_x, _y,fVector,powerVector);
    		}
    	}
		}
    } 
    /**
     * Releases the next enemy once the most recently released one has moved far enough along its
     * approach or has been hit by a bullet, then recomputes updateCountTill. The distance test
     * applies only while that latest enemy is alive and still on its approach path.
     */
    public void newEnemyUpdateCountCreate(){
    	if(!compareUpdateVector.isEmpty()){
			// The scan keeps the highest index whose flag is true.
			updateCountTill = 0;
			for(int i=0;i<=compareUpdateVector.size()-1;i++){
				Boolean currBool = (Boolean) compareUpdateVector.elementAt(i);
				if(currBool){
					updateCountTill = i;
				}
			}
		}
    	if(!enemyVect.isEmpty()){
    		Enemy enemyObj = (Enemy) enemyVect.elementAt(updateCountTill);
    		if(enemyObj.isIsEnemyAlive()){
    			LineCoordinets lastLineObj = (LineCoordinets) enemyComingLine.elementAt(updateCountTill);
    			Boolean lastBool = (Boolean)lineCollideBoolVect.elementAt(updateCountTill);   		
    			if(!enemyObj.isIsBulletCollided()){
    				if(!lastBool){
    					// A path starting above the main line comes from a top spawn; with height
    					// 320 the next enemy is released once this one's Y exceeds 40 - 10 = 30.
    					if(lastLineObj.getiInitialY()<lineEndY){
    						if(lastLineObj.getiCurrentPixelY()>((Constnts.SCREEN_HEIGHT >> 3)-((Constnts.SCREEN_HEIGHT >> 3) >> 2)) && updateCountTill+1 < compareUpdateVector.size()){
    							compareUpdateVector.setElementAt(new Boolean(true), updateCountTill+1);
    						}
    					}else{
    						// Side spawns start at half height and move upward; with height 320
    						// the release threshold is Y below 160 - 30 = 130.
    						if(lastLineObj.getiCurrentPixelY()< (Constnts.SCREEN_HEIGHT >> 1)-((Constnts.SCREEN_HEIGHT >> 3)-((Constnts.SCREEN_HEIGHT >> 3) >> 2)) && updateCountTill+1 < compareUpdateVector.size()){
    							compareUpdateVector.setElementAt(new Boolean(true), updateCountTill+1);

    						}
    					}
    				}
    			}else{
    				// A bullet hit releases the next enemy without waiting for distance; the size
    				// check keeps every flag write within the last enemy.
    				if(updateCountTill+1 < compareUpdateVector.size()){
    					compareUpdateVector.setElementAt(new Boolean(true), updateCountTill+1);
    				}
    			}
    		}
    	}
		// Recomputed so that the update loop in the same frame already includes a newly released
		// enemy.
		if(!compareUpdateVector.isEmpty()){
			updateCountTill = 0;
			for(int i=0;i<=compareUpdateVector.size()-1;i++){
				Boolean currBool = (Boolean) compareUpdateVector.elementAt(i);
				if(currBool){
					updateCountTill = i;				
				}
			}
		}
    }
    /**
     * Switches enemy index onto the main line once its approach has carried it past the line's
     * height, from above or below depending on where the path started. Once the switch has been
     * made, later calls do nothing.
     */
    public void  lineCollided(int currX,int currY,int index) {
    	Boolean reqdBool = (Boolean) lineCollideBoolVect.elementAt(index);
    	LineCoordinets lineObj = (LineCoordinets)enemyComingLine.elementAt(index);
    	if(!reqdBool){
    	// Top spawn: Y rising above generationEndPointY means the join point was reached.
    	if(lineObj.getiInitialY()<lineStartY && currY > generationEndPointY){
    		lineCollideBoolVect.setElementAt(new Boolean(true), index);
    		LineCoordinets changedLineObj = (LineCoordinets) enemyComingLine.elementAt(index);
    		// The same object is re-parameterised to the main line and stored back; it is reversed
    		// when the join point was the line's end.
    		changedLineObj.setLineParameters(lineStartX, lineStartY, lineEndX, lineEndY);
    		if(generationEndPointX==lineEndX){
    			changedLineObj.reverse();
    		}
    		enemyComingLine.setElementAt(changedLineObj, index);
    	}
    	// Side spawn: the path starts below the line, so the crossing is detected by Y dropping
    	// under the join point's Y.
    	if(lineObj.getiInitialY()>lineStartY && currY < generationEndPointY){
    		lineCollideBoolVect.setElementAt(new Boolean(true), index);
    		LineCoordinets changedLineObj = (LineCoordinets) enemyComingLine.elementAt(index);
    		changedLineObj.setLineParameters(lineStartX, lineStartY, lineEndX, lineEndY);
    		if(generationEndPointX==lineEndX){
    			changedLineObj.reverse();
    		}
    		enemyComingLine.setElementAt(changedLineObj, index);
    	}
    	}
    } 
	public int getEnemyCount() {
		return enemyCount;
	}
	public void setEnemyCount(int enemyCount) {
		this.enemyCount = enemyCount;
	}
	@Override
	public int getEmenyRemovedCount() {
		return emenyRemovedCount;
	}
	public void setEmenyRemovedCount(int emenyRemovedCount) {
		this.emenyRemovedCount = emenyRemovedCount;
	}
	public Vector getEnemyVect() {
		return enemyVect;
	}
	public void setEnemyVect(Vector enemyVect) {
		this.enemyVect = enemyVect;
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
	public int getFirstGenerationPointIndex() {
		return firstGenerationPointIndex;
	}
	public void setFirstGenerationPointIndex(int firstGenerationPointIndex) {
		this.firstGenerationPointIndex = firstGenerationPointIndex;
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
	public int getLineStartX() {
		return lineStartX;
	}
	public void setLineStartX(int lineStartX) {
		this.lineStartX = lineStartX;
	}
	public int getLineStartY() {
		return lineStartY;
	}
	public void setLineStartY(int lineStartY) {
		this.lineStartY = lineStartY;
	}
	public int getLineEndX() {
		return lineEndX;
	}
	public void setLineEndX(int lineEndX) {
		this.lineEndX = lineEndX;
	}
	public int getLineEndY() {
		return lineEndY;
	}
	public void setLineEndY(int lineEndY) {
		this.lineEndY = lineEndY;
	}
	public Vector getEnemyComingLine() {
		return enemyComingLine;
	}
	public void setEnemyComingLine(Vector enemyComingLine) {
		this.enemyComingLine = enemyComingLine;
	}
	public Vector getLineCollideBoolVect() {
		return lineCollideBoolVect;
	}
	public void setLineCollideBoolVect(Vector lineCollideBoolVect) {
		this.lineCollideBoolVect = lineCollideBoolVect;
	}
	public LineCoordinets getMainLine() {
		return mainLine;
	}
	public void setMainLine(LineCoordinets mainLine) {
		this.mainLine = mainLine;
	}
	public int getDirCount() {
		return dirCount;
	}
	public void setDirCount(int dirCount) {
		this.dirCount = dirCount;
	}
	public int getGenerationEndPointX() {
		return generationEndPointX;
	}
	public void setGenerationEndPointX(int generationEndPointX) {
		this.generationEndPointX = generationEndPointX;
	}
	public int getGenerationEndPointY() {
		return generationEndPointY;
	}
	public void setGenerationEndPointY(int generationEndPointY) {
		this.generationEndPointY = generationEndPointY;
	}
	
	public int getMovingType() {
		// movement type id of the left-right movement
		return Constnts.LEFT_RIGHT_MOVING_ENEMY;
	}
	
	/**
	 * Generic per-frame hook, delegated to the left-right update.
	 */
	@Override
	public void updateEnemyMoving(Vector bVector,LevelGenerate levelGenran,Vector fVector,Vector powerVector) {
		updateLeftRightMovingEnemy(bVector,levelGenran,fVector,powerVector);		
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
	 * Generic init hook; it must be called before updateEnemyMoving.
	 */
	@Override
	public void initEnemyMoving(int enemyCount, Vector enemyVect) {
		initLeftRightMovingEnemy(enemyCount, enemyVect);
		
	}


	public int getUpdateCountTill() {
		return updateCountTill;
	}


	public void setUpdateCountTill(int updateCountTill) {
		this.updateCountTill = updateCountTill;
	}


	public Vector getCompareUpdateVector() {
		return compareUpdateVector;
	}


	public void setCompareUpdateVector(Vector compareUpdateVector) {
		this.compareUpdateVector = compareUpdateVector;
	}


	public int getUpdateSpeed() {
		return updateSpeed;
	}


	public void setUpdateSpeed(int updateSpeed) {
		this.updateSpeed = updateSpeed;
	}

	
}

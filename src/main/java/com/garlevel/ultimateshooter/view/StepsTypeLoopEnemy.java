/*
 * Moves a group of enemies along a four-row zigzag near the top of the screen and releases them
 * one after another. initStepsTypeLoopMovingEnemy builds three per-enemy lists that line up by
 * index with the enemy vector: a line path, a row number and a release flag. On each frame,
 * updateStepsTypeLoopMovingEnemy first calls newEnemyUpdateCountCreate to decide which enemies are
 * released. Then, for each released living enemy, it calls lineSetAgain to switch rows at the
 * edges, steps the line and passes the new position to the enemy. Init must run before any update,
 * because the lists are created there.
 */
package com.garlevel.ultimateshooter.view;

import com.garlevel.ultimateshooter.util.LineCoordinets;

import java.util.Vector;

public class StepsTypeLoopEnemy extends EnemyMovmentType {


	private int enemyCount;
	
	private int emenyRemovedCount;
	private int enemyCountToCheckRemove;
	/**
	 * Enemies driven by this pattern; index i matches index i of enemyComingLine, currLineCount
	 * and compareUpdateVector.
	 */
	private Vector enemyVect;

	/**
	 * The left and right row ends lie one enemy frame width beyond the screen edges, so enemies
	 * turn around off screen.
	 */
	private int firstGenerationPointStartX;
	private int firstGenerationPointStartY;
	private int firstGenerationPointEndX;
	private int firstGenerationPointEndY;
	private int startingUpdateEnemyCount;
	
	/**
	 * One line path per enemy, reconfigured in place whenever the enemy changes rows.
	 */
	private Vector enemyComingLine;
	/**
	 * Current row per enemy, from 1 to dividingCount; odd rows run left to right and even rows run
	 * right to left.
	 */
	private Vector currLineCount;
	
	/**
	 * Vertical spacing of rows: row n sits at y = n times this value.
	 */
	private int lineSizeAddingFactor;
	private int lastHtPadding;
	private int lastWdthPadding;
	private int dividingCount;
	private int totalEnemy; 
	
	/**
	 * Highest index whose release flag is true; enemies 0 up to this index are moved on each
	 * frame.
	 */
	private int updateCountTill;
	/**
	 * Release flags per enemy; only the first starts true, and each later flag is switched on by
	 * its predecessor.
	 */
	private Vector compareUpdateVector;
	/**
	 * Turns false once the last enemy is released, and only init sets it back to true; while
	 * false, the distance-based release is off.
	 */
	private boolean isOnceCompareUpdate;
	
	/**
	 * Pixels stepped along the current line on each frame.
	 */
	private int speedUpdate;
	public void initStepsTypeLoopMovingEnemy(int enemyCnt, Vector enemyVector) {
		speedUpdate=Constnts.LINE_UPDATE_AT_STEPS_TYPE_LOOP_MOVEMENT+Constnts.MOVEMENT_SPEED_ADDING_FACTOR_15_ABOVE;
		enemyCount = enemyCnt;
		enemyCountToCheckRemove = enemyCount;
		emenyRemovedCount = 0;
		enemyVect = enemyVector;
		enemyComingLine = new Vector();
		lastHtPadding = Constnts.ENEMY_GT.getFrameHeight(2);
		lastWdthPadding = Constnts.ENEMY_GT.getFrameWidth(0);
		// Half the screen height is cut into six parts for spacing, but only four rows are used
		// once dividingCount drops to 4; for example, a 320-pixel-high screen gives 160 / 6 = 26,
		// so rows sit at y 26, 52, 78 and 104.
		dividingCount = 6;
		lineSizeAddingFactor = (Constnts.SCREEN_HEIGHT >> 1) / dividingCount;
		dividingCount -= 2;

		firstGenerationPointStartX = 0 - lastWdthPadding;
		firstGenerationPointStartY = lineSizeAddingFactor ;
		firstGenerationPointEndX = Constnts.SCREEN_WIDTH + lastWdthPadding;
		firstGenerationPointEndY = lineSizeAddingFactor ;

		startingUpdateEnemyCount = 0;
		currLineCount = new Vector();
		totalEnemy=enemyCount;
		updateCountTill=0;
		compareUpdateVector=new Vector();
		isOnceCompareUpdate=true;
		
		//for making First Enemy True
			for (int i = 0; i <= enemyCnt - 1; i++) {
				currLineCount.addElement(new Integer(1));
				LineCoordinets lineObj = new LineCoordinets();
				lineObj.setLineParameters(firstGenerationPointStartX, firstGenerationPointStartY, firstGenerationPointEndX, firstGenerationPointEndY);
				// Shift and add gives 5 * speedUpdate, so every enemy starts five steps along row
				// 1; with a step of 4, that is 20 pixels.
				lineObj.UpdateLinePixels((speedUpdate<<2)+speedUpdate);
				enemyComingLine.addElement(lineObj);
				// Only enemy 0 is released at once; the rest wait for newEnemyUpdateCountCreate.
				if(i==0){
					compareUpdateVector.addElement(new Boolean(true));
				}else{
					compareUpdateVector.addElement(new Boolean(false));
				}
				
			}

	}

	public void updateStepsTypeLoopMovingEnemy(Vector bulletVector,LevelGenerate levelGenerate, Vector fireVector, Vector powerVector) {
		// Must run first, so that updateCountTill includes any enemy released on this frame.
		newEnemyUpdateCountCreate();
		Enemy enemyObj = null;
		LineCoordinets lineObj = null;
		if (!enemyVect.isEmpty()) {
			// Assumes enemyVect and the three per-enemy lists each hold at least updateCountTill +
			// 1 entries; dead enemies keep their slot and are simply not moved.
			for (int i =0; i <= updateCountTill; i++) {
				enemyObj = (Enemy) enemyVect.elementAt(i);
				lineObj = (LineCoordinets) enemyComingLine.elementAt(i);
				Integer integer = (Integer) currLineCount.elementAt(i);
				if(enemyObj.isIsEnemyAlive()){
					// Rows are switched from last frame's position before stepping, and the line
					// and row are then re-read from the lists.
					lineSetAgain(lineObj.getiCurrentPixelX(), lineObj
							.getiCurrentPixelY(), i);
					integer = (Integer) currLineCount.elementAt(i);
					lineObj = (LineCoordinets) enemyComingLine.elementAt(i);
					
						lineObj.UpdateLinePixels(speedUpdate);
						int currYPos = lineObj.getiCurrentPixelY();
						int currXPos = lineObj.getiCurrentPixelX();
						// The enemy receives the stepped position together with the bullet, fire
						// and power vectors.
						enemyObj.updateEnemy(bulletVector, currXPos, currYPos, fireVector, powerVector);
						
					
				}

			}
		}
	}
	/**
	 * Releases at most one more enemy per call and leaves updateCountTill at the highest released
	 * index.
	 */
	public void newEnemyUpdateCountCreate(){
		// Scans for the last true flag; this class only ever switches flags to true, one past the
		// current highest, so the released enemies form an unbroken run from index 0.
		if(!compareUpdateVector.isEmpty()){
			updateCountTill=0;
			for(int i=0;i<=compareUpdateVector.size()-1;i++){
				Boolean currBool=(Boolean)compareUpdateVector.elementAt(i);
				if(currBool){
					updateCountTill=i;
					
				}
			}
		}
		// After the last enemy is released, the distance rule below stays off; a collided last
		// enemy still reaches the else branch, but the size guard finds no next index.
		if(updateCountTill==enemyVect.size()-1){
			isOnceCompareUpdate=false;
		}
			
		if(!enemyVect.isEmpty()){
			Enemy lastEnemyObj=(Enemy)	enemyVect.elementAt(updateCountTill);
			// If the most recently released enemy is dead, no further enemy is released on this
			// call.
			if(lastEnemyObj.isIsEnemyAlive()){
				LineCoordinets lastLineObj=(LineCoordinets) enemyComingLine.elementAt(updateCountTill);
				Integer lastLCount=(Integer) currLineCount.elementAt(updateCountTill);
				// A collided enemy releases the next one at once; otherwise the next one waits
				// until this enemy, still on row 1, passes one eighth of the screen width, for
				// example x > 30 on a 240-pixel-wide screen.
				if(!lastEnemyObj.isIsBulletCollided()){
					if(lastLCount.intValue()==1&&isOnceCompareUpdate){
						// The shift binds tighter than the comparison, so this reads x >
						// SCREEN_WIDTH / 8.
						if(lastLineObj.getiCurrentPixelX()>Constnts.SCREEN_WIDTH>>3){
							if(updateCountTill+1<compareUpdateVector.size()){
								compareUpdateVector.setElementAt(new Boolean(true), updateCountTill+1);
							}
						}
					}	
				}else{
					if(updateCountTill+1<compareUpdateVector.size()){
						compareUpdateVector.setElementAt(new Boolean(true), updateCountTill+1);
					}
				}
			}
			
			
		}
		// Rescans so that an enemy released just now is moved on this same frame.
		if(!compareUpdateVector.isEmpty()){
			updateCountTill=0;
			for(int i=0;i<=compareUpdateVector.size()-1;i++){
				Boolean currBool=(Boolean)compareUpdateVector.elementAt(i);
				if(currBool){
					updateCountTill=i;
					
				}
			}
		}
	
		
		
	}
	// moves the enemy onto the next row of its zigzag path once it passes a screen edge
	public void lineSetAgain(int currX, int currY, int index) {

		LineCoordinets coordinets = (LineCoordinets) enemyComingLine.elementAt(index);
		Integer currInte = (Integer) currLineCount.elementAt(index);
		int currLCount = currInte.intValue();

		// Row 4 runs right to left and wraps back to row 1 once x drops below 0, which comes
		// before the left row end at minus one frame width.
		if (currLCount == dividingCount) 
		{
			if (currX < 0) 
			{
				LineCoordinets changedLineObj =  (LineCoordinets) enemyComingLine.elementAt(index);
				changedLineObj.setLineParameters(firstGenerationPointStartX, firstGenerationPointStartY,firstGenerationPointEndX, firstGenerationPointEndY);
				// The same instance is reconfigured and stored back, so the list entry keeps its
				// identity.
				enemyComingLine.setElementAt(changedLineObj, index);
				currLineCount.setElementAt(new Integer(1), index);
		
			}
		}  
		else if (currX > firstGenerationPointEndX&& (currLCount % 2) != 0)
		{
			// An odd row past the right end moves on to the next even row, which runs from the
			// right end back to the left end; for example, row 1 with spacing 26 becomes row 2 at
			// y 52.
			currLineCount.setElementAt(new Integer(++currLCount), index);
			LineCoordinets changedLineObj = (LineCoordinets) enemyComingLine.elementAt(index);
			changedLineObj.setLineParameters(firstGenerationPointEndX, lineSizeAddingFactor* currLCount, firstGenerationPointStartX, lineSizeAddingFactor* currLCount);
			enemyComingLine.setElementAt(changedLineObj, index);
		} 
		else if (currX < firstGenerationPointStartX&& (currLCount % 2) == 0)
		{
			// An even row past the left end moves on to the next odd row, which runs left to
			// right.
			currLineCount.setElementAt(new Integer(++currLCount), index);
			LineCoordinets changedLineObj = (LineCoordinets) enemyComingLine.elementAt(index);
			changedLineObj.setLineParameters(firstGenerationPointStartX, lineSizeAddingFactor* currLCount, firstGenerationPointEndX, lineSizeAddingFactor* currLCount);
			enemyComingLine.setElementAt(changedLineObj, index);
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

	public int getEnemyCountToCheckRemove() {
		return enemyCountToCheckRemove;
	}

	public void setEnemyCountToCheckRemove(int enemyCountToCheckRemove) {
		this.enemyCountToCheckRemove = enemyCountToCheckRemove;
	}

	public Vector getEnemyVect() {
		return enemyVect;
	}

	public void setEnemyVect(Vector enemyVect) {
		this.enemyVect = enemyVect;
	}

	public int getFirstGenerationPointStartX() {
		return firstGenerationPointStartX;
	}

	public void setFirstGenerationPointStartX(int firstGenerationPointStartX) {
		this.firstGenerationPointStartX = firstGenerationPointStartX;
	}

	public int getFirstGenerationPointStartY() {
		return firstGenerationPointStartY;
	}

	public void setFirstGenerationPointStartY(int firstGenerationPointStartY) {
		this.firstGenerationPointStartY = firstGenerationPointStartY;
	}

	public int getFirstGenerationPointEndX() {
		return firstGenerationPointEndX;
	}

	public void setFirstGenerationPointEndX(int firstGenerationPointEndX) {
		this.firstGenerationPointEndX = firstGenerationPointEndX;
	}

	public int getFirstGenerationPointEndY() {
		return firstGenerationPointEndY;
	}

	public void setFirstGenerationPointEndY(int firstGenerationPointEndY) {
		this.firstGenerationPointEndY = firstGenerationPointEndY;
	}

	public int getStartingUpdateEnemyCount() {
		return startingUpdateEnemyCount;
	}

	public void setStartingUpdateEnemyCount(int startingUpdateEnemyCount) {
		this.startingUpdateEnemyCount = startingUpdateEnemyCount;
	}

	public Vector getEnemyComingLine() {
		return enemyComingLine;
	}

	public void setEnemyComingLine(Vector enemyComingLine) {
		this.enemyComingLine = enemyComingLine;
	}

	public Vector getCurrLineCount() {
		return currLineCount;
	}

	public void setCurrLineCount(Vector currLineCount) {
		this.currLineCount = currLineCount;
	}

	public int getLineSizeAddingFactor() {
		return lineSizeAddingFactor;
	}

	public void setLineSizeAddingFactor(int lineSizeAddingFactor) {
		this.lineSizeAddingFactor = lineSizeAddingFactor;
	}

	public int getLastHtPadding() {
		return lastHtPadding;
	}

	public void setLastHtPadding(int lastHtPadding) {
		this.lastHtPadding = lastHtPadding;
	}

	public int getLastWdthPadding() {
		return lastWdthPadding;
	}

	public void setLastWdthPadding(int lastWdthPadding) {
		this.lastWdthPadding = lastWdthPadding;
	}

	public int getDividingCount() {
		return dividingCount;
	}

	public void setDividingCount(int dividingCount) {
		this.dividingCount = dividingCount;
	}

	public int getMovingType() {
		return Constnts.STEPS_TYPE_LOOP_MOVING_ENEMY;
	}

	/**
	 * The per-frame entry point from the base type, forwarded to the steps-type update.
	 */
	@Override
	public void updateEnemyMoving(Vector bulletVector,LevelGenerate levelGenerate, Vector fireVector, Vector powerVector) {
		
		updateStepsTypeLoopMovingEnemy(bulletVector, levelGenerate, fireVector, powerVector);
	
	}

	@Override
	public Vector getMovingEnemyVect() {
		return enemyVect;
	}

	/**
	 * Fixed at the count passed to init; it is not reduced as enemies die.
	 */
	@Override
	public int getTotalEnemy() {
		return totalEnemy;
	}

	public void setTotalEnemy(int totalEnemy) {
		this.totalEnemy = totalEnemy;
	}

	/**
	 * Must be called before updateEnemyMoving, which relies on the lists built here.
	 */
	@Override
	public void initEnemyMoving(int enemyCnt, Vector enemyVector) {
		initStepsTypeLoopMovingEnemy(enemyCnt, enemyVector);
	}

	public int getUpdateCountTill() {
		return updateCountTill;
	}

	/**
	 * Any value set here is overwritten by the next update, which recomputes it from the flags.
	 */
	public void setUpdateCountTill(int updateCountTill) {
		this.updateCountTill = updateCountTill;
	}

	public Vector getCompareUpdateVector() {
		return compareUpdateVector;
	}

	/**
	 * A replacement must hold one Boolean per enemy, in the same order as enemyVect.
	 */
	public void setCompareUpdateVector(Vector compareUpdateVector) {
		this.compareUpdateVector = compareUpdateVector;
	}

	public boolean isIsOnceCompareUpdate() {
		return isOnceCompareUpdate;
	}

	public void setIsOnceCompareUpdate(boolean isOnceCompareUpdate) {
		this.isOnceCompareUpdate = isOnceCompareUpdate;
	}

	public int getSpeedUpdate() {
		return speedUpdate;
	}

	public void setSpeedUpdate(int speedUpdate) {
		this.speedUpdate = speedUpdate;
	}

}

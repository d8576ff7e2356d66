/*
 * Moves a wave of enemies along a fixed rectangular loop on screen, releasing them one at a time.
 * initRectLoopMovingEnemy builds three vectors indexed by enemy: a LineCoordinets path segment, a
 * segment number from 1 to 6, and a released flag. Each frame, updateRectLoopMovingEnemy first
 * calls newEnemyUpdateCountCreate to find how many enemies are released and maybe release one
 * more. For each released, alive enemy it then calls lineSetAgain to switch to the next segment
 * when a corner is passed, steps along the line and hands the new point to the enemy. init must
 * run before any update, since the vectors are created there.
 */
package com.garlevel.ultimateshooter.view;

import com.garlevel.ultimateshooter.util.LineCoordinets;

import java.util.Vector;

public class RectLoopEnemy extends EnemyMovmentType {
	/**
	 * Entry segment, from (W/4, 0) down to (W/4, H/4). Every enemy starts on it and is put back on
	 * it after each lap.
	 */
	private int firstGenerationPointStartX;
	private int firstGenerationPointStartY;
	private int firstGenerationPointEndX;
	private int firstGenerationPointEndY;
	private int lineStartX;
	private int lineStartY;
	private int lineEndX;
	private int lineEndY;
	

	/**
	 * Starts at 0 in init and is changed only through its setter.
	 */
	private int emenyRemovedCount;
	private int enemyCount;
	/**
	 * Highest index whose released flag is true. Enemies 0..updateCountTill are moved each frame,
	 * so this depends on enemyVect being in the same order as the three vectors below.
	 */
	private int updateCountTill;
	private int updateSpeed;
	private Vector enemyVect;
	private int totalEnemy;
	
	/**
	 * While true, the next enemy is released once the last released one has moved far enough down
	 * its first segment. It is cleared when the last enemy has been released.
	 */
	private boolean isOnceCompareUpdate;
	/**
	 * Parallel per-enemy vectors: the current segment line, the released flag, and the 1-based
	 * segment number used by lineSetAgain.
	 */
	private Vector  enemyComingLine;
	private Vector  compareUpdateVector;
	private Vector  currLineCount;
	
	/**
	 * Resets the wave for enemyCnt enemies and keeps enemyVector by reference. Only enemy 0 starts
	 * released; each line is placed on the entry segment and stepped once, so the first drawn
	 * point is already past the start.
	 */
	public void initRectLoopMovingEnemy(int enemyCnt,Vector enemyVector){
		updateSpeed = Constnts.LINE_UPDATE_AT_RECT_LOOP_MOVEMENT +Constnts.MOVEMENT_SPEED_ADDING_FACTOR_15_ABOVE;
		enemyCount = enemyCnt;
		emenyRemovedCount = 0;
		enemyVect = enemyVector;
		enemyComingLine = new Vector();

		firstGenerationPointStartX = Constnts.SCREEN_WIDTH>>2;
		firstGenerationPointStartY = 0;
		
		firstGenerationPointEndX = Constnts.SCREEN_WIDTH>>2;
		firstGenerationPointEndY = Constnts.SCREEN_HEIGHT>>2;

		lineStartX = Constnts.SCREEN_WIDTH>>2;
		lineStartY = 0;
		
		lineEndX = Constnts.SCREEN_WIDTH>>2;
		lineEndY =  Constnts.SCREEN_HEIGHT>>2;

		currLineCount = new Vector();
		totalEnemy = enemyCount;

		compareUpdateVector = new Vector();
		updateCountTill =0;
		isOnceCompareUpdate= true;
		// Runs enemyCnt times. With enemyCnt of 0 the vectors stay empty.
		for (int i = 0; i <=enemyCnt-1; i++) {
			currLineCount.addElement(new Integer(1));
		
			LineCoordinets lineObj = new LineCoordinets();
			lineObj.setLineParameters(firstGenerationPointStartX , firstGenerationPointStartY , firstGenerationPointEndX , firstGenerationPointEndY);
			lineObj.UpdateLinePixels(updateSpeed);	
			enemyComingLine.addElement(lineObj);
		
			if(i==0)
			compareUpdateVector.addElement(new Boolean(true));
			else
				compareUpdateVector.addElement(new Boolean(false));
		}		
	}
	
	/**
	 * Segment switching happens before the step. After a switch, lineSetAgain has replaced the
	 * vector entry, so the line is read again before UpdateLinePixels. Otherwise the enemy would
	 * keep moving along the old segment. Dead enemies are skipped but keep their slot.
	 */
	public  void updateRectLoopMovingEnemy(Vector bVector,LevelGenerate levelGenran,Vector fVector, Vector powrVector){
		newEnemyUpdateCountCreate();
		if(!enemyVect.isEmpty()){
			for (int i = 0; i <=updateCountTill; i++) {
				Enemy enemyObj = (Enemy)enemyVect.elementAt(i);
				LineCoordinets lineObj = (LineCoordinets)enemyComingLine.elementAt(i);
				Integer interget = (Integer)currLineCount.elementAt(i);
				if(enemyObj.isIsEnemyAlive()){
					lineSetAgain(lineObj.getiCurrentPixelX(),lineObj.getiCurrentPixelY(),i);
					Integer integer = (Integer)currLineCount.elementAt(i);
					lineObj = (LineCoordinets)enemyComingLine.elementAt(i);
					lineObj.UpdateLinePixels(updateSpeed);	
					int _y = lineObj.getiCurrentPixelY()	 ;
					int _x = lineObj.getiCurrentPixelX();					
					enemyObj.updateEnemy(bVector , _x , _y ,  fVector, powrVector);
				}	
			}
		}
	}
	
	/**
	 * Scans the flags, marks the next enemy released if allowed, then scans again. Because of the
	 * second scan, an enemy released in this call is moved in the same frame.
	 */
	public void newEnemyUpdateCountCreate(){
		if(!compareUpdateVector.isEmpty()){
		updateCountTill =0;

			for (int i = 0; i <=compareUpdateVector.size()-1; i++) {
				Boolean currBool = (Boolean)compareUpdateVector.elementAt(i);
				if(currBool.booleanValue()==true){
					updateCountTill = i;
				}
			}
		}
		
		// Once the last enemy is released, the progress-based release below is switched off for
		// good.
		if(updateCountTill==(enemyVect.size()-1))
			isOnceCompareUpdate=false;
		if(!enemyVect.isEmpty()){
			Enemy enemyObj = (Enemy)enemyVect.elementAt(updateCountTill);
			if(enemyObj.isIsEnemyAlive()){
				LineCoordinets lastLineObj = (LineCoordinets)enemyComingLine.elementAt(updateCountTill);
				Integer lastInt = (Integer)currLineCount.elementAt(updateCountTill);
				if(!enemyObj.isIsBulletCollided()){
					if((lastInt.intValue()==1)&&(isOnceCompareUpdate))		{
						// The follower enters when the leader's y passes H/8 minus a quarter of
						// H/8. For example, with H=320 that is 40-10=30. The leader must also
						// still be on segment 1, so the gap between enemies stays the same.
						if((lastLineObj.getiCurrentPixelY()>(Constnts.SCREEN_HEIGHT>>3)-((Constnts.SCREEN_HEIGHT>>3)>>2))){
							if((updateCountTill+1)<compareUpdateVector.size())
							compareUpdateVector.setElementAt(new Boolean(true), updateCountTill+1);
						}
					}
				}else{
					// If the leader was hit, the next enemy is released at once rather than
					// waiting for the leader's progress.
					if((updateCountTill+1)<compareUpdateVector.size())
						compareUpdateVector.setElementAt(new Boolean(true), updateCountTill+1);
				}
			}
		}
		if(!compareUpdateVector.isEmpty()){
		updateCountTill =0;
		for (int i = 0; i <=compareUpdateVector.size()-1; i++) {
			Boolean currBool = (Boolean)compareUpdateVector.elementAt(i);
			if(currBool.booleanValue()==true){
				updateCountTill = i;
			}	
		}
		}
	}
	
	/**
	 * Switches an enemy to its next segment when its current point has crossed that segment's end.
	 * The local count is pre-incremented, so the later checks in the same call test the new
	 * segment against the same old point. Each new segment starts at the old segment's final
	 * point, not at currX/currY. Example with W=240, H=320: down to (60,80), right to (180,80), up
	 * to (180,40), left to (90,40), down to (90,120), right to (240,120).
	 */
	public void lineSetAgain(int currX , int currY,int Index){
		
		LineCoordinets coordinets = (LineCoordinets)enemyComingLine.elementAt(Index);
		Integer currInte = (Integer)currLineCount.elementAt(Index);
		int currLCount = currInte.intValue();
		
		if((currY>(Constnts.SCREEN_HEIGHT>>2))&&(currLCount==1)){
			LineCoordinets changedLineObj = (LineCoordinets)enemyComingLine.elementAt(Index);
			changedLineObj.setLineParameters(changedLineObj.getiFinalX(),changedLineObj.getiFinalY(),((Constnts.SCREEN_WIDTH>>1)+(Constnts.SCREEN_WIDTH>>2)),Constnts.SCREEN_HEIGHT>>2);
			enemyComingLine.setElementAt(changedLineObj,Index);
			currLineCount.setElementAt(new Integer(++currLCount),Index);
		}	
		
		if((currX>((Constnts.SCREEN_WIDTH>>1)+(Constnts.SCREEN_WIDTH>>2)))&&(currLCount==2)){
			LineCoordinets changedLineObj = (LineCoordinets)enemyComingLine.elementAt(Index);
			changedLineObj.setLineParameters(changedLineObj.getiFinalX(),changedLineObj.getiFinalY(),((Constnts.SCREEN_WIDTH>>1)+(Constnts.SCREEN_WIDTH>>2)),Constnts.SCREEN_HEIGHT>>3);
			enemyComingLine.setElementAt(changedLineObj,Index);
			currLineCount.setElementAt(new Integer(++currLCount),Index);
		}	
		
		if((currY<(Constnts.SCREEN_HEIGHT>>3))&&(currLCount==3)){
			LineCoordinets changedLineObj = (LineCoordinets)enemyComingLine.elementAt(Index);
			changedLineObj.setLineParameters(changedLineObj.getiFinalX(),changedLineObj.getiFinalY(),((Constnts.SCREEN_WIDTH>>2)+(Constnts.SCREEN_WIDTH>>3)),Constnts.SCREEN_HEIGHT>>3);
			enemyComingLine.setElementAt(changedLineObj,Index);
			currLineCount.setElementAt(new Integer(++currLCount),Index);
		}	
		
		if((currX<((Constnts.SCREEN_WIDTH>>2)+(Constnts.SCREEN_WIDTH>>3)))&&(currLCount==4)){
			LineCoordinets changedLineObj = (LineCoordinets)enemyComingLine.elementAt(Index);
			changedLineObj.setLineParameters(changedLineObj.getiFinalX(),changedLineObj.getiFinalY(),((Constnts.SCREEN_WIDTH>>2)+(Constnts.SCREEN_WIDTH>>3)),(Constnts.SCREEN_HEIGHT>>2)+(Constnts.SCREEN_HEIGHT>>3));
			enemyComingLine.setElementAt(changedLineObj,Index);
			currLineCount.setElementAt(new Integer(++currLCount),Index);
		}	
		
		if((currY>((Constnts.SCREEN_HEIGHT>>2)+(Constnts.SCREEN_HEIGHT>>3)))&&(currLCount==5)){
			LineCoordinets changedLineObj = (LineCoordinets)enemyComingLine.elementAt(Index);
			changedLineObj.setLineParameters(changedLineObj.getiFinalX(),changedLineObj.getiFinalY(),Constnts.SCREEN_WIDTH,(Constnts.SCREEN_HEIGHT>>2)+(Constnts.SCREEN_HEIGHT>>3));
			enemyComingLine.setElementAt(changedLineObj,Index);
			currLineCount.setElementAt(new Integer(++currLCount),Index);			
		}		
		
		// The 20-pixel margin lets the enemy leave the right edge before it jumps back to the
		// entry segment and segment 1.
		if((currX>Constnts.SCREEN_WIDTH+20)&&(currLCount==6)){			
			LineCoordinets changedLineObj = (LineCoordinets)enemyComingLine.elementAt(Index);
			changedLineObj.setLineParameters(firstGenerationPointStartX,firstGenerationPointStartY , firstGenerationPointEndX , firstGenerationPointEndY);
			enemyComingLine.setElementAt(changedLineObj,Index);
			currLineCount.setElementAt(new Integer(1),Index);
		}
	}
	
	public int getMovingType() {
		return Constnts.RECT_LOOP_MOVING_ENEMY;
	}
	
	public void updateEnemyMoving(Vector bVector,LevelGenerate levelGenran,Vector fVector, Vector powrVector){
		updateRectLoopMovingEnemy(bVector , levelGenran , fVector,  powrVector);
	}
	
	public Vector getMovingEnemyVect(){
		return enemyVect;
	}
	
	public int getTotalEnemy(){
		return totalEnemy;
	}
	
	public void setTotalEnemy(int totalEnemy){
		this.totalEnemy = totalEnemy;
	}

	public int getEmenyRemovedCount(){
		return emenyRemovedCount;
	}
			
	public void setEmenyRemovedCount(int emenyRemovedCount){
		this.emenyRemovedCount=emenyRemovedCount;
	}
	public void initEnemyMoving(int enemyCnt , Vector enemyVector){
		initRectLoopMovingEnemy(enemyCnt,enemyVector);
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

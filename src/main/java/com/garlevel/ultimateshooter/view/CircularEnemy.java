/*
 * Moves a group of enemies so that each travels in a straight line from a spawn point at y 0
 * toward a fixed circle, then orbits that circle. Enemies start one at a time:
 * newEnemyUpdateCountCreate sets the next enemy's release flag once the front enemy reaches the
 * circle or is hit by a bullet. updateCircularMovingEnemy then moves only enemies up to the
 * highest released index. Per-enemy state sits in parallel vectors that share enemyVect's indices:
 * approach line, reached-circle flag, orbit angle and release flag.
 */
package com.garlevel.ultimateshooter.view;

import com.garlevel.ultimateshooter.util.LineCoordinets;
import com.garlevel.ultimateshooter.util.ProjectileMotion;
import com.garlevel.ultimateshooter.util.Util;
import com.garlevel.ultimateshooter.util.Utility;

import java.util.Vector;

public class CircularEnemy extends EnemyMovmentType{
	
	private int enemyCount;
	private int emenyRemovedCount;
	private int enemyCountToCheckRemove;
	/**
	 * The caller's enemy list, held by reference; its order is the release order and supplies the
	 * index shared by every per-enemy vector below.
	 */
	private Vector enemyVect;
	private int enemyGenerationPoint;
	private int generationPointArrX[];
	private int generationPointArrY[];
	private int firstGenerationPointIndex;
	private int firstGenerationPointX;
	private int firstGenerationPointY;
	private int startingUpdateEnemyCount;
	
	
	/**
	 * Orbit angle of each enemy in degrees, as the wrap at 360 in updateCircularMovingEnemy shows.
	 */
	private Vector thetaVector;
	
	/**
	 * Degrees added to an orbiting enemy's angle on each update.
	 */
	private int thetaAddingFactor;

	
	private int commonRadius;
	private int circleStartX;
	private int circleStartY;
	private int circleCenterStartX;
	private int circleCenterStartY;

	/**
	 * Starts at 0 and is overwritten by lineCollided with the arrival angle of whichever enemy
	 * most recently reached the circle.
	 */
	private int commonStartTheta;

	/**
	 * One Boolean per enemy, true once that enemy's approach has brought it to the circle.
	 */
	private Vector lineCollideVect;
	
	
	private int totalEnemy;
	/**
	 * Highest index whose release flag is set; enemies 0 through this index are moved on each
	 * update.
	 */
	private int updateCountTill;
	/**
	 * Release flag per enemy; it starts true only at index 0 and is only ever switched on, one
	 * index past the current front.
	 */
	private Vector compareUpdateVector;
	/**
	 * Cleared once the last index is released; it gates only the reached-circle release path, not
	 * the bullet-hit path.
	 */
	private boolean isOnceCompareUpdate;
	
	/**
	 * One line per enemy, from the shared spawn point to the circle's centre.
	 */
	private Vector enemyComingLine;
	
	private int updateSpeed;
	
	/**
	 * Rebuilds every per-enemy vector for enemyCnt enemies; enemyVector must hold at least that
	 * many, because updates index it with indices taken from these vectors.
	 */
	public void initCircularMovingEnemy(int enemyCnt,Vector enemyVector){
		
		updateSpeed = Constnts.LINE_UPDATE_AT_CIRCULAR_MOVEMENT;
		generationPointArrX = new int[]{Constnts.SCREEN_WIDTH>>2,(Constnts.SCREEN_WIDTH>>1)+(Constnts.SCREEN_WIDTH>>2)};
		// A new int array is all zeros, so both spawn points have y 0.
		generationPointArrY = new int[2];
		// The random index picks one spawn point for the whole group, not one per enemy.
		firstGenerationPointIndex = Util.getRandomNumber(0, generationPointArrX.length);
		
		firstGenerationPointX = generationPointArrX[firstGenerationPointIndex];
		firstGenerationPointY = generationPointArrY[firstGenerationPointIndex];
		
		enemyCount =  enemyCnt;
		enemyCountToCheckRemove = enemyCount ;
		emenyRemovedCount = 0; 
		enemyVect = enemyVector;
		enemyComingLine = new Vector();
		thetaAddingFactor =Constnts.MOVEMENT_THETA_ADDING_FACTOR  + Constnts.MOVEMENT_THETA_ADDING_FACTOR_15_ABOVE;
		
		
		thetaVector = new Vector();
		startingUpdateEnemyCount = 0;
		
		// Radius is a quarter of the screen width, centred at half the width and a quarter of the
		// height; a 240 by 320 screen gives radius 60 about (120, 80).
		commonRadius = Constnts.SCREEN_WIDTH>>2;
		
		circleCenterStartX =  (Constnts.SCREEN_WIDTH>>1) ;
		circleCenterStartY =  (Constnts.SCREEN_HEIGHT>>2);
		commonStartTheta = (0);
		
		// Sine and cosine come back scaled by 16384, so the 14-bit shift brings the product back to
		// pixels; at theta 0 this puts circleStartX one radius right of the centre and
		// circleStartY on the centre.
		circleStartX = circleCenterStartX + ((commonRadius * (ProjectileMotion.cos(Math.abs(commonStartTheta ))))>> Constnts.FLOAT_POINT_CONSTANT);
		circleStartY = circleCenterStartY + ((commonRadius * (ProjectileMotion.sin(Math.abs(commonStartTheta ))))>> Constnts.FLOAT_POINT_CONSTANT);
		
		lineCollideVect =  new Vector();
		totalEnemy = enemyCount;
		
		compareUpdateVector = new Vector();
		updateCountTill = 0 ; 
		isOnceCompareUpdate =  true;
		
		// Every line gets the same endpoints and is advanced once with updateSpeed before the
		// first frame.
		for (int i = 0; i <= enemyCnt-1; i++) {

			lineCollideVect.addElement(new Boolean(false));
			
			thetaVector.addElement(new Integer(commonStartTheta));
			
			LineCoordinets lineObj = new LineCoordinets();
			lineObj.setLineParameters(firstGenerationPointX, firstGenerationPointY, circleCenterStartX, circleCenterStartY);
			lineObj.UpdateLinePixels(updateSpeed);
			enemyComingLine.addElement(lineObj);
			

			if(i==0){
				compareUpdateVector.addElement(new Boolean(true));
			}else{
				compareUpdateVector.addElement(new Boolean(false));
			}
			
		}
		
	}
	/**
	 * Each frame, every alive enemy from 0 to updateCountTill is tested against the circle at its
	 * current line position. An enemy that has arrived gets its angle advanced and a position on
	 * the circle; one still approaching steps along its line and takes the new line pixel. The
	 * chosen x and y go to Enemy.updateEnemy together with the other vectors.
	 */
	public void updateCircularMovingEnemy(Vector bVector,LevelGenerate levelGenran,Vector fVector,Vector powrVector){
		
		
		// Runs first so an enemy released this frame is already inside the loop's range.
		newEnemyUpdateCountCreate();
		
		int _x;
		int _y;
		
		if (!enemyVect.isEmpty()) {
			
			for (int i = 0; i <= updateCountTill; i++) {
				
				Enemy enemyObj =  (Enemy) enemyVect.elementAt(i);
				LineCoordinets lineObj = (LineCoordinets) enemyComingLine.elementAt(i);
				
				Integer integer =  (Integer) thetaVector.elementAt(i);
				
				Boolean b = (Boolean) lineCollideVect.elementAt(i);
				
				// Enemies that are not alive are skipped, so their lines and angles stay frozen.
				if(enemyObj.isIsEnemyAlive()){
					
					
					// The test uses the position from before this frame's step, so on the arrival
					// frame the enemy moves straight onto the circle at the angle just stored plus
					// one increment.
					lineCollided(lineObj.getiCurrentPixelX(),lineObj.getiCurrentPixelY(),i);
					Boolean lastBool =(Boolean) lineCollideVect.elementAt(i);
					
					if(lastBool){
						
						Integer tempTheta =(Integer) thetaVector.elementAt(i);
						int reqdTheta = tempTheta.intValue();
						
						// The wrap restarts at thetaAddingFactor instead of keeping the remainder:
						// with a factor of 15, an angle of 350 becomes 15, not 5.
						if(reqdTheta+thetaAddingFactor >= 360){
							
							reqdTheta=0;
							reqdTheta = reqdTheta+thetaAddingFactor;
							thetaVector.setElementAt(new Integer(reqdTheta), i);
						}else{
							
							reqdTheta = reqdTheta+thetaAddingFactor;
							thetaVector.setElementAt(new Integer(reqdTheta), i);
						}
						
						
						_y =  circleCenterStartY+ ((commonRadius * (ProjectileMotion.sin(Math.abs(reqdTheta)))) >> Constnts.FLOAT_POINT_CONSTANT);
						_x = circleCenterStartX + ((commonRadius * (ProjectileMotion.cos(Math.abs(reqdTheta)))) >> Constnts.FLOAT_POINT_CONSTANT);
					}else{
						lineObj.UpdateLinePixels(updateSpeed);
						
						_y = lineObj.getiCurrentPixelY();
						_x = lineObj.getiCurrentPixelX(); 
					}
					enemyObj.updateEnemy(bVector, _x, _y,fVector,powrVector);
				}
			}
		}
	}
	/**
	 * Finds the front of the released group, lets it release its successor, then finds the front
	 * again so a release takes effect this same frame. The successor is released when the front
	 * has reached the circle, but only while isOnceCompareUpdate holds, or when the front has been
	 * hit by a bullet. A front enemy that is not alive releases no one.
	 */
	public void newEnemyUpdateCountCreate(){
		if (!compareUpdateVector.isEmpty()) {

			updateCountTill = 0;

			// Flags are only switched on at the index after the current front, so the last true
			// index is the front.
			for (int i = 0; i <= compareUpdateVector.size() - 1; i++) {

				Boolean currBool = (Boolean) compareUpdateVector.elementAt(i);
				if (currBool) {

					updateCountTill = i;
				}
			}
		}

		if (updateCountTill == enemyVect.size() - 1) {
			isOnceCompareUpdate = false;
		}

		if (!enemyVect.isEmpty()) {
			Enemy enemyObj = (Enemy) enemyVect.elementAt(updateCountTill);
			if (enemyObj.isIsEnemyAlive()) {
				
				LineCoordinets coordinets = (LineCoordinets) enemyComingLine.elementAt(updateCountTill);
				Boolean lastBool = (Boolean) lineCollideVect.elementAt(updateCountTill);
				
				if (!enemyObj.isIsBulletCollided()) {

					if (isOnceCompareUpdate) {

						if (lastBool) {

							if (updateCountTill + 1 < compareUpdateVector.size()) {
								compareUpdateVector.setElementAt(new Boolean(true), updateCountTill + 1);
							}
						}
					}
				} else {
					// The bounds check stops the last enemy from writing past the end of the
					// flags.
					if (updateCountTill + 1 < compareUpdateVector.size()) {
						
						compareUpdateVector.setElementAt(new Boolean(true), updateCountTill + 1);
						}
				}
			}
		}
		
		
		
		if (!compareUpdateVector.isEmpty()) {

			updateCountTill = 0;

			for (int i = 0; i <= compareUpdateVector.size() - 1; i++) {

				Boolean currBool = (Boolean) compareUpdateVector.elementAt(i);
				if (currBool) {

					updateCountTill = i;
				}
			}
		}
	}
	/**
	 * Marks an enemy as arrived when its approximate distance from the centre is at most radius
	 * plus one; with radius 60, a distance of 61 counts and 62 does not. The angle from the centre
	 * to that point becomes both the enemy's orbit angle and commonStartTheta. Nothing in this
	 * class clears the flag again, so later calls do nothing for that enemy.
	 */
	public void lineCollided(int currX,int currY,int index){
		
		int dist = Utility.approx_distance((circleCenterStartX - currX),( circleCenterStartY - currY));
		
		int addedRadius = commonRadius +1;
		
		Boolean reqdBool =  (Boolean) lineCollideVect.elementAt(index);
		
		if(!reqdBool){
			
			if(addedRadius == dist || addedRadius > dist){
					commonStartTheta = Utility.getSlope(circleCenterStartX, circleCenterStartY , currX , currY);
				
				
				lineCollideVect.setElementAt(new Boolean(true), index);
				
				thetaVector.setElementAt(new Integer(commonStartTheta), index);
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
	
	public int getStartingUpdateEnemyCount() {
		return startingUpdateEnemyCount;
	}
	public void setStartingUpdateEnemyCount(int startingUpdateEnemyCount) {
		this.startingUpdateEnemyCount = startingUpdateEnemyCount;
	}
	public Vector getThetaVector() {
		return thetaVector;
	}
	public void setThetaVector(Vector thetaVector) {
		this.thetaVector = thetaVector;
	}
	public int getThetaAddingFactor() {
		return thetaAddingFactor;
	}
	public void setThetaAddingFactor(int thetaAddingFactor) {
		this.thetaAddingFactor = thetaAddingFactor;
	}
	public int getCommonRadius() {
		return commonRadius;
	}
	public void setCommonRadius(int commonRadius) {
		this.commonRadius = commonRadius;
	}
	public int getCircleStartX() {
		return circleStartX;
	}
	public void setCircleStartX(int circleStartX) {
		this.circleStartX = circleStartX;
	}
	public int getCircleStartY() {
		return circleStartY;
	}
	public void setCircleStartY(int circleStartY) {
		this.circleStartY = circleStartY;
	}
	public Vector getLineCollide() {
		return lineCollideVect;
	}
	public void setLineCollide(Vector lineCollide) {
		this.lineCollideVect = lineCollide;
	}
	
	public int getMovingType() {
		return Constnts.CIRCULAR_MOVING_ENEMY;
	}
	/**
	 * initEnemyMoving must run before updateEnemyMoving, because the per-enemy vectors are null
	 * until init creates them.
	 */
	@Override
	public void updateEnemyMoving(Vector bVector, LevelGenerate levelGenran,
			Vector fVector,Vector powrVector) {
		updateCircularMovingEnemy(bVector,levelGenran,fVector,powrVector);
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
	@Override
	public void initEnemyMoving(int enemyCnt, Vector enemyVector) {
		initCircularMovingEnemy(enemyCnt, enemyVector);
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
	public Vector getEnemyComingLine() {
		return enemyComingLine;
	}
	public void setEnemyComingLine(Vector enemyComingLine) {
		this.enemyComingLine = enemyComingLine;
	}
	public int getUpdateSpeed() {
		return updateSpeed;
	}
	public void setUpdateSpeed(int updateSpeed) {
		this.updateSpeed = updateSpeed;
	}
	
}

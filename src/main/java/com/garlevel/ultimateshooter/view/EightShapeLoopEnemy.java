/*
 * Moves a group of enemies along a shared entry line and then around a figure-eight made of two
 * touching circles. initEightShapeLoopMovingEnemy must run first. It builds four vectors that
 * share enemy positions as their index: the entry line, the angle, the circle choice and the
 * release flag. Each frame, updateEightShapeLoopMovingEnemy first calls newEnemyUpdateCountCreate
 * to decide how many enemies, counted from the front of the list, are moving. It then moves each
 * live one either one step along its line or one angle step around a circle through lineSetAgain,
 * and passes the resulting position to the enemy's own update. Enemies are released one at a time,
 * so they follow each other in a chain.
 */
package com.garlevel.ultimateshooter.view;

import com.garlevel.ultimateshooter.util.LineCoordinets;
import com.garlevel.ultimateshooter.util.ProjectileMotion;

import java.util.Vector;

public class EightShapeLoopEnemy extends EnemyMovmentType {
	
	/**
	 * The same Vector the caller passed to init; this class reads it but never adds or removes
	 * enemies.
	 */
	private Vector enemyVect;
	private int emenyRemovedCount;
	private int enemyCountToCheckRemove;
	private int enemyCount;
	private int startingUpdateEnemyCount;
	/**
	 * Degrees added to or taken from a looping enemy's angle on each frame.
	 */
	private int thetaFactor;
	/**
	 * Per-enemy angle in degrees, starting at 180 for every enemy.
	 */
	private Vector thetaVect;
	/**
	 * Per-enemy circle choice: 1 means the first (left) circle with the angle decreasing, 2 means
	 * the second (right) circle with the angle increasing.
	 */
	private Vector decideDirAddSubFactorVect;
	private int firstGenerationPointStartX;
	private int firstGenerationPointStartY;
	
	private int secondGenerationPointStartX;
	private int secondGenerationPointStartY;
	
	/**
	 * Scratch centre, overwritten for each looping enemy inside the update loop, so between calls
	 * it only holds whatever the last enemy used.
	 */
	private int tempGenerationPointStartX;
	private int tempGenerationPointStartY;
	
	private int commonRadius;
	private Vector startingLineVect;
	private int startingLineStartX;
	private int startingLineStartY;
	
	private int startingLineEndX;
	private int startingLineEndY;
	
	private int totalEnemy;
	/**
	 * Per-enemy release flags; this class only ever sets them to true, so the released prefix of
	 * the list only grows.
	 */
	private Vector compareUpdateVector;
	/**
	 * Highest index whose release flag is true; the update moves enemies 0 through this index.
	 */
	private int updateCountTill;
	private boolean isOnceCompareUpdate;
	private int updateSpeed;
	
	
	public EightShapeLoopEnemy() {
	}
	
	public void initEightShapeLoopMovingEnemy (int enemyCnt, Vector enemyVector) {
		
		updateSpeed = Constnts.LINE_UPDATE_AT_EIGHT_SHAPE_LOOP_MOVEMENT;
		enemyCount = enemyCnt;
		enemyCountToCheckRemove = enemyCount;
		emenyRemovedCount = 0;
		enemyVect = enemyVector;
		
		// Both centres sit H/8 left and right of the horizontal middle at a quarter of the height,
		// and the radius is also H/8, so the circles touch at (W/2, H/4). Example on 480x800:
		// centres (140,200) and (340,200), radius 100, touching at (240,200).
		firstGenerationPointStartX = tempGenerationPointStartX = ((Constnts.SCREEN_WIDTH) >> 1) - (((Constnts.SCREEN_HEIGHT) >> 3));
		firstGenerationPointStartY = tempGenerationPointStartY = (Constnts.SCREEN_HEIGHT) >> 2;
		
		secondGenerationPointStartX = ((Constnts.SCREEN_WIDTH) >> 1) + (((Constnts.SCREEN_HEIGHT) >> 3));
		secondGenerationPointStartY = (Constnts.SCREEN_HEIGHT) >> 2;	
		startingUpdateEnemyCount = 0;		
		thetaVect = new Vector();	
		decideDirAddSubFactorVect = new Vector();	
		commonRadius = ((Constnts.SCREEN_HEIGHT) >> 3);		
		// The step is the sum of the two adding-factor constants plus 2.
		thetaFactor = Constnts.MOVEMENT_THETA_ADDING_FACTOR + Constnts.MOVEMENT_THETA_ADDING_FACTOR_15_ABOVE + 2;
		startingLineVect = new Vector();
		startingLineStartX = 0;
		startingLineStartY = (Constnts.SCREEN_HEIGHT) >> 2;
		
		// The same fixed-point formula the loop uses for angle 180, so the entry line ends where
		// an enemy's circle path begins at its starting angle.
		startingLineEndX = tempGenerationPointStartX + ((commonRadius * ProjectileMotion.cos(Math.abs(180))) >> Constnts.FLOAT_POINT_CONSTANT);
		startingLineEndY = (Constnts.SCREEN_HEIGHT) >> 2;
		
		totalEnemy = enemyCount;
		
		compareUpdateVector = new Vector();		
		updateCountTill = 0;	
		isOnceCompareUpdate = true;
		
		// enemyCnt must not exceed enemyVector's size, because the update and release code index
		// enemyVect with the same positions as these vectors.
		for (int i = 0; i <= enemyCnt - 1; i++) {
			
			LineCoordinets startLine = new LineCoordinets();
			startLine.setLineParameters(startingLineStartX, startingLineStartY, startingLineEndX, startingLineEndY);
			// Every line is advanced one step here, before the first frame.
			startLine.UpdateLinePixels(updateSpeed);			
			startingLineVect.addElement(startLine);			
			
			thetaVect.addElement(new Integer(180));
			decideDirAddSubFactorVect.addElement(new Integer(1));
			// Only the first enemy is released at the start; the others wait for
			// newEnemyUpdateCountCreate.
			if (i == 0) {				
				compareUpdateVector.addElement(new Boolean(true));
			} else {
				compareUpdateVector.addElement(new Boolean(false));
			}
			
		}
	}
	
	public void updateEightShapeLoopMovingEnemy (Vector bulletVector, LevelGenerate levelGenran, Vector fireVector, Vector powrVector) {
		int _y = 0;
		int _x = 0;	
		Enemy enemyObj = null;
		
		// The release check runs before moving, so an enemy released this frame already moves this
		// frame.
		newEnemyUpdateCountCreate();
		if(!enemyVect.isEmpty()) {
			for (int i = 0; i <= updateCountTill; i++) {
				enemyObj = (Enemy)enemyVect.elementAt(i);				
				int theta = ((Integer)thetaVect.elementAt(i)).intValue();
				int addSubFact = ((Integer)decideDirAddSubFactorVect.elementAt(i)).intValue();
				LineCoordinets currLine = (LineCoordinets)startingLineVect.elementAt(i);
				if (enemyObj.isIsEnemyAlive()) {
					// Past the end X the enemy is looping; its line is no longer advanced, so it
					// stays past the end and the enemy loops on every later frame.
					if (currLine.getiCurrentPixelX() > startingLineEndX) {
						// lineSetAgain writes the new angle and circle into the vectors, so both
						// are read again afterwards.
						lineSetAgain(i);
						theta = ((Integer)thetaVect.elementAt(i)).intValue();
						addSubFact = ((Integer)decideDirAddSubFactorVect.elementAt(i)).intValue();
						if(addSubFact == 1) {
							tempGenerationPointStartX = firstGenerationPointStartX;
							tempGenerationPointStartY = firstGenerationPointStartY;
						} else {
							tempGenerationPointStartX = secondGenerationPointStartX;
							tempGenerationPointStartY = secondGenerationPointStartY;
						}
						
						// Radius times the scaled sine or cosine is shifted back down by the
						// fixed-point constant; Math.abs means a negative angle left by the
						// first-circle step is drawn at its absolute value.
						_y = tempGenerationPointStartY + ((commonRadius * ProjectileMotion.sin(Math.abs(theta))) >> Constnts.FLOAT_POINT_CONSTANT);
						_x = tempGenerationPointStartX + ((commonRadius * ProjectileMotion.cos(Math.abs(theta))) >> Constnts.FLOAT_POINT_CONSTANT);												
					} 
					else {
						currLine.UpdateLinePixels(updateSpeed);
						_y = currLine.getiCurrentPixelY();
						_x = currLine.getiCurrentPixelX();						
					}
					
					// Dead enemies are skipped but keep their slot and index.
					enemyObj.updateEnemy(bulletVector, _x, _y, fireVector, powrVector);
				}				
			}
		}
	}
	
	/**
	 * Finds the last released enemy, may release the one after it, then scans the flags again so
	 * the new release counts in this same frame.
	 */
	public void newEnemyUpdateCountCreate () {
		Boolean currBool;
		if(!compareUpdateVector.isEmpty()) {
			updateCountTill = 0;
			for (int i = 0; i <= compareUpdateVector.size() - 1; i++) {								
				currBool = (Boolean)compareUpdateVector.elementAt(i);
				if (currBool) {
					updateCountTill = i;					
				}					
			}
		}
		
		// Once the last enemy is released, the looping-based release below stays off for good.
		if (updateCountTill == enemyVect.size() - 1) {
			isOnceCompareUpdate = false;
		}
		
		if(!enemyVect.isEmpty()) {
			Enemy enemyObj = (Enemy)enemyVect.elementAt(updateCountTill);
			// A release is considered only while the frontmost released enemy is alive.
			if (enemyObj.isIsEnemyAlive()) {
				LineCoordinets lastLine = (LineCoordinets)startingLineVect.elementAt(updateCountTill);
				Integer lastTheta = (Integer) thetaVect.elementAt(updateCountTill);
				int lTheta = lastTheta;			
					if (enemyObj.isIsBulletCollided() == false) {
						// The next enemy is released when the front one is looping and its angle
						// has dropped below 175 from its start of 180; the size check keeps the
						// write inside the vector.
						if (isOnceCompareUpdate && lastLine.getiCurrentPixelX() > startingLineEndX && lTheta < 175 && updateCountTill + 1 < compareUpdateVector.size()) {
							compareUpdateVector.setElementAt(new Boolean(true), updateCountTill + 1);
						} 
					} else {
						// If the front enemy was hit, the next one is released at once so the
						// chain keeps coming.
						if (updateCountTill + 1 < compareUpdateVector.size()) {
							compareUpdateVector.setElementAt(new Boolean(true), updateCountTill + 1);
						}					
					}
			}			
		}
		
		if(!compareUpdateVector.isEmpty()) {
			updateCountTill = 0;
			for (int i = 0; i <= compareUpdateVector.size() - 1; i++) {									
				currBool = (Boolean)compareUpdateVector.elementAt(i);
				if (currBool) {
					updateCountTill = i;					
				}					
			}
		}				
	}
	
	/**
	 * Steps one enemy's angle and switches circles at the touching point. With a step of 10: 180,
	 * 170, ..., 0 on the first circle, then 190 up to 360 (reset to 0), up to 180 on the second,
	 * then 360 down again on the first.
	 */
	public void lineSetAgain (int index) {		
		int addSubFact = ((Integer)decideDirAddSubFactorVect.elementAt(index)).intValue();
		int theta = ((Integer)thetaVect.elementAt(index)).intValue();
		if(addSubFact == 1) {
			if(theta <= 360 && theta > 0) {
				theta = theta - thetaFactor;
				thetaVect.setElementAt(new Integer(theta), index);
				addSubFact = 1;
				decideDirAddSubFactorVect.setElementAt(new Integer(addSubFact), index);
			} else if(theta <= 0) {
				theta = 180;
				theta = theta + thetaFactor;
				thetaVect.setElementAt(new Integer(theta), index);
				addSubFact = 2;
				decideDirAddSubFactorVect.setElementAt(new Integer(addSubFact), index);
			}
		} else {
			if(theta >= 180 && theta < 360) {
				theta = theta + thetaFactor;
				// Past 360 the angle wraps to 0 and the enemy stays on the second circle.
				if(theta >= 360) {
					theta = 0;
					thetaVect.setElementAt(new Integer(theta), index);
					addSubFact = 2;
					decideDirAddSubFactorVect.setElementAt(new Integer(addSubFact), index);
				} else {
					thetaVect.setElementAt(new Integer(theta), index);
					addSubFact = 2;
					decideDirAddSubFactorVect.setElementAt(new Integer(addSubFact), index);
				}
			} else if(theta >= 0 && theta < 180) {
				theta = theta + thetaFactor;
				// Reaching 180 brings the enemy back to the touching point; it continues on the
				// first circle from 360, the same point, going down.
				if(theta >= 180) {
					theta = 360;
					thetaVect.setElementAt(new Integer(theta), index);
					addSubFact = 1;
					decideDirAddSubFactorVect.setElementAt(new Integer(addSubFact), index);
				} else {
					thetaVect.setElementAt(new Integer(theta), index);
					addSubFact = 2;
					decideDirAddSubFactorVect.setElementAt(new Integer(addSubFact), index);
				}
			}					
		}
	}
	
	public int getEnemyCount() {
		return enemyCount;
	}

	public void setEnemyCount(int enemyCount) {
		this.enemyCount = enemyCount;
	}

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
	
	
	public int getStartingUpdateEnemyCount() {
		return startingUpdateEnemyCount;
	}

	public void setStartingUpdateEnemyCount(int startingUpdateEnemyCount) {
		this.startingUpdateEnemyCount = startingUpdateEnemyCount;
	}
	
		
	public Vector getThetaVect() {
		return thetaVect;
	}

	public void setThetaVect(Vector thetaVect) {
		this.thetaVect = thetaVect;
	}
	

	public Vector getDecideDirAddSubFactorVect() {
		return decideDirAddSubFactorVect;
	}

	public void setDecideDirAddSubFactorVect(Vector decideDirAddSubFactorVect) {
		this.decideDirAddSubFactorVect = decideDirAddSubFactorVect;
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

	public int getSecondGenerationPointStartX() {
		return secondGenerationPointStartX;
	}

	public void setSecondGenerationPointStartX(int SecondGenerationPointStartX) {
		this.secondGenerationPointStartX = SecondGenerationPointStartX;
	}

	public int getSecondGenerationPointStartY() {
		return secondGenerationPointStartY;
	}

	public void setSecondGenerationPointStartY(int SecondGenerationPointStartY) {
		this.secondGenerationPointStartY = SecondGenerationPointStartY;
	}

	public int getThetaFactor() {
		return thetaFactor;
	}

	public void setThetaFactor(int thetaFactor) {
		this.thetaFactor = thetaFactor;
	}

	public int getTempGenerationPointStartX() {
		return tempGenerationPointStartX;
	}

	public void setTempGenerationPointStartX(int tempGenerationPointStartX) {
		this.tempGenerationPointStartX = tempGenerationPointStartX;
	}

	public int getTempGenerationPointStartY() {
		return tempGenerationPointStartY;
	}

	public void setTempGenerationPointStartY(int tempGenerationPointStartY) {
		this.tempGenerationPointStartY = tempGenerationPointStartY;
	}

	

	public Vector getStartingLine() {
		return startingLineVect;
	}

	public void setStartingLine(Vector startingLine) {
		this.startingLineVect = startingLine;
	}

	public int getStartingLineStartX() {
		return startingLineStartX;
	}

	public void setStartingLineStartX(int startingLineStartX) {
		this.startingLineStartX = startingLineStartX;
	}

	public int getStartingLineStartY() {
		return startingLineStartY;
	}

	public void setStartingLineStartY(int startingLineStartY) {
		this.startingLineStartY = startingLineStartY;
	}

	public int getStartingLineEndX() {
		return startingLineEndX;
	}

	public void setStartingLineEndX(int startingLineEndX) {
		this.startingLineEndX = startingLineEndX;
	}

	public int getStartingLineEndY() {
		return startingLineEndY;
	}

	public void setStartingLineEndY(int startingLineEndY) {
		this.startingLineEndY = startingLineEndY;
	}

	/**
	 * Identifier this movement type reports to callers.
	 */
	public int getMovingType() {
		return Constnts.EIGHT_SHAPE_LOOP_MOVING_ENEMY;
	}	
	
	/**
	 * The EnemyMovmentType entry points forward to the figure-eight methods.
	 */
	@Override
	public void updateEnemyMoving(Vector bulletVector,
			LevelGenerate levelGenran, Vector fireVector, Vector powrVector) {
		updateEightShapeLoopMovingEnemy(bulletVector, levelGenran, fireVector, powrVector);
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
		initEightShapeLoopMovingEnemy(enemyCnt, enemyVector);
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

/*
 * Moves a wave of enemies along mirrored projectile arcs that alternate between two launch points,
 * releasing the enemies one after another. initEnemyMoving must run first: it gives each enemy a
 * ProjectileMotion launched from the left edge with phase 1, and marks only the first enemy as
 * released. Each updateEnemyMoving call first advances the release frontier, then steps every
 * released live enemy. lineSetAgain relaunches an enemy's arc from the right point when it passes
 * the screen width and from the left point when it rises above the top. The arc's y is flipped
 * about the launch height before it reaches the enemy.
 */
package com.garlevel.ultimateshooter.view;

import com.garlevel.ultimateshooter.util.ProjectileMotion;

import java.util.Vector;

public class DeepWavyEnemy extends EnemyMovmentType {
	private int enemyCount;
	private int enemyCountToCheckRemove;
	private int emenyRemovedCount;
	/**
	 * Shared with the caller; index i here matches index i in enemyComingParabola,
	 * currParabolaCount and compareUpdateVector.
	 */
	private Vector enemyVect;

	private int firstGenerationPointStartX;
	private int firstGenerationPointStartY;

	private int secondGenerationPointStartX;
	private int secondGenerationPointStartY;

	private int startingUpdateEnemyCount;
	private Vector enemyComingParabola;
	/**
	 * Per-enemy phase: 1 while on the arc from the first point, 2 on the arc from the second; it
	 * picks the mirror line and which relaunch rule applies.
	 */
	private Vector currParabolaCount;

	private int firstTheta;
	private int secondTheta;

	private int velocity;
	private int totalEnemy;
	private int commonGenerationPointStartX;
	private int commonGenerationPointStartY;

	private int updateCountTill;
	/**
	 * One flag per enemy, true meaning released; this class only turns flags from false to true at
	 * the index after the highest true one, so the released enemies form a prefix ending at
	 * updateCountTill.
	 */
	private Vector compareUpdateVector;
	/**
	 * While true, the frontier enemy may release the next one by distance; cleared once the last
	 * enemy is reached.
	 */
	private boolean isOnceCompareUpdate;
	
	public void initDeepWavyFirstMovingEnemy(int enemyCnt, Vector enemyVector) {
		
		System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&");

		enemyCount = enemyCnt;
		enemyCountToCheckRemove = enemyCount;
		emenyRemovedCount = 0;
		enemyVect = enemyVector;

		enemyComingParabola = new Vector();
		currParabolaCount = new Vector();
		firstGenerationPointStartX = 0;
		// Launch height sits half the screen width above centre, e.g. a 240x320 screen gives 160 -
		// 120 = 40.
		firstGenerationPointStartY = (Constnts.SCREEN_HEIGHT >> 1)
				- (Constnts.SCREEN_WIDTH >> 1);

		secondGenerationPointStartX = Constnts.SCREEN_WIDTH;
		secondGenerationPointStartY = (Constnts.SCREEN_HEIGHT >> 1)
				- (Constnts.SCREEN_HEIGHT >> 3);

		// Angles are handed to ProjectileMotion as |theta - 360|, so 310 becomes 50 for the left
		// launch and 140 becomes 220 for the right one.
		firstTheta = 310;
		secondTheta = 140;
		velocity = 48;

		commonGenerationPointStartX = firstGenerationPointStartX;
		commonGenerationPointStartY = firstGenerationPointStartY;

		startingUpdateEnemyCount = 0;
		totalEnemy = enemyCount;
		
		compareUpdateVector = new Vector();
		updateCountTill = 0;
		isOnceCompareUpdate = true;
		
		// Every enemy starts on an identical arc from the left point in phase 1; only index 0 is
		// released, and the rest wait for newEnemyUpdateCountCreate.
		for (int i = 0; i <= enemyCnt - 1; i++) {

			ProjectileMotion newParabola = new ProjectileMotion();
			newParabola.init(firstGenerationPointStartX,
					firstGenerationPointStartY, velocity, Math.abs(firstTheta
							- 360));
			
			enemyComingParabola.addElement(newParabola);
			currParabolaCount.addElement(new Integer(1));

			//first plane will be check first for the updating purpose
			if(i == 0){
				compareUpdateVector.addElement(new Boolean(true));
			}else{
				compareUpdateVector.addElement(new Boolean(false));
			}
		}
	}

	public void updateDeepWavyFirstLoopMovingEnemy(Vector bVector,
			LevelGenerate levelGenran, Vector fVector, Vector powrVector) {
		
		// Runs before the loop so an enemy released this frame also moves in this frame.
		newEnemyUpdateCountCreate();

		if (!enemyVect.isEmpty()) {

			// Only the released prefix 0..updateCountTill is stepped, which needs enemyVect to
			// hold at least that many entries.
			for (int i = 0; i <= updateCountTill; i++) {
				Enemy enemyObj = (Enemy) enemyVect.elementAt(i);
				ProjectileMotion motion = (ProjectileMotion) enemyComingParabola
						.elementAt(i);
				Integer integer = (Integer) currParabolaCount.elementAt(i);

				if (enemyObj.isIsEnemyAlive()) {
					// Uses the enemy's position from the previous step, so a relaunch takes effect
					// one frame after the crossing; the phase is read after this call so it
					// reflects any switch.
					lineSetAgain(enemyObj.getEnemyX(), enemyObj.getEnemyY(), i);

					int _x;
					int _y;
					Integer pCount = (Integer) currParabolaCount
							.elementAt(i);
					int currPCnt = pCount.intValue();
					ProjectileMotion projectileObj = (ProjectileMotion) enemyComingParabola
							.elementAt(i);
					projectileObj.updateWave();
					_x = projectileObj.getX();

					// The arc's y is reflected about the launch height: with
					// firstGenerationPointStartY 40 and a projectile y of 30, the enemy goes to 40
					// + 10 = 50, so the curve bends the other way.
					if(currPCnt == 1){
						_y = firstGenerationPointStartY
								+ (firstGenerationPointStartY - projectileObj
										.getY());
					}else{
						_y = secondGenerationPointStartY - (projectileObj.getY() - secondGenerationPointStartY );
					}
					enemyObj.updateEnemy(bVector, _x, _y, fVector, powrVector);


				}
			}
		}
	}

	/**
	 * Moves the release frontier to the highest released index. If that enemy is alive, a bullet
	 * hit on it releases the next index at once. Otherwise, while isOnceCompareUpdate holds, its
	 * arc x passing a sixteenth of the screen width releases the next index. updateCountTill is
	 * then recomputed for the caller.
	 */
	public void newEnemyUpdateCountCreate(){
		
		if(!compareUpdateVector.isEmpty()){
			
			updateCountTill = 0;
			
			for(int i = 0; i <= compareUpdateVector.size()-1; i++){
				Boolean  currBool = (Boolean)compareUpdateVector.elementAt(i);
				if(currBool.booleanValue()){
					
					updateCountTill = i;
				}
			}
		}
		
		// Once the frontier is the last enemy nothing is left to release, so the distance rule is
		// switched off for good.
		if(updateCountTill == enemyVect.size()-1){
			
			isOnceCompareUpdate = false;
		}
		
        if(!enemyVect.isEmpty()){
        	
        	//CHECK LAST ENEMY STATUS
			Enemy enemyObj = (Enemy) enemyVect.elementAt(updateCountTill);
			
			
			if(enemyObj.isIsEnemyAlive()){
		
				ProjectileMotion lastProjectileObj = (ProjectileMotion) enemyComingParabola
				.elementAt(updateCountTill);
		
		
		
		         //BULLET COLLIDED
				if(enemyObj.isIsBulletCollided()){
			
					if(updateCountTill+1 < compareUpdateVector.size()){
		
						compareUpdateVector.setElementAt(new Boolean(true), updateCountTill+1);
					}
				}else{
			
					// Spacing rule: a 240-wide screen gives a threshold of 15 pixels; a dead
					// frontier enemy releases nobody by either rule.
					if(isOnceCompareUpdate && lastProjectileObj.getX() > (Constnts.SCREEN_WIDTH >> 4)){
			
						if(updateCountTill+1 < compareUpdateVector.size()){
		  
							compareUpdateVector.setElementAt(new Boolean(true), updateCountTill+1);
						}
					}
				}
			}
        }

		// Rescans so an index released just above is included in this frame's update loop.
		if(!compareUpdateVector.isEmpty()){

			updateCountTill = 0;

			for(int i = 0; i <= compareUpdateVector.size()-1; i++){
				Boolean  currBool = (Boolean)compareUpdateVector.elementAt(i);
				if(currBool.booleanValue()){

					updateCountTill = i;
				}
			}
		}
	}
	
	
	
	/**
	 * Switches an enemy between its two arcs by reinitialising its existing ProjectileMotion in
	 * place. In phase 1, passing x beyond the right launch x restarts it from the right point at
	 * angle 220. In phase 2, rising above y 0 restarts it from the left point at angle 50. pcnt is
	 * read once before both checks, so at most one switch happens per call.
	 */
	public void lineSetAgain(int currX, int currY, int index) {

		Integer parabolaCount = (Integer) currParabolaCount.elementAt(index);
		int pcnt = parabolaCount.intValue();
		if (currX > secondGenerationPointStartX && pcnt == 1) {

			ProjectileMotion projectileObj = (ProjectileMotion) enemyComingParabola
					.elementAt(index);
			projectileObj.init(secondGenerationPointStartX,
					secondGenerationPointStartY, velocity, Math
							.abs(secondTheta - 360));
			
			enemyComingParabola.setElementAt(projectileObj, index);
			currParabolaCount.setElementAt(new Integer(2), index);
		}

		if (currY < 0 && pcnt == 2) {
			ProjectileMotion projectileObj = (ProjectileMotion) enemyComingParabola
					.elementAt(index);
			projectileObj.init(firstGenerationPointStartX,
					firstGenerationPointStartY, velocity, Math
							.abs(firstTheta - 360));
			
			enemyComingParabola.setElementAt(projectileObj, index);
			currParabolaCount.setElementAt(new Integer(1), index);
		}
	}
	
	
	/**
	 * @return the enemyCount
	 */
	public int getEnemyCount() {
		return enemyCount;
	}

	/**
	 * @param enemyCount
	 *            the enemyCount to set
	 */
	public void setEnemyCount(int enemyCount) {
		this.enemyCount = enemyCount;
	}

	/**
	 * @return the emenyRemovedCount
	 */
	@Override
	public int getEmenyRemovedCount() {
		return emenyRemovedCount;
	}

	/**
	 * @param emenyRemovedCount
	 *            the emenyRemovedCount to set
	 */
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

	public int getSecondGenerationPointStartX() {
		return secondGenerationPointStartX;
	}

	public void setSecondGenerationPointStartX(int secondGenerationPointStartX) {
		this.secondGenerationPointStartX = secondGenerationPointStartX;
	}

	public int getSecondGenerationPointStartY() {
		return secondGenerationPointStartY;
	}

	public void setSecondGenerationPointStartY(int secondGenerationPointStartY) {
		this.secondGenerationPointStartY = secondGenerationPointStartY;
	}

	public int getStartingUpdateEnemyCount() {
		return startingUpdateEnemyCount;
	}

	public void setStartingUpdateEnemyCount(int startingUpdateEnemyCount) {
		this.startingUpdateEnemyCount = startingUpdateEnemyCount;
	}

	public Vector getEnemyComingPara() {
		return enemyComingParabola;
	}

	public void setEnemyComingPara(Vector enemyComingParabola) {
		this.enemyComingParabola = enemyComingParabola;
	}

	public int getFirstTheta() {
		return firstTheta;
	}

	public void setFirstTheta(int firstTheta) {
		this.firstTheta = firstTheta;
	}

	public int getSecondTheta() {
		return secondTheta;
	}

	public void setSecondTheta(int secondTheta) {
		this.secondTheta = secondTheta;
	}

	public int getVelocity() {
		return velocity;
	}

	public void setVelocity(int velocity) {
		this.velocity = velocity;
	}

	public int getCommonGenerationPointStartX() {
		return commonGenerationPointStartX;
	}

	public void setCommonGenerationPointStartX(int commonGenerationPointStartX) {
		this.commonGenerationPointStartX = commonGenerationPointStartX;
	}

	public int getCommonGenerationPointStartY() {
		return commonGenerationPointStartY;
	}

	public void setCommonGenerationPointStartY(int commonGenerationPointStartY) {
		this.commonGenerationPointStartY = commonGenerationPointStartY;
	}

	public Vector getCurrParabolaCount() {
		return currParabolaCount;
	}

	public void setCurrParabolaCount(Vector currParabolaCount) {
		this.currParabolaCount = currParabolaCount;
	}

	// interface method
	
	public int getMovingType() {
		// Type tag by which the caller can tell this movement apart.
		return Constnts.DEEP_WAVE_MOVING_ENEMY;
	}
	
	/**
	 * Per-frame entry point of the movement contract; delegates to
	 * updateDeepWavyFirstLoopMovingEnemy.
	 */
	@Override
	public void updateEnemyMoving(Vector bVector, LevelGenerate levelGenran,
			Vector fVector, Vector powrVector) {
		updateDeepWavyFirstLoopMovingEnemy(bVector, levelGenran, fVector,
				powrVector);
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
	 * Setup entry point; must be called before updateEnemyMoving, since it creates the vectors
	 * that the update reads.
	 */
	@Override
	public void initEnemyMoving(int enemyCnt, Vector enemyVector) {
		initDeepWavyFirstMovingEnemy(enemyCnt, enemyVector);
	}

	/**
	 * @return the updateCountTill
	 */
	public int getUpdateCountTill() {
		return updateCountTill;
	}

	/**
	 * @param updateCountTill the updateCountTill to set
	 */
	public void setUpdateCountTill(int updateCountTill) {
		this.updateCountTill = updateCountTill;
	}

	/**
	 * @return the compareUpdateVector
	 */
	public Vector getCompareUpdateVector() {
		// Returns the live flag vector, so changes made through it alter which enemies are
		// released.
		return compareUpdateVector;
	}

	/**
	 * @param compareUpdateVector the compareUpdateVector to set
	 */
	public void setCompareUpdateVector(Vector compareUpdateVector) {
		this.compareUpdateVector = compareUpdateVector;
	}

	/**
	 * @return the isOnceCompareUpdate
	 */
	public boolean isIsOnceCompareUpdate() {
		return isOnceCompareUpdate;
	}

	/**
	 * @param isOnceCompareUpdate the isOnceCompareUpdate to set
	 */
	public void setIsOnceCompareUpdate(boolean isOnceCompareUpdate) {
		this.isOnceCompareUpdate = isOnceCompareUpdate;
	}
}

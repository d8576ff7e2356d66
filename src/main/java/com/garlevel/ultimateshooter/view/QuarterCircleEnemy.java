/*
 * Moves a group of enemies along quarter-circle arcs centred on the two top corners of the screen,
 * releasing them one at a time. initQuarterCircleMovingEnemy must run first: it fills three
 * vectors that line up by index with the enemy vector, holding each enemy's angle, its corner
 * choice and its release flag. On each update, newEnemyUpdateCountCreate may release the next
 * enemy, then every released living enemy has its angle stepped and its position set by
 * fixed-point sine and cosine. A random pick made at init decides which of the two stepping rules
 * is used for the whole group.
 */
package com.garlevel.ultimateshooter.view;

import com.garlevel.ultimateshooter.util.ProjectileMotion;
import com.garlevel.ultimateshooter.util.Util;

import java.util.Vector;

public class QuarterCircleEnemy extends EnemyMovmentType {
	// controller variables
	private int startingUpdateEnemyCount ;
 	private int enemyCount;
 	
	private int totalEnemy;
	
 	
 	/**
 	 * Highest index whose release flag is true; the update loops move enemies 0 through this
 	 * index.
 	 */
 	private int updateCountTill;
 	/**
 	 * One release flag per enemy. Only index 0 starts true, and a flag is only ever set at
 	 * updateCountTill + 1, so the true flags always form a prefix.
 	 */
 	private Vector compareUpdateVector;
 	/**
 	 * Cleared once the last enemy is released; after that no flag is set again unless init or the
 	 * setter makes this true.
 	 */
 	private boolean isOnceCompareUpdate;
	private int emenyRemovedCount;
	private int enemyCountToCheckRemove;
 	private Vector enemyVect ;
 	private Vector thetaVect; // starts at 90
 	private Vector decideDirAddSubFactorVect; // 1 or 2: picks the generation point and the direction theta moves
 	/**
 	 * Centre of the arc for enemies whose factor is 1; init sets it to (0, 0).
 	 */
 	private int firstGenerationPointStartX;
 	private int firstGenerationPointStartY ;
 	/**
 	 * Centre of the arc for factor 2; init sets it to (SCREEN_WIDTH, 0).
 	 */
 	private int SecondGenerationPointStartX ;
 	private int SecondGenerationPointStartY ;
 	/**
 	 * Degrees added to or taken from an enemy's angle on each of its updates; one value is shared
 	 * by all enemies.
 	 */
 	private int thetaFactor;
 	private int commonRadius;
 	/**
 	 * Centre picked for the enemy positioned most recently; it is overwritten for each enemy in
 	 * the loop.
 	 */
 	private int tempGenerationPointStartX;
 	private int tempGenerationPointStartY ;
 	
 	private int firstOrSecond; // picked randomly by Util.getRandomNumber(): 0 for second type update & 1 for first type update
 	
 	/**
 	 * Resets all movement state for a new group. The update code indexes enemyVector and the three
 	 * per-enemy vectors with the same index up to enemyCnt - 1, so enemyVector needs at least
 	 * enemyCnt elements.
 	 */
 	public void initQuarterCircleMovingEnemy( int enemyCnt ,Vector enemyVector ){
 		// enemyCnt is how many enemies to create
 		firstOrSecond  = Util.getRandomNumber( 0, 2 );
 		// controller variables
 		this.enemyCount = enemyCnt;
 		
 		this.enemyCountToCheckRemove = enemyCount;
 		this.emenyRemovedCount = 0;
 		this.enemyVect = enemyVector ;
 		
 		 
 		tempGenerationPointStartX = 0;
 		firstGenerationPointStartX = 0;
 		tempGenerationPointStartY = 0;
 		 this.firstGenerationPointStartY = 0;
 		 this.SecondGenerationPointStartX = Constnts.SCREEN_WIDTH;
 		 this.SecondGenerationPointStartY = 0;
 		 
 		this.startingUpdateEnemyCount = 0;
 		
 		thetaVect = new Vector();
 		 decideDirAddSubFactorVect = new Vector();
 		
 	 // Half the screen width, so an arc around either top corner reaches the middle column. With a
 	 // width of 240 the radius is 120, and theta 0 around (0, 0) lands at x = 120.
 	 this.commonRadius= Constnts.SCREEN_WIDTH >>1;
 	
 	this.thetaFactor =  Constnts.MOVEMENT_THETA_ADDING_FACTOR + Constnts.MOVEMENT_THETA_ADDING_FACTOR_15_ABOVE-6;
 	this.totalEnemy = enemyCount ;
 	
 	this.compareUpdateVector = new Vector();
 	
 	this.updateCountTill = 0;
 	this.isOnceCompareUpdate = true;
 		// Every enemy gets angle 90, a corner factor and a release flag, in the same order as
 		// enemyVector.
 		for (int i = 0; i <= enemyCnt-1; i++) {
 			// For the second-type rule, even indexes circle the left corner and odd indexes circle
 			// the right corner.
 			if( firstOrSecond == 0 ){
 			 int addSubCnt;
 			if (  i %2 == 0 ) {
 				// even index gets 1 & odd index gets 2
 				
 				addSubCnt  = 1;
 			  }
 			else { 
 			addSubCnt = 2;
 			}
 				
 		thetaVect.addElement( new Integer ( 90 ) );
 		decideDirAddSubFactorVect.addElement( new Integer( addSubCnt ) );
 		
 			}
 			else{
 		// For the first-type rule, every enemy starts on the left corner; lineSetFirstTypeAgain
 		// switches corners later.
 		thetaVect.addElement( new Integer ( 90 ) );
 		decideDirAddSubFactorVect.addElement( new Integer( 1 ) );

 			}
		 
			// only the first enemy is updated at the start
			if( i == 0 ){
				
				compareUpdateVector.addElement( new Boolean( true ) );
				
			}
			else{
				compareUpdateVector.addElement( new Boolean( false ) );
			}
			
		}
 		
 	}
 	
 	


	/**
	 * Runs when firstOrSecond is not 0. Enemies follow the first-type rule and may move back and
	 * forth between both corners.
	 */
	public void updateQuarterCircleFirstTypeMovingEnemy( Vector bulletVector ,LevelGenerate levelGenerate ,Vector fireVector,Vector powerVector  ){
		
		// The release check runs before any movement, so it sees each angle as it was left by the
		// previous update.
		newEnemyUpdateCountCreate();
		if( !enemyVect.isEmpty() ){
			for ( int i = 0; i <= updateCountTill ; i++ )
			{
				Enemy enemyObj = ( Enemy )enemyVect.elementAt( i );
				Integer temp = ( Integer )thetaVect.elementAt( i );
				
				Integer tempDirAddOrSub =( Integer ) decideDirAddSubFactorVect.elementAt( i ) ; 
			// Dead enemies are skipped, but they keep their angle and index, so the vectors stay
			// aligned.
			if( enemyObj.isIsEnemyAlive() )
			{
				
				// The angle is advanced before the position is computed, so the first drawn angle
				// is 90 - thetaFactor, not 90.
				lineSetFirstTypeAgain( i );
				
				
				temp = ( Integer )thetaVect.elementAt( i );
				int theta = temp;
				tempDirAddOrSub =( Integer ) decideDirAddSubFactorVect.elementAt( i ) ; 
				int addSubFact = tempDirAddOrSub;
				
				// The factor picks the corner that serves as the arc's centre.
				if( addSubFact == 1) {
					
					tempGenerationPointStartX = firstGenerationPointStartX;
					tempGenerationPointStartY = firstGenerationPointStartY ;
				}
				else{
					tempGenerationPointStartX = SecondGenerationPointStartX;
					tempGenerationPointStartY = SecondGenerationPointStartY ;
				}
				// sin/cos are fixed point, scaled by 1 << 14
				int _y = (tempGenerationPointStartY + ( ( commonRadius * ProjectileMotion.sin( Math.abs( theta ) ) ) >> Constnts.FLOAT_POINT_CONSTANT ));
				// At theta 90, cos is 0 and sin is full scale, so the point is (centreX, centreY +
				// commonRadius). Math.abs turns the one negative value a step can leave, such as
				// -5, into 5 before the lookup.
				int _x = ( tempGenerationPointStartX +  (( commonRadius  * ProjectileMotion.cos( Math.abs( theta ) ) ) >> Constnts.FLOAT_POINT_CONSTANT ) );
				 
				enemyObj.updateEnemy( bulletVector, _x, _y , fireVector ,powerVector );
					
			}
			}
		}
	}
	
	
	/**
	 * Finds the newest released enemy and may release the one after it. The newest enemy's angle
	 * must move far enough from 90 before the next enemy is released, which spaces the group out
	 * along the arc.
	 */
	public void newEnemyUpdateCountCreate(){
		if( !compareUpdateVector.isEmpty() ){
				updateCountTill = 0;
			for ( int i = 0; i <= this.compareUpdateVector.size() -1 ; i++ )
			{
				Boolean update  = ( Boolean )compareUpdateVector.elementAt( i );
				if( update ) {
					
					updateCountTill = i;
				}
			}
		}
		// Once the last enemy is released, nothing more needs unlocking, so the flag stops further
		// checks.
		if( updateCountTill == enemyVect.size() -1 ){
			isOnceCompareUpdate = false;
		}
		if( !enemyVect.isEmpty() ){
			Enemy enemyObj = ( Enemy )enemyVect.elementAt( updateCountTill );
			// The release check runs only while the newest released enemy is alive.
			if( enemyObj.isIsEnemyAlive() ){
				
			Integer temp = ( Integer )thetaVect.elementAt( updateCountTill );
			int theta = temp;
			// If that enemy has been hit by a bullet, the next enemy is released at once, without
			// waiting for its angle.
			if( !enemyObj.isIsBulletCollided() ){
				if( isOnceCompareUpdate ) {
				if( firstOrSecond == 0 ){
				// Second-type rule: release once the angle has moved more than 5 degrees either
				// way. A decreasing enemy triggers this below 85, and an increasing one above 95.
				if( theta< 85  || theta > 95  ){
					if( updateCountTill+1  < compareUpdateVector.size() ) {
						
						compareUpdateVector.setElementAt( new Boolean( true ), updateCountTill+1 );
					}
				}
			}
				else{
					// First-type rule: the angle only decreases at first, so release happens once
					// it reaches 80 or less.
					if( theta<= 80  ){
						if( updateCountTill+1  < compareUpdateVector.size() ) {
							
							compareUpdateVector.setElementAt( new Boolean( true ), updateCountTill+1 );
						}
					}
				}
				}
			}
			else{
				
				if( updateCountTill+1  < compareUpdateVector.size() ) {
					
					compareUpdateVector.setElementAt( new Boolean( true ), updateCountTill+1 );
				}
			}
			}
		}
		
		
		// The index is recomputed so that an enemy released here moves in this same update.
		if( !compareUpdateVector.isEmpty() ){
			updateCountTill = 0 ;
			for ( int i = 0; i <= this.compareUpdateVector.size() -1 ; i++ )
			{
				Boolean update  = ( Boolean )compareUpdateVector.elementAt( i );
				if( update ) {
					
					updateCountTill = i;
				}
			}
		}
		
	}
	
	/**
	 * First-type step. With a step of 10, the left-corner phase stores 90, 80 and so on down to 0,
	 * then -10. The next call turns -10 into 180 on the right corner and stores 170. It keeps
	 * decreasing to 80, which becomes 90 back on the left corner, stored as 80.
	 */
	public void lineSetFirstTypeAgain( int index ){
		Integer tempDirAddOrSub =( Integer ) decideDirAddSubFactorVect.elementAt( index ) ; 
		int addSubFact = tempDirAddOrSub;
		
		Integer temp = ( Integer )thetaVect.elementAt( index );
		int theta = temp;
		
		// Passing below 0 on the left corner hands the enemy over to the right corner at 180.
		if( theta < 0 ){
			
			theta = 180;
			

			thetaVect.setElementAt( new Integer( theta ), index );
			
			addSubFact = 2;
			decideDirAddSubFactorVect.setElementAt( new Integer( addSubFact ), index );
		}
		
		// Passing below 90 on the right corner hands the enemy back to the left corner.
		if( theta < 90 && addSubFact == 2 ) {
			theta = 90 ;
			thetaVect.setElementAt( new Integer( theta ), index  );
			
			addSubFact = 1;
			decideDirAddSubFactorVect.setElementAt( new Integer( addSubFact ), index );
		}
		// This runs after any handover in the same call, so the reset value is stepped at once.
		if(  theta >= 0  && theta <= 90    ||  theta >= 90 && theta <= 180   ){ // theta within 0 to 180 degree
			// decrement theta
			theta -= thetaFactor;
			thetaVect.setElementAt( new Integer( theta ), index );
			decideDirAddSubFactorVect.setElementAt( new Integer( addSubFact ), index );
			
		}
	}
/**
 * Runs when firstOrSecond is 0. Each enemy keeps the corner it got at init and repeats one sweep
 * on that corner.
 */
public void updateQuarterCircleSecondTypeMovingEnemy( Vector bulletVector ,LevelGenerate levelGenerate ,Vector fireVector,Vector powerVector   ){
		
		newEnemyUpdateCountCreate();
		
		if( !enemyVect.isEmpty() ){
			for ( int i = 0; i <= updateCountTill ; i++ )
			{
				Enemy enemyObj = ( Enemy )enemyVect.elementAt( i );
				Integer temp = ( Integer )thetaVect.elementAt( i );
				
				Integer tempDirAddOrSub =( Integer ) decideDirAddSubFactorVect.elementAt( i ) ; 
			if( enemyObj.isIsEnemyAlive() )
			{
				
				lineSetSecondTypeAgain( i );
				
				
				temp = ( Integer )thetaVect.elementAt( i );
				int theta = temp;
				tempDirAddOrSub =( Integer ) decideDirAddSubFactorVect.elementAt( i ) ; 
				int addSubFact = tempDirAddOrSub;
				if( addSubFact == 1) {
					
					tempGenerationPointStartX = firstGenerationPointStartX;
					tempGenerationPointStartY = firstGenerationPointStartY ;
				}
				else{
					tempGenerationPointStartX = SecondGenerationPointStartX;
					tempGenerationPointStartY = SecondGenerationPointStartY ;
				}
				// sin/cos are fixed point, scaled by 1 << 14
				int _y = (tempGenerationPointStartY + ( ( commonRadius * ProjectileMotion.sin( Math.abs( theta ) ) ) >> Constnts.FLOAT_POINT_CONSTANT ));
				int _x = ( tempGenerationPointStartX +  (( commonRadius  * ProjectileMotion.cos( Math.abs( theta ) ) ) >> Constnts.FLOAT_POINT_CONSTANT ) );
				 
				enemyObj.updateEnemy( bulletVector, _x, _y , fireVector, powerVector );
					
			}
			}
		}
	}

// decreases theta for 1, increases theta for 2
public void lineSetSecondTypeAgain( int index ){
		// Second-type step. The branches form an else-if chain, so a reset call stores exactly 90
		// and does not step.
		Integer tempDirAddOrSub =( Integer ) decideDirAddSubFactorVect.elementAt( index ) ; 
		int addSubFact = tempDirAddOrSub;
		
		Integer temp = ( Integer )thetaVect.elementAt( index );
		int theta = temp;
	// A left-corner enemy that passed 0 restarts its sweep at 90.
	if( theta < 0 && addSubFact == 1 ){
		theta = 90;
		thetaVect.setElementAt( new Integer( theta ), index  );
		decideDirAddSubFactorVect.setElementAt( new Integer( 1  ), index );
	}
	// to reset to 90 from 180
	else if( theta > 180 && addSubFact == 2 ){
		// A right-corner enemy that passed 180 restarts its sweep at 90.
		theta = 90 ;
		thetaVect.setElementAt( new Integer( theta ), index  );
		decideDirAddSubFactorVect.setElementAt( new Integer( 2 ), index );
	}
	else if( addSubFact == 1 ){ // theta within 0 to 90 degree
		if( theta >= 0 && theta <= 90 ) {

			// decrement theta
			theta-= thetaFactor;
			thetaVect.setElementAt( new Integer( theta ), index );
			decideDirAddSubFactorVect.setElementAt( new Integer( 1 ), index );
	
		}
	}
	// for adding theta from 90 degree to 180 degree 
	else if( addSubFact == 2 ){
		if(  theta >= 90 && theta <= 180 ){
			// increment theta
			theta+= thetaFactor;
			thetaVect.setElementAt( new Integer( theta ), index );
			decideDirAddSubFactorVect.setElementAt( new Integer( 2 ), index );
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
public int getStartingUpdateEnemyCount() {
	return startingUpdateEnemyCount;
}
public void setStartingUpdateEnemyCount(int startingUpdateEnemyCount) {
	this.startingUpdateEnemyCount = startingUpdateEnemyCount;
}
public Vector getThetaVect() {
	return thetaVect;
}
/**
 * A replacement must hold one Integer per enemy, in enemy order.
 */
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
	return SecondGenerationPointStartX;
}
public void setSecondGenerationPointStartX(int secondGenerationPointStartX) {
	SecondGenerationPointStartX = secondGenerationPointStartX;
}
public int getSecondGenerationPointStartY() {
	return SecondGenerationPointStartY;
}
public void setSecondGenerationPointStartY(int secondGenerationPointStartY) {
	SecondGenerationPointStartY = secondGenerationPointStartY;
}
public int getThetaFactor() {
	return thetaFactor;
}
/**
 * This takes effect on the next step of every enemy.
 */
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
/**
 * Tells callers which movement kind this object implements.
 */
public int getMovingType (){
	return Constnts.QUARTER_CIRCLE_MOVING_ENEMY;
}

/**
 * Dispatches on the random pick from init: 0 selects the second-type rule, and any other value
 * selects the first-type rule.
 */
@Override
public void updateEnemyMoving( Vector bulletVector ,LevelGenerate levelGenerate ,Vector fireVector,Vector powerVector ){
	// here check whether call first type or second type
	
	if( this.firstOrSecond == 0 ){
		updateQuarterCircleSecondTypeMovingEnemy( bulletVector, levelGenerate, fireVector, powerVector);
	}
	else{
		updateQuarterCircleFirstTypeMovingEnemy(bulletVector,levelGenerate, fireVector, powerVector);
	}
}
/**
 * Returns the same vector object that was passed to init.
 */
@Override
public Vector getMovingEnemyVect (){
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
 * Called before the first updateEnemyMoving; it rebuilds all per-enemy state.
 */
@Override
public void initEnemyMoving( int enemyCnt ,Vector enemyVector  ){
	initQuarterCircleMovingEnemy( enemyCnt, enemyVector );
}
public int getUpdateCountTill() {
	return updateCountTill;
}
/**
 * The next release check recomputes this value from the flags, so a value set here does not
 * persist.
 */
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
/**
 * Setting this to true lets release checks run again after the last enemy was reached.
 */
public void setIsOnceCompareUpdate(boolean isOnceCompareUpdate) {
	this.isOnceCompareUpdate = isOnceCompareUpdate;
}
}

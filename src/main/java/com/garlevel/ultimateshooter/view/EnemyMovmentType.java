/*
 * Contract for an enemy formation's movement: set it up with an enemy count and vector, then
 * advance it each tick against bullets, fire and power-ups.
 */
package com.garlevel.ultimateshooter.view;

import java.util.Vector;

public abstract class EnemyMovmentType {

   public abstract void initEnemyMoving(int enemyCount, Vector enemyVector);
   public abstract void updateEnemyMoving(Vector bulletVector, LevelGenerate levelGenerate, Vector fireVector, Vector powerVector);   
   public abstract Vector getMovingEnemyVect();
   public abstract int getEmenyRemovedCount();
   public abstract int getTotalEnemy();
   
}

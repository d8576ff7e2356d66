/*
 * Moves a wave of enemies along a fixed, looping path made of horizontal and vertical line
 * segments across the screen. Initialisation gives every enemy its own line, a segment counter
 * starting at 1 and a release flag, kept in parallel vectors that share the enemy vector's
 * indexing. Each frame, newEnemyUpdateCountCreate first decides how many enemies are released.
 * Then each released, living enemy has its segment switched by lineSetAgain if it has passed the
 * segment's end, is advanced by speedUpdate, and is handed its new pixel position. Enemies are
 * released one at a time, each once the newest one has moved far enough or been hit.
 */
package com.garlevel.ultimateshooter.view;

import com.garlevel.ultimateshooter.util.LineCoordinets;

import java.util.Vector;

import static com.garlevel.ultimateshooter.view.Constnts.SCREEN_HEIGHT;
import static com.garlevel.ultimateshooter.view.Constnts.SCREEN_WIDTH;

/**
 * enemyComingLine, currLineCount and compareUpdateVector each hold one entry per enemy, and index
 * i in all three belongs to the enemy at index i of enemyVect.
 */
public class FourSideLoop extends EnemyMovmentType {
    private int enemyCount;
    private int emenyRemovedCount;
    private int enemyCountToCheckRemove;
    private Vector enemyVect;
    private int firstGenerationPointStartX;
    private int firstGenerationPointStartY;
    private int firstGenerationPointEndX;
    private int firstGenerationPointEndY;

    private int startingUpdateEnemyCount;
    private Vector enemyComingLine;
    /**
     * Current leg number of each enemy's path, from 1 to 9; lineSetAgain steps it forward and
     * resets 9 back to 2.
     */
    private Vector currLineCount;
    private int totalEnemy;

    /**
     * Release flags; this class only ever sets the flag right after the highest true one, so the
     * true flags always form a run starting at index 0.
     */
    private Vector compareUpdateVector;
    /**
     * Index of the newest released enemy; the update loop covers indexes 0 through this value
     * inclusive.
     */
    private int updateCountTill;
    private boolean isOnceCompareUpdate;

    private int speedUpdate;

    public void initFourSideLoopMovingEnemy(int enemyCnt, Vector enemyVector) {
        // Per-frame step handed to UpdateLinePixels, the sum of the loop-movement line step and
        // the extra speed factor.
        speedUpdate = Constnts.LINE_UPDATE_AT_FOUR_SIDE_MOVING_LOOP_MOVEMENT + Constnts.MOVEMENT_SPEED_ADDING_FACTOR_15_ABOVE;
        enemyCount = enemyCnt;
        enemyCountToCheckRemove = enemyCount;
        emenyRemovedCount = 0;
        enemyVect = enemyVector;
        enemyComingLine = new Vector();


        // The first leg runs horizontally from the left edge, at one eighth of the screen height,
        // to one eighth of the width; on a 240x320 screen that is (0,40) to (30,40).
        firstGenerationPointStartX = 0;
        firstGenerationPointStartY = (SCREEN_HEIGHT  >> 3);
        firstGenerationPointEndX = SCREEN_WIDTH >> 3;
        firstGenerationPointEndY = firstGenerationPointStartY;

        startingUpdateEnemyCount = 0;
        currLineCount = new Vector();

        totalEnemy = enemyCount;

        compareUpdateVector = new Vector();
        updateCountTill = 0;

        // stays true until the last enemy has been released
        isOnceCompareUpdate = true;

        // Every enemy gets the same starting leg, so released enemies queue up on one shared
        // track.
        for (int i = 0; i <= enemyCnt - 1; i++) {
            currLineCount.addElement(new Integer(1));
            LineCoordinets lineObj = new LineCoordinets();
            lineObj.setLineParameters(firstGenerationPointStartX, firstGenerationPointStartY, firstGenerationPointEndX, firstGenerationPointEndY);
            // Each line is stepped once before its enemy is released, so the first position handed
            // out is already one step along the leg.
            lineObj.UpdateLinePixels(speedUpdate);
            enemyComingLine.addElement(lineObj);

//        only the enemy at index 0 starts out active
            if (i == 0) {
                compareUpdateVector.addElement(new Boolean(true));
            } else {
                compareUpdateVector.addElement(new Boolean(false));
            }
        }

    }

    public void updateFourSideLoopMovingEnemy(Vector bulletVector, LevelGenerate levelGenerate, Vector fireVector, Vector powerVector) {
        // Release bookkeeping runs first, so an enemy released this frame is also moved this
        // frame.
        newEnemyUpdateCountCreate();

        if (!enemyVect.isEmpty()) {
            // Walks indexes 0 to updateCountTill, which needs enemyVect to hold at least that many
            // enemies; dead enemies are skipped but keep their slot, so indexes stay aligned with
            // the line and counter vectors.
            for (int i = 0; i <= updateCountTill; i++) {

                Enemy enemyObj = (Enemy) enemyVect.elementAt(i);
                LineCoordinets lineObj = (LineCoordinets) enemyComingLine.elementAt(i);
                Integer integer = (Integer) currLineCount.elementAt(i);


                if (enemyObj.isIsEnemyAlive()) {

                    // Leg switching uses the position from before this frame's step, so an enemy
                    // that crossed a turn point last frame starts its new leg on this step.
                    lineSetAgain(lineObj.getiCurrentPixelX(), lineObj.getiCurrentPixelY(), i);

                    Integer lineCount = (Integer) currLineCount.elementAt(i);


                    LineCoordinets line = (LineCoordinets) enemyComingLine.elementAt(i);
                    line.UpdateLinePixels(speedUpdate);

                    int pixelY = line.getiCurrentPixelY();
                    int pixelX = line.getiCurrentPixelX();


                    // The enemy receives the advanced pixel position together with the bullet,
                    // fire and power vectors for its own update.
                    enemyObj.updateEnemy(bulletVector, pixelX, pixelY, fireVector, powerVector);
                }

            }
        }
    }

    /**
     * Sets updateCountTill to the highest released index, may release the next enemy, then scans
     * again so the caller's loop includes the newcomer.
     */
    public void newEnemyUpdateCountCreate() {
//      boolean value for starting updating enemy
        if (!compareUpdateVector.isEmpty()) {
            updateCountTill = 0;
            for (int i = 0; i <= compareUpdateVector.size() - 1; i++) {

                Boolean currBool = (Boolean) compareUpdateVector.elementAt(i);
                if (currBool.booleanValue()) {
                    updateCountTill = i;
                }
            }
        }

        // Once the last enemy in the vector is released, distance-based release stops for good.
        if (updateCountTill == enemyVect.size() - 1) {
            isOnceCompareUpdate = false;
        }

        if (!enemyVect.isEmpty()) {
            Enemy enemyObj = (Enemy) enemyVect.elementAt(updateCountTill);

            // Only the newest released enemy can trigger the next release; if it is no longer
            // alive, nothing new is released this frame.
            if (enemyObj.isIsEnemyAlive()) {
                LineCoordinets lastLineObj = (LineCoordinets) enemyComingLine.elementAt(updateCountTill);
                Integer integer = (Integer) currLineCount.elementAt(updateCountTill);


                // A hit on the newest enemy releases the next one at once, without waiting for
                // distance; the bound check keeps the index inside the flag vector.
                if (enemyObj.isIsBulletCollided()) {

                    if (updateCountTill + 1 < compareUpdateVector.size()) {
                        compareUpdateVector.setElementAt(new Boolean(true), updateCountTill + 1);
                    }
                } else {
                    if (isOnceCompareUpdate) {
                        // The next enemy starts once the newest has passed one eighth plus one
                        // thirty-second of the width, e.g. 30 + 7 = 37 on a 240-wide screen, which
                        // keeps a gap between enemies on the shared track.
                        if (lastLineObj.getiCurrentPixelX() > (SCREEN_WIDTH >> 3) + ((SCREEN_WIDTH >> 3) >> 2)) {
                            if (updateCountTill + 1 < compareUpdateVector.size()) {
                                compareUpdateVector.setElementAt(new Boolean(true), updateCountTill + 1);
                            }
                        }
                    }
                }
            }
        }


        // The second scan picks up the flag just set, so updateCountTill grows by at most one per
        // call.
        if (!compareUpdateVector.isEmpty()) {
            updateCountTill = 0;
            for (int i = 0; i <= compareUpdateVector.size() - 1; i++) {

                Boolean currBool = (Boolean) compareUpdateVector.elementAt(i);
                if (currBool.booleanValue()) {
                    updateCountTill = i;
                }
            }
        }
    }

    // moves the enemy's line to the next path segment once the current one is passed
    public void lineSetAgain(int currX, int currY, int index) {
        // Turn points on a 240x320 screen: leg 1 ends past x 30, leg 2 runs right to x 210, leg 3
        // left to 30, leg 4 right to 210, leg 5 left to 150, leg 6 down to y 120, leg 7 left to
        // 90, leg 8 up to y 40, leg 9 left to 30, after which leg 2 starts again.
        LineCoordinets coordinets = (LineCoordinets) enemyComingLine.elementAt(index);
        Integer currLineCountValue = ((Integer) currLineCount.elementAt(index));
        // The checks below run in order on this local counter, so one call takes a further turn
        // only if the passed position already meets the next test too.
        int currLCount = currLineCountValue.intValue();

        if (currX > firstGenerationPointEndX && currLCount == 1) {

            LineCoordinets changedLineObj = (((LineCoordinets) enemyComingLine.elementAt(index)));
            // Each new leg starts at the old leg's final point rather than at currX/currY, so path
            // corners stay on fixed coordinates; the same LineCoordinets object is reused.
            changedLineObj.setLineParameters(changedLineObj.getiFinalX(), changedLineObj.getiFinalY(), (SCREEN_WIDTH >> 1) + (SCREEN_WIDTH >> 2) + (SCREEN_WIDTH >> 3), changedLineObj.getiFinalY());
            enemyComingLine.setElementAt(changedLineObj, index);

            currLCount += 1;
            currLineCount.setElementAt(new Integer(currLCount), index);
        }

        // Turn tests use strict comparisons, so the enemy must move beyond the turn coordinate,
        // not merely reach it.
        if (currX > (SCREEN_WIDTH >> 1) + (SCREEN_WIDTH >> 2) + (SCREEN_WIDTH >> 3) && currLCount == 2) {

            LineCoordinets changedLineObj = (((LineCoordinets) enemyComingLine.elementAt(index)));
            changedLineObj.setLineParameters(changedLineObj.getiFinalX(), changedLineObj.getiFinalY(), SCREEN_WIDTH >> 3, changedLineObj.getiFinalY());
            enemyComingLine.setElementAt(changedLineObj, index);

            currLCount += 1;
            currLineCount.setElementAt(new Integer(currLCount), index);
        }

        if (currX < SCREEN_WIDTH >> 3 && currLCount == 3) {

            LineCoordinets changedLineObj = (((LineCoordinets) enemyComingLine.elementAt(index)));
            changedLineObj.setLineParameters(changedLineObj.getiFinalX(), changedLineObj.getiFinalY(), (SCREEN_WIDTH >> 1) + (SCREEN_WIDTH >> 2) + (SCREEN_WIDTH >> 3), changedLineObj.getiFinalY());
            enemyComingLine.setElementAt(changedLineObj, index);

            currLCount += 1;
            currLineCount.setElementAt(new Integer(currLCount), index);
        }

        if (currX > (SCREEN_WIDTH >> 1) + (SCREEN_WIDTH >> 2) + (SCREEN_WIDTH >> 3) && currLCount == 4) {

            LineCoordinets changedLineObj = (((LineCoordinets) enemyComingLine.elementAt(index)));
            changedLineObj.setLineParameters(changedLineObj.getiFinalX(), changedLineObj.getiFinalY(), (SCREEN_WIDTH >> 1) + (SCREEN_WIDTH >> 3), changedLineObj.getiFinalY());
            enemyComingLine.setElementAt(changedLineObj, index);

            currLCount += 1;
            currLineCount.setElementAt(new Integer(currLCount), index);
        }

        if (currX < (SCREEN_WIDTH >> 1) + (SCREEN_WIDTH >> 3) && currLCount == 5) {
            LineCoordinets changedLineObj = (((LineCoordinets) enemyComingLine.elementAt(index)));
            // Leg 6 keeps x and changes only y, sending the enemy down to three eighths of the
            // screen height.
            changedLineObj.setLineParameters(changedLineObj.getiFinalX(), changedLineObj.getiFinalY(), changedLineObj.getiFinalX(), (SCREEN_HEIGHT >> 2) + (SCREEN_HEIGHT >> 3));
            enemyComingLine.setElementAt(changedLineObj, index);

            currLCount += 1;
            currLineCount.setElementAt(new Integer(currLCount), index);

        }

        // The vertical legs switch on currY instead of currX, since x stays fixed along them.
        if (currY > (SCREEN_HEIGHT >> 2) + (SCREEN_HEIGHT >> 3) && currLCount == 6) {

            LineCoordinets changedLineObj = (((LineCoordinets) enemyComingLine.elementAt(index)));
            changedLineObj.setLineParameters(changedLineObj.getiFinalX(), changedLineObj.getiFinalY(), (SCREEN_WIDTH >> 2) + (SCREEN_WIDTH >> 3), changedLineObj.getiFinalY());
            enemyComingLine.setElementAt(changedLineObj, index);

            currLCount += 1;
            currLineCount.setElementAt(new Integer(currLCount), index);

        }

        if (currX < (SCREEN_WIDTH >> 2) + (SCREEN_WIDTH >> 3) && currLCount == 7) {

            LineCoordinets changedLineObj = (((LineCoordinets) enemyComingLine.elementAt(index)));
            // Leg 8 climbs back to one eighth of the height, the track's starting row, closing the
            // inner loop.
            changedLineObj.setLineParameters(changedLineObj.getiFinalX(), changedLineObj.getiFinalY(), changedLineObj.getiFinalX(), (SCREEN_HEIGHT >> 3));
            enemyComingLine.setElementAt(changedLineObj, index);

            currLCount += 1;
            currLineCount.setElementAt(new Integer(currLCount), index);

        }

        if (currY < (SCREEN_HEIGHT >> 3) && currLCount == 8) {
            LineCoordinets changedLineObj = (((LineCoordinets) enemyComingLine.elementAt(index)));
            changedLineObj.setLineParameters(changedLineObj.getiFinalX(), changedLineObj.getiFinalY(), (SCREEN_WIDTH >> 3), changedLineObj.getiFinalY());
            enemyComingLine.setElementAt(changedLineObj, index);

            currLCount += 1;
            currLineCount.setElementAt(new Integer(currLCount), index);
        }

        // loop back to the second segment
        if (currX < (SCREEN_WIDTH >> 3) && currLCount == 9) {

            LineCoordinets changedLineObj = (((LineCoordinets) enemyComingLine.elementAt(index)));
            // Setting the counter to 2 instead of incrementing it keeps it within 1 to 9, so legs
            // 2 to 9 repeat for as long as the enemy lives.
            changedLineObj.setLineParameters(changedLineObj.getiFinalX(), changedLineObj.getiFinalY(), (SCREEN_WIDTH >> 1) + (SCREEN_WIDTH >> 2) + (SCREEN_WIDTH >> 3), changedLineObj.getiFinalY());
            enemyComingLine.setElementAt(changedLineObj, index);
            currLineCount.setElementAt(new Integer(2), index);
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

    /**
     * A replacement vector must hold at least as many enemies as the line, counter and flag
     * vectors have entries, or the indexed reads in the update methods fail.
     */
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

    /**
     * A replacement must keep one LineCoordinets per enemy, aligned with enemyVect, because
     * lineSetAgain and the update loop read it by enemy index.
     */
    public void setEnemyComingLine(Vector enemyComingLine) {
        this.enemyComingLine = enemyComingLine;
    }

    public Vector getCurrLineCount() {
        return currLineCount;
    }

    /**
     * A replacement must hold one Integer per enemy with values from 1 to 9, the leg numbers
     * lineSetAgain tests.
     */
    public void setCurrLineCount(Vector currLineCount) {
        this.currLineCount = currLineCount;
    }

    public int getMovingType() {
        return Constnts.FOUR_SIDE_LOOP_MOVING_ENEMY;
    }

    /**
     * Base-class hook that runs one frame of this pattern.
     */
    @Override
    public void updateEnemyMoving(Vector bulletVector, LevelGenerate levelGenerate, Vector fireVector, Vector powerVector) {
        updateFourSideLoopMovingEnemy(bulletVector, levelGenerate, fireVector, powerVector);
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
     * Base-class hook; it must run before updateEnemyMoving, since the per-enemy vectors are
     * created only here.
     */
    @Override
    public void initEnemyMoving(int enemyCnt, Vector enemyVector) {
        initFourSideLoopMovingEnemy(enemyCnt, enemyVector);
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

    /**
     * Replacing the flags changes which enemies are moved; the release logic assumes the true
     * entries run from index 0 without gaps.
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

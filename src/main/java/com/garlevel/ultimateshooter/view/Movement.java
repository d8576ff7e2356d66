/*
 * Builds and runs one wave of enemies for the shooter view. initMovement fills an enemy vector,
 * creates the movement strategy object for the level's movement type, and decides whether this is
 * a boss wave or a plain wave that may carry clouds. Each frame, updateMovement drops dead
 * enemies, advances the strategy objects and asks LevelGenerate for a new wave once every vector
 * has emptied, while paintMovement draws the live enemies. Enemy attributes pass through static
 * Constnts fields: setEnemyParameters writes them and fillVectorAndInitMove reads them right
 * after, so those two calls must stay paired. initMovement must run before any update or paint,
 * because the vectors and strategy references are created there.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ultimateshooter.util.Util;

import java.util.Vector;

/**
 * the type Movement.
 */
public class Movement {
    /**
     * The Enemy vector.
     */
    private Vector enemyBasicVector = new Vector();
    /**
     * The Movement type ref.
     */
    private EnemyMovmentType movementTypeBasicRef;
    /**
     * The Boss lev mod.
     */
    private int bossLevMod;
    /**
     * The Boss movement type ref.
     */
    private EnemyMovmentType movementTypeSubRef;
    /**
     * The Enemy vector.
     */
    private Vector enemySubVector;
    /**
     * The Is boss level playing.
     */
    private boolean isBossWavePlaying;

    /**
     * The Moving type.
     */
    private int movingBasicType;


    /**
     * Movement type of the sub wave, chosen at random by fillSubWaveForBoss and read only while a
     * boss wave is playing.
     */
    private int movingSubType;

    /**
     * Tags passed as waveTp to setEnemyParameters to pick how enemy attributes are generated.
     * SUB_WAVE is computed once at class load from BASIC_WAVE, so a later setBASIC_WAVE does not
     * move it.
     */
    private static int BASIC_WAVE = 1;
    private static int SUB_WAVE = BASIC_WAVE + 1;

    /**
     * The Cloud vect.
     */
    private Cloud cloudRef;
    /**
     * Cloud objects for a plain wave; created only when initMovement finds clouds present,
     * otherwise it stays as it was.
     */
    private Vector cloudVect;
    private boolean isCloudPresent;

    /**
     * Init movement.
     *
     * @param enemyCnt     the enemy cnt
     * @param levelGeneran the level generan
     */
    public void initMovement(int enemyCnt, LevelGenerate levelGeneran) {
        // The movement type comes from a global in Constnts, so that global must be set before
        // initMovement is called.
        this.movingBasicType = Constnts.FOR_LEVEL_MOVING_TYPE;
        // Reset on every init, so a value given through setBossLevMod beforehand is overwritten;
        // checkIsBossLevel on the next line divides by it.
        bossLevMod = 5;
        if (checkIsBossLevel(levelGeneran, Constnts.CURRENT_CHALLENGES_LEVEL_COUNT, Constnts.CURRENT_WAVE_COUNT_PER_LEVEL)) {
            isBossWavePlaying = true;
        } else {
            isBossWavePlaying = false;
        }
        if (isBossWavePlaying) {
            // A fresh sub vector for each boss wave; fillSubWaveForBoss appends to it, so it must
            // exist before that call.
            enemySubVector = new Vector();
            // The basic wave is built before the sub wave because both write the same Constnts
            // enemy globals, and the sub wave's type is picked against movingBasicType.
            movementTypeBasicRef = fillVectorAndInitMove(movingBasicType, movementTypeBasicRef, enemyBasicVector, enemyCnt, levelGeneran, BASIC_WAVE);
            fillSubWaveForBoss(levelGeneran);
        } else {
            movementTypeBasicRef = fillVectorAndInitMove(movingBasicType, movementTypeBasicRef, enemyBasicVector, enemyCnt, levelGeneran, BASIC_WAVE);
            // Clouds are only considered for plain waves; the boss branch leaves isCloudPresent
            // untouched, which is harmless because paint and update read it only outside boss
            // waves.
            isCloudPresent = levelGeneran.isCloudPresent(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT, Constnts.CURRENT_WAVE_COUNT_PER_LEVEL);
            if (isCloudPresent) {
                cloudVect = new Vector();
                // The cloud class depends on the movement type; a type outside the nine handled
                // cases yields null, so movingBasicType must be one of them.
                cloudRef = setCloudByMoveingType(movingBasicType);
                cloudRef.initCloudVect(cloudVect);
            }
        }
    }

    /**
     * Paint movement.
     *
     * @param g           the g
     * @param paintObject the paint object
     */
    public void paintMovement(Canvas g, Paint paintObject) {
        // Canvas draws in call order, so the sub wave is painted first and the basic wave ends up
        // on top of it.
        if (isBossWavePlaying) {
            paintRequiredVect(enemySubVector, g, paintObject);
            paintRequiredVect(enemyBasicVector, g, paintObject);
        } else {
            paintRequiredVect(enemyBasicVector, g, paintObject);
            // Clouds are drawn after the enemies and therefore cover them.
            if (isCloudPresent)
                cloudRef.paintCloudVect(g, paintObject, cloudVect);
        }
    }


    /**
     * Update movement.
     *
     * @param bVector      the b vector
     * @param levelGenran  the level genran
     * @param fVector      the f vector
     * @param powrVector   the powr vector
     */
    public void updateMovement(Vector bVector, LevelGenerate levelGenran, Vector fVector, Vector powrVector) {
        // In a boss wave the basic vector is updated first, then the sub vector, in the same
        // frame.
        if (isBossWavePlaying) {
            if (!enemyBasicVector.isEmpty()) {
                updateRequiredVect(movingBasicType, movementTypeBasicRef, enemyBasicVector, bVector, levelGenran, fVector, powrVector);
                // A cleared sub wave is refilled at once with a new random type for as long as
                // basic enemies remain, so sub waves keep coming until the basic wave is beaten.
                if (enemySubVector.isEmpty()) {
                    fillSubWaveForBoss(levelGenran);
                }
            }

            if (!enemySubVector.isEmpty()) {
                updateRequiredVect(movingSubType, movementTypeSubRef, enemySubVector, bVector, levelGenran, fVector, powrVector);
            }

            // Because refilling happens only while basic enemies remain, the last sub wave is
            // allowed to run out, and the next wave is requested only when both vectors are empty.
            if (enemyBasicVector.isEmpty() && enemySubVector.isEmpty()) {
                levelGenran.generateNewWave(this);
            }

        } else {
            // Clouds advance only while enemies remain; once the wave is cleared they are removed
            // before the generator is asked for the next wave, and this Movement is passed to it.
            if (!enemyBasicVector.isEmpty()) {
                updateRequiredVect(movingBasicType, movementTypeBasicRef, enemyBasicVector, bVector, levelGenran, fVector, powrVector);
                if (isCloudPresent)
                    cloudRef.updateCloudVect(bVector, cloudVect);
            } else {
                if (isCloudPresent)
                    cloudRef.RemoveFromCloudVect(cloudVect);
                levelGenran.generateNewWave(this);
            }
        }
    }


    /**
     * Remove enemy by type.
     *
     * @param movTp   the mov tp
     * @param movRef  the mov ref
     * @param vect    the vect
     * @param enemyObj the enemy obj
     * @param index   the index
     */
    public void removeEnemyByType(int movTp, EnemyMovmentType movRef, Vector vect, Enemy enemyObj, int index) {
        // Each strategy object keeps parallel per-enemy vectors aligned by index with the enemy
        // vector, so every list is trimmed at the same index and the removed count is raised. The
        // cast in each case must match the object initMovmentOfEnemy created for the same movTp,
        // or a ClassCastException follows. removeElement drops the first equal element, and index
        // must be that same position. An unmatched movTp removes nothing.
        switch (movTp) {
            case Constnts.WAVE_MOVING_ENEMY:
                WaveEnemy waveEnemy = ((WaveEnemy) movRef);
                vect.removeElement(enemyObj);
                waveEnemy.getEnemyWaveVect().removeElementAt(index);
                waveEnemy.getTheta().removeElementAt(index);
                waveEnemy.getCompareUpdateVector().removeElementAt(index);
                waveEnemy.setEmenyRemovedCount(waveEnemy.getEmenyRemovedCount() + 1);

                break;

            case Constnts.CIRCULAR_MOVING_ENEMY:
                CircularEnemy circularEnemy = ((CircularEnemy) movRef);
                vect.removeElement(enemyObj);
                circularEnemy.getEnemyComingLine().removeElementAt(index);
                circularEnemy.getThetaVector().removeElementAt(index);
                circularEnemy.getLineCollide().removeElementAt(index);
                circularEnemy.getCompareUpdateVector().removeElementAt(index);
                circularEnemy.setEmenyRemovedCount(circularEnemy.getEmenyRemovedCount() + 1);
                break;

            case Constnts.LEFT_RIGHT_MOVING_ENEMY:
                LeftRightEnemy leftRightEnemy = ((LeftRightEnemy) movRef);
                vect.removeElement(enemyObj);
                leftRightEnemy.getEnemyComingLine().removeElementAt(index);
                leftRightEnemy.getCompareUpdateVector().removeElementAt(index);
                leftRightEnemy.getLineCollideBoolVect().removeElementAt(index);
                leftRightEnemy.setEmenyRemovedCount(leftRightEnemy.getEmenyRemovedCount() + 1);
                break;
            case Constnts.RECT_LOOP_MOVING_ENEMY:
                RectLoopEnemy rectLoopEnemy = ((RectLoopEnemy) movRef);
                vect.removeElement(enemyObj);
                rectLoopEnemy.getEnemyComingLine().removeElementAt(index);
                rectLoopEnemy.getCurrLineCount().removeElementAt(index);
                rectLoopEnemy.getCompareUpdateVector().removeElementAt(index);
                rectLoopEnemy.setEmenyRemovedCount(rectLoopEnemy.getEmenyRemovedCount() + 1);
                break;
            case Constnts.QUARTER_CIRCLE_MOVING_ENEMY:
                QuarterCircleEnemy quarterCircleEnemy = ((QuarterCircleEnemy) movRef);
                vect.removeElement(enemyObj);
                quarterCircleEnemy.getThetaVect().removeElementAt(index);
                quarterCircleEnemy.getDecideDirAddSubFactorVect().removeElementAt(index);
                quarterCircleEnemy.getCompareUpdateVector().removeElementAt(index);
                quarterCircleEnemy.setEmenyRemovedCount(quarterCircleEnemy.getEmenyRemovedCount() + 1);
                break;
            case Constnts.EIGHT_SHAPE_LOOP_MOVING_ENEMY:
                EightShapeLoopEnemy eightShapeLoopEnemy = ((EightShapeLoopEnemy) movRef);
                vect.removeElement(enemyObj);
                eightShapeLoopEnemy.getThetaVect().removeElementAt(index);
                eightShapeLoopEnemy.getDecideDirAddSubFactorVect().removeElementAt(index);
                eightShapeLoopEnemy.getStartingLine().removeElementAt(index);
                eightShapeLoopEnemy.getCompareUpdateVector().removeElementAt(index);
                eightShapeLoopEnemy.setEmenyRemovedCount(eightShapeLoopEnemy.getEmenyRemovedCount() + 1);
                break;
            case Constnts.STEPS_TYPE_LOOP_MOVING_ENEMY:
                StepsTypeLoopEnemy stepsTypeLoopEnemy = ((StepsTypeLoopEnemy) movRef);
                vect.removeElement(enemyObj);
                stepsTypeLoopEnemy.getEnemyComingLine().removeElementAt(index);
                stepsTypeLoopEnemy.getCurrLineCount().removeElementAt(index);
                stepsTypeLoopEnemy.getCompareUpdateVector().removeElementAt(index);
                stepsTypeLoopEnemy.setEmenyRemovedCount(stepsTypeLoopEnemy.getEmenyRemovedCount() + 1);
                break;
            case Constnts.FOUR_SIDE_LOOP_MOVING_ENEMY:
                FourSideLoop fourSideLoop = ((FourSideLoop) movRef);
                vect.removeElement(enemyObj);
                fourSideLoop.getEnemyComingLine().removeElementAt(index);
                fourSideLoop.getCurrLineCount().removeElementAt(index);
                fourSideLoop.getCompareUpdateVector().removeElementAt(index);
                fourSideLoop.setEmenyRemovedCount(fourSideLoop.getEmenyRemovedCount() + 1);
                break;
            case Constnts.DEEP_WAVE_MOVING_ENEMY:
                DeepWavyEnemy deepWavyEnemy = ((DeepWavyEnemy) movRef);
                vect.removeElement(enemyObj);
                deepWavyEnemy.getEnemyComingPara().removeElementAt(index);
                deepWavyEnemy.getCurrParabolaCount().removeElementAt(index);
                deepWavyEnemy.getCompareUpdateVector().removeElementAt(index);
                deepWavyEnemy.setEmenyRemovedCount(deepWavyEnemy.getEmenyRemovedCount() + 1);
                break;

        }
    }

    /**
     * Init movment of enemy movment type.
     *
     * @param movTp   the mov tp
     * @param movRef  the mov ref
     * @param vect    the vect
     * @param enmyCnt the enmy cnt
     * @return the movment type
     */
    public EnemyMovmentType initMovmentOfEnemy(int movTp, EnemyMovmentType movRef, Vector vect, int enmyCnt) {

        // A new strategy object is made on every call, replacing the one passed in. For a movTp
        // outside the nine cases movRef keeps its passed-in value, which is null on the first call
        // for a wave.
        switch (movTp) {
            case Constnts.WAVE_MOVING_ENEMY:
                movRef = new WaveEnemy();
                break;
            case Constnts.CIRCULAR_MOVING_ENEMY:
                movRef = new CircularEnemy();
                break;
            case Constnts.LEFT_RIGHT_MOVING_ENEMY:
                movRef = new LeftRightEnemy();
                break;
            case Constnts.RECT_LOOP_MOVING_ENEMY:
                movRef = new RectLoopEnemy();
                break;
            case Constnts.QUARTER_CIRCLE_MOVING_ENEMY:
                movRef = new QuarterCircleEnemy();
                break;
            case Constnts.EIGHT_SHAPE_LOOP_MOVING_ENEMY:
                movRef = new EightShapeLoopEnemy();
                break;
            case Constnts.STEPS_TYPE_LOOP_MOVING_ENEMY:
                movRef = new StepsTypeLoopEnemy();
                break;
            case Constnts.FOUR_SIDE_LOOP_MOVING_ENEMY:
                movRef = new FourSideLoop();
                break;
            case Constnts.DEEP_WAVE_MOVING_ENEMY:
                movRef = new DeepWavyEnemy();
        }
        // initEnemyMoving receives the already filled vector; this is why fillVectorAndInitMove
        // adds all enemies before calling here.
        movRef.initEnemyMoving(enmyCnt, vect);
        return movRef;
    }

    /**
     * Update movment of enemy.
     *  @param movTp      the mov tp
     * @param movRef     the mov ref
     * @param bVector    the b vector
     * @param levelGenran the level genran
     * @param fVector    the f vector
     * @param powrVector the powr vector
     */
    public void updateMovmentOfEnemy(int movTp, EnemyMovmentType movRef, Vector bVector, LevelGenerate levelGenran, Vector fVector, Vector powrVector) {
        // All nine known types take the same call; any other value does nothing.
        switch (movTp) {
            case Constnts.WAVE_MOVING_ENEMY:
            case Constnts.CIRCULAR_MOVING_ENEMY:
            case Constnts.LEFT_RIGHT_MOVING_ENEMY:
            case Constnts.RECT_LOOP_MOVING_ENEMY:
            case Constnts.QUARTER_CIRCLE_MOVING_ENEMY:
            case Constnts.EIGHT_SHAPE_LOOP_MOVING_ENEMY:
            case Constnts.STEPS_TYPE_LOOP_MOVING_ENEMY:
            case Constnts.FOUR_SIDE_LOOP_MOVING_ENEMY:
            case Constnts.DEEP_WAVE_MOVING_ENEMY:
                movRef.updateEnemyMoving(bVector, levelGenran, fVector, powrVector);
                break;
        }
    }


    /**
     * Picks a random sub-wave type by rejection sampling, then builds a sub wave of random size
     * into enemySubVector and replaces movementTypeSubRef.
     */
    public void fillSubWaveForBoss(LevelGenerate levelGeneran) {
        // pick a sub-wave movement type that differs from the basic one and does not clash with it
        this.movingSubType = Util.getRandomNumber(1, 9);
        // Rejected picks: the basic type itself; LEFT_RIGHT always; STEPS_TYPE against FOUR_SIDE,
        // LEFT_RIGHT or RECT_LOOP in either direction; QUARTER_CIRCLE against DEEP_WAVE in either
        // direction. For example, with a STEPS_TYPE basic wave, STEPS_TYPE, FOUR_SIDE, LEFT_RIGHT
        // and RECT_LOOP are all redrawn. The loop ends only when the random range holds an
        // acceptable type.
        while (movingSubType == movingBasicType
                ||
                ((movingSubType == Constnts.STEPS_TYPE_LOOP_MOVING_ENEMY && (movingBasicType == Constnts.FOUR_SIDE_LOOP_MOVING_ENEMY || movingBasicType == Constnts.LEFT_RIGHT_MOVING_ENEMY || movingBasicType == Constnts.RECT_LOOP_MOVING_ENEMY))
                )
                ||
                (
                        movingSubType == Constnts.LEFT_RIGHT_MOVING_ENEMY
                )
                ||
                (
                        ((movingSubType == Constnts.FOUR_SIDE_LOOP_MOVING_ENEMY || movingSubType == Constnts.LEFT_RIGHT_MOVING_ENEMY || movingSubType == Constnts.RECT_LOOP_MOVING_ENEMY) && movingBasicType == Constnts.STEPS_TYPE_LOOP_MOVING_ENEMY)
                )
                ||
                (
                        (movingSubType == Constnts.QUARTER_CIRCLE_MOVING_ENEMY && movingBasicType == Constnts.DEEP_WAVE_MOVING_ENEMY)
                )
                ||
                (
                        (movingSubType == Constnts.DEEP_WAVE_MOVING_ENEMY && movingBasicType == Constnts.QUARTER_CIRCLE_MOVING_ENEMY)
                )

                )
            movingSubType = Util.getRandomNumber(1, 9);

        // Enemies are appended, so this is only called when enemySubVector is newly created or
        // empty.
        movementTypeSubRef = fillVectorAndInitMove(movingSubType, movementTypeSubRef, enemySubVector, Util.getRandomNumber(3, 7), levelGeneran, SUB_WAVE);
    }

    /**
     * Creates enemyCnt enemies, appends them to vect, and then builds the strategy object over the
     * filled vector; zero or negative counts add no enemies but still create the strategy.
     */
    public EnemyMovmentType fillVectorAndInitMove(int movTp, EnemyMovmentType movRef, Vector vect, int enemyCnt, LevelGenerate levelGeneran, int waveTp) {
        for (int i = 0; i <= enemyCnt - 1; i++) {
            // Writes this enemy's attributes into Constnts just before the Enemy below reads them;
            // enemyCntId is 1-based, so the first enemy gets 1.
            setEnemyParameters(levelGeneran, waveTp, i + 1);
            Enemy enemyObj = new Enemy();
            // The shift by 2 multiplies by 4, spawning the enemy off screen to the upper left at
            // four frame sizes; a 32-pixel wide frame gives x = -128.
            enemyObj.initEnemy(0 - (Constnts.ENEMY_GT.getFrameWidth(Constnts.ENEMY_ANIM_ID_FOR_LEVEL) << 2)
                    , 0 - (Constnts.ENEMY_GT.getFrameHeight(Constnts.ENEMY_ANIM_ID_FOR_LEVEL) << 2)
                    , Constnts.ENEMY_ANIM_ID_FOR_LEVEL
                    , Constnts.STARS_COUNT_DEPENT_ON_ENEMY_TYPE
                    , Constnts.TYPE_OF_FALLING_POWER
                    , Constnts.IS_DROPING_FIRE_PER_ENEMY
                    , Constnts.REQUIRED_BULLET_COLLIDED_TO_ENEMY_COUNT
                    , Constnts.ENEMY_BLAST_TYPE_FOR_LEVEL
            );
            vect.addElement(enemyObj);
        }
        // Called after the loop so the strategy sees every enemy of the wave.
        return initMovmentOfEnemy(movTp, movRef, vect, enemyCnt);

    }

    /**
     * Check is boss level boolean.
     *
     * @param levelGeneran the level generan
     * @param level        the level
     * @param waveCnt      the wave cnt
     * @return the boolean
     */
    public boolean checkIsBossLevel(LevelGenerate levelGeneran, int level, int waveCnt) {
        // A wave counts as a boss wave when (level + 1) is a multiple of bossLevMod, its
        // enemy-type row holds a type in the inclusive range from ENEMY_ID_BOSS_TREE to
        // ENEMY_ID_BOSS_ROCKET, and quick play is off. With bossLevMod 5, level 9 qualifies
        // because 10 % 5 == 0 and level 8 does not. waveCnt must be a valid row index, and
        // bossLevMod must be nonzero.
        boolean bossFramePresent = false;
        int enmyTypeArr[] = levelGeneran.getWaveEnemyTypeArrCurr()[waveCnt];
        for (int i = 0; i <= enmyTypeArr.length - 1; i++) {
            if (enmyTypeArr[i] >= Constnts.ENEMY_ID_BOSS_TREE && enmyTypeArr[i] <= Constnts.ENEMY_ID_BOSS_ROCKET)
                bossFramePresent = true;
        }

        return ((level + 1) % bossLevMod == 0) && bossFramePresent && !Constnts.IS_QUICK_PLAY;
    }

    /**
     * Paint required vect.
     *
     * @param vect        the vect
     * @param g           the g
     * @param paintObject the paint object
     */
    public void paintRequiredVect(Vector vect, Canvas g, Paint paintObject) {

        // Dead enemies are skipped, not removed; they stay in the vector until the next
        // updateRequiredVect.
        if (!vect.isEmpty()) {
            for (int i = 0; i <= vect.size() - 1; i++) {
                Enemy enemyObj = (Enemy) vect.elementAt(i);
                if (enemyObj.isIsEnemyAlive()) {
                    enemyObj.paintEnemy(g, paintObject);
                }
            }
        }
    }

    /**
     * Update required vect.
     *
     * @param movTp      the mov tp
     * @param movRef     the mov ref
     * @param vect       the vect
     * @param bVector    the b vector
     * @param levelGenran the level genran
     * @param fVector    the f vector
     * @param powrVector the powr vector
     */
    public void updateRequiredVect(int movTp, EnemyMovmentType movRef, Vector vect, Vector bVector, LevelGenerate levelGenran, Vector fVector, Vector powrVector) {


        // Dead enemies are removed first, and i is stepped back because removal shifts later
        // elements left: with three enemies and index 1 dead, i returns to 0 and the next pass
        // reads the former index 2. The strategy update runs once per call, even if this pass
        // emptied the vector, since emptiness is checked before removal.
        if (!vect.isEmpty()) {
            for (int i = 0; i <= vect.size() - 1; i++) {
                Enemy enemyObj = (Enemy) vect.elementAt(i);
                if (!enemyObj.isIsEnemyAlive()) {
                    removeEnemyByType(movTp, movRef, vect, enemyObj, i);
                    i--;
                }
            }
            updateMovmentOfEnemy(movTp, movRef, bVector, levelGenran, fVector, powrVector);
        }

    }

    /**
     * Set enemy count for enemy generation int.
     *
     * @return the int
     */
    public int setEnemyCountForEnemyGeneration() {
        // Advances a global counter that wraps within the wave size: with
        // CURRENT_ENEMY_COUNT_PER_WAVE of 4, a counter at 0 yields 1, 2, 3, then 0 on the fourth
        // call. A counter already at or above the limit, or a limit of 0, gives 0.
        if (Constnts.ENEMY_COUNT_FOR_ENEMY_GENERATION < Constnts.CURRENT_ENEMY_COUNT_PER_WAVE)
            Constnts.ENEMY_COUNT_FOR_ENEMY_GENERATION = Constnts.ENEMY_COUNT_FOR_ENEMY_GENERATION + 1;
        if (Constnts.ENEMY_COUNT_FOR_ENEMY_GENERATION >= Constnts.CURRENT_ENEMY_COUNT_PER_WAVE)
            Constnts.ENEMY_COUNT_FOR_ENEMY_GENERATION = 0;
        return Constnts.ENEMY_COUNT_FOR_ENEMY_GENERATION;
    }


    /**
     * Set enemy parameters.
     *
     * @param levelGeneran the level generan
     * @param waveTp       the wave tp
     * @param enemyCntId   the enemy cnt id
     */
    public void setEnemyParameters(LevelGenerate levelGeneran, int waveTp, int enemyCntId) {
        // With no generator, the globals keep their previous values, so the enemy is built from
        // whatever Constnts already holds.
        if (levelGeneran == null) return;
        if (waveTp == Movement.BASIC_WAVE) {
            // The counter is advanced before the lookups, so the per-wave tables are read at the
            // new counter value, not the old one.
            setEnemyCountForEnemyGeneration();
            Constnts.ENEMY_BLAST_TYPE_FOR_LEVEL = Util.getRandomNumber(0, 9);
            Constnts.ENEMY_ANIM_ID_FOR_LEVEL = levelGeneran.getAnimIdPerEnemyPerWave(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT, Constnts.CURRENT_WAVE_COUNT_PER_LEVEL, Constnts.ENEMY_COUNT_FOR_ENEMY_GENERATION);
            Constnts.TYPE_OF_FALLING_POWER = levelGeneran.getPowerTypePerEnemyPerWave(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT, Constnts.CURRENT_WAVE_COUNT_PER_LEVEL, Constnts.ENEMY_COUNT_FOR_ENEMY_GENERATION);
            Constnts.IS_DROPING_FIRE_PER_ENEMY = levelGeneran.isFireThrowingPerEnemyPerWave(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT, Constnts.CURRENT_WAVE_COUNT_PER_LEVEL, Constnts.ENEMY_COUNT_FOR_ENEMY_GENERATION);
            Constnts.REQUIRED_BULLET_COLLIDED_TO_ENEMY_COUNT = levelGeneran.getResistanceCountPerEnemyPerWave(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT, Constnts.CURRENT_WAVE_COUNT_PER_LEVEL, Constnts.ENEMY_COUNT_FOR_ENEMY_GENERATION);
        } else if (waveTp == Movement.SUB_WAVE) {
            Constnts.ENEMY_BLAST_TYPE_FOR_LEVEL = Util.getRandomNumber(0, 9);
            Constnts.ENEMY_ANIM_ID_FOR_LEVEL = Constnts.ENEMY_FRAME_ID_ARR[Util.getRandomNumber(0, 6)];
            Constnts.TYPE_OF_FALLING_POWER = ((enemyCntId % 3) == 0 ? Util.getRandomNumber(4, 6) : Constnts.TYPE_EMPTY);
            Constnts.IS_DROPING_FIRE_PER_ENEMY = (Constnts.CURRENT_CHALLENGES_LEVEL_COUNT > 9 ? (Util.getRandomNumber(0, 2) != 0) : false);
            Constnts.REQUIRED_BULLET_COLLIDED_TO_ENEMY_COUNT = (Constnts.CURRENT_CHALLENGES_LEVEL_COUNT >= 14 ? Util.getRandomNumber(0, 3) : Util.getRandomNumber(3, 6));
        }
    }


    /**
     * Maps each movement type to a cloud layout class; types outside the nine cases return null.
     */
    public Cloud setCloudByMoveingType(int mType) {
        Cloud cloud = null;
        switch (mType) {
            case Constnts.WAVE_MOVING_ENEMY:
                cloud = new SingleCloud();
                break;
            case Constnts.CIRCULAR_MOVING_ENEMY:
                cloud = new SingleCloud();
                break;
            case Constnts.LEFT_RIGHT_MOVING_ENEMY:
                cloud = new DoubleCloud();
                break;
            case Constnts.RECT_LOOP_MOVING_ENEMY:
                cloud = new TripleCloud();
                break;
            case Constnts.QUARTER_CIRCLE_MOVING_ENEMY:
                cloud = new TripleCloud();
                break;
            case Constnts.EIGHT_SHAPE_LOOP_MOVING_ENEMY:
                cloud = new DoubleCloud();
                break;
            case Constnts.STEPS_TYPE_LOOP_MOVING_ENEMY:
                cloud = new SingleCloud();
                break;
            case Constnts.FOUR_SIDE_LOOP_MOVING_ENEMY:
                cloud = new DoubleCloud();
                break;
            case Constnts.DEEP_WAVE_MOVING_ENEMY:
                cloud = new TripleCloud();
                break;
        }
        return cloud;
    }

    /**
     * Gets enemy vector.
     *
     * @return the enemy vector
     */
    public Vector getEnemyVector() {
        // Returns the field itself, so changes a caller makes to it affect the running wave.
        return enemyBasicVector;
    }

    /**
     * Sets enemy vector.
     *
     * @param enemyVector the enemy vector
     */
    public void setEnemyVector(Vector enemyVector) {
        // Replaces only this reference; the current strategy object is not rebuilt to match.
        this.enemyBasicVector = enemyVector;
    }

    /**
     * Gets movement type ref.
     *
     * @return the movement type ref
     */
    public EnemyMovmentType getMovementTypeRef() {
        return movementTypeBasicRef;
    }

    /**
     * Sets movement type ref.
     *
     * @param movementTypeRef the movement type ref
     */
    public void setMovementTypeRef(EnemyMovmentType movementTypeRef) {
        this.movementTypeBasicRef = movementTypeRef;
    }

    /**
     * Gets boss lev mod.
     *
     * @return the boss lev mod
     */
    public int getBossLevMod() {
        return bossLevMod;
    }

    /**
     * Sets boss lev mod.
     *
     * @param bossLevMod the boss lev mod
     */
    public void setBossLevMod(int bossLevMod) {
        this.bossLevMod = bossLevMod;
    }

    /**
     * Gets boss movement type ref.
     *
     * @return the boss movement type ref
     */
    public EnemyMovmentType getBossMovementTypeRef() {
        // The "boss" accessors read and write the sub-wave fields.
        return movementTypeSubRef;
    }

    /**
     * Sets boss movement type ref.
     *
     * @param bossMovementTypeRef the boss movement type ref
     */
    public void setBossMovementTypeRef(EnemyMovmentType bossMovementTypeRef) {
        this.movementTypeSubRef = bossMovementTypeRef;
    }


    /**
     * Is boss level playing boolean.
     *
     * @return the boolean
     */
    public boolean isBossLevelPlaying() {
        return isBossWavePlaying;
    }


    /**
     * Sets boss level playing.
     *
     * @param isBossLevelPlaying the is boss level playing
     */
    public void setBossLevelPlaying(boolean isBossLevelPlaying) {
        this.isBossWavePlaying = isBossLevelPlaying;
    }

    /**
     * Gets moving type.
     *
     * @return the moving type
     */
    public int getMovingType() {
        return movingBasicType;
    }

    /**
     * Gets boss moving type.
     *
     * @return the boss moving type
     */
    public int getBossMovingType() {
        return movingSubType;
    }

    /**
     * Sets boss moving type.
     *
     * @param bossMovingType the boss moving type
     */
    public void setBossMovingType(int bossMovingType) {
        this.movingSubType = bossMovingType;
    }

    /**
     * Gets boss vector.
     *
     * @return the boss vector
     */
    public Vector getBossVector() {
        return enemySubVector;
    }

    /**
     * Sets boss vector.
     *
     * @param bossVector the boss vector
     */
    public void setBossVector(Vector bossVector) {
        this.enemySubVector = bossVector;
    }

    /**
     * Static, so it is shared by all Movement instances; this class only stores and returns it.
     */
    public static int getWaveType() {
        return waveType;
    }

    public static void setWaveType(int waveType) {
        Movement.waveType = waveType;
    }

    private static int waveType;

    public static int getBASIC_WAVE() {
        return BASIC_WAVE;
    }

    /**
     * Changing this alters the tag setEnemyParameters compares against and the value
     * fillVectorAndInitMove passes for basic waves; SUB_WAVE does not change with it.
     */
    public static void setBASIC_WAVE(int BASIC_WAVE) {
        Movement.BASIC_WAVE = BASIC_WAVE;
    }

    public static int getSUB_WAVE() {
        return SUB_WAVE;
    }

    public static void setSUB_WAVE(int SUB_WAVE) {
        Movement.SUB_WAVE = SUB_WAVE;
    }

    public Cloud getCloudRef() {
        return cloudRef;
    }

    public void setCloudRef(Cloud cloudRef) {
        this.cloudRef = cloudRef;
    }

    public Vector getCloudVect() {
        return cloudVect;
    }

    public void setCloudVect(Vector cloudVect) {
        this.cloudVect = cloudVect;
    }

    /**
     * Set by initMovement only for plain waves.
     */
    public boolean isCloudPresent() {
        return isCloudPresent;
    }

    public void setCloudPresent(boolean cloudPresent) {
        isCloudPresent = cloudPresent;
    }
}

/*
 * Runs one blast effect: a blast animation at a point plus 27 spark particles sent out along ten
 * directions 36 degrees apart. initSparkEffect must run first to build the animation and the
 * particle vector. paintSparkEffect and the update methods leave the particles alone until the
 * blast reaches Constnts.START_FRAME or finishes. The update methods advance live particles,
 * remove dead ones from the vector and set isEffectRemoved once every created particle has been
 * removed. updateSparkEffect uses sparkEffectOfStarsRandom, which releases particles one per call
 * from the end of the vector, while sparkEffectOfStarsContinue releases them through an index
 * window bounded by ptr and ptrStart.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;

import java.util.Vector;

public class SparkEffect {

    private GAnim blastAnim;

    private int blastX;
    private int blastY;

    private int initProjectileCount = 1;

    /*
     * this arrays have values of 1 to 360 for each radial line of particle from
     * centre of blast animation
     */
    private int[] particleDirAngleArr;

    /*
     * this arrays have values of 1 to 3 for each radial line of particle from
     * centre of blast animation
     */
    private int[] eachDirParticleCountArr;
    /**
     * ptr and ptrStart bound the window of vector indexes that sparkEffectOfStarsContinue updates;
     * both start at the last index, and ptr moves down one per windowed call.
     */
    private int ptr;
    private int ptrStart;

    private int sparkParticlesCount;

    /*
     * this vector particle hold each particle of spark effect particle
     */
    private Vector sparkParticlesVect;

    private boolean isEffectRemoved;
    /**
     * Number of particles created, compared with removedCnt to detect the end of the effect.
     */
    private int particleCnt;
    private int removedCnt;
    /**
     * Lowest vector index updated by sparkEffectOfStarsRandom; it starts at the last index and
     * falls each call, so the updated tail grows by one particle per frame.
     */
    private int updateCount;

    /**
     * Largest count per direction, 3 with the arrays below, which limits how many calls
     * sparkEffectOfStarsContinue spends in its windowed branch; it is not reset by
     * initSparkEffect.
     */
    private int maxStarsCount = 0;

    private boolean isCheckingLife;

    /**
     * Resets the removal state and rebuilds the animation and particles, so calling it again
     * restarts the effect at a new point.
     */
    public void initSparkEffect(final int obstacleX, final int obstacleY, final int blastAnimId) {
        isEffectRemoved = false;
        removedCnt = 0;

        blastAnim = new GAnim(Constnts.EFFECT_GT, blastAnimId);

        // get blast x and y cord
        blastX = obstacleX;
        blastY = obstacleY;

        // Ten angles in 36-degree steps, not in order; each pairs by index with the count in the
        // next array, so 36 gets 3 particles and 108 gets 2.
        particleDirAngleArr = new int[] { 36, 108, 180, 252, 324, 72, 144, 216, 288, 360 };
        eachDirParticleCountArr = new int[] { 3, 2, 3, 3, 3, 3, 3, 2, 2, 3 };

        sparkParticlesCount = Constnts.SPARK_PARTICLES_COUNT;
        sparkParticlesVect = new Vector();

        // Both loops run backwards, so the vector starts with the three particles at 360 degrees
        // and ends with the three at 36, and the release order in the updates follows this layout.
        for (int i = particleDirAngleArr.length - 1; i >= 0; i--) {

            for (int j = eachDirParticleCountArr[i] - 1; j >= 0; j--) {
                final SparkParticle sparkObj = new SparkParticle();

                // Every particle starts at the blast point on the same start frame and velocity;
                // only the angle differs.
                sparkObj.initSparkParticle(particleDirAngleArr[i], obstacleX, obstacleY,
                        Constnts.SPARK_PARTICLE_FRAMEID_START, Constnts.SPARK_PARTICLE_FRAMEID_END,
                        Constnts.EFFECT_GT, Constnts.SPARK_PARTICLE_FRAMEID_START, Constnts.SPARK_INITIAL_VELOCITY);

                // add this to sparrk effect vector
                sparkParticlesVect.addElement(sparkObj);
            }
        }
        // With the arrays above, all four values come from 27 particles: particleCnt is 27 and the
        // three indexes are 26.
        this.particleCnt = sparkParticlesVect.size();
        this.updateCount = sparkParticlesVect.size() - 1;
        this.ptr = sparkParticlesVect.size() - 1;
        this.ptrStart = sparkParticlesVect.size() - 1;
        for (int i = eachDirParticleCountArr.length - 1; i >= 0; i--) {
            final int cnt = eachDirParticleCountArr[i];

            if (cnt > maxStarsCount) {
                maxStarsCount = cnt;
            }
        }
        isCheckingLife = true;
    }

    public void paintSparkEffect(final Canvas g, final Paint paintObject) {
        // The blast animation stops being drawn once it is over, while the sparks keep drawing.
        if (!blastAnim.isAnimationOver()) {
            blastAnim.render(g, blastX, blastY, 0, false, paintObject);
        }

        // Sparks are drawn from the same point the updates start moving them, so particles not yet
        // released by the updates are drawn at the blast point.
        if ((blastAnim.getCurrentFrame() >= Constnts.START_FRAME || blastAnim.isAnimationOver())
                && !sparkParticlesVect.isEmpty()) {

            for (int i = sparkParticlesVect.size() - 1; i >= 0; i--) {
                final SparkParticle sparkObj = (SparkParticle) sparkParticlesVect.elementAt(i);

                if (sparkObj.IsisSparkParticleAlive()) {
                    sparkObj.paintSparkParticle(g, paintObject);
                }
            }
        }
    }

    public void updateSparkEffect() {
        sparkEffectOfStarsRandom();
    }

    public void sparkEffectOfStarsRandom() {
        if ((blastAnim.getCurrentFrame() >= Constnts.START_FRAME || blastAnim.isAnimationOver())
                && !sparkParticlesVect.isEmpty()) {

            // While updateCount is above zero only the tail from updateCount to the end is
            // updated; the first call updates index 26 alone, the next updates 25 and 26, and so
            // on.
            if (updateCount != 0) {
                for (int j = sparkParticlesVect.size() - 1; j >= updateCount; j--) {
                    final SparkParticle sparkObj = (SparkParticle) sparkParticlesVect.elementAt(j);

                    if (sparkObj.IsisSparkParticleAlive()) {
                        sparkObj.updateSparkParticle();
                    } else {
                        // Walking backwards, a removal only shifts elements already handled in
                        // this pass; updateCount drops with the size so the tail keeps the same
                        // number of particles.
                        sparkParticlesVect.removeElement(sparkObj);
                        if (updateCount > 0) {
                            updateCount--;
                        }
                        removedCnt++;
                        if (particleCnt == removedCnt) {
                            // Becomes true when removedCnt reaches particleCnt, after all 27
                            // created particles have died and been removed.
                            isEffectRemoved = true;
                        }
                    }
                }

                // Widens the window by one for the next call; once updateCount reaches zero the
                // else branch updates every particle.
                if (updateCount > 0) {
                    updateCount--;
                }

            } else {
                for (int j = sparkParticlesVect.size() - 1; j >= 0; j--) {
                    final SparkParticle sparkObj = (SparkParticle) sparkParticlesVect.elementAt(j);

                    if (sparkObj.IsisSparkParticleAlive()) {
                        sparkObj.updateSparkParticle();
                    } else {
                        sparkParticlesVect.removeElement(sparkObj);
                        removedCnt++;
                        if (particleCnt == removedCnt) {
                            isEffectRemoved = true;
                        }
                    }
                }
            }
        }

    }

    public void sparkEffectOfStarsContinue() {
        if ((blastAnim.getCurrentFrame() >= Constnts.START_FRAME || blastAnim.isAnimationOver())
                && !sparkParticlesVect.isEmpty()) {

            // The windowed branch runs only while updateCount is within maxStarsCount of the last
            // index, so 26, 25 and 24 with 27 particles and a maxStarsCount of 3; after that every
            // particle is updated each call.
            if (updateCount <= sparkParticlesVect.size() - 1
                    && updateCount > sparkParticlesVect.size() - 1 - maxStarsCount) {
                // count indexes eachDirParticleCountArr and starts at the last direction.
                int count = eachDirParticleCountArr.length - 1;
                for (int i = sparkParticlesVect.size() - 1; i >= 0; i--) {
                    int tempAdd = 0;

                    // tempAdd is zero when this loop starts, so element i is handled only when it
                    // lies between ptr and ptrStart.
                    for (int k = ptrStart - tempAdd; k >= ptr - tempAdd; k--) {
                        System.out.println("check it some updated............");
                        if (i <= ptrStart - tempAdd && i >= ptr - tempAdd) {

                            final SparkParticle sparkObj = (SparkParticle) sparkParticlesVect.elementAt(i);

                            if (sparkObj.IsisSparkParticleAlive()) {
                                sparkObj.updateSparkParticle();
                            } else {
                                sparkParticlesVect.removeElement(sparkObj);
                                removedCnt++;
                                if (particleCnt == removedCnt) {
                                    isEffectRemoved = true;
                                }
                            }
                        }
                    }
                    // Sums the particle counts from direction count to the end of the array: 3
                    // when count is 9, 5 when it is 8.
                    for (int j = eachDirParticleCountArr.length - 1; j >= count; j--) {
                        tempAdd += eachDirParticleCountArr[j];
                    }

                    // When i reaches the index just before that many tail particles, count moves
                    // back one direction so the next sum covers one more group.
                    if (i == sparkParticlesVect.size() - 1 - tempAdd && count > 0) {
                        count--;
                    }

                }

                // Lowering ptr along with updateCount widens the index window by one for the next
                // call.
                if (updateCount > 0) {
                    updateCount--;
                    ptr--;
                }
            } else {
                for (int j = sparkParticlesVect.size() - 1; j >= 0; j--) {
                    final SparkParticle sparkObj = (SparkParticle) sparkParticlesVect.elementAt(j);

                    if (sparkObj.IsisSparkParticleAlive()) {
                        sparkObj.updateSparkParticle();
                    } else {
                        sparkParticlesVect.removeElement(sparkObj);
                        removedCnt++;
                        if (particleCnt == removedCnt) {
                            isEffectRemoved = true;
                        }
                    }
                }
            }
        }

    }

    /*
     * getter setter of this class
     */
    public GAnim getBlastAnim() {
        return blastAnim;
    }

    public void setBlastAnim(final GAnim blastAnim) {
        this.blastAnim = blastAnim;
    }

    public int getBlastX() {
        return blastX;
    }

    public void setBlastX(final int blastX) {
        this.blastX = blastX;
    }

    public int getBlastY() {
        return blastY;
    }

    public void setBlastY(final int blastY) {
        this.blastY = blastY;
    }

    public int[] getParticleDirAngleArr() {
        return particleDirAngleArr;
    }

    public void setParticleDirAngleArr(final int[] particleDirAngleArr) {
        this.particleDirAngleArr = particleDirAngleArr;
    }

    public int[] getEachDirParticleCountArr() {
        return eachDirParticleCountArr;
    }

    public void setEachDirParticleCountArr(final int[] eachDirParticleCountArr) {
        this.eachDirParticleCountArr = eachDirParticleCountArr;
    }

    public int getSparkParticlesCount() {
        return sparkParticlesCount;
    }

    public void setSparkParticlesCount(final int sparkParticlesCount) {
        this.sparkParticlesCount = sparkParticlesCount;
    }

    public Vector getSparkParticlesVect() {
        return sparkParticlesVect;
    }

    public void setSparkParticlesVect(final Vector sparkParticlesVect) {
        this.sparkParticlesVect = sparkParticlesVect;
    }

    public int getInitProjectileCount() {
        return initProjectileCount;
    }

    public void setInitProjectileCount(final int initProjectileCount) {
        this.initProjectileCount = initProjectileCount;
    }

    public boolean isEffectRemoved() {
        return isEffectRemoved;
    }

    public boolean isIsEffectRemoved() {
        return isEffectRemoved;
    }

    public void setIsEffectRemoved(final boolean isEffectRemoved) {
        this.isEffectRemoved = isEffectRemoved;
    }

    public int getParticleCnt() {
        return particleCnt;
    }

    public void setParticleCnt(final int particleCnt) {
        this.particleCnt = particleCnt;
    }

    public int getRemovedCnt() {
        return removedCnt;
    }

    public void setRemovedCnt(final int removedCnt) {
        this.removedCnt = removedCnt;
    }

    public boolean isIsCheckingLife() {
        return isCheckingLife;
    }

    public void setIsCheckingLife(final boolean isCheckingLife) {
        this.isCheckingLife = isCheckingLife;
    }
}

/*
 * Moves one spark sprite along a ProjectileMotion path and draws it centred on its position.
 * initSparkParticle sets the start point, the frame range and the path. updateSparkParticle steps
 * the path and the frame id together and marks the particle dead when the frame id reaches its
 * end. updateSparkParticleRotate steps the path without changing the frame and marks the particle
 * dead once it has left the screen. paintSparkParticle draws nothing once the particle is dead.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.util.ProjectileMotion;

public class SparkParticle {

    /*
     * this SparkParticle's x location
     */
    private int sparkParticleX;

    /*
     * this SparkParticle's y location
     */
    private int sparkParticleY;

    /*
     * particle initial angle
     */
    private int particleAngle;

    /*
     * this variable represent current frame index of SparkParticle
     */
    private int sparkParticleFrameId;
    /**
     * Frame range; updateSparkParticle stops the particle when the current frame reaches
     * particleFrameIdEnd, and the start value is only stored.
     */
    private int particleFrameIdStart;
    private int particleFrameIdEnd;

    /*
     * This ProjectileMotion's object hold the pixel using some direction and
     * parameter
     */
    private ProjectileMotion sparkParticlePath;

    /*
     * This boolean represent life of the SparkParticle which ends his life at
     * some condition
     */
    private boolean isSparkParticleAlive;

    /*
     * this variable represent required base tantra of our effect
     */
    private GTantra requiredGt;

    // the projectile path is initialised only while this is 1
    private int initProjectileCount = 1;

    public void initSparkParticle(final int angle, final int obstacleX, final int obstacleY, final int min,
            final int max, final GTantra gt, final int startFrame, final int velocity) {
        requiredGt = gt;
        isSparkParticleAlive = true;
        sparkParticlePath = new ProjectileMotion();
        sparkParticleX = obstacleX;
        sparkParticleY = obstacleY;
        particleAngle = angle;

        particleFrameIdStart = min;
        particleFrameIdEnd = max;
        sparkParticleFrameId = startFrame;
        /*
         * Projectile motion initialise at blast obstacle x and y cord
         */
        if (initProjectileCount == 1) {
            // The path angle is mirrored as |angle - 360|, so 36 becomes 324 and 360 becomes 0.
            sparkParticlePath.init(sparkParticleX, sparkParticleY, velocity, Math.abs(particleAngle - 360));

            // Advances the path three steps ahead of time; x and y stay at the blast point until
            // the first update reads the path, so the first move jumps past those steps.
            for (int k = 0; k < 3; k++) {
                sparkParticlePath.update();
            }
            // After this, calling initSparkParticle again on the same object builds a fresh
            // ProjectileMotion but skips its init and the three steps, unless the setter puts the
            // count back to 1.
            initProjectileCount = 2;
        }
    }

    public void paintSparkParticle(final Canvas g, final Paint paintObject) {
        if (isSparkParticleAlive) {

            // Centres the frame on the position by subtracting half its width and half its height,
            // both read from Constnts.EFFECT_GT rather than requiredGt.
            requiredGt.DrawFrame(g, sparkParticleFrameId,
                    sparkParticleX - (Constnts.EFFECT_GT.getFrameWidth(sparkParticleFrameId) >> 1),
                    sparkParticleY - (Constnts.EFFECT_GT.getFrameHeight(sparkParticleFrameId) >> 1), 0);

        }
    }

    public void updateSparkParticle() {
        if (isSparkParticleAlive) {

            // Lifetime is counted in updates: with start frame 10 and end frame 15 the particle
            // moves five times and dies on the sixth call.
            if (sparkParticleFrameId < particleFrameIdEnd) {
                sparkParticlePath.update();
                sparkParticleX = sparkParticlePath.getX();
                sparkParticleY = sparkParticlePath.getY();
                sparkParticleFrameId++;
            } else {
                /*
                 * particle disappeares
                 */
                isSparkParticleAlive = false;
            }
        }

    }

    public void updateSparkParticleRotate() {
        if (isSparkParticleAlive) {
            // Bounds are checked on the position before moving, so the particle takes one step
            // past the screen edge and dies on the following call; the frame id never changes
            // here.
            if (sparkParticleX >= 0 && sparkParticleX <= Constnts.SCREEN_WIDTH && sparkParticleY >= 0
                    && sparkParticleY <= Constnts.SCREEN_HEIGHT) {
                sparkParticlePath.update();
                sparkParticleX = sparkParticlePath.getX();
                sparkParticleY = sparkParticlePath.getY();
            } else {

                /*
                 * particle disappeares
                 */
                isSparkParticleAlive = false;
            }
        }

    }

    /*
     * getter setter of this class
     */
    public int getSparkParticleX() {
        return sparkParticleX;
    }

    public void setSparkParticleX(final int sparkParticleX) {
        this.sparkParticleX = sparkParticleX;
    }

    public int getSparkParticleY() {
        return sparkParticleY;
    }

    public void setSparkParticleY(final int sparkParticleY) {
        this.sparkParticleY = sparkParticleY;
    }

    public int getSparkParticleFrameId() {
        return sparkParticleFrameId;
    }

    public void setSparkParticleFrameId(final int sparkParticleFrameId) {
        this.sparkParticleFrameId = sparkParticleFrameId;
    }

    public boolean IsisSparkParticleAlive() {
        return isSparkParticleAlive;
    }

    public void setIsSparkParticleAlive(final boolean isSparkParticleAlive) {
        this.isSparkParticleAlive = isSparkParticleAlive;
    }

    public int getParticleAngle() {
        return particleAngle;
    }

    public void setParticleAngle(final int particleAngle) {
        this.particleAngle = particleAngle;
    }

    public ProjectileMotion getSparkParticlePath() {
        return sparkParticlePath;
    }

    public void setSparkParticlePath(final ProjectileMotion sparkParticlePath) {
        this.sparkParticlePath = sparkParticlePath;
    }

    public int getParticleFrameIdStart() {
        return particleFrameIdStart;
    }

    public void setParticleFrameIdStart(final int particleFrameIdStart) {
        this.particleFrameIdStart = particleFrameIdStart;
    }

    public int getParticleFrameIdEnd() {
        return particleFrameIdEnd;
    }

    public void setParticleFrameIdEnd(final int particleFrameIdEnd) {
        this.particleFrameIdEnd = particleFrameIdEnd;
    }

    public int getInitProjectileCount() {
        return initProjectileCount;
    }

    public void setInitProjectileCount(final int initProjectileCount) {
        this.initProjectileCount = initProjectileCount;
    }
}

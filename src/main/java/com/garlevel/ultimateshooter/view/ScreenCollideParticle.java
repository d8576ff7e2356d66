/*
 * Places a sprite particle on a circle around a centre point and decides when it is drawn and when
 * it dies. initScreenCollideParticle must run first: it builds the animation, stores radius, angle
 * and centre, and computes the first position. paintScreenCollideParticle draws either the running
 * animation or a fixed frame, but only while the particle is both alive and marked shown.
 * updateScreenCollideParticle recomputes the position and, depending on its flags, hides the
 * particle when it leaves the top half of the screen, shows it again when it comes back, or marks
 * it dead once it is beyond a padded edge.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.util.ProjectileMotion;

public class ScreenCollideParticle {

    private int screenCollideParticleX;
    private int screenCollideParticleY;
    private int screenCollideParticleRadius;
    private int screenCollideParticleAngle;
    private int screenCollideParticleFrameId;
    private int screenCollideParticleCentreX;
    private int screenCollideParticleCentreY;

    private boolean isAnimPlayed;
    /**
     * When true, the hide and kill checks in updateScreenCollideParticle use the top half of the
     * screen instead of the whole screen.
     */
    private boolean isParticleForHalfScreen;

    /**
     * Cleared by updateScreenCollideParticle once the particle is past the padded bounds; within
     * this class only initScreenCollideParticle or the setter set it true again.
     */
    private boolean isscreenCollideParticleAlive;
    private GAnim anim;
    private GTantra requiredGt;
    
    /**
     * Separate from the alive flag, so a particle can be hidden but still alive and updated; in
     * the mode without screen checking it is shown again when it returns above the half-screen
     * limit.
     */
    private boolean isPartiCollideShownHalfScreen;

    /**
     * Must be called before painting or updating, since it creates anim and sets requiredGt, which
     * both of those use.
     */
    public void initScreenCollideParticle(final boolean isAnimPlay, final int radius, final int angle, final GTantra gt,
            final int frame, final int centreX, final int centreY, final boolean isParticleForHalfScrn) {
        isAnimPlayed = isAnimPlay;
        requiredGt = gt;
        anim = new GAnim(requiredGt, frame);
        screenCollideParticleX = 0;
        screenCollideParticleY = 0;
        screenCollideParticleRadius = radius;
        screenCollideParticleAngle = angle;
        screenCollideParticleFrameId = frame;
        screenCollideParticleCentreX = centreX;
        screenCollideParticleCentreY = centreY;
        isscreenCollideParticleAlive = true;
        // Position is the centre plus the radius times the sin or cos of the angle's absolute
        // value, with the product shifted right by Constnts.FLOAT_POINT_CONSTANT to scale it back
        // down; because of Math.abs, angles -30 and 30 give the same point.
        screenCollideParticleY = screenCollideParticleCentreY
                + ((screenCollideParticleRadius * ProjectileMotion.sin(Math.abs(screenCollideParticleAngle))) >> Constnts.FLOAT_POINT_CONSTANT);
        screenCollideParticleX = screenCollideParticleCentreX
                + ((screenCollideParticleRadius * ProjectileMotion.cos(Math.abs(screenCollideParticleAngle))) >> Constnts.FLOAT_POINT_CONSTANT);
        isParticleForHalfScreen = isParticleForHalfScrn;
        isPartiCollideShownHalfScreen = true;
    }

    public void paintScreenCollideParticle(final Canvas g, final Paint paintObject) {

        if (isscreenCollideParticleAlive && isPartiCollideShownHalfScreen) {
            // The animation is built once from the initial frame, so frame ids passed to later
            // updates only change what the static DrawFrame branch draws.
            if (isAnimPlayed) {
                anim.render(g, screenCollideParticleX, screenCollideParticleY, 0, false, paintObject);
            } else {
                requiredGt.DrawFrame(g, screenCollideParticleFrameId, screenCollideParticleX, screenCollideParticleY, 0);
            }
        }

    }

    public void updateScreenCollideParticle(final boolean checkWithScreen, final int frame,
            final boolean isDisappearParticlRemoveoutside) {
        // Stored first so the frame heights read by the bound checks below belong to the new
        // frame.
        screenCollideParticleFrameId = frame;
        // Position depends only on centre, radius and angle, so it changes between updates only if
        // those are changed through the setters.
        screenCollideParticleY = screenCollideParticleCentreY
                + ((screenCollideParticleRadius * ProjectileMotion.sin(Math.abs(screenCollideParticleAngle))) >> Constnts.FLOAT_POINT_CONSTANT);
        screenCollideParticleX = screenCollideParticleCentreX
                + ((screenCollideParticleRadius * ProjectileMotion.cos(Math.abs(screenCollideParticleAngle))) >> Constnts.FLOAT_POINT_CONSTANT);
        // With screen checking on, particles are marked dead once out of bounds; with it off, they
        // are never marked dead here and can only be hidden or shown again.
        if (checkWithScreen) {
            if (!isParticleForHalfScreen) {
                // Whole-screen mode: the particle dies once it is more than PARTICLE_PADDING
                // pixels past any edge, so a sprite can drift partly off screen before removal.
                if (screenCollideParticleX < -Constnts.PARTICLE_PADDING
                        || screenCollideParticleX > Constnts.SCREEN_WIDTH + Constnts.PARTICLE_PADDING
                        || screenCollideParticleY < -Constnts.PARTICLE_PADDING
                        || screenCollideParticleY > Constnts.SCREEN_HEIGHT + Constnts.PARTICLE_PADDING) {
                    isscreenCollideParticleAlive = false;
                }
            } else {
                // Hides the particle once x or y leaves the screen or y passes half the screen
                // height minus half its frame height; for example height 800 and frame height 40
                // give a limit of 380.
                if (isPartiCollideShownHalfScreen && (screenCollideParticleX < 0
                        || screenCollideParticleX > Constnts.SCREEN_WIDTH || screenCollideParticleY < 0
                        || screenCollideParticleY > (Constnts.SCREEN_HEIGHT >> 1)
                                - (requiredGt.getFrameHeight(screenCollideParticleFrameId) >> 1))) {
                    isPartiCollideShownHalfScreen = false;
                }
                // The kill bound is the padded top half, looser than the hide limit above, so a
                // particle is hidden first and stays alive a little longer.
                if (screenCollideParticleX < -Constnts.PARTICLE_PADDING
                        || screenCollideParticleX > Constnts.SCREEN_WIDTH + Constnts.PARTICLE_PADDING
                        || screenCollideParticleY < -Constnts.PARTICLE_PADDING
                        || screenCollideParticleY > (Constnts.SCREEN_HEIGHT >> 1) + Constnts.PARTICLE_PADDING) {
                    isscreenCollideParticleAlive = false;
                }
            }
        } else {

            // Only when isDisappearParticlRemoveoutside is true does this mode hide and reshow;
            // otherwise the update just moves the particle.
            if (isDisappearParticlRemoveoutside) {
                // Same hide rule as the half-screen check; the else-if below runs only when this
                // one does not hide the particle.
                if (isPartiCollideShownHalfScreen && (screenCollideParticleX < 0
                        || screenCollideParticleX > Constnts.SCREEN_WIDTH || screenCollideParticleY < 0
                        || screenCollideParticleY > (Constnts.SCREEN_HEIGHT >> 1)
                                - (requiredGt.getFrameHeight(screenCollideParticleFrameId) >> 1))) {
                    isPartiCollideShownHalfScreen = false;

                } else if (screenCollideParticleY < (Constnts.SCREEN_HEIGHT >> 1)
                       - (requiredGt.getFrameHeight(screenCollideParticleFrameId) >> 1)) {
                    
                    // Reached when the particle is hidden or inside the bounds and its y is above
                    // the limit; x is not checked, so a hidden particle off the side is shown and
                    // then hidden again on the next update.
                    isPartiCollideShownHalfScreen = true;
                }
            }
        }
    }

    public int getScreenCollideParticleX() {
        return screenCollideParticleX;
    }

    public void setScreenCollideParticleX(final int screenCollideParticleX) {
        this.screenCollideParticleX = screenCollideParticleX;
    }

    public int getScreenCollideParticleY() {
        return screenCollideParticleY;
    }

    public void setScreenCollideParticleY(final int screenCollideParticleY) {
        this.screenCollideParticleY = screenCollideParticleY;
    }

    public int getScreenCollideParticleRadius() {
        return screenCollideParticleRadius;
    }

    public void setScreenCollideParticleRadius(final int screenCollideParticleRadius) {
        this.screenCollideParticleRadius = screenCollideParticleRadius;
    }

    public int getScreenCollideParticleAngle() {
        return screenCollideParticleAngle;
    }

    public void setScreenCollideParticleAngle(final int screenCollideParticleAngle) {
        this.screenCollideParticleAngle = screenCollideParticleAngle;
    }

    public int getScreenCollideParticleFrameId() {
        return screenCollideParticleFrameId;
    }

    public void setScreenCollideParticleFrameId(final int screenCollideParticleFrameId) {
        this.screenCollideParticleFrameId = screenCollideParticleFrameId;
    }

    public int getScreenCollideParticleCentreX() {
        return screenCollideParticleCentreX;
    }

    public void setScreenCollideParticleCentreX(final int screenCollideParticleCentreX) {
        this.screenCollideParticleCentreX = screenCollideParticleCentreX;
    }

    public int getScreenCollideParticleCentreY() {
        return screenCollideParticleCentreY;
    }

    public void setScreenCollideParticleCentreY(final int screenCollideParticleCentreY) {
        this.screenCollideParticleCentreY = screenCollideParticleCentreY;
    }

    public boolean isIsscreenCollideParticleAlive() {
        return isscreenCollideParticleAlive;
    }

    public void setIsscreenCollideParticleAlive(final boolean isscreenCollideParticleAlive) {
        this.isscreenCollideParticleAlive = isscreenCollideParticleAlive;
    }

    public boolean isIsAnimPlayed() {
        return isAnimPlayed;
    }

    public void setIsAnimPlayed(final boolean isAnimPlayed) {
        this.isAnimPlayed = isAnimPlayed;
    }

    public GAnim getAnim() {
        return anim;
    }

    public void setAnim(final GAnim anim) {
        this.anim = anim;
    }

    public boolean isIsParticleForHalfScreen() {
        return isParticleForHalfScreen;
    }

    public void setIsParticleForHalfScreen(final boolean isParticleForHalfScreen) {
        this.isParticleForHalfScreen = isParticleForHalfScreen;
    }

    public boolean isIsPartiCollideShownHalfScreen() {
        return isPartiCollideShownHalfScreen;
    }

    public void setIsPartiCollideShownHalfScreen(final boolean isPartiCollideShownHalfScreen) {
        this.isPartiCollideShownHalfScreen = isPartiCollideShownHalfScreen;
    }
}

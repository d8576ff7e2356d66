/*
 * Fills a vector supplied by the caller with a single ParticleCloud placed just above mid-screen.
 * The cloud is created only when the vector is empty, so a vector that is already filled is reused
 * as it is.
 */
package com.garlevel.ultimateshooter.view;

import java.util.Vector;

public class SingleCloud extends Cloud {

    /*
     * this variable represent total count of particle in cloud
     */
    private int cloudCnt;

    /*
     * this vector store each cloud particle
     */
    private Vector cloudVect;

    @Override
    public void initCloudVect(final Vector cloudVct) {
        // With a count of one the loop runs once and passes index 0 as the type.
        cloudCnt = 1;
        cloudVect = cloudVct;
        if (cloudVect.isEmpty()) {
            for (int i = 0; i <= cloudCnt - 1; i++) {

                final ParticleCloud clObj = new ParticleCloud();
                initCloudLineByType(clObj, i);
                cloudVect.add(clObj);
            }
        }
    }

    public void initCloudLineByType(final ParticleCloud clObj, final int typ) {
        // Only the CLOUD_LEFT case sets a position; a type with no case leaves the object as
        // constructed, and it is still added.
        switch (typ) {
            case Constnts.CLOUD_LEFT:
                // The x values are an eighth in from each side, so a width of 480 gives 60 and
                // 420; both y values are half the height minus the height of the cloud animation's
                // current frame.
                clObj.initCloudObj(Constnts.SCREEN_WIDTH >> 3,
                        (Constnts.SCREEN_HEIGHT >> 1)
                                - Constnts.CLOUD_GT.getFrameHeight(clObj.getCloudAnim().getCurrentFrame()),
                        Constnts.SCREEN_WIDTH - (Constnts.SCREEN_WIDTH >> 3),
                        (Constnts.SCREEN_HEIGHT >> 1)
                                - Constnts.CLOUD_GT.getFrameHeight(clObj.getCloudAnim().getCurrentFrame()),
                        typ);
                break;
        }

    }

    /*
     * getter setter of this class
     */

    public Vector getCloudVect() {
        return cloudVect;
    }

    public void setCloudVect(final Vector cloudVect) {
        this.cloudVect = cloudVect;
    }

    public int getCloudCnt() {
        return cloudCnt;
    }

    public void setCloudCnt(final int cloudCnt) {
        this.cloudCnt = cloudCnt;
    }
}

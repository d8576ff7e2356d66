/*
 * Fills a given cloud vector with three stationary particle clouds: one left, one right and one in
 * the middle, just above the vertical centre of the screen. Clouds are only added when the vector
 * is empty, so calling initCloudVect again with the same vector adds no duplicates.
 */
package com.garlevel.ultimateshooter.view;

import java.util.Vector;

public class TripleCloud extends Cloud{
	private Vector cloudVect;
	private int cloudCnt;
	@Override
	public void initCloudVect(Vector cloudVct) {
		cloudCnt = 3;
		cloudVect = cloudVct;
		if (cloudVect.isEmpty()) {
			// The loop index doubles as the cloud type, so CLOUD_LEFT, CLOUD_RIGHT and
			// CLOUD_MIDDLE must cover 0 to 2; any unmatched index adds a cloud whose initCloudObj
			// is never called.
			for (int i = 0; i <= (cloudCnt - 1); i++) {
				ParticleCloud clObj = new ParticleCloud();
				initCloudLineByType(clObj, i);
				cloudVect.add(clObj);
			}
		}
	}
	public void initCloudLineByType(ParticleCloud clObj,int typ){
		
		// Start and end points are equal, so each cloud stays still; side clouds sit two frame
		// heights above the centre and the middle cloud one frame height above it, and on a
		// 240-pixel-wide screen their x values are 30, 210 and 120.
		switch(typ){
		case Constnts.CLOUD_LEFT:
			clObj.initCloudObj(Constnts.SCREEN_WIDTH>>3,(Constnts.SCREEN_HEIGHT>>1)-(Constnts.CLOUD_GT.getFrameHeight(clObj.getCloudAnim().getCurrentFrame())<<1),
					Constnts.SCREEN_WIDTH>>3,(Constnts.SCREEN_HEIGHT>>1)-(Constnts.CLOUD_GT.getFrameHeight(clObj.getCloudAnim().getCurrentFrame())<<1),typ);
			break;
		case Constnts.CLOUD_RIGHT:
			clObj.initCloudObj((Constnts.SCREEN_WIDTH-(Constnts.SCREEN_WIDTH>>3)), (Constnts.SCREEN_HEIGHT>>1)-(Constnts.CLOUD_GT.getFrameHeight(clObj.getCloudAnim().getCurrentFrame())<<1),
					(Constnts.SCREEN_WIDTH-(Constnts.SCREEN_WIDTH>>3)), (Constnts.SCREEN_HEIGHT>>1)-(Constnts.CLOUD_GT.getFrameHeight(clObj.getCloudAnim().getCurrentFrame())<<1),typ);
			break;
		case Constnts.CLOUD_MIDDLE:
			clObj.initCloudObj(Constnts.SCREEN_WIDTH>>1, (Constnts.SCREEN_HEIGHT>>1)-(Constnts.CLOUD_GT.getFrameHeight(clObj.getCloudAnim().getCurrentFrame())), 
					Constnts.SCREEN_WIDTH>>1, (Constnts.SCREEN_HEIGHT>>1)-(Constnts.CLOUD_GT.getFrameHeight(clObj.getCloudAnim().getCurrentFrame())),typ);
			break;
		}
	}
	public Vector getCloudVect() {
		return cloudVect;
	}
	public void setCloudVect(Vector cloudVect) {
		this.cloudVect = cloudVect;
	}
	public int getCloudCnt() {
		return cloudCnt;
	}
	public void setCloudCnt(int cloudCnt) {
		this.cloudCnt = cloudCnt;
	}
}

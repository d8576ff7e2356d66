/*
 * Sets up a pair of ParticleCloud objects side by side at mid-screen height. initCloudVect fills
 * the caller's vector only when it is empty, building each cloud through initCloudLineByType with
 * its loop index as the type.
 */
package com.garlevel.ultimateshooter.view;

import java.util.Vector;

public class DoubleCloud extends Cloud {
	private Vector cloudVect;
	private int cloudCnt;

	@Override
	public void initCloudVect(Vector cloudVct) {
		cloudCnt = 2;
		cloudVect = cloudVct;
		if (cloudVect.isEmpty()) {
			for (int i = 0; i <= cloudCnt - 1; i++) {
				ParticleCloud clObj = new ParticleCloud();
				initCloudLineByType(clObj, i);
				cloudVect.add(clObj);
			}
		}
	}

	/**
	 * The left cloud spans x from W/8 to W/2 - W/8 and the right from W/2 + W/8 to W - W/8, both
	 * at half the height minus the current cloud frame height; a 240-wide screen gives 30..90 and
	 * 150..210. A type matching neither constant leaves the cloud uninitialised.
	 */
	public void initCloudLineByType(ParticleCloud clObj, int typ) {

		switch (typ) {
		case Constnts.CLOUD_LEFT:
			clObj.initCloudObj(
					(Constnts.SCREEN_WIDTH >> 3),
					(Constnts.SCREEN_HEIGHT >> 1)
							- Constnts.CLOUD_GT
									.getFrameHeight(clObj.getCloudAnim()
											.getCurrentFrame()),
					(Constnts.SCREEN_WIDTH >> 1) - (Constnts.SCREEN_WIDTH >> 3),
					(Constnts.SCREEN_HEIGHT >> 1)
							- Constnts.CLOUD_GT
									.getFrameHeight(clObj.getCloudAnim()
											.getCurrentFrame()), typ);
			break;

		case Constnts.CLOUD_RIGHT:
			clObj.initCloudObj(
					(Constnts.SCREEN_WIDTH >> 1) + (Constnts.SCREEN_WIDTH >> 3),
					(Constnts.SCREEN_HEIGHT >> 1)
							- Constnts.CLOUD_GT
									.getFrameHeight(clObj.getCloudAnim()
											.getCurrentFrame()),
					Constnts.SCREEN_WIDTH - (Constnts.SCREEN_WIDTH >> 3),
					(Constnts.SCREEN_HEIGHT >> 1)
							- Constnts.CLOUD_GT
									.getFrameHeight(clObj.getCloudAnim()
											.getCurrentFrame()), typ);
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

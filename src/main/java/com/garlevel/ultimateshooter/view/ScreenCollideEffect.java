/*
 * Draws an expanding burst of particle rings around a centre point and clears the owning bullet
 * when it ends. initScreenCollideEffect sets the frame range, ring spacing and ring count. Each
 * updateScreenCollideEffect call grows every living particle's radius and adds at most one new
 * ring until the count is reached. It then updates or removes each particle.
 * paintScreenCollideEffect draws only the living particles, so one update per paint keeps the
 * rings moving.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.util.Util;

import java.util.Vector;

public class ScreenCollideEffect {
	/**
	 * Radius of the newest ring, read back from the last particle after each growth step. New
	 * rings are placed relative to it.
	 */
	private int particleCirclesRadius;
	private int effectCentreX;
	private int effectCentreY;
	private int angleDiff;
	private int radiusPadding;
	private int startAngle;
	private int startFrameId;
	/**
	 * 1-based number of the next ring to spawn. Spawning stops once it passes circleCount.
	 */
	private int circleIncreaseCount;
	private int circleCount;
	private int minFrameId;
	private int maxFrameId;
	private GTantra currentGt;
	private Vector screenCollideEffeVect;
	
	private boolean isCheckingLife;

	
	public void initScreenCollideEffect(GTantra gt ,int centreX ,int centreY,int min ,int max,int rPadding , int cCount){

		currentGt = gt;
		minFrameId = min;
		maxFrameId = max;
		startAngle = 0;
		angleDiff = Constnts.ANGLE_DIFF_SCREEN_COLLIDE;
		radiusPadding = rPadding;
		particleCirclesRadius = Constnts.PARTICLE_CIRCLE_START_RADIUS;
		
		// Ring count depends on the challenge level: 1 ring for levels 0 to 1, 2 rings for levels
		// 2 to 4. Only at other levels is the cCount argument used.
		if((Constnts.CURRENT_CHALLENGES_LEVEL_COUNT>=0)&&(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT<=1))
			circleCount = 1;
		else
			if((Constnts.CURRENT_CHALLENGES_LEVEL_COUNT>=2)&&(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT<=4))
				circleCount = 2;
			else
		circleCount = cCount;
		
		effectCentreX = centreX;
		effectCentreY = centreY;
		screenCollideEffeVect = new Vector();
		circleIncreaseCount  = 1;
		isCheckingLife = true;
	}
	
	public void paintScreenCollideEffect(Canvas g, Paint paintObject){
		if(!screenCollideEffeVect.isEmpty()){
			for (int j = 0; j <= screenCollideEffeVect.size()-1; j++) {
				ScreenCollideParticle partil = (ScreenCollideParticle)screenCollideEffeVect.elementAt(j);
				if(partil.isIsscreenCollideParticleAlive())
					partil.paintScreenCollideParticle(g, paintObject);
			}
		}
	}
	
	/**
	 * The ring stays centred on the point given to init. ref may be null, and is only marked dead
	 * when the particle vector is empty.
	 */
	public void updateScreenCollideEffect(Bullet ref){
		
		if(!screenCollideEffeVect.isEmpty()){
			for (int j = 0; j <= screenCollideEffeVect.size()-1; j++) {
				ScreenCollideParticle partil = (ScreenCollideParticle)screenCollideEffeVect.elementAt(j);
				if(partil.isIsscreenCollideParticleAlive())
				partil.setScreenCollideParticleRadius(partil.getScreenCollideParticleRadius()+radiusPadding);
			}
			
			// The last element belongs to the most recently spawned ring, because rings are
			// appended in order.
			particleCirclesRadius = ((ScreenCollideParticle)screenCollideEffeVect.elementAt(screenCollideEffeVect.size()-1)).getScreenCollideParticleRadius();
		}
		
		int tempRadius = particleCirclesRadius;
		
		if(circleIncreaseCount<=circleCount){
		
			// One random frame id from the min/max range is used for all particles of this ring.
			startFrameId = Util.getRandomNumber(minFrameId , maxFrameId);
	
		if(circleIncreaseCount>1){
			// Later rings sit outside the newest ring by one frame height plus the padding. For
			// example, with newest radius 20, frame height 10 and padding 4, the new ring starts
			// at 34.
			tempRadius = tempRadius + (currentGt.getFrameHeight(startFrameId)+radiusPadding);
			}
		
		// 360 is left out, as it is the same position as 0. angleDiff must be positive or the
		// loop never ends.
		for (int i = startAngle; i < 360; i+=angleDiff) {
			ScreenCollideParticle particle = new ScreenCollideParticle();
			// Each particle is placed at its own angle on the ring. With an angleDiff of 30, a
			// ring holds 12 particles, at 0 to 330 degrees.
			particle.initScreenCollideParticle(false, tempRadius, i, currentGt, startFrameId, effectCentreX, effectCentreY,false);
			screenCollideEffeVect.addElement(particle);
		}
		
		circleIncreaseCount++;
		}
		
		
		// Dead particles are removed during the forward scan. The index steps back, so the
		// element that shifts into the removed slot is visited next.
		if(!screenCollideEffeVect.isEmpty()){
			for (int j = 0; j <= screenCollideEffeVect.size()-1; j++) {
				ScreenCollideParticle partil = (ScreenCollideParticle)screenCollideEffeVect.elementAt(j);
				if(partil.isIsscreenCollideParticleAlive()){
					int newFram =  ((ScreenCollideParticle)screenCollideEffeVect.elementAt(j)).getScreenCollideParticleFrameId();
					partil.updateScreenCollideParticle(true, newFram,false);
					}
				else {
					screenCollideEffeVect.removeElement(partil);
					j--;
				}
			}
		}else{
			// Reached only when no particles were left at this point, so the bullet is cleared on
			// the call after the last particle is removed, provided all rings have spawned.
			if(ref!=null)
				ref.setIsAlive(false);
		}
		
		
	}
	
	public int getParticleCirclesRadius() {
		return particleCirclesRadius;
	}

	public void setParticleCirclesRadius(int particleCirclesRadius) {
		this.particleCirclesRadius = particleCirclesRadius;
	}

	public int getEffectCentreX() {
		return effectCentreX;
	}

	public void setEffectCentreX(int effectCentreX) {
		this.effectCentreX = effectCentreX;
	}

	public int getEffectCentreY() {
		return effectCentreY;
	}

	public void setEffectCentreY(int effectCentreY) {
		this.effectCentreY = effectCentreY;
	}

	public int getAngleDiff() {
		return angleDiff;
	}

	public void setAngleDiff(int angleDiff) {
		this.angleDiff = angleDiff;
	}

	public int getRadiusPadding() {
		return radiusPadding;
	}

	public void setRadiusPadding(int radiusPadding) {
		this.radiusPadding = radiusPadding;
	}

	public int getStartAngle() {
		return startAngle;
	}

	public void setStartAngle(int startAngle) {
		this.startAngle = startAngle;
	}

	public int getStartFrameId() {
		return startFrameId;
	}

	public void setStartFrameId(int startFrameId) {
		this.startFrameId = startFrameId;
	}

	public int getCircleIncreaseCount() {
		return circleIncreaseCount;
	}

	public void setCircleIncreaseCount(int circleIncreaseCount) {
		this.circleIncreaseCount = circleIncreaseCount;
	}

	public int getCircleCount() {
		return circleCount;
	}

	public void setCircleCount(int circleCount) {
		this.circleCount = circleCount;
	}

	public int getMinFrameId() {
		return minFrameId;
	}

	public void setMinFrameId(int minFrameId) {
		this.minFrameId = minFrameId;
	}

	public int getMaxFrameId() {
		return maxFrameId;
	}

	public void setMaxFrameId(int maxFrameId) {
		this.maxFrameId = maxFrameId;
	}

	public GTantra getCurrentGt() {
		return currentGt;
	}

	public void setCurrentGt(GTantra currentGt) {
		this.currentGt = currentGt;
	}

	public Vector getScreenCollideEffeVect() {
		return screenCollideEffeVect;
	}

	public void setScreenCollideEffeVect(Vector screenCollideEffeVect) {
		this.screenCollideEffeVect = screenCollideEffeVect;
	}

	public boolean isIsCheckingLife() {
		return isCheckingLife;
	}

	public void setIsCheckingLife(boolean isCheckingLife) {
		this.isCheckingLife = isCheckingLife;
	}

}

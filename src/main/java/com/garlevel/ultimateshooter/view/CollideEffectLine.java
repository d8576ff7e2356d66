/*
 * Builds and animates a burst of line-shaped sprite particles in concentric rings around a fixed
 * centre, behind the BlastEffectsType hooks. initCollideEffectLine must run first: it creates the
 * Vector and picks a pattern number at random, and setPatern turns it into start angles and
 * spacings for odd and even rings. Each updateCollideEffectLine call pushes live particles
 * outward, adds one ring with a freshly drawn frame set while rings remain, then advances live
 * particles and removes dead ones. isEffectRemoved turns true once the removed count equals the
 * total ever created.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.util.Util;

import java.util.Vector;

public class CollideEffectLine extends BlastEffectsType {

	/**
	 * Particles in creation order; the last element is in the newest ring, whose radius seeds the
	 * next ring.
	 */
	private Vector screenCollideEffeVect;
	/**
	 * minFrameId and maxFrameId bound the ids of the ring being built and are redrawn per ring;
	 * startFrameId is the next particle's id and wraps to minFrameId on reaching maxFrameId.
	 */
	private int startFrameId,minFrameId,maxFrameId;

	/**
	 * The first values serve odd-numbered rings and the second values even-numbered ones;
	 * startAngle and angleDiff hold whichever set the current ring uses.
	 */
	private int startAngle,firstAngleStart,secondAngleStart;
	private int angleDiff,firstAngleDiff,secondAngleDiff;
	private int radiusPadding;
	private int circleIncreaseCount;
	private int particleCirclesRadius;
	private int circleCount;
	private GTantra currentGt;
	/**
	 * Copy of the current ring's start angle, tested when the frame id wraps.
	 */
	private int ckeckLastAnglForLine;
	private int linePatern;
	private int effectCentreX;
	private int effectCentreY;
	private int removedCnt;
	private boolean isCheckingLife;
	private boolean isEffectRemoved;
	private int particleCnt;

	/**
	 * setPatern runs after circleCount is stored because it may increment it; startAngle and
	 * angleDiff set here are replaced for each ring in the update.
	 */
	public void initCollideEffectLine(GTantra gt,int effectCentreX,int effectCentreY,int radiusPadding,int cnt){

		this.currentGt=gt;
		this.circleCount=cnt;

		this.linePatern=Util.getRandomNumber(Constnts.PARTICLES_LINE_EFFECT_PATERN_START, Constnts.PARTICLES_LINE_EFFECT_PATERN_END);

		setPatern();

		this.startAngle=0;
		this.angleDiff=23; 
		this.radiusPadding=radiusPadding;
		this.particleCirclesRadius=Constnts.PARTICLE_LINE_START_RADIUS;

		this.effectCentreX=effectCentreX;
		this.effectCentreY=effectCentreY;

		screenCollideEffeVect=new Vector();
		this.circleIncreaseCount=1;
		this.isEffectRemoved=false;
		this.removedCnt=0;
		this.isCheckingLife=true;
	}

	/**
	 * Only values 1 to 6 set the angle fields, and every pattern starts odd rings at 0 degrees; a
	 * 45-degree spacing gives 8 particles per ring, 23 gives 15 or 16 depending on the start.
	 */
	public void setPatern(){

		switch(linePatern){

		case 1:
			this.firstAngleDiff=23;
			this.secondAngleDiff=23;

			this.firstAngleStart=0;
			this.secondAngleStart=23;

			break;

		case 2:
			this.firstAngleDiff=45;
			this.secondAngleDiff=23;

			this.firstAngleStart=0;
			this.secondAngleStart=23;

			break;

		case 3:

			this.firstAngleDiff=23;
			this.secondAngleDiff=45;

			this.firstAngleStart=0;
			this.secondAngleStart=23;

			break;

		case 4:

			this.firstAngleDiff=45;
			this.secondAngleDiff=45;

			this.firstAngleStart=0;
			this.secondAngleStart=23;

			// Patterns 4 and 6 build one ring more than the count passed to init.
			circleCount++;
			break;

		case 5:

			this.firstAngleDiff=23;
			this.secondAngleDiff=23;

			this.firstAngleStart=0;
			this.secondAngleStart=12;

			break;

		case 6:

			this.firstAngleDiff=23;
			this.secondAngleDiff=45;

			this.firstAngleStart=0;
			this.secondAngleStart=12;

			circleCount++;
			break;

		}
	}

	public void paintCollideEffectLine(Canvas g, Paint paintObject) {

		if (!screenCollideEffeVect.isEmpty()) {
			for (int j = 0; j <= screenCollideEffeVect.size() - 1; j++) {
				ScreenCollideParticle partil = (ScreenCollideParticle) screenCollideEffeVect
						.elementAt(j);
				if (partil.isIsscreenCollideParticleAlive()) {
					partil.paintScreenCollideParticle(g, paintObject);
				}
			}

		}
	}

	/**
	 * Order matters: existing particles grow first, so a new ring is spaced from positions already
	 * moved this call, then at most one ring is added, then particles advance or are removed.
	 */
	public void updateCollideEffectLine() {

		if (!screenCollideEffeVect.isEmpty()) {
			for (int j = 0; j <= screenCollideEffeVect.size() - 1; j++) {
				ScreenCollideParticle partil = (ScreenCollideParticle) screenCollideEffeVect
						.elementAt(j);
				if (partil.isIsscreenCollideParticleAlive()) {
					partil.setScreenCollideParticleRadius(partil
							.getScreenCollideParticleRadius() + radiusPadding);
				}
			}
			particleCirclesRadius=((ScreenCollideParticle)screenCollideEffeVect.elementAt(screenCollideEffeVect.size()-1)).getScreenCollideParticleRadius();
		}

		int i;
		int r;
		int paternFrameIdStart = 0;

		int rStart=particleCirclesRadius;

		r = rStart;
		if (circleIncreaseCount <= circleCount) {

			paternFrameIdStart=Util.getRandomNumber(0, Constnts.DIFF_COLLIDE_EFFECT_LINE_FRAME_ID_MIN_ARR.length);

			minFrameId=Constnts.DIFF_COLLIDE_EFFECT_LINE_FRAME_ID_MIN_ARR[paternFrameIdStart];
			maxFrameId=minFrameId+Constnts.TOTAL_LINE_FRAMES_COUNT;

			// odd rings use the first angle set, even rings the second
			if((circleIncreaseCount%2)!=0){
				startAngle=firstAngleStart;
				angleDiff=firstAngleDiff;
				startFrameId=minFrameId;
			}else{
				startAngle=secondAngleStart;
				angleDiff=secondAngleDiff;
				// Even rings begin one frame id later than odd rings in the same set.
				startFrameId=minFrameId+1;
			}

			ckeckLastAnglForLine=startAngle;

			if(circleIncreaseCount>1){
				// Example: newest ring at radius 50, frame 12 high, radiusPadding 4 gives the new
				// ring radius 66; the first ring uses the start radius from init unchanged.
				r+=currentGt.getFrameHeight(startFrameId)+radiusPadding;
			}

			// Angles stop below 360; start 23 step 23 places 15 particles at 23, 46 … 345.
			for (i = startAngle; i < 360; i += angleDiff) {

				ScreenCollideParticle particle= new ScreenCollideParticle();

				particle.initScreenCollideParticle(false, r, i, currentGt, startFrameId, effectCentreX, effectCentreY, true);

				screenCollideEffeVect.addElement(particle);

				// The id steps by 2 when the spacing equals ANGLE_DIFF_FOR_EIGHT, else by 1, so
				// neighbouring particles cycle through the set.
				if(angleDiff==Constnts.ANGLE_DIFF_FOR_EIGHT){
					startFrameId+=2;
				}else{
					startFrameId++;
					
				}

				if(startFrameId==maxFrameId){
						startFrameId=minFrameId;
						
						// When the id wraps on a ring with an odd start angle, one extra particle
						// goes at startAngle minus angleDiff; for start 23 and step 23 that is
						// angle 0, the slot that ring otherwise lacks.
						if(ckeckLastAnglForLine!=0){
							if((i>360) || (ckeckLastAnglForLine%2)!=0){
								particle= new ScreenCollideParticle();

								particle.initScreenCollideParticle(false, r, startAngle-angleDiff, currentGt, startFrameId, effectCentreX, effectCentreY, true);

								screenCollideEffeVect.addElement(particle);
							}
						}

				}

			}

			// Includes removed particles, so it can be compared with removedCnt below.
			particleCnt=screenCollideEffeVect.size()+removedCnt;
			
			circleIncreaseCount++;
		}		

		// Removal is counted, and the effect reports itself finished only when every particle ever
		// created has been removed.
		if(!screenCollideEffeVect.isEmpty()){
			for(int j=0;j<=screenCollideEffeVect.size()-1;j++){
				ScreenCollideParticle partil=(ScreenCollideParticle)screenCollideEffeVect.elementAt(j);
				if(partil.isIsscreenCollideParticleAlive()){
					int newFram=partil.getScreenCollideParticleFrameId();
					partil.updateScreenCollideParticle(true,  newFram, false);

				}else{
					// The index steps back, so the next element is not skipped.
					screenCollideEffeVect.removeElement(partil);
					j--;
					removedCnt++;
					if(particleCnt==removedCnt){
			
						isEffectRemoved=true;
						
					}
				}

			}

		}

	}

	@Override
	public void paintBlastEffect(Canvas g, Paint paintObject) {
		paintCollideEffectLine(g, paintObject);
	}

	@Override
	public void updateBlastEffect(Bullet ref) {
		updateCollideEffectLine();
	}
	@Override
	public Vector getParticlesVect() {
		return screenCollideEffeVect;
	}

	@Override
	public boolean isEffectRemoved() {
		return isEffectRemoved;
	}

	public boolean isIsEffectRemoved() {
		return isEffectRemoved;
	}

	public void setIsEffectRemoved(boolean isEffectRemoved) {
		this.isEffectRemoved = isEffectRemoved;
	}

	public int getParticleCnt() {
		return particleCnt;
	}

	public void setParticleCnt(int particleCnt) {
		this.particleCnt = particleCnt;
	}

	public int getRemovedCnt() {
		return removedCnt;
	}

	public void setRemovedCnt(int removedCnt) {
		this.removedCnt = removedCnt;
	}  

	@Override
	public boolean isIsCheckingLife() {
		return isCheckingLife;
	}

	@Override
	public void setIsCheckingLife(boolean isCheckingLife) {
		this.isCheckingLife = isCheckingLife;
	}

}

/*
 * Builds rings of sprite particles around a fixed centre and makes them appear to rotate by
 * shifting which particles carry the second colour's frames on each update.
 * initCollideEffectRotating must run first; it creates the Vector and takes the two colour frame
 * bases from entries 1 and 0 of DIFF_COLLIDE_EFFECT_ROTATING_FRAME_ID_MIN_ARR. Each update
 * recolours and may grow existing particles, adds one ring while rings remain, then advances live
 * particles and removes dead ones. The shared counter rotatingCountTill drives both the colour
 * offset and the lifetime: once it reaches the particle count, all particles present are flagged
 * dead.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;

import java.util.Vector;

public class CollideEffectRotating extends BlastEffectsType{
	
	
	private Vector screenCollideEffeVect;
	private int startFrameId;
	private int firstColorFrameIdStart;
	private int secondColorFrameIdStart;
	private int startAngle;
	private int angleDiff;
	private int radiusPadding;
	private int circleIncreaseCount;
	private int particleCirclesRadius;
	private int circleCount;
	private GTantra currentGt;
	/**
	 * Index 0 or 1 into the rotating frame-id array; toggleColorIIndex flips it.
	 */
	private int rotatingColorToggleIndex;
	/**
	 * Index where the colour walk starts; it rises once per update while below the particle count
	 * and again for each ring added.
	 */
	private int rotatingCountTill;
	private boolean isCheckingLife;
	private boolean isEffectRemoved;
	private int removedCnt;
	private int particleCnt;
	private int effectCentreX;
	private int effectCentreY;
	/**
	 * Must run before paint or update; the frame-id array needs at least two entries, since
	 * indexes 0 and 1 are both read.
	 */
	public void initCollideEffectRotating(GTantra gt,int effectCentreX,int effectCentreY,int radiusPadding,int cnt){
		
		this.currentGt=gt;
		this.rotatingColorToggleIndex=1;
		
		this.startAngle=0;
		this.angleDiff=23; 
		this.radiusPadding=radiusPadding;
		this.particleCirclesRadius=Constnts.PARTICLE_ROTATING_START_RADIUS;
		this.circleCount=cnt;
		this.effectCentreX=effectCentreX;
		this.effectCentreY=effectCentreY;
		
		screenCollideEffeVect=new Vector();
		this.circleIncreaseCount=1;
		this.rotatingCountTill=0;
		
		firstColorFrameIdStart=Constnts.DIFF_COLLIDE_EFFECT_ROTATING_FRAME_ID_MIN_ARR[rotatingColorToggleIndex];
		toggleColorIIndex();
		secondColorFrameIdStart=Constnts.DIFF_COLLIDE_EFFECT_ROTATING_FRAME_ID_MIN_ARR[rotatingColorToggleIndex];
		this.isEffectRemoved=false;
		this.removedCnt=0;
		this.isCheckingLife=true;
	}
	
	public void paintCollideEffectRotating(Canvas g,Paint paintObject){
		
		if(!screenCollideEffeVect.isEmpty()){
			for(int j=0;j<=screenCollideEffeVect.size()-1;j++){
				ScreenCollideParticle partil=(ScreenCollideParticle)screenCollideEffeVect.elementAt(j);
				if(partil.isIsscreenCollideParticleAlive()){
				partil.paintScreenCollideParticle(g,paintObject);
				}
			}
			
		}
	}
	
	/**
	 * Recolouring happens before the ring is added, so a new ring keeps the colours from its build
	 * loop until the next call.
	 */
	public void updateCollideEffectRotating(){

		if(!screenCollideEffeVect.isEmpty()){

			// Example: with 16 particles and the counter at 3, the walk visits particles 3, 4 …
			// 15, 0, 1, 2; particle 3 takes the second colour, as do those every ROTATING_COUNT
			// steps further along.
			int toRetStart=rotatingCountTill;
	
			if(rotatingCountTill<screenCollideEffeVect.size()){
				
				particleCirclesRadius=((ScreenCollideParticle)screenCollideEffeVect.elementAt(screenCollideEffeVect.size()-1)).getScreenCollideParticleRadius();

				// walk all particles starting at the rotation offset, wrapping around, so the colours appear to rotate
				for(int j=0;j<=(screenCollideEffeVect.size()-1);j++){

					if((j)%Constnts.ROTATING_COUNT==0){
						startFrameId=secondColorFrameIdStart;
					}else{
						startFrameId=firstColorFrameIdStart;
					}

					ScreenCollideParticle partil=(ScreenCollideParticle)screenCollideEffeVect.elementAt(toRetStart);
					if(partil.isIsscreenCollideParticleAlive()){
						// Growth happens only on calls where the counter is a multiple of
						// ROTATING_COUNT and while the newest ring's radius is within a quarter of
						// the screen height; the frame id is set either way to the colour base
						// plus the particle's index.
						if(rotatingCountTill%Constnts.ROTATING_COUNT==0){
							if(particleCirclesRadius<=(Constnts.SCREEN_HEIGHT>>2)){
								partil.setScreenCollideParticleRadius(partil.getScreenCollideParticleRadius()+radiusPadding);
							}
							partil.setScreenCollideParticleFrameId(startFrameId+toRetStart);
						}else{
							partil.setScreenCollideParticleFrameId(startFrameId+toRetStart);
						}
					}if(toRetStart==(screenCollideEffeVect.size()-1)){
						toRetStart=0;
					}else{
						toRetStart++;
					}

				}
				rotatingCountTill++;

			}else{
				// The counter has reached the particle count, so every particle is flagged dead
				// and the removal loop below drops them.
				for(int k=0;k<=screenCollideEffeVect.size()-1;k++){
					ScreenCollideParticle partil=(ScreenCollideParticle)screenCollideEffeVect.elementAt(k);
					partil.setIsscreenCollideParticleAlive(false);
				}
			}

		}
		
		
		int r,i;

		int increasingCount=0;
		
		r = particleCirclesRadius;
		if (circleIncreaseCount <= circleCount) {
			
		// Later rings sit one frame height plus radiusPadding beyond the newest ring, using the
		// height of the last startFrameId chosen.
		if(circleIncreaseCount>1){
					r+=currentGt.getFrameHeight(startFrameId)+radiusPadding;
				}
		
		// From 0 in steps of 23 a ring gets 16 particles at 0, 23 … 345; every ROTATING_COUNT-th
		// one, starting with the first, takes the second colour, and each frame id adds its
		// position in the ring.
		for (i = startAngle; i < 360; i += angleDiff, increasingCount++) {
			
			
			if(increasingCount%Constnts.ROTATING_COUNT==0){
				startFrameId=secondColorFrameIdStart;
			}else{
				startFrameId=firstColorFrameIdStart;
			}
			
			ScreenCollideParticle particle= new ScreenCollideParticle();

			particle.initScreenCollideParticle(false, r, i, currentGt, startFrameId+increasingCount, effectCentreX, effectCentreY, false);

			screenCollideEffeVect.addElement(particle);

		}

		// This extra step shifts the colour offset and brings the counter nearer the particle
		// count that ends the effect.
		rotatingCountTill++;
		circleIncreaseCount++;
		particleCnt=screenCollideEffeVect.size()+removedCnt;
		
		}
		
	
		// Removal is counted, and the effect is finished once the removed count equals
		// particleCnt.
		if(!screenCollideEffeVect.isEmpty()){
			for(int j=0;j<=screenCollideEffeVect.size()-1;j++){
				ScreenCollideParticle partil=(ScreenCollideParticle)screenCollideEffeVect.elementAt(j);
				if(partil.isIsscreenCollideParticleAlive()){
					int newFram=partil.getScreenCollideParticleFrameId();
					partil.updateScreenCollideParticle(false,  newFram, false);

				}else{
					// The element that shifts into this slot is visited next, as the index steps
					// back.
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
	
	
	
	/**
	 * Called once in init, so the two colour bases come from different entries.
	 */
	public void toggleColorIIndex(){
		rotatingColorToggleIndex=1-rotatingColorToggleIndex;
	}

	@Override
	public void paintBlastEffect(Canvas g, Paint paintObject) {
		paintCollideEffectRotating(g, paintObject);
		
	}

	@Override
	public void updateBlastEffect(Bullet ref) {
		updateCollideEffectRotating();
		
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

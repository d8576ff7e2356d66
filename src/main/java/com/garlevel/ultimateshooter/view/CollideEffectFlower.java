/*
 * Builds and animates a flower-shaped burst of sprite particles around a fixed centre, one ring
 * per update, behind the BlastEffectsType hooks. initCollideEffectFlower must run first, since it
 * creates the particle Vector and picks the start frame shared by every particle. Each
 * updateCollideFlowerEffect call grows and spins the existing particles, adds the next ring while
 * rings remain, then advances live particles and removes dead ones. Once the newest ring passes
 * half the screen width, all particles then present are flagged dead, and isEffectRemoved turns
 * true when the removed count equals the total ever created.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.util.Util;

import java.util.Vector;

public class CollideEffectFlower extends BlastEffectsType {

	/**
	 * Particles in creation order, so each ring is a contiguous block and the last element belongs
	 * to the newest ring, which sits farthest out.
	 */
	private Vector screenCollideEffeVect;
	private int startFrameId;
	private int [] minFrameIdArr;
	
	private int startAngle;
	private int angleDiff;
	private int radiusPadding;
	/**
	 * 1-based number of the next ring to build; one ring is added per update call until it exceeds
	 * circleCount.
	 */
	private int circleIncreaseCount;
	private int particleCirclesRadius;
	private int circleCount;
	private GTantra currentGt;
	private int effectCentreX;
	private int effectCentreY;
	
	private int radiusAdding;
	private int rotateAngle;
	private int anglePadding;
	
	/**
	 * Taken as the particle count of one ring, so size minus stCount indexes the first particle of
	 * the newest ring.
	 */
	private int stCount;	
	private int rotatingCountTill;
	/**
	 * Counts particles dropped from the Vector; compared with particleCnt, the total ever created,
	 * to end the effect.
	 */
	private int removedCnt;
	
	private boolean isCheckingLife;
	private boolean isEffectRemoved;
	private int particleCnt;

	/**
	 * Must run before paint or update; minFrameIdArr must be non-empty for the random pick.
	 */
	public void initCollideEffectFlower(GTantra gt,int effectCentreX,int effectCentreY,int [] minFrameIdArr, int radiusPadding,int cnt){

		this.currentGt=gt;
		this.minFrameIdArr=minFrameIdArr;
		this.startAngle=30;

		angleDiff=Constnts.ANGLE_DIFF_FLOWER_EFFECT; 
		anglePadding=5; 
		radiusAdding=7;
		rotateAngle=8;

		this.radiusPadding=radiusPadding;
		particleCirclesRadius=Constnts.FLOWER_EFFECT_CIRCLE_START_RADIUS;
		this.circleCount=cnt;

		this.effectCentreX=effectCentreX;
		this.effectCentreY=effectCentreY;

		screenCollideEffeVect=new Vector();
		this.circleIncreaseCount=1;
		startFrameId=minFrameIdArr[Util.getRandomNumber(0, minFrameIdArr.length)];
		this.stCount=360/Constnts.ANGLE_DIFF_FLOWER_EFFECT;
		this.rotatingCountTill=0;
		this.isEffectRemoved=false;
		this.removedCnt=0;
		this.isCheckingLife=true;

	}

	public void paintCollideEffectFlower(Canvas g,Paint paintObject){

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
	 * Order matters: particles move first, so a ring added in this call is spaced from
	 * already-moved positions and only starts moving on the next call.
	 */
	public void updateCollideFlowerEffect(){

		int chkRadius=0;

		if(!screenCollideEffeVect.isEmpty()){

			// The last element is in the newest ring, so its radius stands for the flower's
			// extent.
			chkRadius=((ScreenCollideParticle)screenCollideEffeVect.elementAt(screenCollideEffeVect.size()-1)).getScreenCollideParticleRadius();

			// grow and spin the flower until the outermost ring reaches half the screen width
			if((chkRadius<=(Constnts.SCREEN_WIDTH>>1))){
				for(int j=0;j<=screenCollideEffeVect.size()-1;j++){
					ScreenCollideParticle partil=(ScreenCollideParticle)screenCollideEffeVect.elementAt(j);
					if(partil.isIsscreenCollideParticleAlive()){
						// Example: with radiusPadding 4, a particle at radius 40 and angle 60
						// becomes radius 44 and angle 68.
						partil.setScreenCollideParticleRadius(partil.getScreenCollideParticleRadius()+radiusPadding);
						partil.setScreenCollideParticleAngle(partil.getScreenCollideParticleAngle()+rotateAngle);
						rotatingCountTill++;
					}
				}

			}else{
				for(int j=0;j<=screenCollideEffeVect.size()-1;j++){
					ScreenCollideParticle partil=(ScreenCollideParticle)screenCollideEffeVect.elementAt(j);
					partil.setIsscreenCollideParticleAlive(false);
				}
			}
			
			// While the Vector is empty this keeps the start radius from init, which the first
			// ring uses.
			particleCirclesRadius=((ScreenCollideParticle)screenCollideEffeVect.elementAt(screenCollideEffeVect.size()-1)).getScreenCollideParticleRadius();
		}
			int i,aStart,ptrStart,rStart;

			rStart=particleCirclesRadius;

			if(circleIncreaseCount<=circleCount){
				ptrStart=0;

				// later rings are built outward from the particles of the previous ring
				if(circleIncreaseCount!=1){
					ptrStart=screenCollideEffeVect.size()-stCount;
				}

				// Angles run from 30 up to and including 360; for example a step of 30 gives 12
				// particles, equal to 360/30.
				for(i=startAngle;i<=360;i+=angleDiff){
					aStart=i;
					if(circleIncreaseCount==1){

						ScreenCollideParticle particle= new ScreenCollideParticle();

						particle.initScreenCollideParticle(false, rStart, aStart, currentGt, startFrameId, effectCentreX, effectCentreY, false);

						screenCollideEffeVect.addElement(particle);

					}else{

						ScreenCollideParticle partil=(ScreenCollideParticle)screenCollideEffeVect.elementAt(ptrStart);

						// Example: a previous-ring particle at angle 60, radius 50, with a frame
						// 10 high yields a new particle at radius 60 and, while the ring number is
						// within PARTICLE_FLOWER_EFFECT_CIRCLES_COUNT, angle 65, so each ring
						// leans 5 degrees further round.
						aStart=partil.getScreenCollideParticleAngle();
						rStart=partil.getScreenCollideParticleRadius()+currentGt.getFrameHeight(startFrameId);

						if(circleIncreaseCount<=Constnts.PARTICLE_FLOWER_EFFECT_CIRCLES_COUNT){
							aStart+=anglePadding;
						}

						ScreenCollideParticle particle= new ScreenCollideParticle();

						particle.initScreenCollideParticle(false, rStart, aStart, currentGt, startFrameId, effectCentreX, effectCentreY, false);

						screenCollideEffeVect.addElement(particle);

						ptrStart++;

					}

				}
				// Every ring, the first too, updates the total made so far.
				particleCnt=screenCollideEffeVect.size()+removedCnt;
				circleIncreaseCount++;

			}
			
		if(!screenCollideEffeVect.isEmpty()){
			for(int j=0;j<=screenCollideEffeVect.size()-1;j++){
				ScreenCollideParticle partil=(ScreenCollideParticle)screenCollideEffeVect.elementAt(j);
				if(partil.isIsscreenCollideParticleAlive()){
					int newFram=partil.getScreenCollideParticleFrameId();
					partil.updateScreenCollideParticle(false,  newFram, true);

				}else{
					// The element that shifts into slot j is visited next, as the index steps back.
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
		paintCollideEffectFlower(g, paintObject);
	}

	@Override
	public void updateBlastEffect(Bullet ref) {
		updateCollideFlowerEffect();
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

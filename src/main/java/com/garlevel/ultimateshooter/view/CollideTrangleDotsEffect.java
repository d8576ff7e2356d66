/*
 * Drives two variants of a ring blast effect in which each ring is built from small clusters of
 * ScreenCollideParticle sprites placed at fixed angle steps around a centre. Either init method
 * must run first, and both set identical state, including firstOrSecondFlag, which routes each
 * frame in updateBlastEffect to the matching update method. Painting is shared by both variants.
 * Every update grows all live particles by radiusPadding, adds one ring until circleCount rings
 * exist, then ticks live particles and prunes dead ones. It sets isEffectRemoved when removals
 * reach the number created. Unlike the combined effect, this class never marks particles dead
 * itself.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.util.Util;

import java.util.Vector;

public class CollideTrangleDotsEffect extends BlastEffectsType{

	/**
	 * All particles in spawn order; the last element is the newest surviving particle, and its
	 * radius seeds the next ring.
	 */
	private Vector screenCollideEffeVect ;
	private GTantra currentGt;
	/**
	 * One random frame from minFrameIdArr, used by every particle of the effect and never
	 * advanced.
	 */
	private int startFrameId;
	private int[] minFrameIdArr;
	private int circleIncreaseCount ;
	
	private int startAngle;
	private int angleDiff;
	private int radiusPadding;
	private int particleCirclesRadius;
	private int circleCount;
	private int effectCentreX;
	private int effectCentreY;
	
	
	private boolean isEffectRemoved;
	private int particleCnt;
	private int removedCnt;
	
	private boolean isCheckingLife;
	
	/**
	 * Compared with ENEMY_BLAST_TRANGLE_DOTS_SECOND_TYPE in updateBlastEffect, where any other
	 * value selects the first variant.
	 */
	private int firstOrSecondType;
	
	
	public void initTrangleDotsFirstEffect(GTantra maxLevelEffectGT,int centrX,int centrY,
			int[] minIdArrresultSetOne,int radiusPaddingResult,int circleCountResult,int firstOrSecondFlag){
	
		currentGt =maxLevelEffectGT;
		this.minFrameIdArr=minIdArrresultSetOne;
		startAngle=0;
		angleDiff=Constnts.ANGLE_DIFF_FOR_TRANGLE_EFFECT;
		radiusPadding=radiusPaddingResult;
		particleCirclesRadius=Constnts.TRANGLE_EFFECT_PARTICLE_CIRCLE_START_RADIUS;
		circleCount=circleCountResult;
		this.effectCentreX=centrX;
		this.effectCentreY=centrY;
		screenCollideEffeVect = new Vector();
		circleIncreaseCount=1;
		startFrameId=minFrameIdArr[Util.getRandomNumber(0, minFrameIdArr.length)];
		firstOrSecondType=firstOrSecondFlag;
		isEffectRemoved=false;
		removedCnt=0;
		isCheckingLife=true;
	}
	
	/**
	 * This performs the same assignments as initTrangleDotsFirstEffect, so which variant runs
	 * depends only on firstOrSecondFlag, not on which init was called.
	 */
	public void initTrangleDotsSecondEffect(GTantra maxLevelEffectGT,int centrX,int centrY
			,int[] minIdArrresultSetOne,int radiusPaddingResult,int circleCountResult
			,int firstOrSecondFlag){
		currentGt =maxLevelEffectGT;
		this.minFrameIdArr=minIdArrresultSetOne;
		startAngle=0;
		angleDiff=Constnts.ANGLE_DIFF_FOR_TRANGLE_EFFECT;
		radiusPadding=radiusPaddingResult;
		particleCirclesRadius=Constnts.TRANGLE_EFFECT_PARTICLE_CIRCLE_START_RADIUS;
		circleCount=circleCountResult;
		this.effectCentreX=centrX;
		this.effectCentreY=centrY;
		screenCollideEffeVect = new Vector();
		circleIncreaseCount=1;
		startFrameId=minFrameIdArr[Util.getRandomNumber(0, minFrameIdArr.length)];
		firstOrSecondType=firstOrSecondFlag;
		isEffectRemoved=false;
		removedCnt=0;
		isCheckingLife=true;
	}
	
	public void paintCollideEffectTrangleDots(Canvas g, Paint paintObject) {
		if(!screenCollideEffeVect.isEmpty()){
			
			for(int j=0;j<=screenCollideEffeVect.size()-1;j++){
				ScreenCollideParticle partil=(ScreenCollideParticle)screenCollideEffeVect.elementAt(j);
				if(partil.isIsscreenCollideParticleAlive()){
					partil.paintScreenCollideParticle(g, paintObject);
				}
			}
			
		}
	}	
	/**
	 * Builds a cluster of circleCount particles at each angle step, adding one ring per call until
	 * circleCount rings exist.
	 */
	public void updateTrangleDotsFirstEffect(){
		
		
		if(!screenCollideEffeVect.isEmpty()){
			
			for(int j=0;j<=screenCollideEffeVect.size()-1;j++){
				
				ScreenCollideParticle partil=(ScreenCollideParticle)screenCollideEffeVect.elementAt(j);
				
				if(partil.isIsscreenCollideParticleAlive()){
					partil.setScreenCollideParticleRadius(partil.getScreenCollideParticleRadius()+radiusPadding);
					
				}
			}
			particleCirclesRadius=((ScreenCollideParticle)screenCollideEffeVect.elementAt(screenCollideEffeVect.size()-1)).getScreenCollideParticleRadius();
		}
		

		int tempRadius=particleCirclesRadius;
		if(circleIncreaseCount<=circleCount){
			if(circleIncreaseCount>1){
				 // Later rings start one sprite height plus radiusPadding beyond the newest
				 // particle's radius, which has already been grown this frame.
				 tempRadius+=currentGt.getFrameHeight(startFrameId)+radiusPadding;
			}
			
			
			for(int i=startAngle;i<360;i=i+angleDiff){	
				
				int tempAngleFirst=i;
				int tempAngleSecond=i;
			
				// Particles are spaced 10 degrees apart around step angle i. With circleCount 5
				// they sit at i, i-10, i-20, i+10 and i+20; with circleCount 4 they sit at i,
				// i-10, i-20 and i+10, so the larger half lies on the lower side.
				for (int j = 0; j < circleCount ; j++) {
					ScreenCollideParticle particle=new  ScreenCollideParticle();
					
					if(j==0){
						particle.initScreenCollideParticle( false,tempRadius, i, currentGt, startFrameId, effectCentreX, effectCentreY,true );
						
					}	
					else if(j!=0&&j<=circleCount/2){
						tempAngleFirst=tempAngleFirst-10;
						particle.initScreenCollideParticle( false,tempRadius, tempAngleFirst , currentGt, startFrameId, effectCentreX, effectCentreY,true );
						
						
					}
					else if(j>circleCount/2&&j<circleCount){
						tempAngleSecond=tempAngleSecond+10;						
						particle.initScreenCollideParticle( false,tempRadius, tempAngleSecond, currentGt, startFrameId, effectCentreX, effectCentreY,true );	
					}
					screenCollideEffeVect.addElement(particle);
				}
				// Recomputed after each cluster, so it counts every particle created so far,
				// including the removed ones.
				particleCnt=screenCollideEffeVect.size()+removedCnt;
			}
			circleIncreaseCount++;
		}
		
		if(!screenCollideEffeVect.isEmpty()){
			
			for(int j=0;j<=screenCollideEffeVect.size()-1;j++){
				
				ScreenCollideParticle partil=(ScreenCollideParticle)screenCollideEffeVect.elementAt(j);
				if(partil.isIsscreenCollideParticleAlive()){
					int newFram = partil.getScreenCollideParticleFrameId();
					partil.updateScreenCollideParticle(true,newFram,false);
				}
				else{
					// Removing by element and stepping j back keeps the loop from skipping the
					// particle that shifts into slot j.
					screenCollideEffeVect.removeElement(partil);
					j--;
					
					removedCnt++;
					// The effect ends only when every particle created has been removed.
					if(particleCnt==removedCnt){
						isEffectRemoved=true;
					}
				}
			}	
		}
		
		
	}
	
	/**
	 * Each ring places one particle fewer per cluster than the ring before. Rings with an even
	 * cluster size are shifted by half the spacing so they interleave with the others.
	 */
	public void updateTrangleDotsSecondEffect(){
		
		
		if(!screenCollideEffeVect.isEmpty()){
			
			for(int j=0;j<=screenCollideEffeVect.size()-1;j++){
				
				ScreenCollideParticle partil=(ScreenCollideParticle)screenCollideEffeVect.elementAt(j);
				
				if(partil.isIsscreenCollideParticleAlive()){
					partil.setScreenCollideParticleRadius(partil.getScreenCollideParticleRadius()+radiusPadding);
					
				}
			}
			particleCirclesRadius=((ScreenCollideParticle)screenCollideEffeVect.elementAt(screenCollideEffeVect.size()-1)).getScreenCollideParticleRadius();
		}
		

		int tempRadius=particleCirclesRadius;
		if(circleIncreaseCount<=circleCount){
			if(circleIncreaseCount>1){
				 tempRadius+=currentGt.getFrameHeight(startFrameId)+radiusPadding;
			}
			// Cluster size is loopCount + 1, so with circleCount 4, rings 1 to 4 get clusters of
			// 4, 3, 2 and 1 particles, and the last ring puts a single particle at each step.
			int loopCount=circleCount-circleIncreaseCount;	
			
			for(int i=startAngle;i<360;i=i+angleDiff){	
				
				// Angular spacing F inside a cluster; for an odd F, the half offset F>>1 rounds
				// down.
				int angleFactor=Constnts.TRANGLE_EFFECT_PARTICLE_SPACE;
				int tempAngleFirst=i;
				int tempAngleSecond=i;
				
				// An even loopCount gives an odd-sized cluster, which is centred on i itself.
				if(loopCount%2==0){
					tempAngleFirst=i;
					tempAngleSecond=i;
				}
				else{
					// With spacing F, an even-sized cluster starts at i-F/2 and i+F/2 instead of
					// at i.
					tempAngleFirst=i-(angleFactor>>1);
					tempAngleSecond=i+(angleFactor>>1);
					
				}
				for (int j = 0; j <= loopCount ; j++) {
					ScreenCollideParticle particle=new  ScreenCollideParticle();
					if(loopCount%2==0){
					
						
						// With loopCount 2 and spacing F, the particles go to i, then i-F, then
						// i+F.
						if(j==0){
							particle.initScreenCollideParticle( false,tempRadius, i, currentGt, startFrameId, effectCentreX, effectCentreY,true );
							
						}	
						else if(j!=0&&j<=loopCount/2){
							tempAngleFirst=tempAngleFirst-angleFactor;
							particle.initScreenCollideParticle( false,tempRadius, tempAngleFirst , currentGt, startFrameId, effectCentreX, effectCentreY,true );
							
							
						}
						else if(j>loopCount/2&&j<=loopCount){
							tempAngleSecond=tempAngleSecond+angleFactor;						
							particle.initScreenCollideParticle( false,tempRadius, tempAngleSecond, currentGt, startFrameId, effectCentreX, effectCentreY,true );	
						}
					}
					else{
						// Each side steps outward from its half-offset start, so with loopCount 3
						// the angles are i-F/2, i-3F/2, i+F/2 and i+3F/2.
						if(j<=loopCount/2){
							particle.initScreenCollideParticle( false,tempRadius, tempAngleFirst, currentGt, startFrameId, effectCentreX, effectCentreY,true );
							tempAngleFirst=tempAngleFirst-angleFactor;
						}
						else if(j>loopCount/2&&j<=loopCount){
							particle.initScreenCollideParticle( false,tempRadius, tempAngleSecond, currentGt, startFrameId, effectCentreX, effectCentreY,true );
							tempAngleSecond=tempAngleSecond+angleFactor;	
						}
					}
					
					screenCollideEffeVect.addElement(particle);
				}
				particleCnt=screenCollideEffeVect.size()+removedCnt;
			}
			circleIncreaseCount++;
		}
		
		// Ticks live particles and prunes dead ones, ending the effect under the same count rule
		// as the first variant.
		if(!screenCollideEffeVect.isEmpty()){
			
			for(int j=0;j<=screenCollideEffeVect.size()-1;j++){
				
				ScreenCollideParticle partil=(ScreenCollideParticle)screenCollideEffeVect.elementAt(j);
				if(partil.isIsscreenCollideParticleAlive()){
					int newFram = partil.getScreenCollideParticleFrameId();
					partil.updateScreenCollideParticle(true,newFram,false);
				}
				else{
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
		paintCollideEffectTrangleDots(g, paintObject);
		
	}

	@Override
	public void updateBlastEffect(Bullet ref) {
		
		// Only the stored flag picks the variant; the bullet argument is not used.
		if(firstOrSecondType==Constnts.ENEMY_BLAST_TRANGLE_DOTS_SECOND_TYPE){
			updateTrangleDotsSecondEffect();
		}
		else{
			updateTrangleDotsFirstEffect();
		}
	
	}

	@Override
	public Vector getParticlesVect() {
		return screenCollideEffeVect;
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

	/**
	 * This is true only once removedCnt reaches particleCnt during an update, or after
	 * setIsEffectRemoved.
	 */
	@Override
	public boolean isEffectRemoved() {
		return isEffectRemoved;
	}

	@Override
	public boolean isIsCheckingLife() {
		
		return isCheckingLife;
	}

	/**
	 * isCheckingLife is set true on init and is only stored and returned here; this class never
	 * reads it.
	 */
	@Override
	public void setIsCheckingLife(boolean isCheckingLife) {
		this.isCheckingLife= isCheckingLife;
		
	}
	
	
	
}

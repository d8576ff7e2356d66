/*
 * Drives a blast effect made of concentric rings of ScreenCollideParticle sprites around a fixed
 * centre. initTrangleDotsCombiEffect must run first to set the sprite sources, frame ranges and
 * counters. After that, the BlastEffectsType hooks forward each frame to the update and paint
 * methods, which share one particle Vector. Each update pushes the live rings outward, adds one
 * new ring until circleCount rings exist, and prunes dead particles. It sets isEffectRemoved once
 * the number removed equals the number created.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.util.Util;

import java.util.Vector;

public class CollideTrangleDotsCombiEffect extends BlastEffectsType{

	/**
	 * Holds every particle of every ring in spawn order, so its last element is the newest
	 * surviving particle, and the update reads ring radii from it.
	 */
	private Vector screenCollideEffeVect ;
	private GTantra currentGt;
	/**
	 * Sprite source used only for the final ring; the earlier rings draw from currentGt.
	 */
	private GTantra currentGt1;
	
	private int startFrameId;
	private int minFrameId;
	/**
	 * Exclusive end of the final ring's frame cycle: frames run from minFrameId up to maxFrameId -
	 * 1 and then wrap.
	 */
	private int maxFrameId ;
	private int circleIncreaseCount ;
	
	private int startAngle;
	private int angleDiff;
	private int radiusPadding;
	private int particleCirclesRadius;
	private int circleCount;
	private int effectCentreX;
	private int effectCentreY;
	private int[] minInnerFrameIdArr;
	
	private boolean isEffectRemoved;
	/**
	 * Total particles created so far, recomputed after each ring as the current size plus
	 * removedCnt, and compared with removedCnt to detect the end of the effect.
	 */
	private int particleCnt;
	private int removedCnt;
	private boolean isCheckingLife;
	
	
	
	public void initTrangleDotsCombiEffect(GTantra minLevelEffectGT,GTantra maxLevelEffectGT,int centrX,int centrY
			,int[] minIdArrresultSetOne,int[] minIdArrresultSetTwo,int radiusPaddingResult,int circleCountResult){
		currentGt =minLevelEffectGT;
		currentGt1 =maxLevelEffectGT;
		this.minInnerFrameIdArr=minIdArrresultSetOne;
		// A random frame from the second array starts the final ring's frame cycle, which spans
		// TOTAL_LINE_FRAMES_COUNT frames from there.
		minFrameId=minIdArrresultSetTwo[Util.getRandomNumber(0, minIdArrresultSetTwo.length)];
		maxFrameId=minFrameId+Constnts.TOTAL_LINE_FRAMES_COUNT;
		startAngle=0;
		angleDiff=Constnts.ANGLE_DIFF_FOR_DOTS_COMBI_EFFECT;
		radiusPadding=radiusPaddingResult;
		particleCirclesRadius=Constnts.TRANGLE_LINES_DOTS_EFFECT_PARTICLE_CIRCLE_START_RADIUS;
		circleCount=circleCountResult;
		this.effectCentreX=centrX;
		this.effectCentreY=centrY;
		screenCollideEffeVect = new Vector();
		circleIncreaseCount=1;
		// This frame is shared by every particle of the earlier rings and changes only when the
		// final ring is built.
		startFrameId=minInnerFrameIdArr[Util.getRandomNumber(0, minInnerFrameIdArr.length)];
		isEffectRemoved=false;
		removedCnt=0;
		isCheckingLife=true;
	}
	
	public void paintCollideEffectTrangleDotsCombi(Canvas g, Paint paintObject) {
		if(!screenCollideEffeVect.isEmpty()){
			
			for(int j=0;j<=screenCollideEffeVect.size()-1;j++){
				ScreenCollideParticle partil=(ScreenCollideParticle)screenCollideEffeVect.elementAt(j);
				if(partil.isIsscreenCollideParticleAlive()){
					partil.paintScreenCollideParticle(g, paintObject);
				}
			}
			
		}
	}	
	public void updateTrangleDotsCombiEffect(){
		
		
		if(!screenCollideEffeVect.isEmpty()){
			
			// Only the newest ring is tested, because each new ring is placed beyond it and all
			// live rings grow by the same radiusPadding.
			int chkRadius=((ScreenCollideParticle)screenCollideEffeVect.elementAt(screenCollideEffeVect.size()-1)).getScreenCollideParticleRadius();
			if(chkRadius<=Constnts.SCREEN_WIDTH>>1){
				for(int j=0;j<=screenCollideEffeVect.size()-1;j++){
					
					ScreenCollideParticle partil=(ScreenCollideParticle)screenCollideEffeVect.elementAt(j);
					if(partil.isIsscreenCollideParticleAlive()){
						partil.setScreenCollideParticleRadius(partil.getScreenCollideParticleRadius()+radiusPadding);
					}
				}
			}
			else{
				// outermost ring passed half the screen width: kill every particle
				for(int j=0;j<=screenCollideEffeVect.size()-1;j++){	
					ScreenCollideParticle partil=(ScreenCollideParticle)screenCollideEffeVect.elementAt(j);
					partil.setIsscreenCollideParticleAlive(false);
				}
			}
			// After growth, the next ring is placed relative to this outermost radius.
			particleCirclesRadius=((ScreenCollideParticle)screenCollideEffeVect.elementAt(screenCollideEffeVect.size()-1)).getScreenCollideParticleRadius();
		}
		

		int tempRadius=particleCirclesRadius;
		if(circleIncreaseCount<=circleCount){
			if(circleIncreaseCount>1){
			
				 // Rings after the first sit one sprite height of startFrameId plus radiusPadding
				 // beyond the outermost ring, while the first ring uses the start radius
				 // unchanged.
				 tempRadius+=currentGt.getFrameHeight(startFrameId)+radiusPadding;
			}
			// With circleCount 3, rings 1 and 2 use currentGt at one fixed frame, and ring 3 uses
			// currentGt1 with cycling frames and the triangle angle spacing.
			if(circleIncreaseCount==circleCount){
				startFrameId=minFrameId ;
				angleDiff=Constnts.ANGLE_DIFF_FOR_TRANGLE_COMBI_EFFECT;
			}
			
			// 360 is left out, as it is the same spot as 0: with angleDiff 30 a ring gets 12
			// particles.
			for(int i=startAngle;i<360;i=i+angleDiff){	
				ScreenCollideParticle particle=new  ScreenCollideParticle();
				
				if(circleIncreaseCount==circleCount){
				
					particle.initScreenCollideParticle( false,tempRadius, i, currentGt1, startFrameId, effectCentreX, effectCentreY,false);
				}	
				else{
					particle.initScreenCollideParticle( false,tempRadius, i, currentGt, startFrameId, effectCentreX, effectCentreY,false);
				}
				screenCollideEffeVect.addElement(particle);
				if(circleIncreaseCount==circleCount){
					startFrameId++;
				}
				// Wraps the cycle: with TOTAL_LINE_FRAMES_COUNT 4 and minFrameId 10, the final
				// ring's particles get frames 10, 11, 12, 13, 10, and so on.
				if(startFrameId==maxFrameId){
					startFrameId = minFrameId; 
				}
			}
			particleCnt=screenCollideEffeVect.size()+removedCnt;
			circleIncreaseCount++;
		}
		
		if(!screenCollideEffeVect.isEmpty()){
			
			for(int j=0;j<=screenCollideEffeVect.size()-1;j++){
				
				ScreenCollideParticle partil=(ScreenCollideParticle)screenCollideEffeVect.elementAt(j);
				if(partil.isIsscreenCollideParticleAlive()){
					int newFram = partil.getScreenCollideParticleFrameId();
					partil.updateScreenCollideParticle(false,newFram,true);
					
				}
				else{
					// Dead particles leave the vector here, and stepping j back keeps the loop
					// from skipping the element that slides into slot j.
					screenCollideEffeVect.removeElement(partil);
					j--;
					
					removedCnt++;
			
					// The effect ends once removals equal creations.
					if(particleCnt==removedCnt){
						isEffectRemoved=true;
					}
					
				}
			}	
		}
		
		
	}

	@Override
	public void paintBlastEffect(Canvas g, Paint paintObject) {
		paintCollideEffectTrangleDotsCombi(g, paintObject);
		
	}

	@Override
	public void updateBlastEffect(Bullet ref) {
		updateTrangleDotsCombiEffect();
		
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

	/**
	 * isCheckingLife is set true on init and is only stored and returned here; this class never
	 * reads it.
	 */
	@Override
	public boolean isIsCheckingLife() {
		
		return isCheckingLife;
	}

	@Override
	public void setIsCheckingLife(boolean isCheckingLife) {
		this.isCheckingLife=isCheckingLife;
		
	}	
	
}

/*
 * Runs a burst of ScreenCollideParticle objects around a fixed centre. The first update builds
 * concentric rings plus an inner random scatter. Every update then pushes alive particles outward,
 * steps them, and removes those no longer alive. Creations and removals are counted so that
 * isEffectRemoved turns true once every particle made has been removed; initCollideEffectCircle
 * must run before any update or paint.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.util.Util;

import java.util.Vector;

public class CollideEffectCircle extends BlastEffectsType{
	
	
	private Vector screenCollideEffeVect;
	
	private GTantra currentGt;
	private int effectCentreX;
	private int effectCentreY;
	private int radiusPadding;
	/**
	 * Number of spawn steps: circleCount minus one rings, then one inner batch.
	 */
	private int circleCount;
	private int randomBetnCount;
	/**
	 * Even rings start at 0 degrees and odd rings at 4, so neighbouring rings are staggered.
	 */
	private	 int firstAngleStart;
	private	 int secondAngleStart;
	private int startAngle;
	private	 int angleDiff;
	/**
	 * Next ring-radius index; it counts past circleCount so that spawning stops after the first
	 * update.
	 */
	private int circleIncreaseCount;
	private boolean isEffectRemoved;
	private int removedCnt;
	private int particleCnt;
	private int startFrameId;
	private int[] minFrameIdArr;
	private int[] minInnerFrameIdArr;
	private int particleCirclesRadius;
	private boolean isCheckingLife;
	
	
	/**
	 * Stores frame choices and geometry only; no particle exists until the first update. minOuter
	 * supplies ring frames and minInner inner frames, and neither may be empty, since an index
	 * into each is always drawn.
	 */
	public void initCollideEffectCircle(GTantra gt,int centreX , int centreY,int[] minOuter, int[] minInner,int rPadding ,int cCount, int innerPrtclCount){
		
		currentGt = gt;
		
		minFrameIdArr = minOuter;
		minInnerFrameIdArr = minInner;
		firstAngleStart =0;
		secondAngleStart =4;
		startAngle = 0;
		angleDiff = Constnts.CIRCLE_ANGLE_DIFF;
		radiusPadding = rPadding;
		circleCount = cCount;
		effectCentreX = centreX;
		effectCentreY = centreY;
		screenCollideEffeVect = new Vector();
		circleIncreaseCount = 1;
		randomBetnCount = innerPrtclCount;
		
		isEffectRemoved = false;
		removedCnt =0;
		isCheckingLife = true;
	}
	
	/**
	 * Particles no longer alive are skipped here and stay in the vector until the next update
	 * removes them.
	 */
	public void paintCollideEffectCircle(Canvas g,Paint paintObject){
	
		
		if (!screenCollideEffeVect.isEmpty()) {
			
			for (int j = 0; j <= screenCollideEffeVect.size() - 1; j++) {

				ScreenCollideParticle partil = (ScreenCollideParticle) screenCollideEffeVect.elementAt(j);
				
				if(partil.isIsscreenCollideParticleAlive()){
					partil.paintScreenCollideParticle(g, paintObject);
				}
				
				
			}
		}
	}
	/**
	 * Three passes in this order: grow radii, spawn, then step or remove; growing first lets new
	 * particles begin at their listed start radius.
	 */
	public void updateCollideCircleEffect(){



		if(!screenCollideEffeVect.isEmpty()){
			
			particleCirclesRadius = ((ScreenCollideParticle)screenCollideEffeVect.elementAt(screenCollideEffeVect.size()-1)).getScreenCollideParticleRadius();
			
			
			for(int j=0; j<=screenCollideEffeVect.size()-1; j++){
				
				ScreenCollideParticle partil = (ScreenCollideParticle) screenCollideEffeVect.elementAt(j);
				
				if(partil.isIsscreenCollideParticleAlive()){
				
					partil.setScreenCollideParticleRadius(partil.getScreenCollideParticleRadius() + radiusPadding);
				}
				
				
			}
			
		}
		
		
		// This loop runs circleCount times and each pass spawns once, so the first call makes
		// everything: with circleCount 3, the passes build rings at start radii 1 and 2, then the
		// inner batch, leaving circleIncreaseCount at 4.
		for(int j=0; j<=circleCount-1; j++){
			
			if(j%2 == 0){
				
				startAngle = firstAngleStart;
			}else{
				startAngle = secondAngleStart;
			}
			int i ;
			
			 int tempRadius;
			if(circleIncreaseCount < circleCount){
				
				 // If angleDiff were 30, a ring starting at 0 gets 12 particles from 0 to 330, and
				 // one starting at 4 gets 12 from 4 to 334.
				 tempRadius = Constnts.PARTICLE_CIRCLE_EFFECT_START_RADIUS[circleIncreaseCount];
				
				// The bound stops short of 360, so no particle doubles the one at 0.
				for(i=startAngle; i<360; i+=angleDiff){
					
					startFrameId = minFrameIdArr[Util.getRandomNumber(0 , minFrameIdArr.length)];
					
					
					
					ScreenCollideParticle particle = new ScreenCollideParticle();
					particle.initScreenCollideParticle(false,tempRadius ,i , currentGt, startFrameId, effectCentreX, effectCentreY,true);
					screenCollideEffeVect.addElement(particle);
					
				}
				
				// Counts the particles made so far; the inner batch adds its own below.
				particleCnt = screenCollideEffeVect.size() + removedCnt;
				
				circleIncreaseCount++;
				
			}else if(circleIncreaseCount == circleCount){
				
				// Inner particles take random radii from start radius 0 up to start radius 1 minus
				// the padding, plus random angles; the start-radius table needs both entries even
				// when circleCount is 1.
				int minRadius = Constnts.PARTICLE_CIRCLE_EFFECT_START_RADIUS[0]; 
				int maxRadius = Constnts.PARTICLE_CIRCLE_EFFECT_START_RADIUS[1];
					for ( i = 0; i <= randomBetnCount-1; i++) {
						
						tempRadius = Util.getRandomNumber(minRadius, maxRadius - Constnts.CIRCLE_EFFECT_RADIUS_PADDING);
						
						startFrameId = minInnerFrameIdArr[Util.getRandomNumber(0 , minInnerFrameIdArr.length)];
						
						int randomAngle = Util.getRandomNumber(0, 360);
						
						ScreenCollideParticle particle = new ScreenCollideParticle();
						particle.initScreenCollideParticle(false,tempRadius ,randomAngle , currentGt, startFrameId, effectCentreX, effectCentreY,true);
						screenCollideEffeVect.addElement(particle);
						
					}
					
					particleCnt = screenCollideEffeVect.size() + removedCnt;
					circleIncreaseCount++;
					
				
			}
			
		}
		
		

		if(!screenCollideEffeVect.isEmpty()){
			
			
			for(int j=0; j<=screenCollideEffeVect.size()-1; j++){
				
				ScreenCollideParticle partil = (ScreenCollideParticle) screenCollideEffeVect.elementAt(j);
				
				if(partil.isIsscreenCollideParticleAlive()){
				
					int newFram = partil.getScreenCollideParticleFrameId() ;
				
					partil.updateScreenCollideParticle(true, newFram,false);
				}else{
					// The next particle moves into this slot, so the index steps back to visit it.
					screenCollideEffeVect.removeElement(partil);
					j--;
					removedCnt++;
					
					// particleCnt covers every particle made, so the flag sets only when the last
					// one goes, and nothing here clears it again.
					if(particleCnt ==removedCnt){
						
						isEffectRemoved = true;
					}
				}
				
				
			}
		}
		
				
	}

	@Override
	public void paintBlastEffect(Canvas g, Paint paintObject) {
		
		paintCollideEffectCircle(g, paintObject);
	}

	@Override
	public void updateBlastEffect(Bullet ref) {
		
		updateCollideCircleEffect();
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
	 * isCheckingLife starts true in init and is read or changed only through these accessors in
	 * this class.
	 */
	@Override
	public boolean isIsCheckingLife() {
		return isCheckingLife ;
	}
	@Override
	public void setIsCheckingLife(boolean isCheckingLife) {
		this.isCheckingLife=isCheckingLife;
		
	}
	

}

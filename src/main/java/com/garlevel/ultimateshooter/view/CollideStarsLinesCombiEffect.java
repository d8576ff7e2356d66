package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.util.Util;

import java.util.Vector;

/**
 * Blast effect whose first ring cycles through line frames and whose later rings use star frames.
 * It expands until the outermost ring passes half the screen width, then kills every particle.
 */
public class CollideStarsLinesCombiEffect extends BlastEffectsType{
	
	private int effectCentreX; // centre x position of effect.
	private int effectCentreY; // centre y position of effect.
	private int[] minInnerFrameIdArr;//array of frame ids from which random range should start for range selection to draw circle with more internal circle having various frames.  
	private int radiusPadding; // padding to increasing radius value to draw cirlce with increased radius value . 
	private int particleCirclesRadius; // radius from centre to place the screen collide particles. 
	private int angleDiff; // diff in angle value to place screen collide particles on perimeter of circle with specific radius. 
	private int startAngle; // start angle to place screen collide particles on perimeter of circle with specific radius.
	private GTantra currentGt; // GTantra object that contains all the frames to be used for screen collide effect.
	private Vector screenCollideEffeVect; // vector that contains all the screen collide particles objects added on circle perimeter.   
	private int startFrameId; // start frame id from which screen collide particles render.     
	private int circleCount; // count of circle with increasing radius to repulsate screen collide particles on perimeter according to specific angle. 
	private int circleIncreaseCount; // count to increase circle radius to repulsate screen collide particles on peremeter according to specific angle.
	private int minFrameId; // first frame id of the star frames used for the outer circles.
	private int maxFrameId; // upper bound of the star frames range.
	private int maxInnerFrameId; // frame id after the last line frame of the inner circle; frame ids wrap back to minInnerFrameId here.
	private int minInnerFrameId; // first frame id of the line frames used for the inner circle.
	private int trailCount; // count of circle with increasing radius to repulsate screen collide particles on peremeter according to specific angle of next frames.
	private boolean isEffectRemoved; // boolean to know weather screen collide effect has all particles disappered from the screen.
	private int particleCnt; // count of  screen collide particles added on circle perimeter.
	private int removedCnt; // removed count of current added screen collide particles as per their visibility disappears from the screen.
	private boolean isCheckingLife; // boolean to know weather screen collide effect checking life.
	
	
	/**
	 * min gives the first inner line frame and secondFrameIdArr gives the first star frame; both
	 * must be non-empty. startFrameId begins on the inner line frame so the first ring uses it.
	 */
	public void initStarsLinesCombiEffect(GTantra gt, int centreX, int centreY, int[] min, int[] secondFrameIdArr, int rPadding, int cCount ) {
		currentGt = gt;
		minInnerFrameIdArr = min;
		minFrameId = secondFrameIdArr[Util.getRandomNumber(0, secondFrameIdArr.length)];
		maxFrameId = minFrameId + Constnts.ADDING_FACTOR_FOR_MAX_STARS_COUNT;
		startAngle = 0;
		angleDiff = Constnts.ANGLE_DIFF_FOR_LINES_IN_COMBI_EFFECT;
		radiusPadding = rPadding;
		particleCirclesRadius = Constnts.STARS_LINES_EFFECT_PARTICLE_CIRCLE_START_RADIUS;
		circleCount = cCount;
		effectCentreX = centreX;
		effectCentreY = centreY;
		screenCollideEffeVect =  new Vector();
		circleIncreaseCount = 1;
		startFrameId = minInnerFrameId = minInnerFrameIdArr[Util.getRandomNumber(0, minInnerFrameIdArr.length)];
		// Exclusive bound for the inner ring: line ids wrap back to minInnerFrameId on reaching
		// it.
		maxInnerFrameId = minInnerFrameId + Constnts.ADDING_FACTOR_FOR_MAX_LINES_COUNT;
		trailCount =  Constnts.STARS_LINES_EFFECT_TRAIL_CIRCLE_COUNT;
		isEffectRemoved = false;
		removedCnt = 0;
		isCheckingLife = true;
	}
	
	public void paintCollideEffectStarsLines( Canvas g, Paint paintObject ) {
		
		
		
		if( !screenCollideEffeVect.isEmpty() ) {
			
			for( int j = 0; j <= screenCollideEffeVect.size()-1; j++ ) {
				
				ScreenCollideParticle partil = (ScreenCollideParticle) screenCollideEffeVect.elementAt(j);
				if( partil.isIsscreenCollideParticleAlive() ) {
					
					partil.paintScreenCollideParticle(g, paintObject);
				}
			} // end of j loop
		}
	}


	/**
	 * Order per step: expand or kill, add at most one ring, then advance or remove. The bullet
	 * argument of updateBlastEffect is ignored here.
	 */
	public void updateStarsLinesCombiEffect() {
		
		if( !screenCollideEffeVect.isEmpty() ) {
			
			int chkRadius = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(screenCollideEffeVect.size()-1)).getScreenCollideParticleRadius(); 
			// Half the screen width is the outward limit. Beyond it, every particle is flagged
			// dead so the removal loop below empties the vector.
			if( chkRadius <= (Constnts.SCREEN_WIDTH>>1)) {
			
				for( int j = 0; j <= screenCollideEffeVect.size()-1; j++ ) {
					
					ScreenCollideParticle partil = (ScreenCollideParticle) screenCollideEffeVect.elementAt(j);
					if( partil.isIsscreenCollideParticleAlive() ) {
						
						partil.setScreenCollideParticleRadius(partil.getScreenCollideParticleRadius()+radiusPadding);
					}
				} // end of j loop
			} else {
				
				for( int j = 0; j <= screenCollideEffeVect.size()-1; j++ ) {
					
					ScreenCollideParticle partil = (ScreenCollideParticle) screenCollideEffeVect.elementAt(j);
					partil.setIsscreenCollideParticleAlive(false);
				} // end of j loop
			}
			
			// The radius of the newest ring is taken from the last element and used as the base
			// for the next ring.
			particleCirclesRadius = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(screenCollideEffeVect.size() - 1)).getScreenCollideParticleRadius();
		} // end of vect check
		
		/* adding screen collide particles on circle perimeter with specific center and specific radius. */
		int tempRadius = particleCirclesRadius ;
		if( circleIncreaseCount <= circleCount ) {
			if( circleIncreaseCount > 1 ) {
				
				// For ring 2 this uses the height of the inner line frame still in startFrameId,
				// because the switch to star frames happens just below.
				tempRadius += currentGt.getFrameHeight( startFrameId )+radiusPadding;
			} 
			// Ring 2 starts the star frames with their own angle step. Each later ring steps one
			// frame id lower, so outer rings show the preceding star frame. For example, 40, then
			// 39, then 38.
			if( circleIncreaseCount == 2 ) {
				startFrameId = minFrameId;
				angleDiff = Constnts.ANGLE_DIFF_FOR_STARS_IN_COMBI_EFFECT;
				
			} else if( circleIncreaseCount > 2 ) {
				
				startFrameId--;
			}
			// 360 is left out, as it is the same spot as 0. angleDiff must be positive or the loop
			// never ends.
			for( int i = startAngle; i < 360; i+=angleDiff ) {
				
					ScreenCollideParticle particle = new ScreenCollideParticle();
					particle.initScreenCollideParticle(false, tempRadius , i,  currentGt, startFrameId, effectCentreX, effectCentreY, false);
					screenCollideEffeVect.addElement(particle);
					// Only the first ring cycles frames per particle, wrapping within
					// [minInnerFrameId, maxInnerFrameId). The star rings use one frame for the
					// whole ring.
					if( circleIncreaseCount == 1 ) {
						startFrameId++;
						if( startFrameId==maxInnerFrameId ) {
							startFrameId=minInnerFrameId;
						}
					}
					
			} // end of i loop
			// The number of particles ever added, those left plus those removed, which the
			// removal count is compared against.
			particleCnt = screenCollideEffeVect.size() + removedCnt;
			circleIncreaseCount++;
		} // end of circle count check
		
		
		if( !screenCollideEffeVect.isEmpty() ) {
			
			int newFram = 0;
			for( int j = 0; j <= screenCollideEffeVect.size()-1; j++ ) {
				
				ScreenCollideParticle partil = (ScreenCollideParticle) screenCollideEffeVect.elementAt(j);
				if( partil.isIsscreenCollideParticleAlive() ) {
					
					newFram = partil.getScreenCollideParticleFrameId();
					partil.updateScreenCollideParticle( false, newFram, true );
				} else {
					
					screenCollideEffeVect.removeElement(partil);
					j--;
					removedCnt++;
					// removedCnt accumulates across updates, and the finished flag is set when it
					// matches the number of particles ever added.
					if( particleCnt == removedCnt ) {
						isEffectRemoved = true;
					}
				} // end of visibility check
			} // end of j loop
		} // end of vect check
	}


	@Override
	public void paintBlastEffect(Canvas g, Paint paintObject) {
		
		paintCollideEffectStarsLines( g, paintObject );
	}


	@Override
	public void updateBlastEffect(Bullet ref) {
		
		updateStarsLinesCombiEffect();
	}
	
	public Vector getParticlesVect() {
		return screenCollideEffeVect;
	}
	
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

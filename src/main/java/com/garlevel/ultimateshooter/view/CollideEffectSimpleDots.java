package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.util.Util;

import java.util.Vector;

/**
 * Blast effect that spawns rings of dots around a centre point, one ring per update, and pushes
 * each ring outward by radiusPadding per update until every particle is gone.
 */
public class CollideEffectSimpleDots extends BlastEffectsType{

	private int effectCentreX; // centre x position of effect.
	private int effectCentreY; // centre y position of effect.
	private int[] minFrameIdArr;//array of frame ids from which random range should start for range selection.
	private int radiusPadding; // padding to increasing radius value to draw cirlce with increased radius value . 
	private int particleCirclesRadius; // radius from centre to place the screen collide particles. 
	private int angleDiff; // diff in angle value to place screen collide particles on perimeter of circle with specific radius. 
	private int startAngle; // start angle to place screen collide particles on perimeter of circle with specific radius.
	private GTantra currentGt; // GTantra object that contains all the frames to be used for screen collide effect.
	private Vector screenCollideEffeVect; // vector that contains all the screen collide particles objects added on circle perimeter.   
	private int startFrameId; // start frame id from which screen collide particles render.     
	private int circleCount; // count of circle with increasing radius to repulsate screen collide particles on perimeter according to specific angle. 
	private int circleIncreaseCount; // count to increase circle radius to repulsate screen collide particles on peremeter according to specific angle.
	private boolean isEffectRemoved; // boolean to know weather screen collide effect has all particles disappered from the screen.
	private int particleCnt; // count of  screen collide particles added on circle perimeter.
	private int removedCnt; // removed count of current added screen collide particles as per their visibility disappears from the screen.
	private boolean isCheckingLife; // boolean to know weather screen collide effect checking life. 
	
	/**
	 * Sets up a fresh effect. The vector starts empty; no particle exists until the first update
	 * call. min must be non-empty, because a frame id is drawn from it at random for each ring.
	 */
	public void initCollideEffectSimpleDots(GTantra gt, int centreX, int centreY, int[] min, int rPadding, int cCount ) {
		currentGt = gt;
		minFrameIdArr = min;
		startAngle = 0;
		angleDiff = Constnts.ANGLE_DIFF_SIMPLE_DOT_BLAST_EFFECT;
		radiusPadding = rPadding;
		particleCirclesRadius = Constnts.PARTICLE_CIRCLE_START_RADIUS;
		circleCount = cCount;
		effectCentreX = centreX;
		effectCentreY = centreY;
		screenCollideEffeVect =  new Vector();
		circleIncreaseCount = 1;
		isEffectRemoved = false;
		removedCnt = 0;
		isCheckingLife = true;
	}
	
	/**
	 * Draws only particles still flagged alive. Dead ones are removed during update, not here.
	 */
	public void paintSimpleDotsCollideEffect( Canvas g, Paint paintObject ) {
		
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
	 * Runs one step in a fixed order. First, existing particles move out. Next, a new ring may be
	 * added just outside the outermost one. Last, each particle is advanced, or removed if it has
	 * died.
	 */
	public void updateCollideEffectSimplaDots( Bullet ref ) {
		
		int newFram = 0;
		
		if( !screenCollideEffeVect.isEmpty() ) {
			
			for( int j = 0; j <= screenCollideEffeVect.size()-1; j++ ) {
				
				ScreenCollideParticle partil = (ScreenCollideParticle) screenCollideEffeVect.elementAt(j);
				if( partil.isIsscreenCollideParticleAlive() ) {
					
					// Every live particle moves out by the same padding each step, so the rings
					// keep their spacing while they expand.
					partil.setScreenCollideParticleRadius(partil.getScreenCollideParticleRadius()+radiusPadding);
				}
			} // end of j loop
			// The last element belongs to the most recently added ring, so this is the outer
			// radius the next ring is built from.
			particleCirclesRadius = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(screenCollideEffeVect.size() - 1)).getScreenCollideParticleRadius();
		} 
		
		/* adding screen collide particles with a random frame on circle perimeter with specific center and specific radius. */
		int tempRadius = particleCirclesRadius ;
		// Adds one ring per update until circleCount rings have been added. A circleCount below 1
		// adds none, so the vector stays empty and the bullet is marked dead on the first update.
		if( circleIncreaseCount <= circleCount ) {
			// All particles in one ring share a frame, picked at random from minFrameIdArr for
			// each ring.
			startFrameId = minFrameIdArr[Util.getRandomNumber(0, minFrameIdArr.length)];
			if( circleIncreaseCount > 1 ) {
				
				// Later rings sit one frame height plus padding beyond the current outer radius.
				// For example, radius 40, frame height 10 and padding 4 gives 54.
				tempRadius += currentGt.getFrameHeight(startFrameId)+radiusPadding;
			} 
			// 360 is left out, as it is the same position as 0. For example, 30 gives 12
			// particles. angleDiff must be
			// positive or this loop never ends.
			for( int i = startAngle; i < 360; i+=angleDiff ) {
				
					ScreenCollideParticle particle = new ScreenCollideParticle();
					particle.initScreenCollideParticle(false, tempRadius , i,  currentGt, startFrameId, effectCentreX, effectCentreY, true);
					screenCollideEffeVect.addElement(particle);
			} // end of i loop
			// The running total of all particles ever added: those left plus those removed.
			particleCnt = screenCollideEffeVect.size() + removedCnt;
			circleIncreaseCount++;
		} // end of circle count check
		
		
		if( !screenCollideEffeVect.isEmpty() ) {
		
			for( int j = 0; j <= screenCollideEffeVect.size()-1; j++ ) {
				
				ScreenCollideParticle partil = (ScreenCollideParticle) screenCollideEffeVect.elementAt(j);
				if( partil.isIsscreenCollideParticleAlive() ) {
					
					newFram = partil.getScreenCollideParticleFrameId();
					partil.updateScreenCollideParticle( true, newFram, false );
				} else {
					
					screenCollideEffeVect.removeElement(partil);
					j--;
					removedCnt++;
					// removedCnt accumulates across updates, so the effect counts as finished once
					// its removals match the total added.
					if( particleCnt == removedCnt ) {
						isEffectRemoved = true;
					}
				} // end of visibility check
			} // end of j loop
		} else {
		
			// Once every particle has been removed, the owning bullet, if one was passed, is
			// retired with its effect.
			if( ref != null ) {
				
				ref.setIsAlive(false);
			}
		} // end of check weather screen collide particles vector has become empty or not.
	}

	
	@Override
	public void paintBlastEffect(Canvas g, Paint paintObject) {
		
		paintSimpleDotsCollideEffect( g, paintObject );
	}

	@Override
	public void updateBlastEffect(Bullet ref) {
		
		updateCollideEffectSimplaDots(ref);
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

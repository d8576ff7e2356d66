package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.util.Util;

import java.util.Vector;

/**
 * Blast effect that spawns rings of dot frames, then a final ring of line frames. The rings expand
 * outward until the outermost reaches half the screen width, and then all of them die at once.
 */
public class CollideLineDotsCombiEffect extends BlastEffectsType{
	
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
	private int minFrameId; // first frame id of the line frames used for the last circle.
	private int maxFrameId; // frame id after the last line frame; frame ids wrap back to minFrameId here.
	private boolean isEffectRemoved; // boolean to know weather screen collide effect has all particles disappered from the screen.
	private int particleCnt; // count of  screen collide particles added on circle perimeter.
	private int removedCnt; // removed count of current added screen collide particles as per their visibility disappears from the screen.
	private boolean isCheckingLife; // boolean to know weather screen collide effect checking life.
	
	/**
	 * secondFrameIdArr supplies the first line frame for the final ring, and the line frames run
	 * from that id up to TOTAL_LINE_FRAMES_COUNT ids beyond it. Both arrays must be non-empty. The
	 * inner dot frame is picked once here and shared by all dot rings.
	 */
	public void initLineDotsCombiEffect(GTantra gt, int centreX, int centreY, int[] min, int[] secondFrameIdArr, int rPadding, int cCount ) {
		currentGt = gt;
		minInnerFrameIdArr = min;
		minFrameId = secondFrameIdArr[Util.getRandomNumber(0, secondFrameIdArr.length)];
		// Exclusive bound: line frame ids wrap back to minFrameId when they reach this value.
		maxFrameId = minFrameId + Constnts.TOTAL_LINE_FRAMES_COUNT;
		startAngle = 0;
		angleDiff = Constnts.ANGLE_DIFF_FOR_DOTS_COMBI_EFFECT;
		radiusPadding = rPadding;
		particleCirclesRadius = Constnts.TRANGLE_LINES_DOTS_EFFECT_PARTICLE_CIRCLE_START_RADIUS;
		circleCount = cCount;
		effectCentreX = centreX;
		effectCentreY = centreY;
		screenCollideEffeVect =  new Vector();
		circleIncreaseCount = 1;
		startFrameId = minInnerFrameIdArr[Util.getRandomNumber(0, minInnerFrameIdArr.length)];
		isEffectRemoved = false;
		removedCnt = 0;
		isCheckingLife = true;
	}
	
	public void paintCollideEffectLineDotsCombi( Canvas g, Paint paintObject ) {
		
		
		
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
	 * Runs one step: expand or kill existing particles, maybe add one ring, then advance or remove
	 * particles. The bullet argument of updateBlastEffect is not used by this effect.
	 */
	public void updateLineDotsCombiEffect() {
		
		if( !screenCollideEffeVect.isEmpty() ) {
			
			int chkRadius = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(screenCollideEffeVect.size()-1)).getScreenCollideParticleRadius(); 
			// Half the screen width acts as the outward limit. While the newest ring is within it,
			// everything expands. Once it passes, every particle is marked dead and removed in the
			// loop below.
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
			
			// The last element is the newest ring, whose radius becomes the base for the next
			// ring.
			particleCirclesRadius = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(screenCollideEffeVect.size() - 1)).getScreenCollideParticleRadius();
		} // end of vect check
		
		/* adding screen collide particles on circle perimeter with specific center and specific radius. */
		int tempRadius = particleCirclesRadius ;
		if( circleIncreaseCount <= circleCount ) {
			if( circleIncreaseCount > 1 ) {
				
				// Spacing uses the height of the frame that was current before this ring's own
				// frame choice below. For example, radius 30, height 8 and padding 3 gives 41.
				tempRadius += currentGt.getFrameHeight( startFrameId )+radiusPadding;
			} 
			// Only the final ring switches to line frames and to its own angle step.
			if( circleIncreaseCount == circleCount ) {
				startFrameId = minFrameId;
				angleDiff = Constnts.ANGLE_DIFF_FOR_LINE_COMBI_EFFECT;
				
			}
			// 360 is left out, as it is the same spot as 0. angleDiff must be positive.
			for( int i = startAngle; i < 360; i+=angleDiff ) {
				
					ScreenCollideParticle particle = new ScreenCollideParticle();
					particle.initScreenCollideParticle(false, tempRadius , i,  currentGt, startFrameId, effectCentreX, effectCentreY, false);
					screenCollideEffeVect.addElement(particle);
					// In the final ring each particle takes the next line frame, so consecutive
					// positions show consecutive frames.
					if( circleIncreaseCount == circleCount ) {
						startFrameId++;
					}
					// Keeps ids inside [minFrameId, maxFrameId). For example, with a start of 20
					// and 4 frames, the ids go 20, 21, 22, 23, 20.
					if( startFrameId==maxFrameId ) {
						startFrameId=minFrameId;
					}
					
			} // end of i loop
			// The number of particles ever added: those left plus those removed.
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
					// removedCnt keeps counting across updates. The effect is flagged finished
					// when it equals the number of particles ever added.
					if( particleCnt == removedCnt ) {
						isEffectRemoved = true;
					}
				} // end of visibility check
			} // end of j loop
		} // end of vect check
	}


	@Override
	public void paintBlastEffect(Canvas g, Paint paintObject) {
		
		paintCollideEffectLineDotsCombi( g, paintObject );
	}


	@Override
	public void updateBlastEffect(Bullet ref) {
		
		updateLineDotsCombiEffect();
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

/*
 * Abstract contract for a blast effect: update it against a Bullet, paint it on a Canvas, ask
 * whether it can be removed, expose its particle Vector, and get or set a life-checking flag.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Vector;

public abstract class BlastEffectsType {

	public abstract boolean isEffectRemoved();

	public abstract void updateBlastEffect(Bullet bulletObj);
	
	public abstract void paintBlastEffect(Canvas g, Paint paintObject);

	public abstract Vector getParticlesVect();

	public abstract boolean isIsCheckingLife();

	public abstract void setIsCheckingLife(boolean isCheckingLife);
	
}

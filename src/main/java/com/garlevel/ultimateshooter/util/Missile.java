/*
 * Flies a homing missile along a Bezier curve toward a WeaponLocable target. init must run before
 * paint: it sets the start point and builds the curve with both control points at the start. Each
 * paint draws a heading frame worked out from the last move, then advances the curve and feeds it
 * the target's current position so the path bends after a moving target.
 */
package com.garlevel.ultimateshooter.util;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.view.Constnts;

public class Missile {

	
	/**
	 * Frame ids, one per heading sector; ANGLES_DIFFRENCE works out to 360 / 11 = 32 degrees per
	 * sector in integer math.
	 */
	private static int[] missileFrames = { 38, 39, 40, 41, 42, 43, 44, 46, 35, 36, 37 };
	private static final int ANGLES_DIFFRENCE = 360 / missileFrames.length;
	BezierCurveVariable curveVariable;
	private WeaponLocable locked;

	public void setLocked(WeaponLocable locked) {
		this.locked = locked;
	}

	private int preX;
	private int preY;
	private int standTimer = 0;
	
	 GTantra  tantra = Constnts.SHIP_AND_POWER_GT;

	

	public void init(int startX, int startY, int screenWidth, int screenHeight, WeaponLocable locked) {
		setLocked(locked);

		int interMidiatX1 = startX;
		int interMidiatY1 = startY;

		int interMidiatX2 = startX;
		int interMidiatY2 = startY;

		preX = startX;
		preY = startY;
		
		curveVariable = new BezierCurveVariable(startX, startY, interMidiatX1, interMidiatY1, interMidiatX2, interMidiatY2, locked.getX(),
		        locked.getY(), Constnts.MISSILE_SPEED);
		standTimer = 0;
	}

	private int getAngle() {
		int angle;
		// For the first three calls after init (standTimer 0, 1, 2) the value 90 is passed on as
		// the frame.
		if (standTimer++<=2) {
			angle = 90;
		} else {
			int slope;
			if (preX == curveVariable.getCurrentX() && preY == curveVariable.getCurrentY()) {
				slope = 90;
			} else {
				slope = Utility.getSlope(preX, preY, curveVariable.getCurrentX(), curveVariable.getCurrentY());
			}
			// Shifting back half a sector (16) centres each sector on its heading: a slope of 50
			// becomes 34, and 34 / 32 gives index 1.
			slope -= (ANGLES_DIFFRENCE >> 1);
			if (slope < 0) {
				angle = missileFrames[0];
			} else {
				slope = slope / ANGLES_DIFFRENCE;
				angle = missileFrames[slope];
			}
		}

		return angle;
	}

	public void paint(Canvas canvas, Paint paintObject) {
		tantra.DrawFrame(canvas, getAngle(), curveVariable.getCurrentX(), curveVariable.getCurrentY(), 0);
		update();
	}

	private void update() {
		preX = curveVariable.getCurrentX();
		preY = curveVariable.getCurrentY();
		curveVariable.update();
		curveVariable.addPoint(locked.getX(), locked.getY());

	}

	public boolean isOver() {
		return curveVariable.isOver();

	}

	/**
	 * Returns the position saved before the last update, which is where the missile was last
	 * drawn.
	 */
	public int getMissileX() {
		return preX;
	}

	public int getMissileY() {
		return preY;
	}
}

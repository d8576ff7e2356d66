/*
 * Moves and draws one power-up that falls straight down, or, once a magnetic pull starts, flies
 * toward the character. initFallingPowerObject must run first: it sets the path line, sprite
 * sheet, collision buffer and magnetic radius, and it creates a finishing animation for the star
 * type only. The caller sets characterPosiX/Y and isMagneticFieldStart through setters. Each tick,
 * updaterFallingPowerObject re-aims or resets the line and steps along it. paintFallingPowerObject
 * draws the object while it is shown, or plays the star animation after it has been hidden. Hiding
 * the object through setIsFallingPowerObjectShown ends its life on the next update, except for
 * stars, which live until their animation finishes.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.util.LineCoordinets;
import com.garlevel.ultimateshooter.util.Utility;

public class FallingPowerObject {

	/**
	 * Movement path. update re-creates it every tick: straight down from the current position, or
	 * toward the character once the magnetic field is set.
	 */
	private LineCoordinets fallingPowerObjectLine;

	private int fallingPowerObjectX;

	private int fallingPowerObjectY;

	private GAnim fallingPowerObjectAnim;

	private int updateSpeed;

	private boolean isFallingPowerObjectAlive;

	private boolean isFallingPowerObjectShown;

	/**
	 * Four-int buffer that getCollisionRect fills for animId on each paint while the object is
	 * shown. Callers read it through getObjCollisionArr.
	 */
	private int[] objCollisionArr;

	private GTantra fallingPowerObjectGt;
	
	private int animId;

	private int outerRoundFrame;

	/**
	 * Half the screen width, for example 240 on a screen 480 wide. It is the pull range before
	 * half the frame height is added.
	 */
	private int magneticFieldRadius;

	/**
	 * Latched: once the character comes within range, the object keeps homing on every later
	 * update.
	 */
	private boolean isMagneticFieldSet;

	/**
	 * Only written through setters, so the caller must update them before the magnetic pull is
	 * useful.
	 */
	private int characterPosiX;

	private int characterPosiY;

	/**
	 * Switched on by the caller. While it is on but the object is not yet in range, the existing
	 * line is kept rather than reset.
	 */
	private boolean isMagneticFieldStart;

	/**
	 * Exists only for TYPE_STARS. Once the star is hidden, it is played in place of the object
	 * until it is over.
	 */
	private GAnim starFbAnim;

	private boolean isStarfbShown;

	private int fallingPowerObjectType;

	public void initFallingPowerObject(int obstcleX, int obstcleY, int spd,
			GTantra gt, int animId, int fallingObjType) {
		fallingPowerObjectType = fallingObjType;
		fallingPowerObjectGt = gt;
		fallingPowerObjectLine = new LineCoordinets();
		fallingPowerObjectLine.setLineParameters(obstcleX, obstcleY, obstcleX,
				Constnts.SCREEN_HEIGHT);
		fallingPowerObjectX = obstcleX;
		fallingPowerObjectY = obstcleY;
		isFallingPowerObjectAlive = true;
		this.animId = animId;
		fallingPowerObjectAnim = new GAnim(fallingPowerObjectGt,
				this.animId);
		updateSpeed = spd;
		isFallingPowerObjectShown = true;
		objCollisionArr = new int[4];
		outerRoundFrame = Constnts.POWER_UP_COVER_FRAME_ID;
		magneticFieldRadius = Constnts.SCREEN_WIDTH >> 1;
		isMagneticFieldSet = false;
		isMagneticFieldStart = false;
		// Uses animation id 1 of the same sprite sheet as the object.
		if (fallingPowerObjectType == Constnts.TYPE_STARS) {
			starFbAnim = new GAnim(fallingPowerObjectGt, 1);
		}

	}

	public void paintFallingPowerObject(Canvas g, Paint paintObject) {
		if (isFallingPowerObjectAlive) {

			if (isFallingPowerObjectShown) {
				
				// The collision rect is refreshed at paint time, so it reflects the latest drawn
				// animId.
				fallingPowerObjectGt.getCollisionRect(animId,
						objCollisionArr, 0);
				
				// This is a reference comparison: the cover frame is drawn beneath the object only
				// for objects built on the shared ship-and-power sheet.
				if (fallingPowerObjectGt == Constnts.SHIP_AND_POWER_GT) {
					// drawing cover
					Constnts.SHIP_AND_POWER_GT.DrawFrame(g,
							outerRoundFrame, fallingPowerObjectX,
							fallingPowerObjectY, 0);
				}
				fallingPowerObjectGt.DrawFrame(g, animId,
						fallingPowerObjectX, fallingPowerObjectY,
						0);

			} else if (starFbAnim != null) {

				if (!starFbAnim.isAnimationOver()) {
					starFbAnim.render(g, fallingPowerObjectX,
							fallingPowerObjectY, 0, false,
							paintObject);
				}

			}

		}
	}

	public void updaterFallingPowerObject() {
		if (isFallingPowerObjectAlive) {
			if (isMagneticFieldStart) {
				// The range check compares an approximate distance to the character with the
				// radius plus half the frame height. Example: radius 240 and frame height 40 give
				// 260, so a distance of 250 sets the field and a distance of 270 does not.
				int distance = Utility.approx_distance(characterPosiX
						- fallingPowerObjectX, characterPosiY
						- fallingPowerObjectY);
				int radius_Added = magneticFieldRadius
						+ (fallingPowerObjectGt
								.getFrameHeight(animId) >> 1);
				if (radius_Added == distance || radius_Added > distance) {
					isMagneticFieldSet = true;
				}
				// The line is re-aimed from the current position every tick, so the object keeps
				// following a moving character.
				if (isMagneticFieldSet) {
					fallingPowerObjectLine.setLineParameters(fallingPowerObjectX,
							fallingPowerObjectY, characterPosiX,
							characterPosiY);
				}
			} else {
				// Without the pull, the line is reset each tick to fall straight down from
				// wherever the object now is.
				fallingPowerObjectLine.setLineParameters(fallingPowerObjectX,
						fallingPowerObjectY, fallingPowerObjectX,
						Constnts.SCREEN_HEIGHT);
			}
			if (isFallingPowerObjectShown) {
				fallingPowerObjectLine.UpdateLinePixels(updateSpeed);
				// The bound uses the Y from before this step. An object that reaches SCREEN_HEIGHT
				// dies on the following update.
				if (fallingPowerObjectY < Constnts.SCREEN_HEIGHT) {
					fallingPowerObjectX = fallingPowerObjectLine
							.getiCurrentPixelX();
					fallingPowerObjectY = fallingPowerObjectLine
							.getiCurrentPixelY();
				} else {
					isFallingPowerObjectAlive = false;
				}
			} else {
				// Stars stay alive after being hidden until their animation finishes, so paint can
				// play it. Every other type dies on the first update after being hidden.
				if (fallingPowerObjectType == Constnts.TYPE_STARS) {
					if (starFbAnim.isAnimationOver()) {
						isFallingPowerObjectAlive = false;
					}
				} else {
					isFallingPowerObjectAlive = false;
				}
			}

		}
	}

	public LineCoordinets getFallingPowerObjectLine() {
		return fallingPowerObjectLine;
	}

	public void setFallingPowerObjectLine(
			LineCoordinets fallingPowerObjectLine) {
		this.fallingPowerObjectLine = fallingPowerObjectLine;
	}

	public int getFallingPowerObjectX() {
		return fallingPowerObjectX;
	}

	public void setFallingPowerObjectX(int fallingPowerObjectX) {
		this.fallingPowerObjectX = fallingPowerObjectX;
	}

	public int getFallingPowerObjectY() {
		return fallingPowerObjectY;
	}

	public void setFallingPowerObjectY(int fallingPowerObjectY) {
		this.fallingPowerObjectY = fallingPowerObjectY;
	}

	public boolean isIsFallingPowerObjectAlive() {
		return isFallingPowerObjectAlive;
	}

	public void setIsFallingPowerObjectAlive(
			boolean isFallingPowerObjectAlive) {
		this.isFallingPowerObjectAlive = isFallingPowerObjectAlive;
	}

	public GAnim getFallingPowerObjectAnim() {
		return fallingPowerObjectAnim;
	}

	public void setFallingPowerObjectAnim(
			GAnim fallingPowerObjectAnim) {
		this.fallingPowerObjectAnim = fallingPowerObjectAnim;
	}

	public int getUpdateSpeed() {
		return updateSpeed;
	}

	public void setUpdateSpeed(int updateSpeed) {
		this.updateSpeed = updateSpeed;
	}

	public boolean isIsFallingPowerObjectShown() {
		return isFallingPowerObjectShown;
	}

	public void setIsFallingPowerObjectShown(
			boolean isFallingPowerObjectShown) {
		this.isFallingPowerObjectShown = isFallingPowerObjectShown;
	}

	public int[] getObjCollisionArr() {
		return objCollisionArr;
	}

	public void setObjCollisionArr(int[] objCollisionArr) {
		this.objCollisionArr = objCollisionArr;
	}

	public GTantra getFallingPowerObjectGt() {
		return fallingPowerObjectGt;
	}

	public void setFallingPowerObjectGt(GTantra fallingPowerObjectGt) {
		this.fallingPowerObjectGt = fallingPowerObjectGt;
	}

	public int getAnimId() {
		return animId;
	}

	public void setAnimId(int animId) {
		this.animId = animId;
	}

	public int getOuterRoundFrame() {
		return outerRoundFrame;
	}

	public void setOuterRoundFrame(int outerRoundFrame) {
		this.outerRoundFrame = outerRoundFrame;
	}

	public int getMagneticFieldRadius() {
		return magneticFieldRadius;
	}

	public void setMagneticFieldRadius(int magneticFieldRadius) {
		this.magneticFieldRadius = magneticFieldRadius;
	}

	public boolean isIsMagneticFieldSet() {
		return isMagneticFieldSet;
	}

	public void setIsMagneticFieldSet(boolean isMagneticFieldSet) {
		this.isMagneticFieldSet = isMagneticFieldSet;
	}

	public int getCharacterPosiX() {
		return characterPosiX;
	}

	public void setCharacterPosiX(int characterPosiX) {
		this.characterPosiX = characterPosiX;
	}

	public int getCharacterPosiY() {
		return characterPosiY;
	}

	public void setCharacterPosiY(int characterPosiY) {
		this.characterPosiY = characterPosiY;
	}

	public boolean isIsMagneticFieldStart() {
		return isMagneticFieldStart;
	}

	public void setIsMagneticFieldStart(boolean isMagneticFieldStart) {
		this.isMagneticFieldStart = isMagneticFieldStart;
	}

	public GAnim getStarFbAnim() {
		return starFbAnim;
	}

	public void setStarFbAnim(GAnim starFbAnim) {
		this.starFbAnim = starFbAnim;
	}

	public boolean isIsStarfbShown() {
		return isStarfbShown;
	}

	public void setIsStarfbShown(boolean isStarfbShown) {
		this.isStarfbShown = isStarfbShown;
	}

	public int getFallingPowerObjectType() {
		return fallingPowerObjectType;
	}

	public void setFallingPowerObjectType(int fallingPowerObjectType) {
		this.fallingPowerObjectType = fallingPowerObjectType;
	}
	

}

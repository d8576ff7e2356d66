/*
 * Moves a projectile over the ground between two points while its height rises to a peak at
 * mid-path and falls back, with a shadow that slides along the straight line underneath. Either
 * ballInit sets the endpoints, the angle/velocity one deriving its end through FinalPoint, and
 * then calDiff works out fixed-point step adders and the step count. update then spends those
 * steps, and the hasFall checks and isMissileOver read the resulting state.
 */
package com.garlevel.ultimateshooter.util;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.view.Constnts;

public class ParabolicPath {

	GAnim bomblast ;

	int cShadow, mShadow;
	int shadowX, shadowY;
	int _iInitialX = 400, _iInitialY = 200, _iFinalX = 200,
			_iFinalY = 200, _iInitialHeight = 0, _iMaxHeight = 30,
			_iFinalHeight = 0;
	int _iCurrentX = _iInitialX, _iCurrentY = _iInitialY;
	int _iCurrentHeight = _iInitialHeight;
	int iCoordinateXAdder = 0, iCoordinateYAdder = 0,
			iCoordinateZAdder1 = 0, iCoordinateZAdder2 = 0;
	int iTotalPoints = 0;
	int iReductionFactor1 = 0, iReductionFactor2 = 0;
	int _iAngularAngle = 0, _iVerticalAngle = 0, _iVelocity = 0;
	
	// current offsets and height are kept in 14-bit fixed point
	public int getX() {
		return _iInitialX + (_iCurrentX >> Constnts.FLOAT_POINT_CONSTANT);
	}

	public int getY() {
		// Screen y is the ground y minus the height, so a rising arc moves up on screen.
		return _iInitialY + (_iCurrentY >> Constnts.FLOAT_POINT_CONSTANT) - (_iCurrentHeight >> Constnts.FLOAT_POINT_CONSTANT)
				- _iInitialHeight;
	}

	/**
	 * @return the _iVelocity
	 */
	public int getiVelocity() {
		return _iVelocity;
	}

	/**
	 * True only once the peak is past and the drawn point is lower on screen than the target y.
	 */
	public boolean isMissileOver(){
		return !onFirstHalf && getY() > _iFinalY;
	}
	
	public void ballInit(int iInitialX, int iInitialY, int finalX, int finalY,
			int iFinalHeight, GTantra tantra, int animID) {
		// The arc must climb at least as high as the vertical gap between the points, so a smaller
		// height becomes the gap plus 5.
		if (Math.abs(iInitialY - finalY) > iFinalHeight) {
			iFinalHeight = Math.abs(iInitialY - finalY) + 5;
		}

		bomblast = new GAnim( tantra, animID);
		onFirstHalf = true;
		if (iInitialY > finalY) {
			isTargetY_isLess = true;
		}
		hasFall = false;
		this._iInitialX = iInitialX;
		shadowX = iInitialX;
		this._iInitialY = iInitialY;
		shadowY = iInitialY;
		this._iCurrentX = iInitialX;
		this._iCurrentY = iInitialY;
		this._iCurrentHeight = 0;
		_iVelocity = 0;
		this._iInitialHeight = 0;
		this._iFinalHeight = iFinalHeight;

		int iBallFinalXY[] = { finalX, finalY };

		if (iInitialX != finalX) {

			// The shadow line's slope is kept in fixed point. When both x values match, mShadow
			// keeps whatever value it held before.
			mShadow = ((iInitialY - (finalY)) << Constnts.FLOAT_POINT_CONSTANT)
					/ ((iInitialX) - (finalX));

		}
		// Intercept chosen so the line passes through the end point.
		cShadow = (finalY) - ((mShadow * (finalX)) >> Constnts.FLOAT_POINT_CONSTANT);
		this._iMaxHeight = this._iInitialHeight + this._iFinalHeight;
		this._iFinalX = iBallFinalXY[0];
		this._iFinalY = iBallFinalXY[1];
		calDiff(this._iInitialX, this._iFinalX, this._iInitialY, this._iFinalY,
				this._iInitialHeight, this._iMaxHeight, this._iFinalHeight);
	}

	public ParabolicPath() {

	}

	public void ballInit(int iInitialX, int iInitialY, int iAngularAngle,
			int iVerticalAngle, int iVelocity, int iInitialHeight,
			int iFinalHeight) {

		onFirstHalf = true;
		hasFall = false;

		this._iInitialX = iInitialX;
		shadowX = iInitialX;
		this._iInitialY = iInitialY;
		shadowY = iInitialY;
		this._iCurrentX = iInitialX;
		this._iCurrentY = iInitialY;
		this._iCurrentHeight = 0;
		this._iAngularAngle = iAngularAngle;
		this._iVerticalAngle = iVerticalAngle;
		this._iVelocity = iVelocity;
		this._iInitialHeight = iInitialHeight;
		this._iFinalHeight = iFinalHeight;

		this._iMaxHeight = this._iInitialHeight + this._iFinalHeight;
		// This variant derives the end point from angles and velocity before the step values are
		// built.
		FinalPoint(this._iInitialX, this._iInitialY, this._iAngularAngle,
				this._iVerticalAngle, this._iVelocity);

		calDiff(this._iInitialX, this._iFinalX, this._iInitialY, this._iFinalY,
				this._iInitialHeight, this._iMaxHeight, this._iFinalHeight);
	}

	public void calDiff(int iInitialX, int iFinalX, int iInitialY,
			int iFinalY, int iInitialHeight, int iMaxHeight, int iFinalHeight) {

		int iEndHeight = (iFinalHeight * 2) - _iInitialHeight;
		// With a start height of 0, the peak used for the climb is twice iMaxHeight.
		int iPeakHeight = iMaxHeight + (iMaxHeight - iInitialHeight);
		int iDiffX = 0, iDiffY = 0, iDiffZ1 = 0, iDiffZ2 = 0, iDiffZ = 0;
		iDiffX = Math.abs(iFinalX - iInitialX);
		iDiffY = Math.abs(iFinalY - iInitialY);
		iDiffZ1 = Math.abs(iPeakHeight - iInitialHeight);
		iDiffZ2 = Math.abs(iPeakHeight - iInitialHeight);
		iDiffZ = iDiffZ1 + iDiffZ2;

		// The axis with the largest change sets the step count, so no coordinate moves more than
		// one unit (1 << FLOAT_POINT_CONSTANT) per step. Example: (100,200) to (300,200) with
		// height 30 gives a peak of 60, iDiffZ 120 and iDiffX 200, so there are 200 steps. X moves
		// one unit per step and the climb adder starts at (60 << F) / 100.
		if (iDiffX >= iDiffY && iDiffX >= iDiffZ) {
			iTotalPoints = iDiffX;
			iCoordinateXAdder = (iDiffX << Constnts.FLOAT_POINT_CONSTANT) / iDiffX;
			iCoordinateYAdder = (iDiffY << Constnts.FLOAT_POINT_CONSTANT) / iDiffX;
			iCoordinateZAdder1 = (iDiffZ1 << Constnts.FLOAT_POINT_CONSTANT) / (iDiffX / 2);
			iCoordinateZAdder2 = (iDiffZ2 << Constnts.FLOAT_POINT_CONSTANT) / (iDiffX / 2);
			// Lowering the climb adder by this each step slows the ascent toward the peak and
			// gives the arc its curve.
			iReductionFactor1 = (iCoordinateZAdder1 * 2) / iTotalPoints;
			iReductionFactor2 = (iCoordinateZAdder2 * 2) / iTotalPoints;
		} else if (iDiffY >= iDiffX && iDiffY >= iDiffZ) {
			iTotalPoints = iDiffY;
			iCoordinateXAdder = (iDiffX << Constnts.FLOAT_POINT_CONSTANT) / iDiffY;
			iCoordinateYAdder = (iDiffY << Constnts.FLOAT_POINT_CONSTANT) / iDiffY;
			iCoordinateZAdder1 = (iDiffZ1 << Constnts.FLOAT_POINT_CONSTANT) / (iDiffY / 2);
			iCoordinateZAdder2 = (iDiffZ2 << Constnts.FLOAT_POINT_CONSTANT) / (iDiffY / 2);
			iReductionFactor1 = (iCoordinateZAdder1 * 2) / iTotalPoints;
			iReductionFactor2 = (iCoordinateZAdder2 * 2) / iTotalPoints;
		} else if (iDiffZ >= iDiffX && iDiffZ >= iDiffY) {
			iTotalPoints = iDiffZ;
			iCoordinateXAdder = (iDiffX << Constnts.FLOAT_POINT_CONSTANT) / iDiffZ;
			iCoordinateYAdder = (iDiffY << Constnts.FLOAT_POINT_CONSTANT) / iDiffZ;
			iCoordinateZAdder1 = (iDiffZ1 << Constnts.FLOAT_POINT_CONSTANT) / (iDiffZ / 2);
			iCoordinateZAdder2 = (iDiffZ2 << Constnts.FLOAT_POINT_CONSTANT) / (iDiffZ / 2);
			iReductionFactor1 = (iCoordinateZAdder1 * 2) / iTotalPoints;
			iReductionFactor2 = (iCoordinateZAdder2 * 2) / iTotalPoints;
		}
		// The differences were taken as absolute values, so the direction is put back here.
		if (iFinalX < iInitialX) {
			iCoordinateXAdder = 0 - iCoordinateXAdder;
		}
		if (iFinalY < iInitialY) {
			iCoordinateYAdder = 0 - iCoordinateYAdder;
		}

		// Calls to update rise until iStep reaches iHalf.
		iHalf = iTotalPoints / 2;
		iStep = 0;
	}
	boolean onFirstHalf = true;
	boolean hasFall = false;
	boolean isTargetY_isLess = false;
	int iHalf, iStep;

	public boolean isFalling() {
		
		return !onFirstHalf;
	}
	
	public void update(int speed){
		
		int iSpeedFactor = speed;
		// The outer loop runs four times, so each call advances 4 * speed steps.
		for (int j = 2; j < 6; j++) {
			for (int i = 0; i < iSpeedFactor; i++) {
				_iCurrentX = (_iCurrentX + iCoordinateXAdder);
				_iCurrentY = (_iCurrentY + iCoordinateYAdder);

				if (iStep < iHalf && onFirstHalf) {
					_iCurrentHeight += (iCoordinateZAdder1);
					iCoordinateZAdder1 -= (iReductionFactor1);

				} else {
					// Once the midpoint is passed, onFirstHalf stays false until ballInit. The
					// descent reuses iCoordinateZAdder1 and speeds it up by iReductionFactor2.
					onFirstHalf = false;
					_iCurrentHeight -= (iCoordinateZAdder1);
					iCoordinateZAdder1 += (iReductionFactor2);
				}
				iTotalPoints--;
				iStep++;
			}
		}
		
		
		shadowX = getX();
		// The shadow sits at the projectile's x on the line y = mShadow * x + cShadow.
		shadowY = ((mShadow * shadowX) >> Constnts.FLOAT_POINT_CONSTANT) + cShadow;

		
	}
	public boolean hasFall(int dist) {

		// Latches true once the projectile is falling and is more than dist below its start y;
		// only ballInit clears it.
		if (getY() > _iInitialY + dist) {
			if (!onFirstHalf) {
				hasFall = true;
			}
		}
		return hasFall;
	}
	
	public int getShadowX() {
		return shadowX;
	}

	public int getShadowY() {
		return shadowY;
	}
	
	public boolean hasFall() {
		// While falling, this is recomputed each call: whether the drawn point lies within radius
		// 10 of its shadow.
		if(isFalling()){
			hasFall = Util.isPointInCircle(getShadowX(), getShadowY(), 10, getX(),getY());
		}
		return hasFall;
	}

	public void FinalPoint(int iInitialX, int iInitialY, int iAngularAngle,
			int iVerAngle, int iVelocity) {

		// Range grows with velocity squared and sin of twice the vertical angle, scaled down by
		// 10.
		int iRange = (iVelocity * iVelocity) * Utility.sin(2 * iVerAngle)
				/ 10;

		int iTmpX = (iRange >> 16) * Utility.cos(iAngularAngle);
		int iTmpY = (iRange >> 16) * Utility.sin(iAngularAngle);

		// Shifting the absolute value and then restoring the sign rounds toward zero, where
		// shifting a negative number directly would round down.
		int iFinalX = Math.abs(iTmpX) >> 16;
		int iFinalY = Math.abs(iTmpY) >> 16;

		if (iTmpX < 0) {
			iFinalX = 0 - iFinalX;
		}
		if (iTmpY < 0) {
			iFinalY = 0 - iFinalY;
		}
		this._iFinalX = iInitialX + iFinalX;
		this._iFinalY = iInitialY + iFinalY;

	}

	/**
	 * @return the _iCurrentX
	 */
	public int getiCurrentX() {
		return _iCurrentX;
	}

	/**
	 * @return the _iCurrentY
	 */
	public int getiCurrentY() {
		return _iCurrentY;
	}

	/**
	 * @return the _iInitialX
	 */
	public int getiInitialX() {
		return _iInitialX;
	}

	/**
	 * @return the _iFinalHeight
	 */
	public int getiFinalHeight() {
		return _iFinalHeight;
	}
	
	public GAnim getBomblast() {
		return bomblast;
	}

}

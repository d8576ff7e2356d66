package com.garlevel.ultimateshooter.util;

/**
 * A point moving along the straight line from (x1, y1) towards (x2, y2), a number of pixels at a
 * time. It does not stop at the end point: callers watch it pass the end and then set a new line
 * or reverse this one.
 */
public class LineCoordinets {

	private int iInitialX, iInitialY;
	private int iFinalX, iFinalY;
	private int iCurrentPixelX, iCurrentPixelY;
	private int travelled;

	/**
	 * Starts a new line; the current pixel is its start point.
	 */
	public void setLineParameters(int x1, int y1, int x2, int y2) {
		iInitialX = x1;
		iInitialY = y1;
		iFinalX = x2;
		iFinalY = y2;
		travelled = 0;
		iCurrentPixelX = x1;
		iCurrentPixelY = y1;
	}

	public void UpdateLinePixels(int pixels) {
		// Negative pixels move the point back towards the start.
		travelled += pixels;
		double length = Math.hypot(iFinalX - iInitialX, iFinalY - iInitialY);
		// A zero-length line leaves the point on its start.
		if (length > 0) {
			// travelled may exceed the length, carrying the point past the end: line (0,0)-(30,40)
			// has length 50, and travelled 60 gives (36,48).
			iCurrentPixelX = iInitialX + (int) Math.round((iFinalX - iInitialX) * travelled / length);
			iCurrentPixelY = iInitialY + (int) Math.round((iFinalY - iInitialY) * travelled / length);
		}
	}

	/**
	 * The line is run the other way, from its end point back to its start: the current pixel
	 * goes to the old end point.
	 */
	public void reverse() {
		// travelled is reset too, so the run starts over from the old end.
		setLineParameters(iFinalX, iFinalY, iInitialX, iInitialY);
	}

	public int getiCurrentPixelX() {
		return iCurrentPixelX;
	}

	public int getiCurrentPixelY() {
		return iCurrentPixelY;
	}

	public int getiFinalX() {
		return iFinalX;
	}

	public int getiFinalY() {
		return iFinalY;
	}

	public int getiInitialY() {
		return iInitialY;
	}
}

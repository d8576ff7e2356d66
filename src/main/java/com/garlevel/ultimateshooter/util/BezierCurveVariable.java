package com.garlevel.ultimateshooter.util;

/**
 * A point running along the cubic Bezier curve from (x0, y0) through the controls (x1, y1) and
 * (x2, y2) to (x3, y3). The run takes as many updates as the straight distance from start to end
 * divided by speed (at least one); addPoint moves the end, so the rest of the run bends towards
 * it. Over once the run reaches the end.
 */
public class BezierCurveVariable {

	private final int x0, y0, x1, y1, x2, y2;
	private int x3, y3;
	private final int steps;
	private int step;
	private int currentX, currentY;

	public BezierCurveVariable(int x0, int y0, int x1, int y1, int x2, int y2, int x3, int y3, int speed) {
		this.x0 = x0;
		this.y0 = y0;
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
		this.x3 = x3;
		this.y3 = y3;
		// Truncated, at least 1. A distance of 100 at speed 8 gives 12 steps.
		steps = Math.max(1, (int) (Math.hypot(x3 - x0, y3 - y0) / speed));
		currentX = x0;
		currentY = y0;
	}

	public void update() {
		if (step < steps) {
			// Step stops at steps, so t never exceeds 1 and later updates hold the point on the
			// end, even after it moves.
			step++;
		}
		// t runs from 1/steps to 1, so the first update already leaves the start.
		double t = (double) step / steps, u = 1 - t;
		double a = u * u * u, b = 3 * u * u * t, c = 3 * u * t * t, d = t * t * t;
		currentX = (int) Math.round(a * x0 + b * x1 + c * x2 + d * x3);
		currentY = (int) Math.round(a * y0 + b * y1 + c * y2 + d * y3);
	}

	public void addPoint(int x, int y) {
		// steps is not recomputed, so moving the end changes the pace, not the number of updates.
		x3 = x;
		y3 = y;
	}

	public int getCurrentX() {
		return currentX;
	}

	public int getCurrentY() {
		return currentY;
	}

	public boolean isOver() {
		return step >= steps;
	}
}

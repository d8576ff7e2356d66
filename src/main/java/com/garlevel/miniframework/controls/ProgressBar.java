/*
 * Draws the control as usual, then overlays the filled part; with no positive maximum only the
 * base look shows.
 */
package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Control;

/** Its shape, filled from the left in amber as far as the progress has come. */
public class ProgressBar extends Control {
	private int maxProgress, currentProgress;

	public ProgressBar(int id) {
		super(id);
	}

	public void setMaxProgress(int maxProgress) {
		this.maxProgress = maxProgress;
	}

	public void setCurrentProgress(int currentProgress) {
		this.currentProgress = currentProgress;
	}

	@Override
	public void paint(Canvas g, Paint p) {
		super.paint(g, p);
		if (maxProgress > 0) {
			p.setColor(0xFFFFC107);
			// Fill width is width times clamped progress over maximum, rounded down: width 100,
			// progress 3 of 8 gives 37 pixels.
			GraphicsUtil.fillRect(0, 0, getWidth() * Math.min(currentProgress, maxProgress) / maxProgress, getHeight(), g, p);
		}
	}
}

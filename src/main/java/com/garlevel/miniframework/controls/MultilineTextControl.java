package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

/** A text word-wrapped to the control's width, from its top left. */
public class MultilineTextControl extends TextControl {

	public MultilineTextControl(int id) {
		super(id);
	}

	@Override
	public int getPreferredHeight() {
		// This reads getWidth, so the width must be set first. Util's place sets the width before
		// asking for the height.
		return font.getNumberOfLines(text, getWidth(), -1) * font.getFontHeight();
	}

	@Override
	protected void paintWord(Canvas g, Paint p) {
		// Anchor 0 starts each line at the control's left edge.
		font.drawPage(g, text, 0, 0, getWidth(), getHeight(), 0, p);
	}
}

package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.Control;

/** A control the game defines; a layout names it by its full class name. */
public abstract class CustomControl extends Control {

	/**
	 * Util.loadContainer builds subclasses through a public (int id) constructor, so each one
	 * needs such a constructor.
	 */
	public CustomControl(int id) {
		super(id);
	}

	@Override
	public abstract void paint(Canvas g, Paint paintObject);

	@Override
	public abstract int getPreferredWidth();

	@Override
	public abstract int getPreferredHeight();

	public abstract int getClassCode();
}

package com.garlevel.miniframework.controls;

import com.garlevel.miniframework.Control;

/** A word, centred in the control; without a size of its own the control is as big as the word. */
public class TextControl extends Control {

	public TextControl(int id) {
		super(id);
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public int getPreferredWidth() {
		// Measured with the control's font each time, so the size follows the latest setText.
		return font.getStringWidth(text);
	}

	@Override
	public int getPreferredHeight() {
		return font.getFontHeight();
	}
}

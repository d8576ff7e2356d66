package com.garlevel.miniframework.controls;

import android.graphics.Bitmap;

import com.garlevel.miniframework.Control;

/** A background picture (or plain shape). */
public class DummyControl extends Control {

	public DummyControl(int id) {
		super(id);
	}

	public void setBgImage(Bitmap image) {
		// Call Util.reallignContainer after this if the size follows the image.
		this.image = image;
	}
}

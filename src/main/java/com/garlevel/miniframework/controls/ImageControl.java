/*
 * Shows an icon stretched to its box; preferred size is the icon's.
 */
package com.garlevel.miniframework.controls;

import android.graphics.Bitmap;

import com.garlevel.miniframework.Control;

public class ImageControl extends Control {

	public ImageControl(int id) {
		super(id);
	}

	public void setIcon(Bitmap icon) {
		image = icon;
	}
}

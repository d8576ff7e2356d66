/*
 * Draws a GAnim centred in a custom control, built from one GTantra shared by every instance
 * through a static field. setTantra must run before any instance is constructed or sized, because
 * the constructor and both preferred-size methods read that field; height comes from frame 16 and
 * width from frame 0.
 */
package com.garlevel.ultimateshooter.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.controls.CustomControl;

public class GTAnimControl extends CustomControl {

	GAnim anim;
	static GTantra tantra;
	
	public GTAnimControl(int id) {
		super(id);
		anim = new GAnim(tantra, 0);
	}

	@Override
	public void paint(Canvas g, Paint paintObject) {
		anim.render(g, getWidth()>>1, getHeight()>>1, 0, true, paintObject);
	}

	public static void setTantra(GTantra tantra) {
		GTAnimControl.tantra = tantra;
	}

	@Override
	public int getPreferredHeight() {
		return tantra.getFrameHeight(16);
	}

	@Override
	public int getPreferredWidth() {
		return tantra.getFrameWidth(0);
	}

	@Override
	public int getClassCode() {
		return -1;
	}
}

/*
 * Draws one GTantra frame centred in a custom control, picked with setFrameId (frame 0 until set).
 * Until setTantra supplies a source, paint draws nothing and both preferred sizes fall back to 10.
 */
package com.garlevel.ultimateshooter.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.controls.CustomControl;

public class GTFrameControl extends CustomControl {
	private int frameId;
	public GTantra tantra;
	
	public GTFrameControl(int id) {
		super(id);
	}

	@Override
	public void paint(Canvas g, Paint paintObject) {
		if (tantra != null) {
			// Shifting right by one halves the control size, so the frame is drawn at the
			// control's centre.
			tantra.DrawFrame(g, frameId, getWidth()>>1, getHeight()>>1, 0);
		}
	}

	public void setFrameId(int frameId) {
		this.frameId = frameId;
	}
	
	public void setTantra(GTantra tantra){
		this.tantra = tantra;
	}

	@Override
	public int getPreferredHeight() {
		return tantra == null ? 10 : tantra.getFrameHeight(frameId);
	}

	@Override
	public int getPreferredWidth() {
		return tantra == null ? 10 : tantra.getFrameWidth(frameId);
	}

	@Override
	public int getClassCode() {
		return -1;
	}
}

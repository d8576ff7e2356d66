/*
 * Base for menu screens: paints two stacked splash images as the background, then the subclass's
 * content, then a back button in the bottom-right corner. Key and touch presses are turned into
 * soft-key values sent to a MenuEventListener.
 */
package com.garlevel.ultimateshooter.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.ultimateshooter.util.Util;
import com.garlevel.ultimateshooter.view.Constnts;

public abstract class CustomCanvas {
	public String lsk, rsk, title;
	public MenuEventListener listener;

	public CustomCanvas(String lsk, String rsk, String title) {
		this.lsk = lsk;
		this.rsk = rsk;
		this.title = title;
	}

	protected abstract void paint(Canvas g, Paint paintObject);

	/**
	 * Order sets layering: the background goes first so the subclass draws over it, and the
	 * soft-key bar goes last, above everything.
	 */
	public void paintScreen(Canvas g, Paint paintObject) {
		System.out.println();
		GraphicsUtil.drawBitmap(g, Constnts.SPLASH360x640_1.getImage(), 0, 0, 0);
		int _y= Constnts.SPLASH360x640_1.getHeight();
		
		// The second splash image sits directly below the first, starting at the first one's
		// height.
		GraphicsUtil.drawBitmap(g, Constnts.SPLASH360x640_2.getImage(), 0, _y, 0);
		paint(g, paintObject);
		paintSoftKeyBar(g, paintObject);
	}
	
	public void paintSoftKeyBar(Canvas g, Paint paintObject) {
		// RSK_X is recomputed on every paint from the rsk text width plus a 3 px margin.
		Constnts.RSK_X = Constnts.SCREEN_WIDTH - (Constnts.MENU_GFONT.getStringWidth(rsk) + 3);		
		GraphicsUtil.drawBitmap(g, Constnts.BOX_1.getImage(), Constnts.SCREEN_WIDTH - Constnts.BOX_1.getWidth(), Constnts.SCREEN_HEIGHT - Constnts.BOX_1.getHeight(), 0);
		GraphicsUtil.drawBitmap(g, Constnts.I_BACK.getImage(), Constnts.SCREEN_WIDTH - Constnts.I_BACK.getWidth(), Constnts.SCREEN_HEIGHT - Constnts.I_BACK.getHeight(), 0);					
	}

	public void callKeyPress(int keyCode, int gameKey) {
		// Soft keys are checked only when a listener is set, but keyPressed always runs and gets
		// gameKey, not keyCode.
		if(listener != null) {
			if (Util.isLeftSoftkeyPressed(keyCode, gameKey)) {
				listener.listenSoftKeys(Constnts.LSK_VALUE);
			}

			if (Util.isRightSoftkeyPressed(keyCode, gameKey)) {
				listener.listenSoftKeys(Constnts.RSK_VALUE);
			}
		}
		keyPressed(gameKey);
	}
	
	protected abstract void keyPressed(int keyCode);

	public boolean handlePointerPressed(int x, int y) {
		boolean capture = false;

		// A touch inside BOX_1's bottom-right rectangle counts as the left soft key; there is no
		// null check here, so a listener must be set first.
		if (Util.isInRect(Constnts.SCREEN_WIDTH-Constnts.BOX_1.getWidth(), Constnts.SCREEN_HEIGHT - Constnts.BOX_1.getHeight(), Constnts.BOX_1.getWidth(), Constnts.BOX_1.getHeight(), x, y)) {
			listener.listenSoftKeys(Constnts.LSK_VALUE);
			capture = true;
		}
		return capture;
	}

	public void setListener(MenuEventListener listener) {
		this.listener = listener;
	}
	public void handlePointerDragged(int x, int y) {
	}
}

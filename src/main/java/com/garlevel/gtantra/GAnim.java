package com.garlevel.gtantra;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Plays one animation of a GTantra: each render draws the current frame, the next render moves
 * on by one. A looping animation starts again after its last frame; a non-looping one stays on
 * its last frame and is over once that frame has been drawn. The frame list is read from the
 * sheet at each render, so the sheet may be loaded after the animation is made.
 */
public class GAnim {

	private final GTantra tantra;
	private final int animId;
	private int index;
	private boolean started;
	private boolean over;

	public GAnim(GTantra tantra, int animId) {
		this.tantra = tantra;
		this.animId = animId;
	}

	public void render(Canvas g, int x, int y, int flags, boolean loop, Paint paint) {
		int[] list = tantra.anims.get(animId);
		if (list == null) {
			// An animation id with no list draws nothing. It counts as over at once, unless it is
			// looping.
			over = !loop;
			return;
		}
		// The first render shows frame 0 without stepping. Only later renders move on by one, so
		// frame 0 is never skipped.
		if (started) {
			if (index < list.length - 1) {
				index++;
			} else if (loop) {
				index = 0;
			}
		}
		started = true;
		tantra.DrawFrame(g, list[index], x, y, flags);
		// This is checked after the draw, so isAnimationOver turns true only once the last frame
		// is on screen.
		if (!loop && index == list.length - 1) {
			over = true;
		}
	}

	/**
	 * The frame id shown now (the first frame before any render); -1 for an undefined animation.
	 */
	public int getCurrentFrame() {
		int[] list = tantra.anims.get(animId);
		return list == null ? -1 : list[index];
	}

	public boolean isAnimationOver() {
		return over;
	}

	public void reset() {
		index = 0;
		started = false;
		over = false;
	}
}

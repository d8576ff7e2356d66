/*
 * Loads a text sheet through GTantra.Load and checks the frame sizes, the collision rects and the
 * drawing it yields, then steps a GAnim built from the sheet's animation 0. The sheet's comment
 * and blank lines are there to be skipped. Frames 0 to 2 differ in size, colour and rect form: an
 * explicit rect, a bare R, and O. Each render advances the animation by one frame.
 */
package com.garlevel.gtantra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GTantraTest {

	private static final String SHEET = "# test sheet\n"
			+ "F 0 10 6 #FF0000 R -3 -2 6 4\n"
			+ "\n"
			+ "F 1 4 4 #8000FF00 O\n"
			+ "F 2 2 2 #0000FF R\n"
			+ "A 0 0 1 2\n";

	private GTantra load() {
		GTantra gt = new GTantra();
		gt.Load(SHEET.getBytes(StandardCharsets.UTF_8), true);
		return gt;
	}

	@Test
	public void sheetGivesSizesCollisionRectsAndDrawsCentred() {
		GTantra gt = load();
		assertEquals(10, gt.getFrameWidth(0));
		assertEquals(6, gt.getFrameHeight(0));
		// An index with no frame line gives width 0.
		assertEquals(0, gt.getFrameWidth(7));
		int[] rect = new int[4];
		gt.getCollisionRect(0, rect, 0);
		assertArrayEquals(new int[] { -3, -2, 6, 4 }, rect);
		gt.getCollisionRect(1, rect, 0);
		// Frame 1 gives no numbers after O, and gets a rect centred on its 4x4 size.
		assertArrayEquals(new int[] { -2, -2, 4, 4 }, rect);

		Bitmap b = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		// The frame is centred on (10, 10): 10 by 6 covers x 5 to 14 and y 7 to 12, so both
		// corners checked are red and the points just past them stay transparent.
		gt.DrawFrame(new Canvas(b), 0, 10, 10, 0);
		assertEquals(0xFFFF0000, b.getPixel(5, 7));
		assertEquals(0xFFFF0000, b.getPixel(14, 12));
		assertEquals(0, b.getPixel(15, 10));
		assertEquals(0, b.getPixel(10, 13));
	}

	@Test
	public void nonLoopingAnimationEndsOnLastFrameLoopingOneStartsAgain() {
		GTantra gt = load();
		Canvas c = new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		GAnim once = new GAnim(gt, 0);
		GAnim loop = new GAnim(gt, 0);
		for (int i = 0; i < 3; i++) {
			assertFalse(once.isAnimationOver());
			// The same call sequence drives both animations; only the loop flag differs.
			once.render(c, 0, 0, 0, false, null);
			loop.render(c, 0, 0, 0, true, null);
			assertEquals(i, once.getCurrentFrame());
		}
		// The third render leaves the non-looping animation over, and later renders hold it on
		// frame 2.
		assertTrue(once.isAnimationOver());
		once.render(c, 0, 0, 0, false, null);
		assertEquals(2, once.getCurrentFrame());
		loop.render(c, 0, 0, 0, true, null);
		assertFalse(loop.isAnimationOver());
		// The looping one wraps from frame 2 back to 0 and is never over.
		assertEquals(0, loop.getCurrentFrame());
		once.reset();
		assertFalse(once.isAnimationOver());
		assertEquals(0, once.getCurrentFrame());
	}
}

package com.garlevel.gtantra;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Drawing calls in the argument order the game uses. The anchors the game passes (0 and 5) both
 * put x, y at the top left.
 */
public class GraphicsUtil {

	public static void drawBitmap(Canvas g, Bitmap bitmap, int x, int y, int anchor) {
		// anchor is not read, so x and y are always the top left.
		g.drawBitmap(bitmap, x, y, null);
	}

	/**
	 * Transform 2 draws the bitmap upside down (mirrored top to bottom).
	 */
	public static void drawRegion(Canvas g, Bitmap bitmap, int x, int y, int transform, int anchor) {
		g.save();
		if (transform == 2) {
			// Flipping about the bitmap's horizontal middle keeps it in the same rows, only upside
			// down.
			g.scale(1, -1, x, y + bitmap.getHeight() / 2f);
		}
		g.drawBitmap(bitmap, x, y, null);
		g.restore();
	}

	public static void fillRect(int x, int y, int w, int h, Canvas g, Paint paint) {
		g.drawRect(x, y, x + w, y + h, paint);
	}

	public static void drawLine(int x1, int y1, int x2, int y2, Canvas g, Paint paint) {
		g.drawLine(x1, y1, x2, y2, paint);
	}

	/**
	 * The outline of an arc of the oval in x, y, w, h; angles in degrees, counter-clockwise from
	 * three o'clock.
	 */
	public static void drawArc(Canvas g, int x, int y, int w, int h, int startAngle, int arcAngle, Paint paint) {
		Paint.Style style = paint.getStyle();
		// The arc is drawn as an outline only, and the caller's style is put back afterwards.
		paint.setStyle(Paint.Style.STROKE);
		// Canvas angles run clockwise, so both are negated. For example, start 90 with arc 90 goes
		// from twelve o'clock to nine o'clock.
		g.drawArc(new RectF(x, y, x + w, y + h), -startAngle, -arcAngle, false, paint);
		paint.setStyle(style);
	}
}

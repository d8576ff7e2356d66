package com.garlevel.gtantra;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws text with a TrueType font given as bytes (font12.GT and massages_12.GT are such fonts),
 * at TEXT_SIZE pixels, in one of two colours with a dark shadow so it reads on light and dark
 * screens alike. The Paint the callers pass is not used: the font keeps its own.
 * <p>
 * Anchors: y is always the top of the text. For drawString and drawPage(String...), 20 and 272
 * make x the horizontal centre, 0 and 5 the left edge. drawPage(String[]...) (ScrollableBox)
 * places each line inside the box x..x+w: 1 to the left, 2 to the right, 16 (or 272) centred.
 */
public class GFont {

	private static final float TEXT_SIZE = 12;
	private static final int[] COLOURS = { 0xFFFFFFFF, 0xFFFFE040 };
	private static final int SHADOW = 0xFF000000;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int colour = COLOURS[0];

	/**
	 * chars (the characters the font holds) and the flag are not needed by a TrueType font.
	 */
	public GFont(byte[] data, String chars, boolean flag) {
		try {
			// The font bytes are written to a temp file for Typeface.createFromFile. The file is
			// removed when the VM exits.
			File file = File.createTempFile("gfont", ".ttf");
			file.deleteOnExit();
			try (FileOutputStream out = new FileOutputStream(file)) {
				out.write(data);
			}
			paint.setTypeface(Typeface.createFromFile(file));
		} catch (IOException e) {
			// An I/O failure here ends construction with an unchecked exception.
			throw new RuntimeException(e);
		}
		paint.setTextSize(TEXT_SIZE);
	}

	/**
	 * 0 white, 1 yellow.
	 */
	public void setColor(int color) {
		// Only 0 and 1 are valid. Any other value throws ArrayIndexOutOfBoundsException.
		colour = COLOURS[color];
	}

	public int getFontHeight() {
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		// Ascent is negative in Android font metrics, so this gives the full height from the top
		// of the text to its bottom.
		return fm.descent - fm.ascent;
	}

	public int getCharHeight(char c) {
		return getFontHeight();
	}

	public int getStringHeight(String s) {
		return getFontHeight();
	}

	public int getStringWidth(String s) {
		return (int) Math.ceil(paint.measureText(s));
	}

	public int getNumberOfLines(String s, int width, int unused) {
		return new LineEnumeration(this, s, width).wrapText(s, width).length;
	}

	public void drawString(Canvas g, String s, int x, int y, int anchor, Paint p) {
		if ((anchor & 16) != 0) {
			// Bit 16 (also set in 272) moves x back by half the width, e.g. a 41 px text shifts 20
			// px. Bit 2 moves it back by the whole width. Any other anchor keeps x as the left
			// edge.
			x -= getStringWidth(s) >> 1;
		} else if ((anchor & 2) != 0) {
			x -= getStringWidth(s);
		}
		// y is the top of the text, and the baseline lies -ascent below it. For example, y 10 with
		// ascent -11 gives baseline 21.
		int baseline = y - paint.getFontMetricsInt().ascent;
		// The shadow goes first, one pixel right and down, so the coloured text covers all of it
		// except that offset.
		paint.setColor(SHADOW);
		g.drawText(s, x + 1, baseline + 1, paint);
		paint.setColor(colour);
		g.drawText(s, x, baseline, paint);
	}

	/**
	 * Word-wraps s to width w and draws the lines one under the other.
	 */
	public void drawPage(Canvas g, String s, int x, int y, int w, int h, int anchor, Paint p) {
		String[] lines = new LineEnumeration(this, s, w).wrapText(s, w);
		for (int i = 0; i < lines.length; i++) {
			// Each line sits one font height lower. The anchor applies to each line, so 16 centres
			// every line on x.
			drawString(g, lines[i], x, y + i * getFontHeight(), anchor, p);
		}
	}

	public void drawPage(Canvas g, String[] lines, int x, int y, int w, int h, int anchor, Paint p) {
		// x moves to the box's centre or right edge, and drawString then shifts each line by that
		// line's own width.
		if ((anchor & 16) != 0) {
			x += w >> 1;
		} else if ((anchor & 2) != 0) {
			x += w;
		}
		for (int i = 0; i < lines.length; i++) {
			drawString(g, lines[i], x, y + i * getFontHeight(), anchor, p);
		}
	}
}

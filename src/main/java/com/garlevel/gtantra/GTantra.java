package com.garlevel.gtantra;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * A sprite sheet of placeholder frames, each a solid shape drawn centred on a point, with
 * animations (frame lists) and collision rects.
 * <p>
 * The .GT format is UTF-8 text, one entry a line; blank lines are skipped and a line whose first
 * non-space character is '#' is a comment. Numbers are decimal ints separated by whitespace.
 * <pre>
 * F &lt;frameId&gt; &lt;width&gt; &lt;height&gt; &lt;colour&gt; &lt;shape&gt; [&lt;cx&gt; &lt;cy&gt; &lt;cw&gt; &lt;ch&gt;]...
 * A &lt;animId&gt; &lt;frameId&gt; [&lt;frameId&gt;...]
 * </pre>
 * colour is #RRGGBB or #AARRGGBB; shape is R (filled rectangle) or O (filled oval). Each optional
 * group of four ints is one collision rect, x y w h relative to the frame's centre;
 * getCollisionRect gives group number index, or the whole box (-w/2, -h/2, w, h) when the frame
 * has no group. An animation lists frame ids in play order, one frame per render. Frame and
 * animation ids are separate number spaces; an id not defined draws nothing and has size 0.
 */
public class GTantra {

	private static class Frame {
		int width, height, colour;
		boolean oval;
		int[][] rects;
	}

	private final HashMap<Integer, Frame> frames = new HashMap<Integer, Frame>();
	final HashMap<Integer, int[]> anims = new HashMap<Integer, int[]>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public void Load(byte[] data, boolean loadImages) {
		// Each Load replaces everything loaded before.
		unload();
		// Lines are split on '\n' only, and trim then drops a trailing '\r'.
		for (String line : new String(data, StandardCharsets.UTF_8).split("\n")) {
			String[] t = line.trim().split("\\s+");
			// A blank trimmed line splits into one empty token, so this test catches blank lines
			// too.
			if (t[0].length() == 0 || t[0].startsWith("#")) {
				continue;
			}
			int id = Integer.parseInt(t[1]);
			if (t[0].equals("A")) {
				// An A line with no frame ids gives an empty list.
				int[] list = new int[t.length - 2];
				for (int i = 0; i < list.length; i++) {
					list[i] = Integer.parseInt(t[i + 2]);
				}
				// A later line with the same id replaces the earlier one. The same holds for
				// frames.
				anims.put(id, list);
			} else {
				Frame f = new Frame();
				f.width = Integer.parseInt(t[2]);
				f.height = Integer.parseInt(t[3]);
				String c = t[4].substring(1);
				// Six hex digits get an opaque FF alpha. The value is parsed as a long so that
				// alphas above 7F fit, and the cast keeps the low 32 bits, e.g. #80FF0000 gives
				// 0x80FF0000.
				f.colour = (int) Long.parseLong(c.length() == 6 ? "FF" + c : c, 16);
				f.oval = t[5].equals("O");
				// Trailing tokens that do not make a full group of four are ignored. For example,
				// 11 tokens leave 5 after the first six, which gives one rect.
				f.rects = new int[(t.length - 6) / 4][4];
				for (int i = 0; i < f.rects.length * 4; i++) {
					f.rects[i / 4][i % 4] = Integer.parseInt(t[6 + i]);
				}
				frames.put(id, f);
			}
		}
	}

	public void unload() {
		frames.clear();
		anims.clear();
	}

	public void DrawFrame(Canvas g, int frameId, int x, int y, int flags) {
		Frame f = frames.get(frameId);
		if (f == null) {
			return;
		}
		paint.setColor(f.colour);
		// Halves round down, so an odd size reaches one pixel further right or down. For example,
		// width 5 at x 10 spans 8 to 13.
		float left = x - (f.width >> 1), top = y - (f.height >> 1);
		if (f.oval) {
			g.drawOval(left, top, left + f.width, top + f.height, paint);
		} else {
			g.drawRect(left, top, left + f.width, top + f.height, paint);
		}
	}

	public int getFrameWidth(int frameId) {
		Frame f = frames.get(frameId);
		return f == null ? 0 : f.width;
	}

	public int getFrameHeight(int frameId) {
		Frame f = frames.get(frameId);
		return f == null ? 0 : f.height;
	}

	/**
	 * Fills rect[0..3] with x, y, width, height relative to the frame's centre.
	 */
	public void getCollisionRect(int frameId, int[] rect, int index) {
		Frame f = frames.get(frameId);
		if (f != null && f.rects.length > 0) {
			// index must be below the frame's group count, and rect needs room for four ints. The
			// values are copied into rect.
			System.arraycopy(f.rects[index], 0, rect, 0, 4);
		} else {
			// For an undefined frame both sizes are 0, so the rect is all zeros.
			int w = getFrameWidth(frameId), h = getFrameHeight(frameId);
			rect[0] = -(w >> 1);
			rect[1] = -(h >> 1);
			rect[2] = w;
			rect[3] = h;
		}
	}

	/**
	 * Reads the asset named by path (its leading '/' dropped) fully.
	 */
	public static byte[] getFileByteData(String path, Context context) {
		// Asset paths are relative to the assets root, so "/font12.GT" opens "font12.GT".
		try (InputStream in = context.getAssets().open(path.substring(1))) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		} catch (IOException e) {
			// Any failure to open or read becomes an unchecked exception that names the path.
			throw new RuntimeException("asset " + path, e);
		}
	}
}

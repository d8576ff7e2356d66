package com.garlevel.miniframework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.layout.RelativeLayout;

/**
 * A box on a container. It paints itself with the canvas moved to its top left: its image (the
 * second image while it has the key focus, if it has one), else a plain shape in its colour, and
 * its word centred on top; a yellow frame around it shows the focus. A control that
 * takes events reports presses (4) and taps (0) to the EventManager of its container.
 */
public class Control {
	private static final int FRAME_COLOUR = 0xFFFFEB3B;

	private int id;
	/** Place in the parent container and size, in screen pixels (Util.reallignContainer). */
	int x, y, width, height;
	/** As the layout gives them, scaled: offsets, and sizes where 0 means the preferred size. */
	int left, top, fixedWidth, fixedHeight;
	RelativeLayout relativeLocation;
	Container parent;
	boolean takesEvents, focused;

	protected Bitmap image, secondImage, thirdImage;
	protected int colour;
	protected GFont font;
	protected String text;
	protected boolean disabled;

	public Control(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public RelativeLayout getRelativeLocation() {
		return relativeLocation;
	}

	public int getPreferredWidth() {
		return image == null ? 0 : image.getWidth();
	}

	public int getPreferredHeight() {
		return image == null ? 0 : image.getHeight();
	}

	public void paint(Canvas g, Paint p) {
		if (focused) {
			p.setColor(FRAME_COLOUR);
			// The frame is filled 3 px beyond each side first, so the control painted after it
			// covers the middle.
			GraphicsUtil.fillRect(-3, -3, width + 6, height + 6, g, p);
		}
		Bitmap b = look();
		if (b != null) {
			// The bitmap is stretched to the control's size.
			g.drawBitmap(b, null, new Rect(0, 0, width, height), null);
		} else if (shapeColour() != 0) {
			p.setColor(shapeColour());
			GraphicsUtil.fillRect(0, 0, width, height, g, p);
		}
		if (text != null) {
			paintWord(g, p);
		}
	}

	protected Bitmap look() {
		// A focused control without a second image keeps its first image.
		return focused && secondImage != null ? secondImage : image;
	}

	protected int shapeColour() {
		return colour;
	}

	protected String word() {
		return text;
	}

	protected void paintWord(Canvas g, Paint p) {
		// Anchor 20 centres the word on x, and y centres its line vertically. For example, height
		// 40 and font height 14 give top 13.
		font.drawString(g, word(), width >> 1, (height - font.getFontHeight()) >> 1, 20, p);
	}

	/** Hands an event from this control to the EventManager of the nearest container that has one. */
	protected void fire(int eventId) {
		Container c = parent;
		// The event goes to the nearest container with an EventManager. With none up the chain,
		// the event is dropped.
		while (c != null && c.eventManager == null) {
			c = c.parent;
		}
		if (c != null) {
			c.eventManager.event(new Event(eventId, this));
		}
	}

	/** A tap completed on this enabled control. */
	protected void tapped() {
		fire(0);
	}
}

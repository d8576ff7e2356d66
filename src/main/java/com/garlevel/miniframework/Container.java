package com.garlevel.miniframework;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Vector;

/**
 * A control that holds controls, drawn after its own background (its PNG box, image or colour).
 * The container a layout file gives (Util.loadContainer) takes the screen's touches and keys:
 * a press on a control that takes events reports 4 (disabled ones too), a release on the control
 * pressed reports its tap; a drag scrolls it when it is taller than the screen.
 */
public class Container extends Control {
	/** Constnts' game actions. */
	private static final int DOWN = 2, UP = 3, FIRE = 4;

	final Vector<Control> controls = new Vector<Control>();
	EventManager eventManager;
	CornersPNGBox box;
	int scrollY, viewHeight;
	Control pressedControl;
	private int lastY;

	public Container(int id) {
		super(id);
	}

	public void setEventManager(EventManager eventManager) {
		this.eventManager = eventManager;
	}

	public int getSize() {
		return controls.size();
	}

	public Control getChild(int index) {
		return controls.elementAt(index);
	}

	public void paintUI(Canvas g, Paint p) {
		g.save();
		// Children draw in the container's own pixels, shifted up by the scroll.
		g.translate(x, y - scrollY);
		paint(g, p);
		g.restore();
	}

	@Override
	public void paint(Canvas g, Paint p) {
		if (box != null) {
			box.paint(g, 0, 0, width, height, p);
		} else {
			super.paint(g, p);
		}
		for (Control c : controls) {
			g.save();
			g.translate(c.x, c.y);
			c.paint(g, p);
			g.restore();
		}
	}

	public void pointerPressed(int px, int py) {
		lastY = py;
		// The screen point becomes container pixels: take away its place, then add the scroll.
		pressedControl = controlAt(px - x, py - y + scrollY);
		if (pressedControl != null) {
			// A press reports 4 even on a disabled control. Only the tap below checks disabled.
			pressedControl.fire(4);
		}
	}

	public void pointerReleased(int px, int py) {
		Control c = pressedControl;
		pressedControl = null;
		// A tap needs the release over the same control that was pressed. Sliding off cancels the
		// tap.
		if (c != null && c == controlAt(px - x, py - y + scrollY) && !c.disabled) {
			c.tapped();
		}
	}

	public void pointerDragged(int px, int py) {
		// Dragging up scrolls down. The scroll is clamped to 0..height-viewHeight, e.g. height 900
		// with view 600 allows 0..300. A container no taller than the view stays at 0.
		scrollY = Math.max(0, Math.min(height - viewHeight, scrollY + lastY - py));
		lastY = py;
	}

	/** Up and down move the focus among the controls that take events; fire taps the focused one. */
	public void keyPressed(int keyCode, int gameAction) {
		Vector<Control> list = new Vector<Control>();
		addTakingEvents(list);
		int i = -1;
		for (int k = 0; k < list.size(); k++) {
			// If more than one control is focused, the last one counts.
			if (list.elementAt(k).focused) {
				i = k;
			}
		}
		if ((gameAction == UP || gameAction == DOWN) && !list.isEmpty()) {
			if (i != -1) {
				list.elementAt(i).focused = false;
			}
			// The focus wraps both ways. With nothing focused, down picks the first control and up
			// picks the last.
			i = gameAction == DOWN ? (i + 1) % list.size() : (i <= 0 ? list.size() : i) - 1;
			list.elementAt(i).focused = true;
		} else if (gameAction == FIRE && i != -1) {
			Control c = list.elementAt(i);
			// Fire gives the same press, then tap, as a touch does.
			c.fire(4);
			if (!c.disabled) {
				c.tapped();
			}
		}
	}

	/** Lets go of the images and boxes it took from the resource slots. */
	public void cleanup() {
		image = secondImage = thirdImage = null;
		box = null;
		for (Control c : controls) {
			if (c instanceof Container) {
				((Container) c).cleanup();
			} else {
				c.image = c.secondImage = c.thirdImage = null;
			}
		}
	}

	void addTakingEvents(Vector<Control> list) {
		for (Control c : controls) {
			// Nested containers are flattened, so the focus moves through every control in layout
			// order. A container itself never takes the focus.
			if (c instanceof Container) {
				((Container) c).addTakingEvents(list);
			} else if (c.takesEvents) {
				list.addElement(c);
			}
		}
	}

	/** The topmost control taking events at px, py (in this container's own pixels), or null. */
	private Control controlAt(int px, int py) {
		// Controls are searched from last to first, since later controls are painted on top.
		for (int i = controls.size() - 1; i >= 0; i--) {
			Control c = controls.elementAt(i);
			if (px >= c.x && py >= c.y && px < c.x + c.width && py < c.y + c.height) {
				Control hit = c instanceof Container ? ((Container) c).controlAt(px - c.x, py - c.y) : c;
				// A hit that takes no events does not block, and the search goes on to the
				// controls beneath it.
				if (hit != null && hit.takesEvents) {
					return hit;
				}
			}
		}
		return null;
	}
}

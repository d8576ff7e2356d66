package com.garlevel.miniframework;

import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.miniframework.layout.RelativeLayout;

import java.util.Vector;

public class Util {

	/**
	 * Builds the container a .menuex layout describes. The layout is UTF-8 text authored on
	 * masterWidth x masterHeight and scaled to the screen: x and widths by screenWidth /
	 * masterWidth, y and heights by screenHeight / masterHeight (words keep their size). Blank lines
	 * and lines starting with '#' are skipped; every other line is one control:
	 *
	 * <pre>
	 *   Class id x y width height [attribute ...] ["word"]
	 * </pre>
	 *
	 * Class is Container, a class of com.garlevel.miniframework.controls (TextControl,
	 * MultilineTextControl, ImageControl, ToggleIconControl, DummyControl, ProgressBar) or the full
	 * name of a CustomControl made with (int id). The first line is the container returned; a
	 * Container line opens a container holding the lines after it up to a line "end". x, y place
	 * the control in its container; a width or height of 0 takes the control's preferred size
	 * (its word, image or frame; a MultilineTextControl's height follows its word wrapped to its
	 * width). Attributes:
	 * <ul>
	 * <li>img=N image slot N: the control's image (a ToggleIconControl's while unselected)</li>
	 * <li>sel=N image slot N shown while focused (a ToggleIconControl's while selected)</li>
	 * <li>dis=N image slot N of a disabled ToggleIconControl</li>
	 * <li>box=N PNG box slot N drawn as a container's background</li>
	 * <li>font=N font slot N for the word (slot 0 if not given)</li>
	 * <li>colour=#AARRGGBB the plain shape drawn where no image is set (nothing if not given)</li>
	 * <li>tap the control takes events: presses, taps and the key focus</li>
	 * <li>disabled, selected a ToggleIconControl's first state</li>
	 * <li>relx=ID, rely=ID x counts from the right edge, y from the bottom edge, of control ID, one
	 * placed before it (its RelativeLayout)</li>
	 * </ul>
	 * The word, in double quotes, ends the line (a control whose images show a word has none); a
	 * ToggleIconControl's may give "unselected|selected|disabled" words. Controls take their images, fonts and boxes from the
	 * ResourceManager slots now and keep them. isTouchDevice is not used: touches and keys both
	 * work on every device.
	 */
	public static Container loadContainer(byte[] data, int masterWidth, int masterHeight, int screenWidth,
			int screenHeight, boolean isTouchDevice) throws Exception {
		ResourceManager r = ResourceManager.getInstance();
		Container root = null, current = null;
		// Lines are split on '\n', and the trim below drops a trailing '\r'.
		for (String line : new String(data, "UTF-8").split("\n")) {
			line = line.trim();
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			if (line.equals("end")) {
				// "end" closes the innermost open container, and later lines go to its parent.
				current = current.parent;
				continue;
			}
			int quote = line.indexOf('"');
			// Only the part before the first quote is tokenised, so a word may hold spaces.
			String[] t = (quote < 0 ? line : line.substring(0, quote)).trim().split("\\s+");
			// A name with a dot is used as it is. "Container" maps to this package, and any other
			// short name maps to the controls package.
			String name = t[0].indexOf('.') > 0 ? t[0] : t[0].equals("Container") ? Container.class.getName()
					: "com.garlevel.miniframework.controls." + t[0];
			// The class needs a public (int id) constructor. Reflection failures reach the caller
			// as the thrown Exception.
			Control c = (Control) Class.forName(name).getConstructor(int.class).newInstance(Integer.parseInt(t[1]));
			// Scaling uses ints, multiplies first and rounds toward zero. For example, x 100 from
			// master 240 becomes 200 on a 480 screen and 133 on a 320 screen.
			c.left = Integer.parseInt(t[2]) * screenWidth / masterWidth;
			c.top = Integer.parseInt(t[3]) * screenHeight / masterHeight;
			c.fixedWidth = Integer.parseInt(t[4]) * screenWidth / masterWidth;
			c.fixedHeight = Integer.parseInt(t[5]) * screenHeight / masterHeight;
			// The font in slot 0 is the default, and a font= attribute replaces it.
			c.font = r.fonts.get(0);
			if (quote >= 0) {
				// The word runs from the first quote to the last one.
				c.text = line.substring(quote + 1, line.lastIndexOf('"'));
			}
			int relX = -1, relY = -1;
			for (int i = 6; i < t.length; i++) {
				// key is the token up to '='. value drops every '=' and '#', so colour=#FF203040
				// gives FF203040, and a bare flag like tap gives an empty value.
				String key = t[i].replaceAll("=.*", "");
				String value = t[i].substring(key.length()).replaceAll("[=#]", "");
				if (key.equals("img")) {
					c.image = r.images.get(Integer.parseInt(value));
				} else if (key.equals("sel")) {
					c.secondImage = r.images.get(Integer.parseInt(value));
				} else if (key.equals("dis")) {
					c.thirdImage = r.images.get(Integer.parseInt(value));
				} else if (key.equals("box")) {
					((Container) c).box = r.boxes.get(Integer.parseInt(value));
				} else if (key.equals("font")) {
					c.font = r.fonts.get(Integer.parseInt(value));
				} else if (key.equals("colour")) {
					// The value is parsed as a long so that alphas above 7F fit, and the cast
					// keeps the 32 bits.
					c.colour = (int) Long.parseLong(value, 16);
				} else if (key.equals("tap")) {
					c.takesEvents = true;
				} else if (key.equals("disabled")) {
					c.disabled = true;
				} else if (key.equals("selected")) {
					((ToggleIconControl) c).setToggleSelected(true);
				} else if (key.equals("relx")) {
					relX = Integer.parseInt(value);
				} else if (key.equals("rely")) {
					relY = Integer.parseInt(value);
				}
			}
			// -1 means no reference on that axis.
			if (relX != -1 || relY != -1) {
				c.relativeLocation = new RelativeLayout(relX, relY);
			}
			if (current == null) {
				// The first line must be a Container. Its view height is the whole screen, and
				// drag scrolling clamps against it.
				root = (Container) c;
				root.viewHeight = screenHeight;
			} else {
				current.controls.addElement(c);
				c.parent = current;
			}
			if (c instanceof Container) {
				// Lines after a Container line go into it until its "end".
				current = (Container) c;
			}
		}
		// Sizes and places are worked out only after every line has been read.
		reallignContainer(root);
		return root;
	}

	/** The control with this id inside the container, in nested containers too, or null. */
	public static Control findControl(Container container, int id) {
		for (Control c : container.controls) {
			// The search is depth-first in layout order, so with duplicate ids the first one wins.
			if (c.getId() == id) {
				return c;
			}
			if (c instanceof Container) {
				Control found = findControl((Container) c, id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Before a container is shown again: nothing pressed, the focus on its first control, scrolled to the top. */
	public static void prepareDisplay(Container container) {
		Vector<Control> list = new Vector<Control>();
		container.addTakingEvents(list);
		for (Control c : list) {
			c.focused = false;
		}
		if (!list.isEmpty()) {
			// The first control in layout order gets the focus, nested ones included.
			list.firstElement().focused = true;
		}
		container.pressedControl = null;
		container.scrollY = 0;
	}

	/** Sizes and places again, after words, icons or frames changed. */
	public static void reallignContainer(Container container) {
		// Only the root places itself. Every child is placed by its parent's loop.
		if (container.parent == null) {
			place(container, null);
		}
		for (Control c : container.controls) {
			place(c, container);
			if (c instanceof Container) {
				reallignContainer((Container) c);
			}
		}
	}

	private static void place(Control c, Container in) {
		// A size of 0 takes the preferred size. That includes a size that scales below 1, e.g. 1
		// from master 240 on a 100 px screen.
		c.width = c.fixedWidth > 0 ? c.fixedWidth : c.getPreferredWidth();
		c.height = c.fixedHeight > 0 ? c.fixedHeight : c.getPreferredHeight();
		RelativeLayout r = c.relativeLocation;
		// The reference is looked for within this container and the containers nested in it. If it
		// is not found, there is no offset.
		Control againstX = r == null ? null : findControl(in, r.getRelativeControlX());
		Control againstY = r == null ? null : findControl(in, r.getRelativeControlY());
		// x counts from the reference's right edge. For example, left 10 after a control at 20
		// with width 50 gives 80.
		c.x = c.left + (againstX == null ? 0 : againstX.x + againstX.width);
		c.y = c.top + (againstY == null ? 0 : againstY.y + againstY.height);
	}
}

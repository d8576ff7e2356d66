/*
 * Loads menu layouts with Util.loadContainer and checks four things: scaling from the 360x640
 * design to the screen, lookup of nested controls, the event ids that taps and keys produce, and
 * drawing after image slots are cleared. The last test loads each shipped .menuex resource and
 * checks that it holds every id its screen looks up, with the expected class. Events reach the
 * events list through the container's event manager, in the order they fire.
 */
package com.garlevel.miniframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.controls.RadioGroup;
import com.garlevel.miniframework.controls.ToggleIconControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MiniFrameworkTest {
	/**
	 * Each line gives type, id, x, y, width and height, then flags and text, and each Container
	 * holds the lines up to its end. Container 2 starts at y 320 and holds the disabled toggle 7
	 * and toggles 8 and 9.
	 */
	private static final String LAYOUT = "Container 1 0 0 360 640\n"
			+ "TextControl 5 36 64 180 32 tap \"Go\"\n"
			+ "Container 2 0 320 360 320\n"
			+ "ToggleIconControl 7 10 10 100 50 tap disabled \"Buy\"\n"
			+ "ToggleIconControl 8 10 100 100 50 tap \"A\"\n"
			+ "ToggleIconControl 9 150 100 100 50 tap \"B\"\n"
			+ "end\nend\n";
	private final List<Integer> events = new ArrayList<Integer>();

	private Container load(byte[] layout, int width, int height) throws Exception {
		ResourceManager.getInstance().setFontResource(0,
				new GFont(GTantra.getFileByteData("/font12.GT", RuntimeEnvironment.getApplication()), "", true));
		// 360x640 is the size the layout is written for; width and height are the screen it is
		// scaled to.
		Container c = Util.loadContainer(layout, 360, 640, width, height, true);
		c.setEventManager(e -> events.add(e.getEventId()));
		return c;
	}

	private List<Integer> tap(Container c, int x, int y) {
		// Clearing first and returning a copy keeps each tap's ids apart, since events is reused.
		events.clear();
		c.pointerPressed(x, y);
		c.pointerReleased(x, y);
		return new ArrayList<Integer>(events);
	}

	@Test
	public void layoutIsScaledToTheScreenAndNestedControlsAreFound() throws Exception {
		Container c = load(LAYOUT.getBytes(), 720, 1280);
		Control go = Util.findControl(c, 5);
		// At 720x1280 everything doubles: control 5 at (36, 64), 180 by 32, becomes (72, 128), 360
		// by 64.
		assertEquals(Arrays.asList(72, 128, 360, 64), Arrays.asList(go.x, go.y, go.getWidth(), go.getHeight()));
		Control b = Util.findControl(c, 9);
		assertTrue(b instanceof ToggleIconControl);
		// Control 9's own position doubles from (150, 100) to (300, 200), so child coordinates
		// stay relative to the parent at y 640.
		assertEquals(Arrays.asList(640, 300, 200), Arrays.asList(b.parent.y, b.x, b.y));
	}

	@Test
	public void tapsReportPressThenTapAndTogglesTheirChange() throws Exception {
		Container c = load(LAYOUT.getBytes(), 360, 640);
		// (126, 80) falls inside control 5, which spans x 36 to 216 and y 64 to 96, and the tap
		// yields ids 4 then 0.
		assertEquals(Arrays.asList(4, 0), tap(c, 126, 80));
		// y 355 is 35 into container 2 and x 60 lies in the disabled toggle 7, which yields only
		// 4.
		assertEquals(Arrays.asList(4), tap(c, 60, 355));
		RadioGroup group = new RadioGroup();
		group.addToggleControl((ToggleIconControl) Util.findControl(c, 8));
		group.addToggleControl((ToggleIconControl) Util.findControl(c, 9));
		group.selectControl(0);
		// (200, 445) is (200, 125) in container 2, inside toggle 9. The group then moves its
		// selection from index 0 to index 1 and deselects toggle 8.
		assertEquals(Arrays.asList(4, 2, 3, 0), tap(c, 200, 445));
		assertEquals(1, group.getSelectedControlIndex());
		assertFalse(((ToggleIconControl) Util.findControl(c, 8)).isToggleSelected());
	}

	@Test
	public void containerKeepsDrawingItsImagesAfterTheSlotsAreCleared() throws Exception {
		Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		Bitmap blue = red.copy(Bitmap.Config.ARGB_8888, true);
		blue.eraseColor(Color.BLUE);
		ResourceManager.getInstance().setImageResource(3, red);
		ResourceManager.getInstance().setImageResource(6, blue);
		// Container 1 draws slot 3 and the image control at (20, 30) draws slot 6.
		Container c = load("Container 1 0 0 360 640 img=3\nImageControl 4 20 30 40 40 img=6\nend\n".getBytes(), 360, 640);
		ResourceManager.getInstance().clear();
		Bitmap screen = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
		c.paintUI(new Canvas(screen), new Paint());
		// Both bitmaps still show after clear: red at (5, 5) from the container, blue at (40, 50)
		// inside the 40 by 40 control.
		assertEquals(Color.RED, screen.getPixel(5, 5));
		assertEquals(Color.BLUE, screen.getPixel(40, 50));
	}

	@Test
	public void keysMoveTheFocusAndFireTapsTheFocusedControl() throws Exception {
		Container c = load(LAYOUT.getBytes(), 360, 640);
		Util.prepareDisplay(c);
		c.keyPressed(0, 2); // down: from 5 to the disabled 7
		c.keyPressed(0, 4);
		// Firing on the disabled toggle 7 yields only 4, as tapping it does above.
		assertEquals(Arrays.asList(4), events);
		c.keyPressed(0, 3); // up: back to 5
		events.clear();
		c.keyPressed(0, 4);
		assertEquals(Arrays.asList(4, 0), events);
	}

	@Test
	public void everyLayoutHoldsTheIdsItsScreenUses() throws Exception {
		StringBuilder ships = new StringBuilder();
		// Each of the five ship bases t needs ids t, t+1, t+2 and t+8; for t = 17 that is 17, 18,
		// 19 and 25.
		for (int t : new int[] { 180, 17, 37, 55, 73 }) {
			ships.append(t + " TextControl " + (t + 1) + " ToggleIconControl " + (t + 2) + " TextControl " + (t + 8) + " TextControl ");
		}
		for (int g : new int[] { 111, 198, 213, 228, 243 }) {
			ships.append(g + " TextControl " + (g + 1) + " ToggleIconControl " + (g + 2) + " TextControl ");
		}
		for (int m : new int[] { 191, 29, 48, 66, 84, 253, 254, 255, 256, 257 }) {
			ships.append(m + " MultilineTextControl ");
		}
		String boards = "13 Control 14 Control ";
		// Each row is a layout name and pairs of id and simple class name, where Control accepts
		// any class. The empty string of splash splits to one word, so that row checks nothing.
		String[][] table = { { "logoloading", "2 ProgressBar" }, { "ingameloading", "1 ProgressBar 2 TextControl" },
				{ "mainmenuj2me", "4 Control 5 Control 10 Control 16 Control 17 Control 20 DummyControl 18 ToggleIconControl 19 ToggleIconControl" },
				{ "splash", "" },
				{ "shopfull", ships + "4 TextControl 9 Control 290 ToggleIconControl 298 Control 303 Control 309 ToggleIconControl" },
				{ "confirmation", "5 Control 6 Control" }, { "upps", "5 Control" }, { "congratulations", "5 Control" },
				{ "ingamemenu", "11 Control 12 Control 13 Control 14 ToggleIconControl 15 ToggleIconControl" },
				{ "scoreboard", boards + "16 Control 9 TextControl 11 TextControl 3 ImageControl 4 ImageControl 5 ImageControl 6 ImageControl 7 ImageControl" },
				{ "youlost", boards + "17 Control" }, { "quickplayover", boards + "9 TextControl 11 TextControl" },
				{ "itemrecivednotification", "3 MultilineTextControl 4 GTFrameControl" } };
		for (String[] row : table) {
			// Loaded at the design size, so nothing is scaled.
			Container c = load(GTantra.getFileByteData("/" + row[0] + ".menuex", RuntimeEnvironment.getApplication()), 360, 640);
			String[] want = row[1].split(" ");
			// Stepping in pairs reads each id with its class; a trailing unpaired word is ignored.
			for (int i = 0; i + 1 < want.length; i += 2) {
				Control found = Util.findControl(c, Integer.parseInt(want[i]));
				assertTrue(row[0] + " " + want[i], found != null
						&& (want[i + 1].equals("Control") || found.getClass().getSimpleName().equals(want[i + 1])));
			}
		}
	}
}

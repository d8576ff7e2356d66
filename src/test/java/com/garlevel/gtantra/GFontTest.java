/*
 * Checks GFont word wrapping with the font12.GT resource, taking every width limit from the font
 * itself so the expectations hold whatever its glyph sizes are.
 */
package com.garlevel.gtantra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GFontTest {

	@Test
	public void wordWrapBreaksAtSpacesAndKeepsATextThatFits() {
		GFont font = new GFont(GTantra.getFileByteData("/font12.GT", RuntimeEnvironment.getApplication()), "", true);
		// A limit of exactly the width of "Touch to" fits those two words, so the break falls at
		// the second space.
		int width = font.getStringWidth("Touch to");
		assertArrayEquals(new String[] { "Touch to", "continue" },
				new LineEnumeration(font, "Touch to continue", width).wrapText("Touch to continue", width));
		// At the width of "Touch", each word needs its own line: 3 in all.
		assertEquals(3, font.getNumberOfLines("Touch to continue", font.getStringWidth("Touch"), -1));
		// A text exactly as wide as the limit stays on one line with its leading space kept.
		assertArrayEquals(new String[] { " X3" }, new LineEnumeration(font, " X3", 0).wrapText(" X3", font.getStringWidth(" X3")));
	}
}

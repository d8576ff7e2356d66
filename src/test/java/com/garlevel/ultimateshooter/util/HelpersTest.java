/*
 * Checks helpers without starting the game: line stepping, fixed-point sine and cosine, and the
 * text table reader.
 */
package com.garlevel.ultimateshooter.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.garlevel.ultimateshooter.view.Constnts;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

public class HelpersTest {

	@Test
	public void lineGoesPastItsEndAndBackWhenReversed() {
		LineCoordinets line = new LineCoordinets();
		// From (0, 10) to (30, 50), a 3-4-5 line: 25 along gives (15, 30) and 50 goes past the end
		// to (45, 70). After reverse, stepping starts from (30, 50) toward (0, 10), so 5 along
		// gives (27, 46).
		line.setLineParameters(0, 10, 30, 50);
		line.UpdateLinePixels(25);
		assertEquals(15, line.getiCurrentPixelX());
		assertEquals(30, line.getiCurrentPixelY());
		line.UpdateLinePixels(50);
		assertEquals(45, line.getiCurrentPixelX());
		assertEquals(70, line.getiCurrentPixelY());
		line.reverse();
		line.UpdateLinePixels(5);
		assertEquals(27, line.getiCurrentPixelX());
		assertEquals(46, line.getiCurrentPixelY());
		assertEquals(0, line.getiFinalX());
		assertEquals(10, line.getiFinalY());
	}

	@Test
	public void sinAndCosAtQuarterTurnsAndPastAFullTurn() {
		int[] angles = { 0, 90, 180, 270, 360, 450 };
		int[] sin = { 0, 1, 0, -1, 0, 1 };
		int[] cos = { 1, 0, -1, 0, 1, 0 };
		for (int i = 0; i < angles.length; i++) {
			// Utility answers in 16.16 fixed point, so 1 is 65536; ProjectileMotion shifts by
			// FLOAT_POINT_CONSTANT instead.
			assertEquals(sin[i] << 16, Utility.sin(angles[i]));
			assertEquals(cos[i] << 16, Utility.cos(angles[i]));
			assertEquals(sin[i] << Constnts.FLOAT_POINT_CONSTANT, ProjectileMotion.sin(angles[i]));
			assertEquals(cos[i] << Constnts.FLOAT_POINT_CONSTANT, ProjectileMotion.cos(angles[i]));
		}
		// 390 degrees is 30 past a full turn, sine 0.5: 1 << 15 in Utility and 1 << 13 in
		// ProjectileMotion.
		assertEquals(1 << 15, Utility.sin(390));
		assertEquals(1 << 13, ProjectileMotion.sin(390));
	}

	@Test
	public void tableGivesOneRowAndOneLevel() throws Exception {
		// Comment and blank lines are skipped, so row 0 is "1, 2 ,3"; in level 1 semicolons split
		// rows, and the empty pair gives an empty row.
		byte[] table = "# level tables\n1, 2 ,3\n\n  # comment\n4,5;;6 , 7\n".getBytes(StandardCharsets.UTF_8);
		assertArrayEquals(new int[] { 1, 2, 3 }, ArrayUtil.readTwoDimentionArray(new ByteArrayInputStream(table), 0));
		int[][] level = ArrayUtil.readThreeDimentionArray(new ByteArrayInputStream(table), 1);
		assertEquals(3, level.length);
		assertArrayEquals(new int[] { 4, 5 }, level[0]);
		assertArrayEquals(new int[0], level[1]);
		assertArrayEquals(new int[] { 6, 7 }, level[2]);
	}
}

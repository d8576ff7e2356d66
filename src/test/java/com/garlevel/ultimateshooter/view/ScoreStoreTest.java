/*
 * Checks that a ScoreStore's per-level score, stars and lives survive a round trip: written by
 * serialize, then read by deserialize into a second instance.
 */
package com.garlevel.ultimateshooter.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;

public class ScoreStoreTest {

	@Test
	public void scoreStarsAndLivesComeBack() throws Exception {
		ScoreStore saved = new ScoreStore();
		saved.setPerLevelScoreMade(12345);
		saved.setPerLevelStarsCollected(4);
		saved.setPerLevelLifesRemain(2);
		ScoreStore read = new ScoreStore();
		// The byte array from serialize is wrapped as an input stream because deserialize reads
		// from a stream.
		read.deserialize(new ByteArrayInputStream(saved.serialize()));
		assertEquals(12345, read.getPerLevelScoreMade());
		assertEquals(4, read.getPerLevelStarsCollected());
		assertEquals(2, read.getPerLevelLifesRemain());
	}
}

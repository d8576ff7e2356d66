/*
 * Sets level stars, played count, total stars, ship statuses and ship in use, then saves them. It
 * clears the fields, reinitializes storage and loads, expecting each value back.
 */
package com.garlevel.ultimateshooter;

import static org.junit.Assert.assertEquals;

import com.garlevel.ultimateshooter.ui.ShopScreen;
import com.garlevel.ultimateshooter.util.GlobalStorage;
import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.ScoreStore;

import org.junit.Test;

public class ProgressTest extends GameHost {

	@Test
	public void saveAllIsReadBackByLoadRMSDataOnTheNextStart() {
		CracklesMidlet activity = start();
		((ScoreStore) Constnts.RMS_VECT.get(0)).setPerLevelStarsCollected(4);
		Constnts.TOTAL_PLAYED_LEVEL = 1;
		Constnts.TOTAL_STARS_COLLECTED = 4;
		ShopScreen.purcheasedStatus = new int[] { 0, 1, 3, 3, 3 };
		ShopScreen.currentUsedShip = 1;
		activity.saveAll();

		Constnts.TOTAL_PLAYED_LEVEL = 0;
		Constnts.TOTAL_STARS_COLLECTED = 0;
		// With the array nulled, the later read of index 1 passes only if loading assigns a new
		// array.
		ShopScreen.purcheasedStatus = null;
		ShopScreen.currentUsedShip = 0;
		GlobalStorage.getInstance().init(activity); // what the next start does before loadRMSData
		activity.loadRMSData();

		assertEquals(4, ((ScoreStore) Constnts.RMS_VECT.get(0)).getPerLevelStarsCollected());
		assertEquals(1, Constnts.TOTAL_PLAYED_LEVEL);
		assertEquals(4, Constnts.TOTAL_STARS_COLLECTED);
		assertEquals(1, ShopScreen.purcheasedStatus[1]);
		assertEquals(1, ShopScreen.currentUsedShip);
	}
}

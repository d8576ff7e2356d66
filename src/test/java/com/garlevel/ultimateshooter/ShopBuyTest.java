/*
 * Opens the shop with no stars and taps the 100-star second ship. It expects the can't-purchase
 * state, with the ship's status still 3 and the star total still zero.
 */
package com.garlevel.ultimateshooter;

import static org.junit.Assert.assertEquals;

import com.garlevel.ultimateshooter.ui.ShopScreen;
import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class ShopBuyTest extends GameHost {

	@Test
	public void aLockedShipWithoutEnoughStarsGivesTheUppsDialog() {
		start();
		frames(22);
		tap(180, 320);
		frames(2);
		tap(180, 362); // Shop
		frames(2);
		assertEquals(Constnts.STATE_SHOP, CracklesCanvas.getGameState());
		tap(302, 285); // buy the second ship, 100 stars, with none
		frames(1);
		ShopScreen shop = CracklesCanvas.getInstance().getShopScreen();
		assertEquals(ShopScreen.CANT_PARCHASE, (int) ReflectionHelpers.getField(shop, "state"));
		assertEquals(3, ShopScreen.purcheasedStatus[1]);
		assertEquals(0, Constnts.TOTAL_STARS_COLLECTED);
	}
}

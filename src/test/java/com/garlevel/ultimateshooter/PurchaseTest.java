/*
 * Scrolls the shop to its end, taps Go ad free, and expects a failure toast with no premium flag.
 * It then records a paid purchase directly and checks the star total becomes 500.
 */
package com.garlevel.ultimateshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;

import com.garlevel.ultimateshooter.util.GameActivity;
import com.garlevel.ultimateshooter.view.Constnts;

import org.junit.Test;

public class PurchaseTest extends GameHost {

	@Test
	public void goAdFreeIsAnsweredUnpaidAndOnlyAPaidAnswerAddsStars() {
		CracklesMidlet activity = start();
		frames(22);
		tap(180, 320);
		frames(2);
		tap(180, 362); // Shop
		frames(2);
		// Six upward drags of 600 pixels each are counted on to reach the end of the list.
		for (int i = 0; i < 6; i++) { // scroll to the end of the list
			touch(MotionEvent.ACTION_DOWN, 180, 600, 0);
			touch(MotionEvent.ACTION_MOVE, 180, 300, 0);
			touch(MotionEvent.ACTION_MOVE, 180, 0, 0);
			touch(MotionEvent.ACTION_UP, 180, 0, 0);
		}
		frames(1);
		tap(180, 423); // Go ad free
		assertEquals("[Purchase failed.]", toasts().toString());
		assertFalse(GameActivity.premiumVesion);

		activity.recordPaidPurchase(CracklesMidlet.BUY_ITEM);
		assertEquals(500, Constnts.TOTAL_STARS_COLLECTED);
	}
}

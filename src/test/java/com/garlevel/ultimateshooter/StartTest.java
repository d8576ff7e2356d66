/*
 * Two frames in, the state is logo with a non-black pixel at (180, 280); twenty more reach the
 * splash, and a tap opens the menu.
 */
package com.garlevel.ultimateshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;

import org.junit.Test;

public class StartTest extends GameHost {

	@Test
	public void logoThenSplashThenTouchOpensTheMainMenu() {
		start();
		frames(2);
		assertEquals(Constnts.STATE_LOGO, CracklesCanvas.getGameState());
		assertNotEquals(0xFF000000, screen.getPixel(180, 280)); // the logo is drawn
		frames(20);
		assertEquals(Constnts.STATE_SPLASH, CracklesCanvas.getGameState());
		tap(180, 320);
		frames(2);
		assertEquals(Constnts.STATE_MENU, CracklesCanvas.getGameState());
	}
}

/*
 * Drives the main menu screen. loadMenu is called once per stage from 0 to 11: stage 0 frees
 * in-game images, the middle stages load menu and shop bitmaps, and stage 11 builds the menu
 * container from a menu file whose images are fetched from ResourceManager slots. Touches go to
 * that container, which reports back through event. There, control ids switch the game state,
 * toggle sound or motion, open a gift link, or start a leaderboard submission. unloadMenu frees
 * the menu bitmaps and cleans up the container.
 */
package com.garlevel.ultimateshooter.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.billing.AppOnBillingActivity;
import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.ultimateshooter.CracklesMidlet;
import com.garlevel.ultimateshooter.util.GameActivity;
import com.garlevel.ultimateshooter.util.SoundController;
import com.garlevel.ultimateshooter.util.SoundManager;
import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;
import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmActiveUser;
import com.swarmconnect.SwarmLeaderboard;
import com.swarmconnect.delegates.SwarmLoginListener;

public class GameMenu implements EventManager {

	

	private boolean isSoundOn = true;
	/**
	 * Number of stages that loadMenu handles, 0 through 11.
	 */
	public static final int MAX_LOADING_STATES =12; 

	/**
	 * Built in loadMenu stage 11, so paint, the pointer handlers, event and unloadMenu all need
	 * that stage to have run first.
	 */
	private Container container;

	public Container getContainer() {
		return container;
	}

	public boolean isSoundOn() {
		return isSoundOn;
	}

	public void setSoundOn(boolean isSoundOn) {
		this.isSoundOn = isSoundOn;
	}

	public void paint(Canvas g, Paint paintObject) {

		container.paintUI(g, paintObject);
	}

	public void keyPressed(int keycode, int gameKey) {

	}

	/**
	 * Stops the background music at once, then posts rateUsAndExit to the handler so the canvas
	 * work runs on that handler's thread rather than the caller's.
	 */
	private void exit() {
		System.out.println("exittttttttttttttttttttttttttttttttttttttttttttt called" );
		SoundController.soundStopController(SoundManager.SOUND_BGMUSIC);
		CracklesMidlet.handler.post(new Runnable() {
			
			@Override
			public void run() {
				CracklesCanvas.getInstance().rateUsAndExit();
			}
		});
	}

	

	public void handlePointerPressed(int x, int y) {
		container.pointerPressed(x, y);
	}

	public void handlePointerReleased(int x, int y) {
		container.pointerReleased(x, y);
	}

	/**
	 * Loading is split into numbered stages so a caller can spread it over several calls. Stage 11
	 * reads the bitmaps loaded in stages 1, 2, 3, 5, 6 and 7, so it must come last. Any state
	 * outside 0 to 11 does nothing.
	 */
	public void loadMenu(int state) throws Exception {
		switch (state) {
		case 0:
			{//clear all MainMenu images here
			// Releases the in-game images and unloads the in-game GTantra data before the menu
			// assets are loaded.
			Constnts.BG_IMG.clear();
			Constnts.INITIAL_HELP.clear();
			Constnts.INGAME_ARROW.clear();
			
			Constnts.STRIP_IMG.clear();
			Constnts.SHOOT_IMG.clear();
			Constnts.HUD_BOX.clear();
			Constnts.HUD_HEART.clear();
			Constnts.HUD_HEART_FENT.clear();
			Constnts.HUD_SCORE.clear();
			Constnts.HUD_STAR.clear();
			Constnts.HUD_STRIP.clear();
			Constnts.SHOOT_BOX.clear();
			Constnts.SHOOT_BOX_SELECT.clear();
			Constnts.REPLAY_ICON.clear();
			Constnts.HOME_ICON.clear();
			Constnts.NEXT_ICON.clear();
			Constnts.HIGHSCORE_ICON.clear();
			Constnts.INVEN_ICON.clear();
			Constnts.LVL_BOX_ICON.clear();
			Constnts.LVL_BOX_SELECT_ICON.clear();
	        CracklesCanvas.getInstance().getCracklesEngin().unloadIngameGt();break;
			}
		case 1:	
			Constnts.PLAY.loadImage();
			Constnts.FACEBOOK_SHARE.loadImage();
			Constnts.GIFTBOX1.loadImage();
			Constnts.GIFTBOX2.loadImage();
			Constnts.PLAY_SELECT.loadImage();
			Constnts.BOX_1.loadImage();
			Constnts.BOX_3.loadImage();
		break;
		case 2:
			Constnts.SPLASH360x640_2.loadImage();
			Constnts.SPLASH360x640_1.loadImage();
		 break;
		case 3:	
			Constnts.BOX_1_SELECT.loadImage();
			 Constnts.CHALLENGES_SELECT.loadImage();
			break;
		case 4:
			Constnts.SHOP_SHIP_ONE.loadImage();
			Constnts.SHOP_SHIP_TWO.loadImage();
			Constnts.SHOP_SHIP_THREE.loadImage();
			Constnts.SHOP_SHIP_FOUR.loadImage();
			Constnts.SHOP_SHIP_FIVE.loadImage();
			Constnts.SHOP_GUN_ONE.loadImage();
			Constnts.SHOP_GUN_TWO.loadImage();
			Constnts.SHOP_GUN_THREE.loadImage();
			Constnts.SHOP_GUN_FOUR.loadImage();
			Constnts.SHOP_GUN_FIVE.loadImage();
			
			
		break;
		case 5:	
			Constnts.SHOP_TAPJOY.loadImage();
			Constnts.SHOP_FACEBOOK.loadImage();
			Constnts.SHOP_DOLER.loadImage();
			
			
			Constnts.BOX_3_SELECT.loadImage();
			Constnts.CHALLENGES_BOX.loadImage();
			System.out.println("================challenges box===="+Constnts.CHALLENGES_BOX.getWidth()+"======"+Constnts.CHALLENGES_BOX.getHeight());
			Constnts.CHALLENGES_LOCK.loadImage();
			Constnts.IMG_SELECTED_DOT.loadImage();
			Constnts.IMG_UNSELECTED_DOT.loadImage();
			
			
		break;

		case 6:
			Constnts.I_EXIT.loadImage();
			break;
		
		case 7:
			Constnts.I_SHOP.loadImage();
			Constnts.I_TROPHY.loadImage();
			break;
		case 8:
			
			 Constnts.CORNER_1.loadImage();
			 Constnts.CORNER_2.loadImage();
			 Constnts.CORNER_8.loadImage();
			 Constnts.CORNER_9.loadImage();
			 Constnts.CORNER_20_1.loadImage();
			 Constnts.CORNER_20_2.loadImage();
			 Constnts.CORNER_20_3.loadImage();
			 Constnts.CORNER_20_4.loadImage();
			 Constnts.STAR.loadImage();
			 Constnts.STAR_BLACK.loadImage();
			
			 Constnts.I_BACK.loadImage(); 
			
			 
		break;
		case 9:
			Constnts.SHOP_BOX.loadImage();
			Constnts.BUY_BUTTON_GREEN.loadImage();
			Constnts.BUY_BUTTON_GREY.loadImage();
			Constnts.HEART_SMALL.loadImage();
			Constnts.BUY_BUTTON_SELECT.loadImage();
			Constnts.SHIELD_SMALL.loadImage();
		break;
	
		case 10:
			// The shop screen loads its own assets here, using the bitmaps from stages 4, 5 and 9.
			CracklesCanvas.getInstance().getShopScreen().load();
			break;
		case 11:
			{
			// The menu file refers to fonts and images by slot number, so these slots must be
			// filled before loadContainer runs. Slots 5 to 10 are left unset here.
			ResourceManager.getInstance().setFontResource(0, Constnts.MENU_GFONT);
			ResourceManager.getInstance().setImageResource(0, Constnts.SPLASH360x640_1.getImage());
			ResourceManager.getInstance().setImageResource(1, Constnts.SPLASH360x640_2.getImage());
			ResourceManager.getInstance().setImageResource(2, Constnts.PLAY.getImage());
			ResourceManager.getInstance().setImageResource(3, Constnts.PLAY_SELECT.getImage());
			ResourceManager.getInstance().setImageResource(4, Constnts.BOX_3.getImage());
			
			ResourceManager.getInstance().setImageResource(11, Constnts.I_SHOP.getImage());
			ResourceManager.getInstance().setImageResource(12, Constnts.I_TROPHY.getImage());
			ResourceManager.getInstance().setImageResource(13, Constnts.I_EXIT.getImage());
					
			ResourceManager.getInstance().setImageResource(14, Constnts.BOX_3_SELECT.getImage());
			ResourceManager.getInstance().setImageResource(15, Constnts.BOX_1.getImage());
			ResourceManager.getInstance().setImageResource(16, Constnts.BOX_1_SELECT.getImage());
			ResourceManager.getInstance().setImageResource(17, Constnts.GIFTBOX2.getImage());
			ResourceManager.getInstance().setImageResource(18, Constnts.GIFTBOX1.getImage());
			// Scales the menu layout from the designer's master size to the current screen size.
			container = Util.loadContainer(GTantra.getFileByteData("/mainmenuj2me.menuex",
					CracklesMidlet.getInstance()), CracklesCanvas.MASTER_MENUCREATER_WIDTH, CracklesCanvas.MASTER_MENUCREATER_HEIGHT, Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT, CracklesCanvas.isTouchDevice);
			
			// Controls 18 and 19 are the sound and motion toggles; their shown state is set from
			// the current settings so the menu matches them on entry.
			ToggleIconControl sonudonoff = (ToggleIconControl)Util.findControl(container, 18);
			sonudonoff.setToggleSelected(SoundManager.getInstance().isSoundOff());
			((ToggleIconControl)Util.findControl(container, 19)).setToggleSelected(Constnts.IS_MOTION_STARTED);
			container.setEventManager(this);
			CracklesCanvas.getInstance().spalshScreen = Util.loadContainer(GTantra.getFileByteData("/splash.menuex",
							CracklesMidlet.getInstance()), CracklesCanvas.MASTER_MENUCREATER_WIDTH, CracklesCanvas.MASTER_MENUCREATER_HEIGHT, Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT, CracklesCanvas.isTouchDevice);
			// The slots are cleared after both containers are built, so a later loader starts with
			// an empty table.
			ResourceManager.getInstance().clear();

			}
		break;
		}
	}

	/**
	 * Frees the main menu images and the container. The container must have been built by loadMenu
	 * stage 11 first, or cleanup has nothing to act on.
	 */
	public void unloadMenu() {
		Constnts.SPLASH360x640_1.clear();
		Constnts.SPLASH360x640_2.clear();

		Constnts.I_EXIT.clear();
		Constnts.I_TROPHY.clear();
		Constnts.PLAY.clear();
		Constnts.FACEBOOK_SHARE.clear();
		Constnts.GIFTBOX1.clear();
		Constnts.GIFTBOX2.clear();
		Constnts.PLAY_SELECT.clear();
		Constnts.CHALLENGES_BOX.clear();
		Constnts.CHALLENGES_LOCK.clear();
		Constnts.IMG_SELECTED_DOT.clear();
		Constnts.IMG_UNSELECTED_DOT.clear();
		

		container.cleanup();
	}

	

	@Override
	public void event(Event event) {
		// For event id 0 the display is prepared first, then the action is chosen from the id of
		// the source control. For example, control 5 switches to quick play and control 16 exits.
		if (event.getEventId() == 0) {
			System.out.println("event.getSource().getId(): " + event.getSource().getId());
			Util.prepareDisplay(container);
						
						switch (event.getSource().getId()) {
						case 4:
							CracklesCanvas.setGameState(Constnts.STATE_PLAY_CHALLANGE);
							break;
						case 16:
							System.out.println("################################");
							exit();
							break;
						case 5:
							CracklesCanvas.setGameState(Constnts.STATE_QUICK_PLAY);
							break;
						case 10:
							CracklesCanvas.setGameState(Constnts.STATE_SHOP);
							break;
						case 17:
							submitHighSCore(Constnts.QUICK_PLAY_HIGH_SCORE);
							break;

						case 20:
							{
							
							DummyControl d = (DummyControl) Util.findControl(container, 20);
							// Shows the second gift box image while the link is being opened, then
							// restores the first one and redraws.
							d.setBgImage(Constnts.GIFTBOX2.getImage());
							
							GameActivity.apponAds.openGiftBoxLink();
							d.setBgImage(Constnts.GIFTBOX1.getImage());
							Util.prepareDisplay(container);
							break;
							}
						
			}

		
		} else {
			// Event id 2 comes from the toggle controls. Control 18 flips sound and restarts the
			// looping background music if sound is now on and nothing is playing.
			if (event.getEventId() == 2) {
				if (event.getSource().getId() == 18) {
					// sound on/off toggle
					SoundManager.getInstance().soundSwitchToggle();
					if (!SoundManager.getInstance().isSoundOff() && !SoundManager.getInstance().isPlaying(SoundManager.SOUND_BGMUSIC)) {
						SoundManager.getInstance().playSound(SoundManager.SOUND_BGMUSIC, true);
					}
				} else if (event.getSource().getId() == 19) {
					Constnts.IS_MOTION_STARTED = !Constnts.IS_MOTION_STARTED;
				}
			}

		}
	}
	/**
	 * Takes one of three paths. If the SDK is not initialized, it initializes it and submits only
	 * once the login callback fires. If initialized but logged out, it shows the login screen and
	 * submits nothing. If logged in, it submits straight away. After a successful submit,
	 * leaderboard 6459 is shown.
	 */
	public void submitHighSCore(int score)
	{

		// Initialize the SDK
		if (!Swarm.isInitialized()) {
		  SwarmLoginListener listener = new SwarmLoginListener() {

			// This will be called when we're logging in
			@Override
			public void loginStarted() {
			}

			// This will be called if the user logs in successfully
			@Override
			public void userLoggedIn(SwarmActiveUser user) {
				SwarmLeaderboard.SubmitScoreCB callBack = new SwarmLeaderboard.SubmitScoreCB() {
					
					@Override
					public void scoreSubmitted(int rank) {
						SwarmLeaderboard.showLeaderboard(6459);
					}
				};
				SwarmLeaderboard.submitScore(6459, score, null	, callBack);
			}

			// This will be called if the user fails to log in
			@Override
			public void loginCanceled() {
				
			}

			// This will be called if the user logs out
			@Override
			public void userLoggedOut() {
				//do nothing
			}

			};
			// Now that the listener is implemented, init the SDK.
			Swarm.init(AppOnBillingActivity.getInstance() , 0 /* SWARM_APP_ID placeholder */, "YOUR_SWARM_APP_KEY", listener);
		} else if (!Swarm.isLoggedIn()) {
			Swarm.showLogin();
		} else {
			
			SwarmLeaderboard.SubmitScoreCB callBack = new SwarmLeaderboard.SubmitScoreCB() {
				
				@Override
				public void scoreSubmitted(int rank) {
					SwarmLeaderboard.showLeaderboard(6459);
				}
			};
			SwarmLeaderboard.submitScore(6459, score, null	, callBack);
			
		}
	}
}

/*
 * Runs the game as a state machine on one canvas: each paint call runs gameUpdate and then
 * gamePaint for the static gameState, and key and pointer events go to the menu, engine,
 * challenges or shop screen for that state. Loading is spread over frames: loadLogoState,
 * loadMainMenu and loadInGame each do one step per call, keyed by the shared loadingState counter,
 * which setGameState resets to 0. setGameState also records the previous state, switches adverts
 * and starts or stops background music, and loadInGame reads that previous state to skip reloading
 * assets when the player comes back from play. On exit, stored rate and counter values choose
 * between a rate prompt and an exit dialog.
 */
package com.garlevel.ultimateshooter.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ProgressBar;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.ultimateshooter.CracklesMidlet;
import com.garlevel.ultimateshooter.ui.BoostMessages;
import com.garlevel.ultimateshooter.ui.ChallengesMenu;
import com.garlevel.ultimateshooter.ui.CustomCanvas;
import com.garlevel.ultimateshooter.ui.GameMenu;
import com.garlevel.ultimateshooter.ui.HintBox;
import com.garlevel.ultimateshooter.ui.ShopScreen;
import com.garlevel.ultimateshooter.util.GameActivity;
import com.garlevel.ultimateshooter.util.GameCanvas;
import com.garlevel.ultimateshooter.util.GlobalStorage;
import com.garlevel.ultimateshooter.util.Resources;
import com.garlevel.ultimateshooter.util.SoundController;
import com.garlevel.ultimateshooter.util.SoundManager;

public class CracklesCanvas extends GameCanvas {

	/**
	 * Static so setGameState and getGameState work without an instance; starting at the logo state
	 * makes the first frames run loadLogoState.
	 */
	private static int gameState = Constnts.STATE_LOGO;
	/**
	 * State in force before the last setGameState call; loadInGame compares it with STATE_PLAY to
	 * skip unloading the menu and reloading images, and the level load label compares it with
	 * STATE_QUICK_PLAY.
	 */
	private static int gamePrevState = Constnts.STATE_LOGO;
	/**
	 * Count of confirmed exits, read from and written to GlobalStorage under "counter";
	 * rateUsAndExit shows the rate prompt once it is at least 1.
	 */
	public static int rateCounter;
	/**
	 * Step index for the multi-frame loaders; each loader call handles one step and then
	 * increments it, and setGameState sets it back to 0 so the next loader starts at its own first
	 * step.
	 */
	private static int loadingState = 0;

	private static CracklesCanvas instance;

	private static final String loadingStrips = "Loading...";

	/**
	 * Bottom margin as a percentage of screen height: on a 640-pixel-high screen 640 * 15 / 100 =
	 * 96 pixels.
	 */
	private static final int DOWN_PERSET = 15;
	/**
	 * Set on the first pointer press and passed to Util.loadContainer, so only containers loaded
	 * after a touch receive the touch flag.
	 */
	public static boolean isTouchDevice = false;

	private Bitmap logo_Image = null;

	private GameMenu game_Menu;

	/**
	 * Layout size the .menuex containers are scaled from; Util.loadContainer receives these
	 * together with the real screen size.
	 */
	public static final int MASTER_MENUCREATER_WIDTH = 360;
	public static final int MASTER_MENUCREATER_HEIGHT = 640;

	private Bitmap portral_Img;
	Container logoScreen;
	public Container spalshScreen;

	private CracklesEngin cracklesEngin;

	private ChallengesMenu challenges_Menu;
	public static boolean rateNever = false;

	Container loadInGame;
	private CustomCanvas custom_Obj;

	private ShopScreen shopScreen = new ShopScreen();

	/** The hint box. */
	private static HintBox hintBox;

	/**
	 * True between hideNotify and showNotify; setGameState checks it so that entering a menu or
	 * play state while hidden does not start the music.
	 */
	public static boolean isHideNotifySoundStop = false;

	/**
	 * Registers this object as the static instance first, so getInstance works for the rest of
	 * start-up; the engine is only created here, and loadInGame loads it later.
	 */
	public CracklesCanvas(Context context) {
		super(context);

		instance = this;
		cracklesEngin = new CracklesEngin();

		SoundManager.getInstance().initSounds(context);
	}

	@Override
	public int getSplashScreenId() {
		return 0;
	}

	public static CracklesCanvas getInstance() {
		return instance;
	}

	@Override
	public void hideNotify() {
		isHideNotifySoundStop = true;
		if (gameState == Constnts.STATE_PLAY && CracklesEngin.getIngameState() != Constnts.INGAME_PAUSE
				&& CracklesEngin.getIngameState() != Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE) {
			cracklesEngin.pauseGameEngin();
		}
		if (gameState == Constnts.STATE_MENU || gameState == Constnts.STATE_LOAD_GAME || gameState == Constnts.STATE_LOAD_MENU || gameState == Constnts.STATE_PLAY_CHALLANGE || gameState == Constnts.STATE_CREDITS || gameState == Constnts.STATE_PLAY) {
			SoundController.soundStopController(SoundManager.SOUND_BGMUSIC);
		}

	}

	@Override
	public void showNotify() {
		isHideNotifySoundStop = false;

		if (gameState == Constnts.STATE_MENU || gameState == Constnts.STATE_LOAD_GAME || gameState == Constnts.STATE_LOAD_MENU || gameState == Constnts.STATE_PLAY_CHALLANGE || gameState == Constnts.STATE_CREDITS
				|| (gameState == Constnts.STATE_PLAY && CracklesEngin.getIngameState() != Constnts.INGAME_PAUSE)) {
			SoundManager.getInstance().playSound(SoundManager.SOUND_BGMUSIC, true);
		}

		if (gameState == Constnts.STATE_HIGH_SCORE || CracklesEngin.getIngameState() == Constnts.INGAME_STATE_HELP_SHOWING) {
			GameActivity.disableAdvertise();
		}

	}

	/**
	 * Adverts are on only for the menu, splash and challenges states. Music plays in the menu,
	 * play and challenges states unless the canvas is hidden, and is stopped in every other state.
	 */
	public static void setGameState(int state) {
		if (state == Constnts.STATE_MENU || state == Constnts.STATE_SPLASH || state == Constnts.STATE_PLAY_CHALLANGE) {
			GameActivity.enableAdvertise();
		} else {
			GameActivity.disableAdvertise();
		}
		// The old state is saved before it is overwritten so the loaders and load labels can tell
		// where the player came from.
		gamePrevState = gameState;
		gameState = state;
		if (gameState == Constnts.STATE_MENU || gameState == Constnts.STATE_PLAY || gameState == Constnts.STATE_PLAY_CHALLANGE) {
			if (!isHideNotifySoundStop) {
				SoundController.playBGSound();
			}
		} else {
			SoundController.soundStopController(SoundManager.SOUND_BGMUSIC);
		}
		if (gameState == Constnts.STATE_HIGH_SCORE) {
			SoundController.soundStopController(SoundManager.SOUND_BGMUSIC);
		}
		// Each state change restarts the loader step count, which is why the loaders do not
		// increment it after their final step.
		loadingState = 0;
	}

	public static int getGameState() {
		return gameState;
	}

	/**
	 * Draws only; state changes happen in gameUpdate, which paint runs first in the same frame.
	 */
	public void gamePaint(Canvas c, Paint p) throws Exception {
		switch (gameState) {
		case Constnts.STATE_LOGO: { // logo loading
			// logoScreen stays null until step 0 of loadLogoState finishes, so the very first
			// frame is a plain white fill.
			if (logoScreen != null) {
				logoScreen.paintUI(c, p);
			} else {
				p.setColor(0xffffffff);
				GraphicsUtil.fillRect(0, 0, getWidth(), getHeight(), c, p);
			}
		}
			break;
		case Constnts.STATE_SPLASH: { // splash
			spalshScreen.paintUI(c, p);

			String txt = "Touch\\Fire to continue";
			int lines = Constnts.MENU_GFONT.getNumberOfLines(txt,
					Constnts.SCREEN_WIDTH - 10, -1);

			// Hides the prompt on one frame in five to make it blink: with counter values 0, 5, 10
			// the text is skipped. Its top sits the text height plus 15% of the screen above the
			// bottom edge.
			if (counter++ % 5 != 0) {
				Constnts.MENU_GFONT.setColor(1);
				Constnts.MENU_GFONT.drawPage(c, "Touch to continue",
						Constnts.SCREEN_WIDTH >> 1, Constnts.SCREEN_HEIGHT
								- Constnts.MENU_GFONT.getFontHeight() * lines
								- (getHeight() * DOWN_PERSET / 100),
						Constnts.SCREEN_WIDTH, lines
								* Constnts.MENU_GFONT.getFontHeight(),
						272, p);
			}

		}
			break;
		// The same loadInGame container serves the menu and level loaders; control 2 is its label
		// and control 1 its progress bar.
		case Constnts.STATE_LOAD_MENU: { // loading main menu
			((TextControl) Util.findControl(loadInGame, 2))
					.setText(" Loading Menu ...");
			loadInGame.paintUI(c, p);
		}
			break;
		case Constnts.STATE_MENU: {
			// draw main menu
			game_Menu.paint(c, p);
		}
			break;
		case Constnts.STATE_LOAD_GAME: { // loading a level
			TextControl tc = (TextControl) Util.findControl(loadInGame, 2);
			if(gamePrevState == Constnts.STATE_QUICK_PLAY){
				tc.setText(" Loading Quick Play ...");
			}
			else{
				// The level shown is one-based: a count of 0 prints "Loading Level 1...".
				tc.setText(" Loading Level "+(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT + 1 )+"...");
			}
			loadInGame.paintUI(c, p);
		}
			break;
		case Constnts.STATE_LOAD_NEXT_GAME: {

			p.setColor(0xff0e0d09);
			GraphicsUtil.fillRect(0, 0, Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT, c, p);

			// The two yellow lines are two pixels apart at the bottom margin: with height 640 they
			// fall at y 544 and 546.
			int downPadding = Constnts.SCREEN_HEIGHT * DOWN_PERSET / 100;
			p.setColor(0xffffff00);
			GraphicsUtil.drawLine(0, Constnts.SCREEN_HEIGHT - downPadding, Constnts.SCREEN_WIDTH,
					Constnts.SCREEN_HEIGHT - downPadding, c, p);
			GraphicsUtil.drawLine(0, Constnts.SCREEN_HEIGHT - downPadding + 2,
					Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT - downPadding + 2, c, p);
		}
			break;
		case Constnts.STATE_PLAY: { // in game
			cracklesEngin.paintEngin(c, p);
		}
			break;
		case Constnts.STATE_PLAY_CHALLANGE: { // challenges
			challenges_Menu.paintScreen(c, p);
		}
			break;

		case Constnts.STATE_SHOP: { // shop
			shopScreen.paint(c, p);
			break;
		}
		default: {
		}
		}
	}
	
	
	/**
	 * Per-frame logic for the current state; the loader states move forward one step per call.
	 */
	public void gameUpdate() throws Exception {
		switch (gameState) {
		case Constnts.STATE_LOGO: {
			loadLogoState();
		}
			break;
		case Constnts.STATE_LOAD_MENU: {
			loadMainMenu();
		}
			break;
		case Constnts.STATE_LOAD_GAME: {
			loadInGame();
		}
			break;
		case Constnts.STATE_PLAY: {
			cracklesEngin.updateEngin();
		}
			break;
		case Constnts.STATE_PLAY_CHALLANGE: {
			// While this state is active, each frame clears quick play, makes the challenges menu
			// the custom object and copies the quick play level count into the challenge count
			// before the menu updates.
			Constnts.IS_QUICK_PLAY = false;
			this.custom_Obj = challenges_Menu;
			Constnts.CURRENT_CHALLENGES_LEVEL_COUNT = Constnts.CURRENT_QUICK_PLAY_LEVEL_COUNT;
			challenges_Menu.updateChallange(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT);
		}
			break;
		// Lasts a single frame: it resets the level to 0 and switches to loading, so the loading
		// label then sees STATE_QUICK_PLAY as the previous state.
		case Constnts.STATE_QUICK_PLAY:{ // quick play
			Constnts.IS_QUICK_PLAY = true;
			Constnts.IS_QUICK_PLAY_CONTINUE = false;
			Constnts.CURRENT_CHALLENGES_LEVEL_COUNT = 0;
			setGameState(Constnts.STATE_LOAD_GAME);
		}
			break;
		default: {
		}
		}
	}

	/**
	 * @return the spalshScreen
	 */
	public Container getSpalshScreen() {
		return spalshScreen;
	}

	/**
	 * Passes a key press to the active screen.
	 * 
	 * @param eventKeyCode
	 *            : The platform specific code associated with the event.
	 * @param gameActionCode
	 *            : The game action code associated with the event.
	 * */
	public void gameKeyPress(int eventKeyCode, int gameActionCode) {
		switch (gameState) {
		case Constnts.STATE_MENU: {
			game_Menu.keyPressed(eventKeyCode, gameActionCode);
		}
			break;
		case Constnts.STATE_PLAY: {
			cracklesEngin.enginKeyPressed(eventKeyCode, gameActionCode);
		}
			break;
		case Constnts.STATE_SPLASH: {

			// On the splash screen only a fire action leaves for the main menu.
			if (com.garlevel.ultimateshooter.util.Util.isFirePressed(gameActionCode)) {
				setGameState(Constnts.STATE_MENU);
			}

		}
			break;
		case Constnts.STATE_PLAY_CHALLANGE: {
			challenges_Menu.callKeyPress(eventKeyCode, gameActionCode);
		}
			break;
		
		case Constnts.STATE_SHOP: {
			shopScreen.keyPressed(eventKeyCode, gameActionCode);
		}
			break;

		default: {
		}
		}
	}

	/**
	 * Passes a key release to the active screen.
	 * 
	 * @param eventKeyCode
	 *            : The platform specific code associated with the event.
	 * @param gameActionCode
	 *            : The game action code associated with the event.
	 * */
	public void gameKeyRelease(int eventKeyCode, int gameActionCode) {
		switch (gameState) {
		case Constnts.STATE_PLAY: {
			cracklesEngin.enginKeyRelease(eventKeyCode, gameActionCode);
		}
			break;

		default: {
		}
		}
	}

	/** Touch handling. **/

	/**
	 * Passes a pointer press to the active screen.
	 * 
	 * @param pointerX
	 *            : A pointer X.
	 * @param pointerY
	 *            : A pointer Y.
	 * @param ptrId
	 *            : A pointer ID.
	 **/
	@Override
	public void pointerPressed(int pointerX, int pointerY, int ptrId) {
		if (!isTouchDevice) {
			isTouchDevice = true;
		}
		// In portrait mode the point is rotated: x takes the old y and y becomes SCREEN_HEIGHT
		// minus the old x. With height 640, (100, 300) becomes (300, 540). Drag and release apply
		// the same change so one gesture keeps one coordinate system.
		if (com.garlevel.ultimateshooter.util.Util.isPortraitMode) {
			int swaper = pointerX;
			pointerX = pointerY;
			pointerY = swaper;
			pointerY = Constnts.SCREEN_HEIGHT - pointerY;
		}

		switch (gameState) {
		case Constnts.STATE_PLAY: {
			cracklesEngin.enginPointerPressed(pointerX, pointerY, ptrId);

		}
			break;
		case Constnts.STATE_MENU: {
			game_Menu.handlePointerPressed(pointerX, pointerY);
		}
			break;
		case Constnts.STATE_PLAY_CHALLANGE: {
			challenges_Menu.handlePointerPressed(pointerX, pointerY);
		}
			break;
		// Any touch on the splash screen opens the menu, while keys need the fire action.
		case Constnts.STATE_SPLASH: {
			setGameState(Constnts.STATE_MENU);

		}
			break;
	
		case Constnts.STATE_SHOP:
			shopScreen.pointerPressed(pointerX, pointerY);
			break;

		default: {

		}
		}
	}

	/**
	 * Passes a pointer drag to the active screen.
	 * 
	 * @param pointerX
	 *            : A pointer X.
	 * @param pointerY
	 *            : A pointer Y.
	 * @param ptrId
	 *            : A pointer ID.
	 **/
	@Override
	public void pointerDragged(int pointerX, int pointerY, int ptrId) {
		// Same portrait rotation as pointerPressed so the drag matches its press.
		if (com.garlevel.ultimateshooter.util.Util.isPortraitMode) {
			int swaper = pointerX;
			pointerX = pointerY;
			pointerY = swaper;
			pointerY = Constnts.SCREEN_HEIGHT - pointerY;
		}

		switch (gameState) {
		case Constnts.STATE_PLAY: {
			cracklesEngin.enginPointerDragged(pointerX, pointerY, ptrId);
		}
			break;
		case Constnts.STATE_PLAY_CHALLANGE: {
			challenges_Menu.pointerDragged(pointerX, pointerY);
		}
			break;
		
		case Constnts.STATE_SHOP:
			shopScreen.pointerDragged(pointerX, pointerY);
			break;

		default: {
		}
		}
	}

	/**
	 * Passes a pointer release to the active screen.
	 * 
	 * @param pointerX
	 *            : A pointer X.
	 * @param pointerY
	 *            : A pointer Y.
	 * @param ptrId
	 *            : A pointer ID.
	 **/
	@Override
	public void pointerReleased(int pointerX, int pointerY, int ptrId) {
		if (com.garlevel.ultimateshooter.util.Util.isPortraitMode) {
			int swaper = pointerX;
			pointerX = pointerY;
			pointerY = swaper;
			pointerY = Constnts.SCREEN_HEIGHT - pointerY;
		}

		// The main menu gets presses and releases here but no drags.
		switch (gameState) {
		case Constnts.STATE_PLAY: {
			cracklesEngin.enginPointerReleased(pointerX, pointerY, ptrId);

		}
			break;
		case Constnts.STATE_MENU: {
			game_Menu.handlePointerReleased(pointerX, pointerY);
		}
			break;
		case Constnts.STATE_PLAY_CHALLANGE: {
			challenges_Menu.pointerReleased(pointerX, pointerY);
		}
			break;
		
		case Constnts.STATE_SHOP:
			shopScreen.pointerReleased(pointerX, pointerY);
			break;

		default: {
		}
		}
	}

	/**
	 * Gets the hint box.
	 * 
	 * @return the hint box
	 */
	public static HintBox getHintBox() {
		return hintBox;
	}

	/**
	 * Sets the hint box.
	 * 
	 * @param aHintBox
	 *            the new hint box
	 */
	public static void setHintBox(HintBox aHintBox) {
		hintBox = aHintBox;
	}

	@Override
	public void update() {
	}

	public GameMenu getGame_Menu() {
		return game_Menu;
	}

	public void setGame_Menu(GameMenu game_Menu) {
		this.game_Menu = game_Menu;
	}

	public Bitmap getLogo_Image() {
		return logo_Image;
	}

	public void setLogo_Image(Bitmap logo_Bitmap) {
		this.logo_Image = logo_Bitmap;
	}

	@Override
	public void paint(Canvas canvas) {
		try {
			gameUpdate();
			gamePaint(canvas, new Paint());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public Bitmap getPortral_Img() {
		return portral_Img;
	}

	public void setPortral_Img(Bitmap portral_Img) {
		this.portral_Img = portral_Img;
	}

	public CracklesEngin getCracklesEngin() {
		return cracklesEngin;
	}

	public void setCracklesEngin(CracklesEngin cracklesEngin) {
		this.cracklesEngin = cracklesEngin;
	}

	public CustomCanvas getCustom_Obj() {
		return custom_Obj;
	}

	public void setCustom_Obj(CustomCanvas custom_Obj) {
		this.custom_Obj = custom_Obj;
	}

	public static int getDOWN_PERSET() {
		return DOWN_PERSET;
	}

	public static String getLoadingStrips() {
		return loadingStrips;
	}

	public static void setInstance(CracklesCanvas instance) {
		CracklesCanvas.instance = instance;
	}

	public static int getGamePrevState() {
		return gamePrevState;
	}

	public static void setGamePrevState(int gamePrevState) {
		CracklesCanvas.gamePrevState = gamePrevState;
	}

	public ShopScreen getShopScreen() {
		return shopScreen;
	}

	/**
	 * Steps 0 to 3 unload the menu and load game images and data, but only when the previous state
	 * was not STATE_PLAY; steps 4 and 5 reset the engine and its containers on every load. Steps 6
	 * to 9 only move the progress bar, whose maximum is 10, and step 10 starts play.
	 */
	private void loadInGame() throws Exception {
		ProgressBar pBar = ((ProgressBar) Util.findControl(loadInGame, 1));
		pBar.setMaxProgress(10);
		pBar.setCurrentProgress(loadingState);
		boolean flag = false;
		switch (loadingState) {
		case 0:
			BoostMessages.getInstane().init();
			if (gamePrevState != Constnts.STATE_PLAY) {
				// The menu is unloaded and the challenge selections cleared before game images
				// load in the following steps.
				game_Menu.unloadMenu();
				Constnts.CHALLENGES_SELECT.clear();
			}
			break;
		case 1:
			if (gamePrevState != Constnts.STATE_PLAY) {

				Constnts.SHOOT_IMG.loadImage();
				Constnts.SHOOT_BOX.loadImage();
				Constnts.SHOOT_BOX_SELECT.loadImage();
				Constnts.BG_IMG.loadImage();
				
				Constnts.INITIAL_HELP.loadImage();
				Constnts.INGAME_ARROW.loadImage();
				Constnts.REPLAY_ICON.loadImage();
				Constnts.HOME_ICON.loadImage();
				Constnts.NEXT_ICON.loadImage();
				Constnts.HIGHSCORE_ICON.loadImage();
				Constnts.INVEN_ICON.loadImage();
				Constnts.LVL_BOX_ICON.loadImage();
				Constnts.LVL_BOX_SELECT_ICON.loadImage();
			}
			break;
		case 2:
			
			if (gamePrevState != Constnts.STATE_PLAY) {
				Constnts.STRIP_IMG.loadImage();
				Constnts.HUD_BOX.loadImage();
				Constnts.HUD_HEART.loadImage();
				Constnts.HUD_HEART_FENT.loadImage();
				Constnts.HUD_SCORE.loadImage();
				Constnts.HUD_STAR.loadImage();
				Constnts.HUD_STRIP.loadImage();
				
			}
			
			break;
		case 3:
			if (gamePrevState != Constnts.STATE_PLAY) {
				cracklesEngin.loadGameGt();
				System.out.println("SEEEEEEEEEEEEE GT LOADING");
			}
			break;
		case 4:
			cracklesEngin.initEngin();
			break;
		case 5:
			cracklesEngin.loadContainers();
			break;
		
		case 10:
			setGameState(Constnts.STATE_PLAY);
			pBar.setCurrentProgress(0);
			flag = true;
			break;
		default:
			break;
		}
		// After the final step the flag stops the increment, so loadingState stays at the 0
		// setGameState gave it.
		if (!flag)
			loadingState++;
	}

	/**
	 * Steps 0 to 11 each pass their index to game_Menu.loadMenu, one per frame, filling the shared
	 * progress bar up to 12; at 12 the menu container is prepared for display and the menu state
	 * begins.
	 */
	private void loadMainMenu() throws Exception {

		ProgressBar pBar = ((ProgressBar) Util.findControl(loadInGame, 1));
		pBar.setMaxProgress(12);
		pBar.setCurrentProgress(loadingState);
		if (loadingState < 12) {
			game_Menu.loadMenu(loadingState);
			++loadingState;
		} else {

			Util.prepareDisplay(game_Menu.getContainer());
			setGameState(Constnts.STATE_MENU);
			pBar.setCurrentProgress(0);
			loadingState = 0;
		}

	}

	/**
	 * Step 0 needs nothing loaded before it, and later steps use what earlier steps built: the
	 * font from step 1 is measured in step 3, and the menus made in step 3 are loaded in steps 4
	 * to 10.
	 */
	private void loadLogoState() throws Exception {

		if (logoScreen != null) {
			ProgressBar pBar = ((ProgressBar) Util.findControl(logoScreen, 2));
			pBar.setMaxProgress(10);
			pBar.setCurrentProgress(loadingState);
		}
		boolean flag = false;
		switch (loadingState) {
		case 0:
			// The screen size is taken here, at the first update, and stored in Constnts before
			// any container is scaled to it.
			Constnts.SCREEN_WIDTH = getWidth();
			Constnts.SCREEN_HEIGHT = getHeight();
			Constnts.port();

			logo_Image = Resources.createImage("/apponLogo.png");

			// The logo is registered as image resource 0 before the logo container is parsed.
			ResourceManager.getInstance().setImageResource(0, this.logo_Image);
			byte[] fileByteData = GTantra.getFileByteData("/logoloading.menuex",
					CracklesMidlet.getInstance());

			logoScreen = Util.loadContainer(fileByteData,
					CracklesCanvas.MASTER_MENUCREATER_WIDTH,
					CracklesCanvas.MASTER_MENUCREATER_HEIGHT,
					Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT,
					isTouchDevice);

			break;
		case 1:
			// The font is built from its glyph data and a string listing its characters, then
			// registered as font resource 0 before the loading container is parsed.
			Constnts.MENU_GFONT = new GFont(GTantra.getFileByteData("/font12.GT", CracklesMidlet.getInstance()),
					"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%^&*()_+:-\\?,.~<>",true);
			ResourceManager.getInstance().setFontResource(0, Constnts.MENU_GFONT);
			byte[] fileByteDataLoading = GTantra.getFileByteData("/ingameloading.menuex",
					CracklesMidlet.getInstance());
			loadInGame = Util.loadContainer(fileByteDataLoading,
					CracklesCanvas.MASTER_MENUCREATER_WIDTH,
					CracklesCanvas.MASTER_MENUCREATER_HEIGHT,
					Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT,
					isTouchDevice);
			ProgressBar bar = (ProgressBar) Util.findControl(loadInGame, 1);

			bar.setCurrentProgress(0);

			break;
		case 2:
			Constnts.GFONT_BOOSTMESSAGES = new GFont(GTantra.getFileByteData("/massages_12.GT", CracklesMidlet.getInstance()),
					"ABCDEFGHIJKLMNOPQRSTUVWXYZ!.,", true);
			break;
		case 3:
			Constnts.PAUSE_0.loadImage();
			game_Menu = new GameMenu();
			challenges_Menu = new ChallengesMenu("", "", "");
			Constnts.LSK_HT = Constnts.MENU_GFONT
					.getStringHeight("Select");
			// Puts the soft key label at the bottom edge: height 640 and a string height of 20
			// give y 620.
			Constnts.LSK_Y = Constnts.SCREEN_HEIGHT - Constnts.LSK_HT;
			hintBox = new HintBox();
			break;
		case 4:
			
			// Steps 4 to 10 load menu parts 0 to 12 in small groups so that no single frame does
			// all the work.
			game_Menu.loadMenu(0);
			game_Menu.loadMenu(1);
			game_Menu.loadMenu(2);
			break;
		case 5:
			game_Menu.loadMenu(3);
			game_Menu.loadMenu(4);
			break;

		case 6:
			game_Menu.loadMenu(5);
			game_Menu.loadMenu(6);
			break;

		case 7:
			game_Menu.loadMenu(7);
			game_Menu.loadMenu(8);
			break;

		case 8:
			game_Menu.loadMenu(9);
			break;

		case 9:
			game_Menu.loadMenu(10);
			break;
		case 10:
			game_Menu.loadMenu(11);
			game_Menu.loadMenu(12);
			
			break;

		case 11:
			// Last step: frees the logo and its container, clears the resource registry, asks for
			// ad 0 and opens the splash; the flag keeps loadingState at 0.
			logo_Image = null;
			logoScreen.cleanup();
			ResourceManager.getInstance().clear();
			
			GameActivity.apponAds.loadAd(0);
			setGameState(Constnts.STATE_SPLASH);
			flag = true;
			break;
		
		default: {

		}
		}
		if (!flag)
			loadingState++;

	}
	
	/**
	 * Frame count for the splash prompt blink; it only advances while the splash is drawn.
	 */
	private int counter;

	/**
	 * Adds up each stored level's collected stars from RMS_VECT; an empty list returns 0.
	 */
	public int countStarsCollected() {
		int count = 0;
		if (!Constnts.RMS_VECT.isEmpty()) {
			for (int i = 0; i <= Constnts.RMS_VECT.size() - 1; i++) {
				ScoreStore score = (ScoreStore) Constnts.RMS_VECT.elementAt(i);
				count += score.getPerLevelStarsCollected();
			}
		} else {
			return count = 0;
		}
		return count;

	}

	/**
	 * Reads the stored counter and rate flag, keeping the current static values when a key is
	 * missing. The rate prompt shows once at least one exit was confirmed and neither Now nor
	 * Never was chosen; otherwise ad 1 is requested and the exit dialog shows. With a counter of 0
	 * the exit dialog appears, and after Yes stores 1 the next exit offers the rating.
	 */
	public void rateUsAndExit() 
	{
		if(GlobalStorage.getInstance().getValue("counter")!= null)
		{
			rateCounter = ((Integer) GlobalStorage.getInstance().getValue("counter")).intValue();
		}
		if(GlobalStorage.getInstance().getValue("rate")!= null)
		{
			rateNever = ((Boolean) GlobalStorage.getInstance().getValue("rate")).booleanValue();
		}
		if (rateCounter >=1  && !rateNever )
		{
				AlertDialog diaBox = makeRateUsDialogBox();
				diaBox.show();
		} 
		else 
		{
			GameActivity.apponAds.loadAd(1);
			AlertDialog exitAlertDialog = exitShowDialogBox();
			exitAlertDialog.show();
		}

	}

	/**
	 * Every button stores the rate flag and counter and then ends the app. Now opens the store
	 * page for this app's package name, and Now and Never set rateNever so the prompt does not
	 * return; Maybe leaves it false, so the prompt appears again at the next exit.
	 */
	public AlertDialog makeRateUsDialogBox() {
		return new AlertDialog.Builder(CracklesMidlet.getInstance())

		.setTitle("Rate us")
				.setMessage("Would you like to Rate us ?")
				.setPositiveButton("Now", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						CracklesMidlet.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
								+ GameActivity.getInstance().getApplicationContext().getPackageName())));
						rateNever = true;
						GlobalStorage.getInstance().addValue("rate",rateNever);
						GlobalStorage.getInstance().addValue("counter",rateCounter);
						CracklesMidlet.getInstance().destroyApp(true);
					}
				})
				.setNeutralButton("Maybe",new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,int whichButton) {
						GlobalStorage.getInstance().addValue("rate",rateNever);
						GlobalStorage.getInstance().addValue("counter",rateCounter);
						CracklesMidlet.getInstance().destroyApp(true);
					}
				})
				.setNegativeButton("Never",	new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,int whichButton) {
						rateNever = true;
						GlobalStorage.getInstance().addValue("rate",rateNever);
						GlobalStorage.getInstance().addValue("counter",rateCounter);
						CracklesMidlet.getInstance().destroyApp(true);
					}
				}).create();
	}
	
	/**
	 * Yes raises the counter before storing it, which turns on the rate prompt for later exits; No
	 * returns to the menu and calls showNotify to restart the music.
	 */
	public AlertDialog exitShowDialogBox() {
		return new AlertDialog.Builder(CracklesMidlet.getInstance())

		.setTitle("Exit")
				.setMessage("Do you want to exit ?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						rateCounter++;
						GlobalStorage.getInstance().addValue("rate",rateNever);
						GlobalStorage.getInstance().addValue("counter",rateCounter);
						CracklesMidlet.getInstance().destroyApp(true);
					}
				})
				.setNegativeButton("No",new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int whichButton) {
						setGameState(Constnts.STATE_MENU);
						showNotify();
					}
				}).create();
	}
}

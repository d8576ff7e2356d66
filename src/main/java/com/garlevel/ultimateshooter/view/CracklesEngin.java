/*
 * Runs the in-play part of the shooter. It loads the graphics sheets and menu containers, sets up
 * a level, then advances the game in updateEngin and draws it in paintEngin. Both switch on the
 * static ingameState, which only setIngameState changes after initEngin. A key, pointer or
 * multitouch press arms a shot and the release calls manageBulletToVector, which appends a
 * MultipleBullets group to multiBulletVector. Enemy fire and falling power-ups sit in two more
 * vectors that CharacterC and Movement receive each frame. loadGameGt, loadContainers and
 * initEngin must all run before the first update or paint, because those dereference intialHelp,
 * characterC and the vectors without checks.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ads.Analytics;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.ultimateshooter.CracklesMidlet;
import com.garlevel.ultimateshooter.ui.BoostMessages;
import com.garlevel.ultimateshooter.ui.InitialHelp;
import com.garlevel.ultimateshooter.ui.ItemRecivedNotification;
import com.garlevel.ultimateshooter.util.GameActivity;
import com.garlevel.ultimateshooter.util.SoundController;
import com.garlevel.ultimateshooter.util.SoundManager;

import java.util.Vector;

/**
 * MouseActionOnMultiTouch is handed this engine on every pointer event and calls back the
 * MouseMultiListener methods below: shootPointerPressed/Released for the shoot area and
 * charMovePointerPressed/Released/Dragged for steering. getCharacterC is also one of that
 * interface's methods.
 */
public class CracklesEngin implements MouseMultiListener {

	/**
	 * Source of per-level data: background image, waves per level, enemies and movement type per
	 * wave, and star totals. It is created once in the constructor and reused across levels unless
	 * setLevelGenert swaps it.
	 */
	private LevelGenerate levelGenert;
	/**
	 * Live MultipleBullets groups, one per shot. Each group holds a horizontal line of Bullet
	 * objects. A group is removed once its bullet line is empty; paint and update both walk it
	 * every frame.
	 */
	private Vector multiBulletVector;
	/**
	 * A vector of vectors: each inner Vector holds FallingPowerObject items. Dead items are
	 * removed from their inner vector, and an inner vector is removed once it is empty.
	 */
	private Vector fallingPowerVector;
	/**
	 * EnemyDropingFire entries. Null entries are tolerated and skipped; entries flagged for
	 * deletion are removed during update.
	 */
	private Vector firethrownVector;

	/**
	 * Points at the group most recently built by manageBulletToVector, including a missile group
	 * that found no target and was never added to multiBulletVector.
	 */
	private MultipleBullets bulletRef;

	private Bullet removedBulletRef;
	/**
	 * Wave movement type for the current wave, written together with
	 * Constnts.FOR_LEVEL_MOVING_TYPE in initWavePrev.
	 */
	private int movmentDecidingVaria;

	private Movement moveObj;
	private CharacterC characterC;
	/**
	 * Frame id given to each new bullet group. initBulletFrameId recomputes it just before every
	 * shot, from the hold animation, the state and the purchased gun.
	 */
	private int bulltId;

	/**
	 * Cleared to null by initlaserPower on every update frame in most playing states and by
	 * initEngin on a fresh start.
	 */
	public MultipleBullets laserPowerBulletRef;
	/**
	 * Group created by the last laser shot. Its first bullet's isLaserMovingCharacter and
	 * isLaserAvailable flags decide whether movement and fire input are accepted while the laser
	 * is out.
	 */
	private MultipleBullets laserGunBulletRef;

	/**
	 * Singleton reference set by the constructor. Static helpers and the menu callbacks reach the
	 * engine through it, so the most recently constructed engine wins.
	 */
	private static CracklesEngin enginInstance;

	private GTantra prevBulletGT;

	/**
	 * Charge animation shown on the ship while the shoot button is held. It is built in
	 * initBulletAnimanOrNOt and set to null by resetBulletAnim after a shot.
	 */
	private GAnim bulletHoldAnim;
	/**
	 * True when the current gun shows the hold animation. Its value is recomputed by
	 * initIsBulletPressAnim and passed to CharacterC.paintCharacter.
	 */
	private boolean isBulletPressAnimOrNOt;
	/**
	 * Arms a shot: a press sets it and the matching release fires if it is still set.
	 * manageBulletToVector clears it through resetBulletAnim, except after a missile that found
	 * targets.
	 */
	private boolean isShootIconPressed;
	/**
	 * Set once a missile group is launched. It stops pointer releases in the missile state from
	 * launching another missile, until resetBulletAnim clears it.
	 */
	private boolean isMissileGenerated;
	/**
	 * Pairs steering presses with their release and drag events, so CharacterC only receives a
	 * drag or release after it accepted the press.
	 */
	private boolean isCharMovePressed;

	private InitialHelp intialHelp;

	/**
	 * Current in-play state. It is static, so there is one per process, shared with code that
	 * calls the static accessors.
	 */
	private static int ingameState;

	/**
	 * Result board shown in INGAME_GAME_LEVEL_WIN_OR_LOSE; setIngameState initialises it on
	 * entering that state.
	 */
	private ScoreBox scoreBox;

	/**
	 * Four menu containers loaded from .menuex files in loadContainers: pause menu, win board,
	 * lost board and quick-play game-over board.
	 */
	private Container ingameMenu;
	private Container winScoreBoard;
	private Container lostScoreBoard;
	private Container quickPlayOver;

	/**
	 * State that was current before the last setIngameState call. The pause menu's resume button
	 * returns to it, and painting uses it to hide the ship after a game over.
	 */
	private static int previousIngameState;
	/**
	 * Last ship position written by the accelerometer handlers, compared with the current position
	 * to decide whether tilt may still move the ship.
	 */
	private int shipMotionX, shipMotionY;
	/**
	 * Frames counted since rapid fire began. updateEngin fires on multiples of
	 * RAPID_FIRE_FPS_CHECK_MOD until the count passes RAPID_FIRE_FPS_TIME.
	 */
	private int rapidFireCnt;

	public CracklesEngin() {
		// Registers the singleton before anything else, so static helpers such as initWavePrev can
		// use getEnginInstance once this constructor returns.
		enginInstance = this;
		levelGenert = new LevelGenerate();

	}

	public void loadGameGt() {
		// Each sheet is read from the app's bundled files and parsed with the second argument
		// true. The load order is free because no sheet refers to another here.
		Constnts.EFFECT_GT.Load(
				GTantra.getFileByteData("/effects.GT", CracklesMidlet.getInstance()), true);
		Constnts.ALL_BLAST_EFFECTS_1_GT.Load(GTantra.getFileByteData("/blast1.GT",
				CracklesMidlet.getInstance()), true);
		Constnts.ENEMY_GT.Load(GTantra.getFileByteData("/allcharactors.GT",
				CracklesMidlet.getInstance()), true);
		Constnts.SHIP_AND_POWER_GT.Load(GTantra.getFileByteData("/ship.GT",
				CracklesMidlet.getInstance()), true);
		Constnts.CHAR_MOVING_GT.Load(GTantra.getFileByteData("/move.GT",
				CracklesMidlet.getInstance()), true);
		Constnts.CLOUD_GT.Load(GTantra.getFileByteData("/cloud.GT",
				CracklesMidlet.getInstance()), true);

		// The win board reads this total to decide whether a next level exists, so it must be set
		// before any level can be won.
		Constnts.TOTAL_LEVELS_COUNT = levelGenert.getTotalLevelsCount();
		System.out.println("total levelssssssssssssssssssssssssssssssssssss========"
				+ Constnts.TOTAL_LEVELS_COUNT);
		System.out.println("total stars of gameeeeeeeeeeeeeeeeeeeeee==========="
				+ levelGenert.getStarsCountOfTotalLevels());

		// Resets the session high score. saveRMSData later sets it to the stored best of the level
		// just won.
		Constnts.HIGH_SCORE = 0;

		// Places the pause arrow flush with the bottom-right corner. For example, with a 360x640
		// screen and a 40x40 arrow, it goes at x = 320, y = 600; enginPointerPressed tests taps
		// against this rectangle.
		Constnts.INGAME_ARROW_WIDTH = Constnts.INGAME_ARROW.getWidth();
		Constnts.INGAME_ARROW_HEIGHT = Constnts.INGAME_ARROW.getHeight();
		Constnts.INGAME_ARROW_X = Constnts.SCREEN_WIDTH - Constnts.INGAME_ARROW_WIDTH;
		Constnts.INGAME_ARROW_Y = Constnts.SCREEN_HEIGHT - Constnts.INGAME_ARROW_HEIGHT;

	}

	public void initEngin() {
		// Assigned directly rather than through setIngameState, so previousIngameState, ads and
		// music are left as they were.
		ingameState = Constnts.INGAME_STATE_CHARACTER_MOVING;
		Constnts.updateWaveMovementSpeed();

		// Runs even when a quick play is continued, so level data always matches
		// CURRENT_CHALLENGES_LEVEL_COUNT.
		levelGenert.initLevelCurr(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT);
		// fresh start unless a quick play is being continued
		if (!(Constnts.IS_QUICK_PLAY && Constnts.IS_QUICK_PLAY_CONTINUE)) {
			Constnts.BG_IMG = levelGenert.getBgImg(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT);

			// A new ship for each fresh start. newPurchaseShipCount and newPurchaseGunsBulletCount
			// below call into characterC, so it must exist before them.
			characterC = new CharacterC();
			characterC.initCharacter();

			multiBulletVector = new Vector();
			firethrownVector = new Vector();
			fallingPowerVector = new Vector();

			// Default of three lives. It must come before newPurchaseShipCount, which overrides it
			// for ships one, three and four.
			Constnts.TOTAL_LIFES_PER_LEVEL = 3;

			Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT = 0;
			Constnts.LEVEL_SCORE = 0;

			// Clears the rapid-fire counters and both laser group references so no power-up state
			// carries over from the previous level.
			initRapidFire();
			initlaserPower();
			initlaserGun();

			scoreBox = new ScoreBox();
			bulletHoldAnim = null;
			isBulletPressAnimOrNOt = false;
			bulltId = Constnts.BULLET_SIMPLE_FRAME_ID;
			isShootIconPressed = false;
			isCharMovePressed = false;
			isMissileGenerated = false;
			// Fresh pointer-tracking vector, so touches still held from the previous screen are
			// not routed into the new level.
			MouseActionOnMultiTouch.mouseActForMultiTouchVect = new Vector();
		}
		// Without a purchased ship, the default frames 0 and 2 and a shield time of 200 are used.
		// Otherwise the purchased type sets lives, frames and timings.
		if (Constnts.NORMAL_GAME_PLAY_WITHOUT_SHIP_PURCHASE == 1) {

			Constnts.CHARACTER_FRAME_ID = 0;
			Constnts.CHARACTER_HIT_FRAME_ID = 2;
			Constnts.SHIELD_FPS_TIME = 200;

		} else {
			newPurchaseShipCount(Constnts.SHIP_TAKEN_TYPE);
		}

		if (Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE) {
			// PREV_MULTIPLE_BULLETS_COUNT keeps the gun's bullets per shot. The release handlers
			// copy it back into MULTIPLE_BULLETS_COUNT before each normal shot.
			Constnts.PREV_MULTIPLE_BULLETS_COUNT = Constnts.MULTIPLE_BULLETS_COUNT_SINGLE;
		} else {

			Constnts.PREV_MULTIPLE_BULLETS_COUNT = newPurchaseGunsBulletCount(Constnts.GUN_TAKEN_TYPE);

		}

		Constnts.MULTIPLE_BULLETS_COUNT = Constnts.PREV_MULTIPLE_BULLETS_COUNT;

		// Starts at wave 0 of the current level. It must run after initLevelCurr, because it reads
		// wave data from levelGenert.
		initWavePrev();

		// A new Movement for every call, including a continued quick play, built with the enemy
		// count that initWavePrev just computed.
		moveObj = new Movement();
		moveObj.initMovement(Constnts.CURRENT_ENEMY_COUNT_PER_WAVE, levelGenert);

	}

	private void initQuickPlay() {
		// The quick-play best is updated and saved only when beaten. For example, a score of 1200
		// against a best of 900 stores 1200 and calls saveAll; a score of 800 leaves it at 900.
		if (Constnts.LEVEL_SCORE > Constnts.QUICK_PLAY_HIGH_SCORE) {
			Constnts.QUICK_PLAY_HIGH_SCORE = Constnts.LEVEL_SCORE;
			CracklesMidlet.getInstance().saveAll();
		}
		// Controls 9 and 11 of the quick-play board show the run's score and the best.
		TextControl t = (TextControl) Util.findControl(quickPlayOver, 9);
		t.setText(Constnts.LEVEL_SCORE + "");
		t = (TextControl) Util.findControl(quickPlayOver, 11);
		t.setText(Constnts.QUICK_PLAY_HIGH_SCORE + "");
		// Realigns the board, because the new text can change the width of the two labels.
		Util.reallignContainer(quickPlayOver);
	}

	public void loadContainers() throws Exception {

		// The menu files refer to fonts and images by slot number, so every slot must be filled
		// before the Util.loadContainer calls that read them.
		ResourceManager.getInstance().setFontResource(0, Constnts.MENU_GFONT);

		// setting png box corners
		ResourceManager.getInstance().setImageResource(0, Constnts.CORNER_1.getImage());
		// Slots 0 to 3 hold corner images, 4 a star, 5 and 6 a box and its selected form, and 7 to
		// 11 icons, per the existing inline notes.
		ResourceManager.getInstance().setImageResource(1, Constnts.CORNER_2.getImage());
		ResourceManager.getInstance().setImageResource(2, Constnts.CORNER_8.getImage());
		ResourceManager.getInstance().setImageResource(3, Constnts.CORNER_9.getImage());
		ResourceManager.getInstance().setImageResource(4, Constnts.STAR.getImage());// star icon
		// setting png box background
		ResourceManager.getInstance().setImageResource(5, Constnts.BOX_3.getImage());
		ResourceManager.getInstance().setImageResource(6, Constnts.BOX_3_SELECT.getImage());
		ResourceManager.getInstance().setImageResource(7, Constnts.LVL_BOX_ICON.getImage());// level
																							// icon
		ResourceManager.getInstance().setImageResource(8, Constnts.REPLAY_ICON.getImage());// replay
																							// icon
		ResourceManager.getInstance().setImageResource(9, Constnts.LVL_BOX_SELECT_ICON.getImage());// level
																									// icon
		ResourceManager.getInstance().setImageResource(10, Constnts.HOME_ICON.getImage());// home
																							// icon
		ResourceManager.getInstance().setImageResource(11, Constnts.NEXT_ICON.getImage());// next
																							// icon

		CornersPNGBox box = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0),
				ResourceManager.getInstance().getImageResource(1),
				ResourceManager.getInstance().getImageResource(2), -1,
				ResourceManager.getInstance().getImageResource(3));

		// The four-corner box is built from slots 0 to 3, with -1 passed in the fourth position,
		// and is registered as PNG box 0.
		ResourceManager.getInstance().setPNGBoxResource(0, box);

		// Each container is laid out for a 360x640 design and scaled to the real screen size. The
		// last argument passes whether the device is touch-driven.
		ingameMenu = Util.loadContainer(
				GTantra.getFileByteData("/ingamemenu.menuex", CracklesMidlet.getInstance()),
				360, 640,
				Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT, CracklesCanvas.isTouchDevice);

		winScoreBoard = Util.loadContainer(
				GTantra.getFileByteData("/scoreboard.menuex", CracklesMidlet.getInstance()),
				360, 640,
				Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT, CracklesCanvas.isTouchDevice);
		// slot 11 is reused for the next container's icon
		ResourceManager.getInstance().setImageResource(11, Constnts.INVEN_ICON
				.getImage());
		// Must come after the slot-11 change above, because this board is loaded while slot 11
		// holds the inventory icon.
		lostScoreBoard = Util.loadContainer(
				GTantra.getFileByteData("/youlost.menuex", CracklesMidlet.getInstance()),
				360, 640,
				Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT, CracklesCanvas.isTouchDevice);
		ResourceManager.getInstance().setImageResource(11,
				Constnts.HIGHSCORE_ICON.getImage());
		quickPlayOver = Util
				.loadContainer(GTantra.getFileByteData("/quickplayover.menuex",
						CracklesMidlet.getInstance()), 360,
						640, Constnts.SCREEN_WIDTH,
						Constnts.SCREEN_HEIGHT, CracklesCanvas.isTouchDevice);

		// The help overlay is created here. paintEngin, updateEngin and the input handlers
		// dereference intialHelp, so none of them may run before this method.
		intialHelp = new InitialHelp();
		intialHelp.load();

		// Starts toggle 14 in line with the current sound setting and toggle 15 with
		// IS_MOTION_STARTED, so the pause menu opens showing the real settings.
		ToggleIconControl t = (ToggleIconControl) Util.findControl(ingameMenu,
				14);
		t.setToggleSelected(!SoundManager.getInstance().isSoundOff());
		((ToggleIconControl) Util.findControl(ingameMenu, 15)).setToggleSelected(Constnts.IS_MOTION_STARTED);

		ingameMenu.setEventManager(new EventManager() {

			@Override
			public void event(Event event) {

				// Event id 4 comes from controls 11 to 13 and event id 2 from toggles 14 and 15.
				// Any other event id or control id is ignored.
				if (event.getEventId() == 4) {
					switch (event.getSource().getId()) {

					case 11: {
						// Restarts background music only when sound is on and it is not already
						// playing, so resuming does not start a second copy.
						if (!SoundManager.getInstance().isSoundOff()
								&& !SoundManager.getInstance().isPlaying(SoundManager.SOUND_BGMUSIC)) {
							SoundManager.getInstance().playSound(SoundManager.SOUND_BGMUSIC, true);
						}

						// The previous state is read before setIngameState overwrites it with the
						// pause state. For example, pausing from SHOOT and resuming returns to
						// SHOOT.
						setIngameState(getPreviousIngameState());
					}
						break;
					case 12: {
						// In challenge mode a retry is reported with a 1-based level number, so
						// level index 4 is sent as 5, before the level reloads; quick play
						// restarts the quick-play flow instead.
						if (!Constnts.IS_QUICK_PLAY) {
							Analytics.retry(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT + 1);
							CracklesCanvas.setGameState(Constnts.STATE_LOAD_GAME);
						} else {
							CracklesCanvas.setGameState(Constnts.STATE_QUICK_PLAY);
						}
					}
						break;
					case 13: {
						CracklesCanvas.setGameState(Constnts.STATE_LOAD_MENU);
					}
						break;
					}
				} else if (event.getEventId() == 2) {
					// With the toggle now selected, setSoundOff(false) turns sound on; with it
					// cleared, soundSwitchToggle flips the sound setting.
					if (event.getSource().getId() == 14) {
						ToggleIconControl t = (ToggleIconControl) Util.findControl(ingameMenu,
								14);

						if (t.isToggleSelected()) {
							SoundManager.getInstance().setSoundOff(!t.isToggleSelected());

						} else {
							SoundManager.getInstance().soundSwitchToggle();
						}
					} else if (event.getSource().getId() == 15) {
						// Flips between tilt and touch steering. When tilt is turned off, the ship
						// is moved back to its touch-steering position.
						Constnts.IS_MOTION_STARTED = !Constnts.IS_MOTION_STARTED;
						if (!Constnts.IS_MOTION_STARTED) {
							characterC.setCharAndCharAnimXYForTouchOptionSelected();
						}
					}
				}

			}
		});

		winScoreBoard.setEventManager(new EventManager() {

			@Override
			public void event(Event event) {

				// Only event id 0 is handled. Control 13 goes to the next level, 14 to the main
				// menu and 16 replays the level.
				if (event.getEventId() == 0) {
					if (event.getSource().getId() == 13) {
						// A next level exists only below the last index. For example, with 10
						// levels, index 8 advances since 8 < 9, while at index 9 the tap does
						// nothing.
						if (Constnts.CURRENT_CHALLENGES_LEVEL_COUNT < Constnts.TOTAL_LEVELS_COUNT - 1) {
							// Stars are reset before the level changes, and both the challenge and
							// quick-play counters take the index returned by setLevel.
							CracklesEngin.getEnginInstance().getCharacterC()
									.setStarsCollectedPerLevel(0);
							Constnts.CURRENT_CHALLENGES_LEVEL_COUNT = Constnts.CURRENT_QUICK_PLAY_LEVEL_COUNT = CracklesEngin
									.getEnginInstance().getLevelGenert().setLevel(
											Constnts.CURRENT_CHALLENGES_LEVEL_COUNT);

							CracklesCanvas.setGameState(Constnts.STATE_LOAD_GAME);
						}

					} else if (event.getSource().getId() == 14) {
						CracklesCanvas.setGameState(Constnts.STATE_LOAD_MENU);
					} else if (event.getSource().getId() == 16) {
						Analytics.retry(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT + 1);
						CracklesCanvas.setGameState(Constnts.STATE_LOAD_GAME);
					}

				}
			}
		});

		lostScoreBoard.setEventManager(new EventManager() {

			@Override
			public void event(Event event) {

				// Control 13 replays the same level and also copies the index into the quick-play
				// counter, 14 returns to the menu, and 17 opens the shop.
				if (event.getEventId() == 0) {
					if (event.getSource().getId() == 13) {
						Constnts.CURRENT_QUICK_PLAY_LEVEL_COUNT = Constnts.CURRENT_CHALLENGES_LEVEL_COUNT;
						CracklesCanvas.setGameState(Constnts.STATE_LOAD_GAME);
					} else if (event.getSource().getId() == 14) {

						CracklesCanvas.setGameState(Constnts.STATE_LOAD_MENU);

					}

					else if (event.getSource().getId() == 17) {
						// Shop events must be wired before STATE_SHOP is entered, so this call
						// precedes the state change.
						setEventsForShop();
						CracklesCanvas.setGameState(Constnts.STATE_SHOP);
					}
				}
			}
		});
		// The item notification is loaded before any frame can paint or update it.
		ItemRecivedNotification.getInstance().load();
		quickPlayOver.setEventManager(new EventManager() {

			@Override
			public void event(Event event) {

				// On the quick-play board, control 13 starts a new quick play and control 14
				// returns to the menu.
				if (event.getEventId() == 0) {
					if (event.getSource().getId() == 13) {
						CracklesCanvas.setGameState(Constnts.STATE_QUICK_PLAY);
					} else if (event.getSource().getId() == 14) {

						CracklesCanvas.setGameState(Constnts.STATE_LOAD_MENU);

					}

				}
			}
		});
	}

	public void setEventsForShop() {
		// Delegates to the shop screen held by the canvas singleton, which wires events for every
		// shop menu it created.
		CracklesCanvas.getInstance().getShopScreen().setEventsForAllShopMenuCreated();
	}

	public void loadShopImgsInLooseIngame() {
	}

	public void unloadShopImgsInLooseIngame() {
	}

	public static void initWavePrev() {

		// Set to -1 before the first wave; Movement presumably counts up from it, so resetting it
		// here restarts enemy generation.
		Constnts.ENEMY_COUNT_FOR_ENEMY_GENERATION = -1;
		Constnts.CURRENT_CHALLENGES_LEVEL_COUNT = Constnts.CURRENT_CHALLENGES_LEVEL_COUNT;
		Constnts.CURRENT_WAVE_COUNT_PER_LEVEL = 0;
		// Always starts at wave 0, so a restarted level begins from its first wave.
		Constnts.CURRENT_ENEMY_COUNT_PER_WAVE = getEnginInstance().getLevelGenert()
				.getEnemyCountPerWave(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT,
						Constnts.CURRENT_WAVE_COUNT_PER_LEVEL);
		// Total waves for the level, read together with the first wave's enemy count so both
		// describe the same level index.
		Constnts.TOTAL_WAVES_OF_LEVEL = getEnginInstance().getLevelGenert().getTotWavesCountOfCurrentLevel(
				Constnts.CURRENT_CHALLENGES_LEVEL_COUNT);
		Constnts.IS_LEVEL_INCREASED = false;
		// The instance field and the Constnts copy get the same value. This static method reaches
		// the instance field through enginInstance, so the constructor must have run.
		enginInstance.movmentDecidingVaria = Constnts.FOR_LEVEL_MOVING_TYPE = getEnginInstance()
				.getLevelGenert().getWaveMovement(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT,
						Constnts.CURRENT_WAVE_COUNT_PER_LEVEL);
		System.out.println("see the movment type%%%%%%%%%%" + Constnts.FOR_LEVEL_MOVING_TYPE
				+ "========wave enemy count====" + Constnts.CURRENT_ENEMY_COUNT_PER_WAVE);
		// Resets the count of enemy shots for the new wave.
		Constnts.ENEMY_FIRED_COUNT_FOR_WAVE = 0;
	}

	public int newPurchaseGunsBulletCount(int gunType) {
		// An unknown gun type falls through every case and returns 0 without marking the ship's
		// gun icon.
		int bulletsCount = 0;
		switch (gunType) {
		case Constnts.TWO_BULLET_GUN: {
			// Two-bullet and three-bullet guns fire DOUBLE and TRIPLE counts. Laser and big-blast
			// guns fire a single bullet; the laser also sets IS_LASER_TAKEN.
			bulletsCount = Constnts.MULTIPLE_BULLETS_COUNT_DOUBLE;
			characterC.iconOnShipGun();
		}
			break;
		case Constnts.LASER_BULLET_GUN: {
			bulletsCount = Constnts.MULTIPLE_BULLETS_COUNT_SINGLE;
			Constnts.IS_LASER_TAKEN = true;
			characterC.iconOnShipGun();
		}
			break;
		case Constnts.BIG_BLAST_BULLET_GUN: {
			bulletsCount = Constnts.MULTIPLE_BULLETS_COUNT_SINGLE;
			characterC.iconOnShipGun();
		}
			break;
		case Constnts.THREE_BULLET_GUN: {
			bulletsCount = Constnts.MULTIPLE_BULLETS_COUNT_TRIPLE;
			characterC.iconOnShipGun();
		}
			break;

		}
		return bulletsCount;
	}

	public void newPurchaseShipCount(int shipType) {
		// An unknown ship type changes nothing, so the lives, frames and shield time set
		// beforehand stay in force.
		switch (shipType) {
		case Constnts.SHIP_ONE: {

			// Ships one and three set only lives and frames and switch the shield state off,
			// keeping whatever SHIELD_FPS_TIME was already set.
			Constnts.TOTAL_LIFES_PER_LEVEL = 4;

			Constnts.CHARACTER_FRAME_ID = 3;
			Constnts.CHARACTER_HIT_FRAME_ID = 5;
			characterC.setIsShieldStateStarted(false);

		}
			break;
		case Constnts.SHIP_TWO: {

			Constnts.TOTAL_LIFES_PER_LEVEL = 3;
			// Ships two and four shorten the shield time to 100 and take their own
			// SHIP_GENERATION_TIME_FPS value.
			Constnts.SHIELD_FPS_TIME = 100;
			Constnts.SHIP_GENERATION_TIME_FPS = Constnts.SHIP_GENERATION_TIME_SECOND_SHIP;

			Constnts.CHARACTER_FRAME_ID = 6;
			Constnts.CHARACTER_HIT_FRAME_ID = 8;
		}
			break;
		case Constnts.SHIP_THREE: {

			Constnts.TOTAL_LIFES_PER_LEVEL = 5;

			Constnts.CHARACTER_FRAME_ID = 9;
			Constnts.CHARACTER_HIT_FRAME_ID = 11;
			characterC.setIsShieldStateStarted(false);

		}
			break;
		case Constnts.SHIP_FOUR: {
			Constnts.SHIELD_FPS_TIME = 100;
			Constnts.SHIP_GENERATION_TIME_FPS = Constnts.SHIP_GENERATION_TIME_FOURTH_SHIP;
			Constnts.TOTAL_LIFES_PER_LEVEL = 5;

			Constnts.CHARACTER_FRAME_ID = 12;
			Constnts.CHARACTER_HIT_FRAME_ID = 14;
		}
			break;

		}
	}

	public void initBulletAnimanOrNOt() {
		// The flag is recomputed first, because the choice of animation depends on it.
		initIsBulletPressAnim();
		// A purchased big-blast gun and the default gun get their own hold animations. Every other
		// case, including any power-up state that clears the flag, leaves no animation.
		if ((Constnts.GUN_TAKEN_TYPE == Constnts.BIG_BLAST_BULLET_GUN)
				&& !Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE && isBulletPressAnimOrNOt) {
			bulletHoldAnim = new GAnim(Constnts.SHIP_AND_POWER_GT, Constnts.BIG_BLAST_BULLET_GUN_ANIM);
		} else if (Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE && isBulletPressAnimOrNOt) {// simple
																								// bullet
			bulletHoldAnim = new GAnim(Constnts.SHIP_AND_POWER_GT, Constnts.SIMPLE_BULLET_GUN_ANIM);
		} else {
			bulletHoldAnim = null;
		}

	}

	public void initIsBulletPressAnim() {
		// Rapid fire and missile states never show the hold animation.
		if (ingameState == Constnts.INGAME_STATE_RAPID_FIRE) {
			isBulletPressAnimOrNOt = false;
		}

		else if (ingameState == Constnts.INGAME_STATE_MISSILE_TAKEN) {
			isBulletPressAnimOrNOt = false;
		} else if (!(ingameState == Constnts.INGAME_STATE_LASER_TAKEN_BY_POWER)
				&& !((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN) && !Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE)) {

			// For example, a purchased big-blast gun gives true, a purchased two- or three-bullet
			// gun gives false, and the default gun gives true.
			if ((Constnts.GUN_TAKEN_TYPE == Constnts.BIG_BLAST_BULLET_GUN)
					&& !Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE) {
				isBulletPressAnimOrNOt = true;
			} else if (((Constnts.GUN_TAKEN_TYPE == Constnts.TWO_BULLET_GUN) || (Constnts.GUN_TAKEN_TYPE == Constnts.THREE_BULLET_GUN))
					&& !Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE) {
				// A purchased gun type that matches none of these branches leaves the flag at its
				// previous value.
				isBulletPressAnimOrNOt = false;
			}

			else if (Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE) {
				isBulletPressAnimOrNOt = true;
			}
		} else {
			isBulletPressAnimOrNOt = false;
		}
	}

	public void initBulletFrameId() {
		initIsBulletPressAnim();
		// While animating, the bullet takes the hold animation's current frame, so the released
		// shot matches what was on screen at that moment.
		if (isBulletPressAnimOrNOt) {
			if ((Constnts.GUN_TAKEN_TYPE == Constnts.BIG_BLAST_BULLET_GUN)
					&& !Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE && bulletHoldAnim != null) {
				bulltId = bulletHoldAnim.getCurrentFrame();
			} else if (Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE && bulletHoldAnim != null) {
				bulltId = bulletHoldAnim.getCurrentFrame();
			}
		} else {
			// Without the animation, rapid fire uses the simple bullet frame, and purchased two-
			// or three-bullet guns also use it.
			if (ingameState == Constnts.INGAME_STATE_RAPID_FIRE) {
				bulltId = Constnts.BULLET_SIMPLE_FRAME_ID;
			} else if (!(ingameState == Constnts.INGAME_STATE_LASER_TAKEN_BY_POWER)
					&& !((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN) && !Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE)) {
				if (((Constnts.GUN_TAKEN_TYPE == Constnts.TWO_BULLET_GUN) || (Constnts.GUN_TAKEN_TYPE == Constnts.THREE_BULLET_GUN))
						&& !Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE) {
					bulltId = Constnts.BULLET_SIMPLE_FRAME_ID;
				}
			} else {
				// The laser power-up state or a purchased laser gun uses the laser frame. Any
				// other case keeps the previous bulltId.
				bulltId = Constnts.LASER_GUN_FRAME_ID;
			}
		}
	}

	public void resetBulletAnim() {
		// Called after each shot is built. Clearing isShootIconPressed here makes the next release
		// do nothing until a new press arms a shot.
		bulletHoldAnim = null;
		isShootIconPressed = false;
		isMissileGenerated = false;
	}

	public void initRapidFire() {
		// Called on every update frame outside rapid fire, so rapid fire always starts counting
		// from zero.
		rapidFireCnt = 0;
		Constnts.RAPID_FIRE_MULTI_BULLET_COUNT = 0;
		Constnts.RAPID_FIRE_MULTI_BULLET_FOR_REMOVING = 0;
		Constnts.IS_RAPID_FIRE_MULTI_BULLET_REMOVED = false;
	}

	public void setPreviousBulletAndGT() {
		// Restores IS_LASER_TAKEN from the purchased gun. Rapid fire and laser power-up call it
		// just before returning to SHOOT.
		if (Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN) {
			Constnts.IS_LASER_TAKEN = true;
		} else {
			Constnts.IS_LASER_TAKEN = false;
		}
	}

	public void initlaserPower() {
		laserPowerBulletRef = null;
	}

	public void initlaserGun() {
		laserGunBulletRef = null;

	}

	public void paintEngin(Canvas g, Paint paintObject) {
		// The background is drawn first at the origin, so every later call draws over it.
		GraphicsUtil.drawBitmap(g, Constnts.BG_IMG.getImage(), 0, 0, 0);

		// The score HUD is hidden while the result board is up; quick play has its own HUD without
		// stars.
		if (getIngameState() != Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE) {
			if (!Constnts.IS_QUICK_PLAY) {
				paintLifesStarsScore(g, paintObject);
			} else {
				paintQuickPlayLifesScore(g, paintObject);
			}

		}

		// in these states the strip is drawn beneath the game objects
		if (getIngameState() == Constnts.INGAME_PAUSE || getIngameState() == Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE
				|| getIngameState() == Constnts.INGAME_STATE_HELP_SHOWING
				|| getIngameState() == Constnts.INGAME_QUICK_PLAY_OVER) {
			paintStrip(g, paintObject);
		}
		// While paused, the shoot icon is drawn before the game objects and menu, so the menu
		// covers it; it is left out while help is showing.
		if (getIngameState() == Constnts.INGAME_PAUSE && !intialHelp.isIsShowingHelp()) {
			paintShootIcon(g, paintObject);
		}

		// Draws the game objects for the current state; the pause menu and end boards are drawn
		// inside it as well.
		updatePaintEngin(g, paintObject);
		// otherwise the strip and shoot icon are drawn over the game objects
		if (getIngameState() != Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE && getIngameState() != Constnts.INGAME_PAUSE
				&& getIngameState() != Constnts.INGAME_STATE_HELP_SHOWING
				&& getIngameState() != Constnts.INGAME_QUICK_PLAY_OVER) {
			paintStrip(g, paintObject);
			if (!intialHelp.isIsShowingHelp()) {
				paintShootIcon(g, paintObject);
			}

		}

		// The pause arrow is only drawn in states where tapping it can pause, matching the check
		// in enginPointerPressed.
		if (getIngameState() != Constnts.INGAME_PAUSE && getIngameState() != Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE
				&& getIngameState() != Constnts.INGAME_GAME_OVER
				&& getIngameState() != Constnts.INGAME_GAME_LEVEL_WIN
				&& getIngameState() != Constnts.INGAME_STATE_HELP_SHOWING
				&& getIngameState() != Constnts.INGAME_QUICK_PLAY_OVER) {

			if (intialHelp == null) {
				GraphicsUtil.drawBitmap(g, Constnts.INGAME_ARROW.getImage(), Constnts.INGAME_ARROW_X,
						Constnts.INGAME_ARROW_Y, 5);

			} else if (intialHelp != null && !intialHelp.isIsShowingHelp()) {
				GraphicsUtil.drawBitmap(g, Constnts.INGAME_ARROW.getImage(), Constnts.INGAME_ARROW_X,
						Constnts.INGAME_ARROW_Y, 5);

			}
		}

		// Overlays come last so they sit on top: the item notification, boost messages, then the
		// help overlay until it reports isOver.
		ItemRecivedNotification.getInstance().paint(g, paintObject);
		BoostMessages.getInstane().paint(g, paintObject);
		if (!intialHelp.isOver()) {
			intialHelp.paint(g, paintObject);
		}
	}

	public void paintStrip(Canvas g, Paint paintObject) {
		int _x = 0;
		int cnt;
		// Ceiling division gives enough tiles to span the width. For example, a 360-pixel screen
		// and a 100-pixel strip give 360 % 100 = 60, so cnt = 4 and tiles are drawn at x = 0, 100,
		// 200 and 300.
		if (Constnts.SCREEN_WIDTH % Constnts.STRIP_IMG.getWidth() == 0) {
			cnt = Constnts.SCREEN_WIDTH / Constnts.STRIP_IMG.getWidth();
		} else {
			cnt = Constnts.SCREEN_WIDTH / Constnts.STRIP_IMG.getWidth() + 1;
		}

		for (int i = 0; i <= cnt - 1; i++) {
			// The tile's bottom edge rests on the vertical centre line of the screen.
			GraphicsUtil.drawBitmap(g, Constnts.STRIP_IMG.getImage(), _x,
					(Constnts.SCREEN_HEIGHT >> 1) - Constnts.STRIP_IMG.getHeight(),
					0);
			_x += Constnts.STRIP_IMG.getWidth();
		}
	}

	public void paintShootIcon(Canvas g, Paint paintObject) {
		paintShootBox(g, paintObject);
		// The image is centred inside the shoot box, whose top-left is at the right edge and the
		// centre line. With a 360x640 screen, an 80x80 box and a 40x40 image, the box is at (280,
		// 320) and the image at (300, 340).
		GraphicsUtil.drawBitmap(g, Constnts.SHOOT_IMG.getImage(), Constnts.SCREEN_WIDTH
				- Constnts.SHOOT_BOX.getWidth()
				+ ((Constnts.SHOOT_BOX.getWidth() - Constnts.SHOOT_IMG.getWidth()) >> 1),
				(Constnts.SCREEN_HEIGHT >> 1)
						+ ((Constnts.SHOOT_BOX.getHeight() - Constnts.SHOOT_IMG.getHeight()) >> 1),
				0);
	}

	public void paintShootBox(Canvas g, Paint paintObject) {
		// The pressed box is placed with the unpressed box's width, so both images share one left
		// edge.
		if (!isShootIconPressed) {
			GraphicsUtil.drawBitmap(g, Constnts.SHOOT_BOX.getImage(), Constnts.SCREEN_WIDTH
					- Constnts.SHOOT_BOX.getWidth(), (Constnts.SCREEN_HEIGHT >> 1), 0);
		} else {
			GraphicsUtil.drawBitmap(g, Constnts.SHOOT_BOX_SELECT.getImage(), Constnts.SCREEN_WIDTH
					- Constnts.SHOOT_BOX.getWidth(), (Constnts.SCREEN_HEIGHT >> 1), 0);
		}
	}

	public void paintLifesStarsScore(Canvas g, Paint paintObject) {
		int _x = 0;
		// The loop runs cnt + 1 times to cover any leftover width. For example, 360 / 100 = 3
		// gives four tiles, covering 400 pixels.
		int cnt = (Constnts.SCREEN_WIDTH / Constnts.HUD_STRIP.getWidth());
		for (int i = 0; i <= cnt; i++) {
			GraphicsUtil.drawBitmap(g, Constnts.HUD_STRIP.getImage(), _x, 0, 0);
			_x += Constnts.HUD_STRIP.getWidth();
		}
		GraphicsUtil.drawBitmap(g, Constnts.HUD_BOX.getImage(), 0, 0, 0);
		GraphicsUtil.drawBitmap(g, Constnts.HUD_SCORE.getImage(), Constnts.SCORE_PADDING,
				(Constnts.HUD_BOX.getHeight() - Constnts.HUD_SCORE.getHeight()) >> 1,
				0);

		// The score text is centred in the part of the left box that follows the score icon. With
		// a 120-wide box, a 30-wide icon, padding 5 and 40-wide text, scoreX = 30 + 5 + 25 = 60.
		int scoreX = Constnts.HUD_SCORE.getWidth()
				+ Constnts.SCORE_PADDING
				+ ((Constnts.HUD_BOX.getWidth() - Constnts.HUD_SCORE.getWidth() - Constnts.MENU_GFONT
						.getStringWidth(Constnts.LEVEL_SCORE + "")) >> 1);
		Constnts.MENU_GFONT.drawString(g, Constnts.LEVEL_SCORE + "", scoreX, (Constnts.HUD_BOX
				.getHeight() - Constnts.MENU_GFONT.getStringHeight(Constnts.LEVEL_SCORE + "")) >> 1,
				0, paintObject);

		// The stars box sits flush with the right edge. Its star icon and its "collected\total"
		// text are centred as one block inside it.
		int starsBoxX = Constnts.SCREEN_WIDTH - Constnts.HUD_BOX.getWidth();

		// For example, with a 360 screen and a 120 box, starsBoxX = 240; a 20-wide star plus
		// 60-wide text gives starsX = 240 + (120 - 80) / 2 = 260.
		int starsX = starsBoxX
				+ ((Constnts.HUD_BOX.getWidth() - (Constnts.HUD_STAR.getWidth() + Constnts.MENU_GFONT
						.getStringWidth(" " + characterC.getStarsCollectedPerLevel() + "\\"
								+ levelGenert
										.getStarsCountPerLevel(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT)))) >> 1);
		GraphicsUtil.drawBitmap(g, Constnts.HUD_BOX.getImage(), starsBoxX, 0, 0);
		GraphicsUtil.drawBitmap(g, Constnts.HUD_STAR.getImage(), starsX,
				(Constnts.HUD_BOX.getHeight() - Constnts.HUD_STAR.getHeight()) >> 1, 0);

		// drawPage is given the text's own width and height as its box, so the text is not
		// wrapped.
		Constnts.MENU_GFONT.drawPage(g, " " + characterC.getStarsCollectedPerLevel() + "\\"
				+ levelGenert.getStarsCountPerLevel(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT), starsX
				+ Constnts.HUD_STAR.getWidth(), (Constnts.HUD_BOX.getHeight() - Constnts.MENU_GFONT
				.getStringHeight(" " + characterC.getStarsCollectedPerLevel() + "\\"
						+ levelGenert.getStarsCountPerLevel(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT))) >> 1,
				Constnts.MENU_GFONT.getStringWidth(" " + characterC.getStarsCollectedPerLevel()
						+ "\\"
						+ levelGenert.getStarsCountPerLevel(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT)),
				Constnts.MENU_GFONT.getStringHeight(" " + characterC.getStarsCollectedPerLevel()
						+ "\\"
						+ levelGenert.getStarsCountPerLevel(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT)),
				0, paintObject);

		// Remaining lives are the level total minus deaths so far. For example, 3 - 1 = 2 shows "
		// X2".
		int totalLifes = Constnts.TOTAL_LIFES_PER_LEVEL - Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT;
		// The lives box is centred horizontally between the score box and the stars box.
		int lifeHudX = (Constnts.SCREEN_WIDTH - Constnts.HUD_BOX.getWidth()) >> 1;
		int lifeX = lifeHudX
				+ ((Constnts.HUD_BOX.getWidth() - (Constnts.HUD_HEART.getWidth() + Constnts.MENU_GFONT
						.getStringWidth(" X" + totalLifes))) >> 1);
		// At zero or fewer lives the whole lives box is left out, not just the number.
		if (totalLifes > 0) {
			GraphicsUtil.drawBitmap(g, Constnts.HUD_BOX.getImage(), lifeHudX, 0, 0);
			// While the ship is blinking, the faint heart replaces the normal one to signal the
			// hit.
			if (!characterC.isIsBlinking()) {
				GraphicsUtil.drawBitmap(g, Constnts.HUD_HEART.getImage(), lifeX,
						(Constnts.HUD_BOX.getHeight() - Constnts.HUD_HEART.getHeight()) >> 1,
						0);
			} else {
				GraphicsUtil.drawBitmap(g, Constnts.HUD_HEART_FENT.getImage(), lifeX,
						(Constnts.HUD_BOX.getHeight() - Constnts.HUD_HEART_FENT.getHeight()) >> 1,
						0);
			}

			Constnts.MENU_GFONT.drawPage(g, " X" + totalLifes, lifeX + Constnts.HUD_HEART.getWidth(),
					(Constnts.HUD_BOX.getHeight() - Constnts.MENU_GFONT.getStringHeight(" X"
							+ totalLifes)) >> 1, Constnts.MENU_GFONT.getStringWidth(" X"
							+ totalLifes), Constnts.MENU_GFONT.getStringHeight(" X" + totalLifes),
					0, paintObject);

		}

	}

	public void paintQuickPlayLifesScore(Canvas g, Paint paintObject) {
		int _x = 0;
		int cnt = (Constnts.SCREEN_WIDTH / Constnts.HUD_STRIP.getWidth());
		for (int i = 0; i <= cnt; i++) {
			GraphicsUtil.drawBitmap(g, Constnts.HUD_STRIP.getImage(), _x, 0, 0);
			_x += Constnts.HUD_STRIP.getWidth();
		}
		GraphicsUtil.drawBitmap(g, Constnts.HUD_BOX.getImage(), 0, 0, 0);
		GraphicsUtil.drawBitmap(g, Constnts.HUD_SCORE.getImage(), Constnts.SCORE_PADDING,
				(Constnts.HUD_BOX.getHeight() - Constnts.HUD_SCORE.getHeight()) >> 1,
				0);

		int scoreX = Constnts.HUD_SCORE.getWidth()
				+ Constnts.SCORE_PADDING
				+ ((Constnts.HUD_BOX.getWidth() - Constnts.HUD_SCORE.getWidth() - Constnts.MENU_GFONT
						.getStringWidth(Constnts.LEVEL_SCORE + "")) >> 1);
		Constnts.MENU_GFONT.drawString(g, Constnts.LEVEL_SCORE + "", scoreX, (Constnts.HUD_BOX
				.getHeight() - Constnts.MENU_GFONT.getStringHeight(Constnts.LEVEL_SCORE + "")) >> 1,
				0, paintObject);

		int totalLifes = Constnts.TOTAL_LIFES_PER_LEVEL - Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT;
		// In quick play there is no stars box, so the lives box takes the right-hand slot instead
		// of the centre.
		int lifeBoxX = Constnts.SCREEN_WIDTH - Constnts.HUD_BOX.getWidth();
		int lifeX = lifeBoxX
				+ ((Constnts.HUD_BOX.getWidth() - (Constnts.HUD_HEART.getWidth() + Constnts.MENU_GFONT
						.getStringWidth(" X" + totalLifes))) >> 1);
		if (totalLifes > 0) {
			GraphicsUtil.drawBitmap(g, Constnts.HUD_BOX.getImage(), lifeBoxX, 0, 0);
			if (!characterC.isIsBlinking()) {
				GraphicsUtil.drawBitmap(g, Constnts.HUD_HEART.getImage(), lifeX,
						(Constnts.HUD_BOX.getHeight() - Constnts.HUD_HEART.getHeight()) >> 1,
						0);
			} else {
				GraphicsUtil.drawBitmap(g, Constnts.HUD_HEART_FENT.getImage(), lifeX,
						(Constnts.HUD_BOX.getHeight() - Constnts.HUD_HEART_FENT.getHeight()) >> 1,
						0);
			}

			Constnts.MENU_GFONT.drawPage(g, " X" + totalLifes, lifeX + Constnts.HUD_HEART.getWidth(),
					(Constnts.HUD_BOX.getHeight() - Constnts.MENU_GFONT.getStringHeight(" X"
							+ totalLifes)) >> 1, Constnts.MENU_GFONT.getStringWidth(" X"
							+ totalLifes), Constnts.MENU_GFONT.getStringHeight(" X" + totalLifes),
					0, paintObject);

		}

	}

	public void updatePaintEngin(Canvas g, Paint paintObject) {
		// Each playing state draws the same layers in order: bullet groups, ship, enemies, enemy
		// fire, then falling power-ups. Pause, the result board and quick-play over add their
		// container on top.
		switch (ingameState) {
		case Constnts.INGAME_STATE_CHARACTER_MOVING: {

			if (!multiBulletVector.isEmpty()) {
				// Walks backwards, so the group at index 0 is painted last and ends up on top.
				for (int i = multiBulletVector.size() - 1; i >= 0; i--) {
					MultipleBullets bulletmulti = ((MultipleBullets) multiBulletVector.elementAt(i));
					bulletmulti.paintMultiBullets(g, paintObject);
				}
			}

			characterC.paintCharacter(g, bulletHoldAnim, isBulletPressAnimOrNOt, paintObject);

			moveObj.paintMovement(g, paintObject);

			if (!firethrownVector.isEmpty()) {
				for (int k = 0; k <= firethrownVector.size() - 1; k++) {
					EnemyDropingFire fire = (EnemyDropingFire) firethrownVector.elementAt(k);

					// Fire entries that are null or have no particle list yet are skipped instead
					// of painted.
					if (fire == null || fire.getFireParticleVect() == null)
						continue;

					fire.paintFireSimple(g, paintObject);
				}
			}
			if (!fallingPowerVector.isEmpty()) {
				for (int j = 0; j <= fallingPowerVector.size() - 1; j++) {
					Vector fallOneVect = (Vector) fallingPowerVector.elementAt(j);
					for (int k = 0; k <= fallOneVect.size() - 1; k++) {
						FallingPowerObject starsObj = (FallingPowerObject) fallOneVect.elementAt(k);
						// Only live power-ups are drawn. Dead ones stay until the next update
						// removes them.
						if (starsObj.isIsFallingPowerObjectAlive()) {
							starsObj.paintFallingPowerObject(g, paintObject);
						}
					}
				}
			}

		}
			break;

		case Constnts.INGAME_STATE_SHOOT: {
			if (!multiBulletVector.isEmpty()) {
				for (int i = multiBulletVector.size() - 1; i >= 0; i--) {
					MultipleBullets bulletmulti = ((MultipleBullets) multiBulletVector.elementAt(i));
					bulletmulti.paintMultiBullets(g, paintObject);
				}
			}

			characterC.paintCharacter(g, bulletHoldAnim, isBulletPressAnimOrNOt, paintObject);

			moveObj.paintMovement(g, paintObject);

			if (!firethrownVector.isEmpty()) {
				for (int k = 0; k <= firethrownVector.size() - 1; k++) {
					EnemyDropingFire fire = (EnemyDropingFire) firethrownVector.elementAt(k);

					if (fire == null || fire.getFireParticleVect() == null)
						continue;

					fire.paintFireSimple(g, paintObject);
				}
			}
			if (!fallingPowerVector.isEmpty()) {
				for (int j = 0; j <= fallingPowerVector.size() - 1; j++) {
					Vector fallOneVect = (Vector) fallingPowerVector.elementAt(j);
					for (int k = 0; k <= fallOneVect.size() - 1; k++) {
						FallingPowerObject starsObj = (FallingPowerObject) fallOneVect.elementAt(k);
						if (starsObj.isIsFallingPowerObjectAlive()) {
							starsObj.paintFallingPowerObject(g, paintObject);
						}
					}
				}
			}

		}
			break;
		case Constnts.INGAME_STATE_RAPID_FIRE: {
			if (!multiBulletVector.isEmpty()) {
				for (int i = multiBulletVector.size() - 1; i >= 0; i--) {
					MultipleBullets bulletmulti = ((MultipleBullets) multiBulletVector.elementAt(i));
					bulletmulti.paintMultiBullets(g, paintObject);
				}
			}

			characterC.paintCharacter(g, bulletHoldAnim, isBulletPressAnimOrNOt, paintObject);

			moveObj.paintMovement(g, paintObject);

			if (!firethrownVector.isEmpty()) {
				for (int k = 0; k <= firethrownVector.size() - 1; k++) {
					EnemyDropingFire fire = (EnemyDropingFire) firethrownVector.elementAt(k);

					if (fire == null || fire.getFireParticleVect() == null)
						continue;

					fire.paintFireSimple(g, paintObject);
				}
			}
			if (!fallingPowerVector.isEmpty()) {
				for (int j = 0; j <= fallingPowerVector.size() - 1; j++) {
					Vector fallOneVect = (Vector) fallingPowerVector.elementAt(j);
					for (int k = 0; k <= fallOneVect.size() - 1; k++) {
						FallingPowerObject starsObj = (FallingPowerObject) fallOneVect.elementAt(k);
						if (starsObj.isIsFallingPowerObjectAlive()) {
							starsObj.paintFallingPowerObject(g, paintObject);
						}
					}
				}
			}

		}
			break;
		case Constnts.INGAME_STATE_LASER_TAKEN_BY_POWER: {
			if (!multiBulletVector.isEmpty()) {
				for (int i = multiBulletVector.size() - 1; i >= 0; i--) {
					MultipleBullets bulletmulti = ((MultipleBullets) multiBulletVector.elementAt(i));
					bulletmulti.paintMultiBullets(g, paintObject);
				}
			}

			characterC.paintCharacter(g, bulletHoldAnim, isBulletPressAnimOrNOt, paintObject);

			moveObj.paintMovement(g, paintObject);

			if (!firethrownVector.isEmpty()) {
				for (int k = 0; k <= firethrownVector.size() - 1; k++) {
					EnemyDropingFire fire = (EnemyDropingFire) firethrownVector.elementAt(k);

					if (fire == null || fire.getFireParticleVect() == null)
						continue;

					fire.paintFireSimple(g, paintObject);
				}
			}
			if (!fallingPowerVector.isEmpty()) {
				for (int j = 0; j <= fallingPowerVector.size() - 1; j++) {
					Vector fallOneVect = (Vector) fallingPowerVector.elementAt(j);
					for (int k = 0; k <= fallOneVect.size() - 1; k++) {
						FallingPowerObject starsObj = (FallingPowerObject) fallOneVect.elementAt(k);
						if (starsObj.isIsFallingPowerObjectAlive()) {
							starsObj.paintFallingPowerObject(g, paintObject);
						}
					}
				}
			}

		}
			break;
		case Constnts.INGAME_STATE_MISSILE_TAKEN: {
			if (!multiBulletVector.isEmpty()) {
				for (int i = multiBulletVector.size() - 1; i >= 0; i--) {
					MultipleBullets bulletmulti = ((MultipleBullets) multiBulletVector.elementAt(i));
					bulletmulti.paintMultiBullets(g, paintObject);
				}
			}

			characterC.paintCharacter(g, bulletHoldAnim, isBulletPressAnimOrNOt, paintObject);

			moveObj.paintMovement(g, paintObject);

			if (!firethrownVector.isEmpty()) {
				for (int k = 0; k <= firethrownVector.size() - 1; k++) {
					EnemyDropingFire fire = (EnemyDropingFire) firethrownVector.elementAt(k);

					if (fire == null || fire.getFireParticleVect() == null)
						continue;

					fire.paintFireSimple(g, paintObject);
				}
			}
			if (!fallingPowerVector.isEmpty()) {
				for (int j = 0; j <= fallingPowerVector.size() - 1; j++) {
					Vector fallOneVect = (Vector) fallingPowerVector.elementAt(j);
					for (int k = 0; k <= fallOneVect.size() - 1; k++) {
						FallingPowerObject starsObj = (FallingPowerObject) fallOneVect.elementAt(k);
						if (starsObj.isIsFallingPowerObjectAlive()) {
							starsObj.paintFallingPowerObject(g, paintObject);
						}
					}
				}
			}

		}
			break;
		case Constnts.INGAME_PAUSE: {

			if (!multiBulletVector.isEmpty()) {
				for (int i = multiBulletVector.size() - 1; i >= 0; i--) {
					MultipleBullets bulletmulti = ((MultipleBullets) multiBulletVector.elementAt(i));
					bulletmulti.paintMultiBullets(g, paintObject);
				}
			}

			characterC.paintCharacter(g, bulletHoldAnim, isBulletPressAnimOrNOt, paintObject);

			moveObj.paintMovement(g, paintObject);

			if (!firethrownVector.isEmpty()) {
				for (int k = 0; k <= firethrownVector.size() - 1; k++) {
					EnemyDropingFire fire = (EnemyDropingFire) firethrownVector.elementAt(k);

					if (fire == null || fire.getFireParticleVect() == null)
						continue;

					fire.paintFireSimple(g, paintObject);
				}
			}
			if (!fallingPowerVector.isEmpty()) {
				for (int j = 0; j <= fallingPowerVector.size() - 1; j++) {
					Vector fallOneVect = (Vector) fallingPowerVector.elementAt(j);
					for (int k = 0; k <= fallOneVect.size() - 1; k++) {
						FallingPowerObject starsObj = (FallingPowerObject) fallOneVect.elementAt(k);
						if (starsObj.isIsFallingPowerObjectAlive()) {
							starsObj.paintFallingPowerObject(g, paintObject);
						}
					}
				}
			}

			// The pause menu is drawn after every game layer, so it covers the frozen scene.
			ingameMenu.paintUI(g, paintObject);

		}
			break;
		case Constnts.INGAME_STATE_HELP_SHOWING: {

			if (!multiBulletVector.isEmpty()) {
				for (int i = multiBulletVector.size() - 1; i >= 0; i--) {
					MultipleBullets bulletmulti = ((MultipleBullets) multiBulletVector.elementAt(i));
					bulletmulti.paintMultiBullets(g, paintObject);
				}
			}

			characterC.paintCharacter(g, bulletHoldAnim, isBulletPressAnimOrNOt, paintObject);

			moveObj.paintMovement(g, paintObject);

			if (!firethrownVector.isEmpty()) {
				for (int k = 0; k <= firethrownVector.size() - 1; k++) {
					EnemyDropingFire fire = (EnemyDropingFire) firethrownVector.elementAt(k);

					if (fire == null || fire.getFireParticleVect() == null)
						continue;

					fire.paintFireSimple(g, paintObject);
				}
			}
			if (!fallingPowerVector.isEmpty()) {
				for (int j = 0; j <= fallingPowerVector.size() - 1; j++) {
					Vector fallOneVect = (Vector) fallingPowerVector.elementAt(j);
					for (int k = 0; k <= fallOneVect.size() - 1; k++) {
						FallingPowerObject starsObj = (FallingPowerObject) fallOneVect.elementAt(k);
						if (starsObj.isIsFallingPowerObjectAlive()) {
							starsObj.paintFallingPowerObject(g, paintObject);
						}
					}
				}
			}

		}
			break;
		case Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE: {

			if (!multiBulletVector.isEmpty()) {
				for (int i = multiBulletVector.size() - 1; i >= 0; i--) {
					MultipleBullets bulletmulti = ((MultipleBullets) multiBulletVector.elementAt(i));
					bulletmulti.paintMultiBullets(g, paintObject);
				}
			}
			// After a game over the ship is not drawn under the lost board, since it has already
			// blown up.
			if (getPreviousIngameState() != Constnts.INGAME_GAME_OVER) {
				characterC.paintCharacter(g, bulletHoldAnim, isBulletPressAnimOrNOt, paintObject);
			}
			moveObj.paintMovement(g, paintObject);

			if (!firethrownVector.isEmpty()) {
				for (int k = 0; k <= firethrownVector.size() - 1; k++) {
					EnemyDropingFire fire = (EnemyDropingFire) firethrownVector.elementAt(k);

					if (fire == null || fire.getFireParticleVect() == null)
						continue;

					fire.paintFireSimple(g, paintObject);
				}
			}
			if (!fallingPowerVector.isEmpty()) {
				for (int j = 0; j <= fallingPowerVector.size() - 1; j++) {
					Vector fallOneVect = (Vector) fallingPowerVector.elementAt(j);
					for (int k = 0; k <= fallOneVect.size() - 1; k++) {
						FallingPowerObject starsObj = (FallingPowerObject) fallOneVect.elementAt(k);
						if (starsObj.isIsFallingPowerObjectAlive()) {
							starsObj.paintFallingPowerObject(g, paintObject);
						}
					}
				}
			}
			// The result board is drawn over the frozen scene.
			scoreBox.paintScore(g, paintObject);
		}
			break;
		case Constnts.INGAME_GAME_LEVEL_WIN: {

			if (!multiBulletVector.isEmpty()) {
				for (int i = multiBulletVector.size() - 1; i >= 0; i--) {
					MultipleBullets bulletmulti = ((MultipleBullets) multiBulletVector.elementAt(i));
					bulletmulti.paintMultiBullets(g, paintObject);
				}
			}

			characterC.paintCharacter(g, bulletHoldAnim, isBulletPressAnimOrNOt, paintObject);

			moveObj.paintMovement(g, paintObject);

			if (!firethrownVector.isEmpty()) {
				for (int k = 0; k <= firethrownVector.size() - 1; k++) {
					EnemyDropingFire fire = (EnemyDropingFire) firethrownVector.elementAt(k);

					if (fire == null || fire.getFireParticleVect() == null)
						continue;

					fire.paintFireSimple(g, paintObject);
				}
			}
			if (!fallingPowerVector.isEmpty()) {
				for (int j = 0; j <= fallingPowerVector.size() - 1; j++) {
					Vector fallOneVect = (Vector) fallingPowerVector.elementAt(j);
					for (int k = 0; k <= fallOneVect.size() - 1; k++) {
						FallingPowerObject starsObj = (FallingPowerObject) fallOneVect.elementAt(k);
						if (starsObj.isIsFallingPowerObjectAlive()) {
							starsObj.paintFallingPowerObject(g, paintObject);
						}
					}
				}
			}

		}
			break;
		case Constnts.INGAME_GAME_OVER: {
			if (!multiBulletVector.isEmpty()) {
				for (int i = multiBulletVector.size() - 1; i >= 0; i--) {
					MultipleBullets bulletmulti = ((MultipleBullets) multiBulletVector.elementAt(i));
					bulletmulti.paintMultiBullets(g, paintObject);
				}
			}

			characterC.paintCharacter(g, bulletHoldAnim, isBulletPressAnimOrNOt, paintObject);

			moveObj.paintMovement(g, paintObject);

			if (!firethrownVector.isEmpty()) {
				for (int k = 0; k <= firethrownVector.size() - 1; k++) {
					EnemyDropingFire fire = (EnemyDropingFire) firethrownVector.elementAt(k);

					if (fire == null || fire.getFireParticleVect() == null)
						continue;

					fire.paintFireSimple(g, paintObject);
				}
			}
			if (!fallingPowerVector.isEmpty()) {
				for (int j = 0; j <= fallingPowerVector.size() - 1; j++) {
					Vector fallOneVect = (Vector) fallingPowerVector.elementAt(j);
					for (int k = 0; k <= fallOneVect.size() - 1; k++) {
						FallingPowerObject starsObj = (FallingPowerObject) fallOneVect.elementAt(k);
						if (starsObj.isIsFallingPowerObjectAlive()) {
							starsObj.paintFallingPowerObject(g, paintObject);
						}
					}
				}
			}
		}
			break;
		case Constnts.INGAME_QUICK_PLAY_OVER: {
			if (!multiBulletVector.isEmpty()) {
				for (int i = multiBulletVector.size() - 1; i >= 0; i--) {
					MultipleBullets bulletmulti = ((MultipleBullets) multiBulletVector.elementAt(i));
					bulletmulti.paintMultiBullets(g, paintObject);
				}
			}

			// The ship is left out entirely under the quick-play game-over board.
			moveObj.paintMovement(g, paintObject);

			if (!firethrownVector.isEmpty()) {
				for (int k = 0; k <= firethrownVector.size() - 1; k++) {
					EnemyDropingFire fire = (EnemyDropingFire) firethrownVector.elementAt(k);

					if (fire == null || fire.getFireParticleVect() == null)
						continue;

					fire.paintFireSimple(g, paintObject);
				}
			}
			if (!fallingPowerVector.isEmpty()) {
				for (int j = 0; j <= fallingPowerVector.size() - 1; j++) {
					Vector fallOneVect = (Vector) fallingPowerVector.elementAt(j);
					for (int k = 0; k <= fallOneVect.size() - 1; k++) {
						FallingPowerObject starsObj = (FallingPowerObject) fallOneVect.elementAt(k);
						if (starsObj.isIsFallingPowerObjectAlive()) {
							starsObj.paintFallingPowerObject(g, paintObject);
						}
					}
				}
			}
			quickPlayOver.paintUI(g, paintObject);

		}
			break;

		}

	}

	public void updateEngin() {
		// Game logic stops while the help overlay runs or an item notification is being drawn.
		// States without a case here, such as pause, help showing and the end boards, do not
		// advance at all.
		if (intialHelp.isOver() && !ItemRecivedNotification.getInstance().isDrawingNotification()) {
			switch (ingameState) {
			case Constnts.INGAME_STATE_CHARACTER_MOVING: {
				// Non-rapid-fire states reset the rapid-fire counters and the power laser
				// reference on every frame, so neither survives once its state is left.
				initRapidFire();

				initlaserPower();

				if (!multiBulletVector.isEmpty()) {
					// Walking backwards lets removeElement drop an empty group without skipping
					// the next one.
					for (int i = multiBulletVector.size() - 1; i >= 0; i--) {
						MultipleBullets bulletMulti = ((MultipleBullets) multiBulletVector
								.elementAt(i));
						if (bulletMulti != null) {
							Vector bulletVect = bulletMulti.getMultiBulletAtHoriLineVect();
							if (!bulletVect.isEmpty()) {
								for (int m = 0; m <= bulletVect.size() - 1; m++) {
									Bullet buObj = (Bullet) bulletVect.elementAt(m);
									// A live bullet that has reached or crossed any screen edge is
									// marked dead. For example, a bullet at y = -3 dies. Bullets
									// already showing their screen-hit effect are left for that
									// effect to finish.
									if (!buObj.isIsScreenCollideEffShown() && buObj.isIsBulletAlive()) {
										if (buObj.getBulletX() <= 0
												|| buObj.getBulletX() >= Constnts.SCREEN_WIDTH
												|| buObj.getBulletY() <= 0
												|| buObj.getBulletY() >= Constnts.SCREEN_HEIGHT) {
											buObj.setIsAlive(false);
										}
									}
								}

								// Each group moves its bullets and is given the cloud list from
								// Movement.
								bulletMulti.updateMultiBullets(moveObj.getCloudVect());

							} else {

								// Both branches remove the empty group; the laser test does not
								// change the outcome.
								if ((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN)) {

									if (bulletMulti != null) {
										multiBulletVector.removeElement(bulletMulti);
									}

								} else {
									multiBulletVector.removeElement(bulletMulti);
								}
							}
						}

					}
				}

				// The ship receives the enemy list and every shared vector, then Movement
				// advances, so both see this frame's bullet set.
				characterC.updateCharacter(moveObj.getEnemyVector(), multiBulletVector, true,
						firethrownVector, fallingPowerVector);

				moveObj.updateMovement(multiBulletVector, levelGenert, firethrownVector,
						fallingPowerVector);

				if (!firethrownVector.isEmpty()) {
					for (int k = 0; k <= firethrownVector.size() - 1; k++) {
						EnemyDropingFire fire = (EnemyDropingFire) firethrownVector.elementAt(k);
						if (fire == null)
							continue;
						if (!fire.isIsRequiredToDelete()) {
							// Each live fire entry is advanced with the ship's current y.
							fire.updateFireSimple(characterC.getCharacterY());
						} else {
							// Removes a finished fire entry and steps k back, so the entry that
							// shifted into slot k is not skipped.
							firethrownVector.removeElementAt(k);
							k--;
						}
					}
				}
				if (!fallingPowerVector.isEmpty()) {
					for (int j = 0; j <= fallingPowerVector.size() - 1; j++) {
						Vector fallOneVect = (Vector) fallingPowerVector.elementAt(j);

						if (!fallOneVect.isEmpty()) {
							for (int k = 0; k <= fallOneVect.size() - 1; k++) {
								FallingPowerObject starsObj = (FallingPowerObject) fallOneVect
										.elementAt(k);
								if (starsObj.isIsFallingPowerObjectAlive()) {
									starsObj.updaterFallingPowerObject();
								} else {
									// Dead power-ups are removed from their inner vector, with k
									// stepped back for the same reason.
									fallOneVect.removeElement(starsObj);
									k--;
								}

							}
						} else {
							// An emptied inner vector is removed from the outer vector, with j
							// stepped back.
							fallingPowerVector.removeElementAt(j);
							j--;
						}
					}
				}
			}
				break;
			case Constnts.INGAME_STATE_SHOOT: {
				initRapidFire();

				initlaserPower();

				if (!multiBulletVector.isEmpty()) {
					for (int i = multiBulletVector.size() - 1; i >= 0; i--) {
						MultipleBullets bulletMulti = ((MultipleBullets) multiBulletVector
								.elementAt(i));
						if (bulletMulti != null) {
							Vector bulletVect = bulletMulti.getMultiBulletAtHoriLineVect();
							if (!bulletVect.isEmpty()) {
								for (int m = 0; m <= bulletVect.size() - 1; m++) {
									Bullet buObj = (Bullet) bulletVect.elementAt(m);
									if (!buObj.isIsScreenCollideEffShown() && buObj.isIsBulletAlive()) {
										if (buObj.getBulletX() <= 0
												|| buObj.getBulletX() >= Constnts.SCREEN_WIDTH
												|| buObj.getBulletY() <= 0
												|| buObj.getBulletY() >= Constnts.SCREEN_HEIGHT) {
											buObj.setIsAlive(false);
										}
									}
								}

								bulletMulti.updateMultiBullets(moveObj.getCloudVect());

							} else {

								if ((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN)) {

									if (bulletMulti != null) {
										multiBulletVector.removeElement(bulletMulti);
									}

								} else {
									multiBulletVector.removeElement(bulletMulti);
								}
							}
						}

					}
				}

				characterC.updateCharacter(moveObj.getEnemyVector(), multiBulletVector, true,
						firethrownVector, fallingPowerVector);

				moveObj.updateMovement(multiBulletVector, levelGenert, firethrownVector,
						fallingPowerVector);

				if (!firethrownVector.isEmpty()) {
					for (int k = 0; k <= firethrownVector.size() - 1; k++) {
						EnemyDropingFire fire = (EnemyDropingFire) firethrownVector.elementAt(k);
						if (fire == null)
							continue;
						if (!fire.isIsRequiredToDelete()) {
							fire.updateFireSimple(characterC.getCharacterY());
						} else {
							firethrownVector.removeElementAt(k);
							k--;
						}
					}
				}
				if (!fallingPowerVector.isEmpty()) {
					for (int j = 0; j <= fallingPowerVector.size() - 1; j++) {
						Vector fallOneVect = (Vector) fallingPowerVector.elementAt(j);

						if (!fallOneVect.isEmpty()) {
							for (int k = 0; k <= fallOneVect.size() - 1; k++) {
								FallingPowerObject starsObj = (FallingPowerObject) fallOneVect
										.elementAt(k);
								if (starsObj.isIsFallingPowerObjectAlive()) {
									starsObj.updaterFallingPowerObject();
								} else {
									fallOneVect.removeElement(starsObj);
									k--;
								}

							}
						} else {
							fallingPowerVector.removeElementAt(j);
							j--;
						}
					}
				}
			}

				break;
			case Constnts.INGAME_STATE_RAPID_FIRE: {
				// Rapid fire drops both laser references, so a laser in progress is abandoned.
				initlaserPower();
				initlaserGun();

				System.out.println("###################" + rapidFireCnt);
				// The counter runs from 0 up to RAPID_FIRE_FPS_TIME inclusive and fires every
				// RAPID_FIRE_FPS_CHECK_MOD frames. With 60 and 10, volleys go out at counts 0, 10,
				// ..., 60, seven in all, and the counter stops at 61.
				if (rapidFireCnt <= Constnts.RAPID_FIRE_FPS_TIME) {

					if ((rapidFireCnt % Constnts.RAPID_FIRE_FPS_CHECK_MOD) == 0) {
						// Simple bullets never return null from manageBulletToVector, so each
						// volley gets a group with the next rapid-fire id.
						setMultiBulletIdToShowBlast(manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT,
								Constnts.BULLET_TYPE_SIMPLE, moveObj.getEnemyVector()));
						Constnts.RAPID_FIRE_MULTI_BULLET_COUNT++;

					}
					rapidFireCnt++;
				}

				if (!multiBulletVector.isEmpty()) {
					// Walks forward and steps i back after removing, so the next group is not
					// skipped.
					for (int i = 0; i <= multiBulletVector.size() - 1; i++) {
						MultipleBullets bulletMulti = ((MultipleBullets) multiBulletVector
								.elementAt(i));
						if (bulletMulti != null) {

							Vector HoriBulletVect = bulletMulti.getMultiBulletAtHoriLineVect();
							if (!HoriBulletVect.isEmpty()) {

								// Only groups whose id is a multiple of RAPID_FIRE_BLAST_SHOW_MOD
								// keep their screen-hit effect flag. For example, with 3, groups 3
								// and 6 keep it, while the others have it cleared every frame, so
								// their bullets die as soon as they leave the screen.
								if ((bulletMulti.getBulltId() % Constnts.RAPID_FIRE_BLAST_SHOW_MOD) == 0) {
									for (int m = 0; m <= HoriBulletVect.size() - 1; m++) {
										Bullet bullObj = (Bullet) HoriBulletVect.elementAt(m);
										if (!bullObj.isIsScreenCollideEffShown() && bullObj.isIsBulletAlive()) {
											if (bullObj.getBulletX() <= 0
													|| bullObj.getBulletX() >= Constnts.SCREEN_WIDTH
													|| bullObj.getBulletY() <= 0
													|| bullObj.getBulletY() >= Constnts.SCREEN_HEIGHT) {
												bullObj.setIsAlive(false);
											}
										}

									}

								} else {
									for (int m = 0; m <= HoriBulletVect.size() - 1; m++) {
										Bullet bullObj = (Bullet) HoriBulletVect.elementAt(m);
										bullObj.setIsScreenCollideEffShown(false);
										if (bullObj.isIsBulletAlive()) {
											if (bullObj.getBulletX() <= 0
													|| bullObj.getBulletX() >= Constnts.SCREEN_WIDTH
													|| bullObj.getBulletY() <= 0
													|| bullObj.getBulletY() >= Constnts.SCREEN_HEIGHT) {
												bullObj.setIsAlive(false);

											}
										}

									}
								}

								bulletMulti.updateMultiBullets(moveObj.getCloudVect());

							} else {
								multiBulletVector.removeElementAt(i);
								i--;
							}

						}

					}
				}

				// Rapid fire ends once counting is done and only one group is left. The gun flag
				// is restored before returning to SHOOT.
				if (multiBulletVector.size() == 1 && rapidFireCnt > Constnts.RAPID_FIRE_FPS_TIME) {
					setPreviousBulletAndGT();
					setIngameState(Constnts.INGAME_STATE_SHOOT);
				}

				characterC.updateCharacter(moveObj.getEnemyVector(), multiBulletVector, true,
						firethrownVector, fallingPowerVector);
				moveObj.updateMovement(multiBulletVector, levelGenert, firethrownVector,
						fallingPowerVector);

				if (!firethrownVector.isEmpty()) {
					for (int k = 0; k <= firethrownVector.size() - 1; k++) {
						EnemyDropingFire fire = (EnemyDropingFire) firethrownVector.elementAt(k);
						if (fire == null)
							continue;
						if (!fire.isIsRequiredToDelete()) {
							fire.updateFireSimple(characterC.getCharacterY());
						} else {
							firethrownVector.removeElementAt(k);
							k--;
						}
					}
				}
				if (!fallingPowerVector.isEmpty()) {
					for (int j = 0; j <= fallingPowerVector.size() - 1; j++) {
						Vector fallOneVect = (Vector) fallingPowerVector.elementAt(j);

						if (!fallOneVect.isEmpty()) {
							for (int k = 0; k <= fallOneVect.size() - 1; k++) {
								FallingPowerObject starsObj = (FallingPowerObject) fallOneVect
										.elementAt(k);
								if (starsObj.isIsFallingPowerObjectAlive()) {
									starsObj.updaterFallingPowerObject();
								} else {
									fallOneVect.removeElement(starsObj);
									k--;
								}

							}
						} else {
							fallingPowerVector.removeElementAt(j);
							j--;
						}
					}
				}

			}
				break;
			case Constnts.INGAME_STATE_LASER_TAKEN_BY_POWER: {
				// The power laser keeps its own reference, cleared only in other states, and
				// resets the rapid-fire counters each frame.
				initRapidFire();
				if (!multiBulletVector.isEmpty()) {
					for (int i = multiBulletVector.size() - 1; i >= 0; i--) {
						MultipleBullets bulletMulti = ((MultipleBullets) multiBulletVector
								.elementAt(i));
						if (bulletMulti != null) {
							Vector bulletVect = bulletMulti.getMultiBulletAtHoriLineVect();
							if (!bulletVect.isEmpty()) {
								for (int m = 0; m <= bulletVect.size() - 1; m++) {
									Bullet buObj = (Bullet) bulletVect.elementAt(m);
									if (!buObj.isIsScreenCollideEffShown() && buObj.isIsBulletAlive()) {
										if (buObj.getBulletX() <= 0
												|| buObj.getBulletX() >= Constnts.SCREEN_WIDTH
												|| buObj.getBulletY() <= 0
												|| buObj.getBulletY() >= Constnts.SCREEN_HEIGHT) {
											buObj.setIsAlive(false);
										}
									}
								}

								// Read before the update, which removes a dead bullet.
								Bullet fst = (Bullet) bulletVect.elementAt(0);
								bulletMulti.updateMultiBullets(moveObj.getCloudVect());
								// Only the group from the last laser shot decides. Once its first
								// bullet reports the laser available, the gun flag is restored and
								// play returns to SHOOT.
								if (multiBulletVector.indexOf(bulletMulti) == multiBulletVector
										.indexOf(laserGunBulletRef)) {
									if (fst.isLaserAvailable()) {
										setPreviousBulletAndGT();
										setIngameState(Constnts.INGAME_STATE_SHOOT);
									}
								}

							} else {
								multiBulletVector.removeElement(bulletMulti);
							}

						}
					}
				}
				characterC.updateCharacter(moveObj.getEnemyVector(), multiBulletVector, true,
						firethrownVector, fallingPowerVector);

				moveObj.updateMovement(multiBulletVector, levelGenert, firethrownVector,
						fallingPowerVector);

				if (!firethrownVector.isEmpty()) {
					for (int k = 0; k <= firethrownVector.size() - 1; k++) {
						EnemyDropingFire fire = (EnemyDropingFire) firethrownVector.elementAt(k);
						if (fire == null)
							continue;
						if (!fire.isIsRequiredToDelete()) {
							fire.updateFireSimple(characterC.getCharacterY());
						} else {
							firethrownVector.removeElementAt(k);
							k--;
						}
					}
				}
				if (!fallingPowerVector.isEmpty()) {
					for (int j = 0; j <= fallingPowerVector.size() - 1; j++) {
						Vector fallOneVect = (Vector) fallingPowerVector.elementAt(j);

						if (!fallOneVect.isEmpty()) {
							for (int k = 0; k <= fallOneVect.size() - 1; k++) {
								FallingPowerObject starsObj = (FallingPowerObject) fallOneVect
										.elementAt(k);
								if (starsObj.isIsFallingPowerObjectAlive()) {
									starsObj.updaterFallingPowerObject();
								} else {
									fallOneVect.removeElement(starsObj);
									k--;
								}

							}
						} else {
							fallingPowerVector.removeElementAt(j);
							j--;
						}
					}
				}
			}
				break;
			case Constnts.INGAME_STATE_MISSILE_TAKEN: {

				initRapidFire();

				initlaserPower();

				if (!multiBulletVector.isEmpty()) {
					for (int i = multiBulletVector.size() - 1; i >= 0; i--) {
						MultipleBullets bulletMulti = ((MultipleBullets) multiBulletVector
								.elementAt(i));
						if (bulletMulti != null) {
							Vector bulletVect = bulletMulti.getMultiBulletAtHoriLineVect();
							if (!bulletVect.isEmpty()) {
								for (int m = 0; m <= bulletVect.size() - 1; m++) {
									Bullet buObj = (Bullet) bulletVect.elementAt(m);
									if (!buObj.isIsScreenCollideEffShown() && buObj.isIsBulletAlive()) {
										if (buObj.getBulletX() <= 0
												|| buObj.getBulletX() >= Constnts.SCREEN_WIDTH
												|| buObj.getBulletY() <= 0
												|| buObj.getBulletY() >= Constnts.SCREEN_HEIGHT) {
											buObj.setIsAlive(false);
										}
									}
								}
								bulletMulti.updateMultiBullets(moveObj.getCloudVect());

							} else {

								if ((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN)) {

									if (bulletMulti != null) {
										multiBulletVector.removeElement(bulletMulti);
									}

								} else {
									multiBulletVector.removeElement(bulletMulti);
								}
							}
						}
					}
				}

				characterC.updateCharacter(moveObj.getEnemyVector(), multiBulletVector, true,
						firethrownVector, fallingPowerVector);

				moveObj.updateMovement(multiBulletVector, levelGenert, firethrownVector,
						fallingPowerVector);

				if (!firethrownVector.isEmpty()) {
					for (int k = 0; k <= firethrownVector.size() - 1; k++) {
						EnemyDropingFire fire = (EnemyDropingFire) firethrownVector.elementAt(k);
						if (fire == null)
							continue;
						if (!fire.isIsRequiredToDelete()) {
							fire.updateFireSimple(characterC.getCharacterY());
						} else {
							firethrownVector.removeElementAt(k);
							k--;
						}
					}
				}
				if (!fallingPowerVector.isEmpty()) {
					for (int j = 0; j <= fallingPowerVector.size() - 1; j++) {
						Vector fallOneVect = (Vector) fallingPowerVector.elementAt(j);

						if (!fallOneVect.isEmpty()) {
							for (int k = 0; k <= fallOneVect.size() - 1; k++) {
								FallingPowerObject starsObj = (FallingPowerObject) fallOneVect
										.elementAt(k);
								if (starsObj.isIsFallingPowerObjectAlive()) {
									starsObj.updaterFallingPowerObject();
								} else {
									fallOneVect.removeElement(starsObj);
									k--;
								}

							}
						} else {
							fallingPowerVector.removeElementAt(j);
							j--;
						}
					}
				}

			}

				break;
			case Constnts.INGAME_GAME_LEVEL_WIN: {
				// Runs once per win, because the state changes at the end of this block.
				SoundController.playWinSound();
				// Progress is saved before the board appears, so leaving from the board keeps the
				// new best score and stars.
				saveRMSData();
				GameActivity.apponAds.loadAd(1);

				try {
					// Blocks the calling thread for half a second after the ad request and before
					// the board is shown.
					Thread.sleep(500);
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}
				// Reported with a 1-based level number, matching the retry reports.
				Analytics.won(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT + 1);
				setIngameState(Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE);
			}
				break;
			case Constnts.INGAME_GAME_OVER: {
				// Waits until the ship's blast animation ends, so the board does not cover the
				// explosion.
				if (characterC.getGameOverBlast().isAnimationOver()) {
					SoundController.playLoseSound();
					GameActivity.apponAds.loadAd(1);

					try {
						Thread.sleep(500);
					} catch (InterruptedException ex) {
						ex.printStackTrace();
					}
					// Challenge mode reports the loss and shows the shared result board; quick
					// play shows its own board instead.
					if (!Constnts.IS_QUICK_PLAY) {
						Analytics.lost(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT + 1);
						setIngameState(Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE);
					} else {
						setIngameState(Constnts.INGAME_QUICK_PLAY_OVER);
					}

				}

			}
				break;
			}
		}

	}

	public void saveRMSData() {
		try {
			// Per-level records are indexed by level, so a missing index throws and lands in the
			// catch below. Since saveAll is inside the try block, nothing is saved in that case.
			ScoreStore scr = (ScoreStore) Constnts.RMS_VECT
					.elementAt(Constnts.CURRENT_CHALLENGES_LEVEL_COUNT);
			if (scr != null) {
				// Keeps the best score. A lower score leaves the stored value as it was.
				if (scr.getPerLevelScoreMade() < Constnts.LEVEL_SCORE) {
					scr.setPerLevelScoreMade(Constnts.LEVEL_SCORE);
				}
				// Only new stars are added to the running total. For example, a stored 1 with 3
				// collected adds 2 and stores 3, while 2 collected against a stored 3 changes
				// nothing.
				if (scr.getPerLevelStarsCollected() < characterC.getStarsCollectedPerLevel()) {
					Constnts.TOTAL_STARS_COLLECTED += characterC.getStarsCollectedPerLevel()
							- scr.getPerLevelStarsCollected();
					scr.setPerLevelStarsCollected(characterC.getStarsCollectedPerLevel());
				}
				// HIGH_SCORE shows the level's stored best, which may be older than this run's
				// score.
				Constnts.HIGH_SCORE = scr.getPerLevelScoreMade();
				Constnts.RMS_VECT.setElementAt(scr, Constnts.CURRENT_CHALLENGES_LEVEL_COUNT);
			}
			// The next level opens only when the level just won is the furthest reached and the
			// cap is not met. For example, with 4 played and a win at index 4, the value becomes
			// 5; replaying index 2 leaves it unchanged.
			if ((Constnts.TOTAL_PLAYED_LEVEL < Constnts.TOTAL_CHALLENGES)
					&& (Constnts.CURRENT_CHALLENGES_LEVEL_COUNT == Constnts.TOTAL_PLAYED_LEVEL)) {
				Constnts.TOTAL_PLAYED_LEVEL++;
			}

			CracklesMidlet.getInstance().saveAll();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setMultiBulletIdToShowBlast(MultipleBullets ref) {
		// Hands out ids from a global counter that only grows, so each rapid-fire group gets a
		// distinct id that updateEngin tests with RAPID_FIRE_BLAST_SHOW_MOD.
		ref.setBulltId(Constnts.MULTIBULLET_ID_START_FOR_RAPID_FIRE);
		Constnts.MULTIBULLET_ID_START_FOR_RAPID_FIRE++;
	}

	public void enginKeyPressed(int keyCode, int code) {

		// All key input is ignored until the help overlay is over.
		if (intialHelp.isOver()) {

			// The right soft key pauses only in states where play is running.
			if (!(getIngameState() == Constnts.INGAME_PAUSE
					|| getIngameState() == Constnts.INGAME_GAME_LEVEL_WIN
					|| getIngameState() == Constnts.INGAME_GAME_OVER
					|| getIngameState() == Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE
					|| getIngameState() == Constnts.INGAME_STATE_HELP_SHOWING || getIngameState() == Constnts.INGAME_QUICK_PLAY_OVER)) {
				if (intialHelp == null) {

					callKeyPress(keyCode);
				} else if (intialHelp != null && !intialHelp.isIsShowingHelp()) {
					callKeyPress(keyCode);
				}
			}

			switch (ingameState) {
			case Constnts.INGAME_STATE_CHARACTER_MOVING: {
				// With the laser gun and no laser group out, movement and fire are free. While a
				// laser group is out, movement needs its first bullet's isLaserMovingCharacter and
				// fire needs isLaserAvailable.
				if ((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN)) {
					if (laserGunBulletRef == null || multiBulletVector.isEmpty()) {
						characterC.KeyPressed(keyCode, code);
						// A fire key only arms the shot and prepares the hold animation. The
						// bullet is built on release in enginKeyRelease.
						if (com.garlevel.ultimateshooter.util.Util.isFirePressed(code)) {
							initBulletAnimanOrNOt();
							isShootIconPressed = true;
						}
					}

					if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
						Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
						if (!vctB.isEmpty()) {

							Bullet firstBull = (Bullet) vctB.elementAt(0);
							if (firstBull != null) {
								if (firstBull.isLaserMovingCharacter()) {
									characterC.KeyPressed(keyCode, code);
								}
								if (firstBull.isLaserAvailable()) {

									if (com.garlevel.ultimateshooter.util.Util.isFirePressed(code)) {
										initBulletAnimanOrNOt();
										isShootIconPressed = true;
									}
								}
							}
						}

					}

				} else {
					characterC.KeyPressed(keyCode, code);
					if (com.garlevel.ultimateshooter.util.Util.isFirePressed(code)) {
						initBulletAnimanOrNOt();
						isShootIconPressed = true;
					}
				}
			}
				break;

			case Constnts.INGAME_STATE_SHOOT: {
				if ((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN)) {
					if (laserGunBulletRef == null || multiBulletVector.isEmpty()) {
						characterC.KeyPressed(keyCode, code);
						if (com.garlevel.ultimateshooter.util.Util.isFirePressed(code)) {
							initBulletAnimanOrNOt();
							isShootIconPressed = true;
						}
					}

					if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
						Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
						if (!vctB.isEmpty()) {

							Bullet firstBull = (Bullet) vctB.elementAt(0);
							if (firstBull != null) {
								if (firstBull.isLaserMovingCharacter()) {
									characterC.KeyPressed(keyCode, code);
								}
								if (firstBull.isLaserAvailable()) {

									if (com.garlevel.ultimateshooter.util.Util.isFirePressed(code)) {
										initBulletAnimanOrNOt();
										isShootIconPressed = true;
									}
								}
							}
						}

					}

				} else {
					characterC.KeyPressed(keyCode, code);
					if (com.garlevel.ultimateshooter.util.Util.isFirePressed(code)) {
						initBulletAnimanOrNOt();
						isShootIconPressed = true;
					}
				}
			}
				break;
			case Constnts.INGAME_STATE_RAPID_FIRE: {
				// During rapid fire, keys only steer, because shots are fired automatically.
				characterC.KeyPressed(keyCode, code);

			}
				break;
			case Constnts.INGAME_STATE_LASER_TAKEN_BY_POWER: {
				if (laserGunBulletRef == null || multiBulletVector.isEmpty()) {
					characterC.KeyPressed(keyCode, code);
					if (com.garlevel.ultimateshooter.util.Util.isFirePressed(code)) {
						initBulletAnimanOrNOt();
						isShootIconPressed = true;
					}
				}

				if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
					Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
					if (!vctB.isEmpty()) {

						Bullet firstBull = (Bullet) vctB.elementAt(0);
						if (firstBull != null) {
							if (firstBull.isLaserMovingCharacter()) {
								characterC.KeyPressed(keyCode, code);
							}
							if (firstBull.isLaserAvailable()) {

								if (com.garlevel.ultimateshooter.util.Util.isFirePressed(code)) {
									initBulletAnimanOrNOt();
									isShootIconPressed = true;
								}
							}
						}
					}

				}
			}
				break;
			case Constnts.INGAME_STATE_MISSILE_TAKEN: {
				characterC.KeyPressed(keyCode, code);
				if (com.garlevel.ultimateshooter.util.Util.isFirePressed(code)) {
					initBulletAnimanOrNOt();
					isShootIconPressed = true;
				}

			}
				break;

			// In the pause menu and the end boards, keys go to that screen's controls instead of
			// the ship.
			case Constnts.INGAME_PAUSE: {

				ingameMenu.keyPressed(keyCode, code);

			}
				break;
			case Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE: {
				scoreBox.scoreKeyPressed(keyCode, code);
			}
				break;

			case Constnts.INGAME_QUICK_PLAY_OVER: {
				quickPlayOver.keyPressed(keyCode, code);
			}
				break;
			}

		}
	}

	public void enginKeyRelease(int keyCode, int code) {
		// Unlike key presses, releases are not gated by the help overlay. The release of an armed
		// shot is what builds the bullet group.
		switch (ingameState) {
		case Constnts.INGAME_STATE_CHARACTER_MOVING: {
			if ((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN)) {
				if ((laserGunBulletRef == null || multiBulletVector.isEmpty())) {

					if (isShootIconPressed) {
						// Restores the gun's own bullets per shot before building the group.
						Constnts.MULTIPLE_BULLETS_COUNT = Constnts.PREV_MULTIPLE_BULLETS_COUNT;
						laserGunBulletRef = manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT, Constnts.BULLET_TYPE_LASER,
								moveObj.getEnemyVector());
						// From CHARACTER_MOVING, the first shot moves play into SHOOT. In SHOOT
						// the same code runs without a state change.
						setIngameState(Constnts.INGAME_STATE_SHOOT);

					}

				}

				// manageBulletToVector has already cleared isShootIconPressed, so this second
				// block cannot fire again on the same release after the first block fired.
				if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
					Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
					if (!vctB.isEmpty()) {

						Bullet firstBull = (Bullet) vctB.elementAt(0);
						if (firstBull != null) {
							firstBull.isLaserMovingCharacter();
							if (firstBull.isLaserAvailable()) {

								if (isShootIconPressed) {
									Constnts.MULTIPLE_BULLETS_COUNT = Constnts.PREV_MULTIPLE_BULLETS_COUNT;
									laserGunBulletRef = manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT,
											Constnts.BULLET_TYPE_LASER, moveObj.getEnemyVector());
									setIngameState(Constnts.INGAME_STATE_SHOOT);

								}
							}
						}
					}

				}

			} else {
				if (isShootIconPressed) {
					Constnts.MULTIPLE_BULLETS_COUNT = Constnts.PREV_MULTIPLE_BULLETS_COUNT;

					manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT, Constnts.BULLET_TYPE_SIMPLE, moveObj.getEnemyVector());
					setIngameState(Constnts.INGAME_STATE_SHOOT);
				}
			}
			// The ship hears about the release after any shot is built from its current position.
			characterC.KeyRelease(keyCode, code);
		}
			break;

		case Constnts.INGAME_STATE_SHOOT: {
			if ((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN)) {
				if ((laserGunBulletRef == null || multiBulletVector.isEmpty())) {

					if (isShootIconPressed) {
						Constnts.MULTIPLE_BULLETS_COUNT = Constnts.PREV_MULTIPLE_BULLETS_COUNT;
						laserGunBulletRef = manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT, Constnts.BULLET_TYPE_LASER,
								moveObj.getEnemyVector());

					}

				}

				if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
					Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
					if (!vctB.isEmpty()) {

						Bullet firstBull = (Bullet) vctB.elementAt(0);
						if (firstBull != null) {
							firstBull.isLaserMovingCharacter();
							if (firstBull.isLaserAvailable()) {

								if (isShootIconPressed) {
									Constnts.MULTIPLE_BULLETS_COUNT = Constnts.PREV_MULTIPLE_BULLETS_COUNT;
									laserGunBulletRef = manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT,
											Constnts.BULLET_TYPE_LASER, moveObj.getEnemyVector());

								}
							}
						}
					}

				}

			} else {
				if (isShootIconPressed) {
					Constnts.MULTIPLE_BULLETS_COUNT = Constnts.PREV_MULTIPLE_BULLETS_COUNT;

					manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT, Constnts.BULLET_TYPE_SIMPLE, moveObj.getEnemyVector());
				}
			}
			characterC.KeyRelease(keyCode, code);
		}
			break;

		case Constnts.INGAME_STATE_RAPID_FIRE: {
			characterC.KeyRelease(keyCode, code);

		}
			break;
		case Constnts.INGAME_STATE_LASER_TAKEN_BY_POWER: {
			if ((laserGunBulletRef == null || multiBulletVector.isEmpty()) && isShootIconPressed) {
				laserGunBulletRef = manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT,
						Constnts.BULLET_TYPE_LASER, moveObj.getEnemyVector());

			}

			if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
				Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
				if (!vctB.isEmpty()) {

					Bullet firstBull = (Bullet) vctB.elementAt(0);
					if (firstBull != null) {
						firstBull.isLaserMovingCharacter();
						if (firstBull.isLaserAvailable() && isShootIconPressed) {
							laserGunBulletRef = manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT, Constnts.BULLET_TYPE_LASER,
									moveObj.getEnemyVector());
						}
					}
				}

			}

			characterC.KeyRelease(keyCode, code);
		}
			break;
		case Constnts.INGAME_STATE_MISSILE_TAKEN: {
			if (isShootIconPressed) {
				// A missile release with no untargeted enemies gets null back and no group, yet
				// play still returns to SHOOT.
				manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT, Constnts.BULLET_TYPE_MISSILE, moveObj.getEnemyVector());
				setIngameState(Constnts.INGAME_STATE_SHOOT);
			}
			characterC.KeyRelease(keyCode, code);
		}
			break;

		}
	}

	public void callKeyPress(int keyCode) {
		// The key code is passed as both arguments to the soft-key test.
		if (com.garlevel.ultimateshooter.util.Util.isRightSoftkeyPressed(keyCode, keyCode)) {
			setIngameState(Constnts.INGAME_PAUSE);
		}
	}

	public boolean enginPointerPressed(int x, int y, int ptrId) {
		if (!intialHelp.isOver()) {
			intialHelp.pointerPressHelp(x, y);
		} else {

			// In playing states, a tap inside the arrow rectangle widened by SOFT_KEY_PADDING
			// pauses. For example, arrowX 320, padding 10 and a 360 screen give a rectangle from x
			// = 310 with width 50.
			if (!(getIngameState() == Constnts.INGAME_PAUSE
					|| getIngameState() == Constnts.INGAME_GAME_LEVEL_WIN
					|| getIngameState() == Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE
					|| getIngameState() == Constnts.INGAME_GAME_OVER || getIngameState() == Constnts.INGAME_STATE_HELP_SHOWING
					|| getIngameState() == Constnts.INGAME_QUICK_PLAY_OVER)
					&& com.garlevel.ultimateshooter.util.Util.isInRect(Constnts.INGAME_ARROW_X - Constnts.SOFT_KEY_PADDING,
							Constnts.INGAME_ARROW_Y - Constnts.SOFT_KEY_PADDING,
							Constnts.SCREEN_WIDTH - (Constnts.INGAME_ARROW_X - Constnts.SOFT_KEY_PADDING),
							Constnts.SCREEN_HEIGHT - (Constnts.INGAME_ARROW_Y - Constnts.SOFT_KEY_PADDING),
							x, y)) {

				if (intialHelp == null) {
					setIngameState(Constnts.INGAME_PAUSE);

				} else if (intialHelp != null && !intialHelp.isIsShowingHelp()) {
					setIngameState(Constnts.INGAME_PAUSE);

				}
			} else {
				// Other taps go first to the multitouch router, which calls the shoot or steering
				// callbacks, then to whichever menu is up.
				MouseActionOnMultiTouch.multiPointerDown(x, y, ptrId, this);
				switch (ingameState) {
				case Constnts.INGAME_PAUSE: {
					ingameMenu.pointerPressed(x, y);
				}
					break;

				case Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE: {
					scoreBox.scorePointerPressed(x, y);
				}
					break;

				case Constnts.INGAME_QUICK_PLAY_OVER: {
					quickPlayOver.pointerPressed(x, y);
				}
					break;
				}
			}
		}
		// Always reports the event as handled.
		return true;
	}

	public boolean enginPointerReleased(int x, int y, int ptrId) {
		if (!intialHelp.isOver()) {
			intialHelp.pointerReleaseHelp(x, y);
		} else {
			// Releases follow the same routing as presses, but without the pause-arrow test.
			MouseActionOnMultiTouch.multiPointerUp(x, y, ptrId, this);

			switch (ingameState) {
			case Constnts.INGAME_PAUSE: {
				ingameMenu.pointerReleased(x, y);
			}
				break;
			case Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE: {
				scoreBox.scorePointerReleased(x, y);
			}
				break;

			case Constnts.INGAME_QUICK_PLAY_OVER: {
				quickPlayOver.pointerReleased(x, y);
			}
				break;

			}
		}
		return true;
	}

	public boolean enginPointerDragged(int x, int y, int ptrId) {
		// Drags skip the help check and always go to the multitouch router.
		MouseActionOnMultiTouch.multiPointerMove(x, y, ptrId, this);
		return true;
	}

	public void accelorometerListenerX(float valueX) {
		System.out.println("x = " + valueX);
		// Readings inside the dead zone are ignored. Outside it, the speed grows linearly from MIN
		// at zero to MAX at magnitude 9. With MIN 2 and MAX 8, a reading of 4.5 gives 2 + 4.5 * 6
		// / 9 = 5.
		if (!(Math.abs(valueX) <= Constnts.STATIC_DELAY_THRASHHOLD_FOR_MOTION)) {
			float additionVelocityX = Constnts.MIN_ADDITION_VELOCITY_MOTION
					+ ((Math.abs(valueX) * (Constnts.MAX_ADDITION_VELOCITY_MOTION - Constnts.MIN_ADDITION_VELOCITY_MOTION)) / (9.0F));
			System.out.println("additionVelocityX = " + additionVelocityX);

			// A positive reading moves the ship left and a negative one moves it right. Both paths
			// add one pixel beyond the rounded-up step.
			if (valueX >= Constnts.WAIT_DIFF) {
				if (characterC.getCharacterX() > shipMotionX
						|| (characterC.getCharacterX() > characterC.getCharacterMotionXLimitStart())) {

					System.out.println("left=====");
					// For example, x = 100 and a speed of 5 give ceil(95) - 1 = 94.
					shipMotionX = (int) Math.ceil(characterC.getCharacterX() - additionVelocityX);
					shipMotionX -= 1;
					characterC.setCharacterX(shipMotionX);

				}
			} else if (valueX < -(Constnts.WAIT_DIFF)) {
				if (characterC.getCharacterX() < shipMotionX
						|| characterC.getCharacterX() < characterC.getCharacterMotionXLimitEnd()) {

					System.out.println("right=====");
					shipMotionX = (int) Math.ceil(characterC.getCharacterX() + additionVelocityX);
					shipMotionX += 1;
					characterC.setCharacterX(shipMotionX);
				}
			}
		}
	}

	public void accelorometerListenerY(float valueY) {
		if (!(Math.abs(valueY) <= Constnts.STATIC_DELAY_THRASHHOLD_FOR_MOTION)) {
			float additionVelocityY = Constnts.MIN_ADDITION_VELOCITY_MOTION
					+ ((Math.abs(valueY) * (Constnts.MAX_ADDITION_VELOCITY_MOTION - Constnts.MIN_ADDITION_VELOCITY_MOTION)) / (9.0F));

			// A negative Y reading increases y and a positive one decreases it, each with the same
			// extra pixel as the X handler.
			if (valueY <= -(Constnts.WAIT_DIFF)) {
				if (characterC.getCharacterY() < shipMotionY
						|| characterC.getCharacterY() < characterC.getCharacterMotionYLimitEnd()) {

					System.out.println("up=====");
					shipMotionY = (int) Math.ceil(characterC.getCharacterY() + additionVelocityY);
					shipMotionY += 1;
					characterC.setCharacterY(shipMotionY);
				}
			} else if (valueY > Constnts.WAIT_DIFF) {
				if (characterC.getCharacterY() > shipMotionY
						|| characterC.getCharacterY() > characterC.getCharacterMotionYLimitStart()) {

					System.out.println("down=====");
					shipMotionY = (int) Math.ceil(characterC.getCharacterY() - additionVelocityY);
					shipMotionY -= 1;
					characterC.setCharacterY(shipMotionY);
				}
			}
		}
	}

	@Override
	public void shootPointerPressed(int x, int y) {

		// A press only arms the shot once. Repeated presses while armed are ignored, so the hold
		// animation is not restarted.
		switch (ingameState) {
		case Constnts.INGAME_STATE_CHARACTER_MOVING: {
			if ((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN)) {
				if (laserGunBulletRef == null || multiBulletVector.isEmpty()) {
					if (!isShootIconPressed) {
						initBulletAnimanOrNOt();

						isShootIconPressed = true;
					}

				}

				// While a laser group is out, a press arms only when its first bullet reports
				// isLaserMovingCharacter.
				if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
					Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
					if (!vctB.isEmpty()) {

						Bullet firstBull = (Bullet) vctB.elementAt(0);
						if (firstBull != null) {
							if (firstBull.isLaserMovingCharacter()) {
								if (!isShootIconPressed) {
									initBulletAnimanOrNOt();

									isShootIconPressed = true;
								}

							}
						}
					}

				}

			} else {
				if (!isShootIconPressed) {
					initBulletAnimanOrNOt();

					isShootIconPressed = true;
				}
			}
		}
			break;
		case Constnts.INGAME_STATE_SHOOT: {
			if ((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN)) {
				if (laserGunBulletRef == null || multiBulletVector.isEmpty()) {
					if (!isShootIconPressed) {
						initBulletAnimanOrNOt();

						isShootIconPressed = true;
					}

				}

				if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
					Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
					if (!vctB.isEmpty()) {

						Bullet firstBull = (Bullet) vctB.elementAt(0);
						if (firstBull != null) {
							if (firstBull.isLaserMovingCharacter()) {
								if (!isShootIconPressed) {
									initBulletAnimanOrNOt();

									isShootIconPressed = true;
								}

							}
						}
					}

				}

			} else {
				if (!isShootIconPressed) {
					initBulletAnimanOrNOt();

					isShootIconPressed = true;
				}
			}
		}
			break;

		case Constnts.INGAME_STATE_LASER_TAKEN_BY_POWER: {
			if (laserGunBulletRef == null || multiBulletVector.isEmpty()) {
				if (!isShootIconPressed) {
					initBulletAnimanOrNOt();

					isShootIconPressed = true;
				}

			}

			if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
				Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
				if (!vctB.isEmpty()) {

					Bullet firstBull = (Bullet) vctB.elementAt(0);
					if (firstBull != null) {
						if (firstBull.isLaserMovingCharacter()) {
							if (!isShootIconPressed) {
								initBulletAnimanOrNOt();

								isShootIconPressed = true;
							}

						}
					}
				}

			}
		}
			break;
		case Constnts.INGAME_STATE_MISSILE_TAKEN: {
			// In the missile state a press always arms, and the release decides whether a missile
			// is launched.
			if (!isShootIconPressed) {
				initBulletAnimanOrNOt();
				isShootIconPressed = true;

			}
		}
			break;
		}

	}

	@Override
	public void shootPointerReleased(int x, int y) {
		// Unlike key releases, a touch release during a laser needs both isLaserMovingCharacter
		// and isLaserAvailable on the first bullet before firing again.
		switch (ingameState) {
		case Constnts.INGAME_STATE_CHARACTER_MOVING: {
			if ((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN)) {
				if (laserGunBulletRef == null || multiBulletVector.isEmpty()) {

					if (isShootIconPressed) {
						Constnts.MULTIPLE_BULLETS_COUNT = Constnts.PREV_MULTIPLE_BULLETS_COUNT;
						laserGunBulletRef = manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT, Constnts.BULLET_TYPE_LASER,
								moveObj.getEnemyVector());
						setIngameState(Constnts.INGAME_STATE_SHOOT);

					}

				}

				if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
					Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
					if (!vctB.isEmpty()) {

						Bullet firstBull = (Bullet) vctB.elementAt(0);
						if (firstBull != null) {
							if (firstBull.isLaserMovingCharacter()) {

								if (isShootIconPressed && firstBull.isLaserAvailable()) {
									Constnts.MULTIPLE_BULLETS_COUNT = Constnts.PREV_MULTIPLE_BULLETS_COUNT;
									laserGunBulletRef = manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT,
											Constnts.BULLET_TYPE_LASER, moveObj.getEnemyVector());
									setIngameState(Constnts.INGAME_STATE_SHOOT);

								}

							}
						}
					}

				}

			} else {
				if (isShootIconPressed) {
					Constnts.MULTIPLE_BULLETS_COUNT = Constnts.PREV_MULTIPLE_BULLETS_COUNT;

					manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT, Constnts.BULLET_TYPE_SIMPLE, moveObj.getEnemyVector());
					setIngameState(Constnts.INGAME_STATE_SHOOT);
				}

			}
		}
			break;
		case Constnts.INGAME_STATE_SHOOT: {
			if ((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN)) {
				if (laserGunBulletRef == null || multiBulletVector.isEmpty()) {

					if (isShootIconPressed) {
						Constnts.MULTIPLE_BULLETS_COUNT = Constnts.PREV_MULTIPLE_BULLETS_COUNT;
						laserGunBulletRef = manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT, Constnts.BULLET_TYPE_LASER,
								moveObj.getEnemyVector());

					}

				}

				if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
					Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
					if (!vctB.isEmpty()) {

						Bullet firstBull = (Bullet) vctB.elementAt(0);
						if (firstBull != null) {
							if (firstBull.isLaserMovingCharacter()) {

								if (isShootIconPressed && firstBull.isLaserAvailable()) {
									Constnts.MULTIPLE_BULLETS_COUNT = Constnts.PREV_MULTIPLE_BULLETS_COUNT;
									laserGunBulletRef = manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT,
											Constnts.BULLET_TYPE_LASER, moveObj.getEnemyVector());

								}

							}
						}
					}

				}

			} else {
				if (isShootIconPressed) {
					Constnts.MULTIPLE_BULLETS_COUNT = Constnts.PREV_MULTIPLE_BULLETS_COUNT;

					manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT, Constnts.BULLET_TYPE_SIMPLE, moveObj.getEnemyVector());
				}

			}
		}
			break;
		case Constnts.INGAME_STATE_LASER_TAKEN_BY_POWER: {
			if (((laserGunBulletRef == null) || multiBulletVector.isEmpty()) && isShootIconPressed) {
				laserGunBulletRef = manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT,
						Constnts.BULLET_TYPE_LASER, moveObj.getEnemyVector());

			}

			if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
				Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
				if (!vctB.isEmpty()) {

					Bullet firstBull = (Bullet) vctB.elementAt(0);
					if (firstBull != null) {
						if (firstBull.isLaserMovingCharacter()) {

							if (isShootIconPressed && firstBull.isLaserAvailable()) {
								laserGunBulletRef = manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT, Constnts.BULLET_TYPE_LASER,
										moveObj.getEnemyVector());
							}
						}
					}
				}

			}

		}

			break;
		case Constnts.INGAME_STATE_MISSILE_TAKEN: {
			// A touch release launches at most one missile per power-up. The state stays unchanged
			// here, and afterMissileShoot returns play to SHOOT.
			if (isShootIconPressed && !isMissileGenerated) {
				manageBulletToVector(Constnts.MULTIPLE_BULLETS_COUNT, Constnts.BULLET_TYPE_MISSILE,
						moveObj.getEnemyVector());

			}
		}
			break;
		}

	}

	@Override
	public void charMovePointerPressed(int x, int y) {
		// Accepting a press sets isCharMovePressed, which the release and drag handlers require
		// before forwarding to the ship.
		switch (ingameState) {
		case Constnts.INGAME_STATE_CHARACTER_MOVING: {

			if ((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN)) {
				if (laserGunBulletRef == null || multiBulletVector.isEmpty()) {
					characterC.characterPointerPressed(x, y);

					isCharMovePressed = true;

				}

				if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
					Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
					if (!vctB.isEmpty()) {

						Bullet firstBull = (Bullet) vctB.elementAt(0);
						if (firstBull != null) {
							if (firstBull.isLaserMovingCharacter()) {
								characterC.characterPointerPressed(x, y);

								isCharMovePressed = true;

							}
						}
					}

				}

			} else {
				characterC.characterPointerPressed(x, y);

				isCharMovePressed = true;

			}
		}
			break;
		case Constnts.INGAME_STATE_SHOOT: {

			if ((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN)) {
				if (laserGunBulletRef == null || multiBulletVector.isEmpty()) {
					characterC.characterPointerPressed(x, y);

					isCharMovePressed = true;

				}

				if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
					Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
					if (!vctB.isEmpty()) {

						Bullet firstBull = (Bullet) vctB.elementAt(0);
						if (firstBull != null) {
							if (firstBull.isLaserMovingCharacter()) {
								characterC.characterPointerPressed(x, y);

								isCharMovePressed = true;

							}
						}
					}

				}

			} else {
				characterC.characterPointerPressed(x, y);

				isCharMovePressed = true;

			}
		}
			break;
		case Constnts.INGAME_STATE_RAPID_FIRE:
		// Rapid fire and missile states steer with no laser gating.
		case Constnts.INGAME_STATE_MISSILE_TAKEN: {
			characterC.characterPointerPressed(x, y);

			isCharMovePressed = true;
		}
			break;
		case Constnts.INGAME_STATE_LASER_TAKEN_BY_POWER: {
			if (laserGunBulletRef == null || multiBulletVector.isEmpty()) {
				characterC.characterPointerPressed(x, y);

				isCharMovePressed = true;

			}

			if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
				Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
				if (!vctB.isEmpty()) {

					Bullet firstBull = (Bullet) vctB.elementAt(0);
					if (firstBull != null) {
						if (firstBull.isLaserMovingCharacter()) {
							characterC.characterPointerPressed(x, y);

							isCharMovePressed = true;

						}
					}
				}

			}
		}
			break;

		}

	}

	@Override
	public void charMovePointerReleased(int x, int y) {
		// The flag is cleared before forwarding, so a second release for the same press is
		// ignored.
		switch (ingameState) {
		case Constnts.INGAME_STATE_CHARACTER_MOVING: {
			if ((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN)) {
				if (laserGunBulletRef == null || multiBulletVector.isEmpty()) {
					if (isCharMovePressed) {
						isCharMovePressed = false;

						characterC.characterPointerReleased(x, y);

					}
				}

				if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
					Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
					if (!vctB.isEmpty()) {

						Bullet firstBull = (Bullet) vctB.elementAt(0);
						if (firstBull != null) {
							if (firstBull.isLaserMovingCharacter()) {
								if (isCharMovePressed) {
									isCharMovePressed = false;

									characterC.characterPointerReleased(x, y);

								}
							}
						}
					}

				}

			} else {
				if (isCharMovePressed) {
					isCharMovePressed = false;

					characterC.characterPointerReleased(x, y);

				}
			}

		}
			break;
		case Constnts.INGAME_STATE_SHOOT: {
			if ((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN)) {
				if (laserGunBulletRef == null || multiBulletVector.isEmpty()) {
					if (isCharMovePressed) {
						isCharMovePressed = false;

						characterC.characterPointerReleased(x, y);

					}
				}

				if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
					Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
					if (!vctB.isEmpty()) {

						Bullet firstBull = (Bullet) vctB.elementAt(0);
						if (firstBull != null) {
							if (firstBull.isLaserMovingCharacter()) {
								if (isCharMovePressed) {
									isCharMovePressed = false;

									characterC.characterPointerReleased(x, y);

								}
							}
						}
					}

				}

			} else {
				if (isCharMovePressed) {
					isCharMovePressed = false;

					characterC.characterPointerReleased(x, y);

				}
			}

		}
			break;
		case Constnts.INGAME_STATE_RAPID_FIRE:
		case Constnts.INGAME_STATE_MISSILE_TAKEN: {
			if (isCharMovePressed) {
				isCharMovePressed = false;

				characterC.characterPointerReleased(x, y);

			}
		}
			break;
		case Constnts.INGAME_STATE_LASER_TAKEN_BY_POWER: {
			if (laserGunBulletRef == null || multiBulletVector.isEmpty()) {
				if (isCharMovePressed) {
					isCharMovePressed = false;

					characterC.characterPointerReleased(x, y);

				}
			}

			if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
				Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
				if (!vctB.isEmpty()) {

					Bullet firstBull = (Bullet) vctB.elementAt(0);
					if (firstBull != null) {
						if (firstBull.isLaserMovingCharacter()) {
							if (isCharMovePressed) {
								isCharMovePressed = false;

								characterC.characterPointerReleased(x, y);

							}
						}
					}
				}

			}

		}
			break;
		}

	}

	@Override
	public void charMovePointerDragged(int x, int y) {

		// Drags reach the ship only while a press it accepted is still held.
		switch (ingameState) {

		case Constnts.INGAME_STATE_CHARACTER_MOVING: {

			if ((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN)) {
				if (laserGunBulletRef == null || multiBulletVector.isEmpty()) {
					if (isCharMovePressed) {

						characterC.characterPointerDragged(x, y);

					}
				}

				if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
					Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
					if (!vctB.isEmpty()) {

						Bullet firstBull = (Bullet) vctB.elementAt(0);
						if (firstBull != null) {
							if (firstBull.isLaserMovingCharacter()) {
								if (isCharMovePressed) {

									characterC.characterPointerDragged(x, y);

								}
							}
						}
					}

				}

			} else {
				if (isCharMovePressed) {

					characterC.characterPointerDragged(x, y);

				}
			}

		}
			break;
		case Constnts.INGAME_STATE_SHOOT: {

			if ((Constnts.GUN_TAKEN_TYPE == Constnts.LASER_BULLET_GUN)) {
				if (laserGunBulletRef == null || multiBulletVector.isEmpty()) {
					if (isCharMovePressed) {

						characterC.characterPointerDragged(x, y);

					}
				}

				if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
					Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
					if (!vctB.isEmpty()) {

						Bullet firstBull = (Bullet) vctB.elementAt(0);
						if (firstBull != null) {
							if (firstBull.isLaserMovingCharacter()) {
								if (isCharMovePressed) {

									characterC.characterPointerDragged(x, y);

								}
							}
						}
					}

				}

			} else {
				if (isCharMovePressed) {

					characterC.characterPointerDragged(x, y);

				}
			}

		}
			break;
		case Constnts.INGAME_STATE_RAPID_FIRE:
		case Constnts.INGAME_STATE_MISSILE_TAKEN: {
			if (isCharMovePressed) {

				characterC.characterPointerDragged(x, y);

			}
		}
			break;
		case Constnts.INGAME_STATE_LASER_TAKEN_BY_POWER: {
			if (laserGunBulletRef == null || multiBulletVector.isEmpty()) {
				if (isCharMovePressed) {

					characterC.characterPointerDragged(x, y);

				}
			}

			if (laserGunBulletRef != null && !multiBulletVector.isEmpty()) {
				Vector vctB = laserGunBulletRef.getMultiBulletAtHoriLineVect();
				if (!vctB.isEmpty()) {

					Bullet firstBull = (Bullet) vctB.elementAt(0);
					if (firstBull != null) {
						if (firstBull.isLaserMovingCharacter()) {
							if (isCharMovePressed) {

								characterC.characterPointerDragged(x, y);

							}
						}
					}
				}

			}

		}
			break;
		}

	}

	/**
	 * Static so code without an engine reference can end the missile state. It clears the armed
	 * flag and isMissileGenerated, then returns to SHOOT.
	 */
	public static void afterMissileShoot() {
		getEnginInstance().resetBulletAnim();
		setIngameState(Constnts.INGAME_STATE_SHOOT);
	}

	public static void setIngameState(int state) {
		// The previous state is recorded even when the new state equals the current one.
		previousIngameState = ingameState;
		ingameState = state;
		// Entering pause prepares the menu for display, the result board is initialised, and
		// quick-play over fills in its scores before the first paint.
		if (Constnts.INGAME_PAUSE == state) {
			Util.prepareDisplay(getEnginInstance().getIngameMenu());

		} else if (Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE == state) {
			getEnginInstance().getScoreBox().initScoreBox();
		} else if (Constnts.INGAME_QUICK_PLAY_OVER == state) {
			getEnginInstance().initQuickPlay();
		}

		// Ads are enabled only on the pause menu and the end boards.
		if (ingameState == Constnts.INGAME_PAUSE || ingameState == Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE
				|| ingameState == Constnts.INGAME_QUICK_PLAY_OVER) {
			GameActivity.enableAdvertise();
		} else {
			GameActivity.disableAdvertise();
		}

		// Music stops in pause and every end state, and playBGSound is called on every other
		// transition.
		if (ingameState == Constnts.INGAME_PAUSE || ingameState == Constnts.INGAME_GAME_OVER
				|| ingameState == Constnts.INGAME_GAME_LEVEL_WIN
				|| ingameState == Constnts.INGAME_QUICK_PLAY_OVER
				|| ingameState == Constnts.INGAME_GAME_LEVEL_WIN_OR_LOSE) {
			SoundController.soundStopController(SoundManager.SOUND_BGMUSIC);

		} else {
			SoundController.playBGSound();
		}

	}

	public static int getIngameState() {
		return ingameState;
	}

	public static void setPreviousIngameState(int state) {
		previousIngameState = state;
	}

	public static int getPreviousIngameState() {
		return previousIngameState;
	}

	public void pauseGameEngin() {
		// Ignored when already paused or while the help state is showing, and also while the help
		// overlay is on screen.
		if (ingameState != Constnts.INGAME_PAUSE && ingameState != Constnts.INGAME_STATE_HELP_SHOWING) {
			if (intialHelp == null) {
				setIngameState(Constnts.INGAME_PAUSE);

			} else if (intialHelp != null && !intialHelp.isIsShowingHelp()) {
				setIngameState(Constnts.INGAME_PAUSE);

			}
		}

	}

	public MultipleBullets manageBulletToVector(int multiCount, int bulltype, Vector enemyVect) {

		// The frame id is fixed before the group is built, while the hold animation still exists.
		initBulletFrameId();
		MultipleBullets temp = new MultipleBullets();
		// bulletRef takes the new group even on the missile path that returns null, so it can name
		// a group that was never added.
		bulletRef = temp;

		Vector targetEnemyVect = null;
		// type 2 is the homing missile, which needs live targets
		if (bulltype == Constnts.BULLET_TYPE_MISSILE) {
			int cntCondi = 0;
			// Counts enemies not yet hit by a bullet. enemyVect must be non-null here, because its
			// size is read directly.
			for (int i = 0; i <= enemyVect.size() - 1; i++) {
				Enemy enmObj = (Enemy) enemyVect.elementAt(i);
				if (!enmObj.isIsBulletCollided()) {
					cntCondi++;
				}

			}

			if (cntCondi > 0) {
				targetEnemyVect = targatedEnemyVectFillForMissile(enemyVect, multiCount);
				bulletRef.initMultiBullets(multiCount, characterC.getCharacterX(),
						characterC.getCharacterY(), bulltId, Constnts.SHIP_AND_POWER_GT,
						Constnts.BULLET_SPEED, bulltype, targetEnemyVect);
				multiBulletVector.addElement(bulletRef);
				// isShootIconPressed stays set after a missile, and isMissileGenerated blocks a
				// second launch from the same armed press.
				isMissileGenerated = true;
				SoundController.playShootSound();
				return temp;

			} else {
				// With no target, the press is disarmed and null is returned. The key release
				// handler still moves to SHOOT.
				resetBulletAnim();
				return null;

			}
		} else {
			// Non-missile shots get a null target list.
			bulletRef.initMultiBullets(multiCount, characterC.getCharacterX(),
					characterC.getCharacterY(), bulltId, Constnts.SHIP_AND_POWER_GT,
					Constnts.BULLET_SPEED, bulltype, targetEnemyVect);
			// Every non-missile shot disarms the shoot button, so a new press is needed for the
			// next shot.
			multiBulletVector.addElement(bulletRef);
			resetBulletAnim();
			SoundController.playShootSound();
			return temp;

		}

	}

	public Vector targatedEnemyVectFillForMissile(Vector enemyVect, int cnt) {
		Vector targatedEnemyVect = new Vector();

		// A null enemy list gives an empty target list rather than an exception.
		if (enemyVect != null) {
			targatedEnemyVect = targatedFillingStrategy(cnt, enemyVect, targatedEnemyVect);
		}
		return targatedEnemyVect;
	}

	/**
	 * Picks cnt random targets among the enemies not yet hit. Each chosen enemy is removed from
	 * the pool, so no enemy is chosen twice, unless it is the last one left: that one takes the
	 * remaining missiles. Only counts 1 to 3 pick targets; any other count returns the list
	 * unchanged.
	 */
	public Vector targatedFillingStrategy(int cnt, Vector allVect, Vector targtVct) {
		// The caller's vector is filled in place and also returned.
		Vector targetVect = targtVct;
		// The pool is a new vector, so removing chosen enemies never changes the shared enemy
		// list.
		Vector allEnemyVect = new Vector();
		for (int j = 0; j <= allVect.size() - 1; j++) {
			Enemy temp = (Enemy) allVect.elementAt(j);
			if (!temp.isIsBulletCollided()) {
				allEnemyVect.addElement(temp);
			}
		}

		switch (cnt) {

		case Constnts.BULLET_COUNT_ONE:
		case Constnts.BULLET_COUNT_TWO:
		case Constnts.BULLET_COUNT_THREE: {

			for (int i = 0; i <= cnt - 1; i++) {
				// For example, with enemies A and B left and cnt 3, picks could be A (removed),
				// then B (kept as the last), then B again, giving [A, B, B].
				int index = com.garlevel.ultimateshooter.util.Util.getRandomNumber(0, allEnemyVect.size() - 1);
				Enemy temp = (Enemy) allEnemyVect.elementAt(index);
				targetVect.addElement(temp);
				if (allEnemyVect.size() > 1) {
					allEnemyVect.removeElement(temp);
				}
			}

		}
			break;

		}
		return targetVect;

	}

	// GETTER'S AND SETTER'S OF MAIN GAME ENGIN

	public Vector getBulletVector() {
		// Returns the same list as getMultiBulletVector.
		return multiBulletVector;
	}

	public void setBulletVector(Vector bulletVector) {
		this.multiBulletVector = bulletVector;
	}

	public MultipleBullets getBulletRef() {
		return bulletRef;
	}

	public void setBulletRef(MultipleBullets bulletRef) {
		this.bulletRef = bulletRef;
	}

	public Bullet getRemovedBulletRef() {
		return removedBulletRef;
	}

	public void setRemovedBulletRef(Bullet removedBulletRef) {
		this.removedBulletRef = removedBulletRef;
	}

	public int getMovmentDecidingVaria() {
		return movmentDecidingVaria;
	}

	public void setMovmentDecidingVaria(int movmentDecidingVaria) {
		this.movmentDecidingVaria = movmentDecidingVaria;
	}

	public int getBulltId() {
		return bulltId;
	}

	public void setBulltId(int bulltId) {
		this.bulltId = bulltId;
	}

	public int getRapidFireCnt() {
		return rapidFireCnt;
	}

	public void setRapidFireCnt(int rapidFireCnt) {
		this.rapidFireCnt = rapidFireCnt;
	}

	@Override
	public CharacterC getCharacterC() {
		return characterC;
	}

	public void setCharacterC(CharacterC characterC) {
		this.characterC = characterC;
	}

	public Vector getMultiBulletVector() {
		return multiBulletVector;
	}

	public void setMultiBulletVector(Vector multiBulletVector) {
		this.multiBulletVector = multiBulletVector;
	}

	public static CracklesEngin getEnginInstance() {
		// Null until the first engine is constructed.
		return enginInstance;
	}

	public static void setEnginInstance(CracklesEngin aEnginInstance) {
		enginInstance = aEnginInstance;
	}

	public void setLevelGenert(LevelGenerate lv) {
		this.levelGenert = lv;
	}

	public LevelGenerate getLevelGenert() {
		return levelGenert;
	}

	public GTantra getPrevBulletGT() {
		return prevBulletGT;
	}

	public void setPrevBulletGT(GTantra prevBulletGT) {
		this.prevBulletGT = prevBulletGT;
	}

	public MultipleBullets getLaserGunBulletRef() {
		return laserGunBulletRef;
	}

	public void setLaserGunBulletRef(MultipleBullets laserGunBulletRef) {
		this.laserGunBulletRef = laserGunBulletRef;
	}

	public ScoreBox getScoreBox() {
		return scoreBox;
	}

	public void setScoreBox(ScoreBox scoreBox) {
		this.scoreBox = scoreBox;
	}

	public void unloadIngameGt() {
		// Frees the six sheets loaded by loadGameGt. They must be loaded again before the next
		// in-play paint.
		Constnts.EFFECT_GT.unload();
		Constnts.ALL_BLAST_EFFECTS_1_GT.unload();
		Constnts.ENEMY_GT.unload();
		Constnts.SHIP_AND_POWER_GT.unload();
		Constnts.CHAR_MOVING_GT.unload();
		Constnts.CLOUD_GT.unload();
	}

	public Container getIngameMenu() {
		return ingameMenu;
	}

	public Container getScoreBoard() {
		// Returns the win board; the lost board has its own getter.
		return winScoreBoard;
	}

	public Container getLostScoreBoard() {
		return lostScoreBoard;
	}

	public Vector getFirethrownVector() {
		return firethrownVector;
	}

	public void setFirethrownVector(Vector firethrownVector) {
		this.firethrownVector = firethrownVector;
	}

	public Vector getFallingPowerVector() {
		return fallingPowerVector;
	}

	public void setFallingPowerVector(Vector fallingPowerVector) {
		this.fallingPowerVector = fallingPowerVector;
	}

	public Movement getMoveObj() {
		return moveObj;
	}

	public void setMoveObj(Movement moveObj) {
		this.moveObj = moveObj;
	}

	public GAnim getBulletHoldAnim() {
		return bulletHoldAnim;
	}

	public void setBulletHoldAnim(GAnim bulletHoldAnim) {
		this.bulletHoldAnim = bulletHoldAnim;
	}

	public boolean isIsAnimFrameTaken() {
		// Exposes isBulletPressAnimOrNOt under another name; the setter writes the same field.
		return isBulletPressAnimOrNOt;
	}

	public void setIsAnimFrameTaken(boolean isAnimFrameTaken) {
		this.isBulletPressAnimOrNOt = isAnimFrameTaken;
	}

	public boolean isIsShootIconPressed() {
		return isShootIconPressed;
	}

	public void setIsShootIconPressed(boolean isShootIconPressed) {
		this.isShootIconPressed = isShootIconPressed;
	}

	public boolean isMissileGenerated() {
		return isMissileGenerated;
	}

	public void setMissileGenerated(boolean isMissileGenerated) {
		this.isMissileGenerated = isMissileGenerated;
	}

	public boolean isCharMovePressed() {
		return isCharMovePressed;
	}

	public void setCharMovePressed(boolean isCharMovePressed) {
		this.isCharMovePressed = isCharMovePressed;
	}

}

/*
 * Holds the game's shared tuning values, ids and runtime state as public static fields on one
 * class, which the rest of the program reads and writes directly with no accessors or locking.
 * Fixed ids sit next to non-final values: the ids cover enemy kinds, movement patterns, blast
 * effects, power-ups, game and in-game states and menu options, while the non-final values start
 * from pixel figures tuned for a 240 by 320 layout. port() must run once, after SCREEN_WIDTH and
 * SCREEN_HEIGHT hold the real screen size. It turns the size difference into percentage factors
 * and rewrites the pixel-sized fields and three arrays through Util. updateWaveMovementSpeed()
 * switches three movement bonus fields on or off from the current challenge level. The image
 * descriptors and GTantra objects are created at class load, before either method runs.
 */
package com.garlevel.ultimateshooter.view;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.util.ImageLoadInfo;
import com.garlevel.ultimateshooter.util.Resources;
import com.garlevel.ultimateshooter.util.Util;

import java.util.Vector;

public class Constnts {

	public static int ROTATION = -1;
	public static int ORIENTATOIN = -1;

	public static int TOTAL_WAVES_OF_LEVEL;// Total number of waves per level

	/**
	 * Read by updateWaveMovementSpeed(): a value of 15 or more turns on the three *_15_ABOVE
	 * movement bonuses, and anything lower clears them.
	 */
	public static int CURRENT_CHALLENGES_LEVEL_COUNT = 0;

	public static int CURRENT_WAVE_COUNT_PER_LEVEL = 0;
	public static int CURRENT_ENEMY_COUNT_PER_WAVE;// Total number of enemy per
													// wave
	public static int ENEMY_COUNT_FOR_ENEMY_GENERATION = -1;// CURRENT
															// FIRED
															// ENEMY
															// COUNT
															// FOR
															// PERTICULAR
															// LEVEL

	public static final int ENEMY_ID_TREE = 0;
	/**
	 * Enemy ids run from 0 to 11 with no gaps. Each BOSS_ id is its small counterpart plus 6, for
	 * example ENEMY_ID_ROCKET 5 and ENEMY_ID_BOSS_ROCKET 11. ENEMY_FRAME_ID_ARR has twelve
	 * entries, as many as there are ids.
	 */
	public static final int ENEMY_ID_BOMB = 1;
	public static final int ENEMY_ID_CHAKRI = 2;
	public static final int ENEMY_ID_LONGI = 3;
	public static final int ENEMY_ID_LAXMI_BOMB = 4;
	public static final int ENEMY_ID_ROCKET = 5;
	public static final int ENEMY_ID_BOSS_TREE = 6;
	public static final int ENEMY_ID_BOSS_BOMB = 7;
	public static final int ENEMY_ID_BOSS_CHAKRI = 8;
	public static final int ENEMY_ID_BOSS_LONGI = 9;
	public static final int ENEMY_ID_BOSS_LAXMI_BOMB = 10;
	public static final int ENEMY_ID_BOSS_ROCKET = 11;

	public static int REMAINING_LIFES_PER_LEVEL;// Total remaining lifes

	public static int REQUIRED_BULLET_COLLIDED_TO_ENEMY_COUNT;// Required
																// hit to an
																// enemy
																// to it
																// get
																// destoyed
	public static int ENEMY_FIRED_COUNT_FOR_WAVE;// counts enemy fired
													// from bullets

	public static final int BIG_BLAST_BULLET_GUN = 3;
	/**
	 * Gun ids are not in declaration order: TWO_BULLET_GUN is 1, LASER 2, BIG_BLAST 3 and THREE 4.
	 * The *_ICON_FRAME fields below hold sprite frame numbers, not these ids.
	 */
	public static final int LASER_BULLET_GUN = 2;
	public static final int TWO_BULLET_GUN = 1;
	public static final int THREE_BULLET_GUN = 4;
	public static int SIMPLE_BULLET_GUN_ANIM = 10;

	public static int SHIP_BLAST_ANIMATION_ID = 16;
	public static int BIG_BLAST_BULLET_GUN_ANIM = 9;

	public static int SHIP_GENERATION_TIME_SECOND_SHIP = 305;
	public static int SHIP_GENERATION_TIME_FOURTH_SHIP = 145;
	/**
	 * Has no initializer, so it reads 0 until assigned.
	 */
	public static int SHIP_GENERATION_TIME_FPS;

	public static final String CHALLENGES_TITLE = "Challenges";
	/**
	 * These paddings are pixel figures for the 240-wide master layout. port() replaces each one
	 * with a value derived from xScale, so read them only after port() has run.
	 */
	public static int CHALLENGES_PADDING = 12;
	public static int CHALLENGES_ARROW_PADDING = 40;
	public static int MENU_PADDING = 18;

	public static final String CREDITS_TITLE = "Credits";
	/**
	 * Entries are separated by \n, and \n\n leaves an empty line between groups. The string is
	 * final, so it is built once at class load from compile-time literals.
	 */
	public static final String CREDIT_STR = "SPACE TRAVELLER\n" + "v 1.0 ~ 2012\n" + "Example Games Studio\n\n" + "INFO www.studio.example\n"
			+ "info@studio.example\n\n" + "PROGRAMMER\nAlex Rowe\n\n" + "ART DIRECTOR\nJamie Cole\n\n" + "C.T.O\nRobin Hale\n\n" + "QUALITY ASSUR.\nDana Price\n\n"
			+ "LEVEL DESIGNER\nChris Lane\n\n" + "SOUND DESIGN\nAudio Works Studio";
	/**
	 * Not final because port() overwrites it with the xScale-adjusted value.
	 */
	public static int CREDIT_PADDING_X = 25;

	/**
	 * Each field holds one instance for the whole program. Reassigning the field replaces the
	 * object for every reader, while mutating it affects all users at once.
	 */
	public static GTantra SHIP_AND_POWER_GT = new GTantra();
	public static GTantra CHAR_MOVING_GT = new GTantra();

	/**
	 * Reference size that port() measures the real screen against; every unscaled pixel value in
	 * this class assumes this size.
	 */
	public static final int MASTER_VERSION_WIDTH = 240;
	public static final int MASTER_VERSION_HEIGHT = 320;

	/**
	 * Percentage by which the screen exceeds the master size on each axis. Both stay 0 until
	 * port() computes them.
	 */
	public static int xScale;
	public static int yScale;

	/**
	 * Starts at 9, the value of ENEMY_BLAST_STARS_TYPE.
	 */
	public static int ENEMY_BLAST_TYPE_FOR_LEVEL = 9;

	public static int SHIP_MOVING_ANIM_TOUCH_PADDING = 15;

	public static int FIRE = 4;

	/**
	 * Six angles 60 degrees apart, starting at 270: 270, 330, then 390 wrapped to 30, then 90, 150
	 * and 210. THREE_TREE_ENEMY_ANIM_ID_ARR has the same length of six.
	 */
	public static int[] THREE_TREE_ENEMY_THETA_ARR = { 270, 330, 30, 90, 150, 210 };

	/**
	 * Ship ids start at 1, while SHIP_TAKEN_TYPE starts at 0, which matches none of them.
	 */
	public static final int SHIP_ONE = 1;
	public static final int SHIP_TWO = 2;
	public static final int SHIP_THREE = 3;
	public static final int SHIP_FOUR = 4;

	/**
	 * Both are rescaled by xScale in port(); for example, on a 480-wide screen xScale is 100 and
	 * these values are adjusted from 10 and 4.
	 */
	public static int WAVE_UPDATE = 10;
	public static int WAVE_AMPLITUDE = 4;

	/**
	 * The outer index lines up with the OPT_ constants: 0 Play (OPT_CHALLENGES), 1 Quick Play, 2
	 * Sound, 3 High Score, 4 Credits, 5 Exit. Only the sound row has two labels, one for each
	 * state. The final modifier fixes the outer array reference only, so its elements can still be
	 * changed.
	 */
	public static final String[][] MENU_STR = { { "Play" }, { "Quick Play" }, { "Sound On", "Sound Off" }, { "High Score" }, { "Credits" }, { "Exit" } };

	public static GTantra ENEMY_GT = new GTantra();

	/**
	 * Enemy size types start at 1, so the int default 0 matches neither type.
	 */
	public static final int ENEMY_TYPE_SMALL = 1;
	public static final int ENEMY_TYPE_BOSS_BIG = 2;

	/**
	 * Here DOWN is 2 and UP is 3, while CHARACTER_COLLIDE_DIR_UP is 2 and
	 * CHARACTER_COLLIDE_DIR_DOWN is 3. The two direction sets agree only on LEFT and RIGHT and
	 * cannot be swapped for each other.
	 */
	public static int LEFT = 0;
	public static int RIGHT = 1;
	public static int DOWN = 2;
	public static int UP = 3;
	/**
	 * The soft-key codes 5 and 6 are separate from LSK_VALUE 0 and RSK_VALUE 1 declared further
	 * down.
	 */
	public static int KEY_SOFT_LEFT = 5;
	public static int KEY_SOFT_RIGHT = 6;

	public static int MULTIBULLET_ID_START_FOR_RAPID_FIRE = 0;
	/**
	 * Enemy moving types
	 * 
	 */
	public static final int WAVE_MOVING_ENEMY = 0;
	/**
	 * Movement pattern ids run from 0 to 8. WAVE_MOVING_START_TYPE starts at WAVE_MOVING_ENEMY 0,
	 * and WAVE_MOVING_END_TYPE is 9, one past DEEP_WAVE_MOVING_ENEMY.
	 */
	public static final int CIRCULAR_MOVING_ENEMY = 1;
	public static final int LEFT_RIGHT_MOVING_ENEMY = 2;
	public static final int RECT_LOOP_MOVING_ENEMY = 3;
	public static final int QUARTER_CIRCLE_MOVING_ENEMY = 4;
	public static final int EIGHT_SHAPE_LOOP_MOVING_ENEMY = 5;
	public static final int STEPS_TYPE_LOOP_MOVING_ENEMY = 6;
	public static final int FOUR_SIDE_LOOP_MOVING_ENEMY = 7;
	public static final int DEEP_WAVE_MOVING_ENEMY = 8;
	/**
	 * Has no initializer, so it holds 0, which equals WAVE_MOVING_ENEMY, until assigned.
	 */
	public static int FOR_LEVEL_MOVING_TYPE;

	public static int ROTATING_COUNT = 4;
	public static int ROTATING_SPARK_RADIUS_PADDING_FOR_PARTICLES = 12;
	public static int PARTICLE_ROTATING_SPARK_CIRCLES_COUNT = 1;

	public static final int BULLET_TYPE_SIMPLE = 0;
	public static final int BULLET_TYPE_LASER = 1;
	public static final int BULLET_TYPE_MISSILE = 2;
	/**
	 * Defaults to 0, which equals BULLET_TYPE_SIMPLE.
	 */
	public static int BULLET_TYPE;

	/**
	 * Blast effect ids run from 0 to 11 with no gaps.
	 */
	public static final int ENEMY_BLAST_SIMPLE_DOTS_TYPE = 0;
	public static final int ENEMY_BLAST_LINE_TYPE = 1;
	public static final int ENEMY_BLAST_CIRCLE_TYPE = 2;
	public static final int ENEMY_BLAST_FLOWER_TYPE = 3;
	public static final int ENEMY_BLAST_TRANGLE_DOTS_FIRST_TYPE = 4;
	public static final int ENEMY_BLAST_TRANGLE_DOTS_SECOND_TYPE = 5;
	public static final int ENEMY_BLAST_LINE_DOTS_COMBI = 6;
	public static final int ENEMY_BLAST_TRANGLE_DOTS_COMBI = 7;
	public static final int ENEMY_BLAST_STARS_LINE_COMBI_TYPE = 8;
	public static final int ENEMY_BLAST_STARS_TYPE = 9;
	public static final int ENEMY_BLAST_ROTATING_TYPE = 10;
	public static final int ENEMY_BLAST_TREE_TYPE = 11;

	/**
	 * Power-up ids cover 0 to 9. TYPE_MAGNET 8 is declared before TYPE_TARGATED_MISSILE 7, so the
	 * declaration order is not the numeric order. TYPE_OF_FALLING_POWER_END is 10, one more than
	 * TYPE_LASER, the highest of them.
	 */
	public static final int TYPE_STARS = 0;
	public static final int TYPE_RAPID_FIRE_SINGLE_BULLET = 1;
	public static final int TYPE_RAPID_FIRE_DOUBLE_BULLET = 2;
	public static final int TYPE_RAPID_FIRE_TRIPLE_BULLET = 3;
	public static final int TYPE_HEART = 4;
	public static final int TYPE_SHIELD = 5;
	public static final int TYPE_EMPTY = 6;
	public static final int TYPE_MAGNET = 8;
	public static final int TYPE_TARGATED_MISSILE = 7;
	public static final int TYPE_LASER = 9;

	public static boolean IS_LASER_TAKEN = false;
	public static int LASER_FPS = 15;

	/**
	 * The modulus grows with the bullet count: 4 for single, 6 for double and 8 for triple.
	 * RAPID_FIRE_FPS_CHECK_MOD has no initializer and holds 0 until one of these is copied into
	 * it.
	 */
	public static final int RAPID_FIRE_FPS_CHECK_MOD_SINGLE_BULLET = 4;
	public static final int RAPID_FIRE_FPS_CHECK_MOD_DOUBLE_BULLET = 6;
	public static final int RAPID_FIRE_FPS_CHECK_MOD_TRIPLE_BULLET = 8;
	public static int RAPID_FIRE_FPS_CHECK_MOD;
	public static final int RAPID_FIRE_BLAST_SHOW_MOD = 10;

	/**
	 * Null until a font is assigned; the same applies to GFONT_BOOSTMESSAGES.
	 */
	public static GFont MENU_GFONT;
	public static int MULTIPLE_BULLETS_COUNT;
	public static int PREV_MULTIPLE_BULLETS_COUNT;
	/**
	 * Values 1, 2 and 3, the same as BULLET_COUNT_ONE to BULLET_COUNT_THREE below.
	 */
	public static int MULTIPLE_BULLETS_COUNT_SINGLE = 1;
	public static int MULTIPLE_BULLETS_COUNT_DOUBLE = 2;
	public static int MULTIPLE_BULLETS_COUNT_TRIPLE = 3;
	public static boolean IS_RAPID_FIRE_MULTI_BULLET_REMOVED = false;
	public static int RAPID_FIRE_MULTI_BULLET_FOR_REMOVING;
	public static int RAPID_FIRE_MULTI_BULLET_COUNT = 0;

	/**
	 * port() passes this array to Util.portArray without assigning a result back, so any scaling
	 * changes these three entries in place.
	 */
	public static int BULLET_SPEED[] = { 21, 23, 21 };

	public static boolean IS_DROPING_FIRE_PER_ENEMY = false;
	public static final int BULLET_COUNT_ONE = 1;
	public static final int BULLET_COUNT_TWO = 2;
	public static final int BULLET_COUNT_THREE = 3;

	public static final int FLOAT_POINT_CONSTANT = 14;
	/**
	 * Both values are rescaled by xScale in port().
	 */
	public static int PROJECTILE_TIME = 35;
	public static int SIDE_BULLET_PROJECTILE_SPEED = 30;

	/**
	 * Collision directions use their own order, with UP 2 and DOWN 3; see the note on
	 * LEFT/RIGHT/DOWN/UP above.
	 */
	public static final int CHARACTER_COLLIDE_DIR_LEFT = 0;
	public static final int CHARACTER_COLLIDE_DIR_RIGHT = 1;
	public static final int CHARACTER_COLLIDE_DIR_UP = 2;
	public static final int CHARACTER_COLLIDE_DIR_DOWN = 3;

	public static boolean IS_LEVEL_INCREASED = false;

	/**
	 * Together with CENTERAL_BULLET 1, these form the bullet positions 1 to 3.
	 */
	public static final int LEFT_SIDE_BULLET = 2;
	public static final int RIGHT_SIDE_BULLET = 3;
	public static boolean LASER_POWER_AVAILABLE;
	public static int TOTAL_LEVELS_COUNT;
	public static boolean LASER_GUN_AVAILABLE;
	/**
	 * Top-level screen states run from 0 to 11. STATE_SHOP 10 and STATE_QUICK_PLAY 11 share values
	 * with INGAME_STATE_CHARACTER_MOVING and INGAME_STATE_SHOOT, so a bare number does not tell
	 * which set it comes from.
	 */
	public static final int STATE_LOGO = 0;
	public static final int STATE_SPLASH = 1;
	public static final int STATE_LOAD_MENU = 2;
	public static final int STATE_MENU = 3;
	public static final int STATE_LOAD_GAME = 4;
	public static final int STATE_LOAD_NEXT_GAME = 5;
	public static final int STATE_PLAY = 6;
	public static final int STATE_HIGH_SCORE = 7;
	public static final int STATE_PLAY_CHALLANGE = 8;
	public static final int STATE_CREDITS = 9;
	public static final int STATE_SHOP = 10;
	public static final int STATE_QUICK_PLAY = 11;

	public static final int CENTERAL_BULLET = 1;
	/**
	 * Cloud positions are 0, 1 and 2. CLOUD_SPEED is rescaled by xScale in port().
	 */
	public static final int CLOUD_LEFT = 0;
	public static final int CLOUD_RIGHT = 1;
	public static final int CLOUD_MIDDLE = 2;
	public static int CLOUD_SPEED = 5;

	public static boolean NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE;

	/**
	 * Both are 0 until set. If port() ran while they were still 0, xScale would be (0 - 240) * 100
	 * / 240 = -100 and yScale would be -100.
	 */
	public static int SCREEN_WIDTH = 0;
	public static int SCREEN_HEIGHT = 0;

	/**
	 * WAIT_TIME uses integer division: 1000 / 18 is 55.5, which truncates to 55.
	 */
	public static final int FPS = 18;
	public static final int WAIT_TIME = 1000 / FPS;

	// RMS related constants
	public static Vector RMS_VECT;
	/**
	 * RMS_VECT is a raw Vector and stays null until assigned. RMS_SCORE_NAME is the store name
	 * string, fixed at compile time.
	 */
	public static final String RMS_SCORE_NAME = "scorerms";

	/**
	 * These start at 0. port() scales WIDTH and HEIGHT from whatever they hold when it runs, so a
	 * value assigned after port() is not adjusted by it.
	 */
	public static int INGAME_ARROW_X = 0;
	public static int INGAME_ARROW_Y = 0;
	public static int INGAME_ARROW_WIDTH = 0;
	public static int INGAME_ARROW_HEIGHT = 0;

	/**
	 * A 3 by 3 grid, nine cells in all.
	 */
	public static final int COLOMN_COUNT = 3;

	public static final int ROW_COUNT = 3;

	public static int[] BULLET_SIMPLE_FRAME_BIG_DAMAGE_BY_1 = { 78, 79, 80, 82, 83, 84 };
	public static int[] BULLET_SIMPLE_FRAME_BIG_DAMAGE_BY_3 = { 81, 110, 86, 85 };

	/**
	 * Frame 82 also appears in BULLET_SIMPLE_FRAME_BIG_DAMAGE_BY_1, and BIG_BLAST_GUN_FRAME_ID 81
	 * is the first entry of BULLET_SIMPLE_FRAME_BIG_DAMAGE_BY_3.
	 */
	public static int BULLET_SIMPLE_FRAME_ID = 82;
	public static int LASER_GUN_FRAME_ID = 100;
	public static int BIG_BLAST_GUN_FRAME_ID = 81;
	public static int BIG_BLAST_BULLET_GUN_ICON_FRAME = 26;
	public static int LASER_BULLET_GUN_ICON_FRAME = 28;
	public static int TWO_BULLET_GUN_ICON_FRAME = 22;
	public static int THREE_BULLET_GUN_ICON_FRAME = 24;

	/**
	 * Each ImageLoadInfo pairs a file name with a Resources resize flag. It is built at class
	 * load, and only the descriptor is created here.
	 */
	public static ImageLoadInfo PAUSE_0 = new ImageLoadInfo("pauseButton.png", Resources.RESIZE_NONE);

	/**
	 * Value 20 sits between INGAME_STATE_LEVEL_COMPLETE 19 and INGAME_GAME_LEVEL_WIN 21, so the
	 * in-game values run from 10 to 23 with no gaps.
	 */
	public static final int INGAME_GAME_LEVEL_WIN_OR_LOSE = 20;

	/**
	 * In-game menu options run from 0 to 3.
	 */
	public static final int INGAME_OPT_NEW_GAME = 0;
	public static final int INGAME_OPT_RESUME = 1;
	public static final int INGAME_OPT_SOUND = 2;
	public static final int INGAME_OPT_MAIN_MENU = 3;

	public static int INGAME_MENU_PADDING = 25;

	/**
	 * Every OPT_ value is derived from OPT_CHALLENGES, so changing it shifts them all. The results
	 * are CHALLENGES 0, QUICK_PLAY 1, SOUND 2, HIGH_SCORE 3, CREDITS 4 and EXIT 5 (OPT_CREDITS +
	 * 1), which match the rows of MENU_STR.
	 */
	public static final int OPT_CHALLENGES = 0;
	public static final int OPT_HIGH_SCORE = OPT_CHALLENGES + 3;
	public static final int OPT_QUICK_PLAY = OPT_CHALLENGES + 1;
	public static final int OPT_SOUND = OPT_CHALLENGES + 2;
	public static final int OPT_CREDITS = OPT_CHALLENGES + 4;
	public static final int OPT_EXIT = OPT_CREDITS + 1;
	public static int QUICK_PLAY_HIGH_SCORE;

	/**
	 * A boss hit is worth ten small-enemy hits (500 against 50). A wrong shot costs 5, and
	 * collecting a power-up adds 10.
	 */
	public static final int SCORE_ADDING_AT_COMBO_COLLECTED = 200;
	public static final int SCORE_ADDING_AT_CORRECT_SHOOT_BOSS_ENEMY = 500;
	public static final int SCORE_ADDING_AT_CORRECT_SHOOT_SMALL_ENEMY = 50;
	public static final int SCORE_ADDING_AT_POWER_COLLECTED = 10;
	public static final int SCORE_SUBTRACT_AT_WRONG_SHOOT = 5;

	public static int HIGH_SCORE = 0;
	public static int ROUND_RECT_ARC = 7;
	/**
	 * LSK_X starts at 13 and port() does not rescale it. LSK_Y, RSK_X and LSK_HT have no
	 * initializer and read 0 until assigned.
	 */
	public static int LSK_X = 13;
	public static int LSK_Y;
	public static int RSK_X;
	public static int LSK_HT;
	public static int SOFT_KEY_PADDING = 20;

	/**
	 * In-game states run from 10 to 23, counting INGAME_GAME_LEVEL_WIN_OR_LOSE 20 declared above.
	 */
	public static final int INGAME_STATE_CHARACTER_MOVING = 10;
	public static final int INGAME_STATE_SHOOT = 11;
	public static final int INGAME_STATE_RAPID_FIRE = 12;
	public static final int INGAME_STATE_LASER_TAKEN_BY_POWER = 13;
	public static final int INGAME_STATE_SHIELD_TAKEN = 14;
	public static final int INGAME_STATE_MAGNET_TAKEN = 15;
	public static final int INGAME_STATE_MISSILE_TAKEN = 16;
	public static final int INGAME_PAUSE = 17;
	public static final int INGAME_STATE_HELP_SHOWING = 18;
	public static final int INGAME_STATE_LEVEL_COMPLETE = 19;
	public static final int INGAME_GAME_LEVEL_WIN = 21;
	public static final int INGAME_GAME_OVER = 22;
	public static final int INGAME_QUICK_PLAY_OVER = 23;

	public static boolean IS_HELP_SHOWNING = false;
	public static int PLANET_HELP_COUNT = 1;

	public static ImageLoadInfo INGAME_ARROW = new ImageLoadInfo("ingameArrow.png", Resources.RESIZE_NONE);

	public static ImageLoadInfo CHALLENGES_BOX = new ImageLoadInfo("challenges_box.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo CHALLENGES_LOCK = new ImageLoadInfo("challenges_box_lock.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo CHALLENGES_SELECT = new ImageLoadInfo("challenges_box_select.png", Resources.RESIZE_NONE);

	public static ImageLoadInfo IMG_SELECTED_DOT = new ImageLoadInfo("selecteddot.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo IMG_UNSELECTED_DOT = new ImageLoadInfo("unselecteddot.png", Resources.RESIZE_NONE);

	/**
	 * Both images are loaded with RESIZE_BOTH, like the background images, while most images here
	 * use RESIZE_NONE.
	 */
	public static ImageLoadInfo SPLASH360x640_1 = new ImageLoadInfo("splash240x116.jpg", Resources.RESIZE_BOTH);
	public static ImageLoadInfo SPLASH360x640_2 = new ImageLoadInfo("menu240x204.jpg", Resources.RESIZE_BOTH);

	public static ImageLoadInfo BOX_1 = new ImageLoadInfo("box_1.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo BOX_1_SELECT = new ImageLoadInfo("box_1_select.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo BOX_3 = new ImageLoadInfo("box_3.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo BOX_3_SELECT = new ImageLoadInfo("box_3_select.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo I_EXIT = new ImageLoadInfo("i_exit.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo I_SHOP = new ImageLoadInfo("i_shop.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo I_TROPHY = new ImageLoadInfo("i_trophy.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo PLAY = new ImageLoadInfo("play.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo PLAY_SELECT = new ImageLoadInfo("play_select.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo REPLAY_ICON = new ImageLoadInfo("i_replay.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo GIFTBOX1 = new ImageLoadInfo("giftbox1.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo GIFTBOX2 = new ImageLoadInfo("giftbox2.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo HOME_ICON = new ImageLoadInfo("i_home.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo NEXT_ICON = new ImageLoadInfo("i_next.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo HIGHSCORE_ICON = new ImageLoadInfo("highScr.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo INVEN_ICON = new ImageLoadInfo("leveli_shop.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo LVL_BOX_ICON = new ImageLoadInfo("levelbox_1.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo LVL_BOX_SELECT_ICON = new ImageLoadInfo("levelbox_1_select.png", Resources.RESIZE_NONE);

	public static ImageLoadInfo CORNER_1 = new ImageLoadInfo("1.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo CORNER_2 = new ImageLoadInfo("2.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo CORNER_8 = new ImageLoadInfo("8.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo CORNER_9 = new ImageLoadInfo("9.png", Resources.RESIZE_NONE);

	public static ImageLoadInfo CORNER_20_1 = new ImageLoadInfo("20_1.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo CORNER_20_2 = new ImageLoadInfo("20_2.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo CORNER_20_3 = new ImageLoadInfo("20_3.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo CORNER_20_4 = new ImageLoadInfo("20_4.png", Resources.RESIZE_NONE);

	public static ImageLoadInfo STAR = new ImageLoadInfo("star.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo STAR_BLACK = new ImageLoadInfo("star_black.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo I_BACK = new ImageLoadInfo("i_back.png", Resources.RESIZE_NONE);

	public static ImageLoadInfo SHOP_BOX = new ImageLoadInfo("shop_box.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo BUY_BUTTON_GREEN = new ImageLoadInfo("buy-button_green.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo BUY_BUTTON_GREY = new ImageLoadInfo("buy-button_grey.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo HEART_SMALL = new ImageLoadInfo("heart_small.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo BUY_BUTTON_SELECT = new ImageLoadInfo("buy-button_select.png", Resources.RESIZE_NONE);

	public static ImageLoadInfo SHIELD_SMALL = new ImageLoadInfo("shield_small.png", Resources.RESIZE_NONE);

	public static int TOTAL_STARS_COLLECTED = 0;
	public static int SHIP_BUYING_STARS_COUNT;

	public static ImageLoadInfo HUD_BOX = new ImageLoadInfo("hudbox.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo HUD_HEART = new ImageLoadInfo("hudheart.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo HUD_HEART_FENT = new ImageLoadInfo("hudHartFnt.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo HUD_SCORE = new ImageLoadInfo("hudscore.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo HUD_STAR = new ImageLoadInfo("hudstar.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo HUD_STRIP = new ImageLoadInfo("hudstrip.png", Resources.RESIZE_NONE);

	public static ImageLoadInfo SHOP_SHIP_ONE = new ImageLoadInfo("ship1.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo SHOP_SHIP_TWO = new ImageLoadInfo("ship2.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo SHOP_SHIP_THREE = new ImageLoadInfo("ship3.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo SHOP_SHIP_FOUR = new ImageLoadInfo("ship4.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo SHOP_SHIP_FIVE = new ImageLoadInfo("ship5.png", Resources.RESIZE_NONE);

	public static ImageLoadInfo SHOP_GUN_ONE = new ImageLoadInfo("gun1.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo SHOP_GUN_TWO = new ImageLoadInfo("gun_2.png", Resources.RESIZE_NONE);
	/**
	 * The field number and the file number differ here: SHOP_GUN_THREE loads gun4.png, FOUR loads
	 * gun5.png and FIVE loads gun3.png.
	 */
	public static ImageLoadInfo SHOP_GUN_THREE = new ImageLoadInfo("gun4.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo SHOP_GUN_FOUR = new ImageLoadInfo("gun5.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo SHOP_GUN_FIVE = new ImageLoadInfo("gun3.png", Resources.RESIZE_NONE);

	public static ImageLoadInfo SHOP_TAPJOY = new ImageLoadInfo("tapjoy.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo SHOP_FACEBOOK = new ImageLoadInfo("facebook_like.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo SHOP_DOLER = new ImageLoadInfo("doler.png", Resources.RESIZE_NONE);

	public static ImageLoadInfo FACEBOOK_SHARE = new ImageLoadInfo("facebook.png", Resources.RESIZE_NONE);

	public static ImageLoadInfo INITIAL_HELP = new ImageLoadInfo("starthelp.png", Resources.RESIZE_NONE);

	/**
	 * Rescaled by xScale in port(), so the 10 is the speed for the 240-wide layout only.
	 */
	public static int CHARACTER_MOVING_SPEED = 10;
	public static int CHARACTER_FRAME_ID = 0;
	public static int CHARACTER_HIT_FRAME_ID;

	public static int CHARACTER_FRAME_COLLISION_RECT_ID = 0;
	public static int CHARACTER_COLLISION_FRAME_ID_SCREEN_BLAST = 37;

	public static int SHIP_SHIELD_FRAME = 63;

	public static ImageLoadInfo SHOOT_BOX = new ImageLoadInfo("shootbox.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo SHOOT_BOX_SELECT = new ImageLoadInfo("shootboxselect.png", Resources.RESIZE_NONE);
	public static ImageLoadInfo SHOOT_IMG = new ImageLoadInfo("shoot.png", Resources.RESIZE_NONE);

	public static GTantra EFFECT_GT = new GTantra();
	public static int BLAST_ANIMATION_ID = 0;
	/**
	 * The initializer reads WAVE_MOVING_ENEMY, a compile-time constant, so declaration order does
	 * not affect it. Its value is 0.
	 */
	public static int WAVE_MOVING_START_TYPE = WAVE_MOVING_ENEMY;
	public static int WAVE_MOVING_END_TYPE = 9;

	/**
	 * port() rescales SHIP_MOTION_SPEED and the MIN and MAX velocities by yScale. WAIT_DIFF,
	 * STATIC_DELAY_THRASHHOLD_FOR_MOTION and POINTER_TOUCH_RECT_PADDING are left as they are.
	 */
	public static int POINTER_TOUCH_RECT_PADDING = 15;
	public static boolean IS_MOTION_STARTED = false;
	public static float WAIT_DIFF = .5f;
	public static int SHIP_MOTION_SPEED = 3;
	public static int MIN_ADDITION_VELOCITY_MOTION = 3;
	public static int MAX_ADDITION_VELOCITY_MOTION = 40;
	public static float STATIC_DELAY_THRASHHOLD_FOR_MOTION = 0.1f;

	public static final int LSK_VALUE = 0;
	public static final int RSK_VALUE = 1;

	public static GTantra CLOUD_GT = new GTantra();

	/**
	 * The final modifier fixes the array reference only, so the twelve entries can still be
	 * changed.
	 */
	public static final int[] ENEMY_FRAME_ID_ARR = { 16, 20, 14, 18, 22, 12, 2, 4, 6, 10, 8, 0 };
	public static int ENEMY_ANIM_ID_FOR_LEVEL = 0;

	public static int SMALL_CHARACTER_FRAME_ID_START = 12;
	public static int BLUE_BLAST_SMALL_ANIM_ID = 7;
	public static int BIG_FIRE_SMALL_ANIM_ID = 8;

	public static GFont GFONT_BOOSTMESSAGES;

	/**
	 * Indices 0 to 4 match the five entries of BG_IMG_ARR.
	 */
	public static final int BG_1 = 0;
	public static final int BG_2 = 1;
	public static final int BG_3 = 2;
	public static final int BG_4 = 3;
	public static final int BG_5 = 4;

	/**
	 * BG_IMG is a separate descriptor that names the same file as BG_IMG_ARR[0]; changing one
	 * object does not change the other.
	 */
	public static ImageLoadInfo BG_IMG = new ImageLoadInfo("bgone.jpg", Resources.RESIZE_BOTH);
	public static ImageLoadInfo[] BG_IMG_ARR = {

	new ImageLoadInfo("bgone.jpg", Resources.RESIZE_BOTH),

	new ImageLoadInfo("bgtwo.jpg", Resources.RESIZE_BOTH),

	new ImageLoadInfo("bgthree.jpg", Resources.RESIZE_BOTH),

	new ImageLoadInfo("bgfour.jpg", Resources.RESIZE_BOTH),

	new ImageLoadInfo("bgfive.jpg", Resources.RESIZE_BOTH), };

	public static int STARS_COUNT_DEPENT_ON_ENEMY_TYPE = 1;

	public static ImageLoadInfo STRIP_IMG = new ImageLoadInfo("strip.png", Resources.RESIZE_BOTH);

	public static int SPARK_ANIMATION_ID = 1;

	public static int DROPING_SMALL_BOMB_ANIM_ID = 24;
	/**
	 * The bounds are 13 and 18, and 18 equals FPS.
	 */
	public static int DROPING_FIRE_FPS_MIN = 13;
	public static int DROPING_FIRE_FPS_MAX = 18;

	/**
	 * Three stars use three animation ids (3, 4 and 5) and three speeds. port() rescales
	 * STARS_SPEED_ARR in place by xScale.
	 */
	public static int STARS_TOTAL_COUNT = 3;
	public static int STARS_ANIM_ID_START = 3;
	public static int STARS_ANIM_ID_END = 5;
	public static int STARS_SPEED_ARR[] = { 4, 10, 15 };

	public static int POWER_UP_COVER_FRAME_ID = 53;
	public static int OTHER_pOWER_WIN_ANIM_ID = 2;
	public static int RAPID_FIRE_SIGLE_ICON_FRAME_ID = 24;
	public static int RAPID_FIRE_DOUBLE_ICON_FRAME_ID = 22;
	public static int RAPID_FIRE_TRIPLE_ICON_FRAME_ID = 24;
	public static int RAPID_TWO_ICON = 21;
	public static int RAPID_THREE_ICON = 23;
	public static int RAPID_FIRE_FPS_TIME = 200;

	public static int HEART_ICON_FRAME_ID = 30;
	public static int LIFE_ICON_FOR_SCORE_FRAME = 29;
	public static int STARS_ICON_FOR_SCORE_FRAME = 3;
	/**
	 * port() rescales both the height and the width of the score box by xScale.
	 */
	public static int SCORE_BOX_HT = 100;
	public static int SCORE_BOX_WDTH = 150;
	public static int SCORE_PADDING = 5;
	public static int TOTAL_LIFES_PER_LEVEL = 3;
	public static int NORMAL_GAME_PLAY_WITHOUT_SHIP_PURCHASE;

	public static int SHIELD_ICON_FRAME_ID = 31;
	public static int SHIELD_FPS_TIME = 200;
	public static int SHIELD_WIN_ANIM_ID = 4;
	public static int SHIELD_RUN_ANIM_ID = 5;
	public static int SHIELD_OVER_ANIM_ID = 6;
	public static int MAGNET_ICON_FRAME_ID = 33;
	public static int MAGNET_FPS_TIME = 300;
	public static int MISSILE_ICON_FRAME_ID = 34;
	public static int MISSILE_ICON_ON_SHIP_FRAME_ID = 35;
	public static int MISSILE_SPEED = 15;
	public static int LASER_ICON_FRAME_ID = 28;
	public static int LASER_DAMAGE_FOR_BOSS = 10;
	public static boolean IS_QUICK_PLAY = false;
	public static boolean IS_QUICK_PLAY_CONTINUE = false;
	public static int GUN_TAKEN_TYPE = 0;
	public static int SHIP_TAKEN_TYPE = 0;
	public static int CURRENT_LEVELS_CURRENT_DEAD_COUNT = 0;

	public static int LEVEL_SCORE;
	public static int TOTAL_PLAYED_LEVEL = 0;
	public static int TOTAL_CHALLENGES = 50;
	/**
	 * TYPE_OF_FALLING_POWER starts at TYPE_OF_FALLING_POWER_START, which is read at class load, so
	 * it is 0 here.
	 */
	public static int TYPE_OF_FALLING_POWER_START = 0;
	public static int TYPE_OF_FALLING_POWER_END = 10;
	public static int CURRENT_QUICK_PLAY_LEVEL_COUNT = 0;
	public static int TYPE_OF_FALLING_POWER = TYPE_OF_FALLING_POWER_START;

	/**
	 * port() rescales each LINE_UPDATE_ value by xScale. MOVEMENT_THETA_ADDING_FACTOR is not
	 * rescaled.
	 */
	public static int LINE_UPDATE_AT_CIRCULAR_MOVEMENT = 16;
	public static int MOVEMENT_THETA_ADDING_FACTOR = 10;
	public static int LINE_UPDATE_AT_LEFT_RIGHT_MOVEMENT = 8;
	public static int LINE_UPDATE_AT_RECT_LOOP_MOVEMENT = 10;
	public static int LINE_UPDATE_AT_EIGHT_SHAPE_LOOP_MOVEMENT = 10;
	public static int LINE_UPDATE_AT_STEPS_TYPE_LOOP_MOVEMENT = 14;
	public static int LINE_UPDATE_AT_FOUR_SIDE_MOVING_LOOP_MOVEMENT = 8;
	public static int PROJECTILE_TIME_FOR_DEEP_WAVE_MOVING_ENEMY = 36;
	/**
	 * These stay 0 until updateWaveMovementSpeed() runs. port() rescales the SPEED and
	 * PROJECTILE_TIME factors, but updateWaveMovementSpeed() later overwrites all three with its
	 * fixed numbers.
	 */
	public static int MOVEMENT_SPEED_ADDING_FACTOR_15_ABOVE = 0;
	public static int MOVEMENT_THETA_ADDING_FACTOR_15_ABOVE = 0;
	public static int MOVEMENT_PROJECTILE_TIME_ADDING_FACTOR_15_ABOVE = 0;
	public static int LINE_UPDATE_FOR_THREE_TREE_MOVEMENT = 4;

	/**
	 * Six entries, the same length as THREE_TREE_ENEMY_THETA_ARR.
	 */
	public static int[] THREE_TREE_ENEMY_ANIM_ID_ARR = { 0, 9, 5, 7, 6, 8 };
	public static int SHOOT_BOX_PADDING = 5;

	/**
	 * Particles related Constants
	 */

	public static int SPARK_PARTICLES_COUNT = 16;
	/**
	 * The spark frames run from 27 to 34 inclusive, eight frames in all.
	 */
	public static int SPARK_PARTICLE_FRAMEID_START = 27;
	public static int SPARK_PARTICLE_FRAMEID_END = 34;
	public static int SPARK_INITIAL_VELOCITY = 50;
	public static int START_FRAME = 0;
	/**
	 * Five starting frames spaced 4 apart: 35, 39, 43, 47, 51.
	 * COLLIDE_EFFECT_INNER_CIRCLE_FRAME_ID_MIN_ARR uses the same spacing shifted by 2 (37 to 53).
	 * The line starts 71 and 87 are 16 apart, which equals TOTAL_LINE_FRAMES_COUNT.
	 */
	public static int[] DIFF_COLLIDE_EFFECT_FRAME_ID_MIN_ARR = { 35, 39, 43, 47, 51 };
	public static int[] DIFF_COLLIDE_EFFECT_LINE_FRAME_ID_MIN_ARR = { 71, 87 };
	public static int TOTAL_LINE_FRAMES_COUNT = 16;

	public static int PARTICLE_LINE_SPARK_CIRCLES_COUNT = 2;

	public static int DIFF_EFFECT_ANIM_START_FRAME_ID = 6;

	public static int PARTICLE_SPARK_CIRCLES_COUNT = 3;
	public static int SPARK_RADIUS_PADDING_FOR_PARTICLES = 12;
	public static int PARTICLE_LINE_START_RADIUS = 40;
	/**
	 * 360 / 8 = 45 exactly. 360 / 16 = 22.5, which is stored as 23.
	 */
	public static int ANGLE_DIFF_FOR_EIGHT = 45;
	public static int ANGLE_DIFF_FOR_SIXTEEN = 23;

	public static int PARTICLES_LINE_EFFECT_PATERN_START = 1;
	public static int PARTICLES_LINE_EFFECT_PATERN_END = 5;

	// Rotating animations
	public static int[] DIFF_COLLIDE_EFFECT_ROTATING_FRAME_ID_MIN_ARR = { 103, 7 };
	/**
	 * Rotating effects use 16 frames from each start in
	 * DIFF_COLLIDE_EFFECT_ROTATING_FRAME_ID_MIN_ARR (103 and 7).
	 */
	public static int TOTAL_ROTATING_FRAMES_COUNT = 16;
	public static int PARTICLE_ROTATING_START_RADIUS = 40;
	public static int[] COLLIDE_EFFECT_INNER_CIRCLE_FRAME_ID_MIN_ARR = { 37, 41, 45, 49, 53 };

	// Circle Blast Anim
	/**
	 * Array contains Start Radius for each circle;
	 */
	public static int[] PARTICLE_CIRCLE_EFFECT_START_RADIUS = { 5, 30, 35 };

	/**
	 * Difference between two circle radius
	 */
	public static int CIRCLE_EFFECT_RADIUS_PADDING = 10;
	/**
	 * Three circles, matching the three start radii in PARTICLE_CIRCLE_EFFECT_START_RADIUS. port()
	 * rescales that array in place.
	 */
	public static int PARTICLE_CIRCLE_EFFECT_CIRCLES_COUNT = 3;
	public static int PARTICLE_FLOWER_EFFECT_CIRCLES_COUNT = 4;

	// Tree Flower Anim
	public static int[] COLLIDE_EFFECT_FLOWER_FRAME_ID_MIN_ARR = { 37, 41, 45, 49, 53 };

	// Traingle Anim
	public static int PARTICLE_TRANGLE_EFFECT_CIRCLES_COUNT = 3;

	/**
	 * Several arrays here repeat the same 37 to 53 list, but each is its own array object, so
	 * changing one leaves the others as they are.
	 */
	public static int[] COLLIDE_EFFECT_TRANGLE_FRAME_ID_MIN_ARR = { 37, 41, 45, 49, 53 };

	public static int FLOWER_EFFECT_RADIUS_PADDING_FOR_PARTICLES = 6;
	public static int FLOWER_EFFECT_CIRCLE_START_RADIUS = 30;
	public static int FLOWER_EFECT_BUNCH_PARTICLE_COUNT = 1;

	public static int CIRCLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES = 10;

	public static int PARTICLE_CIRCLE_EFFECT_RANDOM_INNER_PARTICLES_COUNT = 25;

	/**
	 * 30 and 60 degrees divide a full turn into 12 and 6 steps.
	 */
	public static int ANGLE_DIFF_FLOWER_EFFECT = 30;
	public static int ANGLE_DIFF_FOR_TRANGLE_EFFECT = 60;

	public static int TRANGLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES = 10;

	public static int TRANGLE_EFFECT_PARTICLE_CIRCLE_START_RADIUS = 30;
	public static int TRANGLE_EFFECT_PARTICLE_SPACE = 12;
	public static int CIRCLE_EFFECT_FRAME_START_ID = 73;
	public static int CIRCLE_ANGLE_DIFF = 10;

	public static int ANGLE_DIFF_SIMPLE_DOT_BLAST_EFFECT = 25;

	// Combi dots animation
	public static int[] COLLIDE_EFFECT_DOTS_COMBI_FRAME_ID_MIN_ARR = { 37, 41, 45, 49, 53 };
	/**
	 * port() rescales this padding by xScale along with the other combi-effect radii.
	 */
	public static int LINE_DOTS_COMBI_EFFECT_RADIUS_PADDING_FOR_PARTICLES = 10;

	public static int[] COLLIDE_EFFECT_FIRST_LINE_COMBI_FRAME_ID_MIN_ARR = { 71, 87 };
	public static int[] COLLIDE_EFFECT_TRANGLE_COMBI_FRAME_ID_MIN_ARR = { 103, 7 };

	public static int PARTICLE_LINE_DOTS_COMBI_EFFECT_CIRCLES_COUNT = 3;
	public static int PARTICLE_TRANGLE_DOTS_COMBI_EFFECT_CIRCLES_COUNT = 2;
	public static int PARTICLE_STARS_LINE_COMBI_EFFECT_CIRCLES_COUNT = 4;
	public static int ANGLE_DIFF_FOR_DOTS_COMBI_EFFECT = 20;
	public static int ANGLE_DIFF_FOR_LINE_COMBI_EFFECT = 23;
	public static int ANGLE_DIFF_FOR_TRANGLE_COMBI_EFFECT = 23;

	public static int TRANGLE_LINES_DOTS_EFFECT_PARTICLE_CIRCLE_START_RADIUS = 30;

	// Combi line anim
	public static int STARS_LINE_COMBI_EFFECT_RADIUS_PADDING_FOR_PARTICLES = 10;
	/**
	 * Same start frames as DIFF_COLLIDE_EFFECT_LINE_FRAME_ID_MIN_ARR (71 and 87), held in a
	 * separate array.
	 */
	public static int[] COLLIDE_EFFECT_LINES_COMBI_FRAME_ID_MIN_ARR = { 71, 87 };
	public static int[] COLLIDE_EFFECT_STARS_IN_COMBI_FRAME_ID_MIN_ARR = { 2 };

	public static int ANGLE_DIFF_FOR_LINES_IN_COMBI_EFFECT = 23;
	public static int ANGLE_DIFF_FOR_STARS_IN_COMBI_EFFECT = 12;

	public static int STARS_LINES_EFFECT_PARTICLE_CIRCLE_START_RADIUS = 30;

	public static int ADDING_FACTOR_FOR_MAX_LINES_COUNT = 16;
	public static int ADDING_FACTOR_FOR_MAX_STARS_COUNT = 3;
	public static int STARS_LINES_EFFECT_TRAIL_CIRCLE_COUNT = 6;
	public static int PARTICLE_PADDING = 40;

	public static GTantra ALL_BLAST_EFFECTS_1_GT = new GTantra();

	public static GTantra ARROW_KEY_CHARACTER_GT = new GTantra();
	public static int ARROW_KEYS_FRAME_ID = 1;

	/**
	 * Each id is the previous one plus 1, giving LEFT 0, RIGHT 1, UP 2 and DOWN 3. Moving the LEFT
	 * value shifts all four.
	 */
	public static int COLLISION_RECT_LEFT_KEY = 0;
	public static int COLLISION_RECT_RIGHT_KEY = COLLISION_RECT_LEFT_KEY + 1;
	public static int COLLISION_RECT_UP_KEY = COLLISION_RECT_RIGHT_KEY + 1;
	public static int COLLISION_RECT_DOWN_KEY = COLLISION_RECT_UP_KEY + 1;

	public static int SCREEN_COLLIDE_EFFECT_FRAME_ID_MIN = 121;
	public static int SCREEN_COLLIDE_EFFECT_FRAME_ID_MAX = 30;

	public static int ANGLE_DIFF_SCREEN_COLLIDE = 15;

	/**
	 * port() rescales both by xScale. PARTICLE_CIRCLES_COUNT stays 3.
	 */
	public static int RADIUS_PADDING_FOR_PARTICLES = 10;
	public static int PARTICLE_CIRCLE_START_RADIUS = 35;
	public static int PARTICLE_CIRCLES_COUNT = 3;

	public static int SCREEN_EFFECT_ANIM_START_FRAME_ID = 2;
	public static int SCREEN_SPARK_ANIMATION_ID = 0;

	/**
	 * DROPING FIRE ANIMATION CONSTANTS
	 * 
	 */

	public static int DROPING_FIRE_PARTICLE_UPDATE_SPEED = 7;
	/**
	 * Four animation ids. port() rescales DROPING_FIRE_PARTICLE_UPDATE_SPEED by xScale.
	 */
	public static int DROPING_FIRE_PARTICLE_ANIM_ID_ARR[] = { 23, 24, 119, 120 };
	public static int BOSS_SMALL_BOMB_BLAST_ANIM = 12;
	public static int BOSS_SMALL_BOMB_BLAST_LAST_FRAME = 29;
	public static int DROPING_FIRE_PARTICLE_COUNT = 1;

	/**
	 * Sets the three *_15_ABOVE movement bonuses from CURRENT_CHALLENGES_LEVEL_COUNT: level 14
	 * gives 0, 0 and 0, and level 15 gives 4, 4 and 12. The values are written raw, without
	 * xScale, so a call replaces whatever port() computed for these fields. It should be called
	 * again whenever the level count changes.
	 */
	public static void updateWaveMovementSpeed() {

		// The two conditions are complements (at least 15, or below 15), so exactly one branch
		// runs on every call.
		if (Constnts.CURRENT_CHALLENGES_LEVEL_COUNT >= 15) {
			MOVEMENT_SPEED_ADDING_FACTOR_15_ABOVE = 4;
			MOVEMENT_THETA_ADDING_FACTOR_15_ABOVE = 4;
			MOVEMENT_PROJECTILE_TIME_ADDING_FACTOR_15_ABOVE = 12;
		} else if (Constnts.CURRENT_CHALLENGES_LEVEL_COUNT < 15) {
			MOVEMENT_SPEED_ADDING_FACTOR_15_ABOVE = 0;
			MOVEMENT_THETA_ADDING_FACTOR_15_ABOVE = 0;
			MOVEMENT_PROJECTILE_TIME_ADDING_FACTOR_15_ABOVE = 0;
		}
	}

	/**
	 * Must run once, after SCREEN_WIDTH and SCREEN_HEIGHT are set. Each line feeds a field's
	 * current value to Util.getScaleValue with the xScale or yScale percentage and stores the
	 * result back, so a second call would start from values that have already been adjusted.
	 */
	public static void port() {
		// Integer percentage of extra width. For a width of 480: (480 - 240) * 100 / 240 = 100.
		// For 320: 8000 / 240 = 33.3, which truncates to 33. For 176: -6400 / 240 = -26.7, which
		// truncates toward zero to -26. For 240 it is 0.
		Constnts.xScale = ((SCREEN_WIDTH - MASTER_VERSION_WIDTH) * 100) / MASTER_VERSION_WIDTH;
		// Same calculation on height. For a height of 640: (640 - 320) * 100 / 320 = 100. For 480
		// it is 50.
		Constnts.yScale = ((SCREEN_HEIGHT - MASTER_VERSION_HEIGHT) * 100) / MASTER_VERSION_HEIGHT;
		// Only prints the sizes to standard output; it changes no fields.
		System.out.println("INSIDE PORT FUN SCREEN WDTH========" + SCREEN_WIDTH + "SCREEN HT==========" + SCREEN_HEIGHT);

		Constnts.CREDIT_PADDING_X = Util.getScaleValue(Constnts.CREDIT_PADDING_X, Constnts.xScale);
		Constnts.CHALLENGES_PADDING = Util.getScaleValue(Constnts.CHALLENGES_PADDING, Constnts.xScale);
		Constnts.CHALLENGES_ARROW_PADDING = Util.getScaleValue(Constnts.CHALLENGES_ARROW_PADDING, Constnts.xScale);

		Constnts.MENU_PADDING = Util.getScaleValue(Constnts.MENU_PADDING, Constnts.xScale);

		Constnts.ROUND_RECT_ARC = Util.getScaleValue(Constnts.ROUND_RECT_ARC, Constnts.xScale);

		Constnts.INGAME_MENU_PADDING = Util.getScaleValue(Constnts.INGAME_MENU_PADDING, Constnts.xScale);

		Constnts.INGAME_ARROW_WIDTH = Util.getScaleValue(Constnts.INGAME_ARROW_WIDTH, Constnts.xScale);

		// The arrow height is rescaled with xScale, the same factor as its width.
		Constnts.INGAME_ARROW_HEIGHT = Util.getScaleValue(Constnts.INGAME_ARROW_HEIGHT, Constnts.xScale);

		Constnts.CHARACTER_MOVING_SPEED = Util.getScaleValue(Constnts.CHARACTER_MOVING_SPEED, Constnts.xScale);

		// The return value of portArray is not used, so any change it makes must happen inside the
		// passed array.
		Util.portArray(Constnts.BULLET_SPEED, Constnts.xScale);

		Constnts.MISSILE_SPEED = Util.getScaleValue(Constnts.MISSILE_SPEED, Constnts.xScale);

		Constnts.SPARK_INITIAL_VELOCITY = Util.getScaleValue(Constnts.SPARK_INITIAL_VELOCITY, Constnts.xScale);

		Constnts.SPARK_RADIUS_PADDING_FOR_PARTICLES = Util.getScaleValue(Constnts.SPARK_RADIUS_PADDING_FOR_PARTICLES, Constnts.xScale);

		Constnts.PARTICLE_LINE_START_RADIUS = Util.getScaleValue(Constnts.PARTICLE_LINE_START_RADIUS, Constnts.xScale);

		Constnts.ROTATING_SPARK_RADIUS_PADDING_FOR_PARTICLES = Util.getScaleValue(Constnts.ROTATING_SPARK_RADIUS_PADDING_FOR_PARTICLES, Constnts.xScale);

		Constnts.PARTICLE_ROTATING_START_RADIUS = Util.getScaleValue(Constnts.PARTICLE_ROTATING_START_RADIUS, Constnts.xScale);

		Util.portArray(Constnts.PARTICLE_CIRCLE_EFFECT_START_RADIUS, Constnts.xScale);

		Constnts.CIRCLE_EFFECT_RADIUS_PADDING = Util.getScaleValue(Constnts.CIRCLE_EFFECT_RADIUS_PADDING, Constnts.xScale);

		Constnts.CIRCLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES = Util.getScaleValue(Constnts.CIRCLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES, Constnts.xScale);

		Constnts.FLOWER_EFFECT_RADIUS_PADDING_FOR_PARTICLES = Util.getScaleValue(Constnts.FLOWER_EFFECT_RADIUS_PADDING_FOR_PARTICLES, Constnts.xScale);

		Constnts.FLOWER_EFFECT_CIRCLE_START_RADIUS = Util.getScaleValue(Constnts.FLOWER_EFFECT_CIRCLE_START_RADIUS, Constnts.xScale);

		Constnts.TRANGLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES = Util.getScaleValue(Constnts.TRANGLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES, Constnts.xScale);

		Constnts.TRANGLE_EFFECT_PARTICLE_CIRCLE_START_RADIUS = Util.getScaleValue(Constnts.TRANGLE_EFFECT_PARTICLE_CIRCLE_START_RADIUS, Constnts.xScale);

		Constnts.TRANGLE_EFFECT_PARTICLE_SPACE = Util.getScaleValue(Constnts.TRANGLE_EFFECT_PARTICLE_SPACE, Constnts.xScale);

		Constnts.LINE_DOTS_COMBI_EFFECT_RADIUS_PADDING_FOR_PARTICLES = Util.getScaleValue(Constnts.LINE_DOTS_COMBI_EFFECT_RADIUS_PADDING_FOR_PARTICLES, Constnts.xScale);

		Constnts.TRANGLE_LINES_DOTS_EFFECT_PARTICLE_CIRCLE_START_RADIUS = Util
				.getScaleValue(Constnts.TRANGLE_LINES_DOTS_EFFECT_PARTICLE_CIRCLE_START_RADIUS, Constnts.xScale);

		Constnts.STARS_LINE_COMBI_EFFECT_RADIUS_PADDING_FOR_PARTICLES = Util.getScaleValue(Constnts.STARS_LINE_COMBI_EFFECT_RADIUS_PADDING_FOR_PARTICLES,
				Constnts.xScale);

		Constnts.STARS_LINES_EFFECT_PARTICLE_CIRCLE_START_RADIUS = Util.getScaleValue(Constnts.STARS_LINES_EFFECT_PARTICLE_CIRCLE_START_RADIUS, Constnts.xScale);

		Constnts.PARTICLE_PADDING = Util.getScaleValue(Constnts.PARTICLE_PADDING, Constnts.xScale);

		Constnts.RADIUS_PADDING_FOR_PARTICLES = Util.getScaleValue(Constnts.RADIUS_PADDING_FOR_PARTICLES, Constnts.xScale);
		Constnts.PARTICLE_CIRCLE_START_RADIUS = Util.getScaleValue(Constnts.PARTICLE_CIRCLE_START_RADIUS, Constnts.xScale);

		Constnts.DROPING_FIRE_PARTICLE_UPDATE_SPEED = Util.getScaleValue(Constnts.DROPING_FIRE_PARTICLE_UPDATE_SPEED, Constnts.xScale);

		Util.portArray(Constnts.STARS_SPEED_ARR, Constnts.xScale);

		// The score box height also uses xScale, not yScale.
		Constnts.SCORE_BOX_HT = Util.getScaleValue(Constnts.SCORE_BOX_HT, Constnts.xScale);

		Constnts.SCORE_BOX_WDTH = Util.getScaleValue(Constnts.SCORE_BOX_WDTH, Constnts.xScale);

		Constnts.SCORE_PADDING = Util.getScaleValue(Constnts.SCORE_PADDING, Constnts.xScale);

		Constnts.WAVE_UPDATE = Util.getScaleValue(Constnts.WAVE_UPDATE, Constnts.xScale);

		Constnts.WAVE_AMPLITUDE = Util.getScaleValue(Constnts.WAVE_AMPLITUDE, Constnts.xScale);

		Constnts.LINE_UPDATE_AT_CIRCULAR_MOVEMENT = Util.getScaleValue(Constnts.LINE_UPDATE_AT_CIRCULAR_MOVEMENT, Constnts.xScale);

		Constnts.LINE_UPDATE_AT_LEFT_RIGHT_MOVEMENT = Util.getScaleValue(Constnts.LINE_UPDATE_AT_LEFT_RIGHT_MOVEMENT, Constnts.xScale);

		Constnts.LINE_UPDATE_AT_RECT_LOOP_MOVEMENT = Util.getScaleValue(Constnts.LINE_UPDATE_AT_RECT_LOOP_MOVEMENT, Constnts.xScale);

		Constnts.LINE_UPDATE_AT_EIGHT_SHAPE_LOOP_MOVEMENT = Util.getScaleValue(Constnts.LINE_UPDATE_AT_EIGHT_SHAPE_LOOP_MOVEMENT, Constnts.xScale);

		Constnts.LINE_UPDATE_AT_STEPS_TYPE_LOOP_MOVEMENT = Util.getScaleValue(Constnts.LINE_UPDATE_AT_STEPS_TYPE_LOOP_MOVEMENT, Constnts.xScale);

		Constnts.LINE_UPDATE_AT_FOUR_SIDE_MOVING_LOOP_MOVEMENT = Util.getScaleValue(Constnts.LINE_UPDATE_AT_FOUR_SIDE_MOVING_LOOP_MOVEMENT, Constnts.xScale);

		Constnts.LINE_UPDATE_FOR_THREE_TREE_MOVEMENT = Util.getScaleValue(Constnts.LINE_UPDATE_FOR_THREE_TREE_MOVEMENT, Constnts.xScale);

		Constnts.PROJECTILE_TIME_FOR_DEEP_WAVE_MOVING_ENEMY = Util.getScaleValue(Constnts.PROJECTILE_TIME_FOR_DEEP_WAVE_MOVING_ENEMY, Constnts.xScale);

		// At startup this is 0 unless updateWaveMovementSpeed() ran earlier at level 15 or above.
		// Any later updateWaveMovementSpeed() call overwrites the result with a raw value.
		Constnts.MOVEMENT_SPEED_ADDING_FACTOR_15_ABOVE = Util.getScaleValue(Constnts.MOVEMENT_SPEED_ADDING_FACTOR_15_ABOVE, Constnts.xScale);

		Constnts.MOVEMENT_PROJECTILE_TIME_ADDING_FACTOR_15_ABOVE = Util.getScaleValue(Constnts.MOVEMENT_PROJECTILE_TIME_ADDING_FACTOR_15_ABOVE, Constnts.xScale);

		Constnts.SHOOT_BOX_PADDING = Util.getScaleValue(Constnts.SHOOT_BOX_PADDING, Constnts.xScale);

		Constnts.SIDE_BULLET_PROJECTILE_SPEED = Util.getScaleValue(Constnts.SIDE_BULLET_PROJECTILE_SPEED, Constnts.xScale);

		Constnts.PROJECTILE_TIME = Util.getScaleValue(Constnts.PROJECTILE_TIME, Constnts.xScale);

		Constnts.CLOUD_SPEED = Util.getScaleValue(Constnts.CLOUD_SPEED, Constnts.xScale);

		// PORT Y SCALE VALUE
		Constnts.SHIP_MOTION_SPEED = Util.getScaleValue(Constnts.SHIP_MOTION_SPEED, Constnts.yScale);
		// These three motion values are the only fields rescaled with yScale.
		Constnts.MIN_ADDITION_VELOCITY_MOTION = Util.getScaleValue(Constnts.MIN_ADDITION_VELOCITY_MOTION, Constnts.yScale);
		Constnts.MAX_ADDITION_VELOCITY_MOTION = Util.getScaleValue(Constnts.MAX_ADDITION_VELOCITY_MOTION, Constnts.yScale);

	}
}

/*
 * Holds the player's ship position, the touch pad drawn below it, the power-up timers, and the hit
 * tests that cost lives. Each frame, updateCharacter runs the ship-granted shield countdown and
 * the shield and magnet timers, then checkAllCollisionsWithChar. Pickups go through powerStateSet,
 * which writes shared Constnts fields and the engine state. Hits raise the shared dead count and
 * can switch the engine to game over. Touch input clamps the pad in
 * isCharacterBounceAtScreenCollide and places the ship above it, and paintCharacter draws from the
 * same flags. initCharacter must run first, because it allocates the arrays and animations every
 * other method uses.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.ultimateshooter.ui.ItemRecivedNotification;
import com.garlevel.ultimateshooter.util.SoundController;
import com.garlevel.ultimateshooter.util.Util;
import com.garlevel.ultimateshooter.util.WeaponLocable;

import java.util.Vector;

/**
 * Implements WeaponLocable through getX, getY, getWidth and getHeight, which report the ship's
 * draw position and the size of its ship frame.
 */
public class CharacterC implements WeaponLocable {

	/**
	 * characterX/Y is where the ship frame is drawn. The four limits bound the pad centre
	 * (characterMovingAnimX/Y), not the ship, because they are compared with raw touch coordinates
	 * before the ship is derived from the pad.
	 */
	private int			characterX, characterY, characterXLimitStart, characterXLimitEnd, characterYLimitStart, characterYLimitEnd;
	/**
	 * Pad centre. It sits below the ship by charMovingRadius plus half the ship height, and
	 * setCharAndCharAnimXY and initCharacter convert between the two positions with that offset.
	 */
	private int			characterMovingAnimX, characterMovingAnimY;
	/**
	 * Half the height of the pad frame that was current at init. It serves as the pad's radius in
	 * the limits and offsets.
	 */
	private int			charMovingRadius;
	private GAnim		charMovingAnim;

	/**
	 * Fractions of the screen computed in initCharacter. Within this class they are read only
	 * through their accessors.
	 */
	private int			leftBounceLimit, rightBounceLimit, upperBounceLimit, downBounceLimit;

	/**
	 * Set by KeyPressed to one of the direction codes below, or to -1 when fire is pressed.
	 */
	private int			movingDir;

	public static final int	LEFT_DIR	= 0;
	public static final int	RIGHT_DIR	= 1;
	public static final int	UP_DIR		= 2;
	public static final int	DOWN_DIR		= 3;
	public static final int	FIRE			= 4;


	private boolean			isCollideScreen;
	private int				collisionDir;

	/**
	 * isKeyHold is true between KeyPressed and KeyRelease. isBothBlastColliChecking is copied from
	 * updateCharacter's argument each frame and gates the three damage checks; shieldStart forces
	 * it false while a shield runs.
	 */
	private boolean			isKeyHold, isBothBlastColliChecking;

	private int[]			leftArrowArr, rightArrowArr, upArrowArr, downArrowArr;
	/**
	 * Filled on each power check by getCollisionRect with x and y offsets from characterX/Y, plus
	 * a width and a height.
	 */
	private int				charCollisionRectArr[];

	/**
	 * In this class, incremented only when a star is collected outside quick play.
	 */
	private int				powersCollectedCount;

	private boolean			isBlinking;
	/**
	 * isBlinkingFps is the number of painted frames the hit frame stays up after a hit.
	 * collisionCount is only initialised here.
	 */
	private int				isBlinkingFps, isBlinkingFpsCount, collisionCount;

	private int				starsCollectedPerLevel;

	private boolean			isShieldWin, isShieldStateStarted;
	private GAnim			shieldWinAnim, shieldRunAnim, shieldOverAnim;
	private boolean			isShieldOver;


	private boolean			isOtherPowerWin;
	private GAnim			otherPowerWinAnim;

	/**
	 * Power type whose icon paintIconOnShip draws. Stars, heart, shield, empty and magnet leave it
	 * unchanged, so the previous icon survives those pickups.
	 */
	private int				currentPowerTaken;

	/**
	 * currentPowerIconFrameOnShip is written by both icon painters. The show counter is compared
	 * against the blink window (7) to decide whether the icon still alternates frames.
	 */
	private int				currentPowerIconFrameOnShip, currentPowerIconFrameShowFpsCnt, currentPowerIconFrameBlinkShowFps;
	
	/**
	 * Counts frames while a purchased gun is in use and no weapon power is active. The gun icon is
	 * drawn only while this is non-zero.
	 */
	private int				currentGunIconFrameShowFpsCnt;
	
	/**
	 * Frames the current shield has run. initShield zeroes it on every frame the shield is
	 * inactive, so each shield starts from 0.
	 */
	private int				shieldCnt;

	private boolean			isMagnetStateStarted;
	private int				magnetCnt;

	/**
	 * Frames counted towards the next shield granted by ship types two and four. shieldStart
	 * resets it when a shield ends, so that shield recurs.
	 */
	private int				shipTakenShieldGenerationCounting;

	private GAnim			gameOverBlast;

	/**
	 * True while a touch is down on the pad. paintCharacter then draws the pad's current frame
	 * still instead of advancing the animation.
	 */
	private boolean			ischarMovingAnimPressed;

	
	/**
	 * Must run before any update, paint or input call, since those read the arrays and animations
	 * created here. The sprite sheets in Constnts must already be loaded, because frame sizes are
	 * read here.
	 */
	public void initCharacter() {
		leftArrowArr = new int[4];
		rightArrowArr = new int[4];
		upArrowArr = new int[4];
		downArrowArr = new int[4];

		// Ship starts centred horizontally, three quarters down. On a 480x800 screen that is (240,
		// 600).
		characterX = (Constnts.SCREEN_WIDTH) >> 1;
		characterY = Constnts.SCREEN_HEIGHT * 3 / 4;
		
		charMovingAnim = new GAnim(Constnts.CHAR_MOVING_GT, 0);
		// Pad radius is half the pad's frame height. It feeds both the limits below and the
		// ship-to-pad offset.
		charMovingRadius = Constnts.CHAR_MOVING_GT.getFrameHeight(charMovingAnim.getCurrentFrame()) >> 1;
		ischarMovingAnimPressed = false;
		
		// Pad-centre limits. The Y start sits below mid-screen by one ship height plus the radius,
		// so the ship above the pad stays in the lower half. With height 800, ship height 60 and
		// radius 30: start = 400 + 90 = 490 and end = 770. The ship's top then stays at or below
		// 400 − 30 = 370… more precisely, ship Y ≥ 490 − 30 − 30 = 430, so its top edge is at 400.
		characterXLimitStart = charMovingRadius + 0;
		characterXLimitEnd = (Constnts.SCREEN_WIDTH - charMovingRadius);
		characterYLimitStart = (Constnts.SCREEN_HEIGHT >> 1) + (Constnts.SHIP_AND_POWER_GT.getFrameHeight(Constnts.CHARACTER_FRAME_ID)+ charMovingRadius);
		characterYLimitEnd = (Constnts.SCREEN_HEIGHT - charMovingRadius);

		// Left is 1/8 of the width and right is 7/8. The upper limit is 5/8 of the height and the
		// lower 7/8. For 480x800 that gives 60, 420, 500 and 700.
		leftBounceLimit = (Constnts.SCREEN_WIDTH >> 3);
		rightBounceLimit = (Constnts.SCREEN_WIDTH >> 1) + (Constnts.SCREEN_WIDTH >> 2) + (Constnts.SCREEN_WIDTH >> 3);
		upperBounceLimit = (Constnts.SCREEN_HEIGHT >> 1) + (Constnts.SCREEN_HEIGHT >> 3);
		downBounceLimit = (Constnts.SCREEN_HEIGHT * 3 / 4) + (Constnts.SCREEN_HEIGHT >> 3);

		isCollideScreen = false;
		collisionDir = -1;
		isKeyHold = false;
		charCollisionRectArr = new int[4]; // x , y , width , height
		powersCollectedCount = 0;
		isBlinking = false;
		isBlinkingFps = 3;
		isBlinkingFpsCount = 0;

		collisionCount = 0;

		starsCollectedPerLevel = 0;

		isShieldStateStarted = false;

		// Zeroes shieldCnt before the shield flags and animations are set up.
		initShield();
		isShieldWin = false;
		shieldWinAnim = new GAnim(Constnts.SHIP_AND_POWER_GT, Constnts.SHIELD_WIN_ANIM_ID);
		shieldRunAnim = new GAnim(Constnts.SHIP_AND_POWER_GT, Constnts.SHIELD_RUN_ANIM_ID);
		isShieldOver = false;
		shieldOverAnim = new GAnim(Constnts.SHIP_AND_POWER_GT, Constnts.SHIELD_OVER_ANIM_ID);

		isOtherPowerWin = false;
		otherPowerWinAnim = new GAnim(Constnts.SHIP_AND_POWER_GT, Constnts.OTHER_pOWER_WIN_ANIM_ID);

		currentPowerIconFrameBlinkShowFps = 7;

		isMagnetStateStarted = false;

		initMagnet();

		shipTakenShieldGenerationCounting = 0;

		// Played once at the ship's position by paintCharacter after the engine reaches game over.
		gameOverBlast = new GAnim(Constnts.SHIP_AND_POWER_GT, Constnts.SHIP_BLAST_ANIMATION_ID);
		
		// Inverse of the conversion in setCharAndCharAnimXY: pad Y = ship Y + half ship height +
		// radius. With ship Y 600, height 60 and radius 30, the pad is at 660.
		characterMovingAnimX = characterX; 
		characterMovingAnimY = characterY + (getHeight() >> 1) + charMovingRadius;
	}

	public void initShield() {
		shieldCnt = 0;
	}

	public void initMagnet() {
		magnetCnt = 0;
	}

	/**
	 * The order matters. The blast-check flag is copied before shieldStart so that an active
	 * shield can clear it in the same frame. The timers run before the collision checks, so the
	 * checks see this frame's shield and magnet state.
	 */
	public void updateCharacter( Vector enemyVector , Vector multiBulletsCollideScreenVect , boolean isBothBlstColliChecking , Vector fVector , Vector powerVector  ) {
		
		// Only ship types two and four grant shields on their own, and only when the purchase flag
		// is 0.
		if ( ( Constnts.SHIP_TAKEN_TYPE == Constnts.SHIP_TWO || Constnts.SHIP_TAKEN_TYPE == Constnts.SHIP_FOUR ) && Constnts.NORMAL_GAME_PLAY_WITHOUT_SHIP_PURCHASE == 0 ) {
			
			// The counter climbs while it is ≤ SHIP_GENERATION_TIME_FPS, so with 100 it reaches
			// 101 after 101 frames, and the shield starts on the next frame.
			if ( shipTakenShieldGenerationCounting <= Constnts.SHIP_GENERATION_TIME_FPS ) {
				shipTakenShieldGenerationCounting++;
			} else {
				// Guard so the win animation is not restarted while a shield is already running.
				if ( !isShieldStateStarted ) {
					isShieldStateStarted = true;
					isShieldWin = true;
				}
			}
		}
		
		this.isBothBlastColliChecking = isBothBlstColliChecking;
		
		if ( isShieldStateStarted ) {
			
			// Clearing these flags once the animations finish lets paintCharacter switch to the
			// looping run animation.
			if ( shieldOverAnim.isAnimationOver() ) {
				isShieldOver = false;
			}
			
			if ( shieldWinAnim.isAnimationOver() ) {
				isShieldWin = false;
			}
		}

		shieldStart();

		// The show counter advances while a weapon power or the magnet is active. The win
		// animation is reset once finished, so the next pickup plays it from the start.
		if ( CracklesEngin.getIngameState() == Constnts.INGAME_STATE_LASER_TAKEN_BY_POWER
				|| CracklesEngin.getIngameState() == Constnts.INGAME_STATE_RAPID_FIRE
				|| isMagnetStateStarted || CracklesEngin.getIngameState() == Constnts.INGAME_STATE_MISSILE_TAKEN ) {

			if ( otherPowerWinAnim.isAnimationOver() ) {
				isOtherPowerWin = false;

				otherPowerWinAnim.reset();
			}

			currentPowerIconFrameShowFpsCnt++;

		}

		// With only the magnet active, the counter is incremented above and zeroed here in the
		// same frame, so it stays at 0.
		if ( !( CracklesEngin.getIngameState() == Constnts.INGAME_STATE_LASER_TAKEN_BY_POWER || CracklesEngin.getIngameState() == Constnts.INGAME_STATE_RAPID_FIRE || CracklesEngin.getIngameState() == Constnts.INGAME_STATE_MISSILE_TAKEN ) ) {
			
			currentPowerIconFrameShowFpsCnt = 0;
		}
		// Runs only with a purchased gun and no weapon power. iconOnShipGun sets the counter back
		// to 0 when a weapon power is picked up.
		if (!Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE && !(CracklesEngin.getIngameState() == Constnts.INGAME_STATE_LASER_TAKEN_BY_POWER || CracklesEngin.getIngameState() == Constnts.INGAME_STATE_RAPID_FIRE || CracklesEngin.getIngameState() == Constnts.INGAME_STATE_MISSILE_TAKEN)) {
			currentGunIconFrameShowFpsCnt++;
		}

		magnetStartSetField( powerVector );
		
		checkAllCollisionsWithChar( enemyVector , multiBulletsCollideScreenVect , fVector , powerVector );

	}

	/**
	 * Power pickups are checked regardless of the flag, so a shield still lets the ship collect
	 * items. The three damage checks run only while isBothBlastColliChecking is true.
	 */
	public void checkAllCollisionsWithChar( Vector enemyVector , Vector multiBulletsCollideScreenVect , Vector fVector , Vector powerVector ) {

			checkPowerCollisionWithChara( powerVector );

			if ( isBothBlastColliChecking ) {
				checkScreenBlastCollisionWithChara( multiBulletsCollideScreenVect );
			}

			if ( isBothBlastColliChecking ) {
				checkEnemyBlastCollisionWithChara( enemyVector );
			}

			if ( isBothBlastColliChecking ) {
				checkThrowingFireParticleCollision( fVector );
			}
	}

	/**
	 * Three phases. While shieldCnt ≤ SHIELD_FPS_TIME it counts frames. At exactly SHIELD_FPS_TIME
	 * + 1 it steps once more and raises isShieldOver to start the over animation. Above that, it
	 * waits until updateCharacter clears isShieldOver when that animation ends. With 200: counts
	 * 0..200 take 201 frames, the over phase begins on the next frame, and damage stays blocked
	 * throughout.
	 */
	public void shieldStart() {

		if ( isShieldStateStarted ) {

			if ( shieldCnt <= Constnts.SHIELD_FPS_TIME ) {

				shieldCnt++;

				isBothBlastColliChecking = false;

			} else if ( shieldCnt > ( Constnts.SHIELD_FPS_TIME + 1 ) ) {
			
				isBothBlastColliChecking = false;

				if ( !isShieldOver ) {

					// Ends the shield and rewinds all three animations for the next shield. It
					// also restarts the ship-granted shield countdown.
					isShieldStateStarted = false;
					shieldWinAnim.reset();
					shieldRunAnim.reset();
					shieldOverAnim.reset();
					shipTakenShieldGenerationCounting = 0;
				}

			} else if ( shieldCnt > Constnts.SHIELD_FPS_TIME ) {

				shieldCnt++;

				isShieldOver = true;

				isBothBlastColliChecking = false;

			}

		} else {

			initShield();
		}

	}

	/**
	 * powerVector holds vectors of FallingPowerObject. A null or empty outer vector is skipped,
	 * but each inner vector is dereferenced as is.
	 */
	public void magnetStartSetField( Vector powerVector  ) {

		if ( isMagnetStateStarted ) {

			// While the magnet runs, every live falling object gets the ship's current position
			// and the magnetic flag on each frame, so it can home in on the ship. With
			// MAGNET_FPS_TIME 100, this lasts 101 frames.
			if ( magnetCnt <= Constnts.MAGNET_FPS_TIME ) {
				
				if ( powerVector != null && !powerVector.isEmpty() ) {
					
					for( int i = 0 ; i <= powerVector.size() - 1 ; i++ ){	
						
						Vector fallingObjVect = ( Vector )  powerVector.elementAt( i );
						
						if (  !fallingObjVect.isEmpty() ) {
							
							for( int j = 0 ; j <= fallingObjVect.size() - 1 ; j++ ){
								
								FallingPowerObject fallingObj = ( FallingPowerObject ) fallingObjVect.elementAt( j );
								
								if ( fallingObj.isIsFallingPowerObjectAlive() ) {
									
									fallingObj.setCharacterPosiX( characterX );
									fallingObj.setCharacterPosiY( characterY );
									
									fallingObj.setIsMagneticFieldStart(true);
								}
							}
						}
					}
				}

				magnetCnt++;

			} else {

				// One final pass, with the ship position, switches the magnetic flag off on every
				// live object before the magnet stops.
				if ( powerVector != null && !powerVector.isEmpty() ) {
					
					for( int i = 0 ; i <= powerVector.size() - 1 ; i++ ){
						
						Vector fallingObjVect = ( Vector ) powerVector.elementAt( i );
						
						if( !fallingObjVect.isEmpty() ) {
							
							for( int j = 0 ; j <= fallingObjVect.size() - 1 ; j++ ){
								
								FallingPowerObject fallingObj = ( FallingPowerObject ) fallingObjVect.elementAt( j );
								
								if ( fallingObj.isIsFallingPowerObjectAlive() ) {
									
									fallingObj.setCharacterPosiX( characterX );
									fallingObj.setCharacterPosiY( characterY );
									
									fallingObj.setIsMagneticFieldStart(false);
								}
							}
						}
					}
					
				}

				// The next update takes the else branch and zeroes magnetCnt, so a later magnet
				// starts from 0.
				isMagnetStateStarted = false;
			}

		} else {

			initMagnet();
		}

	}

	/**
	 * Plays the pickup sound and shows the notification for every type before applying the type's
	 * effect. Stars and the empty type have no case below.
	 */
	public void powerStateSet( int type ) {

		SoundController.playStarsSound();
		
		// ----Code for Notification
		ItemRecivedNotification.getInstance().setState(type);
		
		if (type != Constnts.TYPE_STARS && type != Constnts.TYPE_HEART && type != Constnts.TYPE_SHIELD && type != Constnts.TYPE_EMPTY && type != Constnts.TYPE_MAGNET ) {
			currentPowerTaken = type;
		}
		
		
		switch ( type ) {

		// The rapid fire cases differ only in fire rate and bullet count. Each clears the laser
		// flag, restarts the icon blink and gun counters, zeroes the engine's rapid fire counter,
		// then switches the engine state.
		case Constnts.TYPE_RAPID_FIRE_SINGLE_BULLET:
			Constnts.IS_LASER_TAKEN = false;
			Constnts.RAPID_FIRE_FPS_CHECK_MOD = Constnts.RAPID_FIRE_FPS_CHECK_MOD_SINGLE_BULLET;
			Constnts.MULTIPLE_BULLETS_COUNT = Constnts.MULTIPLE_BULLETS_COUNT_SINGLE;

			iconOnShipRapidFireLaser();
			
			iconOnShipGun();
			
			CracklesEngin.getEnginInstance().setRapidFireCnt( 0 );

			CracklesEngin.setIngameState( Constnts.INGAME_STATE_RAPID_FIRE );

			break;

		case Constnts.TYPE_RAPID_FIRE_DOUBLE_BULLET:
			Constnts.IS_LASER_TAKEN = false;
			Constnts.RAPID_FIRE_FPS_CHECK_MOD = Constnts.RAPID_FIRE_FPS_CHECK_MOD_DOUBLE_BULLET;
			Constnts.MULTIPLE_BULLETS_COUNT = Constnts.MULTIPLE_BULLETS_COUNT_DOUBLE;

			iconOnShipRapidFireLaser();
			
			iconOnShipGun();
			
			CracklesEngin.getEnginInstance().setRapidFireCnt( 0 );

			CracklesEngin.setIngameState( Constnts.INGAME_STATE_RAPID_FIRE );

			break;

		case Constnts.TYPE_RAPID_FIRE_TRIPLE_BULLET:
			Constnts.IS_LASER_TAKEN = false;
			Constnts.RAPID_FIRE_FPS_CHECK_MOD = Constnts.RAPID_FIRE_FPS_CHECK_MOD_TRIPLE_BULLET;
			Constnts.MULTIPLE_BULLETS_COUNT = Constnts.MULTIPLE_BULLETS_COUNT_TRIPLE;

			iconOnShipRapidFireLaser();
			
			iconOnShipGun();
			
			CracklesEngin.getEnginInstance().setRapidFireCnt( 0 );

			CracklesEngin.setIngameState( Constnts.INGAME_STATE_RAPID_FIRE );

			break;

		// Unlike rapid fire, the laser case does not reset the engine's rapid fire counter.
		case Constnts.TYPE_LASER:

			Constnts.MULTIPLE_BULLETS_COUNT = Constnts.MULTIPLE_BULLETS_COUNT_SINGLE;
			Constnts.IS_LASER_TAKEN = true;

			iconOnShipRapidFireLaser();

			iconOnShipGun();
			
			CracklesEngin.setIngameState( Constnts.INGAME_STATE_LASER_TAKEN_BY_POWER );

			break;

		case Constnts.TYPE_SHIELD:

			// shieldStart counts up to this shared value. A shield picked up while one is already
			// running leaves shieldCnt unchanged.
			Constnts.SHIELD_FPS_TIME = 200;

			isShieldStateStarted = true;
			isShieldWin = true;
			CracklesEngin.setIngameState( CracklesEngin.getIngameState() );

			break;

		// Uses BULLET_COUNT_ONE rather than the rapid fire count constants.
		case Constnts.TYPE_TARGATED_MISSILE:

			Constnts.IS_LASER_TAKEN = false;

			iconOnShipRapidFireLaser();

			Constnts.MULTIPLE_BULLETS_COUNT = Constnts.BULLET_COUNT_ONE; // by default single bullet mode

			iconOnShipGun();
			
			CracklesEngin.setIngameState( Constnts.INGAME_STATE_MISSILE_TAKEN );

			break;

		case Constnts.TYPE_MAGNET:

			// Plays the power win animation. The magnet's timed pull begins on the next
			// magnetStartSetField call.
			isOtherPowerWin = true;
			isMagnetStateStarted = true;

			break;

		
		case Constnts.TYPE_HEART:
			// Raises the life total that the damage checks compare the dead count against.
			Constnts.TOTAL_LIFES_PER_LEVEL++;
			break;
		}

	}

	/**
	 * Adds the fixed per-pickup amount to the shared level score.
	 */
	public void onPowerTakingAddScore(){
		Constnts.LEVEL_SCORE += Constnts.SCORE_ADDING_AT_POWER_COLLECTED;
	}
	
	/**
	 * Restarts the win animation display and zeroes the blink counter, so the new icon alternates
	 * frames again for its first 7 counts.
	 */
	public void iconOnShipRapidFireLaser() {

		isOtherPowerWin = true;

		currentPowerIconFrameShowFpsCnt = 0;
	}

	public void iconOnShipGun() {
		currentGunIconFrameShowFpsCnt = 0; 
	}
	/**
	 * The outer vector holds vectors of FallingPowerObject. Only a null or empty outer vector is
	 * skipped.
	 */
	public void checkPowerCollisionWithChara( Vector fallOneVector ) {

		// Refreshes the ship's collision offsets on each call, so a changed sprite rectangle is
		// picked up.
		Constnts.SHIP_AND_POWER_GT.getCollisionRect( Constnts.CHARACTER_FRAME_ID, charCollisionRectArr, 0 );

		if ( fallOneVector != null && !fallOneVector.isEmpty() ) {
			
			for( int i = 0 ; i <= fallOneVector.size() - 1 ; i++ ){	
				
				Vector powerVect = ( Vector ) fallOneVector.elementAt( i );
				
				if( !powerVect.isEmpty() ) {
					
					for( int j = 0 ; j <= powerVect.size() - 1 ; j++ ){
						
						FallingPowerObject strsObj = ( FallingPowerObject ) powerVect.elementAt( j );

						strsObj.getFallingPowerObjectGt().getCollisionRect( strsObj.getAnimId(), strsObj.getObjCollisionArr(), 0 );
						
						int[] strsCollisionRectArr = strsObj.getObjCollisionArr();

						// Both boxes are position plus offset. A ship at (240, 600) with offsets
						// (−20, −25, 40, 50) covers x 220..260 and y 575..625. Hidden objects are
						// skipped, so each object is collected once.
						if ( strsObj.isIsFallingPowerObjectShown() && Util.isRectCollision( strsObj.getFallingPowerObjectX() + strsCollisionRectArr[ 0 ], strsObj.getFallingPowerObjectY() + strsCollisionRectArr[ 1 ], strsCollisionRectArr[ 2 ], strsCollisionRectArr[ 3 ], characterX + charCollisionRectArr[ 0 ], characterY + charCollisionRectArr[ 1 ], charCollisionRectArr[ 2 ], charCollisionRectArr[ 3 ] ) ) {
							
							if (strsObj.getFallingPowerObjectType() == Constnts.TYPE_STARS && !Constnts.IS_QUICK_PLAY) {
								powersCollectedCount++;
								starsCollectedPerLevel++;
							}

							// A magnetised object gets its line reset to run straight down from
							// its current position to the screen bottom.
							if ( strsObj.isIsMagneticFieldSet() ) {
								strsObj.getFallingPowerObjectLine().setLineParameters( 	strsObj.getFallingPowerObjectX(), strsObj.getFallingPowerObjectY(), 
																						strsObj.getFallingPowerObjectX() , Constnts.SCREEN_HEIGHT  );
							}
							
							// Hidden before the effect is applied, so the next frame will not
							// collect it again.
							strsObj.setIsFallingPowerObjectShown( false  );
							
							powerStateSet( strsObj.getFallingPowerObjectType() );
						}
					}	
				}
			}
		}
	}
	
	/**
	 * The vector itself must not be null, since isEmpty is called first. The walk goes from bullet
	 * groups to bullets, then to each bullet's screen-collide effect, then to that effect's
	 * particles.
	 */
	public void checkScreenBlastCollisionWithChara( Vector multiBulletsCollideScreenVect ) {

		if (!multiBulletsCollideScreenVect.isEmpty()) {

			for( int k = 0 ; k <= multiBulletsCollideScreenVect.size() - 1 ; k++ ){
				
				MultipleBullets multiBull = ( MultipleBullets ) multiBulletsCollideScreenVect.elementAt( k );
				
				if( multiBull != null && !multiBull.getMultiBulletAtHoriLineVect().isEmpty() ) {
					
					for( int l = 0 ; l <= multiBull.getMultiBulletAtHoriLineVect().size() - 1 ; l++ ){	
						
						Bullet bullObj = ( Bullet ) multiBull.getMultiBulletAtHoriLineVect().elementAt( l );
						
						if( bullObj != null ) {
							
							ScreenCollideEffect screenBlstRef = bullObj.getScreenCollideEffRef();
							
							if ( screenBlstRef != null ) {
								
								Vector screenBlstVect = screenBlstRef.getScreenCollideEffeVect();
								
								if ( !screenBlstVect.isEmpty() &&  screenBlstVect != null ) {
									
									for( int m = 0 ; m <= screenBlstVect.size() - 1 ; m++ ){
										
										ScreenCollideParticle prticle = ( ScreenCollideParticle ) screenBlstVect.elementAt( m );
										
										// Horizontally, either the particle's left or right edge
										// (x ∓ half its frame width) must lie strictly inside the
										// ship's central band, ship x ± a quarter of the ship
										// width. The same test applies vertically, and both axes
										// must pass. With ship x 240 and width 80, the band is
										// 220..260, so a particle at x 250 and width 40 has its
										// left edge at 230 and passes. A particle wider than the
										// band, with both edges outside it, does not pass.
										if ( ( ( ( prticle.getScreenCollideParticleX() - ( Constnts.ALL_BLAST_EFFECTS_1_GT.getFrameWidth(prticle.getScreenCollideParticleFrameId()) >> 1) ) > ( characterX - ( Constnts.SHIP_AND_POWER_GT.getFrameWidth(Constnts.CHARACTER_FRAME_ID) >> 2) ) ) && ( ( prticle.getScreenCollideParticleX() - ( Constnts.ALL_BLAST_EFFECTS_1_GT.getFrameWidth(prticle.getScreenCollideParticleFrameId()) >> 1) ) < ( characterX + ( Constnts.SHIP_AND_POWER_GT.getFrameWidth(Constnts.CHARACTER_FRAME_ID) >> 2) ) ) || ( ( prticle.getScreenCollideParticleX() + ( Constnts.ALL_BLAST_EFFECTS_1_GT.getFrameWidth(prticle.getScreenCollideParticleFrameId()) >> 1) ) > ( characterX - ( Constnts.SHIP_AND_POWER_GT.getFrameWidth(Constnts.CHARACTER_FRAME_ID) >> 2) ) ) && ( ( prticle.getScreenCollideParticleX() + ( Constnts.ALL_BLAST_EFFECTS_1_GT.getFrameWidth(prticle.getScreenCollideParticleFrameId()) >> 1) ) < ( characterX + ( Constnts.SHIP_AND_POWER_GT.getFrameWidth(Constnts.CHARACTER_FRAME_ID) >> 2) ) ) ) && ( ( ( prticle.getScreenCollideParticleY() - ( Constnts.ALL_BLAST_EFFECTS_1_GT.getFrameHeight(prticle.getScreenCollideParticleFrameId()) >> 1) ) > ( characterY - ( Constnts.SHIP_AND_POWER_GT.getFrameHeight(Constnts.CHARACTER_FRAME_ID) >> 2) ) ) && ( ( prticle.getScreenCollideParticleY() - ( Constnts.ALL_BLAST_EFFECTS_1_GT.getFrameHeight(prticle.getScreenCollideParticleFrameId()) >> 1) ) < ( characterY + ( Constnts.SHIP_AND_POWER_GT.getFrameHeight(Constnts.CHARACTER_FRAME_ID) >> 2) ) ) || ( ( prticle.getScreenCollideParticleY() + ( Constnts.ALL_BLAST_EFFECTS_1_GT.getFrameHeight(prticle.getScreenCollideParticleFrameId()) >> 1) ) > ( characterY - ( Constnts.SHIP_AND_POWER_GT.getFrameHeight(Constnts.CHARACTER_FRAME_ID) >> 2) ) ) && ( ( prticle.getScreenCollideParticleY() + ( Constnts.ALL_BLAST_EFFECTS_1_GT.getFrameHeight(prticle.getScreenCollideParticleFrameId()) >> 1) ) < ( characterY + ( Constnts.SHIP_AND_POWER_GT.getFrameHeight(Constnts.CHARACTER_FRAME_ID) >> 2) ) ) ) ) {

											// isCheckingLife is cleared after the first hit, so
											// one effect costs at most one life however many of
											// its particles overlap.
											if ( Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT <= Constnts.TOTAL_LIFES_PER_LEVEL && screenBlstRef.isIsCheckingLife() ) {

												Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT++;

												isBlinking = true;

												screenBlstRef.setIsCheckingLife(false);
											}

											// Game over fires when the dead count equals the life
											// total. With 3 lives, the third hit brings the count
											// to 3.
											if ( Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT == Constnts.TOTAL_LIFES_PER_LEVEL ) {

												CracklesEngin.setIngameState( Constnts.INGAME_GAME_OVER );

											}
										}

									}
								}

							}
						}
					}
				}
			}

		}

	}


	/**
	 * Uses the same edge-in-band test as the screen blast check. Only particles flagged as shown
	 * in the half screen can hit, and each enemy's blast effect costs at most one life.
	 */
	public void checkEnemyBlastCollisionWithChara( Vector multiEnemysVect ) {

		if (multiEnemysVect != null && !multiEnemysVect.isEmpty()) {

			for( int i = 0 ; i <= multiEnemysVect.size() - 1 ; i++ ){
				
				Enemy enmObj = ( Enemy ) multiEnemysVect.elementAt( i );
				
				if( enmObj != null ) {
					
					BlastEffectsType blstType = enmObj.getBlastEffectRef();
					
					if (blstType != null ) {
						
						Vector blastParticleVect = blstType.getParticlesVect();
	
						if ( !blastParticleVect.isEmpty() ) {
							
							for( int j = 0 ; j <= blastParticleVect.size() - 1 ; j++ ){
								
								ScreenCollideParticle particl = ( ScreenCollideParticle ) blastParticleVect.elementAt( j );
								
								if ( particl.isIsPartiCollideShownHalfScreen() ) {
									
									if ( ( ( ( particl.getScreenCollideParticleX() - ( Constnts.ALL_BLAST_EFFECTS_1_GT.getFrameWidth( particl.getScreenCollideParticleFrameId() ) >> 1 ) ) > ( characterX - ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) && ( ( particl.getScreenCollideParticleX() - ( Constnts.ALL_BLAST_EFFECTS_1_GT.getFrameWidth( particl.getScreenCollideParticleFrameId() ) >> 1 ) ) < ( characterX + ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) || ( ( particl.getScreenCollideParticleX() + ( Constnts.ALL_BLAST_EFFECTS_1_GT.getFrameWidth( particl.getScreenCollideParticleFrameId() ) >> 1 ) ) > ( characterX - ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) && ( ( particl.getScreenCollideParticleX() + ( Constnts.ALL_BLAST_EFFECTS_1_GT.getFrameWidth( particl.getScreenCollideParticleFrameId() ) >> 1 ) ) < ( characterX + ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) ) && ( ( ( particl.getScreenCollideParticleY() - ( Constnts.ALL_BLAST_EFFECTS_1_GT.getFrameHeight( particl.getScreenCollideParticleFrameId() ) >> 1 ) ) > ( characterY - ( Constnts.SHIP_AND_POWER_GT.getFrameHeight( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) && ( ( particl.getScreenCollideParticleY() - ( Constnts.ALL_BLAST_EFFECTS_1_GT.getFrameHeight( particl.getScreenCollideParticleFrameId() ) >> 1 ) ) < ( characterY + ( Constnts.SHIP_AND_POWER_GT.getFrameHeight( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) || ( ( particl.getScreenCollideParticleY() + ( Constnts.ALL_BLAST_EFFECTS_1_GT.getFrameHeight( particl.getScreenCollideParticleFrameId() ) >> 1 ) ) > ( characterY - ( Constnts.SHIP_AND_POWER_GT.getFrameHeight( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) && ( ( particl.getScreenCollideParticleY() + ( Constnts.ALL_BLAST_EFFECTS_1_GT.getFrameHeight( particl.getScreenCollideParticleFrameId() ) >> 1 ) ) < ( characterY + ( Constnts.SHIP_AND_POWER_GT.getFrameHeight( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) ) ) {
										
										if ( Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT <= Constnts.TOTAL_LIFES_PER_LEVEL && blstType.isIsCheckingLife() ) {
											
											Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT++;
											
											isBlinking = true;
											
											blstType.setIsCheckingLife( false );
										}
										
										if ( Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT == Constnts.TOTAL_LIFES_PER_LEVEL ) {
											
											CracklesEngin.setIngameState( Constnts.INGAME_GAME_OVER );
										}
									}
								}	
							}
						}
					}
				}
			}	
		}
	}

	/**
	 * The vector must not be null. Only particles still alive are tested.
	 */
	public void checkThrowingFireParticleCollision( final Vector fVector ) {

		if ( !fVector.isEmpty() ) {

			for ( int j = 0 ; j <= fVector.size() - 1 ; j++ ) {

				EnemyDropingFire fireObj = ( EnemyDropingFire ) fVector.elementAt( j );

				if ( fireObj != null ) {

					Vector fireParticleVect = fireObj.getFireParticleVect();

					if ( !fireParticleVect.isEmpty() ) {

						for ( int k = 0 ; k <= fireParticleVect.size() - 1 ; k++ )	{

							EnemyDropingFireParticle firPartiObj = ( EnemyDropingFireParticle ) fireParticleVect.elementAt( k );

							if ( firPartiObj.isIsfireParticleAlive() ) {
								checkFireColliByFireType(fireObj, firPartiObj);
							}
						}
					}
				}
			}

		}

	}

	/**
	 * The life flag belongs to the fire object, not the particle, so all particles of one fire
	 * object together cost at most one life.
	 */
	public void checkFireColliByFireType( final EnemyDropingFire fireObj, final EnemyDropingFireParticle firPartiObj ) {
		 
		// fire type 2 drops bombs that keep hurting while their blast animation runs
		if ( firPartiObj.getFireType() == Constnts.ENEMY_TYPE_BOSS_BIG ) {

			// Before the bomb bursts, the horizontal band is the ship's half width either side.
			// The vertical test is asymmetric: the particle's top edge may lie from half the ship
			// height above centre to a quarter below, and its bottom edge from a quarter above to
			// a quarter below.
			if ( !firPartiObj.IsisBossSmallBombBlastSnown() ) {

				if ( ( ( firPartiObj.getFireParticleX() - ( firPartiObj.getGt().getFrameWidth( firPartiObj.getFrameId() ) >> 1 ) ) > ( characterX - ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.CHARACTER_FRAME_ID ) >> 1 ) ) && ( ( firPartiObj.getFireParticleX() - ( firPartiObj.getGt().getFrameWidth( firPartiObj.getFrameId() ) >> 1 ) ) < ( characterX + ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.CHARACTER_FRAME_ID ) >> 1 ) ) ) || ( ( firPartiObj.getFireParticleX() + ( firPartiObj.getGt().getFrameWidth( firPartiObj.getFrameId() ) >> 1 ) ) > ( characterX - ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.CHARACTER_FRAME_ID ) >> 1 ) ) ) && ( ( firPartiObj.getFireParticleX() + ( firPartiObj.getGt().getFrameWidth( firPartiObj.getFrameId() ) >> 1 ) ) < ( characterX + ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.CHARACTER_FRAME_ID ) >> 1 ) ) ) ) && ( ( ( firPartiObj.getFireParticleY() - ( firPartiObj.getGt().getFrameHeight( firPartiObj.getFrameId() ) >> 1 ) ) > ( characterY - ( Constnts.SHIP_AND_POWER_GT.getFrameHeight( Constnts.CHARACTER_FRAME_ID ) >> 1 ) ) ) && ( ( firPartiObj.getFireParticleY() - ( firPartiObj.getGt().getFrameHeight( firPartiObj.getFrameId() ) >> 1 ) ) < ( characterY + ( Constnts.SHIP_AND_POWER_GT.getFrameHeight( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) || ( ( firPartiObj.getFireParticleY() + ( firPartiObj.getGt().getFrameHeight( firPartiObj.getFrameId() ) >> 1 ) ) > ( characterY - ( Constnts.SHIP_AND_POWER_GT.getFrameHeight( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) && ( ( firPartiObj.getFireParticleY() + ( firPartiObj.getGt().getFrameHeight( firPartiObj.getFrameId() ) >> 1 ) ) < ( characterY + ( Constnts.SHIP_AND_POWER_GT.getFrameHeight( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) ) ) {

					// Contact switches the particle to its blast state, so the later-frame test
					// below takes over while it stays set.
					firPartiObj.setIsBossSmallBombBlastSnown(true);

					if ( Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT <= Constnts.TOTAL_LIFES_PER_LEVEL && fireObj.isIsCheckingLife() ) {

						Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT++;

						isBlinking = true;

						fireObj.setIsCheckingLife( false );		//setting life checking flag inactive
					}

					if ( Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT == Constnts.TOTAL_LIFES_PER_LEVEL ) {

						CracklesEngin.setIngameState( Constnts.INGAME_GAME_OVER );

					}

				}

			} else {

				if ( firPartiObj.IsisBossSmallBombBlastSnown() ) {


					// During the blast, the particle's extent is a quarter of the blast
					// animation's current frame size, tested against the ship's half width and
					// half height.
					if (firPartiObj.getBossSmallBombAnim() != null) {

						if ( ( ( ( firPartiObj.getFireParticleX() - ( firPartiObj.getGt().getFrameWidth( firPartiObj.getBossSmallBombAnim().getCurrentFrame() ) >> 2 ) ) > ( characterX - ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.CHARACTER_FRAME_ID ) >> 1 ) ) ) && ( ( firPartiObj.getFireParticleX() - ( firPartiObj.getGt().getFrameWidth( firPartiObj.getBossSmallBombAnim().getCurrentFrame() ) >> 2 ) ) < ( characterX + ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.CHARACTER_FRAME_ID ) >> 1 ) ) ) || ( ( firPartiObj.getFireParticleX() + ( firPartiObj.getGt().getFrameWidth( firPartiObj.getBossSmallBombAnim().getCurrentFrame() ) >> 2 ) ) > ( characterX - ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.CHARACTER_FRAME_ID ) >> 1 ) ) ) && ( ( firPartiObj.getFireParticleX() + ( firPartiObj.getGt().getFrameWidth( firPartiObj.getBossSmallBombAnim().getCurrentFrame() ) >> 2 ) ) < ( characterX + ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.CHARACTER_FRAME_ID ) >> 1 ) ) ) ) && ( ( ( firPartiObj.getFireParticleY() - ( firPartiObj.getGt().getFrameHeight( firPartiObj.getBossSmallBombAnim().getCurrentFrame() ) >> 2 ) ) > ( characterY - ( Constnts.SHIP_AND_POWER_GT.getFrameHeight( Constnts.CHARACTER_FRAME_ID ) >> 1 ) ) ) && ( ( firPartiObj.getFireParticleY() - ( firPartiObj.getGt().getFrameHeight( firPartiObj.getBossSmallBombAnim().getCurrentFrame() ) >> 2 ) ) < ( characterY + ( Constnts.SHIP_AND_POWER_GT.getFrameHeight( Constnts.CHARACTER_FRAME_ID ) >> 1 ) ) ) || ( ( firPartiObj.getFireParticleY() + ( firPartiObj.getGt().getFrameHeight( firPartiObj.getBossSmallBombAnim().getCurrentFrame() ) >> 2 ) ) > ( characterY - ( Constnts.SHIP_AND_POWER_GT.getFrameHeight( Constnts.CHARACTER_FRAME_ID ) >> 1 ) ) ) && ( ( firPartiObj.getFireParticleY() + ( firPartiObj.getGt().getFrameHeight( firPartiObj.getBossSmallBombAnim().getCurrentFrame() ) >> 2 ) ) < ( characterY + ( Constnts.SHIP_AND_POWER_GT.getFrameHeight( Constnts.CHARACTER_FRAME_ID ) >> 1 ) ) ) ) ) {

							if ( Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT <= Constnts.TOTAL_LIFES_PER_LEVEL && fireObj.isIsCheckingLife() ) {

								Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT++;

								isBlinking = true;

								fireObj.setIsCheckingLife( false );								//setting life checking flag inactive
							}

							if ( Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT == Constnts.TOTAL_LIFES_PER_LEVEL ) {

								CracklesEngin.setIngameState( Constnts.INGAME_GAME_OVER );

							}
						}
					}
				}
			}

		} else {

			// Other fire types hit once: on contact, the particle is killed so it cannot be tested
			// again.
			if ( !firPartiObj.IsisBossSmallBombBlastSnown() ) {

				if ( ( ( ( firPartiObj.getFireParticleX() - ( firPartiObj.getGt().getFrameWidth( firPartiObj.getFrameId() ) >> 1 ) ) > ( characterX - ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) && ( ( firPartiObj.getFireParticleX() - ( firPartiObj.getGt().getFrameWidth( firPartiObj.getFrameId() ) >> 1 ) ) < ( characterX + ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) || ( ( firPartiObj.getFireParticleX() + ( firPartiObj.getGt().getFrameWidth( firPartiObj.getFrameId() ) >> 1 ) ) > ( characterX - ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) && ( ( firPartiObj.getFireParticleX() + ( firPartiObj.getGt().getFrameWidth( firPartiObj.getFrameId() ) >> 1 ) ) < ( characterX + ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) ) && ( ( ( firPartiObj.getFireParticleY() - ( firPartiObj.getGt().getFrameHeight( firPartiObj.getFrameId() ) >> 1 ) ) > ( characterY - ( Constnts.SHIP_AND_POWER_GT.getFrameHeight( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) && ( ( firPartiObj.getFireParticleY() - ( firPartiObj.getGt().getFrameHeight( firPartiObj.getFrameId() ) >> 1 ) ) < ( characterY + ( Constnts.SHIP_AND_POWER_GT.getFrameHeight( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) || ( ( firPartiObj.getFireParticleY() + ( firPartiObj.getGt().getFrameHeight( firPartiObj.getFrameId() ) >> 1 ) ) > ( characterY - ( Constnts.SHIP_AND_POWER_GT.getFrameHeight( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) && ( ( firPartiObj.getFireParticleY() + ( firPartiObj.getGt().getFrameHeight( firPartiObj.getFrameId() ) >> 1 ) ) < ( characterY + ( Constnts.SHIP_AND_POWER_GT.getFrameHeight( Constnts.CHARACTER_FRAME_ID ) >> 2) ) ) ) ) {

					firPartiObj.setIsfireParticleAlive( false );

					if ( Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT <= Constnts.TOTAL_LIFES_PER_LEVEL && fireObj.isIsCheckingLife() ) {

						Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT++;

						isBlinking = true;

						fireObj.setIsCheckingLife( false );					//setting life checking flag inactive

					}

					if ( Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT == Constnts.TOTAL_LIFES_PER_LEVEL ) {

						CracklesEngin.setIngameState( Constnts.INGAME_GAME_OVER );

					}
				}
			}
		}

	}


	/**
	 * Layer order: pad, magnet ring, ship or hit frame, shield animations, gun icon, power icon,
	 * then the bullet animation. In game over, only the blast animation and the bullet animation
	 * are drawn.
	 */
	public void paintCharacter( Canvas g , GAnim bullBigAnim , boolean isBullAnimFram , Paint paintObject ) {

		// The pad is hidden in game over and while IS_MOTION_STARTED is set.
		if (CracklesEngin.getIngameState() != Constnts.INGAME_GAME_OVER && !Constnts.IS_MOTION_STARTED) {
			if ( !ischarMovingAnimPressed ) {
				charMovingAnim.render(g, characterMovingAnimX, characterMovingAnimY, 0, true, paintObject);
			} else {
				Constnts.CHAR_MOVING_GT.DrawFrame(g, charMovingAnim.getCurrentFrame(), characterMovingAnimX, characterMovingAnimY, 0); 
			}
		} 
		
		if (CracklesEngin.getIngameState() != Constnts.INGAME_GAME_OVER) {

			if (isMagnetStateStarted) {
				
				paintObject.setColor(0xffff0000);
				
				// Circle of radius a quarter of the screen width around the ship. The box side is
				// (W>>2)<<1, so W = 480 gives radius 120 and a 240 box.
				GraphicsUtil.drawArc(g, characterX - (Constnts.SCREEN_WIDTH >> 2), characterY - (Constnts.SCREEN_WIDTH >> 2), Constnts.SCREEN_WIDTH >> 2 << 1, Constnts.SCREEN_WIDTH >> 2 << 1, 0, 360, paintObject);
				
			}
			
			if ( !isBlinking ) { 

				Constnts.SHIP_AND_POWER_GT.DrawFrame( g , Constnts.CHARACTER_FRAME_ID , characterX , characterY , 0 );

			} else {

				// The hit frame stays up for isBlinkingFps painted frames (3 by default), then the
				// normal frame returns. The count advances in paint, not in update.
				isBlinkingFpsCount++;

				Constnts.SHIP_AND_POWER_GT.DrawFrame( g , Constnts.CHARACTER_HIT_FRAME_ID , characterX , characterY , 0 );

				if ( isBlinkingFpsCount >= isBlinkingFps ) {
					isBlinking = false;
					isBlinkingFpsCount = 0;
				}
			}

			if ( isShieldStateStarted ) {
				
				// The win animation plays once, then the run animation loops. During the over
				// phase, the over animation replaces the run animation.
				if ( isShieldWin && !shieldWinAnim.isAnimationOver() ) {
					
					shieldWinAnim.render( g, characterX, characterY, 0, false, paintObject );
				}

				if( isShieldOver && !shieldOverAnim.isAnimationOver() ) {
					
					shieldOverAnim.render( g, characterX, characterY, 0, false, paintObject );
				}

				if ( shieldWinAnim.isAnimationOver() && !isShieldOver ) {
					
					shieldRunAnim.render( g, characterX, characterY, 0, true, paintObject );
				}

			}

			//paintIconOnShipGun (timer based)
			
			if (!Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE && !(CracklesEngin.getIngameState() == Constnts.INGAME_STATE_LASER_TAKEN_BY_POWER || CracklesEngin.getIngameState() == Constnts.INGAME_STATE_RAPID_FIRE || CracklesEngin.getIngameState() == Constnts.INGAME_STATE_MISSILE_TAKEN )) {
				
				// Zero right after iconOnShipGun. The counter is non-zero only after updates with
				// a gun and no weapon power.
				if (currentGunIconFrameShowFpsCnt != 0) {	
					
					paintIconOnShipGun(g, Constnts.GUN_TAKEN_TYPE, paintObject);
				}
			}

			//paintIconOnShip ( timer based)
			
			if ( CracklesEngin.getIngameState() == Constnts.INGAME_STATE_LASER_TAKEN_BY_POWER
					|| CracklesEngin.getIngameState() == Constnts.INGAME_STATE_RAPID_FIRE
					|| isMagnetStateStarted || CracklesEngin.getIngameState() == Constnts.INGAME_STATE_MISSILE_TAKEN
					|| CracklesEngin.getIngameState() == Constnts.INGAME_PAUSE
					&& ( CracklesEngin.getPreviousIngameState() == Constnts.INGAME_STATE_LASER_TAKEN_BY_POWER
							|| CracklesEngin.getPreviousIngameState() == Constnts.INGAME_STATE_RAPID_FIRE
							|| isMagnetStateStarted || CracklesEngin.getPreviousIngameState() == Constnts.INGAME_STATE_MISSILE_TAKEN ) ) {

				if ( isOtherPowerWin && !otherPowerWinAnim.isAnimationOver() ) {

					otherPowerWinAnim.render( g, characterX, characterY, 0, false, paintObject );
				}

				// The missile icon stays until the engine reports the missile generated. Other
				// icons need a non-zero show counter.
				if (CracklesEngin.getIngameState() == Constnts.INGAME_STATE_MISSILE_TAKEN) {
					
					if (!CracklesEngin.getEnginInstance().isMissileGenerated()) {
						
						paintIconOnShip(g, currentPowerTaken, paintObject);
					}
				} else {
					if (currentPowerIconFrameShowFpsCnt != 0) {
						paintIconOnShip(g, currentPowerTaken, paintObject);
					}
				}
			}

		} else if ( CracklesEngin.getIngameState() == Constnts.INGAME_GAME_OVER ) {

			if( !gameOverBlast.isAnimationOver() ) {

				gameOverBlast.render( g, characterX, characterY, 0, false, paintObject );
			}
		}
		
		if ( isBullAnimFram && bullBigAnim != null ) {

			// Y is the ship Y minus half the ship height minus half the animation frame's height,
			// which places the animation above the ship.
			bullBigAnim.render( g , characterX , characterY - ( Constnts.SHIP_AND_POWER_GT.getFrameHeight( Constnts.CHARACTER_FRAME_ID )  >> 1 ) - ( Constnts.SHIP_AND_POWER_GT.getFrameHeight( bullBigAnim.getCurrentFrame() ) >> 1 ) , 0 , false , paintObject );
		}
	}

	/**
	 * For 7 counts of currentPowerIconFrameShowFpsCnt, each paint call alternates between the
	 * type's icon frame and the frame before it. After that, the frame before it is shown. For
	 * example, counts 0..6 alternate and count 7 onward shows ID − 1. Icons are drawn half a ship
	 * height above ship Y.
	 */
	public void paintIconOnShip( Canvas g , int typeOfPowerTaken ,   Paint paintObject) {

		switch (typeOfPowerTaken) {
		case Constnts.TYPE_RAPID_FIRE_SINGLE_BULLET:

			if (currentPowerIconFrameShowFpsCnt < currentPowerIconFrameBlinkShowFps) {
				if (currentPowerIconFrameOnShip != Constnts.RAPID_FIRE_SIGLE_ICON_FRAME_ID) {
					currentPowerIconFrameOnShip = Constnts.RAPID_FIRE_SIGLE_ICON_FRAME_ID;
				} else {
					currentPowerIconFrameOnShip = Constnts.RAPID_FIRE_SIGLE_ICON_FRAME_ID - 1;
				}
			} else {
				currentPowerIconFrameOnShip = Constnts.RAPID_FIRE_SIGLE_ICON_FRAME_ID - 1;
			}

			Constnts.SHIP_AND_POWER_GT.DrawFrame(g, currentPowerIconFrameOnShip, characterX, characterY - (Constnts.SHIP_AND_POWER_GT.getFrameHeight(Constnts.CHARACTER_FRAME_ID) >> 1), 0);

			break;

		case Constnts.TYPE_RAPID_FIRE_DOUBLE_BULLET:

			if (currentPowerIconFrameShowFpsCnt < currentPowerIconFrameBlinkShowFps) {
				if (currentPowerIconFrameOnShip != Constnts.RAPID_FIRE_DOUBLE_ICON_FRAME_ID) {
					currentPowerIconFrameOnShip = Constnts.RAPID_FIRE_DOUBLE_ICON_FRAME_ID;
				} else {
					currentPowerIconFrameOnShip = Constnts.RAPID_FIRE_DOUBLE_ICON_FRAME_ID - 1;
				}
			} else {
				currentPowerIconFrameOnShip = Constnts.RAPID_FIRE_DOUBLE_ICON_FRAME_ID - 1;
			}

			Constnts.SHIP_AND_POWER_GT.DrawFrame(g, currentPowerIconFrameOnShip, characterX, characterY - (Constnts.SHIP_AND_POWER_GT.getFrameHeight(Constnts.CHARACTER_FRAME_ID) >> 1), 0);

			break;
		case Constnts.TYPE_RAPID_FIRE_TRIPLE_BULLET:

			if (currentPowerIconFrameShowFpsCnt < currentPowerIconFrameBlinkShowFps) {
				if (currentPowerIconFrameOnShip != Constnts.RAPID_FIRE_TRIPLE_ICON_FRAME_ID) {
					currentPowerIconFrameOnShip = Constnts.RAPID_FIRE_TRIPLE_ICON_FRAME_ID;
				} else {
					currentPowerIconFrameOnShip = Constnts.RAPID_FIRE_TRIPLE_ICON_FRAME_ID - 1;
				}
			} else {
				currentPowerIconFrameOnShip = Constnts.RAPID_FIRE_TRIPLE_ICON_FRAME_ID - 1;
			}

			Constnts.SHIP_AND_POWER_GT.DrawFrame(g, currentPowerIconFrameOnShip, characterX, characterY - (Constnts.SHIP_AND_POWER_GT.getFrameHeight(Constnts.CHARACTER_FRAME_ID) >> 1), 0);

			break;
		case Constnts.TYPE_TARGATED_MISSILE:

			// Both branches pick the same frame, so the missile icon does not alternate.
			if (currentPowerIconFrameShowFpsCnt < currentPowerIconFrameBlinkShowFps) {
				currentPowerIconFrameOnShip = Constnts.MISSILE_ICON_ON_SHIP_FRAME_ID;
			} else {
				currentPowerIconFrameOnShip = Constnts.MISSILE_ICON_ON_SHIP_FRAME_ID;
			}

			Constnts.SHIP_AND_POWER_GT.DrawFrame(g, currentPowerIconFrameOnShip, characterX, characterY - (Constnts.SHIP_AND_POWER_GT.getFrameHeight(Constnts.CHARACTER_FRAME_ID) >> 1), 0);

			break;
		case Constnts.TYPE_LASER:

			if (currentPowerIconFrameShowFpsCnt < currentPowerIconFrameBlinkShowFps) {
				if (currentPowerIconFrameOnShip != Constnts.LASER_ICON_FRAME_ID) {
					currentPowerIconFrameOnShip = Constnts.LASER_ICON_FRAME_ID;
				} else {
					currentPowerIconFrameOnShip = Constnts.LASER_ICON_FRAME_ID - 1;
				}
			} else {
				currentPowerIconFrameOnShip = Constnts.LASER_ICON_FRAME_ID - 1;
			}

			Constnts.SHIP_AND_POWER_GT.DrawFrame(g, currentPowerIconFrameOnShip, characterX, characterY - (Constnts.SHIP_AND_POWER_GT.getFrameHeight(Constnts.CHARACTER_FRAME_ID) >> 1), 0);

			break;
		}
		

	}
	
	/**
	 * Each gun type draws the frame before its icon constant. This writes the same field that
	 * paintIconOnShip alternates from.
	 */
	public void paintIconOnShipGun(Canvas g,  int typeOfGunTaken,  Paint paintObject) {
		
		if (!Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE) {
			
			switch (typeOfGunTaken) {
			case Constnts.LASER_BULLET_GUN:

				currentPowerIconFrameOnShip = Constnts.LASER_BULLET_GUN_ICON_FRAME - 1;

				Constnts.SHIP_AND_POWER_GT.DrawFrame(g, currentPowerIconFrameOnShip, characterX, characterY - (Constnts.SHIP_AND_POWER_GT.getFrameHeight(Constnts.CHARACTER_FRAME_ID) >> 1), 0);

				break;

			case Constnts.TWO_BULLET_GUN:

				currentPowerIconFrameOnShip = Constnts.TWO_BULLET_GUN_ICON_FRAME - 1;

				Constnts.SHIP_AND_POWER_GT.DrawFrame(g, currentPowerIconFrameOnShip, characterX, characterY - (Constnts.SHIP_AND_POWER_GT.getFrameHeight(Constnts.CHARACTER_FRAME_ID) >> 1), 0);

				break;

			case Constnts.BIG_BLAST_BULLET_GUN:

				currentPowerIconFrameOnShip = Constnts.BIG_BLAST_BULLET_GUN_ICON_FRAME - 1;

				Constnts.SHIP_AND_POWER_GT.DrawFrame(g, currentPowerIconFrameOnShip, characterX, characterY - (Constnts.SHIP_AND_POWER_GT.getFrameHeight(Constnts.CHARACTER_FRAME_ID) >> 1), 0);

				break;

			case Constnts.THREE_BULLET_GUN:

				currentPowerIconFrameOnShip = Constnts.THREE_BULLET_GUN_ICON_FRAME - 1;

				Constnts.SHIP_AND_POWER_GT.DrawFrame(g, currentPowerIconFrameOnShip, characterX, characterY - (Constnts.SHIP_AND_POWER_GT.getFrameHeight(Constnts.CHARACTER_FRAME_ID) >> 1), 0);

				break;

			default:

				break;

			}
		}
	}
	
	/**
	 * The checks are independent, so when several match, the later one wins. Fire sets movingDir
	 * to −1.
	 */
	public void KeyPressed( int keyCode , int code ) {

		isKeyHold = true;

		if ( Util.isLeftPressed( code ) ) {
			movingDir = LEFT_DIR;
		}

		if ( Util.isRightPressed( code ) ) {
			movingDir = RIGHT_DIR;
		}

		if ( Util.isUpPressed( code ) ) {
			movingDir = UP_DIR;
		}

		if ( Util.isDownPressed(code) ) {
			movingDir = DOWN_DIR;
		}

		if( Util.isFirePressed( code ) ) {
			movingDir = -1;
		}

	}

	public void KeyRelease( int keyCode  , int code ) {

		isKeyHold = false;

	}

	
	// -------------------------------------------------------------
	public boolean characterPointerPressed( int x, int y ) {
		// Press and drag mark the pad as held, which freezes its animation. All three handlers
		// reposition and return false.
		ischarMovingAnimPressed = true;
		setCharAndCharAnimXY( x, y );
		return false;
	}
	
	public boolean characterPointerReleased( int x, int y ) {
		ischarMovingAnimPressed = false;
		setCharAndCharAnimXY( x, y );
		return false;
	}
	
	public boolean characterPointerDragged( int x, int y ) {
		ischarMovingAnimPressed = true;
		setCharAndCharAnimXY( x, y );
		return false;
	}
	
	/**
	 * The return value of the clamp is ignored. A touch inside the arrow area leaves the pad where
	 * it was, and the ship is re-derived from it. With pad Y 700, radius 30 and ship height 60,
	 * the ship Y is 640.
	 */
	public void setCharAndCharAnimXY(int x, int y) {

		
		isCharacterBounceAtScreenCollide(x, y);
		characterX = characterMovingAnimX;
		characterY = characterMovingAnimY - charMovingRadius - (getHeight() >> 1);

	}
	
	
	
	public void moveShipSlow() {
	}
	
	//-----------------------------------------------------------------
	
	public void setCharAndCharAnimXYForTouchOptionSelected() {
		
		// Re-syncs the pad with a ship that was moved by other means. The Y tests use the ship's
		// own range, which is the pad range shifted up by radius + half ship height, so the pad
		// stays inside its Y limits.
		if (characterX > characterXLimitStart && characterX < characterXLimitEnd && characterY > characterYLimitStart - charMovingRadius - (getHeight() >> 1) && characterY < characterYLimitEnd - charMovingRadius - (getHeight() >> 1)) {
			// Ship inside the range: the pad follows it exactly.
			characterMovingAnimX = characterX;
			characterMovingAnimY = characterY + charMovingRadius + (getHeight() >> 1);
		} else {
			
			// A ship exactly on a limit matches neither the range test above nor any clamp here.
			// The pad keeps its previous position, and the ship is moved back onto it.
			if (characterX < characterXLimitStart) {
				characterMovingAnimX = characterXLimitStart;
				characterMovingAnimY = characterY + charMovingRadius + (getHeight() >> 1);
			}
			if (characterX > characterXLimitEnd) {
				characterMovingAnimX = characterXLimitEnd;
				characterMovingAnimY = characterY + charMovingRadius + (getHeight() >> 1);
			}
			
			// The Y clamps run after the X clamps and set the pad X to the raw characterX,
			// replacing any X clamp made above.
			if (characterY < characterYLimitStart - charMovingRadius - (getHeight() >> 1)) {
				characterMovingAnimX = characterX;
				characterMovingAnimY = characterYLimitStart;
			}
			if (characterY > characterYLimitEnd - charMovingRadius - (getHeight() >> 1)) {
				characterMovingAnimX = characterX;
				characterMovingAnimY = characterYLimitEnd;
			}
			
			// Re-derives the ship from the clamped pad with the same offset that
			// setCharAndCharAnimXY uses.
			characterX = characterMovingAnimX;
			characterY = characterMovingAnimY - charMovingRadius - (getHeight() >> 1);
			
		}
		
		
	}
	
	/**
	 * Returns false with no change when the touch falls in the rectangle from the arrow origin,
	 * less padding, to the screen's bottom-right corner. Otherwise it clamps x and y into the pad
	 * limits and returns true when either was clamped. With limits x 30..450 and y 490..770, (10,
	 * 600) gives (30, 600) and true. (200, 300) gives (200, 490) and true. (200, 600) is copied
	 * and returns false.
	 */
	public boolean isCharacterBounceAtScreenCollide( int x, int y ) {

		if ( Util.isInRect(Constnts.INGAME_ARROW_X - Constnts.SOFT_KEY_PADDING, Constnts.INGAME_ARROW_Y - Constnts.SOFT_KEY_PADDING, Constnts.SCREEN_WIDTH - (Constnts.INGAME_ARROW_X - Constnts.SOFT_KEY_PADDING), Constnts.SCREEN_HEIGHT - (Constnts.INGAME_ARROW_Y - Constnts.SOFT_KEY_PADDING),x,y)) {

			return false;
				
		} else {

			if (characterXLimitStart > x || characterXLimitEnd < x) {

				if (characterXLimitStart > x) {

					characterMovingAnimX = characterXLimitStart;
				}

				if (characterXLimitEnd < x) {

					characterMovingAnimX = characterXLimitEnd;
				}

				if (characterYLimitStart > y) {

					characterMovingAnimY = characterYLimitStart;

				} else if (characterYLimitEnd < y) {

					characterMovingAnimY = characterYLimitEnd;

				} else {

					characterMovingAnimY = y;
				}

				
				return true;

			} else {

				if (characterYLimitStart > y || characterYLimitEnd < y) {

					if (characterYLimitStart > y) {

						characterMovingAnimY = characterYLimitStart;
					}

					if (characterYLimitEnd < y) {

						characterMovingAnimY = characterYLimitEnd;
					}

					if (characterXLimitStart > x) {

						characterMovingAnimX = characterXLimitStart;

					} else if (characterXLimitEnd < x) {

						characterMovingAnimX = characterXLimitEnd;

					} else {

						characterMovingAnimX = x;
					}

					
					return true;

				} else {

					characterMovingAnimX = x;
					characterMovingAnimY = y;
				}
			}
		}

		return false;
	}
	
	//-----------------------------------------------------------------------------------

	public int getCharacterX() {
		return characterX;
	}

	public void setCharacterX(int characterX) {
		this.characterX = characterX;
	}

	public int getCharacterY() {
		return characterY;
	}

	public void setCharacterY(int characterY) {
		this.characterY = characterY;
	}

	public int getCharacterMotionXLimitStart() {
		// Ship-frame bounds, as opposed to the pad limits stored above: half the ship width from
		// each side, and from mid-screen plus half the ship height down to the bottom less that
		// half. With a 480 width and an 80 frame, x spans 40..440.
		return (0 + (Constnts.SHIP_AND_POWER_GT.getFrameWidth(Constnts.CHARACTER_FRAME_ID) >> 1));
	}

	public int getCharacterMotionXLimitEnd() {
		return Constnts.SCREEN_WIDTH - (Constnts.SHIP_AND_POWER_GT.getFrameWidth(Constnts.CHARACTER_FRAME_ID) >> 1);
	}

	public int getCharacterMotionYLimitStart() {
		return (Constnts.SCREEN_HEIGHT >> 1) + (Constnts.SHIP_AND_POWER_GT.getFrameHeight(Constnts.CHARACTER_FRAME_ID) >> 1);
	}

	public int getCharacterMotionYLimitEnd() {
		return Constnts.SCREEN_HEIGHT - (Constnts.SHIP_AND_POWER_GT.getFrameHeight(Constnts.CHARACTER_FRAME_ID) >> 1);
	}

	public int getCharacterXLimitStart() {
		return characterXLimitStart;
	}

	public void setCharacterXLimitStart(int characterXLimitStart) {
		this.characterXLimitStart = characterXLimitStart;
	}

	public int getCharacterXLimitEnd() {
		return characterXLimitEnd;
	}

	public void setCharacterXLimitEnd(int characterXLimitEnd) {
		this.characterXLimitEnd = characterXLimitEnd;
	}

	public int getCharacterYLimitStart() {
		return characterYLimitStart;
	}

	public void setCharacterYLimitStart(int characterYLimitStart) {
		this.characterYLimitStart = characterYLimitStart;
	}

	public int getCharacterYLimitEnd() {
		return characterYLimitEnd;
	}

	public void setCharacterYLimitEnd(int characterYLimitEnd) {
		this.characterYLimitEnd = characterYLimitEnd;
	}

	public boolean isIsCollideScreen() {
		return isCollideScreen;
	}

	public void setIsCollideScreen(boolean isCollideScreen) {
		this.isCollideScreen = isCollideScreen;
	}

	public int getCollisionDir() {
		return collisionDir;
	}

	public void setCollisionDir(int collisionDir) {
		this.collisionDir = collisionDir;
	}

	public int getLeftBounceLimit() {
		return leftBounceLimit;
	}

	public void setLeftBounceLimit(int leftBounceLimit) {
		this.leftBounceLimit = leftBounceLimit;
	}

	public int getRightBounceLimit() {
		return rightBounceLimit;
	}

	public void setRightBounceLimit(int rightBounceLimit) {
		this.rightBounceLimit = rightBounceLimit;
	}

	public int getUpperBounceLimit() {
		return upperBounceLimit;
	}

	public void setUpperBounceLimit(int upperBounceLimit) {
		this.upperBounceLimit = upperBounceLimit;
	}

	public int getDownBounceLimit() {
		return downBounceLimit;
	}

	public void setDownBounceLimit(int downBounceLimit) {
		this.downBounceLimit = downBounceLimit;
	}

	public int getMovingDir() {
		return movingDir;
	}

	public void setMovingDir(int movingDir) {
		this.movingDir = movingDir;
	}

	public boolean isIsKeyHold() {
		return isKeyHold;
	}

	public void setIsKeyHold(boolean isKeyHold) {
		this.isKeyHold = isKeyHold;
	}

	public int[] getLeftArrowArr() {
		return leftArrowArr;
	}

	public void setLeftArrowArr(int[] leftArrowArr) {
		this.leftArrowArr = leftArrowArr;
	}

	public int[] getRightArrowArr() {
		return rightArrowArr;
	}

	public void setRightArrowArr(int[] rightArrowArr) {
		this.rightArrowArr = rightArrowArr;
	}

	public int[] getUpArrowArr() {
		return upArrowArr;
	}

	public void setUpArrowArr(int[] upArrowArr) {
		this.upArrowArr = upArrowArr;
	}

	public int[] getDownArrowArr() {
		return downArrowArr;
	}

	public void setDownArrowArr(int[] downArrowArr) {
		this.downArrowArr = downArrowArr;
	}

	public int[] getCharCollisionRectArr() {
		return charCollisionRectArr;
	}

	public void setCharCollisionRectArr(int[] charCollisionRectArr) {
		this.charCollisionRectArr = charCollisionRectArr;
	}

	public boolean isIsBothBlastColliChecking() {
		return isBothBlastColliChecking;
	}

	public void setIsBothBlastColliChecking( boolean isBothBlastColliChecking ) {
		this.isBothBlastColliChecking = isBothBlastColliChecking;
	}

	public int getPowersCollectedCount() {
		return powersCollectedCount;
	}

	public void setPowersCollectedCount(int powersCollectedCount) {
		this.powersCollectedCount = powersCollectedCount;
	}

	public boolean isIsBlinking() {
		return isBlinking;
	}

	public void setIsBlinking(boolean isBlinking) {
		this.isBlinking = isBlinking;
	}

	public int getIsBlinkingFps() {
		return isBlinkingFps;
	}

	public void setIsBlinkingFps(int isBlinkingFps) {
		this.isBlinkingFps = isBlinkingFps;
	}

	public int getIsBlinkingFpsCount() {
		return isBlinkingFpsCount;
	}

	public void setIsBlinkingFpsCount(int isBlinkingFpsCount) {
		this.isBlinkingFpsCount = isBlinkingFpsCount;
	}

	public int getCollisionCount() {
		return collisionCount;
	}

	public void setCollisionCount(int collisionCount) {
		this.collisionCount = collisionCount;
	}

	public int getStarsCollectedPerLevel() {
		return starsCollectedPerLevel;
	}

	public void setStarsCollectedPerLevel(int starsCollectedPerLevel) {
		this.starsCollectedPerLevel = starsCollectedPerLevel;
	}

	public boolean isIsShieldWin() {
		return isShieldWin;
	}

	public void setIsShieldWin(boolean isShieldWin) {
		this.isShieldWin = isShieldWin;
	}

	public GAnim getShieldWinAnim() {
		return shieldWinAnim;
	}

	public void setShieldWinAnim(GAnim shieldWinAnim) {
		this.shieldWinAnim = shieldWinAnim;
	}

	public boolean isIsShieldOver() {
		return isShieldOver;
	}

	public void setIsShieldOver(boolean isShieldOver) {
		this.isShieldOver = isShieldOver;
	}

	public GAnim getShieldOverAnim() {
		return shieldOverAnim;
	}

	public void setShieldOverAnim(GAnim shieldOverAnim) {
		this.shieldOverAnim = shieldOverAnim;
	}

	public GAnim getShieldRunAnim() {
		return shieldRunAnim;
	}

	public void setShieldRunAnim(GAnim shieldRunAnim) {
		this.shieldRunAnim = shieldRunAnim;
	}

	public GAnim getOtherPowerWinAnim() {
		return otherPowerWinAnim;
	}

	public void setOtherPowerWinAnim(GAnim otherPowerWinAnim) {
		this.otherPowerWinAnim = otherPowerWinAnim;
	}

	public boolean isIsOtherPowerWin() {
		return isOtherPowerWin;
	}

	public void setIsOtherPowerWin(boolean isOtherPowerWin) {
		this.isOtherPowerWin = isOtherPowerWin;
	}

	public int getCurrentPowerTaken() {
		return currentPowerTaken;
	}

	public void setCurrentPowerTaken(int currentPowerTaken) {
		this.currentPowerTaken = currentPowerTaken;
	}

	public int getCurrentPowerIconOnShip() {
		return currentPowerIconFrameOnShip;
	}

	public void setCurrentPowerIconOnShip(int currentPowerIconOnShip) {
		this.currentPowerIconFrameOnShip = currentPowerIconOnShip;
	}

	public int getCurrentPowerIconFrameShowFpsCnt() {
		return currentPowerIconFrameShowFpsCnt;
	}

	public void setCurrentPowerIconFrameShowFpsCnt(int currentPowerIconFrameShowFps) {
		this.currentPowerIconFrameShowFpsCnt = currentPowerIconFrameShowFps;
	}

	public int getCurrentPowerIconFrameShowFps() {
		return currentPowerIconFrameBlinkShowFps;
	}

	public void setCurrentPowerIconFrameShowFps(int currentPowerIconFrameShowFps) {
		this.currentPowerIconFrameBlinkShowFps = currentPowerIconFrameShowFps;
	}

	public boolean isIsShieldStateStarted() {
		return isShieldStateStarted;
	}

	public void setIsShieldStateStarted(boolean isShieldStateStarted) {
		this.isShieldStateStarted = isShieldStateStarted;
	}

	public int getShieldCnt() {
		return shieldCnt;
	}

	public void setShieldCnt(int shieldCnt) {
		this.shieldCnt = shieldCnt;
	}

	public boolean isIsMagnetStateStarted() {
		return isMagnetStateStarted;
	}

	public void setIsMagnetStateStarted(boolean isMagnetStateStarted) {
		this.isMagnetStateStarted = isMagnetStateStarted;
	}

	public int getMagnetCnt() {
		return magnetCnt;
	}

	public void setMagnetCnt(int magnetCnt) {
		this.magnetCnt = magnetCnt;
	}

	public int getShipTakenShieldGenerationCounting() {
		return shipTakenShieldGenerationCounting;
	}

	public void setShipTakenShieldGenerationCounting( int shipTakenShieldGenerationCounting ) {
		this.shipTakenShieldGenerationCounting = shipTakenShieldGenerationCounting;
	}

	public int getCurrentGunIconFrameShowFpsCnt() {
		return currentGunIconFrameShowFpsCnt;
	}

	public void setCurrentGunIconFrameShowFpsCnt(int currentGunIconFrameShowFpsCnt) {
		this.currentGunIconFrameShowFpsCnt = currentGunIconFrameShowFpsCnt;
	}
	
	@Override
	public int getX() {
		return characterX;
	}

	@Override
	public int getY() {
		return characterY;
	}

	@Override
	public int getWidth() {
		return Constnts.SHIP_AND_POWER_GT.getFrameWidth(Constnts.CHARACTER_FRAME_ID);
	}

	@Override
	public int getHeight() {
		return Constnts.SHIP_AND_POWER_GT.getFrameHeight(Constnts.CHARACTER_FRAME_ID);
	}

	public GAnim getGameOverBlast() {
		return gameOverBlast;
	}

	public void setGameOverBlast(GAnim gameOverBlast) {
		this.gameOverBlast = gameOverBlast;
	}

	public int getCharacterMovingAnimX() {
		return characterMovingAnimX;
	}

	public void setCharacterMovingAnimX(int characterMovingAnimX) {
		this.characterMovingAnimX = characterMovingAnimX;
	}

	public int getCharacterMovingAnimY() {
		return characterMovingAnimY;
	}

	public void setCharacterMovingAnimY(int characterMovingAnimY) {
		this.characterMovingAnimY = characterMovingAnimY;
	}

	public int getCharMovingRadius() {
		return charMovingRadius;
	}

	public void setCharMovingRadius(int charMovingRadius) {
		this.charMovingRadius = charMovingRadius;
	}

	public int getCharMovingAnimDragingRadiusX() {
		// Drag hit zone: horizontally, the pad radius plus the touch padding; vertically, the pad
		// diameter plus the padding. With radius 30 and padding 10, these are 40 and 70.
		return (charMovingRadius+Constnts.SHIP_MOVING_ANIM_TOUCH_PADDING);
	}
	
	public int getCharMovingAnimDragingHeight() {
		return ((charMovingRadius<<1)+Constnts.SHIP_MOVING_ANIM_TOUCH_PADDING);
	}

	public GAnim getCharMovingAnim() {
		return charMovingAnim;
	}

	public void setCharMovingAnim(GAnim charMovingAnim) {
		this.charMovingAnim = charMovingAnim;
	}

	public boolean isIscharMovingAnimPressed() {
		return ischarMovingAnimPressed;
	}

	public void setIscharMovingAnimPressed(boolean ischarMovingAnimPressed) {
		this.ischarMovingAnimPressed = ischarMovingAnimPressed;
	}
}

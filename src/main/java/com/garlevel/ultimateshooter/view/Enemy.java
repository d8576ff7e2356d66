/*
 * Controls one on-screen enemy: it follows a position the caller supplies, drops fire on a timed
 * schedule, takes damage from player bullets, lasers and missiles, and once it has taken enough
 * damage it plays a blast effect and releases falling power objects. initEnemy must run before any
 * other call, since it sets the sprite size, damage threshold, fire period and hit animations.
 * Each frame the caller runs updateEnemy, which checks collisions against the bullet lists and
 * then either moves and fires or advances the blast, and then paintEnemy, which draws the normal,
 * blinking or destroyed state. Both passes share per-enemy state such as the hit count, the blink
 * timer and the blast effect, while score, wave kill count, quick-play mode and the current gun
 * live in static Constnts fields.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.ui.BoostMessages;
import com.garlevel.ultimateshooter.util.SoundController;
import com.garlevel.ultimateshooter.util.Util;
import com.garlevel.ultimateshooter.util.WeaponLocable;

import java.util.Vector;

public class Enemy implements WeaponLocable {
	private int		enemyX;
	private int		enemyY;
	private int		frameId;
	/**
	 * Frame drawn while the enemy blinks after a hit. initEnemy sets it to frameId + 1, so the
	 * sprite sheet must keep each hit frame right after its normal frame.
	 */
	private int		blinkFrameId;
	private int		imgWidth;
	private int		imgHeight;
	/**
	 * Cleared only when the blast effect reports it has been removed; after that paintEnemy and
	 * updateEnemy do nothing.
	 */
	private boolean	isEnemyAlive;
	/**
	 * Becomes true on the hit that reaches bulletCollideCount. From then on paint and update take
	 * the blast path, the position stops following the caller, and no further damage is counted.
	 */
	private boolean	isBulletCollided;
	private boolean	isBlinking;
	private boolean	isFireThrowing;
	/**
	 * Damage threshold: the enemy is destroyed as soon as CollisionCounting reaches or passes this
	 * value.
	 */
	private int		bulletCollideCount;
	private int		CollisionCounting	= 0;
	/**
	 * Number of paint calls the blink frame stays up after a hit; initEnemy sets it to 4.
	 */
	private int		isBlinkingFps;
	private int		isBlinkingFpsCount	= 0;
	private int		starsCount;
	private int		enemyBlastType;
	/**
	 * Created by startBlastOfType at the moment of destruction and null before that; the spark
	 * animation and the removal check in updateEnemy both wait for it to be non-null.
	 */
	private BlastEffectsType blastEffectRef;
	private GAnim	smallBlastAnimation;
	private GTantra	fallingPowerObjectGt;
	private int		fallingPowerObjectType;
	private int		powerFrameId;
	private Vector	starsVect;
	/**
	 * Counts updates while the enemy can throw fire. Fire spawns when this count is a multiple of
	 * dropingFireFps, so with a period of 30 the spawns fall on updates 0, 30, 60 and so on.
	 */
	private int		updateCntForFire;
	/**
	 * Fire period in updates. It is used as a modulus, so it must be non-zero.
	 */
	private int		dropingFireFps;
	private GAnim	blueBlastAnim;
	private GAnim	BigFireBlastAnim;
	/**
	 * Raised by every blinking paint and cleared when the gun-specific hit animation finishes;
	 * while it is false paintEnemy rewinds both hit animations so the next hit replays from the
	 * start.
	 */
	private boolean	isSmallBlastDone;

	private int		fireType;
	/**
	 * Number of spark frames that must be rendered after destruction before the blast effect is
	 * updated or painted; initEnemy sets it to 2.
	 */
	private int		screencollideBlastStartFps;
	/**
	 * Spark frames rendered so far. paintEnemy increments it and the blast methods compare it
	 * against screencollideBlastStartFps.
	 */
	private int		screencollideBlastStartFpschk;

	/**
	 * Resets every field, so one Enemy object can be reused. The drop type is settled first
	 * because starsCount, the icon frame and the sprite sheet all depend on it.
	 */
	public void initEnemy(int enemyX, int enemyY, int frameId, int starsCount, int fallingPowerObjectType, boolean isFireThrown, int bulletCountToDestroy, int enemyBlastType) {
		this.enemyBlastType = enemyBlastType;
		this.starsCount     = starsCount;
		if(!Constnts.IS_QUICK_PLAY){
			this.fallingPowerObjectType = fallingPowerObjectType;
		}else{
			// quick play: stars are replaced by type 6, which drops nothing
			if (fallingPowerObjectType ==Constnts.TYPE_STARS) {
				this.fallingPowerObjectType = Constnts.TYPE_EMPTY;
			}else {
				this.fallingPowerObjectType = fallingPowerObjectType;
			}
		}
		// An enemy with nothing to drop gets a star count of zero, so its kill spawns no objects.
		// Its icon frame and sheet are left untouched because they are never read when the count
		// is zero.
		if (this.fallingPowerObjectType == Constnts.TYPE_EMPTY) {
			this.starsCount = 0;
		} else {
			powerFrameId       = getPowerFrameID(this.fallingPowerObjectType);
			fallingPowerObjectGt    = getPowerFrameGT(this.fallingPowerObjectType);
		}

		this.frameId   = frameId;
		blinkFrameId   = frameId +1;
		// The sprite size is read from the normal frame and used as the hit box, centred on enemyX
		// and enemyY.
		imgWidth       = Constnts.ENEMY_GT.getFrameWidth(this.frameId);
		imgHeight      = Constnts.ENEMY_GT.getFrameHeight(this.frameId);
		smallBlastAnimation = new GAnim(Constnts.EFFECT_GT, Constnts.SPARK_ANIMATION_ID);
		this.enemyX    = enemyX;
		this.enemyY    = enemyY;
		isBulletCollided  = false;
		bulletCollideCount       = bulletCountToDestroy;
		CollisionCounting       = 0;
		isBlinking        = false;
		isBlinkingFps     = 4;
		isBlinkingFpsCount   = 0;
		isEnemyAlive       = true;
		starsVect     = new Vector(this.starsCount);
		updateCntForFire  = 0;
		// bosses on these challenge levels fire at a fixed rate
		if (Constnts.CURRENT_CHALLENGES_LEVEL_COUNT == 4 || Constnts.CURRENT_CHALLENGES_LEVEL_COUNT == 9 || Constnts.CURRENT_CHALLENGES_LEVEL_COUNT == 14 || Constnts.CURRENT_CHALLENGES_LEVEL_COUNT == 19) {
			// On those levels only frames 0 to 10 get the fixed period of 30 updates; other
			// enemies still draw a random period between the min and max constants.
			if (checkBossOrSmallType() == Constnts.ENEMY_TYPE_BOSS_BIG) {
				dropingFireFps = 30;
			} else {
				dropingFireFps = Util.getRandomNumber(Constnts.DROPING_FIRE_FPS_MIN, Constnts.DROPING_FIRE_FPS_MAX);
			}
		} else {
			dropingFireFps = Util.getRandomNumber(Constnts.DROPING_FIRE_FPS_MIN, Constnts.DROPING_FIRE_FPS_MAX);
		}
		isFireThrowing  = isFireThrown;
		blueBlastAnim     = new GAnim(Constnts.SHIP_AND_POWER_GT, Constnts.BLUE_BLAST_SMALL_ANIM_ID);
		BigFireBlastAnim     = new GAnim(Constnts.SHIP_AND_POWER_GT, Constnts.BIG_FIRE_SMALL_ANIM_ID);
		isSmallBlastDone = false;

		// Derived from frameId, so it has to stay after frameId is assigned above.
		fireType       = getDropingFireType();

		screencollideBlastStartFps = 2;
		screencollideBlastStartFpschk = 0;
	}


	/**
	 * @param fallingPowerObjectType falling power object type
	 * @return icon frame id for the type, or -1 if it has none
	 */
	public static int getPowerFrameID(int fallingPowerObjectType ) {
		// A star drop picks a random frame in the star range on every call, so two star-dropping
		// enemies can show different stars. The empty type, and any type not listed, keep the
		// default of -1.
		int frameName = -1;
		switch (fallingPowerObjectType) {
		case Constnts.TYPE_STARS:
			frameName = Util.getRandomNumber(Constnts.STARS_ANIM_ID_START, Constnts.STARS_ANIM_ID_END);
			break;
		case Constnts.TYPE_RAPID_FIRE_SINGLE_BULLET:
			frameName = Constnts.RAPID_FIRE_SIGLE_ICON_FRAME_ID;
			break;
		case Constnts.TYPE_RAPID_FIRE_DOUBLE_BULLET:
			frameName = Constnts.RAPID_FIRE_DOUBLE_ICON_FRAME_ID;
			break;
		case Constnts.TYPE_RAPID_FIRE_TRIPLE_BULLET:
			frameName = Constnts.RAPID_FIRE_TRIPLE_ICON_FRAME_ID;
			break;
		case Constnts.TYPE_HEART:
			frameName = Constnts.HEART_ICON_FRAME_ID;
			break;
		case Constnts.TYPE_SHIELD:
			frameName = Constnts.SHIELD_ICON_FRAME_ID;
			break;
		case Constnts.TYPE_EMPTY:
			break;
		case Constnts.TYPE_TARGATED_MISSILE:
			frameName = Constnts.MISSILE_ICON_FRAME_ID;
			break;
		case Constnts.TYPE_MAGNET:
			frameName = Constnts.MAGNET_ICON_FRAME_ID;
			break;
		case Constnts.TYPE_LASER:
			frameName = Constnts.LASER_ICON_FRAME_ID;
			break;
		}

		return frameName;
	}

	/**
	 * @param fallingPowerObjectType falling power object type
	 * @return sprite sheet holding the icon for the type, or null if it has none
	 */
	public static GTantra getPowerFrameGT(int fallingPowerObjectType) {
		// Stars come from the blast-effects sheet and every other listed type from the
		// ship-and-power sheet. The empty type and unknown types return null.
		GTantra tempfallingPowerObjectGt = null;
		switch (fallingPowerObjectType) {
		case Constnts.TYPE_STARS:
			tempfallingPowerObjectGt = Constnts.ALL_BLAST_EFFECTS_1_GT;
			break;
		case Constnts.TYPE_RAPID_FIRE_SINGLE_BULLET:
			tempfallingPowerObjectGt = Constnts.SHIP_AND_POWER_GT;
			break;
		case Constnts.TYPE_RAPID_FIRE_DOUBLE_BULLET:
			tempfallingPowerObjectGt = Constnts.SHIP_AND_POWER_GT;
			break;
		case Constnts.TYPE_RAPID_FIRE_TRIPLE_BULLET:
			tempfallingPowerObjectGt = Constnts.SHIP_AND_POWER_GT;
			break;
		case Constnts.TYPE_HEART:
			tempfallingPowerObjectGt   = Constnts.SHIP_AND_POWER_GT;
			break;
		case Constnts.TYPE_SHIELD:
			tempfallingPowerObjectGt   = Constnts.SHIP_AND_POWER_GT;
			break;
		case Constnts.TYPE_EMPTY:
			break;
		case Constnts.TYPE_TARGATED_MISSILE:
			tempfallingPowerObjectGt = Constnts.SHIP_AND_POWER_GT;
			break;
		case Constnts.TYPE_MAGNET:
			tempfallingPowerObjectGt   = Constnts.SHIP_AND_POWER_GT;
			break;
		case Constnts.TYPE_LASER:
			tempfallingPowerObjectGt   = Constnts.SHIP_AND_POWER_GT;
			break;

		}

		return tempfallingPowerObjectGt;
	}

	/**
	 * Draws nothing once the enemy is retired. Before destruction it draws the normal or blink
	 * frame plus any hit animation; after destruction it draws the spark and then the blast.
	 */
	public void paintEnemy(Canvas g, Paint paint) {
		if (isEnemyAlive) {
			if (!isBulletCollided) {
				if (!isBlinking) {
					Constnts.ENEMY_GT.DrawFrame(g, frameId, enemyX, enemyY, 0);
				} else {
					// The blink timer advances once per paint rather than once per update, so the
					// blink length depends on how often the enemy is painted.
					isBlinkingFpsCount++;
					// Each blinking paint keeps the hit animation requested until
					// paintSmallColliBlastForResistanceEnemy sees that animation finish.
					isSmallBlastDone = true;
					Constnts.ENEMY_GT.DrawFrame(g, blinkFrameId, enemyX, enemyY, 0);
					// Blinking ends after isBlinkingFps paints; the count starts again for the
					// next hit's blink.
					if (isBlinkingFpsCount >= isBlinkingFps) {
						isBlinking = false;
						isBlinkingFpsCount = 0;
					}
				}
				if (isSmallBlastDone) {
					paintSmallColliBlastForResistanceEnemy(g, paint);
				}else {
					BigFireBlastAnim.reset();
					blueBlastAnim.reset();
				}
			} else if (isBulletCollided) {
				// The spark renders only after the blast effect exists and until its animation
				// ends. Each rendered frame counts toward the delay that gates the blast in
				// paintBlastOfType and updateBlastOfType.
				if (!smallBlastAnimation.isAnimationOver() && blastEffectRef != null) {
					smallBlastAnimation.render(g, enemyX, enemyY, 0, false, paint);
					screencollideBlastStartFpschk ++;
				}
				paintBlastOfType(g, paint);
			}

		}
	}

	/**
	 * Chooses the hit animation from the current gun. In purchase-based play the big-blast gun
	 * uses the fire animation and the two- and three-bullet guns use the blue one, and any other
	 * gun draws nothing, which leaves the flag set. Without a purchased gun the blue animation is
	 * always used. The flag is cleared only when the chosen animation finishes.
	 */
	public void paintSmallColliBlastForResistanceEnemy(Canvas g, Paint paint) {
		if (!Constnts.NORMAL_GAME_PLAY_WITHOUT_GUN_PURCHASE) {

			if (Constnts.GUN_TAKEN_TYPE == Constnts.BIG_BLAST_BULLET_GUN) {
				if (!BigFireBlastAnim.isAnimationOver()) {
					BigFireBlastAnim.render(g, enemyX, enemyY, 0, false, paint);
				} else {
					isSmallBlastDone = false;
				}
			} else if (Constnts.GUN_TAKEN_TYPE == Constnts.TWO_BULLET_GUN || Constnts.GUN_TAKEN_TYPE == Constnts.THREE_BULLET_GUN) {
				if (!blueBlastAnim.isAnimationOver()) {
					blueBlastAnim.render(g, enemyX, enemyY, 0, false, paint);
				} else {
					isSmallBlastDone = false;
				}
			}
		} else {
			if (!blueBlastAnim.isAnimationOver()) {
				blueBlastAnim.render(g, enemyX, enemyY, 0, false, paint);
			} else {
				isSmallBlastDone = false;
			}
		}

	}

	public int getDropingFireType() {
		// Frames 0 to 10 give 2 and all other frames give 1; for example frame 5 gives 2 and frame
		// 12 gives 1.
		return ((frameId >= 0 && frameId <= 10) ? 2 : 1);		
	}

	// 2 for a boss frame, 1 for a small enemy
	public int checkBossOrSmallType() {
		// Uses the same 0 to 10 frame range as getDropingFireType, so boss status and fire type
		// always agree for a given frame.
		return ((frameId >= 0 && frameId <= 10) ? Constnts.ENEMY_TYPE_BOSS_BIG : Constnts.ENEMY_TYPE_SMALL);		
	}

	/**
	 * Collision runs first so that a kill during this update switches the enemy to the blast path
	 * right away instead of moving or firing it.
	 */
	public void updateEnemy(Vector bVector, int enemyX, int enemyY, Vector fVector, Vector powrVector) {
		if (isEnemyAlive) {
			ObstacleCollideBullet(bVector, powrVector);
			if (isBulletCollided) {
				updateBlastOfType();
				// A destroyed enemy retires once its blast effect reports removal. With no stars
				// this check applies only to the empty drop type, so a non-empty type with a star
				// count of zero is not retired here.
				if (starsCount > 0) {
					if (blastEffectRef != null && blastEffectRef.isEffectRemoved()) {
						setIsAlive(false);
					}
				} else {
					if (fallingPowerObjectType == Constnts.TYPE_EMPTY) {
						if (blastEffectRef != null && blastEffectRef.isEffectRemoved()) {
							setIsAlive(false);
						}
					}
				}
			} else {
				// The position follows the caller only before destruction; afterwards it stays at
				// the kill point, which is where the blast and the drops were placed.
				this.enemyX = enemyX;
				this.enemyY = enemyY;
				if (isFireThrowing) {
					// Fire spawns only while the enemy is at or below the top edge and
					// horizontally between 0 and SCREEN_WIDTH. The counter still advances while
					// the enemy is off screen, so the schedule keeps running.
					if (updateCntForFire%dropingFireFps == 0 && enemyY>=0 && enemyX>=0 && enemyX <=Constnts.SCREEN_WIDTH) {
						EnemyDropingFire fire = new EnemyDropingFire();
						fire.initFireSimple(enemyX, enemyY, fireType, Constnts.DROPING_FIRE_PARTICLE_COUNT);
						fVector.addElement(fire);
					}
					updateCntForFire++;
				}
			}
		}
	}

	/**
	 * Walks every bullet line from the last index down. The collision check can remove a bullet
	 * from its line, and walking backwards keeps the remaining indices valid. Only bullets that
	 * are shown are tested.
	 */
	public void ObstacleCollideBullet(Vector bVector, Vector powrVector) {
		if (!isBulletCollided) {
			if (!bVector.isEmpty()) {

				for (int i = (bVector.size() - 1); i >= 0; i--) {
					MultipleBullets multibullet   = (MultipleBullets) bVector.elementAt(i);
					Vector muliVect = multibullet.getMultiBulletAtHoriLineVect();
					if (!muliVect.isEmpty()) {

						for (int l = muliVect.size()-1; l >= 0; l--) {
							Bullet bullet     = (Bullet) muliVect.elementAt(l);
							if (bullet.isIsBulletShown()) {
								checkCollisionAndSetByBulletType(bullet, muliVect, powrVector);
							}
						}
					}
				}

			}
		}
	}

	/**
	 * Adds 3 when the bullet frame is listed in the damage-by-3 table. Otherwise it adds 1 for
	 * each matching entry in the damage-by-1 table. A frame listed in both tables therefore gets
	 * +3 only.
	 */
	public void checkDamageBySimpleBullet( Bullet bullet ) {

		boolean isBulletDamageByThree = false;
		boolean isBulletDamageByTwo = false; 

		if (!isBulletDamageByThree) {
			for (int i=0; i <= Constnts.BULLET_SIMPLE_FRAME_BIG_DAMAGE_BY_3.length - 1; i++)
				if (bullet.getBulletFrameId() == Constnts.BULLET_SIMPLE_FRAME_BIG_DAMAGE_BY_3[i]) {
					CollisionCounting = CollisionCounting + 3;
					isBulletDamageByThree = true;
				}
		}

		if (!isBulletDamageByThree && !isBulletDamageByTwo) {
			for (int i=0; i <= Constnts.BULLET_SIMPLE_FRAME_BIG_DAMAGE_BY_1.length - 1; i++){
				if (bullet.getBulletFrameId() == Constnts.BULLET_SIMPLE_FRAME_BIG_DAMAGE_BY_1[i]){ 
					CollisionCounting = CollisionCounting + 1;
				}
			}
		}

	}


	/**
	 * The simple and missile hit tests are edge tests: a hit needs the bullet's left or right edge
	 * strictly inside the enemy's horizontal span, and its top or bottom edge strictly inside the
	 * vertical span. For example, an enemy at x 100 and width 40 spans 80 to 120; a bullet at x 75
	 * and width 12 has edges 69 and 81, and 81 lies inside, so it overlaps.
	 */
	public void checkCollisionAndSetByBulletType(Bullet bullet, Vector muliVect, Vector powrVector) {
		switch (bullet.getBullType()) {
		case Constnts.BULLET_TYPE_SIMPLE:

			if ((((bullet.getBulletX() - (bullet.getGtRequired().getFrameWidth(bullet.getBulletFrameId()) >> 1)) > ((enemyX) - (imgWidth >> 1)))
					&& (((bullet.getBulletX() - (bullet.getGtRequired().getFrameWidth(bullet.getBulletFrameId()) >> 1)) < ((enemyX) + (imgWidth >> 1)))))
					|| ((((bullet.getBulletX() + (bullet.getGtRequired().getFrameWidth(bullet.getBulletFrameId()) >> 1)) > ((enemyX) - (imgWidth >> 1)))
							&& (((bullet.getBulletX() + (bullet.getGtRequired().getFrameWidth(bullet.getBulletFrameId()) >> 1)) < ((enemyX) + (imgWidth >> 1)))))
							))
			{

				if ((((bullet.getBulletY() - (bullet.getGtRequired().getFrameHeight(bullet.getBulletFrameId()) >> 1)) > ((enemyY) - (imgHeight >> 1))) && ((bullet.getBulletY() - (bullet.getGtRequired().getFrameHeight(bullet.getBulletFrameId()) >> 1)) < ((enemyY) + (imgHeight >> 1))))
						|| (((bullet.getBulletY() + (bullet.getGtRequired().getFrameHeight(bullet.getBulletFrameId()) >> 1)) > ((enemyY) - (imgHeight >> 1))) && ((bullet.getBulletY() + (bullet.getGtRequired().getFrameHeight(bullet.getBulletFrameId()) >> 1)) < ((enemyY) + (imgHeight >> 1)))))
				{
					// Each simple bullet adds exactly 1 damage and restarts the blink. After
					// destruction a bullet still hits but adds nothing.
					if (!isBulletCollided) {
						CollisionCounting ++;
						isBlinking = true;
					}
					// The kill happens exactly once. It raises the wave kill count, starts the
					// blast (which also adds score), shows the success message, and queues one
					// group of starsCount falling objects, each taking its speed from
					// STARS_SPEED_ARR[j]. starsCount must therefore not exceed that array's
					// length, and a group is queued even when it is empty.
					if (!isBulletCollided && CollisionCounting >= bulletCollideCount) {
						Constnts.ENEMY_FIRED_COUNT_FOR_WAVE++;
						isBulletCollided = true;
						startBlastOfType();
						BoostMessages.getInstane().shootSuccess();
						Vector fallOneVect = new Vector(starsCount);
						for (int j= 0; j <=starsCount - 1; j++) {
							FallingPowerObject starsObj = new FallingPowerObject();
							starsObj.initFallingPowerObject(enemyX, enemyY, Constnts.STARS_SPEED_ARR[j], fallingPowerObjectGt, powerFrameId, fallingPowerObjectType);
							fallOneVect.addElement(starsObj);
						}
						powrVector.addElement(fallOneVect);
						SoundController.playEnemyDieSound();
					}
					// The bullet is consumed on every overlap, including overlaps after the enemy
					// is already destroyed.
					bullet.setIsAlive(false);
					muliVect.removeElement(bullet);   
					// Clears the screen-collide effect flag on the bullets left in the same line.
					oneShootedAllnotCollideScreen(muliVect);
				}
			}
			break;
		case Constnts.BULLET_TYPE_LASER:
			// A laser needs horizontal overlap only. Vertically it hits when the enemy's top or
			// bottom edge is at or below the beam's end Y; for example, an enemy at y 200 and
			// height 40 has its bottom at 220, so a beam ending at 150 hits.
			if ((((bullet.getBulletX() - (bullet.getGtRequired().getFrameWidth(bullet.getBulletFrameId()) >> 1)) > ((enemyX) - (imgWidth >> 1))) && ((bullet.getBulletX() - (bullet.getGtRequired().getFrameWidth(bullet.getBulletFrameId()) >> 1)) < ((enemyX) + (imgWidth >> 1))))
					|| (((bullet.getBulletX() + (bullet.getGtRequired().getFrameWidth(bullet.getBulletFrameId()) >> 1)) > ((enemyX) - (imgWidth >> 1))) && ((bullet.getBulletX() + (bullet.getGtRequired().getFrameWidth(bullet.getBulletFrameId()) >> 1)) < ((enemyX) + (imgWidth >> 1)))))
			{
				if ((((enemyY) + (imgHeight >> 1)) >= bullet.getBulletEndLimitY()) || ((enemyY) - (imgHeight >> 1) >= bullet.getBulletEndLimitY()))   
				{
					// The laser bullet is never removed, so it is tested on every update while it
					// overlaps. A small enemy takes LASER_DAMAGE_FOR_BOSS on each of those
					// updates, while a boss takes it once per beam through the flag stored on the
					// bullet.
					if (!isBulletCollided) {
						if (checkBossOrSmallType() == Constnts.ENEMY_TYPE_BOSS_BIG) {
							// a laser beam damages a boss only once
							if (!bullet.isLaserDamageBoss()) {
								CollisionCounting = CollisionCounting + Constnts.LASER_DAMAGE_FOR_BOSS;
								bullet.setLaserDamageBoss(true);
								System.out.println("111111how many times collision with enemy by bullet&&&&&&&&&&&&&&&&&&&&&&&&&&&&&" + CollisionCounting + "=========" + bulletCollideCount);
							}
						} else {
							CollisionCounting = CollisionCounting + Constnts.LASER_DAMAGE_FOR_BOSS;
							System.out.println("2222222222how many times collision with enemy by bullet&&&&&&&&&&&&&&&&&&&&&&&&&&&&&" + CollisionCounting + "=========" + bulletCollideCount);
						}
						isBlinking = true;
					}
					if (!isBulletCollided && CollisionCounting >= bulletCollideCount) {
						Constnts.ENEMY_FIRED_COUNT_FOR_WAVE++;
						isBulletCollided = true;
						startBlastOfType();
						BoostMessages.getInstane().shootSuccess();
						Vector fallOneVect = new Vector(starsCount);
						for (int j= 0; j <=starsCount - 1; j++) {
							FallingPowerObject starsObj = new FallingPowerObject();
							starsObj.initFallingPowerObject(enemyX, enemyY, Constnts.STARS_SPEED_ARR[j], fallingPowerObjectGt, powerFrameId, fallingPowerObjectType);
							fallOneVect.addElement(starsObj);
						}
						powrVector.addElement(fallOneVect);
						SoundController.playEnemyDieSound();
					}
				}
			}
			break;
		case Constnts.BULLET_TYPE_MISSILE:
			// a missile that has finished its flight hits regardless of position
			if (((bullet.getMissile() != null) && (bullet.getMissile().isOver()))
					|| (((((bullet.getBulletX() - (bullet.getGtRequired().getFrameWidth(bullet.getBulletFrameId()) >> 1)) > ((enemyX) - (imgWidth >> 1))) && ((bullet.getBulletX() - (bullet.getGtRequired().getFrameWidth(bullet.getBulletFrameId()) >> 1)) < ((enemyX) + (imgWidth >> 1))))
					|| (((bullet.getBulletX() + (bullet.getGtRequired().getFrameWidth(bullet.getBulletFrameId()) >> 1)) > ((enemyX) - (imgWidth >> 1))) && ((bullet.getBulletX() + (bullet.getGtRequired().getFrameWidth(bullet.getBulletFrameId()) >> 1)) < ((enemyX) + (imgWidth >> 1)))))
					&& ((((bullet.getBulletY() - (bullet.getGtRequired().getFrameHeight(bullet.getBulletFrameId()) >> 1)) > ((enemyY) - (imgHeight >> 1))) && ((bullet.getBulletY() - (bullet.getGtRequired().getFrameHeight(bullet.getBulletFrameId()) >> 1)) < ((enemyY) + (imgHeight >> 1))))
					|| (((bullet.getBulletY() + (bullet.getGtRequired().getFrameHeight(bullet.getBulletFrameId()) >> 1)) > ((enemyY) - (imgHeight >> 1))) && ((bullet.getBulletY() + (bullet.getGtRequired().getFrameHeight(bullet.getBulletFrameId()) >> 1)) < ((enemyY) + (imgHeight >> 1)))))))
			{
				// A missile hit raises the damage straight to the threshold, so one missile always
				// destroys the enemy whatever bulletCollideCount is.
				if (!isBulletCollided) {
					CollisionCounting = bulletCollideCount;
					isBlinking = true;

				}
				if (!isBulletCollided && CollisionCounting >= bulletCollideCount) {
					Constnts.ENEMY_FIRED_COUNT_FOR_WAVE++;
					isBulletCollided = true;
					startBlastOfType();
					BoostMessages.getInstane().shootSuccess();
					Vector fallOneVect = new Vector(starsCount);
					for (int j= 0; j <=starsCount - 1; j++) {
						FallingPowerObject starsObj = new FallingPowerObject();
						starsObj.initFallingPowerObject(enemyX, enemyY, Constnts.STARS_SPEED_ARR[j], fallingPowerObjectGt, powerFrameId, fallingPowerObjectType);
						fallOneVect.addElement(starsObj);
					}
					powrVector.addElement(fallOneVect);
					SoundController.playEnemyDieSound();
				}
				bullet.setIsAlive(false);
				muliVect.removeElement(bullet);
				// Runs after the missile has been removed from its line.
				CracklesEngin.afterMissileShoot();

			}
			break;

		}

	}

	/**
	 * Clears the screen-collide effect flag on every bullet that is still in the given line.
	 */
	public void oneShootedAllnotCollideScreen( Vector muliVect  ) {
		if (!muliVect.isEmpty()) {
			for (int l = 0; l <= muliVect.size()-1; l++) {
				Bullet oneShootedBullet     = (Bullet) muliVect.elementAt(l);
				oneShootedBullet.setIsScreenCollideEffShown(false);
			}
		}
	}

	public void onShootingAddScore(){
		// Fire type 1 marks a small enemy and adds the small-enemy score; any other value adds the
		// boss score. The method runs once per kill through startBlastOfType.
		if (getDropingFireType() == 1) {
			Constnts.LEVEL_SCORE += Constnts.SCORE_ADDING_AT_CORRECT_SHOOT_SMALL_ENEMY;
		}else{
			Constnts.LEVEL_SCORE += Constnts.SCORE_ADDING_AT_CORRECT_SHOOT_BOSS_ENEMY;
		}

	}


	/**
	 * Every listed blast type delegates to the same effect object. A type that is not listed draws
	 * nothing, and nothing is drawn until enough spark frames have rendered.
	 */
	public void paintBlastOfType(Canvas g, Paint paint) {
		if (screencollideBlastStartFpschk >= screencollideBlastStartFps) {
			switch (enemyBlastType) {
			case Constnts.ENEMY_BLAST_SIMPLE_DOTS_TYPE:	
				blastEffectRef.paintBlastEffect(g, paint);
				break;
			case Constnts.ENEMY_BLAST_LINE_TYPE:	
				blastEffectRef.paintBlastEffect(g, paint);
				break;
			case Constnts.ENEMY_BLAST_CIRCLE_TYPE:	
				blastEffectRef.paintBlastEffect(g, paint);
				break;
			case Constnts.ENEMY_BLAST_FLOWER_TYPE:	
				blastEffectRef.paintBlastEffect(g, paint);
				break;
			case Constnts.ENEMY_BLAST_TRANGLE_DOTS_FIRST_TYPE:	
				blastEffectRef.paintBlastEffect(g, paint);
				break;
			case Constnts.ENEMY_BLAST_TRANGLE_DOTS_SECOND_TYPE:	
				blastEffectRef.paintBlastEffect(g, paint);
				break;
			case Constnts.ENEMY_BLAST_LINE_DOTS_COMBI:	
				blastEffectRef.paintBlastEffect(g, paint);
				break;
			case Constnts.ENEMY_BLAST_TRANGLE_DOTS_COMBI:	
				blastEffectRef.paintBlastEffect(g, paint);
				break;
			case Constnts.ENEMY_BLAST_STARS_LINE_COMBI_TYPE:	
				blastEffectRef.paintBlastEffect(g, paint);
				break;
			case Constnts.ENEMY_BLAST_ROTATING_TYPE:	
				blastEffectRef.paintBlastEffect(g, paint);
				break;
			}
		}
	}

	public void updateBlastOfType(){
		// Uses the same spark-frame gate as paintBlastOfType, so the blast starts advancing only
		// after at least two spark frames have rendered.
		if (screencollideBlastStartFpschk >= screencollideBlastStartFps) {

			switch (enemyBlastType) {
			case Constnts.ENEMY_BLAST_SIMPLE_DOTS_TYPE:					
				blastEffectRef.updateBlastEffect(null);
				break;
			case Constnts.ENEMY_BLAST_LINE_TYPE:					
				blastEffectRef.updateBlastEffect(null);
				break;
			case Constnts.ENEMY_BLAST_CIRCLE_TYPE:					
				blastEffectRef.updateBlastEffect(null);
				break;
			case Constnts.ENEMY_BLAST_FLOWER_TYPE:					
				blastEffectRef.updateBlastEffect(null);
				break;
			case Constnts.ENEMY_BLAST_TRANGLE_DOTS_FIRST_TYPE:					
				blastEffectRef.updateBlastEffect(null);
				break;
			case Constnts.ENEMY_BLAST_TRANGLE_DOTS_SECOND_TYPE:					
				blastEffectRef.updateBlastEffect(null);
				break;
			case Constnts.ENEMY_BLAST_LINE_DOTS_COMBI:					
				blastEffectRef.updateBlastEffect(null);
				break;
			case Constnts.ENEMY_BLAST_TRANGLE_DOTS_COMBI:					
				blastEffectRef.updateBlastEffect(null);
				break;
			case Constnts.ENEMY_BLAST_STARS_LINE_COMBI_TYPE:					
				blastEffectRef.updateBlastEffect(null);
				break;
			case Constnts.ENEMY_BLAST_ROTATING_TYPE:					
				blastEffectRef.updateBlastEffect(null);
				break;
			}
		}
	}

	/**
	 * The score is added on every call, and the null checks keep the first effect if the method is
	 * called again. The effect is created at the kill position, which no longer changes
	 * afterwards.
	 */
	public void startBlastOfType() {
		onShootingAddScore();
		switch (enemyBlastType) {
		case Constnts.ENEMY_BLAST_SIMPLE_DOTS_TYPE:
			if (blastEffectRef == null) {
				blastEffectRef  = new CollideEffectSimpleDots();
				((CollideEffectSimpleDots) blastEffectRef ).initCollideEffectSimpleDots(Constnts.ALL_BLAST_EFFECTS_1_GT, enemyX, enemyY, Constnts.DIFF_COLLIDE_EFFECT_FRAME_ID_MIN_ARR, Constnts.SPARK_RADIUS_PADDING_FOR_PARTICLES, Constnts.PARTICLE_SPARK_CIRCLES_COUNT);
			}
			break;
		case Constnts.ENEMY_BLAST_LINE_TYPE:	
			if (blastEffectRef == null) {
				blastEffectRef  = new CollideEffectLine();
				((CollideEffectLine) blastEffectRef ).initCollideEffectLine(Constnts.ALL_BLAST_EFFECTS_1_GT, enemyX, enemyY, Constnts.SPARK_RADIUS_PADDING_FOR_PARTICLES, Constnts.PARTICLE_LINE_SPARK_CIRCLES_COUNT);
			}
			break;

		case Constnts.ENEMY_BLAST_CIRCLE_TYPE:	
			if (blastEffectRef == null) {
				blastEffectRef  = new CollideEffectCircle();
				((CollideEffectCircle) blastEffectRef ).initCollideEffectCircle(Constnts.ALL_BLAST_EFFECTS_1_GT, enemyX, enemyY, Constnts.COLLIDE_EFFECT_INNER_CIRCLE_FRAME_ID_MIN_ARR, Constnts.COLLIDE_EFFECT_INNER_CIRCLE_FRAME_ID_MIN_ARR, Constnts.CIRCLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES , Constnts.PARTICLE_CIRCLE_EFFECT_CIRCLES_COUNT , Constnts.PARTICLE_CIRCLE_EFFECT_RANDOM_INNER_PARTICLES_COUNT);
			}
			break;
		case Constnts.ENEMY_BLAST_FLOWER_TYPE:	
			if (blastEffectRef == null) {
				blastEffectRef  = new CollideEffectFlower();
				((CollideEffectFlower) blastEffectRef ).initCollideEffectFlower(Constnts.ALL_BLAST_EFFECTS_1_GT, enemyX, enemyY, Constnts.COLLIDE_EFFECT_FLOWER_FRAME_ID_MIN_ARR, Constnts.FLOWER_EFFECT_RADIUS_PADDING_FOR_PARTICLES, Constnts.PARTICLE_FLOWER_EFFECT_CIRCLES_COUNT);
			}
			break;
		case Constnts.ENEMY_BLAST_TRANGLE_DOTS_FIRST_TYPE:	
			if (blastEffectRef == null) {
				blastEffectRef  = new CollideTrangleDotsEffect();
				((CollideTrangleDotsEffect) blastEffectRef ).initTrangleDotsFirstEffect(Constnts.ALL_BLAST_EFFECTS_1_GT, enemyX, enemyY, Constnts.COLLIDE_EFFECT_TRANGLE_FRAME_ID_MIN_ARR, Constnts.TRANGLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES, Constnts.PARTICLE_TRANGLE_EFFECT_CIRCLES_COUNT, Constnts.ENEMY_BLAST_TRANGLE_DOTS_FIRST_TYPE);
			}
			break;
		case Constnts.ENEMY_BLAST_TRANGLE_DOTS_SECOND_TYPE:	
			if (blastEffectRef == null) {
				blastEffectRef  = new CollideTrangleDotsEffect();
				((CollideTrangleDotsEffect) blastEffectRef ).initTrangleDotsSecondEffect(Constnts.ALL_BLAST_EFFECTS_1_GT, enemyX, enemyY, Constnts.COLLIDE_EFFECT_TRANGLE_FRAME_ID_MIN_ARR, Constnts.TRANGLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES, Constnts.PARTICLE_TRANGLE_EFFECT_CIRCLES_COUNT, Constnts.ENEMY_BLAST_TRANGLE_DOTS_SECOND_TYPE);
			}
			break;
		case Constnts.ENEMY_BLAST_LINE_DOTS_COMBI:
			if (blastEffectRef == null) {
				blastEffectRef  = new CollideLineDotsCombiEffect();
				((CollideLineDotsCombiEffect) blastEffectRef ).initLineDotsCombiEffect(Constnts.ALL_BLAST_EFFECTS_1_GT, enemyX, enemyY, Constnts.COLLIDE_EFFECT_DOTS_COMBI_FRAME_ID_MIN_ARR, Constnts.COLLIDE_EFFECT_FIRST_LINE_COMBI_FRAME_ID_MIN_ARR, Constnts.LINE_DOTS_COMBI_EFFECT_RADIUS_PADDING_FOR_PARTICLES, Constnts.PARTICLE_LINE_DOTS_COMBI_EFFECT_CIRCLES_COUNT);
			}
			break;
		case Constnts.ENEMY_BLAST_TRANGLE_DOTS_COMBI:	
			if (blastEffectRef == null) {
				blastEffectRef  = new CollideTrangleDotsCombiEffect();
				((CollideTrangleDotsCombiEffect) blastEffectRef ).initTrangleDotsCombiEffect(Constnts.ALL_BLAST_EFFECTS_1_GT,Constnts.ALL_BLAST_EFFECTS_1_GT, enemyX, enemyY, Constnts.COLLIDE_EFFECT_DOTS_COMBI_FRAME_ID_MIN_ARR, Constnts.COLLIDE_EFFECT_TRANGLE_COMBI_FRAME_ID_MIN_ARR, Constnts.LINE_DOTS_COMBI_EFFECT_RADIUS_PADDING_FOR_PARTICLES, Constnts.PARTICLE_TRANGLE_DOTS_COMBI_EFFECT_CIRCLES_COUNT);
			}
			break;
		case Constnts.ENEMY_BLAST_STARS_LINE_COMBI_TYPE:	
			if (blastEffectRef == null) {
				blastEffectRef  = new CollideStarsLinesCombiEffect();
				((CollideStarsLinesCombiEffect) blastEffectRef ).initStarsLinesCombiEffect(Constnts.ALL_BLAST_EFFECTS_1_GT, enemyX, enemyY, Constnts.COLLIDE_EFFECT_LINES_COMBI_FRAME_ID_MIN_ARR, Constnts.COLLIDE_EFFECT_STARS_IN_COMBI_FRAME_ID_MIN_ARR, Constnts.STARS_LINE_COMBI_EFFECT_RADIUS_PADDING_FOR_PARTICLES, Constnts.PARTICLE_STARS_LINE_COMBI_EFFECT_CIRCLES_COUNT);
			}
			break;
		case Constnts.ENEMY_BLAST_ROTATING_TYPE:
			if (blastEffectRef == null) {
				blastEffectRef  = new CollideEffectRotating();
				((CollideEffectRotating) blastEffectRef ).initCollideEffectRotating(Constnts.ALL_BLAST_EFFECTS_1_GT, enemyX, enemyY, Constnts.ROTATING_SPARK_RADIUS_PADDING_FOR_PARTICLES, Constnts.PARTICLE_ROTATING_SPARK_CIRCLES_COUNT);
			}
			break;
		}
	}


	public boolean isIsEnemyAlive() {
		return isEnemyAlive;
	}

	public void setIsAlive(boolean isEnemyAlive) {
		this.isEnemyAlive= isEnemyAlive;
	}

	public int getEnemyX() {
		return enemyX;
	}

	public void setEnemyX(int obstacleX) {
		this.enemyX = obstacleX;
	}

	public int getEnemyY() {
		return enemyY;
	}

	public void setEnemyY(int obstacleY) {
		this.enemyY = obstacleY;
	}

	/**
	 * @return the starsVect
	 */
	public Vector getStarsVect() {
		return starsVect;
	}

	/**
	 * @param starsVect the starsVect to set
	 */
	public void setStarsVect(Vector starsVect) {
		this.starsVect = starsVect;
	}

	/**
	 * @return the starsCount
	 */
	public int getStarsCount() {
		return starsCount;
	}

	/**
	 * @param starsCount the starsCount to set
	 */
	public void setStarsCount(int starsCount) {
		this.starsCount = starsCount;
	}

	/**
	 * @return the imgWidth
	 */
	public int getImgWidth() {
		return imgWidth;
	}

	/**
	 * @param imgWidth the imgWidth to set
	 */
	public void setImgWidth(int imgWidth) {
		this.imgWidth = imgWidth;
	}

	/**
	 * @return the imgHeight
	 */
	public int getImgHeight() {
		return imgHeight;
	}

	/**
	 * @param imgHeight the imgHeight to set
	 */
	public void setImgHeight(int imgHeight) {
		this.imgHeight = imgHeight;
	}

	/**
	 * @return the enemyBlastType
	 */
	public int getEnemyBlastType() {
		return enemyBlastType;
	}

	/**
	 * @param enemyBlastType the enemyBlastType to set
	 */
	public void setEnemyBlastType(int enemyBlastType) {
		this.enemyBlastType = enemyBlastType;
	}



	/**
	 * @return the isBulletCollided
	 */
	public boolean isIsBulletCollided() {
		return isBulletCollided;
	}



	/**
	 * @param isBulletCollided the isBulletCollided to set
	 */
	public void setIsBulletCollided(boolean isBulletCollided) {
		// Setting this to true directly bypasses startBlastOfType, so no score, drops or blast
		// effect follow. The spark and the blast stay idle until blastEffectRef is set.
		this.isBulletCollided = isBulletCollided;
	}



	/**
	 * @return the blastEffectRef
	 */
	public BlastEffectsType getBlastEffectRef() {
		return blastEffectRef;
	}



	/**
	 * @param blastEffectRef the blastEffectRef to set
	 */
	public void setBlastEffectRef(BlastEffectsType blastEffectRef) {
		this.blastEffectRef = blastEffectRef;
	}



	/**
	 * @return the smallBlastAnimation
	 */
	public GAnim getSmallBlastAnimation() {
		return smallBlastAnimation;
	}



	/**
	 * @param smallBlastAnimation the smallBlastAnimation to set
	 */
	public void setSmallBlastAnimation(GAnim smallBlastAnimation) {
		this.smallBlastAnimation = smallBlastAnimation;
	}



	/**
	 * @return the fallingPowerObjectType
	 */
	public int getFallingPowerObjectType() {
		return fallingPowerObjectType;
	}



	/**
	 * @param fallingPowerObjectType the fallingPowerObjectType to set
	 */
	public void setFallingPowerObjectType(int fallingPowerObjectType) {
		this.fallingPowerObjectType = fallingPowerObjectType;
	}



	/**
	 * @return the fallingPowerObjectGt
	 */
	public GTantra getFallingPowerObjectGt() {
		return fallingPowerObjectGt;
	}



	/**
	 * @param fallingPowerObjectGt the fallingPowerObjectGt to set
	 */
	public void setFallingPowerObjectGt(GTantra fallingPowerObjectGt) {
		this.fallingPowerObjectGt = fallingPowerObjectGt;
	}



	/**
	 * @return the powerFrameId
	 */
	public int getPowerAnimId() {
		return powerFrameId;
	}



	/**
	 * @param powerAnimId the powerFrameId to set
	 */
	public void setPowerAnimId(int powerAnimId) {
		this.powerFrameId = powerAnimId;
	}



	/**
	 * @return the frameId
	 */
	public int getAnimId() {
		return frameId;
	}



	/**
	 * @param frameName the frameId to set
	 */
	public void setAnimId(int frameName) {
		// Changing frameId here does not recompute blinkFrameId, the sprite size, fireType or boss
		// status, all of which initEnemy derived from the frame.
		this.frameId = frameName;
	}



	/**
	 * @return the updateCntForFire
	 */
	public int getUpdateCntForFire() {
		return updateCntForFire;
	}



	/**
	 * @param updateCntForFire the updateCntForFire to set
	 */
	public void setUpdateCntForFire(int updateCntForFire) {
		this.updateCntForFire = updateCntForFire;
	}



	/**
	 * @return the isFireThrowing
	 */
	public boolean isIsFireThrowing() {
		return isFireThrowing;
	}



	/**
	 * @param isFireThrowing the isFireThrowing to set
	 */
	public void setIsFireThrowing(boolean isFireThrowing) {
		this.isFireThrowing = isFireThrowing;
	}



	/**
	 * @return the bulletCollideCount
	 */
	public int getBulletCollideCount() {
		return bulletCollideCount;
	}



	/**
	 * @param bulletCounter the bulletCollideCount to set
	 */
	public void setBulletCollideCount(int bulletCounter) {
		// Lowering the threshold below the current damage does not destroy the enemy immediately;
		// the comparison runs only on the next hit.
		this.bulletCollideCount = bulletCounter;
	}



	/**
	 * @return the collisionCounting
	 */
	public int getCollisionCounting() {
		return CollisionCounting;
	}



	/**
	 * @param collisionCounting the collisionCounting to set
	 */
	public void setCollisionCounting(int collisionCounting) {
		this.CollisionCounting = collisionCounting;
	}



	/**
	 * @return the isBlinking
	 */
	public boolean isIsBlinking() {
		return isBlinking;
	}



	/**
	 * @param isBlinking the isBlinking to set
	 */
	public void setIsBlinking(boolean isBlinking) {
		this.isBlinking = isBlinking;
	}



	/**
	 * @return the isBlinkingFps
	 */
	public int getIsBlinkingFps() {
		return isBlinkingFps;
	}



	/**
	 * @param isBlinkingFps the isBlinkingFps to set
	 */
	public void setIsBlinkingFps(int isBlinkingFps) {
		this.isBlinkingFps = isBlinkingFps;
	}



	/**
	 * @return the isBlinkingFpsCount
	 */
	public int getIsBlinkingFpsCount() {
		return isBlinkingFpsCount;
	}



	/**
	 * @param isBlinkingFpsCount the isBlinkingFpsCount to set
	 */
	public void setIsBlinkingFpsCount(int isBlinkingFpsCount) {
		this.isBlinkingFpsCount = isBlinkingFpsCount;
	}



	/**
	 * @return the blueBlastAnim
	 */
	public GAnim getBlueBlastAnim() {
		return blueBlastAnim;
	}



	/**
	 * @param blueBlastAnim the blueBlastAnim to set
	 */
	public void setBlueBlastAnim(GAnim blueBlastAnim) {
		this.blueBlastAnim = blueBlastAnim;
	}



	/**
	 * @return the bigFireBlastAnim
	 */
	public GAnim getBigFireBlastAnim() {
		return BigFireBlastAnim;
	}



	/**
	 * @param bigFireBlastAnim the bigFireBlastAnim to set
	 */
	public void setBigFireBlastAnim(GAnim bigFireBlastAnim) {
		BigFireBlastAnim = bigFireBlastAnim;
	}



	/**
	 * @return the isSmallBlastDone
	 */
	public boolean isIsSmallBlastDone() {
		return isSmallBlastDone;
	}



	/**
	 * @param isSmallBlastDone the isSmallBlastDone to set
	 */
	public void setIsSmallBlastDone(boolean isSmallBlastDone) {
		this.isSmallBlastDone = isSmallBlastDone;
	}



	/**
	 * Collision code treats enemyX and enemyY as the centre of the sprite, so these WeaponLocable
	 * methods report a box centred on that point with the size of the normal frame.
	 */
	@Override
	public int getWidth() {
		return imgWidth;
	}



	@Override
	public int getHeight() {
		return imgHeight;
	}



	@Override
	public int getX() {
		return enemyX;
	}



	@Override
	public int getY() {
		return enemyY;
	}



	/**
	 * @return the blinkFrameId
	 */
	public int getBlinkFrameId() {
		return blinkFrameId;
	}



	/**
	 * @param blinkFrameId the blinkFrameId to set
	 */
	public void setBlinkFrameId(int blinkFrameId) {
		this.blinkFrameId = blinkFrameId;
	}



	/**
	 * @return the dropingFireFps
	 */
	public int getDropingFireFps() {
		return dropingFireFps;
	}



	/**
	 * @param dropingFireFps the dropingFireFps to set
	 */
	public void setDropingFireFps(int dropingFireFps) {
		// The value is used as a modulus in updateEnemy, so zero would throw an
		// ArithmeticException the next time the enemy tries to fire.
		this.dropingFireFps = dropingFireFps;
	}



	/**
	 * @return the fireType
	 */
	public int getFireType() {
		return fireType;
	}



	/**
	 * @param fireType the fireType to set
	 */
	public void setFireType(int fireType) {
		this.fireType = fireType;
	}



	/**
	 * @return the screencollideBlastStartFps
	 */
	public int getScreencollideBlastStartFps() {
		return screencollideBlastStartFps;
	}



	/**
	 * @param screencollideBlastStartFps the screencollideBlastStartFps to set
	 */
	public void setScreencollideBlastStartFps(int screencollideBlastStartFps) {
		// Number of spark frames required before the blast effect is updated or painted; 0 lets
		// the blast start together with the spark.
		this.screencollideBlastStartFps = screencollideBlastStartFps;
	}



	/**
	 * @return the screencollideBlastStartFpschk
	 */
	public int getScreencollideBlastStartFpschk() {
		return screencollideBlastStartFpschk;
	}



	/**
	 * @param screencollideBlastStartFpschk the screencollideBlastStartFpschk to set
	 */
	public void setScreencollideBlastStartFpschk(int screencollideBlastStartFpschk) {
		this.screencollideBlastStartFpschk = screencollideBlastStartFpschk;
	}




}

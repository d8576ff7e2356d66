/*
 * Moves and draws one projectile dropped by an enemy, straight down from where it spawns, and
 * chooses its graphics and speed from the enemy type. initFireParticle must run first: it builds
 * the path line, stores the type and then picks the sprite sheet, frame and speed. Each tick,
 * updateFireParticle moves the particle along the line and paintFireParticle draws it. For the
 * boss type, the two methods pass control back and forth. The update sets the blast flag, paint
 * plays the blast animation and then clears it to null, and the next update sees the null and
 * marks the particle dead.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.util.LineCoordinets;
import com.garlevel.ultimateshooter.util.Util;

public class EnemyDropingFireParticle {

	/**
	 * Vertical path from the spawn point to the bottom of the screen; it is advanced by
	 * updateSpeed on each update, and the particle's position is copied from it.
	 */
	private LineCoordinets fireParticleLine;

	private int fireParticleX;

	private int fireParticleY;

	private GAnim fireParticleAnim;

	/**
	 * Pixels moved per update: the full spd for small enemies, half of it for the boss.
	 */
	private int updateSpeed;

	private boolean isfireParticleAlive;

	private boolean isfireParticleShown;

	private int frameId;

	private GTantra gt;

	private int fireType;

	private GAnim bossSmallBombBlastAnim;

	/**
	 * Y at which the boss bomb turns into a blast. It starts at three quarters of the screen
	 * height, but while the bomb falls it is overwritten with the character's Y on every update.
	 */
	private int bossSmallBombBlastYLimit;

	/**
	 * Latched once the bomb reaches its Y limit. After that the bomb stops moving, and paint
	 * switches from the bomb frame to the blast animation.
	 */
	private boolean isBossSmallBombBlastSnown;

	/**
	 * The order matters: fireType is stored before setGtAndFrameAndSpeedAsType branches on it, and
	 * gt and frameId must be chosen before the GAnim is built from them.
	 */
	public void initFireParticle(int particlX, int particlY, int spd,
			int fireTyp) {
		fireParticleLine = new LineCoordinets();
		fireParticleLine.setLineParameters(particlX, particlY, particlX,
				Constnts.SCREEN_HEIGHT);
		fireParticleX = particlX;
		fireParticleY = particlY;
		isfireParticleAlive = true;
		fireType = fireTyp;
		setGtAndFrameAndSpeedAsType(spd);
		fireParticleAnim = new GAnim(gt, frameId);
		isfireParticleShown = true;
		isBossSmallBombBlastSnown = false;
	}

	public void setGtAndFrameAndSpeedAsType(int spd) {

		// Boss example: spd 9 gives updateSpeed 4 (9 >> 1). With a screen height of 800, the
		// initial limit is 400 + 200 = 600. If the type matches neither branch, gt, frameId and
		// updateSpeed are left unchanged.
		if (fireType == Constnts.ENEMY_TYPE_BOSS_BIG) {
			gt = Constnts.ENEMY_GT;
			frameId = Constnts.DROPING_SMALL_BOMB_ANIM_ID;
			updateSpeed = (spd >> 1);
			bossSmallBombBlastAnim = new GAnim(gt,
					Constnts.BOSS_SMALL_BOMB_BLAST_ANIM);
			bossSmallBombBlastYLimit = (Constnts.SCREEN_HEIGHT >> 1)
					+ (Constnts.SCREEN_HEIGHT >> 2);
		} else if (fireType == Constnts.ENEMY_TYPE_SMALL) {
			gt = Constnts.ALL_BLAST_EFFECTS_1_GT;
			// Small enemies get a frame picked at random from the dropping-fire array, so the
			// particles vary in look.
			frameId = Constnts.DROPING_FIRE_PARTICLE_ANIM_ID_ARR[Util
					.getRandomNumber(0,
							Constnts.DROPING_FIRE_PARTICLE_ANIM_ID_ARR.length)];
			updateSpeed = spd;
		}

	}

	public void paintFireParticle(Canvas g, Paint paintObject) {
		if (isfireParticleAlive && isfireParticleShown) {
			paintFireByType(g, paintObject);

		}

	}

	public void paintFireByType(Canvas g, Paint paintObject) {

		if (fireType == Constnts.ENEMY_TYPE_SMALL) {
			gt.DrawFrame(g, frameId, fireParticleX, fireParticleY, 0);

		} else if (fireType == Constnts.ENEMY_TYPE_BOSS_BIG) {
			// Once the blast animation is over, the reference is set to null. updateFireByType
			// treats that null as the signal to kill the particle.
			if (isBossSmallBombBlastSnown) {
				if (bossSmallBombBlastAnim != null) {
					if (!bossSmallBombBlastAnim.isAnimationOver()) {
						bossSmallBombBlastAnim.render(g, fireParticleX,
								fireParticleY, 0, false,
								paintObject);
					} else {
						bossSmallBombBlastAnim = null;
					}
				}

			} else {
				gt.DrawFrame(g, frameId, fireParticleX, fireParticleY,
						0);
			}

		}
	}

	public void updateFireParticle(int characterY) {
		if (isfireParticleAlive) {
			updateFireByType(characterY);

		}

	}

	public void updateFireByType(int characterY) {
		if (fireType == Constnts.ENEMY_TYPE_SMALL) {
			fireParticleLine.UpdateLinePixels(updateSpeed);
			// The bound is checked against the Y stored on the previous update. The particle
			// therefore dies on the first update where that Y has already reached SCREEN_HEIGHT,
			// not on the step that crosses it.
			if (fireParticleY < Constnts.SCREEN_HEIGHT) {
				fireParticleX = fireParticleLine.getiCurrentPixelX();
				fireParticleY = fireParticleLine.getiCurrentPixelY();
			} else {
				isfireParticleAlive = false;
			}
		} else if (fireType == Constnts.ENEMY_TYPE_BOSS_BIG) {
			if (!isBossSmallBombBlastSnown) {
				// The target follows the character. Example: characterY 500 and bomb Y 480 means
				// the bomb keeps falling; once its Y reaches 500 or more, the blast starts.
				bossSmallBombBlastYLimit = characterY;
				if (bossSmallBombBlastYLimit > fireParticleY) {
					fireParticleLine.UpdateLinePixels(updateSpeed);
					fireParticleX = fireParticleLine.getiCurrentPixelX();
					fireParticleY = fireParticleLine.getiCurrentPixelY();
				}
			}
			// The flag is latched, so this branch runs on every later update. The particle dies
			// only after paint has finished the blast and set the animation to null.
			if (bossSmallBombBlastYLimit <= fireParticleY
					|| isBossSmallBombBlastSnown) {
				isBossSmallBombBlastSnown = true;
				if (bossSmallBombBlastAnim == null) {
					isfireParticleAlive = false;
				}
			}
		}
	}

	public LineCoordinets getFireParticleLine() {
		return fireParticleLine;
	}

	public void setFireParticleLine(LineCoordinets fireParticleLine) {
		this.fireParticleLine = fireParticleLine;
	}

	public int getFireParticleX() {
		return fireParticleX;
	}

	public void setFireParticleX(int fireParticleX) {
		this.fireParticleX = fireParticleX;
	}

	public int getFireParticleY() {
		return fireParticleY;
	}

	public void setFireParticleY(int fireParticleY) {
		this.fireParticleY = fireParticleY;
	}

	public boolean isIsfireParticleAlive() {
		return isfireParticleAlive;
	}

	public void setIsfireParticleAlive(boolean isfireParticleAlive) {
		this.isfireParticleAlive = isfireParticleAlive;
	}

	public GAnim getFireParticleAnim() {
		return fireParticleAnim;
	}

	public void setFireParticleAnim(GAnim fireParticleAnim) {
		this.fireParticleAnim = fireParticleAnim;
	}

	public int getUpdateSpeed() {
		return updateSpeed;
	}

	public void setUpdateSpeed(int updateSpeed) {
		this.updateSpeed = updateSpeed;
	}

	public boolean isIsfireParticleShown() {
		return isfireParticleShown;
	}

	public void setIsfireParticleShown(boolean isfireParticleShown) {
		this.isfireParticleShown = isfireParticleShown;
	}

	public int getFrameId() {
		return frameId;
	}

	public void setFrameId(int frameId) {
		this.frameId = frameId;
	}

	public GTantra getGt() {
		return gt;
	}

	public void setGt(GTantra gt) {
		this.gt = gt;
	}

	public int getFireType() {
		return fireType;
	}

	public void setFireType(int fireType) {
		this.fireType = fireType;
	}

	public GAnim getBossSmallBombAnim() {
		return bossSmallBombBlastAnim;
	}

	public void setBossSmallBombAnim(GAnim bossSmallBombAnim) {
		this.bossSmallBombBlastAnim = bossSmallBombAnim;
	}

	public int getBossSmallBombBlastYLimit() {
		return bossSmallBombBlastYLimit;
	}

	public void setBossSmallBombBlastYLimit(int bossSmallBombBlastYLimit) {
		this.bossSmallBombBlastYLimit = bossSmallBombBlastYLimit;
	}

	public boolean IsisBossSmallBombBlastSnown() {
		return isBossSmallBombBlastSnown;
	}

	public void setIsBossSmallBombBlastSnown(Boolean isbossSmallBombBlastSnown) {
		this.isBossSmallBombBlastSnown = isbossSmallBombBlastSnown;
	}

}

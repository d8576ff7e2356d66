/*
 * Each test starts level 1 to set up the engine, then builds objects directly and calls their
 * update methods in place of running frames. They check that dead circular enemies go with their
 * collide flags, and that a wave enemy's offset follows the sine of its angle. They also check
 * that a double missile fires both at one target, a cloud leaves its entry line, and each blast
 * type ends only when its particles are gone.
 */
package com.garlevel.ultimateshooter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.ultimateshooter.InGameHost;

import org.junit.Test;

import java.util.Arrays;
import java.util.Vector;

/** The rules under a level in play: enemy waves, missiles, clouds and blasts. */
public class GameplayRulesTest extends InGameHost {

	@Test
	public void deadEnemiesGoWithTheirOwnMovementEntriesAndAdjacentOnesInOneUpdate() {
		startLevel1();
		Movement movement = new Movement();
		Vector enemies = new Vector();
		// Four circular enemies, with one collide flag each that must shrink in step with the
		// vector.
		CircularEnemy circle = (CircularEnemy) movement.fillVectorAndInitMove(Constnts.CIRCULAR_MOVING_ENEMY, null, enemies, 4, null,
				Movement.getBASIC_WAVE());
		circle.getLineCollide().set(1, true); // the second enemy is on its circle
		Enemy third = (Enemy) enemies.get(2);
		third.setIsAlive(false);
		// Removing index 2 from flags [false, true, false, false] leaves [false, true, false].
		movement.removeEnemyByType(Constnts.CIRCULAR_MOVING_ENEMY, circle, enemies, third, 2);
		assertEquals(Arrays.asList(false, true, false), circle.getLineCollide());

		((Enemy) enemies.get(1)).setIsAlive(false);
		((Enemy) enemies.get(2)).setIsAlive(false);
		// Enemies 1 and 2 of the three are dead; one update removes both with their flags, leaving
		// one enemy and one flag.
		movement.updateRequiredVect(Constnts.CIRCULAR_MOVING_ENEMY, circle, enemies, new Vector(), null, new Vector(), new Vector());
		assertEquals(1, enemies.size());
		assertEquals(Arrays.asList(false), circle.getLineCollide());
	}

	@Test
	public void aWaveEnemyFollowsTheSineOfItsAngle() {
		startLevel1();
		Vector enemies = new Vector();
		WaveEnemy wave = (WaveEnemy) new Movement().fillVectorAndInitMove(Constnts.WAVE_MOVING_ENEMY, null, enemies, 1, null,
				Movement.getBASIC_WAVE());
		Enemy enemy = (Enemy) enemies.get(0);
		int[] theta = new int[15];
		int[] offset = new int[15];
		int peak = 0;
		for (int i = 0; i < 15; i++) {
			wave.updateEnemyMoving(new Vector(), null, new Vector(), new Vector());
			theta[i] = (Integer) wave.getTheta().get(0);
			offset[i] = enemy.getEnemyY() - (Constnts.SCREEN_HEIGHT >> 2); // the wave's line
			peak = Math.max(peak, Math.abs(offset[i]));
		}
		assertTrue(peak > 0);
		for (int i = 0; i < 15; i++) {
			// The largest offset seen is taken as the amplitude; each offset must lie within one
			// pixel of it times the sine of its angle.
			assertEquals("theta " + theta[i], peak * Math.sin(Math.toRadians(theta[i])), offset[i], 1.0);
		}
	}

	@Test
	public void aDoubleMissileAtTheLastUnhitEnemyFiresBothMissilesAtIt() {
		startLevel1();
		Vector last = new Vector();
		new Movement().fillVectorAndInitMove(Constnts.CIRCULAR_MOVING_ENEMY, null, last, 1, null, Movement.getBASIC_WAVE());
		MultipleBullets shot = CracklesEngin.getEnginInstance().manageBulletToVector(2, Constnts.BULLET_TYPE_MISSILE, last);
		assertEquals(2, shot.getMultiBulletAtHoriLineVect().size());
	}

	@Test
	public void aCloudTravelsItsEntryLineBeforeGoingBackAndForthOnItsOwn() {
		startLevel1();
		int y = (Constnts.SCREEN_HEIGHT >> 1) - 40;
		ParticleCloud cloud = new ParticleCloud();
		cloud.initCloudObj(45, y, 315, y, Constnts.CLOUD_LEFT); // enters from the left edge at mid-height
		cloud.updateCloudObj();
		assertTrue(cloud.getCloudObjX() < 45 && cloud.getCloudObjY() > y);
		for (int i = 0; i < 100; i++) {
			cloud.updateCloudObj();
		}
		// After 100 more steps the cloud is back at height y and its x still changes, so it moves
		// on its own.
		int x = cloud.getCloudObjX();
		assertEquals(y, cloud.getCloudObjY());
		cloud.updateCloudObj();
		assertNotEquals(x, cloud.getCloudObjX());
	}

	@Test
	public void everyBlastEndsOnlyOnceAllItsParticlesAreGone() {
		startLevel1();
		for (int type = 0; type <= 8; type++) {
			Enemy enemy = new Enemy();
			// Every type from 0 to 8 is checked; 500 updates cap the loop, and the assertion
			// message names the failing type.
			enemy.initEnemy(180, 300, 12, 1, Constnts.TYPE_STARS, false, 1, type);
			enemy.startBlastOfType();
			BlastEffectsType blast = enemy.getBlastEffectRef();
			for (int i = 0; i < 500 && !blast.isEffectRemoved(); i++) {
				blast.updateBlastEffect(null);
			}
			assertTrue("type " + type, blast.isEffectRemoved());
			assertTrue("type " + type, blast.getParticlesVect().isEmpty());
		}
	}
}

package com.garlevel.ultimateshooter.util;

import com.garlevel.ultimateshooter.view.Constnts;

/**
 * A point thrown from (x, y) at a velocity and an angle (degrees, counter-clockwise from the
 * right, so 90 goes straight up the screen) and pulled down by GRAVITY. Time is counted in
 * hundredths: update() moves it on by Constnts.PROJECTILE_TIME (the sparks), updateWave() by
 * Constnts.PROJECTILE_TIME_FOR_DEEP_WAVE_MOVING_ENEMY plus the level's extra
 * MOVEMENT_PROJECTILE_TIME_ADDING_FACTOR_15_ABOVE (the deep wave). sin and cos are in fixed
 * point of Constnts.FLOAT_POINT_CONSTANT (14) bits.
 */
public class ProjectileMotion {

	/** Pixels per time unit squared, downwards. */
	private static final int GRAVITY = 4;

	private int initialX, initialY;
	private int velocityX, velocityY;
	private int time;

	public static int sin(int degrees) {
		// With 14 bits, 1 is 16384, so sin(30) returns 8192.
		return (int) Math.round(Math.sin(Math.toRadians(degrees)) * (1 << Constnts.FLOAT_POINT_CONSTANT));
	}

	public static int cos(int degrees) {
		return (int) Math.round(Math.cos(Math.toRadians(degrees)) * (1 << Constnts.FLOAT_POINT_CONSTANT));
	}

	public void init(int x, int y, int velocity, int angle) {
		initialX = x;
		initialY = y;
		// The velocity is kept in fixed point: velocity 10 at angle 0 gives velocityX 163840.
		velocityX = velocity * cos(angle);
		velocityY = velocity * sin(angle);
		time = 0;
	}

	public void update() {
		time += Constnts.PROJECTILE_TIME;
	}

	public void updateWave() {
		time += Constnts.PROJECTILE_TIME_FOR_DEEP_WAVE_MOVING_ENEMY + Constnts.MOVEMENT_PROJECTILE_TIME_ADDING_FACTOR_15_ABOVE;
	}

	public int getX() {
		// long avoids overflow. Dividing by 100 turns hundredths into units, and the shift drops
		// the fixed point: 163840 at time 50 gives 5 pixels.
		return initialX + (int) (((long) velocityX * time / 100) >> Constnts.FLOAT_POINT_CONSTANT);
	}

	public int getY() {
		// Minus, because screen y grows downwards. The gravity term is 2 pixels at time 100
		// (4*100*100/20000).
		return initialY - (int) (((long) velocityY * time / 100) >> Constnts.FLOAT_POINT_CONSTANT)
				+ (int) ((long) GRAVITY * time * time / 20000);
	}
}

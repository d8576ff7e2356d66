/*
 * Hosts the game screen: onCreate initialises Resources, makes a CracklesCanvas the content view
 * with key focus, and starts its frame loop, which only onDestroy stops. onPause and onResume hide
 * and show the canvas and unregister and re-register the accelerometer. Readings are ignored
 * except while motion control is on and the game is in the play state. Static members give other
 * code a main-thread handler and the ad switches, and the premium flag suppresses only the showing
 * of ads.
 */
package com.garlevel.ultimateshooter.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.garlevel.ads.Ads;
import com.garlevel.billing.AppOnBillingActivity;
import com.garlevel.social.Like;
import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;

/**
 * Hosts the game: the CracklesCanvas is the whole screen, the store comes from
 * AppOnBillingActivity, and the accelerometer steers the ship while motion control is on.
 */
public abstract class GameActivity extends AppOnBillingActivity implements SensorEventListener {

	/**
	 * Runnables posted here run on the main thread, whichever thread posts them.
	 */
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static Ads apponAds = new Ads();
	public static boolean premiumVesion;

	private final Like like = new Like();
	private CracklesCanvas canvas;
	private SensorManager sensorManager;

	public static void enableAdvertise() {
		// Premium blocks only the showing of ads; disableAdvertise below hides them either way.
		if (!premiumVesion) {
			apponAds.showAds(true);
		}
	}

	public static void disableAdvertise() {
		apponAds.showAds(false);
	}

	public static void showOfferWall() {
		apponAds.showOfferWall();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Resources.init(this);
		canvas = new CracklesCanvas(this);
		setContentView(canvas);
		// Focus lets the canvas receive the key events that GameCanvas turns into game keys.
		canvas.requestFocus();
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// The loop keeps posting frames through pause and resume; only onDestroy removes it.
		canvas.startFrames();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		canvas.stopFrames();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// No readings arrive while the activity is paused; onResume registers the listener again
		// at the game rate.
		sensorManager.unregisterListener(this);
		canvas.hideNotify();
	}

	@Override
	protected void onResume() {
		super.onResume();
		canvas.showNotify();
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// values[0] and values[1] are the accelerometer's x and y axes; the z value is not used.
		if (Constnts.IS_MOTION_STARTED && CracklesCanvas.getGameState() == Constnts.STATE_PLAY) {
			canvas.getCracklesEngin().accelorometerListenerX(event.values[0]);
			canvas.getCracklesEngin().accelorometerListenerY(event.values[1]);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	public void notifyDestroyed() {
		finish();
	}

	public boolean isFBLiked() {
		return like.isLiked();
	}

	public boolean doFaceBookLike() {
		return like.like();
	}
}

package com.garlevel.ultimateshooter;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The host's part for the start command and the tests: CracklesMidlet on a 360x640 screen, its
 * window drawn once a frame, touches, keys and dialog answers delivered as the platform would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public abstract class GameHost {

	/**
	 * Set by start(); every helper below that reaches the activity needs start() to have run
	 * first.
	 */
	protected ActivityController<CracklesMidlet> controller;
	protected Bitmap screen;
	private Sensor accelerometer;
	/**
	 * Pointers held down, by id; the sorted order makes a pointer's index in each event its rank
	 * among the held ids.
	 */
	private final TreeMap<Integer, float[]> pointers = new TreeMap<Integer, float[]>();
	private long downTime;

	/** Each test starts as a new process would: the game keeps its screen in static fields. */
	@Before
	public void fromTheLogo() {
		ReflectionHelpers.setStaticField(CracklesCanvas.class, "gameState", Constnts.STATE_LOGO);
		// The loading screen starts from its first step again too.
		ReflectionHelpers.setStaticField(CracklesCanvas.class, "loadingState", 0);
	}

	protected CracklesMidlet start() {
		// The host's media decoder: every sound file plays for Integer.MAX_VALUE ms, so looped music
		// never ends (the host's player doubles its pending events at each loop).
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 0));
		// The device's accelerometer, which the host has not by itself.
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// Added before the activity is built and set up, so the sensor is there when the activity
		// starts.
		shadowOf(sensors()).addSensor(accelerometer);
		controller = Robolectric.buildActivity(CracklesMidlet.class).setup();
		View decor = controller.get().getWindow().getDecorView();
		// Sized from the window after setup has laid it out; this one bitmap is drawn over on
		// every frame.
		screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		return controller.get();
	}

	/** Runs n frames: each time the clock moves on by WAIT_TIME and the window is drawn. */
	protected void frames(int n) {
		for (; n > 0; n--) {
			// Moves the clock and runs everything that falls due, so game timers advance by
			// WAIT_TIME per frame.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constnts.WAIT_TIME));
			// After the activity finishes, the clock still runs but nothing is drawn.
			if (!controller.get().isDestroyed()) {
				controller.get().getWindow().getDecorView().draw(new Canvas(screen));
			}
		}
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y, 0);
		touch(MotionEvent.ACTION_UP, x, y, 0);
	}

	/** A pointer going down, moving or going up; other pointers held down stay in the event. */
	protected void touch(int action, float x, float y, int id) {
		if (action == MotionEvent.ACTION_DOWN) {
			// A gesture's down time starts with its first pointer; later pointers share it.
			if (pointers.isEmpty()) {
				downTime = SystemClock.uptimeMillis();
			}
		} else if (!pointers.containsKey(id)) {
			// A move or up for a pointer that is not down is a caller error.
			throw new IllegalArgumentException("pointer " + id + " is not down");
		}
		pointers.put(id, new float[] { x, y });
		// Count of held ids below this one: with ids {0, 2} held, pointer 2 has index 1.
		int index = pointers.headMap(id).size();
		int count = pointers.size();
		// A lone pointer keeps ACTION_DOWN or ACTION_UP; with others held it becomes POINTER_DOWN
		// or POINTER_UP with its index in the high bits.
		if (action != MotionEvent.ACTION_MOVE && count > 1) {
			action = (action == MotionEvent.ACTION_DOWN ? MotionEvent.ACTION_POINTER_DOWN : MotionEvent.ACTION_POINTER_UP)
					| (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		}
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		int i = 0;
		for (Map.Entry<Integer, float[]> p : pointers.entrySet()) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = p.getKey();
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = p.getValue()[0];
			coords[i].y = p.getValue()[1];
			coords[i].pressure = 1;
			coords[i].size = 1;
			i++;
		}
		// The event is built before the removal below, so a lifting pointer is still in its own up
		// event.
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, props, coords,
				0, 0, 1, 1, 0, 0, 0, 0);
		controller.get().dispatchTouchEvent(event);
		event.recycle();
		if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP
				|| (action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
			pointers.remove(id);
		}
		// Runs what the handlers posted in response.
		idle();
	}

	/** One accelerometer reading (x, y, 0) sent to the registered listeners. */
	protected void tilt(float x, float y) {
		shadowOf(sensors()).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] { x, y, 0 }).build());
		idle();
	}

	private static SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	/** A key pressed and released. */
	protected void key(int keyCode) {
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		idle();
	}

	/** The alert dialog on the screen, or null. */
	protected AlertDialog dialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// A latest dialog that is no longer showing counts as none.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** Presses a button (AlertDialog.BUTTON_POSITIVE, _NEGATIVE or _NEUTRAL) of the dialog shown. */
	protected void answer(int button) {
		// With no dialog shown, dialog() is null and this throws.
		dialog().getButton(button).performClick();
		idle();
	}

	/** The texts of every toast shown so far. */
	protected List<String> toasts() {
		List<String> texts = new ArrayList<String>();
		for (Toast t : shadowOf((Application) controller.get().getApplicationContext()).getShownToasts()) {
			// The toast's text is read from its shadow's "text" field.
			texts.add(ReflectionHelpers.getField(Shadow.extract(t), "text"));
		}
		return texts;
	}

	/** Runs what is due now on the main thread. */
	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}

/*
 * One test method copies saved files in when game.data is set, starts the app, prints the screen
 * size and commands, then reads standard input until it ends. Each line is split on whitespace and
 * dispatched by its first word to the inherited touch, key, tilt, frame and lifecycle helpers.
 * Failures are printed so one bad line does not end the session, and the files folder is copied
 * back once input ends.
 */
package com.garlevel.ultimateshooter;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.garlevel.ultimateshooter.view.CracklesCanvas;
import com.garlevel.ultimateshooter.view.CracklesEngin;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The start command's session: starts the game and reads commands from standard input, one a
 * line (see README). With the system property game.data, the app's files come from that folder
 * and go back into it when the input ends, as a device keeps them between starts. Not named like
 * a test, so surefire skips it.
 */
public class PlaySession extends GameHost {

	/**
	 * Printed at start and for any unknown command word.
	 */
	private static final String HELP = "commands: frames N | tap|press|drag|release X Y [ID] | "
			+ "key left|right|up|down|fire|softleft|softright | tilt X Y | back | pause | resume | "
			+ "dialog positive|negative|neutral | shot FILE.png | state";

	@Test
	public void run() throws Exception {
		String data = System.getProperty("game.data");
		File files = RuntimeEnvironment.getApplication().getFilesDir();
		if (data != null) {
			// mkdirs lets a first run with a missing folder proceed, since listFiles on a missing
			// folder would return null.
			new File(data).mkdirs();
			copyFiles(new File(data), files);
		}
		start();
		System.out.println("started: screen " + screen.getWidth() + "x" + screen.getHeight() + "; " + HELP);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			// A blank line splits to a single empty word, so w[0] always exists; empty lines and
			// lines starting with # are skipped.
			String[] w = line.trim().split("\\s+");
			if (w[0].isEmpty() || w[0].startsWith("#")) {
				continue;
			}
			System.out.println("> " + line.trim());
			// A missing argument, which throws ArrayIndexOutOfBoundsException, or a bad number,
			// which throws NumberFormatException, is printed and the loop goes on.
			try {
				command(w);
			} catch (Exception e) {
				System.out.println("error: " + e);
			}
		}
		if (data != null) {
			copyFiles(files, new File(data));
		}
	}

	/**
	 * Copies only plain files at the top level, replacing any with the same name; subfolders are
	 * not copied.
	 */
	private static void copyFiles(File from, File to) throws IOException {
		for (File f : from.listFiles()) {
			if (f.isFile()) {
				Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	private void command(String[] w) throws Exception {
		switch (w[0]) {
		case "frames":
			frames(Integer.parseInt(w[1]));
			break;
		case "tap":
			tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
			break;
		case "press":
		case "drag":
		case "release":
			// The optional fourth word is the pointer id, default 0; "press 100 200 1" sends
			// ACTION_DOWN for pointer 1.
			int action = w[0].equals("press") ? MotionEvent.ACTION_DOWN
					: w[0].equals("drag") ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
			touch(action, Float.parseFloat(w[1]), Float.parseFloat(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 0);
			break;
		case "key":
			key(keyCode(w[1]));
			break;
		case "tilt":
			tilt(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
			break;
		case "back":
			key(KeyEvent.KEYCODE_BACK);
			break;
		case "pause":
			controller.pause();
			break;
		case "resume":
			controller.resume();
			break;
		case "dialog":
			if (dialog() == null) {
				System.out.println("no dialog shown");
			} else {
				// Any word other than positive or negative answers neutral.
				answer(w[1].equals("positive") ? AlertDialog.BUTTON_POSITIVE
						: w[1].equals("negative") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL);
			}
			break;
		case "shot":
			shot(w[1]);
			break;
		case "state":
			System.out.println("gameState " + CracklesCanvas.getGameState() + ", ingameState "
					+ CracklesEngin.getIngameState() + ", finishing " + controller.get().isFinishing());
			if (dialog() != null) {
				System.out.println("dialog: " + shadowOf(dialog()).getTitle() + " - " + shadowOf(dialog()).getMessage());
			}
			System.out.println("toasts " + toasts());
			break;
		default:
			System.out.println(HELP);
		}
	}

	/**
	 * Unknown names throw, and the catch in run prints the error.
	 */
	private static int keyCode(String name) {
		switch (name) {
		case "left":
			return KeyEvent.KEYCODE_DPAD_LEFT;
		case "right":
			return KeyEvent.KEYCODE_DPAD_RIGHT;
		case "up":
			return KeyEvent.KEYCODE_DPAD_UP;
		case "down":
			return KeyEvent.KEYCODE_DPAD_DOWN;
		case "fire":
			return KeyEvent.KEYCODE_DPAD_CENTER;
		case "softleft":
			return KeyEvent.KEYCODE_SOFT_LEFT;
		case "softright":
			return KeyEvent.KEYCODE_SOFT_RIGHT;
		}
		throw new IllegalArgumentException("no key " + name);
	}

	/** Saves the last frame drawn, with a dialog shown over it drawn in the middle. */
	private void shot(String file) throws Exception {
		// A mutable ARGB copy, so drawing the dialog leaves the screen bitmap unchanged.
		Bitmap out = screen.copy(Bitmap.Config.ARGB_8888, true);
		if (dialog() != null) {
			View d = dialog().getWindow().getDecorView();
			Canvas c = new Canvas(out);
			// Dims the frame with half-opaque black, then centres the dialog: a 300-wide view on a
			// 360-wide frame is drawn from x 30.
			c.drawARGB(0x80, 0, 0, 0);
			c.translate((out.getWidth() - d.getWidth()) / 2f, (out.getHeight() - d.getHeight()) / 2f);
			d.draw(c);
		}
		try (FileOutputStream os = new FileOutputStream(file)) {
			out.compress(Bitmap.CompressFormat.PNG, 100, os);
		}
		System.out.println("saved " + file);
	}
}

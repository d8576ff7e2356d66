package com.garlevel.ultimateshooter;

import android.view.MotionEvent;

import com.garlevel.ultimateshooter.ui.ItemRecivedNotification;
import com.garlevel.ultimateshooter.view.*;

import org.junit.Test;

import java.io.FileOutputStream;
import java.util.Vector;

public class H5BotTest extends GameHost {

	void shot(String f) throws Exception {
		try (FileOutputStream os = new FileOutputStream(f)) {
			screen.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, os);
		}
	}

	int lastGs = -1, lastIs = -1, lastScore = -1, lastDead = -1, lastStars = -1, lastWave = -1;
	boolean lastNote;
	void log(int f) {
		CracklesEngin e = CracklesEngin.getEnginInstance();
		int gs = CracklesCanvas.getGameState(), is = CracklesEngin.getIngameState();
		int stars = e.getCharacterC() == null ? -1 : e.getCharacterC().getStarsCollectedPerLevel();
		boolean note = ItemRecivedNotification.getInstance().isDrawingNotification();
		if (gs != lastGs || is != lastIs || Constnts.LEVEL_SCORE != lastScore || Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT != lastDead
				|| stars != lastStars || Constnts.CURRENT_WAVE_COUNT_PER_LEVEL != lastWave || note != lastNote) {
			System.out.println("F" + f + " gs " + gs + " is " + is + " score " + Constnts.LEVEL_SCORE + " dead " + Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT
					+ "/" + Constnts.TOTAL_LIFES_PER_LEVEL + " stars " + stars + " level " + Constnts.CURRENT_CHALLENGES_LEVEL_COUNT + " wave " + Constnts.CURRENT_WAVE_COUNT_PER_LEVEL + "/" + Constnts.TOTAL_WAVES_OF_LEVEL
					+ " note " + note + " powers " + (e.getFallingPowerVector() == null ? -1 : e.getFallingPowerVector().size()));
			lastGs = gs; lastIs = is; lastScore = Constnts.LEVEL_SCORE; lastDead = Constnts.CURRENT_LEVELS_CURRENT_DEAD_COUNT; lastStars = stars; lastWave = Constnts.CURRENT_WAVE_COUNT_PER_LEVEL; lastNote = note;
		}
	}

	/** plays the running level with the pad and the shoot box for up to n frames, or until the state leaves play */
	int play(int n, boolean dodge, String tag) throws Exception {
		CracklesEngin e = CracklesEngin.getEnginInstance();
		CharacterC c = e.getCharacterC();
		int padX = c.getCharacterMovingAnimX(), padY = c.getCharacterMovingAnimY();
		touch(MotionEvent.ACTION_DOWN, padX, padY, 0);
		int f = 0;
		for (; f < n; f++) {
			int is = CracklesEngin.getIngameState();
			if (CracklesCanvas.getGameState() != 6 || is == 17 || is == 20 || is == 22 || is == 23 || is == 21) break;
			Vector v = e.getMoveObj().getEnemyVector();
			int tx = -1, best = 9999;
			for (Object o : v) {
				Enemy en = (Enemy) o;
				if (en.isIsEnemyAlive() && !en.isIsBulletCollided() && en.getEnemyY() > 40 && en.getEnemyX() > 10 && en.getEnemyX() < 350) {
					int d = Math.abs(en.getEnemyX() - c.getCharacterX());
					if (d < best) { best = d; tx = en.getEnemyX(); }
				}
			}
			// collect falling powers
			for (Object o : e.getFallingPowerVector()) for (Object p : (Vector) o) {
				FallingPowerObject fp = (FallingPowerObject) p;
				if (fp.isIsFallingPowerObjectShown() && fp.getFallingPowerObjectY() > 200) { tx = fp.getFallingPowerObjectX(); }
			}
			if (dodge) tx = -1;
			if (tx >= 0) {
				padX = Math.max(40, Math.min(320, tx));
				touch(MotionEvent.ACTION_MOVE, padX, padY, 0);
			}
			if (!dodge && f % 4 == 0) touch(MotionEvent.ACTION_DOWN, 320, 360, 1);
			if (!dodge && f % 4 == 1) touch(MotionEvent.ACTION_UP, 320, 360, 1);
			frames(1);
			log(f);
			if (tag != null && f % 60 == 0) shot("/tmp/h5/" + tag + f + ".png");
		}
		touch(MotionEvent.ACTION_UP, padX, padY, 0);
		return f;
	}

	void toLevel1() {
		start();
		frames(22);
		tap(180, 320);
		frames(2);
		tap(180, 220);
		frames(2);
		tap(84, 335);
		for (int i = 0; i < 20 && CracklesCanvas.getGameState() != 6; i++) frames(1);
	}

	@Test
	public void win() throws Exception {
		toLevel1();
		frames(1);
		log(0);
		tap(180, 200); // help
		int f = play(3000, false, "w");
		System.out.println("played " + f);
		frames(3);
		log(f);
		shot("/tmp/h5/win_end.png");
		ScoreStore s = (ScoreStore) Constnts.RMS_VECT.get(0);
		System.out.println("saved: score " + s.getPerLevelScoreMade() + " stars " + s.getPerLevelStarsCollected() + " played " + Constnts.TOTAL_PLAYED_LEVEL + " total stars " + Constnts.TOTAL_STARS_COLLECTED);
	}
}

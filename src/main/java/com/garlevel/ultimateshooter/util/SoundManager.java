/*
 * Plays all game audio: one long track through a MediaPlayer and short effects loaded into a
 * SoundPool, kept in a list indexed by the SOUND_ constants. initSounds must run before any play
 * call, because it creates the pool and loads every file from the "sound/" asset folder. playSound
 * checks the off flag, then either resets and restarts the file's player or fires a pool stream
 * and records its id. stopSound and destroySound act on the media players, and destroySound also
 * releases the pool. soundSwitchToggle flips the off flag, then stops sound or resumes the
 * background loop depending on game state.
 */
package com.garlevel.ultimateshooter.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.garlevel.ultimateshooter.view.Constnts;
import com.garlevel.ultimateshooter.view.CracklesCanvas;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class SoundManager {

	/**
	 * Each value is both the sound's list position and its key in the pool and stream maps, so
	 * loadSounds must add them in this order.
	 */
	public static final int SOUND_BGMUSIC = 0;
	public static final int SOUND_SHOOT = 1;
	public static final int SOUND_STARS_TAKEN = 2;
	public static final int SOUND_GAME_FAILED = 3;
	public static final int SOUND_GAME_WIN = 4;
	public static final int SOUND_ENEMY_DIE = 5;
	public static final int SOUND_WALL_COLLIDE = 6;
	public static int TOTAL_SOUND = 7;

	private static SoundManager manager;

	private SoundPool mSoundPool;
	private AudioManager mAudioManager;
	private Context mContext;
	private HashMap<Integer, Integer> mSoundPoolMap;
	private ArrayList<SoundFile> soundList;
	private boolean soundOff = false;
	/**
	 * Stream ids returned by SoundPool.play, per sound index; isPlaying treats a non-empty list as
	 * playing.
	 */
	private Hashtable<Integer, ArrayList<Integer>> playedSoundIndexes = new Hashtable<Integer, ArrayList<Integer>>();

	public static synchronized SoundManager getInstance() {
		if (manager == null) {
			manager = new SoundManager();
		}
		return manager;
	}

	private SoundManager() {
		soundList = new ArrayList<SoundFile>();
	}

	public void initSounds(Context theContext) {
		mContext = theContext;
		// At most 4 pool streams play at once, on the music stream.
		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		mSoundPoolMap = new HashMap<Integer, Integer>();
		mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

		loadSounds(theContext);
	}

	public void loadSounds(Context context) {
		try {
			addSound(SOUND_BGMUSIC, SoundFile.TYPE_MEDIA_PAYER, "bigbangbg.ogg", context);
			addSound(SOUND_SHOOT, SoundFile.TYPE_SOUND_POOL, "bigbangshoot.wav", context);
			addSound(SOUND_STARS_TAKEN, SoundFile.TYPE_SOUND_POOL, "bigbangstar.wav", context);
			addSound(SOUND_GAME_FAILED, SoundFile.TYPE_SOUND_POOL, "bigbanglvlfailed.wav", context);
			addSound(SOUND_GAME_WIN, SoundFile.TYPE_SOUND_POOL, "bigbanglvlcleared.wav", context);
			addSound(SOUND_ENEMY_DIE, SoundFile.TYPE_SOUND_POOL, "HitEnemies.ogg", context);
			addSound(SOUND_WALL_COLLIDE, SoundFile.TYPE_SOUND_POOL, "MissHitCeiling.ogg", context);

		} catch (Exception e) {

		}
	}

	public void playSound(int index) {
		playSound(index, false);
	}

	/**
	 * A media-player sound restarts from the beginning on each call, because the player is reset
	 * and prepared again; an IOException is printed and nothing plays. For pool sounds a loop
	 * value of -1 repeats forever and 0 plays once. A returned id of 0 means the pool could not
	 * play the sound, so it is not recorded.
	 */
	public void playSound(int index, boolean isLooped) {
		if (!soundOff) {
			SoundFile file = soundList.get(index);
			if (file.getType() == SoundFile.TYPE_MEDIA_PAYER) {
				try {
					MediaPlayer player = file.getPlayer();
					player.reset();
					AssetFileDescriptor afd = mContext.getAssets().openFd(file.getPath());
					player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
					afd.close();
					player.prepare();
					if (isLooped) {
						player.setLooping(true);
					}
					player.start();
					file.setStop(false);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				ArrayList<Integer> playedIndexes = playedSoundIndexes.get(index);
				if (playedIndexes == null) {
					playedIndexes = new ArrayList<Integer>();
					playedSoundIndexes.put(index, playedIndexes);
				}
				float actualVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

				// The volume must fall within the range 0 to 1
				int soundId = 0;
				if (isLooped) {
					soundId = mSoundPool.play(mSoundPoolMap.get(index), actualVolume, actualVolume, 1, -1, 1f);
				} else {
					soundId = mSoundPool.play(mSoundPoolMap.get(index), actualVolume, actualVolume, 1, 0, 1f);
				}

				if (soundId != 0) {
					playedIndexes.add(soundId);
				}
			}
		}
	}

	/**
	 * Only media-player sounds are stopped here; pool sounds keep playing.
	 */
	public void stopSound(int index) {
		SoundFile file = soundList.get(index);
		if (file.getType() == SoundFile.TYPE_MEDIA_PAYER) {
			MediaPlayer player = file.getPlayer();
			if (player.isPlaying()) {
				player.stop();
				file.setStop(true);
			}
		}
	}

	/**
	 * For pool sounds, recorded ids are not checked against the pool, so this returns true once
	 * any stream has been recorded.
	 */
	public boolean isPlaying(int index) {
		boolean status = false;
		SoundFile f = soundList.get(index);
		if (f.getType() == SoundFile.TYPE_MEDIA_PAYER) {
			status = f.getPlayer().isPlaying();
		} else {
			ArrayList<Integer> playedIndexes = playedSoundIndexes.get(index);
			if (playedIndexes != null) {
				status = playedIndexes.size() > 0;
			} else {
				status = false;
			}
		}
		return status;
	}

	/**
	 * Runs on the caller's thread, as playSound does, so playback has stopped on return and a
	 * playSound that follows is not reset by it. Pool sounds are not stopped.
	 */
	public void stopSound() {

		// Stops each media player that is playing and not yet flagged stopped, then resets it in
		// every case. Reset errors are printed and the loop goes on to the next file.
		new Thread(new Runnable() {
			public void run() {
				System.out.println("inside sound  thread");
				for (int i = 0; i < soundList.size(); i++) {
					SoundFile f = soundList.get(i);
					if (f.getType() == SoundFile.TYPE_MEDIA_PAYER) {
						System.out.println("inside sound  thread22222222222====" + f.getPlayer());
						if (f.getPlayer().isPlaying() && !f.isStop) {
							f.getPlayer().stop();
							f.setStop(true);
							System.out.println("inside sound  thread33333333");
						}
						System.out.println("inside sound  thread4444444");
						try {
							f.getPlayer().reset();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}

			}
		}).run();

	}

	public boolean isSoundOff() {
		return soundOff;
	}

	public void setSoundOff(boolean soundOff) {
		this.soundOff = soundOff;
	}

	/**
	 * Turning sound on resumes only the looped background track, and only in the play, menu or
	 * quick-play states; effects play again on their next call.
	 */
	public void soundSwitchToggle() {
		soundOff = !soundOff;
		if (soundOff) {
			try {
				SoundManager.getInstance().stopSound();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			if (CracklesCanvas.getInstance().getGameState() == Constnts.STATE_PLAY
					|| CracklesCanvas.getInstance().getGameState() == Constnts.STATE_MENU
					|| CracklesCanvas.getInstance().getGameState() == Constnts.STATE_QUICK_PLAY) {
				SoundManager.getInstance().playSound(SoundManager.SOUND_BGMUSIC, true);
			}
		}
	}

	/**
	 * Inserts at position index, so the list must already hold that many entries. Pool sounds are
	 * loaded now, while a media sound gets one MediaPlayer that is reused for every play.
	 */
	private void addSound(int index, int type, String path, Context c) {
		SoundFile file = new SoundFile(index, type, "sound/" + path);
		soundList.add(index, file);

		if (type == SoundFile.TYPE_SOUND_POOL) {
			addPoolSound(index, file.getPath(), c);
		} else {
			MediaPlayer player = new MediaPlayer();
			file.setPlayer(player);
		}
	}

	/**
	 * Maps the sound index to the sample id from SoundPool.load; on failure the error is printed
	 * and the index stays unmapped.
	 */
	private void addPoolSound(int Index, String path, Context conext) {
		try {
			AssetFileDescriptor descriptor = conext.getAssets().openFd(path);
			mSoundPoolMap.put(Index, mSoundPool.load(descriptor, 1));
			descriptor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public SoundFile getFile(int index) {
		return soundList.get(index);
	}

	/**
	 * Stops any media player still playing, then releases it, after releasing the pool.
	 */
	public void destroySound() {

		mSoundPool.release();
		SoundFile f;
		for (int i = 0; i < soundList.size(); i++) {
			f = soundList.get(i);
			if (f.getType() == SoundFile.TYPE_MEDIA_PAYER) {
				if (f.getPlayer().isPlaying()) {
					f.getPlayer().stop();
					f.setStop(true);
				}
				f.getPlayer().release();
			}
		}
	}

	/**
	 * One sound: its asset path, whether it plays through the pool or a MediaPlayer, and for a
	 * MediaPlayer sound its player plus a stopped flag that the stop methods set and playSound
	 * clears.
	 */
	class SoundFile {

		public static final int TYPE_SOUND_POOL = 0;
		public static final int TYPE_MEDIA_PAYER = 1;
		int index;
		int type;
		String path;
		MediaPlayer player;
		boolean isStop = false;

		public SoundFile(int index, int type, String path) {
			this.type = type;
			this.path = path;
			this.index = index;

		}

		public int getIndex() {
			return index;
		}

		public String getPath() {
			return path;
		}

		public int getType() {
			return type;
		}

		public void setPlayer(MediaPlayer player) {
			this.player = player;
		}

		public MediaPlayer getPlayer() {
			return player;
		}

		public boolean isStop() {
			return isStop;
		}

		public void setStop(boolean isStop) {
			this.isStop = isStop;
		}

	}

}

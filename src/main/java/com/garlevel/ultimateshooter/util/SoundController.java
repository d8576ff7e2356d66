/*
 * Static helpers that route game events to the SoundManager singleton. Looped media-player sounds
 * start only when not already playing, because starting one again restarts the track; pool effects
 * fire on every call. Most play helpers also skip playback when sound is switched off.
 */
package com.garlevel.ultimateshooter.util;

public class SoundController {
	
	public static void soundControllerResetOnLevelComplete(){
		SoundManager.getInstance().stopSound();
		
	}
	
	
	 /**
	  * Does not check isSoundOff itself; SoundManager.playSound returns without playing when sound
	  * is off.
	  */
	 public static void soundPlayController(int id) {
		 
		 SoundManager.SoundFile file = SoundManager.getInstance().getFile(id);
			
			if(file.getType() == SoundManager.SoundFile.TYPE_MEDIA_PAYER){
				if(!SoundManager.getInstance().isPlaying(id)){
					SoundManager.getInstance().playSound(id, true);
				}
			}else{
				SoundManager.getInstance().playSound(id);
			}
	}
	 
	 
	 /**
	  * -1 means no sound, so it is ignored. stopSound(int) only affects media-player sounds.
	  */
	 public static void soundStopController(int id) {
		 if(id == -1){
			 return;
		 }
			SoundManager.getInstance().stopSound(id);
	}
	 
	 
	 public static void playShootSound() {
			if (SoundManager.getInstance().isSoundOff()) {

			} else {
				SoundManager.getInstance().playSound(SoundManager.SOUND_SHOOT);
			}
		}

		public static void playStarsSound() {
			if (SoundManager.getInstance().isSoundOff()) {

			} else {
				SoundManager.getInstance().playSound(SoundManager.SOUND_STARS_TAKEN);
			}
		}
		
		/**
		 * Checking isPlaying first keeps the background track from restarting, since playSound
		 * resets the player before starting it.
		 */
		public static void playBGSound() {
			if (SoundManager.getInstance().isSoundOff()) {

			} else {
				if (!SoundManager.getInstance().isPlaying(SoundManager.SOUND_BGMUSIC)) {
					SoundManager.getInstance().playSound(SoundManager.SOUND_BGMUSIC, true);
				}
			}
		}
		public static void playWinSound() {
			if (SoundManager.getInstance().isSoundOff()) {

			} else {
				SoundManager.getInstance().playSound(SoundManager.SOUND_GAME_WIN);
			}
		}
		public static void playLoseSound() {
			if (SoundManager.getInstance().isSoundOff()) {

			} else {
				SoundManager.getInstance().playSound(SoundManager.SOUND_GAME_FAILED);
			}
		}
		
		public static void playEnemyDieSound() {
			if (SoundManager.getInstance().isSoundOff()) {

			} else {
				SoundManager.getInstance().playSound(SoundManager.SOUND_ENEMY_DIE);
			}
		}

		public static void playWallCollideSound() {
			if (SoundManager.getInstance().isSoundOff()) {

			} else {
				SoundManager.getInstance().playSound(SoundManager.SOUND_WALL_COLLIDE);
			}
		}
		

}

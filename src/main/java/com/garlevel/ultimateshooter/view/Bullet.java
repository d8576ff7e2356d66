/*
 * Models one reusable shot that runs as a straight-line bullet, a homing missile or a vertical
 * laser, with per-frame update and paint methods that the caller alternates. initBullet resets
 * every field and builds either a LineCoordinets path (central, left or right) or a Missile aimed
 * at an enemy; initBullet must run first, because the update and paint methods use gtRequired and
 * bulletLine. updateBullet advances along the line, clamps the position to the screen edge and, on
 * the first edge contact, creates a spark animation and a ScreenCollideEffect and lowers the
 * shared Constnts.LEVEL_SCORE. The paint methods advance the spark frame counter that the update
 * methods read before they start the effect, so the two sides depend on each other. In laser mode,
 * updateLaserBullet and paintLaserBullet treat the shot as a column from bulletStartLimitY up to
 * bulletEndLimitY, and checkForLaserCollision shortens that column to a cloud's Y.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.ultimateshooter.ui.BoostMessages;
import com.garlevel.ultimateshooter.util.LineCoordinets;
import com.garlevel.ultimateshooter.util.Missile;
import com.garlevel.ultimateshooter.util.SoundController;

import java.util.Vector;

public class Bullet {

	/**
	 * Centre point used for drawing and bounds checks; in missile mode it is copied from the
	 * missile on each update.
	 */
	private int bulletX;
	private int bulletY;
	
	/**
	 * The start and end limits form the box inside which updateBullet copies the line's current
	 * pixel into bulletX/bulletY.
	 */
	private int bulletStartLimitX;
	private int bulletStartLimitY;
	
	
	public int getBulletEndLimitY() {
		return bulletEndLimitY;
	}

	public void setBulletEndLimitY(int bulletEndLimitY) {
		this.bulletEndLimitY = bulletEndLimitY;
	}

	/**
	 * Also the top of a laser column: 0 reaches the screen top, and a cloud hit lowers it to that
	 * cloud's Y.
	 */
	private int bulletEndLimitY;

	private int bulletEndLimitX;
	
	
	public int getBulletEndLimitX() {
		return bulletEndLimitX;
	}

	public void setBulletEndLimitX(int bulletEndLimitX) {
		this.bulletEndLimitX = bulletEndLimitX;
	}

	public int getBulletStartLimitX() {
		return bulletStartLimitX;
	}

	public void setBulletStartLimitX(int bulletStartLimitX) {
		this.bulletStartLimitX = bulletStartLimitX;
	}

	public int getBulletStartLimitY() {
		return bulletStartLimitY;
	}

	public void setBulletStartLimitY(int bulletStartLimitY) {
		this.bulletStartLimitY = bulletStartLimitY;
	}

	/**
	 * Path for non-missile shots; it is built only for the central, left and right types.
	 */
	private LineCoordinets bulletLine;
	
	private ScreenCollideEffect screenCollideEffRef;
	
	/**
	 * 1 until the edge spark and effect are created, then 2, so the spark, the effect and the
	 * score penalty happen at most once per shot.
	 */
	private int screenCollideOnce;
	
	/**
	 * The edge spark, the effect and the score penalty run only while this is true; initBullet and
	 * a first-call cloud hit clear it, and in this class only its setter turns it on.
	 */
	private boolean isScreenCollideEffShown;
	
	private int bulletFrameId;
	
	private boolean isBulletAlive;
	
	private int bulletHeight;
	
	private int bulletWidth;
	
	private int smallBlastX;
	
	private int smallBlastY;	

	private GAnim smallBlastAnimation;
	
	/**
	 * Pixel step passed to LineCoordinets.UpdateLinePixels on each update.
	 */
	private int bulletUpdateSpeed;
	
	private GTantra gtRequired;
	
	private boolean isBulletShown;
	
	private Missile missile;
	
	private int bullType; //2-missile
	
	private boolean laserAvailable;
	

	/**
	 * Set on the first update that finds the bullet on or past a screen edge; the score itself is
	 * lowered by onShootingSubtractScore.
	 */
	private boolean isScoreSubtract;
	
	private int typeCentralOrSide ; //1-central , 2-left , 3-right
	
	/**
	 * Turns true two frames before the laser's lifetime ends, or at once when a later collision
	 * check hits a cloud.
	 */
	private boolean laserMovingCharacter;
	
	private int sideBulletAngleFactor;
	
	private int sideBulletAngle;
	
	/**
	 * Laser lifetime in update frames, taken from Constnts.LASER_FPS; laserCheckingCount counts up
	 * to it.
	 */
	private int laserFps;
	
	private int laserCheckingCount;
	
	/**
	 * The first collision check only shortens the laser, and every later one also ends it; see
	 * checkForLaserCollision.
	 */
	private boolean isCheckColliCloudFirst;
	
	/**
	 * Target kept for missile shots; it is assigned only when a Missile is created.
	 */
	private Enemy enemyObj ;
	
	private boolean isLaserDamageBoss;
	
	/**
	 * The ScreenCollideEffect is painted and updated only after the spark has rendered at least
	 * this many frames (2 after initBullet), counted in screencollideBlastStartFpschk.
	 */
	private int screencollideBlastStartFps;
	
	private int screencollideBlastStartFpschk;
	
	
	public int getScreencollideBlastStartFps() {
		return screencollideBlastStartFps;
	}

	public void setScreencollideBlastStartFps(int screencollideBlastStartFps) {
		this.screencollideBlastStartFps = screencollideBlastStartFps;
	}

	public int getScreencollideBlastStartFpschk() {
		return screencollideBlastStartFpschk;
	}

	public void setScreencollideBlastStartFpschk(int screencollideBlastStartFpschk) {
		this.screencollideBlastStartFpschk = screencollideBlastStartFpschk;
	}

	/**
	 * Resets every per-shot field so one Bullet object can be fired again. bulltype 2 is a missile
	 * and typeCentralOrSide picks central (1), left (2) or right (3).
	 */
	public void initBullet(int characterXPos , int characterYPos , int bulltId,GTantra gt , int bulletSpeed , int bulltype,Enemy targatedEnemy,int typeCentralOrSide){
		
		bulletUpdateSpeed = bulletSpeed;
		
		gtRequired = gt;
		
		bulletFrameId = bulltId;
		
		// gt must be non-null and bulltId a valid frame in it, because the frame size is read
		// here.
		bulletHeight = gtRequired.getFrameHeight(bulletFrameId);
		bulletWidth = gtRequired.getFrameWidth(bulletFrameId);
		
		isBulletAlive = true;
		
		bulletX = characterXPos ;
		// Starts the bullet just above the ship: with characterYPos 700, a ship frame height of 80
		// and a bullet height of 20, bulletY = 700 - 40 - 10 = 650.
		bulletY = characterYPos-(Constnts.SHIP_AND_POWER_GT.getFrameHeight(Constnts.CHARACTER_FRAME_ID)>>1)-(bulletHeight>>1);
		
		bulletStartLimitX = 0;
		bulletEndLimitX = Constnts.SCREEN_WIDTH;
		
		bulletEndLimitY = 0;
		// The line is copied only while Y stays strictly below this value, so the bullet must
		// start above the character's Y, which the line above ensures.
		bulletStartLimitY = characterYPos ;

		// Resets the once-per-shot edge effect state; the spark frame counter is reset at the end
		// of this method.
		screenCollideOnce = 1;
		isScreenCollideEffShown = false;
		
		
		laserFps= Constnts.LASER_FPS;
		laserCheckingCount = 0;
		
		isBulletShown = true;
		
		bullType = bulltype;
		
		// A missile type with a null target leaves missile null, so updateBullet never moves the
		// bullet and paintBullet draws nothing for it.
		missile = null;
		if(bullType==Constnts.BULLET_TYPE_MISSILE && targatedEnemy!=null){
			missile=new Missile();
			missile.init(characterXPos, characterYPos, Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT , targatedEnemy);
			enemyObj=targatedEnemy;
		}
		
		laserAvailable = false;
	
		laserMovingCharacter = false;
		isScoreSubtract = false;
		
	
		// Must be set after bulletX, bulletY and bulletEndLimitY, because
		// initSideBulletByLeftRight reads all four to build the line.
		this.typeCentralOrSide = typeCentralOrSide;
		initSideBulletByLeftRight();
		
		sideBulletAngleFactor = 10;
		
		// Makes the next checkForLaserCollision take its first-call branch.
		isCheckColliCloudFirst = true;
    	
    	isLaserDamageBoss = false;
    	
    	// Two spark frames must render before the edge effect starts; the counter is advanced in
    	// the paint methods.
    	screencollideBlastStartFps = 2;
    	screencollideBlastStartFpschk = 0;
    		}
	
	/**
	 * Any typeCentralOrSide other than 1, 2 or 3 leaves bulletLine as it was, which may be null on a fresh
	 * Bullet.
	 */
	public void initSideBulletByLeftRight(){
		//central bullet goes straight up; left and right bullets aim a quarter screen width to either side, only to set the line angle
		if(typeCentralOrSide==Constnts.CENTERAL_BULLET){
			bulletLine = new LineCoordinets();
			bulletLine.setLineParameters(bulletX, bulletY, bulletX, bulletEndLimitY);
		}
		if(typeCentralOrSide==Constnts.LEFT_SIDE_BULLET){
			bulletLine = new LineCoordinets();
			// Example: with a screen width of 480 and bulletX 240, the line aims at (120,
			// bulletEndLimitY), which is (120, 0) after initBullet.
			bulletLine.setLineParameters(bulletX, bulletY, bulletX-(Constnts.SCREEN_WIDTH>>2), bulletEndLimitY);
		}
		else if(typeCentralOrSide==Constnts.RIGHT_SIDE_BULLET){
			bulletLine = new LineCoordinets();
			bulletLine.setLineParameters(bulletX, bulletY, bulletX+(Constnts.SCREEN_WIDTH>>2), bulletEndLimitY);
		}
		
	}
	
	public void paintBullet(Canvas g , Paint paintObject){
		if(isBulletAlive && isBulletShown){
		
			// The sprite is drawn only while it lies fully on screen by half its frame size: with
			// a width of 20 on a 480-wide screen, X must be within 10 to 470.
			if(bulletX>=0+(bulletWidth>>1) && bulletX<=Constnts.SCREEN_WIDTH-(bulletWidth>>1) )
				if(bulletY>=0+(bulletHeight>>1) && bulletY<=Constnts.SCREEN_HEIGHT-(bulletHeight>>1)){
					if(bullType!=Constnts.BULLET_TYPE_MISSILE){
							gtRequired.DrawFrame(g, bulletFrameId, bulletX, bulletY, 0);
					}else {
						if(missile!=null)
						missile.paint(g, paintObject);
							}
				}
			
		
		}
		
		// Edge effect painting does not depend on isBulletAlive; it runs while the bullet sits on
		// or past an edge, which includes the (-20, -20) parking spot set by updateBullet.
		if(bullType!=Constnts.BULLET_TYPE_MISSILE){
			if(bulletX <= 0 || bulletX >= Constnts.SCREEN_WIDTH || bulletY <= 0 || bulletY >= Constnts.SCREEN_HEIGHT)
				
				if(screenCollideEffRef!=null && isScreenCollideEffShown){
					
					// smallBlastAnimation is created in the same step as screenCollideEffRef by
					// updateBullet and updateLaserBullet, and each rendered spark frame moves the
					// counter toward the effect's start.
					if(!smallBlastAnimation.isAnimationOver()){
						smallBlastAnimation.render(g, smallBlastX , smallBlastY, 0, false, paintObject);
						screencollideBlastStartFpschk++;
					}
					
					if(screencollideBlastStartFpschk>=screencollideBlastStartFps){
						screenCollideEffRef.paintScreenCollideEffect(g, paintObject);
					}
					}
			
		}
		
	}

	public void onShootingSubtractScore() {
		
		// The penalty is applied only if the score stays at 0 or above: a score of 30 with a
		// penalty of 50 is left unchanged, while a score of 50 drops to 0.
		if ((Constnts.LEVEL_SCORE - Constnts.SCORE_SUBTRACT_AT_WRONG_SHOOT) > -1) {
			Constnts.LEVEL_SCORE -= Constnts.SCORE_SUBTRACT_AT_WRONG_SHOOT;
		}
	}
	public void updateBullet(){
		if(isBulletAlive){
			if(bullType!=Constnts.BULLET_TYPE_MISSILE){
				// The line advances on every update, but its pixel is copied only while the
				// current position lies inside the limit box, so a pixel that reaches Y 0 is
				// copied once and then copying stops.
				updatePojectilOrLine();
				if(bulletX>=bulletStartLimitX && bulletX<=bulletEndLimitX){
					if(bulletY>bulletEndLimitY && bulletY<bulletStartLimitY ){
						setBulletXYByCentralSide();
					}
				}
				
				if(bulletX <= 0 || bulletX >= Constnts.SCREEN_WIDTH || bulletY <= 0 || bulletY >= Constnts.SCREEN_HEIGHT){
					if(!isScoreSubtract){
						isScoreSubtract = true;
					}

					// Clamping places the spark and the effect exactly on the edge the bullet
					// crossed.
					if(bulletX <= 0 ) bulletX = 0 ;
					if( bulletX >= Constnts.SCREEN_WIDTH)  bulletX = Constnts.SCREEN_WIDTH ;
					if(bulletY <= 0)  bulletY = 0 ;
					if( bulletY >= Constnts.SCREEN_HEIGHT) bulletY = Constnts.SCREEN_HEIGHT;
					
					if(isScreenCollideEffShown){
						// Runs once per shot: it creates the spark and effect at the clamped
						// point, lowers the score, shows the miss message and plays the wall
						// sound.
						if(screenCollideOnce==1){
								smallBlastX = bulletX;
								smallBlastY = bulletY;
								smallBlastAnimation = new GAnim(Constnts.EFFECT_GT, Constnts.SCREEN_SPARK_ANIMATION_ID);
							
								screenCollideEffRef = new ScreenCollideEffect();
								screenCollideEffRef.initScreenCollideEffect(Constnts.ALL_BLAST_EFFECTS_1_GT, bulletX, bulletY, Constnts.SCREEN_COLLIDE_EFFECT_FRAME_ID_MIN, Constnts.SCREEN_COLLIDE_EFFECT_FRAME_ID_MIN, Constnts.RADIUS_PADDING_FOR_PARTICLES, Constnts.PARTICLE_CIRCLES_COUNT);
							screenCollideOnce=2;
							onShootingSubtractScore();
	
							BoostMessages.getInstane().shootMiss();
							SoundController.playWallCollideSound();
						}
					
						// Once the spark has rendered enough frames, parking at (-20, -20) keeps
						// paintBullet from drawing the sprite but still meets the edge test, so
						// the effect keeps updating here and painting in paintBullet.
						if(screenCollideEffRef!=null && screencollideBlastStartFpschk>=screencollideBlastStartFps ){
							//move the bullet off screen once the blast has started
							bulletX = -20;
							bulletY = -20;
						
							screenCollideEffRef.updateScreenCollideEffect(this);
						}
						}
					
				}	
			}else {
				// Only the missile's position is read; this method makes no call that moves the
				// missile.
				if(missile!=null){
					bulletX=missile.getMissileX();
					bulletY=missile.getMissileY();
						}
			}
		}
	}

	public void updatePojectilOrLine(){
		// Needs a non-null bulletLine, which exists only after initSideBulletByLeftRight ran with
		// a central, left or right type.
		bulletLine.UpdateLinePixels(bulletUpdateSpeed);
	}
	public void setBulletXYByCentralSide(){
		
			bulletY = bulletLine.getiCurrentPixelY();
			bulletX = bulletLine.getiCurrentPixelX();
		
	}

	
	public void paintLaserBullet(Canvas g , Paint paintObject){
		
		if(isBulletAlive && isBulletShown){
			// Tiles the laser frame upward, one LASER_GUN_FRAME_ID height apart, from one height
			// above the start Y down to the end Y: with a start of 700, a height of 50 and an end
			// of 0 it draws at 650, 600 ... 0, which is 14 tiles, and an end of 300 gives 8 tiles.
			for(int i = bulletStartLimitY-gtRequired.getFrameHeight(Constnts.LASER_GUN_FRAME_ID) ; i>=bulletEndLimitY ; i=i-gtRequired.getFrameHeight(Constnts.LASER_GUN_FRAME_ID)){
				gtRequired.DrawFrame(g, bulletFrameId, bulletX, i, 0);
			}
			
		}
		
		// The same spark-then-effect sequence as in paintBullet, but without the screen edge
		// position test.
		if(screenCollideEffRef!=null && isScreenCollideEffShown){


			if(!smallBlastAnimation.isAnimationOver()){
				smallBlastAnimation.render(g, smallBlastX , smallBlastY, 0, false,paintObject);
				screencollideBlastStartFpschk++;
			}
			
			if(screencollideBlastStartFpschk>=screencollideBlastStartFps){
				screenCollideEffRef.paintScreenCollideEffect(g, paintObject);
			}
			}
		
		
	}
	
	
	
	public void updateLaserBullet(Vector clVect){ //actually not a bullet , line represents laser
		// Runs the cloud check first, so a shortened end Y or a dead laser is already in place
		// before the edge effect and lifetime steps below.
		checkForLaserCollision(clVect);
		if(isBulletAlive){
			if(isScreenCollideEffShown){
					// The edge effect starts only when no cloud shortened the laser (end Y still
					// 0), at (bulletX, 0); unlike updateBullet it shows no miss message and plays
					// no sound.
					if(screenCollideOnce==1 && bulletEndLimitY==0){
							smallBlastX = bulletX;
							smallBlastY = bulletEndLimitY;
							smallBlastAnimation = new GAnim(Constnts.EFFECT_GT, Constnts.SCREEN_SPARK_ANIMATION_ID);
						
							screenCollideEffRef = new ScreenCollideEffect();
							screenCollideEffRef.initScreenCollideEffect(Constnts.ALL_BLAST_EFFECTS_1_GT, smallBlastX, smallBlastY, Constnts.SCREEN_COLLIDE_EFFECT_FRAME_ID_MIN, Constnts.SCREEN_COLLIDE_EFFECT_FRAME_ID_MIN, Constnts.RADIUS_PADDING_FOR_PARTICLES, Constnts.PARTICLE_CIRCLES_COUNT);
						
							screenCollideOnce=2;
							onShootingSubtractScore();
									
											
					}
					
			
				if(screenCollideEffRef!=null && screencollideBlastStartFpschk>=screencollideBlastStartFps){
					
					screenCollideEffRef.updateScreenCollideEffect(this);
				}
				}
			
			// Example with laserFps 10: the count reaches 8 on the 8th update and sets
			// laserMovingCharacter, reaches 10 on the 10th, and the 11th update hides the laser
			// and marks it available.
			if(laserCheckingCount<laserFps){
					laserCheckingCount++;
					if(laserCheckingCount>=laserFps-2){
						laserMovingCharacter = true;
					}
		
			}else {
				isBulletShown = false;
				laserAvailable = true;
			}
			
			}


		
	}
	
   public void checkForLaserCollision(Vector cldVect){
	   
		   if(isCheckColliCloudFirst){
			   
			   // A cloud counts as hit when the laser's left or right edge lies strictly inside
			   // the span of the cloud's current frame width; when several clouds match, the last
			   // one in the Vector sets the end Y.
			   if(cldVect!=null && !cldVect.isEmpty()){
					for(int j=0;j<=cldVect.size()-1;j++){
						ParticleCloud clObj = (ParticleCloud) cldVect.elementAt(j);
						if((bulletX-(gtRequired.getFrameWidth(bulletFrameId)>>1)>clObj.getCloudObjX()-(Constnts.CLOUD_GT.getFrameWidth(clObj.getCloudAnim().getCurrentFrame())>>1) && bulletX-(gtRequired.getFrameWidth(bulletFrameId)>>1)<clObj.getCloudObjX()+(Constnts.CLOUD_GT.getFrameWidth(clObj.getCloudAnim().getCurrentFrame())>>1))
								||(bulletX+(gtRequired.getFrameWidth(bulletFrameId)>>1)>clObj.getCloudObjX()-(Constnts.CLOUD_GT.getFrameWidth(clObj.getCloudAnim().getCurrentFrame())>>1) && bulletX+(gtRequired.getFrameWidth(bulletFrameId)>>1)<clObj.getCloudObjX()+(Constnts.CLOUD_GT.getFrameWidth(clObj.getCloudAnim().getCurrentFrame())>>1))
								){
							 	// A first-call hit turns off the edge effect, so the laser stops
							 	// at the cloud instead of sparking at the top.
							 	isScreenCollideEffShown = false;
								bulletEndLimitY=clObj.getCloudObjY();
								
								}
						}
					
				}
			   
			   // Only the first call takes this branch until initBullet or setCheckColliCloudFirst
			   // resets the flag.
			   isCheckColliCloudFirst = false;
		   }else {
			   
			   if(cldVect!=null && !cldVect.isEmpty()){
					for(int j=0;j<=cldVect.size()-1;j++){
						ParticleCloud clObj = (ParticleCloud) cldVect.elementAt(j);
						if((bulletX-(gtRequired.getFrameWidth(bulletFrameId)>>1)>clObj.getCloudObjX()-(Constnts.CLOUD_GT.getFrameWidth(clObj.getCloudAnim().getCurrentFrame())>>1) && bulletX-(gtRequired.getFrameWidth(bulletFrameId)>>1)<clObj.getCloudObjX()+(Constnts.CLOUD_GT.getFrameWidth(clObj.getCloudAnim().getCurrentFrame())>>1))
								||(bulletX+(gtRequired.getFrameWidth(bulletFrameId)>>1)>clObj.getCloudObjX()-(Constnts.CLOUD_GT.getFrameWidth(clObj.getCloudAnim().getCurrentFrame())>>1) && bulletX+(gtRequired.getFrameWidth(bulletFrameId)>>1)<clObj.getCloudObjX()+(Constnts.CLOUD_GT.getFrameWidth(clObj.getCloudAnim().getCurrentFrame())>>1))
								){
							 	
								bulletEndLimitY=clObj.getCloudObjY();
								// A hit on a later call ends the laser at once by jumping the
								// counter to its limit and setting the same flags the lifetime
								// expiry sets.
								laserCheckingCount = laserFps;
								laserMovingCharacter = true;
								isBulletShown = false;
								laserAvailable = true;
								
								}
						}
					
				}
			   
	   // From the second call on, the laser is marked dead whenever the edge effect flag is false,
	   // which stops all further work in updateLaserBullet.
	   if(!isScreenCollideEffShown){
		   isBulletAlive = false;
	   }
		   }
   
   }
	

	public boolean isIsBulletAlive() {
		return isBulletAlive;
	}


	public void setIsAlive(boolean isAlve) {
		this.isBulletAlive = isAlve;
	}


	public int getBulletX() {
		return bulletX;
	}


	public void setBulletX(int bulletX) {
		this.bulletX = bulletX;
	}


	public int getBulletY() {
		return bulletY;
	}


	public void setBulletY(int bulletY) {
		this.bulletY = bulletY;
	}

	public LineCoordinets getBulletLine() {
		return bulletLine;
	}

	public void setBulletLine(LineCoordinets bulletLine) {
		this.bulletLine = bulletLine;
	}

	public ScreenCollideEffect getScreenCollideEffRef() {
		return screenCollideEffRef;
	}

	public void setScreenCollideEffRef(ScreenCollideEffect screenCollideEffRef) {
		this.screenCollideEffRef = screenCollideEffRef;
	}

	public int getScreenCollideOnce() {
		return screenCollideOnce;
	}

	public void setScreenCollideOnce(int screenCollideOnce) {
		this.screenCollideOnce = screenCollideOnce;
	}

	public boolean isIsScreenCollideEffShown() {
		return isScreenCollideEffShown;
	}


	/**
	 * In this class, this setter is the only way the edge effect flag becomes true.
	 */
	public void setIsScreenCollideEffShown(boolean isScreenCollideEffShown) {
		this.isScreenCollideEffShown = isScreenCollideEffShown;
	}

	public int getBulletFrameId() {
		return bulletFrameId;
	}

	public void setBulletFrameId(int bulletFrameId) {
		this.bulletFrameId = bulletFrameId;
	}
	
	/**
	 * Reads and writes bulletHeight, the frame height read in initBullet.
	 */
	public int getBulletRadius() {
		return bulletHeight;
	}

	public void setBulletRadius(int bulletRadius) {
		this.bulletHeight = bulletRadius;
	}

	public int getBulletWidth() {
		return bulletWidth;
	}

	public void setBulletWidth(int bulletWidth) {
		this.bulletWidth = bulletWidth;
	}

	public int getSmallBlastX() {
		return smallBlastX;
	}

	public void setSmallBlastX(int smallBlastX) {
		this.smallBlastX = smallBlastX;
	}

	public int getSmallBlastY() {
		return smallBlastY;
	}

	public void setSmallBlastY(int smallBlastY) {
		this.smallBlastY = smallBlastY;
	}

	public int getBulletUpdateSpeed() {
		return bulletUpdateSpeed;
	}

	public void setBulletUpdateSpeed(int bulletUpdateSpeed) {
		this.bulletUpdateSpeed = bulletUpdateSpeed;
	}

	public GTantra getGtRequired() {
		return gtRequired;
	}

	public void setGtRequired(GTantra gtRequired) {
		this.gtRequired = gtRequired;
	}

	public boolean isIsBulletShown() {
		return isBulletShown;
	}

	public void setIsBulletShown(boolean isBulletShown) {
		this.isBulletShown = isBulletShown;
	}

	public Missile getMissile() {
		return missile;
	}

	public void setMissile(Missile missile) {
		this.missile = missile;
	}

	public int getBullType() {
		return bullType;
	}

	public void setBullType(int bulType) {
		this.bullType = bulType;
	}

	public boolean isLaserAvailable() {
		return laserAvailable;
	}

	public void setLaserAvailable(boolean laserAvailable) {
		this.laserAvailable = laserAvailable;
	}

	public boolean isIsScoreSubtract() {
		return isScoreSubtract;
	}

	public void setIsScoreSubtract(boolean isScoreSubtract) {
		this.isScoreSubtract = isScoreSubtract;
	}

	public int getTypeCentralOrSide() {
		return typeCentralOrSide;
	}

	public void setTypeCentralOrSide(int typeCentralOrSide) {
		this.typeCentralOrSide = typeCentralOrSide;
	}

	public boolean isLaserMovingCharacter() {
		return laserMovingCharacter;
	}

	public void setLaserMovingCharacter(boolean laserMovingCharacter) {
		this.laserMovingCharacter = laserMovingCharacter;
	}

	public int getSideBulletAngleFactor() {
		return sideBulletAngleFactor;
	}

	public void setSideBulletAngleFactor(int sideBulletAngleFactor) {
		this.sideBulletAngleFactor = sideBulletAngleFactor;
	}

	public int getSideBulletAngle() {
		return sideBulletAngle;
	}

	public void setSideBulletAngle(int sideBulletAngle) {
		this.sideBulletAngle = sideBulletAngle;
	}

	public int getLaserCheckingCount() {
		return laserCheckingCount;
	}

	public void setLaserCheckingCount(int laserChckingCount) {
		this.laserCheckingCount = laserChckingCount;
	}

	public int getLaserFps() {
		return laserFps;
	}

	/**
	 * A value at or below the current laserCheckingCount hides the laser on the next
	 * updateLaserBullet call.
	 */
	public void setLaserFps(int lasrFps) {
		this.laserFps = lasrFps;
	}

	public boolean isCheckColliCloudFirst() {
		return isCheckColliCloudFirst;
	}

	/**
	 * Setting this to true makes the next checkForLaserCollision take its first-call branch again.
	 */
	public void setCheckColliCloudFirst(boolean isCheckColliCloudFirst) {
		this.isCheckColliCloudFirst = isCheckColliCloudFirst;
	}

	public boolean isLaserDamageBoss() {
		return isLaserDamageBoss;
	}

	/**
	 * initBullet resets it to false; this class only stores it.
	 */
	public void setLaserDamageBoss(boolean isLaserDamageBoss) {
		this.isLaserDamageBoss = isLaserDamageBoss;
	}

	

	
	
}

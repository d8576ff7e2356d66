/*
 * Subclasses only fill the cloud vector through initCloudVect. The shared code draws each
 * ParticleCloud, tests the bullets against every cloud before moving it, and can empty the vector.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Vector;

/*
 * Abstract class holding the common painting, updating and bullet collision handling of clouds
 */
public abstract class Cloud {
	
	
	
	
	public abstract void initCloudVect(Vector cldVect);

	/**
	 * Each element is cast to ParticleCloud without a check, so the vector must hold nothing else.
	 */
	public void paintCloudVect(Canvas g,Paint paintObject,Vector cldVect){
		
		if (!cldVect.isEmpty()) {

			for (int i = 0; i <= cldVect.size() - 1; i++) {

				ParticleCloud clObj = (ParticleCloud) cldVect.elementAt(i);

				clObj.paintCloudObj(g,paintObject);

			}
		}
	}
	/**
	 * Each cloud is tested before it moves, so bullets meet its position from the previous update.
	 * Only the horizontal-line vector of each MultipleBullets is searched, and only bullets
	 * flagged as shown.
	 */
	public void updateCloudVect(Vector bVector,Vector cldVect){
		
		if (!cldVect.isEmpty()) {

			for (int j = 0; j <= cldVect.size() - 1; j++) {

				ParticleCloud clObj = (ParticleCloud) cldVect.elementAt(j);
				
				if(!bVector.isEmpty()){
					
					for (int i = (bVector.size() - 1); i>=0 ; i--) {

						MultipleBullets multibullet = (MultipleBullets) bVector.elementAt(i);
						
						Vector muliVect = multibullet.getMultiBulletAtHoriLineVect();

						if(!muliVect.isEmpty()){

							for (int l = 0; l <= muliVect.size()-1 ; l++) {
								
								Bullet bullet =  (Bullet)muliVect.elementAt(l);
								
								if(bullet.isIsBulletShown()){
									
									checkCollisionAndSetByBulletType(bullet,muliVect,clObj);
									
								}
							}
						}
					}
				}
				clObj.updateCloudObj();

			}
		}
		
		
	}
	/**
	 * Only simple bullets are tested; any other type leaves bullet and cloud unchanged. Both
	 * positions are treated as centres, with half the current frame sizes giving each box's edges.
	 * Edges must lie strictly inside, so an edge exactly on the cloud's border does not count, and
	 * neither does a bullet wider than the cloud whose two sides both lie outside it.
	 */
	public void checkCollisionAndSetByBulletType(Bullet bullet,Vector muliVect,ParticleCloud clObj){
		
		
		switch (bullet.getBullType()) {
		case Constnts.BULLET_TYPE_SIMPLE:
			
			// the bullet's left or right edge lies horizontally inside the cloud
			if(	((	bullet.getBulletX() - (bullet.getGtRequired().getFrameWidth(bullet.getBulletFrameId())>>1)) >	(clObj.getCloudObjX() - (Constnts.CLOUD_GT.getFrameWidth(clObj.getCloudAnim().getCurrentFrame())>>1)) && 
					(	bullet.getBulletX() - (bullet.getGtRequired().getFrameWidth(bullet.getBulletFrameId())>>1)) <	(clObj.getCloudObjX() + (Constnts.CLOUD_GT.getFrameWidth(clObj.getCloudAnim().getCurrentFrame())>>1))) ||
				((	bullet.getBulletX() + (bullet.getGtRequired().getFrameWidth(bullet.getBulletFrameId())>>1)) >	(clObj.getCloudObjX() - (Constnts.CLOUD_GT.getFrameWidth(clObj.getCloudAnim().getCurrentFrame())>>1)) && 
					(	bullet.getBulletX() + (bullet.getGtRequired().getFrameWidth(bullet.getBulletFrameId())>>1)) <	(clObj.getCloudObjX() + (Constnts.CLOUD_GT.getFrameWidth(clObj.getCloudAnim().getCurrentFrame())>>1))) )	{
					
				
				// the bullet's top or bottom edge lies vertically inside the cloud
				if( ((bullet.getBulletY() - (bullet.getGtRequired().getFrameHeight(bullet.getBulletFrameId())>>1)) > 	(clObj.getCloudObjY() - (Constnts.CLOUD_GT.getFrameHeight(clObj.getCloudAnim().getCurrentFrame())>>1)) &&
					(bullet.getBulletY() - (bullet.getGtRequired().getFrameHeight(bullet.getBulletFrameId())>>1))  <	(clObj.getCloudObjY() + (Constnts.CLOUD_GT.getFrameHeight(clObj.getCloudAnim().getCurrentFrame())>>1))) ||
					((bullet.getBulletY() + (bullet.getGtRequired().getFrameHeight(bullet.getBulletFrameId())>>1)) > 	(clObj.getCloudObjY() - (Constnts.CLOUD_GT.getFrameHeight(clObj.getCloudAnim().getCurrentFrame())>>1)) &&
					(bullet.getBulletY() + (bullet.getGtRequired().getFrameHeight(bullet.getBulletFrameId())>>1))  <	(clObj.getCloudObjY() + (Constnts.CLOUD_GT.getFrameHeight(clObj.getCloudAnim().getCurrentFrame())>>1)))){
					
					// A hit kills the bullet and takes it out of its own vector; the cloud is not
					// changed.
					bullet.setIsAlive(false);
					muliVect.removeElement(bullet);
					}


		}
			
			break;

		default:
			break;
		}
	}
	
	/**
	 * Walks back from the end removing each cloud, so cldVect is always left empty.
	 */
	public void RemoveFromCloudVect(Vector cldVect){
		
		if (!cldVect.isEmpty()) {

			for (int i = cldVect.size() - 1; i >= 0; i--) {

				ParticleCloud clObj = (ParticleCloud) cldVect.elementAt(i);

				cldVect.removeElement(clObj);

			}
		}
		
	}
	

}

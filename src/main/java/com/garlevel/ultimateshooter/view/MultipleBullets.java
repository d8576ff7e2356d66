/*
 * Fires a volley of up to three bullets side by side from a shooter position, then moves, draws
 * and prunes them as a group. initMultiBullets starts a new list and hands off to
 * initBulletShootType, which spreads the bullets across half an icon frame's width on each side
 * and keeps only those that come back alive. Later calls to updateMultiBullets and
 * paintMultiBullets work on that same list, so initMultiBullets must run first. Laser bullets take
 * their own update and paint paths.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;

import java.util.Vector;

public class MultipleBullets {
    
    /**
     * Bullets of the current volley: replaced by each initMultiBullets call and shrunk by
     * updateMultiBullets as bullets die.
     */
    private Vector multiBulletAtHoriLineVect;
    
    /**
     * Count requested by the last initMultiBullets call, not the number still listed; bullets that
     * die at creation or later leave the list while this stays the same.
     */
    private int multiBulletsCount;
    
    private int bulltId;
    
    public void initMultiBullets( int bulletsCount, int charX, int charY, int bullId, GTantra gt,int[] speedArr,int bulltype, Vector targetEnemyVect ) {
        multiBulletsCount = bulletsCount;
        // A new list drops whatever was left of the previous volley instead of adding to it.
        multiBulletAtHoriLineVect = new Vector();
        initBulletShootType( multiBulletsCount, charX, charY, bullId, gt, speedArr, bulltype, targetEnemyVect );
    }

    /**
     * Makes cnt loop passes and uses the loop index as the bullet's slot. A single bullet reads
     * speedArr[1], so speedArr needs at least two entries even then and three for wider volleys.
     * For missiles, bullet i aims at targetEnemyVect element i, so that vector must hold at least
     * cnt enemies or elementAt throws. A cnt matching no case adds nothing.
     */
    public void initBulletShootType( int cnt, int charX, int charY, int bullId, GTantra gt,int[] speedArr,int bulltype, Vector targetEnemyVect ) {
        Bullet bullObj;
        Enemy targetEnemy= null;
        switch ( cnt ) {
            case Constnts.BULLET_COUNT_ONE:
                for ( int i = 0; i <= cnt - 1; i++ ) {
                    bullObj = new Bullet();
                    if(bulltype==Constnts.BULLET_TYPE_MISSILE){
                        // For other bullet types targetEnemy stays null, so the bullet is created
                        // with no target.
                        targetEnemy = (Enemy)targetEnemyVect.elementAt(i);
                    }
                    bullObj.initBullet( charX, charY, bullId, gt, speedArr[1],bulltype,targetEnemy,Constnts.CENTERAL_BULLET );
                    // A lone bullet gets the screen-collide effect flag; in the wider volleys only
                    // the bullet at index 0 does.
                    bullObj.setIsScreenCollideEffShown( true );
                    if ( bullObj.isIsBulletAlive() ) {
                        multiBulletAtHoriLineVect.addElement( bullObj );
                    }
                }
                break;
            case Constnts.BULLET_COUNT_TWO:             
                for ( int i = 0; i <= cnt - 1; i++ ) {
                    if(bulltype==Constnts.BULLET_TYPE_MISSILE){
                        targetEnemy = (Enemy)targetEnemyVect.elementAt(i);
                    }
                    bullObj = new Bullet();
                    if ( i == 0 ) {
                        // Two bullets sit half the RAPID_TWO_ICON frame width left and right of
                        // charX: a 40-pixel frame gives 20, so charX 100 places them at 80 and
                        // 120. Both keep the central tag and skip speedArr[1].
                        bullObj.initBullet( charX - ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.RAPID_TWO_ICON ) >> 1 ), charY, bullId, gt, speedArr[0] , bulltype,targetEnemy,Constnts.CENTERAL_BULLET);
                        bullObj.setIsScreenCollideEffShown( true );
                    } else if ( i == 1 ) {
                        bullObj.initBullet( ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.RAPID_TWO_ICON ) >> 1 ) + charX, charY, bullId, gt, speedArr[2],bulltype,targetEnemy,Constnts.CENTERAL_BULLET );
                    }
                    if ( bullObj.isIsBulletAlive() ) {
                        multiBulletAtHoriLineVect.addElement( bullObj );
                    }
                }
                break;
            case Constnts.BULLET_COUNT_THREE:             
                for ( int i = 0; i <= cnt - 1; i++ ) {
                    if(bulltype==Constnts.BULLET_TYPE_MISSILE){
                        targetEnemy = (Enemy)targetEnemyVect.elementAt(i);
                    }
                    bullObj = new Bullet();
                    if ( i == 0 ) {
                        // Left, centre and right bullets use half the RAPID_THREE_ICON width, and
                        // each gets its own side tag and speedArr entry.
                        bullObj.initBullet( charX - ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.RAPID_THREE_ICON ) >> 1 ), charY, bullId, gt, speedArr[0],bulltype,targetEnemy,Constnts.LEFT_SIDE_BULLET );
                        bullObj.setIsScreenCollideEffShown( true );
                    } else if ( i == 1 ) {
                        bullObj.initBullet( charX, charY, bullId, gt, speedArr[1],bulltype,targetEnemy,Constnts.CENTERAL_BULLET );
                    } else if ( i == 2 ) {
                        bullObj.initBullet( ( Constnts.SHIP_AND_POWER_GT.getFrameWidth( Constnts.RAPID_THREE_ICON ) >> 1 ) + charX, charY, bullId, gt, speedArr[2],bulltype,targetEnemy,Constnts.RIGHT_SIDE_BULLET );
                    }
                    if ( bullObj.isIsBulletAlive() ) {
                        multiBulletAtHoriLineVect.addElement( bullObj );
                    }
                }
                break;
        }
    }

    public void paintMultiBullets( Canvas g, Paint paintObject ) {
        if ( !multiBulletAtHoriLineVect.isEmpty() ) {
            Bullet bullet;
            // Dead bullets are only skipped here; they are removed in updateMultiBullets.
            for ( int i = multiBulletAtHoriLineVect.size() - 1; i >= 0; i-- ) {
                bullet = (Bullet) multiBulletAtHoriLineVect.elementAt( i );
                if ( bullet.isIsBulletAlive() ) {
                    if(bullet.getBullType()==Constnts.BULLET_TYPE_LASER){
                        bullet.paintLaserBullet( g, paintObject );
                    }else{
                        bullet.paintBullet( g, paintObject  );       
                    }
                }
            }
        }
    }
        public void updateMultiBullets( Vector cldVect ) {
        if ( !multiBulletAtHoriLineVect.isEmpty() ) {
            Bullet bullet;
            for ( int i = multiBulletAtHoriLineVect.size() - 1; i >= 0; i-- ) {
                bullet = (Bullet) multiBulletAtHoriLineVect.elementAt( i );
                if ( bullet.isIsBulletAlive() ) {
                    if(bullet.getBullType()==Constnts.BULLET_TYPE_LASER){
                        bullet.updateLaserBullet(cldVect); 
                    }else{
                        bullet.updateBullet();
                    }
                }
            }
        }

        // This second pass drops bullets that were already dead or died in the update above. Going
        // backwards matters: removeElement takes out the matching entry, and only the later
        // entries, already visited, slide down.
        if ( !multiBulletAtHoriLineVect.isEmpty() ) {
            Bullet bullet;
            for ( int i = multiBulletAtHoriLineVect.size() - 1; i >= 0; i-- ) {
                bullet = (Bullet) multiBulletAtHoriLineVect.elementAt( i );
                if ( !bullet.isIsBulletAlive() ) {
                    multiBulletAtHoriLineVect.removeElement( bullet );
                }
            }
        }
    }

  
    
    
    public Vector getMultiBulletAtHoriLineVect() {
        return multiBulletAtHoriLineVect;
    }
    
    /**
     * Paint and update use this list as given, so it must be non-null and hold only Bullet
     * objects, or isEmpty or the casts fail.
     */
    public void setMultiBulletAtHoriLineVect( Vector multiBulletAtHoriLine ) {
        this.multiBulletAtHoriLineVect = multiBulletAtHoriLine;
    }
    
    public int getMultiBulletsCount() {
        return multiBulletsCount;
    }
    
    public void setMultiBulletsCount( int multiBulletsCount ) {
        this.multiBulletsCount = multiBulletsCount;
    }
    
    public int getBulltId() {
        return bulltId;
    }
    
    public void setBulltId( int bulltId ) {
        this.bulltId = bulltId;
    }
}

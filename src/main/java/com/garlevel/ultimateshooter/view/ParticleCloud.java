/*
 * Moves a cloud animation in two phases: an entry line carries it from a screen edge or the screen
 * centre to the start of its own line, after which it shuttles back and forth along that line.
 * initCloudObj must run before updateCloudObj or paintCloudObj, because it builds both lines and
 * sets the first position. updateCloudObj recomputes cloudObjX/Y from whichever line is active,
 * and paintCloudObj only draws at that position.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.ultimateshooter.util.LineCoordinets;

public class ParticleCloud {
    
    private GAnim cloudAnim;
    
    private LineCoordinets cloudLine;
    
    private int cloudObjX, cloudObjY;
    
    /**
     * Horizontal bounds of the back-and-forth phase. The reversal test expects start at most end;
     * with start above end it holds on every call and the line reverses each time.
     */
    private int cloudLineStartX, cloudLineEndX;
    
    private int cloudLineStartY, cloudLineEndY;
    
    private LineCoordinets startLine;
    
    /**
     * False during the entry phase; cleared only by initCloudObj or the setter.
     */
    private boolean isCloudLineStarted;
    
    private int startLineY;
    
    public ParticleCloud() {
        cloudAnim = new GAnim( Constnts.CLOUD_GT, 1 );
    }
    
    /**
     * Reads cloudLineStartX/Y, so they must be set first, as initCloudObj does. LEFT and RIGHT
     * enter from mid-height on the left or right screen edge. MIDDLE goes straight from the screen
     * centre to (centre x, cloudLineStartY) and ignores cloudLineStartX, so the cloud can jump
     * sideways when the line phase begins.
     */
    public void startMovingByCloudType( int cloudTyp ) {
        startLine = new LineCoordinets();
        switch ( cloudTyp ) {
            case Constnts.CLOUD_LEFT:
                startLine.setLineParameters( 0, Constnts.SCREEN_HEIGHT >> 1, cloudLineStartX, cloudLineStartY );
                break;
            case Constnts.CLOUD_RIGHT:
                startLine.setLineParameters( Constnts.SCREEN_WIDTH, Constnts.SCREEN_HEIGHT >> 1, cloudLineStartX, cloudLineStartY );
                break;
            case Constnts.CLOUD_MIDDLE:
                startLine.setLineParameters( Constnts.SCREEN_WIDTH >> 1, Constnts.SCREEN_HEIGHT >> 1, Constnts.SCREEN_WIDTH >> 1, cloudLineStartY );
                break;
        }
        // Records the starting y of the entry line.
        startLineY = startLine.getiCurrentPixelY();
    }
    
    
    public void initCloudObj( int _x1, int _y1, int _x2, int _y2, int cloudTyp ) {
        cloudLineStartX = _x1;
        cloudLineEndX = _x2;
        cloudLineStartY = _y1;
        cloudLineEndY = _y2;
        // Resetting the flag lets an existing cloud replay its entry.
        isCloudLineStarted = false;
        startMovingByCloudType( cloudTyp );
        cloudLine = new LineCoordinets();
        // The cloud line is stepped once at once, so the cloud is already one speed step along it
        // when it takes over; the first painted position is the entry line's start.
        cloudLine.setLineParameters( cloudLineStartX, _y1, cloudLineEndX, _y2 );
        cloudLine.UpdateLinePixels( Constnts.CLOUD_SPEED );
        cloudObjX = startLine.getiCurrentPixelX();
        cloudObjY = startLine.getiCurrentPixelY();
    }
    
    public void paintCloudObj( Canvas g, Paint paintObject ) {
        // Draws at the position last stored by initCloudObj or updateCloudObj; nothing moves here.
        cloudAnim.render( g, cloudObjX, cloudObjY, 0, true, paintObject );
    }
    
    
    public void updateCloudObj() {
        if ( isCloudLineStarted ) {
            // The test runs before the step and uses strict comparisons, so the cloud turns only
            // after passing a bound and may stand just beyond it for one call.
            if ( cloudLine.getiCurrentPixelX() > cloudLineEndX || cloudLine.getiCurrentPixelX() < cloudLineStartX ) {
                cloudLine.reverse();
            }
            cloudLine.UpdateLinePixels( Constnts.CLOUD_SPEED );
        } else {
            // The entry speed is a quarter of CLOUD_SPEED, and the shift truncates: 9 >> 2 gives
            // 2.
            startLine.UpdateLinePixels( Constnts.CLOUD_SPEED >> 2 );
            // Every cloud line lies above mid-screen, so the entry line rises: the cloud line
            // starts once the entry line has risen to the cloud line's start.
            if ( startLine.getiCurrentPixelY() <= cloudLineStartY ) {
                // The switch takes effect in this same call, because the line chosen below reads
                // the flag after it changes.
                isCloudLineStarted = true;
            }
        }
        // Until the cloud line starts, the cloud is drawn where the entry line has brought it.
        LineCoordinets drawnLine = isCloudLineStarted ? cloudLine : startLine;
        cloudObjX = drawnLine.getiCurrentPixelX();
        cloudObjY = drawnLine.getiCurrentPixelY();
    }
    
    
    public int getCloudObjX() {
        return cloudObjX;
    }
    
    public void setCloudObjX( int cloudObjX ) {
        this.cloudObjX = cloudObjX;
    }
    
    public int getCloudObjY() {
        return cloudObjY;
    }
    
    public void setCloudObjY( int cloudObjY ) {
        this.cloudObjY = cloudObjY;
    }
    
    public GAnim getCloudAnim() {
        return cloudAnim;
    }
    
    public void setCloudAnim( GAnim cloudAnim ) {
        this.cloudAnim = cloudAnim;
    }
    
    public LineCoordinets getCloudLine() {
        return cloudLine;
    }
    
    public void setCloudLine( LineCoordinets cloudLine ) {
        this.cloudLine = cloudLine;
    }
    
    public int getCloudLineStartX() {
        return cloudLineStartX;
    }
    
    public void setCloudLineStartX( int cloudLineStartX ) {
        this.cloudLineStartX = cloudLineStartX;
    }
    
    public int getCloudLineEndX() {
        return cloudLineEndX;
    }
    
    public void setCloudLineEndX( int cloudLineEndX ) {
        this.cloudLineEndX = cloudLineEndX;
    }
    
    public LineCoordinets getStartLine() {
        return startLine;
    }
    
    public void setStartLine( LineCoordinets startLine ) {
        this.startLine = startLine;
    }
    
    public boolean isCloudLineStarted() {
        return isCloudLineStarted;
    }
    
    public void setCloudLineStarted( boolean isCloudLineStarted ) {
        this.isCloudLineStarted = isCloudLineStarted;
    }
    
    public int getCloudLineStartY() {
        return cloudLineStartY;
    }
    
    public void setCloudLineStartY( int cloudLineStartY ) {
        this.cloudLineStartY = cloudLineStartY;
    }
    
    public int getCloudLineEndY() {
        return cloudLineEndY;
    }
    
    public void setCloudLineEndY( int cloudLineEndY ) {
        this.cloudLineEndY = cloudLineEndY;
    }
    
    public int getStartLineY() {
        return startLineY;
    }
    
    public void setStartLineY( int startLineY ) {
        this.startLineY = startLineY;
    }
}

/*
 * Runs a burst of falling fire particles dropped from one enemy position. initFireSimple records
 * that start point once per particle. The particles are built only on the first updateFireSimple
 * call. After that, each update passes characterY to every live particle and removes the dead
 * ones, and paintFireSimple draws only the live ones. When the number removed reaches the particle
 * count, isRequiredToDelete tells the owner that the burst is finished.
 */
package com.garlevel.ultimateshooter.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.ultimateshooter.util.LineCoordinets;

import java.util.Vector;

public class EnemyDropingFire {
	
	/**
	 * Live particle objects; empty until the first update builds them.
	 */
	private Vector fireParticleVect;
	private LineCoordinets pathLine;
	private Vector fireParticlesX;
	private Vector fireParticlesY;
	private int fireParticlesCount;
	private boolean isRequiredToDelete;
	private int removedCnt;
	private boolean isCheckingLife;
	private int fireType;
	private int generatedCnt;
	
	/**
	 * Must be called before paint or update, which use the vectors created here; calling it again
	 * resets the counters and flags. Every particle starts at the same (enemyX, enemyY).
	 */
	public void initFireSimple (int enemyX, int enemyY, int fireTyp, int fireParticlCount) {
		fireType = fireTyp;
		fireParticlesCount = fireParticlCount;
		fireParticleVect = new Vector ();
		fireParticlesX = new Vector ();
		fireParticlesY = new Vector ();
		for (int i = 0; i <= fireParticlesCount - 1; i++) {
			fireParticlesX.addElement(new Integer(enemyX));
			fireParticlesY.addElement(new Integer(enemyY));
		}
		
		pathLine = new LineCoordinets();
		generatedCnt = 0;
		isRequiredToDelete = false;
		removedCnt = 0;
		isCheckingLife = true;
	}
	
	/**
	 * Before the first update the vector is empty, so nothing is drawn.
	 */
	public void paintFireSimple (Canvas g, Paint paintObject) {		
		EnemyDropingFireParticle firePrticl;
		if(!fireParticleVect.isEmpty()) {
			for (int i = 0; i <= fireParticleVect.size() - 1; i++) {
				firePrticl = (EnemyDropingFireParticle)fireParticleVect.elementAt(i);				
				if (firePrticl.isIsfireParticleAlive()) {
					firePrticl.paintFireParticle(g, paintObject);				
				}	
			}
		}
	}
	
	public void updateFireSimple (int characterY) {
		EnemyDropingFireParticle firePrticl;
		
		// generatedCnt becomes 1 after the first call, so the particles are built only once.
		if (generatedCnt == 0) {
			for (int j = 0; j <= fireParticlesCount - 1; j++) {
			  firePrticl = new EnemyDropingFireParticle();				
			  // Each particle gets its recorded start point, the shared drop speed constant and
			  // the fire type.
			  firePrticl.initFireParticle((Integer)fireParticlesX.elementAt(j), (Integer)fireParticlesY.elementAt(j), Constnts.DROPING_FIRE_PARTICLE_UPDATE_SPEED, fireType);				  				
			  fireParticleVect.addElement(firePrticl);
			}
			generatedCnt++;
		}
		
		if(!fireParticleVect.isEmpty()) {
			for (int i = 0; i <= fireParticleVect.size() - 1; i++) {
				firePrticl = (EnemyDropingFireParticle)fireParticleVect.elementAt(i);
				if (firePrticl.isIsfireParticleAlive()) {									
				   firePrticl.updateFireParticle(characterY);
				}else {					
				   fireParticleVect.removeElementAt(i);
				   // stay on this index, the next particle has shifted into it
				   i--;
				   // The completion flag is set only inside this removal branch, so with a
				   // particle count of zero no removal happens and the flag stays false.
				   removedCnt = removedCnt + 1;
				   if (fireParticlesCount == removedCnt) {
					   isRequiredToDelete = true;
				   }
				}
			}			
		}		
	}

	public Vector getFireParticleVect() {
		return fireParticleVect;
	}

	public void setFireParticleVect(Vector fireParticleVect) {
		this.fireParticleVect = fireParticleVect;
	}

	public LineCoordinets getPathLine() {
		return pathLine;
	}

	public void setPathLine(LineCoordinets pathLine) {
		this.pathLine = pathLine;
	}
	
	public Vector getFireParticlesX() {
		return fireParticlesX;
	}


	public void setFireParticlesX(Vector fireParticlesX) {
		this.fireParticlesX = fireParticlesX;
	}


	public Vector getFireParticlesY() {
		return fireParticlesY;
	}


	public void setFireParticlesY(Vector fireParticlesY) {
		this.fireParticlesY = fireParticlesY;
	}	
	

	public int getFireParticlesCount() {
		return fireParticlesCount;
	}

	public void setFireParticlesCount(int fireParticlesCount) {
		this.fireParticlesCount = fireParticlesCount;
	}	

	public boolean isIsRequiredToDelete() {
		return isRequiredToDelete;
	}

	public void setIsRequiredToDelete(boolean isRequiredToDelete) {
		this.isRequiredToDelete = isRequiredToDelete;
	}	

	public int getRemovedCnt() {
		return removedCnt;
	}

	public void setRemovedCnt(int removedCnt) {
		this.removedCnt = removedCnt;
	}	

	public boolean isIsCheckingLife() {
		return isCheckingLife;
	}

	public void setIsCheckingLife(boolean isCheckingLife) {
		this.isCheckingLife = isCheckingLife;
	}	

	public int getFireType() {
		return fireType;
	}

	public void setFireType(int fireType) {
		this.fireType = fireType;
	}

}

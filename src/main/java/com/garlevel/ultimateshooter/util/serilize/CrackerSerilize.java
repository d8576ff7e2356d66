/*
 * Hands out one lazily created shared instance whose getClassObject turns an integer class code
 * into a new Serializable object: code 0 gives a new ScoreStore, and any other code gives null.
 */
package com.garlevel.ultimateshooter.util.serilize;

import com.garlevel.ultimateshooter.view.ScoreStore;

import java.io.Serializable;

public class CrackerSerilize implements Serializable{

	private static CrackerSerilize instance;

	private CrackerSerilize() {
	}
	
	public static CrackerSerilize getInstance() {
		if (instance == null) {
			instance = new CrackerSerilize();
		}
		return instance;
	}
	
	
	public Serializable getClassObject(int classcode) {
		Serializable serializable = null;
		switch (classcode) {
		case 0:
			serializable = new ScoreStore();
			break;
		}
		return serializable;
	}
}

/*
 * Three identical busy waits: each loops on Thread.yield until waitTime milliseconds of
 * System.currentTimeMillis time pass, blocking the caller; zero or negative waits return at once.
 */
package com.garlevel.ultimateshooter.util;

public class Utilities {
	
	public static void FpsControl(int waitTime) {
		
		long holdTime = System.currentTimeMillis();
		
		while (System.currentTimeMillis() - holdTime < waitTime) {
			Thread.yield();
		}
	}

	public static void waitTime(int waitTime) {
		
		long holdTime = System.currentTimeMillis();
		
		while (System.currentTimeMillis() - holdTime < waitTime) {
			Thread.yield();
		}
	}
	
	public static void loadingWaitTime(int waitTime) {
		long holdTime = System.currentTimeMillis();
		while (System.currentTimeMillis() - holdTime < waitTime) {
			Thread.yield();
		}
		
	}
	

}

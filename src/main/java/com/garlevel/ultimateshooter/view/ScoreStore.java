/*
 * Holds one level's result: score, stars collected and lives remaining. It turns them into bytes
 * and back through the Serilize helper. All three fields start at 0.
 */
package com.garlevel.ultimateshooter.view;

import com.garlevel.util.Serilize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;

public class ScoreStore implements Serializable {

	private int perLevelStarsCollected;
	private int perLevelScoreMade;
	private int perLevelLifesRemain;
	public ScoreStore()
	{
		perLevelStarsCollected=0;
		perLevelScoreMade=0;
		perLevelLifesRemain=0;
	}


	public int getPerLevelStarsCollected() {
		return perLevelStarsCollected;
	}

	public void setPerLevelStarsCollected(int perLevelStarsCollected) {
		this.perLevelStarsCollected = perLevelStarsCollected;
	}

	public int getPerLevelScoreMade() {
		return perLevelScoreMade;
	}

	public void setPerLevelScoreMade(int perLevelScoreMade) {
		this.perLevelScoreMade = perLevelScoreMade;
	}

	public int getPerLevelLifesRemain() {
		return perLevelLifesRemain;
	}

	public void setPerLevelLifesRemain(int perLevelLifesRemain) {
		this.perLevelLifesRemain = perLevelLifesRemain;
	}



	/**
	 * Writes score, then stars, then lives. deserialize reads in this same order, so the two
	 * methods must change together.
	 */
	public byte[] serialize() throws Exception {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();

		Serilize.serialize(new Integer(perLevelScoreMade),bos);
		Serilize.serialize(new Integer(perLevelStarsCollected),bos);
		Serilize.serialize(new Integer(perLevelLifesRemain),bos);
 
		return bos.toByteArray();

	}


	public int getClassCode() {

		return 0;
	}



	/**
	 * Reads the three Integers in the order serialize wrote them. A value of another type fails
	 * the cast. The returned stream is always null.
	 */
	public ByteArrayInputStream deserialize(ByteArrayInputStream bis)throws Exception {
		
		perLevelScoreMade = ((Integer)Serilize.deserialize(bis,null)).intValue();
		perLevelStarsCollected=((Integer)Serilize.deserialize(bis,null)).intValue();
		perLevelLifesRemain=((Integer)Serilize.deserialize(bis,null)).intValue();
		
		return null;
	}



}

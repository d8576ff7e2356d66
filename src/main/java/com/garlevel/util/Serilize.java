package com.garlevel.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes and reads back the values ScoreStore saves: Integers, four bytes each (big-endian).
 */
public class Serilize {

	public static void serialize(Object value, ByteArrayOutputStream out) throws IOException {
		// A value that is not an Integer throws ClassCastException, and null throws
		// NullPointerException on unboxing.
		new DataOutputStream(out).writeInt((Integer) value);
	}

	/**
	 * The second argument is not needed for Integers.
	 */
	public static Object deserialize(ByteArrayInputStream in, Object unused) throws IOException {
		// Fewer than four bytes left throws EOFException.
		return new DataInputStream(in).readInt();
	}
}

package com.garlevel.ultimateshooter.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads one row of a level table (.array, UTF-8 text). Blank lines and lines whose first
 * non-space character is '#' are skipped; data line n (from 0) is row n, which LevelGenerate
 * asks for by its level index (0 = the first level). A two-dimensional table holds ints
 * separated by ','; a three-dimensional one holds inner arrays separated by ';', their ints by
 * ','. Spaces around the values are allowed.
 */
public class ArrayUtil {

	public static int[] readTwoDimentionArray(ByteArrayInputStream in, int row) throws IOException {
		return toInts(readRow(in, row));
	}

	public static int[][] readThreeDimentionArray(ByteArrayInputStream in, int level) throws IOException {
		// The limit -1 keeps trailing empty parts, so "1,2;" gives two arrays, the second empty.
		String[] parts = readRow(in, level).split(";", -1);
		int[][] arrays = new int[parts.length][];
		for (int i = 0; i < parts.length; i++) {
			arrays[i] = toInts(parts[i]);
		}
		return arrays;
	}

	private static String readRow(ByteArrayInputStream in, int row) throws IOException {
		// Reads from the stream's current position and may buffer past the returned row. Each call
		// therefore needs a stream positioned at the start of the table.
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		int n = 0;
		for (String line; (line = reader.readLine()) != null;) {
			line = line.trim();
			// Only data lines advance n, so comments and blanks never shift row numbers: row 2 is
			// the third data line.
			if (line.length() > 0 && !line.startsWith("#") && n++ == row) {
				return line;
			}
		}
		// A row past the end of the table fails instead of returning an empty row.
		throw new IOException("no row " + row);
	}

	private static int[] toInts(String text) {
		// An empty part becomes an empty array instead of failing in parseInt.
		if (text.trim().length() == 0) {
			return new int[0];
		}
		String[] values = text.split(",");
		int[] ints = new int[values.length];
		for (int i = 0; i < values.length; i++) {
			// A value that is not an int throws NumberFormatException.
			ints[i] = Integer.parseInt(values[i].trim());
		}
		return ints;
	}
}

/*
 * Holds one lazily created instance with a table of values. init must run first: it sets the file
 * that save writes and loads the whole table with Java serialization. Every addValue and remove
 * rewrites the whole table, so values must be Serializable. Errors are printed and otherwise
 * ignored.
 */
package com.garlevel.ultimateshooter.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;

/**
 * Key-value store kept in a file of the app's own storage; every change rewrites the file, and
 * init reads it back on the next start.
 */
public class GlobalStorage {

	private static GlobalStorage instance;
	private Hashtable<String, Object> values = new Hashtable<String, Object>();
	private File file;

	public static GlobalStorage getInstance() {
		if (instance == null) {
			instance = new GlobalStorage();
		}
		return instance;
	}

	public void init(Context context) {
		file = new File(context.getFilesDir(), "globalstorage.ser");
		// Starting empty means a missing or unreadable file leaves no values, and a repeated init
		// replaces the table with the file's contents.
		values = new Hashtable<String, Object>();
		if (file.exists()) {
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
				values = (Hashtable<String, Object>) in.readObject();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void addValue(String key, Object value) {
		values.put(key, value);
		save();
	}

	public Object getValue(String key) {
		// Returns null for an absent key; Hashtable throws NullPointerException for a null key or
		// a null stored value.
		return values.get(key);
	}

	public void remove(String key) {
		values.remove(key);
		save();
	}

	private void save() {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(values);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

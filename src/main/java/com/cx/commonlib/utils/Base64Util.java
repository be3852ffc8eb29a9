/*
 * Reads a whole file into memory and returns its bytes as Base64 text, using Android's encoder
 * with default flags.
 */
package com.cx.commonlib.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class Base64Util {
	public static String file2Base64(String filePath) {
		FileInputStream inputStream = null;
		try {
			inputStream = new FileInputStream(filePath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// A file that is not there encodes as no bytes.
			return "";
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		try {
			// Reads in 1024-byte chunks until read returns -1. A read error stops the loop, and
			// the bytes read so far are still encoded. An empty file gives an empty string.
			for (int len; (len = inputStream.read(buffer)) != -1; ) {
				byteArrayOutputStream.write(buffer, 0, len);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Base64.DEFAULT wraps long output with line breaks, so the result can span several lines.
		return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
	}

}

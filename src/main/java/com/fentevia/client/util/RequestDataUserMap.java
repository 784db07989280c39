package com.fentevia.client.util;

import android.os.Bundle;

import com.google.common.collect.Maps;

import java.security.SecureRandom;
import java.util.Map;

/**
 * Holds data associated with activity request codes until the activity result arrives.
 */
public class RequestDataUserMap {

	/**
	 * Pending {@link ActivityResultData} keyed by request code.
	 */
	private static Map<Integer, ActivityResultData> requestUserDataMap;

	static {
		requestUserDataMap = Maps.newHashMap();
	}

	/**
	 * Reserves a random request code and associates it with the given data, to be retrieved later
	 * with {@link #retrieveActivityResultData(int)}. Must be called on the main thread.
	 *
	 * @return a randomly generated request code of at least 1000 that is not already in use.
	 */
	public static int prepActivityResultData(ActivityResultData activityResultData) {
		// The map is a plain HashMap, so all access has to stay on one thread.
		ThreadUtilAndroid.assertCurrentlyRunningOnMainThread();

		int requestCode;
		// nextInt(0xffff) yields 0 to 65534, and codes under 1000 or already taken are redrawn, so
		// every code lies in 1000 to 65534.
		do {
			// Generate a 16-bit number.
			requestCode = new SecureRandom().nextInt(0xffff);

			// Make sure we have a positive value.
			requestCode = Math.abs(requestCode);
		}
		// Skip codes below 1000 and codes that are already in use.
		while (requestCode < 1000 || requestUserDataMap.containsKey(requestCode));

		requestUserDataMap.put(requestCode, activityResultData);
		return requestCode;
	}

	public static ActivityResultData retrieveActivityResultData(int requestCode) {
		// Removing makes each code usable once, so a repeated or unknown code returns null.
		return requestUserDataMap.remove(requestCode);
	}

	/**
	 * Wrapper for a bundle of data that should be available when the activity result arrives.
	 */
	public static class ActivityResultData {

		private Bundle additionalData;

		public ActivityResultData(Bundle additionalData) {
			this.additionalData = additionalData;
		}

		public Bundle getAdditionalData() {
			return additionalData;
		}
	}
}

package com.fentevia.client.util;

import com.fentevia.client.global.VLog;

import java.util.Arrays;

public class JavaUtil {

	private static final String LOG_TAG = "JavaUtil";

	/**
	 * Build a string from <code>taggedEntities</code> manifested as an English language list with
	 * terminal "Oxford commas"; {@code (", ")} items between all elements, and a {@code ", and "}
	 * before the final element. Two elements are joined with {@code " and "}. Null elements are skipped.
	 *
	 * @param taggedEntities List of entities to serve as sources of value to {@link String#valueOf(java.lang.Object)}
	 * @return String object containing <code>taggedEntities</code> in natural language form.
	 */
	public static String joinWithOxfordComma(Iterable<?> taggedEntities) {
		// ["a","b","c"] gives "a, b, and c", ["a","b"] gives "a and b", and ["a"] gives "a". An
		// empty or all-null input leaves lastEntity null, which StringBuilder appends as "null".
		StringBuilder builder = new StringBuilder();
		int totalCount = 0;

		// Each entity is held back until the next one is seen, so the last one can get
		// the terminal delimiter. All intermediary items get delimiters.
		Object lastEntity = null;

		for (Object entity : taggedEntities) {
			if (entity != null) {
				if (lastEntity != null) {
					if (totalCount > 0) {
						builder.append(", ");
					}
					builder.append(lastEntity);
					totalCount++;
				}

				lastEntity = entity;
			}
		}

		// totalCount == 0	lastEntity
		// totalCount == 1	lastEntity0 and lastEntity1
		// totalCount >= 2	lastEntity0, lastEntity1, ..., and lastEntity-n
		if (totalCount == 0) {
			builder.append(lastEntity);
		}
		else {
			if (totalCount == 1) {
				builder.append(" and ").append(lastEntity);
			}
			else {
				builder
					.append(", and ")
					.append(lastEntity);
			}
		}

		return builder.toString();
	}

	/**
	 * Drops the outermost frames a throwable shares with the calling thread, leaving only frames
	 * below the common caller. Failures are logged, never thrown.
	 */
	public static void removeStackCallContext(Throwable throwable) {
		try {
			StackTraceElement[] currentStackTrace = Thread.currentThread().getStackTrace();

			removeStackCallContext(throwable, currentStackTrace);
		}
		catch (Exception ex) {
			VLog.e(LOG_TAG, "removeStackCallContext", ex);
		}
	}

	private static void removeStackCallContext(Throwable throwable, StackTraceElement[] currentStackTrace) {
		StackTraceElement[] throwableStackTrace = throwable.getStackTrace();
		int stackDepthInCommon = 0;

		// Walks both traces from their outermost frame and stops at the first mismatch. If the
		// last five frames match, the throwable keeps all but those five.
		for (int index = 1, len = Math.min(currentStackTrace.length, throwableStackTrace.length);
			 index <= len; ++index) {

			StackTraceElement currentStackFrame = currentStackTrace[currentStackTrace.length - index];
			StackTraceElement throwableStackFrame = throwableStackTrace[throwableStackTrace.length - index];

			if (framesEqual(currentStackFrame, throwableStackFrame)) {
				++stackDepthInCommon;
			}
			else {
				break;
			}
		}

		if (stackDepthInCommon > 0) {
			StackTraceElement[] endTrimmedStackTrace;

			endTrimmedStackTrace =
				Arrays.copyOfRange(throwableStackTrace, 0, throwableStackTrace.length - stackDepthInCommon);

			throwable.setStackTrace(endTrimmedStackTrace);
		}

		Throwable cause = throwable.getCause();
		if (cause != null) {
			// Causes are trimmed against the same current stack.
			removeStackCallContext(cause, currentStackTrace);
		}
	}

	@SuppressWarnings("RedundantIfStatement")
	private static boolean framesEqual(StackTraceElement frame1, StackTraceElement frame2) {
		// Compares the printed form, so class, method, file and line number must all match.
		String frame1ToString = String.valueOf(frame1);
		String frame2ToString = String.valueOf(frame2);

		if (!frame1ToString.equals(frame2ToString)) {
			return false;
		}

		return true;
	}

	@SuppressWarnings("WeakerAccess")
	public static <T> T getNewIfUpdated(T original, T updated) {
		// A null or equal update keeps original, so callers keep the same instance.
		if (updated != null && !updated.equals(original)) {
			return updated;
		}

		return original;
	}

	public static boolean any(boolean... values){
		for (boolean value : values){
			if (value){
				return true;
			}
		}
		return false;
	}
}

package com.belnovel.common;

import android.util.Log;

/**
 * The SDK's logger: every message goes to logcat under one tag. A message with arguments is a
 * format string when it holds a '%'; otherwise the arguments are appended to it.
 */
public final class BelnovelLog {
    private static final String TAG = "Belnovel";

    private BelnovelLog() {
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, text(message, args));
    }

    /**
     * Logs the bytes as hex.
     */
    public static void d(byte[] bytes) {
        Log.d(TAG, ByteUtil.bytesToString(bytes));
    }

    public static void i(String message, Object... args) {
        Log.i(TAG, text(message, args));
    }

    public static void w(String message, Object... args) {
        Log.w(TAG, text(message, args));
    }

    public static void w(Throwable throwable, String message) {
        Log.w(TAG, String.valueOf(message), throwable);
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void e(Throwable throwable, String message) {
        Log.e(TAG, String.valueOf(message), throwable);
    }

    private static String text(String message, Object... args) {
        if (args == null || args.length == 0) {
            return String.valueOf(message);
        }
        if (message != null && message.indexOf('%') >= 0) {
            return String.format(message, args);
        }
        StringBuilder builder = new StringBuilder(String.valueOf(message));
        for (Object arg : args) {
            builder.append(' ').append(arg);
        }
        return builder.toString();
    }
}

/*
 * Routes app logging to logcat behind one process-wide switch: OFF silences local output, ON
 * enables d, i, w, e and toast, and VERBOSE adds v, with every tag prefixed by "VIDA_". The error
 * and warning forms go through logException, which reports to AppTracker before any level check,
 * so those reports are sent even when local output is off. debugLog writes to the Crashlytics log
 * regardless of level, and the Object-taking forms at the end take the tag from the caller's class
 * and build the message only when it will be logged.
 */
package com.fentevia.client.global;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fentevia.client.global.performancetracking.AppErrorSource;
import com.fentevia.client.global.performancetracking.AppTracker;
import com.fentevia.client.util.AndroidUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

public class VLog {

    private static final String LOG_PREFIX = "VIDA_";

    /**
     * Starts OFF, so nothing reaches logcat until setLoggingLevel raises it; the checks below read
     * this field on every call.
     */
    public static Level loggingLevel = Level.OFF;

    /**
     * Whether any local output is on (loggingLevel is not OFF), so callers can skip building a
     * message. Kept in step by setLoggingLevel.
     */
    public static boolean isLoggingEnabled = false;

    /**
     * Sets the logging level on this device
     */
    public static void setLoggingLevel(Level level) {
        loggingLevel = level;
        isLoggingEnabled = level != Level.OFF;
    }

    public static Level getLoggingLevel() {
        return loggingLevel;
    }

    public static void d(String tag, String message) {
        if (loggingLevel != Level.OFF) {
            Log.d(LOG_PREFIX + tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (loggingLevel != Level.OFF) {
            Log.i(LOG_PREFIX + tag, message);
        }
    }

    public static void info(String tag, String message, @Nullable JSONObject properties, @Nullable JSONObject contexts) {
        i(tag, message);
    }

    public static void v(String tag, String message) {
        if (loggingLevel == Level.VERBOSE) {
            Log.v(LOG_PREFIX + tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (loggingLevel != Level.OFF) {
            Log.e(LOG_PREFIX + tag, message);
        }
    }

    /**
     * Tracking runs first and inside its own try, so a failure in AppTracker is logged under the
     * "VLog" tag and the local line below still prints.
     */
    private static void logException(String tag, String message, LogLevel logLevel, Throwable throwable) {
        try {
            Map<String, String> metadata = new HashMap<>();
            metadata.put("tag", tag);
            metadata.put("level", logLevel.getValue());
            metadata.put("message", message);

            AppTracker.Companion.trackError(tag, throwable, AppErrorSource.LOGGER, metadata);
        } catch (Exception ex) {
            Log.e(VLog.class.getSimpleName(), ex.getMessage());
        }
        if (loggingLevel != Level.OFF) {
            // For error("Net", "timeout") the line is "error: timeout: java.lang.Exception:
            // timeout" under tag VIDA_Net.
            String additionalMessage = (throwable == null) ? "" : (": " + throwable.toString());
            if (throwable != null) {
                throwable.printStackTrace();
            }
            Log.e(LOG_PREFIX + tag, logLevel.getValue() + ": " + message + additionalMessage);
        }
    }

    public static void error(String tag, String message) {
        // The Exception only records the call site; dropping frame 0, which is error itself, makes
        // the reported trace start at the caller, so [VLog.error, Foo.bar, ...] becomes [Foo.bar,
        // ...].
        Throwable throwable = new Exception(message);
        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        throwable.setStackTrace(Arrays.copyOfRange(stackTraceElements, 1, stackTraceElements.length));
        logException(tag, message, LogLevel.ERROR, throwable);
    }

    public static void warning(String tag, String message) {
        // Trims the frame for warning the same way, then reports at level warning.
        Throwable throwable = new Exception(message);
        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        throwable.setStackTrace(Arrays.copyOfRange(stackTraceElements, 1, stackTraceElements.length));
        logException(tag, message, LogLevel.WARNING, throwable);
    }

    /**
     * Passes the caller's throwable unchanged, so its own stack trace is the one reported.
     */
    public static void error(String tag, String message, @NonNull Throwable throwable) {
        logException(tag, message, LogLevel.ERROR, throwable);
    }

    public static void warning(String tag, String message, @NonNull Throwable throwable) {
        logException(tag, message, LogLevel.WARNING, throwable);
    }

    public static void w(String tag, String message) {
        if (loggingLevel != Level.OFF) {
            Log.w(LOG_PREFIX + tag, message);
        }
    }

    public static void e(String tag, String message, Throwable e) {
        if (loggingLevel != Level.OFF) {
            Log.e(LOG_PREFIX + tag, message, e);
        }
    }

    public static void w(String tag, String message, Throwable e) {
        if (loggingLevel != Level.OFF) {
            Log.w(LOG_PREFIX + tag, message, e);
        }
    }

    /**
     * Uses the throwable's localized message as the log text and still attaches the throwable for
     * its trace.
     */
    public static void logStreamError(String tag, Throwable e) {
        String message = e.getLocalizedMessage();
        e(tag, message, e);
    }

    /**
     * When on, mirrors the message to logcat at debug level and shows it as a toast prefixed "QA:
     * ".
     */
    public static void toast(String tag, String message) {
        if (loggingLevel != Level.OFF) {
            Log.d(LOG_PREFIX + tag, message);
            AndroidUtil.showToast(null, "QA: " + message);
        }
    }

    public enum Level {
        OFF, ON, VERBOSE
    }

    /**
     * The lowercase value goes into the tracked metadata under "level" and at the start of the
     * logcat line; only ERROR and WARNING are used in this class.
     */
    public enum LogLevel {
        FATAL("fatal"),
        ERROR("error"),
        WARNING("warning"),
        INFO("info"),
        DEBUG("debug");

        private String value;

        LogLevel(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Not gated by loggingLevel: the text "tag : message" always goes to the Crashlytics log.
     */
    public static void debugLog(@NonNull String tag, @NonNull String message) {
        FirebaseCrashlytics.getInstance().log(tag + " : " + message);
    }

    // Forms for Kotlin callers: the tag is the owner's class name and the message is built only
    // when it is logged.

    public static void d(@NonNull Object owner, @NonNull Function0<String> message) {
        // Checking the level before invoke keeps the lambda from running when output is off; the
        // inner d then checks again.
        if (loggingLevel != Level.OFF) {
            d(tagOf(owner), message.invoke());
        }
    }

    public static void v(@NonNull Object owner, @NonNull Function0<String> message) {
        // Only VERBOSE runs the lambda, matching the string form of v.
        if (loggingLevel == Level.VERBOSE) {
            v(tagOf(owner), message.invoke());
        }
    }

    public static void w(@NonNull Object owner, @NonNull Function0<String> message) {
        if (loggingLevel != Level.OFF) {
            w(tagOf(owner), message.invoke());
        }
    }

    public static void e(@NonNull Object owner, @NonNull Function0<String> message) {
        if (loggingLevel != Level.OFF) {
            e(tagOf(owner), message.invoke());
        }
    }

    private static String tagOf(Object owner) {
        return owner.getClass().getSimpleName();
    }
}

package com.fentevia.client.util;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import java.util.concurrent.Future;

/**
 * Static implementations of the ThreadUtil methods, each delegating to ThreadUtilAndroid.
 */
public final class ThreadUtilDelegates {

  /**
   * Every method ignores $this and calls the matching static ThreadUtilAndroid method.
   */
  public static void assertMainThread(ThreadUtil $this) {
    ThreadUtilAndroid.assertCurrentlyRunningOnMainThread();
  }

  @NonNull public static Boolean isOnMainThread(ThreadUtil $this) {
    return ThreadUtilAndroid.currentlyRunningOnMainThread();
  }

  /**
   * floatValue unboxes the delay, so a null Float throws NullPointerException here despite the
   * annotation. The Future is returned raw.
   */
  @NonNull public static Future runOnBackgroundAfterDelay(ThreadUtil $this, @NonNull Float delaySeconds, @NonNull Runnable runnable) {
    return ThreadUtilAndroid.runOnBackground(delaySeconds.floatValue(),
                                             runnable);
  }

  @NonNull public static Future runOnBackgroundWithDelayAndIndex(ThreadUtil $this, @NonNull Integer index,
                                                                 @NonNull Float delaySeconds, @NonNull Runnable runnable) {
    // The index and delay are both unboxed before forwarding.
    return ThreadUtilAndroid.runOnBackground(index.intValue(),
                                             delaySeconds.floatValue(),
                                             runnable);
  }

  @NonNull public static Future runOnBackground(ThreadUtil $this, @NonNull Runnable runnable) {
    return ThreadUtilAndroid.runOnBackground(runnable);
  }

  @NonNull public static Future runOnHandlerWithLifecycle(ThreadUtil $this, @NonNull Float delaySeconds,
                                                          @Nullable Lifecycle lifecycle, @NonNull Handler handler,
                                                          @NonNull Runnable runnable) {
    // The lifecycle is forwarded as given, null included.
    return ThreadUtilAndroid.runOnHandler(delaySeconds.floatValue(),
                                          lifecycle,
                                          handler,
                                          runnable);
  }

  @NonNull public static Future runOnHandlerDelayed(ThreadUtil $this, @NonNull Float delaySeconds, @NonNull Runnable runnable) {
    return ThreadUtilAndroid.runOnHandler(delaySeconds.floatValue(), runnable);
  }

  @NonNull public static Future runOnHandler(ThreadUtil $this, @NonNull Runnable runnable) {
    return ThreadUtilAndroid.runOnHandler(runnable);
  }

  /**
   * Per ThreadUtil, the runnable may run synchronously when already on the main thread.
   */
  @NonNull public static Future runOnHandlerAllowSync(ThreadUtil $this, @NonNull Runnable runnable) {
    return ThreadUtilAndroid.runOnHandlerAllowSynchronous(runnable);
  }

  /**
   * Per ThreadUtil, the action runs on a newly created thread.
   */
  @NonNull public static Future runOnNewThread(ThreadUtil $this, @NonNull Runnable runnable) {
    return ThreadUtilAndroid.runOnNewThread(runnable);
  }
}

/*
 * Backs the default methods of ThreadUtil: each default method passes itself in along with its
 * arguments, and the matching static method here forwards them to ThreadUtilAndroid, unboxing the
 * Float and Integer parameters to primitives on the way.
 */
package com.fentevia.client.util;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.Future;

/**
 * Static implementations of the ThreadUtil methods, each delegating to ThreadUtilAndroid.
 */
public final class ThreadUtilDelegates {

  /**
   * Every method ignores threadUtil and calls the matching static ThreadUtilAndroid method.
   */
  public static void assertMainThread(ThreadUtil threadUtil) {
    ThreadUtilAndroid.assertCurrentlyRunningOnMainThread();
  }

  /**
   * The Boolean comes straight from ThreadUtilAndroid, so ThreadUtil.currentlyRunningOnMainThread
   * hands it to callers unchanged.
   */
  public static Boolean isOnMainThread(ThreadUtil threadUtil) {
    return ThreadUtilAndroid.currentlyRunningOnMainThread();
  }

  /**
   * floatValue unboxes the delay, so a null Float throws NullPointerException here. The Future is returned raw.
   */
  public static Future runOnBackgroundAfterDelay(ThreadUtil threadUtil, Float delaySeconds, Runnable runnable) {
    return ThreadUtilAndroid.runOnBackground(delaySeconds.floatValue(),
                                             runnable);
  }

  /**
   * Both index and delaySeconds are unboxed before the call, so a null in either throws before
   * anything is scheduled.
   */
  public static Future runOnBackgroundWithDelayAndIndex(ThreadUtil threadUtil, Integer index,
                                                                 Float delaySeconds, Runnable runnable) {
    return ThreadUtilAndroid.runOnBackground(index.intValue(),
                                             delaySeconds.floatValue(),
                                             runnable);
  }

  public static Future runOnBackground(ThreadUtil threadUtil, Runnable runnable) {
    return ThreadUtilAndroid.runOnBackground(runnable);
  }

  /**
   * Retry calls this same ThreadUtilAndroid.runOnHandler overload directly with a null lifecycle;
   * the returned Future lets callers cancel the pending action.
   */
  public static Future runOnHandlerWithLifecycle(ThreadUtil threadUtil, Float delaySeconds,
                                                          Lifecycle lifecycle, Handler handler,
                                                          Runnable runnable) {
    return ThreadUtilAndroid.runOnHandler(delaySeconds.floatValue(),
                                          lifecycle,
                                          handler,
                                          runnable);
  }

  public static Future runOnHandlerDelayed(ThreadUtil threadUtil, Float delaySeconds, Runnable runnable) {
    return ThreadUtilAndroid.runOnHandler(delaySeconds.floatValue(), runnable);
  }

  public static Future runOnHandler(ThreadUtil threadUtil, Runnable runnable) {
    return ThreadUtilAndroid.runOnHandler(runnable);
  }

  /**
   * According to ThreadUtil's doc, this variant may run the action inline when it is already on
   * the main thread, rather than always posting it.
   */
  public static Future runOnHandlerAllowSync(ThreadUtil threadUtil, Runnable runnable) {
    return ThreadUtilAndroid.runOnHandlerAllowSynchronous(runnable);
  }

  public static Future runOnNewThread(ThreadUtil threadUtil, Runnable runnable) {
    return ThreadUtilAndroid.runOnNewThread(runnable);
  }
}

package com.fentevia.client.util;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;

import com.fentevia.client.global.BuildApi;

import java.util.concurrent.Future;

/**
 * Parameters are boxed types. ThreadUtilDelegates unboxes them when forwarding.
 */
public interface ThreadUtil extends BuildApi {

  default void assertCurrentlyRunningOnMainThread() {
    ThreadUtilDelegates.assertMainThread(this);
  }

  /**
   * Returns a boxed Boolean that the annotation marks as never null.
   */
  default Boolean currentlyRunningOnMainThread() {
    return ThreadUtilDelegates.isOnMainThread(this);
  }

  /**
   * The delay is in seconds, like the other delaySeconds parameters.
   */
  default Future<?> runOnBackground(Float delaySeconds, Runnable runnable) {
    return ThreadUtilDelegates.runOnBackgroundAfterDelay(this, delaySeconds, runnable);
  }

  /**
   * The index is forwarded as an int together with the delay.
   */
  default Future<?> runOnBackground(Integer index, Float delaySeconds, Runnable runnable) {
    return ThreadUtilDelegates.runOnBackgroundWithDelayAndIndex(this, index, delaySeconds, runnable);
  }

  /**
   * Runs in the background with no delay argument.
   */
  default Future<?> runOnBackground(Runnable runnable) {
    return ThreadUtilDelegates.runOnBackground(this, runnable);
  }

  /**
   * Run the specified {@link Runnable} on the given handler.
   * @param delaySeconds Time to wait before running the given {@link Runnable}.
   * @param lifecycle Optional {@link Lifecycle} instance.
   * @param handler The handler used to run this action.
   * @param runnable The action to be run.
   *
   * @return A {@link Future} which may be used to cancel the pending action.
   */
  default Future<?> runOnHandler(Float delaySeconds,
                                  Lifecycle lifecycle,
                                  Handler handler,
                                  Runnable runnable) {
    return ThreadUtilDelegates.runOnHandlerWithLifecycle(this, delaySeconds, lifecycle, handler, runnable);
  }

  /**
   * Run the specified {@link Runnable} after the given delay.
   * @param delaySeconds Time to wait before running the given {@link Runnable}.
   *
   * @return A {@link Future} which may be used to cancel the pending action.
   */
  default Future<?> runOnHandler(Float delaySeconds, Runnable runnable) {
    return ThreadUtilDelegates.runOnHandlerDelayed(this, delaySeconds, runnable);
  }

  /**
   * Run the specified {@link Runnable}.
   *
   * @return A {@link Future} which may be used to cancel the pending action.
   */
  default Future<?> runOnHandler(Runnable runnable) {
    return ThreadUtilDelegates.runOnHandler(this, runnable);
  }

  /** Like #runOnHandler(), but will run synchronously if already on main thread. */
  default Future<?> runOnHandlerAllowSynchronous(Runnable runnable) {
    return ThreadUtilDelegates.runOnHandlerAllowSync(this, runnable);
  }

  /** Create a new thread and run the given action in it. */
  default Future<?> runOnNewThread(Runnable runnable) {
    return ThreadUtilDelegates.runOnNewThread(this, runnable);
  }
}

package com.fentevia.client.util;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.fentevia.client.global.BuildApi;

import java.util.concurrent.Future;

/**
 * Parameters are boxed types marked non-null. ThreadUtilDelegates unboxes them when forwarding.
 */
public interface ThreadUtil extends BuildApi {

  void assertCurrentlyRunningOnMainThread();

  /**
   * Returns a boxed Boolean that the annotation marks as never null.
   */
  @NonNull Boolean currentlyRunningOnMainThread();

  /**
   * The delay is in seconds, like the other delaySeconds parameters.
   */
  @NonNull Future<?> runOnBackground(@NonNull Float delaySeconds, @NonNull Runnable runnable);

  /**
   * The index is forwarded as an int together with the delay.
   */
  @NonNull Future<?> runOnBackground(@NonNull Integer index, @NonNull Float delaySeconds, @NonNull Runnable runnable);

  /**
   * Runs in the background with no delay argument.
   */
  @NonNull Future<?> runOnBackground(@NonNull Runnable runnable);

  /**
   * Run the specified {@link Runnable} on the given handler.
   * @param delaySeconds Time to wait before running the given {@link Runnable}.
   * @param lifecycle Optional {@link Lifecycle} instance.
   * @param handler The handler used to run this action.
   * @param runnable The action to be run.
   *
   * @return A {@link Future} which may be used to cancel the pending action.
   */
  @NonNull Future<?> runOnHandler(@NonNull Float delaySeconds,
                                  @Nullable Lifecycle lifecycle,
                                  @NonNull Handler handler,
                                  @NonNull Runnable runnable);

  /**
   * Run the specified {@link Runnable} after the given delay.
   * @param delaySeconds Time to wait before running the given {@link Runnable}.
   *
   * @return A {@link Future} which may be used to cancel the pending action.
   */
  @NonNull Future<?> runOnHandler(@NonNull Float delaySeconds, @NonNull Runnable runnable);

  /**
   * Run the specified {@link Runnable}.
   *
   * @return A {@link Future} which may be used to cancel the pending action.
   */
  @NonNull Future<?> runOnHandler(@NonNull Runnable runnable);

  /** Like #runOnHandler(), but will run synchronously if already on main thread. */
  @NonNull Future<?> runOnHandlerAllowSynchronous(@NonNull Runnable runnable);

  /** Create a new thread and run the given action in it. */
  @NonNull Future<?> runOnNewThread(@NonNull Runnable runnable);
}

/*
 * Tracks whether the app is in the background and calls each registered listener once the app has
 * stayed there past that listener's own delay; every live listener is then told when the app
 * returns to the foreground. setAppIsInBackground drives the state. Entering the background stamps
 * the time and schedules a main-thread wake at the earliest pending trigger, and each wake fires
 * the ready listeners in trigger order and then reschedules. Listeners are held strongly or
 * weakly, and collected ones are pruned on each scan.
 */
package com.fentevia.client.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;
import com.fentevia.client.global.VLog;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class BackgroundTimer {

  private static final String LOG_TAG = "BackgroundTimer";

  /**
   * appInBackground receives the seconds since the app entered the background; appInForeground
   * receives true when this listener was called during the background stretch that just ended.
   */
  public interface BackgroundListener {
    void appInBackground(float secondsInBackground);

    void appInForeground(boolean andTimerFired);
  }

  /**
   * Boxes are ordered by trigger delay, then by key; keys come from one shared counter, so equal
   * delays fire in registration order.
   */
  private static abstract class ListenerBox implements Comparable<ListenerBox> {
    public static AtomicInteger counter = new AtomicInteger();

    public abstract BackgroundListener get();

    public final int key;
    public final long triggerAfterMillis;
    /**
     * Uptime of the last appInBackground call; a value below lastEnteredBackground means the box
     * has not yet fired in the current stretch.
     */
    public long lastInvoked = 0L;

    private ListenerBox(long triggerAfterMillis) {
      this.triggerAfterMillis = triggerAfterMillis;
      this.key = counter.incrementAndGet();
    }

    @Override
    public int compareTo(@NonNull ListenerBox listenerBox) {
      return ComparisonChain.start()
          .compare(this.triggerAfterMillis, listenerBox.triggerAfterMillis)
          .compare(key, listenerBox.key)
          .result();
    }
  }

  private static class WeakListenerBox extends ListenerBox {
    private final WeakReference<BackgroundListener> listenerRef;

    /**
     * The value received is in milliseconds, as converted by addListener.
     */
    private WeakListenerBox(BackgroundListener listener, long triggerAfterInSeconds) {
      super(triggerAfterInSeconds);
      this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    @Nullable
    public BackgroundListener get() {
      return listenerRef.get();
    }
  }

  private static class StrongListenerBox extends ListenerBox {
    private final BackgroundListener listener;

    private StrongListenerBox(BackgroundListener listener, long triggerAfterInSeconds) {
      super(triggerAfterInSeconds);
      this.listener = listener;
    }

    @Override
    @Nullable
    public BackgroundListener get() {
      return listener;
    }
  }

  /**
   * All wakes run on the main looper; posting with handlerToken lets removeCallbacksAndMessages
   * clear only this timer's pending wake.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Object handlerToken = new Object();
  private final Runnable wakeInBackgroundRunnable = this::wakeUp;
  private Map<Integer, ListenerBox> listenerMap = Maps.newConcurrentMap();

  /**
   * The timer starts in the background with a stamp of 0, so before the first switch no box passes
   * lastInvoked < lastEnteredBackground and no wake is scheduled.
   */
  private boolean inBackground = true;
  private long lastEnteredBackground = 0L;

  private int addListener(
      BackgroundListener listener, float triggerAfterSeconds, boolean useWeakRef) {
    // Seconds are truncated to whole milliseconds: 1.5 gives 1500, and 0.0004 gives 0.
    long triggerAfterMillis = (long) (triggerAfterSeconds * 1000f);
    ListenerBox box = useWeakRef
        ? new WeakListenerBox(listener, triggerAfterMillis)
        : new StrongListenerBox(listener, triggerAfterMillis);
    this.listenerMap.put(box.key, box);
    // While in the background, the pending wake is cancelled and recomputed, so a new listener
    // with an earlier trigger is not missed.
    if (this.inBackground) {
      this.handler.removeCallbacksAndMessages(this.handlerToken);
      this.setWakeTimer();
    }
    return box.key;
  }

  private void notifyAllListenersInForeground() {
    List<Integer> deadRefs = Lists.newLinkedList();
    for (ListenerBox box : this.listenerMap.values()) {
      BackgroundListener listener = box.get();
      if (listener == null) {
        deadRefs.add(box.key);
      } else {
        try {
          // Passes true only if the box fired after the app last went to the background.
          listener.appInForeground(box.lastInvoked > this.lastEnteredBackground);
        } catch (Exception err) {
          VLog.warning(LOG_TAG, "failed to notify of app in foreground", err);
        }
      }
    }

    for (Integer key : deadRefs) {
      // noinspection ResultOfMethodCallIgnored
      this.listenerMap.remove(key);
    }
  }

  private void notifyReadyListenersInBackground() {
    long now = SystemClock.uptimeMillis();
    long backgroundTime = now - this.lastEnteredBackground;

    List<Integer> deadRefs = Lists.newLinkedList();
    List<ListenerBox> readyBoxes = Lists.newLinkedList();

    for (ListenerBox box : this.listenerMap.values()) {
      BackgroundListener listener = box.get();
      if (listener == null) {
        deadRefs.add(box.key);
      } else if (box.lastInvoked < this.lastEnteredBackground &&
          box.triggerAfterMillis < backgroundTime) {
        readyBoxes.add(box);
      }
    }

    for (Integer key : deadRefs) {
      // noinspection ResultOfMethodCallIgnored
      this.listenerMap.remove(key);
    }

    float backgroundTimeSeconds = (float) backgroundTime / 1000;
    // The sorted copy fires shorter triggers first; each listener is fetched again because a weak
    // reference may have cleared since the scan.
    for (ListenerBox box : Ordering.natural().sortedCopy(readyBoxes)) {
      BackgroundListener listener = box.get();
      if (listener == null) {
        // noinspection ResultOfMethodCallIgnored
        this.listenerMap.remove(box.key);
      } else {
        try {
          listener.appInBackground(backgroundTimeSeconds);
          // Also set when the call throws, so a throwing listener is not retried in the same
          // background stretch.
          box.lastInvoked = now;
        } catch (Exception err) {
          box.lastInvoked = now;
          VLog.warning(LOG_TAG, "failed to notify of app in background", err);
        }
      }
    }
  }

  private void setWakeTimer() {
    long nextWakeTime = this.timeOfNextWake();
    if (nextWakeTime > 0) {
      this.handler.postAtTime(this.wakeInBackgroundRunnable, this.handlerToken, nextWakeTime);
    }
  }

  private long timeOfNextWake() {
    List<Integer> deadRefs = Lists.newLinkedList();
    long nextFireTime = Long.MAX_VALUE;

    for (ListenerBox box : this.listenerMap.values()) {
      BackgroundListener listener = box.get();
      if (listener == null) {
        deadRefs.add(box.key);
      } else if (box.lastInvoked < this.lastEnteredBackground) {
        // Boxes that already fired this stretch are ignored, so after a wake only later triggers
        // remain.
        nextFireTime = Math.min(box.triggerAfterMillis, nextFireTime);
      }
    }

    for (Integer key : deadRefs) {
      // noinspection ResultOfMethodCallIgnored
      this.listenerMap.remove(key);
    }

    if (nextFireTime == Long.MAX_VALUE) {
      VLog.v(LOG_TAG, "No wake up time");
      return -1L;
    } else {
      VLog.v(LOG_TAG, "next wake in " + nextFireTime + " ms");
      // Converts to absolute uptime and adds 100 ms so that the elapsed time at the wake strictly
      // exceeds the trigger, as the ready test requires; -1 means no wake.
      return this.lastEnteredBackground + nextFireTime + 100L;
    }
  }

  private void wakeUp() {
    // A wake that arrives after the app has returned to the foreground does nothing.
    if (this.inBackground) {
      this.notifyReadyListenersInBackground();
      this.setWakeTimer();
    }
  }

  public boolean isAppInBackground() {
    // Uses a 0.1 second threshold, so the first 100 ms after going to the background still count
    // as foreground.
    return this.isAppInBackground(0.1F);
  }

  public void setAppIsInBackground(boolean isInBackground) {

    // Repeating the current state is ignored, so reporting the background again does not reset the
    // entry time or re-fire listeners.
    if (this.inBackground == isInBackground) {
      return;
    }

    this.inBackground = isInBackground;
    this.handler.removeCallbacksAndMessages(this.handlerToken);

    if (this.inBackground) {
      VLog.v(LOG_TAG, "entering background");
      this.lastEnteredBackground = SystemClock.uptimeMillis();
      this.setWakeTimer();
    } else {
      VLog.v(LOG_TAG, "entering foreground");
      this.notifyAllListenersInForeground();
    }
  }

  /**
   * Determines, first, whether the app is in the background, then, if it is whether
   * it has been so longer than the fudgeSeconds threshold.
   *
   * @param fudgeSeconds no value in the background is considered background until it exceeds this
   * @return true if the app is in the background and has been for longer than fudgeSeconds
   */
  public boolean isAppInBackground(float fudgeSeconds) {
    long now = SystemClock.uptimeMillis();
    long backgroundTime = now - this.lastEnteredBackground;
    // fudgeSeconds converts to truncated milliseconds, and the elapsed time must exceed it; in the
    // foreground the stale stamp is masked by the inBackground check.
    boolean isInFudge = backgroundTime > (long) (fudgeSeconds * 1000);
    return this.inBackground && isInFudge;
  }

  public int addStrongListener(BackgroundListener listener, float triggerAfterSeconds) {
    return this.addListener(listener, triggerAfterSeconds, false);
  }

  public int addWeakListener(BackgroundListener listener, float triggerAfterSeconds) {
    return this.addListener(listener, triggerAfterSeconds, true);
  }

  public void removeListener(int key) {
    // An unknown key is a no-op; a pending wake stays scheduled and simply recomputes when it
    // arrives.
    this.listenerMap.remove(key);
  }
}

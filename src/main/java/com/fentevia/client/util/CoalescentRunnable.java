/*
 * Runnable that merges bursts of run() calls into one deferred execution of the wrapped action,
 * scheduled through runOnHandler with a fixed delay. A dirty flag shared between run() and the
 * wrapper decides whether a call schedules anything. The class also implements ThreadUtil by
 * forwarding each method, with itself as receiver, to ThreadUtilDelegates or BuildVersionChecks.
 */
package com.fentevia.client.util;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;

import com.fentevia.client.global.BuildVersionChecks;

import java.util.concurrent.Future;

public class CoalescentRunnable implements Runnable, ThreadUtil {
    /**
     * Passed unchanged as the Float delay to runOnHandler each time a pass is scheduled.
     */
    private final float delay;
    private final Runnable wrappedAction;
    /**
     * True from the run() that schedules a pass until the wrapper starts that pass.
     */
    private boolean isDirty;

    private CoalescentRunnable(Runnable runnable, float f) {
        this.wrappedAction = () -> {
            // The flag is cleared before the action runs, so a run() issued during the action
            // schedules a fresh pass instead of being dropped.
            if (CoalescentRunnable.this.isDirty) {
                CoalescentRunnable.this.isDirty = false;
                runnable.run();
            }
        };
        this.delay = f;
    }

    /**
     * This is the only way to build an instance, because the constructor is private.
     */
    public static CoalescentRunnable withActionAndDelay(Runnable runnable, float f) {
        return new CoalescentRunnable(runnable, f);
    }

    @Override
    public final void run() {
        // Calls made while a pass is pending are dropped: three run() calls before the delay
        // elapses schedule one pass, and the action runs once.
        if (!this.isDirty) {
            this.isDirty = true;
            runOnHandler(Float.valueOf(this.delay), this.wrappedAction);
        }
    }

    @Override
    public void assertCurrentlyRunningOnMainThread() {
        ThreadUtilDelegates.assertMainThread(this);
    }

    @Override
    public Boolean currentlyRunningOnMainThread() {
        return ThreadUtilDelegates.isOnMainThread(this);
    }

    /**
     * Each isAtLeastApiN below forwards to BuildVersionChecks.isSdkAtLeastN.
     */
    @Override
    public boolean isAtLeastApi22() {
        return BuildVersionChecks.isSdkAtLeast22(this);
    }

    @Override
    public boolean isAtLeastApi23() {
        return BuildVersionChecks.isSdkAtLeast23(this);
    }

    @Override
    public boolean isAtLeastApi24() {
        return BuildVersionChecks.isSdkAtLeast24(this);
    }

    @Override
    public boolean isAtLeastApi25() {
        return BuildVersionChecks.isSdkAtLeast25(this);
    }

    @Override
    public boolean isAtLeastApi26() {
        return BuildVersionChecks.isSdkAtLeast26(this);
    }

    @Override
    public boolean isAtLeastApi27() {
        return BuildVersionChecks.isSdkAtLeast27(this);
    }

    @Override
    public boolean isAtLeastApi28() {
        return BuildVersionChecks.isSdkAtLeast28(this);
    }

    @Override
    public boolean isAtLeastApi29() {
        return BuildVersionChecks.isSdkAtLeast29(this);
    }

    @Override
    public boolean isAtLeastApi30() {
        return BuildVersionChecks.isSdkAtLeast30(this);
    }

    @Override
    public boolean isAtLeastApi31() {
        return BuildVersionChecks.isSdkAtLeast31(this);
    }

    @Override
    public boolean isAtLeastApi32() {
        return BuildVersionChecks.isSdkAtLeast32(this);
    }

    @Override
    public boolean isAtLeastApi33() {
        return BuildVersionChecks.isSdkAtLeast33(this);
    }

    @Override
    public boolean isAtLeastApi34() {
        return BuildVersionChecks.isSdkAtLeast34(this);
    }

    /**
     * Each isBeforeApiN below forwards to BuildVersionChecks.isSdkBelowN.
     */
    @Override
    public boolean isBeforeApi22() {
        return BuildVersionChecks.isSdkBelow22(this);
    }

    @Override
    public boolean isBeforeApi23() {
        return BuildVersionChecks.isSdkBelow23(this);
    }

    @Override
    public boolean isBeforeApi24() {
        return BuildVersionChecks.isSdkBelow24(this);
    }

    @Override
    public boolean isBeforeApi25() {
        return BuildVersionChecks.isSdkBelow25(this);
    }

    @Override
    public boolean isBeforeApi26() {
        return BuildVersionChecks.isSdkBelow26(this);
    }

    @Override
    public boolean isBeforeApi27() {
        return BuildVersionChecks.isSdkBelow27(this);
    }

    @Override
    public boolean isBeforeApi28() {
        return BuildVersionChecks.isSdkBelow28(this);
    }

    @Override
    public boolean isBeforeApi29() {
        return BuildVersionChecks.isSdkBelow29(this);
    }

    @Override
    public boolean isBeforeApi30() {
        return BuildVersionChecks.isSdkBelow30(this);
    }

    @Override
    public boolean isBeforeApi31() {
        return BuildVersionChecks.isSdkBelow31(this);
    }

    @Override
    public boolean isBeforeApi32() {
        return BuildVersionChecks.isSdkBelow32(this);
    }

    @Override
    public boolean isBeforeApi33() {
        return BuildVersionChecks.isSdkBelow33(this);
    }

    @Override
    public boolean isBeforeApi34() {
        return BuildVersionChecks.isSdkBelow34(this);
    }

    /**
     * The scheduling overloads forward to ThreadUtilDelegates and return whatever Future it
     * produces.
     */
    @Override
    public Future runOnBackground(Float f, Runnable runnable) {
        return ThreadUtilDelegates.runOnBackgroundAfterDelay(this, f, runnable);
    }

    @Override
    public Future runOnBackground(Integer num, Float f, Runnable runnable) {
        return ThreadUtilDelegates.runOnBackgroundWithDelayAndIndex(this, num, f, runnable);
    }

    @Override
    public Future runOnBackground(Runnable runnable) {
        return ThreadUtilDelegates.runOnBackground(this, runnable);
    }

    /**
     * The lifecycle and handler arguments are passed through untouched; any lifecycle handling
     * happens inside runOnHandlerWithLifecycle.
     */
    @Override
    public Future runOnHandler(Float f, Lifecycle lifecycle, Handler handler, Runnable runnable) {
        return ThreadUtilDelegates.runOnHandlerWithLifecycle(this, f, lifecycle, handler, runnable);
    }

    /**
     * run() schedules through this overload, so the delay handling comes from runOnHandlerDelayed.
     */
    @Override
    public Future runOnHandler(Float f, Runnable runnable) {
        return ThreadUtilDelegates.runOnHandlerDelayed(this, f, runnable);
    }

    @Override
    public Future runOnHandler(Runnable runnable) {
        return ThreadUtilDelegates.runOnHandler(this, runnable);
    }

    @Override
    public Future runOnHandlerAllowSynchronous(Runnable runnable) {
        return ThreadUtilDelegates.runOnHandlerAllowSync(this, runnable);
    }

    @Override
    public Future runOnNewThread(Runnable runnable) {
        return ThreadUtilDelegates.runOnNewThread(this, runnable);
    }
}

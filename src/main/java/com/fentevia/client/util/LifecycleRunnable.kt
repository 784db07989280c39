/*
 * Wraps a Runnable so it runs at most once and then drops its references, acting as a cancellable
 * Future whose result is the wrapper itself. The wrapper can be built bound to a Handler, and
 * optionally a Lifecycle. A cancel call, a lifecycle stop or destroy, or a finished run all go
 * through dispose. dispose clears the action, removes pending posts of this object from the
 * handler and unregisters the lifecycle observer, after which isDone reports true. The SDK-level
 * and threading helpers at the end forward to shared delegates, passing this object.
 */
package com.fentevia.client.util

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.fentevia.client.global.BuildVersionChecks
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class LifecycleRunnable : Runnable, Future<LifecycleRunnable>, ThreadUtil {
    /**
     * Cleared by dispose; isDone reads its null state to tell whether the wrapper has finished or
     * been cancelled.
     */
    private var action: Runnable? = null
    /**
     * Handler that may hold posts of this object; within this class it is read only by dispose, to
     * remove those posts.
     */
    private var queue: Handler? = null
    private var registry: Lifecycle? = null
    /**
     * Set once by cancel and never reset; run and cancel both check it first.
     */
    private var cancelled: Boolean = false

    // Cancels the pending action once the observed lifecycle stops or is destroyed.
    private val observer: LifecycleEventObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> cancel(true)
            else -> {}
        }
    }

    constructor(handler: Handler?, runnable: Runnable) {
        action = runnable
        queue = handler
    }

    constructor(runnable: Runnable) {
        action = runnable
    }

    /**
     * Registering the observer must happen on the main thread, so the check runs only when a
     * lifecycle is given. With a null lifecycle the wrapper can be built on any thread, and no
     * lifecycle event will cancel it.
     */
    constructor(lifecycle: Lifecycle?, handler: Handler?, runnable: Runnable) {
        action = runnable
        queue = handler
        if (lifecycle != null) {
            assertCurrentlyRunningOnMainThread()
            lifecycle.addObserver(observer)
        }
        registry = lifecycle
    }

    /**
     * Each field is nulled before it is used, so a second dispose does nothing more.
     * removeCallbacks drops every still-pending post of this object, and removing the observer
     * again requires the main thread.
     */
    private fun dispose() {
        action = null
        queue?.apply {
            queue = null
            removeCallbacks(this@LifecycleRunnable)
        }
        registry?.apply {
            registry = null
            assertCurrentlyRunningOnMainThread()
            removeObserver(observer)
        }
    }

    /**
     * Returns true in both branches: the first call disposes, and later calls only report the
     * flag. mayInterruptIfRunning is ignored, and an action that is already running is not
     * stopped.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (!cancelled) {
            cancelled = true
            dispose()
        }
        return cancelled
    }

    /**
     * A cancelled wrapper skips the action. Otherwise the finally block disposes even when the
     * action throws, so the handler and lifecycle are released either way.
     */
    override fun run() {
        if (!cancelled) {
            try {
                action!!.run()
            } finally {
                dispose()
            }
        }
    }

    override fun isCancelled(): Boolean = cancelled

    /**
     * True after a finished run or after a cancel, since both clear the action through dispose.
     */
    override fun isDone(): Boolean = action == null

    /**
     * There is no separate result: both get methods return this at once without waiting, and the
     * timeout is ignored.
     */
    override fun get(): LifecycleRunnable = this

    override fun get(timeout: Long, unit: TimeUnit): LifecycleRunnable = this

    /**
     * This and each helper below pass this object to a shared delegate and add no logic of their
     * own.
     */
    override fun isAtLeastApi22(): Boolean = BuildVersionChecks.isSdkAtLeast22(this)

    override fun isAtLeastApi23(): Boolean = BuildVersionChecks.isSdkAtLeast23(this)

    override fun isAtLeastApi24(): Boolean = BuildVersionChecks.isSdkAtLeast24(this)

    override fun isAtLeastApi25(): Boolean = BuildVersionChecks.isSdkAtLeast25(this)

    override fun isAtLeastApi26(): Boolean = BuildVersionChecks.isSdkAtLeast26(this)

    override fun isAtLeastApi27(): Boolean = BuildVersionChecks.isSdkAtLeast27(this)

    override fun isAtLeastApi28(): Boolean = BuildVersionChecks.isSdkAtLeast28(this)

    override fun isAtLeastApi29(): Boolean = BuildVersionChecks.isSdkAtLeast29(this)

    override fun isAtLeastApi30(): Boolean = BuildVersionChecks.isSdkAtLeast30(this)

    override fun isAtLeastApi31(): Boolean = BuildVersionChecks.isSdkAtLeast31(this)

    override fun isAtLeastApi32(): Boolean = BuildVersionChecks.isSdkAtLeast32(this)

    override fun isAtLeastApi33(): Boolean = BuildVersionChecks.isSdkAtLeast33(this)

    override fun isAtLeastApi34(): Boolean = BuildVersionChecks.isSdkAtLeast34(this)

    override fun isBeforeApi22(): Boolean  = BuildVersionChecks.isSdkBelow22(this)

    override fun isBeforeApi23(): Boolean  = BuildVersionChecks.isSdkBelow23(this)

    override fun isBeforeApi24(): Boolean  = BuildVersionChecks.isSdkBelow24(this)

    override fun isBeforeApi25(): Boolean  = BuildVersionChecks.isSdkBelow25(this)

    override fun isBeforeApi26(): Boolean  = BuildVersionChecks.isSdkBelow26(this)

    override fun isBeforeApi27(): Boolean  = BuildVersionChecks.isSdkBelow27(this)

    override fun isBeforeApi28(): Boolean  = BuildVersionChecks.isSdkBelow28(this)

    override fun isBeforeApi29(): Boolean  = BuildVersionChecks.isSdkBelow29(this)

    override fun isBeforeApi30(): Boolean  = BuildVersionChecks.isSdkBelow30(this)

    override fun isBeforeApi31(): Boolean  = BuildVersionChecks.isSdkBelow31(this)

    override fun isBeforeApi32(): Boolean  = BuildVersionChecks.isSdkBelow32(this)

    override fun isBeforeApi33(): Boolean  = BuildVersionChecks.isSdkBelow33(this)

    override fun isBeforeApi34(): Boolean  = BuildVersionChecks.isSdkBelow34(this)

    override fun assertCurrentlyRunningOnMainThread() = ThreadUtilDelegates.assertMainThread(this)

    override fun currentlyRunningOnMainThread(): Boolean? = ThreadUtilDelegates.isOnMainThread(this)

    override fun runOnBackground(runnable: Runnable?): Future<*>? = ThreadUtilDelegates.runOnBackground(this, runnable)

    override fun runOnBackground(delay: Float?, runnable: Runnable?): Future<*>? = ThreadUtilDelegates.runOnBackgroundAfterDelay(this, delay, runnable)

    override fun runOnBackground(index: Int?, delay: Float?, runnable: Runnable?): Future<*>? = ThreadUtilDelegates.runOnBackgroundWithDelayAndIndex(this, index, delay, runnable)

    override fun runOnHandler(runnable: Runnable?): Future<*>? = ThreadUtilDelegates.runOnHandler(this, runnable)

    override fun runOnHandler(delay: Float?, runnable: Runnable?): Future<*>? = ThreadUtilDelegates.runOnHandlerDelayed(this, delay, runnable)

    override fun runOnHandlerAllowSynchronous(runnable: Runnable?): Future<*>? = ThreadUtilDelegates.runOnHandlerAllowSync(this, runnable)

    override fun runOnHandler(
        delay: Float?, lifecycle: Lifecycle?, handler: Handler?, runnable: Runnable?
    ): Future<*>? = ThreadUtilDelegates.runOnHandlerWithLifecycle(this, delay, lifecycle, handler, runnable)

    override fun runOnNewThread(runnable: Runnable?): Future<*>? = ThreadUtilDelegates.runOnNewThread(this, runnable)
}

package com.fentevia.client.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.google.common.base.Preconditions
import com.google.common.util.concurrent.ThreadFactoryBuilder
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

@Suppress("MemberVisibilityCanBePrivate")
object ThreadUtilAndroid {
    @JvmField
    val MAIN_HANDLER = Handler(Looper.getMainLooper())

    /**
     * When a task is rejected by [executor], fall back to creating a new thread ourselves.
     */
    @JvmField
    val factory: ThreadFactory = ThreadFactoryBuilder()
        .setNameFormat("VIDA-thread-%d")
        .setPriority(Thread.NORM_PRIORITY)
        .build()
    /**
     * Three core threads. Rejected tasks run on a fresh thread from factory instead of failing.
     */
    @JvmField
    val executor = ScheduledThreadPoolExecutor(
        3,
        factory,
        RejectedExecutionHandler { r, _ -> runOnNewThread(r) })

    /**
     * @param priority The [Thread.setPriority] to use for the background thread. Valid values are
     * between [Thread.MIN_PRIORITY] and [Thread.MAX_PRIORITY]
     */
    @JvmStatic
    fun runOnBackground(
        priority: Int = Thread.NORM_PRIORITY,
        delayInSeconds: Float = 0f,
        runnable: Runnable
    ): Future<*> {
        // Pool threads are reused, so each task sets its own priority and restores the old one
        // afterwards.
        return executor.schedule(
            {
                // Cache the original priority and change to the desired value.
                val currentThread = Thread.currentThread()
                val priorThreadPriority = currentThread.priority
                try {
                    // An out-of-range priority throws here before runnable runs, and the error
                    // surfaces through the returned Future.
                    currentThread.priority = priority
                    runnable.run()
                } finally {
                    // restore regardless of error so that priority mutation has no side effects
                    currentThread.priority = priorThreadPriority
                }
            },
            secondsToMillis(delayInSeconds),
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * Post the runnable to the handler after the given delay.
     *
     * @param delayInSeconds How long until the [runnable] should be executed
     * @param lifecycle Used to determine if [runnable] should run
     * @param handler Used to schedule or run [runnable]
     * @param runnable To be executed on the handler's thread
     * @return A Future for the posted runnable; it is cancelled if [Handler.postDelayed] returned false.
     */
    @JvmStatic
    fun runOnHandler(
        delayInSeconds: Float = 0f,
        lifecycle: Lifecycle? = null,
        handler: Handler = MAIN_HANDLER,
        runnable: Runnable
    ): Future<*> {
        val lifecycleRunnable = LifecycleRunnable(lifecycle, handler, runnable)
        // postDelayed returns false when the handler's looper is quitting. Cancelling lets callers
        // see the task will never run.
        if (!handler.postDelayed(
                lifecycleRunnable,
                secondsToMillis(delayInSeconds)
            )
        ) {
            lifecycleRunnable.cancel(true)
        }
        return lifecycleRunnable
    }

    @JvmStatic
    fun runOnHandlerAllowSynchronous(runnable: Runnable): Future<*> {
        // On the main thread the runnable runs inline and finishes before this returns. Otherwise
        // it is posted to MAIN_HANDLER without delay.
        return if (currentlyRunningOnMainThread()) {
            val lifecycleRunnable = LifecycleRunnable(runnable)
            lifecycleRunnable.run()
            lifecycleRunnable
        } else {
            runOnHandler(runnable = runnable)
        }
    }

    @JvmStatic
    fun runOnNewThread(runnable: Runnable): Future<*> {
        // Runs outside the executor. The null result means get() yields null once the runnable
        // finishes.
        val futureTask = FutureTask<Any?>(runnable, null)
        factory.newThread(futureTask).start()
        return futureTask
    }

    @JvmStatic
    fun runOnBackground(runnable: Runnable): Future<*> {
        return runOnBackground(Thread.NORM_PRIORITY, 0f, runnable)
    }

    @JvmStatic
    fun runOnBackground(delayInSeconds: Float = 0f, runnable: Runnable): Future<*> {
        return runOnBackground(Thread.NORM_PRIORITY, delayInSeconds, runnable)
    }

    @JvmStatic
    fun runOnHandler(delayInSeconds: Float = 0f, runnable: Runnable): Future<*> {
        return runOnHandler(delayInSeconds, null, MAIN_HANDLER, runnable)
    }

    @JvmStatic
    fun runOnHandler(runnable: Runnable): Future<*> {
        return runOnHandler(0f, runnable)
    }

    @JvmStatic
    fun assertCurrentlyRunningOnMainThread() {
        Preconditions.checkState(currentlyRunningOnMainThread())
    }

    @JvmStatic
    fun currentlyRunningOnMainThread(): Boolean {
        // Threads without a looper have a null myLooper and count as not main.
        return Looper.getMainLooper() == Looper.myLooper()
    }

    /**
     * Helper method to convert a Float that represents seconds to millis, never below zero
     */
    @JvmStatic
    fun secondsToMillis(seconds: Float = 0f): Long = (seconds * 1000).toLong().coerceAtLeast(0L)
}

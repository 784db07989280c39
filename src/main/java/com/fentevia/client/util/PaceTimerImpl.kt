/*
 * Records four uptime stamps (init, attach, create, ready) and reports the gaps between them as
 * durations in milliseconds. Each stamp is written once: compareAndSet(0, now) only succeeds while
 * it is still 0, so the first caller wins. Every ensure method fills any earlier unset stamps
 * before its own, so the stamps never come out of order. The four durations are computed only when
 * ready is first stamped. The lifecycle observer drives the same steps, and pause, stop or destroy
 * zero the stamps for the next cycle.
 */
package com.fentevia.client.util

import android.annotation.SuppressLint
import android.app.Activity
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.fentevia.client.global.VLog
import java.util.concurrent.atomic.AtomicLong
import kotlin.properties.Delegates
import kotlin.reflect.KFunction0

/**
 * Measures the time between the lifecycle stages of [lifecycle] and logs it under [logTag].
 */
internal class PaceTimerImpl(
        lifecycle: Lifecycle?,
        private val logTag: String
) : PaceTimer {

    override val paceTimer: PaceTimer = this

    /**
     * Reading any of these durations before ready has been stamped once throws
     * IllegalStateException; logResults catches that and logs the exception message instead.
     */
    @set:JvmName("setTimeSpentInitialization")
    internal var timeSpentInitialization : Long by Delegates.notNull()
    @set:JvmName("setTimeSpentAttachToCreate")
    internal var timeSpentAttachToCreate : Long by Delegates.notNull()
    @set:JvmName("setTimeSpentCreateToReady")
    internal var timeSpentCreateToReady : Long by Delegates.notNull()
    @set:JvmName("setTimeSpentTotal")
    internal var timeSpentTotal : Long by Delegates.notNull()

    /**
     * A value of 0 means the stamp is unset; only reset puts 0 back.
     */
    @JvmField internal val timeInit = AtomicLong()
    @JvmField internal val timeAttach = AtomicLong()
    @JvmField internal val timeCreate = AtomicLong()
    @JvmField internal val timeReady = AtomicLong()
    /** Source of all timestamps: [SystemClock.uptimeMillis]. */
    @JvmField internal val timeProvider: KFunction0<Long> = SystemClock::uptimeMillis

    /**
     * The observer is added before init is stamped here, so an ON_CREATE delivered while adding it
     * sets init first and the later stamp does nothing.
     */
    init {
        lifecycle?.addObserver(LifecycleEventObserver { owner, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    timeInit.compareAndSet(0, timeProvider())
                    timeAttach.compareAndSet(0, timeProvider())
                    timeCreate.compareAndSet(0, timeProvider())
                }
                Lifecycle.Event.ON_START -> {
                    timeInit.compareAndSet(0, timeProvider())
                    timeAttach.compareAndSet(0, timeProvider())
                    timeCreate.compareAndSet(0, timeProvider())
                }
                // For non-Activity owners, resume stamps ready and logs. Activity owners must
                // reach ready through ensureReady or ensureFinished.
                Lifecycle.Event.ON_RESUME -> {
                    // Activities are not marked as ready here.
                    if (owner !is Activity) {
                        try {
                            timeInit.compareAndSet(0, timeProvider())
                            timeAttach.compareAndSet(0, timeProvider())
                            timeCreate.compareAndSet(0, timeProvider())
                            // Durations are worked out only on the first resume after a reset; a
                            // repeated resume just logs again.
                            if (timeReady.compareAndSet(0, timeProvider())) {
                                timeSpentInitialization = timeAttach.get() - timeInit.get()
                                timeSpentAttachToCreate = timeCreate.get() - timeAttach.get()
                                timeSpentCreateToReady = timeReady.get() - timeCreate.get()
                                timeSpentTotal = timeReady.get() - timeInit.get()
                            }
                        } finally {
                            // Logging runs in finally, so it happens even when ready was already
                            // set: the earlier durations are logged, or the exception message if
                            // none exist yet.
                            logResults()
                        }
                    }
                }
                // Only the stamps are cleared. The durations keep their last values until ready is
                // stamped again.
                Lifecycle.Event.ON_PAUSE -> reset()
                Lifecycle.Event.ON_STOP -> reset()
                Lifecycle.Event.ON_DESTROY -> reset()
                else -> {
                    /* no-op */
                }
            }
        })

        timeInit.compareAndSet(0, timeProvider())
    }

    /**
     * Returns true only if this call wrote attach; init is filled first so attach never precedes
     * it.
     */
    fun ensureAttached(): Boolean {
        timeInit.compareAndSet(0, timeProvider())
        return timeAttach.compareAndSet(0, timeProvider())
    }

    fun ensureCreated(): Boolean {
        timeInit.compareAndSet(0, timeProvider())
        timeAttach.compareAndSet(0, timeProvider())
        return timeCreate.compareAndSet(0, timeProvider())
    }

    /** Like [ensureReady], but always logs the results afterwards. */
    fun ensureFinished(): Boolean {
        // Same steps as ensureReady, but logResults runs even if a stamp or duration step throws.
        return try {
            timeInit.compareAndSet(0, timeProvider())
            timeAttach.compareAndSet(0, timeProvider())
            timeCreate.compareAndSet(0, timeProvider())
            timeReady.compareAndSet(0, timeProvider()).also {
                if (it) {
                    timeSpentInitialization = timeAttach.get() - timeInit.get()
                    timeSpentAttachToCreate = timeCreate.get() - timeAttach.get()
                    timeSpentCreateToReady = timeReady.get() - timeCreate.get()
                    timeSpentTotal = timeReady.get() - timeInit.get()
                }
            }
        } finally {
            logResults()
        }
    }

    fun ensureInitialized(): Boolean {
        return timeInit.compareAndSet(0, timeProvider())
    }

    /** Stamps [timer] with the current time unless it was already set. */
    fun ensureMarked(timer: AtomicLong): Boolean {
        // Works on any AtomicLong, including the four stamps, with the same first-write-wins rule.
        return timer.compareAndSet(0, timeProvider())
    }

    /**
     * Example: stamps init 1000, attach 1040, create 1100, ready 1250 give init 40, create 60,
     * ready 150 and total 250.
     */
    fun ensureReady(): Boolean {
        timeInit.compareAndSet(0, timeProvider())
        timeAttach.compareAndSet(0, timeProvider())
        timeCreate.compareAndSet(0, timeProvider())
        return timeReady.compareAndSet(0, timeProvider()).also {
            if (it) {
                timeSpentInitialization = timeAttach.get() - timeInit.get()
                timeSpentAttachToCreate = timeCreate.get() - timeAttach.get()
                timeSpentCreateToReady = timeReady.get() - timeCreate.get()
                timeSpentTotal = timeReady.get() - timeInit.get()
            }
        }
    }

    @SuppressLint("DefaultLocale")
    fun logResults() {
        // If building the summary fails, the failure's message is logged instead.
        val logLevel = VLog.getLoggingLevel()

        if (logLevel != VLog.Level.OFF) {
            runCatching {
                val primary = StringBuilder(logTag)

                // The unit word appears only if at least one duration is positive. A second resume
                // right after reset stamps everything at about the same time, so only the tag may
                // be printed.
                if (timeSpentInitialization > 0 || timeSpentAttachToCreate > 0 || timeSpentCreateToReady > 0 || timeSpentTotal > 0) {
                    primary.append(" milliseconds")
                }
                if (timeSpentInitialization > 0) {
                    // %,d adds grouping separators, so 1250 prints as "1,250" in an English
                    // locale.
                    primary.append(" : init %,d".format(timeSpentInitialization))
                }
                if (timeSpentAttachToCreate > 0) {
                    primary.append(" : create %,d".format(timeSpentAttachToCreate))
                }
                if (timeSpentCreateToReady > 0) {
                    primary.append(" : ready %,d".format(timeSpentCreateToReady))
                }
                if (timeSpentTotal > 0) {
                    primary.append(" : total %,d".format(timeSpentTotal))
                }

                primary.toString()
            }.getOrElse { it.message }.also {
                // Logs either the built summary or the caught exception's message, which can be
                // null.
                VLog.d(PaceTimer::class.java.simpleName, it)
            }
        }
    }

    /**
     * Clears the stamps from the latest to the earliest.
     */
    fun reset() {
        timeReady.set(0)
        timeCreate.set(0)
        timeAttach.set(0)
        timeInit.set(0)
    }

}

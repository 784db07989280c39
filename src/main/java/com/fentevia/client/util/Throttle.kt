/*
 * Rate-limits actions by stamping each run on the elapsed-realtime clock and refusing another
 * until the interval has passed; shouldRun checks and stamps together.
 */
package com.fentevia.client.util

import android.os.SystemClock
import java.util.concurrent.TimeUnit

open class Throttle protected constructor(protected val throttleMillis: Long) {
    /**
     * Converts to milliseconds, so Throttle(5, TimeUnit.MINUTES) stores 300000.
     */
    constructor(duration: Long, unit: TimeUnit) : this(TimeUnit.MILLISECONDS.convert(duration, unit))

    // Elapsed-realtime timestamp of the last run, or null if it has not run since the last clear.
    private var lastPerformed: Long? = null

    open fun isReady(): Boolean {
        // Strict comparison: with a 300000 ms window and a run at 1000, it is ready again only
        // after 301000.
        return lastPerformed == null || lastPerformed!! + throttleMillis < SystemClock.elapsedRealtime()
    }

    fun shouldRun(): Boolean {
        return if (isReady()) {
            didRun()
            true
        } else {
            false
        }
    }

    fun clear() {
        lastPerformed = null
    }

    open fun didRun() {
        lastPerformed = SystemClock.elapsedRealtime()
    }

    companion object {
        @JvmField
        val SEND_TIMEZONE = Throttle(1, TimeUnit.HOURS)

        @JvmField
        val REFRESH_USER_ON_RESUME = Throttle(5, TimeUnit.MINUTES)

        @JvmField
        val REFRESH_CHAT_TEAMS = Throttle(5, TimeUnit.MINUTES)

        /**
         * Resets the shared throttles so each of them is ready immediately.
         */
        fun clearForLogout() {
            SEND_TIMEZONE.clear()
            REFRESH_USER_ON_RESUME.clear()
            REFRESH_CHAT_TEAMS.clear()
        }
    }
}

package com.fentevia.client.util

import android.content.SharedPreferences
import com.fentevia.client.global.Injector
import com.fentevia.client.persistence.disk.StorageHelper
import java.util.concurrent.TimeUnit

/**
 * Implementation of [Throttle] but with long-term persistence. The last run is stored under the token,
 * so future calls of [isReady] depend on the last [didRun] made with the same token.
 */
class PersistentThrottle private constructor(
    millis: Long, private val token: String, private val isGlobal: Boolean = false
) : Throttle(millis) {

    /**
     * Local and global runs live in different stores, so the same token in each is tracked
     * separately. apply() writes asynchronously.
     */
    override fun didRun() {
        val currentTime = System.currentTimeMillis()
        if (!isGlobal) {
            storageHelper.put(token, currentTime)
        } else {
            appPreferences.edit().putLong(token, currentTime).apply()
        }
    }

    override fun isReady(): Boolean {
        val lastTime = if (!isGlobal) {
            // A null result means no run was ever stored, which counts as ready.
            storageHelper.get<Long>(token, Long::class.java, null)
        } else {
            appPreferences.getLong(token, -1L)
        }

        // Uses wall-clock time, so device clock changes shift the wait. Example: a 5-minute
        // throttle is 300000 ms, and it becomes ready only once now exceeds last run plus 300000.
        return lastTime == null || lastTime <= 0 || lastTime + throttleMillis < System.currentTimeMillis()
    }

    /**
     * @param duration - the duration of throttle
     * @param unit - the unit of time of the throttle
     * @param token - the unique token in the local storage
     */
    constructor(
        duration: Long,
        unit: TimeUnit,
        token: String,
        isGlobal: Boolean = false
    )
            : this(TimeUnit.MILLISECONDS.convert(duration, unit), token, isGlobal)

    companion object {
        // Both stores are fetched from the injector on every access, never cached.
        private val appPreferences: SharedPreferences
            get() = Injector.getVidaComponent().provideAppPreferences().getPreferences()

        private val storageHelper: StorageHelper
            get() = Injector.getVidaComponent().provideStorageHelper()

        // Neither of these is global, so both use the storage helper.
        val CHECK_NO_SHOW_CALLS = PersistentThrottle(5, TimeUnit.MINUTES, "check_no_show_calls")
        val TRACK_NOTIFICATIONS = PersistentThrottle(5, TimeUnit.MINUTES, "track_notifications")
    }
}

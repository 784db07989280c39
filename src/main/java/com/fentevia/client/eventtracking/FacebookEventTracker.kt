/*
 * Sends funnel events to Facebook's App Events logger and flushes its queue whenever the app is
 * reported in the background. On construction it registers with the application's background timer
 * and keeps the returned handle, then registers itself with LogoutRegistry as an observer.
 * terminate uses that handle to unregister from the timer and then flushes anything still queued.
 */
package com.fentevia.client.eventtracking

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.fentevia.client.global.Mockable
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LogoutListener
import com.fentevia.client.manager.LogoutRegistry
import com.fentevia.client.util.BackgroundTimer
import com.fentevia.healthcoach.VidaApplication
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Interval passed to the background timer when registering; each resulting appInBackground call
 * flushes.
 */
private const val BACKGROUND_FLUSH_INTERVAL = 5.0F

/*
 * Leverages the App Events Logger to stream events to Facebook marketing.
 */

@Mockable
@Singleton
class FacebookEventTracker @Inject constructor(
    private val application: VidaApplication
) : LogoutListener, BackgroundTimer.BackgroundListener {
    private val fbAppEvents: AppEventsLogger = AppEventsLogger.newLogger(application)
    /**
     * Handle returned by addWeakListener, kept so terminate can remove this exact registration.
     */
    private var fbListener: Int

    init {
        fbListener = application.backgroundTimer.addWeakListener(this, BACKGROUND_FLUSH_INTERVAL)

        registerLogoutObserver()
    }

    /**
     * Unregisters before the final flush so no further background flush runs after teardown.
     */
    override fun terminate() {
        application.backgroundTimer.removeListener(fbListener)

        flush()
    }

    override fun registerLogoutMonitor() {
        LogoutRegistry.registerLogoutMonitor(this)
    }

    override fun registerLogoutObserver() {
        LogoutRegistry.registerLogoutObserver(this)
    }

    /**
     * Null properties log the event with no parameter bundle; mapOf("plan" to 3) becomes the
     * string parameter "3". Any exception is logged and swallowed, so a tracking failure never
     * reaches the caller.
     */
    internal fun trackFunnelEvent(event: FunnelEvent, properties: Map<String, Any>?) {
        try {
            // Every property value is sent to Facebook as a string parameter.
            fbAppEvents.logEvent(
                event.id,
                properties?.let {
                    val eventParams = Bundle()
                    it.entries.forEach { entry ->
                        eventParams.putString(entry.key, entry.value.toString())
                    }
                    eventParams
                }
            )
        } catch (e: Exception) {
           VLog.warning(LOG_TAG, "track error", e)
        }
    }

    private fun flush() {
        VLog.d(LOG_TAG, "Flushing analytics events")

        fbAppEvents.flush()
    }

    /**
     * The elapsed seconds are ignored; every call flushes.
     */
    override fun appInBackground(seconds: Float) {
        flush()
    }

    override fun appInForeground(didTriggerForBackground: Boolean) {
        // no-op
    }

    companion object {
        private val LOG_TAG = FacebookEventTracker::class.simpleName
    }
}

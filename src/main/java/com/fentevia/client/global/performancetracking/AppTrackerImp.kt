/*
 * Forwards app-health events to Firebase Crashlytics: page events, resource events and plain
 * messages become breadcrumb log lines, and trackError turns a throwable into a non-fatal report.
 * setUp tags reports with the package name and, when a user is already signed in, that user's
 * uuid. Resource timing pairs each start with the next end of the same resource name through one
 * shared map.
 */
package com.fentevia.client.global.performancetracking

import android.content.Context
import android.util.Log
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.view.TrackingID
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app-health tracker: page and resource timings and messages go to the crash reporter's log,
 * errors are recorded as non-fatal reports with their source and attributes as keys, and the
 * signed-in user is attached to every report.
 */
@Singleton
class AppTrackerImp @Inject constructor(
    private val context: Context,
    private val crashlytics: FirebaseCrashlytics,
    private val loginManager: LoginManager,
) : AppTracker {

    companion object {
        private const val LOG_TAG = "AppTracker"
        const val KEY_ERROR_SOURCE = "error_source"
        const val KEY_PACKAGE = "package"
    }

    /**
     * Start times in epoch milliseconds, keyed by resource name; every read and write locks the
     * map itself.
     */
    private val resourceStarts = mutableMapOf<String, Long>()

    override fun setUp() {
        crashlytics.setCustomKey(KEY_PACKAGE, context.packageName)
        loginManager.loggedInUser?.let { setUserInfo(it) }
    }

    override fun setUserInfo(loggedInUser: LoggedInUser) {
        crashlytics.setUserId(loggedInUser.uuid)
    }

    override fun startPageTracking(
        trackingID: TrackingID,
        type: PagePerformanceTracker.PageLoadType,
        attributes: Map<String, Any?>,
    ) {
        log("page start ${trackingID.trackableString} ${type.id}")
    }

    override fun endPageTracking(
        trackingID: TrackingID,
        type: PagePerformanceTracker.PageLoadType,
        attributes: Map<String, Any?>,
    ) {
        log("page end ${trackingID.trackableString} ${type.id}")
    }

    override fun trackResourceStart(resource: String, method: String, url: String, attributes: Map<String, Any>) {
        synchronized(resourceStarts) { resourceStarts[resource] = System.currentTimeMillis() }
        log("resource start $method $url")
    }

    override fun trackResourceEnd(resource: String, statusCode: Int?, size: Long?, attributes: Map<String, Any>) {
        val start = synchronized(resourceStarts) { resourceStarts.remove(resource) }
        // Null when no start is stored for the name, and then logged as ms=null; a start at 1000
        // and an end at 1250 give ms=250. A repeated start for one name overwrites the earlier
        // time.
        val duration = start?.let { System.currentTimeMillis() - it }
        log("resource end $resource status=$statusCode size=$size ms=$duration")
    }

    override fun log(message: String) {
        crashlytics.log(message)
    }

    override fun trackError(
        errorMessage: String,
        error: Throwable,
        errorSource: AppErrorSource,
        attributes: Map<String, Any?>,
    ) {
        Log.w(LOG_TAG, errorMessage, error)
        crashlytics.setCustomKey(KEY_ERROR_SOURCE, errorSource.name)
        // Keys stay set on the Crashlytics instance, so they also reach later reports until
        // overwritten; a null value is stored as the text null.
        attributes.forEach { (key, value) -> crashlytics.setCustomKey(key, value.toString()) }
        crashlytics.log(errorMessage)
        crashlytics.recordException(error)
    }
}

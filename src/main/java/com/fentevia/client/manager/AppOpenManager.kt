package com.fentevia.client.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.google.common.base.Optional
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.SystemNotificationsPermissionsEvent
import com.fentevia.client.extensions.areAnyNotificationsEnabled
import com.fentevia.client.extensions.toSingle
import com.fentevia.client.journey.model.ItemList
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.schedule_consultation.model.HandleScheduledCallData
import com.fentevia.client.schedule_consultation.requests.GetHandleScheduledCalls
import com.fentevia.client.util.PersistentThrottle
import com.fentevia.client.util.RxUtil
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.logError
import com.fentevia.healthcoach.VidaApplication
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

/**
 * Why AppOpenManager?
 * Watch the life-cycles of activity states - if the app is open, the application life-cycle does not
 * reflect that (ex mainActivity can be killed but the app can still be open), this class uses
 * ActivityLifecycleCallbacks to keep states in-sync
 */
class AppOpenManager
constructor(
    private val loginManager: LoginManager,
    private val vidaApplication: VidaApplication,
    private val eventTracker: Lazy<EventTracker>,
    private val storageHelper: Lazy<StorageHelper>
) : LogoutListener,
    ThreadUtil {

    // Replays the latest no-show call to each new subscriber and starts as absent, so subscribers
    // always get a value at once.
    private val noShowCallSubject: BehaviorSubject<Optional<HandleScheduledCallData>> =
        BehaviorSubject.createDefault(Optional.absent())

    // Exposed through hide() so outside code can observe but not push values.
    val noShowCall: Observable<Optional<HandleScheduledCallData>> = noShowCallSubject.hide()

    // Starts already disposed, so the first dispose() in checkNoShowCalls has nothing to cancel.
    private var noShowNetworkRequest: Disposable = RxUtil.disposedDisposable

    /**
     * this approach is used so that when the App is opened up again from background, it can kick off
     * refresh events
     */
    private val activityLifecycleObserver: ActivityLifecycleObserver

    init {
        registerLogoutObserver()
        // Seeded with activities already started, so the next start only counts as a return to
        // foreground when none were running.
        activityLifecycleObserver = ActivityLifecycleObserver(VidaApplication.startedActivityCount)
        vidaApplication.registerActivityLifecycleCallbacks(activityLifecycleObserver)
    }

    fun checkNoShowCalls() {
        if (loginManager.isUserLoggedIn() && PersistentThrottle.CHECK_NO_SHOW_CALLS.isReady()) {
            // Cancels any request still in flight so an older response can't publish after a newer
            // one.
            noShowNetworkRequest.dispose()
            noShowNetworkRequest =
                GetHandleScheduledCalls()
                    .toSingle()
                    .subscribeBy(
                        onError = { logError(it) },
                        onSuccess = { networkData: ItemList<HandleScheduledCallData> ->
                            networkData.items.firstOrNull()?.let {
                                // Calls without a teamUrn are ignored and the previous value stays
                                // published.
                                if (it.teamUrn != null) {
                                    noShowCallSubject.onNext(Optional.of(it))
                                }
                            }

                            PersistentThrottle.CHECK_NO_SHOW_CALLS.didRun()
                        }
                    )
        }
    }

    // Disposing first stops a late response from re-publishing the call that was just handled.
    fun noShowCallHandled() {
        noShowNetworkRequest.dispose()
        noShowCallSubject.onNext(Optional.absent())
    }

    /**
     * @param force track regardless of the throttle and the stored tracking flag
     */
    fun trackNotificationPermissions(
        force: Boolean = false,
        enablePeriodicTracking: Boolean = false
    ) {
        // Persist the flag so notification permissions keep being tracked every time
        // the app is foregrounded
        if (enablePeriodicTracking) {
            storageHelper.get().put(KEY_SHOULD_START_TRACKING_NOTIFICATION_PERMISSION, true)
        }
        // A missing stored flag reads as null and counts as false.
        val shouldEnablePeriodicTracking =
            enablePeriodicTracking ||
                storageHelper.get().get(KEY_SHOULD_START_TRACKING_NOTIFICATION_PERMISSION, Boolean::class.java, null) == true

        // force skips both the flag and the throttle, but the run is still recorded below and
        // resets the throttle.
        if (force || (shouldEnablePeriodicTracking && PersistentThrottle.TRACK_NOTIFICATIONS.isReady())) {
            val permissionNotificationManager = NotificationManagerCompat.from(vidaApplication)
            val isNotificationEnabled: Boolean =
                permissionNotificationManager.areAnyNotificationsEnabled()

            eventTracker.get().trackVidaEvent(
                SystemNotificationsPermissionsEvent(isNotificationEnabled)
            )

            PersistentThrottle.TRACK_NOTIFICATIONS.didRun()
        }
    }

    override fun terminate() {
        vidaApplication.unregisterActivityLifecycleCallbacks(activityLifecycleObserver)
    }

    private inner class ActivityLifecycleObserver(
        private var startedActivities: Int
    ) : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
            // only watching for onStart - callback
        }

        override fun onActivityStarted(activity: Activity) {
            // Runs only when the count goes from 0 to 1, i.e. the app comes to the foreground.
            // Moving between activities starts the new one before the old one stops, so the count
            // stays above 0.
            if (startedActivities == 0) {
                // The network request and storage reads stay off the main thread.
                runOnBackground {
                    checkNoShowCalls()
                    trackNotificationPermissions()
                }
            }

            startedActivities++
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivities--
        }

        override fun onActivityResumed(activity: Activity) {
            // only watching for onStart - callback
        }

        override fun onActivityPaused(activity: Activity) {
            // only watching for onStart - callback
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
            // only watching for onStart - callback
        }

        override fun onActivityDestroyed(activity: Activity) {
            // only watching for onStart - callback
        }
    }

    companion object {
        // storage key of the flag that enables periodic notification permission tracking
        const val KEY_SHOULD_START_TRACKING_NOTIFICATION_PERMISSION =
            "KEY_SHOULD_START_TRACKING_NOTIFICATION_PERMISSION"
    }
}

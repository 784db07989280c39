/*
 * Sends funnel events to Kochava's Tracker and keeps its identity link in step with the logged-in
 * user. On construction it subscribes to the login manager's current-user stream, and each
 * emission goes to updateIdentity. That method configures the tracker if it is not yet configured
 * and links the present user's uuid. terminate disposes the subscription, ending identity updates.
 */
package com.fentevia.client.eventtracking

import com.google.common.base.Optional
import com.kochava.base.Tracker
import com.fentevia.client.global.Mockable
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.manager.LogoutListener
import com.fentevia.client.manager.LogoutRegistry
import com.fentevia.client.model.LoggedInUser
import com.fentevia.healthcoach.VidaApplication
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton

/*
 * Leverages the Tracker to stream events to Kochava marketing.
 */
@Mockable
@Singleton
class KochavaEventTracker @Inject constructor(
    private val application: VidaApplication,
    loginManager: LoginManager
) : LogoutListener {
    /**
     * Subscription to currentUser, held only so terminate can dispose it.
     */
    private val currentUserDisposable: Disposable

    init {
        currentUserDisposable = loginManager.currentUser
            .subscribeBy(
                onError = { logError(it) },
                onNext = { updateIdentity(it) }
            )

        registerLogoutObserver()
    }

    override fun terminate() {
        currentUserDisposable.dispose()
    }

    /**
     * Carries only the event id; unlike the Facebook tracker, no properties are sent.
     */
    internal fun trackFunnelEvent(event: FunnelEvent) {
        Tracker.sendEvent(Tracker.Event(event.id))
    }

    internal fun updateIdentity(loggedInUser: Optional<LoggedInUser>) {
        // Configuration runs on the first emission and, since later calls see isConfigured true,
        // only once.
        if (!Tracker.isConfigured()) {
            val trackerConfig = Tracker.Configuration(application)
                .setAppGuid("YOUR_KOCHAVA_APP_GUID")

            Tracker.configure(trackerConfig)
        }

        // An absent user leaves any earlier identity link as it was.
        if (loggedInUser.isPresent) {
            val identityLink = Tracker.IdentityLink()
                .add("uuid", loggedInUser.get().uuid)

            Tracker.setIdentityLink(identityLink)
        }
    }

    /**
     * Stream errors are only logged; in RxJava an error ends the subscription, so later user
     * changes go unseen.
     */
    internal fun logError(error: Throwable) {
        VLog.warning(LOG_TAG, "track error", error)
    }

    override fun registerLogoutMonitor() {
        LogoutRegistry.registerLogoutMonitor(this)
    }

    override fun registerLogoutObserver() {
        LogoutRegistry.registerLogoutObserver(this)
    }

    companion object {
        private val LOG_TAG = KochavaEventTracker::class.simpleName
    }
}

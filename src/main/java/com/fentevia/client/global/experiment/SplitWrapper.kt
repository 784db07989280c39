/*
 * Serves experiment treatments from a per-user client when one exists, and from the device client
 * otherwise. At construction it builds the user client from the persisted user, if there is one.
 * It then waits for the SDK to become ready, or skips the wait, depending on launch history. Only
 * after that first readiness value does it subscribe to login changes, which replace, update or
 * clear the user client.
 */
package com.fentevia.client.global.experiment

import android.annotation.SuppressLint
import android.content.Context
import com.google.common.base.Optional
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.Injector
import com.fentevia.client.global.performancetracking.RestRequestTracker
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.manager.PersistenceManager
import com.fentevia.client.manager.SplitStorageManager
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.util.AppPreferences
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.split.android.client.SplitResult
import io.split.android.client.events.SplitEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@SuppressLint("CheckResult")
class SplitWrapper @Inject constructor(
    private val context: Context,
    private val globalConfig: GlobalConfig,
    persistenceManager: PersistenceManager,
    override val deviceClient: DeviceExperimentClient,
    private val performanceTracker: RestRequestTracker,
    private val splitOverrideManager: SplitOverrideManager,
    private val splitStorageManager: SplitStorageManager,
    private val preferences: AppPreferences,
) : ExperimentClient {

    /**
     * Looked up lazily, and only once the readiness stream emits; it also marks that the login
     * subscription exists.
     */
    private var loginManager: LoginManager? = null

    override var userClient: UserExperimentClient? = null

    override var waitForSplitObservable: Observable<Boolean>

    init {
        val loggedInUser = persistenceManager.loggedInUserProperty.load() as LoggedInUser?
        val defaultUserUuid = loggedInUser?.uuid
        val defaultEmail = loggedInUser?.email
        // A user client needs both a uuid and an email; a missing paying organization becomes an
        // empty URN.
        if (loggedInUser != null && defaultUserUuid != null && defaultEmail != null) {
            userClient = UserExperimentClient(
                context,
                globalConfig,
                defaultUserUuid,
                defaultEmail,
                loggedInUser.isTester,
                loggedInUser.payingOrganization?.urn ?: "",
                performanceTracker,
                splitOverrideManager,
                splitStorageManager
            )
        }
        // Any readiness value, including false after a timeout, starts the login subscription.
        waitForSplitObservable = waitForClientIfNeededObservable()
        waitForSplitObservable.subscribeBy(
            onNext = {
                subscribeToLoginManager()
            })

    }

    private fun subscribeToLoginManager() {
        // Guards against subscribing to user updates twice.
        if (loginManager != null) return
        val loginManager = Injector.getVidaComponent().provideLoginManager().also {
            this.loginManager = it
        }
        subscribeToCurrentUser(loginManager.updatedUser, context)
    }

    /**
     * Only the first SDK event counts: SDK_READY or SDK_READY_FROM_CACHE gives true, and any other
     * first event gives false. If nothing arrives within 1800 ms on the io scheduler, or the
     * stream errors, it emits false instead of failing.
     */
    private fun waitForClient(client: SplitExperimentClient) =
        client.splitStateObservable().map {
            it == SplitEvent.SDK_READY || it == SplitEvent.SDK_READY_FROM_CACHE
        }.share()
            .take(1)
            .timeout(1800, TimeUnit.MILLISECONDS, Schedulers.io())
            .onErrorResumeNext(Function { _ ->
                Observable.just(false)
            })

    override fun getIsTreatmentOn(experiment: Experiment): Boolean {
        return client.getIsTreatmentOn(experiment)
    }

    override fun getTreatmentWithConfig(experiment: Experiment): SplitResult {
        return client.getTreatmentWithConfig(experiment)
    }

    /**
     * Falls back to the device client while no user client is set, for example after logout.
     */
    override val client: SplitExperimentClient
        get() = userClient ?: deviceClient

    private fun waitForClientIfNeededObservable(): Observable<Boolean> {
        // On first launch it records the launch and the version string, then waits on the device
        // client, because no user client can exist yet.
        return if (preferences.isFirstLaunch()) {
            preferences.setFirstLaunch()
            preferences.recordLastAppVersion("4.18.0")
            waitForClient(deviceClient)
        } else {
            // The previous version must be read before the current one is recorded, or the
            // comparison below would always match.
            val previousVersion = preferences.lastAppVersion()
            preferences.recordLastAppVersion("4.18.0")
            // A missing or unchanged stored version skips the wait with an immediate true. A
            // different stored version waits on whichever client is current.
            if (previousVersion == null || previousVersion == "4.18.0") {
                //Already initialized, no need to wait for update
                Observable.just(true)
            } else {
                waitForClient(client)
            }
        }
    }

    private fun subscribeToCurrentUser(
        currentUser: Observable<Optional<LoggedInUser>>,
        context: Context,
    ) {
        currentUser.subscribeBy(
            onNext = { optionalUser ->
                val loggedInUser = optionalUser.orNull()
                userClient = if (loggedInUser != null) {
                    // For the same uuid the existing client is kept and only its
                    // paying-organization URN is refreshed. A different uuid builds a fresh
                    // client.
                    if (userClient != null && loggedInUser.uuid == userClient?.userUUID) {
                        userClient?.payingOrgUrn = loggedInUser.payingOrganization?.urn ?: ""
                        userClient
                    } else {
                        UserExperimentClient(
                            context,
                            globalConfig,
                            loggedInUser.uuid,
                            loggedInUser.email,
                            loggedInUser.isTester,
                            loggedInUser.payingOrganization?.urn ?: "",
                            performanceTracker,
                            splitOverrideManager,
                            splitStorageManager
                        )
                    }
                } else {
                    // A logged-out user clears the user client, so the device client is used from
                    // then on.
                    null
                }
            },
            onError = {
                userClient = null
            }
        )
    }
}

/*
 * Holds the session state of a single signed-in user and drives app startup as a small state
 * machine. performNextStartupStep asks determineStartupState for the first unmet condition: device
 * check, credentials, user, server info, onboarding data or subscription. It starts one async
 * request for that condition on startupStateDisposable and calls itself again when the request
 * succeeds, with StepCounter capping the chain. Login by password, by deep link or by sign-up ends
 * in saveCredentials and fetchUser, which re-enter the same chain, while failures become
 * LogInAttemptState values on a subject that screens render through checkLogInAttemptState.
 * Credentials live in an AtomicReference mirrored to LoginStorageManager and are refreshed under a
 * fair lock from worker threads, and userRequestedLogout clears everything in a fixed order.
 */
package com.fentevia.client.manager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.widget.CheckBox
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.google.common.base.Optional
import com.scottyab.rootbeer.RootBeer
import com.fentevia.client.authentication.model.RefreshResponse
import com.fentevia.client.authentication.server.RequestFailed
import com.fentevia.client.coachmatching.model.CoachingStyle
import com.fentevia.client.debug.TwilioConsoleActivity
import com.fentevia.client.eventtracking.BrazeEventTracker
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.FunnelEvent
import com.fentevia.client.extensions.addTo
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.observeOnce
import com.fentevia.client.extensions.observeOncePair
import com.fentevia.client.extensions.toObservableResult
import com.fentevia.client.extensions.toSingle
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.Mockable
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.global.Vida
import com.fentevia.client.intent.MessagingDestination
import com.fentevia.client.model.ApiRoute
import com.fentevia.client.model.AppUpdate
import com.fentevia.client.model.AuthenticationMethod
import com.fentevia.client.model.AuthenticationValue
import com.fentevia.client.model.EmailAddress
import com.fentevia.client.model.CustomerProfile
import com.fentevia.client.model.Invite
import com.fentevia.client.model.JWT
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Result
import com.fentevia.client.model.ServerInfo
import com.fentevia.client.model.User
import com.fentevia.client.model.gson.GsonUtil
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.onboarding.OnboardingManager
import com.fentevia.client.paywall.model.SubscriptionInfo
import com.fentevia.client.paywall.requests.GetSubscriptionRequest
import com.fentevia.client.paywall.server.PaymentManager
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.programs.manager.ProgramInstancesService
import com.fentevia.client.registration.model.SignUpInfo
import com.fentevia.client.registration.view.RegistrationActivity
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager
import com.fentevia.client.security.SecureSharedPreferencesImp
import com.fentevia.client.server.CertPinningHelper
import com.fentevia.client.server.GetAppUpdateRequest
import com.fentevia.client.server.GetServerInfoRequest
import com.fentevia.client.server.GetUserRequest
import com.fentevia.client.server.NetworkException
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.twilio.TwilioService
import com.fentevia.client.util.AppPreferences
import com.fentevia.client.util.RetrySchedule
import com.fentevia.client.util.RxUtil
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.Throttle
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.healthcoach.fcm.FcmHelper
import com.fentevia.healthcoach.notification.VidaNotifications
import com.fentevia.midtier_android.midTierOperations.fragment.ProgramInstanceWithProgramFragment
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.net.CookieHandler
import java.net.CookiePolicy
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.concurrent.withLock
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.joda.time.DateTime

/**
 * One instance per injector graph; most collaborators are Dagger Lazy, so each is created only on
 * its first get() and not while this object is being built.
 */
@Mockable
@Singleton
class LoginManager @Inject constructor(
    private val eventTracker: Lazy<EventTracker>,
    private val persistenceManager: PersistenceManager,
    private val vidaApplication: VidaApplication,
    private val loginStorageManager: LoginStorageManager,
    private val paymentManager: Lazy<PaymentManager>,
    private val scheduledCallManager: Lazy<ScheduledCallManager>,
    private val deepLinkManager: Lazy<DeepLinkManager>,
    private val vidaNotifications: Lazy<VidaNotifications>,
    private val storageHelper: Lazy<StorageHelper>,
    internal val onboardingManager: Lazy<OnboardingManager>,
    private val teamsManager: Lazy<TeamsManager>,
    private val programInstancesService: Lazy<ProgramInstancesService>,
    private val brazeTracker: Lazy<BrazeEventTracker>,
    private val appPreferences: Lazy<AppPreferences>,
    internal val globalConfig: Lazy<GlobalConfig>,
    internal val fcmHelper: Lazy<FcmHelper>
) : LogoutListener, ThreadUtil {
    /**
     * Seeded from storage at construction. currentCredentials reads it and saveCredentials and
     * logout write it, so refreshes on worker threads and readers on the main thread share one
     * value without extra locking.
     */
    private val authenticationMethod = AtomicReference<AuthenticationMethod?>(loginStorageManager.getAuthenticationMethod())
    /**
     * Fair lock, so refresh callers take turns in arrival order; a caller that waited then finds
     * the token already renewed and skips its own network call.
     */
    private val lockRefreshJWT = ReentrantLock(true)

    /**
     * Deep link being handled. A SesameLink skips the device check, a RegistrationLink suppresses
     * the startup options screen, the value is passed to the messaging screen, and onRequestJWT
     * sets it back to null when a JWT request ends.
     */
    var linkTarget: LinkTarget? = null

    /**
     * Passed to showMessagingActivity when startup reaches USER_VERIFIED.
     */
    var messagingDestination: MessagingDestination = MessagingDestination.none()

    /**
     * Weak, so the last update dialog and the activity it belongs to can still be collected;
     * showAppUpdateDialog uses it only to avoid stacking a second dialog.
     */
    private var upgradeDialogRef: WeakReference<Dialog>? = null

    /**
     * Starts absent. Every login, profile change and logout pushes a new Optional here, including
     * repeats of the same user.
     */
    private val currentUserSubscription = BehaviorSubject.createDefault<Optional<LoggedInUser>>(Optional.absent())
    // Exposed through hide() so that nobody outside can call onNext on the subject.
    val updatedUser: Observable<Optional<LoggedInUser>> = currentUserSubscription.hide()

    private val customerProfileChangedSubject = PublishSubject.create<Boolean>() // true is success
    val customerProfileChangedObservable: Observable<Boolean> = customerProfileChangedSubject.hide()

    /**
     * Has no default value, so subscribers get nothing until the first prefetchData call; after
     * that each new subscriber receives the latest signal on subscribe.
     */
    private val prefetchDataSubject = BehaviorSubject.create<Unit>()
    val prefetchDataObservable: Observable<Unit> = prefetchDataSubject.hide()

    /**
     * Starts Empty, which checkLogInAttemptState maps to no dialog. A new subscriber immediately
     * gets the last state, so a state that was never cleared is shown again.
     */
    private val logInAttemptStateSubject = BehaviorSubject.createDefault<LogInAttemptState>(LogInAttemptState.Empty)
    val loginStateObservable: Observable<LogInAttemptState> = logInAttemptStateSubject.hide()

    /**
     * Holds long-lived subscriptions. Once terminate disposes it, isTerminated turns true, and
     * CompositeDisposable disposes anything added later at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * The one startup or login request in flight. It starts already disposed so the first
     * dispose() before a reassignment does nothing, and each new step disposes the previous one
     * first.
     */
    private var startupStateDisposable: Disposable = RxUtil.disposedDisposable

    val appOpenManager = AppOpenManager(
        loginManager = this,
        vidaApplication = vidaApplication,
        eventTracker = eventTracker,
        storageHelper = storageHelper,
    )

    /**
     * Built from the currentUser getter, which reads updatedUser, so it must stay below
     * updatedUser's declaration: property initializers run top to bottom, and updatedUser would
     * still be null above it. Emits the first present user, then completes.
     */
    val whenLoggedIn: Observable<LoggedInUser> = currentUser
        .filter { it.isPresent }
        .map { it.get() }
        .take(1)

    /**
     * Created on first use, so the preferences are not opened during construction unless the init
     * path touches alertDeviceSecurity.
     */
    private val securityPreferences by lazy { SecureSharedPreferencesImp(vidaApplication) }

    /**
     * Starts true, so each new instance fetches server info once during startup; a successful
     * fetch clears it for the rest of the instance's life.
     */
    private var isServerInfoMissing = true

    /**
     * Each value names the first unmet condition found by determineStartupState, and
     * performNextStartupStep maps it to one action.
     */
    enum class StartupState {
        CHECK_DEVICE_SECURITY,
        CHECK_ONBOARDING,
        IN_ONBOARDING,
        CREDENTIALS_MISSING,
        USER_MISSING,
        SERVER_INFO_MISSING,
        USER_VERIFIED_SUBSCRIPTION_MISSING,
        USER_VERIFIED,
        TERMINATED
    }

    /**
     * Null means not fetched yet and an empty string means fetched with no coach;
     * determineStartupState relies on that difference to choose between CHECK_ONBOARDING and
     * IN_ONBOARDING.
     */
    private var primaryTeamCoachUrn: String? = null
    /**
     * Same convention: null means not fetched, and an empty list means fetched with no programs.
     */
    private var programInstances: List<ProgramInstanceWithProgramFragment>? = null

    /**
     * Caps how many times performNextStartupStep may run a state before the chain is treated as
     * terminated.
     */
    private val startupSteps = StepCounter()

    /**
     * Inner, so shouldRun can call isTerminated of the enclosing manager.
     */
    private inner class StepCounter(var remaining: Int = MAX_STARTUP_STEPS) {
        fun reset() {
            remaining = MAX_STARTUP_STEPS
        }

        fun shouldRun(): Boolean {
            // Termination is checked first, so a terminated manager does not use up a step.
            // Because of the post-decrement, a counter starting at 8 returns true on calls one
            // through eight (leaving 7 down to 0), and the ninth returns false and leaves -1 until
            // reset().
            return !isTerminated() && remaining-- > 0
        }

        override fun toString(): String {
            return "StepCounter(remaining=$remaining, isTerminated=${isTerminated()})"
        }
    }

    /**
     * Restores the stored user, but discards it when the stored credentials were issued for a
     * different server configuration than the current one.
     */
    init {
        registerLogoutObserver()
        val user: LoggedInUser? = try {
            val authenticationMethod = this.authenticationMethod.get()
            if (authenticationMethod != null) {
                val serverInfo = authenticationMethod.serverInfo
                if (serverInfo != null && serverInfo != globalConfig.get().serverInfo) {
                    // Inside updateAtomic, this.authenticationMethod is the manager's
                    // AtomicReference, not the local val above. Returning null from the block
                    // stores no user, and the throw then reaches the catch below so the rest of
                    // the stored data is cleared too.
                    persistenceManager.loggedInUserProperty.updateAtomic {
                        alertDeviceSecurity = true
                        this.authenticationMethod.set(null)
                        null
                    }
                    throw RuntimeException("Stored credentials belong to a different server configuration.")
                }
            }
            persistenceManager.loggedInUserProperty.load()
        } catch (e: Exception) {
            VLog.e(LOG_TAG, "Got error on initialization: ${e.message}")
            VLog.debugLog(AUTH_DEBUG, "LoginManager#CTR Unable to load user, clearAuthenticationMethod - ${e.message}")
            // Clearing runs off the caller's thread; the constructor continues at once with a null
            // user, so observers start with an absent Optional.
            runOnBackground {
                persistenceManager.clearAllForLogOut()
                Throttle.clearForLogout()
            }
            null
        }
        // Publishes the restored user, or absent, before anyone can subscribe through updatedUser.
        updateCurrentUserSubscription(user)
        // Installs a fresh process-wide cookie handler, so no cookies from an earlier instance
        // carry over.
        resetAPIRequestCookieManager()
    }

    /**
     * Runs the root check on the IO scheduler and caches the result on the application object.
     * Success and error are forwarded only while someone is still subscribed, since startup may
     * dispose the step first.
     */
    private fun checkDeviceSecurity(): Single<Boolean> {
        val single = Single.create<Boolean> { subscriber ->
            try {
                vidaApplication.isDeviceRooted = RootBeer(vidaApplication).isRooted
                if (!subscriber.isDisposed) {
                    subscriber.onSuccess(vidaApplication.isDeviceRooted)
                }
            } catch (e: Throwable) {
                if (!subscriber.isDisposed) {
                    subscriber.onError(e)
                }
            }
        }

        return single.subscribeOn(Schedulers.io())
    }

    /**
     * Send the phone consultation flag based of the customer profile's initial consult date
     * @param loggedInUser - contains a [CustomerProfile] to check for the [CustomerProfile.initialConsultDate]
     */
    private fun checkSendPhoneConsultationEvent(loggedInUser: LoggedInUser) {
        // The event is sent once: the local flag is set only after a consult date is seen, so
        // users without one are checked again on every update.
        if (!persistenceManager.localSettings.hasSentInitialConsultationEvent()) {
            if (loggedInUser.customerProfile?.initialConsultDate != null) {
                eventTracker.get().trackFunnelEvent(FunnelEvent.DID_HAVE_PHONE_CONSULTATION)
                persistenceManager.localSettings.setSentInitialConsultationEvent(true)
            }
        }
    }

    /**
     * Order matters, because the first true condition wins. Example: credentials present, user
     * stored, server info loaded, user not onboarding and no subscription info stored gives
     * USER_VERIFIED_SUBSCRIPTION_MISSING; once that info is saved, the same checks give
     * USER_VERIFIED.
     */
    private fun determineStartupState() = when {
        isTerminated() -> StartupState.TERMINATED

        // The device check is skipped while a sesame link is pending. checkDeviceSecurity is a
        // companion flag that is cleared after the check and set again by
        // verifyAppVersionAndOfferUpdate.
        checkDeviceSecurity && !(linkTarget is LinkTarget.SesameLink) -> StartupState.CHECK_DEVICE_SECURITY

        currentCredentials == null -> StartupState.CREDENTIALS_MISSING

        loggedInUser == null -> StartupState.USER_MISSING

        isServerInfoMissing -> StartupState.SERVER_INFO_MISSING

        // True only when no coach urn is cached and the stored primary team has no coach.
        isUserOnboarding() -> when {
            // Null in either value means the fetch has not been done. CHECK_ONBOARDING fetches
            // both and stores non-null values.
            primaryTeamCoachUrn == null || programInstances == null ->
                StartupState.CHECK_ONBOARDING

            // Both values are non-null here, so an empty one means the fetch found nothing (for
            // example the urn "" stored by updatePrimaryTeamCoach(null)), and the user still has
            // to finish registration.
            primaryTeamCoachUrn.isNullOrEmpty() ||
                    programInstances.isNullOrEmpty() -> StartupState.IN_ONBOARDING

            isSubscriptionInfoMissing() -> StartupState.USER_VERIFIED_SUBSCRIPTION_MISSING

            else -> StartupState.USER_VERIFIED
        }

        isSubscriptionInfoMissing() -> StartupState.USER_VERIFIED_SUBSCRIPTION_MISSING

        else -> StartupState.USER_VERIFIED
    }

    /**
     * Any fault without a usable code counts as 500, including null and a RequestFailed without
     * request data. 500 matches neither branch in checkResponseStatusCode, so it reaches the user
     * only for login attempts.
     */
    private fun getStatusCode(fault: Throwable?): Int = when (fault) {
        is NetworkException -> fault.statusCode
        is RequestFailed -> fault.requestData?.statusCode ?: 500
        else -> 500
    }

    /**
     * A cached non-empty coach urn ends onboarding without touching the teams store. Otherwise the
     * stored primary team decides, and no stored team counts as onboarding.
     */
    private fun isUserOnboarding(): Boolean {
        currentCredentials ?: return false
        if (!primaryTeamCoachUrn.isNullOrEmpty()) return false
        val storedPrimaryTeam = teamsManager.get().getStoredPrimaryTeam()
        return storedPrimaryTeam?.primaryCoachUrn == null
    }

    /**
     * Follow-up loads after a user is saved, staggered through runOnHandler with 2f and 7f so the
     * subscription request starts before the scheduled-call fetch. Both handles go into
     * disposables, so terminate cancels them.
     */
    private fun loggedInAsUser() {
        runOnHandler(2f) {
            // Errors are only logged; requestSubscriptionInfo already retries while the info is
            // absent.
            requestSubscriptionInfo().subscribeBy(
                onError = { fault ->
                    VLog.error(LOG_TAG, fault.message, fault)
                }
            ).addTo(disposables)
        }.addTo(disposables)
        runOnHandler(7f) {
            scheduledCallManager.get().fetchScheduledCalls(false)
        }.addTo(disposables)
    }

    @MainThread
    internal fun onFetchUserFailure(isFromLogin: Boolean, fault: Throwable?) {
        if (AUTH_DEBUG_VERBOSE) {
            VLog.d(AUTH_DEBUG, "USER FAILED => isFromLogin = $isFromLogin : $fault")
        }
        // The status code decides between unauthorized, maintenance and unknown handling.
        checkResponseStatusCode(isFromLogin, fault)
    }

    @MainThread
    internal fun onFetchUserSuccess(isFromLogin: Boolean, user: LoggedInUser) {
        if (AUTH_DEBUG_VERBOSE) {
            VLog.d(AUTH_DEBUG, "USER LOADED => ${user.resourceURI} -> ${user.formalFullName}")
        }
        // The user is persisted first so that determineStartupState sees a non-null loggedInUser
        // when the startup chain resumes below.
        saveLoggedInUserInfo(user)
        loggedInAsUser()
        // Only a fresh login continues the startup chain here. A plain refresh stops after saving,
        // and the USER_MISSING step resumes the chain from its own subscriber.
        if (isFromLogin) {
            appOpenManager.checkNoShowCalls()
            updateLanguagePreference(forceUpdate = true)
            prefetchData()
            performNextStartupStep()
        }
    }

    /**
     * Common path for saves and profile edits; it notifies observers even for a null user.
     */
    private fun onLoggedInUserUpdated(loggedInUser: LoggedInUser?) {
        if (loggedInUser != null) {
            checkSendPhoneConsultationEvent(loggedInUser)
        }
        updateCurrentUserSubscription(loggedInUser)
    }

    /**
     * Turns a JWT result into saved credentials followed by a user fetch, or into a login-error
     * state. linkTarget is cleared when the stream ends or is disposed, so a deep link drives just
     * one attempt.
     */
    private fun onRequestJWT(observable: Observable<Result<JWT>>): Disposable {
        return observable
            .doFinally {
                linkTarget = null
            }
            .observeOnce()
            .subscribeBy { result: Result<JWT> ->
                result.bind(
                    success = { jwt ->
                        saveCredentials(
                            AuthenticationMethod.newJWTAuth(
                                EmailAddress(jwt.email),
                                AuthenticationValue(jwt.token, jwt.refreshToken, jwt.expirationDate),
                                globalConfig.get().serverInfo,
                            )
                        )
                        onRequestJWTSuccess()
                    },
                    failure = { fault: Throwable ->
                        onRequestJWTFailure(fault)
                    }
                )
            }
    }

    /**
     * Applies a successful profile result to the stored user. Failures are only logged, and the
     * Boolean mapping done by callers reports them as false.
     */
    private fun processCustomerProfileResultConsumer(): Consumer<Result<CustomerProfile>> {
        return Consumer { result ->
            result.bind(
                success = { customerProfile ->
                    updateCustomerProfile(customerProfile)
                },
                failure = {
                    VLog.e(LOG_TAG, "Update customer profile failure: $it")
                }
            )
        }
    }

    /**
     * Clears both cookie stores: the java.net handler and the WebView store.
     */
    private fun removeAllCookies() {
        resetAPIRequestCookieManager()
        removeAllWebViewCookies()
    }

    /**
     * combineLatest emits only after both sources have emitted, and pairs their latest results;
     * the coach may be null inside a successful result.
     */
    private fun requestOnboardingInfo(): Observable<Pair<Result<User?>, Result<List<ProgramInstanceWithProgramFragment>>>> {
        return Observable.combineLatest(
            teamsManager.get().getPrimaryTeamCoach(),
            programInstancesService.get().fetchProgramInstances(),
            ::Pair
        )
    }

    /**
     * Retries on an exponential schedule capped at 30f only while no subscription info is stored;
     * when info exists, takeIf yields null and withRetrySchedule receives null. Allows at most 3
     * attempts. loggedInUserUuid!! throws when no user with a uuid is stored, so call this only
     * after a user is saved.
     */
    private fun requestSubscriptionInfo(): Observable<Result<SubscriptionInfo>> {
        val retrySchedule = RetrySchedule.exponentialWithMaxDelay(30f)
            .takeIf { isSubscriptionInfoMissing() }
        return GetSubscriptionRequest(paymentManager.get(), loggedInUserUuid!!)
            .withRetrySchedule(retrySchedule)
            .withMaxAttempts(3)
            .toObservableResult()
    }

    /**
     * Memory first, then storage, so readers on other threads see the new value even before the
     * write finishes.
     */
    internal fun saveCredentials(credentials: AuthenticationMethod) {
        authenticationMethod.set(credentials)
        loginStorageManager.saveAuthenticationMethod(credentials)
    }

    internal fun saveLoggedInUserInfo(loggedInUser: LoggedInUser?) {
        if (loggedInUser != null) {
            // The Braze identity is switched only for users that have a uuid; a null user, or one
            // without a uuid, leaves the tracker as it is.
            loggedInUser.uuid?.let {
                brazeTracker.get().changeUser(it)

                brazeTracker.get().currentUser?.apply {
                    setEmail(loggedInUser.email)
                    setFirstName(loggedInUser.firstName)
                    setLastName(loggedInUser.lastName)
                }
            }
        }
        // Persists the user, marks the throttle as just run so requestUser does not refetch right
        // away, then notifies observers.
        persistenceManager.loggedInUserProperty.update(loggedInUser)
        markLoggedInUserUpdated()
        onLoggedInUserUpdated(loggedInUser)

        // Success is emitted even for a null user; checkLogInAttemptState treats it like Dismiss
        // and clears the state.
        logInAttemptStateSubject.onNext(LogInAttemptState.Success)
    }

    @JvmOverloads
    fun userRequestedLogout(logoutFinished: () -> Unit = LoggedOutHandler) {
        val credentials = currentCredentials
        // Stops any running startup or login step so that it cannot save data after the clearing
        // below.
        startupStateDisposable.dispose()

        val status = if (credentials == null) {
            Observable.just(Result.success(Unit))
        } else {
            VLog.debugLog(AUTH_DEBUG, "LOGGING OUT")
            // Re-enables the rooted-device warning for whoever logs in next.
            alertDeviceSecurity = true
            showProgress(vidaApplication.getString(R.string.logging_out))
            loginStorageManager.requestLogout(credentials)
        }

        // doFinally runs whether the server logout succeeds, fails or is disposed, so local data
        // is always wiped. After observeOn it normally runs on an IO thread, and the callback is
        // posted back with runOnHandler.
        startupStateDisposable = status
            .observeOn(Schedulers.io())
            .doFinally {
                VLog.debugLog(AUTH_DEBUG, "CLEARING DATA")
                //remove twilio call notification
                TwilioService.removeCallActiveNotification(vidaApplication)
                // 1. Clear the current user
                updateCurrentUserSubscription(null)

                // 2. Clear the user details
                persistenceManager.clearAllForLogOut()
                Throttle.clearForLogout()
                removeAllCookies()
                loginStorageManager.clearAuthenticationMethod()

                // 3. Reset variables and clear notifications
                authenticationMethod.set(null)
                vidaNotifications.get().clearAllNotifications()
                // Reset to null, meaning not fetched, so the next login goes through
                // CHECK_ONBOARDING again.
                programInstances = null
                primaryTeamCoachUrn = null
                Vida.reset(vidaApplication)

                // 4. Notify the caller on the handler
                runOnHandler {
                    logoutFinished()
                }
            }
            .observeOnce()
            .subscribeBy { /* ignore response */ }
    }

    @MainThread
    fun checkLogInAttemptState(context: Context, logInAttemptState: LogInAttemptState): Dialog? {
        // Empty means there is nothing to show and returns null; any state not matched below falls
        // through to the generic error dialog at the end.
        if (logInAttemptState == LogInAttemptState.Empty) return null

        var dialog: Dialog? = null

        // Progress is a shared object whose message or dialog showProgress filled in. A message
        // builds a progress dialog; otherwise the caller's registered dialog is returned if it is
        // still alive.
        if (logInAttemptState == LogInAttemptState.Progress) {
            dialog = LogInAttemptState.Progress.message?.let {
                UserAlert.ProgressDialog.show(context, message = it)
            } ?: LogInAttemptState.Progress.dialog?.get()
        } else if (logInAttemptState == LogInAttemptState.Dismiss || logInAttemptState == LogInAttemptState.Success) {
            // Both states just reset the subject to Empty and return null.
            clearLogInAttemptState()
        } else if (logInAttemptState == LogInAttemptState.SwitchLogin) {
            dialog = UserAlert.Builder(context).apply {
                setTitle(R.string.switch_user_confirm_title)
                // Shows the current user's email so that the confirmation names the account that
                // will be logged out.
                setMessage(context.getString(R.string.switch_user_confirm_message, loggedInUser?.email))
                setNegativeButton(com.stripe.android.R.string.cancel, null)
                // The empty callback replaces the default LoggedOutHandler, so logging out from
                // this button does not run it; the same holds for the other buttons that pass { }.
                setPositiveButton(R.string.log_out_of_account) { _, _ ->
                    userRequestedLogout { }
                }
                setCancelable(true)
                setOnDismissListener { clearLogInAttemptState() }
            }.create()
        } else if (logInAttemptState == LogInAttemptState.InvalidLogin) {
            dialog = UserAlert.Builder(context).apply {
                setTitle(R.string.log_in_error_title)
                setMessage(R.string.log_in_error_message)
                setNeutralButton(R.string.continue_text, null)
                setPositiveButton(R.string.log_out_of_account) { _, _ ->
                    userRequestedLogout()
                }
                setOnDismissListener { clearLogInAttemptState() }
            }.create()
        } else if (logInAttemptState == LogInAttemptState.Expired) {
            dialog = UserAlert.Builder(context).apply {
                setTitle(R.string.something_went_wrong)
                setMessage(R.string.session_expired_messages)
                setNeutralButton(R.string.ok, null)
                // Closing this dialog in any way logs the user out, using the default
                // LoggedOutHandler.
                setOnDismissListener {
                    clearLogInAttemptState()
                    VLog.debugLog(AUTH_DEBUG, "Session Expired, clearing user")
                    userRequestedLogout()
                }
            }.create()
        } else if (logInAttemptState == LogInAttemptState.ExpiredSesame) {
            dialog = UserAlert.Builder(context).apply {
                setTitle(R.string.log_in_sesame_expired_error_title)
                setMessage(R.string.log_in_sesame_expired_error_message)
                setPositiveButton(R.string.log_in_with_password_button) { _, _ ->
                    userRequestedLogout { }
                }
                setOnDismissListener { clearLogInAttemptState() }
            }.create()
        } else if (logInAttemptState == LogInAttemptState.Unauthorized) {
            dialog = UserAlert.Builder(context).apply {
                setTitle(R.string.something_went_wrong)
                setMessage(R.string.try_loggin_out_error_message)
                setNeutralButton(R.string.ok, null)
                setPositiveButton(R.string.log_out_of_account) { _, _ ->
                    userRequestedLogout { }
                }
                setOnDismissListener { clearLogInAttemptState() }
            }.create()
        } else if (logInAttemptState == LogInAttemptState.Maintenance) {
            dialog = UserAlert.Builder(context).apply {
                setTitle(R.string.maintenance_mode_alert_title)
                setMessage(R.string.maintenance_mode_alert_message)
                setNeutralButton(R.string.ok, null)
                setOnDismissListener { clearLogInAttemptState() }
            }.create()
        } else if (logInAttemptState == LogInAttemptState.Insecure) {
            // Read once, so the checkbox and the buttons agree even if the login state changes
            // while the dialog is open.
            val hasUser = isUserLoggedIn()
            dialog = UserAlert.Builder(context).apply {
                setIcon(R.drawable.ic_warning)
                setTitle(R.string.startup_security_dialog_title)
                setView(LayoutInflater.from(context).inflate(R.layout.dialog_device_security_warning, null).apply {
                    findViewById<CheckBox>(R.id.do_not_ask_again).apply {
                        // The checkbox is the inverse of alertDeviceSecurity, so checked means do
                        // not warn again; it is offered only to a logged-in user.
                        isChecked = !alertDeviceSecurity
                        visibility = if (hasUser) View.VISIBLE else View.GONE
                        setOnCheckedChangeListener { _, isChecked -> alertDeviceSecurity = !isChecked }
                    }
                })
                setNeutralButton(R.string.startup_security_dialog_ignore, null)
                // A logged-in user may log out. Without a user the only choices are ignore or
                // quit, and quit ends the process after a short handler delay.
                if (hasUser) {
                    val function = { _: DialogInterface, _: Int -> userRequestedLogout() }
                    setPositiveButton(R.string.log_out_of_account, function)
                } else {
                    val function: (DialogInterface, Int) -> Unit = { _, _ ->
                        runOnHandler(0.3f) {
                            System.exit(0)
                            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
                        }
                    }
                    setPositiveButton(R.string.quit, function)
                }
                setOnDismissListener { clearLogInAttemptState() }
            }.create()
        } else {
            dialog = UserAlert.Builder(context).apply {
                setTitle(R.string.something_went_wrong)
                setMessage(R.string.unable_to_log_in)
                setNeutralButton(R.string.ok, null)
                setOnDismissListener { clearLogInAttemptState() }
            }.create()
        }

        return dialog
    }

    /**
     * 400, 401 and 403 are handled as unauthorized and 503 as maintenance whatever isFromLogin is.
     * Other codes reach the user only during login, so background refreshes fail quietly.
     */
    internal fun checkResponseStatusCode(isFromLogin: Boolean, fault: Throwable?) {
        when (getStatusCode(fault)) {
            400, 401, 403 -> {
                onUnauthorizedFailure()
            }

            503 -> {
                onMaintenanceModeFailure()
            }

            else -> {
                if (isFromLogin) {
                    onUnknownFailure(fault)
                }
            }
        }
    }

    /**
     * Ignores anything but a sesame link. A logged-in user is first asked to switch accounts, with
     * the link stored on the shared SwitchLogin object; otherwise the link is exchanged for a JWT
     * on the handler.
     */
    fun checkSesameLogin(target: LinkTarget?) {
        val uri = (target as? LinkTarget.SesameLink)?.uri ?: return

        if (isUserLoggedIn()) {
            logInAttemptStateSubject.onNext(LogInAttemptState.SwitchLogin.apply { this.uri = uri })
        } else {
            runOnHandler {
                requestJWT(uri)
            }
        }
    }

    /**
     * Wraps account creation. On success it starts a password JWT login with the sign-up
     * credentials, reports the new user and completes; on failure it emits a failure result.
     */
    fun createUser(
        signUpInfo: SignUpInfo,
        code: Invite?,
        referralLink: String?
    ): Observable<Result<LoggedInUser>> {
        return Observable.create { emitter ->
            val disposable = loginStorageManager.createUser(signUpInfo, code)
                .subscribeBy(
                    onError = { fault ->
                        VLog.error(LOG_TAG, fault.message, fault)
                    }
                ) { result ->
                    result.bind(
                        success = { user ->
                            if (!emitter.isDisposed) {
                                // Posted to the handler so that requestJWT, which shows progress
                                // and replaces startupStateDisposable, runs there; the user is
                                // emitted only after the login request has started.
                                runOnHandler {
                                    requestJWT(
                                        signUpInfo.authenticationMethod.emailAddress.value,
                                        signUpInfo.authenticationMethod.authenticationValue.authenticationKey
                                    )
                                    // The referral code is recorded only when no partner uuid came
                                    // in through a deep link.
                                    if (deepLinkManager.get().branchPartnerUUID.isNullOrEmpty()) {
                                        referralLink?.let {
                                            eventTracker.get().registerStringEvent("registration_referral_code", it)
                                        }
                                    }
                                    emitter.onNext(Result.success(user))
                                    emitter.onComplete()
                                }
                            }
                        },
                        failure = { fault ->
                            emitter.onNext(Result.failure(fault))
                            emitter.onComplete()
                        }
                    )
                }
            // Disposing the returned observable cancels the inner creation request.
            emitter.setCancellable { disposable.dispose() }
        }
    }

    /**
     * Forgets the progress message and dialog before emitting Dismiss, which
     * checkLogInAttemptState then turns into Empty.
     */
    fun dismissProgress() {
        LogInAttemptState.Progress.dialog = null
        LogInAttemptState.Progress.message = null
        logInAttemptStateSubject.onNext(LogInAttemptState.Dismiss)
    }

    @JvmOverloads
    fun fetchUser(callback: ((LoggedInUser) -> Unit)? = null): Boolean {
        val disposable = fetchUser(false)
            .observeOnMainThread()
            .subscribeBy { result: Result<LoggedInUser> ->
                result.bind(
                    success = { callback?.invoke(it) },
                    failure = { }
                )
            }
        // True while the request is still pending right after subscribing; false when the result
        // was delivered synchronously and the subscription has already disposed itself.
        return !disposable.isDisposed
    }

    /**
     * Every result passes through onFetchUserSuccess or onFetchUserFailure in doOnNext before
     * subscribers see it, so callers only add their own follow-up. Onboarding info is updated only
     * for a login fetch, on the main thread.
     */
    internal fun fetchUser(isFromLogin: Boolean): Observable<Result<LoggedInUser>> {
        return GetUserRequest().toObservableResult()
            .observeOnMainThread()
            .flatMap { result ->
                Observable.just(result.map { user ->
                    if (isFromLogin) {
                        onboardingManager.get().updateOnboardingInfo(user)
                    }
                    user
                })
            }
            .doOnSubscribe { if (isFromLogin) VLog.d(AUTH_DEBUG, "LOGIN BEGIN") }
            .doOnNext { result ->
                result.bind(
                    success = { user ->
                        onFetchUserSuccess(isFromLogin, user)
                    },
                    failure = { fault ->
                        onFetchUserFailure(isFromLogin, fault)
                    }
                )
            }
    }

    /**
     * Reactive form of isUserOnboarding. It uses the stored primary team if there is one and
     * fetches it otherwise; a result whose toOptional() gives null counts as onboarding.
     */
    fun isUserOnboardingRx(): Observable<Boolean> {
        if (currentCredentials == null || !primaryTeamCoachUrn.isNullOrEmpty()) {
            return Observable.just(false)
        }
        val storedPrimaryTeam = teamsManager.get().getStoredPrimaryTeam()
        return (storedPrimaryTeam?.let { Observable.just(Result.success(it)) } ?: teamsManager.get().getPrimaryTeam())
            .observeOnce()
            .map { result -> result.toOptional()?.primaryCoachUrn == null }
    }

    /**
     * A password login failure always shows InvalidLogin. With a sesame link, 400, 401 and 403
     * mean the link has expired, and anything else is Unknown.
     */
    internal fun onRequestJWTFailure(fault: Throwable) {
        VLog.error(LOG_TAG, "onRequestJWTFailure()", fault)

        val state = if (linkTarget is LinkTarget.SesameLink) {
            when (getStatusCode(fault)) {
                400, 401, 403 -> LogInAttemptState.ExpiredSesame
                else -> LogInAttemptState.Unknown
            }
        } else {
            LogInAttemptState.InvalidLogin
        }
        logInAttemptStateSubject.onNext(state)
    }

    /**
     * Chooses the message. A sesame link comes first, then a fully verified user sees
     * InvalidLogin; otherwise a still-valid JWT means the server rejected the account
     * (Unauthorized) and an expired one means the session ended (Expired).
     */
    fun onUnauthorizedFailure() {
        val state = when {
            linkTarget is LinkTarget.SesameLink -> LogInAttemptState.ExpiredSesame
            isUserVerified -> LogInAttemptState.InvalidLogin
            else -> {
                // Check if the users JWT is still valid. If it is the users credentials is invalid
                val isValidCredentials = currentCredentials?.let { !it.isExpiredAt(DateTime.now()) } ?: false
                if (isValidCredentials) LogInAttemptState.Unauthorized else LogInAttemptState.Expired
            }
        }

        // Mark the JWT as expired so that it gets refreshed
        currentCredentials?.let {
            // Keeps the same token but dates its expiry one minute back. refreshJWTSynchronously
            // refreshes anything that expires within the next minute, so it renews this token on
            // its next call.
            val authenticationKey = it.authenticationValue.authenticationKey
            saveCredentials(it.replaceAuthentication(RefreshResponse(authenticationKey, DateTime.now().minusMinutes(1))))
        }

        logInAttemptStateSubject.onNext(state)
    }

    /**
     * Logs the fault if there is one and always emits Unknown, which shows the generic error
     * dialog.
     */
    fun onUnknownFailure(fault: Throwable?) {
        fault?.let {
            VLog.error(LOG_TAG, "onUnknownFailure()", it)
        }

        logInAttemptStateSubject.onNext(LogInAttemptState.Unknown)
    }

    @MainThread
    fun performNextStartupStep() {
        // startupStateDisposable, primaryTeamCoachUrn and the other startup fields are touched
        // without locks, so this chain must stay on the main thread.
        assertCurrentlyRunningOnMainThread()
        // Once the step budget is used up or the manager is terminated, the state is TERMINATED
        // and nothing runs.
        val startupState = if (startupSteps.shouldRun()) determineStartupState() else StartupState.TERMINATED
        VLog.i(LOG_TAG, "performNextStartupStep(): $startupSteps $startupState")
        when (startupState) {
            StartupState.CHECK_DEVICE_SECURITY -> {
                // Success and failure of the root check both clear the flag and move on, so a
                // failing check never blocks startup.
                val onNext: (Throwable?) -> Unit = { fault ->
                    fault?.let { VLog.error(LOG_TAG, it.message, it) }
                    checkDeviceSecurity = false
                    performNextStartupStep()
                }
                startupStateDisposable.dispose()
                startupStateDisposable = checkDeviceSecurity()
                    .observeOnMainThread()
                    .subscribeBy(
                        onError = { onNext(it) },
                        onSuccess = { isRooted ->
                            if (isRooted && alertDeviceSecurity) {
                                // The warning appears only for a rooted device while the user has
                                // not opted out, and startup continues either way.
                                logInAttemptStateSubject.onNext(LogInAttemptState.Insecure)
                            }
                            onNext(null)
                        }
                    )
            }

            StartupState.CHECK_ONBOARDING -> {
                startupStateDisposable.dispose()
                // Fetches coach and programs together. The coach result is converted with
                // toOptional(), so only the programs result can route to the failure handler.
                startupStateDisposable = requestOnboardingInfo()
                    .observeOncePair()
                    .observeOnMainThread()
                    .subscribeBy { pair ->
                        val result = pair.second
                        result.bind(
                            success = { programInstances ->
                                updatePrimaryTeamCoach(pair.first.toOptional())
                                updateProgramInstances(programInstances)
                                performNextStartupStep()
                            },
                            failure = { fault ->
                                onFetchUserFailure(isFromLogin = false, fault = fault)
                            }
                        )
                    }
            }

            StartupState.IN_ONBOARDING -> {
                // programInstances!! holds here, because determineStartupState returns
                // IN_ONBOARDING only after both onboarding values were found non-null. The chain
                // stops here and registration takes over.
                vidaApplication.showRegistrationActivity(
                    RegistrationActivity.createIntent(
                        currentCredentials, programInstances!!, loggedInUser, storageHelper.get().get("invite_code", String::class.java, null), vidaApplication, deepLinkManager.get().branchPartnerUUID, storageHelper.get().get("referral_link", String::class.java, null)
                    )
                )
            }

            StartupState.CREDENTIALS_MISSING -> {
                // A terminal state: the budget is refilled so that a later login can run the full
                // chain.
                startupSteps.reset()
                persistenceManager.clearWhenNotLoggedIn()
                Throttle.clearForLogout()
                // A pending registration link is consumed here instead of showing the startup
                // options.
                if (linkTarget is LinkTarget.RegistrationLink) {
                    linkTarget = null
                } else {
                    vidaApplication.showStartupOptions(false)
                }
            }

            StartupState.USER_MISSING -> {
                startupStateDisposable.dispose()
                // The subscriber passes isFromLogin = true so that any failure is shown to the
                // user; fetchUser itself has already run onFetchUserSuccess(false), which saved
                // the user without advancing.
                startupStateDisposable = fetchUser(false)
                    .observeOnMainThread()
                    .subscribeBy { result ->
                        result.bind(
                            success = {
                                performNextStartupStep()
                            },
                            failure = { fault ->
                                onFetchUserFailure(isFromLogin = true, fault = fault)
                            }
                        )
                    }
            }

            // On error the last stored info is applied, and the flag is cleared only for the
            // synchronous nested call, then set back to true, so the next startup chain tries the
            // fetch again.
            StartupState.SERVER_INFO_MISSING -> {
                startupStateDisposable.dispose()
                // On success the server info is stored in secure preferences and applied before
                // moving on.
                startupStateDisposable = GetServerInfoRequest(globalConfig.get().serverInfo).toSingle()
                    .observeOnMainThread()
                    .subscribeBy(
                        onSuccess = {
                            secureServerInfo = it
                            globalConfig.get().updateServerInfo(it)
                            isServerInfoMissing = false
                            performNextStartupStep()
                        },
                        onError = {
                            val info = secureServerInfo
                            VLog.error(LOG_TAG, "Applying stored configuration: $info", it)
                            globalConfig.get().updateServerInfo(info)
                            // Use the stored configuration for this step only
                            isServerInfoMissing = false
                            performNextStartupStep()
                            isServerInfoMissing = true
                        })
            }

            // Saving the info makes isSubscriptionInfoMissing false, so the next pass reaches
            // USER_VERIFIED.
            StartupState.USER_VERIFIED_SUBSCRIPTION_MISSING -> {
                startupStateDisposable.dispose()
                startupStateDisposable = requestSubscriptionInfo()
                    .observeOnMainThread()
                    .subscribeBy { result ->
                        result.bind(
                            success = { subscriptionInfo ->
                                persistenceManager.subscriptionInfoProperty.update(subscriptionInfo)
                                performNextStartupStep()
                            },
                            failure = { fault ->
                                onFetchUserFailure(isFromLogin = true, fault = fault)
                            }
                        )
                    }
            }

            // The last state: it refills the budget and opens messaging with the stored
            // destination and link.
            StartupState.USER_VERIFIED -> {
                startupSteps.reset()
                TwilioConsoleActivity.debugUpdateLinkTarget(vidaApplication, this)
                vidaApplication.showMessagingActivity(messagingDestination, linkTarget)
            }

            else -> {}
        }
    }

    /**
     * Returns credentials usable for at least one more minute. Without credentials or a refresh
     * token they come back unchanged, and a token that expires before now plus one minute is
     * refreshed over the network and saved. Example: a JWT expiring 30 seconds from now counts as
     * expired at the one-minute mark and is refreshed; one expiring in five minutes is returned as
     * is.
     */
    @WorkerThread
    fun refreshJWTSynchronously(): AuthenticationMethod? {
        // Held across the network call, so concurrent callers wait and then see the freshly saved
        // credentials instead of refreshing again.
        val refreshed = lockRefreshJWT.withLock<AuthenticationMethod?> {
            val authenticationMethod = this.currentCredentials
            return@withLock if (authenticationMethod == null || !authenticationMethod.hasRefreshToken()) {
                authenticationMethod
            } else {
                val minuteFuture = DateTime.now().plusMinutes(1)
                if (authenticationMethod.isExpiredAt(minuteFuture)) {
                    refreshJWTSynchronously(authenticationMethod).apply {
                        saveCredentials(this)
                    }
                } else {
                    authenticationMethod
                }
            }
        }
        return refreshed
    }

    /**
     * Only failures are acted on, by logging; the token itself is not used here.
     */
    fun registerPushToken() {
        fcmHelper.get().registerToken()
            .observeOnce()
            .subscribeBy { result: Result<String?> ->
                result.bind(
                    success = { token: String? ->
                    },
                    failure = { fault: Throwable ->
                        VLog.error(LOG_TAG, "Error getting registered push token.", fault)
                    }
                )
            }
            .addTo(disposables)
    }

    /**
     * Replaces any running startup step with the login request, so the two never run at once.
     */
    fun requestJWT(email: String, password: String) {
        startupStateDisposable.dispose()
        showProgress(vidaApplication.getString(R.string.logging_in))
        startupStateDisposable = onRequestJWT(
            loginStorageManager.createJWT(email, password)
        )
    }

    /**
     * Sesame link variant of the password login above; only the progress text differs.
     */
    internal fun requestJWT(sesameLink: Uri) {
        startupStateDisposable.dispose()
        showProgress(vidaApplication.getString(R.string.log_in_validating_message))
        startupStateDisposable = onRequestJWT(
            loginStorageManager.createJWT(sesameLink)
        )
    }

    /**
     * Sends the token to the Braze tracker and stores it for notificationToken.
     */
    fun saveNotificationToken(token: String) {
        brazeTracker.get().registerPushToken(token)
        loginStorageManager.saveNotificationToken(token)
    }

    /**
     * Shows nothing when no update info is known or it is invalid (which is logged), when no
     * update is available, or when the last dialog is still showing.
     */
    fun showAppUpdateDialog(activity: Activity?) {
        if (appUpdate == null || appUpdate!!.isUpdateInvalid) {
            VLog.error(LOG_TAG, "Can't offer update with appUpdate: $appUpdate")
            return
        } else if (!appUpdate!!.isUpdateAvailable) {
            return
        }

        var isShowingDialog = false
        upgradeDialogRef?.get()?.apply {
            isShowingDialog = isShowing
        }
        if (isShowingDialog) {
            return
        }

        // Local copy, because verifyAppVersionAndOfferUpdate can replace the companion appUpdate
        // while the dialog is open; the dialog's buttons keep this one.
        val appUpdate = appUpdate!!
        val canBeCanceled = appUpdate.isUpdateOfferCancelable
        // Cancelable updates are offered as available, the others as required.
        val builder = UserAlert.Builder(activity)
            .setTitle(if (canBeCanceled) R.string.vida_update_available else R.string.vida_update_required)
            .setMessage(appUpdate.message)
            .setCancelable(canBeCanceled)
            .setPositiveButton(R.string.update_now) { _, _ ->
                vidaApplication.launchActivity(Intent(Intent.ACTION_VIEW, appUpdate.uri))
            }

        if (canBeCanceled) {
            builder.setNegativeButton(com.stripe.android.R.string.cancel, null)
        }
        // The result of showSafely is kept weakly, only for the isShowing check above.
        upgradeDialogRef = WeakReference(builder.showSafely())
    }

    /**
     * Emits Empty first to close the previous progress dialog when the message changes or a custom
     * dialog was registered, then emits Progress with the new text and no dialog. The same message
     * with no custom dialog re-emits Progress without Empty.
     */
    fun showProgress(statusMessage: String) {
        if (LogInAttemptState.Progress.message == statusMessage) {
            if (LogInAttemptState.Progress.dialog?.get() != null) {
                clearLogInAttemptState()
            }
        } else {
            clearLogInAttemptState()
        }

        LogInAttemptState.Progress.apply {
            dialog = null
            message = statusMessage
        }
        logInAttemptStateSubject.onNext(LogInAttemptState.Progress)
    }

    /**
     * Read without locking; refreshJWTSynchronously reads it under lockRefreshJWT.
     */
    val currentCredentials: AuthenticationMethod?
        get() = authenticationMethod.get()

    /**
     * Compares users by resourceURI, so profile edits of the same user are filtered out, while
     * updatedUser still emits them.
     */
    val currentUser: Observable<Optional<LoggedInUser>>
        // don't emit the same user more than once
        get() = updatedUser.distinctUntilChanged { previous, current ->
            previous.orNull()?.resourceURI == current.orNull()?.resourceURI
        }

    /**
     * Get the current logged in user
     * @return [LoggedInUser] if there is one, null otherwise
     */
    val loggedInUser: LoggedInUser?
        get() = persistenceManager.loggedInUserProperty.load()

    /**
     * Each of these reads persistence again through loggedInUser, so two calls may see different
     * users if a save happens in between.
     */
    val loggedInUserResourceURI: String?
        get() = loggedInUser?.resourceURI

    val loggedInUserUrn: String?
        get() = loggedInUser?.urn

    val loggedInUserUuid: String?
        get() = loggedInUser?.uuid

    // The same values in call form, as Kotlin callers write them; the JVM names keep them apart
    // from the property getters.

    @JvmName("currentCredentialsNow")
    fun getCurrentCredentials(): AuthenticationMethod? = currentCredentials

    @JvmName("loggedInUserNow")
    fun getLoggedInUser(): LoggedInUser? = loggedInUser

    @JvmName("loggedInUserResourceURINow")
    fun getLoggedInUserResourceURI(): String? = loggedInUserResourceURI

    @JvmName("loggedInUserUrnNow")
    fun getLoggedInUserUrn(): String? = loggedInUserUrn

    @JvmName("loggedInUserUuidNow")
    fun getLoggedInUserUuid(): String? = loggedInUserUuid

    /**
     * Read from storage on every access.
     */
    val notificationToken: String?
        get() = loginStorageManager.getNotificationToken()

    /**
     * False until an update check has stored its result.
     */
    val isAppUpdateAvailable: Boolean
        get() = appUpdate?.isUpdateAvailable ?: false

    /**
     * These flags read the stored user and are false when there is none.
     */
    val isUserCoach: Boolean
        get() = loggedInUser?.isCoach ?: false

    /**
     * Return if the user is logged in or not
     * @return Boolean - Whether the user is logged in or not
     */
    fun isUserLoggedIn(): Boolean = loggedInUser?.run { currentCredentials?.hasRefreshToken() } ?: false

    val isUserTester: Boolean
        get() = loggedInUser?.isTester ?: false

    /**
     * Runs the whole startup decision, so it is false while any condition is unmet (a pending
     * device check included) and false after terminate.
     */
    val isUserVerified: Boolean
        get() = isUserLoggedIn() && StartupState.USER_VERIFIED == determineStartupState()

    /**
     * Marks the user-refresh throttle as just run, so requestUser skips refetching until the
     * throttle allows another run.
     */
    fun markLoggedInUserUpdated() {
        Throttle.REFRESH_USER_ON_RESUME.didRun()
    }

    fun onMaintenanceModeFailure() {
        logInAttemptStateSubject.onNext(LogInAttemptState.Maintenance)
    }

    /**
     * Login path: fetchUser(true) saves the user and resumes startup. The subscription is kept in
     * disposables, not in startupStateDisposable, so a later startup step does not cancel it.
     */
    internal fun onRequestJWTSuccess() {
        // Successfully logged in now get the user
        fetchUser(isFromLogin = true)
            .subscribeBy(
                onError = { fault ->
                    VLog.e(LOG_TAG, "Failed to get user for auth token", fault)
                }
            )
            .addTo(disposables)
    }

    /**
     * Signals listeners to preload data; subscribers that arrive later still get the last signal.
     */
    fun prefetchData() {
        prefetchDataSubject.onNext(Unit)
    }

    /**
     * Refetches only for a logged-in user and only when the throttle allows it; returns what
     * fetchUser() returns, otherwise false.
     */
    fun requestUser(): Boolean {
        val isValidRequest = isUserLoggedIn() && Throttle.REFRESH_USER_ON_RESUME.shouldRun()
        return if (isValidRequest) {
            // Call the server
            fetchUser()
        } else {
            false
        }
    }

    /**
     * Permanent: disposed disposables make isTerminated true, which stops the startup chain, and
     * nothing added to them afterwards stays subscribed.
     */
    override fun terminate() {
        disposables.dispose()
    }

    /**
     * Fails with a NullPointerException when no customer profile is stored. Otherwise the server
     * result updates the stored profile and is reduced to a success flag.
     */
    fun updateAvailability(
        weekdayAvailability: List<Int>?,
        weekendAvailability: List<Int>?,
        timeZone: TimeZone
    ): Observable<Boolean> {
        return if (loggedInUser?.customerProfile == null) {
            Observable.error(NullPointerException("Customer Profile is null"))
        } else {
            loginStorageManager.updateCustomerProfileWithDefaults(
                timeZone = timeZone.id,
                customerProfile = loggedInUser!!.customerProfile!!,
                weekdayAvailability = weekdayAvailability,
                weekendAvailability = weekendAvailability
            )
                .doOnNext(processCustomerProfileResultConsumer())
                .map { it.isSuccess }
        }
    }

    /**
     * Same flow as updateAvailability, for coaching styles.
     */
    fun updateCoachType(coachingStyles: List<CoachingStyle>): Observable<Boolean> {
        return if (loggedInUser?.customerProfile == null) {
            Observable.error(NullPointerException("Customer Profile is null"))
        } else {
            loginStorageManager.updateCustomerProfileWithDefaults(
                coachTypes = coachingStyles, customerProfile = loggedInUser!!.customerProfile!!
            )
                .doOnNext(processCustomerProfileResultConsumer())
                .map { it.isSuccess }
        }
    }

    /**
     * Replaces the profile inside one atomic update of the stored user and notifies observers from
     * within it. With no stored user nothing is stored, and observers get an absent user.
     */
    @Deprecated(message = "TODO")
    fun updateCustomerProfile(customerProfile: CustomerProfile) {
        persistenceManager.loggedInUserProperty.updateAtomic { user ->
            user?.customerProfile = customerProfile
            onLoggedInUserUpdated(user)
            user
        }
    }

    /**
     * Pushes the language to the server after a login, or whenever the preferences say the locale
     * changed.
     */
    fun updateLanguagePreference(forceUpdate: Boolean) {
        appPreferences.get().run {
            if (forceUpdate || isLocaleUpdateRequired()) {
                // The fully qualified name calls the package-level updateCustomerProfile function,
                // not this class's method of the same name.
                com.fentevia.client.manager.updateCustomerProfile(null, this@LoginManager, null)
                    .subscribeBy(
                        onError = { fault ->
                            VLog.e(LOG_TAG, "Error updating the language in the server.", fault)
                        }
                    ) {
                        // The update is marked done only after the server accepts it, so a
                        // failure is retried while isLocaleUpdateRequired stays true.
                        setLocaleUpdateRequired(false)
                    }.addTo(disposables)
            }
        }
    }

    /**
     * Accepts only an update of the same user (same resourceURI) while one is stored. Unlike
     * saveLoggedInUserInfo it does not touch the throttle, Braze or the login state.
     */
    fun updateLoggedInUser(newUser: LoggedInUser?) {
        loggedInUser?.let {
            if (newUser != null && it.resourceURI == newUser.resourceURI) {
                persistenceManager.loggedInUserProperty.update(newUser)
                onLoggedInUserUpdated(newUser)
            }
        }
    }

    fun updatePrimaryTeamCoach(coach: User?) {
        // Stores "" rather than null when there is no coach or no urn, so the onboarding check
        // counts the coach as fetched. Example: updatePrimaryTeamCoach(null) stores "", and if the
        // user is still onboarding and programs are loaded, the next determineStartupState yields
        // IN_ONBOARDING.
        primaryTeamCoachUrn = coach?.urn.takeIf { coach != null && it != null }.orEmpty()
        VLog.i(LOG_TAG, "updatePrimaryTeamCoach(): coach = \"$primaryTeamCoachUrn\"")
    }

    fun updateProgramInstances(programs: List<ProgramInstanceWithProgramFragment>?) {
        // Null becomes an empty list, for the same fetched-versus-not-fetched reason.
        programInstances = programs.orEmpty()
        VLog.i(LOG_TAG, "updateProgramInstances(): programs = $programInstances")
    }

    /**
     * Does nothing without a stored profile. Otherwise the server result updates the profile, and
     * its success flag is published on customerProfileChangedObservable.
     */
    fun updateRegVerificationCompleted() {
        loggedInUser?.customerProfile?.let {
            val regComplete = loginStorageManager.updateCustomerProfileWithDefaults(
                regVerificationCompleted = true,
                customerProfile = it
            )
                .doOnNext(processCustomerProfileResultConsumer())
                .map { it.isSuccess }
                .subscribeBy({ fault -> VLog.error(LOG_TAG, fault.message, fault) }) { customerProfileSuccessful ->
                    customerProfileChangedSubject.onNext(customerProfileSuccessful)
                }
            regComplete.addTo(disposables)
        }
    }

    /**
     * Same flow as updateRegVerificationCompleted, for the two-factor setting.
     */
    fun updateTwoFactorEnabled(twoFactorEnabled: Boolean?) {
        loggedInUser?.customerProfile?.let {
            val twoFactorEnabledSubscription = loginStorageManager.updateCustomerProfileWithDefaults(
                twoFactorEnabled = twoFactorEnabled,
                customerProfile = it
            )
                .doOnNext(processCustomerProfileResultConsumer())
                .map { it.isSuccess }
                .subscribeBy({ fault -> VLog.error(LOG_TAG, fault.message, fault) }) { customerProfileSuccessful ->
                    customerProfileChangedSubject.onNext(customerProfileSuccessful)
                }
            twoFactorEnabledSubscription.addTo(disposables)
        }
    }

    /**
     * Fetches update info asynchronously, stores it in the companion and shows the dialog on the
     * current activity; a response without update info stores AppUpdate.forBadResponse() instead.
     */
    fun verifyAppVersionAndOfferUpdate() {
        // Check the device security again on the next startup
        checkDeviceSecurity = true

        GetAppUpdateRequest().withHandler({ _, appUpdate ->
            if (appUpdate != null) {
                LoginManager.appUpdate = appUpdate
                showAppUpdateDialog(vidaApplication.activeActivity)
            } else {
                VLog.toast(LOG_TAG, vidaApplication.getString(R.string.failed_to_get_valid_response))
                LoginManager.appUpdate = AppUpdate.forBadResponse()
            }
        }).executeAsync()
    }

    /**
     * Update the login state and call the callback method to handle the custom dialog
     * @param statusDialog [Dialog] - The dialog
     */
    fun showProgress(statusDialog: Dialog) {
        // Compares by identity: registering the dialog already shown skips the Empty emission,
        // while any other dialog or a text progress closes the old one first.
        if (LogInAttemptState.Progress.message == null && LogInAttemptState.Progress.dialog?.get() === statusDialog) {
            // Already showing this dialog
        } else {
            clearLogInAttemptState()
        }

        LogInAttemptState.Progress.apply {
            message = null
            dialog = WeakReference(statusDialog)
        }
        logInAttemptStateSubject.onNext(LogInAttemptState.Progress)
    }

    /**
     * Does the network refresh without locking or saving; the no-argument overload wraps it with
     * both. It needs a refresh token, because refreshToken!! throws otherwise.
     */
    @WorkerThread
    fun refreshJWTSynchronously(credentials: AuthenticationMethod): AuthenticationMethod {
        if (AUTH_DEBUG_VERBOSE) {
            VLog.d(AUTH_DEBUG, "STALE JWT ===> ${credentials}")
        }

        // Builds a new client for each refresh, with the configured timeouts. Certificates are
        // pinned except when the connection is tunnelled.
        val okBuilder = OkHttpClient.Builder()
        okBuilder.connectTimeout(globalConfig.get().connectTimeout, TimeUnit.MILLISECONDS)
        okBuilder.readTimeout(globalConfig.get().readTimeout, TimeUnit.MILLISECONDS)
        okBuilder.writeTimeout(globalConfig.get().writeTimeout, TimeUnit.MILLISECONDS)
        if (!globalConfig.get().isTunnelled) {
            okBuilder.certificatePinner(CertPinningHelper.createCertificatePinner())
        }
        val client = okBuilder.build()

        // POST the body as form
        val body = FormBody.Builder()
            .add(AUTH_TOKEN_KEY, credentials.authenticationValue.refreshToken!!)
            .build();

        // Request
        val url = Uri.parse(globalConfig.get().apiBaseUrl).buildUpon()
            .path(AUTH_TOKEN_PATH)
            .toString()
        // The URL above keeps the scheme and host of apiBaseUrl, but path() replaces its whole
        // path with AUTH_TOKEN_PATH, so any path in the base URL is dropped.
        val request = Request.Builder()
            .url(url)
            .post(body)
            .build()

        if (AUTH_DEBUG_VERBOSE) {
            VLog.d(AUTH_DEBUG, "REQUEST JWT  > ${request}")
            // Debug logging only; AUTH_DEBUG_VERBOSE is a constant false, so this branch is not
            // taken.
            for (i in 0 until body.size) {
                val key = body.encodedName(i)
                val value = body.encodedValue(i)
                VLog.d(AUTH_DEBUG, "HEADER JWT --> ${key}: ${value}")
            }
        }

        return refreshJWTSynchronously(client, request, credentials)
    }

    @WorkerThread
    private fun refreshJWTSynchronously(client: OkHttpClient, request: Request, credentials: AuthenticationMethod): AuthenticationMethod {
        // Never throws: any non-success response or exception returns the old credentials, which
        // the caller then saves unchanged.
        try {
            client.newCall(request).execute().use { response ->
                val body = if (response.isSuccessful) {
                    response.body
                } else {
                    null
                }

                return if (body != null) {
                    val bodyStr = body.string()
                    if (AUTH_DEBUG_VERBOSE) {
                        VLog.d(AUTH_DEBUG, "RESPONSE JWT = ${response} : body = ${bodyStr}")
                    }
                    // The JSON body is parsed into a RefreshResponse, which replaces the token and
                    // expiry in the credentials.
                    val refresh = GsonUtil.buildSerializer(null).fromJson(bodyStr, RefreshResponse::class.java)
                    credentials.replaceAuthentication(refresh)
                } else {
                    VLog.debugLog(AUTH_DEBUG, "Refresh JWT Failed - statusCode=${response.code} message=${response.message}")
                    // A failed refresh is routed like a fetch failure with isFromLogin false: 400,
                    // 401 and 403 trigger onUnauthorizedFailure, 503 triggers maintenance, and
                    // other codes are ignored.
                    checkResponseStatusCode(false, NetworkException(response.message, ApiRoute(request.url.toString()), response.code))
                    credentials
                }
            }
        } catch (e: Exception) {
            VLog.debugLog(AUTH_DEBUG, "Refresh JWT Error - $e")
            VLog.error(LOG_TAG, "Refresh JWT Error $e", e)
            return credentials
        }
    }

    /**
     * Empty means no dialog, and it is the reset value after every dismissal.
     */
    private fun clearLogInAttemptState() {
        logInAttemptStateSubject.onNext(LogInAttemptState.Empty)
    }

    /**
     * Kept in secure preferences and true by default, so a new install warns on rooted devices
     * until the user opts out.
     */
    private var alertDeviceSecurity: Boolean
        get() = securityPreferences.getBoolean(KEY_ALERT_DEVICE_SECURITY, true)
        set(value) {
            securityPreferences.edit { putBoolean(KEY_ALERT_DEVICE_SECURITY, value) }
        }

    /**
     * The last server info fetched successfully. With nothing stored, the empty JSON object gives
     * a ServerInfo with no stored fields, and the SERVER_INFO_MISSING error path applies that.
     */
    private var secureServerInfo: ServerInfo
        get() = GsonUtil.staticGson
            .fromJson(securityPreferences.getString(KEY_SERVER_INFO, "{}"), ServerInfo::class.java)
        set(value) {
            securityPreferences.edit { putString(KEY_SERVER_INFO, GsonUtil.staticGson.toJson(value)) }
        }

    /**
     * Reads persistence on each call; no stored info counts as missing.
     */
    private fun isSubscriptionInfoMissing(): Boolean {
        return persistenceManager.subscriptionInfoProperty.load() == null
    }

    /**
     * Terminated means terminate() has disposed the shared disposables.
     */
    private fun isTerminated(): Boolean {
        return disposables.isDisposed
    }

    /**
     * Removal runs asynchronously, and the null callback means its completion is not awaited.
     */
    private fun removeAllWebViewCookies() {
        CookieManager.getInstance()?.removeAllCookies(null)
    }

    /**
     * Replaces the JVM-wide default handler with a new in-memory store that accepts cookies only
     * from the server that set them, which drops all earlier cookies held by the previous handler.
     */
    private fun resetAPIRequestCookieManager() {
        CookieHandler.setDefault(java.net.CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER))
    }

    /**
     * Emits on every call, even for the same user; currentUser is the deduplicated view.
     */
    internal fun updateCurrentUserSubscription(newUser: LoggedInUser?) {
        currentUserSubscription.onNext(Optional.fromNullable(newUser))
    }


    companion object {
        internal const val LOG_TAG = "LoginManager"

        /**
         * Gates all verbose auth logging, including token values.
         */
        internal const val AUTH_DEBUG_VERBOSE = false
        const val AUTH_DEBUG = "AUTH_DEBUG"

        /**
         * Path set on apiBaseUrl for the token refresh; AUTH_TOKEN_KEY names the form field that
         * carries the refresh token.
         */
        const val AUTH_TOKEN_PATH = "api/v2/api-token-auth/refresh"

        const val AUTH_TOKEN_KEY = "refresh"

        // Keys in the secure preferences
        const val KEY_ALERT_DEVICE_SECURITY = "SecurityAlert"
        const val KEY_SERVER_INFO = "ServerInfo"

        /**
         * Step budget for one startup chain, refilled at CREDENTIALS_MISSING and USER_VERIFIED.
         */
        private const val MAX_STARTUP_STEPS = 8

        // App update dialog.
        private var appUpdate: AppUpdate? = null

        /**
         * Companion state: it stays false for the rest of the process after the first check, until
         * verifyAppVersionAndOfferUpdate sets it again.
         */
        private var checkDeviceSecurity = true

    }
}

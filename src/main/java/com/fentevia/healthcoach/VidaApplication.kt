/*
 * Application subclass that wires dependency injection, third-party SDK setup, activity tracking
 * and app-wide navigation. attachBaseContext stores the singleton instance and configures Braze.
 * onCreate then initialises injection, starts the launch trace, registers the lifecycle monitor,
 * subscribes to startActivityStream, wires Braze and Branch, and hands the remaining setup to
 * runBackgroundSetup off the main thread. ActivityLifecycleMonitor keeps the weakly held active
 * activity, per-class created counts, and the resumed flag pushed into backgroundTimer; it also
 * updates the shared started-activity counter behind isBackgrounded. The show and launch methods
 * end the launch trace and push intents into startActivityStream, whose subscriber starts them
 * from the active activity or the application context, dropping them while backgrounded unless
 * forced.
 */
package com.fentevia.healthcoach

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.work.Configuration
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.linkedin.android.shaky.Shaky
import com.stripe.android.PaymentConfiguration
import com.fentevia.client.eventtracking.APP_OPEN_CONTEXT
import com.fentevia.client.eventtracking.BrazeEventTracker
import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.FunnelEvent
import com.fentevia.client.extensions.notificationManager
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.global.performancetracking.AppTracker
import com.fentevia.client.global.performancetracking.PagePerformanceTracker
import com.fentevia.client.intent.MessagingDestination
import com.fentevia.client.intent.MessagingPendingIntentBuilder
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.NotificationTracking
import com.fentevia.client.model.VidaEmailShakeDelegate
import com.fentevia.client.model.type.NotificationType
import com.fentevia.client.navigation.BrazeInAppMessageListener
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.registration.view.RegistrationActivity
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.twilio.TwilioActivity
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.BackgroundTimer
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.ThreadUtilAndroid
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag
import com.fentevia.client.view.CustomContext
import com.fentevia.client.view.TrackingID
import com.fentevia.client.view.VidaContext
import com.fentevia.healthcoach.login.LoginActivity
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.fentevia.healthcoach.messaging.ZendeskUtil
import com.fentevia.healthcoach.messaging.server.ChatManager
import com.fentevia.healthcoach.notification.VidaNotifications
import com.fentevia.healthcoach.shared.ActivityState
import dagger.Lazy
import io.branch.referral.Branch
import io.branch.referral.Defines
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

@Suppress("TooManyFunctions")
open class VidaApplication : Application(), Configuration.Provider, com.belnovel.mobile.Configuration.Provider, ThreadUtil {

    companion object {
        /**
         * One shared id, so that startAppLaunchTrace, endAppLaunchTrace and
         * clearAppLaunchStartTrace all refer to the same trace.
         */
        private val appLaunchTrackingId = TrackingID("app", "launch", TrackingID.TrackingAction.TRACE)

        /**
         * Intent extra key from Branch. launchActivity sets it to true, and the start-stream
         * subscriber then starts the intent even while the app is in the background.
         */
        private val forceNewSessionKey = Defines.IntentKeys.ForceNewBranchSession.getKey()

        private const val brazeApiKey = "YOUR_BRAZE_API_KEY"
        private const val brazeEndpoint = "braze-endpoint.example"

        /**
         * Returns instance, which is assigned in attachBaseContext. Being lateinit, reading it
         * before then throws UninitializedPropertyAccessException.
         */
        val context: VidaApplication
            @JvmStatic
            get() = instance

        /**
         * [context] in call form, as Kotlin callers write it; the JVM name keeps it apart from the
         * property getter.
         */
        @JvmName("applicationContext")
        fun getContext(): VidaApplication = instance
        private val zero = 0
        /**
         * Becomes true after the first trackAppOpen. It decides FRESH_OPEN versus
         * BRING_TO_FOREGROUND and gates the backgrounded stream.
         */
        internal var hasOpenedApp: Boolean = false
        /**
         * Number of activities started but not yet stopped, incremented in onActivityStarted and
         * decremented in onActivityStopped. As a BehaviorSubject with a default, it always has a
         * value for new subscribers and for the non-null reads below.
         */
        private val activityCount = BehaviorSubject.createDefault(zero)!!
        /**
         * Reads hasOpenedApp at each emission, so a count of 0 at cold start gives false. After
         * the app has opened, a count going 1 to 0 gives true.
         */
        private val backgrounded = activityCount.map { activityCount -> activityCount == 0 && hasOpenedApp }

        private lateinit var instance: VidaApplication
        @JvmStatic
        val startedActivityCount
            get() = activityCount.value!!
        @JvmStatic
        fun isBackgrounded(): Observable<Boolean> = backgrounded
        @JvmStatic
        fun isTrueBackgrounded() = activityCount.value == 0
    }

    @Inject
    lateinit var appTracker: Lazy<AppTracker>

    private var deviceRooted = false

    internal var isDeviceRooted: Boolean
        get() = deviceRooted
        set(rooted) {
            deviceRooted = rooted
        }

    @Inject
    lateinit var brazeTracker: Lazy<BrazeEventTracker>

    @Inject
    lateinit var chatManager: Lazy<ChatManager>

    @Inject
    lateinit var eventTracker: Lazy<EventTracker>

    @Inject
    lateinit var experimentClient: ExperimentClient

    /**
     * Backing field for isLoginOrRegistrationActivityBackPressed; the monitor resets it to false
     * whenever a LoginActivity or RegistrationActivity is destroyed.
     */
    private var loginOrRegistrationBackPressed: Boolean = false

    @Inject
    lateinit var globalConfig: Lazy<GlobalConfig>

    @Inject
    lateinit var loginManager: Lazy<LoginManager>

    @Inject
    lateinit var performanceTracker: Lazy<PagePerformanceTracker>

    @Inject
    lateinit var storageHelper: Lazy<StorageHelper>

    @Inject
    lateinit var teamsManager: Lazy<TeamsManager>

    @Inject
    lateinit var vidaNotifications: Lazy<VidaNotifications>

    private val activityMonitor = ActivityLifecycleMonitor()
    /**
     * Its background flag is rewritten by the monitor after every lifecycle event and read before
     * starting queued intents and in showStartupOptions.
     */
    val backgroundTimer = BackgroundTimer()

    /**
     * Every navigation method pushes its intent here; only the subscriber set up in onCreate
     * actually starts activities.
     */
    private val startActivityStream = PublishSubject.create<Intent>()

    @WorkerThread
    private fun runBackgroundSetup() {
        // Resets the last active team and shows the chat home on every process start.
        teamsManager.get()?.let { teamsManager ->
            teamsManager.setLastActiveTeamUrn(null, null)
            teamsManager.showChatHome = true
        }

        createNotificationChannels()
        vidaNotifications.get().clearMessageNotifications()
        // Calling get() forces the Lazy to build the ChatManager now rather than on first use.
        chatManager.get() // initialize chatManager

        // Device details handed to the shake-to-report delegate; storageHelper is passed as a
        // lambda, so its Lazy is resolved only when the delegate calls it.
        val deviceSpecs = "\n\n\n" +
            " Vida Version: ${BuildConfig.VERSION_NAME}\n" +
            " Android version: ${Build.VERSION.RELEASE}\n" +
            " API level: ${Build.VERSION.SDK_INT}\n" +
            " Model: ${Build.MODEL}\n" +
            " Language: ${Locale.getDefault().toLanguageTag()}"
        Shaky.with(
            context,
            VidaEmailShakeDelegate(
                { storageHelper.get() }, AndroidUtil.VIDA_BUG_EMAIL, AndroidUtil.VIDA_FEATURE_REQUEST_EMAIL,
                AndroidUtil.VIDA_FEEDBACK_EMAIL, "", deviceSpecs
            )
        )

        // The "hasLaunched" flag persists in preferences, so the install funnel event fires once
        // per install. Clearing app data makes it fire again.
        val sp = getSharedPreferences("install", Context.MODE_PRIVATE)
        if (!sp.getBoolean("hasLaunched", false)) {
            val editor = sp.edit()
            editor.putBoolean("hasLaunched", true)
            editor.apply()
            eventTracker.get().trackFunnelEvent(FunnelEvent.VIDA_APP_INSTALL)
        }

        val sharedPrefs = getSharedPreferences(
            "upgrade",
            Context.MODE_PRIVATE
        )
        // The key is the version name and the value is the first-seen time. A default of 0 means
        // this version has never run, so its timestamp and "current" are written once and skipped
        // on later launches of the same version.
        val storedAppVersion = sharedPrefs.getLong(BuildConfig.VERSION_NAME, 0)
        if (storedAppVersion == 0L) {
            val editor = sharedPrefs.edit()
            editor.putLong(BuildConfig.VERSION_NAME, System.currentTimeMillis())
            editor.putString("current", BuildConfig.VERSION_NAME)
            editor.apply()
        }

        val loginManager = loginManager.get()
        // Push-token registration and data prefetch happen only for a logged-in user.
        if (loginManager.isUserLoggedIn()) {
            loginManager.registerPushToken()
            loginManager.prefetchData()
        }
        appTracker.get().setUp()
        // The returned manager is discarded; the call is made only for its effect on the injection
        // component.
        Injector.getVidaComponent().provideBelnovelBleDevicesManager()

        ZendeskUtil.initializeZendeskSDK(context)

        PaymentConfiguration.init(
            context,
            globalConfig.get().stripeApiKey
        )
    }

    /**
     * Runs before onCreate, so instance and the context getter are valid from this point, and
     * Braze is configured before any activity exists.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
        DateUtil.initialize()

        // Initialize Braze
        val brazeConfig = BrazeConfig.Builder()
            .setApiKey(brazeApiKey)
            .setCustomEndpoint(brazeEndpoint)
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setIsFirebaseMessagingServiceOnNewTokenRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey(getString(R.string.gcm_defaultSenderId))
            .setDefaultNotificationChannelName(getString(R.string.notification_default_channel_name))
            .setDefaultNotificationChannelDescription(
                getString(R.string.notification_default_channel_description)
            )
            .setSmallNotificationIcon(resources.getResourceEntryName(R.drawable.ic_notification))
            .setLargeNotificationIcon(resources.getResourceEntryName(R.mipmap.ic_launcher))
            .setIsPushWakeScreenForNotificationEnabled(true)
            .setPushDeepLinkBackStackActivityEnabled(true)
            .setPushDeepLinkBackStackActivityClass(StartupActivity::class.java)
            .setHandlePushDeepLinksAutomatically(false)
            .setTriggerActionMinimumTimeIntervalSeconds(0)
            .build()
        Braze.configure(context, brazeConfig)
    }

    @WorkerThread
    fun createNotificationChannels() {
        // Notification channels exist only from API 26. Re-creating a channel with an existing id
        // does not reset user settings, so running this on every launch does not undo the user's
        // choices.
        if (isAtLeastApi26) {
            val channelDefault = NotificationChannel(
                getString(R.string.notification_default_channel_id),
                getString(R.string.notification_default_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channelDefault.description = getString(R.string.notification_default_channel_description)

            val channelCareTeamMessages = NotificationChannel(
                getString(R.string.notification_care_team_messages_channel_id),
                getString(R.string.notification_care_team_messages_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channelCareTeamMessages.description = getString(R.string.notification_care_team_messages_channel_description)

            // Group messages use IMPORTANCE_MIN, so they arrive quietly, while the Twilio channel
            // below uses IMPORTANCE_HIGH.
            val channelGroup = NotificationChannel(
                getString(R.string.notification_group_messages_channel_id),
                getString(R.string.notification_group_messages_channel_name),
                NotificationManager.IMPORTANCE_MIN
            )
            channelGroup.description = getString(R.string.notification_group_messages_channel_description)

            val channelTwilio = NotificationChannel(
                getString(R.string.notification_twilio_channel_id),
                getString(R.string.notification_twilio_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            channelTwilio.description = getString(R.string.notification_twilio_channel_description)

            val notificationManager = this.notificationManager
            notificationManager.createNotificationChannel(channelDefault)
            notificationManager.createNotificationChannel(channelTwilio)
            notificationManager.createNotificationChannel(channelGroup)
            notificationManager.createNotificationChannel(channelCareTeamMessages)
        }
    }

    /**
     * WorkManager logs only warnings and above, and runs on the same executor the app's
     * ThreadUtilAndroid uses.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setMinimumLoggingLevel(Log.WARN)
            .setExecutor(ThreadUtilAndroid.executor)
            .build()
    }

    fun isLaunched(activityClass: Class<out Activity>): Boolean {
        return activityMonitor.isLaunched(activityClass)
    }

    /**
     * A null intent falls back to the package's launch intent. The forced-session extra lets the
     * intent start even if the app is backgrounded.
     */
    fun launchActivity(intent: Intent?) {
        endAppLaunchTrace()
        val startIntent = intent ?: packageManager.getLaunchIntentForPackage(packageName)
        startActivityStream.onNext(startIntent!!.putExtra(forceNewSessionKey, true))
    }

    @MainThread
    override fun onCreate() {
        // The component is created only when reading it throws, so a component already set up, for
        // example by a test, is kept.
        try {
            Injector.getVidaComponent()
        } catch (e: UninitializedPropertyAccessException) {
            Injector.initialize(context, GlobalConfig(context))
        }

        // Injection happens before super.onCreate and before any Lazy field is read below.
        Injector.getVidaComponent().inject(context)

        super.onCreate()

        runOnBackground { startAppLaunchTrace() }

        registerActivityLifecycleCallbacks(activityMonitor)

        // subscribeOn affects only where the subscription is made; each intent is handled on
        // whichever thread calls onNext.
        startActivityStream
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { intent ->
                    if (intent.getBooleanExtra(forceNewSessionKey, false) || !backgroundTimer.isAppInBackground) {
                        // Starting from the live activity keeps the new screen in the current
                        // task. Without one, the application context is used, which needs
                        // FLAG_ACTIVITY_NEW_TASK, and the task is cleared.
                        val currentActivity = activeActivity
                        if (currentActivity != null) {
                            // runCatching keeps intent printing from throwing; on failure, the
                            // exception message is logged instead.
                            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                                VLog.i(
                                    logTag(),
                                    runCatching { "startActivity() FROM ${currentActivity::class.java.name} ${AndroidUtil.printIntent(intent)}" }.fold({ it }, { it.message })
                                )
                            }
                            currentActivity.startActivity(intent)
                        } else {
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            if (VLog.getLoggingLevel() != VLog.Level.OFF) {
                                VLog.i(
                                    logTag(),
                                    runCatching { "startActivity() FROM ${context::class.java.name} ${AndroidUtil.printIntent(intent)}" }.fold({ it }, { it.message })
                                )
                            }
                            context.startActivity(intent)
                        }
                    }
                },
                onError = this::logError
            )

        // Register to receive Braze in-app message lifecycle callbacks
        val brazeInAppMessageManager = BrazeInAppMessageManager.getInstance()
        brazeInAppMessageManager.setCustomInAppMessageManagerListener(
            BrazeInAppMessageListener(context, brazeTracker, loginManager) { experimentClient }
        )

        // TwilioActivity is kept out of Braze in-app message registration
        registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener(
                true,
                true,
                setOf(TwilioActivity::class.java),
                emptySet()
            )
        )

        Branch.getAutoInstance(context)
        reservedHook()

        // Heavy setup is started last, off the main thread, after callbacks and the start stream
        // are in place.
        runOnBackground { runBackgroundSetup() }
    }

    fun showLoginActivity() {
        endAppLaunchTrace()
        startActivityStream.onNext(
            Intent(context, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun showMessagingActivity(messagingDestination: MessagingDestination, linkTarget: LinkTarget?) {
        endAppLaunchTrace()
        val currentActivity = activeActivity
        // When StartupActivity sits over an existing MessagingActivity, finishing it reveals the
        // existing screen. If no link target or destination is pending, nothing else is done.
        if (currentActivity is StartupActivity && isLaunched(MessagingActivity::class.java)) {
            currentActivity.finish()
            if (loginManager.get().linkTarget == null &&
                MessagingDestination.none() == loginManager.get().messagingDestination
            ) {
                // do nothing
                return
            }
        }

        val intent = Intent(context, MessagingActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

        // The link target is attached only when messaging already runs, the target is another
        // screen and no destination is given. The pending target and destination on loginManager
        // are then cleared so they are not handled twice.
        if (linkTarget != null && isLaunched(MessagingActivity::class.java) &&
            MessagingActivity::class.java != linkTarget.classTarget &&
            MessagingDestination.none() == messagingDestination
        ) {
            intent.putExtra("key_link_target", linkTarget)
            loginManager.get().linkTarget = null
            loginManager.get().messagingDestination = MessagingDestination.none()
        }
        startActivityStream.onNext(intent)
    }

    fun showRegistrationActivity(registrationIntent: Intent) {
        endAppLaunchTrace()
        startActivityStream.onNext(
            registrationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    @MainThread
    fun showStartupOptions(
        restartActivity: Boolean
    ) {
        endAppLaunchTrace()
        // Nothing happens while backgrounded, so the startup screen is never started from the
        // background.
        if (backgroundTimer.isAppInBackground) {
            return
        }

        val currentActivity = activeActivity
        // An existing StartupActivity just shows its actions unless a restart is requested, in
        // which case a fresh task is started.
        if (currentActivity is StartupActivity && !restartActivity) {
            currentActivity.showActions()
        } else {
            val startupIntent = Intent(context, StartupActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("show_actions", true)
            startActivityStream.onNext(startupIntent)
        }
    }

    private fun reservedHook() {}

    fun clearAppLaunchStartTrace() {
        performanceTracker.get().clearPageRenderTrace(
            appLaunchTrackingId,
            PagePerformanceTracker.PageLoadType.APPEAR
        )
    }

    /**
     * Every navigation method calls this, so the launch trace ends at the first navigation after
     * startAppLaunchTrace.
     */
    fun endAppLaunchTrace() {
        performanceTracker.get().trackPageRenderEnd(
            appLaunchTrackingId,
            PagePerformanceTracker.PageLoadType.APPEAR
        )
    }

    val activeActivity: Activity?
        get() = activityMonitor.activeActivity

    override fun provide(): com.belnovel.mobile.Configuration {
        return com.belnovel.mobile.Configuration.Builder(context).build()!!
    }

    var isLoginOrRegistrationActivityBackPressed: Boolean
        get() = loginOrRegistrationBackPressed
        set(backPressed) {
            loginOrRegistrationBackPressed = backPressed
        }

    fun startAppLaunchTrace() {
        performanceTracker.get().trackPageRenderStart(appLaunchTrackingId, PagePerformanceTracker.PageLoadType.APPEAR, null)
    }

    /**
     * Registered once in onCreate; all of its callbacks run on the main thread.
     */
    private inner class ActivityLifecycleMonitor : Application.ActivityLifecycleCallbacks {

        /**
         * A weak reference, so a destroyed activity is not kept alive through this field.
         */
        private var activeActivityRef: WeakReference<Activity>? = null

        /**
         * Per-class count of created minus destroyed instances, read by isLaunched.
         */
        private val activityCounts = ConcurrentHashMap<Class<out Activity>, Int>()
        private var resumed = false

        val activeActivity: Activity?
            get() = activeActivityRef?.get()

        @MainThread
        private fun dispatchLifecycleState(activity: Activity, state: ActivityState) {
            when (state) {
                ActivityState.ON_START -> Unit // no-op

                ActivityState.ON_STOP -> Unit // no-op

                // A created activity becomes active only when none is set; ON_RESUME later
                // replaces it with whichever activity resumes.
                ActivityState.ON_CREATE -> {
                    val activityCount = activityCounts[activity::class.java]
                    activityCounts[activity::class.java] = if (activityCount == null) 1 else activityCount + 1
                    if (activeActivity == null) {
                        setActiveActivity(activity)
                    }
                }

                ActivityState.ON_RESUME -> {
                    setActiveActivity(activity)
                    resumed = true
                }

                ActivityState.ON_PAUSE -> resumed = false

                ActivityState.ON_DESTROY -> {
                    val activityCount = activityCounts[activity::class.java]
                    // A missing entry is stored as 0, so the count for a class never goes below 0
                    // from a first destroy.
                    activityCounts[activity::class.java] = if (activityCount == null) 0 else activityCount - 1
                    if (activity is LoginActivity || activity is RegistrationActivity) {
                        isLoginOrRegistrationActivityBackPressed = false
                    }
                }

                else -> {} // nothing
            }

            // Runs after every event, so pausing A and then resuming B briefly marks the app as
            // backgrounded between the two callbacks.
            backgroundTimer.setAppIsInBackground(!resumed)
        }

        @WorkerThread
        private fun trackAppOpen(activity: Activity) {
            val contextList = ArrayList<VidaContext>()
            val appOpenParams = TreeMap<String, String>()
            // The source is chosen in priority order: a notification type in the intent, then an
            // earlier open, then a fresh open.
            val notificationType =
                activity.intent.getSerializableExtra(MessagingPendingIntentBuilder.KEY_NOTIFICATION_TYPE) as? NotificationType
            if (notificationType != null) {
                appOpenParams["source"] = "PUSH_NOTIFICATION"
                contextList.add(
                    NotificationTracking.createNotificationContext(loginManager.get().loggedInUserUuid, notificationType)
                )
            } else if (hasOpenedApp) {
                appOpenParams["source"] = "BRING_TO_FOREGROUND"
            } else {
                appOpenParams["source"] = "FRESH_OPEN"
            }
            eventTracker.get().trackFunnelEvent(FunnelEvent.APP_OPEN)
            eventTracker.get().trackCustomEventWithBraze(
                "APP OPEN",
                EventCategory.ACTION,
                CustomContext(APP_OPEN_CONTEXT, appOpenParams),
                contextList
            )
            // Set only after tracking, so the first call in a process reports FRESH_OPEN unless it
            // came from a notification.
            hasOpenedApp = true
        }

        fun isLaunched(activityClass: Class<out Activity>): Boolean {
            val currentActivityCount = activityCounts[activityClass]
            return currentActivityCount != null && currentActivityCount > 0
        }

        @MainThread
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            dispatchLifecycleState(activity, ActivityState.ON_CREATE)
        }

        @MainThread
        override fun onActivityDestroyed(activity: Activity) {
            dispatchLifecycleState(activity, ActivityState.ON_DESTROY)
        }

        @MainThread
        override fun onActivityPaused(activity: Activity) {
            dispatchLifecycleState(activity, ActivityState.ON_PAUSE)
        }

        @MainThread
        override fun onActivityResumed(activity: Activity) {
            dispatchLifecycleState(activity, ActivityState.ON_RESUME)
        }

        @MainThread
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        @MainThread
        override fun onActivityStarted(activity: Activity) {
            dispatchLifecycleState(activity, ActivityState.ON_START)
            // Checked before the increment below, so only the 0-to-1 transition counts as an app
            // open. With one activity already started, the count is 1 and nothing is tracked.
            if (startedActivityCount == 0) {
                runOnBackground { ->
                    trackAppOpen(activity)
                }
            }

            activityCount.onNext(activityCount.value!! + 1)
        }

        @MainThread
        override fun onActivityStopped(activity: Activity) {
            dispatchLifecycleState(activity, ActivityState.ON_STOP)

            // Pairs with the increment in onActivityStarted, so stopping the last started activity
            // returns the count to 0 and triggers the backgrounded emission.
            activityCount.onNext(activityCount.value!! - 1)
        }

        private fun setActiveActivity(activity: Activity) {
            activeActivityRef = WeakReference(activity)
        }
    }
}

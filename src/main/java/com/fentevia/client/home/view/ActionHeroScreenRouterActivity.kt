/*
 * Takes an action recommendation from the launch intent, works out which screen or outcome its
 * template maps to, and either opens that screen for a result or finishes at once with a result
 * for the caller. A classic template is dispatched on its deep link kind in
 * handleActionNavigation, while a headline-text template is marked complete straight away. Screens
 * opened from here report back through onActivityResult. That method turns the
 * notification-settings return and the video return into a status, then finishes this activity
 * with that status and the original recommendation. Every finishing path goes through
 * finishWithResult.
 */
package com.fentevia.client.home.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat

import com.fentevia.client.coachmatching.view.CoachMatchingActivity
import com.fentevia.client.connectDevicesApps.view.ConnectDevicesAppsContainerActivity
import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.eventtracking.VideoScreenTracker
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.goals.view.GoalsActivity
import com.fentevia.client.home.model.ActionDeepLink
import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.home.model.ClassicTemplate
import com.fentevia.client.metrics.view.MetricScreenRouterActivity
import com.fentevia.client.model.UniqueResourceUtil
import com.fentevia.client.model.type.NotificationSetting
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.nutrition.NutritionActivity
import com.fentevia.client.programs.model.ProgramUnitInstance
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager
import com.fentevia.client.server.PatchCustomerProfileRequest
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.DateUtil
import com.fentevia.client.view.GenericWebViewActivity
import com.fentevia.client.view.TrackableScreenImp
import com.fentevia.client.view.view.VideoPlayerActivity
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.databinding.ActivityActionHeroScreenRouterBinding
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus

import javax.inject.Inject

class ActionHeroScreenRouterActivity : VidaSecureActivity() {

    companion object {
        private val LOG_TAG = ActionHeroScreenRouterActivity::class.java.simpleName

        /**
         * Keys shared by the launch intent and the result intent: the recommendation goes in under
         * ACTION_RECOMMENDATION_KEY and comes back under the same key, next to ACTION_RESULT_KEY
         * and the optional team and journey extras.
         */
        const val ACTION_RECOMMENDATION_KEY =  "ACTION_RECOMMENDATION_KEY"
        const val ACTION_RESULT_KEY =  "ACTION_RESULT_KEY"
        const val ACTION_TEAM_URN_KEY =  "ACTION_TEAM_URN_KEY"
        const val ACTION_NAVIGATE_JOURNEY =  "ACTION_NAVIGATE_JOURNEY"
        const val BIOMETRIC_REPORTS_KEY = "bio_screen_results"
        /**
         * onActivityResult tells returning screens apart by these codes: 17301 and 42 get their
         * own handling, and 112 is the default code that openActivity uses for every other screen.
         */
        private const val REQUEST_CODE_PUSH_NOTIFICATION_PERMISSIONS = 17301
        private const val REQUEST_CODE_INTRO_VIDEO = 42
        private const val ACTION_HERO_SCREEN_ROUTER_ACTIVITY_REQUEST_CODE = 112

        @JvmStatic
        fun createIntent(context: Context, action: ActionRecommendation): Intent {
            return Intent(context, ActionHeroScreenRouterActivity::class.java).apply {
                putExtra(ACTION_RECOMMENDATION_KEY, action)
            }
        }
    }

    /**
     * These injected fields are set by the inject call at the start of onCreate.
     */
    @Inject lateinit var teamsManager: TeamsManager
    @Inject lateinit var globalConfig: GlobalConfig
    @Inject lateinit var scheduledCallManager: ScheduledCallManager
    @Inject lateinit var customerTaskManager: CustomerTaskManager

    /**
     * Passed as the source screen to the content card and lesson intents.
     */
    private val sourceTrackable = TrackableScreenImp("now_tab", "action_view")

    private lateinit var binding: ActivityActionHeroScreenRouterBinding
    /**
     * Kept so that every result, including those built in onActivityResult, can echo the
     * recommendation back to the caller; stays null when the extra is missing or of another type.
     */
    private var actionRecommendation: ActionRecommendation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the fields are set before any later lifecycle
        // code in this class uses them.
        Injector.getVidaComponent().inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityActionHeroScreenRouterBinding.inflate(layoutInflater)

        setContentView(binding.root)
        binding.actionHeroScreenToolbar.setTitle(R.string.now_messaging_title)

        // The safe cast yields null for a missing or wrongly typed extra, which sends control to
        // the cancel path below.
        actionRecommendation = intent?.getSerializableExtra(ACTION_RECOMMENDATION_KEY) as? ActionRecommendation
        // A classic template wins over a headline-text template. Both branches return, so reaching
        // the warning means there is no recommendation or it has neither template.
        actionRecommendation?.let {
            it.uiData.classicTemplate?.let { action ->
                handleActionNavigation(action)
                return
            }
            // A headline-text template has nothing to open, so it is reported as COMPLETE right
            // away.
            it.uiData.headlineTextTemplate?.let {
                finishWithResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(ACTION_RESULT_KEY, ActionRecommendationStatus.COMPLETE)
                    putExtra(ACTION_RECOMMENDATION_KEY, actionRecommendation)
                })
                return
            }
        }

        VLog.w(LOG_TAG, "Invalid action found in Intent")
        finishWithResult(Activity.RESULT_CANCELED)
    }

    /**
     * data defaults to null, so cancelled results carry no extras.
     */
    private fun finishWithResult(resultCode: Int, data : Intent? = null) {
        setResult(resultCode, data)

        finish()
    }

    private fun handleActionNavigation(actionData: ClassicTemplate) {
        // Each branch either opens a screen for a result, with the outcome handled in
        // onActivityResult, or finishes directly. Branches that need a urn or URL cancel when it
        // is missing.
        when(actionData.actionDeepLink) {
            ActionDeepLink.CREATE_PROGRAM_GOAL -> {
                openActivity(GoalsActivity.createIntent(this, null))
            }
            ActionDeepLink.NOTIFICATION_SETTINGS -> {
                val intent = Intent()
                // On API 26 and later the public Settings constants are used. Otherwise the
                // literal action is sent with the package name and uid under the string keys
                // shown.
                if(isAtLeastApi26()) {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                }
                else {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                }
                // The dedicated request code makes onActivityResult check the current notification
                // state when the settings screen returns.
                startActivityForResult(intent, REQUEST_CODE_PUSH_NOTIFICATION_PERMISSIONS)
            }
            // Returns IN_PROGRESS and leaves it to the caller to carry on, passing the team urn,
            // which may be null.
            ActionDeepLink.CREATE_MESSAGE -> {
                finishWithResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(ACTION_RESULT_KEY, ActionRecommendationStatus.IN_PROGRESS)
                    putExtra(ACTION_RECOMMENDATION_KEY, actionRecommendation)
                    putExtra(ACTION_TEAM_URN_KEY, actionData.contentUrn?.urn)
                })
            }
            ActionDeepLink.CONNECT_DEVICES -> {
                openActivity(ConnectDevicesAppsContainerActivity.createIntent(this))
            }
            ActionDeepLink.CREATE_WEEKLY_GOAL -> {
                // The deeplink is resolved as a full app link
                val uri = Uri.parse("https://links.example/${actionData.deeplink}")
                LinkTarget.fromUri(uri)?.let {
                    openActivity(it.generateIntent(this))
                }
                    ?: finishWithResult(Activity.RESULT_CANCELED)
            }
            ActionDeepLink.CREATE_NUTRITION_PATHWAY -> {
                // The last active care-team urn is used when there is one; otherwise the primary
                // team is fetched asynchronously.
                val clientTeam = teamsManager.getLastActiveTeamUrn(TeamType.CARE_TEAM)

                if (clientTeam != null) {
                    val currentLocalDate = DateUtil.getLocalDateNow()
                    openActivity(
                        NutritionActivity.createIntent(this, currentLocalDate, clientTeam, null, true, true)
                    )
                }else {
                    // The subscription is held in onResumeDisposables, and the nutrition screen
                    // opens only when the primary-team result binds a team.
                    onResumeDisposables.add(
                        teamsManager.getPrimaryTeam().subscribe { teamResult ->
                            teamResult.bind { team ->
                                val currentLocalDate = DateUtil.getLocalDateNow()
                                openActivity(
                                    NutritionActivity.createIntent(this, currentLocalDate, team.urn, null, true, true)
                                )
                            }
                        })
                }
            }
            // Same team lookup as CREATE_NUTRITION_PATHWAY, but the intent is built without the
            // final boolean argument.
            ActionDeepLink.FOOD_LOG_CREATE -> {
                val clientTeam = teamsManager.getLastActiveTeamUrn(TeamType.CARE_TEAM)

                if (clientTeam != null) {
                    val currentLocalDate = DateUtil.getLocalDateNow()
                    openActivity(
                        NutritionActivity.createIntent(this, currentLocalDate, clientTeam, null, true)
                    )
                }else {
                    onResumeDisposables.add(
                        teamsManager.getPrimaryTeam().subscribe { teamResult ->
                            teamResult.bind { team ->
                                val currentLocalDate = DateUtil.getLocalDateNow()
                                openActivity(
                                    NutritionActivity.createIntent(this, currentLocalDate, team.urn, null, true)
                                )
                            }
                        })
                }
            }
            ActionDeepLink.SWITCH_COACH -> {
                openActivity(CoachMatchingActivity.newInstance(this, true))
            }
            ActionDeepLink.ADD_PROGRAM -> {
                openActivity(
                    LinkTarget.AddProgram()
                        .generateIntent(this, null)
                )
            }
            ActionDeepLink.SCHEDULED_CONSULTATION -> {
                // The urn is converted to a UUID; without a content urn, ScheduleNewConsultation
                // receives null.
                val consultationUuid = actionData.contentUrn?.urn?.let { UniqueResourceUtil.urnToUuid(it) }
                openActivity(
                    LinkTarget.ScheduleNewConsultation(consultationUuid).generateIntent(this)
                )
            }
            ActionDeepLink.CREATE_METRIC -> {
                // A content urn is required. The launch-source extra tells the metric screen which
                // action kind opened it.
                actionData.contentUrn?.urn?.let { urn ->
                    val metricRouter = MetricScreenRouterActivity.getLogMetricLinkTarget(urn)

                    openActivity(
                        metricRouter.generateIntent(this)
                            .apply { putExtra("KEY_LAUNCH_SOURCE", ActionDeepLink.CREATE_METRIC) }
                    )
                }
                    ?: finishWithResult(Activity.RESULT_CANCELED)
            }
            ActionDeepLink.CREATE_GROUP_METRIC -> {
                // The metric_urns query value may list several urns separated by commas, and only
                // the first is used: "a,b" opens the metric screen for "a".
                val urn: String? =  ActionDeepLink
                                    .getQuery(actionData.deeplink)
                                    .invoke("metric_urns")
                                    as? String

                val firstUrn = urn?.split(",")?.firstOrNull()

                firstUrn?.let {
                    openActivity(
                        MetricScreenRouterActivity.getLogMetricLinkTarget(it).generateIntent(this)
                            .apply { putExtra("KEY_LAUNCH_SOURCE", ActionDeepLink.CREATE_GROUP_METRIC) }
                    )
                }
                    ?: finishWithResult(Activity.RESULT_CANCELED)
            }
            // Lessons and tools share one path through startProgramInstance.
            ActionDeepLink.VIEW_LESSON,
            ActionDeepLink.VIEW_TOOL -> startProgramInstance(actionData)
            // Nothing to open, so it is reported as COMPLETE at once.
            ActionDeepLink.INSTANT_ACTION -> {
                finishWithResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(ACTION_RESULT_KEY, ActionRecommendationStatus.COMPLETE)
                    putExtra(ACTION_RECOMMENDATION_KEY, actionRecommendation)
                })
            }
            ActionDeepLink.OPEN_BROWSER -> {
                // The content urn takes priority; the deeplink's url query parameter is the
                // fallback.
                val url = actionData.contentUrn?.urn
                    ?: Uri.parse(actionData.deeplink)?.getQueryParameter("url")

                url?.let {
                    // Any URL containing "bio_screen_results" opens the biometric target built
                    // from config and the current credentials, and the rest of the URL is not
                    // used.
                    val target = if (it.contains(BIOMETRIC_REPORTS_KEY)) {
                        GenericWebViewActivity.getBioMetricLinkTarget(globalConfig, loginManager.currentCredentials)
                    } else {
                        GenericWebViewActivity.getOpenBrowserLinkTarget(it)
                    }

                    openActivity(target.generateIntent(this))
                } ?: finishWithResult(Activity.RESULT_CANCELED)
            }
            // The video is opened with REQUEST_CODE_INTRO_VIDEO, so a RESULT_OK return lets
            // onActivityResult mark the video task complete.
            ActionDeepLink.VIEW_VIDEO -> {
                val url = ActionDeepLink
                                .getQuery(actionData.deeplink)
                                .invoke("url") as? String

                if(url != null) {
                    openActivity(
                        VideoPlayerActivity.createIntent(
                            context = this,
                            videoUrl = url,
                            screenName = "action",
                            videoType = VideoScreenTracker.VideoType.CONTENT_CARD
                        ),
                        REQUEST_CODE_INTRO_VIDEO
                    )
                }
                else {
                    finishWithResult(Activity.RESULT_CANCELED)
                }
            }
            // COMPLETE plus the journey flag tells the caller to navigate to the journey itself.
            ActionDeepLink.VIEW_JOURNEY -> {
                finishWithResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(ACTION_RESULT_KEY, ActionRecommendationStatus.COMPLETE)
                    putExtra(ACTION_RECOMMENDATION_KEY, actionRecommendation)
                    putExtra(ACTION_NAVIGATE_JOURNEY, true)
                })
            }
            // Needs a content urn, while the instance urn is optional and passed as null when
            // absent.
            ActionDeepLink.READ_CONTENT_CARD -> {
                val contentUrn = actionData.contentUrn?.urn

                contentUrn?.let { urn ->
                    val nav = LinkTarget.ReadContentCard(urn, actionData.instanceUrn?.urn)
                    openActivity(
                        nav.generateIntent(this, sourceTrackable)
                    )
                }
                    ?: finishWithResult(Activity.RESULT_CANCELED)
            }
            // Shows an error toast before cancelling.
            ActionDeepLink.UNKNOWN -> {
                AndroidUtil.showToast(this, R.string.error_performing_action)
                finishWithResult(Activity.RESULT_CANCELED)
            }
        }
    }

    /**
     * Turns the instance urn into a program resource URI and opens it as a lesson; without an
     * instance urn the activity cancels.
     */
    private fun startProgramInstance(actionData: ClassicTemplate){
        val resourceUri = actionData.instanceUrn?.urn?.let{
            ProgramUnitInstance.getResourceURI(it)
        }

        resourceUri?.let {
            openActivity(LinkTarget.ViewLesson(it).generateIntent(this, sourceTrackable))
        }
            ?: finishWithResult(Activity.RESULT_CANCELED)
    }

    /**
     * By default the returning screen's status and result code are passed straight on. The two
     * request codes below override or add to that.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // status is null when the returning screen put no ACTION_RESULT_KEY extra in its result.
        var status = data?.getSerializableExtra(ACTION_RESULT_KEY) as? ActionRecommendationStatus
        var finalResultCode = resultCode
        // The settings screen's own result is ignored. Status comes from whether notifications are
        // enabled now, and the result code is forced to RESULT_OK.
        if (requestCode == REQUEST_CODE_PUSH_NOTIFICATION_PERMISSIONS) {
            val notificationManagerCompat = NotificationManagerCompat.from(this)
            val pushNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()

            if (pushNotificationsEnabled) {
                status = ActionRecommendationStatus.COMPLETE
                // When notifications are on, the profile is patched to NotificationSetting.ALL
                // asynchronously. This is skipped if there is no logged-in user or profile.
                loginManager.loggedInUser?.let { user ->
                    user.customerProfile?.let { profile ->
                        PatchCustomerProfileRequest(profile.resourceURI)
                            .withNotificationSetting(NotificationSetting.ALL)
                            .executeAsync()
                    }
                }
            }
            else {
                status = ActionRecommendationStatus.NOT_STARTED
            }

            finalResultCode = Activity.RESULT_OK
        }

        // The video URL is read again from the stored recommendation's deeplink. The status stays
        // whatever the video screen returned, which may be null.
        if (requestCode == REQUEST_CODE_INTRO_VIDEO && resultCode == RESULT_OK) {
            actionRecommendation?.uiData?.classicTemplate?.deeplink?.let { deepLink ->
                val videoUri = Uri.parse(
                    ActionDeepLink
                        .getQuery(deepLink)
                        .invoke("url")
                )

                customerTaskManager.completeVideoTask(videoUri)
            }
        }

        // With no status the caller gets only the result code and no data intent.
        val intent = status?.let {
            Intent().apply {
                    putExtra(ACTION_RESULT_KEY, it)
                    putExtra(ACTION_RECOMMENDATION_KEY, actionRecommendation)
                }
        }

        finishWithResult(finalResultCode, intent)
    }

    /**
     * Every screen opened here returns through onActivityResult; callers pass a request code only
     * when that method must tell their result apart.
     */
    private fun openActivity(intent: Intent,
                             requestCode: Int = ACTION_HERO_SCREEN_ROUTER_ACTIVITY_REQUEST_CODE) {
        startActivityForResult(intent, requestCode)
    }

    /**
     * Relies on binding having been inflated in onCreate before the toolbar is asked for.
     */
    override fun getToolbar(): Toolbar {
        return binding.actionHeroScreenToolbar
    }
}

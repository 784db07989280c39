/*
 * Routes one action recommendation, received through its launching Intent, to the screen its
 * deeplink names, then reports back to the caller with a result Intent. onCreate reads the
 * recommendation: a classic template goes through handleActionNavigation, a headline-only template
 * is completed at once, and anything else is cancelled. Destinations are either child activities
 * started for result, whose returned status onActivityResult forwards, or fragments hosted in this
 * activity's container. Hosted fragments report progress through onActionStatusChanged and
 * setTeam, and the back and up paths return those values together with the original
 * recommendation.
 */
package com.fentevia.client.now.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.balysv.materialmenu.MaterialMenu
import com.balysv.materialmenu.MaterialMenuDrawable
import com.balysv.materialmenu.MaterialMenuIconToolbar
import com.fentevia.client.connectDevicesApps.view.ConnectDevicesAppsContainerActivity
import com.fentevia.client.eventtracking.VideoScreenTracker
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.goals.view.GoalsActivity
import com.fentevia.client.manager.CustomerTaskManager
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.manager.ScheduledCallManager
import com.fentevia.client.manager.SurveyResponseManager
import com.fentevia.client.manager.TeamManager
import com.fentevia.client.manager.UserProgramHelper
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import com.fentevia.client.model.LocalSettings
import com.fentevia.client.model.User
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.home.model.ActionDeepLink
import com.fentevia.client.now.model.ActionHeroFragmentHost
import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.home.model.ClassicTemplate
import com.fentevia.client.nutrition.NutritionActivity
import com.fentevia.client.programs.model.ProgramUnitInstance
import com.fentevia.client.programs.view.ProgramUnitInstanceActivity
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerActivity
import com.fentevia.client.today.MetricScreenRouterActivity
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.DateUtil
import com.fentevia.client.view.GenericWebViewActivity
import com.fentevia.client.view.view.FullscreenVideoPlayerActivity
import com.fentevia.healthcoach.BaseActivity
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.ActivityActionHeroScreenRouterBinding
import com.fentevia.healthcoach.messaging.ContentCardFragment
import com.fentevia.healthcoach.messaging.MaterialMenuProvider
import com.fentevia.healthcoach.messaging.PushSettingsFragment
import com.fentevia.healthcoach.messaging.ToolbarProvider
import com.fentevia.healthcoach.survey.SurveyActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale
import javax.inject.Inject

/**
 * Activity to handle the navigation and the data required to present the action screen based on the deeplink
 * also this will handle the Integration with other activities  and it will return the result back to the Hero card
 * fragment
 */
class ActionHeroScreenRouterActivity : BaseActivity(), ActionHeroFragmentHost, ToolbarProvider, MaterialMenuProvider {

    /**
     * Recommendation read from the launching Intent; it is echoed back in every result Intent so
     * the caller can tell which action the status refers to.
     */
    private var actionRecommendation: ActionRecommendation? = null
    /**
     * Team resource URI reported by a hosted fragment through setTeam; returned only on the back
     * and up paths.
     */
    private var teamResourceURI: String? = null
    @Inject lateinit var scheduledCallManager: ScheduledCallManager
    @Inject lateinit var surveyResponseManager: SurveyResponseManager
    @Inject lateinit var teamManager: TeamManager
    @Inject lateinit var customerTaskManager: CustomerTaskManager
    @Inject lateinit var userProgramHelper: UserProgramHelper
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var globalConfig: GlobalConfig
    @Inject lateinit var localSettings: LocalSettings
    private var surveyResponseDisposable: Disposable? = null

    /**
     * Status returned on back or up. It stays NOT_STARTED unless a hosted fragment reports a
     * change or the notification settings branch marks it COMPLETE.
     */
    private var currentStatus: ActionRecommendationStatus = ActionRecommendationStatus.NOT_STARTED

    private lateinit var binding: ActivityActionHeroScreenRouterBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before super.onCreate so every @Inject field is populated before any
        // later step reads it.
        Injector.getVidaComponent().inject(this)

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_action_hero_screen_router)

        setTitle(R.string.now_messaging_title)

        setSupportActionBar(binding.toolbar)


        // The safe cast yields null when the extra is missing or of another type, which drops
        // through to the warning and a cancelled result below.
        this.actionRecommendation = intent?.getSerializableExtra(ACTION_RECOMMENDATION_KEY) as? ActionRecommendation

        actionRecommendation?.let {
            val classicTemplate = it.uiData.classicTemplate

            // A classic template takes priority when both templates are present; each handled
            // branch returns so the invalid-action fallback is skipped.
            when {
                classicTemplate != null -> {
                    handleActionNavigation(classicTemplate)
                    return
                }

                it.uiData.headlineTextTemplate != null -> { /* Just complete and return back to hero card */
                    val data = Intent().apply {
                        putExtra(ACTION_RESULT_KEY, ActionRecommendationStatus.COMPLETE)
                        putExtra(ACTION_RECOMMENDATION_KEY, actionRecommendation)
                    }
                    finishWithResult(Activity.RESULT_OK, data)
                    return
                }
            }
        }

        // Reached when there is no recommendation or when it has neither template.
        VLog.w(LOG_TAG, "Invalid action found in Intent")
        finishWithResult()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Child screens report their outcome as an ActionRecommendationStatus under the same
        // result key the caller reads.
        val result = data?.getSerializableExtra(ACTION_RESULT_KEY) as? ActionRecommendationStatus

        // A status is forwarded only for this activity's own request code; otherwise the child's
        // resultCode is still passed on, but with no data. For example, a child that returns
        // RESULT_OK with no status gives the caller RESULT_OK and a null Intent.
        val returningData: Intent? = if (requestCode == ACTION_HERO_SCREEN_ROUTER_ACTIVITY_REQUEST_CODE && result != null) {
            Intent().apply {
                putExtra(ACTION_RESULT_KEY, result)
                putExtra(ACTION_RECOMMENDATION_KEY, actionRecommendation)
            }
        } else {
            null
        }

        // The router finishes after any child result, so each recommendation leads to at most one
        // child screen.
        finishWithResult(resultCode, returningData)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The up arrow is enabled only by openFragment, so this path is reached while a
            // fragment is hosted; it returns the same payload as onBackPressed.
            android.R.id.home -> {
                val data = Intent().apply {
                    putExtra(ACTION_RESULT_KEY, currentStatus)
                    putExtra(ACTION_TEAM_RESOURCE_URI_KEY, teamResourceURI)
                    putExtra(ACTION_RECOMMENDATION_KEY, actionRecommendation)
                }
                finishWithResult(Activity.RESULT_OK, data)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops the coach survey callbacks once the activity is destroyed.
        surveyResponseDisposable?.dispose()
    }

    /**
     * Replaces the default back behaviour so the caller always gets RESULT_OK with the latest
     * status, team URI and recommendation.
     */
    override fun onBackPressed() {
        val data = Intent().apply {
            putExtra(ACTION_RESULT_KEY, currentStatus)
            putExtra(ACTION_TEAM_RESOURCE_URI_KEY, teamResourceURI)
            putExtra(ACTION_RECOMMENDATION_KEY, actionRecommendation)
        }
        finishWithResult(Activity.RESULT_OK, data)
    }

    /**
     * Called by hosted fragments; the value is only read when the user leaves through back or up.
     */
    override fun onActionStatusChanged(status: ActionRecommendationStatus) {
        currentStatus = status
    }

    override fun setTeam(teamResourceURI: String?) {
        this.teamResourceURI = teamResourceURI
    }

    override fun getMaterialMenu(): MaterialMenu? =
        MaterialMenuIconToolbar(this, Color.WHITE, MaterialMenuDrawable.Stroke.THIN)

    override fun getToolbar(): Toolbar? = binding.toolbar

    /**
     * Handle Action navigation based on Deep link
     */
    @Suppress("LongMethod", "ComplexMethod")
    private fun handleActionNavigation(actionData: ClassicTemplate) {
        // Each branch either opens a child screen, hosts a fragment, or finishes at once with a
        // result; branches missing the data they need finish with a cancelled result.
        val deeplink = actionData.actionDeepLink

        when (deeplink) {
            ActionDeepLink.CREATE_PROGRAM_GOAL -> {
                openActivity(GoalsActivity.createIntent(this, null))
            }
            ActionDeepLink.CONNECT_DEVICES -> {
                openActivity(ConnectDevicesAppsContainerActivity.createIntent(this))
            }
            ActionDeepLink.NOTIFICATION_SETTINGS -> {
                // The fragment is shown and the action counts as complete right away, so backing
                // out returns COMPLETE.
                openFragment(PushSettingsFragment.newInstance())
                currentStatus = ActionRecommendationStatus.COMPLETE
            }

            ActionDeepLink.CREATE_METRIC -> {
                // The content URN is used as the metric identifier; with no URN nothing opens and
                // the activity stays open.
                actionData.contentUrn?.urn?.let {
                    openActivity(
                        MetricScreenRouterActivity.getLogMetricLinkTarget(it).generateIntent(this)
                            .apply {
                                putExtra("KEY_LAUNCH_SOURCE", ActionDeepLink.CREATE_METRIC)
                            }
                    )
                }
            }
            ActionDeepLink.CREATE_GROUP_METRIC -> {
                // getQuery is applied to the deeplink and its result is called with the key; the
                // first comma-separated metric is logged. For example "m1,m2" opens the log screen
                // for "m1".
                ActionDeepLink.getQuery(actionData.deeplink)("metric_urns")
                    ?.split(",")
                    ?.firstOrNull()?.let {
                        openActivity(
                            MetricScreenRouterActivity.getLogMetricLinkTarget(it).generateIntent(this)
                                .apply {
                                    putExtra("KEY_LAUNCH_SOURCE", ActionDeepLink.CREATE_GROUP_METRIC)
                                }
                        )
                    }
                    ?: finishWithResult()
            }
            ActionDeepLink.SWITCH_COACH -> {
                // Falls back to a default coach title when the user's program supplies none.
                val coachTitle = userProgramHelper.program?.leaderTitle
                    ?: getString(R.string.default_coach_title)
                val dialog =
                    UserAlert.showProgress(
                        this,
                        getString(
                            R.string.format_coach_request_fetching,
                            coachTitle.toLowerCase(Locale.getDefault())
                        )
                    )
                // Any earlier subscription is disposed first so only one survey request can drive
                // the dialog and navigation.
                surveyResponseDisposable?.dispose()
                surveyResponseDisposable =
                    surveyResponseManager.rxCoachRequestSurvey
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = { throwable ->
                                dialog.dismiss()
                                logError(throwable)
                            },
                            onNext = {
                                dialog.dismiss()
                                it.bind(
                                    { surveyResponse ->
                                        surveyResponseManager.updateSurveyResponse(surveyResponse)
                                        // The survey screen opens only after the fetched response
                                        // is stored in the manager.
                                        val intent = SurveyActivity.createIntent(this, true)
                                        openActivity(intent)
                                    }
                                ) { error ->
                                    AndroidUtil.showToast(
                                        this,
                                        getString(
                                            R.string.format_request_new_coach_not_available,
                                            coachTitle
                                        )
                                    )
                                    // logError also finishes the activity, so a missing survey
                                    // ends the router after the toast.
                                    logError(error)
                                }
                            }
                        )
            }
            ActionDeepLink.VIEW_LESSON -> {
                startProgramInstance(actionData)
            }
            ActionDeepLink.VIEW_TOOL -> {
                startProgramInstance(actionData)
            }
            ActionDeepLink.OPEN_BROWSER -> {
                // The content URN takes precedence; the deeplink's "url" query parameter is used
                // only when the URN is absent.
                val deepLinkUrl = actionData.contentUrn?.urn ?: Uri.parse(actionData.deeplink)?.getQueryParameter("url")
                deepLinkUrl?.let {
                    openActivity(
                        when {
                            // URLs containing the biometric reports key open the biometric target,
                            // built from config and the current credentials, instead of the given
                            // URL.
                            it.contains(BIOMETRIC_REPORTS_KEY) -> GenericWebViewActivity.getBioMetricLinkTarget(
                                globalConfig,
                                loginManager.currentCredentials
                            )
                            else -> GenericWebViewActivity.getOpenBrowserLinkTarget(
                                it
                            )
                        }.generateIntent(this)
                    )
                } ?: finishWithResult()
            }

            ActionDeepLink.VIEW_VIDEO -> {
                // The video URL comes only from the deeplink's "url" query parameter; without it
                // the activity finishes cancelled.
                val urlString = ActionDeepLink.getQuery(actionData.deeplink)("url")
                val videoUrl = urlString?.let { Uri.parse(it) }
                if (videoUrl != null) {
                    openActivity(
                        FullscreenVideoPlayerActivity.createIntent(
                            this,
                            videoUrl,
                            actionData.title,
                            "action",
                            VideoScreenTracker.VideoType.CONTENT_CARD,
                            null
                        )
                    )
                    // The video task is marked complete as soon as the player is launched, not
                    // when playback ends.
                    customerTaskManager.completeVideoTask(videoUrl)
                } else {
                    finishWithResult()
                }
            }
            ActionDeepLink.VIEW_JOURNEY -> {
                // Opens no screen; the caller receives COMPLETE plus a flag asking it to navigate
                // to the journey itself.
                val data = Intent().apply {
                    putExtra(ACTION_RESULT_KEY, ActionRecommendationStatus.COMPLETE)
                    putExtra(ACTION_RECOMMENDATION_KEY, actionRecommendation)
                    putExtra(ACTION_NAVIGATE_JOURNEY, true)
                }
                finishWithResult(Activity.RESULT_OK, data)
            }

            ActionDeepLink.SCHEDULED_CONSULTATION -> {
                // Coaches from all prioritized teams are flattened in team order before searching.
                val careTeams = teamManager.prioritizedTeams
                val coaches: MutableList<User> = mutableListOf()
                careTeams.forEach { coaches.addAll(it.coaches) }
                // Picks the coach whose urn matches the content URN, otherwise the first coach
                // overall. For teams A:[c1] and B:[c2, c3], a URN matching c3 gives c3; no match
                // gives c1.
                val result = when (val coach = coaches.firstOrNull {
                    it.urn == actionData.contentUrn?.urn
                }) {
                    null -> coaches.firstOrNull()
                    else -> coach
                }

                result?.let {
                    val leaderUUID = it.uuid
                    openActivity(
                        ScheduleConsultationContainerActivity.getScheduleConsultationLinkTarget(
                            leaderUUID
                        ).generateIntent(
                            this
                        )
                    )
                } ?: let {
                    // With no coaches at all, a toast is shown and the activity finishes without
                    // setting a result.
                    AndroidUtil.showToast(this, R.string.error_performing_action)
                    finish()
                }
            }

            ActionDeepLink.READ_CONTENT_CARD -> {
                // Hosts the card fragment in this activity; without a content URN the router
                // finishes cancelled.
                actionData.contentUrn?.urn?.let {
                    openFragment(ContentCardFragment.newInstance(it))
                } ?: finishWithResult()
            }

            // Opens nutrition for today using the last active care team, with the tutorial forced
            // on.
            ActionDeepLink.FOOD_LOG_CREATE -> {
                openActivity(
                    NutritionActivity.createIntent(
                        this,
                        DateUtil.getLocalDateNow(),
                        teamManager.lastActiveCareTeamResourceURI,
                        null,
                        forceShowTutorial = true
                    )
                )
            }

            ActionDeepLink.CREATE_MESSAGE -> {
                // Returns IN_PROGRESS rather than COMPLETE, leaving the caller to open messaging
                // for the returned team URI.
                val data = Intent().apply {
                    putExtra(ACTION_RESULT_KEY, ActionRecommendationStatus.IN_PROGRESS)
                    putExtra(ACTION_RECOMMENDATION_KEY, actionRecommendation)
                    // The content URN is converted to a team resource URI by ActionDeepLink; an
                    // absent URN is passed on as an empty string.
                    val teamResourceURI = actionData.contentUrn?.urn ?: ""
                    putExtra(ACTION_TEAM_RESOURCE_URI_KEY, ActionDeepLink.getTeamResourceURI(teamResourceURI))
                }
                finishWithResult(Activity.RESULT_OK, data)
            }

            ActionDeepLink.INSTANT_ACTION -> { /* Just complete and return back to hero card */
                val data = Intent().apply {
                    putExtra(ACTION_RESULT_KEY, ActionRecommendationStatus.COMPLETE)
                    putExtra(ACTION_RECOMMENDATION_KEY, actionRecommendation)
                }
                finishWithResult(Activity.RESULT_OK, data)
            }

            ActionDeepLink.CREATE_WEEKLY_GOAL -> {
                // The bare deeplink is prefixed with a fixed base so it forms a full URI that
                // LinkTarget.fromUri can parse.
                val uri: Uri = Uri.parse("https://link.example/${actionData.deeplink}")
                val linkTarget = LinkTarget.fromUri(uri, experimentClient)

                if (linkTarget != null) {
                    openActivity(linkTarget.generateIntent(this))
                } else {
                    finishWithResult()
                }
            }
            // Same nutrition screen as FOOD_LOG_CREATE, but opened on pathways.
            ActionDeepLink.CREATE_NUTRITION_PATHWAY -> {
                openActivity(
                    NutritionActivity.createIntent(
                        this,
                        DateUtil.getLocalDateNow(),
                        teamManager.lastActiveCareTeamResourceURI,
                        null,
                        openPathways = true,
                        forceShowTutorial = true
                    )
                )
            }

            // The toast explains the failure before the cancelled result is returned.
            ActionDeepLink.UNKNOWN -> {
                AndroidUtil.showToast(this, R.string.error_performing_action)
                finishWithResult()
            }
        }
    }

    /**
     * Finishes without calling setResult, so the caller gets whatever result was set earlier,
     * which by Android default is RESULT_CANCELED.
     */
    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
        finish()
    }

    private fun openActivity(intent: Intent) {
        // Every child uses the same request code, which onActivityResult checks before forwarding
        // a status.
        startActivityForResult(intent, ACTION_HERO_SCREEN_ROUTER_ACTIVITY_REQUEST_CODE)
    }

    private fun openFragment(fragment: Fragment) {

        supportFragmentManager.beginTransaction().let {
            // Replacing the container keeps at most one hosted fragment at a time.
            it.replace(R.id.action_hero_container, fragment)
            it.commit()
        }

        // Shows the up arrow so the user can leave through onOptionsItemSelected, which returns
        // the current status.
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

    }

    /**
     * Defaults to a cancelled result with no data, used wherever an action cannot be carried out.
     */
    private fun finishWithResult(resultCode: Int = Activity.RESULT_CANCELED, data: Intent? = null) {
        setResult(resultCode, data)
        finish()
    }

    private fun startProgramInstance(actionData: ClassicTemplate) {
        // Both the instance URN and its resolved resource URI must be present; return skips the
        // cancelled finish below.
        actionData.instanceUrn?.urn?.let {
            ProgramUnitInstance.getResourceURI(it)?.let { uri ->
                openActivity(ProgramUnitInstanceActivity.createIntent(this, uri))
                return
            }
        }
        finishWithResult()
    }

    companion object {

        private val LOG_TAG = ActionHeroScreenRouterActivity::class.java.simpleName
        const val BIOMETRIC_REPORTS_KEY = "bio_screen_results"
        /**
         * Extra keys are public because the caller reads the same keys from the result Intent.
         */
        const val ACTION_RECOMMENDATION_KEY = "ACTION_RECOMMENDATION_KEY"
        const val ACTION_RESULT_KEY = "ACTION_RESULT_KEY"
        const val ACTION_TEAM_RESOURCE_URI_KEY = "ACTION_TEAM_RESOURCE_URI_KEY"
        const val ACTION_NAVIGATE_JOURNEY = "ACTION_NAVIGATE_JOURNEY"
        /**
         * Private request code shared by all child screens started from this router.
         */
        private const val ACTION_HERO_SCREEN_ROUTER_ACTIVITY_REQUEST_CODE = 112

        @JvmStatic
        fun createIntent(context: Context, action: ActionRecommendation): Intent {
            return Intent(context, ActionHeroScreenRouterActivity::class.java)
                .apply {
                    this.putExtra(ACTION_RECOMMENDATION_KEY, action)
                }
        }
    }
}

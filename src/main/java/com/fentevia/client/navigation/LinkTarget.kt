/*
 * Defines the sealed set of navigation targets that are parsed from deep-link URIs, carried inside
 * Intents as Parcelable extras and read back by the activity that opens. fromUri, or
 * fromDeepLinkContext after it swaps in a separate path, maps a DeepLinkPath plus query parameters
 * to one subclass. It returns null when a required parameter is missing or parsing throws.
 * generateIntent stores the target itself under KEY_LINK_TARGET and addresses the Intent to the
 * subclass's classTarget, and getLinkTarget reads that same extra back. Each subclass parcels only
 * its constructor properties and rebuilds deepLinkPath and classTarget, while toQueryParams
 * renders a target as a debug query string.
 */
package com.fentevia.client.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.fentevia.client.behavior_home.view.BehaviorHomeContainerActivity
import com.fentevia.client.coachmatching.view.CoachMatchingActivity
import com.fentevia.client.connectDevicesApps.view.ConnectDevicesAppsContainerActivity
import com.fentevia.client.global.VLog
import com.fentevia.client.goals.view.GoalsActivity
import com.fentevia.client.habit.model.Habit
import com.fentevia.client.habit.model.LocalContextualIdentifier
import com.fentevia.client.habit.model.LocalRoutine
import com.fentevia.client.habit.view.AddHabitContainerActivity
import com.fentevia.client.habit.view.EditHabitContainerActivity
import com.fentevia.client.habit.view.HabitDetailsContainerActivity
import com.fentevia.client.habit.view.MyHabitsContainerActivity
import com.fentevia.client.metrics.view.MetricScreenRouterActivity
import com.fentevia.client.model.ContentCard
import com.fentevia.client.model.LocalUrn
import com.fentevia.client.model.PartialWebSettings
import com.fentevia.client.model.PayingOrganization
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.model.UniqueResourceUtil
import com.fentevia.client.model.User
import com.fentevia.client.model.type.MealType
import com.fentevia.client.nutrition.NutritionActivity
import com.fentevia.client.paywall.view.PaywallActivity
import com.fentevia.client.programs.model.ProgramUnitType
import com.fentevia.client.programs.view.ProgramUnitInstanceActivity
import com.fentevia.client.programs.view.ProgramsContainerActivity
import com.fentevia.client.registration.view.RegistrationActivity
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerActivity
import com.fentevia.client.util.logError
import com.fentevia.client.verification.view.UserVerificationContainerActivity
import com.fentevia.client.view.GenericWebViewActivity
import com.fentevia.client.view.ShareVidaActivity
import com.fentevia.client.view.TrackableScreen
import com.fentevia.client.view.getScreenID
import com.fentevia.client.view.view.ContentCardActivity
import com.fentevia.client.view.view.VideoPlayerActivity
import com.fentevia.healthcoach.StartupActivity
import com.fentevia.healthcoach.messaging.JoinGroupsActivity
import com.fentevia.healthcoach.messaging.MessagingActivity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.LocalDate

// Parcelable navigation targets. Each one pairs a DeepLinkPath with the activity class it opens.
sealed class LinkTarget : Parcelable {

    /**
     * Nullable at this level, and toQueryParams substitutes "/unknown" when it is null. Each
     * subclass below assigns a fixed DeepLinkPath, except ProgramUnit, which derives it from its
     * type.
     */
    abstract val deepLinkPath: DeepLinkPath?

    /**
     * String parameters that go with this target.
     */
    open val stringParameters: Map<String, String>
        get() = emptyMap()

    /**
     * The activity that generateIntent launches. Many subclasses share one activity
     * (MessagingActivity, GoalsActivity, NutritionActivity, ProgramUnitInstanceActivity), so the
     * opened activity must inspect the parceled target, not just its own class, to tell the cases
     * apart.
     */
    abstract val classTarget: Class<*>

    /**
     * Builds an explicit Intent that carries this target as a Parcelable extra, so the opened
     * activity gets the whole object back through getLinkTarget. The source is stored as a screen
     * ID string under KEY_SOURCE; when source is null, no source extra is written.
     */
    fun generateIntent(context: Context, source: TrackableScreen? = null): Intent {
        // Parceling writes only the subclass's constructor properties; deepLinkPath and
        // classTarget are marked @IgnoredOnParcel and are recomputed when the receiving side
        // recreates the object.
        val intent = Intent()
                .putExtra(KEY_LINK_TARGET, this)
                .setClass(context, classTarget)
        if (source != null) {
            intent.putExtra(KEY_SOURCE, source.getScreenID())
        }
        // Compares exact Class objects, so only targets whose classTarget is MessagingActivity
        // itself get these flags. With CLEAR_TOP plus SINGLE_TOP, an existing MessagingActivity in
        // the task is reused, activities above it are finished, and the new target arrives through
        // onNewIntent.
        if (classTarget == MessagingActivity::class.java) {
            intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        return intent
    }

    /**
     * Returns a query string for this link target
     */
    fun toQueryParams(): String {
        // mutableMapOf keeps insertion order, so path always comes first, and putAll then appends
        // the subclass parameters; a subclass key named "path" would replace it. For example,
        // BiometricsReport("r", true) yields ?path=<its path>&url=r&doAuthentication=true, while a
        // target with no stringParameters yields only ?path=<its path>.
        val parameters = mutableMapOf(
                "path" to (deepLinkPath?.path ?: "/unknown"))
        parameters.putAll(stringParameters)

        // Values are joined exactly as stored. The path entry is always present, so the result
        // always holds at least one key=value pair.
        val keyValues = parameters.entries.map { (key, value) -> "$key=$value" }.joinToString("&")
        return "?$keyValues"
    }

    /**
     * Returns a user-friendly string suitable for the display in debugging.
     */
    fun toDisplayString() = "$DEEP_LINK_DEBUG_LABEL${toQueryParams()}"

    companion object {

        /**
         * Tag used by fromUri when it logs a path that DeepLinkPath does not recognise.
         */
        private val LOG_TAG = LinkTarget::class.java.name

        const val VIDA_APP_SCHEME = "coachapp"
        const val VIDA_MAIN_HOST = "get.coach.example"
        const val INTERNET_SCHEME = "https"

        /**
         * Assembled at compile time from the scheme and host constants above, and ends in a slash
         * so that a path can be appended directly.
         */
        const val LINK_BASE_URL = "${INTERNET_SCHEME}://${VIDA_MAIN_HOST}/"

        /**
         * Intent extra key for the screen ID that generateIntent writes when a source screen is
         * given.
         */
        const val KEY_SOURCE = "source"
        /**
         * Intent extra key under which generateIntent stores the target. getLinkTarget reads the
         * same string, but writes it as a literal, so the two must change together.
         */
        const val KEY_LINK_TARGET = "key_link_target"

        /**
         * Prefix that toDisplayString places before the output of toQueryParams.
         */
        const val DEEP_LINK_DEBUG_LABEL = "Deep Link: "

        /**
         * Rebuilds the context's URI with its path replaced by deepLinkContext.path, keeping
         * scheme, authority and query, then delegates to fromUri. Because fromUri prefers a "path"
         * query parameter, a URI whose query already has path= ignores the replaced path.
         */
        @JvmStatic
        fun fromDeepLinkContext(deepLinkContext: DeepLinkContext): LinkTarget? {
            val uri = Uri.parse(deepLinkContext.deepLinkUri)
            val newUri = uri.buildUpon()
                    .path(deepLinkContext.path)
                    .build()
            return fromUri(newUri)
        }

        /**
         * Maps a deep link uri to its LinkTarget, or null if it is not a valid deep link.
         */
        @JvmStatic
        fun fromUri(uri: Uri) : LinkTarget? {
            // Everything below runs inside runCatching. Any exception, such as getQueryParameter
            // throwing on a non-hierarchical URI, is passed to logError, and the method returns
            // null instead of throwing to the caller.
            return runCatching {
                // A "path" query parameter wins over the URI's own path, so a link to
                // /anything?path=X resolves as X. When both are absent, fromPathString receives
                // null.
                val path = uri.getQueryParameter("path") ?: uri.path
                val deepLinkPath = DeepLinkPath.fromPathString(path)
                // The when is the value of the lambda. Branches that need a parameter use ?.let,
                // so a missing required parameter makes the whole result null rather than
                // producing a partly filled target; optional parameters pass through as null.
                when (deepLinkPath) {
                    null -> {
                        VLog.error(LOG_TAG, "${uri.toString()} not a valid deep link")
                        null
                    }
                    DeepLinkPath.HOME -> Home()
                    DeepLinkPath.NOW -> Now()
                    DeepLinkPath.TODAY -> Today()
                    // Both team-code and message-key are optional, so a bare chat link yields Chat
                    // with every field null.
                    DeepLinkPath.CHAT -> {
                        val teamCode = uri.getQueryParameter("team-code")
                        val messageKey = uri.getQueryParameter("message-key")
                        Chat(
                            teamCode = teamCode,
                            teamMessageKey = messageKey)
                    }
                    // Without a team-code, the link falls back to a plain Chat instead of failing.
                    DeepLinkPath.ADD_TEAM -> {
                        uri.getQueryParameter("team-code")?.let {
                            AddTeam(it)
                        } ?: Chat()
                    }
                    DeepLinkPath.BROWSE_SOCIAL_GROUP -> {
                        val teamCode = uri.getQueryParameter("team-code")
                        BrowseSocialGroup(teamCode)
                    }
                    DeepLinkPath.EXPLORE -> Explore()
                    DeepLinkPath.JOURNEY -> Journey()
                    DeepLinkPath.ME -> Me()
                    // Both paths build Share, whose deepLinkPath is SHARE, so a SHARE_VIDA link
                    // renders as SHARE in toQueryParams. source defaults to "deeplink", the same
                    // value as Share.SOURCE_DEEPLINK.
                    DeepLinkPath.SHARE, DeepLinkPath.SHARE_VIDA -> {
                        val urlSponsorName = uri.getQueryParameter("url-sponsor-name")
                        val urlImageUrl = uri.getQueryParameter("url-image-url")
                        val inviteCode = uri.getQueryParameter("invite-code")
                        val source = uri.getQueryParameter("source") ?: "deeplink"
                        Share(urlSponsorName, urlImageUrl, inviteCode, source)
                    }
                    // Needs both url and doAuthentication; if doAuthentication is absent the
                    // result is null, unlike OPEN_BROWSER, which defaults it to false.
                    // String.toBoolean is true only for "true" in any letter case, so
                    // doAuthentication=1 gives false.
                    DeepLinkPath.BIOMETRICS_REPORT -> {
                        val url = uri.getQueryParameter("url")
                        url?.let { reportUrl ->
                            val doAuthentication = uri.getQueryParameter("doAuthentication")
                            doAuthentication?.let {
                                BiometricsReport(reportUrl, it.toBoolean())
                            }
                        }
                    }
                    DeepLinkPath.HABIT_DETAILS -> {
                        val urn = uri.getQueryParameter("urn")
                        urn?.let { HabitDetails(it) }
                    }
                    DeepLinkPath.ENABLE_NOTIFICATIONS -> EnableNotifications()
                    DeepLinkPath.EDIT_HABIT -> {
                        val urn = uri.getQueryParameter("urn")
                        urn?.let {
                            EditHabit(it)
                        }
                    }
                    DeepLinkPath.ADD_HABIT -> AddHabit()
                    DeepLinkPath.CONNECT_DEVICES -> ConnectDevices()
                    DeepLinkPath.SET_PROGRAM_GOAL -> SetProgramGoal()
                    // The last colon-separated segment of metric-urn picks the target: "a:b:food"
                    // gives FoodLogger, "a:b:thought-log" gives ThoughtLogTracker, and anything
                    // else keeps the full urn in LogMetric. A urn with no colon is its own last
                    // segment, so a bare "food" also gives FoodLogger.
                    DeepLinkPath.LOG_METRIC -> {
                        val metricUrn = uri.getQueryParameter("metric-urn")
                        metricUrn?.let {
                            val logMetricType = metricUrn.split(":").lastOrNull()
                            when (logMetricType) {
                                "food" -> FoodLogger()
                                "thought-log" -> ThoughtLogTracker()
                                else -> LogMetric(it)
                            }
                        }
                    }
                    // Only the first comma-separated urn is used, so metric_urns=x,y gives
                    // LogMetric("x"). split always returns at least one element, so an empty value
                    // yields LogMetric("") rather than null.
                    DeepLinkPath.LOG_GROUPED_METRIC -> {
                        val metricUrns = uri.getQueryParameter("metric_urns")
                        metricUrns?.let {
                            val metricUrn = metricUrns.split(",").firstOrNull()
                            metricUrn?.let { LogMetric(it) }
                        }
                    }
                    // urn takes precedence: when it is present the result is ViewLesson and
                    // unit-urn is ignored. Otherwise unit-urn is required and builds a ProgramUnit
                    // of type LESSON with the three optional context URNs.
                    DeepLinkPath.VIEW_LESSON -> {
                        val lessonUrn = uri.getQueryParameter("urn")
                        if (lessonUrn != null) {
                            // return@runCatching leaves the lambda with this value, which gives
                            // the same result as making ViewLesson the branch value.
                            return@runCatching ViewLesson(lessonUrn)
                        } else {
                            val unitUrn = uri.getQueryParameter("unit-urn")
                            unitUrn?.let {
                                val programInstanceUrn = uri.getQueryParameter("program-instance-urn")
                                val behaviorInstanceUrn = uri.getQueryParameter("behavior-instance-urn")
                                val behaviorUrn = uri.getQueryParameter("behavior-urn")
                                ProgramUnit(it, ProgramUnitType.LESSON, programInstanceUrn, behaviorInstanceUrn, behaviorUrn)
                            }
                        }
                    }
                    // Unlike VIEW_LESSON, a tool link with a urn still keeps unit-urn, inside
                    // ViewTool. Without a urn, unit-urn is required and builds a ProgramUnit of
                    // type TOOL.
                    DeepLinkPath.VIEW_TOOL -> {
                        val toolUrn = uri.getQueryParameter("urn")
                        if (toolUrn != null) {
                            ViewTool(toolUrn, uri.getQueryParameter("unit-urn"))
                        } else {
                            val unitUrn = uri.getQueryParameter("unit-urn")
                            unitUrn?.let {
                                val programInstanceUrn = uri.getQueryParameter("program-instance-urn")
                                val behaviorInstanceUrn = uri.getQueryParameter("behavior-instance-urn")
                                val behaviorUrn = uri.getQueryParameter("behavior-urn")
                                ProgramUnit(it, ProgramUnitType.TOOL, programInstanceUrn, behaviorInstanceUrn, behaviorUrn)
                            }
                        }
                    }
                    DeepLinkPath.SWITCH_COACH -> SwitchCoach()
                    // Both paths build OpenBrowser, whose deepLinkPath is OPEN_BROWSER. url is
                    // required, and a missing doAuthentication defaults to false.
                    DeepLinkPath.OPEN_BROWSER, DeepLinkPath.IN_APP_BROWSER -> {
                        val url = uri.getQueryParameter("url")
                        url?.let {
                            val doAuthentication = uri.getQueryParameter("doAuthentication")
                            OpenBrowser(it, doAuthentication?.toBoolean() ?: false)
                        }
                    }
                    DeepLinkPath.WATCH_VIDEO -> {
                        val url = uri.getQueryParameter("url")
                        url?.let {
                            WatchVideo(it)
                        }
                    }
                    // Never yields null. coach_urn is optional and is converted to a UUID by
                    // UniqueResourceUtil.urnToUuid when present. show_recommended uses the
                    // nullable-receiver toBoolean, so a missing value reads as false.
                    DeepLinkPath.SCHEDULED_CONSULTATION -> {
                        val coachUrn = uri.getQueryParameter("coach_urn")
                        val coachUuid = coachUrn?.let { UniqueResourceUtil.urnToUuid(it) }
                        val showRecommended = uri.getQueryParameter("show_recommended").toBoolean()
                        ScheduleNewConsultation(coachUuid = coachUuid, shouldShowRecommendedTimes = showRecommended)
                    }
                    // Requires scheduledCallResourceURIID, the same key as
                    // ConsultationScheduled.KEY_SCHEDULED_CALL_URI_ID, and passes its value
                    // unchanged as callUri.
                    DeepLinkPath.CONSULTATION_SCHEDULED -> {
                        uri.getQueryParameter("scheduledCallResourceURIID")?.let {
                            ConsultationScheduled(it)
                        }
                    }
                    // Both paths build ReadContentCard, which reports READ_CONTENT_CARD2. urn is
                    // required and instance_urn is optional; contentCard is never set from a link.
                    DeepLinkPath.READ_CONTENT_CARD, DeepLinkPath.READ_CONTENT_CARD2 -> {
                        val urn = uri.getQueryParameter("urn")
                        urn?.let {
                            val contextualIdentifier = uri.getQueryParameter("instance_urn")
                            ReadContentCard(urn = it, instanceUrn = contextualIdentifier)
                        }
                    }
                    DeepLinkPath.FOOD_LOGGER -> FoodLogger()
                    DeepLinkPath.VERIFY_USER -> VerifyUser()
                    // "food" and "thought-log" are routed before the null check, matching the
                    // LOG_METRIC special cases. Any other non-null metric becomes MetricHistory,
                    // and a missing metric yields null.
                    DeepLinkPath.METRIC_HISTORY -> {
                        val metric = uri.getQueryParameter("metric")
                        when (metric) {
                            "food" -> FoodLogger()
                            "thought-log" -> ThoughtLogTracker()
                            else -> metric?.let {
                                // Joda's DateTime constructor parses the string as an ISO
                                // date-time. An unparseable date is caught and becomes null, so
                                // the link is kept with no date rather than dropped.
                                val date = try {
                                    uri.getQueryParameter("date")?.let { DateTime(it) }
                                } catch (exception: Exception) {
                                    null
                                }
                                MetricHistory(metricKey = it, date = date)
                            }
                        }
                    }
                    // Both routine and contextual-identifier are required, and each raw string is
                    // wrapped by the uuid factory of its Local type.
                    DeepLinkPath.RECOMMENDED_HABIT -> {
                        val routineUuid = uri.getQueryParameter("routine")
                        val contextIdentifierUuid = uri.getQueryParameter("contextual-identifier")
                        if (routineUuid != null && contextIdentifierUuid != null) {
                            RecommendedHabit(
                                routine = LocalRoutine.uuid(routineUuid),
                                contextualIdentifier = LocalContextualIdentifier.uuid(contextIdentifierUuid)
                            )
                        } else null
                    }
                    // Requires urn, which is wrapped in LocalUrn to fit BehaviorHome's
                    // UniqueResourceName parameter.
                    DeepLinkPath.BEHAVIOR_HOME -> {
                        uri.getQueryParameter("urn")?.let { behaviorUrn -> BehaviorHome(urn = LocalUrn(behaviorUrn)) }
                    }
                    DeepLinkPath.WEEKLY_GOAL_CATEGORY -> {
                        uri.getQueryParameter("urn")?.let { WeeklyGoalCategory(it) }
                    }
                    DeepLinkPath.EDIT_WEEKLY_GOAL -> {
                        uri.getQueryParameter("urn")?.let { EditWeeklyGoal(it) }
                    }
                    // The date is parsed first, with the same catch-to-null rule as
                    // METRIC_HISTORY. meal-type is required and is converted by MealType.fromID.
                    DeepLinkPath.LOG_FOOD -> {
                        val date = try {
                            uri.getQueryParameter("date")?.let { DateTime(it) }
                        } catch (exception: Exception) {
                            null
                        }
                        uri.getQueryParameter("meal-type")?.let { mealTypeUrn ->
                            val mealType = MealType.fromID(mealTypeUrn)
                            LogFood(mealType, date)
                        }
                    }
                    // Always yields a ThoughtLogTracker; urn is optional and is wrapped in
                    // LocalUrn when present.
                    DeepLinkPath.THOUGHT_TRACKER -> {
                        val behaviorUrn = uri.getQueryParameter("urn")
                        ThoughtLogTracker(thoughtLogUrn = behaviorUrn?.let { LocalUrn(it) })
                    }
                    DeepLinkPath.CREATE_WEEKLY_GOAL -> {
                        uri.getQueryParameter("metric_urn")?.let { CreateWeeklyGoal(it) }
                    }
                    DeepLinkPath.MY_HABITS -> MyHabits()
                    DeepLinkPath.BROWSE_CONTENT -> BrowseContent()
                    DeepLinkPath.YOUR_PROGRAM -> YourProgram()
                    // program_urn is optional. When skip_screening is absent, the second
                    // constructor call applies its default of false; when present, only "true"
                    // (any case) skips screening.
                    DeepLinkPath.ADD_PROGRAM -> {
                        val programUrn = uri.getQueryParameter("program_urn")
                        val skipScreening = uri.getQueryParameter("skip_screening")?.toBoolean()
                        skipScreening?.let {
                            AddProgram(programUrn = programUrn, skipScreening = it)
                        } ?: AddProgram(programUrn = programUrn)
                    }
                    DeepLinkPath.CUSTOM_BRAZE_EVENT -> CustomBrazeEvent()
                    // Positional arguments: coach null, not from onboarding, not from settings,
                    // eligible true, no paying organization. isRoadblock keeps its default of
                    // false.
                    DeepLinkPath.PAYMENT -> Payment(null, false, false, true, null)
                    // Keeps the entire incoming URI, query included, instead of extracting
                    // parameters here; SesameLink declares KEY_SESAME_TOKEN as a name for reading
                    // it.
                    DeepLinkPath.SESAME_LINK -> SesameLink(uri)
                    DeepLinkPath.REGISTRATION -> RegistrationLink()
                    DeepLinkPath.MAIN_SETTINGS -> MainSettings()
                    DeepLinkPath.CHAT_SETTINGS -> ChatSettings()
                    DeepLinkPath.HELP_CENTER -> HelpCenter()
                    // recording has three states: absent gives null, "true" gives true, and any
                    // other value gives false. silent uses getBooleanQueryParameter, which returns
                    // the default false when the parameter is missing and otherwise treats only
                    // "false" and "0" as false, so silent=yes is true while recording=yes is
                    // false.
                    DeepLinkPath.PRIVACY_SETTINGS -> {
                        val enableTranscribe = uri.getQueryParameter("recording")?.toBoolean()
                        val silentRecording = uri.getBooleanQueryParameter("silent", false)
                        PrivacySettings(recording = enableTranscribe, silent = silentRecording)
                    }
                    DeepLinkPath.MY_DOCUMENTS -> MyDocuments()
                    // The reservation id comes from the uuid parameter through
                    // JoinRoom.getReservationId, and a missing or blank id yields null. utm_source
                    // is optional and becomes the source.
                    DeepLinkPath.JOIN_ROOM -> {
                            JoinRoom.getReservationId(uri)?.takeIf { !it.isNullOrBlank() }?.let {
                                JoinRoom(it, JoinRoom.getSource(uri))
                            }
                    }
                    // Same rule as JOIN_ROOM, using PreconsultCheckIn's own helpers and keys;
                    // refetch keeps its default of true.
                    DeepLinkPath.PRECONSULT_CHECK_IN -> {
                            PreconsultCheckIn.getReservationId(uri)?.takeIf { !it.isNullOrBlank() }?.let {
                                PreconsultCheckIn(it, PreconsultCheckIn.getSource(uri))
                            }
                    }
                    // key and status must both be non-blank, and status follows toBoolean, so "on"
                    // gives false. name falls back to key when missing or blank: key=k&status=true
                    // gives FeatureOverride(key k, status true, name k, silent false).
                    DeepLinkPath.FEATURE_OVERRIDE -> {
                        val key = uri.getQueryParameter("key")
                        val status = uri.getQueryParameter("status")

                        if (!key.isNullOrBlank() && !status.isNullOrBlank()) {
                            val name = uri.getQueryParameter("name")?.ifBlank { null } ?: key
                            val silent = uri.getBooleanQueryParameter("silent", false)
                            FeatureOverride(key = key, status = status.toBoolean(), name = name, silent = silent)
                        } else {
                            null
                        }
                    }
                }
            }.onFailure { logError(it) }.getOrNull()
        }

        /**
         * Reads the target stored by generateIntent. Returns null when the intent, its extras or
         * this extra is missing.
         */
        @JvmStatic
        fun getLinkTarget(intent: Intent?) : LinkTarget? {
            return intent?.extras?.getParcelable("key_link_target")
        }
    }


  /**
   * Parcelize serializes only primary constructor properties, so targets with no constructor
   * arguments parcel as empty objects and rebuild deepLinkPath and classTarget on creation.
   */
  @Parcelize
  class Home : LinkTarget() {
    @IgnoredOnParcel
    override val deepLinkPath: DeepLinkPath = DeepLinkPath.HOME
    @IgnoredOnParcel
    override val classTarget: Class<MessagingActivity>
      get() = MessagingActivity::class.java
  }

  @Parcelize
  class Now : LinkTarget() {
    @IgnoredOnParcel
    override val deepLinkPath: DeepLinkPath = DeepLinkPath.NOW
    @IgnoredOnParcel
    override val classTarget: Class<MessagingActivity>
      get() = MessagingActivity::class.java
  }

  @Parcelize
  class Today : LinkTarget() {
    @IgnoredOnParcel
    override val deepLinkPath: DeepLinkPath = DeepLinkPath.TODAY
    @IgnoredOnParcel
    override val classTarget: Class<MessagingActivity>
      get() = MessagingActivity::class.java
  }

  /**
   * All three fields are optional. fromUri fills only teamCode and teamMessageKey, so teamUrn is
   * set only when code builds Chat directly. As a MessagingActivity target, its Intent gets the
   * clear-top flags.
   */
  @Parcelize
  class Chat(
    val teamCode: String? = null,
    val teamUrn: String? = null,
    val teamMessageKey: String? = null,
  ) : LinkTarget() {
    @IgnoredOnParcel
    override val deepLinkPath: DeepLinkPath = DeepLinkPath.CHAT
    @IgnoredOnParcel
    override val classTarget: Class<MessagingActivity>
      get() = MessagingActivity::class.java

    /**
     * KEY_TEAM_CODE and KEY_TEAM_MESSAGE_KEY equal the query names that fromUri reads for CHAT.
     */
    companion object {
      const val KEY_TEAM_CODE = "team-code"
      const val KEY_TEAM_MESSAGE_KEY = "message-key"
      const val REQUIRED_MESSAGE_KEY_PREFIX = "dlm_"
    }
  }

  /**
   * teamCode is required; fromUri builds a Chat instead when team-code is absent.
   */
  @Parcelize
  class AddTeam(val teamCode: String) : LinkTarget() {
    @IgnoredOnParcel
    override val deepLinkPath: DeepLinkPath = DeepLinkPath.ADD_TEAM
    @IgnoredOnParcel
    override val classTarget: Class<MessagingActivity>
      get() = MessagingActivity::class.java

    companion object {
      const val KEY_TEAM_CODE = "team-code"
    }
  }

  /**
   * Opens JoinGroupsActivity rather than MessagingActivity, so generateIntent adds no clear-top
   * flags. teamCode may be null.
   */
  @Parcelize
  class BrowseSocialGroup(val teamCode: String?) : LinkTarget() {
    @IgnoredOnParcel
    override val deepLinkPath: DeepLinkPath = DeepLinkPath.BROWSE_SOCIAL_GROUP
    @IgnoredOnParcel
    override val classTarget: Class<JoinGroupsActivity>
      get() = JoinGroupsActivity::class.java

    companion object {
      const val KEY_TEAM_CODE = "team-code"
    }
  }



    @Parcelize
    class Explore : LinkTarget() {
        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.EXPLORE

        @IgnoredOnParcel
        override val classTarget: Class<MessagingActivity> = MessagingActivity::class.java
    }

    @Parcelize
    class Journey : LinkTarget() {
        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.JOURNEY

        @IgnoredOnParcel
        override val classTarget: Class<MessagingActivity> = MessagingActivity::class.java
    }

    @Parcelize
    class Me : LinkTarget() {
        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.ME

        @IgnoredOnParcel
        override val classTarget: Class<MessagingActivity> = MessagingActivity::class.java
    }

    /**
     * orgName, orgImageUrl and inviteCode hold the url-sponsor-name, url-image-url and invite-code
     * query values under different names. source is never null because fromUri supplies a default.
     */
    @Parcelize
    class Share(
        val orgName: String?,
        val orgImageUrl: String?,
        val inviteCode: String?,
        val source: String
    ) : LinkTarget() {
        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.SHARE

        @IgnoredOnParcel
        override val classTarget: Class<ShareVidaActivity> = ShareVidaActivity::class.java

        /**
         * SOURCE_DEEPLINK equals the default that fromUri applies when the source parameter is
         * missing.
         */
        companion object {
            const val KEY_ORG_NAME = "url-sponsor-name"
            const val KEY_ORG_IMAGE_URL = "url-image-url"
            const val KEY_INVITE_CODE = "invite-code"
            const val KEY_SOURCE = "source"

            const val SOURCE_DEEPLINK = "deeplink"
            const val SOURCE_ONBOARDING = "onboarding"
            const val SOURCE_SETTINGS = "settings"
        }
    }

    @Parcelize
    class BiometricsReport(
        val url: String,
        val doAuthentication: Boolean = false
    ) : LinkTarget() {
        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.BIOMETRICS_REPORT

        @IgnoredOnParcel
        override val classTarget: Class<GenericWebViewActivity> = GenericWebViewActivity::class.java

        /**
         * Exposes url and doAuthentication to toQueryParams under the same keys that the
         * BIOMETRICS_REPORT branch of fromUri requires.
         */
        override val stringParameters: Map<String, String>
            get() = mapOf(
                KEY_URL to url,
                KEY_DO_AUTHENTICATION to doAuthentication.toString()
            )

        companion object {
            const val KEY_URL = "url"
            const val KEY_DO_AUTHENTICATION = "doAuthentication"
        }
    }

    @Parcelize
    class HabitDetails(
        val urn: String
    ) : LinkTarget() {
        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.HABIT_DETAILS

        @IgnoredOnParcel
        override val classTarget: Class<HabitDetailsContainerActivity> = HabitDetailsContainerActivity::class.java

        /**
         * Only urn is exposed to toQueryParams.
         */
        override val stringParameters: Map<String, String>
            get() = mapOf(
                KEY_URN to urn
            )

        companion object {
            const val KEY_URN = "urn"
        }
    }

    @Parcelize
    class AddHabit : LinkTarget() {
        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.ADD_HABIT

        @IgnoredOnParcel
        override val classTarget: Class<AddHabitContainerActivity> = AddHabitContainerActivity::class.java
    }

    @Parcelize
    class EnableNotifications : LinkTarget() {
        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.ENABLE_NOTIFICATIONS

        @IgnoredOnParcel
        override val classTarget: Class<MessagingActivity> = MessagingActivity::class.java
    }

    /**
     * habit and shouldFinishWithResult travel only in the parcel: fromUri sets neither, and
     * stringParameters exposes only urn.
     */
    @Parcelize
    class EditHabit(
        val urn: String,
        val habit: Habit? = null,
        val shouldFinishWithResult: Boolean = false
    ) : LinkTarget() {
        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.EDIT_HABIT

        @IgnoredOnParcel
        override val classTarget: Class<EditHabitContainerActivity> = EditHabitContainerActivity::class.java

        override val stringParameters: Map<String, String>
            get() = mapOf(
                KEY_URN to urn
            )

        companion object {
            const val KEY_URN = "urn"
        }
    }


    /**
     * The types are inferred here, so classTarget is a Class<ConnectDevicesAppsContainerActivity>,
     * which still overrides Class<*>.
     */
    @Parcelize
    class ConnectDevices : LinkTarget() {
        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.CONNECT_DEVICES
        @IgnoredOnParcel
        override val classTarget = ConnectDevicesAppsContainerActivity::class.java
    }

    @Parcelize
    class SetProgramGoal : LinkTarget() {
        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.SET_PROGRAM_GOAL
        @IgnoredOnParcel
        override val classTarget = GoalsActivity::class.java
    }

    /**
     * urn is nullable, although fromUri always passes one. date, metricGroup and
     * shouldShowAllMetrics are set only when code builds this target directly.
     */
    @Parcelize
    class LogMetric(
            val urn: String?,
            val date: LocalDate? = null,
            val metricGroup: String? = null,
            val shouldShowAllMetrics: Boolean = false
    ) : LinkTarget() {
        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.LOG_METRIC
        @IgnoredOnParcel
        override val classTarget = MetricScreenRouterActivity::class.java

        /**
         * KEY_URN serves LOG_METRIC links and KEY_METRIC_URNS the comma-separated
         * LOG_GROUPED_METRIC list. Both produce this class, which always reports LOG_METRIC.
         */
        companion object {
            const val KEY_URN = "metric-urn"
            const val KEY_METRIC_URNS = "metric_urns"
        }
    }

    /**
     * Shares ProgramUnitInstanceActivity with ViewTool and ProgramUnit. Unlike ViewTool it has no
     * stringParameters, so toQueryParams emits only its path.
     */
    @Parcelize
    class ViewLesson(val urn: String?) : LinkTarget() {
        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.VIEW_LESSON
        @IgnoredOnParcel
        override val classTarget = ProgramUnitInstanceActivity::class.java

        companion object {
            const val KEY_URN = "urn"
            const val KEY_PROGRAM_UNIT_URN = "unit-urn"
        }
    }

    @Parcelize
    class ViewTool(
            val urn: String?,
            val unitUrn: String? = null
    ) : LinkTarget() {
        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.VIEW_TOOL
        @IgnoredOnParcel
        override val classTarget = ProgramUnitInstanceActivity::class.java

        // Only the URNs that are set are included.
        override val stringParameters: Map<String, String>
            get() = mapOf<String, String>()
                        .let {
                            // For example, urn "t1" with unitUrn null gives {urn=t1}, and both
                            // null gives an empty map, leaving only path in toQueryParams.
                            urn?.let { _urn -> it.plus(KEY_URN to _urn) } ?: it
                        }
                        .let {
                            unitUrn?.let { _unitUrn -> it.plus(KEY_PROGRAM_UNIT_URN to _unitUrn) }
                                    ?: it
                        }

        companion object {
            const val KEY_URN = "urn"
            const val KEY_PROGRAM_UNIT_URN = "unit-urn"
        }
    }

    /**
     * programUnitUrn is always set, while the three context URNs may be null.
     */
    @Parcelize
    class ProgramUnit(
            val programUnitUrn: String,
            val type: ProgramUnitType,
            val programInstanceUrn: String?,
            val behaviorInstanceUrn: String?,
            val behaviorUrn: String?
    ) : LinkTarget() {
        /**
         * Computed from type at construction, including recreation from a parcel: LESSON maps to
         * VIEW_LESSON and every other type to VIEW_TOOL.
         */
        @IgnoredOnParcel
        override val deepLinkPath = when (type) {
            ProgramUnitType.LESSON -> DeepLinkPath.VIEW_LESSON
            else -> DeepLinkPath.VIEW_TOOL
        }
        @IgnoredOnParcel
        override val classTarget = ProgramUnitInstanceActivity::class.java

        companion object {
            const val KEY_PROGRAM_UNIT_URN = "unit-urn"
            const val KEY_PROGRAM_INSTANCE_URN = "program-instance-urn"
            const val KEY_BEHAVIOR_INSTANCE_URN = "behavior-instance-urn"
            const val KEY_BEHAVIOR_URN = "behavior-urn"
        }
    }

    @Parcelize
    class SwitchCoach : LinkTarget() {
        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.SWITCH_COACH
        @IgnoredOnParcel
        override val classTarget = CoachMatchingActivity::class.java
    }

    /**
     * webSettings is parceled but absent from stringParameters, so toQueryParams carries only url
     * and doAuthentication.
     */
    @Parcelize
    class OpenBrowser(
            val url: String,
            val doAuthentication: Boolean = false,
            val webSettings: PartialWebSettings? = null

    ) : LinkTarget() {
        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.OPEN_BROWSER
        @IgnoredOnParcel
        override val classTarget = GenericWebViewActivity::class.java

        override val stringParameters: Map<String, String>
            get() = mapOf(
                KEY_URL to url,
                KEY_DO_AUTHENTICATION to doAuthentication.toString()
            )

        companion object {
            const val KEY_URL = "url"
            const val KEY_DO_AUTHENTICATION = "doAuthentication"
        }
    }


    /**
     * url is required; fromUri returns null when it is absent.
     */
    @Parcelize
    class WatchVideo(val url: String) : LinkTarget() {
        companion object {
            const val KEY_URL = "url"
        }

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.WATCH_VIDEO
        @IgnoredOnParcel
        override val classTarget = VideoPlayerActivity::class.java
    }

    /**
     * contentCard travels only in the parcel. Both READ_CONTENT_CARD paths produce this class,
     * which reports READ_CONTENT_CARD2.
     */
    @Parcelize
    class ReadContentCard(val urn: String, val instanceUrn: String? = null, val contentCard: ContentCard? = null) : LinkTarget() {
        companion object {
            const val KEY_URN = "urn"
            const val KEY_INSTANCE_URN = "instance_urn"
        }

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.READ_CONTENT_CARD2
        @IgnoredOnParcel
        override val classTarget = ContentCardActivity::class.java

    }

    /**
     * Reached from FOOD_LOGGER links, from LOG_METRIC urns ending in food and from METRIC_HISTORY
     * with metric=food. It always reports FOOD_LOGGER.
     */
    @Parcelize
    class FoodLogger : LinkTarget() {
        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.FOOD_LOGGER
        @IgnoredOnParcel
        override val classTarget = NutritionActivity::class.java
    }

    @Parcelize
    class ScheduleNewConsultation @JvmOverloads constructor(
        val coachUuid: String? = null,
        val scheduledCall: ScheduledCall? = null,
        val isInitialConsult: Boolean? = true,
        val isFromOnboarding: Boolean = false,
        val shouldShowCoachIntro: Boolean = false,
        val shouldShowRecommendedTimes: Boolean = false,
        val programTitle: String? = null): LinkTarget() {

        companion object {
            const val KEY_COACH_URN = "coach_urn"
            const val KEY_SHOW_RECOMMENDED = "show_recommended"
        }

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.SCHEDULED_CONSULTATION
        @IgnoredOnParcel
        override val classTarget = ScheduleConsultationContainerActivity::class.java

    }

    /**
     * callUri is nullable with a default, although fromUri always supplies it.
     */
    @Parcelize
    class ConsultationScheduled(val callUri: String? = null): LinkTarget() {
        companion object {
            const val KEY_SCHEDULED_CALL_URI_ID = "scheduledCallResourceURIID"
        }

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.CONSULTATION_SCHEDULED
        @IgnoredOnParcel
        override val classTarget = ScheduleConsultationContainerActivity::class.java
    }

    @Parcelize
    class VerifyUser: LinkTarget() {
        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.VERIFY_USER
        @IgnoredOnParcel
        override val classTarget = UserVerificationContainerActivity::class.java
    }

    /**
     * Opens GenericWebViewActivity, like BiometricsReport and OpenBrowser. It is built from
     * THOUGHT_TRACKER links and from thought-log metric links, the latter with no urn; fromUri
     * never sets teamURN.
     */
    @Parcelize
    class ThoughtLogTracker(val thoughtLogUrn: UniqueResourceName? = null, val teamURN: String? = null) : LinkTarget() {
        companion object {
            const val KEY_URN = "urn"
        }

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.THOUGHT_TRACKER
        @IgnoredOnParcel
        override val classTarget = GenericWebViewActivity::class.java
    }


    /**
     * Routes to [GoalsActivity].
     */
    @Parcelize
    class CreateWeeklyGoal(val metricUrn: String) : LinkTarget() {

        @IgnoredOnParcel
        override val classTarget = GoalsActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.CREATE_WEEKLY_GOAL

        /**
         * metric_urn uses an underscore, unlike LogMetric's metric-urn.
         */
        companion object {
            const val KEY_METRIC_URN = "metric_urn"
        }
    }

    /**
     * Routes to [NutritionActivity].
     */
    @Parcelize
    class LogFood(val mealType: MealType, val date: DateTime? = null) : LinkTarget() {

        @IgnoredOnParcel
        override val classTarget = NutritionActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.LOG_FOOD

        /**
         * These match the names that the LOG_FOOD branch reads; date stays null when it is absent
         * or unparseable.
         */
        companion object {
            const val KEY_MEAL_TYPE = "meal-type"

            const val KEY_DATE = "date"
        }
    }

    /**
     * Routes to [GoalsActivity].
     */
    @Parcelize
    class EditWeeklyGoal(val urn: String) : LinkTarget() {

        @IgnoredOnParcel
        override val classTarget = GoalsActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.EDIT_WEEKLY_GOAL

        companion object {
            const val KEY_URN = "urn"
        }
    }

    /**
     * Routes to [GoalsActivity].
     */
    @Parcelize
    class WeeklyGoalCategory(val urn: String) : LinkTarget() {

        /**
         * GoalsActivity is shared by SetProgramGoal, CreateWeeklyGoal, EditWeeklyGoal and this
         * class, so only the target's class and urn tell them apart.
         */
        @IgnoredOnParcel
        override val classTarget = GoalsActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.WEEKLY_GOAL_CATEGORY

        companion object {
            const val KEY_URN = "urn"
        }
    }

    /**
     * Routes to [BehaviorHomeContainerActivity].
     */
    @Parcelize
    class BehaviorHome(val urn: UniqueResourceName) : LinkTarget() {

        @IgnoredOnParcel
        override val classTarget = BehaviorHomeContainerActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.BEHAVIOR_HOME

        companion object {
            const val KEY_BEHAVIOR_URN = "urn"
        }
    }

    /**
     * Routes to [EditHabitContainerActivity].
     */
    @Parcelize
    class RecommendedHabit(
        val routine: LocalRoutine,
        val contextualIdentifier: LocalContextualIdentifier
    ) : LinkTarget() {

        /**
         * Shares EditHabitContainerActivity with EditHabit, but carries a routine and a contextual
         * identifier instead of a habit urn.
         */
        @IgnoredOnParcel
        override val classTarget = EditHabitContainerActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.RECOMMENDED_HABIT

        companion object {
            const val KEY_ROUTINE = "routine"
            const val KEY_CONTEXTUAL_IDENTIFIER = "contextual-identifier"
        }
    }

    /**
     * Routes to [MetricScreenRouterActivity].
     */
    @Parcelize
    class MetricHistory(
        val metricKey: String,
        val date: DateTime? = null,
        val shouldShowAllMetrics: Boolean = false
    ) : LinkTarget() {

        @IgnoredOnParcel
        override val classTarget = MetricScreenRouterActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.METRIC_HISTORY

        /**
         * fromUri routes the KEY_METRIC values food and thought-log to other targets first, so
         * they never reach this class from a link.
         */
        companion object {
            const val KEY_METRIC = "metric"
            const val KEY_DATE = "date"
        }
    }

    @Parcelize
    class FeatureOverride(val key: String, val status: Boolean, val name: String, val silent: Boolean) : LinkTarget() {
        @IgnoredOnParcel
        override val classTarget = MessagingActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.FEATURE_OVERRIDE

        /**
         * KEY_SPLIT and KEY_SPLIT_NAME hold the "key" and "name" query names; the constant names
         * differ from the fields they feed.
         */
        companion object {
            const val KEY_SPLIT = "key"
            const val KEY_STATUS = "status"
            const val KEY_SPLIT_NAME = "name"
            const val KEY_SILENT = "silent"
        }
    }


    @Parcelize
    class MyHabits : LinkTarget() {
        @IgnoredOnParcel
        override val classTarget: Class<MyHabitsContainerActivity> = MyHabitsContainerActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.MY_HABITS
    }

    @Parcelize
    class BrowseContent : LinkTarget() {
        @IgnoredOnParcel
        override val classTarget: Class<MessagingActivity> = MessagingActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.BROWSE_CONTENT
    }

    @Parcelize
    class YourProgram : LinkTarget() {
        @IgnoredOnParcel
        override val classTarget: Class<MessagingActivity> = MessagingActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.YOUR_PROGRAM
    }

    @Parcelize
    class AddProgram(
        val programUrn: String? = null,
        val skipScreening: Boolean = false
    ) : LinkTarget() {
        /**
         * Both fields have defaults, so AddProgram() matches a link with neither parameter.
         */
        companion object {
            const val KEY_PROGRAM_URN = "program_urn"
            const val KEY_SKIP_SCREENING = "skip_screening"
        }

        @IgnoredOnParcel
        override val classTarget: Class<ProgramsContainerActivity> = ProgramsContainerActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.ADD_PROGRAM
    }

    @Parcelize
    class CustomBrazeEvent : LinkTarget() {
        companion object {
            const val KEY_CUSTOM_EVENT = "event"
        }

        /**
         * Carries no fields: fromUri builds it from the path alone, and it opens StartupActivity.
         */
        @IgnoredOnParcel
        override val classTarget: Class<StartupActivity> = StartupActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.CUSTOM_BRAZE_EVENT
    }

    /**
     * Every field except isRoadblock is required, so fromUri passes them all positionally.
     */
    @Parcelize
    class Payment(
            val coach: User?,
            val isFromOnboarding: Boolean,
            val isFromSettings: Boolean,
            val eligible: Boolean,
            val payingOrg: PayingOrganization?,
            val isRoadblock: Boolean = false
    ) : LinkTarget() {
        @IgnoredOnParcel
        override val classTarget: Class<PaywallActivity> = PaywallActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.PAYMENT
    }

    /**
     * As a data class it compares by uri, unlike most classes here, which compare by identity. Uri
     * is itself Parcelable, so the full link survives parceling.
     */
    @Parcelize
    data class SesameLink(val uri: Uri) : LinkTarget() {
        @IgnoredOnParcel
        override val classTarget: Class<StartupActivity> = StartupActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.SESAME_LINK

        companion object {
            const val KEY_SESAME_TOKEN = "login_token"
        }
    }

    @Parcelize
    class RegistrationLink : LinkTarget() {
        @IgnoredOnParcel
        override val classTarget: Class<RegistrationActivity> = RegistrationActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.REGISTRATION
    }

    @Parcelize
    class MainSettings : LinkTarget() {
        @IgnoredOnParcel
        override val classTarget: Class<MessagingActivity> = MessagingActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.MAIN_SETTINGS
    }

    @Parcelize
    class ChatSettings : LinkTarget() {
        @IgnoredOnParcel
        override val classTarget: Class<MessagingActivity> = MessagingActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.CHAT_SETTINGS
    }


    /**
     * The user wishes to go to the help center
     */
    @Parcelize
    class HelpCenter : LinkTarget() {

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.HELP_CENTER

        @IgnoredOnParcel
        override val classTarget = MessagingActivity::class.java
    }

    /**
     * Represents a deep link to preconsult check-in
     */
    @Parcelize
    data class PreconsultCheckIn(
        val reservationId: String,
        val source: String? = null,
        val refetch: Boolean = true,
    ) : LinkTarget() {

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.PRECONSULT_CHECK_IN

        @IgnoredOnParcel
        override val classTarget = MessagingActivity::class.java

        companion object {
            /**
             * Both helpers catch exceptions from getQueryParameter, log them and return null, so
             * for these two parameters fromUri's outer handler is never reached.
             */
            internal fun getReservationId(reservation: Uri) =
                runCatching { reservation.getQueryParameter(KEY_RESERVATION_ID) }
                    .onFailure { logError(it) }
                    .getOrNull()

            internal fun getSource(reservation: Uri) =
                runCatching { reservation.getQueryParameter(KEY_UTM_SOURCE) }
                    .onFailure { logError(it) }
                    .getOrNull()

            /**
             * These must equal the literal "uuid" and "utm_source" strings that toUri appends
             * below.
             */
            const val KEY_RESERVATION_ID = "uuid"
            const val KEY_UTM_SOURCE = "utm_source"
        }

        /**
         * Starts from the builder that deepLinkPath.toUri returns for the internal flag, appends
         * uuid, and appends utm_source only when source is non-blank; source "" adds nothing.
         * refetch is not written into the URI.
         */
        fun toUri(internal: Boolean = false) = deepLinkPath.toUri(internal)
            .appendQueryParameter("uuid", reservationId)
            .apply {
                source?.takeIf { it.isNotBlank() }?.let {
                    appendQueryParameter("utm_source", source)
                }
            }
            .build()
    }

    /**
     * Represents a deep link to join a room
     */
    @Parcelize
    data class JoinRoom(
        val reservationId: String,
        val source: String? = null,
    ) : LinkTarget() {

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.JOIN_ROOM

        /**
         * Declared as Class<*>, unlike the narrower types elsewhere. generateIntent's equality
         * check still matches MessagingActivity and adds the clear-top flags.
         */
        @IgnoredOnParcel
        override val classTarget: Class<*> = MessagingActivity::class.java

        /**
         * Same construction as PreconsultCheckIn.toUri, but using the companion constants instead
         * of literals.
         */
        fun toUri(internal: Boolean = false) = deepLinkPath.toUri(internal)
            .appendQueryParameter(KEY_RESERVATION_ID, reservationId)
            .apply {
                source?.takeIf { it.isNotBlank() }?.let {
                    appendQueryParameter(KEY_UTM_SOURCE, source)
                }
            }
            .build()

        companion object {
            internal fun getReservationId(reservation: Uri) =
                runCatching { reservation.getQueryParameter(KEY_RESERVATION_ID) }
                    .onFailure { logError(it) }
                    .getOrNull()

            internal fun getSource(reservation: Uri) =
                runCatching { reservation.getQueryParameter(KEY_UTM_SOURCE) }
                    .onFailure { logError(it) }
                    .getOrNull()

            const val KEY_RESERVATION_ID = "uuid"
            const val KEY_UTM_SOURCE = "utm_source"
        }
    }

    /**
     * Go to the privacy settings screen
     */
    @Parcelize
    class PrivacySettings(
        val recording: Boolean?,
        val silent: Boolean,
    ) : LinkTarget() {

        /**
         * A null recording means the link did not set the parameter, which is distinct from false.
         */
        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.PRIVACY_SETTINGS

        @IgnoredOnParcel
        override val classTarget = MessagingActivity::class.java

        companion object {
            const val KEY_RECORDING = "recording"
            const val KEY_SILENT = "silent"
        }
    }

    /**
     * Go to the My Documents screen
     */
    @Parcelize
    class MyDocuments : LinkTarget() {

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.MY_DOCUMENTS

        @IgnoredOnParcel
        override val classTarget = MessagingActivity::class.java
    }
}

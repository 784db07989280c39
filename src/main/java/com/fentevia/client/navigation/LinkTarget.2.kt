package com.fentevia.client.navigation

import android.content.Intent
import android.net.Uri
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.LocalContextualIdentifier
import com.fentevia.client.habit.model.LocalRoutine
import com.fentevia.client.model.LocalUrn
import com.fentevia.client.model.UniqueResourceUtil
import com.fentevia.client.model.type.MealType
import com.fentevia.client.programs.model.ProgramUnitType
import com.fentevia.client.util.logError
import org.joda.time.DateTime

@StabilityInferred(parameters = 0)
sealed class LinkTarget : Parcelable {

    companion object {
        private val LOG_TAG = LinkTarget::class.java.name

        /**
         * Maps a deep link uri to its LinkTarget, or null if it is not a valid deep link.
         */
        @JvmStatic
        fun fromUri(uri: Uri) : LinkTarget? {
            return runCatching {
                val path = uri.getQueryParameter("path") ?: uri.path
                val deepLinkPath = DeepLinkPath.fromPathString(path)
                when (deepLinkPath) {
                    null -> {
                        VLog.error(LOG_TAG, "${uri.toString()} not a valid deep link")
                        null
                    }
                    DeepLinkPath.HOME -> Home()
                    DeepLinkPath.NOW -> Now()
                    DeepLinkPath.TODAY -> Today()
                    DeepLinkPath.COACH_CHAT -> {
                        val teamCode = uri.getQueryParameter("team-code")
                        val messageKey = uri.getQueryParameter("message-key")
                        Chat(
                            teamCode = teamCode,
                            messageKey = messageKey)
                    }
                    DeepLinkPath.COACH_SCHEDULE -> {
                        uri.getQueryParameter("team-code")?.let {
                            AddTeam(it)
                        } ?: Chat()
                    }
                    DeepLinkPath.COACH_JOURNEY -> {
                        val teamCode = uri.getQueryParameter("team-code")
                        BrowseSocialGroup(teamCode)
                    }
                    DeepLinkPath.EXPLORE_PAGE -> Explore()
                    DeepLinkPath.EXPLORE_JOURNEY -> Journey()
                    DeepLinkPath.ME -> Me()
                    DeepLinkPath.REFER, DeepLinkPath.VIDA_PLANS -> {
                        val urlSponsorName = uri.getQueryParameter("url-sponsor-name")
                        val urlImageUrl = uri.getQueryParameter("url-image-url")
                        val inviteCode = uri.getQueryParameter("invite-code")
                        val source = uri.getQueryParameter("source") ?: "deeplink"
                        Share(urlSponsorName, urlImageUrl, inviteCode, source)
                    }
                    DeepLinkPath.INBODY -> {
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
                    DeepLinkPath.PUSH_NOTIFICATION -> EnableNotifications()
                    DeepLinkPath.EDIT_HABIT_PAGE -> {
                        val urn = uri.getQueryParameter("urn")
                        urn?.let {
                            EditHabit(it)
                        }
                    }
                    DeepLinkPath.ADD_HABIT -> AddHabit()
                    DeepLinkPath.DEVICE_SYNC -> ConnectDevices()
                    DeepLinkPath.SET_PROGRAM_GOAL -> SetProgramGoal()
                    DeepLinkPath.QUICK_LOG_VIEW -> {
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
                    DeepLinkPath.LOG_METRIC_VIEW -> {
                        val metricUrns = uri.getQueryParameter("metric_urns")
                        metricUrns?.let {
                            val metricUrn = metricUrns.split(",").firstOrNull()
                            metricUrn?.let { LogMetric(it) }
                        }
                    }
                    DeepLinkPath.LESSON_VIEW -> {
                        val lessonUrn = uri.getQueryParameter("urn")
                        if (lessonUrn != null) {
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
                    DeepLinkPath.TOOL_VIEW -> {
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
                    DeepLinkPath.CHANGE_COACH -> SwitchCoach()
                    DeepLinkPath.WEB_VIEW, DeepLinkPath.BRAZE_WEB_VIEW -> {
                        val url = uri.getQueryParameter("url")
                        url?.let {
                            val doAuthentication = uri.getQueryParameter("doAuthentication")
                            OpenBrowser(it, doAuthentication?.toBoolean() ?: false)
                        }
                    }
                    DeepLinkPath.YOUTUBE_VIDEO_VIEW -> {
                        val url = uri.getQueryParameter("url")
                        url?.let {
                            WatchVideo(it)
                        }
                    }
                    DeepLinkPath.SCHEDULE_CONSULTATION -> {
                        val coachUrn = uri.getQueryParameter("coach_urn")
                        val coachUuid = coachUrn?.let { UniqueResourceUtil.urnToUuid(it) }
                        val showRecommended = uri.getQueryParameter("show_recommended").toBoolean()
                        ScheduleNewConsultation(coachUuid = coachUuid, showRecommended = showRecommended)
                    }
                    DeepLinkPath.PRECALL_VIEW -> {
                        uri.getQueryParameter("scheduledCallResourceURIID")?.let {
                            ConsultationScheduled(it)
                        }
                    }
                    DeepLinkPath.CONTENT_CARD_VIEW, DeepLinkPath.REENGAGE_CONTENT -> {
                        val urn = uri.getQueryParameter("urn")
                        urn?.let {
                            val contextualIdentifier = uri.getQueryParameter("instance_urn")
                            ReadContentCard(urn = it, instanceURN = contextualIdentifier)
                        }
                    }
                    DeepLinkPath.CALORIE_TRACKER_VIEW -> FoodLogger()
                    DeepLinkPath.VERIFY_USER -> VerifyUser()
                    DeepLinkPath.METRIC_HISTORY -> {
                        val metric = uri.getQueryParameter("metric")
                        when (metric) {
                            "food" -> FoodLogger()
                            "thought-log" -> ThoughtLogTracker()
                            else -> metric?.let {
                                val date = try {
                                    uri.getQueryParameter("date")?.let { DateTime(it) }
                                } catch (exception: Exception) {
                                    null
                                }
                                MetricHistory(metricUrn = it, date = date)
                            }
                        }
                    }
                    DeepLinkPath.RECOMMENDED_HABIT_PAGE -> {
                        val routineUuid = uri.getQueryParameter("routine")
                        val contextIdentifierUuid = uri.getQueryParameter("contextual-identifier")
                        if (routineUuid != null && contextIdentifierUuid != null) {
                            RecommendedHabit(
                                routine = LocalRoutine.uuid(routineUuid),
                                contextualIdentifier = LocalContextualIdentifier.uuid(contextIdentifierUuid)
                            )
                        } else null
                    }
                    DeepLinkPath.BEHAVIOR_HOME_VIEW -> {
                        uri.getQueryParameter("urn")?.let { behaviorUrn -> BehaviorHome(urn = LocalUrn(behaviorUrn)) }
                    }
                    DeepLinkPath.WEEKLY_GOAL_HOME_VIEW -> {
                        uri.getQueryParameter("urn")?.let { WeeklyGoalCategory(it) }
                    }
                    DeepLinkPath.WEEKLY_GOALS_EDIT_GOAL_VIEW -> {
                        uri.getQueryParameter("urn")?.let { EditWeeklyGoal(it) }
                    }
                    DeepLinkPath.GENERIC_LOG_FOOD_VIEW -> {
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
                    DeepLinkPath.ADD_META_THOUGHT -> {
                        val behaviorUrn = uri.getQueryParameter("urn")
                        ThoughtLogTracker(behaviorUrn = behaviorUrn?.let { LocalUrn(it) })
                    }
                    DeepLinkPath.WEEKLY_GOALS_CREATE_GOAL_VIEW -> {
                        uri.getQueryParameter("metric_urn")?.let { CreateWeeklyGoal(it) }
                    }
                    DeepLinkPath.HABITS -> MyHabits()
                    DeepLinkPath.EXPLORE -> BrowseContent()
                    DeepLinkPath.YOUR_PROGRAM -> YourProgram()
                    DeepLinkPath.PROGRAM_ENROLL_VIEW -> {
                        val programUrn = uri.getQueryParameter("program_urn")
                        val skipScreening = uri.getQueryParameter("skip_screening")?.toBoolean()
                        skipScreening?.let {
                            AddProgram(program_urn = programUrn, skip_screening = it)
                        } ?: AddProgram(program_urn = programUrn)
                    }
                    DeepLinkPath.CUSTOM_BRAZE_EVENT -> CustomBrazeEvent()
                    DeepLinkPath.VIRTUAL_PAYMENT -> Payment(null, false, false, true, null)
                    DeepLinkPath.SESAME -> SesameLink(uri)
                    DeepLinkPath.REGISTER -> RegistrationLink()
                    DeepLinkPath.SETTINGS -> MainSettings()
                    DeepLinkPath.CHAT_SETTINGS -> ChatSettings()
                    DeepLinkPath.CC_SETTINGS -> HelpCenter()
                    DeepLinkPath.PRIVACY_SETTINGS -> {
                        val enableTranscribe = uri.getQueryParameter("recording")?.toBoolean()
                        val silentRecording = uri.getBooleanQueryParameter("silent", false)
                        PrivacySettings(enableTranscribe = enableTranscribe, silentRecording = silentRecording)
                    }
                    DeepLinkPath.MY_DOCUMENTS -> MyDocuments()
                    DeepLinkPath.JOIN_VIDEO_LIVE -> {
                            JoinRoom.getReservationId(uri)?.takeIf { !it.isNullOrBlank() }?.let {
                                JoinRoom(it, JoinRoom.getSource(uri))
                            }
                    }
                    DeepLinkPath.PRECALL_LIVE -> {
                            PreconsultCheckIn.getReservationId(uri)?.takeIf { !it.isNullOrBlank() }?.let {
                                PreconsultCheckIn(it, PreconsultCheckIn.getSource(uri))
                            }
                    }
                    DeepLinkPath.FEATURE_OVERRIDE -> {
                        val key = uri.getQueryParameter("key")
                        val status = uri.getQueryParameter("status")

                        if (!key.isNullOrBlank() && !status.isNullOrBlank()) {
                            val name = uri.getQueryParameter("name")?.ifBlank { null } ?: key
                            val silent = uri.getBooleanQueryParameter("silent", false)
                            FeatureOverride(key = key, enable = status.toBoolean(), name = name, silent = silent)
                        } else {
                            null
                        }
                    }
                }
            }.onFailure { logError(it) }.getOrNull()
        }

        @JvmStatic
        fun getLinkTarget(intent: Intent?) : LinkTarget? {
            return intent?.extras?.getParcelable("key_link_target")
        }
    }
}

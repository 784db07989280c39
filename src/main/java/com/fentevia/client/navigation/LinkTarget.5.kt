package com.fentevia.client.navigation

import android.os.Parcelable
import com.fentevia.client.coachmatching.view.CoachMatchingActivity
import com.fentevia.client.connectDevicesApps.view.ConnectDevicesAppsContainerActivity
import com.fentevia.client.goals.view.GoalsActivity
import com.fentevia.client.metrics.view.MetricScreenRouterActivity
import com.fentevia.client.model.PartialWebSettings
import com.fentevia.client.programs.model.ProgramUnitType
import com.fentevia.client.programs.view.ProgramUnitInstanceActivity
import com.fentevia.client.view.GenericWebViewActivity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

/**
 * Sealed, so every target is declared here and a when over LinkTarget can cover all of them. None
 * are data classes, so two targets are equal only when they are the same instance.
 */
sealed class LinkTarget : Parcelable {
    abstract val deepLinkPath: DeepLinkPath
    /**
     * Activity class that this target opens.
     */
    abstract val classTarget: Class<*>
    /**
     * String parameters that go with this target.
     */
    open val stringParameters: Map<String, String>
        get() = emptyMap()

    @Parcelize
    class ConnectDevices : LinkTarget() {
        // This value is fixed per subclass and rebuilt by the initializer after unparceling, so it
        // is kept out of the parcel.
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
     * None of these fields go into stringParameters, which stays empty here.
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

        companion object {
            const val KEY_URN = "metric-urn"
            const val KEY_METRIC_URNS = "metric_urns"
        }
    }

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
                            // Each plus returns a new map. With urn "u1" and unitUrn null the
                            // result is {"urn" to "u1"}, and with both null it is empty.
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

    @Parcelize
    class ProgramUnit(
            val programUnitUrn: String,
            val type: ProgramUnitType,
            val programInstanceUrn: String?,
            val behaviorInstanceUrn: String?,
            val behaviorUrn: String?
    ) : LinkTarget() {
        /**
         * Recomputed from the parceled type when read back. LESSON gives VIEW_LESSON and every
         * other type gives VIEW_TOOL, while both open the same activity.
         */
        @IgnoredOnParcel
        override val deepLinkPath = when (type) {
            ProgramUnitType.LESSON -> DeepLinkPath.VIEW_LESSON
            else -> DeepLinkPath.VIEW_TOOL
        }
        @IgnoredOnParcel
        override val classTarget = ProgramUnitInstanceActivity::class.java

        companion object {
            /**
             * Same value as KEY_PROGRAM_UNIT_URN in ViewLesson and ViewTool.
             */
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

        /**
         * The flag is passed as "true" or "false". webSettings is not among the string parameters.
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
}

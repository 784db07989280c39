package com.fentevia.client.navigation

import android.os.Parcelable
import com.fentevia.client.model.ContentCard
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.nutrition.NutritionActivity
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerActivity
import com.fentevia.client.verification.view.UserVerificationContainerActivity
import com.fentevia.client.view.GenericWebViewActivity
import com.fentevia.client.view.view.ContentCardActivity
import com.fentevia.client.view.view.VideoPlayerActivity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A parcelable navigation destination that names its deep link path and the
 * activity it opens.
 */
sealed class LinkTarget: Parcelable {
    abstract val classTarget: Class<*>
    abstract val deepLinkPath: DeepLinkPath

    @Parcelize
    class WatchVideo(val url: String) : LinkTarget() {
        companion object {
            const val KEY_URL = "url"
        }

        /**
         * Only constructor properties are written to the parcel. These body values are rebuilt
         * whenever an instance is unparcelled, and the annotation marks that leaving them out is
         * deliberate.
         */
        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.WATCH_VIDEO
        @IgnoredOnParcel
        override val classTarget = VideoPlayerActivity::class.java
    }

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

    @Parcelize
    class ConsultationScheduled(val callUri: String? = null): LinkTarget() {
        companion object {
            const val KEY_SCHEDULED_CALL_URI_ID = "scheduledCallResourceURIID"
        }

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.CONSULTATION_SCHEDULED
        /**
         * This shares its activity with ScheduleNewConsultation, so only deepLinkPath and the
         * fields tell the two apart.
         */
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
}

package com.fentevia.client.navigation

import android.os.Parcelable
import com.fentevia.client.habit.model.Habit
import com.fentevia.client.habit.view.AddHabitContainerActivity
import com.fentevia.client.habit.view.EditHabitContainerActivity
import com.fentevia.client.habit.view.HabitDetailsContainerActivity
import com.fentevia.client.view.GenericWebViewActivity
import com.fentevia.client.view.ShareVidaActivity
import com.fentevia.healthcoach.messaging.MessagingActivity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a `when` over the subtypes must cover every one. Subclasses with no constructor
 * values are plain classes, so two instances are never equal.
 */
sealed class LinkTarget : Parcelable {

    @Parcelize
    class Explore : LinkTarget() {
        /**
         * Only primary-constructor properties are written to the parcel. This value is rebuilt by
         * the initializer whenever an instance is created, including after unparcelling.
         */
        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.EXPLORE

        /**
         * Explore, Journey, Me and EnableNotifications all open MessagingActivity, so only
         * deepLinkPath tells them apart.
         */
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
     * Share does not override stringParameters, so none of its values appear there. They travel
     * only in the parcel.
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
         * Booleans become text, e.g. url "a" with the default flag gives {"url"="a",
         * "doAuthentication"="false"}.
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

        /**
         * Only the urn goes into string parameters. habit and shouldFinishWithResult are carried
         * by the parcel alone.
         */
        override val stringParameters: Map<String, String>
            get() = mapOf(
                KEY_URN to urn
            )

        companion object {
            // Same key text as HabitDetails.KEY_URN, so both read the urn under "urn".
            const val KEY_URN = "urn"
        }
    }

}

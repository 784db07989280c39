package com.fentevia.client.navigation

import android.net.Uri
import android.os.Parcelable
import com.fentevia.client.habit.view.MyHabitsContainerActivity
import com.fentevia.client.model.PayingOrganization
import com.fentevia.client.model.User
import com.fentevia.client.paywall.view.PaywallActivity
import com.fentevia.client.programs.view.ProgramsContainerActivity
import com.fentevia.client.registration.view.RegistrationActivity
import com.fentevia.healthcoach.StartupActivity
import com.fentevia.healthcoach.messaging.MessagingActivity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Each subclass names the activity it opens and its DeepLinkPath. Because the class is sealed, a
 * when over targets must cover every subclass.
 */
sealed class LinkTarget : Parcelable {

    @Parcelize
    class MyHabits : LinkTarget() {
        /**
         * This is fixed per subclass, so it is left out of the parcel and set again when the
         * unparceled object is constructed. Only constructor properties are written.
         */
        @IgnoredOnParcel
        override val classTarget: Class<MyHabitsContainerActivity> = MyHabitsContainerActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.MY_HABITS
    }

    /**
     * BrowseContent, YourProgram, MainSettings and ChatSettings all open MessagingActivity, so
     * only deepLinkPath tells them apart.
     */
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

    /**
     * Both properties have defaults, so AddProgram() with no arguments is a valid target.
     */
    @Parcelize
    class AddProgram(
        val programUrn: String? = null,
        val skipScreening: Boolean = false
    ) : LinkTarget() {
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

        @IgnoredOnParcel
        override val classTarget: Class<StartupActivity> = StartupActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath: DeepLinkPath = DeepLinkPath.CUSTOM_BRAZE_EVENT
    }

    /**
     * coach and payingOrg are written to the parcel, so User and PayingOrganization must be types
     * Parcelize can write.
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
     * This is the only data class here. Targets with equal uris are equal, while the other targets
     * compare by identity.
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
}

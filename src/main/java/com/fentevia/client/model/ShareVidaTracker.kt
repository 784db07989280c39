package com.fentevia.client.model

import com.fentevia.client.view.ClientSchemaKey
import com.fentevia.client.view.SchemaVersion

/**
 * Tracks user action of share vida functionality
 *
 */
interface ShareVidaTracker {
    /**
     * Holds state between calls. Set it before trackHasSentMessage so that event reports the
     * chosen type.
     */
    var clickedActivityType: ActivityType

    /**
     * Tracks user pressing share on Share Vida screen
     */
    fun trackInviteEligibleMembersBtnPress()

    /**
     * Tracks user pressing Next btn on opt-in screen
     *
     */
    fun trackNextBtnPress()

    /**
     * Tracks user pressing NotNow/MayBeLater on opt-in screen
     *
     */
    fun trackNotNowMaybeLaterBtnPress()

    /**
     * Tracks whether the user sent the share message
     * @param sentMessage whether the user sent the message or not.
     */
    fun trackHasSentMessage(sentMessage: Boolean)

    companion object {
        const val BUTTON_SHARE_VIDA = "invite_eligible_members"
        const val BUTTON_NEXT = "next"
        const val BUTTON_NOT_NOW = "not_now"
        const val KEY_ACTIVITY_TYPE = "activity_type"
        const val DESTINATION_SHARE = "share"
        const val DESTINATION_QUESTIONNAIRE = "questionnaire"
        const val MESSAGE_SUCCESS = "success"
        // Names the schema of the context sent with trackHasSentMessage.
        val SHARE_VIDA_SCHEMA_KEY = ClientSchemaKey(name = "invite_eligible_members_event", version = SchemaVersion(1, 0, 0))
    }

    /**
     * The type of activity the user picked to share with
     */
    enum class ActivityType(val id: String) {
        /**
         * The id is sent as the activity_type value in analytics.
         */
        MESSAGES("MESSAGES"),
        EMAIL("EMAIL"),
        UNKNOWN("UNKNOWN")
    }
}

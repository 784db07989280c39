package com.fentevia.client.schedule_consultation.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.model.type.ScheduledCallType

/**
 * Holder for information on the coach and team of a scheduled call.
 */
data class HandleScheduledCallData(

        @SerializedName("team_urn")
        /**
         * Team Urn value.
         */
        val teamUrn: String?,

        @SerializedName("coach_urn")
        /**
         * Urn of the coach.
         */
        val coachUrn: String,

        @SerializedName("coach_name")
        /**
         * Name of the coach.
         */
        val coachName: String,

        @SerializedName("category")
        val callType: ScheduledCallType
)

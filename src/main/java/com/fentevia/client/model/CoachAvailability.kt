/*
 * Holds a coach's duration and list of timeslot times, read from JSON by Gson.
 */
package com.fentevia.client.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class CoachAvailability(
    @SerializedName("duration") val duration: Int,
    @SerializedName("timeslots") val timeslots: List<DateTime>
)

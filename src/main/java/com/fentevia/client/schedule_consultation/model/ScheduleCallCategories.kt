/*
 * Gson model of the call categories a user can book, each with its length in minutes, plus a
 * reason string from the server.
 */
package com.fentevia.client.schedule_consultation.model

import com.google.gson.annotations.SerializedName

data class ScheduleCallCategories(
    @SerializedName("supported_call_categories") val supportedCallCategories: List<ScheduleCallCategory>,
    @SerializedName("reason") val reason: String
) {
    data class ScheduleCallCategory(
        @SerializedName("category") val category: String,
        @SerializedName("duration_minutes") val durationMinutes: Int
    )
}

/*
 * Holds one Gson-parsed page of scheduled calls plus its count and next/previous strings; both
 * lookups search only this page's results and return null when nothing matches.
 */
package com.fentevia.client.schedule_consultation.requests

import com.google.gson.annotations.SerializedName
import com.fentevia.client.model.ScheduledCall
import java.io.Serializable

data class PaginatedScheduledCallResponse(
    @SerializedName("count") val count: Int,
    @SerializedName("next") val next: String,
    @SerializedName("previous") val previous: String,
    @SerializedName("results") val results: List<ScheduledCall>
) : Serializable {
    fun findScheduledCall(reservationId: String): ScheduledCall? {
        return this.results.firstOrNull { it.uuid == reservationId }
    }

    /**
     * Picks the first upcoming entry in list order; no sorting happens here.
     */
    fun nextScheduledCall(): ScheduledCall? {
        return this.results.firstOrNull { scheduledCall ->
            scheduledCall.isUpcoming
        }
    }
}

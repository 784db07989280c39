/*
 * A task for booking an initial consultation call. It mirrors the follow-up task but reads a
 * different availability key and fixes a different call type.
 */
package com.fentevia.client.customertasks.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.extensions.foldHashCodes
import com.fentevia.client.model.type.ScheduledCallType

data class BookInitialCallTask(
        @SerializedName("initial_availability_resource_uri") override val availabilityResourceUri: String? = null

) :CallTask() {
    init{
        // New instances start as the initial-consult call type. copyBaseTo in duplicate overwrites
        // this with the source's value.
        callType = ScheduledCallType.INITIAL_CONSULT.id
    }
    override fun equals(other: Any?): Boolean {
        if (BookInitialCallTask::class.java != other?.javaClass) return false
        if (this === other) return true
        other as BookInitialCallTask
        if (!super.equals(other)) return false
        if (availabilityResourceUri != other.availabilityResourceUri) return false
        return true
    }


    /**
     * copyBaseTo is needed because copy() copies only availabilityResourceUri and leaves the
     * inherited state at its defaults.
     */
    public override fun duplicate() = copy().also {
        copyBaseTo(it)
    }

    override fun hashCode(): Int = super.hashCode().foldHashCodes(
            availabilityResourceUri
    )

}

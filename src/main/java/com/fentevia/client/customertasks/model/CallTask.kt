/*
 * An abstract base for tasks tied to a scheduled call. It adds a call-type id and a call to the
 * CustomerTask fields, and includes both in equality, hashing and copying. Subclasses supply
 * availabilityResourceUri and their own call type.
 */
package com.fentevia.client.customertasks.model

import com.google.gson.annotations.SerializedName
import com.fentevia.client.extensions.foldHashCodes
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.type.ScheduledCallType

abstract class CallTask(
        @SerializedName("call_type") var callType: String? = null,
        @SerializedName("call") var call: ScheduledCall? = null

):CustomerTask() {

    override fun equals(other: Any?): Boolean {
        // Comparing exact runtime classes means a follow-up task and an initial task are never
        // equal, even when all their shared fields match.
        if (javaClass != other?.javaClass) return false
        if (this === other) return true
        other as CallTask
        if (!super.equals(other)) return false
        if (callType != other.callType) return false
        if (call != other.call) return false
        return true
    }

    override fun hashCode(): Int = super.hashCode().foldHashCodes(
            callType,
            call
    )
    /**
     * Recomputed on every read from the raw callType string, so it always follows the latest
     * assignment.
     */
    val callTaskCallType: ScheduledCallType
        get() = ScheduledCallType.fromID(callType)

    abstract val availabilityResourceUri: String?

    fun <T : CallTask> copyBaseTo(destination: T) {
        // The base fields go first. Then the call fields are copied, and the call reference is
        // shared rather than cloned.
        super.copyBaseTo(destination)
        destination.callType = callType
        destination.call = call
    }
}

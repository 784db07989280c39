/*
 * Models the lifecycle states of a scheduled call, parsed from string ids, with predicates that
 * group states into scheduled, cancelled, no-show, completed and rescheduled, plus a tracking
 * label for each state.
 */
package com.fentevia.client.model.type

import com.fentevia.client.extensions.fromEnumId
import kotlin.jvm.JvmStatic

enum class ScheduledCallState(val id: String) : StringEnumType {
    INVALID("local:invalid"),
    SCHEDULED("scheduled"),
    CANCELED_EX_ANTE("canceled-ante"),
    CANCELED_EX_POST("canceled-post"),
    NO_SHOW("no-show"),
    PROVIDER_NO_SHOW("provider-no-show"),
    RESCHEDULED_FROM("rescheduled-from"),
    RESCHEDULED_TO("rescheduled-to"),
    COMPLETED("completed")
    ;

    override val ID: String
        get() = id

    companion object {
        @JvmStatic
        fun fromID(id: String?): ScheduledCallState = fromEnumId(ScheduledCallState.values(), id, INVALID)
    }

    /**
     * Returns the constant's own name for every real state and an empty string for INVALID, and a
     * newly added constant falls into else and tracks as empty until it gets a branch.
     */
    fun getTrackingString(): String =
        when (this) {
            SCHEDULED -> "SCHEDULED"
            CANCELED_EX_ANTE -> "CANCELED_EX_ANTE"
            CANCELED_EX_POST -> "CANCELED_EX_POST"
            NO_SHOW -> "NO_SHOW"
            PROVIDER_NO_SHOW -> "PROVIDER_NO_SHOW"
            RESCHEDULED_FROM -> "RESCHEDULED_FROM"
            RESCHEDULED_TO -> "RESCHEDULED_TO"
            COMPLETED -> "COMPLETED"
            else -> ""
        }

    /**
     * True for SCHEDULED, RESCHEDULED_TO, NO_SHOW, PROVIDER_NO_SHOW and COMPLETED, while the
     * cancelled states, RESCHEDULED_FROM and INVALID are inactive.
     */
    fun isActive(): Boolean = isScheduled() || isNoShow() || isCompleted()

    fun isCancelled(): Boolean = this == CANCELED_EX_ANTE || this == CANCELED_EX_POST

    fun isCompleted(): Boolean = this == COMPLETED

    fun isNoShow(): Boolean = this == NO_SHOW || this == PROVIDER_NO_SHOW

    fun isRescheduled(): Boolean = this == RESCHEDULED_FROM

    fun isScheduled(): Boolean = this == SCHEDULED || this == RESCHEDULED_TO
}

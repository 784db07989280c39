/*
 * Parses scheduled call types from string ids and classifies them as follow-up or initial consult,
 * with a tracking label for each type.
 */
package com.fentevia.client.model.type

import com.fentevia.client.extensions.fromEnumId
import kotlin.jvm.JvmStatic

enum class ScheduledCallType(val id: String) : StringEnumType {
    INVALID("local:invalid"),
    INDEPTH_FOLLOWUP("indepth-followup"),
    INITIAL_CONSULT("initial-consult"),
    QUICK_FOLLOWUP("quick-followup")
    ;

    override val ID: String
        get() = id

    companion object {
        @JvmStatic
        fun fromID(id: String?): ScheduledCallType = fromEnumId(values(), id, INVALID)
    }

    /**
     * Each real type yields its own name, and INVALID yields an empty string through else.
     */
    fun getTrackingString(): String =
        when (this) {
            INDEPTH_FOLLOWUP -> "INDEPTH_FOLLOWUP"
            INITIAL_CONSULT -> "INITIAL_CONSULT"
            QUICK_FOLLOWUP -> "QUICK_FOLLOWUP"
            else -> ""
        }

    /**
     * INITIAL_CONSULT and INVALID are not follow-ups.
     */
    fun isFollowUpCall() = this == INDEPTH_FOLLOWUP || this == QUICK_FOLLOWUP

    fun isInitialConsult() = this == INITIAL_CONSULT
}

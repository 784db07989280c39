/*
 * Lists the states a program unit instance can be in, each keyed by its string id, with predicates
 * for the common checks and a lookup from id that falls back to INVALID.
 */
package com.fentevia.client.programs.model

import com.fentevia.client.extensions.fromEnumId
import com.fentevia.client.model.type.StringEnumType

enum class ProgramUnitInstanceState(private val id: String) : StringEnumType {

    INVALID("local:invalid"),

    INITIALIZED("initialized"),

    IN_PROGRESS("in_progress"),

    COMPLETE("complete");

    override val ID: String
        get() = id

    /**
     * State name used for favorites tracking; null for invalid units.
     */
    val favoritesTrackingState: String?
        get() = when (this) {
            INITIALIZED -> "initialized"
            IN_PROGRESS -> "in_progress"
            // Tracking name is "completed", unlike the "complete" id.
            COMPLETE -> "completed"
            else -> null
        }

    val isComplete: Boolean
        get() = this == COMPLETE

    val isInProgress: Boolean
        get() = this == IN_PROGRESS

    val isInitialized: Boolean
        get() = this == INITIALIZED

    companion object {

        /**
         * JvmStatic lets Java call fromID on the enum class.
         */
        @JvmStatic
        fun fromID(id: String?): ProgramUnitInstanceState =
                fromEnumId(values(), id, INVALID)
    }
}

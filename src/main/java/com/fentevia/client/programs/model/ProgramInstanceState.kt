/*
 * Lists program instance states keyed by their wire ids, with INVALID as the local fallback.
 */
package com.fentevia.client.programs.model

import com.fentevia.client.extensions.fromEnumId
import com.fentevia.client.model.type.StringEnumType

enum class ProgramInstanceState(val id: String) : StringEnumType {
    INVALID("local:invalid"),
    INITIALIZED("initialized"),
    IN_PROGRESS("in_progress"),
    MAINTENANCE("maintenance"),
    COMPLETE("complete");

    override val ID: String
        get() = id

    fun isComplete(): Boolean {
        return this == COMPLETE
    }

    /**
     * Only INITIALIZED and IN_PROGRESS count as active, while MAINTENANCE, COMPLETE and INVALID do
     * not.
     */
    fun isActive(): Boolean {
        return isInitialized() || isInProgress()
    }

    fun isInitialized(): Boolean {
        return this == INITIALIZED
    }

    private fun isInProgress(): Boolean {
        return this == IN_PROGRESS
    }

    companion object {
        @JvmStatic
        fun fromID(id: String?): ProgramInstanceState {
            return fromEnumId(values(), id, INVALID)
        }
    }
}

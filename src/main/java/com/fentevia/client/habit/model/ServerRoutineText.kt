/*
 * Holds non-blank routine text with an optional urn that defaults to null.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.ServerUrn

data class ServerRoutineText(
    override val text: String,
    override val urn: ServerUrn? = null
) : Routine {

    /**
     * Whitespace-only text such as " " counts as blank and throws.
     */
    init {
        if (this.text.isBlank()) {
            throw IllegalArgumentException("$LOG_TAG text can not be blank")
        }
    }

    companion object {
        private val LOG_TAG = ServerRoutine::class.java.name
    }
}

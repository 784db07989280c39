package com.fentevia.client.habit.model

import com.fentevia.client.model.LocalUrn

data class LocalRoutine(
        override val text: String,
        override val urn: LocalUrn? = null) : Routine {

    init {
        // Rejects whitespace-only text as well as the empty string.
        require(text.isNotBlank(), { "$LOG_TAG text can not be blank" })
    }

    companion object {
        private val LOG_TAG = LocalRoutine::class.java.name

        /** One named by a link by its uuid alone: the uuid is its urn and stands as its text. */
        fun uuid(uuid: String) = LocalRoutine(uuid, LocalUrn(existingUrn = uuid))
    }
}

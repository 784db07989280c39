package com.fentevia.client.habit.model

import com.fentevia.client.model.LocalUrn

data class LocalContextualIdentifier(
        override val text: String,
        override val urn: LocalUrn? = null) : ContextualIdentifier {

    init {
        // Whitespace-only text counts as blank and throws IllegalArgumentException on
        // construction.
        require(text.isNotBlank(), { "$LOG_TAG text can not be blank" })
    }

    companion object {
        private val LOG_TAG = LocalContextualIdentifier::class.java.name

        /** One named by a link by its uuid alone: the uuid is its urn and stands as its text. */
        fun uuid(uuid: String) = LocalContextualIdentifier(uuid, LocalUrn(existingUrn = uuid))
    }
}

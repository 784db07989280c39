/*
 * Holds a contextual identifier given mainly by its text, with a URN that is optional and null by
 * default.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.ServerUrn

data class ServerContextualIdentifierText(
    override val text: String,
    override val urn: ServerUrn? = null
) : ContextualIdentifier {

    init {
        if (text.isBlank()) {
            throw IllegalArgumentException("$LOG_TAG text can not be blank")
        }
    }

    companion object {
        /**
         * The tag is taken from ServerContextualIdentifier, so errors raised here carry that
         * class's name.
         */
        private val LOG_TAG = ServerContextualIdentifier::class.java.name
    }
}

/*
 * Wraps a title string and rejects an empty one when it is built.
 */
package com.fentevia.client.model

data class Title(val value: String) {

    companion object {
        private val LOG_TAG = Title::class.java.name
    }

    init {
        // Only an empty string fails; a whitespace-only title passes.
        if (value.isEmpty()) {
            throw IllegalArgumentException(LOG_TAG +": Title value may not be empty")
        }
    }
}

/*
 * Holds a length in inches and checks at construction that the value is not negative.
 */
package com.fentevia.client.registration.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Simple model to represent a length in inches.
 */
@StabilityInferred(parameters = 0)
data class Length(
    val lengthInInches: Double
) {
    companion object {
        /**
         * Fully qualified class name, used as the prefix of the error message.
         */
        private val LOG_TAG = Length::class.java.name
    }

    init {
        // Only negatives are rejected: Length(0.0) is created, while Length(-1.0) throws
        // IllegalArgumentException.
        if (lengthInInches < 0)
            throw IllegalArgumentException(LOG_TAG + " length must be greater than zero")
    }
}

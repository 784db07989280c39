/*
 * Wraps a weight in pounds and rejects values outside 50.0 to 1000.0 inclusive at construction.
 */
package com.fentevia.client.registration.model

const val MIN_WEIGHT_POUNDS = 50
const val MAX_WEIGHT_POUNDS = 1000

data class Weight (val weightInPounds: Double) {
    companion object {
        private val LOG_TAG = Weight::class.java.name
    }

    init {
        // require throws IllegalArgumentException, so Weight(49.9) fails while Weight(50.0)
        // succeeds.
        require(weightInPounds in 50.0..1000.0) { "$LOG_TAG weight must be greater than 0" }
    }
}

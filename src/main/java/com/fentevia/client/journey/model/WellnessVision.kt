package com.fentevia.client.journey.model

/**
 * WellnessVision
 *
 * Lightweight value type to hold the user's saved health vision.
 */
data class WellnessVision(val value: String): NonEmptyStringType(value, LOG_TAG) {
    companion object {
        private val LOG_TAG = WellnessVision::class.java.name

        /**
         * Null, empty or whitespace-only input returns null instead of constructing a
         * WellnessVision.
         */
        fun fromNullable(motivationString: String?): WellnessVision? =
            if (motivationString.isNullOrBlank()) null else WellnessVision(motivationString)
    }

}

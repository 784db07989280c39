/*
 * Holds shared display range constants: a width of 10 and padding of 1.
 */
package com.fentevia.client.journey.model

class JourneyDisplayRangeNormilizationUtility {
    companion object {
        const val displayRangeWidth = 5F * 2F
        const val displayRangePadding = 1F
    }
}

/*
 * Checks Weight's bounds: 50.0 and 1000.0 pounds are kept exactly (delta 0.0) and equal
 * MIN_WEIGHT_POUNDS and MAX_WEIGHT_POUNDS, while 49.9 and 1000.1 throw IllegalArgumentException.
 */
package com.fentevia.client.registration.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeightTest {

    @Test
    fun weightAcceptsTheInclusiveBoundsAndRejectsValuesOutsideThem() {
        assertEquals(MIN_WEIGHT_POUNDS.toDouble(), Weight(50.0).weightInPounds, 0.0)
        assertEquals(MAX_WEIGHT_POUNDS.toDouble(), Weight(1000.0).weightInPounds, 0.0)
        assertTrue(runCatching { Weight(49.9) }.exceptionOrNull() is IllegalArgumentException)
        assertTrue(runCatching { Weight(1000.1) }.exceptionOrNull() is IllegalArgumentException)
    }
}

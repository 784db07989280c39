/*
 * Checks the two interval types. PositiveInterval keeps inclusive bounds given in order and throws
 * IllegalArgumentException for a reversed pair, while CollapsibleInterval sorts its points
 * instead.
 */
package com.fentevia.client.goals.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntervalTest {

    @Test
    fun positiveIntervalKeepsBothEndsAndRejectsAReversedPairWhileCollapsibleReorders() {
        val range = PositiveInterval(2.0, 10.0)
        assertTrue(range.containsInclusive(2.0) && range.containsInclusive(10.0))
        assertFalse(range.containsInclusive(10.5))
        assertEquals(Interval.Orientation.POSITIVE, range.orientation)
        // Equal ends, here passed as Ints, give zero width and orientation NONE rather than
        // POSITIVE.
        assertEquals(Interval.Orientation.NONE, PositiveInterval(9, 9).orientation)

        val reversed = runCatching { PositiveInterval(5.0, 3.0) }
        assertTrue(reversed.exceptionOrNull() is IllegalArgumentException)

        // a collapsible interval orders its points instead of rejecting them
        val collapsed = CollapsibleInterval(5.0, 2.0)
        assertEquals(2.0, collapsed.lowValue, 0.0)
        // The points are sorted to 2.0..5.0, so the width is 5.0 - 2.0 = 3.0.
        assertEquals(3.0, collapsed.width, 0.0)
        assertTrue(collapsed.containsInclusive(5.0))
    }
}

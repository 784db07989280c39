package com.fentevia.client.model

import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class LocalDateRangeTest {

    /** An open start sorts before any date and an open end after any date, as the widest bounds. */
    @Test
    fun rangesWithOpenBoundsSort() {
        val day = LocalDate(2024, 3, 1)
        val ranges = listOf(LocalDateRange(day, null), LocalDateRange(day, day), LocalDateRange(null, day))

        assertEquals(listOf(LocalDateRange(null, day), LocalDateRange(day, day), LocalDateRange(day, null)), ranges.sorted())
    }
}

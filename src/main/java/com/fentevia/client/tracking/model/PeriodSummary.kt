/*
 * Read-only statistics for one period, starting at periodStartDate, including count, average,
 * extremes and shares within, above and below range.
 */
package com.fentevia.client.tracking.model

import org.joda.time.LocalDate

interface PeriodSummary {
    val count: Double
    val average: Double
    val min: Double
    val max: Double
    val percentInRange: Double
    val percentAboveRange: Double
    val percentBelowRange: Double
    val periodStartDate: LocalDate
}

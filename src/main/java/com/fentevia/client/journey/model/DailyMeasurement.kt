package com.fentevia.client.journey.model

import org.joda.time.LocalDate

/**
 * Pairs a measurement with a calendar day only, with no time of day.
 */
data class DailyMeasurement(
    val measurement: MetricMeasurement,
    /**
     * The local date (not include time and time zone).
     */
    val date: LocalDate
)

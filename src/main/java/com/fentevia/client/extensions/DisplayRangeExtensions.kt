/*
 * Maps metric values onto an evenly spaced scale where each display range takes an 11-unit slot:
 * 10 units wide plus a one-unit gap. normalized rewrites the ranges into these slots and keeps
 * their labels. normalizeValue and normalizeHistoricalDataPoints place raw values into the slot
 * that rangeForValue finds. Values outside every range pass through unchanged.
 */
package com.fentevia.client.extensions

import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.gson.GsonUtil

import org.joda.time.LocalDate

fun List<Metric.DisplayRange>.normalized(): List<Metric.DisplayRange>? {
    val normalizedRanges = mutableListOf<Metric.DisplayRange>()

    // A list with any zero- or negative-width range is returned as is.
    if (areNonTrivial().not()) {
        return this
    }

    // Range i becomes 11i..11i+10, so index 2 becomes 22..32. It is built as JSON and parsed by
    // Gson, with the label encoded through toJson so that quotes are escaped.
    forEachIndexed { index, displayRange ->
        val normalizedRange: Metric.DisplayRange = GsonUtil.buildSerializer(null)
            .fromJson(
                """
                        {
                            "start": "${(index * 11f)}",
                            "end": "${(index + 1f) * 11 - 1}",
                            "label": ${GsonUtil.buildSerializer(null).toJson("${displayRange.label}")}
                        }
                        """.trimIndent(),
                Metric.DisplayRange::class.java
            )
        normalizedRanges += normalizedRange
    }

    // An empty list passes the check above and adds nothing, so it ends here as null.
    return if (normalizedRanges.isNotEmpty()) {
        normalizedRanges
    } else {
        null
    }
}

/**
 * True when every range has a positive width, and also true for an empty list.
 */
fun List<Metric.DisplayRange>.areNonTrivial() = none { it.end - it.start <= 0.0 }

// Maps a value inside this range onto a 0..10 span, offset by 11 per range index; values outside are returned unchanged
fun Metric.DisplayRange.normalizeFloat(value: Float, rangeIndex: Int): Float? {
    if (!this.containsValue(value)) {
        return value
    }
    // For range 100..200 at index 1, the value 150 maps to 11 + 0.1 * 50 = 16.
    return rangeIndex * 11f + (10f / (end - start)).toFloat() * (value - start.toFloat())
}

fun List<Metric.DisplayRange>.normalizeValue(value: Float): Float? {
    // A value that falls in no range is returned unnormalized.
    val range = this.rangeForValue(value) ?: return value
    // If we have equal start and end, we cant normalize
    return if (range.first.end - range.first.start == 0.0) return value else range.first.normalizeFloat(value, range.second)
}

fun List<Metric.DisplayRange>.normalizeHistoricalDataPoints(points: List<Pair<LocalDate, Float>>): List<Pair<LocalDate, Float>> {
    return points.mapNotNull {
        // Each point keeps its date and gets the normalized value.
        val normalizedFloat = this.normalizeValue(it.second) ?: return@mapNotNull null
        Pair(it.first, normalizedFloat)
    }
}

fun List<Metric.DisplayRange>.rangeForValue(value: Float): Pair<Metric.DisplayRange, Int>? {
    // Both bounds are inclusive, and where ranges overlap the first matching one wins.
    val index = this.indexOfFirst { item -> item.start <= value && item.end >= value }

    if (index == -1) return null
    val range = this[index]
    return Pair(range, index)
}

/**
 * The metric's display ranges laid out by [normalized]: null when it has none.
 */
fun Metric.normalizedDisplayRanges(): List<Metric.DisplayRange>? = displayRanges.normalized()

package com.fentevia.client.goals.model

/**
 * Uses lowValue and highValue, so both ends count whatever the orientation.
 */
fun Interval.containsInclusive(value: Double): Boolean = value >= lowValue && value <= highValue

/**
 * Equal points give NONE; otherwise the direction is left to right.
 */
val Interval.orientation: Interval.Orientation
    get() =
        if (leftPoint == rightPoint)
            Interval.Orientation.NONE
        else if (leftPoint < rightPoint)
            Interval.Orientation.POSITIVE
        else
            Interval.Orientation.NEGATIVE

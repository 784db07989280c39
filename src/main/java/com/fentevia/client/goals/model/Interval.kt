package com.fentevia.client.goals.model

/**
 * A closed interval on the number line. leftPoint and rightPoint keep the order the interval was
 * given in; lowValue and highValue are its ends in ascending order, and width is highValue - lowValue.
 */
interface Interval {
    val leftPoint: Double
    val rightPoint: Double
    val lowValue: Double
    val highValue: Double
    val width: Double

    enum class Orientation {
        NONE,
        POSITIVE,
        NEGATIVE
    }
}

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

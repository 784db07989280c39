package com.fentevia.client.goals.model

/**
 * A closed [leftPoint, rightPoint] interval whose right point is not below its left point.
 * Unlike [CollapsibleInterval] it checks its points: a right point below the left point throws
 * IllegalArgumentException. Equal points give an interval of width 0.
 */
data class PositiveInterval(override val leftPoint: Double, override val rightPoint: Double) : Interval {

    constructor(leftPoint: Int, rightPoint: Int) : this(leftPoint.toDouble(), rightPoint.toDouble())

    init {
        require(rightPoint >= leftPoint) { "PositiveInterval: right point $rightPoint is below left point $leftPoint" }
    }

    override val lowValue: Double
        get() = leftPoint
    override val highValue: Double
        get() = rightPoint
    override val width: Double
        get() = rightPoint - leftPoint
}

package com.fentevia.client.goals.model

import kotlin.math.max
import kotlin.math.min

/**
 * Wrapper for a closed [min,max] interval
 * Since min and max are variable, there are no constraints on the exact points and this class
 * does not verify that rightPoint > leftPoint
 */
data class CollapsibleInterval(private val dataPair: Pair<Double, Double>): Interval {

    constructor(point1: Double, point2: Double):
            this(Pair(point1, point2))

    override val leftPoint: Double
        get() = lowValue
    override val rightPoint: Double
        get() = highValue
    /**
     * Points may come in either order. Pair(5.0, 2.0) gives low 2.0, high 5.0 and width 3.0, and
     * equal points give width 0.0.
     */
    override val lowValue: Double
        get() = min(dataPair.first, dataPair.second)
    override val highValue: Double
        get() = max(dataPair.first, dataPair.second)
    override val width: Double
        get() = highValue - lowValue
}

/*
 * Holds an immutable form state: each withLowerBound or withUpperBound call returns a new form,
 * and the raw bounds are kept as Results. The lowerBound and upperBound getters validate the
 * bounds on every read, against the metric's caps and against each other. requestSave combines the
 * two validated bounds into a PositiveInterval and builds the edited tracked metric. It then hands
 * that metric to the injected applyChanges function.
 */
package com.fentevia.client.tracking.model

import com.fentevia.client.goals.model.PositiveInterval
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.Result
import io.reactivex.Observable
import java.math.BigDecimal

/**
 * Holds the state of a tracked metric form, validates inputs and saves
 * the changes.
 *
 * @property _lowerBound The raw lower bound the customer provided
 * @property _upperBound The raw upper bound the customer provided
 * @property trackedMetric Used to determine the metric caps and other form validation conditions
 */
@Suppress("ProtectedMemberInFinalClass")
class TrackedMetricForm private constructor(
    private val applyChanges: (TrackedMetric) -> Observable<Result<Boolean>>,
    val trackedMetric: TrackedMetric,
    private val _lowerBound: Result<Double>,
    private val _upperBound: Result<Double>
) {

    /**
     * Seeds the raw bounds from the metric's current user range, using Result.fromNullable for
     * either side that may be absent.
     */
    constructor(applyChanges: (TrackedMetric) -> Observable<Result<Boolean>>, trackedMetric: TrackedMetric) : this(
        applyChanges,
        trackedMetric,
        Result.fromNullable { trackedMetric.userRangeLower() },
        Result.fromNullable { trackedMetric.userRangeUpper() })

    /**
     * True only when both the lower and the upper bound pass validation.
     */
    fun isValid(): Boolean = lowerBound.isSuccess() and upperBound.isSuccess()

    /**
     * Applies the validated range to the tracked metric and saves it
     */
    fun requestSave(): Observable<Result<Boolean>> {
        // Uses the validated getters, not the raw fields. Any failed step skips applyChanges and
        // returns the "Saving invalid form" failure instead.
        return lowerBound.flatMap { lower ->
            upperBound
                .map { upper -> PositiveInterval(lower, upper) }
                .flatMap { newRange ->
                    trackedMetric.putUserRange(newRange)
                }
        }.map(applyChanges).getOrElse(Observable.just(Result.failure("Saving invalid form")))
    }

    /**
     * Only the lower side changes; the raw upper bound is copied unvalidated.
     */
    fun withLowerBound(lowerBoundResult: Result<Double>): TrackedMetricForm {
        return TrackedMetricForm(applyChanges, trackedMetric, lowerBoundResult, _upperBound)
    }

    fun withUpperBound(upperBoundResult: Result<Double>): TrackedMetricForm {
        return TrackedMetricForm(applyChanges, trackedMetric, _lowerBound, upperBoundResult)
    }

    /**
     * When the raw upper bound is missing, the lower bound is compared with itself, so only the
     * cap checks apply.
     */
    @get:Suppress("ReturnCount", "ComplexCondition")
    val lowerBound: Result<Double>
        get() = _lowerBound.flatMap { lowerBound ->
            validateWithinBounds(trackedMetric.metric, lowerBound).flatMap { boundedLowerBound ->
                val upperBound = _upperBound.getOrElse(boundedLowerBound)
                // Equal bounds pass. For example, lower 5.0 with upper 3.0 fails here, and
                // upperBound fails for the same pair, so isValid is false.
                if (upperBound < boundedLowerBound) {
                    Result.failure("Lower bound $boundedLowerBound is above upper bound $upperBound")
                } else {
                    Result.success(boundedLowerBound)
                }
            }
        }

    /**
     * This mirrors lowerBound. The raw lower bound is used for the comparison even when it fails
     * its own cap checks.
     */
    @get:Suppress("ReturnCount", "ComplexCondition")
    val upperBound: Result<Double>
        get() = _upperBound.flatMap { upperBound ->
            validateWithinBounds(trackedMetric.metric, upperBound).flatMap { boundedUpperBound ->
                val lowerBound = _lowerBound.getOrElse(boundedUpperBound)
                if (boundedUpperBound < lowerBound) {
                    Result.failure("Upper bound $boundedUpperBound is below lower bound $lowerBound")
                } else {
                    Result.success(boundedUpperBound)
                }
            }
        }

    @Suppress("ReturnCount")
    private fun validateWithinBounds(metric: Metric, boundIn: Double): Result<Double> {
        // The range bounds are compared as Doubles, while minValue and maxValue are compared
        // against BigDecimal(boundIn). A limit that is null is skipped, and a value equal to a
        // limit passes.
        val belowRangeBound =
            (metric.rangeBoundLower != null && boundIn < metric.rangeBoundLower!!)
        val belowMetricMin = (metric.minValue != null && metric.minValue!! > BigDecimal(boundIn))
        val aboveRangeBound =
            (metric.rangeBoundUpper != null && metric.rangeBoundUpper!! < boundIn)
        val aboveMetricMax = (metric.maxValue != null && metric.maxValue!! < BigDecimal(boundIn))
        // The first matching case supplies the message. For example, with rangeBoundLower 0 and
        // minValue 10, a bound of -1 reports the range lower bound.
        return when {
            belowRangeBound -> Result.failure("Bound: $boundIn is below range lower bound: ${metric.rangeBoundLower}")
            belowMetricMin -> Result.failure("Bound: $boundIn is below metricMin: ${metric.minValue}")
            aboveRangeBound -> Result.failure("Bound: $boundIn is above range bound upper: ${metric.rangeBoundUpper}")
            aboveMetricMax -> Result.failure("Bound: $boundIn is above metric max: ${metric.maxValue}")
            else -> Result.success(boundIn)
        }
    }
}

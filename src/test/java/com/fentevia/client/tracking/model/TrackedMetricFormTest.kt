/*
 * Checks how TrackedMetricForm validates a user range against a weight Metric parsed from JSON.
 * The save function records each TrackedMetric it receives and reports success. Each
 * withLowerBound or withUpperBound call yields a form whose lowerBound and upperBound hold a
 * failed Result when a bound breaks a rule, and requestSave emits the outcome as a Result.
 */
package com.fentevia.client.tracking.model

import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.model.Result
import com.fentevia.client.model.gson.GsonUtil
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackedMetricFormTest {

    private val weight: Metric = GsonUtil.getStaticGson().fromJson(
        """{"resource_uri":"/api/v3/metric/weight/","key":"weight","name":"Weight","min_value":40,"max_value":700,
           "range_bound_lower":50.0,"range_bound_upper":600.0,"tracked":"/api/v3/trackedmetric/weight-1/"}""",
        Metric::class.java
    )

    @Test
    fun boundsOutsideTheMetricOrCrossedAreRejectedWithoutSavingWhileAValidRangeIsSaved() {
        val saved = mutableListOf<TrackedMetric>()
        val form = TrackedMetricForm({ saved.add(it); Observable.just(Result.success(true)) }, MetricAsTrackedMetric(weight))

        // crossed: both fields report the conflict
        val crossed = form.withLowerBound(Result.success(200.0)).withUpperBound(Result.success(150.0))
        assertTrue(crossed.lowerBound.isFail() && crossed.upperBound.isFail())
        assertTrue(crossed.requestSave().blockingFirst().isFail())
        // below the range bound (50), though above the metric's minimum (40); above the range bound (600)
        assertTrue(form.withLowerBound(Result.success(45.0)).withUpperBound(Result.success(180.0)).lowerBound.isFail())
        assertTrue(form.withLowerBound(Result.success(60.0)).withUpperBound(Result.success(650.0)).upperBound.isFail())
        // An empty list shows that the crossed form's failed requestSave never called the save
        // function; the out-of-range forms were never asked to save.
        assertTrue(saved.isEmpty())

        val valid = form.withLowerBound(Result.success(150.0)).withUpperBound(Result.success(180.0))
        assertTrue(valid.requestSave().blockingFirst().toOptional()!!)
        assertEquals(150.0 to 180.0, saved.single().userRangeLower() to saved.single().userRangeUpper())
    }
}

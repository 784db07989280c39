/*
 * Robolectric test of MetricManager after signInWithMetrics. isVitalSnapShown maps the glucose and
 * blood-pressure group names to their device types and gives null for Weight, and getMetricByUrn
 * resolves a urn by its last part, falling back to Metric.UNKNOWN.
 */
package com.fentevia.client.metrics.manager

import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType
import com.fentevia.client.global.Injector
import com.fentevia.client.metrics.SignedInSession
import com.fentevia.client.metrics.model.Metric
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MetricManagerImpTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun vitalSnapIsOfferedForGlucoseAndBloodPressureGroupsOnlyAndUrnsResolveByTheirLastPartElseToTheUnknownMetric() {
        // signInWithMetrics fails early when the user has no weight metric, so the lookups below
        // run on a loaded metric list.
        SignedInSession.signInWithMetrics(stub.server)
        val metrics = Injector.getVidaComponent().provideMetricManager()

        assertEquals(VitalSnapDeviceType.BLOOD_GLUCOSE, metrics.isVitalSnapShown(VitalSnapDeviceType.BLOOD_GLUCOSE.metricGroupName))
        assertEquals(VitalSnapDeviceType.BLOOD_PRESSURE, metrics.isVitalSnapShown(VitalSnapDeviceType.BLOOD_PRESSURE.metricGroupName))
        // A group name outside those two, here Weight, yields null.
        assertNull(metrics.isVitalSnapShown("Weight"))
        // The urn's last part, steps, is matched against the metric keys.
        assertEquals("steps", metrics.getMetricByUrn("urn:vida:metric:steps")?.key)
        // A last part that names no metric gives Metric.UNKNOWN, not null.
        assertEquals(Metric.UNKNOWN, metrics.getMetricByUrn("urn:vida:metric:unknown"))
    }
}

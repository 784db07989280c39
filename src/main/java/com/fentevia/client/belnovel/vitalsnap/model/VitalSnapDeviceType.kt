package com.fentevia.client.belnovel.vitalsnap.model

/**
 * Enum of available VitalSnap device types.
 *
 * @param metricGroupName The grouping name of the device's metrics.
 */
enum class VitalSnapDeviceType(val metricGroupName: String) {

    /**
     * Blood glucose meter.
     */
    BLOOD_GLUCOSE("Blood sugar"),

    /**
     * Blood pressure meter.
     */
    BLOOD_PRESSURE("Blood pressure")
}

/*
 * Checks VitalSnapResult.toRecord for two peripheral types. Blood-pressure numbers map to
 * systolic, diastolic and resting heart rate in the order they were read. A thermometer number
 * with no unit is taken as Fahrenheit and stored in Celsius.
 */
package com.belnovel.mobile.ocr

import com.belnovel.mobile.Peripheral
import com.belnovel.mobile.record.Biometrics
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VitalSnapResultTest {

    /**
     * The first OCRPeripheral listed for the given type picks the conversion.
     */
    private fun peripheralOfType(type: Peripheral.PeripheralType) = OCRPeripheral.getPeripheralsForType(type).first()

    @Test
    fun bloodPressureNumbersFillTheRecordInDisplayOrder() {
        val result = VitalSnapResult().apply {
            results = arrayOf("128", "84", "66")
            units = intArrayOf(-1, -1, -1)
        }

        val record = result.toRecord(peripheralOfType(Peripheral.PeripheralType.BloodPressure)) as Biometrics

        assertEquals(BigDecimal("128"), record.systolic)
        assertEquals(BigDecimal("84"), record.diastolic)
        assertEquals(BigDecimal("66"), record.restingHeartrate)
    }

    @Test
    fun aThermometerWithoutAUnitIsReadAsFahrenheit() {
        val result = VitalSnapResult().apply {
            results = arrayOf("98.6")
            units = intArrayOf(-1)
        }

        val record = result.toRecord(peripheralOfType(Peripheral.PeripheralType.Thermometer)) as Biometrics

        // (98.6 − 32) × 5/9 = 37; compareTo is used because the converted value's scale may differ
        // from that of 37.
        assertEquals(0, BigDecimal("37").compareTo(record.temperature))
    }
}

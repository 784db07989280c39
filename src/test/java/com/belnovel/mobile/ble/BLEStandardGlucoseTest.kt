/*
 * Parses a hand-built Glucose Measurement packet through BLEStandard.Glucose and checks what
 * GlucoseReading makes of it. A blood sample gives a valid reading that converts to a Diabetes
 * record in mg/dL with the packet's time. A control-solution sample gives an invalid reading.
 */
package com.belnovel.mobile.ble

import com.belnovel.mobile.record.Diabetes
import java.math.BigDecimal
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BLEStandardGlucoseTest {

    private val peripheral = BluetoothPeripheral.getPeripheralForID(1000)

    /**
     * Flags 0x02 (concentration in kg/L), sequence 5, 2024-03-10 08:30:00, 12e-4 kg/L (SFLOAT
     * 0xC00C), then the sample type (low nibble) and location.
     */
    private fun measurementBytes(typeAndLocation: Int) = byteArrayOf(
        0x02, 0x05, 0x00, 0xE8.toByte(), 0x07, 0x03, 0x0A, 0x08, 0x1E, 0x00,
        0x0C, 0xC0.toByte(), typeAndLocation.toByte()
    )

    /**
     * Parses into a fresh Measurement and wraps it with a null second argument, since the tests
     * need only the measurement's own fields.
     */
    private fun reading(bytes: ByteArray): BLEStandard.Glucose.GlucoseReading {
        val measurement = BLEStandard.Glucose.Measurement()
        BLEStandard.Glucose.Measurement.parse(bytes, measurement)
        return BLEStandard.Glucose.GlucoseReading(measurement, null)
    }

    @Test
    fun aBloodReadingBecomesAGlucoseRecordInMgPerDl() {
        val reading = reading(measurementBytes(0x11))

        assertTrue(reading.isValid)
        assertEquals(5, reading.sequenceNumber)
        val record = reading.toRecord(peripheral) as Diabetes
        // 12e-4 kg/L times 100,000 mg/dL per kg/L is 120; compareTo ignores scale, so 120 and
        // 120.0 both pass.
        assertEquals(0, BigDecimal(120).compareTo(record.bloodGlucose))
        val time = Calendar.getInstance().apply { time = record.timestamp }
        assertEquals(2024, time.get(Calendar.YEAR))
        assertEquals(Calendar.MARCH, time.get(Calendar.MONTH))
        assertEquals(8, time.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, time.get(Calendar.MINUTE))
    }

    @Test
    fun aControlSolutionTestIsNotAReading() {
        // Differs from the blood packet only in the sample-type nibble, and the reading must be
        // rejected.
        assertFalse(reading(measurementBytes(0x1A)).isValid)
    }
}

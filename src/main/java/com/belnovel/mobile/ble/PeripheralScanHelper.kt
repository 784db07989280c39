/*
 * Converts stored peripherals into rxandroidble scan filters, maps raw scan results back to the
 * matching peripheral, and rebuilds library filters as platform ScanFilter objects. Filters match
 * the broadcasting service UUID and, for peripheral IDs 16 and 17, a single manufacturer-data bit.
 */
package com.belnovel.mobile.ble

import android.os.ParcelUuid
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import com.belnovel.common.BelnovelLog
import java.util.concurrent.TimeUnit

object PeripheralScanHelper {
    /**
     * Yields one filter per peripheral in input order; an empty collection gives an empty list.
     */
    @JvmStatic
    fun createFilters(peripherals: Collection<BluetoothPeripheral>)
    = peripherals.map {
        BelnovelLog.d("Creating Filter for peripheral ${it.peripheralID}. Service UUID: ${it.broadcastingServiceUUID}")
        it.toScanFilterBuilder().build()
    }

    /**
     * Takes the first peripheral in sorted order whose regex matches the advertised or device name
     * and whose UUID text appears, ignoring case, in an advertised service UUID; returns null if
     * none match or none are advertised. The timestamp conversion truncates, so 1,999,999 ns
     * becomes 1 ms.
     */
    @JvmStatic
    fun mapToPeripheralResult(scanResult: ScanResult, peripherals: Collection<BluetoothPeripheral>): PeripheralScanResult? {
        return peripherals.sorted()
            .filter { (it.matchesRegexPattern(scanResult.scanRecord.deviceName) ||
                      it.matchesRegexPattern(scanResult.bleDevice.name)) && (scanResult.scanRecord.serviceUuids ?: emptyList<ParcelUuid>())
                    .any { u -> u.toString().contains(it.broadcastingServiceUUID, true) } }
            .map {
                PeripheralScanResult(
                        it,
                        scanResult.bleDevice,
                        scanResult.scanRecord,
                        scanResult.callbackType,
                        TimeUnit.MILLISECONDS.convert(scanResult.timestampNanos, TimeUnit.NANOSECONDS)
                )
            }.firstOrNull()
    }

    /**
     * Service data, address and name are copied only when non-null, while manufacturer data and
     * the service UUID are always passed through as they stand.
     */
    fun ScanFilter.toNative() : android.bluetooth.le.ScanFilter {

        var builder = android.bluetooth.le.ScanFilter.Builder()
        if (serviceDataUuid != null) {
            builder = builder.setServiceData(serviceDataUuid, serviceData, serviceDataMask)
        }
        if (deviceAddress != null) {
            builder = builder.setDeviceAddress(deviceAddress)
        }
        if (deviceName != null) {
            builder = builder.setDeviceName(deviceName)
        }
        builder = builder.setManufacturerData(manufacturerId, manufacturerData, manufacturerDataMask)
        builder = builder.setServiceUuid(serviceUuid, serviceUuidMask)
        return builder.build()
    }

    /**
     * Pattern and mask are both 9 bytes with only byte 6 masked to 0x01, so only the lowest bit of
     * byte 6 must equal settledBitValue and every other byte is ignored.
     */
    private fun addManufacturerDataFilter(peripheral: BluetoothPeripheral, scanFilterBuilder: ScanFilter.Builder) {
        // Only the advertising scales (IDs 16 and 17) are filtered on the settled bit
        val manufacturerResults = when(peripheral.peripheralID) {
            16, 17 -> {
                val config = RxScaleAdvertisedConfigFactory.getScaleConfig(peripheral.peripheralID)
                val knownPattern = ByteArray(9).apply {
                    set(6, config.settledBitValue.toByte())
                }
                val knownMask = ByteArray(9).apply {
                    set(6, 0x01)
                }
                config.manufacturerId to (knownPattern to knownMask)
            }
            else -> null
        }

        manufacturerResults?.also {
            scanFilterBuilder.setManufacturerData(it.first, it.second.first, it.second.second)
        }
    }

    /**
     * Returns the unbuilt builder so callers can still add settings; the service UUID is set only
     * when broadcastingService is non-null.
     */
    fun BluetoothPeripheral.toScanFilterBuilder() = ScanFilter.Builder().apply {
        broadcastingService?.also { setServiceUuid(ParcelUuid(it)) }
        addManufacturerDataFilter(this@toScanFilterBuilder, this)
    }
}

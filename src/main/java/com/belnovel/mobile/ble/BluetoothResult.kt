package com.belnovel.mobile.ble

import android.bluetooth.BluetoothDevice
import com.belnovel.mobile.record.Record

/**
 * What a [BluetoothRequest] yields when it completes.
 */
sealed class BluetoothResult

/**
 * The device a [ScanRequest] found for the peripheral, with the record it advertised.
 */
data class BluetoothScanResult(
    val peripheral: BluetoothPeripheral,
    val device: BluetoothDevice,
    val scanRecord: CompatScanRecord?
) : BluetoothResult()

/**
 * A [PairRequest] that bonded the device, with any records read while pairing.
 */
data class PairResult(
    val device: BluetoothDevice,
    val peripheral: BluetoothPeripheral,
    val records: List<Record>
) : BluetoothResult()

/**
 * The records a [ReadRequest] read from the device.
 */
data class ReadResult(
    val device: BluetoothDevice,
    val peripheral: BluetoothPeripheral,
    val records: List<Record>
) : BluetoothResult()

/**
 * Whether background watching of the device is now on.
 */
data class MonitorDeviceResult(
    val device: BluetoothDevice,
    val enable: Boolean
) : BluetoothResult()

/**
 * A request made for one peripheral.
 */
interface BluetoothPeripheralRequest {
    val peripheral: BluetoothPeripheral
}

/**
 * Called when a request starts running.
 */
fun interface OnStartHandler {
    fun onStart()
}

/**
 * Called when a request ends, with the error it failed with or null on success.
 */
fun interface OnCompleteHandler {
    fun onComplete(error: Throwable?)
}

/*
 * Asks to scan for one peripheral, optionally narrowed by a single ScanFilter.
 */
package com.belnovel.mobile.ble

import android.bluetooth.le.ScanFilter

data class ScanRequest @JvmOverloads constructor(
    override val peripheral: BluetoothPeripheral,
    val scanFilter: ScanFilter? = null
) : BluetoothRequest<BluetoothScanResult>(), BluetoothPeripheralRequest

package com.belnovel.mobile.ble

import android.bluetooth.le.ScanFilter

/**
 * Decides which known devices the background scan watches: those a [MonitorDeviceRequest]
 * enabled, minus any device a request is using right now, and none while a foreground scan runs.
 */
class BackgroundBluetoothDelegate(
    private val backgroundPeripheralScanner: RxBackgroundPeripheralScanner,
    private val knownDevices: Map<String, BluetoothPeripheral>
) {
    private val monitoredAddresses = mutableSetOf<String>()
    private val busyAddresses = mutableSetOf<String>()
    private var foregroundScans = 0

    @Synchronized
    fun onForegroundScanStart() {
        foregroundScans++
        updateBackgroundScan()
    }

    @Synchronized
    fun onForegroundScanStop() {
        if (foregroundScans > 0) foregroundScans--
        updateBackgroundScan()
    }

    @Synchronized
    fun onRequestStart(address: String) {
        busyAddresses += address
        updateBackgroundScan()
    }

    @Synchronized
    fun onRequestComplete(address: String) {
        busyAddresses -= address
        updateBackgroundScan()
    }

    @Synchronized
    fun onBackgroundMonitorRequest(request: MonitorDeviceRequest) {
        if (request.enable) {
            monitoredAddresses += request.device.address
        } else {
            monitoredAddresses -= request.device.address
        }
        updateBackgroundScan()
    }

    private fun updateBackgroundScan() {
        val filters = if (foregroundScans > 0) {
            emptyList()
        } else {
            (monitoredAddresses - busyAddresses)
                .filter { knownDevices.containsKey(it) }
                .map { ScanFilter.Builder().setDeviceAddress(it).build() }
        }
        backgroundPeripheralScanner.scanInBackground(filters)
    }
}

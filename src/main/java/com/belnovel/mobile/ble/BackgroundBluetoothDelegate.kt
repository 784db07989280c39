/*
 * Turns the state of foreground scans, running requests and monitor requests into the address
 * filters of the system background scan, and recomputes them under the instance lock after each
 * change. Scan results stream in from the scanner subscribed in init. Each result whose address is
 * free is marked busy, given a new reading controller and run. The shared readListener frees the
 * address again when the read ends, whether it succeeded or failed.
 */
package com.belnovel.mobile.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanFilter
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.Session
import com.belnovel.mobile.record.Record

/**
 * Decides which known devices the background scan watches: those a [MonitorDeviceRequest]
 * enabled, minus any device a request is using right now, and none while a foreground scan runs.
 * Every device the background scan finds is read; the records go to the [Session] and, through
 * [PassiveBluetoothProxy], to the app's [PassiveBluetoothManager.BluetoothListener].
 */
class BackgroundBluetoothDelegate(
    private val backgroundPeripheralScanner: RxBackgroundPeripheralScanner,
    private val knownDevices: () -> Map<String, BluetoothPeripheral>
) {
    /**
     * Addresses switched on by monitor requests. They stay here while busy or during a foreground
     * scan, so they return to the filters once those end.
     */
    private val monitoredAddresses = mutableSetOf<String>()
    /**
     * Addresses a request or background read is using; they are left out of the filters and their
     * scan results are dropped.
     */
    private val busyAddresses = mutableSetOf<String>()
    /**
     * Number of foreground scans running; any value above zero empties the filter list.
     */
    private var foregroundScans = 0
    private val proxy = PassiveBluetoothProxy()

    private val readListener = object : BluetoothControllerListener {
        override fun onPeripheralFound(controller: BluetoothController, device: BluetoothDevice) {
            proxy.notifyReadyToRead(controller.bluetoothPeripheral, device)
        }

        override fun onSuccess(controller: BluetoothController, records: List<Record>) {
            Session.getInstance().submitRecords(records)
            proxy.notifyReadSuccess(records, controller.bluetoothPeripheral, controller.bluetoothDevice.bluetoothDevice)
            // Success and failure both free the address, which puts it back in the filters if it
            // is still monitored and known.
            onRequestComplete(controller.bluetoothDevice.macAddress)
        }

        override fun onFail(controller: BluetoothController, error: BluetoothError) {
            proxy.notifyReadFail(controller.bluetoothPeripheral, controller.bluetoothDevice.bluetoothDevice, error)
            onRequestComplete(controller.bluetoothDevice.macAddress)
        }
    }

    init {
        backgroundPeripheralScanner.backgroundScanResults()
            .subscribe({ result -> readInBackground(result) }, { BelnovelLog.e(it) })
    }

    private fun readInBackground(result: PeripheralScanResult) {
        synchronized(this) {
            if (result.device.macAddress in busyAddresses) return
        }
        // Marking the address busy first takes it out of the filters, so the background scan stops
        // reporting the device during the read.
        onRequestStart(result.device.macAddress)
        BluetoothControllerFactory.makeReadingController(result.peripheral, result.device).apply {
            setBluetoothControllerListener(readListener)
            performOperationForScanResult(result)
        }
    }

    @Synchronized
    fun onForegroundScanStart() {
        foregroundScans++
        updateBackgroundScan()
    }

    @Synchronized
    fun onForegroundScanStop() {
        // Extra stops are ignored, so the count never goes below zero; after start, start, stop it
        // is still 1 and scanning stays paused.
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
        // Example: monitored {A, B}, busy {B}, both known and no foreground scan gives one filter,
        // for A; with any foreground scan running the list is empty.
        val filters = if (foregroundScans > 0) {
            emptyList()
        } else {
            (monitoredAddresses - busyAddresses)
                .filter { knownDevices().containsKey(it) }
                .map { ScanFilter.Builder().setDeviceAddress(it).build() }
        }
        backgroundPeripheralScanner.scanInBackground(filters)
    }
}

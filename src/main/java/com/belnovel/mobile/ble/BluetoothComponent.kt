/*
 * Declares the executor, known-device map and background-scanning pieces a Bluetooth setup
 * exposes.
 */
package com.belnovel.mobile.ble

interface BluetoothComponent {
    val requestExecutor: RequestExecutor
    val knownDevices: Map<String,BluetoothPeripheral>
    val backgroundPeripherals: Set<BluetoothPeripheral>
    val backgroundDelegate: BackgroundBluetoothDelegate
}

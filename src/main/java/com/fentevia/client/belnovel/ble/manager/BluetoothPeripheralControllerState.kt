/*
 * Models the outcomes a peripheral controller can report as a sealed hierarchy: discovery, success
 * with records, and failure with an error. Because the hierarchy is sealed, a when over it can
 * cover every case without an else branch.
 */
package com.fentevia.client.belnovel.ble.manager

import com.belnovel.mobile.ble.BluetoothError
import com.belnovel.mobile.ble.BluetoothPeripheral
import com.belnovel.mobile.ble.BluetoothPeripheralController
import com.belnovel.mobile.record.Record

sealed class BluetoothPeripheralControllerState {

    /**
     * Every case declares this, so callers can read the device without first matching the case,
     * but it may be null.
     */
    abstract val device: BluetoothPeripheral?

    class PeripheralDiscovered(val controller: BluetoothPeripheralController?, override val device: BluetoothPeripheral?) : BluetoothPeripheralControllerState()
    class Success(val controller: BluetoothPeripheralController?, override val device: BluetoothPeripheral?, val records: List<Record>?) : BluetoothPeripheralControllerState()
    class Failed(val controller: BluetoothPeripheralController?, override val device: BluetoothPeripheral?, val bluetoothError: BluetoothError?) : BluetoothPeripheralControllerState()

}

/*
 * Contract for the BLE flow's state holder: it streams screens, exposes a BleInnerState snapshot
 * to save and restore, and takes back presses and the user's category and device choices.
 */
package com.fentevia.client.belnovel.ble.model

import com.belnovel.mobile.Peripheral.PeripheralType
import com.belnovel.mobile.ble.BluetoothPeripheral
import io.reactivex.Observable

interface BleContainerState {

    val screenStream: Observable<BleScreen>

    val innerState: BleInnerState

    fun onBackPressed()

    fun onRestoreBleState(bleInnerState: BleInnerState)

    fun putDeviceCategory(category: PeripheralType)

    fun putBleDevice(bluetoothPeripheral: BluetoothPeripheral)

    fun putBleDeviceDetail(bluetoothPeripheral: BluetoothPeripheral)
}

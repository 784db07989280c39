/*
 * Immutable snapshot of the BLE flow, holding the current screen, chosen device and chosen device
 * category, and implementing Serializable. A new instance starts on the category screen with
 * nothing chosen; each with-method returns a copy with one field replaced, so state advances step
 * by step.
 */
package com.fentevia.client.belnovel.ble.model

import com.belnovel.mobile.Peripheral.PeripheralType
import com.belnovel.mobile.ble.BluetoothPeripheral
import java.io.Serializable

/**
 * Private so callers start from the empty constructor and change fields only through the
 * with-methods.
 */
class BleInnerState private constructor(
    val currentScreen: BleScreen,
    val bluetoothDevice: BluetoothPeripheral?,
    val deviceCategory: PeripheralType?
) : Serializable {

    constructor() : this(
        currentScreen = BleScreen.DEVICE_CATEGORIES,
        bluetoothDevice = null,
        deviceCategory = null
    )

    fun withCurrentScreen(currentScreen: BleScreen) =
        BleInnerState(
            currentScreen = currentScreen,
            bluetoothDevice = bluetoothDevice,
            deviceCategory = deviceCategory
        )

    fun withDeviceCategory(category: PeripheralType) =
        BleInnerState(
            currentScreen = currentScreen,
            bluetoothDevice = bluetoothDevice,
            deviceCategory = category
        )

    fun withBluetoothDevice(bluetoothDevice: BluetoothPeripheral) =
        BleInnerState(
            currentScreen = currentScreen,
            bluetoothDevice = bluetoothDevice,
            deviceCategory = deviceCategory
        )
}

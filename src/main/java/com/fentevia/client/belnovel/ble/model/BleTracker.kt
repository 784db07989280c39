package com.fentevia.client.belnovel.ble.model

import com.belnovel.mobile.ble.BluetoothPeripheral

/**
 * Reports BLE flow events. Pairing events carry the page key, device, pairing state and the
 * Belnovel user ID.
 */
interface BleTracker {

    /**
     * BLE Tracker
     * Track Click Event for IDs
     * @param parentId: Entrypoint to Ble Feature ID
     */
    fun trackClickEvent(parentId: String)

    /**
     * BLE Tracker
     * Track Pairing State
     * @param pageKey: Page key of the tracked screen
     * @param bleDevice: Peripheral Device
     * @param state: Pairing state
     * @param belnovelUserId: Belnovel user ID
     */
    fun trackBlePairingState(
        pageKey: String,
        bleDevice: BluetoothPeripheral,
        state: BleDevicePairingState,
        belnovelUserId: String
    )
}

/*
 * Screens of the BLE flow; a fresh BleInnerState starts on DEVICE_CATEGORIES.
 */
package com.fentevia.client.belnovel.ble.model

enum class BleScreen {
    DEVICE_CATEGORIES,
    DEVICE_PAIRING,
    DEVICES_SCREEN,
    DEVICE_DETAILS,
    FINISH;
}

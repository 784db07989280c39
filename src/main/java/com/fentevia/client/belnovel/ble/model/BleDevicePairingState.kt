/*
 * Names the stages of pairing a BLE device, each paired with a fixed uppercase string.
 */
package com.fentevia.client.belnovel.ble.model

enum class BleDevicePairingState(val value: String) {

    BLE_DEVICE_STATE_STARTING("STARTING"),
    BLE_DEVICE_STATE_PAIRING("PAIRING"),
    BLE_DEVICE_STATE_PAIR_SUCCESS("PAIR_SUCCESS"),
    BLE_DEVICE_STATE_PAIR_FAILED("PAIR_FAILED"),
    BLE_DEVICE_STATE_UNPAIR("UNPAIR")
}

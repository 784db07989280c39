package com.fentevia.client.belnovel.ble.manager

/**
 * Pairing progress states, delivered to callers wrapped in a Result by pairBleDevice.
 */
enum class ConnectionState {
    /**
     * Pairing to your peripheral
     */
    CONNECTING,
    /**
     * Pairing was done
     */
    CONNECTED,
    /**
     * Canceled pairing
     */
    CANCELLED,
    /**
     * Failed pairing
     */
    FAILED
}

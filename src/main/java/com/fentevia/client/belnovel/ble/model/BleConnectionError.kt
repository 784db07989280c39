/*
 * Exception that records the connection state at which a Bluetooth operation failed, alongside its
 * message.
 */
package com.fentevia.client.belnovel.ble.model

import com.belnovel.mobile.ble.BluetoothError
import com.fentevia.client.belnovel.ble.manager.ConnectionState

class BleConnectionError(val state: ConnectionState, message: String?) : Exception(message) {

    /**
     * Takes the message from the Bluetooth error; a null error gives a null message.
     */
    constructor(state: ConnectionState, bluetoothError: BluetoothError?) : this(state, bluetoothError?.message)

}

/*
 * Read request pairing a platform device with its peripheral, producing a ReadResult.
 */
package com.belnovel.mobile.ble

import android.bluetooth.BluetoothDevice

data class ReadRequest(
        internal val device: BluetoothDevice,
        override val peripheral: BluetoothPeripheral
) : BluetoothRequest<ReadResult>(), BluetoothPeripheralRequest

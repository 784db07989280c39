/*
 * Pair request for one peripheral and its platform device, producing a PairResult.
 */
package com.belnovel.mobile.ble

import android.bluetooth.BluetoothDevice

data class PairRequest(
        override val peripheral: BluetoothPeripheral,
        internal val device: BluetoothDevice
) : BluetoothRequest<PairResult>(), BluetoothPeripheralRequest

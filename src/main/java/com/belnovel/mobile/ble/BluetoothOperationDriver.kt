package com.belnovel.mobile.ble

import com.belnovel.mobile.record.Record

/**
 * One pairing or reading run against a device; the listener hears once how it ended.
 */
interface BluetoothOperationDriver {
    fun performOperation(listener: BluetoothOperationListener)
    fun cancelOperation()
}

interface BluetoothOperationListener {
    fun onFail(bluetoothController: BluetoothOperationDriver, bluetoothErrorCode: BelnovelBluetoothException)
    fun onSuccess(bluetoothController: BluetoothOperationDriver, records: List<Record>)
}

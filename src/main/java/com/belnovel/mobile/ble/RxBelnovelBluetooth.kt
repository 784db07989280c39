/*
 * Bridges the callback-based BluetoothOperationDriver to a coroutine. The coroutine resumes with a
 * copy of the records on success, or throws the reported BelnovelBluetoothException.
 */
package com.belnovel.mobile.ble

import com.belnovel.mobile.record.Record

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun BluetoothOperationDriver.suspend() : List<Record> = suspendCancellableCoroutine { continuation ->
    val bluetoothOperationListener = object : BluetoothOperationListener {
        override fun onFail(
            bluetoothController: BluetoothOperationDriver,
            bluetoothErrorCode: BelnovelBluetoothException
        ) {
            continuation.resumeWithException(bluetoothErrorCode)
        }

        override fun onSuccess(
            bluetoothController: BluetoothOperationDriver,
            records: List<Record>
        ) {
            continuation.resume(records.toList())
        }
    }

    // Cancelling the coroutine cancels the running Bluetooth operation.
    continuation.invokeOnCancellation {
        cancelOperation()
    }

    try {
        performOperation(bluetoothOperationListener)
    } catch(e: Throwable) {
        // A synchronous throw from performOperation surfaces as a CommunicationFailure, with the
        // original throwable kept as the cause.
        continuation.resumeWithException(BelnovelBluetoothException(BluetoothError.CommunicationFailure, e))
    }
}

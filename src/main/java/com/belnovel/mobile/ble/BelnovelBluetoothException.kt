/*
 * Wraps a BluetoothError as a Throwable, preferring the cause's message when one exists.
 */
package com.belnovel.mobile.ble

class BelnovelBluetoothException @JvmOverloads constructor(val error: BluetoothError, cause: Throwable? = null)
    : Throwable(cause?.message ?: error.message, cause)

/*
 * Sealed base for typed requests, holding start and completion handlers and a class-set timeout.
 */
package com.belnovel.mobile.ble

import org.threeten.bp.Duration

sealed class BluetoothRequest<T: BluetoothResult> {
    var onCompleted: OnCompleteHandler? = null
    var onStart: OnStartHandler? = null
    var timeout: Duration? = null
        private set
}

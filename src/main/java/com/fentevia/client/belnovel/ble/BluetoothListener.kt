/*
 * Combines the passive Bluetooth manager's callbacks with the timer's background and foreground
 * callbacks, and exposes a stream of per-peripheral last read dates.
 */
package com.fentevia.client.belnovel.ble

import com.belnovel.mobile.ble.PassiveBluetoothManager
import com.fentevia.client.util.BackgroundTimer
import com.fentevia.client.belnovel.ble.model.BleReadDate
import io.reactivex.Observable

interface BluetoothListener :
    PassiveBluetoothManager.BluetoothListener,
    BackgroundTimer.BackgroundListener {
    val lastReadDate: Observable<List<BleReadDate>>
}

package com.belnovel.mobile.ble

import android.bluetooth.BluetoothDevice
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Runs [BluetoothRequest]s and returns their results.
 */
interface RequestExecutor {
    @Throws(BelnovelBluetoothException::class)
    suspend fun <T : BluetoothResult> enqueue(request: BluetoothRequest<T>): T
}

/**
 * Asks to watch (or stop watching) a paired device in the background, so its readings are taken
 * whenever it advertises.
 */
data class MonitorDeviceRequest(
    val device: BluetoothDevice,
    val enable: Boolean
) : BluetoothRequest<MonitorDeviceResult>()

/**
 * The coroutine dispatchers of the Bluetooth layer.
 */
object BluetoothDispatchers {
    /**
     * One thread, so requests are started one after another.
     */
    val bluetooth: CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
}

/*
 * Forwards taps on a device category or on a specific BLE device into the shared container state,
 * and exposes the manager's supported categories and paired devices. Taps are only forwarded
 * between a call to subscribe and the next dispose. dispose clears the subscriptions without
 * disposing the container, so subscribe can be called again afterwards.
 */
package com.fentevia.client.belnovel.ble.model

import com.belnovel.mobile.Peripheral
import com.belnovel.mobile.ble.BluetoothPeripheral
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class BleDevicesCategoryViewModel(
    private val bleDevicesManager: BelnovelBleDevicesManager,
    private val containerState: BleContainerState,
    private val categoryClickEvent: Observable<Peripheral.PeripheralType>,
    private val bleDeviceClickEvent: Observable<BluetoothPeripheral>
) : BaseViewModel {

    companion object {
        private val LOG_TAG = BleDevicesCategoryViewModel::class.simpleName
    }

    private val compositeDisposable = CompositeDisposable()

    override fun subscribe() {
        // Each click stream is logged on error and stops forwarding after it, because an Rx stream
        // ends at its first error; the other stream keeps running.
        compositeDisposable.addAll(
            categoryClickEvent.subscribeBy(
                onError = ::logError,
                onNext = containerState::putDeviceCategory
            ),
            bleDeviceClickEvent.subscribeBy(
                onError = ::logError,
                onNext = containerState::putBleDeviceDetail
            )
        )
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }

    override fun dispose() {
        compositeDisposable.clear()
    }

    /**
     * Each read returns the manager's observable directly, with no caching or transformation in
     * this class.
     */
    val supportedDeviceCategories: Observable<List<Peripheral.PeripheralType>>
        get() = bleDevicesManager.supportedDevicesCategories

    val connectedDevices: Observable<Set<BluetoothPeripheral>>
        get() = bleDevicesManager.pairedDevices
}

/*
 * Lists the BLE devices of one category grouped by manufacturer, and splits item taps between
 * pairing and direct reading. Each list the manager emits is regrouped whole. For example, [A1,
 * B1, A2] becomes {A:[A1, A2], B:[B1]}, with manufacturers kept in first-seen order because
 * mutableMapOf keeps insertion order. A tapped device that requires pairing goes into the
 * container state, and any other device is emitted on directReadDevice.
 */
package com.fentevia.client.belnovel.ble.model

import com.belnovel.mobile.Peripheral
import com.belnovel.mobile.ble.BluetoothPeripheral
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

class BleDevicesViewModel(
    private val deviceCategory: Peripheral.PeripheralType,
    private val bleDevicesManager: BelnovelBleDevicesManager,
    private val containerState: BleContainerState,
    private val itemClickEvent: Observable<BluetoothPeripheral>
) : BaseViewModel {

    companion object {
        private val LOG_TAG = BleDevicesViewModel::class.simpleName
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * As a PublishSubject it replays nothing, so only observers subscribed at the moment of a tap
     * receive that device.
     */
    private val directReadDeviceSubject = PublishSubject.create<BluetoothPeripheral>()

    // gets available devices by type
    // provides a map of (manufacturer)-> list of (supported bluetooth devices)
    // devices are send as they show up from the bluetooth scanner
    val bleDevicesMap: Observable<Map<String, List<BluetoothPeripheral>>>
        get() = bleDevicesManager
            .getBleDevicesForCategory(deviceCategory)
            .map { list ->
                mutableMapOf<String, MutableList<BluetoothPeripheral>>().also { map ->
                    list.groupByTo(map, { it.manufacturer })
                }
            }

    override fun subscribe() {
        // Taps are handled only after subscribe and stop after dispose clears this subscription.
        compositeDisposable += itemClickEvent.subscribeBy(
            onError = ::onError,
            onNext = { peripheral ->
                if (peripheral.requiresPairing()) {
                    // Devices that need pairing are handed to the shared container state.
                    containerState.putBleDevice(peripheral)
                } else {
                    // Devices that need no pairing skip the container and go straight to
                    // directReadDevice observers.
                    directReadDeviceSubject.onNext(peripheral)
                }
            }
        )
    }

    private fun onError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }

    override fun dispose() {
        compositeDisposable.clear()
    }
    /**
     * Exposed as a plain Observable so that callers can observe taps but cannot push devices
     * themselves.
     */
    val directReadDevice: Observable<BluetoothPeripheral>
        get() = directReadDeviceSubject
}

/*
 * Holds the BLE flow's navigation state as a BehaviorSubject of inner states. Device, category and
 * detail events each arrive on their own subject and are mapped onto the current state with a new
 * screen and payload. They are then merged with the back-button states and pushed into
 * innerStateStream. screenStream emits only when the current screen changes, while innerState
 * gives a synchronous snapshot. Restoring pushes a saved state straight into innerStateStream,
 * bypassing the merge.
 */
package com.fentevia.client.belnovel.ble.model

import com.belnovel.mobile.Peripheral
import com.belnovel.mobile.ble.BluetoothPeripheral
import com.fentevia.client.global.VLog
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class BleContainerStateImp : BleContainerState {

    companion object {
        internal val LOG_TAG: String = BleContainerStateImp::class.java.name
    }

    private val backButtonSubject = PublishSubject.create<BleInnerState>()
    private val deviceDetailSubject = PublishSubject.create<BluetoothPeripheral>()
    private val bleDevicesScreenSubject = PublishSubject.create<Peripheral.PeripheralType>()
    private val deviceDetailViewSubject = PublishSubject.create<BluetoothPeripheral>()
    /**
     * Seeded with a default state, so innerState and screenStream have a value before any event
     * arrives.
     */
    private val innerStateStream = BehaviorSubject.createDefault(BleInnerState())
    private val distinctScreens: Observable<BleScreen>

    init {
        // Every navigation event becomes a new inner state pushed into innerStateStream
        val observable: Observable<BleInnerState> = Observable.mergeArray(
                deviceDetailSubject.map {
                    // innerState is read when each event is mapped, so the new state builds on
                    // whatever state is current at that moment, not at construction.
                    innerState.withCurrentScreen(BleScreen.DEVICE_PAIRING).withBluetoothDevice(it)
                },
                bleDevicesScreenSubject.map {
                    innerState.withCurrentScreen(BleScreen.DEVICES_SCREEN).withDeviceCategory(it)
                },
                deviceDetailViewSubject.map {
                    innerState.withCurrentScreen(BleScreen.DEVICE_DETAILS).withBluetoothDevice(it)
                },
                backButtonSubject
        )
        // Errors from the merged stream are only logged, and each emitted state becomes the new
        // current state.
        observable
                .subscribeBy(
                        onError = {
                            VLog.e(LOG_TAG, "stream error $it")
                        },
                        onNext = {
                            innerStateStream.onNext(it)
                        }
                )
        // Repeated screens are dropped. For example, choosing a second device while already on
        // DEVICE_PAIRING updates innerState but emits nothing here.
        distinctScreens = innerStateStream.map { it.currentScreen }.distinctUntilChanged()
    }

    /**
     * The fallback covers a BehaviorSubject that holds no value; with the default seed, the
     * current state is normally returned.
     */
    override val innerState get() = innerStateStream.value ?: BleInnerState()

    override val screenStream get() = distinctScreens

    override fun onRestoreBleState(bleInnerState: BleInnerState) {
        innerStateStream.onNext(bleInnerState)
    }

    /**
     * Back from pairing, the device list or details returns to DEVICE_CATEGORIES. Back from
     * DEVICE_CATEGORIES or any other screen yields FINISH. The result goes through
     * backButtonSubject so it joins the merged stream like the other events.
     */
    override fun onBackPressed() {
        when (innerState.currentScreen) {
            BleScreen.DEVICE_CATEGORIES -> backButtonSubject.onNext(innerState.withCurrentScreen(BleScreen.FINISH))
            BleScreen.DEVICE_PAIRING -> backButtonSubject.onNext(innerState.withCurrentScreen(BleScreen.DEVICE_CATEGORIES))
            BleScreen.DEVICES_SCREEN -> backButtonSubject.onNext(innerState.withCurrentScreen(BleScreen.DEVICE_CATEGORIES))
            BleScreen.DEVICE_DETAILS -> backButtonSubject.onNext(innerState.withCurrentScreen(BleScreen.DEVICE_CATEGORIES))
            else -> backButtonSubject.onNext(innerState.withCurrentScreen(BleScreen.FINISH))
        }
    }

    /**
     * Leads to DEVICE_PAIRING with this device.
     */
    override fun putBleDevice(bluetoothPeripheral: BluetoothPeripheral) {
        deviceDetailSubject.onNext(bluetoothPeripheral)
    }

    /**
     * Leads to DEVICE_DETAILS with this device, through a subject separate from the pairing one.
     */
    override fun putBleDeviceDetail(bluetoothPeripheral: BluetoothPeripheral) {
        deviceDetailViewSubject.onNext(bluetoothPeripheral)
    }

    override fun putDeviceCategory(category: Peripheral.PeripheralType) {
        bleDevicesScreenSubject.onNext(category)
    }

}

/*
 * View model for one device's detail screen. It turns unpair button clicks into a request for a
 * confirmation dialog. The dialog's answer either unpairs the device through the manager or
 * cancels. Results reach the view as ModalState values, so subscribe() must run for clicks to be
 * handled, and the view must observe modalState to see the outcome. dispose() drops both input
 * subscriptions.
 */
package com.fentevia.client.belnovel.ble.model

import com.belnovel.mobile.ble.BluetoothPeripheral
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

class BleDeviceDetailsViewModel(
        val bleDevice: BluetoothPeripheral,
        private val bleDevicesManager: BelnovelBleDevicesManager,
        private val unpairButtonClickEvents: Observable<Unit>,
        private val unpairDialogButtonClicks: Observable<Boolean>) : BaseViewModel {

    companion object {
        private val LOG_TAG = BleDeviceDetailsViewModel::class.java.name
    }

    enum class ModalState {
        UNPAIR_CONFIRMATION_DIALOG,
        UNPAIRED,
        CANCEL
    }


    private val compositeDisposable = CompositeDisposable()
    /**
     * A PublishSubject keeps no last value, so a view that subscribes to modalState after an
     * emission misses it.
     */
    private val modalStateSubject = PublishSubject.create<ModalState>()

    /**
     * Each access calls getLastReadDate again; nothing is cached here.
     */
    val lastReadDate: Observable<BleReadDate>
        get() = bleDevicesManager.getLastReadDate(bleDevice)

    /**
     * hide() lets the view observe states without being able to push its own.
     */
    val modalState: Observable<ModalState> get() = modalStateSubject.hide()


    override fun subscribe() {
        compositeDisposable.addAll(
                unpairButtonClickEvents
                        .subscribeBy(
                                onError = this::logError,
                                onNext = {
                                    modalStateSubject.onNext(ModalState.UNPAIR_CONFIRMATION_DIALOG)
                                }
                        ),

                unpairDialogButtonClicks
                        .subscribeBy(
                                onError = this::logError,
                                onNext = {
                                    if (it) {
                                        // A true answer unpairs first and then reports UNPAIRED;
                                        // false only reports CANCEL and leaves the device paired.
                                        bleDevicesManager.unpairBleDevice(bleDevice)
                                        modalStateSubject.onNext(ModalState.UNPAIRED)
                                    } else {
                                        modalStateSubject.onNext(ModalState.CANCEL)
                                    }
                                }
                        ))
    }

    override fun dispose() {
        // clear() disposes the current subscriptions but leaves the container usable, so
        // subscribe() can be called again after dispose().
        compositeDisposable.clear()
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }
}

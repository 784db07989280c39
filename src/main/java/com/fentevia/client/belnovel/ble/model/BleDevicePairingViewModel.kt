/*
 * Pairs one BLE peripheral through the devices manager and republishes every connection result on
 * a subject that replays the latest one, reporting each stage to the tracker along the way.
 * startPairingDevice subscribes to the manager's pairing stream and replaces any earlier pairing
 * subscription. A stream error is turned into a FAILED result instead of ending connectionStatus,
 * so observers keep their subscription. dispose cancels the manager and drops the pairing
 * subscription.
 */
package com.fentevia.client.belnovel.ble.model

import com.belnovel.mobile.ble.BluetoothPeripheral
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.belnovel.ble.manager.ConnectionState
import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class BleDevicePairingViewModel(
    private val bleDevicesManager: BelnovelBleDevicesManager,
    private val bleTracker: BleTracker,
    private val belnovelUserId: String,
    val bluetoothPeripheral: BluetoothPeripheral
) : BaseViewModel {
    companion object {
        val LOG_TAG = BleDevicePairingViewModel::class.simpleName
    }

    private val compositeDisposable = CompositeDisposable()

    private var pairingDisposable: Disposable? = null

    /**
     * Seeded with CONNECTING, so a subscriber sees a state even before pairing starts, and a late
     * subscriber gets only the most recent result.
     */
    private val connectionStatusSubject: BehaviorSubject<Result<ConnectionState>> =
        BehaviorSubject.createDefault(Result.success(ConnectionState.CONNECTING))


    val connectionStatus: Observable<Result<ConnectionState>>
        get() = connectionStatusSubject

    override fun subscribe() {
        // so far there aren't any recurring subscriptions
    }

    override fun dispose() {
        // Cancelling the manager stops pairing on its side, while disposing the subscription below
        // stops results from reaching the subject and the tracker.
        bleDevicesManager.cancel()
        pairingDisposable?.dispose()
        compositeDisposable.clear()
    }

    fun startPairingDevice() {
        trackPairingState(BleDevicePairingState.BLE_DEVICE_STATE_STARTING)
        // Disposing first means calling this twice leaves only one pairing stream feeding the
        // subject and the tracker.
        pairingDisposable?.dispose()
        // On error the subject receives a failure carrying FAILED and the error's message, the
        // manager is cancelled, and PAIR_FAILED is tracked, so the subject itself never
        // terminates.
        pairingDisposable = bleDevicesManager.pairBleDevice(bluetoothPeripheral).subscribeBy(
            onNext = {
                connectionStatusSubject.onNext(it)
                trackPairingStateForResult(it)
            },
            onError = {
                connectionStatusSubject.onNext(Result.failure(BleConnectionError(ConnectionState.FAILED, it.localizedMessage)))
                bleDevicesManager.cancel()
                logError(it)
                trackPairingState(BleDevicePairingState.BLE_DEVICE_STATE_PAIR_FAILED)
            }
        )
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    private fun trackPairingState(pairingState: BleDevicePairingState) {
        bleTracker.trackBlePairingState("connect_devices", bluetoothPeripheral, pairingState, belnovelUserId)
    }

    private fun trackPairingStateForResult(connectionResult: Result<ConnectionState>) {
        // Only a result that toOptional turns into a non-null state is tracked here.
        connectionResult.toOptional()?.let {
            // For example, CONNECTED is tracked as PAIR_SUCCESS, and both FAILED and CANCELLED are
            // tracked as PAIR_FAILED.
            val trackingState = when (it) {
                ConnectionState.CONNECTING -> {
                    BleDevicePairingState.BLE_DEVICE_STATE_PAIRING
                }
                ConnectionState.CONNECTED -> {
                    BleDevicePairingState.BLE_DEVICE_STATE_PAIR_SUCCESS
                }
                ConnectionState.FAILED, ConnectionState.CANCELLED -> {
                    BleDevicePairingState.BLE_DEVICE_STATE_PAIR_FAILED
                }
            }
            trackPairingState(trackingState)
        }
    }
}

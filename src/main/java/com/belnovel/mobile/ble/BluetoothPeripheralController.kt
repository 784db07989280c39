package com.belnovel.mobile.ble

import com.belnovel.mobile.record.Record
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Pairs with or reads from a peripheral in the foreground: scans for a device of that model
 * ([ScanRequest]), then runs a [PairRequest] or [ReadRequest] on the device found. The listener
 * hears on the main thread when the device is found and how the operation ended; [cancel] stops it.
 */
open class BluetoothPeripheralController {

    private var running: Disposable? = null

    /** Stops the scan or operation under way; its listener hears nothing more. */
    open fun cancel() {
        running?.dispose()
        running = null
    }

    open fun pairPeripheral(peripheral: BluetoothPeripheral, listener: BluetoothPeripheralControllerListener?) {
        run(peripheral, listener) { scan -> PairRequest(peripheral, scan.device).asSingle().map { it.records } }
    }

    open fun readFromPeripheral(peripheral: BluetoothPeripheral, listener: BluetoothPeripheralControllerListener?) {
        run(peripheral, listener) { scan -> ReadRequest(scan.device, peripheral).asSingle().map { it.records } }
    }

    private fun run(
        peripheral: BluetoothPeripheral,
        listener: BluetoothPeripheralControllerListener?,
        operation: (BluetoothScanResult) -> Single<List<Record>>
    ) {
        running?.dispose()
        running = Single.defer { ScanRequest(peripheral).asSingle() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { listener?.onPeripheralDiscovered(this, peripheral) }
            .flatMap { scan -> operation(scan) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { records -> listener?.onSuccess(this, peripheral, records.toMutableList()) },
                { error ->
                    val bluetoothError = (error as? BelnovelBluetoothException)?.error ?: BluetoothError.CommunicationFailure
                    listener?.onFail(this, peripheral, bluetoothError)
                }
            )
    }
}

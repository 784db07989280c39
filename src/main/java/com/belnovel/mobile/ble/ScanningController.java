/*
 * Subscribes to the foreground scanner's stream of results for one peripheral type and passes each
 * result to a listener, either continuously or for just the first result. Only one subscription is
 * held at a time. Starting a scan first disposes any earlier one through cancel, and isScanning
 * reports whether the held subscription is still live. Errors reach the listener only as
 * BelnovelBluetoothException.
 */
package com.belnovel.mobile.ble;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.belnovel.common.BelnovelLog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

class ScanningController {


    interface PeripheralScanListener {
        void onPeripheralFound(@NonNull ScanningController controller, @NonNull PeripheralScanResult scanResult);

        void onError(@NonNull ScanningController controller, @NonNull BelnovelBluetoothException error);
    }

    public static final int SELECT_DEVICE_REQUEST_CODE = 13;

    private final BluetoothPeripheral bluetoothPeripheral;
    private final RxBlePeripheralScanner peripheralScanner;

    /**
     * Null before the first scan and after cancel. It can also be non-null but already disposed,
     * once a stream has errored or scanOnce has received its result.
     */
    private Disposable disposable;

    ScanningController(RxBlePeripheralScanner peripheralScanner, BluetoothPeripheral bluetoothPeripheral) {
        this.peripheralScanner = peripheralScanner;
        this.bluetoothPeripheral = bluetoothPeripheral;
    }

    /**
     * Does nothing if no subscription is live. Otherwise it disposes the subscription, which stops
     * the scanner stream, and drops the reference.
     */
    public void cancel() {
        if (isScanning()) {
            disposable.dispose();
            disposable = null;
        }
    }



    /*
     * Sets up a scan to continuously discover and report peripherals
     * NOTE: must call cancel when you are finished
     */
    public void scan(long ignoredMilliseconds, final PeripheralScanListener scanListener) {
        // Cancelling first means a previous scan and its listener stop receiving results before
        // the new subscription replaces the field.
        cancel();

        // The scanner is only subscribed after the given delay. The scan then runs until cancel or
        // an error, because nothing here limits how many results are delivered. With a null
        // listener, results and errors are silently dropped.
        disposable = prepareScan()
                .delaySubscription(ignoredMilliseconds, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<PeripheralScanResult>() {
                    @Override
                    public void accept(PeripheralScanResult result) throws Exception {
                        if (null != scanListener) {
                            scanListener.onPeripheralFound(ScanningController.this, result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (null != scanListener) {
                            if (e instanceof BelnovelBluetoothException) {
                                scanListener.onError(ScanningController.this, (BelnovelBluetoothException) e);
                            } else {
                                // Any error that is not a BelnovelBluetoothException is reported as
                                // CommunicationFailure.
                                scanListener.onError(ScanningController.this, new BelnovelBluetoothException(BluetoothError.CommunicationFailure));
                            }
                        }
                    }
                });
    }


    public void scanOnce(final PeripheralScanListener scanListener) {
        cancel();

        // Waits a fixed 2000 ms before subscribing. take(1) then completes the stream after the
        // first result and disposes the underlying scan, so isScanning becomes false without a
        // call to cancel.
        disposable = prepareScan()
                .delaySubscription((long) 2000, TimeUnit.MILLISECONDS)
                .take(1)
                .subscribe(new Consumer<PeripheralScanResult>() {
                    @Override
                    public void accept(PeripheralScanResult result) throws Exception {
                        if (null != scanListener) {
                            scanListener.onPeripheralFound(ScanningController.this, result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (null != scanListener) {
                            if (e instanceof BelnovelBluetoothException) {
                                scanListener.onError(ScanningController.this, (BelnovelBluetoothException) e);
                            } else if (e instanceof BluetoothStateException) {
                                BelnovelLog.e(e, "Scan failed with state: " + ((BluetoothStateException) e).getState());
                                scanListener.onError(ScanningController.this, new BelnovelBluetoothException(BluetoothError.CommunicationFailure));
                            } else {
                                scanListener.onError(ScanningController.this, new BelnovelBluetoothException(BluetoothError.CommunicationFailure));
                            }
                        }
                    }
                });
    }

    public BluetoothPeripheral getBluetoothPeripheral() {
        return bluetoothPeripheral;
    }

    /**
     * True from the moment a scan subscribes until it is cancelled, it errors, or, for scanOnce,
     * the first result arrives.
     */
    public boolean isScanning() {
        return !(disposable == null || disposable.isDisposed());
    }

    @VisibleForTesting
    Observable<PeripheralScanResult> prepareScan() {
        return peripheralScanner.scanInForeground(bluetoothPeripheral);
    }


}

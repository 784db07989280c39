/*
 * Base for RxAndroidBle controllers. It connects, discovers services and then hands the connection
 * to handleConnection. The records emitted there are collected into one list and given to the
 * listener, and errors go to handleThrowable. The default handleConnection acts on the
 * peripheral's configured characteristic and relies on subclasses' parseRecord. Subclasses such as
 * the Agamatrix controllers replace it with their own GATT sequence.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.mobile.BelnovelMobile;
import com.belnovel.mobile.auth.PackageAccess;
import com.belnovel.mobile.auth.PackageAccessException;
import com.belnovel.mobile.record.Record;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

abstract class RxBleController extends BluetoothController {

    protected RxBleController(RxBleDevice rxBleDevice, BluetoothPeripheral bluetoothPeripheral) {
        super(rxBleDevice, bluetoothPeripheral);
    }

    /**
     * Record parseRecord(byte[] bytes) has to be implemented by the children classes.  When called, it should parse through each byte[] and return a Record.
     */
    abstract Record parseRecord(byte[] bytes);

    Boolean isValidBytes(byte[] bytes) {
        return bytes != null && bytes.length > 0;
    }

    Boolean isValidRecord(Record record) {
        return record != null;
    }

    //
    // Syncing Data + Utility Methods
    //

    protected Observable<Record> handleConnection(RxBleConnection connection) {
        // Null or empty payloads are dropped before parsing. The timeout fails the stream when no
        // record arrives within the configured seconds, counted from subscription or from the
        // previous record; the interval is truncated by intValue.
        return findRxCharacteristic(connection, bluetoothPeripheral.getCharacteristic())
                .flatMap(characteristic -> doRxCharacteristicAction(bluetoothDevice, connection, characteristic))
                .filter(this::isValidBytes)
                .map(this::parseRecord)
                .filter(this::isValidRecord)
                .timeout(bluetoothPeripheral.getReadingTimeoutInterval().intValue(), TimeUnit.SECONDS);
    }

    @Override
    public void performOperation(BluetoothOperationListener bluetoothOperationListener) throws PackageAccessException {
        // The access check runs before any state changes, so a denied call leaves the listener and
        // state as they were.
        if (!PackageAccess.hasAccess(PackageAccess.Feature.BLE)) {
            PackageAccess.throwAccessException(PackageAccess.Feature.BLE);
        }
        this.bluetoothOperationListener = bluetoothOperationListener;
        setState(ControllerState.CONNECTING);

        // retry resubscribes the whole connect-and-handle chain up to
        // numberOfGattConnectRetriesAllowed times after an error. toList waits for completion, so
        // the listener gets all records at once or one error.
        Disposable disposable = prepareRxDevice(bluetoothDevice)
                .retry(numberOfGattConnectRetriesAllowed)
                .subscribeOn(Schedulers.newThread())
                .toList()
                .subscribe(list -> {
                            handleSuccess(getBluetoothPeripheral(), Collections.unmodifiableList(list));
                        },
                        this::handleThrowable
                );
        // Kept so the subscription can be disposed with the controller's other subscriptions.
        clientSubscriptions.add(disposable);
    }

    Observable<Record> prepareRxDevice(RxBleDevice rxBleDevice) {
        // Services are discovered before handleConnection runs, and a completed session calls
        // triggerDisconnect. takeUntil completes the stream once disconnectSubject emits, so
        // toList then delivers whatever records arrived before that.
        return connectRxGatt(rxBleDevice, false)
                .flatMap(rxBleConnection -> discoverRxServices(bluetoothDevice, rxBleConnection)
                        .map(services -> rxBleConnection))
                .flatMap(rxBleConnection -> handleConnection(rxBleConnection)
                    .doOnComplete(this::triggerDisconnect))
                .takeUntil(disconnectSubject);
    }

    Completable createRxBond() {
        // Bonds using the application context and the wrapped Android BluetoothDevice.
        return RxBondReceiverKt.createRxBond(bluetoothDevice.getBluetoothDevice(), BelnovelMobile.getApplicationContext(), 1L);
    }

}

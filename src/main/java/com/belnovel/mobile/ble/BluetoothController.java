/*
 * Subclasses assemble a run by chaining the GATT steps here (connect, discover services, find a
 * characteristic, then read, subscribe or write) into Rx streams, and end it with handleSuccess or
 * handleThrowable. The volatile state moves from IDLE to CONNECTING and READING as those steps are
 * built, then to SUCCEEDED, FAILED or CANCELLED. cancelOperation disposes clientSubscriptions and
 * signals disconnectSubject; after it, late successes and failures are not reported. For
 * background reads, performOperationForScanResult swaps in the found device and runs
 * performOperation with a listener that does nothing, so the outcome reaches callers only through
 * the BluetoothControllerListener.
 */
package com.belnovel.mobile.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import com.belnovel.common.BelnovelLog;
import com.belnovel.mobile.record.Record;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * One pairing ({@link ControllerMode#SCAN}) or reading ({@link ControllerMode#READ}) run against
 * one device, and the GATT steps the device-specific controllers build it from. The outcome goes
 * once to the {@link BluetoothOperationListener} given to {@link #performOperation}, and to the
 * {@link BluetoothControllerListener} when one is set.
 */
abstract class BluetoothController implements BluetoothOperationDriver {

    enum ControllerMode {
        SCAN,
        READ
    }

    enum ControllerState {
        IDLE,
        CONNECTING,
        READING,
        SUCCEEDED,
        FAILED,
        CANCELLED
    }

    /**
     * 16-bit SIG codes; readStringFromRxCharacteristic and writeRxCharacteristic turn them into
     * UUIDs through CompatBluetoothUuid.
     */
    private static final String DEVICE_INFORMATION_MODEL = "2A24";
    private static final String DEVICE_INFORMATION_SERIAL = "2A25";
    private static final String DEVICE_INFORMATION_FIRMWARE = "2A26";
    private static final String DEVICE_INFORMATION_MANUFACTURER = "2A29";
    private static final String CURRENT_TIME = "2A2B";

    /**
     * Not final: performOperationForScanResult replaces it with the device a scan found, and the
     * factory may build a controller with none.
     */
    protected RxBleDevice bluetoothDevice;
    protected final BluetoothPeripheral bluetoothPeripheral;
    /**
     * handleSuccess and handleThrowable call it only when it is not null.
     */
    protected BluetoothOperationListener bluetoothOperationListener;
    protected BluetoothControllerListener bluetoothControllerListener;
    /**
     * clear() in cancelOperation disposes what is held but keeps the container usable for later
     * additions.
     */
    protected final CompositeDisposable clientSubscriptions = new CompositeDisposable();
    /**
     * Emits (or completes) when the controller is done with the device; the connection streams
     * end on it.
     */
    protected final PublishSubject<Object> disconnectSubject = PublishSubject.create();
    protected int numberOfGattConnectRetriesAllowed = 0;
    /**
     * Milliseconds discoverRxServices waits before subscribing to service discovery.
     */
    protected long delayBeforeCallingDiscoverSevicesInMs = 0;
    /**
     * Milliseconds connectRxGatt waits before subscribing to the connection.
     */
    protected long delayBeforeCallingConnectGatt = 0;

    /**
     * Volatile so a state written on one thread, such as by a cancel, is seen by Rx callbacks
     * running on other threads.
     */
    private volatile ControllerState state = ControllerState.IDLE;

    protected BluetoothController(RxBleDevice bluetoothDevice, BluetoothPeripheral bluetoothPeripheral) {
        this.bluetoothDevice = bluetoothDevice;
        this.bluetoothPeripheral = bluetoothPeripheral;
    }

    /**
     * Whether this controller pairs with the device or reads from it.
     */
    protected abstract ControllerMode operation();

    public BluetoothPeripheral getBluetoothPeripheral() {
        return bluetoothPeripheral;
    }

    ControllerState getState() {
        return state;
    }

    void setState(ControllerState state) {
        // Logged before the write, so the line shows both the old and the new state.
        BelnovelLog.d("Controller for peripheral %s: %s -> %s", bluetoothPeripheral.getPeripheralID(), this.state, state);
        this.state = state;
    }

    /**
     * True when the advertised name fits the peripheral's model.
     */
    protected boolean isCorrectName(String name) {
        return bluetoothPeripheral.matchesRegexPattern(name);
    }

    void setBluetoothControllerListener(BluetoothControllerListener listener) {
        this.bluetoothControllerListener = listener;
    }

    /**
     * Runs the operation on the device a background scan found.
     */
    void performOperationForScanResult(PeripheralScanResult scanResult) {
        // The scanned device replaces the stored one before the listener and the run use it.
        bluetoothDevice = scanResult.getDevice();
        if (bluetoothControllerListener != null) {
            bluetoothControllerListener.onPeripheralFound(this, scanResult.getDevice().getBluetoothDevice());
        }
        performOperationForPeripheral(scanResult.getPeripheral());
    }

    /**
     * Runs the operation on the controller's device; the outcome goes to the
     * {@link BluetoothControllerListener}.
     */
    void performOperationForPeripheral(BluetoothPeripheral peripheral) {
        // Both callbacks here are empty: the outcome is delivered through
        // bluetoothControllerListener by handleSuccess and handleThrowable.
        performOperation(new BluetoothOperationListener() {
            @Override
            public void onFail(BluetoothOperationDriver bluetoothController, BelnovelBluetoothException bluetoothErrorCode) {
            }

            @Override
            public void onSuccess(BluetoothOperationDriver bluetoothController, List<? extends Record> records) {
            }
        });
    }

    @Override
    public void cancelOperation() {
        // A run that has already ended is left as it is, so a late cancel neither relabels it nor
        // signals another disconnect.
        if (state == ControllerState.SUCCEEDED || state == ControllerState.FAILED || state == ControllerState.CANCELLED) {
            return;
        }
        // State becomes CANCELLED before the streams are disposed and the disconnect is signalled,
        // so an error either causes reaches handleThrowable only to be ignored.
        setState(ControllerState.CANCELLED);
        clientSubscriptions.clear();
        triggerDisconnect();
    }

    protected void handleSuccess(BluetoothPeripheral peripheral, List<Record> records) {
        // A success arriving after a cancel is dropped without notifying anyone.
        if (state == ControllerState.CANCELLED) {
            return;
        }
        setState(ControllerState.SUCCEEDED);
        // Both listeners get this one copy rather than the caller's list.
        List<Record> result = new ArrayList<>(records);
        if (bluetoothOperationListener != null) {
            bluetoothOperationListener.onSuccess(this, result);
        }
        if (bluetoothControllerListener != null) {
            bluetoothControllerListener.onSuccess(this, result);
        }
    }

    /**
     * Reports the failure: a timeout as {@link BluetoothError#ConnectionTimeout}, anything not
     * already a {@link BelnovelBluetoothException} as a communication failure.
     */
    protected void handleThrowable(Throwable throwable) {
        if (state == ControllerState.CANCELLED) {
            return;
        }
        BelnovelLog.w(throwable, "Bluetooth operation failed for peripheral " + bluetoothPeripheral.getPeripheralID());
        setState(ControllerState.FAILED);
        BelnovelBluetoothException error;
        // Example: a TimeoutException from an Rx timeout becomes ConnectionTimeout, any other
        // exception from the BLE library becomes CommunicationFailure, and a
        // BelnovelBluetoothException keeps its own error.
        if (throwable instanceof BelnovelBluetoothException) {
            error = (BelnovelBluetoothException) throwable;
        } else if (throwable instanceof TimeoutException) {
            error = new BelnovelBluetoothException(BluetoothError.ConnectionTimeout, throwable);
        } else {
            error = new BelnovelBluetoothException(BluetoothError.CommunicationFailure, throwable);
        }
        if (bluetoothOperationListener != null) {
            bluetoothOperationListener.onFail(this, error);
        }
        if (bluetoothControllerListener != null) {
            // The controller listener receives only the error code, without the cause.
            bluetoothControllerListener.onFail(this, error.getError());
        }
    }

    /**
     * True when the scan result is for this controller's peripheral.
     */
    protected boolean isCorrectPeripheral(PeripheralScanResult scanResult) {
        return bluetoothPeripheral.equals(scanResult.getPeripheral());
    }

    protected void triggerDisconnect() {
        disconnectSubject.onNext(Boolean.TRUE);
    }

    //
    // GATT steps
    //

    Observable<RxBleConnection> connectRxGatt(RxBleDevice device, boolean autoConnect) {
        // The state changes when the stream is built, before it is subscribed and before the delay
        // runs.
        setState(ControllerState.CONNECTING);
        // With autoConnect true, the platform waits for the device to come in range; with false,
        // it tries a direct connection that fails sooner if the device is absent.
        return device.establishConnection(autoConnect)
                .delaySubscription(delayBeforeCallingConnectGatt, TimeUnit.MILLISECONDS);
    }

    Observable<RxBleDeviceServices> discoverRxServices(RxBleDevice device, RxBleConnection connection) {
        return connection.discoverServices()
                .delaySubscription(delayBeforeCallingDiscoverSevicesInMs, TimeUnit.MILLISECONDS)
                .toObservable();
    }

    Observable<BluetoothGattCharacteristic> findRxCharacteristic(RxBleConnection connection, UUID uuid) {
        return connection.getCharacteristic(uuid).toObservable();
    }

    /**
     * Gets the characteristic's data the way it offers it: notifications, else indications,
     * else one read.
     */
    Observable<byte[]> doRxCharacteristicAction(RxBleDevice device, RxBleConnection connection, BluetoothGattCharacteristic characteristic) {
        setState(ControllerState.READING);
        int properties = characteristic.getProperties();
        // Notify wins over indicate when both are offered. Example: properties 0x12 (read and
        // notify) subscribe to notifications, 0x22 (read and indicate) to indications, and 0x02
        // (read only) give one read.
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            // The outer stream emits once the subscription is set up; flatMap turns it into the
            // stream of values that follow.
            return setupRxNotification(device, connection, characteristic).flatMap(notification -> notification);
        }
        if ((properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
            return setupRxIndication(device, connection, characteristic).flatMap(indication -> indication);
        }
        return readRxCharacteristic(device, connection, characteristic);
    }

    Observable<Observable<byte[]>> setupRxNotification(RxBleDevice device, RxBleConnection connection, String uuid) {
        // The UUID-string overloads return the library's stream as it is, without the logging the
        // characteristic overloads add.
        return connection.setupNotification(CompatBluetoothUuid.getUUIDfromString(uuid));
    }

    Observable<Observable<byte[]>> setupRxNotification(RxBleDevice device, RxBleConnection connection, BluetoothGattCharacteristic characteristic) {
        return connection.setupNotification(characteristic)
                .map(notification -> getNotificationFromObservable(device, connection, characteristic, notification));
    }

    Observable<Observable<byte[]>> setupRxIndication(RxBleDevice device, RxBleConnection connection, String uuid) {
        return connection.setupIndication(CompatBluetoothUuid.getUUIDfromString(uuid));
    }

    Observable<Observable<byte[]>> setupRxIndication(RxBleDevice device, RxBleConnection connection, BluetoothGattCharacteristic characteristic) {
        return connection.setupIndication(characteristic)
                .map(indication -> getNotificationFromObservable(device, connection, characteristic, indication));
    }

    Observable<byte[]> getNotificationFromObservable(RxBleDevice device, RxBleConnection connection,
                                                     BluetoothGattCharacteristic characteristic, Observable<byte[]> notification) {
        // Logs each value and passes it on unchanged.
        return notification.doOnNext(bytes -> BelnovelLog.d("Data from %s of %s", characteristic.getUuid(), device.getMacAddress()));
    }

    Single<byte[]> readRxCharacteristic(RxBleDevice device, RxBleConnection connection, UUID uuid) {
        return connection.readCharacteristic(uuid);
    }

    Observable<byte[]> readRxCharacteristic(RxBleDevice device, RxBleConnection connection, BluetoothGattCharacteristic characteristic) {
        return connection.readCharacteristic(characteristic).toObservable();
    }

    /**
     * The characteristic's value as UTF-8 text, trimmed of padding.
     */
    Observable<String> readStringFromRxCharacteristic(RxBleDevice device, RxBleConnection connection, String uuid) {
        // trim() drops leading and trailing characters up to U+0020, NUL padding included, so
        // "ABC" followed by two zero bytes becomes "ABC".
        return readRxCharacteristic(device, connection, CompatBluetoothUuid.getUUIDfromString(uuid))
                .map(bytes -> new String(bytes, StandardCharsets.UTF_8).trim())
                .toObservable();
    }

    Observable<byte[]> writeRxCharacteristic(RxBleDevice device, RxBleConnection connection, String uuid, byte[] data) {
        return writeRxCharacteristic(device, connection, CompatBluetoothUuid.getUUIDfromString(uuid), data).toObservable();
    }

    Single<byte[]> writeRxCharacteristic(RxBleDevice device, RxBleConnection connection, UUID uuid, byte[] data) {
        return connection.writeCharacteristic(uuid, data);
    }

    Observable<byte[]> writeRxCharacteristic(RxBleDevice device, RxBleConnection connection, BluetoothGattCharacteristic characteristic, byte[] data) {
        return connection.writeCharacteristic(characteristic, data).toObservable();
    }

    /**
     * Sets the device clock through the standard Current Time characteristic (0x2A2B).
     */
    Observable<byte[]> writeBluetoothSIGTime(RxBleDevice device, RxBleConnection connection) {
        // copyOf pads with zeros or cuts to the 10 bytes of the Current Time value. Bytes 0 to 6
        // keep what getCurrentTime returned, and the day of week, fractions of a second and adjust
        // reason go at 7, 8 and 9.
        byte[] time = java.util.Arrays.copyOf(BLEStandard.CurrentTimeService.getCurrentTime(), 10);
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        int day = calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        // Calendar counts Sunday as 1 and Saturday as 7, while the characteristic counts Monday as
        // 1 and Sunday as 7. So Sunday gives 0 and becomes 7, Monday gives 1, and Saturday gives
        // 6.
        time[7] = (byte) (day == 0 ? 7 : day);
        // Milliseconds scaled to 1/256 s: 500 ms gives 128 and 999 ms gives 255, so the value fits
        // one unsigned byte.
        time[8] = (byte) (calendar.get(java.util.Calendar.MILLISECOND) * 256 / 1000);
        // Adjust reason with bit 0 set, which the Current Time Service defines as a manual time
        // update.
        time[9] = (byte) 1;
        return writeRxCharacteristic(device, connection, CURRENT_TIME, time);
    }

    /**
     * Model (2A24), serial (2A25), firmware (2A26) and manufacturer (2A29) from the Device
     * Information service, keyed by code; those the device lacks are left out.
     */
    Single<Map<String, String>> readDeviceInfo(RxBleDevice device, RxBleConnection connection) {
        String[] codes = {DEVICE_INFORMATION_MODEL, DEVICE_INFORMATION_SERIAL, DEVICE_INFORMATION_FIRMWARE, DEVICE_INFORMATION_MANUFACTURER};
        // concatMap reads the codes one after another in array order, and the LinkedHashMap keeps
        // that order. A characteristic the device lacks or fails to read gives no pair instead of
        // failing the Single. Without 2A26, the map holds 2A24, 2A25 and 2A29; with none of them,
        // it is empty.
        return Observable.fromArray(codes)
                .concatMap(code -> readStringFromRxCharacteristic(device, connection, code)
                        .map(value -> new String[]{code, value})
                        .onErrorResumeNext(Observable.<String[]>empty()))
                .reduceWith(LinkedHashMap<String, String>::new, (map, pair) -> {
                    map.put(pair[0], pair[1]);
                    return map;
                })
                .map(map -> (Map<String, String>) map);
    }
}

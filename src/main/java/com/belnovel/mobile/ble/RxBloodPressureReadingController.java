/*
 * Reads blood-pressure measurements from a connected peripheral and turns each one into a Record.
 * After connecting and discovering services, it finds the characteristic named by the peripheral's
 * configured 16-bit code, runs the characteristic action, drops packets shorter than 5 bytes,
 * parses the rest, and keeps only measurements that report themselves valid. The stream ends on
 * disconnectSubject, errors if the gap between readings exceeds the peripheral's reading timeout,
 * and treats a disconnect with status 19 as a normal completion.
 */
package com.belnovel.mobile.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.belnovel.mobile.record.Record;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

class RxBloodPressureReadingController extends RxBleReadingController {

    @Override
    Record parseRecord(final byte[] values) {
        return null;
    }


    protected RxBloodPressureReadingController(RxBleDevice device, BluetoothPeripheral peripheral) {
        super(device, peripheral);
    }


    @Override
    protected Boolean isValidBytes(byte[] bytes) {
        return (bytes != null && bytes.length >= 5);
    }


    BLEStandard.BloodPressureService.Measurement parseMeasurement(byte[] values) {
        // A new Measurement per packet keeps values from one reading out of the next, since parse
        // fills the object it is given.
        BLEStandard.BloodPressureService.Measurement m = new BLEStandard.BloodPressureService.Measurement();
        BLEStandard.BloodPressureService.Measurement.parse(values, m);
        return m;
    }


    @Override
    Observable<Record> prepareRxDevice(final RxBleDevice device) {
        return connectRxGatt(device, false)
                .flatMap(new Function<RxBleConnection, Observable<Record>>() {
                    @Override
                    public Observable<Record> apply(final RxBleConnection connection) {
                        // Timeout and takeUntil sit inside the per-connection chain, so they bound
                        // only the reading phase; the timeout restarts after each record, so
                        // readings may continue as long as each arrives within the interval.
                        return discoverRxServices(device, connection)
                                .flatMap(new Function<RxBleDeviceServices, Observable<BluetoothGattCharacteristic>>() {
                                    @Override
                                    public Observable<BluetoothGattCharacteristic> apply(RxBleDeviceServices rxBleDeviceServices) {
                                        // The characteristic is located by the UUID built from the
                                        // peripheral's configured 16-bit code, so the same class
                                        // serves any peripheral configured with a different code.
                                        return findRxCharacteristic(connection, CompatBluetoothUuid.getParcelUUIDfrom16BitCode(bluetoothPeripheral.getCharacteristicUUID()).getUuid());
                                    }
                                })
                                .flatMap(new Function<BluetoothGattCharacteristic, Observable<byte[]>>() {
                                    @Override
                                    public Observable<byte[]> apply(BluetoothGattCharacteristic characteristic) {
                                        // Every byte array this action emits goes through the
                                        // length check, parsing and validity filter below, so one
                                        // connection can yield several records.
                                        return doRxCharacteristicAction(device, connection, characteristic);
                                    }
                                })
                                .filter(new Predicate<byte[]>() {
                                    @Override
                                    public boolean test(byte[] bytes) {
                                        return isValidBytes(bytes);
                                    }
                                })
                                .map(new Function<byte[], BLEStandard.BloodPressureService.Measurement>() {
                                    @Override
                                    public BLEStandard.BloodPressureService.Measurement apply(byte[] bytes) {
                                        return parseMeasurement(bytes);
                                    }
                                })
                                .filter(new Predicate<BLEStandard.BloodPressureService.Measurement>() {
                                    @Override
                                    public boolean test(BLEStandard.BloodPressureService.Measurement measurement) {
                                        // Measurements that parse but fail isValid are dropped
                                        // silently instead of ending the stream.
                                        return measurement.isValid();
                                    }
                                })
                                .map(new Function<BLEStandard.BloodPressureService.Measurement, Record>() {
                                    @Override
                                    public Record apply(BLEStandard.BloodPressureService.Measurement measurement) {
                                        // The peripheral is passed in so the record is tied to the
                                        // device that produced it.
                                        return measurement.toRecord(bluetoothPeripheral);
                                    }
                                })
                                .timeout(bluetoothPeripheral.getReadingTimeoutInterval(), TimeUnit.SECONDS)
                                .takeUntil(disconnectSubject);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Record>>() {
                    @Override
                    public ObservableSource<? extends Record> apply(Throwable throwable) {
                        // status 19: the peripheral closed the connection itself
                        if (throwable instanceof BleDisconnectedException && ((BleDisconnectedException) throwable).state == 19)
                            return Observable.empty();
                        else
                            return Observable.error(throwable);
                    }
                });
    }
}

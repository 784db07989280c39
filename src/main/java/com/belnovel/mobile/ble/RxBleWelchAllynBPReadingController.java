/*
 * Reads blood-pressure records from a Welch Allyn device over one GATT connection, reusing the
 * inherited verification and indication pipeline. prepareRxDevice connects, then tags each record
 * coming out of handleConnection with a string read from characteristic 2A24, stored as the
 * record's source peripheral. Its setupIndications adds no characteristic beyond the peripheral's
 * configured measurement one.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.mobile.record.Biometrics;
import com.belnovel.mobile.record.Record;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

class RxBleWelchAllynBPReadingController extends RxBleWelchAllynReadingController {


    RxBleWelchAllynBPReadingController(RxBleDevice rxBleDevice, BluetoothPeripheral peripheral) {
        super(rxBleDevice, peripheral);
    }

    /**
     * Systolic, diastolic and resting heart rate are read at byte offsets 1, 3 and 11 with format
     * 18, and the timestamp at offset 7 with format 20 is turned into a date through
     * getDateFrom2010Offset.
     */
    @Override
    Record parseRecord(byte[] value) {
        Biometrics biometrics = new Biometrics(bluetoothPeripheral);
        biometrics.setSystolic(BLEStandard.Util.readBigDecimalFromCharacteristic(value, 18, 1));
        biometrics.setDiastolic(BLEStandard.Util.readBigDecimalFromCharacteristic(value, 18, 3));
        biometrics.setRestingHeartrate(BLEStandard.Util.readBigDecimalFromCharacteristic(value, 18, 11));
        biometrics.setTimestamp(BaseWelchAllynController.getDateFrom2010Offset(BLEStandard.Util.readBigDecimalFromCharacteristic(value, 20, 7)));
        return biometrics;
    }

    @Override
    Observable<Record> prepareRxDevice(final RxBleDevice device) {
        return connectRxGatt(device, false)
                .flatMap(new Function<RxBleConnection, Observable<Record>>() {
                    @Override
                    public Observable<Record> apply(@NonNull RxBleConnection connection) {
                        // combineLatest emits nothing until the string read has produced a value;
                        // after that each record from handleConnection is mutated to carry that
                        // string and passed on.
                        return Observable.combineLatest(readStringFromRxCharacteristic(device, connection, "2A24"), handleConnection(device, connection), new BiFunction<String, Record, Record>() {
                            @Override
                            @NonNull
                            public Record apply(@NonNull String deviceId, @NonNull Record biometrics) throws Exception {
                                biometrics.setSourcePeripheral(deviceId);
                                return biometrics;
                            }
                        });
                    }
                });
    }

    @Override
    protected Observable<Observable<byte[]>> registerForMeasurement(RxBleDevice device, RxBleConnection connection) {
        return setupRxIndication(device, connection, bluetoothPeripheral.getCharacteristic().toString());
    }

    /**
     * Only the measurement indication is set up here, so handleConnection receives that stream
     * directly as the notification side of its zip.
     */
    @Override
    Observable<Observable<byte[]>> setupIndications(RxBleDevice device, RxBleConnection connection) {
        return registerForMeasurement(device, connection);
    }
}

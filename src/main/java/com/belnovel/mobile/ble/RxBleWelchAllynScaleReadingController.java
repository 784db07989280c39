/*
 * Reads weight records from a Welch Allyn scale over two connections in sequence. prepareRxDevice
 * runs the inherited handleConnection on a first connection and, once that stream completes, opens
 * a second connection after a 2-second delay and runs the same session again, ending quietly if
 * that second attempt fails. setupIndications sets up both the measurement and a battery
 * characteristic but forwards only the measurement stream.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.belnovel.mobile.record.Record;
import com.belnovel.mobile.record.Weight;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

class RxBleWelchAllynScaleReadingController extends RxBleWelchAllynReadingController {


    RxBleWelchAllynScaleReadingController(RxBleDevice rxBleDevice, BluetoothPeripheral peripheral) {
        super(rxBleDevice, peripheral);
    }

    /**
     * delaySubscription postpones the connect attempt by 2 seconds, and the 5-second timeout then
     * fails the attempt if no connection is emitted within that time.
     */
    Observable<Record> handleSecondConnection(final RxBleDevice device) {
        Observable<RxBleConnection> connectObservable = connectRxGatt(device, false);
        return connectObservable.delaySubscription(2, TimeUnit.SECONDS)
                .timeout(5, TimeUnit.SECONDS)
                .flatMap(new Function<RxBleConnection, Observable<Record>>() {
                    @Override
                    public Observable<Record> apply(@android.support.annotation.NonNull RxBleConnection connection) {
                        return handleConnection(device, connection);
                    }
                });
    }

    @Override
    Record parseRecord(byte[] value) {
        // Weight is read at byte offset 1 with format 52 and the timestamp at offset 5 with format
        // 20, both passing false to readBigDecimalFromCharacteristic.
        BigDecimal rawWeight = BLEStandard.Util.readBigDecimalFromCharacteristic(value, 52, 1, false);
        BigDecimal timestampOffset = BLEStandard.Util.readBigDecimalFromCharacteristic(value, 20, 5, false);
        Weight weight = new Weight(bluetoothPeripheral);
        weight.setWeight(rawWeight);
        weight.setTimestamp(BaseWelchAllynController.getDateFrom2010Offset(timestampOffset));
        return weight;
    }

    @Override
    Observable<Record> prepareRxDevice(final RxBleDevice device) {
        Observable<RxBleConnection> connectObservable = connectRxGatt(device, false);
        return connectObservable
                .flatMap(new Function<RxBleConnection, Observable<Record>>() {
                    // concatWith subscribes to the second connection only after the first session
                    // completes; if the first session errors, such as on a reading timeout or
                    // failed verification, the second connection is never attempted.
                    @Override
                    public Observable<Record> apply(@NonNull RxBleConnection connection) {
                        return handleConnection(device, connection);
                    }
                })       // Then start the second connection
                .concatWith(handleSecondConnection(device)
                        .onErrorResumeNext(Observable.<Record>empty())); // Errors should be ignored (we dont care if this connection fails)
    }

    protected Observable<Observable<byte[]>> registerForBattery(RxBleDevice device, RxBleConnection connection) {
        return setupRxIndication(device, connection, "00008A22-0000-1000-8000-00805F9B34FB");
    }

    @Override
    Observable<Observable<byte[]>> setupIndications(RxBleDevice device, final RxBleConnection connection) {
        // zip waits until both indications are set up, then forwards only the weight stream and
        // drops the battery notification stream unread.
        return Observable.zip(registerForMeasurement(device, connection), registerForBattery(device, connection),
                new BiFunction<Observable<byte[]>, Observable<byte[]>, Observable<byte[]>>() {
                    @Override
                    public Observable<byte[]> apply(Observable<byte[]> weight, Observable<byte[]> battery) {
                        return weight;
                    }
                })
                .takeUntil(disconnectSubject)
                .onErrorResumeNext(new Function<Throwable, Observable<? extends Observable<byte[]>>>() {
                    @Override
                    public Observable<? extends Observable<byte[]>> apply(Throwable throwable) {
                        // A disconnection during indication setup completes the stream instead of
                        // failing it, and takeUntil also ends it once disconnectSubject emits.
                        if(throwable instanceof BleDisconnectedException) {
                            return Observable.empty();
                        }
                        return Observable.error(throwable);
                    }
                });
    }
}

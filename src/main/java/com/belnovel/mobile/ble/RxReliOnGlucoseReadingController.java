/*
 * Fetches at most the 20 newest glucose readings. It asks the device for its record count,
 * requests the records above an index 20 below that count, and emits the resulting list one
 * reading at a time.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

class RxReliOnGlucoseReadingController extends RxBleGlucoseReadingController {

    @Override
    Observable<BLEStandard.Glucose.GlucoseReading> getLast20Readings(final RxBleDevice device, final RxBleConnection connection) {
        return getNumberOfRecords(device, connection).flatMap(new Function<Integer, SingleSource<List<BLEStandard.Glucose.GlucoseReading>>>() {
            @Override
            public SingleSource<List<BLEStandard.Glucose.GlucoseReading>> apply(Integer integer) throws Exception {

                Integer lastIndex = integer;

                // A count of zero yields an empty list without sending any record request, so the
                // stream completes with no readings.
                if (lastIndex == 0) {
                    return Single.just(Collections.<BLEStandard.Glucose.GlucoseReading>emptyList());
                }

                Integer firstIndex = 0;
                // Example: a count of 35 gives firstIndex 15, while a count of 7 stays at 0 and
                // requests everything.
                if (lastIndex >= 20) {
                    firstIndex = lastIndex - 20;
                }

                return recordsGreaterThan(device, connection, firstIndex).flatMap(new Function<List<BLEStandard.Glucose.GlucoseReading>, SingleSource<List<BLEStandard.Glucose.GlucoseReading>>>() {
                    @Override
                    public SingleSource<List<BLEStandard.Glucose.GlucoseReading>> apply(@NonNull List<BLEStandard.Glucose.GlucoseReading> glucoseReadings) throws Exception {

                        // If the ranged request comes back empty, the request is repeated once
                        // from index 1. Whatever that second request returns is used, even if it
                        // is empty.
                        if (glucoseReadings.size() > 0) {
                            return Single.just(glucoseReadings);
                        }
                        return recordsGreaterThan(device, connection, 1);

                    }
                });
            }
        }).flatMapObservable(new Function<List<BLEStandard.Glucose.GlucoseReading>, Observable<BLEStandard.Glucose.GlucoseReading>>() {
            @Override
            public Observable<BLEStandard.Glucose.GlucoseReading> apply(List<BLEStandard.Glucose.GlucoseReading> glucoseReadings) throws Exception {
                // Flattens the list so that downstream receives the readings one at a time, in the
                // order they are listed.
                return Observable.fromIterable(glucoseReadings);
            }
        });
    }

    RxReliOnGlucoseReadingController(RxBleDevice device, BluetoothPeripheral bluetoothPeripheral) {
        super(device, bluetoothPeripheral);
    }
}

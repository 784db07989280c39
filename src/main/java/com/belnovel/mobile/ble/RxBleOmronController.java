package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleGattException;
import com.belnovel.common.BelnovelLog;
import com.belnovel.mobile.record.Record;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Defines a controller for handling Omron Specification Bluetooth peripherals. 
 */
abstract class RxBleOmronController extends RxBleController {

    protected RxBleOmronController(final RxBleDevice bleDevice, final BluetoothPeripheral peripheral) {
        super(bleDevice,peripheral);
    }

    /**
     * Only the DISCONNECTING transition passes. handleConnection uses it to end the record stream
     * as the link starts to drop.
     */
    Observable<RxBleConnection.RxBleConnectionState> observeDisconnectStatus(RxBleDevice rxBleDevice){
        return rxBleDevice.observeConnectionStateChanges()
                .filter(cs -> cs == RxBleConnection.RxBleConnectionState.DISCONNECTING);
    }

    Observable<Observable<byte[]>> registerBattery(RxBleDevice rxBleDevice, RxBleConnection rxBleConnection){
        // 2A19: battery level characteristic
        return findRxCharacteristic(rxBleConnection, CompatBluetoothUuid.getParcelUUIDfrom16BitCode("2A19").getUuid())
                .flatMap(bchar -> setupRxNotification(rxBleDevice, rxBleConnection, bchar));
    }

    /**
     * Uses indication, which the phone acknowledges, rather than notification.
     */
    Observable<Observable<byte[]>> registerMeasurement(RxBleDevice rxBleDevice, RxBleConnection rxBleConnection){
        return findRxCharacteristic( rxBleConnection, CompatBluetoothUuid.getParcelUUIDfrom16BitCode(bluetoothPeripheral.getCharacteristicUUID()).getUuid())
                //Do indication, break if cannot get indication
                .flatMap(bchar -> setupRxIndication(rxBleDevice, rxBleConnection, bchar));
    }

    Observable<Observable<byte[]>> registerTime(RxBleDevice rxBleDevice, RxBleConnection rxBleConnection){
        // 2A2B: current time characteristic
        return setupRxNotification(rxBleDevice, rxBleConnection, CompatBluetoothUuid.getUUIDfrom16BitCode("2A2B").toString());
    }

    /**
     * Initialize peripheral by updating the time (if necessary) and then watching for notifications for battery, time, and
     * measurement data. This handler parses notification data to produce a {@link Record} via {@link #parseRecord(byte[])}
     *
     * @param rxBleConnection
     * @return Observable Records from peripheral
     */
    @Override
    protected Observable<Record> handleConnection(RxBleConnection rxBleConnection) {
        // zip waits until all three subscriptions are set up, and an error from any of them ends
        // the stream. The time check runs merged with the measurement indications, so records keep
        // flowing while the clock is being set.
        return Observable.zip(
                registerTime(bluetoothDevice, rxBleConnection),
                registerBattery(bluetoothDevice, rxBleConnection),
                registerMeasurement(bluetoothDevice, rxBleConnection),
                (timeN, batN, measurementN) -> measurementN.mergeWith(updateTime(bluetoothDevice, rxBleConnection, timeN)))
                .flatMap(n -> n) //merges notifications
                .filter(this::isValidBytes)
                .map(this::parseRecord)
                .filter(this::isValidRecord)
                .takeUntil(observeDisconnectStatus(bluetoothDevice));
    }


    /**
    * Update RxBLE Device with current time stamp
    * @param rxBleDevice		Device Instance
    * @param rxBleConnection 	Connection Instance
    * @return Completable of Time Change
    */
    Completable updateTime(RxBleDevice rxBleDevice, RxBleConnection rxBleConnection, Observable<byte[]> timeObservable) {
        // Only the first time notification is checked. The clock is rewritten when that value
        // cannot be parsed or is more than 10 minutes off in either direction. Example: 11 minutes
        // behind triggers a write, and 9 minutes does not.
        return timeObservable.take(1).flatMapCompletable(timeBytes -> {
            Date date = BLEStandard.DateTime.parseOrNull(0, timeBytes);
            if (date == null
                    || DateTimeUtils.toInstant(date).isBefore(Instant.now().minus(10, ChronoUnit.MINUTES))
                    || DateTimeUtils.toInstant(date).isAfter(Instant.now().plus(10, ChronoUnit.MINUTES))) {
            //todo time zone?
            return writeTime(rxBleDevice, rxBleConnection);
            } else {
                return Completable.complete();
            }
        });
    }

    /**
     * Writes a 10-byte Current Time value. Bytes 7-9 are filled here, after the first seven come
     * from getCurrentTime.
     */
    Completable writeTime(RxBleDevice rxBleDevice, RxBleConnection rxBleConnection){

        byte[] time = BLEStandard.CurrentTimeService.getCurrentTime();
        // Pads or cuts to 10 bytes so that indices 7-9 exist.
        time = Arrays.copyOf(time, 10);

        Calendar cal = Calendar.getInstance();
        // Calendar counts Sunday as 1. This maps Monday to 1 through Sunday to 7.
        int day = cal.get(Calendar.DAY_OF_WEEK) - 1;
        time[7] = (byte) (day == 0 ? 7 : day);
        time[8] = (byte) (cal.get(Calendar.MILLISECOND) * 256 / 1000);  // fraction of seconds in 1/256th
        time[9] = (byte) 1; //adjust reason flag set to 'manual time update'

        // The lambda below needs an effectively final reference because time is reassigned above.
        final byte[] finalTime = time;

        return writeRxCharacteristic( rxBleDevice, rxBleConnection,
                CompatBluetoothUuid.getParcelUUIDfrom16BitCode("2A2B").getUuid(),
                time)

                //If the write fails with GATT status 128, just pretend it was successful
                .onErrorResumeNext(e -> {
                    // Any other error, including another GATT status, still fails the Completable.
                    if (e instanceof BleGattException && ((BleGattException) e).getStatus() == 128) {
                        BelnovelLog.w("Could not update time on the peripheral");
                        return Single.just(finalTime);
                    } else {
                        return Single.error(e);
                    }
                })
                .ignoreElement();
    }
}

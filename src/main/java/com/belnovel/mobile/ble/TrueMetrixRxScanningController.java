/*
 * After the base class finishes its connection handling, enables notifications on a custom
 * characteristic, then writes a configuration request followed by the current date and time to
 * that same characteristic. The stream completes once the first notification has been paired with
 * the write result. Records from the base connection are dropped, so the stream emits nothing.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.mobile.record.Record;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.Calendar;
import java.util.GregorianCalendar;

class TrueMetrixRxScanningController extends RxBleScanningController {

    private static final int DATE_TIME_OPCODE = 7;
    private static final int CONFIGURATION_REQUEST_OPERATOR = 11;

    protected static final String TRUE_METRIX_CUSTOM_SERVICE = "00A215BD-9B02-4E5A-9A65-98F1095F4755";
    protected static final String TRUE_METRIX_CUSTOM_CHARACTERISTIC = "448AF2D8-36A2-42A1-86B5-F51207C36760";

    private static final int SET_DATE_TIME_OPERAND = 1;

    private Observable<byte[]> configureAndWriteTime(final RxBleDevice device, final RxBleConnection connection) {
        // The configuration request is written first, and the time packet is written only after
        // that first write emits its result, which keeps the order fixed.
        return writeRxCharacteristic(device, connection, TRUE_METRIX_CUSTOM_CHARACTERISTIC, new byte[]{CONFIGURATION_REQUEST_OPERATOR, SET_DATE_TIME_OPERAND})
                .flatMap(new Function<byte[], Observable<byte[]>>() {
                    @Override
                    public Observable<byte[]> apply(byte[] bytes) throws Exception {
                        return writeRxCharacteristic(device, connection, TRUE_METRIX_CUSTOM_CHARACTERISTIC, configureTimeInCharacteristic());
                    }
                });
    }

    private byte[] configureTimeInCharacteristic() {
        Calendar calendar = new GregorianCalendar();
        // Uses the default time zone's current time. The year is sent modulo 100, so 2024 becomes
        // 24. Calendar.MONTH counts from zero, so March (2) is sent as 3.
        byte[] data = new byte[7]; //opcode, year, month, day, hour, minute, second
        data[0] = (byte) DATE_TIME_OPCODE;
        data[1] = (byte) (calendar.get(Calendar.YEAR) % 100); //year
        data[2] = (byte) (calendar.get(Calendar.MONTH) + 1);
        data[3] = (byte) (calendar.get(Calendar.DAY_OF_MONTH));
        data[4] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
        data[5] = (byte) calendar.get(Calendar.MINUTE);
        data[6] = (byte) calendar.get(Calendar.SECOND);

        return data;
    }

    private Observable<byte[]> writeTime(final RxBleDevice device, final RxBleConnection connection) {
        // The writes are created and subscribed inside flatMap, after the notification setup has
        // emitted, so notifications are enabled before anything is written. zip pairs the first
        // notification with the first write result and keeps only the notification. take(1) then
        // ends the stream and disposes the notification subscription.
        return setupRxNotification(device, connection, TRUE_METRIX_CUSTOM_CHARACTERISTIC)
                .flatMap(result -> Observable.zip(result, configureAndWriteTime(device, connection), new BiFunction<byte[], byte[], byte[]>() {
                    @Override
                    public byte[] apply(byte[] notification, byte[] writeResult) throws Exception {
                        return notification;
                    }
                }))
                .take(1);

    }


    @Override
    protected Observable<Record> handleConnection(RxBleConnection connection) {
        // The time write starts only after the base stream completes. If the base stream errors,
        // the time is never written.
        return super.handleConnection(connection)
                .ignoreElements()
                .andThen(writeTime(bluetoothDevice, connection).ignoreElements())
                .andThen(Observable.<Record>empty());
    }

    protected TrueMetrixRxScanningController(RxBleDevice device, BluetoothPeripheral bluetoothPeripheral) {
        super(device, bluetoothPeripheral);
    }
}

/*
 * Shared Welch Allyn connection steps: building a verification code from a password and a
 * device-sent random number, setting up indications, and writing the clock offset. getRandomNumber
 * picks random-number notifications off the pairing indication stream, createVerificationCode
 * combines that number with a password, and both the code and the time offset are written to
 * characteristic 8A81. The RaceCondition helpers set up indications in quick-setup mode so
 * notifications sent right after enabling are not lost.
 */
package com.belnovel.mobile.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.NotificationSetupMode;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.common.BelnovelLog;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Arrays;
import java.util.UUID;

abstract class RxBleWelchAllynController extends RxBleController {

    RxBleWelchAllynController(RxBleDevice rxBleDevice, BluetoothPeripheral bluetoothPeripheral) {
        super(rxBleDevice, bluetoothPeripheral);
        delayBeforeCallingDiscoverSevicesInMs = 200;
    }

    /**
     * Both arrays must hold at least four bytes; the result is the 0x20 prefix followed by the
     * byte-wise XOR of the first four. Example: password 01 02 03 04 and random 10 20 30 40 give
     * 20 11 22 33 44.
     */
    protected byte[] createVerificationCode(byte [] password, byte [] randomNumber) {
        return new byte[]{
                (byte)(0x20),
                (byte)(password[0] ^ randomNumber[0]),
                (byte)(password[1] ^ randomNumber[1]),
                (byte)(password[2] ^ randomNumber[2]),
                (byte)(password[3] ^ randomNumber[3])
        };
    }

    /**
     * Keeps only notifications whose first byte is 0xA1 and strips that byte, so A1 05 06 becomes
     * 05 06; other notifications are dropped, and each notification must hold at least one byte.
     */
    protected Observable<byte[]> getRandomNumber(Observable<byte[]> characteristic) {
        return characteristic
                .filter(new Predicate<byte[]>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull byte[] bytes) {
                        return (byte) 0xA1 == bytes[0];
                    }
                })
                .map(new Function<byte[], byte[]>() {
                    @Override
                    public byte[] apply(@io.reactivex.annotations.NonNull byte[] bytes) {
                        byte [] newB = Arrays.copyOfRange(bytes, 1, bytes.length);
                        return newB;
                    }
                })
                .doOnNext(new Consumer<byte[]>() {
                    @Override
                    public void accept(@NonNull byte[] randomNum) {
                        BelnovelLog.i("Got random number");
                        BelnovelLog.d(randomNum);
                    }
                });
    }

    /**
     * Uses the quick-setup variant for the pairing characteristic so a notification sent right
     * after indications are enabled is still caught.
     */
    protected Observable<Observable<byte[]>> registerForPairing(RxBleDevice device, RxBleConnection connection) {
        return setupRxIndicationRaceCondition(device, connection, "00008A82-0000-1000-8000-00805F9B34FB");
    }

    Observable<Observable<byte[]>> setupRxIndicationRaceCondition(final RxBleDevice device, final RxBleConnection connection, final String uuid) {
        return findRxCharacteristic(connection, UUID.fromString(uuid))
                .flatMap(new Function<BluetoothGattCharacteristic, Observable<Observable<byte[]>>>() {
                    @Override
                    public Observable<Observable<byte[]>> apply(@NonNull BluetoothGattCharacteristic characteristic) {
                        return setupRxIndicationRaceCondition(device, connection, characteristic);
                    }
                });
    }

    /**
     * Writes BaseWelchAllynController.getTimeOffset to the same characteristic that
     * sendVerification writes the verification code to.
     */
    protected Observable<byte[]> writeTime(RxBleDevice device, RxBleConnection connection) {
        return writeRxCharacteristic(device, connection, "00008A81-0000-1000-8000-00805F9B34FB", BaseWelchAllynController.getTimeOffset());
    }

    /**
     * QUICK_SETUP emits the notification Observable without waiting for the descriptor write to
     * finish; each emitted stream is then passed through getNotificationFromObservable before
     * reaching callers.
     */
    Observable<Observable<byte[]>> setupRxIndicationRaceCondition(final RxBleDevice device, final RxBleConnection connection, final BluetoothGattCharacteristic characteristic) {
        return connection.setupIndication(characteristic, NotificationSetupMode.QUICK_SETUP)
                .doOnNext(new Consumer<Observable<byte[]>>() {
                    @Override
                    public void accept(Observable<byte[]> notification) throws Exception {
                        BelnovelLog.i("Set up indications for %s", characteristic.getUuid());
                    }
                })
                .map(new Function<Observable<byte[]>, Observable<byte[]>>() {
                    @Override
                    public Observable<byte[]> apply(@android.support.annotation.NonNull Observable<byte[]> notification) {
                        return getNotificationFromObservable(device, connection, characteristic, notification);
                    }
                });
    }

    protected Observable<Observable<byte[]>> registerForMeasurement(RxBleDevice device, RxBleConnection connection) {
        return setupRxIndication(device, connection, bluetoothPeripheral.getCharacteristic().toString());
    }
}

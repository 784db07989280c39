/*
 * Runs a reading session on one connection: set up measurement and pairing indications, answer the
 * device's random number with a verification code, write the time, then turn measurement
 * notifications into validated records. handleConnection chains these steps, and subclasses supply
 * setupIndications and parseRecord. The session ends after 2 seconds without a new notification
 * following a reading or once disconnectSubject emits, and fails with a TimeoutException when no
 * valid record arrives within the peripheral's reading timeout.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.belnovel.common.BelnovelLog;
import com.belnovel.mobile.record.Record;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

abstract class RxBleWelchAllynReadingController extends RxBleWelchAllynController {


    RxBleWelchAllynReadingController(RxBleDevice rxBleDevice, BluetoothPeripheral peripheral) {
        super(rxBleDevice, peripheral);
    }

    @Override
    protected BluetoothController.ControllerMode operation() {
        return BluetoothController.ControllerMode.READ;
    }

    /**
     * Wraps the stored password in a single-item Observable, so zipping it in sendVerification
     * pairs it with only the first random number.
     */
    Observable<byte[]> getPasswordFromSession(RxBleDevice device) {
        return Observable.just(BaseWelchAllynController.getPasswordFromSessionData(bluetoothPeripheral, device))
                .doOnNext(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] password) {
                        BelnovelLog.i("Password from session");
                        if(password != null) {
                            BelnovelLog.d(password);
                        }
                    }
                });
    }

    /**
     * zip waits for the first stream from setupIndications and the first from registerForPairing,
     * so both indications exist before verification begins.
     */
    Observable<Record> handleConnection(final RxBleDevice device, final RxBleConnection connection) {
        // Set up indications, using the new connection
        // Set up indications on the standard characteristic
        return Observable.zip(setupIndications(device, connection), registerForPairing(device, connection),
                new BiFunction<Observable<byte[]>, Observable<byte[]>, Observable<byte[]>>() {
                    // The Observable built here is not subscribed yet; verification, the 500 ms
                    // pause and the time write start only when the flatMap further down subscribes
                    // to it.
                    @Override
                    public Observable<byte[]> apply(@NonNull final Observable<byte[]> notification, @NonNull final Observable<byte[]> pairing) {
                        // First, set up pairing
                        return sendVerification(device, connection, pairing)
                                .delay(500, TimeUnit.MILLISECONDS)
                                .onErrorResumeNext(new Function<Throwable, Observable<? extends byte[]>>() {
                                    @Override
                                    public Observable<? extends byte[]> apply(Throwable throwable) {
                                        // A disconnection while the verification code is exchanged
                                        // is reported as WelchAllynVerificationFailedException;
                                        // other errors pass through unchanged.
                                        if(throwable instanceof BleDisconnectedException) {
                                            return Observable.error(new WelchAllynVerificationFailedException());
                                        }
                                        return Observable.error(throwable);
                                    }
                                })
                                .flatMap(new Function<byte[], Observable<byte[]>>() {
                                    @Override
                                    public Observable<byte[]> apply(byte[] verification) {
                                        // The time write goes through ignoreElements, so only its
                                        // completion or error affects this stream and measurement
                                        // notifications pass through as they are.
                                        return notification
                                                // Then merge in writing the time.
                                                .mergeWith(writeTime(device, connection).ignoreElements());
                                    }
                                });
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<? extends Observable<byte[]>>>() {
                    @Override
                    public Observable<? extends Observable<byte[]>> apply(Throwable throwable) {
                        // Only errors from the two indication setups reach this handler, because
                        // the inner stream built above is subscribed later; a disconnection there
                        // completes the session instead of failing it.
                        if(throwable instanceof BleDisconnectedException) {
                            return Observable.empty();
                        }
                        return Observable.error(throwable);
                    }
                })
                // Resume receiving notifications
                .flatMap(new Function<Observable<byte[]>, Observable<byte[]>>() {
                    @Override
                    public Observable<byte[]> apply(@NonNull Observable<byte[]> notification) {
                        // Each value starts a 2-second timer that the next value cancels, so there
                        // is no limit before the first value; if a timer runs out, the log line
                        // and triggerDisconnect run and the empty fallback completes the stream
                        // without an error.
                        return notification.timeout(new Function<byte[], Observable<Long>>() {
                            @Override
                            public Observable<Long> apply(@NonNull byte[] value) {
                                return Observable.timer(
                                        2,
                                        TimeUnit.SECONDS
                                ).doOnComplete(new Action() {
                                    @Override
                                    public void run() {
                                        BelnovelLog.i("Did not receive readings for more than 2 seconds");
                                        triggerDisconnect();
                                    }
                                });
                            }
                        }, Observable.<byte[]>empty());
                    }
                })
                // Loop over characteristic changed notifications, sent when data arrives
                .takeUntil(disconnectSubject)
                .filter(new Predicate<byte[]>() {
                    // Raw bytes are checked by isValidBytes before parsing and records by
                    // isValidRecord after it, so only records passing both are emitted.
                    @Override
                    public boolean test(@NonNull byte[] value) {
                        return isValidBytes(value);
                    }
                })
                .map(new Function<byte[], Record>() {
                    @Override
                    public Record apply(@NonNull byte[] value) {
                        return parseRecord(value);
                    }
                })
                .filter(new Predicate<Record>() {
                    // The trailing timeout fails the session when getReadingTimeoutInterval
                    // seconds pass, from subscription or since the previous record, without a
                    // valid record; with an interval of 30, a first record at 31 seconds is too
                    // late.
                    @Override
                    public boolean test(@NonNull Record record) {
                        return isValidRecord(record);
                    }
                })
                .timeout(bluetoothPeripheral.getReadingTimeoutInterval().intValue(), TimeUnit.SECONDS);
    }

    /**
     * zip pairs the single password with the first random number from the pairing stream, builds
     * the code and writes it to characteristic 8A81, emitting whatever writeRxCharacteristic
     * emits.
     */
    protected Observable<byte[]> sendVerification(final RxBleDevice device, final RxBleConnection connection, Observable<byte[]> characteristic) {
        // Get password from session
        return Observable.zip(getPasswordFromSession(device), getRandomNumber(characteristic), new BiFunction<byte[], byte[], byte[]>() {
            @Override
            public byte[] apply(@NonNull byte[] password, @NonNull byte[] randomNumber) {
                return createVerificationCode(password, randomNumber);
            }
        }).flatMap(new Function<byte[], Observable<byte[]>>() {
            @Override
            public Observable<byte[]> apply(@NonNull byte[] verificationCode) {
                return writeRxCharacteristic(device, connection, "00008A81-0000-1000-8000-00805F9B34FB", verificationCode);
            }
        });
    }

    /**
     * Must emit the measurement notification stream; handleConnection uses only its first
     * emission, paired with the pairing stream.
     */
    abstract Observable<Observable<byte[]>> setupIndications(RxBleDevice device, RxBleConnection connection);
}

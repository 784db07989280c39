/*
 * Pairs a device found in scan mode: it connects, discovers services, runs a pairing handshake,
 * writes the time and a disconnect command, and emits no records. prepareRxDevice drives the steps
 * in order, and doPairing chains setupIndications, getVerificationCode and a final write of the
 * computed code. getVerificationCode waits for a password packet on the pairing indication, then
 * combines a random number from the same stream with the result of the account ID write.
 * getPassword stores the password in the peripheral's session data under the device's MAC address.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.belnovel.common.BelnovelLog;
import com.belnovel.mobile.record.Record;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Scan-mode controller that finishes a session once pairing, time write and disconnect write have
 * run, without producing any Record.
 */
class RxBleWelchAllynScanningController extends RxBleWelchAllynController {

    @Override
    protected BluetoothController.ControllerMode operation() {
        return BluetoothController.ControllerMode.SCAN;
    }


    @Override
    protected boolean isCorrectName(String name) {
        // Short-circuit means startsWith only runs on names the parent check already accepted; a
        // name the parent accepts but that begins with "2" is rejected here.
        return super.isCorrectName(name) && name.startsWith("1");
    }

    /**
     * take(1) completes after the first verification-code write result, which also disposes the
     * indication and write subscriptions above it, so later pairing packets start no second
     * handshake.
     */
    final Observable<byte[]> doPairing(final RxBleDevice device, final RxBleConnection connection) {
        return setupIndications(device, connection).flatMap(new Function<Observable<byte[]>, Observable<byte[]>>() {
            @Override
            public Observable<byte[]> apply(Observable<byte[]> pairing) {
                return getVerificationCode(device, connection, pairing).flatMap(new Function<byte[], Observable<byte[]>>() {
                    @Override
                    public Observable<byte[]> apply(byte[] verificationCode) {
                        return writeRxCharacteristic(device, connection, "", verificationCode);
                    }
                });
            }
        }).take(1);
    }


    /**
     * Each password packet starts its own combine, and the account ID write is issued inside it,
     * so the write happens only after a password has arrived.
     */
    private Observable<byte[]> getVerificationCode(final RxBleDevice device, final RxBleConnection connection, final Observable<byte[]> pairing) {
        return getPassword(pairing).flatMap(new Function<byte[], Observable<byte[]>>() {
            @Override
            public Observable<byte[]> apply(final byte[] password) {
                // combineLatest emits only after both the random number and the account ID write
                // have produced a value; the account ID is ignored and serves only to hold back
                // the code until that write has answered.
                return Observable.combineLatest(getRandomNumber(pairing), writeAccountID(device, connection), new BiFunction<byte[], byte[], byte[]>() {
                    @Override
                    public byte[] apply(byte[] randomNumber, byte[] accountID) {
                        return createVerificationCode(password, randomNumber);
                    }
                });
            }
        });
    }

    /**
     * Both the password and the random number are read from the same pairing stream, so this
     * filter keeps only password packets and leaves the others to getRandomNumber.
     */
    Observable<byte[]> getPassword(Observable<byte[]> pairing) {
        return pairing.filter(new Predicate<byte[]>() {
            @Override
            public boolean test(byte[] bytes) {
                // password packets start with 0xA0
                return -96 == bytes[0];
            }
        }).map(new Function<byte[], byte[]>() {
            @Override
            public byte[] apply(byte[] bytes) {
                // Drops the marker byte, so a 4-byte packet [A0, x, y, z] yields the 3-byte
                // password [x, y, z].
                return Arrays.copyOfRange(bytes, 1, bytes.length);
            }
        }).doOnNext(new Consumer<byte[]>() {
            @Override
            public void accept(byte[] password) {
                // A fresh map is built on every password, so any earlier session data stored for
                // this MAC address is replaced rather than merged.
                ConcurrentHashMap<String, Object> sessionData = new ConcurrentHashMap<>();
                sessionData.put("password", password);
                getBluetoothPeripheral().setSessionData(bluetoothDevice.getMacAddress(), sessionData);
            }
        }).doOnNext(new Consumer<byte[]>() {
            @Override
            public void accept(byte[] password) {
                BelnovelLog.i("Got Password");
                BelnovelLog.d(password);
            }
        });
    }

    Observable<byte[]> writeAccountID(RxBleDevice device, RxBleConnection connection) {
        return writeRxCharacteristic(device, connection, "", new byte[]{});
    }

    /**
     * Never used to build records here: prepareRxDevice maps its final step to an empty stream.
     */
    @Override
    Record parseRecord(byte[] values) {
        return null;
    }

    /**
     * zip subscribes to both registrations, so the measurement indication is still set up, but
     * only the pairing stream is handed on and the inner measurement stream is never subscribed.
     */
    Observable<Observable<byte[]>> setupIndications(final RxBleDevice device, final RxBleConnection connection) {
        return Observable.zip(
                registerForPairing(device, connection),
                registerForMeasurement(device, connection),
                new BiFunction<Observable<byte[]>, Observable<byte[]>, Observable<byte[]>>() {
                    @Override
                    public Observable<byte[]> apply(Observable<byte[]> pairingObservable, Observable<byte[]> measurementObservable) throws Exception {
                        return pairingObservable;
                    }
                });
    }

    RxBleWelchAllynScanningController(RxBleDevice device, BluetoothPeripheral peripheral) {
        super(device, peripheral);
    }

    @Override
    Observable<Record> prepareRxDevice(final RxBleDevice device) {
        // Each step runs only after the previous one emits: discovery, pairing, time write,
        // disconnect write.
        return connectRxGatt(device, false).flatMap(new Function<RxBleConnection, Observable<Record>>() {
            @Override
            public Observable<Record> apply(final RxBleConnection connection) {

                // The timeout restarts on every item, and since this chain emits none, the whole
                // sequence after discovery must finish within the peripheral's reading interval
                // (in seconds) or end with a timeout error.
                return discoverRxServices(device, connection)
                        .map(new Function<RxBleDeviceServices, RxBleConnection>() {
                            @Override
                            public RxBleConnection apply(RxBleDeviceServices rxBleDeviceServices) {
                                return connection;
                            }
                        })
                        .flatMap(new Function<RxBleConnection, Observable<Record>>() {
                            @Override
                            public Observable<Record> apply(final RxBleConnection connection) {
                                return doPairing(device, connection).flatMap(new Function<byte[], Observable<byte[]>>() {
                                    @Override
                                    public Observable<byte[]> apply(byte[] bytes) {
                                        return writeTime(device, connection);
                                    }
                                }).flatMap(new Function<byte[], Observable<byte[]>>() {
                                    @Override
                                    public Observable<byte[]> apply(byte[] bytes) {
                                        return writeDisconnect(device, connection).doOnComplete(new Action() {
                                            @Override
                                            public void run() {
                                                // Completing disconnectSubject after the disconnect
                                                // write ends every chain that waits on it with
                                                // takeUntil, including the one inside
                                                // writeDisconnect.
                                                disconnectSubject.onComplete();
                                            }
                                        });
                                    }
                                }).flatMap(new Function<byte[], Observable<Record>>() {
                                    @Override
                                    public Observable<Record> apply(byte[] bytes) {
                                        // Swallows the write result so the stream completes
                                        // without emitting a Record.
                                        return Observable.empty();
                                    }
                                });
                            }
                        })
                        .timeout(bluetoothPeripheral.getReadingTimeoutInterval(), TimeUnit.SECONDS);
            }

        });
    }

    Observable<byte[]> writeDisconnect(RxBleDevice device, RxBleConnection connection) {
        byte[] disconnectCommand = new byte[]{};
        // takeUntil ends this write as soon as disconnectSubject signals, so the write stops once
        // the session is marked finished.
        return writeRxCharacteristic(device, connection, "", disconnectCommand).takeUntil(disconnectSubject);

    }
}

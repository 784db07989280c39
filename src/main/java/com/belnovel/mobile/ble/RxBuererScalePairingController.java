/*
 * Registers a new user on a scale after the base scanning work, then confirms it. handleConnection
 * runs the parent's handling, writes the time, asks the scale for a new user slot using a random
 * consent code, validates that slot with the same code, and saves the user index and code in the
 * peripheral's session data. Each user step listens on an indication while sending its write, and
 * takes only the first reply. The chain emits no records and stops at the first failure.
 */
package com.belnovel.mobile.ble;

import android.util.Pair;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.common.BelnovelLog;
import com.belnovel.mobile.record.Record;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RxBuererScalePairingController extends RxBleScanningController {

    /**
     * Reuses any session map already stored for this MAC address, so other keys survive; only
     * consentCodes and pairedUserIndex are replaced. For the pair (3, 1234) it stores consentCodes
     * {3=1234} and pairedUserIndex 3.
     */
    private void saveConsentCode(Pair<Integer, Integer> userCodePair) {
        BelnovelLog.i("Saving Consent Code");
        ConcurrentHashMap<String, Object> sessionData = bluetoothPeripheral.getSessionData(bluetoothDevice.getMacAddress());
        if (sessionData == null) sessionData = new ConcurrentHashMap<>();
        Map<Integer, Integer> codeMap = new HashMap<>();
        codeMap.put(userCodePair.first, userCodePair.second);
        sessionData.put("consentCodes", codeMap);
        sessionData.put("pairedUserIndex", userCodePair.first);
        bluetoothPeripheral.setSessionData(bluetoothDevice.getMacAddress(), sessionData);
    }


    Single<Integer> getConsent() {
        // nextInt(9999) gives 0 to 9998, so the code is 1 to 9999, which fits in a short and
        // survives the shortValue and putShort conversions unchanged.
        return Single.just(new SecureRandom().nextInt(9999) + 1);
    }

    /**
     * Sends opcode 2, the user index and the code as a little-endian short; user 3 with code 1234
     * (0x04D2) becomes [02, 03, D2, 04].
     */
    private Single<Pair<Integer, Integer>> validateUserCode(final RxBleConnection connection, final int userIndex, final int consentCode) {
        return setupRxIndication(bluetoothDevice, connection, "").flatMap(new Function<Observable<byte[]>, ObservableSource<byte[]>>() {
            @Override
            public ObservableSource<byte[]> apply(@NonNull Observable<byte[]> indication) throws Exception {
                // mergeWith subscribes to the indication first and then starts the write, so a
                // reply sent right after the write is not missed.
                return indication.mergeWith(writeRxCharacteristic(bluetoothDevice, connection, CompatBluetoothUuid.getUUIDfrom16BitCode(""),
                        ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).put((byte) 2).put((byte) userIndex).putShort((short) consentCode).array()).ignoreElement());
            }
        }).flatMapSingle(new Function<byte[], Single<Pair<Integer, Integer>>>() {
            @Override
            public Single<Pair<Integer, Integer>> apply(@NonNull byte[] bytes) throws Exception {
                // Only an exact match with the expected reply yields the (index, code) pair; any
                // other first indication fails with "Invalid Consent Code".
                if (Arrays.equals(bytes, new byte[]{})) {
                    return Single.just(new Pair<>(userIndex, consentCode));
                } else {
                    return Single.error(new RuntimeException("Invalid Consent Code"));
                }
            }
        }).firstOrError();
    }

    /**
     * Sends opcode 1 and the consent code as a little-endian short; code 1234 becomes [01, D2,
     * 04].
     */
    private Single<Pair<Integer, Integer>> writeNewUser(final RxBleConnection connection) {
        return getConsent().flatMap(new Function<Integer, SingleSource<Pair<Integer, Integer>>>() {
            @Override
            public SingleSource<Pair<Integer, Integer>> apply(@NonNull final Integer consent) throws Exception {
                return setupRxIndication(bluetoothDevice, connection, "").flatMap(new Function<Observable<byte[]>, ObservableSource<byte[]>>() {
                    @Override
                    public ObservableSource<byte[]> apply(@NonNull Observable<byte[]> indication) throws Exception {
                        return indication.mergeWith(writeRxCharacteristic(bluetoothDevice, connection, "",
                                ByteBuffer.allocate(3).order(ByteOrder.LITTLE_ENDIAN).put((byte) 1).putShort(consent.shortValue()).array()).ignoreElements());
                    }
                }).flatMapSingle(new Function<byte[], SingleSource<Pair<Integer, Integer>>>() {
                    @Override
                    public SingleSource<Pair<Integer, Integer>> apply(@NonNull byte[] bytes) throws Exception {
                        // byte 2 holds the result code, byte 3 the user index assigned by the scale
                        if (bytes[2] != 1) {
                            return Single.error(new BelnovelBluetoothException(BluetoothError.PairingFailure));
                        }
                        int userIndex = bytes[3];
                        return Single.just(new Pair<>(userIndex, consent));
                    }
                }).firstOrError();
            }
        });
    }

    protected RxBuererScalePairingController(RxBleDevice device, BluetoothPeripheral peripheral) {
        super(device, peripheral);
    }

    @Override
    protected Observable<Record> handleConnection(final RxBleConnection connection) {
        // The parent's records are discarded and only its completion is awaited, then the time is
        // written; any error in these steps or in the user registration ends the chain before the
        // consent code is saved.
        return super.handleConnection(connection).ignoreElements().andThen(writeBluetoothSIGTime(bluetoothDevice, connection).ignoreElements()).andThen(writeNewUser(connection)).flatMapCompletable(new Function<Pair<Integer, Integer>, CompletableSource>() {
            @Override
            public CompletableSource apply(@NonNull Pair<Integer, Integer> integerIntegerPair) throws Exception {
                // The index returned by the scale and the same consent code are validated
                // together, and they are saved only after validation succeeds.
                return validateUserCode(connection, integerIntegerPair.first, integerIntegerPair.second).doOnSuccess(new Consumer<Pair<Integer, Integer>>() {
                    @Override
                    public void accept(@NonNull Pair<Integer, Integer> objectObjectPair) throws Exception {
                        saveConsentCode(objectObjectPair);
                    }
                }).ignoreElement();
            }
        }).andThen(Observable.<Record>empty());
    }
}

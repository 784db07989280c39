/*
 * Runs one meter session over an open BLE connection and turns the meter's stored glucose readings
 * into Records. The steps run in a fixed order. First comes license-based authorization, which
 * runs only when the feature characteristic asks for it. Then the current UTC time and local
 * offset are written, the three settings characteristics and the device info are read, and the
 * readings after a per-device anchor kept in shared preferences are fetched. After each fetch the
 * anchor is moved forward, and each valid reading gets an id built from the device-info "2A25"
 * entry and its sequence number.
 */
package com.belnovel.mobile.ble;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.common.ByteUtil;
import com.belnovel.mobile.record.Record;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Overrides only the connection handling of the glucose controller; bonding, GATT reads/writes and
 * record conversion come from the parent classes.
 */
class RxBleAgamatrixReadingController extends RxBleGlucoseReadingController {
    /**
     * Write target for the 9-byte time block built in writeCustomTime.
     */
    protected static final UUID CUSTOM_TIME_CHAR_UUID = UUID.fromString("5ec7ec13-0479-47fc-9d97-01e17afb4642");
    protected static final UUID CUSTOM_SETTINGS_DATE_UUID = UUID.fromString("783f700c-8152-4ea2-9a80-3cbd51c50a40");
    protected static final UUID CUSTOM_SETTINGS_TIME_UUID = UUID.fromString("c909a031-f513-4e21-8c2d-817c9fc2e46b");
    protected static final UUID CUSTOM_SETTINGS_UNIT_UUID = UUID.fromString("9a14aa21-3907-456a-a43d-3387de01a02a");

    /**
     * Read by resetAuthorization and written with 0 there, and written with 0xdc by
     * writeDisconnect.
     */
    protected static final UUID AUTH_CONTROL_CHAR_UUID = UUID.fromString("5d90e5d2-e240-4503-a824-19b1eeab6b87");
    protected static final UUID AUTH_FEATURE_CHAR_UUID = UUID.fromString("ca312059-b749-466d-9fc2-3b23f03bd3c4");
    protected static final UUID AUTH_DATA_UUID = UUID.fromString("521cd437-67bb-4acc-9ff8-d2d39c5ca158");

    /**
     * Asset path of the hex-encoded license, read on each authorization that is needed.
     */
    private final String licenseFilename;
    private final Context context;

    /**
     * Immutable view of the three settings characteristics; each field depends only on bit 0 of
     * the first byte read.
     */
    protected static final class AgamatrixSettings {

        enum Unit {
            MGDL,
            MMOL,
        }

        enum DateFormat {
            DDMM,
            MMDD,
        }

        enum TimeFormat {
            h24,
            h12,
        }

        private final Unit glucoseUnit;
        private final DateFormat dateFormat;
        private final TimeFormat timeFormat;

        /**
         * Each array must hold at least one byte, or indexing [0] throws and readSettings fails,
         * which fails the whole session chain. Only bit 0 counts: a first byte of 0x03 gives MGDL
         * for the unit and MMDD or h12 for the others, and 0x02 gives MMOL, DDMM or h24.
         */
        AgamatrixSettings(byte[] BLEDateFormat, byte[] BLETimeFormat, byte[] BLEUnit) {
            if ((BLEUnit[0] & 0x01) != 0) {
                glucoseUnit = Unit.MGDL;
            } else {
                glucoseUnit = Unit.MMOL;
            }

            if ((BLEDateFormat[0] & 0x01) != 0) {
                dateFormat = DateFormat.MMDD;
            } else {
                dateFormat = DateFormat.DDMM;
            }

            if ((BLETimeFormat[0] & 0x01) != 0) {
                timeFormat = TimeFormat.h12;
            } else {
                timeFormat = TimeFormat.h24;
            }

        }

        public DateFormat getDateFormat() {
            return dateFormat;
        }

        public Unit getGlucoseUnit() {
            return glucoseUnit;
        }

        public TimeFormat getTimeFormat() {
            return timeFormat;
        }

    }

    protected RxBleAgamatrixReadingController(Context context, RxBleDevice rxBleDevice, BluetoothPeripheral bluetoothPeripheral) {
        // The retry count is set after delegation, so only this two-argument path allows one GATT
        // retry; the four-argument constructor keeps the inherited value.
        this(context, rxBleDevice, bluetoothPeripheral, "agamatrix.license");
        numberOfGattConnectRetriesAllowed = 1;
    }

    protected RxBleAgamatrixReadingController(Context context, RxBleDevice rxBleDevice, BluetoothPeripheral bluetoothPeripheral, String licenseFilename) {
        super(rxBleDevice, bluetoothPeripheral);
        this.context = context;
        this.licenseFilename = licenseFilename;
    }

    @Override
    protected Observable<Record> handleConnection(RxBleConnection connection) {
        // Each step starts only after the previous one completes, so a failed authorization or
        // time write skips the reads. readSettings is subscribed only for its reads and errors,
        // and its parsed result is discarded.
        return handleAuthorization(bluetoothDevice, connection)
                .andThen(writeCustomTime(bluetoothDevice, connection))
                .andThen(readSettings(bluetoothDevice, connection).ignoreElement())
                .andThen(readDeviceInfo(bluetoothDevice, connection))
                .flatMapObservable(map ->
                    retrieveReadings(bluetoothDevice, connection)
                            .doOnSuccess(list -> {
                                // An empty result leaves the stored anchor untouched. Otherwise
                                // the anchor becomes the first element's sequence number plus one,
                                // and saveAnchor never lowers it.
                                if (!list.isEmpty()) {
                                    saveAnchor(bluetoothDevice.getMacAddress(), list.get(0).sequenceNumber + 1);
                                }
                            })
                            .flatMapObservable(list -> Observable.fromIterable(list)
                                    .filter(BLEStandard.Glucose.GlucoseReading::isValid)
                                    .map(reading -> {
                                        Record record = reading.toRecord(bluetoothPeripheral);
                                        // With "2A25" mapped to "SN1" and sequence number 42 the
                                        // id is "SN1-42"; if the map has no such key,
                                        // String.format writes "null-42".
                                        record.setHashedActivityId(String.format("%s-%s", map.get("2A25"), reading.sequenceNumber));
                                        return record;
                                    })
                            )
                );
    }

    /**
     * Reads the stored anchor only when subscribed, so each session sees the value saved by the
     * previous one.
     */
    private Single<Integer> getAnchor(final String macAddress) {
        return Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(final SingleEmitter<Integer> source) throws Exception {
                if (!source.isDisposed()) {
                    source.onSuccess(BLESharedPrefsManager.getAnchorForDevice(macAddress));
                }
            }
        });
    }

    private Single<List<BLEStandard.Glucose.GlucoseReading>> retrieveReadings(final RxBleDevice rxBleDevice, final RxBleConnection connection) {
        return getAnchor(rxBleDevice.getMacAddress()).flatMap(new Function<Integer, SingleSource<List<BLEStandard.Glucose.GlucoseReading>>>() {
            @Override
            public SingleSource<List<BLEStandard.Glucose.GlucoseReading>> apply(@io.reactivex.annotations.NonNull Integer anchor) throws Exception {
                // A negative anchor means no records are requested at all, and the session emits
                // nothing. Zero or more calls recordsGreaterThan with that value.
                if (anchor >= 0) {
                    return recordsGreaterThan(rxBleDevice, connection, anchor);
                } else {
                    return Single.just(Collections.<BLEStandard.Glucose.GlucoseReading>emptyList());
                }
            }
        });
    }

    /**
     * Keeps the larger of the stored and new value: with 10 stored, saving 8 leaves 10, and saving
     * 15 stores 15.
     */
    private void saveAnchor(final String macAddress, final int count) {
        BLESharedPrefsManager.saveAnchorForDevice(macAddress, Math.max(BLESharedPrefsManager.getAnchorForDevice(macAddress),count));
    }

    //
    // Authorization
    //

    private Single<byte[]> readLicense() {
        // Lines are joined with no separator, so a license split over several lines is decoded as
        // one hex string. An asset that cannot be opened or read ends in onError, which fails the
        // authorization chain.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                try {
                    InputStream licenseStream = context.getAssets().open(licenseFilename);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(licenseStream, StandardCharsets.UTF_8));
                    StringBuilder builder = new StringBuilder();
                    String string;
                    while ((string = reader.readLine()) != null) {
                        builder.append(string);
                    }
                    reader.close();
                    emitter.onSuccess(builder.toString());
                } catch (Throwable th) {
                    emitter.onError(th);
                }
            }
        }).map(new Function<String, byte[]>() {
            @Override
            public byte[] apply(@io.reactivex.annotations.NonNull String license) throws Exception {
                return ByteUtil.hexStringToByteArray(license);
            }
        });
    }

    private Completable resetAuthorization(final RxBleDevice rxBleDevice, final RxBleConnection rxBleConnection) {
        // If bit 0 of the first control byte is set, nothing is written; otherwise a single 0 byte
        // is written before the license upload.
        return readRxCharacteristic(rxBleDevice, rxBleConnection, AUTH_CONTROL_CHAR_UUID).flatMapCompletable(new Function<byte[], CompletableSource>() {
            @Override
            public CompletableSource apply(@io.reactivex.annotations.NonNull byte[] bytes) throws Exception {
                if ((bytes[0] & 0x01) != 0) {
                    return Completable.complete();
                }
                return writeRxCharacteristic(rxBleDevice, rxBleConnection, AUTH_CONTROL_CHAR_UUID, new byte[] {0}).ignoreElement();
            }
        });
    }

    private Completable updateAuthorization(final RxBleDevice rxBleDevice, final RxBleConnection rxBleConnection) {
        // The license is read from assets at subscription time and written whole to the auth data
        // characteristic; the write result is dropped.
        return readLicense().flatMap(new Function<byte[], SingleSource<?>>() {
            @Override
            public SingleSource<?> apply(@io.reactivex.annotations.NonNull byte[] bytes) throws Exception {
                return writeRxCharacteristic(rxBleDevice, rxBleConnection, AUTH_DATA_UUID, bytes);
            }
        }).ignoreElement();
    }

    Completable handleAuthorization(final RxBleDevice rxBleDevice, final RxBleConnection rxBleConnection) {
        // When bit 0 of the first feature byte is clear, authorization is skipped and the chain
        // goes straight on to the time write. When it is set, the control reset and license upload
        // run in that order.
        return readRxCharacteristic(rxBleDevice, rxBleConnection, AUTH_FEATURE_CHAR_UUID).flatMapCompletable(new Function<byte[], CompletableSource>() {
            @Override
            public CompletableSource apply(@io.reactivex.annotations.NonNull byte[] bytes) throws Exception {
                if ((bytes[0] & 0x01) != 1) {
                    return Completable.complete();
                }
                return resetAuthorization(rxBleDevice, rxBleConnection).andThen(updateAuthorization(rxBleDevice, rxBleConnection));
            }
        });
    }

    //
    // Agamatrix Settings Characteristics
    //

    Single<AgamatrixSettings> readSettings(final RxBleDevice rxBleDevice, final RxBleConnection bleConnection) {
        // Emits only after all three reads succeed and maps them in date, time, unit order; any
        // single failed read fails the whole Single.
        return Single.zip(
                readRxCharacteristic(rxBleDevice, bleConnection, CUSTOM_SETTINGS_DATE_UUID),
                readRxCharacteristic(rxBleDevice, bleConnection, CUSTOM_SETTINGS_TIME_UUID),
                readRxCharacteristic(rxBleDevice, bleConnection, CUSTOM_SETTINGS_UNIT_UUID),
                new Function3<byte[], byte[], byte[], AgamatrixSettings>() {
                    @Override
                    public AgamatrixSettings apply(@io.reactivex.annotations.NonNull byte[] date, @io.reactivex.annotations.NonNull byte[] time, @io.reactivex.annotations.NonNull byte[] unit) throws Exception {
                        return new AgamatrixSettings(date, time, unit);
                    }
                }
        );
    }

    Completable writeCustomTime(final RxBleDevice rxBleDevice, final RxBleConnection connection) {
        // The clock is read when this method is called, not when the returned Completable is
        // subscribed, so the time written is when the chain was built.
        final ZonedDateTime utcTime = ZonedDateTime.now(ZoneId.of("GMT"));
        // Layout is year as little-endian short, then month, day, hour, minute and second as one
        // byte each, then the local UTC offset in minutes as a short: 2+5+2 = 9 bytes. An offset
        // of +05:30 is 19800 s / 60 = 330 minutes.
        final byte[] customTime = ByteBuffer.allocate(9)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putShort((short) utcTime.getYear())
                .put((byte) utcTime.getMonthValue())
                .put((byte) utcTime.getDayOfMonth())
                .put((byte) utcTime.getHour())
                .put((byte) utcTime.getMinute())
                .put((byte) utcTime.getSecond())
                .putShort((short) (ZonedDateTime.now().getOffset().getTotalSeconds() / 60))
                .array();

        return writeRxCharacteristic(rxBleDevice, connection, CUSTOM_TIME_CHAR_UUID, customTime).ignoreElement();
    }

    //
    // Agamatrix Disconnect Characteristic
    //

    Completable writeDisconnect(final RxBleDevice rxBleDevice, final RxBleConnection connection) {
        // Write errors are replaced with the same byte value, so this Completable completes even
        // when the write fails.
        return writeRxCharacteristic(rxBleDevice, connection, AUTH_CONTROL_CHAR_UUID, new byte[]{(byte)0xdc })
                .onErrorReturnItem(new byte[] {(byte)0xdc})
                .ignoreElement();
    }

}

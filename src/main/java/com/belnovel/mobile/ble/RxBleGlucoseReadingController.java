/*
 * Reads stored glucose readings from a Bluetooth LE meter through its Record Access Control Point
 * (RACP) characteristic and turns each valid reading into a Record. handleConnection pairs the
 * device information with the readings from getLast20Readings, which first asks for the latest
 * record and then for a range of records by sequence number. Both record requests go through
 * sendCommand. It enables the measurement, context and RACP subscriptions before writing the
 * command. It then collects measurement and context notifications until the first RACP indication
 * arrives, joins them by sequence number and sorts them. The connection is disconnected once the
 * combined stream completes.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.common.BelnovelLog;
import com.belnovel.mobile.record.Record;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

class RxBleGlucoseReadingController extends RxBleReadingController {

    /**
     * Full UUID string built from the 16-bit RACP code; the same characteristic receives commands
     * and sends back the indications that answer them.
     */
    static final String RACP_UUID = CompatBluetoothUuid.getUUIDfrom16BitCode("2A52").toString();

    RxBleGlucoseReadingController(final RxBleDevice bluetoothDevice, final BluetoothPeripheral bluetoothPeripheral) {
        super(bluetoothDevice, bluetoothPeripheral);
        // Replaces inherited connection settings: the two delays before service discovery and
        // before connecting, and the number of connect retries allowed.
        delayBeforeCallingDiscoverSevicesInMs = 300;
        delayBeforeCallingConnectGatt = 200;
        numberOfGattConnectRetriesAllowed = 2;
    }

    /**
     * Emits at most the 20 most recent readings, in GlucoseReadingComparator order. It completes
     * without emitting when the meter returns no latest record.
     */
    Observable<BLEStandard.Glucose.GlucoseReading> getLast20Readings(final RxBleDevice bluetoothDevice, final RxBleConnection rxBleConnection) {
        return latestRecord(bluetoothDevice, rxBleConnection).flatMap(new Function<BLEStandard.Glucose.GlucoseReading, MaybeSource<List<BLEStandard.Glucose.GlucoseReading>>>() {
                    @Override
                    public MaybeSource<List<BLEStandard.Glucose.GlucoseReading>> apply(@NonNull final BLEStandard.Glucose.GlucoseReading latestReading) {
                        // Requests sequence numbers at or above latest minus 19, which spans 20
                        // numbers. A latest of 57 requests 38 through 57; a latest of 5 is clamped
                        // to 0 and requests 0 through 5.
                        return recordsGreaterThan(bluetoothDevice, rxBleConnection, Math.max(latestReading.sequenceNumber - 19, 0))
                                .flatMap(new Function<List<BLEStandard.Glucose.GlucoseReading>, SingleSource<List<BLEStandard.Glucose.GlucoseReading>>>() {
                                    @Override
                                    public SingleSource<List<BLEStandard.Glucose.GlucoseReading>> apply(@NonNull List<BLEStandard.Glucose.GlucoseReading> glucoseReadings) {
                                        if (glucoseReadings.size() > 0) {
                                            return Single.just(glucoseReadings);
                                        }
                                        // An empty answer to the range request falls back to
                                        // asking for every record from sequence number 1 upward.
                                        return recordsGreaterThan(bluetoothDevice, rxBleConnection, 1);
                                    }
                                })
                                .toMaybe();
                    }
                })
                .switchIfEmpty(Single.just(Collections.<BLEStandard.Glucose.GlucoseReading>emptyList()))
                .flatMapObservable(new Function<List<BLEStandard.Glucose.GlucoseReading>, ObservableSource<? extends BLEStandard.Glucose.GlucoseReading>>() {
                    @Override
                    public ObservableSource<? extends BLEStandard.Glucose.GlucoseReading> apply(@NonNull final List<BLEStandard.Glucose.GlucoseReading> readings) {
                        // A missing latest record has already become an empty list by this point,
                        // so the stream simply completes.
                        return Observable.fromIterable(readings);
                    }
                });
    }

    /**
     * Asks the meter how many records it stores and resolves to that count from the first matching
     * RACP indication.
     */
    Single<Integer> getNumberOfRecords(final RxBleDevice bluetoothDevice, final RxBleConnection rxBleConnection) {

        return setupRxIndication(bluetoothDevice, rxBleConnection, RACP_UUID).flatMap(new Function<Observable<byte[]>, Observable<byte[]>>() {
            @Override
            public Observable<byte[]> apply(@NonNull Observable<byte[]> observable) {
                // mergeWith subscribes to the indication stream before the write, so the response
                // cannot arrive before anyone is listening. ignoreElement keeps the write's own
                // bytes out of the stream.
                return observable.mergeWith(writeCommand(bluetoothDevice, rxBleConnection, BLEStandard.Glucose.RecordAccessControlPoint.getNumberOfStoredRecords()).ignoreElement())
                        .filter(new Predicate<byte[]>() {
                            @Override
                            public boolean test(@NonNull byte[] response) {
                                // Keeps only indications whose first byte is 5; any other RACP
                                // indication is skipped.
                                return response[0] == 5;
                            }
                        });
            }
        })
                .map(new Function<byte[], Integer>() {
                    @Override
                    public Integer apply(@NonNull byte[] response) {
                        // Only the first matching response is used. If the indication stream
                        // completes before one arrives, firstOrError fails the Single.
                        return BLEStandard.Util.readBigDecimalFromCharacteristic(response, 18, 2).intValue();
                    }
                })
                .take(1).firstOrError();
    }

    @NonNull
    private List<BLEStandard.Glucose.GlucoseReading> generateGlucoseReadings(final Map<Integer, BLEStandard.Glucose.Measurement> measurements, final Map<Integer, BLEStandard.Glucose.MeasurementContext> contexts) {
        // The result is empty when no measurements were collected.
        final List<BLEStandard.Glucose.GlucoseReading> readings = new ArrayList<>();
        for (BLEStandard.Glucose.Measurement measurement : measurements.values()) {
            // Each context is looked up by the measurement's sequence number, and a measurement
            // with no context is paired with null. Contexts with no matching measurement are
            // dropped. The list follows the map's iteration order, so sendCommand sorts it.
            readings.add(new BLEStandard.Glucose.GlucoseReading(measurement, contexts.get(measurement.sequenceNumber)));
        }
        return readings;
    }

    /**
     * Runs one RACP request and resolves to the sorted readings the meter sends before its first
     * RACP indication.
     */
    private Single<List<BLEStandard.Glucose.GlucoseReading>> sendCommand(final RxBleDevice bluetoothDevice, final RxBleConnection rxBleConnection, final byte[] command) {
        return setupReadings(bluetoothDevice, rxBleConnection)
                .flatMapSingle(new Function<Single<List<BLEStandard.Glucose.GlucoseReading>>, SingleSource<List<BLEStandard.Glucose.GlucoseReading>>>() {
                    @Override
                    public SingleSource<List<BLEStandard.Glucose.GlucoseReading>> apply(@NonNull final Single<List<BLEStandard.Glucose.GlucoseReading>> readingsSingle) {
                        // zip subscribes to the collecting Single before the write. This way
                        // notifications that follow the command are already being gathered.
                        return Single.zip(readingsSingle,
                                writeCommand(bluetoothDevice, rxBleConnection, command),
                                new BiFunction<List<BLEStandard.Glucose.GlucoseReading>, byte[], List<BLEStandard.Glucose.GlucoseReading>>() {
                                    @Override
                                    @NonNull
                                    public List<BLEStandard.Glucose.GlucoseReading> apply(@NonNull final List<BLEStandard.Glucose.GlucoseReading> glucoseReadings, @NonNull final byte[] bytes) {
                                        // Sorts in place with GlucoseReadingComparator; the bytes
                                        // returned by the write are ignored.
                                        Collections.sort(glucoseReadings, new BLEStandard.Glucose.GlucoseReadingComparator());
                                        return glucoseReadings;
                                    }
                                });
                    }
                })
                .firstOrError();
    }

    /**
     * Resolves to the first reading returned by the latest-record command. It is empty when the
     * meter returns none.
     */
    Maybe<BLEStandard.Glucose.GlucoseReading> latestRecord(final RxBleDevice bluetoothDevice, final RxBleConnection rxBleConnection) {
        return sendCommand(bluetoothDevice, rxBleConnection, BLEStandard.Glucose.RecordAccessControlPoint.getLatestRecordCommand())
                .flatMapMaybe(new Function<List<BLEStandard.Glucose.GlucoseReading>, MaybeSource<? extends BLEStandard.Glucose.GlucoseReading>>() {
                    @Override
                    public MaybeSource<? extends BLEStandard.Glucose.GlucoseReading> apply(@NonNull final List<BLEStandard.Glucose.GlucoseReading> glucoseReadings) {
                        // An empty list yields an empty Maybe rather than an error.
                        return Observable.fromIterable(glucoseReadings).firstElement();
                    }
                });
    }

    @Override
    Record parseRecord(byte[] data) {
        return null;
    }

    @Override
    protected Observable<Record> handleConnection(final RxBleConnection rxBleConnection) {
        // combineLatest emits a Record only after the device-info Single has produced its map.
        // Readings are then paired with that same map.
        return Observable.combineLatest(readDeviceInfo(bluetoothDevice, rxBleConnection).toObservable(),
                getLast20Readings(bluetoothDevice, rxBleConnection).filter(new Predicate<BLEStandard.Glucose.GlucoseReading>() {
                    @Override
                    public boolean test(@NonNull BLEStandard.Glucose.GlucoseReading reading) {
                        // Readings that fail isValid are dropped before any Record is built.
                        return reading.isValid();
                    }
                }),
                new BiFunction<Map<String, String>, BLEStandard.Glucose.GlucoseReading, Record>() {
                    @Override
                    public Record apply(@NonNull final Map<String, String> deviceInfo, @NonNull final BLEStandard.Glucose.GlucoseReading reading) {
                        final Record record = reading.toRecord(bluetoothPeripheral);
                        // Device-info entries are keyed by 16-bit characteristic code; a missing
                        // key gives null.
                        final String serialNumber = deviceInfo.get("2A25");
                        try {
                            // The activity id combines the serial number and the sequence number.
                            // Serial "ABC" with sequence 42 gives "ABC-42", and a null serial
                            // gives "null-42".
                            record.setHashedActivityId(String.format("%s-%s", serialNumber, reading.sequenceNumber));
                            // Adds a one-element array holding the hash of the MAC address joined
                            // with the sequence number, for example "AA:BB:CC:DD:EE:FF-42".
                            record.getExtras().put("deprecated_activity_ids", new String[]{Record.getHashedString(String.format("%s-%s", bluetoothDevice.getMacAddress(), reading.sequenceNumber))});
                            // Only peripheral IDs of 1000 or more get the model, source and extra
                            // device fields.
                            if (bluetoothPeripheral.getPeripheralID() >= 1000) {
                                record.setSourcePeripheral(deviceInfo.get("2A24"));
                                record.setOriginalSource(deviceInfo.get("2A29"));
                                // Objects.toString with a default stores an empty string instead
                                // of null for any missing value.
                                record.getExtras().put("advertised_name", Objects.toString(bluetoothDevice.getName(), ""));
                                record.getExtras().put("serial_number", Objects.toString(serialNumber, ""));
                                record.getExtras().put("firmware_version", Objects.toString(deviceInfo.get("2A26"), ""));
                            }
                        } catch (NoSuchAlgorithmException e) {
                            // On a hashing failure the warning is logged and the Record is still
                            // returned. Steps after the failing call are skipped.
                            BelnovelLog.w(e.getMessage());
                        }
                        return record;
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        // Runs once both combined sources have completed, meaning all readings
                        // have been turned into Records.
                        triggerDisconnect();
                    }
                });
    }

    /**
     * Sends the greater-than-or-equal command, so the record at sequenceNumber itself is included.
     */
    protected Single<List<BLEStandard.Glucose.GlucoseReading>> recordsGreaterThan(final RxBleDevice rxBleDevice, final RxBleConnection rxBleConnection, final int sequenceNumber) {
        return sendCommand(rxBleDevice, rxBleConnection, BLEStandard.Glucose.RecordAccessControlPoint.getRecordsGreaterThanOrEqualCommand(sequenceNumber));
    }

    /**
     * Each notification payload becomes a fresh Measurement; parse fills in the object passed to
     * it.
     */
    private Observable<BLEStandard.Glucose.Measurement> getMeasurement(final Observable<byte[]> bytes) {
        return bytes.map(new Function<byte[], BLEStandard.Glucose.Measurement>() {
            @Override
            public BLEStandard.Glucose.Measurement apply(@NonNull byte[] bytes) {
                BLEStandard.Glucose.Measurement measurement = new BLEStandard.Glucose.Measurement();
                BLEStandard.Glucose.Measurement.parse(bytes, measurement);
                return measurement;
            }
        });
    }

    /**
     * Same shape as getMeasurement, applied to context notifications.
     */
    private Observable<BLEStandard.Glucose.MeasurementContext> getMeasurementContext(final Observable<byte[]> bytes) {
        return bytes.map(new Function<byte[], BLEStandard.Glucose.MeasurementContext>() {
            @Override
            public BLEStandard.Glucose.MeasurementContext apply(@NonNull byte[] bytes) {
                BLEStandard.Glucose.MeasurementContext measurementContext = new BLEStandard.Glucose.MeasurementContext();
                BLEStandard.Glucose.MeasurementContext.parse(bytes, measurementContext);
                return measurementContext;
            }
        });
    }

    /**
     * Resolves to the first emission of the write. It fails if the write stream completes without
     * emitting.
     */
    private Single<byte[]> writeCommand(final RxBleDevice rxBleDevice, final RxBleConnection rxBleConnection, final byte[] command) {
        return writeRxCharacteristic(rxBleDevice, rxBleConnection, RACP_UUID, command).firstOrError();
    }

    /**
     * Emits one collecting Single after the measurement, context and RACP subscriptions have each
     * produced their stream. Subscribing to that Single gathers one request's readings.
     */
    private Observable<Single<List<BLEStandard.Glucose.GlucoseReading>>> setupReadings(final RxBleDevice bluetoothDevice, final RxBleConnection rxBleConnection) {
        return Observable.combineLatest(setupMeasurement(bluetoothDevice, rxBleConnection),
                setupContext(bluetoothDevice, rxBleConnection),
                setupRacpIndication(bluetoothDevice, rxBleConnection),
                new Function3<Observable<BLEStandard.Glucose.Measurement>, Observable<BLEStandard.Glucose.MeasurementContext>, Observable<RACPResponse>, Single<List<BLEStandard.Glucose.GlucoseReading>>>() {
                    @Override
                    @NonNull
                    public Single<List<BLEStandard.Glucose.GlucoseReading>> apply(@NonNull final Observable<BLEStandard.Glucose.Measurement> measurementObservable, @NonNull final Observable<BLEStandard.Glucose.MeasurementContext> measurementContextObservable, @NonNull final Observable<RACPResponse> responseObservable) {
                        // The first RACP indication of any result code ends collection for both
                        // maps. Each takeUntil takes its own first indication.
                        return Single.zip(measurementObservable.takeUntil(responseObservable.take(1))
                                        .toMap(new Function<BLEStandard.Glucose.Measurement, Integer>() {
                                            @Override
                                            public Integer apply(@NonNull final BLEStandard.Glucose.Measurement measurement) {
                                                // Keyed by sequence number, so a repeated number
                                                // keeps only the last measurement received.
                                                return measurement.sequenceNumber;
                                            }
                                        }),
                                measurementContextObservable.takeUntil(responseObservable.take(1))
                                        .toMap(
                                                new Function<BLEStandard.Glucose.MeasurementContext, Integer>() {
                                                    @Override
                                                    public Integer apply(@NonNull final BLEStandard.Glucose.MeasurementContext measurementContext) {
                                                        // Same keying for contexts; a repeated sequence
                                                        // number keeps the last context.
                                                        return measurementContext.sequenceNumber;
                                                    }
                                                }),
                                new BiFunction<Map<Integer, BLEStandard.Glucose.Measurement>, Map<Integer, BLEStandard.Glucose.MeasurementContext>, List<BLEStandard.Glucose.GlucoseReading>>() {
                                    @Override
                                    @NonNull
                                    public List<BLEStandard.Glucose.GlucoseReading> apply(@NonNull final Map<Integer, BLEStandard.Glucose.Measurement> measurements, @NonNull final Map<Integer, BLEStandard.Glucose.MeasurementContext> contexts) {
                                        return generateGlucoseReadings(measurements, contexts);
                                    }
                                });
                    }
                });
    }

    /**
     * Context notifications are optional. If enabling them fails, an empty stream stands in, and
     * readings carry no context.
     */
    private Observable<Observable<BLEStandard.Glucose.MeasurementContext>> setupContext(final RxBleDevice bluetoothDevice, final RxBleConnection rxBleConnection) {
        return setupRxNotification(bluetoothDevice, rxBleConnection, CompatBluetoothUuid.getUUIDfrom16BitCode("2A34").toString())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Observable<byte[]>>>() {
                    @Override
                    public ObservableSource<? extends Observable<byte[]>> apply(@NonNull Throwable throwable) throws Exception {
                        // Emitting an empty inner stream lets combineLatest in setupReadings still
                        // proceed. Its context map then comes out empty.
                        return Observable.just(Observable.<byte[]>empty());
                    }
                })
                .map(new Function<Observable<byte[]>, Observable<BLEStandard.Glucose.MeasurementContext>>() {
                    @Override
                    public Observable<BLEStandard.Glucose.MeasurementContext> apply(@NonNull Observable<byte[]> bytes) throws Exception {
                        return getMeasurementContext(bytes);
                    }
                });
    }

    /**
     * Unlike contexts, a failure to enable measurement notifications has no fallback and errors
     * the whole request.
     */
    private Observable<Observable<BLEStandard.Glucose.Measurement>> setupMeasurement(final RxBleDevice bluetoothDevice, final RxBleConnection rxBleConnection) {
        return setupRxNotification(bluetoothDevice, rxBleConnection, CompatBluetoothUuid.getUUIDfrom16BitCode("2A18").toString())
                .map(new Function<Observable<byte[]>, Observable<BLEStandard.Glucose.Measurement>>() {
                    @Override
                    public Observable<BLEStandard.Glucose.Measurement> apply(@NonNull Observable<byte[]> bytes) throws Exception {
                        return getMeasurement(bytes);
                    }
                });
    }

    /**
     * Maps each RACP indication to a result code and logs unexpected ones. sendCommand uses the
     * first indication only as an end-of-transfer signal.
     */
    private Observable<Observable<RACPResponse>> setupRacpIndication(final RxBleDevice bluetoothDevice, final RxBleConnection rxConnection) {
        return setupRxIndication(bluetoothDevice, rxConnection, RACP_UUID)
                .map(new Function<Observable<byte[]>, Observable<RACPResponse>>() {
                    @Override
                    public Observable<RACPResponse> apply(@NonNull final Observable<byte[]> observable) {
                        return observable
                                .map(new Function<byte[], RACPResponse>() {
                                    @Override
                                    public RACPResponse apply(@NonNull byte[] bytes) {
                                        // The result code is read from the fourth byte, so an
                                        // indication shorter than four bytes throws and errors the
                                        // stream.
                                        switch (bytes[3]) {
                                            case 0x01:
                                                return RACPResponse.Success;
                                            case 0x02:
                                                return RACPResponse.OpCodeNotSupported;
                                            case 0x03:
                                                return RACPResponse.InvalidOperator;
                                            case 0x04:
                                                return RACPResponse.OperatorNotSupported;
                                            case 0x05:
                                                return RACPResponse.InvalidOperand;
                                            case 0x06:
                                                return RACPResponse.NoReadings;
                                            case 0x07:
                                                return RACPResponse.AbortUnsuccessful;
                                            case 0x08:
                                                return RACPResponse.ProcedureNotCompleted;
                                            case 0x09:
                                                return RACPResponse.OperandNotSupported;
                                            default:
                                                return RACPResponse.Unknown;
                                        }
                                    }
                                })
                                .doOnNext(new Consumer<RACPResponse>() {
                                    @Override
                                    public void accept(RACPResponse racpResponse) throws Exception {
                                        // Success and NoReadings are treated as normal outcomes;
                                        // every other code, Unknown included, is logged as a
                                        // warning.
                                        if (racpResponse != RACPResponse.Success && racpResponse != RACPResponse.NoReadings) {
                                            BelnovelLog.w("Non Success RACP response received: %s", racpResponse.getMessage());
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Codes are matched by the switch above, not by ordinal, so the order of constants does not
     * affect decoding.
     */
    private enum RACPResponse {
        Unknown("Unknown Response code"),
        Success("Success"),
        OpCodeNotSupported("Op Code is not supported"),
        InvalidOperator("Invalid Operator"),
        OperatorNotSupported("Operator not supported"),
        InvalidOperand("Invalid Operand"),
        NoReadings("No readings"),
        AbortUnsuccessful("Abort unsuccessful"),
        ProcedureNotCompleted("Procedure did not complete"),
        OperandNotSupported("Operand is not supported");

        /**
         * Text used only in the warning logged for unexpected responses.
         */
        private final String message;

        RACPResponse(final String message) {
            this.message = message;
        }

        String getMessage() {
            return message;
        }
    }
}

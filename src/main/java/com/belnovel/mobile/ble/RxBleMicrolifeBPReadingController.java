/*
 * Reads stored blood-pressure readings from a Microlife-protocol cuff over BLE and turns them into
 * Biometrics records. prepareRxDevice connects, then getNewRecordsAndSyncTime builds a time-sync
 * command with generateCommand and sends it through sendCommand. sendCommand gathers notification
 * packets until they stop arriving. flatten joins those packets, and parseMeasurements splits the
 * bytes into a DataIndex and 7-byte MeasurementData records. A per-device anchor, kept in
 * BLESharedPrefsManager under the MAC address, picks the first record to read and is replaced
 * after each successful read by the history count the cuff reports. Once the read succeeds, fails
 * or is disposed, a disconnect command is sent.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.mobile.record.Biometrics;
import com.belnovel.mobile.record.Record;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

class RxBleMicrolifeBPReadingController extends RxBleReadingController {

    protected RxBleMicrolifeBPReadingController(final RxBleDevice bleDevice, final BluetoothPeripheral peripheral) {
        super(bleDevice,peripheral);
    }

    static final UUID ACK_CHAR_UUID = CompatBluetoothUuid.getUUIDfrom16BitCode("FFF2");

    static final byte COMMAND_GET_RECORDS_SYNC_TIME = (byte) 0x00;
    static final byte COMMAND_CLEAR_RECORDS = (byte) 0x03;
    static final byte COMMAND_DISCONNECT = (byte) 0x04;
    static final byte COMMAND_READ_USER = (byte) 0x05;
    static final byte COMMAND_WRITE_USER = (byte) 0x06;
    static final UUID COMMAND_WRITE_UUID = CompatBluetoothUuid.getUUIDfrom16BitCode("FFF2");

    /**
     * Sums the packet lengths first so that one buffer of exactly that size can be filled in list
     * order; a null list returns null and an empty list gives a zero-length array.
     */
    public static byte[] flatten(List<byte[]> data) throws IllegalArgumentException {
        if (data == null) {
            return null;
        } else {
            int numTotalBytes = 0;
            for (byte[] packet : data) {
                numTotalBytes += packet.length;
            }

            ByteBuffer buf = ByteBuffer.allocate(numTotalBytes);
            for (byte[] packet : data) {
                buf.put(packet);
            }
            return buf.array();
        }
    }

    /**
     * Frame layout is 'M', a 0xff frame byte, a two-byte big-endian length equal to data.length +
     * 2, the command byte, the data, then a checksum byte. The buffer has one spare byte at the
     * end, still zero when the sum is taken, so the checksum is the low byte of the sum of every
     * preceding byte. Example: empty data gives a 6-byte frame whose length field is 2.
     */
    static byte[] generateCommand(byte device_command, byte[] data) {
        ByteBuffer buf = ByteBuffer.allocate(data.length + 6)
                .put((byte) 'M')
                .put((byte) 0xff) //todo non-magic num for frame id?
                .putShort((short) (data.length + 2))
                .put(device_command)
                .put(data);

        byte[] packet = buf.array();

        byte checksum = 0x00;
        for (byte b : packet) {
            checksum += b;
        }

        // After the puts, the buffer's position sits on the spare last byte, so put(checksum)
        // fills exactly that slot.
        return buf.put(checksum).array();
    }

    /**
     * Holds bytes 1 to 4 of the 7-byte index block; numHistoryMeasurements becomes the anchor for
     * the next read.
     */
    static class DataIndex {
        private int mode = 0x00;

        private byte numMeasurementsPerReading;
        private byte numHistoryMeasurements;
        private byte userNumber;
        private byte mamState;

        DataIndex(byte[] indexData) {
            numMeasurementsPerReading = indexData[1];
            numHistoryMeasurements = indexData[2];
            userNumber = indexData[3];
            mamState = indexData[4];
        }
    }

    static class MeasurementData {

        boolean valid = true;
        LocalDateTime localDateTime;
        final int systolic;
        final int diastolic;
        final int pulse;

        boolean mam;
        boolean arr;

        /**
         * Bytes 0 to 2 are systolic, diastolic and pulse, each read unsigned. Day and hour are the
         * low five bits of bytes 3 and 4, and the top two bits of those bytes hold the month's low
         * and high halves. Example: byte 3 = 0x4F and byte 4 = 0x8A give day 15, hour 10 and month
         * (2 << 2) | 1 = 9.
         */
        MeasurementData(byte[] measurement) {

            ByteBuffer buf = ByteBuffer.wrap(measurement);

            systolic = buf.get() & 0xFF;
            diastolic = buf.get() & 0xFF;
            pulse = buf.get() & 0xFF;

            int day = measurement[3] & 0x1F;
            int hour = measurement[4] & 0x1F;
            int minute = measurement[5] & 0xFF;
            // The & 0x03 after each shift removes the sign extension that a negative byte brings,
            // so a set top bit still yields 2 or 3.
            int month = ((measurement[4] >> 6) & 0x03) << 2 | ((measurement[3] >> 6) & 0x03);
            // Only the low five bits of byte 6 count toward the year, so years run from 2000 to
            // 2031; bits 6 and 7 of the same byte are the arr and mam flags.
            int year = 2000 + (measurement[6] & 0x1F);

            // A field out of range, such as month 0 or day 0, throws here. The record is then
            // marked invalid with localDateTime left null, and prepareRxDevice drops it.
            try {
                localDateTime = LocalDateTime.of(year, month, day, hour, minute, 0);
            } catch (DateTimeException ignored) {
                valid = false;
            }

            mam = ((measurement[6] >> 7) & 0x01) != 0;
            arr = ((measurement[6] >> 6) & 0x01) != 0;
        }
    }

    static class MicrolifeResponse {

        final byte[] headerBytes;
        final DataIndex dataIndex;
        final List<MeasurementData> measurementData;
        final byte checksum;

        public MicrolifeResponse(byte[] headerBytes, DataIndex dataIndex, List<MeasurementData> measurementData, byte checksum) {
            this.headerBytes = headerBytes;
            this.dataIndex = dataIndex;
            this.measurementData = measurementData;
            this.checksum = checksum;
        }
    }

    /**
     * A response is a 5-byte header, a 7-byte data index, 7-byte records and one trailing checksum
     * byte. The bytes past the start must be whole records plus the checksum, so that pointer ends
     * on that byte. A startAtMeasurement that moves pointer past the checksum index, or a negative
     * one, starts at the first record instead.
     */
    static MicrolifeResponse parseMeasurements(byte[] rawResponse, int startAtMeasurement) {

        byte[] header = Arrays.copyOfRange(rawResponse, 0, 5);

        DataIndex dataIndex = new DataIndex(Arrays.copyOfRange(rawResponse, 5, 12));

        // Record n starts at 33 + 7n. Example: a 48-byte response holds records at 33 and 40 and
        // the checksum at 47. Anchor 1 gives pointer 40 and reads one record, while anchor 3 gives
        // 54, which is past 47, so it falls back to 33.
        int pointer = 7 * startAtMeasurement + 33; //33 = 5 header bytes + 7 byte dataIndex size + 21 bytes (3 measurements * 7 bytes ea)
        if (startAtMeasurement < 0 || pointer > rawResponse.length - 1) { // Anchor negative or past the stored records, read from the first one
            pointer = 33;
        }
        List<MeasurementData> measurementData = new ArrayList<>();
        // Each pass copies 7 bytes and moves on; the loop stops once pointer reaches the last
        // index, and that byte is read as the checksum.
        while (pointer < rawResponse.length - 1) { //Last byte is checksum
            int subst = pointer + 7;
            byte[] measurement = Arrays.copyOfRange(rawResponse, pointer, subst);
            measurementData.add(new MeasurementData(measurement));
            pointer = subst;
        }

        byte checksum = rawResponse[pointer];

        return new MicrolifeResponse(header, dataIndex, measurementData, checksum);
    }

    /**
     * Not supported; records are produced by {@link #prepareRxDevice(RxBleDevice)}.
     *
     * @param byteData byteData
     * @return never returns
     **/
    @Override
    Record parseRecord(byte[] byteData) {
        throw new UnsupportedOperationException();
    }

    protected Single<MicrolifeResponse> getNewRecordsAndSyncTime(RxBleConnection connection) {

        // The cuff is sent the phone's local wall-clock time, one byte per field, with the year
        // given as an offset from 2000.
        LocalDateTime now = LocalDateTime.now();

        byte[] sensorTimeDiff = new byte[]{
                (byte) (now.getYear() - 2000),
                (byte) now.getMonthValue(),
                (byte) now.getDayOfMonth(),
                (byte) now.getHour(),
                (byte) now.getMinute(),
                (byte) now.getSecond()
        };

        // The anchor is read inside map, when the response arrives, and is saved only after
        // parsing succeeds, so a failed read keeps the old anchor for the next attempt. The saved
        // value is the history count read as unsigned, 0 to 255.
        return sendCommand(connection, generateCommand(COMMAND_GET_RECORDS_SYNC_TIME, sensorTimeDiff))
                .map(responsePackets -> {
                    int startAtMeasurement = BLESharedPrefsManager.getAnchorForDevice(bluetoothDevice.getMacAddress());
                    return parseMeasurements(RxBleMicrolifeBPReadingController.flatten(responsePackets), startAtMeasurement);
                })
                .doOnSuccess(microlifeResponse -> BLESharedPrefsManager.saveAnchorForDevice(bluetoothDevice.getMacAddress(), microlifeResponse.dataIndex.numHistoryMeasurements & 0xFF));
    }

    /**
     * A failed write is turned into a placeholder item, so the returned Completable completes
     * instead of erroring; this lets the blockingAwait in prepareRxDevice's doFinally return
     * without throwing.
     */
    protected Completable sendDisconnect(RxBleConnection connection) {

        return writeRxCharacteristic(bluetoothDevice, connection, COMMAND_WRITE_UUID.toString(), generateCommand(COMMAND_DISCONNECT, new byte[]{}))
                .onErrorReturnItem(new byte[]{COMMAND_DISCONNECT})
                .ignoreElements();
    }

    /**
     * The merge subscribes to the notification stream before the command write, and toList
     * collects every packet. The list is emitted only when no packet arrives for 2 seconds. The
     * timeout then switches to a fallback that sends the disconnect command and completes.
     * firstOrError keeps the list from the first notification setup.
     */
    private Single<List<byte[]>> sendCommand(RxBleConnection connection, byte[] command) {
        return setupRxNotification(bluetoothDevice, connection, bluetoothPeripheral.getCharacteristic().toString())
                .flatMapSingle(notification ->
                        notification
                                .timeout(2, TimeUnit.SECONDS, Observable.<byte[]>empty().mergeWith(sendDisconnect(connection)))
                                .mergeWith(writeRxCharacteristic(bluetoothDevice, connection, COMMAND_WRITE_UUID.toString(), command).ignoreElements())
                                .toList()
                ).firstOrError();
    }

    @Override
    Observable<Record> prepareRxDevice(RxBleDevice rxBleDevice) {
        // take(1) limits the flow to one connection and one response, and the disconnect in
        // doFinally is awaited before the record stream goes on.
        return connectRxGatt(rxBleDevice, false)
                .flatMapSingle(connection ->
                        //Get Records, then disconnect
                        getNewRecordsAndSyncTime(connection)
                                .doFinally(() -> sendDisconnect(connection).blockingAwait())
                )
                .take(1)
                .flatMap(microlifeResponse -> Observable.fromIterable(microlifeResponse.measurementData))
                .filter(measurementData -> measurementData.valid)
                .map(measurementData -> {
                    Biometrics biometrics = new Biometrics(bluetoothPeripheral);
                    // The activity id is built from the timestamp and the three values, so the
                    // same stored reading fetched again on a later connection gets the same id.
                    biometrics.setHashedActivityId(measurementData.localDateTime.toString() + ":" + measurementData.systolic + ":" + measurementData.diastolic + ":" + measurementData.pulse);
                    biometrics.setSystolic(new BigDecimal(measurementData.systolic));
                    biometrics.setDiastolic(new BigDecimal(measurementData.diastolic));
                    biometrics.setRestingHeartrate(new BigDecimal(measurementData.pulse));
                    // The cuff's time carries no zone, so it is read in the phone's default zone.
                    biometrics.setTimestamp(DateTimeUtils.toDate(measurementData.localDateTime.atZone(ZoneId.systemDefault()).toInstant()));
                    biometrics.getExtras().put("mam", measurementData.mam);
                    biometrics.getExtras().put("arr", measurementData.arr);
                    return biometrics;
                });
    }
}

/*
 * After the base class finishes its connection handling, reads the device's software revision
 * string, uses its first three characters to choose one of two time-sync write characteristics,
 * and writes the current local date and time to it. Records produced by the base connection are
 * discarded. The returned stream emits no records and completes once the write finishes. An error
 * in any step ends it with that error.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.common.ByteUtil;
import com.belnovel.mobile.record.Record;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

class RxReliOnGlucosePairingController extends RxBleScanningController {
    static final String CUSTOM_SERVICE_V1 = "0000FFF0-0000-1000-8000-00805F9B34FB";
    static final String CUSTOM_SERVICE_V2 = "C4DEA010-5A9D-11E9-8647-D663BD873D93";
    static final String TIME_SYNC_CHARACTERISTIC_WRITE_V1 = "0000FFF1-0000-1000-8000-00805F9B34FB";
    static final String TIME_SYNC_CHARACTERISTIC_WRITE_V2 = "C4DEA3BC-5A9D-11E9-8647-D663BD873D93";
    static final String SOFTWARE_REVISION_CHARACTERISTIC = "00002A28-0000-1000-8000-00805F9B34FB";
    static final byte CUSTOM_SERVICE_WRITE_NULL = 0x00;
    static final byte CUSTOM_SERVICE_WRITE_OPERATOR = 0x03;
    static final byte CUSTOM_SERVICE_WRITE_OPERAND = 0x01;
    static final byte CUSTOM_SERVICE_WRITE_OP_CODE = (byte) 0xc0;

    /**
     * Builds a 10-byte packet: four fixed header bytes, then the year in two bytes with the low
     * byte first, then month (1-12), day, hour and minute. For example, year 2024 (0x07E8) goes
     * out as 0xE8, 0x07. Every put writes a single byte, so the explicit shift sets the year's
     * byte order, not the buffer's ByteOrder. Seconds are not sent.
     */
    private byte[] getTime() {
        ZonedDateTime dt = ZonedDateTime.now(ZoneId.systemDefault());

        return ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN)
                .put(CUSTOM_SERVICE_WRITE_OP_CODE)
                .put(CUSTOM_SERVICE_WRITE_OPERATOR)
                .put(CUSTOM_SERVICE_WRITE_OPERAND)
                .put(CUSTOM_SERVICE_WRITE_NULL)
                .put((byte) dt.getYear())
                .put((byte) (dt.getYear() >> 8))
                .put((byte) dt.getMonthValue())
                .put((byte) dt.getDayOfMonth())
                .put((byte) dt.getHour())
                .put((byte) dt.getMinute())
                .array();
    }

    private Completable setTime(final RxBleDevice device, final RxBleConnection connection) {
        // Reads the software revision characteristic first, so the time write only starts after
        // the revision bytes have arrived.
        return findRxCharacteristic(connection, UUID.fromString(SOFTWARE_REVISION_CHARACTERISTIC))
                .flatMap(bluetoothGattCharacteristic -> readRxCharacteristic(device, connection, bluetoothGattCharacteristic))
                .flatMap(bytes -> {
                    String versionString = ByteUtil.bytesToString(bytes);
                    // Parses the first three characters as a number, so "1.4.2" becomes 1.4 and
                    // "2.0" becomes 2.0. A string shorter than three characters, or one that is
                    // not numeric, throws inside flatMap and ends the Completable with an error.
                    float version = Float.parseFloat(versionString.substring(0, 3));
                    // The float 1.4f widened to double is slightly below 1.4, so a revision
                    // reading "1.4" still selects the V1 characteristic, and "1.5" selects V2.
                    String uuid = version <= 1.4 ? TIME_SYNC_CHARACTERISTIC_WRITE_V1 : TIME_SYNC_CHARACTERISTIC_WRITE_V2;
                    return writeRxCharacteristic(device, connection, uuid, getTime());
                })
                .ignoreElements();
    }

    @Override
    protected Observable<Record> handleConnection(RxBleConnection connection) {
        // ignoreElements drops the base records, and andThen delays the time sync until the base
        // stream completes. If the base stream errors, the time is never written.
        return super.handleConnection(connection)
                .ignoreElements()
                .andThen(setTime(bluetoothDevice, connection))
                .andThen(Observable.empty());
    }

    protected RxReliOnGlucosePairingController(RxBleDevice device, BluetoothPeripheral bluetoothPeripheral) {
        super(device, bluetoothPeripheral);
    }
}

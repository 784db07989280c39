package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleDevice;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Map;

/**
 * What the Welch Allyn controllers share: the device clock counts seconds from
 * 2010-01-01T00:00:00Z, and the password a device gave while pairing is kept in the
 * peripheral's session data for that device.
 */
final class BaseWelchAllynController {
    static final long EPOCH_2010_MILLIS = 1262304000000L;
    private static final byte SET_TIME_COMMAND = 0x02;

    private BaseWelchAllynController() {
    }

    static Date getDateFrom2010Offset(BigDecimal secondsSince2010) {
        if (secondsSince2010 == null) {
            return new Date();
        }
        return new Date(EPOCH_2010_MILLIS + secondsSince2010.longValue() * 1000L);
    }

    /**
     * The set-time command: its code, then the seconds since 2010 (uint32, little-endian).
     */
    static byte[] getTimeOffset() {
        long seconds = (System.currentTimeMillis() - EPOCH_2010_MILLIS) / 1000L;
        return ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN)
                .put(SET_TIME_COMMAND)
                .putInt((int) seconds)
                .array();
    }

    /**
     * Null when the device was never paired on this phone.
     */
    static byte[] getPasswordFromSessionData(BluetoothPeripheral peripheral, RxBleDevice device) {
        Map<String, Object> sessionData = peripheral.getSessionData(device.getMacAddress());
        Object password = sessionData.get("password");
        return password instanceof byte[] ? (byte[]) password : null;
    }
}

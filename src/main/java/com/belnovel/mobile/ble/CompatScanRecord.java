/*
 * Parses raw BLE advertising bytes into a read-only record. parseFromBytes walks the
 * length-type-data structures once, hands each known type to parseUuids, uuidFrom or copy, and
 * passes what it collected to the private constructor. It is the only way to get an instance, and
 * each instance keeps the original byte array alongside the parsed values.
 */
package com.belnovel.mobile.ble;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The advertising data of a scan, split into its AD structures: advertised service UUIDs,
 * service data, manufacturer-specific data, local name and TX power.
 */
public final class CompatScanRecord {
    /**
     * Appended to an 8-hex-digit short UUID to form the full base UUID, so 0x180D becomes
     * 0000180d-0000-1000-8000-00805F9B34FB.
     */
    private static final String BASE_UUID_SUFFIX = "-0000-1000-8000-00805F9B34FB";

    private final List<ParcelUuid> serviceUuids;
    private final SparseArray<byte[]> manufacturerSpecificData;
    private final Map<ParcelUuid, byte[]> serviceData;
    private final String deviceName;
    private final int txPowerLevel;
    private final byte[] bytes;

    private CompatScanRecord(List<ParcelUuid> serviceUuids, SparseArray<byte[]> manufacturerSpecificData,
                             Map<ParcelUuid, byte[]> serviceData, String deviceName, int txPowerLevel, byte[] bytes) {
        this.serviceUuids = serviceUuids;
        this.manufacturerSpecificData = manufacturerSpecificData;
        this.serviceData = serviceData;
        this.deviceName = deviceName;
        this.txPowerLevel = txPowerLevel;
        this.bytes = bytes;
    }

    public List<ParcelUuid> getServiceUuids() {
        return serviceUuids;
    }

    /**
     * Manufacturer data keyed by the 16-bit company id.
     */
    public SparseArray<byte[]> getManufacturerSpecificData() {
        return manufacturerSpecificData;
    }

    public byte[] getServiceData(ParcelUuid serviceUuid) {
        return serviceData.get(serviceUuid);
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Integer.MIN_VALUE when not advertised.
     */
    public int getTxPowerLevel() {
        return txPowerLevel;
    }

    public byte[] getBytes() {
        return bytes;
    }

    /**
     * Null when the bytes are null or not well-formed AD structures.
     */
    public static CompatScanRecord parseFromBytes(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        List<ParcelUuid> serviceUuids = new ArrayList<>();
        SparseArray<byte[]> manufacturerData = new SparseArray<>();
        Map<ParcelUuid, byte[]> serviceData = new HashMap<>();
        String localName = null;
        int txPowerLevel = Integer.MIN_VALUE;
        int index = 0;
        try {
            while (index < scanRecord.length) {
                // Each structure starts with a length byte that counts the type byte plus the
                // data. Masking with 0xFF reads it unsigned, so lengths from 128 to 255 do not
                // turn negative.
                int length = scanRecord[index++] & 0xFF;
                // A zero length ends the meaningful part, so trailing zero padding stops the loop
                // instead of being read as empty structures.
                if (length == 0) {
                    break;
                }
                int dataLength = length - 1;
                int type = scanRecord[index++] & 0xFF;
                switch (type) {
                    case 0x02:
                    case 0x03:
                        // Types 0x02/0x03 hold 16-bit service UUID lists, 0x04/0x05 32-bit and
                        // 0x06/0x07 128-bit, whether the list is partial or complete. Every list
                        // is added to the same output.
                        parseUuids(scanRecord, index, dataLength, 2, serviceUuids);
                        break;
                    case 0x04:
                    case 0x05:
                        parseUuids(scanRecord, index, dataLength, 4, serviceUuids);
                        break;
                    case 0x06:
                    case 0x07:
                        parseUuids(scanRecord, index, dataLength, 16, serviceUuids);
                        break;
                    case 0x08:
                    case 0x09:
                        // Shortened (0x08) and complete (0x09) names both land here, and a later
                        // structure overwrites an earlier one.
                        localName = new String(copy(scanRecord, index, dataLength), StandardCharsets.UTF_8);
                        break;
                    case 0x0A:
                        // The byte is read signed, so 0xF6 gives -10.
                        txPowerLevel = scanRecord[index];
                        break;
                    case 0x16:
                        // The first two data bytes are the 16-bit service UUID and the rest is
                        // that service's data. A repeated UUID replaces the earlier entry.
                        serviceData.put(uuidFrom(scanRecord, index, 2), copy(scanRecord, index + 2, dataLength - 2));
                        break;
                    case 0xFF:
                        // The company id is the first two data bytes, little-endian: 0x4C 0x00
                        // gives 0x004C. The payload after them is stored under that id.
                        int companyId = ((scanRecord[index + 1] & 0xFF) << 8) | (scanRecord[index] & 0xFF);
                        manufacturerData.put(companyId, copy(scanRecord, index + 2, dataLength - 2));
                        break;
                    default:
                        break;
                }
                // Moves to the next structure whatever the type, which is also how unknown types
                // are skipped.
                index += dataLength;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return new CompatScanRecord(Collections.unmodifiableList(serviceUuids), manufacturerData, serviceData,
                localName, txPowerLevel, scanRecord);
    }

    private static void parseUuids(byte[] bytes, int offset, int length, int uuidLength, List<ParcelUuid> out) {
        // Only whole UUIDs are taken: with 5 data bytes and 2-byte UUIDs, two UUIDs are read and
        // the last byte is ignored.
        for (int i = offset; i + uuidLength <= offset + length; i += uuidLength) {
            out.add(uuidFrom(bytes, i, uuidLength));
        }
    }

    /**
     * 16- and 32-bit UUIDs are expanded on the Bluetooth base UUID; all are little-endian.
     */
    private static ParcelUuid uuidFrom(byte[] bytes, int offset, int length) {
        if (length == 16) {
            StringBuilder hex = new StringBuilder();
            // Walks the 16 bytes from last to first because the advertisement stores them
            // little-endian, then splits the 32 hex digits 8-4-4-4-12.
            for (int i = offset + 15; i >= offset; i--) {
                hex.append(String.format("%02x", bytes[i]));
            }
            String s = hex.toString();
            return ParcelUuid.fromString(s.substring(0, 8) + "-" + s.substring(8, 12) + "-" + s.substring(12, 16)
                    + "-" + s.substring(16, 20) + "-" + s.substring(20));
        }
        long value = 0;
        // Builds the value from the highest-addressed byte down, so bytes 0x0D 0x18 give 0x180D,
        // which %08x pads to 0000180d.
        for (int i = offset + length - 1; i >= offset; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return ParcelUuid.fromString(String.format("%08x", value) + BASE_UUID_SUFFIX);
    }

    private static byte[] copy(byte[] bytes, int offset, int length) {
        byte[] out = new byte[length];
        System.arraycopy(bytes, offset, out, 0, length);
        return out;
    }
}

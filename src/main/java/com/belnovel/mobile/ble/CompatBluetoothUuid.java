package com.belnovel.mobile.ble;

import android.os.ParcelUuid;

import java.util.UUID;

/**
 * Builds full UUIDs from the 16-bit codes of the Bluetooth base UUID
 * (0000xxxx-0000-1000-8000-00805F9B34FB).
 */
final class CompatBluetoothUuid {
    private static final String BASE_UUID_FORMAT = "0000%s-0000-1000-8000-00805F9B34FB";

    private CompatBluetoothUuid() {
    }

    static UUID getUUIDfrom16BitCode(String code) {
        return UUID.fromString(String.format(BASE_UUID_FORMAT, code));
    }

    static ParcelUuid getParcelUUIDfrom16BitCode(String code) {
        return new ParcelUuid(getUUIDfrom16BitCode(code));
    }

    /**
     * A 4-digit code is expanded on the base UUID; anything else is read as a full UUID.
     */
    static UUID getUUIDfromString(String uuid) {
        return uuid.length() == 4 ? getUUIDfrom16BitCode(uuid) : UUID.fromString(uuid);
    }
}

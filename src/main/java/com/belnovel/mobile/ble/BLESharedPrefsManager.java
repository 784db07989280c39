package com.belnovel.mobile.ble;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnovel.mobile.BelnovelMobile;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * What the SDK keeps between launches: the peripherals to read from in the background, the
 * devices (by MAC address) already paired or read with their peripheral id, and per device the
 * number of the last measurement read.
 */
public final class BLESharedPrefsManager {
    private static final String PREFS = "belnovel_ble";
    private static final String KNOWN_DEVICES_PREFS = "belnovel_ble_known_devices";
    private static final String KEY_PASSIVE_PERIPHERALS = "passive_peripherals";
    private static final String KEY_ANCHOR_PREFIX = "anchor_";

    private BLESharedPrefsManager() {
    }

    private static SharedPreferences prefs(String name) {
        return BelnovelMobile.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static Set<BluetoothPeripheral> getPassivePeripherals() {
        Set<String> ids = prefs(PREFS).getStringSet(KEY_PASSIVE_PERIPHERALS, Collections.<String>emptySet());
        Set<BluetoothPeripheral> peripherals = new HashSet<>();
        for (String id : ids) {
            BluetoothPeripheral peripheral = BluetoothPeripheral.getPeripheralForID(Integer.parseInt(id));
            if (peripheral != null) {
                peripherals.add(peripheral);
            }
        }
        return peripherals;
    }

    /**
     * A null or empty set clears the list.
     */
    public static void setPassivePeripherals(Set<BluetoothPeripheral> peripherals) {
        Set<String> ids = new HashSet<>();
        if (peripherals != null) {
            for (BluetoothPeripheral peripheral : peripherals) {
                ids.add(String.valueOf(peripheral.getPeripheralID()));
            }
        }
        prefs(PREFS).edit().putStringSet(KEY_PASSIVE_PERIPHERALS, ids).apply();
    }

    /**
     * MAC address to peripheral id (an Integer).
     */
    public static Map<String, Object> getKnownDevices() {
        return new HashMap<String, Object>(prefs(KNOWN_DEVICES_PREFS).getAll());
    }

    public static void addKnownDevice(String macAddress, BluetoothPeripheral peripheral) {
        prefs(KNOWN_DEVICES_PREFS).edit().putInt(macAddress, peripheral.getPeripheralID()).apply();
    }

    /**
     * 0 when nothing was read from the device yet.
     */
    public static int getAnchorForDevice(String macAddress) {
        return prefs(PREFS).getInt(KEY_ANCHOR_PREFIX + macAddress, 0);
    }

    public static void saveAnchorForDevice(String macAddress, int anchor) {
        prefs(PREFS).edit().putInt(KEY_ANCHOR_PREFIX + macAddress, anchor).apply();
    }
}

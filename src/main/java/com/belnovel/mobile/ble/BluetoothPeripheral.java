package com.belnovel.mobile.ble;

import com.belnovel.mobile.Peripheral;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A Bluetooth device model the SDK can pair with and read from, with the GATT characteristic its
 * readings arrive on and how long to wait for it. The supported models form a fixed list; a
 * peripheral read back from an intent or from storage is the list's own instance.
 */
public class BluetoothPeripheral extends Peripheral {

    private static final String PAIR = "Hold the device's Bluetooth button until its symbol blinks, then keep it near the phone.";
    private static final String READ = "Take a measurement; the reading is sent when the device shows it.";

    private static final List<BluetoothPeripheral> SUPPORTED = Collections.unmodifiableList(Arrays.asList(
            new BluetoothPeripheral(1, "A&D Blood Pressure Monitor", "A&D Medical", "UA-651BLE", PeripheralType.BloodPressure, true, "2A35", 30, 60),
            new BluetoothPeripheral(2, "A&D Weight Scale", "A&D Medical", "UC-352BLE", PeripheralType.WeightScale, true, "2A9D", 30, 60),
            new BluetoothPeripheral(3, "Omron Blood Pressure Monitor", "Omron", "BP7250", PeripheralType.BloodPressure, true, "2A35", 30, 60),
            new BluetoothPeripheral(4, "Omron Blood Pressure Monitor", "Omron", "BP7450", PeripheralType.BloodPressure, true, "2A35", 30, 60),
            new BluetoothPeripheral(5, "Microlife Blood Pressure Monitor", "Microlife", "BP3GU1-7X", PeripheralType.BloodPressure, true, "FFF1", 30, 60),
            new BluetoothPeripheral(6, "Welch Allyn Blood Pressure Monitor", "Welch Allyn", "1700 Series", PeripheralType.BloodPressure, true, "2A35", 30, 60),
            new BluetoothPeripheral(7, "Welch Allyn Weight Scale", "Welch Allyn", "SC100", PeripheralType.WeightScale, true, "2A9D", 30, 60),
            new BluetoothPeripheral(8, "AgaMatrix Glucose Meter", "AgaMatrix", "Jazz Wireless 2", PeripheralType.GlucoseMeter, true, "2A18", 30, 60),
            new BluetoothPeripheral(9, "Accu-Chek Guide", "Roche", "Accu-Chek Guide", PeripheralType.GlucoseMeter, true, "2A18", 30, 60),
            new BluetoothPeripheral(10, "Accu-Chek Instant", "Roche", "Accu-Chek Instant", PeripheralType.GlucoseMeter, true, "2A18", 30, 60),
            new BluetoothPeripheral(11, "ReliOn Premier Glucose Meter", "ReliOn", "Premier Voice", PeripheralType.GlucoseMeter, true, "2A18", 30, 60),
            new BluetoothPeripheral(12, "True Metrix Air", "Trividia Health", "True Metrix Air", PeripheralType.GlucoseMeter, true, "2A18", 30, 60),
            new BluetoothPeripheral(13, "Beurer Weight Scale", "Beurer", "BF 600", PeripheralType.WeightScale, true, "2A9D", 30, 60),
            new BluetoothPeripheral(14, "Zewa Pulse Oximeter", "Zewa", "PO-210", PeripheralType.PulseOximeter, false, "CDEACB81-5235-4C07-8846-93A37EE6B86D", 30, 60)
    ));

    private final boolean requiresPairing;
    private final String characteristicUUID;
    private final Integer readingTimeoutInterval;
    private final Integer connectionTimeoutInterval;
    private transient ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> sessionData;

    protected BluetoothPeripheral(int peripheralID, String name, String manufacturer, String model, PeripheralType type,
                                  boolean requiresPairing, String characteristicUUID,
                                  int readingTimeoutInterval, int connectionTimeoutInterval) {
        super(peripheralID, name, manufacturer, model, type, null, PAIR, READ);
        this.requiresPairing = requiresPairing;
        this.characteristicUUID = characteristicUUID;
        this.readingTimeoutInterval = readingTimeoutInterval;
        this.connectionTimeoutInterval = connectionTimeoutInterval;
    }

    public static List<BluetoothPeripheral> getSupportedPeripherals() {
        return SUPPORTED;
    }

    /**
     * Null when no supported peripheral has the id.
     */
    public static BluetoothPeripheral getPeripheralForID(int peripheralID) {
        for (BluetoothPeripheral peripheral : SUPPORTED) {
            if (peripheral.getPeripheralID() == peripheralID) {
                return peripheral;
            }
        }
        return null;
    }

    public static List<BluetoothPeripheral> getPeripheralsForType(PeripheralType type) {
        List<BluetoothPeripheral> peripherals = new ArrayList<>();
        for (BluetoothPeripheral peripheral : SUPPORTED) {
            if (peripheral.getType() == type) {
                peripherals.add(peripheral);
            }
        }
        return peripherals;
    }

    /**
     * True when the device must be bonded before it gives readings; the others broadcast them.
     */
    public boolean requiresPairing() {
        return requiresPairing;
    }

    /**
     * The 16-bit code or full UUID, as text, of the characteristic that carries readings.
     */
    public String getCharacteristicUUID() {
        return characteristicUUID;
    }

    public UUID getCharacteristic() {
        if (characteristicUUID.length() == 4) {
            return UUID.fromString("0000" + characteristicUUID + "-0000-1000-8000-00805f9b34fb");
        }
        return UUID.fromString(characteristicUUID);
    }

    /**
     * Seconds to wait for a reading once connected.
     */
    public Integer getReadingTimeoutInterval() {
        return readingTimeoutInterval;
    }

    /**
     * Seconds to wait for the device to be found and connected.
     */
    public Integer getConnectionTimeoutInterval() {
        return connectionTimeoutInterval;
    }

    /**
     * Values kept for one device (by MAC address) between operations, e.g. a pairing password;
     * an empty map when none were kept.
     */
    public synchronized ConcurrentHashMap<String, Object> getSessionData(String macAddress) {
        ConcurrentHashMap<String, Object> data = sessionData().get(macAddress);
        return data != null ? data : new ConcurrentHashMap<String, Object>();
    }

    public synchronized void setSessionData(String macAddress, ConcurrentHashMap<String, Object> data) {
        sessionData().put(macAddress, data);
    }

    private ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> sessionData() {
        if (sessionData == null) {
            sessionData = new ConcurrentHashMap<>();
        }
        return sessionData;
    }

    /**
     * A peripheral read back from a parcel or intent is the supported list's instance.
     */
    protected Object readResolve() throws ObjectStreamException {
        BluetoothPeripheral known = getPeripheralForID(getPeripheralID());
        return known != null ? known : this;
    }
}

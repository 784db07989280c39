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
public class BluetoothPeripheral extends Peripheral implements Comparable<BluetoothPeripheral> {

    private static final String PAIR = "Hold the device's Bluetooth button until its symbol blinks, then keep it near the phone.";
    private static final String READ = "Take a measurement; the reading is sent when the device shows it.";

    private static final String BLOOD_PRESSURE_SERVICE = "1810";
    private static final String GLUCOSE_SERVICE = "1808";
    private static final String WEIGHT_SCALE_SERVICE = "181D";
    private static final String PULSE_OXIMETER_SERVICE = "1822";

    /**
     * Ids 16 and 17 are scales that only advertise their weight (see RxScaleAdvertisedConfigFactory),
     * 39 keeps the user slot it was paired on, ids from 1000 are generic meters of the standard
     * profile.
     */
    private static final List<BluetoothPeripheral> SUPPORTED = Collections.unmodifiableList(Arrays.asList(
            new BluetoothPeripheral(1, "A&D Blood Pressure Monitor", "A&D Medical", "UA-651BLE", PeripheralType.BloodPressure, true, "2A35", BLOOD_PRESSURE_SERVICE, "A&D_UA-651.*"),
            new BluetoothPeripheral(2, "A&D Weight Scale", "A&D Medical", "UC-352BLE", PeripheralType.WeightScale, true, "2A9D", WEIGHT_SCALE_SERVICE, "A&D_UC-352.*"),
            new BluetoothPeripheral(3, "Omron Blood Pressure Monitor", "Omron", "BP7250", PeripheralType.BloodPressure, true, "2A35", BLOOD_PRESSURE_SERVICE, "BLEsmart_.*"),
            new BluetoothPeripheral(4, "Omron Body Composition Scale", "Omron", "BCM-500", PeripheralType.WeightScale, true, "2A9D", WEIGHT_SCALE_SERVICE, "BLEsmart_.*"),
            new BluetoothPeripheral(5, "Microlife Blood Pressure Monitor", "Microlife", "BP3GU1-7X", PeripheralType.BloodPressure, true, "FFF1", BLOOD_PRESSURE_SERVICE, "(?i)(A6 BT|B6 Connect|Microlife).*"),
            new BluetoothPeripheral(6, "Welch Allyn Blood Pressure Monitor", "Welch Allyn", "1700 Series", PeripheralType.BloodPressure, true, "2A35", BLOOD_PRESSURE_SERVICE, "1.*|(?i)Welch.*"),
            new BluetoothPeripheral(7, "Welch Allyn Weight Scale", "Welch Allyn", "SC100", PeripheralType.WeightScale, true, "2A9D", WEIGHT_SCALE_SERVICE, "1.*|(?i)Welch.*"),
            new BluetoothPeripheral(8, "AgaMatrix Glucose Meter", "AgaMatrix", "Jazz Wireless 2", PeripheralType.GlucoseMeter, true, "2A18", GLUCOSE_SERVICE, "(?i)(Jazz|AgaMatrix).*"),
            new BluetoothPeripheral(9, "Accu-Chek Guide", "Roche", "Accu-Chek Guide", PeripheralType.GlucoseMeter, true, "2A18", GLUCOSE_SERVICE, "(?i)meter\\+.*"),
            new BluetoothPeripheral(10, "Accu-Chek Instant", "Roche", "Accu-Chek Instant", PeripheralType.GlucoseMeter, true, "2A18", GLUCOSE_SERVICE, "(?i)meter\\+.*"),
            new BluetoothPeripheral(11, "ReliOn Premier Glucose Meter", "ReliOn", "Premier Voice", PeripheralType.GlucoseMeter, true, "2A18", GLUCOSE_SERVICE, "(?i)(ReliOn|Premier).*"),
            new BluetoothPeripheral(12, "True Metrix Air", "Trividia Health", "True Metrix Air", PeripheralType.GlucoseMeter, true, "2A18", GLUCOSE_SERVICE, "(?i)true ?metrix.*"),
            new BluetoothPeripheral(14, "Zewa Pulse Oximeter", "Zewa", "PO-210", PeripheralType.PulseOximeter, false, "CDEACB81-5235-4C07-8846-93A37EE6B86D", PULSE_OXIMETER_SERVICE, ".*"),
            new BluetoothPeripheral(16, "Advertising Weight Scale", "Taylor", "SmartScale", PeripheralType.WeightScale, false, "2A9D", WEIGHT_SCALE_SERVICE, ".*"),
            new BluetoothPeripheral(17, "Advertising Weight Scale", "Etekcity", "EB4410B", PeripheralType.WeightScale, false, "2A9D", WEIGHT_SCALE_SERVICE, ".*"),
            new BluetoothPeripheral(39, "Beurer Weight Scale", "Beurer", "BF 600", PeripheralType.WeightScale, true, "2A9D", WEIGHT_SCALE_SERVICE, "(?i)BF.*"),
            new BluetoothPeripheral(1000, "Bluetooth Glucose Meter", "Generic", "Glucose Profile", PeripheralType.GlucoseMeter, true, "2A18", GLUCOSE_SERVICE, ".*")
    ));

    private final boolean requiresPairing;
    private final String characteristicUUID;
    private final String broadcastingServiceUUID;
    private final String namePattern;
    private final Integer readingTimeoutInterval;
    private final Integer connectionTimeoutInterval;
    private transient ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> sessionData;

    protected BluetoothPeripheral(int peripheralID, String name, String manufacturer, String model, PeripheralType type,
                                  boolean requiresPairing, String characteristicUUID, String broadcastingServiceUUID,
                                  String namePattern) {
        super(peripheralID, name, manufacturer, model, type, null, PAIR, READ);
        this.requiresPairing = requiresPairing;
        this.characteristicUUID = characteristicUUID;
        this.broadcastingServiceUUID = broadcastingServiceUUID;
        this.namePattern = namePattern;
        this.readingTimeoutInterval = 30;
        this.connectionTimeoutInterval = 60;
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
     * The 16-bit code of the service the device advertises, e.g. "1810" for blood pressure.
     */
    public String getBroadcastingServiceUUID() {
        return broadcastingServiceUUID;
    }

    public UUID getBroadcastingService() {
        return UUID.fromString("0000" + broadcastingServiceUUID + "-0000-1000-8000-00805f9b34fb");
    }

    /**
     * True when the advertised name is one this model uses; a missing name never matches.
     */
    public boolean matchesRegexPattern(String advertisedName) {
        return advertisedName != null && advertisedName.matches(namePattern);
    }

    @Override
    public int compareTo(BluetoothPeripheral other) {
        return Integer.compare(getPeripheralID(), other.getPeripheralID());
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

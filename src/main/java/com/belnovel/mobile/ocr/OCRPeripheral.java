/*
 * Keeps a fixed, unmodifiable catalogue of eleven camera-read devices, built once when the class
 * loads, and answers lookups over it by id or by type in the order listed. Each entry carries its
 * record map, which is handed out only as a copy. Deserialization goes through readResolve, so a
 * peripheral read back from serialized form becomes the catalogue's own entry for its id whenever
 * one exists.
 */
package com.belnovel.mobile.ocr;

import com.belnovel.mobile.Peripheral;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A device whose display the OCR (VitalSnap) reads with the camera. The record map names, in
 * the order the OCR returns the numbers, the record field each number goes into.
 */
public class OCRPeripheral extends Peripheral {

    private static final String READ = "Hold the phone over the device display until the numbers are recognised.";
    /**
     * A name's position is the position of the number it receives: for a blood pressure reading
     * the first number fills systolic, the second diastolic and the third restingHeartrate. Every
     * entry of a type shares that type's array.
     */
    private static final String[] BLOOD_PRESSURE = {"systolic", "diastolic", "restingHeartrate"};
    private static final String[] GLUCOSE = {"bloodGlucose"};
    private static final String[] WEIGHT = {"weight"};
    private static final String[] TEMPERATURE = {"temperature"};

    /**
     * The ids are all distinct, so getPeripheralForID finds at most one entry; a new entry needs a
     * distinct id, or the earlier entry in this list would shadow it.
     */
    private static final List<OCRPeripheral> SUPPORTED = Collections.unmodifiableList(Arrays.asList(
            new OCRPeripheral(101, "Omron 3 Series", "Omron", "BP7100", PeripheralType.BloodPressure, BLOOD_PRESSURE),
            new OCRPeripheral(102, "Omron 5 Series", "Omron", "BP7200", PeripheralType.BloodPressure, BLOOD_PRESSURE),
            new OCRPeripheral(103, "Omron 10 Series", "Omron", "BP7450", PeripheralType.BloodPressure, BLOOD_PRESSURE),
            new OCRPeripheral(104, "ReliOn Blood Pressure Monitor", "ReliOn", "BP200", PeripheralType.BloodPressure, BLOOD_PRESSURE),
            new OCRPeripheral(105, "A&D Blood Pressure Monitor", "A&D Medical", "UA-767F", PeripheralType.BloodPressure, BLOOD_PRESSURE),
            new OCRPeripheral(111, "Accu-Chek Guide", "Roche", "Accu-Chek Guide", PeripheralType.GlucoseMeter, GLUCOSE),
            new OCRPeripheral(112, "OneTouch Ultra 2", "LifeScan", "OneTouch Ultra 2", PeripheralType.GlucoseMeter, GLUCOSE),
            new OCRPeripheral(113, "Contour Next", "Ascensia", "Contour Next", PeripheralType.GlucoseMeter, GLUCOSE),
            new OCRPeripheral(114, "ReliOn Prime", "ReliOn", "Prime", PeripheralType.GlucoseMeter, GLUCOSE),
            new OCRPeripheral(121, "Digital Bathroom Scale", "Taylor", "7506", PeripheralType.WeightScale, WEIGHT),
            new OCRPeripheral(131, "Digital Thermometer", "Vicks", "V901F", PeripheralType.Thermometer, TEMPERATURE)
    ));

    private final String[] recordMap;

    protected OCRPeripheral(int peripheralID, String name, String manufacturer, String model, PeripheralType type, String[] recordMap) {
        super(peripheralID, name, manufacturer, model, type, null, null, READ);
        this.recordMap = recordMap;
    }

    public static List<OCRPeripheral> getSupportedPeripherals() {
        return SUPPORTED;
    }

    /**
     * Null when no supported peripheral has the id.
     */
    public static OCRPeripheral getPeripheralForID(int peripheralID) {
        for (OCRPeripheral peripheral : SUPPORTED) {
            if (peripheral.getPeripheralID() == peripheralID) {
                return peripheral;
            }
        }
        return null;
    }

    public static List<OCRPeripheral> getPeripheralsForType(PeripheralType type) {
        // Each call builds a new list, so callers may change it; the list is empty when no entry
        // has the type.
        List<OCRPeripheral> peripherals = new ArrayList<>();
        for (OCRPeripheral peripheral : SUPPORTED) {
            if (peripheral.getType() == type) {
                peripherals.add(peripheral);
            }
        }
        return peripherals;
    }

    public String[] getRecordMap() {
        // The copy matters because five blood pressure entries share one array, so writing into it
        // would change the map of all five.
        return recordMap.clone();
    }

    protected Object readResolve() throws ObjectStreamException {
        // An id that is not in the catalogue keeps the deserialized instance, with whatever record
        // map it was written with.
        OCRPeripheral known = getPeripheralForID(getPeripheralID());
        return known != null ? known : this;
    }
}

/*
 * Base type for the device models the SDK supports. A subclass fixes the id, names, type, image
 * and instruction texts once at construction, and they never change after that. Identity rests on
 * the id together with the concrete class, so a peripheral can serve as a map key or set member.
 * toString gives a short label for logs.
 */
package com.belnovel.mobile;

import java.io.Serializable;
import java.util.Objects;

/**
 * A device model the SDK can take readings from (over Bluetooth or by reading its display with
 * the camera). Peripherals are equal when their ids are.
 */
public abstract class Peripheral implements Serializable {

    /**
     * The kind of measurement a peripheral produces.
     */
    public enum PeripheralType {
        BloodPressure,
        GlucoseMeter,
        WeightScale,
        Thermometer,
        PulseOximeter,
        HeartRate
    }

    /**
     * The only field that equals and hashCode look at; the other fields are descriptive.
     */
    private final int peripheralID;
    private final String name;
    private final String manufacturer;
    private final String model;
    private final PeripheralType type;
    private final String imageUrl;
    private final String pairingInstruction;
    private final String readingInstruction;

    protected Peripheral(int peripheralID, String name, String manufacturer, String model, PeripheralType type,
                         String imageUrl, String pairingInstruction, String readingInstruction) {
        this.peripheralID = peripheralID;
        this.name = name;
        this.manufacturer = manufacturer;
        this.model = model;
        this.type = type;
        this.imageUrl = imageUrl;
        this.pairingInstruction = pairingInstruction;
        this.readingInstruction = readingInstruction;
    }

    public int getPeripheralID() {
        return peripheralID;
    }

    public String getName() {
        return name;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public PeripheralType getType() {
        return type;
    }

    /**
     * Returns the same field as getType; the two getters always agree.
     */
    public PeripheralType getPeripheralType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPairingInstruction() {
        return pairingInstruction;
    }

    public String getReadingInstruction() {
        return readingInstruction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means two different subclasses with the
        // same id are never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return peripheralID == ((Peripheral) o).peripheralID;
    }

    @Override
    public int hashCode() {
        // Mixing in the class name keeps hashCode consistent with equals, so equal ids in
        // different subclasses usually hash apart.
        return Objects.hash(getClass().getName(), peripheralID);
    }

    @Override
    public String toString() {
        // For example, id 12 with manufacturer M and model X prints as BluetoothPeripheral{12, M
        // X}; a null manufacturer or model prints as "null".
        return getClass().getSimpleName() + "{" + peripheralID + ", " + manufacturer + " " + model + "}";
    }
}

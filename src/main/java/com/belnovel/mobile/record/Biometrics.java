/*
 * Holds vital-sign values as BigDecimals, which Gson writes under the names in the SerializedName
 * annotations. Each constructor marks the record as a Biometrics record, and the one that takes a
 * peripheral also stores that peripheral's model through Record. Temperature can only be set
 * through the unit-aware setter, which converts it to Celsius.
 */
package com.belnovel.mobile.record;

import com.belnovel.mobile.Peripheral;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Vital signs: blood pressure, resting heart rate, SpO2 and body temperature (stored in degrees
 * Celsius). A reading fills only the values its device measures.
 */
public class Biometrics extends Record {
    @Expose
    @SerializedName("systolic")
    private BigDecimal systolic;
    @Expose
    @SerializedName("diastolic")
    private BigDecimal diastolic;
    /**
     * The JSON name differs from the Java name: restingHeartrate is written as resting_heartrate.
     */
    @Expose
    @SerializedName("resting_heartrate")
    private BigDecimal restingHeartrate;
    @Expose
    @SerializedName("spo2")
    private BigDecimal spo2;
    @Expose
    @SerializedName("temperature")
    private BigDecimal temperature;

    /**
     * This constructor leaves sourcePeripheral unset; Gson can build instances through it when
     * reading JSON.
     */
    public Biometrics() {
        setRecordType(RecordType.Biometrics);
    }

    public Biometrics(Peripheral peripheral) {
        super(peripheral);
        setRecordType(RecordType.Biometrics);
    }

    public BigDecimal getSystolic() {
        return systolic;
    }

    public void setSystolic(BigDecimal systolic) {
        this.systolic = systolic;
    }

    public BigDecimal getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(BigDecimal diastolic) {
        this.diastolic = diastolic;
    }

    public BigDecimal getRestingHeartrate() {
        return restingHeartrate;
    }

    public void setRestingHeartrate(BigDecimal restingHeartrate) {
        this.restingHeartrate = restingHeartrate;
    }

    public BigDecimal getSpo2() {
        return spo2;
    }

    public void setSpo2(BigDecimal spo2) {
        this.spo2 = spo2;
    }

    public BigDecimal getTemperature() {
        return temperature;
    }

    /**
     * Stores the value, given in the unit, as degrees Celsius.
     */
    public void setTemperatureWithUnit(BigDecimal value, Unit.Temperature unit) {
        // For example, 98.6 in Fahrenheit becomes (98.6 - 32) * 5 / 9 = 37; a null value stores
        // null without the unit being used.
        this.temperature = value == null ? null : unit.convert(value, Unit.Temperature.Celsius);
    }
}

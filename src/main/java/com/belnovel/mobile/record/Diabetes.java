/*
 * Holds one blood-glucose value, kept in mg/dL and written by Gson as blood_glucose; both
 * constructors mark the record as a Diabetes record.
 */
package com.belnovel.mobile.record;

import com.belnovel.mobile.Peripheral;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * A blood-glucose reading, stored in mg/dL.
 */
public class Diabetes extends Record {
    @Expose
    @SerializedName("blood_glucose")
    private BigDecimal bloodGlucose;

    public Diabetes() {
        setRecordType(RecordType.Diabetes);
    }

    public Diabetes(Peripheral peripheral) {
        super(peripheral);
        setRecordType(RecordType.Diabetes);
    }

    public BigDecimal getBloodGlucose() {
        return bloodGlucose;
    }

    /**
     * Stores the value unconverted, so it must already be in mg/dL.
     */
    public void setBloodGlucose(BigDecimal bloodGlucoseMgDl) {
        this.bloodGlucose = bloodGlucoseMgDl;
    }

    /**
     * Stores the value, given in the unit, as mg/dL.
     */
    public void setBloodGlucoseWithUnit(BigDecimal value, Unit.Glucose unit) {
        // For example, 5.5 in MmolL becomes 5.5 * 18.0182 / 1 = 99.1001 mg/dL; null stays null.
        this.bloodGlucose = value == null ? null : unit.convert(value, Unit.Glucose.MgDl);
    }
}

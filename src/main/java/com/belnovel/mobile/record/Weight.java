/*
 * Holds one body-weight value, kept in kilograms and written by Gson as weight; both constructors
 * mark the record as a Weight record.
 */
package com.belnovel.mobile.record;

import com.belnovel.mobile.Peripheral;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * A body-weight reading, stored in kilograms.
 */
public class Weight extends Record {
    @Expose
    @SerializedName("weight")
    private BigDecimal weight;

    public Weight() {
        setRecordType(RecordType.Weight);
    }

    public Weight(Peripheral peripheral) {
        super(peripheral);
        setRecordType(RecordType.Weight);
    }

    public BigDecimal getWeight() {
        return weight;
    }

    /**
     * Stores the value unconverted, so it must already be in kilograms.
     */
    public void setWeight(BigDecimal weightKg) {
        this.weight = weightKg;
    }

    /**
     * Stores the value, given in the unit, as kilograms.
     */
    public void setWeightWithUnit(BigDecimal value, Unit.Weight unit) {
        // For example, 10 in Pounds becomes 10 * 0.45359237 / 1 = 4.5359237 kilograms; null stays
        // null.
        this.weight = value == null ? null : unit.convert(value, Unit.Weight.Kilograms);
    }
}

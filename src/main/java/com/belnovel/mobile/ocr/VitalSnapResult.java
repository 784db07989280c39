/*
 * Converts one OCR reading into a Record for the peripheral that produced it. results holds the
 * read values as text and units holds a unit code for each, indexed in step with the peripheral's
 * record map, whose entry i names the record field that receives results[i]. toRecord parses each
 * value as a BigDecimal and writes it by reflection, then re-applies the record's temperature,
 * glucose or weight with the decoded unit. toString joins the non-blank values with '#'.
 */
package com.belnovel.mobile.ocr;

import com.belnovel.common.BelnovelLog;
import com.belnovel.mobile.Peripheral;
import com.belnovel.mobile.record.Biometrics;
import com.belnovel.mobile.record.Diabetes;
import com.belnovel.mobile.record.Record;
import com.belnovel.mobile.record.Unit;
import com.belnovel.mobile.record.Weight;

import java.lang.reflect.Field;
import java.math.BigDecimal;

public class VitalSnapResult {
    @SuppressWarnings("unused")
    public String[] results;
    @SuppressWarnings("unused")
    int status;
    /**
     * Unit code per result, read at the same index as results; -1 means no unit, and any other
     * value is an ordinal of the unit enum matching the peripheral type.
     */
    int[] units;

    Record toRecord(OCRPeripheral peripheral) {
        Record record = Record.newRecordFromPeripheral(peripheral);
        final int NO_UNIT = -1;
        // If results is longer than this map or than units, the out-of-range index lands in the
        // generic catch and the whole call returns null.
        String[] map = peripheral.getRecordMap();
        int i = 0;
        for (String result : results) {
            // convert the value to a BigDecimal
            // save it in the appropriate field
            try {
                BigDecimal val = new BigDecimal(result);
                // getDeclaredField searches only the record class itself, not its superclasses; an
                // unknown name throws NoSuchFieldException and ends the call with null.
                Field declaredField = record.getRecordType().getRecordClass().getDeclaredField(map[i]);
                declaredField.setAccessible(true);
                declaredField.set(record, val);
                int unit = units[i];
                // A thermometer that reports no unit is treated as Fahrenheit, so its reading
                // still goes through setTemperatureWithUnit.
                if (Peripheral.PeripheralType.Thermometer.equals(peripheral.getType()) && unit == NO_UNIT) {
                    unit = Unit.Temperature.Fahrenheit.ordinal();
                }
                if (unit != NO_UNIT) {
                    switch (peripheral.getType()) {
                        case Thermometer:
                            // A code past the end of the enum is only logged, and the value stays
                            // as the reflective write left it.
                            if (unit < Unit.Temperature.values().length) {
                                Unit.Temperature tempUnit = Unit.Temperature.values()[unit];
                                Biometrics bio = (Biometrics) record;
                                bio.setTemperatureWithUnit(bio.getTemperature(), tempUnit);
                            } else {
                                BelnovelLog.w("Unknown temperature unit: " + unit);
                            }
                            break;
                        case GlucoseMeter:
                            if (unit < Unit.Glucose.values().length) {
                                Unit.Glucose glucose = Unit.Glucose.values()[unit];
                                Diabetes diabetes = (Diabetes) record;
                                diabetes.setBloodGlucoseWithUnit(diabetes.getBloodGlucose(), glucose);
                            } else {
                               BelnovelLog.w("Unknown glucose unit: " + unit);
                            }
                            break;
                        case WeightScale:
                            if (unit < Unit.Weight.values().length) {
                                Unit.Weight weight = Unit.Weight.values()[unit];
                                Weight weightRecord = (Weight) record;
                                weightRecord.setWeightWithUnit(weightRecord.getWeight(), weight);
                            } else {
                                BelnovelLog.w("Unknown weight unit: " + unit);
                            }
                            break;
                        default:
                            BelnovelLog.w("Unable to convert units for peripheral type: " + peripheral.getPeripheralType());
                    }
                }
            } catch (NumberFormatException ne) {
                // A non-numeric result is skipped with a warning; i still advances below, so later
                // results stay aligned with their map entries.
                BelnovelLog.w("Could not format result " + result);
            } catch (Exception e) {
                // Any other failure, such as a missing field or a record that does not match the
                // cast for its peripheral type, discards the partial record.
                BelnovelLog.e(e);
                return null;
            }
            i++;
        }
        return record;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        for (String r : results) {
            // Blank entries are left out: {"120", " ", "80"} yields "120#80"; a null entry throws
            // NullPointerException here.
            if (r.trim().length() > 0) {
                result.append(r);
                result.append('#');
            }
        }
        if (result.length() > 0) {
            // Drops the trailing '#' left after the last appended value; an all-blank array gives
            // an empty string.
            result.deleteCharAt(result.length() - 1);
        }
        return result.toString();
    }
}

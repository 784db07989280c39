package com.belnovel.mobile.record;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Units a reading can be given in. The OCR engine reports units by ordinal, so the order of each
 * enum is fixed. Records store kilograms, degrees Celsius and mg/dL.
 */
public final class Unit {
    private Unit() {
    }

    public enum Weight {
        Kilograms("1"),
        Pounds("0.45359237"),
        Stones("6.35029318");

        private final BigDecimal kilograms;

        Weight(String kilograms) {
            this.kilograms = new BigDecimal(kilograms);
        }

        /**
         * The value, given in this unit, expressed in the target unit.
         */
        public BigDecimal convert(BigDecimal value, Weight target) {
            return value.multiply(kilograms).divide(target.kilograms, MathContext.DECIMAL64);
        }
    }

    public enum Temperature {
        Celsius,
        Fahrenheit;

        public BigDecimal convert(BigDecimal value, Temperature target) {
            if (this == target) {
                return value;
            }
            BigDecimal nine = BigDecimal.valueOf(9);
            BigDecimal five = BigDecimal.valueOf(5);
            BigDecimal thirtyTwo = BigDecimal.valueOf(32);
            return this == Fahrenheit
                    ? value.subtract(thirtyTwo).multiply(five).divide(nine, MathContext.DECIMAL64)
                    : value.multiply(nine).divide(five, MathContext.DECIMAL64).add(thirtyTwo);
        }
    }

    public enum Glucose {
        MgDl("1"),
        MmolL("18.0182");

        private final BigDecimal mgDl;

        Glucose(String mgDl) {
            this.mgDl = new BigDecimal(mgDl);
        }

        public BigDecimal convert(BigDecimal value, Glucose target) {
            return value.multiply(mgDl).divide(target.mgDl, MathContext.DECIMAL64);
        }
    }
}

/*
 * Turns a scale's BLE advertisement into a Weight record. writeRecord parses the scan record and
 * takes the manufacturer-specific bytes stored under config.manufacturerId.
 * weightKgReadingFromData then decodes the XOR-masked decimal digits in bytes 7 and 8, using the
 * settle and unit bits of byte 6. Once weightKg holds a nonzero value, later calls return it
 * unchanged, so the first decoded settled reading stays for the life of the controller.
 */
package com.belnovel.mobile.ble;

import com.belnovel.mobile.record.Record;
import com.belnovel.mobile.record.Unit;
import com.belnovel.mobile.record.Weight;

import java.math.BigDecimal;

class ScaleAdvertisedReadingController extends AdvertisedReadingController {

    /**
     * Per-model constants. Each value is compared with specific bits of byte 6 or applied to bytes
     * 7 and 8 of the manufacturer data.
     */
    static public class ScaleConfig {
        int manufacturerId = 0x0000;

        // the weight bytes are XORed with this value and have to be decoded with it
        int xorValue = 0x0000;

        /**
         * These three are matched against data[6] & 0x6, so only 0, 2, 4 or 6 can ever match. If
         * none match, no weight is set.
         */
        int kilogramsCase = 0x0000;
        int poundsCase = 0x0000;
        int stonesCase = 0x0000;

        /**
         * Compared with data[6] & 0x01, so only 0 or 1 can match.
         */
        int settledBitValue = 0x0000;

        ScaleConfig(int manufacturerId, int xorValue, int kilogramsCase, int poundsCase, int stonesCase, int settledBitValue) {
            this.manufacturerId = manufacturerId;
            this.xorValue = xorValue;
            this.kilogramsCase = kilogramsCase;
            this.poundsCase = poundsCase;
            this.stonesCase = stonesCase;
            this.settledBitValue = settledBitValue;
        }

    }

    final ScaleConfig config;

    // initial value
    BigDecimal weightKg = BigDecimal.ZERO;

    ScaleAdvertisedReadingController(ScaleConfig config) {
        this.config = config;
    }

    /**
     * Decodes only while weightKg is exactly zero, and overwrites data[7] and data[8] in place.
     * Each nibble is one decimal digit. For example, decoded bytes 0x12 and 0x34 give 1200 + 34 =
     * 1234, read as 123.4 kg.
     */
    protected BigDecimal weightKgReadingFromData(byte[] data) {
        if (weightKg.compareTo(BigDecimal.ZERO) == 0) {
            // An unsettled frame leaves weightKg as it was, so a later frame can still be decoded.
            if ((data[6] & 0x01) == config.settledBitValue) {
                // settled bit matches

                // decrypt bytes
                data[7] = (byte) (data[7] ^ config.xorValue);
                // The fractional-stone branch below reads byte 7 as whole stones and byte 8 as
                // pounds. For example, 0x12 and 0x05 give 12 + 5/14, about 12.357 st, before
                // conversion to kilograms.
                data[8] = (byte) (data[8] ^ config.xorValue);

                // units format
                double weightBigDigits = (double)(
                                (0xf & data[7]) * 100 +
                                ((0xf0 & data[7]) >> 4) * 1000
                        );
                double weightSmallDigits = (double)(
                        (0xf & data[8]) +
                                ((0xf0 & data[8]) >> 4) * 10
                );

                // Bits 1 and 2 of byte 6 select the unit. The check order means that if two config
                // cases are equal, kilograms wins over pounds, and pounds over stones.
                int fullWeightCase = data[6] & 0x6;
                if (fullWeightCase == config.kilogramsCase) {
                    // kgs
                    weightKg = new BigDecimal(weightBigDigits + weightSmallDigits).movePointLeft(1);
                } else if (fullWeightCase == config.poundsCase) {
                    // lbs
                    weightKg = new BigDecimal(weightBigDigits + weightSmallDigits).movePointLeft(1);
                    weightKg = Unit.Weight.Pounds.convert(weightKg, Unit.Weight.Kilograms);
                } else if (fullWeightCase == config.stonesCase) {
                    // ST (st:lb) conversion. Convert to fractional stones, then to kg.
                    weightKg = new BigDecimal((weightBigDigits / 100) + (weightSmallDigits / 14));
                    weightKg = Unit.Weight.Stones.convert(weightKg, Unit.Weight.Kilograms);
                }
                // new BigDecimal(double) carries the exact binary value, so rounding to one
                // decimal with HALF_UP gives a stable result such as 123.4. When no unit matched,
                // weightKg stays zero and becomes 0.0, leaving decoding open for the next frame.
                if (weightKg != null) {
                    weightKg = weightKg.setScale(1, BigDecimal.ROUND_HALF_UP);
                } else {
                    weightKg = new BigDecimal(0);
                }
            }
        }
        return weightKg;
    }

    @Override
    Record writeRecord(byte[] scanRecordData) {
        Record result = null;

        CompatScanRecord advertisedData = CompatScanRecord.parseFromBytes(scanRecordData);
        // Requiring at least 9 bytes guarantees that indexes 6, 7 and 8 exist before decoding.
        if ( advertisedData != null && advertisedData.getManufacturerSpecificData() != null &&
                advertisedData.getManufacturerSpecificData().get(config.manufacturerId) != null &&
                ( ((byte[])advertisedData.getManufacturerSpecificData().get(config.manufacturerId)).length >= 9 )
             ) {
            BigDecimal weightKg = weightKgReadingFromData( (byte[])advertisedData.getManufacturerSpecificData().get(config.manufacturerId) );
            // intValue truncates, so any reading under 1 kg, including 0.0, produces no record.
            if (weightKg.intValue() == 0) return null;
            // The record is tied to the inherited bluetoothPeripheral of this controller.
            result = new Weight(bluetoothPeripheral);
            ((Weight)result).setWeight(weightKg);
        }
        return result;
    }

}

package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanRecord;
import com.belnovel.mobile.record.Record;
import com.belnovel.mobile.record.Unit;
import com.belnovel.mobile.record.Weight;

import java.math.BigDecimal;

/**
 * Reads weight from the manufacturer data in scan advertisements. Flag values and the XOR key come
 * from the per-model ScaleConfig.
 */
class RxScaleAdvertisedController extends RxAdvertisedReadingController {
    final ScaleConfig config;

    RxScaleAdvertisedController(RxBlePeripheralScanner peripheralScanner, RxBleDevice device, BluetoothPeripheral bluetoothPeripheral, ScaleConfig config) {
        super(peripheralScanner, device, bluetoothPeripheral);

        this.config = config;
    }


    /**
     * At least 9 bytes are required so that indexes 6 to 8, read in weightKgReadingFromData, are
     * in range.
     */
    private boolean checkScanRecord(ScanRecord record) {
        return !(record == null ||
                record.getManufacturerSpecificData() == null ||
                record.getManufacturerSpecificData().get(this.config.manufacturerId) == null ||
                record.getManufacturerSpecificData().get(this.config.manufacturerId).length < 9);
    }

    /*
     * Result of parsing a successful connection or broadcast
     */
    @Override
    Record parseRecord(byte[] bytes) {
        Weight record = new Weight(bluetoothPeripheral);
        BigDecimal reading = weightKgReadingFromData(bytes);
        // Zero covers an unsettled reading and an unmatched unit flag. intValue truncates, so any
        // weight under 1 kg also throws.
        if (reading.intValue() == 0) {
            throw new RuntimeException("Could not evaluate weight");
        }
        record.setWeight(reading);
        return record;
    }
    


    /*
     * Computation method for weight conversion
     * Includes kg, st, lb
     */
    protected BigDecimal weightKgReadingFromData(byte[] bytes) {
        BigDecimal weight = BigDecimal.ZERO;

         /* Steps:
        1. Check the stability flag in byte[6]
        2. Remove the XOR encoding from byte[7] and byte[8]
        3. Read one decimal digit from each nibble of byte[7] and byte[8]
        4. convert weight value from known units into kg
        */

        // Flags at byte[6] bit0
        // (bit0 is stability)
        if ((bytes[6] & 0x1) != config.settledBitValue) {
            // item on scales that has not been neutralised
            return weight;
        }

        //remove all the encoding XORing
        bytes[7] = (byte) (bytes[7] ^ config.xorValue);
        // This modifies the array passed in, so decoding the same array twice undoes the XOR.
        bytes[8] = (byte) (bytes[8] ^ config.xorValue);


        // each nibble holds one digit of the reading
        double hundreds = 0;
        double units = 0;
        double tenth = 0;
        double tens = 0;
        // Digit weights: high nibble of byte 7 ×1000, low nibble of byte 7 ×100, high nibble of
        // byte 8 ×10, low nibble of byte 8 ×1. For example, 0x12 and 0x34 after XOR give 1234.
        hundreds = (bytes[7] & 0x0F) * 100;
        tens = (bytes[8] & 0x0F);

        tenth = ((bytes[7] & 0xF0) >> 4) * 1000;

        units = ((bytes[8] & 0xF0) >> 4) * 10;

        //Read flags 0000 0110
        int unitFlags = bytes[6] & 0x6;
        // Unit flags are bits 1 and 2 of byte 6. A value that matches none of the three cases
        // leaves the weight at zero.
        if (unitFlags == config.kilogramsCase) {
            // value == reading
            weight = new BigDecimal(hundreds + tenth + units + tens);
            // The digits are in tenths, so 1234 becomes 123.4 kg.
            weight = weight.movePointLeft(1);


        } else if (unitFlags == config.poundsCase) {
            // value == reading
            weight = new BigDecimal(hundreds + tenth + units + tens);
            weight = weight.movePointLeft(1);
            weight = Unit.Weight.Pounds.convert(weight, Unit.Weight.Kilograms);

        } else if (unitFlags == config.stonesCase) {
            // value == (hundreds + tenth)/100 + (units + tens)/14
            weight = new BigDecimal((hundreds + tenth) / 100.0 + (units + tens) / 14.0);
            weight = Unit.Weight.Stones.convert(weight, Unit.Weight.Kilograms);
        }
        if (weight != null) {
            // The result is rounded to one decimal place, half up, after any conversion.
            weight = weight.setScale(1, BigDecimal.ROUND_HALF_UP);
        } else {
            weight = new BigDecimal(0);
        }

        return weight;
    }

    /*
     * Accepts only peripherals whose scan record carries the scale's manufacturer data
     */
    @Override
    protected boolean isCorrectPeripheral(PeripheralScanResult scanResult) {
        return (super.isCorrectPeripheral(scanResult)) && checkScanRecord(scanResult.getScanRecord());
    }

    @Override
    protected Record parseScan(PeripheralScanResult peripheralScanResult) {
        // Assumes the scan passed checkScanRecord. Otherwise the record, the map or the entry can
        // be null here.
        return parseRecord(peripheralScanResult.getScanRecord().getManufacturerSpecificData().get(this.config.manufacturerId));
    }
}

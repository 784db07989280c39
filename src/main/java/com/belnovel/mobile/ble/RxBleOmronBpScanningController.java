package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.mobile.record.Record;

/**
 * Omron cuff variant whose records come from advertising data.
 */
class RxBleOmronBpScanningController extends RxBleOmronScanningController {

    protected RxBleOmronBpScanningController(final RxBleDevice rxBleDevice, final BluetoothPeripheral peripheral) {
        super(rxBleDevice,peripheral);
    }

    /**
    * Overrides default implementation for how to handle advertising data. 
    * @param advertisingData advertisingData 
    * @return {@link Record} generated from the advertising data captured
    **/
    @Override
    Record parseRecord(byte[] advertisingData) {
        // Advertising data is read with the standard blood pressure measurement layout. A fresh
        // instance is used per call because parse fills it in place.
        BLEStandard.BloodPressureService.Measurement measurementRecord = new BLEStandard.BloodPressureService.Measurement();
        BLEStandard.BloodPressureService.Measurement.parse(advertisingData, measurementRecord);
        return measurementRecord.toRecord(bluetoothPeripheral);
    }

}

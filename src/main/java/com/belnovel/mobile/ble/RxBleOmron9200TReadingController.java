package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.mobile.record.Record;

/**
 * Class to process for reading features from Omron HEM-9200 series blood pressure cuffs.
 */
class RxBleOmron9200TReadingController extends RxBleOmronReadingController {

    protected RxBleOmron9200TReadingController(final RxBleDevice rxBleDevice, final BluetoothPeripheral peripheral) {
        super(rxBleDevice, peripheral);
    }

    /**
     * Parse a blood pressure measurement into a {@link Record}.
     *
     * @param byteData byteData
     * @return Record parsed from the measurement data
     **/
    @Override
    Record parseRecord(byte[] byteData) {
        // parse fills the given instance rather than returning one. A new instance per call keeps
        // values from one reading out of the next.
        BLEStandard.BloodPressureService.Measurement measurementRecord = new BLEStandard.BloodPressureService.Measurement();
        BLEStandard.BloodPressureService.Measurement.parse(byteData, measurementRecord);
        return measurementRecord.toRecord(bluetoothPeripheral);
    }
}

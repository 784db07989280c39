package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.mobile.record.Record;

/**
 * Class to process for reading weight measurements from the Omron 290-T.
 */
class RxBleOmron290TReadingController extends RxBleOmronReadingController {

    protected RxBleOmron290TReadingController(final RxBleDevice rxBleDevice, final BluetoothPeripheral peripheral) {
        super(rxBleDevice, peripheral);
    }

    /**
     * Parse a weight measurement into a {@link Record}.
     *
     * @param byteData byteData
     * @return Record parsed from the measurement data
     **/
    @Override
    Record parseRecord(byte[] byteData) {
        // Uses the standard weight measurement layout, and the record is attributed to this
        // controller's peripheral.
        return BLEStandard.WeightService.Measurement.parse(byteData)
                .toRecord(bluetoothPeripheral);
    }
}

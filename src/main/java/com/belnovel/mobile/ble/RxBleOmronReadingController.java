package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleDevice;

/**
 * Reads an Omron device: the measurements it sends after its clock is checked.
 */
abstract class RxBleOmronReadingController extends RxBleOmronController {

    protected RxBleOmronReadingController(RxBleDevice rxBleDevice, BluetoothPeripheral peripheral) {
        super(rxBleDevice, peripheral);
    }

    @Override
    protected ControllerMode operation() {
        return ControllerMode.READ;
    }
}

package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleDevice;

/**
 * A controller that reads records from a device already paired (or one that needs no pairing).
 */
abstract class RxBleReadingController extends RxBleController {

    protected RxBleReadingController(RxBleDevice rxBleDevice, BluetoothPeripheral bluetoothPeripheral) {
        super(rxBleDevice, bluetoothPeripheral);
    }

    @Override
    protected ControllerMode operation() {
        return ControllerMode.READ;
    }
}

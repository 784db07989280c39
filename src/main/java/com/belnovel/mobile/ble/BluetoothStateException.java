package com.belnovel.mobile.ble;

/**
 * A scan could not run because Bluetooth or location is not in a usable state.
 */
class BluetoothStateException extends Exception {
    private final RxBlePeripheralScanner.ScanState state;

    BluetoothStateException(RxBlePeripheralScanner.ScanState state) {
        super("Bluetooth is not ready to scan: " + state);
        this.state = state;
    }

    RxBlePeripheralScanner.ScanState getState() {
        return state;
    }
}

/*
 * Used as an Rx map function: each client state yields one scanner state, so subscribers only deal
 * with the scanner's own enum.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleClient;

import io.reactivex.functions.Function;

/**
 * Turns the client's Bluetooth state into the scanner's own state.
 */
class BleScanStateMapper implements Function<RxBleClient.State, RxBlePeripheralScanner.ScanState> {
    @Override
    public RxBlePeripheralScanner.ScanState apply(RxBleClient.State state) {
        switch (state) {
            case READY:
                return RxBlePeripheralScanner.ScanState.READY_TO_SCAN;
            case BLUETOOTH_NOT_ENABLED:
                return RxBlePeripheralScanner.ScanState.BLUETOOTH_OFF;
            case LOCATION_PERMISSION_NOT_GRANTED:
                return RxBlePeripheralScanner.ScanState.LOCATION_PERMISSIONS_NEEDED;
            case LOCATION_SERVICES_NOT_ENABLED:
                return RxBlePeripheralScanner.ScanState.LOCATION_OFF;
            case BLUETOOTH_NOT_AVAILABLE:
            // BLUETOOTH_NOT_AVAILABLE and any state not listed above both give
            // BLUETOOTH_NOT_AVAILABLE, so a non-null state never maps to null.
            default:
                return RxBlePeripheralScanner.ScanState.BLUETOOTH_NOT_AVAILABLE;
        }
    }
}

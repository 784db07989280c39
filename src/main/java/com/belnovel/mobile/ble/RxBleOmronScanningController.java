package com.belnovel.mobile.ble;

import com.belnovel.mobile.record.Record;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.Observable;

/**
 * Pairs an Omron device: bonds with it, then takes the measurements it sends right away.
 */
abstract class RxBleOmronScanningController extends RxBleOmronController {

    protected RxBleOmronScanningController(RxBleDevice rxBleDevice, BluetoothPeripheral peripheral) {
        super(rxBleDevice, peripheral);
    }

    @Override
    protected ControllerMode operation() {
        return ControllerMode.SCAN;
    }

    @Override
    protected Observable<Record> handleConnection(RxBleConnection rxBleConnection) {
        return createRxBond().andThen(super.handleConnection(rxBleConnection));
    }
}

/*
 * Scan-mode controller whose connection handling bonds with the device and then completes without
 * emitting any records.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.mobile.record.Record;

import io.reactivex.Observable;

class RxBleScanningController extends RxBleController {


    protected RxBleScanningController(RxBleDevice rxBleDevice, BluetoothPeripheral peripheral) {
        super(rxBleDevice, peripheral);
    }

    @Override
    protected BluetoothController.ControllerMode operation() {
        return BluetoothController.ControllerMode.SCAN;
    }

    @Override
    Record parseRecord(byte[] value) {
        return null;
    }

    @Override
    protected Observable<Record> handleConnection(RxBleConnection connection) {
        // The empty Observable is subscribed only after the bond Completable finishes, so the
        // stream completes on success and errors if bonding fails.
        return createRxBond()
                .andThen(Observable.<Record>empty());
    }
}

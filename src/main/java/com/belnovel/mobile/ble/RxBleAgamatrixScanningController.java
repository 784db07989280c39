/*
 * Pairs with a meter without downloading data: it bonds, runs the same authorization and time
 * write as the reading controller, then completes without emitting records. The controller mode
 * reported to its callers is SCAN. Settings, device info and readings are never read, so the
 * stored anchor is neither used nor changed.
 */
package com.belnovel.mobile.ble;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.mobile.record.Record;

import io.reactivex.Observable;

final class RxBleAgamatrixScanningController extends RxBleAgamatrixReadingController {

    RxBleAgamatrixScanningController(Context context, RxBleDevice rxBleDevice, BluetoothPeripheral bluetoothPeripheral, String licenseFilename) {
        super(context, rxBleDevice, bluetoothPeripheral, licenseFilename);
    }

    RxBleAgamatrixScanningController(Context context, RxBleDevice rxBleDevice, BluetoothPeripheral bluetoothPeripheral) {
        super(context, rxBleDevice, bluetoothPeripheral);
    }

    @Override
    protected ControllerMode operation() {
        return ControllerMode.SCAN;
    }

    @Override
    protected Observable<Record> handleConnection(RxBleConnection connection) {
        // Bonding must complete before authorization, and the time write runs only after
        // authorization succeeds. The empty Observable turns the chain into a record stream, so
        // performOperation still delivers an empty list on success.
        return createRxBond()
                .andThen(handleAuthorization(bluetoothDevice, connection)
                .andThen(writeCustomTime(bluetoothDevice, connection)))
                .andThen(Observable.<Record>empty());
    }

}

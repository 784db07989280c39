package com.belnovel.mobile.ble;

import com.belnovel.mobile.record.Record;

import java.util.List;

/**
 * Told how a pairing or reading started through {@link BluetoothPeripheralController} went: the
 * device was found, then either its records arrived or the operation failed.
 */
public interface BluetoothPeripheralControllerListener {
    /**
     * @return true when the listener took the records over
     */
    boolean onSuccess(BluetoothPeripheralController controller, BluetoothPeripheral peripheral, List<Record> records);

    void onFail(BluetoothPeripheralController controller, BluetoothPeripheral peripheral, BluetoothError error);

    void onPeripheralDiscovered(BluetoothPeripheralController controller, BluetoothPeripheral peripheral);
}

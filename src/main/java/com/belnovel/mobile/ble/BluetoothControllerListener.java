package com.belnovel.mobile.ble;

import android.bluetooth.BluetoothDevice;

import com.belnovel.mobile.record.Record;

import java.util.List;

/**
 * Hears how a controller run by the background service went: the device was found, its records
 * were read, or the run failed.
 */
interface BluetoothControllerListener {
    void onPeripheralFound(BluetoothController controller, BluetoothDevice device);

    void onSuccess(BluetoothController controller, List<Record> records);

    void onFail(BluetoothController controller, BluetoothError error);
}

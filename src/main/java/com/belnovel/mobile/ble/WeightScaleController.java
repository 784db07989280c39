/*
 * Collects weights from standard weight-measurement notifications. Each non-empty characteristic
 * value is parsed into a Weight and stored in records. handleSuccess runs only when the GATT
 * connection drops, so all measurements received before the disconnect are kept.
 */
package com.belnovel.mobile.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import com.belnovel.mobile.record.Weight;

import j.l.a.f0;
import j.l.a.g0;

class WeightScaleController extends BluetoothReadingController {

    @Override
    void onCharacteristicChanged(g0 gatt, f0 connection, final BluetoothGattCharacteristic characteristic) {
        if (characteristic.getValue().length > 0) {
            Weight w = BLEStandard.WeightService.Measurement.parse(characteristic.getValue())
                    .toRecord(getBluetoothPeripheral());
            records.add(w);
        }
    }

    @Override
    void onGattDisconnected(g0 gatt, f0 connection, int newState) {
        handleSuccess();
    }
}

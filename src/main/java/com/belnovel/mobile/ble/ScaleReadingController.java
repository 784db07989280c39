/*
 * Builds one weight record from GATT notifications. While weightKg is still BigDecimal.ZERO, a
 * notification of at least six bytes whose first byte is 0xCF switches the controller to READING.
 * It then decodes the weight, adds a Weight record to records and calls handleSuccess.
 */
package com.belnovel.mobile.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import com.belnovel.mobile.record.Weight;

import j.l.a.f0;
import j.l.a.g0;

import java.math.BigDecimal;

class ScaleReadingController extends BluetoothReadingController {
    private BigDecimal weightKg;
	
	private final int VALID_DATA_LENGTH = 6;

    ScaleReadingController() {
        weightKg = BigDecimal.ZERO;
    }

    //Presently this is the only reading that this class creates
    private void weightKgReadingFromData(BluetoothGattCharacteristic characteristic) {
        // Reads a 4-byte value at offset 18 through the shared helper, then shifts one decimal
        // place. For example, a raw 1234 becomes 123.4 kg, kept at one decimal.
        weightKg = BLEStandard.Util.readBigDecimalFromCharacteristic(characteristic, 18, 4, true)
                .movePointLeft(1)
                .setScale(1, BigDecimal.ROUND_HALF_UP);
    }

    @Override
    protected void onCharacteristicChanged(g0 gatt, f0 connection, BluetoothGattCharacteristic characteristic) {
        if (characteristic.getValue().length >= VALID_DATA_LENGTH) {
            // BigDecimal.equals also compares scale. After any decode, weightKg has scale 1, so
            // even a decoded 0.0 no longer equals ZERO and every later notification is ignored.
            if (weightKg.equals(BigDecimal.ZERO)) {
                // Masking with 0xff turns the signed byte into 0..255 before the comparison with
                // 0xCF.
                if ((short) (characteristic.getValue()[0] & 0xff) == 0xCF) {

                    setState(BluetoothController.ControllerState.READING);

                    weightKgReadingFromData(characteristic);

                    Weight w = new Weight(bluetoothPeripheral);
                    w.setWeight(weightKg);

                    records.add(w);
                    handleSuccess();
                }
            }
        }
    }
}

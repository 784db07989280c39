/*
 * Turns pulse oximeter notification packets into Biometrics records. It keeps only packets that
 * start with a fixed marker byte and records whose values pass range checks. Of the records that
 * pass, only the last one received in the first 15 seconds is emitted.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.mobile.record.Biometrics;
import com.belnovel.mobile.record.Record;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

class RxZewaPulseOxReadingController extends RxBleReadingController {


    @Override
    Boolean isValidBytes(byte[] bytes) {
        // Rejects null packets, empty packets, and packets whose first byte is not 0x81.
        return (bytes != null && bytes.length > 0 && bytes[0] == (byte)0x81);
    }

    @Override
    Boolean isValidRecord(Record record) {
        if (super.isValidRecord(record)) {
            if (record instanceof Biometrics) {
                Biometrics biometrics = (Biometrics) record;
                // Rejects SpO2 values above 100 and a pulse of exactly 255. The equals check
                // matches because parseRecord builds the pulse with BigDecimal.valueOf(int), which
                // has scale 0, the same scale as valueOf(255).
                if (biometrics.getSpo2().intValue() <= 100 && !biometrics.getRestingHeartrate().equals(BigDecimal.valueOf(255))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    Record parseRecord(byte[] bytes) {
        byte spo2 = bytes[2];
        byte pulse = bytes[1];
        byte plethysmogram = bytes[3];
        Biometrics biometrics = new Biometrics(bluetoothPeripheral);
        // Masking with 0xFF reads the byte as unsigned, so 0xC8 becomes 200 rather than -56. The
        // plethysmogram is cast without a mask, so it keeps its sign.
        biometrics.setSpo2(BigDecimal.valueOf(spo2 & 0xFF));
        biometrics.setRestingHeartrate(BigDecimal.valueOf(pulse & 0xFF));
        biometrics.getExtras().put("Plethysmogram", (int) plethysmogram);

        return biometrics;
    }

    /*
     * Keeps only the last reading received within 15 seconds
     */
    @Override
    Observable<Record> prepareRxDevice(RxBleDevice rxBleDevice) {
        // takeLast(1) emits nothing until the 15-second window closes or the upstream completes.
        // If no valid record arrived, the stream completes empty.
        return super.prepareRxDevice(rxBleDevice)
                .take(15L, TimeUnit.SECONDS)
                .takeLast(1);
    }

    protected RxZewaPulseOxReadingController(RxBleDevice device, BluetoothPeripheral bluetoothPeripheral) {
        super(device, bluetoothPeripheral);
    }


}

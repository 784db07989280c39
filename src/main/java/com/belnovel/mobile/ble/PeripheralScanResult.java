/*
 * Bundles one scan hit: the peripheral model it matched, the RxAndroidBle device and scan record,
 * the callback type and the scan time. Everything is set once through the package-private
 * constructor and then only read back through getters.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanCallbackType;
import com.polidea.rxandroidble2.scan.ScanRecord;

/**
 * A device found by a scan, matched to the peripheral model it is.
 */
public class PeripheralScanResult {
    private final BluetoothPeripheral peripheral;
    private final RxBleDevice device;
    private final ScanRecord scanRecord;
    private final ScanCallbackType scanCallbackType;
    private final long scanTime;

    PeripheralScanResult(BluetoothPeripheral peripheral, RxBleDevice device, ScanRecord scanRecord,
                         ScanCallbackType scanCallbackType, long scanTime) {
        this.peripheral = peripheral;
        this.device = device;
        this.scanRecord = scanRecord;
        this.scanCallbackType = scanCallbackType;
        this.scanTime = scanTime;
    }

    public BluetoothPeripheral getPeripheral() {
        return peripheral;
    }

    public RxBleDevice getDevice() {
        return device;
    }

    public ScanRecord getScanRecord() {
        return scanRecord;
    }

    public ScanCallbackType getScanCallbackType() {
        return scanCallbackType;
    }

    /**
     * When the device was seen.
     */
    public long getScanTime() {
        return scanTime;
    }

    @Override
    public String toString() {
        // Prints only the peripheral id and the MAC address instead of whole objects. Both
        // peripheral and device must be non-null here.
        return "PeripheralScanResult{peripheral=" + peripheral.getPeripheralID()
                + ", device=" + device.getMacAddress()
                + ", callbackType=" + scanCallbackType
                + ", scanTime=" + scanTime + "}";
    }
}

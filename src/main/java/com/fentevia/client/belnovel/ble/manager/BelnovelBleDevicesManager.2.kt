package com.fentevia.client.belnovel.ble.manager

import com.belnovel.mobile.Peripheral.PeripheralType
import com.belnovel.mobile.ble.BluetoothPeripheral
import com.fentevia.client.model.Result
import com.fentevia.client.belnovel.ble.model.BleReadDate
import io.reactivex.Observable

/**
 * Every query and the pairing flow are exposed as Observables. cancel() takes no device argument,
 * unlike unpairBleDevice, which must be given the device to unpair.
 */
interface BelnovelBleDevicesManager {

    /**
     * Paired devices
     */
    fun getPairedDevices(): Observable<Set<BluetoothPeripheral>>

    /**
     * Get last sync date and time for device
     */
    fun getLastReadDate(bleDevice: BluetoothPeripheral): Observable<BleReadDate>

    /**
     * All Peripherals [PeripheralType]
     */
    fun getSupportedDevicesCategories(): Observable<List<PeripheralType>>

    /**
     * Peripheral in category
     */
    fun getBleDevicesForCategory(deviceCategory: PeripheralType): Observable<List<BluetoothPeripheral>>

    /**
     * Pair device to Vida
     */
    fun pairBleDevice(bleDevice: BluetoothPeripheral): Observable<Result<ConnectionState>>

    /**
     * Stop pairing to a device
     */
    fun cancel()

    /**
     * Unpair current device from Vida
     */
    fun unpairBleDevice(bleDevice: BluetoothPeripheral)
}

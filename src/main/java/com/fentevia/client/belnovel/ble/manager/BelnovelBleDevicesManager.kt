/*
 * Gives each peripheral type a drawable to show in the interface, and declares the contract for
 * listing, pairing and unpairing Bluetooth peripherals. Every query is exposed as an Rx
 * Observable.
 */
package com.fentevia.client.belnovel.ble.manager

import com.belnovel.mobile.Peripheral
import com.fentevia.healthcoach.R
import com.belnovel.mobile.Peripheral.PeripheralType
import com.belnovel.mobile.ble.BluetoothPeripheral
import com.fentevia.client.model.Result
import com.fentevia.client.belnovel.ble.model.BleReadDate
import io.reactivex.Observable

/**
 * The four handled types each get their own icon, and any other PeripheralType value falls back to
 * the placeholder drawable.
 */
val Peripheral.PeripheralType.icon: Int
    get() {
        return when (this) {
            Peripheral.PeripheralType.BloodPressure -> {
                R.drawable.blood_pressure
            }
            Peripheral.PeripheralType.GlucoseMeter -> {
                R.drawable.blood_drop
            }
            Peripheral.PeripheralType.HeartRate -> {
                R.drawable.heart_rate
            }
            Peripheral.PeripheralType.WeightScale -> {
                R.drawable.scale
            }
            else -> {
                R.drawable.ic_placeholder_goal
            }
        }
    }

/**
 * Pairing reports progress as a stream of Result-wrapped ConnectionState values, and cancel()
 * stops a pairing in progress. Unpairing returns nothing, so callers cannot observe its completion
 * through this interface.
 */
interface BelnovelBleDevicesManager {

    /**
     * Paired devices
     */
    val pairedDevices: Observable<Set<BluetoothPeripheral>>

    /**
     * Get last sync date and time for device
     */
    fun getLastReadDate(bleDevice: BluetoothPeripheral): Observable<BleReadDate>

    /**
     * All Peripherals [PeripheralType]
     */
    val supportedDevicesCategories: Observable<List<PeripheralType>>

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

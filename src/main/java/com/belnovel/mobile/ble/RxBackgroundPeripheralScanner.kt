/*
 * Turns background BLE scan results into a filtered stream of peripheral results. scanInBackground
 * stores the filter list in a BehaviorRelay. backgroundBackgroundScanResults switches onto each
 * new list, starts the platform scanner on Android O and later, and then relays whatever reaches
 * scanResultPublishRelay. Results arrive through either onBackgroundScanResult overload, and the
 * shared lastScanTimes map is updated for each result that passes the filter.
 */
package com.belnovel.mobile.ble

import android.bluetooth.le.ScanFilter
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.RequiresApi

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.polidea.rxandroidble2.RxBleClient

import io.reactivex.Observable

class RxBackgroundPeripheralScanner(
    private val context: Context,
    private val rxBleClient: RxBleClient,
    private val peripheralScanner: RxBlePeripheralScanner,
    private val backgroundPeripheralScanner: BackgroundPeripheralScanner?,
    private val lastScanTimes: MutableMap<String, Long>
) {

    /**
     * A PublishRelay keeps nothing, so results pushed while no one subscribes, or before the first
     * usable scan state, are dropped.
     */
    private val scanResultPublishRelay = PublishRelay.create<PeripheralScanResult>()
    /**
     * A BehaviorRelay replays the latest list, so a late subscriber still starts a scan with the
     * current filters.
     */
    private val scanFilterRelay: BehaviorRelay<List<ScanFilter>> = BehaviorRelay.create()

    fun backgroundScanResults(): Observable<PeripheralScanResult> {
        // switchMap drops the previous inner chain whenever a new filter list arrives, so
        // startScan runs again with the new list.
        return scanFilterRelay.switchMap { filters ->
            peripheralScanner.observeScanState()
                .filter { it.ordinal > RxBlePeripheralScanner.ScanState.BLUETOOTH_OFF.ordinal }
                .take(1)   // Start from the first available state
                .doOnNext {
                    // Start background scan
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // On versions before O, nothing is started here, and results come only
                        // from onBackgroundScanResult calls.
                        backgroundPeripheralScanner?.startScan(filters)
                    }
                }
                .flatMap { scanResultPublishRelay }
        }
        .filter { peripheralScanResult ->
            // Peripheral 39 only matches when its service data carries the paired user index
            if (peripheralScanResult.peripheral.peripheralID == 39) {
                val sessionData = peripheralScanResult.peripheral.getSessionData(peripheralScanResult.device.macAddress)
                // Missing session data or a missing key both yield null, and the result is then
                // rejected.
                val pairedUserIndex = sessionData?.get("pairedUserIndex") as Int?

                if (pairedUserIndex != null) {
                    val serviceData = peripheralScanResult.scanRecord.getServiceData(CompatBluetoothUuid.getParcelUUIDfrom16BitCode("181D"))
                    serviceData?.let {
                        if (serviceData.isNotEmpty()) {
                            for (value: Byte in serviceData) {
                                // toByte keeps only the low 8 bits, so an index of 257 matches a
                                // byte value of 1. With an index of 2 and service data [1, 2], the
                                // result passes. With null or empty service data, it is rejected.
                                if (value == pairedUserIndex.toByte()) {
                                    return@filter true
                                }
                            }
                        }

                    }
                }
            } else {
                return@filter true
            }
            return@filter false
        }
        .doOnNext { scanResult ->
            lastScanTimes[scanResult.device.macAddress] = scanResult.scanTime
        }
    }

    /**
     * Stops both the platform scan and the service on every version, whichever of the two was
     * started.
     */
    fun cancelBackgroundScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            backgroundPeripheralScanner?.stopScan()
        }
        val serviceIntent = Intent(context, BluetoothScanningService::class.java)
        context.stopService(serviceIntent)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun onBackgroundScanResult(intent: Intent) {
        val scanResults = parseScanResults(intent)
        onBackgroundScanResult(scanResults)
    }

    /**
     * On O and later, even an empty list reaches startScan through the relay. Only older versions
     * skip the service when the list is empty.
     */
    fun scanInBackground(filters: List<ScanFilter>) {
        scanFilterRelay.accept(filters)
        // Start background scan service on other android versions and if there are filters.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && filters.isNotEmpty()) {
            val serviceIntent = Intent(context, BluetoothScanningService::class.java)
            context.startService(serviceIntent)
        }
    }

    fun onBackgroundScanResult(results: List<PeripheralScanResult>) {
        for (result in results) {
            scanResultPublishRelay.accept(result)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun parseScanResults(intent: Intent): List<PeripheralScanResult> {
        val scanResults = mutableListOf<PeripheralScanResult>()
        // The passive peripherals are read again for each device. Devices that
        // mapToPeripheralResult cannot map return null and are dropped.
        rxBleClient.backgroundScanner.onScanResultReceived(intent).forEach { networkDevice ->
            val activatedPassivePeripherals = BLESharedPrefsManager.getPassivePeripherals()
            PeripheralScanHelper.mapToPeripheralResult(networkDevice, activatedPassivePeripherals)?.let { peripheralScanResult ->
                scanResults.add(peripheralScanResult)
            }
        }
        return scanResults
    }
}

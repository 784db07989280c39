/*
 * Runs the system's low-power LE scan for the given filters, with results delivered as broadcasts
 * instead of callbacks. BackgroundScanReceiver forwards each such broadcast to the module's
 * background scanner. Start and stop share one PendingIntent, which is how a stop finds the scan a
 * start began.
 */
package com.belnovel.mobile.ble

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import com.belnovel.common.BelnovelLog

/**
 * Lets the system scan for the watched devices while the app is not running (API 26+): results
 * are delivered to [BackgroundScanReceiver] through a PendingIntent.
 */
@RequiresApi(Build.VERSION_CODES.O)
class BackgroundPeripheralScanner(private val context: Context) {

    /**
     * Built once and reused, because a stop only ends the scan started with an equal
     * PendingIntent; it is mutable because the system adds the scan results to the intent.
     */
    private val pendingIntent: PendingIntent by lazy {
        PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            Intent(context, BackgroundScanReceiver::class.java).setAction(ACTION_SCAN_RESULT),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * Replaces the running background scan; an empty filter list stops it.
     */
    @SuppressLint("MissingPermission")
    fun startScan(filters: List<ScanFilter>) {
        val scanner = bluetoothScanner() ?: return
        // Stopping first makes the new filters replace the old scan instead of running beside it.
        scanner.stopScan(pendingIntent)
        if (filters.isEmpty()) return
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_POWER).build()
        val result = scanner.startScan(filters, settings, pendingIntent)
        // A nonzero value is the error code the platform returns when the scan cannot be
        // registered; it is only logged.
        if (result != 0) {
            BelnovelLog.w("Background scan could not start: %s", result)
        }
    }

    @SuppressLint("MissingPermission")
    fun stopScan() {
        bluetoothScanner()?.stopScan(pendingIntent)
    }

    /**
     * Null when the service or adapter is missing, or when Bluetooth is off and the platform
     * offers no LE scanner; callers then do nothing.
     */
    private fun bluetoothScanner() =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.bluetoothLeScanner

    companion object {
        const val ACTION_SCAN_RESULT = "com.belnovel.mobile.bluetooth.background_scan_result"
        private const val REQUEST_CODE = 4417
    }
}

/**
 * Hands the system's background scan results to the SDK's background scanner.
 */
class BackgroundScanReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The version check guards the API 26 scanner class; broadcasts with any other action are
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && intent.action == BackgroundPeripheralScanner.ACTION_SCAN_RESULT) {
            BelnovelBluetoothInitializer.rxBluetoothModule.backgroundPeripheralScanner.onBackgroundScanResult(intent)
        }
    }
}

package com.belnovel.mobile.ble

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.belnovel.mobile.BelnovelMobile
import com.belnovel.mobile.NotificationParams
import com.belnovel.mobile.record.Record

/**
 * Keeps reading from the chosen peripherals while the app is in the background: it stores them,
 * runs [BluetoothScanningService] and passes what the SDK reports (through
 * [PassiveBluetoothReceiver]) to the [BluetoothListener].
 */
open class PassiveBluetoothManager private constructor() {

    /**
     * The notification the scanning service shows; null when it runs as a plain service.
     */
    var notificationParams: NotificationParams? = null
        private set

    open val passivePeripherals: Set<BluetoothPeripheral>
        get() = BLESharedPrefsManager.getPassivePeripherals()

    init {
        LocalBroadcastManager.getInstance(BelnovelMobile.getApplicationContext())
            .registerReceiver(receiver, PassiveBluetoothReceiver.getIntentFilter())
    }

    open fun setBluetoothListener(listener: BluetoothListener?) {
        receiver.setBackgroundBluetoothListener(listener)
    }

    open fun setPassivePeripherals(peripherals: Set<BluetoothPeripheral>?) {
        setPassivePeripherals(peripherals, null)
    }

    /**
     * Stores the peripherals to read from in the background and runs [BluetoothScanningService]
     * for them (in the foreground when a notification is given); a null or empty set stops it.
     */
    open fun setPassivePeripherals(peripherals: Set<BluetoothPeripheral>?, params: NotificationParams?) {
        BLESharedPrefsManager.setPassivePeripherals(peripherals)
        notificationParams = params
        val context = BelnovelMobile.getApplicationContext()
        val intent = Intent(context, BluetoothScanningService::class.java)
        if (peripherals.isNullOrEmpty()) {
            context.stopService(intent)
        } else if (params?.notification != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }

    /**
     * Hears about background scans and the readings they produce.
     */
    interface BluetoothListener {
        fun onBackgroundScanStart(peripherals: Set<BluetoothPeripheral>)
        fun onBackgroundScanStop()
        fun onFail(peripheral: BluetoothPeripheral, device: BluetoothDevice, error: BluetoothError)
        fun onPeripheralDiscovered(peripheral: BluetoothPeripheral, device: BluetoothDevice)
        fun onSuccess(peripheral: BluetoothPeripheral, device: BluetoothDevice, records: List<Record>)
    }

    companion object {
        private val receiver = PassiveBluetoothReceiver(null)

        private val INSTANCE: PassiveBluetoothManager by lazy { PassiveBluetoothManager() }

        @JvmStatic
        fun getInstance(): PassiveBluetoothManager = INSTANCE
    }
}

package com.belnovel.mobile.ble

import android.bluetooth.BluetoothDevice
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.belnovel.mobile.BelnovelMobile
import com.belnovel.mobile.NotificationParams
import com.belnovel.mobile.record.Record

/**
 * The peripherals to keep reading from while the app is in the background, the notification the
 * scanning service shows, and the [BluetoothListener] that hears what the service reports
 * (through [PassiveBluetoothReceiver]).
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
     * Stores the peripherals to read from in the background (a null set clears them) and the
     * notification the scanning service shows while it runs.
     */
    open fun setPassivePeripherals(peripherals: Set<BluetoothPeripheral>?, params: NotificationParams?) {
        BLESharedPrefsManager.setPassivePeripherals(peripherals)
        notificationParams = params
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

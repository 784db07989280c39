package com.fentevia.client.belnovel.ble.manager

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.belnovel.mobile.NotificationParams
import com.belnovel.mobile.BelnovelMobile
import com.belnovel.mobile.ble.BLESharedPrefsManager
import com.belnovel.mobile.ble.BluetoothPeripheral
import com.belnovel.mobile.ble.BluetoothPeripheralController
import com.belnovel.mobile.ble.PassiveBluetoothManager
import com.belnovel.mobile.ble.PassiveBluetoothReceiver
import java.io.Serializable

/**
 *
 * This class manages the interface to the Bluetooth passive collection services for
 * this device. Call methods from this class to set bluetooth peripherals, start scanning for
 * bluetooth peripherals, or stop scanning for bluetooth peripherals.
 */

open class VidaPassiveBluetoothManager private constructor() {

    private val foregroundBluetoothControllers = hashSetOf<BluetoothPeripheralController>()

    @Volatile
    private var backgroundNotificationParams: NotificationParams? = null

    open fun getPassivePeripherals(): Set<BluetoothPeripheral> =
        BLESharedPrefsManager.getPassivePeripherals()

    init {
        // The instance is a lazy singleton, so the shared receiver is registered with
        // LocalBroadcastManager only once.
        LocalBroadcastManager.getInstance(BelnovelMobile.getApplicationContext()).registerReceiver(receiver, createIntentFilter())
    }

    internal fun getForegroundBluetoothControllers(): List<BluetoothPeripheralController> {
        synchronized(foregroundBluetoothControllers) {
            // Returns a copy so callers can iterate without holding the lock while controllers
            // register or unregister.
            return ArrayList(foregroundBluetoothControllers)
        }
    }

    internal fun registerForegroundBluetoothController(controller: BluetoothPeripheralController) {
        synchronized(foregroundBluetoothControllers) {
            foregroundBluetoothControllers.add(controller)

            // A foreground controller takes over, so the background service is stopped
            if (foregroundBluetoothControllers.size > 0) {
                stopScanningInBackground()
            }
        }
    }

    open fun setBluetoothListener(listener: PassiveBluetoothManager.BluetoothListener) {
        receiver.setBackgroundBluetoothListener(listener)
    }

    /**
     *
     * This method sets the passive bluetooth peripherals to scan for.
     *
     * @param peripherals the peripherals to scan for; null or empty stops scanning
     */
    open fun setPassivePeripherals(peripherals: Set<BluetoothPeripheral>?) {
        setPassivePeripherals(peripherals, null)
    }

    /**
     *
     * This method resets the passive bluetooth peripherals to scan for.
     *
     * @param peripherals the peripherals to scan for; null or empty stops scanning
     * @param params A notification to display to the user while this service is running.
     */
    open fun setPassivePeripherals(peripherals: Set<BluetoothPeripheral>?, params: NotificationParams?) {
        // Store first, because startScanningInBackground reads the peripherals from shared prefs
        // rather than from this argument.
        BLESharedPrefsManager.setPassivePeripherals(peripherals)
        backgroundNotificationParams = params

        if (peripherals != null && !peripherals.isEmpty()) {
            startScanningInBackground(params)
        } else {
            stopScanningInBackground()
        }
    }

    /**
     *
     * This method tells the manager to start scanning for the stored passive peripherals,
     * unless a foreground controller is registered.
     */
    internal fun startScanningInBackground(params: NotificationParams?) {
        synchronized(foregroundBluetoothControllers) {
            // Background scanning starts only while no foreground controller is registered.
            if (foregroundBluetoothControllers.size == 0) {
                val intent = Intent(BelnovelMobile.getApplicationContext(), VidaBluetoothService::class.java)

                // The service gets the stored set, not the caller's argument, so it must already
                // be saved.
                intent.putExtra(INTENT_KEY_PERIPHERALS, BLESharedPrefsManager.getPassivePeripherals() as Serializable)

                if (params != null) {
                    intent.putExtra(INTENT_KEY_SERVICE_NOTIFICATION_ID, params.id)
                    intent.putExtra(INTENT_KEY_SERVICE_NOTIFICATION, params.notification)
                }

                // startForegroundService exists only from API 26 (O), so older versions always use
                // startService.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    BelnovelMobile.getApplicationContext().startService(intent)
                } else {
                    // On O and later a service started with startForegroundService must post a
                    // notification, so that path is taken only when params carry one. Otherwise a
                    // plain startService is used.
                    if (params != null) {
                        BelnovelMobile.getApplicationContext().startForegroundService(intent)
                    } else {
                        BelnovelMobile.getApplicationContext().startService(intent)
                    }
                }
            }
        }
    }

    /**
     *
     * This method tells the manager to stop scanning.
     */
    internal fun stopScanningInBackground() {
        // Stopping holds the same lock as starting, so the two never interleave.
        synchronized(foregroundBluetoothControllers) {
            val intent = Intent(BelnovelMobile.getApplicationContext(), VidaBluetoothService::class.java)

            BelnovelMobile.getApplicationContext().stopService(intent)
        }
    }

    internal fun unregisterForegroundBluetoothController(controller: BluetoothPeripheralController) {
        synchronized(foregroundBluetoothControllers) {
            // The set keeps each controller once, so one unregister removes it even if it was
            // registered twice.
            foregroundBluetoothControllers.remove(controller)

            if (foregroundBluetoothControllers.size == 0 && !getPassivePeripherals().isNullOrEmpty()) {
                // Restarting after the last controller leaves reuses the notification last given
                // with the passive peripherals, if any.
                startScanningInBackground(backgroundNotificationParams)
            }
        }
    }

    companion object {
        internal val INTENT_KEY_PERIPHERALS = "peripherals"
        internal val INTENT_KEY_PERIPHERALS_TO_DELAY = "peripheralsToDelay"
        internal val INTENT_KEY_SERVICE_NOTIFICATION = "serviceNotification"
        internal val INTENT_KEY_SERVICE_NOTIFICATION_ID = "serviceNotificationId"

        private val INSTANCE: VidaPassiveBluetoothManager by lazy {
            VidaPassiveBluetoothManager()
        }
        /**
         * One receiver is shared by the whole process. setBluetoothListener replaces its listener.
         */
        private val receiver = PassiveBluetoothReceiver(null)

        @JvmStatic
        fun getInstance(): VidaPassiveBluetoothManager = INSTANCE

        private fun createIntentFilter(): IntentFilter {
            // Only these local broadcast actions reach the receiver.
            val filter = IntentFilter()
            filter.addAction("com.belnovel.mobile.bluetooth.scan_stop")
            filter.addAction("com.belnovel.mobile.bluetooth.read_ready")
            filter.addAction("com.belnovel.mobile.bluetooth.scan_start")
            filter.addAction("com.belnovel.mobile.bluetooth.read_success")
            filter.addAction("com.belnovel.mobile.bluetooth.read_fail")
            return filter
        }
    }
}

/*
 * Runs a started, unbindable Android service that scans for the passive peripherals stored in
 * shared preferences and forwards each result to the background peripheral scanner. Each start
 * command first tries to promote the service to the foreground using notification parameters from
 * PassiveBluetoothManager, records whether that happened, and then starts or stops scanning. That
 * foreground flag later decides whether an empty peripheral set only drops the notification or
 * stops the service, and whether removing the task schedules a restart. At most one scan
 * subscription is held, because every new scan disposes the previous one first.
 */
package com.belnovel.mobile.ble

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.belnovel.common.BelnovelLog
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BluetoothScanningService : Service() {
    private lateinit var peripheralScanner : RxBlePeripheralScanner
    private lateinit var backgroundPeripheralScanner : RxBackgroundPeripheralScanner

    private var scanningSubscription : Disposable? = null
    private var runningAsForegroundService = false

    /**
     * Results are wrapped in a one-element list for the background scanner; the subscriber in
     * startScanning ignores emitted values, so this side effect is the only place results go.
     */
    private fun createScan(peripherals: Set<BluetoothPeripheral>?) : Observable<PeripheralScanResult?> = peripheralScanner.scanInBackground(peripherals)
        .doOnNext { backgroundPeripheralScanner.onBackgroundScanResult(listOf(it)) }

    /**
     * Runs on every start command, so a changed stored set replaces the current scan rather than
     * adding a second one.
     */
    private fun handlePeripherals() {
        val peripherals = BLESharedPrefsManager.getPassivePeripherals()
        if (peripherals.isNotEmpty()) {
            BelnovelLog.d("Starting scan...")
            startScanning(peripherals)
        }
        else {
            BelnovelLog.d("Peripherals are either null or empty. Stopping scan...")
            stopScan()
            // A foreground instance only removes its notification and keeps running; otherwise the
            // service stops itself.
            val stopButKeepRuning = runningAsForegroundService
            if (stopButKeepRuning) {
                stopForeground(true)
            }
            else {
                stopSelf()
            }
        }
    }

    /**
     * Android calls onCreate before onStartCommand, so both lateinit scanners are set before
     * createScan can use them.
     */
    override fun onCreate() {
        peripheralScanner = BelnovelBluetoothInitializer.rxBluetoothModule.peripheralScanner
        backgroundPeripheralScanner = BelnovelBluetoothInitializer.rxBluetoothModule.backgroundPeripheralScanner
    }

    override fun onDestroy() {
        BelnovelLog.d("BelnovelBluetoothService onDestroy()")
        stopForeground(true)
        cleanup()
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        // Binding is not supported
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Reset on every command, so a later start without a notification turns a foreground
        // instance back into a plain one.
        var started = false
        BelnovelLog.d("BluetoothScanningService onStartCommand")
        // Foreground starts only when both the parameters and their notification are non-null.
        PassiveBluetoothManager.getInstance().notificationParams?.let {
            if (it.notification != null) {
                startForeground(it.id, it.notification)
                started = true
            }
        }
        runningAsForegroundService = started
        handlePeripherals()

        // Make this a sticky service so it is automatically restarted
        // after being killed by the system
        return START_STICKY
    }
    
    /**
     * A restart is scheduled only for a non-foreground instance.
     */
    override fun onTaskRemoved(intent: Intent) {
        super.onTaskRemoved(intent)

        val stopButKeepRunning = runningAsForegroundService
        if (!stopButKeepRunning) {
            // schedule a restart of the service one second after the task is removed
            val restartServiceIntent = Intent(this, BluetoothScanningService::class.java)
            // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier restart intent instead
            // of adding another.
            val restartServicePendingIntent = PendingIntent.getService(
                    this,
                    0,
                    restartServiceIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
            )

            val alarmService = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // RTC_WAKEUP uses wall-clock time and wakes the device, so the service is restarted
            // about 1000 ms later even if the device is asleep.
            alarmService.set(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + 1000,
                    restartServicePendingIntent
            )
        }
    }

    /**
     * After an error the scan is only logged and ends; nothing restarts it until the next start
     * command.
     */
    fun startScanning(peripherals: Set<BluetoothPeripheral>?) {
        stopScan()
        scanningSubscription = createScan(peripherals)
            .observeOn(Schedulers.io())
            .subscribe({}, {
                BelnovelLog.e(it.message)
            })
    }

    /**
     * Safe to call repeatedly: the field is cleared after disposing, so a second call does
     * nothing.
     */
    fun stopScan() {
        scanningSubscription?.let {
            if (!it.isDisposed) it.dispose()
        }
        scanningSubscription = null
    }

    private fun cleanup() {
        stopScan()
    }
}

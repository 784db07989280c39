/*
 * Receives passive Bluetooth scan events, logs them, and on each successful read stores the newest
 * record timestamp for that peripheral before submitting the records to the session. The last read
 * dates are held in a behavior subject seeded from storage at construction, so new subscribers get
 * the current list at once, and each update is written back to storage and then emitted. The
 * foreground flag, set by the timer callbacks, decides whether a success toast appears.
 */
package com.fentevia.client.belnovel.ble

import android.bluetooth.BluetoothDevice
import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.belnovel.mobile.Session
import com.belnovel.mobile.ble.BluetoothError
import com.belnovel.mobile.ble.BluetoothPeripheral
import com.belnovel.mobile.record.Record
import com.fentevia.client.global.VLog
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.util.AndroidUtil
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.logTag
import com.fentevia.client.belnovel.ble.model.BleReadDate
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import org.joda.time.DateTime

class BluetoothListenerImp @Inject internal constructor(private val appContext: VidaApplication, private val storageHelper: StorageHelper) :
    BluetoothListener {

    /**
     * Seeded from the list stored under LAST_READ_DATE, or an empty list when nothing is stored or
     * the lookup returns null.
     */
    private val lastReadDateSubject : BehaviorSubject<List<BleReadDate>> = BehaviorSubject.createDefault(
        storageHelper.get(LAST_READ_DATE, object : TypeToken<List<BleReadDate>>() {}, emptyList()) ?: listOf()
    )
    /**
     * Starts true, so a read that arrives before any timer callback counts as foreground.
     */
    private var isAppInForeground: Boolean = true

    // Log messages are only built when logging is enabled; a failure while building logs its message instead
    override fun onBackgroundScanStart(peripherals: Set<BluetoothPeripheral>) {
        if (VLog.getLoggingLevel() != VLog.Level.OFF) {
            VLog.d(logTag(), runCatching { "Background Scan started for devices ${peripherals.map { it.model }.joinToString { it }}" }.getOrElse { it.message })
        }
    }

    override fun onBackgroundScanStop() {
        if (VLog.getLoggingLevel() != VLog.Level.OFF) {
            VLog.d(logTag(), runCatching { "Background Scan Stopped" }.getOrElse { it.message })
        }
    }

    override fun onFail(peripheral: BluetoothPeripheral, device: BluetoothDevice, error: BluetoothError) {
        if (VLog.getLoggingLevel() != VLog.Level.OFF) {
            VLog.error(logTag(), runCatching { "${peripheral.model} error: ${error.message}" }.getOrElse { it.message })
        }
    }

    override fun onPeripheralDiscovered(peripheral: BluetoothPeripheral, device: BluetoothDevice) {
        if (VLog.getLoggingLevel() != VLog.Level.OFF) {
            VLog.d(logTag(), runCatching { "Bluetooth device ${peripheral.model} discovered" }.getOrElse { it.message })
        }
    }

    override fun onSuccess(peripheral: BluetoothPeripheral, device: BluetoothDevice, records: List<Record>) {
        // Takes the newest record's timestamp. An empty record list or a null timestamp skips the
        // date update and the toast, though the records are still submitted below.
        records.maxByOrNull { it.timestamp }?.timestamp?.let {
            // Replaces rather than appends: any entry with this peripheral's id is dropped before
            // the new one is added, so each id appears at most once. For example, [A@t1, B@t2]
            // followed by a read from A at t3 becomes [B@t2, A@t3].
            val lastReadDates = lastReadDateSubject.value
                .orEmpty()
                .filter { bleReadDate -> bleReadDate.id != peripheral.peripheralID }
                .plus(BleReadDate(peripheral.peripheralID, DateTime(it, DateUtil.getLocalTimeZone())))
                .apply {
                    // Written before emitting, so the stored list matches what subscribers receive
                    // and is what the next construction reads back.
                    storageHelper.put(LAST_READ_DATE, this)
                }

            lastReadDateSubject.onNext(lastReadDates)

            if (isAppInForeground) {
                AndroidUtil.showToast(appContext, R.string.bluetooth_read_successful)
            }
        }

        // Runs for every success, whether or not a timestamp was found.
        Session.getInstance().submitRecords(records)
    }

    override val lastReadDate: Observable<List<BleReadDate>>
        get() = lastReadDateSubject.hide()

    override fun appInBackground(seconds: Float) {
        // The elapsed seconds are ignored, because only the flag is used.
        isAppInForeground = false
    }

    override fun appInForeground(didTriggerForBackground: Boolean) {
        isAppInForeground = true
    }

    companion object {
        const val LAST_READ_DATE = "LAST_READ_DATE"
    }
}

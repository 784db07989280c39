/*
 * Builds a grouped device list for a picker and keeps a persisted most-recently-used list of
 * device IDs, one per device type. Selections are handled only after subscribe is called. Each
 * selected peripheral is moved to the front of the recent list and then forwarded to
 * ocrDeviceSelectedObserver.
 */
package com.fentevia.client.belnovel

import com.belnovel.mobile.ocr.OCRPeripheral
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.belnovel.models.BelnovelPersistenceManager
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class VitalSnapDeviceSelectionVM(
    private val ocrDeviceSelectedObserver: Observer<OCRPeripheral>,
    private val ocrDeviceSelectedObservable: Observable<OCRPeripheral>,
    private val belnovelPersistenceManager: BelnovelPersistenceManager,
    private val listOfBelnovelDevices: List<OCRPeripheral>,
    private val vitalSnapDeviceType: VitalSnapDeviceType
) : BaseViewModel {

    private val compositeDisposable = CompositeDisposable()

    /**
     * vitalSnapDeviceType decides whether the glucose list or the blood pressure list is read
     * here, and also written by the setter below.
     */
    private fun getRecentlySelectedDeviceIdsOfType() =
        when (vitalSnapDeviceType) {
            VitalSnapDeviceType.BLOOD_GLUCOSE -> belnovelPersistenceManager.recentlySelectedDeviceIds
            VitalSnapDeviceType.BLOOD_PRESSURE -> belnovelPersistenceManager.recentlySelectedBpDeviceIds
        }

    private fun setRecentlySelectedDeviceIdsOfType(value: List<Int>) {
        when (vitalSnapDeviceType) {
            VitalSnapDeviceType.BLOOD_GLUCOSE -> belnovelPersistenceManager.recentlySelectedDeviceIds = value
            VitalSnapDeviceType.BLOOD_PRESSURE -> belnovelPersistenceManager.recentlySelectedBpDeviceIds = value
        }
    }

    fun getOrganizedDeviceGroupings(): Map<String, List<OCRPeripheral>> {
        val recentDevices = getRecentlySelectedDeviceIdsOfType().map { OCRPeripheral.getPeripheralForID(it) }
        // The recent group is only present when there are recent devices
        val recentlySelectedDeviceGroup = recentDevices.groupBy { RECENT_DEVICES_GROUP_NAME }

        val manufacturerGroupings: Map<String, List<OCRPeripheral>> =
            listOfBelnovelDevices.sortedBy { it.name }.groupBy { it.manufacturer }

        // Map plus keeps the recent group ahead of the manufacturer groups, and a manufacturer
        // literally named Recent Devices would replace that group.
        return recentlySelectedDeviceGroup + manufacturerGroupings
    }

    override fun subscribe() {
        // For a stored list [5, 2, 7, 9], selecting 7 saves [7, 5, 2, 9], while selecting a new ID
        // 3 saves [3, 5, 2, 7], so the list never exceeds four entries.
        val disposable1 = ocrDeviceSelectedObservable.subscribeBy(onError = ::logError, onNext = { theSelectedDevice ->
            // Selected device goes first, followed by up to three earlier ones
            val recentDevices =
                getRecentlySelectedDeviceIdsOfType().filterNot { it == theSelectedDevice.peripheralID }
            setRecentlySelectedDeviceIdsOfType(listOf(theSelectedDevice.peripheralID) + recentDevices.take(3))
            ocrDeviceSelectedObserver.onNext(theSelectedDevice)
        })

        compositeDisposable.addAll(disposable1)
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error: $error", error)
    }

    override fun dispose() {
        // Clearing disposes the subscription but leaves the container usable, so subscribe can run
        // again later.
        compositeDisposable.clear()
    }

    companion object {
        private val LOG_TAG = VitalSnapDeviceSelectionVM::class.java.name
        private const val RECENT_DEVICES_GROUP_NAME = "Recent Devices"
    }
}

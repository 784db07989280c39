package com.fentevia.client.belnovel

import com.belnovel.mobile.ocr.OCRPeripheral
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapOcrResult
import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Inputs arrive through the returned observers, and the screen to show is emitted by
 * getScreenStream().
 */
interface BelnovelScreenRouterVM : BaseViewModel {
    fun getCurrentOcrResult(): VitalSnapOcrResult?
    fun getCurrentPeripheral(): OCRPeripheral?

    fun getOnBelnovelDeviceSelectedObserver(): Observer<OCRPeripheral>
    fun getOnInstructionReadyClickObserver(): Observer<Unit>
    fun getOnOcrResultChangeObserver(): Observer<VitalSnapOcrResult>
    fun getOnChangeGlucoseReaderOptionFromOcrScreenClickedObserver(): Observer<Unit>
    fun getOnTimePeriodSelectedObserver(): Observer<Unit>
    fun getOnOcrInputCompletedObserver(): Observer<VitalSnapOcrResult>
    fun getOnOcrResultConfirmedObserver(): Observer<VitalSnapOcrResult>
    fun getOnBackPressedObserver(): Observer<Unit>
    fun getOcrResultChangedObserver(): Observer<VitalSnapOcrResult>
    fun getScreenStream(): Observable<BelnovelScreens>
    fun getOnBpOcrResultSavedObserver(): Observer<Unit>

    /**
     * Which kind of reading the flow handles: blood glucose or blood pressure.
     */
    val vitalSnapDeviceType: VitalSnapDeviceType
}

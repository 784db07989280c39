/*
 * Declares the contract of the view model that routes the Belnovel reading flow between screens.
 * Besides its observer inputs, it exposes the current OCR result and peripheral. Both are
 * nullable, so callers must handle the case where either is absent.
 */
package com.fentevia.client.belnovel

import com.belnovel.mobile.ocr.OCRPeripheral
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapOcrResult
import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Inputs arrive through the returned observers, and the screen to show is emitted by
 * screenStream.
 */
interface BelnovelScreenRouterVM : BaseViewModel {
    val currentOcrResult: VitalSnapOcrResult?
    val currentPeripheral: OCRPeripheral?

    val onBelnovelDeviceSelectedObserver: Observer<OCRPeripheral>
    val onInstructionReadyClickObserver: Observer<Unit>
    val onOcrResultChangeObserver: Observer<VitalSnapOcrResult>
    val onChangeGlucoseReaderOptionFromOcrScreenClickedObserver: Observer<Unit>
    val onTimePeriodSelectedObserver: Observer<Unit>
    val onOcrInputCompletedObserver: Observer<VitalSnapOcrResult>
    val onOcrResultConfirmedObserver: Observer<VitalSnapOcrResult>
    val onBackPressedObserver: Observer<Unit>
    val ocrResultChangedObserver: Observer<VitalSnapOcrResult>
    val screenStream: Observable<BelnovelScreens>
    val onBpOcrResultSavedObserver: Observer<Unit>

    /**
     * Picks between the BLOOD_GLUCOSE and BLOOD_PRESSURE variants of the flow.
     */
    val vitalSnapDeviceType: VitalSnapDeviceType
}

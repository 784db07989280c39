/*
 * Drives the screen-by-screen navigation of a reading-capture flow for one device type, from
 * device selection through instructions, reading, confirmation, value change and time-period
 * selection to termination. UI events arrive on public subjects, and each is mapped to the next
 * screen. All of those mappings are merged into one stream whose results are pushed into a
 * BehaviorSubject that holds the current screen. Separate subscriptions record the latest
 * peripheral and reading and clear the instructions flag. Call subscribe() before sending events,
 * and dispose() to tear the subscriptions down; a later subscribe() rebuilds them.
 */
package com.fentevia.client.belnovel

import com.google.common.base.Optional
import com.belnovel.mobile.ocr.OCRPeripheral
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.belnovel.BelnovelScreens.*
import com.fentevia.client.belnovel.models.BelnovelPersistenceManager
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType.BLOOD_GLUCOSE
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType.BLOOD_PRESSURE
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapOcrResult
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * A non-null initialOcrPeripheral skips device selection: it seeds the peripheral state, and the
 * flow starts on the reading screen.
 */
class BelnovelScreenRouterVMImp(
        override val vitalSnapDeviceType: VitalSnapDeviceType,
        initialOcrPeripheral: OCRPeripheral?,
        private val belnovelPersistenceManager: BelnovelPersistenceManager = Injector.getNewBelnovelComponent(vitalSnapDeviceType).provideBelnovelPersistenceManager()
) : BelnovelScreenRouterVM {

    companion object {
        private val LOG_TAG = BelnovelScreenRouterVM::class.java.name
    }

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Decides both the first screen and whether leaving the reading or confirmation screen with
     * back ends the flow or returns to device selection.
     */
    private val startFromOcrReadScreen: Boolean = initialOcrPeripheral != null

    private val peripheralStateSubject = BehaviorSubject.create<OCRPeripheral>()

    /**
     * Starts absent, so currentOcrResult is null until the first reading, change or confirmation
     * event is stored.
     */
    private val ocrResultStateSubject = BehaviorSubject.createDefault(Optional.absent<VitalSnapOcrResult>())

    /**
     * The flag is stored separately per device type, so dismissing glucose instructions leaves the
     * blood pressure ones untouched; the when covers both enum values without an else.
     */
    private var shouldShowInstructionsScreen: Boolean
        get() = when (vitalSnapDeviceType) {
            BLOOD_GLUCOSE -> belnovelPersistenceManager.showVitalsnapInstructionsScreen
            BLOOD_PRESSURE -> belnovelPersistenceManager.showVitalSnapBpInstructionsScreen
        }
        set(value) {
            when (vitalSnapDeviceType) {
                BLOOD_GLUCOSE -> belnovelPersistenceManager.showVitalsnapInstructionsScreen = value
                BLOOD_PRESSURE -> belnovelPersistenceManager.showVitalSnapBpInstructionsScreen = value
            }
        }

    /**
     * Unwraps the stored Optional, giving null while it is absent.
     */
    override val currentOcrResult: VitalSnapOcrResult?
        get() = ocrResultStateSubject.value?.takeIf { it.isPresent }?.get()

    /**
     * Bridges the saved-result observer into the merged screen stream; values reach it only
     * through onBpOcrResultSavedObserver.onNext.
     */
    private val onBpOcrResultSavedSubject = PublishSubject.create<Unit>()

    override val onBelnovelDeviceSelectedObserver: Subject<OCRPeripheral> = PublishSubject.create<OCRPeripheral>()
    override val onInstructionReadyClickObserver: Subject<Unit> = PublishSubject.create<Unit>()
    override val onOcrInputCompletedObserver: Subject<VitalSnapOcrResult> = PublishSubject.create<VitalSnapOcrResult>()
    override val onOcrResultChangeObserver: Subject<VitalSnapOcrResult> = PublishSubject.create<VitalSnapOcrResult>()
    override val ocrResultChangedObserver: Subject<VitalSnapOcrResult> = PublishSubject.create<VitalSnapOcrResult>()
    override val onOcrResultConfirmedObserver: Subject<VitalSnapOcrResult> = PublishSubject.create<VitalSnapOcrResult>()
    /**
     * Only onNext is forwarded: errors are logged and completion is ignored, so the bridged
     * subject never terminates through this observer.
     */
    override val onBpOcrResultSavedObserver: Observer<Unit> = object : Observer<Unit> {
        override fun onSubscribe(disposable: Disposable) {}
        override fun onError(error: Throwable) = logError(error)
        override fun onComplete() {}
        override fun onNext(t: Unit) = onBpOcrResultSavedSubject.onNext(Unit)
    }
    override val onTimePeriodSelectedObserver: Subject<Unit> = PublishSubject.create<Unit>()
    override val onBackPressedObserver: Subject<Unit> = PublishSubject.create<Unit>()
    override val onChangeGlucoseReaderOptionFromOcrScreenClickedObserver: Subject<Unit> = PublishSubject.create<Unit>()

    /**
     * Holds the current screen and starts with a default, so subscribers and back-press lookups
     * always have a value.
     */
    private val statefulScreenStream = BehaviorSubject.createDefault<BelnovelScreens>(if (startFromOcrReadScreen)
        BelnovelScreens.OCR_READ_SCREEN
    else
        BelnovelScreens.DEVICE_SELECT_SCREEN)

    /**
     * Exposes the same subject that receives the merged navigation results, not a copy.
     */
    override val screenStream: BehaviorSubject<BelnovelScreens> = statefulScreenStream

    /**
     * Maps a back press to the screen that follows from the current one. For example, from
     * CHANGE_VALUE_SCREEN back returns to CONFIRMATION_SCREEN; from OCR_READ_SCREEN it yields
     * TERMINATION_EVENT when a peripheral was passed in, otherwise DEVICE_SELECT_SCREEN.
     */
    private val backNavigationCombiner: BiFunction<Unit, BelnovelScreens, BelnovelScreens> =
        BiFunction { _, currentScreen ->
            when (currentScreen) {
                DEVICE_SELECT_SCREEN -> TERMINATION_EVENT // cancel flow
                INSTRUCTIONS_SCREEN -> DEVICE_SELECT_SCREEN
                OCR_READ_SCREEN -> if (startFromOcrReadScreen) TERMINATION_EVENT else DEVICE_SELECT_SCREEN
                CONFIRMATION_SCREEN -> if (startFromOcrReadScreen) TERMINATION_EVENT else DEVICE_SELECT_SCREEN
                CHANGE_VALUE_SCREEN -> CONFIRMATION_SCREEN
                TIME_PERIOD_SELECTION_SCREEN -> CONFIRMATION_SCREEN
                TERMINATION_EVENT -> TERMINATION_EVENT
                TERMINATION_EVENT_SUCCESS -> TERMINATION_EVENT_SUCCESS
            }
        }

    /**
     * Back-press results go through this subject into the merge, so they update screenStream only
     * while the merge subscription made by subscribe() is active.
     */
    private val backButtonScreenStream = PublishSubject.create<BelnovelScreens>()

    /**
     * Each event type maps to a fixed next screen; merging them lets a single subscription in
     * subscribe() push every result into statefulScreenStream.
     */
    private val nonStatefulScreenStream: Observable<BelnovelScreens> = listOf(
            onBelnovelDeviceSelectedObserver.map {
                // The flag is read when the selection arrives. On a first pick with the flag true
                // the flow goes to INSTRUCTIONS_SCREEN; after a ready click has cleared it, later
                // picks go straight to OCR_READ_SCREEN.
                if (shouldShowInstructionsScreen) INSTRUCTIONS_SCREEN else OCR_READ_SCREEN
            },
            onInstructionReadyClickObserver.map { OCR_READ_SCREEN },
            onOcrInputCompletedObserver.map { CONFIRMATION_SCREEN },
            onOcrResultChangeObserver.map { CHANGE_VALUE_SCREEN },
            ocrResultChangedObserver.map { CONFIRMATION_SCREEN },
            onOcrResultConfirmedObserver.map { TIME_PERIOD_SELECTION_SCREEN },
            onBpOcrResultSavedSubject.map { TERMINATION_EVENT_SUCCESS },
            onTimePeriodSelectedObserver.map { TERMINATION_EVENT_SUCCESS },
            onChangeGlucoseReaderOptionFromOcrScreenClickedObserver.map { DEVICE_SELECT_SCREEN },
            backButtonScreenStream
    ).let { Observable.mergeArray(*it.toTypedArray()) }

    /**
     * Null until a peripheral is passed in or a device is selected.
     */
    override val currentPeripheral: OCRPeripheral?
        get() = peripheralStateSubject.value


    /**
     * Runs the back-press subscription from construction, so back presses are matched against the
     * current screen even before subscribe() is called.
     */
    init {
        initialOcrPeripheral?.let { peripheralStateSubject.onNext(it) }
        compositeDisposable.add(subscribeBackPress())
    }

    /**
     * withLatestFrom pairs each back press with the latest screen; a screen is always present
     * because the stream has a default value.
     */
    private fun subscribeBackPress(): Disposable =
            onBackPressedObserver.withLatestFrom(
                    screenStream,
                    backNavigationCombiner
            ).subscribeBy(
                    onError = ::logError,
                    onNext = backButtonScreenStream::onNext
            )

    /**
     * Each call adds the merge subscription and the state-recording subscriptions to the shared
     * container that dispose() clears.
     */
    override fun subscribe() {
        // An empty container means dispose() removed the back-press subscription made in init.
        if (compositeDisposable.size() == 0) {
            compositeDisposable.add(subscribeBackPress())
        }

        listOf(
                nonStatefulScreenStream.subscribeBy(
                        onError = ::logError,
                        onNext = statefulScreenStream::onNext
                ),
                onBelnovelDeviceSelectedObserver
                        .subscribeBy(
                                onError = ::logError,
                                onNext = peripheralStateSubject::onNext
                        ),
                onInstructionReadyClickObserver
                        .subscribeBy(
                                onError = ::logError,
                                onNext = {
                                    if (shouldShowInstructionsScreen){
                                        // Cleared only by the ready click, so the instructions
                                        // screen keeps appearing on device selection until the
                                        // user has tapped ready once for this device type.
                                        shouldShowInstructionsScreen = false }
                                }
                        ),
                onOcrInputCompletedObserver
                        .subscribeBy(
                                onError = ::logError,
                                onNext = { ocrResultStateSubject.onNext(Optional.of(it)) }
                        ),
                onOcrResultChangeObserver
                        .subscribeBy(
                                onError = ::logError,
                                onNext = {ocrResultStateSubject.onNext(Optional.of(it))}
                        ),
                ocrResultChangedObserver
                        .subscribeBy(
                                onError = ::logError,
                                onNext = {
                                    ocrResultStateSubject.onNext(Optional.of(it))
                                }
                        ),
                onOcrResultConfirmedObserver
                        .subscribeBy(
                                onError = ::logError,
                                onNext = {
                                    ocrResultStateSubject.onNext(Optional.of(it))
                                }
                        )
        ).let { compositeDisposable.addAll(*it.toTypedArray()) }
    }

    private fun logError(error: Throwable) {
        // Logs the error together with its message; the failing stream itself has already
        // terminated.
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }

    /**
     * clear() leaves the container reusable for another subscribe(). It also removes the
     * back-press subscription, which the next subscribe() creates again.
     */
    override fun dispose() {
        compositeDisposable.clear()
    }

}

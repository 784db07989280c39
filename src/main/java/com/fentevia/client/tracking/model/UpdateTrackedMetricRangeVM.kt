/*
 * Drives a modal that edits a tracked metric's lower and upper range from two text streams. Once
 * subscribe has run, bound text is parsed and merged with the root form into formState. Each
 * submit takes the latest form, runs its save and maps progress into modalState. A successful save
 * also emits on the completion stream. subscribe must run before any of the returned streams carry
 * data, and dispose clears both pipelines.
 */
package com.fentevia.client.tracking.model

import com.fentevia.client.model.Result
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

/**
 * Maps a save result to the modal: success true hides it, success false or failure shows the
 * error, and empty shows the submitting state.
 */
private fun convertRequestStateToModal(requestState: Result<Boolean>): UpdateTrackedMetricRangeVM.ModalState {
    return requestState.match(
            success = {
                if (it) {
                    UpdateTrackedMetricRangeVM.ModalState.GONE
                } else {
                    UpdateTrackedMetricRangeVM.ModalState.ERROR
                }
            },
            empty = { UpdateTrackedMetricRangeVM.ModalState.SUBMITTING },
            failure = { UpdateTrackedMetricRangeVM.ModalState.ERROR }
    )
}

class UpdateTrackedMetricRangeVM(
    rootForm: Single<TrackedMetricForm>,
    private val lowerBoundStream: Observable<String>,
    private val upperBoundStream: Observable<String>,
    private val submitRequested: Observable<Unit>
) : BaseViewModel {

    enum class ModalState {
        GONE, SUBMITTING, ERROR
    }

    private val compositeDisposable = CompositeDisposable()
    private val modalState: BehaviorSubject<ModalState> = BehaviorSubject.createDefault(ModalState.GONE)
    /**
     * Has no initial value, so a submit before both bounds have emitted is dropped by
     * withLatestFrom.
     */
    private val formState = BehaviorSubject.create<TrackedMetricForm>()
    private val completionSubject = BehaviorSubject.create<Unit>()

    val enableEdits: Single<Boolean> = rootForm.map { it.trackedMetric.isTracked }

    override fun subscribe() {
        // For example, "12.5" becomes success 12.5 and "abc" becomes an empty result, so the form
        // still updates with an unparsed bound.
        val lowStream = lowerBoundStream.map { it.toDoubleResult() }
        val highStream = upperBoundStream.map { it.toDoubleResult() }

        // combineLatest waits until each bound stream has emitted once; each later change rebuilds
        // the form from rootForm, resubscribing that Single every time.
        val formHandler = Observable.combineLatest(lowStream, highStream, createForm)
            .flatMap { it.toObservable() }
            .subscribeBy(onError = ::logError, onNext = formState::onNext)

        val saveProcessor: Disposable = submitRequested
            .withLatestFrom(formState, takeForm)
            .switchMap { form: TrackedMetricForm -> form.requestSave().startWith(Result.empty()) }
            .doOnNext {
                // Completion fires only on a success value of true; empty and failure fall back to
                // false.
                if (it.getOrElse(false)) {
                    completionSubject.onNext(Unit)
                }
            }
            .map(::convertRequestStateToModal)
            .subscribeBy(onError = ::logError, onNext = modalState::onNext)

        compositeDisposable.addAll(formHandler, saveProcessor)
    }

    fun completionStream(): Observable<Unit> {
        return completionSubject
    }

    /**
     * clear, unlike dispose, leaves the container usable, so subscribe can run again.
     */
    override fun dispose() {
        compositeDisposable.clear()
    }

    fun lowerBoundStream(): Observable<Result<Double>> {
        return formState.map { it.lowerBound }
    }

    fun metricName(): Single<TrackedMetric> {
        return rootForm.map { it.trackedMetric }
    }

    fun modalStream(): Observable<ModalState> {
        return modalState
    }

    fun upperBoundStream(): Observable<Result<Double>> {
        return formState.map { it.upperBound }
    }

    // Empty result when the text is not a number.
    private fun String.toDoubleResult(): Result<Double> {
        return Result.success(this)
            .filter { it.toDoubleOrNull() != null }
            .map { it.toDouble() }
    }

    fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error $error", error)
    }

    companion object {
        private val LOG_TAG = UpdateTrackedMetricRangeVM::class.java.name

        private val takeForm: BiFunction<Unit, TrackedMetricForm, TrackedMetricForm> = BiFunction { _, form -> form }
    }

    private val rootForm = rootForm

    /**
     * The lambda reads rootForm only when invoked, which happens after construction inside
     * subscribe.
     */
    private val createForm =
        BiFunction<Result<Double>, Result<Double>, Single<TrackedMetricForm>> { l, u ->
            this.rootForm
                .map { it.withLowerBound(l) }
                .map { it.withUpperBound(u) }
        }
}

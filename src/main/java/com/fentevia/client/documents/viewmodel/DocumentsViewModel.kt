/*
 * Loads the user's documents from DocumentsManager and exposes them to the UI alongside a separate
 * screen-state stream. subscribe starts one fetch at once and another on each tryItAgain signal,
 * at most one per throttle window. Each Result is mapped to a state, and the list is published
 * only when it is non-empty. Both subjects replay their latest value to new observers.
 */
package com.fentevia.client.documents.viewmodel

import android.annotation.SuppressLint

import com.fentevia.client.documents.model.DocumentsManager
import com.fentevia.client.documents.model.UserDocument
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

class DocumentsViewModel(
    private val documentsManager: DocumentsManager,
    private val tryItAgain: Observable<Unit>
) : BaseViewModel {
    private val userDocumentsSubject: BehaviorSubject<List<UserDocument>> = BehaviorSubject.create()
    val userDocuments: Observable<List<UserDocument>> = userDocumentsSubject.hide()

    private val modalStateSubject: BehaviorSubject<ModalState> = BehaviorSubject.create()
    val modelState: Observable<ModalState> = modalStateSubject.hide()

    private val compositeDisposable = CompositeDisposable()

    @SuppressLint("CheckResult")
    private fun fetchDocuments(): Disposable = documentsManager.getUserDocuments().subscribeBy(
        onError = this::logError,
        onNext = this::processUserDocuments
    )

    override fun subscribe() {
        // Retry fetches join the same composite, so dispose stops them too. throttleFirst passes
        // the first signal and drops later ones for DEBOUNCE_X_LARGE milliseconds.
        compositeDisposable.addAll(
            fetchDocuments(),
            tryItAgain
                .throttleFirst(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onError = this::logError,
                    onNext = { compositeDisposable.add(fetchDocuments()) }
                )
        )
    }

    private fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Stream error $error", error)
    }

    /**
     * An empty Result means loading, while a successful but empty list gives EMPTY.
     */
    private fun processUserDocuments(result: Result<List<UserDocument>>) {
        result.bind(
            success = { docs ->
                if (docs.isEmpty()) {
                    modalStateSubject.onNext(ModalState.EMPTY)
                } else {
                    modalStateSubject.onNext(ModalState.SUCCESS)
                    userDocumentsSubject.onNext(docs)
                }
            },
            empty = {
                modalStateSubject.onNext(ModalState.LOADING)
            },
            failure = { error ->
                logError(error)
                modalStateSubject.onNext(ModalState.ERROR)
            }
        )
    }

    override fun dispose() {
        // clear, unlike dispose, leaves the composite usable, so subscribe can run again
        // afterwards.
        compositeDisposable.clear()
    }

    enum class ModalState {
        LOADING, SUCCESS, ERROR, EMPTY
    }

    companion object {
        private val LOG_TAG = DocumentsViewModel::class.java.name
    }
}

/*
 * Downloads the PDF at fileUrl into a local file and publishes that file and a LOADING, SUCCESS or
 * FAILURE state through read-only streams. subscribe() starts the first load, and each
 * tryAgainClicks emission starts another one. Every result from DocumentFileManager goes through
 * handlePdfFileResponse. All subscriptions share compositeDisposable, which dispose() clears, and
 * onCleared deletes the downloaded file.
 */
package com.fentevia.client.documents.viewmodel

import androidx.lifecycle.ViewModel

import com.fentevia.client.documents.model.DocumentFileManager
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import java.io.File
import java.util.UUID

/**
 * Loads a remote PDF file url into a local file and exposes it with its loading state
 */
class PDFViewerViewModel(
    private val documentFileManager: DocumentFileManager,
    private val tryAgainClicks: Observable<Unit>,
    val fileUrl: String,
) : ViewModel(), BaseViewModel {
    companion object {
        private val LOG_TAG: String = PDFViewerViewModel::class.java.name
    }

    /**
     * BehaviorSubject replays the latest file, so a view that subscribes late still receives it.
     */
    private val pdfFileSubject: BehaviorSubject<File> = BehaviorSubject.create()
    private val modalStateSubject: BehaviorSubject<PDFViewerModalState> = BehaviorSubject.create()

    /**
     * Generated once per instance, so every retry writes to the same name and onCleared deletes
     * exactly that file.
     */
    private val fileName: String = UUID.randomUUID().toString() + ".pdf"

    enum class PDFViewerModalState {
        LOADING,
        SUCCESS,
        FAILURE,
    }

    val modalState: Observable<PDFViewerModalState> = modalStateSubject.hide()
    val pdfFile: Observable<File> = pdfFileSubject.hide()

    var pageIndex: Int = 0

    private fun loadFile() {
        compositeDisposable.add(
            documentFileManager.loadFileFromUrl(fileUrl, fileName)
                .subscribeBy(
                    onError = this::logError,
                    onNext = this::handlePdfFileResponse
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // The delete result is not observed; the call only starts the removal of the file written
        // under fileName.
        documentFileManager.deleteFile(fileName).subscribe()
    }

    private val compositeDisposable = CompositeDisposable()

    override fun subscribe() {
        loadFile()

        // Each click starts a new load alongside any earlier one, and both subscriptions live in
        // the same container.
        compositeDisposable.add(
            tryAgainClicks.subscribeBy(
                onError = this::logError,
                onNext = {
                    loadFile()
                }
            )
        )
    }

    private fun handlePdfFileResponse(result: Result<File>) {
        // The three lambdas handle, in order, a loaded file, an in-progress result and an error.
        // The file is pushed before SUCCESS, so an observer reacting to SUCCESS already finds it
        // in pdfFile.
        result.bind(
            { pdfFile ->
                pdfFileSubject.onNext(pdfFile)
                modalStateSubject.onNext(PDFViewerModalState.SUCCESS)
            },
            {
                modalStateSubject.onNext(PDFViewerModalState.LOADING)
            },
            { throwable ->
                logError(throwable)
                modalStateSubject.onNext(PDFViewerModalState.FAILURE)
            }
        )
    }

    private fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Stream Error $error", error)
    }

    override fun dispose() {
        // clear() disposes every subscription but leaves the container usable, so subscribe() can
        // run again later.
        compositeDisposable.clear()
    }
}

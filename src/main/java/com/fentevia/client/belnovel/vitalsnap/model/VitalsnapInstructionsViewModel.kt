/*
 * Relays submit clicks from one stream to an observer between subscribe and dispose. The
 * subscription is kept in a CompositeDisposable, and each subscribe call adds another relay.
 */
package com.fentevia.client.belnovel.vitalsnap.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

@StabilityInferred(parameters = 0)
class VitalsnapInstructionsViewModel(
    private val submitClicksConsumer: Observer<Unit>,
    private val submitClicksObservable: Observable<Unit>
) : BaseViewModel {

    companion object {
        private val LOG_TAG = VitalsnapInstructionsViewModel::class.java.name
    }

    private val compositeDisposable = CompositeDisposable()

    override fun subscribe() {
        // Errors are only logged and are never passed to the observer.
        val submitClickSubscription = submitClicksObservable
            .subscribeBy(onError = ::logError, onNext = submitClicksConsumer::onNext)
        compositeDisposable.add(submitClickSubscription)
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error: $error", error)
    }

    override fun dispose() {
        // Unlike dispose, clear leaves the container reusable, so subscribe still works after this
        // call.
        compositeDisposable.clear()
    }
}

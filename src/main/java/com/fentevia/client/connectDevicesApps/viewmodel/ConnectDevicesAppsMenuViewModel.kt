/*
 * Sends each OAuth URL emitted by the connect stream to the web-view observer's onNext while
 * subscribed. A stream error is only logged, and the observer's onError is never called.
 */
package com.fentevia.client.connectDevicesApps.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.connectDevicesApps.manager.OAuthUrl
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

@StabilityInferred(parameters = 0)
class ConnectDevicesAppsMenuViewModel(
    private val connectOAuthStream: Observable<OAuthUrl>,
    private val showWebViewObserver: Observer<OAuthUrl>) :  BaseViewModel {
    private val compositeDisposable = CompositeDisposable()

    override fun subscribe(){
        compositeDisposable.add(
            connectOAuthStream
                .subscribeBy(
                    onError = this::logError,
                    onNext = showWebViewObserver::onNext))
    }

    fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :"+error, error)
    }

    override fun dispose() {
        // CompositeDisposable.clear disposes the current subscriptions but leaves the container
        // usable, so subscribe can be called again after dispose.
        compositeDisposable.clear()
    }

    companion object {
        private val LOG_TAG: String? = this::class.qualifiedName
    }
}

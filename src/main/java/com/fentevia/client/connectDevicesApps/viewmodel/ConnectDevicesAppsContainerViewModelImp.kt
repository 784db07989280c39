/*
 * Turns user events into a stream of screen states for a device and app connection flow. Web view
 * requests and successful connections map straight to WebViewScreen and Finish. Back presses are
 * resolved against the latest screen and fed back through a private subject into the same merged
 * stream, which starts at ConnectMenuScreen. Showing a web view may also start a credential
 * refresh through the manager.
 */
package com.fentevia.client.connectDevicesApps.viewmodel

import com.fentevia.client.connectDevicesApps.manager.ConnectDevicesAppsManager
import com.fentevia.client.connectDevicesApps.manager.OAuthUrl
import com.fentevia.client.global.VLog
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ConnectDevicesAppsContainerViewModelImp(
        private val connectDevicesAppsManager: ConnectDevicesAppsManager
) : ConnectDevicesAppsContainerViewModel {
    companion object {
        /**
         * Inside the companion, this::class is the companion's own class, so the tag names the
         * Companion class.
         */
        private val LOG_TAG: String? = this::class.qualifiedName
    }

    override val screenStream: Observable<ConnectDevicesAppsScreen>
    override val showWebViewObserver: Subject<OAuthUrl> = PublishSubject.create()
    override val backPressedObserver: Subject<Unit> = PublishSubject.create()
    override val successfulConnectionObserver: Subject<Unit> = PublishSubject.create()
    
    /**
     * Keeps only authUrl; vendorKey is read by the separate subscription in init.
     */
    private val showWebViewObservable = showWebViewObserver.map<ConnectDevicesAppsScreen> { WebViewScreen(it.authUrl) }
    private val backButtonScreenStream: PublishSubject<ConnectDevicesAppsScreen> = PublishSubject.create()

    init {
        screenStream = Observable.merge(
                showWebViewObservable,
                successfulConnectionObserver.map { Finish },
                backButtonScreenStream
        ).startWith(ConnectMenuScreen)

        // withLatestFrom subscribes to screenStream itself, so it starts at ConnectMenuScreen and
        // tracks each later screen. For example, a back press on WebViewScreen emits
        // ConnectMenuScreen, which re-enters screenStream and becomes the new latest value.
        backPressedObserver.withLatestFrom(screenStream, BiFunction<Unit, ConnectDevicesAppsScreen, ConnectDevicesAppsScreen>{ _, currentScreen ->
            when (currentScreen) {
                is ConnectMenuScreen -> Finish
                is WebViewScreen -> ConnectMenuScreen
                is Finish -> Finish
            }
        }).subscribeBy (
                onNext =  {
                    backButtonScreenStream.onNext(it)
                },
                onError = { logError(it) }
        )

        showWebViewObserver.subscribeBy(
                onNext = { url ->
                    if(url.vendorKey == "belnovel") {
                        // Only the "belnovel" vendor refreshes credentials, and a failure is only
                        // logged, leaving the screen unchanged.
                        connectDevicesAppsManager.getUpdateBelnovelCredentials().subscribeBy (
                                onError = { logError(it) }
                        )
                    }
                },
                onError = { logError(it) }
        )
    }

    fun logError(throwable: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :" + throwable, throwable)
    }
}

/*
 * Turns three input streams into two outputs: the stopped flag at each sent message, and the
 * latest share info loaded for a requested urn. subscribe wires both pipelines into one
 * CompositeDisposable and dispose clears it. Calling subscribe twice without dispose between would
 * deliver each event twice.
 */
package com.fentevia.client.view.viewModel

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.ShareVidaManager
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.ShareVida
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

@StabilityInferred(parameters = 0)
class ShareVidaViewModel(
    private val messageSentStream: Observable<Unit>,
    private val isStoppedStream: Observable<Boolean>,
    private val requestShareVidaInfo: Observable<String>,
    private val shareVidaManager: ShareVidaManager
) : BaseViewModel {

    /**
     * A PublishSubject gives later subscribers only new values, while the BehaviorSubject below
     * replays its latest ShareVida to each new subscriber.
     */
    private val hasSentMessageSubject: PublishSubject<Boolean> = PublishSubject.create()
    internal val shareVidaInfoSubject: BehaviorSubject<ShareVida> = BehaviorSubject.create()
    private val disposables = CompositeDisposable()
    val hasSentMessage: Observable<Boolean> = hasSentMessageSubject.hide()
    val shareVidaInfo: Observable<ShareVida> = shareVidaInfoSubject.hide()

    override fun subscribe() {
        // Sends arriving before isStoppedStream has emitted are dropped; if isStoppedStream last
        // emitted true, each later send emits true.
        disposables.add(messageSentStream.withLatestFrom(isStoppedStream) { _, isStopped -> isStopped }
            .subscribeBy(
                onError = ::logError,
                onNext = hasSentMessageSubject::onNext
            )
        )

        // switchMap drops the pending lookup when a new urn arrives, so only the newest request
        // can update the subject; a failure keeps the previous value.
        disposables.add(requestShareVidaInfo.switchMap { urn ->
            shareVidaManager.getShareVidaInfo(urn)
        }.subscribeBy(
            onError = ::logError,
            onNext = { result ->
                result.bind(success = {
                    shareVidaInfoSubject.onNext(it)
                }, failure = {
                    VLog.error(LOG_TAG, "Could not get share vida info")
                })
            }
        ))
    }

    /**
     * Reached when either pipeline errors; that pipeline then stops for good.
     */
    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    override fun dispose() {
        // clear, unlike dispose, leaves the container usable, so subscribe can run again
        // afterwards.
        disposables.clear()
    }

    companion object {
        // Tag is the companion's own canonical name
        private val LOG_TAG = javaClass.canonicalName
    }
}

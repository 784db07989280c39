/*
 * Serves the content of the single browse bucket named by bucketKey. The initial
 * getContentCardsOfBucket request and a new one per try-again click are merged, and consecutive
 * equal results are dropped. The latest Result is cached in a BehaviorSubject for observers of
 * browseBucketContent. A stream error is logged and ends the subscription until dispose and
 * subscribe run again.
 */
package com.fentevia.client.contenthome.viewmodel

import com.fentevia.client.contenthome.model.BrowseBucket
import com.fentevia.client.contenthome.server.SeeAllBrowseBucketService
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class SeeAllBrowseBucketVM(
    private val tryAgainButtonClickObservable: Observable<Unit>,
    private val bucketKey: String,
    private val seeAllBrowseBucketService: SeeAllBrowseBucketService
) : BaseViewModel {
    private val disposables = CompositeDisposable()
    private val browseBucketContentSubject: BehaviorSubject<Result<BrowseBucket>> = BehaviorSubject.create()
    val browseBucketContent: Observable<Result<BrowseBucket>> = browseBucketContentSubject.hide()

    override fun subscribe() {
        disposables.addAll(
            Observable.merge(
                seeAllBrowseBucketService.getContentCardsOfBucket(bucketKey),
                tryAgainButtonClickObservable.switchMap {
                    // Each click asks for the same bucketKey again, and switchMap discards a
                    // still-running earlier retry so only the newest retry can emit.
                    seeAllBrowseBucketService.getContentCardsOfBucket(bucketKey)
                }
            ).distinctUntilChanged().subscribeBy(
                onError = { logError(it) },
                onNext = browseBucketContentSubject::onNext
            )
        )
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    override fun dispose() {
        disposables.clear()
    }

    companion object {
        private val LOG_TAG = SeeAllBrowseBucketVM::class.java.name
    }
}

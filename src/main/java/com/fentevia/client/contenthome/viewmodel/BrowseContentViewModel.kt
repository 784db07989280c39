/*
 * Feeds browse buckets to the screen. subscribe merges the service's browseContent stream with a
 * fresh resubscription on each try-again click, drops consecutive equal results, and pushes the
 * rest into a BehaviorSubject that replays the latest Result to observers of browseBuckets. The
 * first stream error is logged and ends the merged subscription, so later clicks no longer start
 * requests. Callers pair subscribe with dispose.
 */
package com.fentevia.client.contenthome.viewmodel

import com.fentevia.client.contenthome.model.BrowseBucket
import com.fentevia.client.contenthome.server.BrowseContentService
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class BrowseContentViewModel(
    private val tryAgainButtonClick: Observable<Unit>,
    private val browseContentService: BrowseContentService
) : BaseViewModel {
    private val disposables = CompositeDisposable()

    private val browseBucketsSubject: BehaviorSubject<Result<List<BrowseBucket>>> = BehaviorSubject.create()
    val browseBuckets: Observable<Result<List<BrowseBucket>>> = browseBucketsSubject.hide()

    override fun subscribe() {
        // switchMap drops the previous retry's subscription when another click arrives, so only
        // the newest retry can emit, while the initial stream stays subscribed alongside it.
        disposables.addAll(
            Observable.merge(
                browseContentService.browseContent,
                tryAgainButtonClick.switchMap { browseContentService.browseContent }
            ).distinctUntilChanged().subscribeBy(
                onError = { logError(it) },
                onNext = browseBucketsSubject::onNext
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
        private val LOG_TAG = BrowseContentViewModel::class.java.name
    }
}

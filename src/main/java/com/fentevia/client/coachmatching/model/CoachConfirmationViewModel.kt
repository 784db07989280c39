/*
 * Turns taps on a coach confirmation card into streams. A keep tap is forwarded unchanged on
 * keepCoachClicked. A select tap starts confirmCoachSelection for the card and reports its
 * progress on cardSelectionCompleted. subscribe and dispose do nothing, so the request
 * subscription stays in networkDisposable until the next select tap replaces it.
 */
package com.fentevia.client.coachmatching.model

import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.model.User
import com.fentevia.client.templatefragments.richcard.model.RichCard
import com.fentevia.client.util.logError
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

class CoachConfirmationViewModel(
    val card: RichCard,
    val shouldAllowSkipAction: Boolean,
    val confirmCoachSelection: (RichCard) -> Observable<Result<User>>,
    private val selectCard: (RichCard) -> Unit
) : BaseViewModel {

    private var networkDisposable: Disposable? = null

    // Internal
    private val keepCoachClickedSubject = PublishSubject.create<Unit>()
    private val cardSelectionCompletedSubject = PublishSubject.create<Result<Unit>>()

    // External
    val keepCoachClicked: Observable<Unit> = keepCoachClickedSubject.hide()
    val cardSelectionCompleted: Observable<Result<Unit>> = cardSelectionCompletedSubject.hide()

    override fun subscribe() {
    }

    override fun dispose() {
    }

    fun handleSelectCoachClicks() {
        // Cancels any earlier confirmation request, so only the latest tap's outcome reaches
        // cardSelectionCompleted.
        networkDisposable?.dispose()
        // result.map {} drops the User payload, and Result.empty() is emitted before the network
        // answer. A stream error is only logged, and nothing is emitted for it.
        val networkDisposable = confirmCoachSelection(card)
            .map { result ->
                result.map {}
            }
            .startWith(Result.empty())
            .subscribeBy(onError = { logError(it) }) {
                cardSelectionCompletedSubject.onNext(it)
            }
        this.networkDisposable = networkDisposable
        // selectCard runs right after the request subscribes and does not wait for its result.
        selectCard(card)
    }

    fun handleKeepCoachClicks() {
        keepCoachClickedSubject.onNext(Unit)
    }
}

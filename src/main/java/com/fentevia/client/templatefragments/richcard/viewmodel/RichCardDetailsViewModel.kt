/*
 * Holds one rich card and emits it on selectedCard each time handleSelectButtonClick runs;
 * subscribe and dispose only manage an internal disposable container.
 */
package com.fentevia.client.templatefragments.richcard.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.templatefragments.richcard.model.RichCard
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

@StabilityInferred(parameters = 0)
class RichCardDetailsViewModel(val card: RichCard) : BaseViewModel {

    /**
     * A PublishSubject replays nothing, so a click made before anyone subscribes is lost.
     */
    private val selectedCardSubject = PublishSubject.create<RichCard>()
    /**
     * hide() exposes the subject only as an Observable, so outside code can listen but cannot push
     * cards.
     */
    val selectedCard: Observable<RichCard> = selectedCardSubject.hide()

    private val compositeDisposable = CompositeDisposable()
    override fun subscribe() {
        compositeDisposable.addAll()
    }

    override fun dispose() {
        compositeDisposable.clear()
    }

    fun handleSelectButtonClick() {
        selectedCardSubject.onNext(card)
    }
}

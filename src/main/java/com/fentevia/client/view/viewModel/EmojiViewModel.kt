/*
 * Relays throttled clicks to the view: subscribe() forwards the first screen or emoji click in
 * each 700 ms window into private subjects, which emojiClicked and removeView expose. Nothing is
 * emitted before subscribe(); dispose() clears the subscriptions and leaves the container
 * reusable.
 */
package com.fentevia.client.view.viewModel

import com.fentevia.client.model.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class EmojiViewModel(
    private val screenClick: Observable<Unit>,
    private val emojiClick: Observable<Int>
) : BaseViewModel {

    private val compositeDisposable = CompositeDisposable()

    private val emojiClickSubject = PublishSubject.create<Int>()
    private val screenClickSubject = PublishSubject.create<Unit>()

    /**
     * hide() stops callers from casting back to the subject and emitting into it.
     */
    val emojiClicked: Observable<Int> =
        emojiClickSubject.hide()

    val removeView: Observable<Unit> =
        screenClickSubject.hide()

    override fun subscribe() {
        val removeView = screenClick
            .throttleFirst(700L, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = { screenClickSubject.onNext(Unit) })

        val emojiSelected = emojiClick
            .throttleFirst(700L, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = { emojiClickSubject.onNext(it) })

        compositeDisposable.addAll(removeView, emojiSelected)
    }

    override fun dispose() {
        compositeDisposable.clear()
    }
}

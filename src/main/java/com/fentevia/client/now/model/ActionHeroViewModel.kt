/*
 * Passes button types from the classic page through a throttle to buttonClicked. subscribe starts
 * the pipe and dispose ends it, while the subject outlives both, so observers of buttonClicked
 * keep their subscription.
 */
package com.fentevia.client.now.model

import com.fentevia.client.global.RxConstants
import com.fentevia.client.model.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Throttles the classic action hero page's button clicks.
 */
class ActionHeroViewModel(private val buttonClick: Observable<ActionButtonType>) : BaseViewModel {
    private val disposable = CompositeDisposable()
    private val buttonClickSubject = PublishSubject.create<ActionButtonType>()
    val buttonClicked: Observable<ActionButtonType> = buttonClickSubject.hide()

    override fun subscribe() {
        // Of the clicks within DEBOUNCE_LARGE milliseconds, only the first passes, whatever its
        // type.
        disposable.addAll(
            buttonClick.throttleFirst(RxConstants.DEBOUNCE_LARGE, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = { buttonClickSubject.onNext(it) })
        )
    }

    override fun dispose() {
        disposable.clear()
    }
}

/*
 * Throttles clicks on the headline page's button and republishes each click that gets through as a
 * START ActionHero carrying the recommendation given at construction. Nothing flows until
 * subscribe is called, and dispose stops the flow.
 */
package com.fentevia.client.now.model

import com.fentevia.client.global.RxConstants
import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.model.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Turns the headline text page's button clicks into START events carrying its recommendation.
 */
class ActionHeroHeadlineTextViewModel(
    private val actionButtonClicks: Observable<Unit>,
    private val actionRecommendation: ActionRecommendation?
) : BaseViewModel {
    private val disposable = CompositeDisposable()
    private val actionClickSubject = PublishSubject.create<ActionHero>()
    val actionClick: Observable<ActionHero> = actionClickSubject.hide()

    override fun subscribe() {
        // throttleFirst passes the first click and drops any others within
        // RxConstants.DEBOUNCE_LARGE milliseconds, so a double tap starts one action.
        disposable.addAll(
            actionButtonClicks.throttleFirst(RxConstants.DEBOUNCE_LARGE, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = { actionClickSubject.onNext(ActionHero(ActionButtonType.START, actionRecommendation)) })
        )
    }

    override fun dispose() {
        // Unlike dispose, clear leaves the container usable, so subscribe can be called again
        // afterwards.
        disposable.clear()
    }
}

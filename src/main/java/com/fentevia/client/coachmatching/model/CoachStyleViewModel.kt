package com.fentevia.client.coachmatching.model

import com.fentevia.client.coachmatching.server.CoachManager
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * State of the coaching style screen. A tap on a style item toggles that style among the
 * container state's choices; Next is enabled while any style is selected, and saving the styles
 * (with the availability, through the container state and [coachManager]) reports on
 * [nextButtonRelay].
 */
class CoachStyleViewModel(
    private val containerState: CoachMatchingContainerState,
    private val styleClicks: Observable<Int>,
    private val loginManager: LoginManager,
    private val coachManager: CoachManager
) {

    private val disposables = CompositeDisposable()

    private val choicesSubject = BehaviorSubject.createDefault(Result.success(currentChoices()))
    private val nextSubject = PublishSubject.create<Result<Unit>>()

    /** Each coaching style with whether it is selected, in the container state's order. */
    val styleChoices: Observable<Result<List<Pair<CoachingStyle, Boolean>>>> = choicesSubject.hide()

    val nextButtonState: Observable<Boolean> =
        choicesSubject.map { result -> result.toOptional()?.any { it.second } ?: false }

    /** The result of saving the selected styles, after the empty result the save starts with. */
    val nextButtonRelay: Observable<Result<Unit>> = nextSubject.hide()

    fun subscribe() {
        disposables.clear()
        disposables.add(styleClicks.subscribe({ toggle(it) }, { choicesSubject.onNext(Result.failure(it)) }))
    }

    fun unsubscribe() {
        disposables.clear()
    }

    fun onNextClicked() {
        disposables.add(containerState.updateCoachingStyles()
            .filter { !it.isEmpty }
            .subscribe(nextSubject::onNext) { nextSubject.onNext(Result.failure(it)) })
    }

    private fun toggle(position: Int) {
        // a tap outside the items (position -1) changes nothing
        val choice = containerState.coachingStyleChoices.getOrNull(position) ?: return
        choice.isSelected = !choice.isSelected
        choicesSubject.onNext(Result.success(currentChoices()))
    }

    private fun currentChoices(): List<Pair<CoachingStyle, Boolean>> =
        containerState.coachingStyleChoices.map { Pair(it.coachingStyle, it.isSelected) }
}

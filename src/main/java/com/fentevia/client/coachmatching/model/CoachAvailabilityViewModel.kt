package com.fentevia.client.coachmatching.model

import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.TimeZone

/**
 * State of the coach availability screen. A tap on a weekday or weekend item toggles that
 * choice of the container state; Next is enabled while any choice is selected, and once the
 * selections are saved [nextButtonRelay] emits the saved weekday and weekend hours.
 */
class CoachAvailabilityViewModel(
    private val weekdayClicks: Observable<Int>,
    private val weekendClicks: Observable<Int>,
    private val containerState: CoachMatchingContainerState,
    private val loginManager: LoginManager
) {

    private val disposables = CompositeDisposable()

    private val weekdaySubject = BehaviorSubject.createDefault(selections(containerState.weekdayAvailability))
    private val weekendSubject = BehaviorSubject.createDefault(selections(containerState.weekendAvailability))
    private val nextSubject = PublishSubject.create<Pair<List<Int>, List<Int>>>()
    private val errorSubject = PublishSubject.create<Throwable>()

    /** The selected flags of the weekday choices, in list order. */
    val weekDayChoices: Observable<List<Boolean>> = weekdaySubject.hide()

    /** The selected flags of the weekend choices, in list order. */
    val weekendChoices: Observable<List<Boolean>> = weekendSubject.hide()

    val nextButtonState: Observable<Boolean> =
        Observable.combineLatest(weekdaySubject, weekendSubject) { weekdays, weekends ->
            weekdays.any { it } || weekends.any { it }
        }

    /** Emits the saved hours once an update triggered by [onNextClicked] succeeded. */
    val nextButtonRelay: Observable<Pair<List<Int>, List<Int>>> = nextSubject.hide()

    /** Emits when saving the selections failed. */
    val errors: Observable<Throwable> = errorSubject.hide()

    /** The user's time zone, or the device's when the user has none. */
    val timeZone: TimeZone
        get() = containerState.timeZone

    /**
     * Sets the logged-in user's time zone; it is sent with the availability on the next update.
     */
    fun updateUserTimeZone(timezone: TimeZone) {
        loginManager.loggedInUser?.timeZone = timezone
    }

    fun subscribe() {
        disposables.clear()
        disposables.add(weekdayClicks.subscribe({ toggle(containerState.weekdayAvailability, it, weekdaySubject) }, errorSubject::onNext))
        disposables.add(weekendClicks.subscribe({ toggle(containerState.weekendAvailability, it, weekendSubject) }, errorSubject::onNext))
    }

    fun unsubscribe() {
        disposables.clear()
    }

    /**
     * Saves the selections; the empty result the update starts with is skipped.
     */
    fun onNextClicked() {
        disposables.add(containerState.updateAvailability()
            .filter { !it.isEmpty }
            .subscribe({ result ->
                result.bind({ nextSubject.onNext(it) }, {}, { errorSubject.onNext(it) })
            }, errorSubject::onNext))
    }

    private fun toggle(choices: List<CoachAvailabilityChoice>, position: Int, subject: BehaviorSubject<List<Boolean>>) {
        // a tap outside the items (position -1) changes nothing
        val choice = choices.getOrNull(position) ?: return
        choice.isSelected = !choice.isSelected
        subject.onNext(selections(choices))
    }

    private fun selections(choices: List<CoachAvailabilityChoice>): List<Boolean> = choices.map { it.isSelected }
}

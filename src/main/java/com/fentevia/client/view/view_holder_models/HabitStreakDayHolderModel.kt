/*
 * Model for one day cell in a habit streak, wrapping that day's HabitLog, reporting whether the
 * day is done and scheduled, and forwarding completion taps to an optional observer. Loading state
 * for a completion flows the other way: it is pushed in through completeLoadingStateUpdated and
 * exposed read-only as completeLoadingState.
 */
package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import com.google.ical.values.Weekday
import com.fentevia.client.extensions.inflate
import com.fentevia.client.habit.model.HabitLog
import com.fentevia.client.habit.model.HabitRuleImp
import com.fentevia.client.model.Result
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.HabitStreakDayVH
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

data class HabitStreakDayHolderModel(
    var habitLog: HabitLog,
    val completeClickedObserver: Observer<HabitStreakDayHolderModel>?,
    override val objectIdentifier: String
) : BaseViewHolderModel(905, R.layout.holder_habit_streak_day, objectIdentifier) {

    /**
     * Declared outside the constructor, so these flags take no part in the data-class equals,
     * hashCode or copy.
     */
    var streakLeft = false
    var streakRight = false

    /**
     * Needs both a non-null urn and a count of at least 1; a log with count 1 but a null urn is
     * not done.
     */
    val done: Boolean
        get() = habitLog.urn != null && habitLog.count >= 1

    /**
     * hide() gives subscribers an Observable that cannot be cast back to the subject to push
     * values.
     */
    private val completeLoadingStateSubject = PublishSubject.create<Result<Unit>>()
    val completeLoadingState: Observable<Result<Unit>> = completeLoadingStateSubject.hide()

    fun completeLoadingStateUpdated(state: Result<Unit>) {
        // Updates are dropped when no completion observer is set.
        if (completeClickedObserver != null) {
            completeLoadingStateSubject.onNext(state)
        }
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        parent.inflate(viewHolderResId).run {
            HabitStreakDayVH(this)
        }

    val scheduledForToday: Boolean
        get() {
            // Joda's day of week runs Monday = 1 .. Sunday = 7; modulo 7 maps Sunday to index 0
            val index = habitLog.date.dayOfWeek % 7
            // Traced: Wednesday gives 3 % 7 = 3 and Sunday gives 7 % 7 = 0, matching Weekday's
            // declaration order that starts at Sunday.
            val key = Weekday.values()[index]
            return HabitRuleImp.convertToWeekDays(habitLog.habit.scheduledRule)
                .contains(key)
        }

    /**
     * Emits this model itself, so the observer knows which day was tapped.
     */
    fun completeClicked() {
        completeClickedObserver?.onNext(this)
    }
}

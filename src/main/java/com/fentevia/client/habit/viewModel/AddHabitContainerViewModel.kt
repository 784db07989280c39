/*
 * Defines the contract for the view model of a multi-step add-habit flow. Views observe
 * `screenStream` for the current `Screen`, call `onBackPressed` and `habitSaved`, and exchange
 * step results through the subjects below, each wrapped in `Result`.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.habit.model.HabitRule
import com.fentevia.client.habit.model.HabitSummaryImp
import com.fentevia.client.habit.model.HabitText
import com.fentevia.client.model.Result

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import kotlin.Pair
import kotlin.Unit

interface AddHabitContainerViewModel {
    val screenStream: Observable<Screen>
    val choiceType: HabitChoiceType

    fun onBackPressed()

    fun habitSaved(addedHabitSummary: HabitSummaryImp)

    /**
     * The three selection streams are `BehaviorSubject`s, so a late subscriber still gets the
     * latest choice. `setupOwnHabitSubject` is a `PublishSubject` and delivers only events sent
     * after subscribing.
     */
    val ciSelectionSubject: BehaviorSubject<Result<HabitText>>
    val routineSelectionSubject: BehaviorSubject<Result<HabitText>>
    val frequencySelectionSubject: BehaviorSubject<Result<Pair<Int, HabitRule>>>
    val setupOwnHabitSubject: PublishSubject<Result<Unit>>

    sealed class Screen {
        object Recommendations : Screen()
        object RoutineChoice : Screen()
        object ContextualIdentifierChoice : Screen()
        object Frequency : Screen()
        object Reminders : Screen()
        // The summary is nullable, so `Finish` can be emitted with no added habit.
        data class Finish(val addedHabitSummary: HabitSummaryImp?) : Screen()
    }
}

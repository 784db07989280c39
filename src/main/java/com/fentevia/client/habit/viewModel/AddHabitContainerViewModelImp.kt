/*
 * Drives a step-by-step add-habit flow. The current screen is held in a BehaviorSubject, and a
 * successful result on each step's selection subject advances it to the next screen. onBackPressed
 * steps back one screen and empties the selection that led to the screen being left. This keeps
 * choiceType and the replayed selections in line with the visible step. habitSaved ends the flow
 * with a Finish that carries the saved summary.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.HabitRule
import com.fentevia.client.habit.model.HabitSummaryImp
import com.fentevia.client.habit.model.HabitText
import com.fentevia.client.habit.viewModel.AddHabitContainerViewModel.Screen
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.Pair

class AddHabitContainerViewModelImp : AddHabitContainerViewModel {
    companion object {
        private val LOG_TAG = javaClass.name
    }

    /**
     * Starts at Recommendations, so any new screenStream subscriber gets the current screen at
     * once.
     */
    private val screenStreamSubject = BehaviorSubject.createDefault<Screen>(Screen.Recommendations)
    private val backButtonSubject = PublishSubject.create<Screen>()
    override val setupOwnHabitSubject: PublishSubject<Result<Unit>> = PublishSubject.create()
    /**
     * BehaviorSubjects keep the latest selection, so reading value later (as choiceType does) sees
     * the last choice or the emptied one.
     */
    override val routineSelectionSubject: BehaviorSubject<Result<HabitText>> =
        BehaviorSubject.create()
    override val ciSelectionSubject:BehaviorSubject<Result<HabitText>> =
        BehaviorSubject.create()
    override val frequencySelectionSubject:BehaviorSubject<Result<Pair<Int,HabitRule>>> =
        BehaviorSubject.createDefault(Result.empty())
    override val screenStream: Observable<Screen> = screenStreamSubject.hide()

    init {
        // Each successful step selection advances to the next screen
        Observable.mergeArray(
            backButtonSubject,
            setupOwnHabitSubject.filter { it.isSuccess }.map { Screen.RoutineChoice },
            routineSelectionSubject.filter { it.isSuccess }.map { Screen.ContextualIdentifierChoice },
            ciSelectionSubject.filter { it.isSuccess }.map { Screen.Frequency },
            frequencySelectionSubject.filter { it.isSuccess }.map { Screen.Reminders }
        ).subscribeBy(onError = ::logError) {
            screenStreamSubject.onNext(it)
        }
    }

    override fun habitSaved(addedHabitSummary: HabitSummaryImp) =
        screenStreamSubject.onNext(Screen.Finish(addedHabitSummary))

    override fun onBackPressed() {
        val value = screenStreamSubject.value
        // Going back from Reminders empties the frequency selection and shows Frequency again.
        // Going back from Recommendations, or from Finish or any other screen, emits Finish(null),
        // which closes the flow with no saved habit.
        var screen: Screen = when(value){
            Screen.RoutineChoice -> Screen.Recommendations
            Screen.ContextualIdentifierChoice -> {
                routineSelectionSubject.onNext(Result.empty())
                Screen.RoutineChoice
            }
            Screen.Frequency -> {
                ciSelectionSubject.onNext(Result.empty())
                Screen.ContextualIdentifierChoice
            }

            Screen.Reminders -> {
                frequencySelectionSubject.onNext(Result.empty())
                Screen.Frequency
            }
            Screen.Recommendations -> Screen.Finish(null)
            else -> {
                Screen.Finish(null)
            }
        }
        screenStreamSubject.onNext(screen)
    }

    fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }

    override val choiceType: HabitChoiceType get() {
        // A null value (nothing chosen yet) or an empty Result both give ROUTINE. After going back
        // from ContextualIdentifierChoice, the routine is emptied, so the choice type reverts to
        // ROUTINE.
        return (if (routineSelectionSubject.value?.isEmpty ?: true) {
            HabitChoiceType.ROUTINE
        } else {
            HabitChoiceType.CONTEXTUAL_IDENTIFIER
        })
    }
}

/*
 * A view model that keeps the latest habit recommendations and turns user input streams into
 * tracked habit additions. subscribe wires every stream into one CompositeDisposable. Manager
 * fetches and try-again refetches push into a BehaviorSubject, edited habits rewrite matching
 * entries in its latest value, and add clicks combine the current recommendation with that list to
 * track the click and add the habit. Call subscribe before input arrives; dispose releases the
 * manager and clears subscriptions.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.HabitRecommendation
import com.fentevia.client.habit.model.HabitRecommendationImp
import com.fentevia.client.habit.model.HabitSummaryImp
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.model.LocalContextualIdentifier
import com.fentevia.client.habit.model.LocalHabit
import com.fentevia.client.habit.model.LocalHabitImp
import com.fentevia.client.habit.model.LocalRoutine
import com.fentevia.client.model.Result
import com.fentevia.client.view.TrackingID
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class HabitRecommendationVMImpl(
    private val manager: HabitManager,
    private val currentRecommendationObservable: Observable<Pair<HabitRecommendation, Int>>,
    private val addHabitClickedObservable: Observable<Unit>,
    private val editedHabitObservable: Observable<LocalHabit>,
    private val tryAgainButtonClickObservable: Observable<Unit>,
    private val habitTracker: HabitTracker,
    private val screenTrackingID: TrackingID
) : HabitRecommendationVM {

    private val disposable = CompositeDisposable()
    /**
     * A BehaviorSubject replays the last result, so withLatestFrom has a value to combine with.
     * Until the first result arrives, edits and add clicks are dropped.
     */
    private val recommendedHabitsSubject = BehaviorSubject.create<Result<List<HabitRecommendation>>>()

    override val recommendedHabits: Observable<Result<List<HabitRecommendation>>> =
        recommendedHabitsSubject.hide()

    /**
     * Add outcomes reach only current subscribers. A failed add is forwarded as onError, which
     * ends this subject for all later clicks.
     */
    private val addHabitResultSubject = PublishSubject.create<Result<HabitSummaryImp>>()

    override val addHabitResult: Observable<Result<HabitSummaryImp>> = addHabitResultSubject.hide()

    override fun dispose() {
        manager.dispose()
        disposable.clear()
    }

    /**
     * Each call adds a fresh set of subscriptions, so calling it twice without dispose doubles
     * every fetch and add.
     */
    override fun subscribe() {
        disposable.addAll(
            manager.getHabitRecommendations()
                .subscribeBy(onError = this::logError, onNext = recommendedHabitsSubject::onNext),
            // replaces the habit of a recommendation with the edited habit that has the same urn
            editedHabitObservable
                .withLatestFrom(recommendedHabits) { habit, result ->
                    result.map { recommendations ->
                        recommendations.map { recommendation ->
                            recommendation
                                .takeIf { it.localHabit.urn == habit.urn }
                                ?.let { it as? HabitRecommendationImp }
                                ?.copy(localHabit = habit)
                                ?: recommendation
                        }
                    }
                }
                .subscribeBy(onError = this::logError, onNext = recommendedHabitsSubject::onNext),

            // fetches recommended habits again on each try-again click
            tryAgainButtonClickObservable
                .switchMap { manager.getHabitRecommendations() }
                .subscribeBy(onError = this::logError, onNext = recommendedHabitsSubject::onNext)
        )

        // Emits only once both the current recommendation and the list have emitted. A failed list
        // result becomes an empty list, so the tracked list size is then 0. switchMap drops a
        // still-pending add when a new click arrives.
        disposable.add(addHabitClickedObservable.withLatestFrom(
            currentRecommendationObservable,
            recommendedHabits
        ) { _, pairs, result ->
            pairs to result.getOrElse(listOf())
        }
            .switchMap { (currentRecommendation, recommendations) ->
                habitTracker.trackAddHabitRecommendationClick(
                    currentRecommendation.first,
                    currentRecommendation.second,
                    recommendations.size,
                    screenTrackingID
                )
                // The new habit is built from the text of the identifier and routine plus the
                // three rule fields. No other field of the recommended habit is passed on.
                manager.addHabit(
                    LocalHabitImp(
                        LocalContextualIdentifier(currentRecommendation.first.localHabit.contextualIdentifier.text),
                        LocalRoutine(currentRecommendation.first.localHabit.routine.text),
                        currentRecommendation.first.localHabit.timesADay,
                        currentRecommendation.first.localHabit.scheduledRule,
                        currentRecommendation.first.localHabit.remindersRule
                    ))
            }
            .subscribeBy(onError = addHabitResultSubject::onError, onNext = addHabitResultSubject::onNext))
    }

    /**
     * Used by the three recommendation streams; after an error, that stream stops delivering.
     */
    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }

    companion object {
        private val LOG_TAG = HabitChoiceSelectionVM::class.java.name
    }
}

/*
 * Publishes habit texts, either routines or contextual identifiers depending on type, filtered by
 * the user's search text. subscribe() picks the matching manager stream, pairs its latest result
 * with the latest input, and filters when the input is not blank. Each outcome goes into a
 * BehaviorSubject that callers read through searchResults. dispose() releases the manager and
 * drops the subscription.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.HabitText
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.view.TrackingID

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class SearchHabitChoiceViewModel(
    private val manager: HabitManager,
    val type: HabitChoiceType,
    private val searchInputObservable: Observable<String>,
    private val habitTracker: HabitTracker,
    private val screenTrackingID: TrackingID
) : BaseViewModel {

    private val disposable = CompositeDisposable()

    /**
     * A BehaviorSubject replays the latest result to anyone who subscribes to searchResults later.
     */
    private val searchResultsSubject: BehaviorSubject<Result<List<HabitText>>> =
        BehaviorSubject.create()
    val searchResults: Observable<Result<List<HabitText>>> = searchResultsSubject.hide()

    override fun dispose() {
        manager.dispose()
        // clear() leaves the composite usable, so a later subscribe() can add to it again.
        disposable.clear()
    }

    override fun subscribe() {
        val habitTextNetworkMonitor = when (type) {
            HabitChoiceType.ROUTINE -> {
                manager.getRoutines()
            }

            HabitChoiceType.CONTEXTUAL_IDENTIFIER -> {
                manager.getContextualIdentifiers()
            }
        } as Observable<Result<List<HabitText>>>

        // combineLatest emits nothing until both streams have emitted once, then re-emits whenever
        // either one changes.
        disposable.addAll(
            Observable.combineLatest(
                habitTextNetworkMonitor,
                searchInputObservable,
                { habitTextResult, input -> habitTextResult to input }
            ).map { (habitTextResult, input) ->

                if (input.isNotBlank()) {
                    habitTracker.trackSearchedAfterDelay(type, screenTrackingID, input)

                    // The match is a case-insensitive substring test: input "walk" keeps "Morning
                    // Walk" but drops "Run".
                    habitTextResult.map { habitTexts ->
                        habitTexts.filter {
                            it.text.contains(
                                input,
                                ignoreCase = true
                            )
                        }
                    }
                } else {
                    // Empty or whitespace-only input passes the full, unfiltered result through.
                    habitTextResult
                }

            }.subscribeBy(
                onError = ::logError, //If any of the streams error out that's bad.
                onNext = searchResultsSubject::onNext
            )
        )
    }

    /**
     * After an error the combined stream terminates, so searchResults receives no further values.
     */
    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }

    companion object {
        private val LOG_TAG: String = SearchHabitChoiceViewModel::class.java.name
    }
}

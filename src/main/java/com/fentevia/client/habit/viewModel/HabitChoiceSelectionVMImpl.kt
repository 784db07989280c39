/*
 * Drives a picker screen that offers either routines or contextual identifiers, chosen by the
 * container's choice type. subscribe() combines recommended texts, all texts and the search input
 * into holder models pushed to searchResults, adding an add-your-own row while the search is
 * non-blank. Picking any row records a tracking event and emits the chosen text into the
 * container's selection subject for the current type. Results appear only after subscribe() runs,
 * and dispose() releases both the manager and these subscriptions.
 */
package com.fentevia.client.habit.viewModel

import android.content.Context

import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.HabitText
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.model.LocalContextualIdentifier
import com.fentevia.client.habit.model.LocalRoutine
import com.fentevia.client.habit.viewModel.HabitChoiceType.CONTEXTUAL_IDENTIFIER
import com.fentevia.client.habit.viewModel.HabitChoiceType.ROUTINE
import com.fentevia.client.model.Result
import com.fentevia.client.view.TrackingID
import com.fentevia.client.view.view_holder_models.HabitChoiceHolderModel
import com.fentevia.healthcoach.R

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class HabitChoiceSelectionVMImpl(
    private val manager: HabitManager,
    private val searchInputObservable: Observable<String>,
    containerViewModel: AddHabitContainerViewModel,
    private val habitTracker: HabitTracker,
    private val screenTrackingID: TrackingID,
    private val addYourOwnText: String,
    private val context: Context
) : HabitChoiceSelectionVM {

    /**
     * A BehaviorSubject replays the latest list to any observer that subscribes after it was
     * built.
     */
    private val searchResultsSubject = BehaviorSubject.create<Result<List<HabitChoiceHolderModel>>>()
    override val searchResults = searchResultsSubject.hide()
    /**
     * Fired by the add-your-own row's callback; subscribe() pairs each firing with the latest
     * search input.
     */
    private val addYourOwnSelected = BehaviorSubject.create<Unit>()
    private val disposable = CompositeDisposable()

    override val type = containerViewModel.choiceType
    /**
     * This subject is shared with the container, so selections made here reach the container.
     */
    private val choiceSelectionSubject = when (type) {
        ROUTINE -> containerViewModel.routineSelectionSubject
        CONTEXTUAL_IDENTIFIER -> containerViewModel.ciSelectionSubject
    }
    /**
     * Read once, at construction, from the container's current routine selection, so later routine
     * changes are not seen here.
     */
    override val routineText = if (type == CONTEXTUAL_IDENTIFIER) {
        containerViewModel.routineSelectionSubject.value?.toOptional()
    } else {
        null
    }

    /**
     * Returns (routine, identifier) for tracking. In routine mode it is (LocalRoutine(input),
     * null). In identifier mode it is (routineText, LocalContextualIdentifier(input)), so input
     * "gym" pairs the stored routine with an identifier "gym".
     */
    private fun getCurrentHabitTexts(textInput: String): Pair<HabitText?, HabitText?> {
        val localRoutine = when (type) {
            ROUTINE -> LocalRoutine(textInput)
            CONTEXTUAL_IDENTIFIER -> routineText
        }
        val localCI = when (type) {
            ROUTINE -> null
            CONTEXTUAL_IDENTIFIER -> LocalContextualIdentifier(textInput)
        }
        return Pair(localRoutine, localCI)
    }

    /**
     * Six localized texts per type, always returned as success, so the screen still has rows when
     * both manager streams fail.
     */
    private fun getDefaultRecommendedHabitText(): Result<List<HabitText>> {
        val list = when (type) {
            ROUTINE -> listOf(
                R.string.habits_rec_read,
                R.string.habits_rec_talk,
                R.string.habits_rec_music,
                R.string.habits_rec_strength,
                R.string.habits_rec_water,
                R.string.habits_rec_non_alcohol
            ).map { context.getString(it) }
                .map { LocalRoutine(it) }
            CONTEXTUAL_IDENTIFIER -> listOf(
                R.string.habits_rec_wake_up,
                R.string.habits_rec_before_breakfast,
                R.string.habits_rec_after_lunch,
                R.string.habits_rec_after_dinner,
                R.string.habits_rec_weekend,
                R.string.habits_rec_home
            ).map { context.getString(it) }
                .map { LocalContextualIdentifier(it) }
        }
        return Result.success(list)
    }

    /**
     * Reported to the tracker as the screen the user moves to next.
     */
    private fun getDestinationScreenId() = when (type) {
        ROUTINE -> "habits.habit_choice_selection"
        CONTEXTUAL_IDENTIFIER -> "habits.frequency"
    }

    /**
     * The tapped text is forwarded unchanged after tracking.
     */
    override fun choiceSelected(habitText: HabitText) {
        val (localRoutine, localCI) = getCurrentHabitTexts(habitText.text)
        habitTracker.trackHabitTextSelected(type, localCI, localRoutine, screenTrackingID, getDestinationScreenId())
        choiceSelectionSubject.onNext(Result.success(habitText))
    }

    /**
     * Builds the selection from the raw search input, not from the row, whose label is
     * addYourOwnText.
     */
    internal fun processAddYourOwnSelection(searchInput: String) {
        val habitSelection = when (type) {
            ROUTINE -> LocalRoutine(searchInput)
            CONTEXTUAL_IDENTIFIER -> LocalContextualIdentifier(searchInput)
        }
        val (localRoutine, localCI) = getCurrentHabitTexts(searchInput)
        habitTracker.trackAddYourOwnHabitText(type, localCI, localRoutine, screenTrackingID, getDestinationScreenId())
        choiceSelectionSubject.onNext(Result.success(habitSelection))
    }

    /**
     * clear() keeps the CompositeDisposable usable, so subscribe() can add new subscriptions
     * afterwards.
     */
    override fun dispose() {
        manager.dispose()
        disposable.clear()
    }

    override fun subscribe() {
        // The casts give both branches one common stream type.
        val habitTexts = when (type) {
            ROUTINE -> manager::getRecommendedRoutines
            CONTEXTUAL_IDENTIFIER -> manager::getRecommendedContextualIdentifiers
        }.invoke() as Observable<Result<List<HabitText>>>
        val allHabitText = when (type) {
            ROUTINE -> manager::getRoutines
            CONTEXTUAL_IDENTIFIER -> manager::getContextualIdentifiers
        }.invoke() as Observable<Result<List<HabitText>>>
        // combineLatest emits nothing until all three sources have emitted once; after that, any
        // new value rebuilds the list.
        Observable.combineLatest(
            habitTexts,
            allHabitText,
            searchInputObservable
        ) { recHabitTextResult: Result<List<HabitText>>, habitTextResult: Result<List<HabitText>>, searchInput: String ->
            // Failed recommendations fall back to all habit texts, then to the built-in defaults
            val viewHabitTexts = recHabitTextResult.takeIf { !it.isFail } ?: habitTextResult.takeIf { !it.isFail } ?: getDefaultRecommendedHabitText()
            // A blank search shows the recommendations unfiltered. Otherwise the full list is
            // filtered case-insensitively, so "WAT" matches "Drink water"; if the full list
            // failed, the fallback list is filtered instead.
            val resultedHabitText = viewHabitTexts.takeIf { searchInput.isBlank() }
                ?: run {
                    val allItems = habitTextResult.takeIf { !it.isFail } ?: viewHabitTexts
                    allItems.map { choices -> choices.filter { it.text.contains(searchInput, ignoreCase = true) } }
                }
            resultedHabitText.map { choiceList ->
                choiceList.map { HabitChoiceHolderModel(it, ::choiceSelected) } + if (searchInput.isBlank()) {
                    emptyList()
                } else {
                    listOf(HabitChoiceHolderModel(LocalRoutine(addYourOwnText)) {
                        addYourOwnSelected.onNext(Unit)
                    })
                }
            }
        }.subscribeBy(
            onError = ::logError,
            onNext = {
                searchResultsSubject.onNext(it)
            }
        ).addTo(disposable)
        // withLatestFrom drops taps that arrive before any search input. The blank filter means a
        // blank search never produces a selection.
        addYourOwnSelected.withLatestFrom(searchInputObservable, BiFunction<Unit, String, String> { _, searchInput ->
            searchInput
        }).filter { it.isNotBlank() }
            .subscribeBy(onError = ::logError,
                onNext = {
                    processAddYourOwnSelection(it)
                })
            .addTo(disposable)
        // Every non-blank search value is tracked, one event per emission.
        searchInputObservable
            .filter { it.isNotBlank() }
            .subscribeBy(onError = ::logError,
                onNext = {
                    val (localRoutine, localCI) = getCurrentHabitTexts(it)
                    habitTracker.trackHabitTextSearched(type, localCI, localRoutine)
                })
            .addTo(disposable)
    }

    /**
     * An error ends the stream it came from, so that subscription stops emitting after it is
     * logged.
     */
    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }

    companion object {
        private val LOG_TAG = HabitChoiceSelectionVM::class.java.name
    }

}

package com.fentevia.client.habit.viewModel

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.DisplayHabitImp
import com.fentevia.client.habit.model.HabitAction
import com.fentevia.client.habit.model.HabitActionContext
import com.fentevia.client.habit.model.HabitContext
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.model.LocalHabitLog
import com.fentevia.client.habit.model.ServerHabitLog
import com.fentevia.client.habit.view.HabitDetailsFragment.HabitModificationAction
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.LocalUrn
import com.fentevia.client.model.Result
import com.fentevia.client.view.TrackingID
import com.fentevia.client.view.view_holder_models.HabitStreakDayHolderModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.joda.time.LocalDate

/**
 * This connects the view's input streams to habitManager and habitTracker and exposes results as
 * hidden subjects. Nothing flows until subscribe() is called.
 */
@StabilityInferred(parameters = 0)
class HabitDetailsViewModel(
    private val habitUrn: String,
    private val habitManager: HabitManager,
    private val actionSelected: Observable<HabitModificationAction>,
    private val deleteHabitConfirmation: Observable<Boolean>,
    private val addHabitActionClickEvents: Observable<Unit>,
    internal val habitTracker: HabitTracker,
    internal val screenTrackingID: TrackingID,
    private val viewActionSelected: Observable<Pair<HabitAction, Int>>,
    private val loadMoreLogs: Observable<LocalDate>
) : BaseViewModel {

    companion object {
        private val LOG_TAG = javaClass.canonicalName
        /**
         * The request covers earliestDate minus 13 days through earliestDate inclusive, which is
         * 14 days. The fill step below produces exactly those 14 days.
         */
        private const val DAYS_IN_TWO_WEEKS = 14
    }

    private val disposables = CompositeDisposable()

    /**
     * This is a PublishSubject, so modal requests are delivered once and are not replayed to an
     * observer that subscribes later.
     */
    private val modalStateSubject = PublishSubject.create<Pair<ModalState, DisplayHabitImp>>()
    /**
     * This has no initial value, so every withLatestFrom(currentHabit) stream drops its events
     * until the server habit has loaded. That includes clicks, confirmations and their analytics.
     */
    internal val habitSubject = BehaviorSubject.create<DisplayHabitImp>()
    /**
     * This carries both success and failure results. habitSubject only receives the habit on
     * success.
     */
    private val habitNetworkSubject = BehaviorSubject.create<Result<DisplayHabitImp>>()
    /**
     * This starts empty so the streams combined with withLatestFrom(habitLogsSubject) never drop
     * their first event.
     */
    internal val habitLogsSubject = BehaviorSubject.createDefault<List<HabitStreakDayHolderModel>>(listOf())
    private val newHabitLogsSubject = BehaviorSubject.create<Result<List<HabitStreakDayHolderModel>>>()
    /**
     * This is not replayed either, so a delete result emitted before the view subscribes is lost.
     */
    private val deleteHabitResultSubject = PublishSubject.create<Result<Unit>>()
    private val habitActionsSubject = BehaviorSubject.create<Result<Pair<List<HabitAction>, DisplayHabitImp>>>()
    internal val completionClickSubject = PublishSubject.create<HabitStreakDayHolderModel>()
    private val logCompletionSubject =
        PublishSubject.create<Triple<Result<Unit>, HabitStreakDayHolderModel, List<HabitStreakDayHolderModel>>>()

    private val currentHabit = habitSubject.hide()
    val networkHabit = habitNetworkSubject.hide()
    val modalState = modalStateSubject.hide()
    val habitLogs = habitLogsSubject.hide()

    val habitActions = habitActionsSubject.hide()
    val deleteHabitResult = deleteHabitResultSubject.hide()
    val logCompletion = logCompletionSubject.hide()
    /**
     * This is null until the server habit has loaded successfully.
     */
    val currentHabitValue: DisplayHabitImp?
        get() = habitSubject.value

    fun applyStreaks(models: List<HabitStreakDayHolderModel>) {
        // Callers must pass a non-empty list, since first() throws on an empty one. The loop below
        // only uses this seed to decide whether a gap at the very start of the list gets filled.
        var previousWasDone = models.first().done
        val scheduledOrDone = models.filter { it.scheduledForToday || it.done }
        // Streak flags are set only among scheduled-or-done days, so each day's neighbours are the
        // adjacent scheduled-or-done entries, skipping unscheduled days that have no completion.
        // For example, with [done, unscheduled empty, done], the first day gets streakLeft and the
        // third gets streakRight.
        scheduledOrDone
            .forEachIndexed { index, streakDayHolderModel ->
                streakDayHolderModel.streakLeft =
                    streakDayHolderModel.done && index + 1 < scheduledOrDone.size && scheduledOrDone[index + 1].done
                streakDayHolderModel.streakRight =
                    streakDayHolderModel.done && index - 1 >= 0 && scheduledOrDone[index - 1].done
            }

        // Unscheduled days without a log that follow a completed day keep the streak going
        models.forEach {
            // A day is bridged only if it is neither scheduled nor done and the last unfilled day
            // was done with streakLeft set. That means a later scheduled-or-done day was also
            // done.
            if (previousWasDone && (!it.scheduledForToday && !it.done)) {
                it.streakLeft = true
                it.streakRight = true
            } else {
                // previousWasDone changes only on days that are not filled. A run of several
                // unscheduled empty days after a linked completed day is filled in full. In the
                // example above, the first day sets it to true, the middle day is filled, and the
                // last day resets it to false because it has no streakLeft.
                previousWasDone = it.done && it.streakLeft
            }
        }
    }

    /**
     * clear() disposes the current subscriptions but leaves the container usable, so subscribe()
     * can add them again.
     */
    override fun dispose() {
        habitManager.dispose()
        disposables.clear()
    }

    override fun subscribe() {
        disposables.addAll(
            /*
              The src stream is: a habit action the user selected, together with its index. We combine this with
              the current habit and execute the side effects of the selection (sends our analytics) and pass the
              resulting ModalState to the view for it to display. The error handler for this stream logs the
              throwable that is causing the failure
            */
            viewActionSelected.map { (habitAction, index) -> ModalState.OpenHabitAction(habitAction, index) }
                .withLatestFrom(currentHabit)
                .subscribeBy(onError = {
                    logError(it)
                }, onNext = {
                    habitTracker.trackHabitActionClicked(
                        HabitContext(it.second),
                        HabitActionContext(it.first.habitAction),
                        screenTrackingID,
                        it.first.index
                    )
                    modalStateSubject.onNext(it)
                }),

            /*
               The src stream is:
               The actionSelected observable is user input that indicates which selection the user
               has made in the bottomsheet.
               We combine this with the current habit and send the appropriate analytics events
               and map the result to the modal state. We pass this into the modalStateSubject
               for the view to observe and display.
               The error handler for this stream logs the throwable that is causing the failure
             */

            actionSelected
                .withLatestFrom(currentHabit) { action, habit ->
                    val state = when (action) {
                        // Tracking happens inside the combiner, so it only fires once a habit is
                        // available.
                        HabitModificationAction.EDIT -> {
                            habitTracker.trackEditHabitClicked(HabitContext(habit), screenTrackingID)
                            ModalState.EditHabit(habit)
                        }

                        HabitModificationAction.DELETE -> {
                            habitTracker.trackDeleteHabitClicked(HabitContext(habit), screenTrackingID)
                            ModalState.ShowDeleteConfirmation
                        }
                    }
                    Pair(state, habit)
                }
                .subscribeBy(onError = {
                    logError(it)
                }, onNext = {
                    modalStateSubject.onNext(it)
                }),

            /*
            The src stream is:
            deleteConfirmation is an Observable that indicates whether the user wants to delete
            the habit or not. Depending on what the user wants, we can pass this on to the deletion
            call to the network
            The error handler for this stream logs the throwable that is causing the failure
             */
            deleteHabitConfirmation
                .withLatestFrom(currentHabit) { it, habit ->
                    if (it) {
                        habitTracker.trackConfirmDeleteHabitClicked(HabitContext(habit), screenTrackingID)
                    } else {
                        habitTracker.trackCancelDeleteHabitClicked(HabitContext(habit), screenTrackingID)
                    }
                    it
                }
                .switchMap {
                    // switchMap disposes an in-flight removal when another confirmation arrives. A
                    // false answer maps to empty, so it also cancels any removal still pending.
                    if (it) habitManager.removeHabit(habitUrn) else Observable.empty()
                }
                .subscribeBy(onError = {
                    logError(it)
                }, onNext = {
                    deleteHabitResultSubject.onNext(it)
                }),

            /*
              The src stream is:
              loadMoreLogs is the event for the user scrolling in the horizontal scrollview. We then fetch
              historical/new logs from the network. The response is combined with the current habit to get a
              meaningful result. The error handler for this stream logs the throwable that is causing the failure
             */
            loadMoreLogs.withLatestFrom(habitSubject)
                .flatMap {
                    // flatMap runs overlapping loads at the same time, so their results can arrive
                    // in any order. The merge step keeps the existing entry for any date already
                    // present, so repeated windows add no duplicates.
                    val (earliestDate, habit) = it
                    habitManager.getNewHabitLogs(
                        habit.urn,
                        earliestDate.minusDays(DAYS_IN_TWO_WEEKS - 1), earliestDate
                    )
                        .map { response -> Triple(response, habit, earliestDate) }
                }
                .subscribeBy(onError = {
                    logError(it)
                }, onNext = {
                    val (result, habit, date) = it
                    val streakHolderResult = result.map { serverLogs ->
                        val filledLogs = (0 until DAYS_IN_TWO_WEEKS)
                            .map { daysInPast -> date.minusDays(daysInPast) }
                            .sortedDescending()
                            .map { day ->
                                val exisitingLog = serverLogs.firstOrNull { it.date.isEqual(day) }
                                // Days the server returned no log for get a zero-count
                                // placeholder. This keeps the window at 14 entries, newest first,
                                // as the history list shows them (position 0 is today).
                                HabitStreakDayHolderModel(
                                    exisitingLog ?: ServerHabitLog(habit, day, 0, null),
                                    // Placeholder days get no click observer, as in
                                    // ResultWithFakesMapper, so they can't be completed.
                                    if (exisitingLog != null) completionClickSubject else null,
                                    day.toString()
                                )
                            }
                        filledLogs
                    }

                    newHabitLogsSubject.onNext(streakHolderResult)
                }),

            newHabitLogsSubject.withLatestFrom(habitLogsSubject)
                .subscribeBy(onError = {
                    logError(it)
                }, onNext = { (result, existingLogs) ->
                    result.map { newLogs ->
                        existingLogs + newLogs.filter { newLog ->
                            existingLogs.none { it.habitLog.date == newLog.habitLog.date }
                        }
                    }
                        .bind(success = {
                            habitLogsSubject.onNext(it.toList())
                        })
                }),
            /*
              The src stream is: The current habit came from a data model which may have some attributes
              present and some missing. To maximise the amount of information we have about a habit, we reach
              out to the server and fetch the Habit object. Tbe result from the server is more accurate but it
              can fail, hence the result is encapsulated in a Result object. When this object is successful,
              we pass on the habit from within it to the habitSubject. The error handler for this stream
              logs the throwable that is causing the failure
             */
            habitManager.habitFromUrn(habitUrn)
                .subscribeBy(onError = {
                    logError(it)
                }, onNext = { result ->
                    habitNetworkSubject.onNext(result)

                    result.bind(
                        success = { habit -> habitSubject.onNext(habit) },
                        failure = {
//                            Todo: Add "There was an issue loading your habit. Please try again." snackbar
                        }
                    )
                }),

            /*
              The src stream is: The current habit and the Results object, success of which has
              a list of the habit's actions. The result is passed on to the habitActionsSubject for the UI to use.
              The error handler for this stream logs the throwable that is causing the failure
             */
            habitManager.getHabitActions(LocalUrn(habitUrn))
                .withLatestFrom(
                    currentHabit,
                    BiFunction<Result<List<HabitAction>>, DisplayHabitImp, Result<Pair<List<HabitAction>, DisplayHabitImp>>> { result, habit ->
                        result.map { Pair(it, habit) }
                    }
                )
                .subscribeBy(onError = {
                    logError(it)
                }, onNext = {
                    habitActionsSubject.onNext(it)
                }),

            /*
            The src stream is: We track the event for a user clicking add a habit action,
            then map to the modal state value. We pass on the pair to the modalStateSubject
            The error handler for this stream logs the throwable that is causing the failure
             */
            addHabitActionClickEvents
                .map { ModalState.AddAction }
                .withLatestFrom(currentHabit)
                .subscribeBy(onError = {
                    logError(it)
                }, onNext = {
                    habitTracker.trackAddHabitActionClicked(
                        HabitContext(it.second),
                        screenTrackingID,
                        "habits.add_habit_action"
                    )
                    modalStateSubject.onNext(it)
                }),

            /* Complete a log:
            * 1. Increment the count of the current log and send it to the server
            * 2. Replace the existing day's log with the new log in the current habit logs
            * 3. Observe any errors and log them
             */
            completionClickSubject
                .flatMap { streakHolderModel ->
                    val habitLog = LocalHabitLog(
                        habit = streakHolderModel.habitLog.habit,
                        date = streakHolderModel.habitLog.date,
                        count = streakHolderModel.habitLog.count + 1
                    )
                    // The new count is the holder's count at click time plus one. logCompletion
                    // emits on both success and failure, but habitLogs is re-emitted only on
                    // success. The holder is matched with ==, not by identity.
                    habitManager.updateHabitLog(habitLog).map { response ->
                        Triple(response, streakHolderModel, habitLog)
                    }
                }
                .withLatestFrom(habitLogsSubject, habitSubject)
                .subscribeBy(
                    onError = {
                        // write log message
                        logError(it)
                    },
                    onNext = {
                        val (result, existingHolder, newLog) = it.first
                        val (_, existingLogs) = it
                        result.bind(
                            success = {
                                existingLogs.find { oldHolder -> oldHolder == existingHolder }
                                    ?.habitLog = newLog
                            }
                        )
                        logCompletionSubject.onNext(Triple(result, existingHolder, existingLogs))

                        result.bind(
                            success = { habitLogsSubject.onNext(existingLogs) }
                        )
                    }),
        )
    }

    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    /**
     * Most states reach the view paired with the habit current at the time they are emitted.
     */
    sealed class ModalState {
        @StabilityInferred(parameters = 0)
        data class OpenHabitAction(val habitAction: HabitAction, val index: Int) : ModalState()

        @StabilityInferred(parameters = 0)
        data class EditHabit(val habit: DisplayHabitImp) : ModalState()

        @StabilityInferred(parameters = 0)
        object AddAction : ModalState()

        @StabilityInferred(parameters = 0)
        object ShowDeleteConfirmation : ModalState()
    }
}

/*
 * Keeps the habit-frequency screen's state: a times-a-day count and a map of enabled weekdays,
 * each held in a BehaviorSubject and exposed read-only. Button presses are pushed into
 * PublishSubjects, and subscribe() joins each event stream with the latest count and weekday map
 * using withLatestFrom. Each event then builds a HabitState, reports it to habitTracker, and
 * either writes a new value back to the subjects or, on submit, sends the count and a weekday rule
 * to containerViewModel. subscribe() must run before any presses, because PublishSubjects keep no
 * value and earlier events are lost; dispose() ends the subscriptions.
 */
package com.fentevia.client.habit.viewModel

import com.google.ical.values.Weekday
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.ContextualIdentifier
import com.fentevia.client.habit.model.Habit
import com.fentevia.client.habit.model.HabitContext
import com.fentevia.client.habit.model.HabitRule
import com.fentevia.client.habit.model.HabitRuleImp
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.model.Routine
import com.fentevia.client.habit.viewModel.HabitFrequencyViewModel.WeekDays
import com.fentevia.client.model.Result
import com.fentevia.client.view.TrackingID
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Routine and contextualIdentifier come from the constructor and stay fixed; only the count and
 * the weekday map change while the screen is open.
 */
class HabitFrequencyViewModelImpl(
        override val routine: Routine,
        override val contextualIdentifier: ContextualIdentifier,
        private val containerViewModel: AddHabitContainerViewModel,
        private val habitTracker: HabitTracker,
        private val screenTrackingID: TrackingID
) : HabitFrequencyViewModel {

    companion object {
        private val LOG_TAG = javaClass.canonicalName
    }

    /**
     * Snapshot of one event's values, rebuilt for every event from the fixed constructor values
     * and the subjects' current values; it is used only for tracking and for the submitted result.
     */
    data class HabitState(
            val contextualIdentifier: ContextualIdentifier,
            val routine: Routine,
            val dailyFrequency: Int,
            val weekDaysEnabled: Map<WeekDays, Boolean>
    )

    /**
     * Holds the four subscriptions made in subscribe() so that dispose() can end them together.
     */
    private val disposable = CompositeDisposable()

    /**
     * Starts at 1. The increment stream never writes a value above Habit.MAX_TIMES_A_DAY, and the
     * decrement stream never writes a value below 1.
     */
    private val dailyFrequencySubject = BehaviorSubject.createDefault(1)
    override val dailyFrequency: Observable<Int> = dailyFrequencySubject.hide()

    /**
     * Every day starts enabled, so submitting without touching the days yields a rule for all
     * seven weekdays.
     */
    private val weekDaysEnabledSubject = BehaviorSubject.createDefault(mapOf(
            WeekDays.MONDAY to true,
            WeekDays.TUESDAY to true,
            WeekDays.WEDNESDAY to true,
            WeekDays.THURSDAY to true,
            WeekDays.FRIDAY to true,
            WeekDays.SATURDAY to true,
            WeekDays.SUNDAY to true
    ))
    override val weekDaysEnabled = weekDaysEnabledSubject.hide()
    /**
     * Both inputs have defaults, so this emits true at once. It turns false only when every day is
     * toggled off; the count is ignored.
     */
    override val submitButtonState: Observable<Boolean> = Observable.combineLatest(
            dailyFrequency,
            weekDaysEnabled,
            BiFunction { _: Int, weekdaysValue: Map<WeekDays, Boolean> ->
                weekdaysValue.filterValues { enabled -> enabled }.isNotEmpty()
            }
    )

    // Non-Null Subject
    @Suppress("UNCHECKED_CAST")
    private val incrementFrequencySubject = PublishSubject.create<Unit>()

    @Suppress("UNCHECKED_CAST")
    private val decrementFrequencySubject = PublishSubject.create<Unit>()

    /**
     * Carries which day was pressed, so the toggle handler knows which map entry to flip.
     */
    @Suppress("UNCHECKED_CAST")
    private val scheduledDayClickSubject = PublishSubject.create<WeekDays>()

    @Suppress("UNCHECKED_CAST")
    private val submitButtonClickSubject = PublishSubject.create<Unit>()

    private fun generateScheduledRRule(
            weekDaysEnabledDictionary: Map<WeekDays, Boolean>
    ): HabitRule {
        // Example: with only MONDAY and FRIDAY true, this keeps those two entries.
        val scheduledWeekdays = weekDaysEnabledDictionary
                .filter { (_, enabled) ->
                    enabled
                }

        // The result follows the map's iteration order. For the default map that is Monday to
        // Sunday, and plus() keeps an existing key's position when a day is toggled.
        val selectedWeekDays = scheduledWeekdays.keys.map { weekDay ->
            when (weekDay) {
                WeekDays.SUNDAY -> Weekday.SU
                WeekDays.MONDAY -> Weekday.MO
                WeekDays.TUESDAY -> Weekday.TU
                WeekDays.WEDNESDAY -> Weekday.WE
                WeekDays.THURSDAY -> Weekday.TH
                WeekDays.FRIDAY -> Weekday.FR
                WeekDays.SATURDAY -> Weekday.SA
            }
        }

        // Continuing the example, this receives [MO, FR].
        return HabitRuleImp.createFromWeekdays(selectedWeekDays)
    }

    /**
     * Builds the tracking payload. The rule is derived again from the weekday map on every call,
     * so it always matches that snapshot.
     */
    private fun generateTrackingHabitContext(habitState: HabitState) = HabitContext(
            contextualIdentifierText = habitState.contextualIdentifier.text,
            contextualIdentifierUrn = habitState.contextualIdentifier.urn,
            routineText = habitState.routine.text,
            routineUrn = habitState.routine.urn,
            targetAmount = habitState.dailyFrequency,
            scheduledRRule = generateScheduledRRule(habitState.weekDaysEnabled)
    )

    override fun onDayButtonPressed(day: WeekDays) {
        scheduledDayClickSubject.onNext(day)
    }

    override fun subscribe() {
        disposable.addAll(
                incrementFrequencySubject.withLatestFrom(dailyFrequencySubject, weekDaysEnabledSubject) {
                    _, dailyFrequencyValue, weekdaysValue ->
                    val habitState = HabitState(
                            contextualIdentifier = contextualIdentifier,
                            routine = routine,
                            dailyFrequency = dailyFrequencyValue,
                            weekDaysEnabled = weekdaysValue
                    )
                    // The proposed value is built first, so the filter below checks the value that
                    // would be written.
                    habitState.copy(
                            dailyFrequency = habitState.dailyFrequency + 1
                    )
                }.filter {
                    // Example: at MAX_TIMES_A_DAY, +1 exceeds the cap. The event is dropped,
                    // nothing is tracked and the count stays the same.
                    it.dailyFrequency <= Habit.MAX_TIMES_A_DAY
                }.subscribeBy(
                        onNext = { habitState ->
                            habitTracker.trackHabitTimesADayChanged(habitContext = generateTrackingHabitContext(habitState), parentScreenId = screenTrackingID)
                            dailyFrequencySubject.onNext(habitState.dailyFrequency)
                        },
                        onError = this::logError
                ),

                decrementFrequencySubject.withLatestFrom(dailyFrequencySubject, weekDaysEnabledSubject) {
                    _, dailyFrequencyValue, weekdaysValue ->
                    val habitState = HabitState(
                            contextualIdentifier = contextualIdentifier,
                            routine = routine,
                            dailyFrequency = dailyFrequencyValue,
                            weekDaysEnabled = weekdaysValue
                    )
                    habitState.copy(
                            dailyFrequency = habitState.dailyFrequency - 1
                    )
                }.filter {
                    // Example: at 1, −1 gives 0. That is rejected, which keeps the minimum at 1.
                    it.dailyFrequency > 0
                }.subscribeBy(
                        onNext = { habitState ->
                            habitTracker.trackHabitTimesADayChanged(habitContext = generateTrackingHabitContext(habitState), parentScreenId = screenTrackingID)
                            dailyFrequencySubject.onNext(habitState.dailyFrequency)
                        },
                        onError = this::logError
                ),

                scheduledDayClickSubject.withLatestFrom(dailyFrequencySubject, weekDaysEnabledSubject) { selectedDay, dailyFrequencyValue, weekdaysValue ->
                    val habitState = HabitState(
                            contextualIdentifier = contextualIdentifier,
                            routine = routine,
                            dailyFrequency = dailyFrequencyValue,
                            weekDaysEnabled = weekdaysValue
                    )
                    // A day missing from the map is treated as disabled, so toggling enables it
                    val currentState = habitState.weekDaysEnabled[selectedDay] ?: false
                    // Flips only the pressed day; e.g. MONDAY true becomes false. The day is
                    // paired with the state so the handler can report its ordinal as the tracking
                    // index.
                    habitState.copy(
                            weekDaysEnabled = habitState.weekDaysEnabled.plus(selectedDay to !currentState)
                    ) to selectedDay
                }.subscribeBy(
                        onNext = { (habitState, dayChanged) ->
                            habitTracker.trackDayHabitScheduleToggled(habitContext = generateTrackingHabitContext(habitState), parentScreenId = screenTrackingID, index = dayChanged.ordinal)
                            weekDaysEnabledSubject.onNext(habitState.weekDaysEnabled)
                        }
                ),

                submitButtonClickSubject.withLatestFrom(dailyFrequencySubject, weekDaysEnabledSubject) { _, dailyFrequencyValue, weekdaysValue ->
                    HabitState(
                            contextualIdentifier = contextualIdentifier,
                            routine = routine,
                            dailyFrequency = dailyFrequencyValue,
                            weekDaysEnabled = weekdaysValue
                    )
                }.subscribeBy(
                        onNext = { habitState ->
                            habitTracker.trackHabitFrequencySelected(habitContext = generateTrackingHabitContext(habitState), parentScreenId = screenTrackingID, destinationScreenId = "habits.reminders")
                            containerViewModel.frequencySelectionSubject.onNext(Result.success(habitState.dailyFrequency to generateScheduledRRule(habitState.weekDaysEnabled)))
                        },
                        onError = this::logError
                )
        )
    }

    /**
     * Used as the onError handler of the increment, decrement and submit streams; it logs the
     * throwable together with its message.
     */
    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }

    /**
     * clear() ends the subscriptions but, unlike dispose(), leaves the CompositeDisposable usable,
     * so subscribe() can attach new ones later.
     */
    override fun dispose() {
        disposable.clear()
    }

    /**
     * Pushes a decrement event, which the decrement stream handles and clamps to the minimum of 1.
     */
    override fun onDecrementFrequency() {
        decrementFrequencySubject.onNext(Unit)
    }

    /**
     * Pushes an increment event, which the increment stream caps at Habit.MAX_TIMES_A_DAY.
     */
    override fun onIncrementFrequency() {
        incrementFrequencySubject.onNext(Unit)
    }

    /**
     * Pushes a submit event, which sends the current count and the rule built from the enabled
     * days to containerViewModel.
     */
    override fun onSubmitButtonPressed() {
        submitButtonClickSubject.onNext(Unit)
    }
}

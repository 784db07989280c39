/*
 * Backs a habit reminder screen: it holds the current reminder, lets the user toggle it and change
 * its time, and on submit sends a new habit to HabitManager. The reminder lives in a
 * BehaviorSubject that always has a value, so each input stream can read the latest reminder with
 * withLatestFrom. Toggle and time changes only record a tracking event and push the new reminder
 * to the UI. Only a submit calls habitManager; its results are forwarded on addHabitNetwork, and
 * successful ones are also tracked. Input events have no effect until subscribe has run.
 */
package com.fentevia.client.habit.viewModel

import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.ContextualIdentifier
import com.fentevia.client.habit.model.Habit
import com.fentevia.client.habit.model.HabitContext
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.HabitReminder
import com.fentevia.client.habit.model.HabitRule
import com.fentevia.client.habit.model.HabitRuleImp
import com.fentevia.client.habit.model.HabitSummaryImp
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.model.LocalContextualIdentifier
import com.fentevia.client.habit.model.LocalHabit
import com.fentevia.client.habit.model.LocalHabitImp
import com.fentevia.client.habit.model.LocalRoutine
import com.fentevia.client.habit.model.Routine
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.view.TrackingID

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import org.joda.time.LocalTime

/**
 * The identifier, routine, timesADay and scheduledRule stay fixed and are copied into every
 * HabitState and habit built here; only the reminder changes.
 */
class HabitReminderViewModel(
    private val reminderEnabled: Observable<Boolean>,
    private val reminderTimeChange: Observable<LocalTime>,
    private val submitClick: Observable<Unit>,
    private val habitManager: HabitManager,
    private val contextualIdentifier: ContextualIdentifier,
    private val routine: Routine,
    private val timesADay: Int,
    private val scheduledRule: HabitRule,
    internal val habitTracker: HabitTracker,
    internal val screenTrackingID: TrackingID
) : BaseViewModel {

    /**
     * dispose calls clear rather than dispose on this container, so subscribe can add new
     * subscriptions again later.
     */
    private val disposables = CompositeDisposable()

    /**
     * The seed lets withLatestFrom pair the very first toggle, time change or submit with a
     * reminder; without a starting value those first events would be dropped.
     */
    private val reminderSubject: BehaviorSubject<HabitReminder> = BehaviorSubject.createDefault(
        HabitReminder("0", Habit.DEFAULT_REMINDER_TIME, true))
    /**
     * A PublishSubject does not replay, so a result emitted before the UI subscribes to
     * addHabitNetwork is lost.
     */
    private val addHabitNetworkSubject = PublishSubject.create<Result<HabitSummaryImp>>()

    /**
     * Exposed reminder
     * Every habit will have a default reminder
     */
    val reminder: Observable<HabitReminder> = reminderSubject.hide()
    val addHabitNetwork: Observable<Result<HabitSummaryImp>> = addHabitNetworkSubject.hide()

    /**
     * The habit manager is disposed before the input subscriptions are cleared.
     */
    override fun dispose() {
        habitManager.dispose()
        disposables.clear()
    }

    /**
     * For submit, switchMap drops an earlier addHabit call that is still running when a new click
     * arrives, so only the latest submission's result is emitted and tracked.
     */
    override fun subscribe() {
        disposables.addAll(
            reminderEnabled.withLatestFrom(reminderSubject, BiFunction { enabled: Boolean, oldHabitReminder: HabitReminder ->
                val habitState =
                    HabitState(contextualIdentifier, routine, timesADay, scheduledRule, oldHabitReminder)
                // For example, if the current reminder is on at the default time and the toggle
                // emits false, the new state keeps that time with isReminderOn set to false.
                habitState.copy(reminder = habitState.reminder.copy(isReminderOn = enabled))
            })
                .subscribeBy(
                    onError = ::logError,
                    onNext = this::changeReminderEnabled
                ),

            reminderTimeChange.withLatestFrom(reminderSubject, BiFunction { newTime: LocalTime, oldHabitReminder: HabitReminder ->
                val habitState =
                    HabitState(contextualIdentifier, routine, timesADay, scheduledRule, oldHabitReminder)
                // Only remindAt changes; an off reminder stays off with its new time kept for when
                // it is turned back on.
                habitState.copy(reminder = habitState.reminder.copy(remindAt = newTime))

            })
                .subscribeBy(
                    onError = ::logError,
                    onNext = this::changeReminderTime
                ),

            submitClick.withLatestFrom(reminderSubject, BiFunction { click: Unit, habitReminder: HabitReminder ->
                generateLocalHabit(
                    contextualIdentifier,
                    routine,
                    timesADay,
                    scheduledRule,
                    habitReminder
                )
            })
                .switchMap(habitManager::addHabit)
                .subscribeBy(
                    onError = ::logError,
                    onNext = {
                        it.bind(success = { habit ->
                            habitTracker.trackHabitReminderSelected(
                                HabitContext(habit),
                                screenTrackingID
                            )
                        })
                        addHabitNetworkSubject.onNext(it)
                    }
                )
        )
    }

    /**
     * The tracking event is built from the new state, so it already carries the toggled value.
     */
    internal fun changeReminderEnabled(newHabitState: HabitState) {

        habitTracker.trackHabitReminderToggled(generateTrackingHabitContext(newHabitState), screenTrackingID)
        // Don't update the remote data source
        // just update the UI with the new reminder
        reminderSubject.onNext(newHabitState.reminder)
    }

    /**
     * The tracked reminders rule uses the new time, or is null if the reminder is off.
     */
    internal fun changeReminderTime(newHabitState: HabitState) {

        habitTracker.trackHabitReminderTimeChanged(generateTrackingHabitContext(newHabitState), screenTrackingID)
        // Don't update the remote data source
        // just update the UI with the new reminder
        reminderSubject.onNext(newHabitState.reminder)
    }

    /**
     * Builds a rule for the single remindAt time on top of the scheduled rule; habit creation and
     * tracking both use it, so they see the same rule.
     */
    private fun createRemindersRRule(reminder: HabitReminder): HabitRule? {
        if (reminder.isReminderOn) {
            return HabitRuleImp.createReminderRRule(scheduledRule, listOf(reminder.remindAt))
        }

        //Null value in case that the reminder is turn off
        return null
    }

    /**
     * Only the text of the identifier and routine is copied into the local types; their urns are
     * not passed on.
     */
    private fun generateLocalHabit(
        contextualIdentifier: ContextualIdentifier,
        routine: Routine,
        timesADay: Int,
        scheduledRule: HabitRule,
        reminder: HabitReminder
    ): LocalHabit {
        return LocalHabitImp(
            contextualIdentifier = LocalContextualIdentifier(text = contextualIdentifier.text),
            routine = LocalRoutine(text = routine.text),
            timesADay = timesADay,
            scheduledRule = scheduledRule,
            remindersRule = createRemindersRRule(reminder)
        )
    }

    /**
     * dailyFrequency is reported as targetAmount, and the reminder is turned into its rule exactly
     * as for habit creation.
     */
    private fun generateTrackingHabitContext(
        habitState: HabitState
    ): HabitContext {
        return HabitContext(
            contextualIdentifierText = habitState.contextualIdentifier.text,
            contextualIdentifierUrn = habitState.contextualIdentifier.urn,
            routineText = habitState.routine.text,
            routineUrn = habitState.routine.urn,
            targetAmount = habitState.dailyFrequency,
            scheduledRRule = habitState.scheduledRRule,
            remindersRRule = createRemindersRRule(habitState.reminder)
        )
    }

    /**
     * A snapshot of the fixed habit details together with one reminder value, passed from the
     * input streams to the change handlers.
     */
    internal data class HabitState(
        val contextualIdentifier: ContextualIdentifier,
        val routine: Routine,
        val dailyFrequency: Int,
        val scheduledRRule: HabitRule,
        val reminder: HabitReminder
    )

    /**
     * Used as onError, so an error ends the stream it came from, and that input is ignored until
     * subscribe runs again.
     */
    internal fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$error", error)
    }

    companion object {
        /**
         * The class's canonical name is used as the tag for every log line here.
         */
        private val LOG_TAG = HabitReminderViewModel::class.java.canonicalName
    }
}

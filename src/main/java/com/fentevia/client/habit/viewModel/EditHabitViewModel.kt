/*
 * Drives a habit editing screen with RxJava: UI event streams come in through the constructor, and
 * read-only streams go out to the view. The form state lives in BehaviorSubjects, which are seeded
 * from a given habit, from a habit loaded by urn, or from an initial routine and contextual
 * identifier. subscribe() must run before any output appears. It combines those subjects into
 * HabitSnapshot values, which feed the save button state, tracking calls and saving. Saving either
 * hands the edited habit back to the caller or stores it through HabitManager and then deletes the
 * habit actions marked as removed, reporting progress as ModalState values.
 */
package com.fentevia.client.habit.viewModel

import com.google.ical.values.Weekday
import com.fentevia.client.extensions.mapResult
import com.fentevia.client.extensions.zipObservable
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.EditableHabitAction
import com.fentevia.client.habit.model.Habit
import com.fentevia.client.habit.model.HabitAction
import com.fentevia.client.habit.model.HabitContext
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.HabitReminder
import com.fentevia.client.habit.model.HabitRule
import com.fentevia.client.habit.model.HabitRuleImp
import com.fentevia.client.habit.model.HabitText
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.model.LocalContextualIdentifier
import com.fentevia.client.habit.model.LocalHabit
import com.fentevia.client.habit.model.LocalHabitImp
import com.fentevia.client.habit.model.LocalRoutine
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.model.ServerUrn
import com.fentevia.client.model.Success
import com.fentevia.client.view.TrackingID
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.joda.time.LocalTime

/**
 * Each UI input is a stream that is read only inside subscribe(). Those streams are combined with
 * the latest form state through withLatestFrom, so any event that arrives before the form has been
 * seeded is dropped.
 */
class EditHabitViewModel(
        private val habitUrn: String?,
        private val initialHabit: Habit?,
        private val initialRoutine: LocalRoutine?,
        private val initialContextualIdentifier: LocalContextualIdentifier?,
        private val shouldFinishWithResult: Boolean,
        private val habitManager: HabitManager,
        private val habitTracker: HabitTracker,
        whenWillIDoStream: Observable<Unit>,
        whatWillIDoStream: Observable<Unit>,
        private val incrementButtonStream: Observable<Unit>,
        private val decrementButtonStream: Observable<Unit>,
        private val switchToggleStream: Observable<Pair<String, Boolean>>,
        private val reminderTimeStream: Observable<Pair<String, LocalTime>>,
        private val reminderClicks: Observable<String>,
        private val daysClickStream: Observable<Weekday>,
        private val saveButtonClickEvent: Observable<Unit>,
        private val navigationClickEvent: Observable<Unit>,
        private val habitActionStateChange: Observable<HabitAction>,
        private val screenTrackingID: TrackingID,
        private val newHabitContextEvent: Observable<Pair<HabitChoiceType, HabitText>>)
    : BaseViewModel {

    /**
     * Holds the subscriptions made in subscribe(), so that dispose() can cancel all of them
     * together.
     */
    private val disposables = CompositeDisposable()
    /**
     * BehaviorSubjects replay their latest value to late subscribers. combineLatest emits nothing
     * until every one of its sources has a value, so these must be seeded before the snapshot
     * streams produce anything.
     */
    private val contextualIdentifierSubject = BehaviorSubject.create<HabitText>()
    private val routineTextSubject = BehaviorSubject.create<HabitText>()
    private val timesADaySubject = BehaviorSubject.create<Int>()
    private val habitRemindersSubject = BehaviorSubject.create<Set<HabitReminder>>()
    private val selectedWeekDaysSubject = BehaviorSubject.create<Set<Weekday>>()
    private val habitTitleSubject = BehaviorSubject.create<LocalHabit>()
    private val timePickerSubject = PublishSubject.create<HabitReminder>()
    private val saveButtonStateSubject = BehaviorSubject.createDefault(false)
    private val modalStateSubject = PublishSubject.create<ModalState>()
    /**
     * Starts as an empty set, so the snapshot and the action list can emit before the user removes
     * any habit action.
     */
    private val removedHabitActionsSubject = BehaviorSubject.createDefault<Set<HabitAction>>(emptySet())
    private val finishWithEditedHabitSubject = PublishSubject.create<LocalHabit>()
    /**
     * The habit as it was seeded. It is the baseline that isHabitChanged compares against, and it
     * supplies the urn carried by each snapshot.
     */
    private val networkHabit = BehaviorSubject.create<Habit>()
    /**
     * Starts with an empty result, so subscribers get a value before the actions request answers.
     */
    private val habitActionsSubject = BehaviorSubject.createDefault<Result<Pair<List<EditableHabitAction>, Habit>>>(Result.Companion.empty())
    /**
     * Kept outside the composite so that a new save or delete can cancel the one still running
     * before it starts.
     */
    private var saveActionDisposable: Disposable? = null
    private var deleteHabitActionDisposable: Disposable? = null

    /**
     * Turns the two choice taps into a choice type. The view reads it, and subscribe() also uses
     * it for tracking.
     */
    val choiceClicked = Observable.merge(
            whenWillIDoStream.map { HabitChoiceType.CONTEXTUAL_IDENTIFIER },
            whatWillIDoStream.map { HabitChoiceType.ROUTINE })

    /**
     * hide() exposes plain Observables, so the view can read these values but cannot push values
     * into the subjects.
     */
    val contextualIdentifier = contextualIdentifierSubject.hide()
    val routine = routineTextSubject.hide()
    val timesADay = timesADaySubject.hide()
    val habitReminders = habitRemindersSubject.hide()
    val selectedWeekDays = selectedWeekDaysSubject.hide()
    val habitTitleChanges = habitTitleSubject.hide()
    val timePicker = timePickerSubject.hide()
    val saveButtonState = saveButtonStateSubject.hide()
    val modalState = modalStateSubject.hide()
    val finishWithEditedHabit = finishWithEditedHabitSubject.hide()
    val habitActions = habitActionsSubject.hide()

    /**
     * clear() disposes every stored subscription but leaves the composite usable. The save and
     * delete subscriptions are not in the composite, so they are disposed one by one.
     */
    override fun dispose() {
        disposables.clear()
        habitManager.dispose()
        saveActionDisposable?.dispose()
        deleteHabitActionDisposable?.dispose()
    }

    /**
     * Turns a snapshot into the HabitContext passed to tracking calls. The days become the
     * scheduled rule, and that rule plus the times of reminders that are on become the reminder
     * rule.
     */
    private fun buildHabitContext(habitSnapshot: HabitSnapshot): HabitContext {
        val selectedWeekDaysRule = HabitRuleImp.Companion.createFromWeekdays(habitSnapshot.selectedDays.toList())
        return HabitContext(
                habitUrn = habitSnapshot.habitUrn,
                contextualIdentifierText = habitSnapshot.contextualIdentifierText,
                routineText = habitSnapshot.routineText,
                targetAmount = habitSnapshot.frequency,
                scheduledRRule = selectedWeekDaysRule,
                remindersRRule = createReminderRule(habitSnapshot.habitReminders, selectedWeekDaysRule))
    }

    /**
     * Only the remind times of reminders that are on are added to the rule
     */
    private fun createReminderRule(reminders: Set<HabitReminder>, scheduledRRule: HabitRule) =
            HabitRuleImp.Companion.createReminderRRule(
                    scheduledRRule,
                    reminders
                            .filter { it.isReminderOn }
                            .map { it.remindAt })

    /**
     * A new text flows through combineLatest, so the title, the snapshot and the save button state
     * are recomputed from it.
     */
    fun onChoiceSelected(choiceType: HabitChoiceType, habitText: HabitText) {
        when (choiceType) {
            HabitChoiceType.CONTEXTUAL_IDENTIFIER -> contextualIdentifierSubject.onNext(habitText)
            HabitChoiceType.ROUTINE -> routineTextSubject.onNext(habitText)
        }
    }

    /**
     * Seeds the subjects first and then builds the subscriptions. Values seeded synchronously stay
     * in the BehaviorSubjects and are replayed when the streams below subscribe. A habit loaded by
     * urn arrives later and starts the streams then. If none of the three seeding conditions
     * holds, nothing is seeded and no derived stream ever emits.
     */
    override fun subscribe() {
        when {
            (initialHabit != null) -> setupSubjects(initialHabit)
            (habitUrn != null) -> {
                // A failed result shows the ERROR modal and leaves every subject empty, so
                // the screen stays without data.
                val readHabit = habitManager.habitFromUrn(habitUrn)
                        .subscribeBy(
                                onError = { error -> logError(error) },
                                onNext = { habitResult ->
                                    habitResult.bind(
                                            success = { habit -> setupSubjects(habit) },
                                            failure = {
                                                modalStateSubject.onNext(ModalState.ERROR)
                                            })
                                })
                // Stored so that dispose() cancels a load that is still running.
                disposables.add(readHabit)
            }
            (initialRoutine != null && initialContextualIdentifier != null) -> {
                // The local habit built from these two values also becomes networkHabit, so it is
                // the baseline for comparison.
                setupSubjects(LocalHabitImp(initialContextualIdentifier, initialRoutine))
            }
        }

        // Rebuilds a LocalHabit from the four title fields whenever any of them changes. The view
        // reads it through habitTitleChanges.
        val modifiedData = Observables.combineLatest(contextualIdentifier,
                routine,
                timesADay,
                selectedWeekDays) { contextualIdentifierText: HabitText, routineText: HabitText, frequency: Int, selectedWeekDays: Set<Weekday> ->
                    val selectedWeekDaysRule = HabitRuleImp.Companion.createFromWeekdays(selectedWeekDays.toList())
                    LocalHabitImp(
                            LocalContextualIdentifier(contextualIdentifierText.text),
                            LocalRoutine(routineText.text),
                            frequency, selectedWeekDaysRule
                    )
                }
                .subscribeBy(
                        onError = { error ->
                            logError(error)
                        },
                        onNext = { localHabit -> habitTitleSubject.onNext(localHabit) }
                )

        // This is cold: each withLatestFrom below subscribes its own copy of this combineLatest. A
        // snapshot exists only after all seven sources have emitted, and networkHabit is set only
        // in setupSubjects.
        val currentHabitContext = Observables.combineLatest(
                contextualIdentifier,
                routine,
                timesADay,
                selectedWeekDays,
                habitReminders,
                removedHabitActionsSubject,
                networkHabit) { contextualIdentifierText: HabitText, routineText: HabitText, frequency: Int, selectedWeekDays: Set<Weekday>, habitReminders: Set<HabitReminder>, removedActions: Set<HabitAction>, habit: Habit ->
                    HabitSnapshot(frequency, contextualIdentifierText.text, routineText.text, selectedWeekDays, habitReminders, removedActions, habit.urn)
                }

        // Habit actions can only be fetched for a habit that already has a server urn.
        if (habitUrn != null) {
            // Marks each action as removed when an equal action is in the removed set. For
            // example, actions [a, b] with removed {b} become [(a, false), (b, true)]. Because the
            // removed set is a source here, each removal re-emits the list.
            val actionsAndRemovedActions = Observables.combineLatest(
                    habitManager.getHabitActions(ServerUrn(habitUrn)),
                    removedHabitActionsSubject,
                    networkHabit) { habitActionsResult: Result<List<HabitAction>>, rActions: Set<HabitAction>, habit: Habit ->
                        habitActionsResult.map { habitActions ->
                        val editableHabitActions = habitActions
                                .map { action ->
                                    if (rActions.find { rAction -> action == rAction } != null) EditableHabitAction(action, true) else EditableHabitAction(action, false)
                                }
                        // The habit travels with the list so that the view gets both in one value.
                        Pair(editableHabitActions, habit)
                        }
                    }
                    .subscribeBy(
                            onError = { error -> logError(error) },
                            onNext = { result -> habitActionsSubject.onNext(result) }
                    )
            disposables.add(actionsAndRemovedActions)
        }

        // Pairs every new snapshot with the current baseline habit, so the button state follows
        // each edit.
        val currentHabitContextAndNetwork = currentHabitContext.withLatestFrom(networkHabit)

        val saveButtonState = currentHabitContextAndNetwork.subscribeBy(
                onError = { error -> logError(error) },
                onNext = { (habitSnapshot, networkHabit) ->
                    val enableButton = shouldEnableSaveButton(habitSnapshot, networkHabit)
                    saveButtonStateSubject.onNext(enableButton)
                }
        )

        // The new count never goes below 1. For example, 3 becomes 2 and 1 stays 1.
        // updateRemindersForCount is called, but it changes nothing.
        val timesADayDecrement = decrementButtonStream
                .withLatestFrom(timesADay, habitReminders)
                .map { (unit, currentFrequency, currentReminders) ->
                    updateRemindersForCount(currentFrequency, false, currentReminders)
                    if (currentFrequency > 1) currentFrequency - 1 else 1
                }

        // The new count never goes above REMINDER_FREQUENCY_MAX. For example, 4 becomes 5 and 9
        // stays 9.
        val timesADayIncrement = incrementButtonStream
                .withLatestFrom(timesADay, habitReminders)
                .map{ (unit, currentFrequency, currentReminders) ->
                    updateRemindersForCount(currentFrequency + 1, true, currentReminders)
                    if (currentFrequency >= REMINDER_FREQUENCY_MAX) REMINDER_FREQUENCY_MAX else currentFrequency + 1
                }

        // The latest snapshot still holds the old count, so the new count is copied into it before
        // tracking. Pushing the count into timesADaySubject then produces a fresh snapshot.
        val frequencyChange = Observable.merge(timesADayIncrement, timesADayDecrement)
                .withLatestFrom(currentHabitContext)
                .subscribeBy(
                        onError = { error -> logError(error) },
                        onNext = { (frequency, habitSnapshot) ->
                            timesADaySubject.onNext(frequency)
                            habitTracker.trackTimesADayChanged(screenTrackingID, buildHabitContext(habitSnapshot = habitSnapshot.copy(frequency = frequency)))

                        }
                )

        // it.second is the snapshot and it.third is the baseline habit. The save is tracked before
        // it is handled.
        val onSaveButtonClickEvent = saveButtonClickEvent.withLatestFrom(currentHabitContext, networkHabit)
                .subscribeBy(
                        onError = { error -> logError(error) },
                        onNext = {
                            habitTracker.trackEditSaveButtonClick(screenTrackingID, buildHabitContext(it.second))
                            handleSaveButtonEvent(it.second, it.third)
                        }
                )

        // this. is needed because the local saveButtonState above is a Disposable. An enabled save
        // button means there are unsaved changes, so leaving asks for confirmation, and otherwise
        // the screen simply finishes.
        val modalStateDisposable = navigationClickEvent.withLatestFrom(this.saveButtonState) { _, isSave -> isSave }
                .map { isSave ->
                    if (isSave) {
                        ModalState.SHOW_CONFIRMATION_DIALOG
                    } else {
                        ModalState.FINISH
                    }
                }.subscribeBy(
                onError = { error -> logError(error) },
                onNext = { modalState: ModalState ->
                    modalStateSubject.onNext(modalState)
                }
        )

        // This stream only tracks which choice was opened; the chosen text arrives later through
        // onChoiceSelected.
        val onChoiceSelected = choiceClicked.withLatestFrom(currentHabitContext).subscribeBy(
                onNext = { (choiceType, habitContext) ->
                    when (choiceType) {
                        HabitChoiceType.CONTEXTUAL_IDENTIFIER -> habitTracker.trackContextualIdentifier(screenTrackingID, buildHabitContext(habitContext))
                        HabitChoiceType.ROUTINE -> habitTracker.trackRoutine(screenTrackingID, buildHabitContext(habitContext))
                    }
                })

        // The snapshot still holds the previous text, so the new text is copied in before
        // tracking. The form itself is updated through onChoiceSelected, not here.
        val onHabitChoiceChanged = newHabitContextEvent.withLatestFrom(currentHabitContext).subscribeBy(
                onNext = {
                    val (choiceType, habitText) = it.first
                    val habitContext = it.second
                    when (choiceType) {
                        HabitChoiceType.CONTEXTUAL_IDENTIFIER -> habitTracker.trackContextualIdentifierChanged(screenTrackingID, buildHabitContext(habitContext.copy(contextualIdentifierText = habitText.text)))
                        HabitChoiceType.ROUTINE -> habitTracker.trackRoutineChanged(screenTrackingID, buildHabitContext(habitContext.copy(routineText = habitText.text)))
                    }
                })

        // The switch sets only whether the reminder is on, and its time is kept. tagKey picks
        // which reminder is changed.
        val updateReminderOnToggle = switchToggleStream
                .withLatestFrom(currentHabitContext, habitReminders)
                .subscribeBy(
                        onError = { error -> logError(error) },
                        onNext = {
                            val (tagKey: String, switchState) = it.first
                            val habitContext = it.second
                            val currentReminders = it.third
                            updateReminder(tagKey, isOn = switchState, currentReminders = currentReminders, habitSnapshot = habitContext)
                        })

        // Picking a time stores it and also turns that reminder on.
        val updateReminderOnTimeChange = reminderTimeStream
                .withLatestFrom(currentHabitContext, habitReminders)
                .subscribeBy(
                        onError = { error -> logError(error) },
                        onNext = {
                            val (tagKey: String, remindAt) = it.first
                            val habitContext = it.second
                            val currentReminders = it.third
                            updateReminder(tagKey, isOn = true, remindAt = remindAt, currentReminders = currentReminders, habitSnapshot = habitContext)
                        })

        // Emits the matching reminder so the view can open a time picker for it. A tag that
        // matches no reminder emits nothing.
        val setupReminderTimePicker = reminderClicks
                .withLatestFrom(habitReminders)
                .subscribeBy(
                        onError = { error -> logError(error) },
                        onNext = {
                            val tagKey = it.first
                            val habitReminders = it.second
                            val reminder = habitReminders.find { it.tagKey == tagKey }
                            reminder?.let { timePickerSubject.onNext(reminder) }
                        })


        // withLatestFrom with two other streams yields a Triple of the day, the snapshot and the
        // selected days.
        val daysClickDisposable = daysClickStream.withLatestFrom(currentHabitContext, selectedWeekDays)
                .subscribeBy(
                        onError = { error -> logError(error) },
                        onNext = { onWeekDayStateChanged(it) })

        // Removals only add to the set. Nothing in this class takes an action back out of it.
        val onHabitActionStateChange = habitActionStateChange
                .withLatestFrom(removedHabitActionsSubject)
                .subscribeBy(
                        onError = { error -> logError(error) },
                        onNext = {
                            val (changedState, removedActions) = it
                            removeHabitAction(Pair(changedState, removedActions))
                        })

        disposables.addAll(modifiedData,
                saveButtonState,
                frequencyChange,
                onSaveButtonClickEvent,
                modalStateDisposable,
                onChoiceSelected,
                onHabitChoiceChanged,
                updateReminderOnToggle,
                updateReminderOnTimeChange,
                setupReminderTimePicker,
                daysClickDisposable,
                onHabitActionStateChange)
    }

    // Multiple reminders are not shown, so the reminders stay as they are.
    private fun updateRemindersForCount(count: Int, isIncremented: Boolean, currentReminders: Set<HabitReminder>) {
    }

    /**
     * Builds the edited habit with the snapshot's urn, then takes one of three paths: return it to
     * the caller, store it and delete the removed actions, or only delete the removed actions.
     */
    private fun handleSaveButtonEvent(habitSnapshot: HabitSnapshot, networkHabit: Habit) {
        val allDaysRRule = HabitRuleImp.Companion.createFromWeekdays(habitSnapshot.selectedDays.toList())
        val updatedHabit = LocalHabitImp(LocalContextualIdentifier(habitSnapshot.contextualIdentifierText),
                LocalRoutine(habitSnapshot.routineText),
                habitSnapshot.frequency,
                allDaysRRule,
                createReminderRule(habitSnapshot.habitReminders, allDaysRRule),
                habitSnapshot.habitUrn)
        // In this mode nothing is stored and no removed actions are deleted; the caller gets the
        // habit.
        if (shouldFinishWithResult) {
            finishWithEditedHabitSubject.onNext(updatedHabit)
        } else if (isHabitChanged(habitSnapshot, networkHabit)) {
            saveUpdatedHabit(networkHabit, updatedHabit)
        } else {
            // Nothing to store, so only the removals run. value is nullable in Kotlin, which is
            // why an empty set is used as a fallback.
            modalStateSubject.onNext(ModalState.SHOW_SAVING_DIALOG)
            deleteHabitActions(removedHabitActionsSubject.value ?: setOf())
        }
    }

    /**
     * A habit with neither a urn nor an initial habit always counts as changed;
     * otherwise the snapshot is compared with the network habit.
     */
    private fun isHabitChanged(habitSnapshot: HabitSnapshot, networkHabit: Habit): Boolean {
        return when {
            habitUrn == null && initialHabit == null -> true
            else -> {
                // The scheduled rule is turned back into weekdays so that it can be compared with
                // the selected days as a set.
                val scheduledRRule = HabitRuleImp.Companion.convertToWeekDays(networkHabit.scheduledRule).toSet()
                val networkRemindAt = HabitRuleImp.Companion.convertToLocalTime(networkHabit.remindersRule)
                // find { true } takes the first reminder of the set. setupSubjects seeds exactly
                // one reminder.
                val habitReminder: HabitReminder? = habitSnapshot.habitReminders.find { true }
                // A reminder that is off counts as having no time. For example, with a network
                // reminder at 08:00, turning the switch off compares null with 08:00, so the habit
                // counts as changed.
                val localRemindAt = habitReminder?.takeIf { it.isReminderOn }?.remindAt
                networkHabit.contextualIdentifier.text != habitSnapshot.contextualIdentifierText
                        || networkHabit.routine.text != habitSnapshot.routineText
                        || networkHabit.timesADay != habitSnapshot.frequency
                        || scheduledRRule != habitSnapshot.selectedDays.toSet()
                        || !(localRemindAt == networkRemindAt)
            }
        }
    }


    /**
     * Disposes any earlier save first. The removed set is read when the save answers, so removals
     * made during the save are included.
     */
    private fun saveUpdatedHabit(networkHabit: Habit, updatedHabit: LocalHabit) {
        saveActionDisposable?.dispose()
        val addHabitObservable = habitManager.addHabit(updatedHabit).mapResult { Unit }
        saveActionDisposable = addHabitObservable.withLatestFrom(removedHabitActionsSubject)
                .subscribeBy(
                        onError = { error ->
                            modalStateSubject.onNext(ModalState.ERROR)
                            logError(error)
                        },
                        onNext = { (result, removedActions) ->
                            result.bind(
                                    success = {
                                        VLog.d(LOG_TAG, "Saved updated message")
                                        modalStateSubject.onNext(ModalState.SHOW_SAVING_DIALOG)
                                        deleteHabitActions(removedActions)
                                    },
                                    failure = { failure ->
                                        VLog.d(LOG_TAG, "Failed to save $failure")
                                        modalStateSubject.onNext(ModalState.ERROR)
                                    },
                                    empty = { VLog.d(LOG_TAG, "requires authorization") })
                        }
                )
        // Runs right after subscribing, so the edit is tracked whatever the save's outcome.
        habitTracker.trackEditedFields("edit", networkHabit, updatedHabit)
    }

    /**
     * With no removals there is nothing to wait for, so the result is SAVED at once.
     */
    private fun deleteHabitActions(removedActions: Set<HabitAction>) {
        deleteHabitActionDisposable?.dispose()
        if (removedActions.isEmpty()) {
            modalStateSubject.onNext(ModalState.SAVED)
        } else {
            // Each removal first emits a pending empty result, which is skipped; every final
            // result reaches the combined stream, and any non-success result makes it empty.
            val deleteActions = removedActions.map { habitManager.removeHabitAction(it).filter { !it.isEmpty } }
            // The combined result is either success or empty, so the failure branch of bind never
            // runs. For example, with three removals where one fails, the result is empty and
            // ERROR is shown.
            deleteHabitActionDisposable = deleteActions.zipObservable()
                    .map<Result<List<Unit>>> { results -> if (results.all { it is Success }) Success(results.map { Unit }) else Result.Companion.empty() }
                    .subscribeBy(
                    onError = {
                        modalStateSubject.onNext(ModalState.ERROR)
                        logError(it)
                    },
                    onNext = { it.bind(success = { modalStateSubject.onNext(ModalState.SAVED) }, empty = { modalStateSubject.onNext(ModalState.ERROR) }, failure = {}) })
        }
    }

    /**
     * Clicking a day toggles it: {MO, WE} with WE clicked becomes {MO}. The snapshot still holds
     * the old days, so they are replaced before tracking, and the day's ordinal is tracked with
     * it.
     */
    private fun onWeekDayStateChanged(data: Triple<Weekday, HabitSnapshot, Set<Weekday>>) {
        val (weekDay, snapshot, selectedWeekDays) = data
        val updatedWeekDays = if (selectedWeekDays.contains(weekDay)) {
            selectedWeekDays.minus(weekDay)
        } else {
            selectedWeekDays.plus(weekDay)
        }
        selectedWeekDaysSubject.onNext(updatedWeekDays)
        habitTracker.trackOnTheseDaysChanged(screenTrackingID, buildHabitContext(snapshot.copy(selectedDays = updatedWeekDays)), weekDay.ordinal)
    }

    /**
     * Adding an action that is already in the set leaves the set equal but still emits, so the
     * dependent streams recompute.
     */
    private fun removeHabitAction(data: Pair<HabitAction, Set<HabitAction>>) {
        val (changedState, removedHabitActions) = data
        val updatedRemovedActions = removedHabitActions.plus(changedState)
        this.removedHabitActionsSubject.onNext(updatedRemovedActions)
    }

    private fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Stream error $error", error)
    }

    /**
     * The reminder rule gives at most one time, so exactly one reminder is seeded, under the first
     * tag. It is on with that time, or it is built with the tag alone when the rule gives no time.
     */
    private fun setupSubjects(habit: Habit) {
        networkHabit.onNext(habit)
        contextualIdentifierSubject.onNext(habit.contextualIdentifier)
        routineTextSubject.onNext(habit.routine)
        timesADaySubject.onNext(habit.timesADay)
        selectedWeekDaysSubject.onNext(HabitRuleImp.Companion.convertToWeekDays(habit.scheduledRule).toSet())
        val remindAt = HabitRuleImp.Companion.convertToLocalTime(habit.remindersRule)
        val habitReminder = remindAt?.let {
            HabitReminder(REMINDER_TAGS[0], remindAt, true)
        } ?: HabitReminder(REMINDER_TAGS[0])
        habitRemindersSubject.onNext(setOf(habitReminder))
    }

    /**
     * With no day selected the button stays off. Otherwise it is on when a field differs from the
     * baseline or when any action is marked as removed.
     */
    private fun shouldEnableSaveButton(habitSnapshot: HabitSnapshot, networkHabit: Habit): Boolean =
            if (habitSnapshot.selectedDays.isEmpty()) {
                false
            } else {
                isHabitChanged(habitSnapshot, networkHabit) || habitSnapshot.removedHabitActions.isNotEmpty()
            }

    /**
     * A tag that matches no reminder changes nothing and tracks nothing. A null remindAt or isOn
     * keeps the reminder's current value, and only the reminder with the matching tag is replaced
     * in the set.
     */
    private fun updateReminder(tagKey: String, isOn: Boolean?, remindAt: LocalTime? = null, currentReminders: Set<HabitReminder>, habitSnapshot: HabitSnapshot) {
        val currentReminder = currentReminders.find { it.tagKey == tagKey }
        currentReminder?.let {
            val updatedReminder = HabitReminder(tagKey, remindAt ?: currentReminder.remindAt, isOn ?: currentReminder.isReminderOn)
            val updatedReminderSet = currentReminders.map {
                if (it.tagKey == tagKey) updatedReminder else it
            }.toSet()
            habitRemindersSubject.onNext(updatedReminderSet)
            val snapshot = habitSnapshot.copy(habitReminders = updatedReminderSet)
            // A new time tracks a time change; otherwise the change tracks a switch toggle.
            if (remindAt != null) habitTracker.trackReminderTimeChanged(screenTrackingID, buildHabitContext(snapshot))
            else habitTracker.trackSwitchToggle(screenTrackingID, buildHabitContext(snapshot))
        }
    }

    companion object {
        private const val SHOULD_SHOW_MULTIPLE_REMINDERS = false
        /**
         * Inside the companion, this is the companion object, so the tag is its qualified name,
         * which Kotlin types as nullable.
         */
        private val LOG_TAG = this::class.qualifiedName
        const val REMINDER_FREQUENCY_MAX = 9
        const val REMINDER_FREQUENCY_MIN = 1
        private const val REMINDER_VIEW_TAG_PREFIX = "REMINDER_VIEW_TAG_PREFIX"
        /**
         * Nine tags, one per allowed count, for example REMINDER_VIEW_TAG_PREFIX1 for a count of
         * 1.
         */
        val REMINDER_TAGS = (1..REMINDER_FREQUENCY_MAX).map { "$REMINDER_VIEW_TAG_PREFIX$it" }

        /**
         * REMINDER_FREQUENCY_MIN is 1
         * REMINDER_FREQUENCY_MAX is 9
         */
        fun generateTagKeyForFrequency(frequency: Int): String? {
            // A frequency from 1 through 9 maps to REMINDER_TAGS[frequency - 1]; for example, 3
            // gives the third tag. A frequency of 0 or 10 gives null.
            return when (frequency >= REMINDER_FREQUENCY_MIN && frequency < REMINDER_FREQUENCY_MAX + 1) {
                true -> REMINDER_TAGS[frequency - 1]
                false -> null
            }
        }
    }

    /**
     * Values emitted on modalState for the view to show a dialog or to finish.
     */
    enum class ModalState {
        SHOW_CONFIRMATION_DIALOG, SHOW_SAVING_DIALOG, SAVED, ERROR, FINISH
    }

    /**
     * Holds the form state at one moment. Being a data class, it lets callers copy it with a
     * single changed field before building a tracking context.
     */
    data class HabitSnapshot(val frequency: Int,
                             val contextualIdentifierText: String,
                             val routineText: String,
                             val selectedDays: Set<Weekday>,
                             val habitReminders: Set<HabitReminder>,
                             val removedHabitActions: Set<HabitAction>,
                             val habitUrn: String)
}

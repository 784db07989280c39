/*
 * Declares the analytics events that the habit screens report, covering creation, editing,
 * deletion, reminders, schedule, text search and recommendations. Most methods take a HabitContext
 * and the TrackingID of the parent screen. Those that also take a destinationScreenId name the
 * screen the action leads to. The interface holds no state and requires no call order, so what
 * each event does is left entirely to the implementation.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.habit.viewModel.HabitChoiceType
import com.fentevia.client.view.TrackingID

interface HabitTracker {
    /**
     * Unlike trackHabitTextSearched, this takes the raw search string and no HabitText values.
     */
    fun trackSearchedAfterDelay(type: HabitChoiceType, parentScreenId: TrackingID, searchText: String)
    /**
     * Methods taking both a HabitContext and a TrackingID list them in different orders. Because
     * the types differ, a call with the arguments swapped does not compile.
     */
    fun trackCancelDeleteHabitClicked(
        habitContext: HabitContext,
        parentScreenId: TrackingID
    )

    fun trackConfirmDeleteHabitClicked(
        habitContext: HabitContext,
        parentScreenId: TrackingID
    )

    fun trackDeleteHabitClicked(
        habitContext: HabitContext,
        parentScreenId: TrackingID
    )

    fun trackEditHabitClicked(
        habitContext: HabitContext,
        parentScreenId: TrackingID
    )

    /**
     * Separate from trackReminderTimeChanged, which takes the same two argument types in the
     * opposite order. An implementation must provide both.
     */
    fun trackHabitReminderTimeChanged(habitContext: HabitContext, parentScreenId: TrackingID)
    fun trackHabitReminderToggled(habitContext: HabitContext, parentScreenId: TrackingID)
    fun trackHabitFrequencySelected(
        habitContext: HabitContext,
        parentScreenId: TrackingID,
        destinationScreenId: String
    )

    fun trackHabitReminderSelected(habitContext: HabitContext, parentScreenId: TrackingID)
    fun trackHabitDetailsEditMenuClicked(
        habitContext: HabitContext,
        parentScreenId: TrackingID
    )

    fun trackCompleteButton(
        parentScreenId: TrackingID,
        habitContext: HabitContext
    )

    fun trackRetroCompleteLog(
        parentScreenId: TrackingID,
        habitContext: HabitContext,
        habitLog: HabitLog
    )

    fun trackAddNewHabit(parentScreenId: TrackingID)

    /**
     * Receives the entered text as a plain String, not a HabitText, so it carries no
     * UniqueResourceName.
     */
    fun trackHabitTextUpdated(
        parentScreenId: TrackingID,
        habitChoiceType: HabitChoiceType,
        habitText: String,
    )

    fun trackContextualIdentifier(
        parentScreenId: TrackingID,
        habitContext: HabitContext
    )
    fun trackContextualIdentifierChanged(
        parentScreenId: TrackingID,
        habitContext: HabitContext
    )
    /**
     * Separate from trackHabitTimesADayChanged, which takes the same arguments in the opposite
     * order.
     */
    fun trackTimesADayChanged(parentScreenId: TrackingID, habitContext: HabitContext)

    fun trackRoutine(
        parentScreenId: TrackingID,
        habitContext: HabitContext
    )
    fun trackRoutineChanged(parentScreenId: TrackingID, habitContext: HabitContext)

    fun trackSwitchToggle(parentScreenId: TrackingID, habitContext: HabitContext)
    fun trackReminderTimeChanged(parentScreenId: TrackingID, habitContext: HabitContext)

    fun trackOnTheseDaysChanged(
        parentScreenId: TrackingID,
        habitContext: HabitContext,
        weekDayIndex: Int
    )

    /**
     * Gets the habit both before and after editing, so an implementation can compare the two to
     * find which fields changed.
     */
    fun trackEditedFields(
        pageKey: String,
        habit: Habit,
        updatedHabit: Habit,
    )

    fun trackEditSaveButtonClick(
        parentScreenId: TrackingID,
        habitContext: HabitContext
    )

    fun trackFreeTextExitButton(
        parentScreenId: TrackingID,
        habitContext: HabitContext
    )

    /**
     * Either HabitText may be null, so implementations must handle a selection with only a routine
     * or only a contextual identifier.
     */
    fun trackHabitTextSelected(
        type: HabitChoiceType,
        contextualIdentifierText: HabitText?,
        routineText: HabitText?,
        parentScreenId: TrackingID,
        destinationScreenId: String
    )

    fun trackHabitTextSearched(
        type: HabitChoiceType,
        contextualIdentifierText: HabitText?,
        routineText: HabitText?
    )

    fun trackAddYourOwnHabitText(
        type: HabitChoiceType,
        contextualIdentifierText: HabitText?,
        routineText: HabitText?,
        parentScreenId: TrackingID,
        destinationScreenId: String
    )

    fun trackCreateYourOwnHabitClick(
        parentScreenId: TrackingID,
        destinationScreenId: String
    )

    /**
     * index is not checked against carousel_size here.
     */
    fun trackAddHabitRecommendationClick(
        habitRecommendation: HabitRecommendation,
        index: Int,
        carousel_size: Int,
        parentScreenId: TrackingID
    )

    fun trackEditHabitRecommendationClick(
        habitRecommendation: HabitRecommendation,
        parentScreenId: TrackingID,
        destinationScreenId: String,
        index: Int,
        carousel_size: Int
    )

    fun trackViewHabitDetailsClick(
        parentScreenId: TrackingID,
        habitContext: HabitContext,
        index: Int
    )

    fun trackHabitActionClicked(
        habitContext: HabitContext,
        habitActionContext: HabitActionContext,
        parentScreenId: TrackingID,
        index: Int
    )

    fun trackAddHabitActionClicked(
        habitContext: HabitContext,
        parentScreenId: TrackingID,
        destinationScreenId: String
    )

    fun trackHabitTimesADayChanged(
        habitContext: HabitContext,
        parentScreenId: TrackingID
    )

    fun trackDayHabitScheduleToggled(
        habitContext: HabitContext,
        parentScreenId: TrackingID,
        index: Int
    )

    /**
     * Unlike the other methods, takes plain String ids and no TrackingID or HabitContext.
     */
    fun trackAddHabitActionItemClicks(
        linkId: String,
        destinationId: String,
    )

    fun trackNoHabitsAddHabitClick(parentScreenId: TrackingID)
}

/*
 * Turns user actions on the habit screens into analytics events, all sent through the single
 * injected EventTracker. Most methods call trackClick with a fixed link id, the parent id read
 * from the caller's TrackingID and, usually, a HabitContext that describes the habit involved. Two
 * search methods build a SearchEvent for trackVidaEvent instead, and trackEditedFields sends a
 * CustomContext through trackCustomEventWithBraze. Three private helpers share the plain
 * click-with-context shape. The companion object flattens a Habit into a field map so an edit can
 * be compared field by field. The class keeps no state besides the tracker, so its methods can be
 * called in any order.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.SearchEvent
import com.fentevia.client.habit.viewModel.HabitChoiceType
import com.fentevia.client.view.ClientSchemaKey
import com.fentevia.client.view.CustomContext
import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.TrackingID

/**
 * Implements HabitTracker by forwarding each event to eventTracker; the only field is that
 * tracker.
 */
class HabitTrackerImp(private val eventTracker: EventTracker): HabitTracker {


    /**
     * Reports the add button as a click that leads to the recommendations screen. It attaches no
     * habit context, only the parent id taken from parentScreenId.
     */
    override fun trackAddNewHabit(
        parentScreenId: TrackingID
    ) {

        eventTracker.trackClick(
            linkId = "habits.add_button",
            destinationId = "habits.recommendations",
            parentId = parentScreenId.parentId,
            item = null,
            index = null,
        )
    }

    /**
     * Uses the same destination as trackAddNewHabit but a different link id, and attaches the
     * caller's habitContext.
     */
    override fun trackCompleteButton(
        parentScreenId: TrackingID,
        habitContext: HabitContext
    ) {
        eventTracker.trackClick(
            linkId = "habits.complete_button",
            destinationId = "habits.recommendations",
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(habitContext),
            item = null,
            index = null,
        )
    }

    /**
     * The caller supplies both the link and the destination, while the parent is the fixed id
     * "habits.add_habit_action" rather than one taken from a TrackingID. These clicks therefore
     * nest under that action whatever screen they come from.
     */
    override fun trackAddHabitActionItemClicks(
        linkId: String,
        destinationId: String
    ) {
        eventTracker.trackClick(
            linkId = linkId,
            destinationId = destinationId,
            parentId = "habits.add_habit_action",
            item = null,
            index = null,
        )
    }

    /**
     * The destination comes from the caller, so the same button can be reported as leading to
     * different screens.
     */
    override fun trackAddHabitActionClicked(
        habitContext: HabitContext,
        parentScreenId: TrackingID,
        destinationScreenId: String
    ) {

        eventTracker.trackClick(
            linkId = "habits.add_habit_action_button",
            destinationId = destinationScreenId,
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(habitContext),
            item = null,
            index = null,
        )

    }

    /**
     * Sends two contexts: a HabitContext built from the recommendation, and a
     * HabitRecommendationContext that holds the carousel size and the card's position as rank. The
     * position goes only into rank, and the click's own index stays null. For example, index 2 in
     * a carousel of 5 gives rank 2 and carouselSize 5, with index null and no destination.
     */
    override fun trackAddHabitRecommendationClick(
        habitRecommendation: HabitRecommendation,
        index: Int,
        carousel_size: Int,
        parentScreenId: TrackingID
    ) {

        eventTracker.trackClick(
            linkId = "habits.add_habit_recommendation_button",
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(
                HabitContext(habitRecommendation),
                HabitRecommendationContext(
                    habitRecommendation = habitRecommendation,
                    carouselSize = carousel_size,
                    rank = index
                )
            ),
            destinationId = null,
            item = null,
            index = null,
        )

    }

    /**
     * Unlike the add variant, the position is sent twice, as the click's index and as the
     * recommendation rank, and a destination screen is recorded.
     */
    override fun trackEditHabitRecommendationClick(
        habitRecommendation: HabitRecommendation,
        parentScreenId: TrackingID,
        destinationScreenId: String,
        index: Int,
        carousel_size: Int
    ) {

        eventTracker.trackClick(
            linkId = "habits.edit_habit_recommendation_button",
            destinationId = destinationScreenId,
            parentId = parentScreenId.parentId,
            index = index,
            additionalContexts = listOf(
                HabitContext(habitRecommendation),
                HabitRecommendationContext(
                    habitRecommendation = habitRecommendation,
                    carouselSize = carousel_size,
                    rank = index
                )
            ),
            item = null,
        )

    }

    /**
     * Goes to the same destination as trackAddNewHabit under its own link id, so the empty-state
     * button and the regular add button can be told apart.
     */
    override fun trackNoHabitsAddHabitClick(
        parentScreenId: TrackingID
    ) {
        eventTracker.trackClick(
            linkId = "habits.no_habits_add_button",
            destinationId = "habits.recommendations",
            parentId = parentScreenId.parentId,
            item = null,
            index = null,
        )
    }

    /**
     * Attaches both the habit and the action context, with index marking the action's position; no
     * destination is recorded.
     */
    override fun trackHabitActionClicked(
        habitContext: HabitContext,
        habitActionContext: HabitActionContext,
        parentScreenId: TrackingID,
        index: Int
    ) {
        eventTracker.trackClick(
            linkId = "habits.habit_action",
            parentId = parentScreenId.parentId,
            index = index,
            additionalContexts = listOf(habitContext, habitActionContext),
            destinationId = null,
            item = null,
        )
    }

    /**
     * This method and the four after it differ only in link id and all go through
     * trackEditHabitScreenClick, which records no destination.
     */
    override fun trackHabitDetailsEditMenuClicked(
        habitContext: HabitContext,
        parentScreenId: TrackingID
    ) {
        this.trackEditHabitScreenClick("habits.details_menu_button", habitContext, parentScreenId)
    }

    override fun trackEditHabitClicked(
        habitContext: HabitContext,
        parentScreenId: TrackingID
    ) {
        this.trackEditHabitScreenClick("habits.edit_habit_button", habitContext, parentScreenId)
    }

    /**
     * Reports opening the delete option; the confirm and cancel choices that follow are reported
     * by the next two methods.
     */
    override fun trackDeleteHabitClicked(
        habitContext: HabitContext,
        parentScreenId: TrackingID
    ) {
        this.trackEditHabitScreenClick("habits.delete_habit_option", habitContext, parentScreenId)
    }

    override fun trackConfirmDeleteHabitClicked(
        habitContext: HabitContext,
        parentScreenId: TrackingID
    ) {
        this.trackEditHabitScreenClick("habits.confirm_delete_button", habitContext, parentScreenId)
    }

    override fun trackCancelDeleteHabitClicked(
        habitContext: HabitContext,
        parentScreenId: TrackingID
    ) {
        this.trackEditHabitScreenClick("habits.cancel_delete_button", habitContext, parentScreenId)
    }

    /**
     * Records the frequency button together with the screen it leads to, as given by the caller.
     */
    override fun trackHabitFrequencySelected(
        habitContext: HabitContext,
        parentScreenId: TrackingID,
        destinationScreenId: String
    ) {

        eventTracker.trackClick(
            linkId = "habits.select_habit_frequency_button",
            destinationId = destinationScreenId,
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(habitContext),
            item = null,
            index = null,
        )

    }
    /**
     * Both the link id and the context are chosen by the same branch on habitChoiceType. The text
     * goes into routineText for ROUTINE and into contextualIdentifierText for
     * CONTEXTUAL_IDENTIFIER, and the other HabitContext fields keep their constructor defaults.
     * For example, ROUTINE with "walk" sends "habits.select_edit_routine_text" with routineText =
     * "walk". Because both when blocks are expressions, adding a HabitChoiceType value stops
     * compilation until each branch is handled.
     */
    override fun trackHabitTextUpdated(
        parentScreenId: TrackingID,
        habitChoiceType: HabitChoiceType,
        habitText: String
    ) {
        eventTracker.trackClick(
            linkId = when(habitChoiceType) {
                HabitChoiceType.ROUTINE ->
                    "habits.select_edit_routine_text"
                HabitChoiceType.CONTEXTUAL_IDENTIFIER ->
                    "habits.select_edit_contextual_identifier_text"
            },
            destinationId = "habits.edit",
            parentId = parentScreenId.parentId,
            additionalContexts = when(habitChoiceType) {
                HabitChoiceType.ROUTINE ->
                    listOf(
                        HabitContext(
                            routineText = habitText
                        )
                    )
                HabitChoiceType.CONTEXTUAL_IDENTIFIER ->
                    listOf(
                        HabitContext(
                            contextualIdentifierText = habitText
                        )
                    )
            },
            item = null,
            index = null,
        )
    }

    /**
     * Sends a SearchEvent through trackVidaEvent under EventCategory.ACTION rather than a click,
     * with the raw search text as the query and a component id picked by type.
     */
    override fun trackSearchedAfterDelay(
        type: HabitChoiceType,
        parentScreenId: TrackingID,
        searchText: String
    ) {
        val event =  SearchEvent(
            componentID = when (type) {
                HabitChoiceType.ROUTINE -> "habits.search_edit_routine_text"
                HabitChoiceType.CONTEXTUAL_IDENTIFIER -> "habits.search_edit_contextual_identifier"
            },
            query = searchText
        )
        this.eventTracker.trackVidaEvent(event, eventCategory = EventCategory.ACTION)

    }



    /**
     * Emits the same link id, index and context shape as trackOnTheseDaysChanged, so the two
     * produce identical events. Here index identifies which day was toggled.
     */
    override fun trackDayHabitScheduleToggled(
        habitContext: HabitContext,
        parentScreenId: TrackingID,
        index: Int
    ) {
        eventTracker.trackClick(
            linkId = "habits.toggle_day_schedule_button",
            parentId = parentScreenId.parentId,
            index = index,
            additionalContexts = listOf(habitContext),
            destinationId = null,
            item = null,
        )
    }


    /**
     * Produces the same event as trackSwitchToggle, which builds it inline instead of using the
     * helper.
     */
    override fun trackHabitReminderToggled(
        habitContext: HabitContext,
        parentScreenId: TrackingID
    ) {
        this.trackHabitReminderClicks("habits.toggle_habit_reminder_button", habitContext, parentScreenId)
    }

    /**
     * Its body is identical to trackTimesADayChanged.
     */
    override fun trackHabitTimesADayChanged(
        habitContext: HabitContext,
        parentScreenId: TrackingID
    ) {
        eventTracker.trackClick(
            linkId = "habits.change_times_a_day",
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(habitContext),
            destinationId = null,
            item = null,
            index = null,
        )
    }


    override fun trackHabitReminderSelected(
        habitContext: HabitContext,
        parentScreenId: TrackingID
    ) {
        this.trackHabitReminderClicks("habits.select_habit_reminder_button", habitContext, parentScreenId)
    }


    /**
     * Produces the same link id and context as trackReminderTimeChanged.
     */
    override fun trackHabitReminderTimeChanged(
        habitContext: HabitContext,
        parentScreenId: TrackingID
    ) {
        this.trackHabitReminderClicks("habits.change_reminder_time", habitContext, parentScreenId)
    }

    /**
     * Reports the start of changing the contextual identifier, which leads to the habit choice
     * search screen.
     */
    override fun trackContextualIdentifier(
        parentScreenId: TrackingID,
        habitContext: HabitContext
    ) {
        eventTracker.trackClick(
            linkId = "habits.change_contextual_identifier",
            destinationId = "habits.habit_choice_search",
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(habitContext),
            item = null,
            index = null,
        )
    }

    /**
     * Reports saving an edit, which returns to the details screen.
     */
    override fun trackEditSaveButtonClick(
        parentScreenId: TrackingID,
        habitContext: HabitContext
    ) {
        eventTracker.trackClick(
            linkId = "habits.save_edit_button",
            destinationId = "habits.details",
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(habitContext),
            item = null,
            index = null,
        )
    }

    /**
     * Despite the name, the link id marks finishing the routine choice; the destination is still
     * the choice search screen.
     */
    override fun trackRoutineChanged(
        parentScreenId: TrackingID,
        habitContext: HabitContext
    ) {
        eventTracker.trackClick(
            linkId = "habits.complete_choosing_routine",
            destinationId = "habits.habit_choice_search",
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(habitContext),
            item = null,
            index = null,
        )
    }

    /**
     * Uses copy to add the log's count and date to the context without changing the caller's
     * habitContext. For example, a log with count 3 is sent with logAmount = 3 and logDate set to
     * that log's date.
     */
    override fun trackRetroCompleteLog(
        parentScreenId: TrackingID,
        habitContext: HabitContext,
        habitLog: HabitLog
    ) {
        eventTracker.trackClick(
            linkId = "habits.retro_complete_log_button",
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(
                habitContext.copy(
                    logAmount = habitLog.count,
                    logDate = habitLog.date,
                )
            ),
            destinationId = null,
            item = null,
            index = null,
        )
    }

    /**
     * The contextual-identifier counterpart of trackRoutineChanged, with the same destination.
     */
    override fun trackContextualIdentifierChanged(
        parentScreenId: TrackingID,
        habitContext: HabitContext
    ) {
        eventTracker.trackClick(
            linkId = "habits.complete_choosing_contextual_identifier",
            destinationId = "habits.habit_choice_search",
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(habitContext),
            item = null,
            index = null,
        )
    }

    /**
     * Builds a CustomContext under EDITED_FIELDS_EVENT_KEY that holds the urn of the original
     * habit and a field map for each version. It sends this under pageKey as an ACTION with an
     * empty extra list. Both maps come from getFieldsMapForHabit, so they share keys and can be
     * compared entry by entry. If only timesADay goes from 1 to 2, only the frequency entries
     * differ.
     */
    override fun trackEditedFields(
        pageKey: String,
        habit: Habit,
        updatedHabit: Habit
    ) {
        val event = CustomContext(
            schemaId = EDITED_FIELDS_EVENT_KEY,
            data = mapOf(
                HABIT_URN_KEY to habit.urn,
                OLD_HABIT_KEY to getFieldsMapForHabit(habit),
                UPDATED_HABIT_KEY to getFieldsMapForHabit(updatedHabit)
            )
        )
        eventTracker.trackCustomEventWithBraze(pageKey, EventCategory.ACTION, event, emptyList())
    }

    /**
     * Records the list position as index along with the habit context when the details screen is
     * opened.
     */
    override fun trackViewHabitDetailsClick(
        parentScreenId: TrackingID,
        habitContext: HabitContext,
        index: Int
    ) {
        eventTracker.trackClick(
            linkId = "habits.details_button",
            destinationId = "habits.details",
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(habitContext),
            index = index,
            item = null,
        )
    }

    /**
     * Reports the confirmation button, which goes back to the details screen.
     */
    override fun trackFreeTextExitButton(
        parentScreenId: TrackingID,
        habitContext: HabitContext
    ) {
        eventTracker.trackClick(
            linkId = "habits.got_it_button",
            destinationId = "habits.details",
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(habitContext),
            item = null,
            index = null,
        )
    }


    /**
     * Reports the start of changing the routine, which leads to the choice search screen.
     */
    override fun trackRoutine(
        parentScreenId: TrackingID,
        habitContext: HabitContext
    ) {
        eventTracker.trackClick(
            linkId = "habits.change_routine",
            destinationId = "habits.habit_choice_search",
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(habitContext),
            item = null,
            index = null,
        )
    }

    /**
     * Only the link id depends on type. Both texts are passed on unchanged, so whichever the
     * caller sets ends up in the context.
     */
    override fun trackHabitTextSelected(
        type: HabitChoiceType,
        contextualIdentifierText: HabitText?,
        routineText: HabitText?,
        parentScreenId: TrackingID,
        destinationScreenId: String
    ) {

        val clickName = when(type) {
            HabitChoiceType.ROUTINE -> "habits.select_routine_text"
            HabitChoiceType.CONTEXTUAL_IDENTIFIER -> "habits.select_contextual_identifier_text"
        }

        this.trackHabitChoiceClicks(
            linkId = clickName,
            contextualIdentifierText = contextualIdentifierText,
            routineText = routineText,
            parentScreenId = parentScreenId,
            destinationScreenId = destinationScreenId
        )

    }

    /**
     * Has the same shape as trackHabitTextSelected, with different link ids for entries the user
     * types in.
     */
    override fun trackAddYourOwnHabitText(
        type: HabitChoiceType,
        contextualIdentifierText: HabitText?,
        routineText: HabitText?,
        parentScreenId: TrackingID,
        destinationScreenId: String
    ) {

        val clickName = when (type) {
            HabitChoiceType.ROUTINE -> "habits.add_your_own_routine_text"
            HabitChoiceType.CONTEXTUAL_IDENTIFIER -> "habits.add_your_own_contextual_identifier_text"
        }

        this.trackHabitChoiceClicks(
            linkId = clickName,
            contextualIdentifierText = contextualIdentifierText,
            routineText = routineText,
            parentScreenId = parentScreenId,
            destinationScreenId = destinationScreenId
        )

    }

    /**
     * Track a click from the Search Screen for adding, editing, or selecting habit routine or contextual identifier.
     */
    private fun trackHabitChoiceClicks(
        linkId: String,
        contextualIdentifierText: HabitText?,
        routineText: HabitText?,
        parentScreenId: TrackingID,
        destinationScreenId: String
    ) {
        // The safe calls let either HabitText be null: a null routineText leaves routineUrn and
        // routineText null while the contextual identifier fields are still filled.
        eventTracker.trackClick(
            linkId = linkId,
            destinationId = destinationScreenId,
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(
                HabitContext(
                    routineUrn = routineText?.urn,
                    contextualIdentifierText = contextualIdentifierText?.text,
                    contextualIdentifierUrn = contextualIdentifierText?.urn,
                    routineText = routineText?.text

                )
            ),
            item = null,
            index = null,
        )
    }

    /**
     * Here the index is the weekday position, and the link id is the one
     * trackDayHabitScheduleToggled also sends.
     */
    override fun trackOnTheseDaysChanged(
        parentScreenId: TrackingID,
        habitContext: HabitContext,
        weekDayIndex: Int
    ) {
        eventTracker.trackClick(
            linkId = "habits.toggle_day_schedule_button",
            parentId = parentScreenId.parentId,
            index = weekDayIndex,
            additionalContexts = listOf(habitContext),
            destinationId = null,
            item = null,
        )
    }

    /**
     * The query is the text that matches type, and orEmpty turns a missing text into an empty
     * string. For example, ROUTINE with routineText null sends query "". The context still carries
     * both texts and urns, whatever the type.
     */
    override fun trackHabitTextSearched(
        type: HabitChoiceType,
        contextualIdentifierText: HabitText?,
        routineText: HabitText?
    ) {
        val clickName = when (type) {
            HabitChoiceType.ROUTINE -> "habits.search_routine_text"
            HabitChoiceType.CONTEXTUAL_IDENTIFIER -> "habits.search_contextual_identifier_text"
        }

        val searchText = when (type) {
            HabitChoiceType.ROUTINE -> routineText?.text.orEmpty()
            HabitChoiceType.CONTEXTUAL_IDENTIFIER ->  contextualIdentifierText?.text.orEmpty()
        }
        val searchEvent = SearchEvent(
            componentID = clickName,
            query = searchText,
            additionalContexts = listOf(
                HabitContext(
                    contextualIdentifierText = contextualIdentifierText?.text,
                    routineUrn = routineText?.urn,
                    contextualIdentifierUrn = contextualIdentifierText?.urn,
                    routineText = routineText?.text
                )
            )
        )

        this.eventTracker.trackVidaEvent(searchEvent, EventCategory.ACTION)

    }

    /**
     * Attaches no habit context because the user is starting from a blank habit; the destination
     * is left to the caller.
     */
    override fun trackCreateYourOwnHabitClick(
        parentScreenId: TrackingID,
        destinationScreenId: String
    ) {
        eventTracker.trackClick(
            linkId = "habits.set_up_own_habit_button",
            destinationId = destinationScreenId,
            parentId = parentScreenId.parentId,
            item = null,
            index = null,
        )
    }

    /**
     * Its body is identical to the event trackHabitReminderTimeChanged sends through its helper.
     */
    override fun trackReminderTimeChanged(
        parentScreenId: TrackingID,
        habitContext: HabitContext
    ) {
        eventTracker.trackClick(
            linkId = "habits.change_reminder_time",
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(habitContext),
            destinationId = null,
            item = null,
            index = null,
        )
    }

    /**
     * Builds the same event as trackHabitReminderToggled.
     */
    override fun trackSwitchToggle(
        parentScreenId: TrackingID,
        habitContext: HabitContext
    ) {
        eventTracker.trackClick(
            linkId = "habits.toggle_habit_reminder_button",
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(habitContext),
            destinationId = null,
            item = null,
            index = null,
        )
    }

    /**
     * Its body is identical to trackHabitTimesADayChanged.
     */
    override fun trackTimesADayChanged(
        parentScreenId: TrackingID,
        habitContext: HabitContext
    ) {
        eventTracker.trackClick(
            linkId = "habits.change_times_a_day",
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(habitContext),
            destinationId = null,
            item = null,
            index = null,
        )
    }


    /**
     * Sends a click with a single habit context and no destination, item or index. Only linkId
     * varies among its callers.
     */
    private fun trackEditHabitScreenClick(
        linkId: String,
        habitContext: HabitContext,
        parentScreenId: TrackingID
    ) {
        eventTracker.trackClick(
            linkId = linkId,
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(habitContext),
            destinationId = null,
            item = null,
            index = null,
        )
    }

    /**
     * Its body matches trackEditHabitScreenClick and serves the reminder-related callers.
     */
    private fun trackHabitReminderClicks(
        linkId: String,
        habitContext: HabitContext,
        parentScreenId: TrackingID
    ) {
        eventTracker.trackClick(
            linkId = linkId,
            parentId = parentScreenId.parentId,
            additionalContexts = listOf(habitContext),
            destinationId = null,
            item = null,
            index = null,
        )
    }





    /**
     * The three public keys name the top-level entries of the edited-fields data map. The private
     * keys name the entries that getFieldsMapForHabit builds.
     */
    companion object {
        const val HABIT_URN_KEY = "habit_urn"
        const val OLD_HABIT_KEY = "old_habit"
        const val UPDATED_HABIT_KEY = "updated_habit"

        private const val CONTEXTUAL_IDENTIFIER_KEY = "contextual_identifier"
        private const val ROUTINE_KEY = "routine"
        private const val FREQUENCY_KEY = "frequency"
        private const val REMINDERS_RULE_KEY = "reminders_rule"
        private const val ON_THESE_DAYS_KEY = "on_these_days"

        /**
         * Declared as val instead of const because ClientSchemaKey is an object, and const only
         * allows primitives and String. The schema name is paired with version 1.0.0.
         */
        val EDITED_FIELDS_EVENT_KEY =
            ClientSchemaKey("edit_habit_fields_event", SchemaVersion(1, 0, 0))

        /**
         * Public so that callers outside the class can build the same map. The return type
         * Map<String, Any> cannot hold null, so a nullable value has to be replaced before it is
         * stored.
         */
        fun getFieldsMapForHabit(habit: Habit): Map<String, Any> {
            // if habit has no reminders rule, return an empty string as the reminders rule
            val remindersRule = habit.remindersRule?.rRuleString ?: ""
            // The map always has the same five keys. For example, a habit with timesADay 2 and no
            // reminders rule gives frequency = 2 and reminders_rule = "", along with both texts
            // and the schedule rule string.
            return mapOf(
                CONTEXTUAL_IDENTIFIER_KEY to habit.contextualIdentifier.text,
                ROUTINE_KEY to habit.routine.text,
                FREQUENCY_KEY to habit.timesADay,
                REMINDERS_RULE_KEY to remindersRule,
                ON_THESE_DAYS_KEY to habit.scheduledRule.rRuleString

            )
        }
    }


}

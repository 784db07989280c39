/*
 * Collects the string keys that habit screens use to tag components, buttons and text fields,
 * together with three versioned schema keys for shared habit context. The string keys are
 * compile-time constants. The schema keys are objects built when HabitTrackingConstants is first
 * loaded, so they cannot be const. Several add-flow and edit-flow keys carry identical values, so
 * anything that looks a key up by its string cannot tell those two names apart.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.SharedSchemaKey

object HabitTrackingConstants {

    const val KEY_HABIT_CARD_COMPONENT = "habits.habit_summary_card"
    const val KEY_HABIT_RECOMMENDATION_CARD_COMPONENT = "habits.habit_recommendation_card"
    const val KEY_COMPLETE_BUTTON = "habits.complete_button"
    const val KEY_SELECT_HABIT_FREQUENCY = "habits.select_habit_frequency_button"
    const val KEY_SELECT_HABIT_REMINDER = "habits.select_habit_reminder_button"
    const val KEY_DETAILS_BUTTON = "habits.details_button"
    const val KEY_DETAILS_MENU_BUTTON = "habits.details_menu_button"
    /**
     * This generic action key is distinct from KEY_ADD_HABIT_ACTION, which is the key for the
     * add-action button.
     */
    const val KEY_HABIT_ACTION = "habits.habit_action"

    // Add Habit Flow
    const val KEY_SEARCH_ROUTINE_TEXT = "habits.search_routine_text"
    const val KEY_ADD_OWN_ROUTINE_TEXT = "habits.add_your_own_routine_text"
    const val KEY_SEARCH_CONTEXTUAL_IDENTIFIER_TEXT = "habits.search_contextual_identifier_text"
    const val KEY_SET_UP_OWN_HABIT = "habits.set_up_own_habit_button"
    const val KEY_ADD_OWN_CONTEXTUAL_IDENTIFIER_TEXT = "habits.add_your_own_contextual_identifier_text"
    /**
     * This has the same value as KEY_EDIT_HABIT_TOGGLE_DAY_SCHEDULE_BUTTON. The times-a-day,
     * reminder-toggle and reminder-time keys below likewise equal their edit-flow counterparts.
     */
    const val KEY_TOGGLE_DAY_HABIT_SCHEDULE = "habits.toggle_day_schedule_button"
    const val KEY_CHANGE_HABIT_TIMES_A_DAY = "habits.change_times_a_day"
    const val KEY_TOGGLE_HABIT_REMINDER = "habits.toggle_habit_reminder_button"
    const val KEY_CHANGE_HABIT_REMINDER_TIME = "habits.change_reminder_time"
    const val KEY_GOT_IT_BUTTON = "habits.got_it_button"
    const val KEY_CANCEL_DELETE_HABIT = "habits.cancel_delete_button"
    const val KEY_CONFIRM_DELETE_HABIT = "habits.confirm_delete_button"

    const val KEY_ADD_HABIT_ACTION = "habits.add_habit_action_button"
    /**
     * This key and the three after it lack the habits. prefix that most keys here carry, so a
     * match on that prefix would not include them.
     */
    const val KEY_ADD_HABIT_ACTION_BACK_BUTTON = "add_habit_action_back_button"

    const val KEY_ADD_HABIT_ACTION_BUTTON = "add_habit_action_add_button"
    const val KEY_DISCARD_ADD_HABIT_ACTION = "discard_add_habit_action"

    const val KEY_CONTINUE_EDITING_HABIT_ACTION = "continue_editing_habit_action"
    const val KEY_NO_HABITS_ADD_HABIT_BUTTON = "habits.no_habits_add_button"
    const val KEY_ADD_HABIT_BUTTON = "habits.add_button"

    const val KEY_ADD_HABIT_RECOMMENDATION = "habits.add_habit_recommendation_button"

    // edit
    const val KEY_EDIT_HABIT_BUTTON = "habits.edit_habit_button"
    const val KEY_EDIT_HABIT_RECOMMENDATION = "habits.edit_habit_recommendation_button"
    const val KEY_EDIT_HABIT_CHANGE_ROUTINE = "habits.change_routine"
    const val KEY_EDIT_HABIT_CHANGE_CONTEXTUAL_IDENTIFIER = "habits.change_contextual_identifier"
    const val KEY_EDIT_HABIT_CHANGE_TIMES_A_DAY = "habits.change_times_a_day"
    const val KEY_EDIT_HABIT_CHANGE_REMINDER_TIME = "habits.change_reminder_time"
    const val KEY_EDIT_HABIT_TOGGLE_DAY_SCHEDULE_BUTTON = "habits.toggle_day_schedule_button"
    const val KEY_EDIT_HABIT_TOGGLE_HABIT_REMINDER_BUTTON = "habits.toggle_habit_reminder_button"
    const val KEY_EDIT_SEARCH_ROUTINE_TEXT = "habits.search_edit_routine_text"
    const val KEY_EDIT_HABIT_SAVE_EDIT_BUTTON = "habits.save_edit_button"
    const val KEY_DELETE_HABIT_OPTION = "habits.delete_habit_option"
    const val KEY_EDIT_HABIT_ROUTINE_SELECTION = "habits.select_edit_routine_text"
    const val KEY_EDIT_HABIT_CHANGED_ROUTINE = "habits.complete_choosing_routine"
    const val KEY_EDIT_HABIT_CHANGED_CONTEXTUAL_IDENTIFIER = "habits.complete_choosing_contextual_identifier"
    const val KEY_EDIT_HABIT_CONTEXTUAL_IDENTIFIER_SELECTION = "habits.select_edit_contextual_identifier_text"
    const val KEY_EDIT_SEARCH_CONTEXTUAL_IDENTIFIER_TEXT = "habits.search_edit_contextual_identifier"
    const val KEY_SELECT_ROUTINE_TEXT = "habits.select_routine_text"
    const val KEY_SELECT_CONTEXTUAL_IDENTIFIER_TEXT = "habits.select_contextual_identifier_text"

    /**
     * Each schema key pairs a context name with a three-part SchemaVersion. The habit context is
     * at 1.0.1, while the action and recommendation contexts are at 1.0.0.
     */
    val HABIT_SCHEMA = SharedSchemaKey("habit_context", SchemaVersion(1, 0, 1))
    val HABIT_ACTION_SCHEMA = SharedSchemaKey("habit_action_context", SchemaVersion(1, 0, 0))
    val HABIT_RECOMMENDATION_SCHEMA = SharedSchemaKey("habit_recommendation_context", SchemaVersion(1, 0, 0))

    const val KEY_RETRO_COMPLETE_LOG_BUTTON = "habits.retro_complete_log_button"

}

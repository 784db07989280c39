/*
 * Defines the feature names used by screen tracking as compile-time string constants gathered in
 * one object, so callers refer to names instead of repeating literals. Most values are plain
 * literals. The to-do and trackers parent IDs are built by string templates that join private
 * pieces to HOME_TAB with a dot. The appointments and habits parent IDs follow the same pattern
 * but are spelled out by hand.
 */
package com.fentevia.client.eventtracking

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object ScreenTrackingFeatures {
    const val APP_OPEN = "app_open"
    /**
     * Written out literally rather than built from HOME_TAB, so changing HOME_TAB's value would
     * not change this string.
     */
    const val APPOINTMENT_SECTION_PARENT_ID = "appointments.home_tab"
    private const val HOME_TAB_APPOINTMENTS = "appointments"
    const val HOME_TAB_APPOINTMENTS_SCHEDULE = "schedule"
    const val HOME_TAB_APPOINTMENTS_SCHEDULE_ADDITIONAL = "schedule_additional"
    const val BEHAVIOR_HOME = "behavior_home"
    const val CHAT = "chat"
    const val HELP_AND_SUPPORT = "settings_help_and_support"
    const val CHAT_SETTINGS = "settings_chat"
    const val COACH_MATCHING = "coach_matching"
    const val COACH_PROFILE = "coach_profile"
    const val COACH_SWITCH = "coach_switch"
    const val CONTENT = "content"
    const val CONSULT_CHECK_IN = "consult_check_in"
    const val EXPERIMENTS = "experiments"
    const val EXPLORE = "explore"
    const val GOALS = "goals"
    const val HABITS = "habits"
    const val HABITS_SECTION_PARENT_ID = "habits.home_tab"
    const val HOME = "home"
    const val HOME_TAB = "home_tab"
    const val HOME_TAB_EXPLORE_MORE = "explore_more"
    const val HOME_TAB_SEE_ALL = "see_all"
    private const val HOME_TAB_TO_DOS = "to_do"
    /**
     * Expands to "to_do.home_tab"; because both parts are const, the template is resolved at
     * compile time.
     */
    const val TODO_SECTION_PARENT_ID = "$HOME_TAB_TO_DOS.$HOME_TAB"

    private const val HOME_TAB_TRACKERS = "trackers"
    const val TRACKERS_SECTION_PARENT_ID = "$HOME_TAB_TRACKERS.$HOME_TAB"
    const val HOME_TAB_TRACKERS_ADD_GOAL = "add_goal"
    const val HOME_TAB_TRACKERS_EDIT_GOAL = "edit_goal"
    const val DOCUMENTS = "documents"
    const val PAYWALL = "payments"
    const val LOGIN = "login"
    const val LINK_BASED_JOIN = "link_based_join_mobile"
    const val NOW = "now_tab"
    /**
     * Holds the same value as HABITS, so code that compares against the string cannot tell the two
     * apart.
     */
    const val HOME_TAB_HABITS = "habits"
    const val HOME_TAB_HABITS_CREATE_HABITS = "create_habit"
    const val NUTRITION = "nutrition"
    const val PRIVACY = "settings_privacy"
    const val ONBOARDING = "onboarding"
    const val ONBOARDING_SCHEDULE_CONSULTATION = "onboarding_schedule_consultation"
    const val ONBOARDING_SCHEDULE_CONFIRMATION = "onboarding_schedule_confirmation"
    const val SPLIT_OVERRIDES = "split_overrides"
    const val SCHEDULE_CONSULTATION = "schedule_consultation"
    const val ONBOARDING_SCHEDULE_CONFIRMED = "onboarding_schedule_confirmed"
    const val ELIGIBILITY = "eligibility"
    const val VITAL_SNAP = "vital_snap"
    const val SETTINGS = "settings"
    const val SURVEY = "survey"
    const val SHARE_VIDA = "invite_eligible_members"
    const val SHARE_VIDA_SCREEN = "invite_code_accepted"
    const val CONNECT_DEVICES = "connect_devices"
    const val JOURNEY = "journey"
    const val TODAY = "today"
    const val PERSONALIZED_PROGRAM = "personalized_program"
    const val PRE_REGISTRATION = "pre_registration"
    const val FEATURE_AGNOSTIC = "feature_agnostic"
}

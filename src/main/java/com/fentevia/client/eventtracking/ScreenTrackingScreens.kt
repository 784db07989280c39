/*
 * Defines the screen names used by screen tracking as compile-time string constants in one object.
 * Code that compares or records these names sees only the string values. A constant can therefore
 * be renamed freely, but changing a value changes what callers receive. Several values do not
 * follow their constant names, so search by value when matching a tracked name back to code.
 */
package com.fentevia.client.eventtracking

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object ScreenTrackingScreens {
    const val ADDRESS = "address_entry"
    const val APPOINTMENT_NO_SHOW_SURVEY = "appointment_no_show_survey"
    const val BEHAVIOR_HOME_OVERVIEW = "behavior_home_overview"
    /**
     * Same value as ScreenTrackingFeatures.COACH_PROFILE; the two objects share the string without
     * one referring to the other.
     */
    const val COACH_PROFILE = "coach_profile"
    /**
     * Value differs from the constant name; CONSULT_CONFIRM_CHECK_IN below likewise maps to the
     * generic "confirmation_screen".
     */
    const val CONSULT_CHECK_IN = "task_list_screen"
    const val CONSULT_CONFIRM_CHECK_IN = "confirmation_screen"
    const val ELIGIBILITY_EMPLOYEE_VERIFICATION = "eligibility_employee_verification"
    const val ELIGIBILITY_FAILED = "eligibility_failed"
    const val ELIGIBILITY_SUCCESS = "eligibility_success"
    const val ELIGIBILITY_TYPE = "eligibility_type"
    const val ERROR = "error"
    const val HABIT_FREE_TEXT = "free_text_habit_action"
    const val HABIT_CHOICE_SELECTION = "habit_choice_selection"
    const val HABIT_CHOICE_SEARCH = "habit_choice_search"
    const val HABIT_ADD_ACTION = "add_habit_action"
    /**
     * From here down, the habit screen values are short unprefixed words such as "details", and
     * EDIT_HABIT below is just "edit". On their own, these values do not say which flow they
     * belong to.
     */
    const val HABIT_RECOMMENDATIONS = "recommendations"
    const val HABIT_FREQUENCY = "frequency"
    const val HABIT_REMINDERS = "reminders"
    const val HABIT_DETAILS = "details"
    const val INTRO = "intro"
    const val LOADING = "loading"
    const val LOCATION_PERMISSIONS_INFO = "location_permissions_info"
    const val LOCATION_PERMISSIONS_PROMPT = "location_permissions_prompt"
    const val NUTRITION_BARCODE_SCANNING = "nutrition_barcode_scanning"
    const val NUTRITION_FOOD_DETAILS = "nutrition_food_details"
    const val NUTRITION_SEARCH = "nutrition_search"
    const val NUTRITION_SEARCH_CONFIRMATION = "nutrition_search_confirmation"
    const val NUTRITION_SUMMARY = "nutrition_summary"
    const val ONBOARDING_CONSULTATION_CONFIRMATION = "onboarding_consultation_confirmation"
    const val ONBOARDING_CONSULTATION_CONFIRMED = "onboarding_consultation_confirmed"
    const val ONBOARDING_CONSULTATION_TIME_SELECTION = "onboarding_consultation_time_selection"
    const val TIME_PERIOD_SELECTION = "time_period_selection"
    const val ORG_CODE = "org_code"
    const val PHONE_NUMBER = "phone_entry"
    const val PROMO_CODE = "promo_code"
    const val PAYING_ORG_ALTERNATIVE_VERIFICATION = "paying_org_alternative_verification"
    const val PAYING_ORG_SEARCH = "paying_org_search"
    const val RECOMMENDED_CONSULTATION_TIME_SELECTION = "recommended_consultation_time_selection"
    const val SCHEDULE_CONSULTATION_CONFIRMATION = "consultation_confirmation"
    const val SCHEDULE_CONSULTATION_CANCELLED = "consultation_cancelled"
    const val SCHEDULE_CONSULTATION_TIME_SELECTION = "consultation_time_selection"
    const val IMAGE_CONFIRM = "image_confirm"
    const val GENERIC_WEB = "generic_web"
    const val LINK_BASED_JOIN_ACTIVITY = "twilio_video_call"
    const val LINK_BASED_JOIN_WAITING_ROOM = "waiting_room"
    /**
     * The link-based join error screens share the call_error_screen_ prefix and differ only in the
     * suffix that names the failure.
     */
    const val LINK_BASED_JOIN_ERROR_EXPIRED = "call_error_screen_expired_call"
    const val LINK_BASED_JOIN_ERROR_EARLY = "call_error_screen_call_too_early_to_join"
    const val LINK_BASED_JOIN_ERROR_CANCELED = "call_error_screen_canceled_call"
    const val LINK_BASED_JOIN_ERROR_RESCHEDULED = "call_error_screen_rescheduled_call"
    const val LINK_BASED_JOIN_ERROR_UNKNOWN = "call_error_screen_unknown"
    const val LINK_BASED_JOIN_NOTIFICATION_ALERT = "join_call_notification_alert"
    const val SEND_INTRO_MESSAGE = "member_sent_chat_introduction_message"
    const val LOCAL_EXPERIMENTS = "local_experiments"
    const val EDIT_HABIT = "edit"
}

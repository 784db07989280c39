/*
 * Holds the fixed string keys reported with analytics for consultation scheduling. There is one
 * component key for the time button and a set of event keys for user actions such as picking days
 * and times, booking, rescheduling, cancelling and adding to a calendar.
 */
package com.fentevia.client.schedule_consultation

object ScheduleConsultationTrackingConstants {

  // Component Natural Keys
  const val KEY_CONSULTATION_TIME_BUTTON_COMPONENT =
    "schedule_consultation.consultation_time_button"

  // Event Natural Keys
  const val KEY_SELECT_CONSULTATION_TIME = "schedule_consultation.select_consultation_time"
  const val KEY_DESELECT_CONSULTATION_TIME = "schedule_consultation.deselect_consultation_time"
  const val KEY_SELECT_DAY = "schedule_consultation.select_day"
  const val KEY_SELECT_TIME_PERIOD_TAB = "schedule_consultation.select_time_period_tab"
  /**
   * The constant name says change month, but the value reported ends in change_month_button.
   */
  const val KEY_CHANGE_MONTH = "schedule_consultation.change_month_button"
  const val KEY_BOOK_CONSULTATION = "schedule_consultation.book_consultation_button"
  const val KEY_RESCHEDULE_BUTTON = "schedule_consultation.reschedule_button"
  const val KEY_CANCEL_CONSULTATION = "schedule_consultation.cancel_consultation_button"
  const val KEY_CONFIRM_CANCEL_CONSULTATION =
    "schedule_consultation.confirm_cancel_consultation_button"
  const val KEY_ADD_TO_CALENDAR = "schedule_consultation.add_to_calendar"

  /**
   * These last four keys use the onboarding_schedule_consultation prefix, so they report under a
   * namespace separate from the keys above.
   */
  const val KEY_DONE_BUTTON = "onboarding_schedule_consultation.done_button"
  const val KEY_BOOK_APPOINTMENT = "onboarding_schedule_consultation.book_appointment_button"
  const val KEY_FIND_ANOTHER_TIME = "onboarding_schedule_consultation.find_another_time_button"
  const val KEY_SKIP_BUTTON = "onboarding_schedule_consultation.skip_button"
}

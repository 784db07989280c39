/*
 * Declares analytics hooks for the consultation scheduling flow, each returning nothing. Apart
 * from trackInitialConsult, every method takes the TrackingID of the parent screen that raised the
 * event. Events about a booked call also carry the coach uuid and the ScheduledCall. Picker events
 * carry the chosen time with its index, the tab period or the date.
 */
package com.fentevia.client.schedule_consultation

import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.schedule_consultation.model.ConsultationTime
import com.fentevia.client.schedule_consultation.model.ConsultationTimePeriod
import com.fentevia.client.view.TrackingID

import org.joda.time.LocalDate

interface ScheduleConsultationTracker {
    fun trackInitialConsult()

    fun trackTimePeriodTabSelected(
        parentScreenId: TrackingID,
        timePeriod: ConsultationTimePeriod,
        date: LocalDate,
    )

    /**
     * The index travels with the time, so a selection and its later deselection can be reported
     * with the same time and position pair.
     */
    fun trackConsultationTimeSelected(parentScreenId: TrackingID, consultationTime: ConsultationTime, index: Int)

    fun trackConsultationTimeDeselected(parentScreenId: TrackingID, consultationTime: ConsultationTime, index: Int)

    fun trackAddedToCalendar(parentScreenId: TrackingID, coachUuid: String, scheduledCall: ScheduledCall)

    fun trackBookAppointmentClicked(
        parentScreenId: TrackingID,
        consultationTime: ConsultationTime,
        scheduledCall: ScheduledCall,
        coachUuid: String,
    )

    /**
     * The OnBoarding variants repeat the add-to-calendar and book-appointment parameters exactly,
     * so onboarding taps are reported as events of their own.
     */
    fun trackOnBoardingAddToCalendarClicked(parentScreenId: TrackingID, coachUuid: String, scheduledCall: ScheduledCall)

    fun trackOnBoardingBookAppointmentClicked(
        parentScreenId: TrackingID,
        consultationTime: ConsultationTime,
        scheduledCall: ScheduledCall,
        coachUuid: String,
    )

    fun trackOnBoardingSkipClicked(parentScreenId: TrackingID, coachUuid: String, scheduledCall: ScheduledCall)
    fun trackRescheduleButtonClicked(parentScreenId: TrackingID, coachUuid: String, scheduledCall: ScheduledCall)

    fun findAnotherTimeButtonClicked(parentScreenId: TrackingID, coachUuid: String, scheduledCall: ScheduledCall)

    fun trackCancelConsultationClicked(parentScreenId: TrackingID, coachUuid: String, scheduledCall: ScheduledCall)

    /**
     * This is kept apart from trackCancelConsultationClicked, so the first tap and its
     * confirmation are reported as two distinct events.
     */
    fun trackCancelConsultationConfirmedClicked(
        parentScreenId: TrackingID,
        coachUuid: String,
        scheduledCall: ScheduledCall,
    )

    fun trackDoneButtonClicked(parentScreenId: TrackingID, coachUuid: String, scheduledCall: ScheduledCall)
    fun trackMonthChangeClicked(parentScreenId: TrackingID, date: LocalDate)
    fun trackCalendarDaySelected(parentScreenId: TrackingID, date: LocalDate)
}

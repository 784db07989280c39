/*
 * Turns each schedule-consultation and onboarding-consultation UI action into a single call on the
 * injected EventTracker, with a fixed event name for each action. The class keeps no state of its
 * own, so its methods can be called in any order. Most methods call trackClick with the same
 * positional layout: the event name, an optional second screen-style name, the parent id, a null,
 * an optional position and the context list. Each call builds fresh contexts:
 * ConsultationTimeContext for a picked slot, day or tab, and ScheduledCallContext for an existing
 * call tied to a coach. trackInitialConsult is the one exception and sends funnel events instead
 * of a click.
 */
package com.fentevia.client.schedule_consultation

import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.FunnelEvent
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.schedule_consultation.model.ConsultationTime
import com.fentevia.client.schedule_consultation.model.ConsultationTimePeriod
import com.fentevia.client.view.TrackingID
import org.joda.time.LocalDate

/**
 * Maps schedule-consultation UI actions to EventTracker clicks. Every click is reported against
 * parentScreenId.parentId rather than the screen id itself, and carries a list of context
 * objects for the time or call involved.
 */
class ScheduleConsultationTrackerImp(private val eventTracker: EventTracker) :
    ScheduleConsultationTracker {

    /**
     * The list position of the tapped slot goes through unchanged as the fifth trackClick
     * argument. Only this method and its deselect twin fill that slot; every other click here
     * passes null.
     */
    override fun trackConsultationTimeSelected(
        parentScreenId: TrackingID,
        consultationTime: ConsultationTime,
        index: Int
    ) {
        eventTracker.trackClick(
            "schedule_consultation.select_consultation_time",
            null,
            parentScreenId.parentId,
            null,
            index,
            listOf(ConsultationTimeContext(consultationTime))
        )
    }

    /**
     * Mirrors the select case with the same index and context shape, so only the event name tells
     * a deselect apart from a select.
     */
    override fun trackConsultationTimeDeselected(
        parentScreenId: TrackingID,
        consultationTime: ConsultationTime,
        index: Int
    ) {
        eventTracker.trackClick(
            "schedule_consultation.deselect_consultation_time",
            null,
            parentScreenId.parentId,
            null,
            index,
            listOf(ConsultationTimeContext(consultationTime))
        )
    }

    override fun trackBookAppointmentClicked(
        parentScreenId: TrackingID,
        consultationTime: ConsultationTime,
        scheduledCall: ScheduledCall,
        coachUuid: String
    ) {
        // Booking sends two contexts, the chosen slot first and then the resulting call with its
        // coach. It also names the confirmation screen as the second string, where the plain
        // selection events leave that argument null.
        eventTracker.trackClick(
            "schedule_consultation.book_consultation_button",
            "schedule_consultation.consultation_confirmation",
            parentScreenId.parentId,
            null,
            null,
            listOf(
                ConsultationTimeContext(consultationTime),
                ScheduledCallContext(coachUuid, scheduledCall)
            )
        )
    }

    override fun trackAddedToCalendar(parentScreenId: TrackingID, coachUuid: String, scheduledCall: ScheduledCall) {
        eventTracker.trackClick(
            "schedule_consultation.add_to_calendar",
            null,
            parentScreenId.parentId,
            null,
            null,
            listOf(ScheduledCallContext(coachUuid, scheduledCall))
        )
    }

    override fun trackCancelConsultationClicked(
        parentScreenId: TrackingID,
        coachUuid: String,
        scheduledCall: ScheduledCall
    ) {
        // Records only the first press of the cancel button. The confirmation is tracked
        // separately by trackCancelConsultationConfirmedClicked, so a cancel that is not confirmed
        // appears as this event alone.
        eventTracker.trackClick(
            "schedule_consultation.cancel_consultation_button",
            null,
            parentScreenId.parentId,
            null,
            null,
            listOf(ScheduledCallContext(coachUuid, scheduledCall))
        )
    }

    override fun trackCancelConsultationConfirmedClicked(
        parentScreenId: TrackingID,
        coachUuid: String,
        scheduledCall: ScheduledCall
    ) {
        // The second string here is "today". Among the non-onboarding clicks, this is the only one
        // whose second string is not a schedule_consultation name or null.
        eventTracker.trackClick(
            "schedule_consultation.confirm_cancel_consultation_button",
            "today",
            parentScreenId.parentId,
            null,
            null,
            listOf(ScheduledCallContext(coachUuid, scheduledCall))
        )
    }

    override fun trackRescheduleButtonClicked(
        parentScreenId: TrackingID,
        coachUuid: String,
        scheduledCall: ScheduledCall
    ) {
        eventTracker.trackClick(
            "schedule_consultation.reschedule_button",
            "schedule_consultation.consultation_time_selection",
            parentScreenId.parentId,
            null,
            null,
            listOf(ScheduledCallContext(coachUuid, scheduledCall))
        )
    }

    override fun trackCalendarDaySelected(parentScreenId: TrackingID, date: LocalDate) {
        // Day and month events carry a ConsultationTimeContext holding only the date, passed by
        // name, so its other constructor parameters take their defaults.
        eventTracker.trackClick(
            "schedule_consultation.select_day",
            null,
            parentScreenId.parentId,
            null,
            null,
            listOf(ConsultationTimeContext(eventDate = date))
        )
    }

    override fun trackMonthChangeClicked(
        parentScreenId: TrackingID,
        date: LocalDate
    ) {
        // The date is whatever the caller supplies for the month change, and it is recorded as
        // eventDate in the same way as a single-day pick.
        eventTracker.trackClick(
            "schedule_consultation.change_month_button",
            null,
            parentScreenId.parentId,
            null,
            null,
            listOf(ConsultationTimeContext(eventDate = date))
        )
    }

    override fun trackTimePeriodTabSelected(parentScreenId: TrackingID, timePeriod: ConsultationTimePeriod, date: LocalDate) {
        // The period goes in as the first positional argument and the date by name, so the context
        // records both the part of the day and the day on show.
        eventTracker.trackClick(
            "schedule_consultation.select_time_period_tab",
            null,
            parentScreenId.parentId,
            null,
            null,
            listOf(ConsultationTimeContext(timePeriod, eventDate = date))
        )

    }

    override fun findAnotherTimeButtonClicked(parentScreenId: TrackingID, coachUuid: String, scheduledCall: ScheduledCall) {
        // Uses the onboarding_schedule_consultation prefix and the onboarding time-selection
        // screen as its second string, the same second string the onboarding booking click sends.
        eventTracker.trackClick(
            "onboarding_schedule_consultation.find_another_time_button",
            "onboarding_schedule_consultation.onboarding_consultation_time_selection",
            parentScreenId.parentId,
            null,
            null,
            listOf(ScheduledCallContext(coachUuid, scheduledCall))
        )
    }

    override fun trackOnBoardingBookAppointmentClicked(
        parentScreenId: TrackingID,
        consultationTime: ConsultationTime,
        scheduledCall: ScheduledCall,
        coachUuid: String
    ) {
        eventTracker.trackClick(
            "onboarding_schedule_consultation.book_appointment_button",
            "onboarding_schedule_consultation.onboarding_consultation_time_selection",
            parentScreenId.parentId,
            null,
            null,
            listOf(
                ConsultationTimeContext(consultationTime),
                ScheduledCallContext(coachUuid, scheduledCall)
            )
        )
    }

    override fun trackOnBoardingAddToCalendarClicked(
        parentScreenId: TrackingID,
        coachUuid: String,
        scheduledCall: ScheduledCall
    ) {
        // Uses the exact event name of trackAddedToCalendar. The two calls differ only in this one
        // sending "now_tab" as the second string, so that argument alone separates onboarding
        // calendar adds from regular ones.
        eventTracker.trackClick(
            "schedule_consultation.add_to_calendar",
            "now_tab",
            parentScreenId.parentId,
            null,
            null,
            listOf(ScheduledCallContext(coachUuid, scheduledCall))
        )
    }

    override fun trackOnBoardingSkipClicked(parentScreenId: TrackingID, coachUuid: String, scheduledCall: ScheduledCall) {
        eventTracker.trackClick(
            "onboarding_schedule_consultation.skip_button",
            "now_tab",
            parentScreenId.parentId,
            null,
            null,
            listOf(ScheduledCallContext(coachUuid, scheduledCall))
        )
    }

    override fun trackDoneButtonClicked(parentScreenId: TrackingID, coachUuid: String, scheduledCall: ScheduledCall) {
        eventTracker.trackClick(
            "onboarding_schedule_consultation.done_button",
            "now_tab",
            parentScreenId.parentId,
            null,
            null,
            listOf(ScheduledCallContext(coachUuid, scheduledCall))
        )
    }

    /**
     * Sends two funnel events in a fixed order, completion before SCHEDULE. It takes no screen id
     * and no context, so nothing about the call itself is attached.
     */
    override fun trackInitialConsult() {
        eventTracker.trackFunnelEvent(FunnelEvent.INITIAL_CONSULT_COMPLETION)
        eventTracker.trackFunnelEvent(FunnelEvent.SCHEDULE)
    }
}

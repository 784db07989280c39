/*
 * Fills a shared scheduled-call info layout and decides whether the join button or the check-in
 * button shows and is enabled. setUpScheduledCallInfoViews binds the coach avatar, names, date,
 * time range and duration from a ScheduledCall. updateJoinRoomButtons maps an AppointmentStage and
 * two check-in flags to button visibility, enablement and optional explanation text. Both
 * functions keep no state and write only to the views they are given.
 */
package com.fentevia.client.schedule_consultation.view

import android.widget.Button
import android.widget.TextView

import androidx.core.view.isVisible

import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.home.model.AppointmentStage
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.User
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.ScheduleCallInfoBinding

object ScheduledCallInfoHelper {
    fun setUpScheduledCallInfoViews(
        coach: User,
        scheduledCall: ScheduledCall,
        binding: ScheduleCallInfoBinding,
        imageLoader: ImageLoader
    ) {
        imageLoader.loadCircular(
            coach.image,
            binding.scheduleCallCoachAvatar
        )
        binding.scheduleCallCoachAvatar.contentDescription = coach.coachName

        binding.tvStartDate.text = DateUtil.DateDisplayFormat.abbrevMonthDayYearString(
            scheduledCall.scheduledStartTime.toLocalDate()
        )

        // The zone's short name is looked up at the start instant, so it reflects the offset in
        // effect when the call begins, such as a standard or daylight abbreviation.
        binding.tvTimes.text = binding.root.context.getString(
            R.string.schedule_with_coach_time,
            DateUtil.TimeDisplayFormat.timeDisplayString(scheduledCall.scheduledStartTime.toLocalTime()),
            DateUtil.TimeDisplayFormat.timeDisplayString(scheduledCall.scheduledEndTime.toLocalTime()),
            scheduledCall.scheduledStartTime.zone.getShortName(scheduledCall.scheduledStartTime.millis)
        )
        binding.tvDuration.text = scheduledCall.scheduleDuration
        binding.tvCoach.text = coach.displayName
    }

    fun updateJoinRoomButtons(
        isPreconsultCheckInEnabled: Boolean,
        isCheckedIn: Boolean,
        stage: AppointmentStage,
        scheduleCallJoinCall: Button,
        scheduleCallCheckIn: Button,
        scheduleCallExplanation: TextView? = null
    ) {
        // When check-in is off or already done, only the join button shows. It is enabled only in
        // WAITING or STARTED. For example, EARLY gives a disabled button with the
        // join-10-minutes-early text.
        if (!isPreconsultCheckInEnabled || isCheckedIn) {
            scheduleCallJoinCall.isVisible = true
            scheduleCallCheckIn.isVisible = false
            val isInRoom = stage == AppointmentStage.WAITING || stage == AppointmentStage.STARTED
            scheduleCallJoinCall.isEnabled = isInRoom
            scheduleCallExplanation?.setText(
                if (isInRoom) {
                    R.string.schedule_consultation_join_now
                } else {
                    R.string.schedule_consultation_join_10_minutes_early
                }
            )
            return
        }

        // Before the call has started, the check-in button replaces the join button
        val isCheckInAvailable: Boolean = if (isPreconsultCheckInEnabled) {
            when (stage) {
                AppointmentStage.WAITING,
                AppointmentStage.CHECKING_IN,
                AppointmentStage.EARLY,
                -> true
                AppointmentStage.STARTED,
                AppointmentStage.MISSED,
                -> false
            }
        } else {
            false
        }

        // Exactly one of the two buttons is visible from here on.
        scheduleCallJoinCall.isVisible = !isCheckInAvailable
        scheduleCallCheckIn.isVisible = isCheckInAvailable

        if (isCheckInAvailable) {
            // EARLY shows the check-in button disabled with the 24-hours-early text, while WAITING
            // and CHECKING_IN enable it.
            val canCheckIn = when (stage) {
                AppointmentStage.WAITING,
                AppointmentStage.CHECKING_IN,
                -> true
                else -> false
            }
            scheduleCallCheckIn.isEnabled = canCheckIn
            scheduleCallExplanation?.setText(
                if (canCheckIn) {
                    R.string.schedule_consultation_check_in_now
                } else {
                    R.string.schedule_consultation_check_in_24_hours_early
                }
            )
        } else {
            // Here the stage is STARTED or MISSED without a check-in. Both show the join button
            // with the join-now text, but only STARTED enables it.
            val canJoin = stage == AppointmentStage.STARTED
            scheduleCallJoinCall.isEnabled = canJoin
            scheduleCallExplanation?.setText(R.string.schedule_consultation_join_now)
        }
    }
}

package com.fentevia.client.home.model

import android.view.View
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.customertasks.model.CustomerTask
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.User
import com.fentevia.client.model.type.ScheduledCallType
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.AppointmentItemBinding
import org.joda.time.LocalDate

/**
 * One row of the Home tab's appointments section: a booked call with a coach, or a call still to
 * book (the coach's initial-call task or follow-up-call task).
 */
data class Appointment(
    private val imageLoader: ImageLoader,
    val coach: User,
    val currentDate: LocalDate,
    val scheduledCall: ScheduledCall? = null,
    val task: CustomerTask? = null,
    val followupCallTask: CustomerTask? = null
) {
    /** The kind of call to book for a to-be-scheduled row; null for a booked call. */
    val callToScheduleType: ScheduledCallType?
        get() = when {
            scheduledCall != null -> null
            task != null -> ScheduledCallType.INITIAL_CONSULT
            followupCallTask != null -> ScheduledCallType.INDEPTH_FOLLOWUP
            else -> null
        }

    /**
     * Coach avatar and name, then either the booked call's date and time or the invitation to book.
     * The notification line shows only for a booked call that can be checked in to.
     */
    fun updateAppointmentView(binding: AppointmentItemBinding, isPreconsultCheckInEnabled: Boolean) {
        val context = binding.root.context
        imageLoader.loadCircular(coach.image, binding.iconCircleImageView)
        binding.titleTextView.text = coach.displayName
        val call = scheduledCall
        if (call != null) {
            val start = call.scheduledStartTime
            binding.subtitleTextView.text = context.getString(
                R.string.format_scheduled_consultation_subtitle,
                DateUtil.DateDisplayFormat.abbrevMonthDayYearString(start.toLocalDate()) + " " +
                    DateUtil.TimeDisplayFormat.timeDisplayString(start.toLocalTime())
            )
            val canCheckIn = isPreconsultCheckInEnabled && !call.isCheckedIn() && call.isTooEarly &&
                !start.toLocalDate().isAfter(currentDate.plusDays(1))
            binding.notificationTextView.visibility = if (canCheckIn) View.VISIBLE else View.GONE
            if (canCheckIn) {
                binding.notificationTextView.text = context.getString(R.string.schedule_consultation_check_in_now)
            }
        } else {
            binding.subtitleTextView.text = context.getString(
                if (task != null) R.string.format_book_initial_consultation_subtitle
                else R.string.format_book_followup_consultation_subtitle,
                coach.displayName
            )
            binding.notificationTextView.visibility = View.GONE
        }
    }
}

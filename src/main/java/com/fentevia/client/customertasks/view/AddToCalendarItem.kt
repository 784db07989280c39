/*
 * Home-tab action row prompting the member to add an upcoming coach appointment to their calendar.
 * Binding fills the basic item layout with the appointment time and coach name, and picks a
 * completed or add-to-calendar icon from the task's state. Tapping opens the add-to-calendar flow
 * and, in the background, records on the server that the member added it.
 */
package com.fentevia.client.customertasks.view

import android.view.View
import androidx.core.content.ContextCompat
import com.fentevia.client.customertasks.model.CustomerTaskState
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.home.view.HomeTabFragment
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.User
import com.fentevia.client.programs.model.AddToCalendarTask
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager
import com.fentevia.client.util.DateUtil
import com.fentevia.client.util.RxUtil
import com.fentevia.client.util.StringFormatterUtil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.ActionsBasicItemBinding
import io.reactivex.schedulers.Schedulers

/**
 * scheduledCall and coach may be null. The row still binds using taskScheduledCall, but taps then
 * do nothing.
 */
class AddToCalendarItem(
        private val scheduledCall: ScheduledCall?,
        private val coach: User?,
        private val scheduleConsultationManager: ScheduleConsultationManager,
        private val addToCalendarTask: AddToCalendarTask,
        taskScheduledCall: ScheduledCall
) : ActionDataItem() {
    private lateinit var binding: ActionsBasicItemBinding

    // Falls back to the task's call when no scheduled call was given
    private val nonNullScheduledCall: ScheduledCall = scheduledCall ?: taskScheduledCall

    override val actionType: HomeTabFragment.ActionType = HomeTabFragment.ActionType.ADD_TO_CALENDAR
    override val actionName: String = actionType.id
    /**
     * The id comes from the call's urn, so two items for the same call share an id.
     */
    override val uniqueId: String = nonNullScheduledCall.urn

    override fun bindView(view: View) {
        super.bindView(view)
        binding = ActionsBasicItemBinding.bind(view)

        binding.notificationTextView.visibility = View.GONE
        binding.notificationTextView.setTextColor(ContextCompat.getColor(view.context,R.color.purple_primary))

        binding.titleTextView.setText(R.string.add_upcoming_appointment)
        binding.subtitleTextView.text = view.context.getString(
                R.string.home_appointment_time_with_coach,
            DateUtil.DateTimeDisplayFormat.simpleTimePeriodFormatter(nonNullScheduledCall.scheduledStartTime, null),
            StringFormatterUtil.titlecase(coach?.coachName)
        )
        if (isComplete()) {
            binding.iconCircleImageView.setImageResource(R.drawable.ic_card_icon_completed)
        } else {
            binding.iconCircleImageView.setImageResource(R.drawable.ic_add_to_calendar)
        }
    }

    override fun onClick(view: View) {
        // Checks the constructor's scheduledCall, not the fallback, so a row built only from the
        // task's call ignores taps.
        if (null != scheduledCall && null != coach) {
            // The calendar flow is shown before the server update starts and does not wait for its
            // result.
            actionsState.showAddToCalendar(scheduledCall, coach)
            // The update runs on the IO scheduler and delivers on the main thread. The
            // subscription is handed to RxUtil to be disposed on logout.
            RxUtil.disposeOnLogout(
                scheduleConsultationManager.updateMemberAddedToCalendar(scheduledCall)
                    .subscribeOn(Schedulers.io())
                    .observeOnMainThread()
                    .subscribe()
            )
        }
    }

    override fun isComplete(): Boolean {
        // Complete only when the task's state equals the COMPLETE id. Calling equals on the id
        // side means a null state gives false instead of throwing.
        return CustomerTaskState.COMPLETE.id.equals(addToCalendarTask.state)
    }
}

/*
 * Turns a call task and its coach into a home-screen action row for booking a consultation. The
 * constructor rejects an INVALID call type. After that, only one question matters: is the call
 * type INITIAL_CONSULT or not? That answer picks the action type, the title and the subtitle.
 * bindView fills a basic item layout. onClick finds the scheduled call whose urn matches the
 * task's call and passes it to actionsState with the coach, call type and task state.
 */
package com.fentevia.client.customertasks.view

import android.content.Context
import android.view.View

import com.fentevia.client.customertasks.model.CallTask
import com.fentevia.client.customertasks.model.CustomerTaskState
import com.fentevia.client.home.view.HomeTabFragment
import com.fentevia.client.model.User
import com.fentevia.client.model.type.ScheduledCallType
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.ActionsBasicItemBinding

/**
 * Consultation item used to bind a consult task to a view holder.
 */
class ConsultationItem(
    private val callTask: CallTask,
    private val coach: User,
    private val scheduledCallManager: ScheduledCallManager
) : ActionDataItem() {

    init {
        // require throws IllegalArgumentException for an INVALID type, so every later branch only
        // has to tell INITIAL_CONSULT apart from any other type.
        require(callTask.callTaskCallType != ScheduledCallType.INVALID) {
            "Consultation item must have call type.  Constructed with call task: $callTask"
        }
    }

    private lateinit var binding: ActionsBasicItemBinding

    private val callToScheduleType = callTask.callTaskCallType
    /**
     * Any type other than INITIAL_CONSULT, including follow-ups, maps to CONSULTATION_FOLLOWUP.
     */
    override val actionType: HomeTabFragment.ActionType =
        if (callToScheduleType == ScheduledCallType.INITIAL_CONSULT) {
            HomeTabFragment.ActionType.CONSULTATION_INITIAL
        } else {
            HomeTabFragment.ActionType.CONSULTATION_FOLLOWUP
        }

    override val actionName: String = actionType.id
    /**
     * The task counts as complete only when its state string equals the id of
     * CustomerTaskState.COMPLETE.
     */
    override fun isComplete(): Boolean = CustomerTaskState.COMPLETE.id == callTask.state

    private fun getConsultationTitle(context: Context): String {
        return if (callToScheduleType == ScheduledCallType.INITIAL_CONSULT) {
            context.getString(R.string.consultation_call_set_up_first_consultation)
        } else {
            context.getString(R.string.consultation_call_set_up_follow_up_consultation)
        }
    }

    private fun getSubtitle(context: Context): String {
        return if (callToScheduleType == ScheduledCallType.INITIAL_CONSULT) {
            context.getString(R.string.format_book_initial_consultation_subtitle, coach.displayName)
        } else {
            context.getString(
                R.string.format_book_followup_consultation_subtitle,
                coach.displayName
            )
        }
    }

    override fun bindView(view: View) {
        super.bindView(view)

        binding = ActionsBasicItemBinding.bind(view)

        binding.notificationTextView.visibility = View.GONE
        binding.titleTextView.text = getConsultationTitle(view.context)
        binding.subtitleTextView.text = getSubtitle(view.context)

        // A completed task shows a fixed completed icon in place of the coach's circular photo.
        if (isComplete()) {
            binding.iconCircleImageView.setImageResource(R.drawable.ic_card_icon_completed)
        } else {
            actionsState.imageLoader.loadCircular(coach.image, binding.iconCircleImageView)
        }
    }

    override fun onClick(view: View) {
        // If the task has no call, or no scheduled call has the same urn, scheduledCall stays
        // null. The consultation fragment then gets null for it. When several calls share the urn,
        // find returns the first one.
        val scheduledCallUrn = callTask.call?.urn
        val scheduledCall = scheduledCallUrn?.let { urn ->
            scheduledCallManager.getAllScheduledCalls().find { it.urn == urn }
        }
        actionsState.showConsultationFragment(
            scheduledCall,
            coach,
            callToScheduleType,
            callTask.state
        )
    }

    override val uniqueId: String
        get() = callTask.uniqueIdentifier
}

/*
 * Turns one program unit instance task into a row of the actions list. The row shows the task
 * title, a "new" marker and a progress circle, and a click opens the task's resource. Completion
 * is read from the task's state. When rows are sorted, they are ordered by unit type first and
 * then by creation date. The binding is only set inside bindView, so it must be called before the
 * binding is used.
 */
package com.fentevia.client.customertasks.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fentevia.client.home.view.HomeTabFragment
import com.fentevia.client.programs.model.ProgramUnitInstanceState
import com.fentevia.client.programs.model.ProgramUnitInstanceTask
import com.fentevia.client.programs.model.ProgramUnitType
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.ActionsProgramUnitInstanceItemBinding

class ProgramUnitInstanceItem(val task: ProgramUnitInstanceTask) : ActionDataItem(), Comparable<ProgramUnitInstanceItem> {

    override val actionType: HomeTabFragment.ActionType = HomeTabFragment.ActionType.PROGRAM_UNIT
    override val actionName: String = task.title
    override val uniqueId: String
        get() = task.uniqueIdentifier
    override fun isComplete(): Boolean =
         task.puiState.isComplete

    /**
     * This is assigned on each bindView call, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActionsProgramUnitInstanceItemBinding

    /**
     * The marker is shown only for a new task whose state is not COMPLETE. Any other case hides it
     * with GONE, so it takes no layout space.
     */
    private fun setNotificationTextView(notificationTextView: TextView) {
        if (task.isNewTask() && task.puiState != ProgramUnitInstanceState.COMPLETE) {
            notificationTextView.visibility = View.VISIBLE
        } else {
            notificationTextView.visibility = View.GONE
        }
    }

    override fun bindView(view: View) {
        super.bindView(view)

        binding = ActionsProgramUnitInstanceItemBinding.bind(view)

        setNotificationTextView(binding.actionsProgramUnitInstanceItemNotification)

        binding.actionsProgramUnitInstanceItemTitle.text = task.title

        // Completion wins over type, so a finished lesson shows COMPLETE. An unfinished LESSON or
        // TOOL gets its own state, and every other type falls back to READ.
        val state: DayProgressCircleView.State =
            if (isComplete()) {
                DayProgressCircleView.State.COMPLETE
            } else {
                when (task.programUnitType) {
                    ProgramUnitType.LESSON -> DayProgressCircleView.State.LESSON
                    ProgramUnitType.TOOL -> DayProgressCircleView.State.TOOL
                    else -> DayProgressCircleView.State.READ
                }
            }

        binding.actionsProgramUnitInstanceItemProgress.setState(state)
    }

    override fun createUnboundView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.actions_program_unit_instance_item, parent, false)
    }

    override fun onClick(view: View) {
        actionsState.showProgramUnitInstance(task.resourceURI)
    }

    /**
     * Items of different types compare by ProgramUnitType order. Items of the same type compare by
     * createdDate. This item's date must be non-null, or the !! throws.
     */
    override fun compareTo(other: ProgramUnitInstanceItem): Int {
        return if (task.programUnitType == other.task.programUnitType) {
            task.createdDate!!.compareTo(other.task.createdDate)
        } else {
            task.programUnitType.compareTo(other.task.programUnitType)
        }
    }
}

/*
 * Home-tab row for the goal-creation task whose look depends on the task's goal state. bindView
 * restyles the shared basic-item layout for an in-progress or a complete goal. For any other state
 * it leaves the views as they were. A tap opens the goals screen for the task's date, whatever the
 * state.
 */
package com.fentevia.client.customertasks.view

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.fentevia.client.customertasks.model.GoalCreateTask
import com.fentevia.client.customertasks.model.State
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.home.view.HomeTabFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.ActionsBasicItemBinding

class GoalCreateActionItem(
    private val goalCreateTask: GoalCreateTask,
    private val coachTitle: String,
    private val experimentClient: ExperimentClient
) : ActionDataItem() {

    override val actionType: HomeTabFragment.ActionType = HomeTabFragment.ActionType.GOAL_CREATE
    override val actionName: String = actionType.id
    /**
     * Only the COMPLETE state counts. IN_PROGRESS and every other state report incomplete.
     */
    override fun isComplete(): Boolean = goalCreateTask.goalState == State.COMPLETE

    private lateinit var binding: ActionsBasicItemBinding

    override fun bindView(view: View) {
        super.bindView(view)
        binding = ActionsBasicItemBinding.bind(view)
        val context = view.context

        // Each handled branch sets visibility explicitly, because the same layout shows either
        // state. Unhandled states change nothing, so the view keeps whatever it last displayed.
        when (goalCreateTask.goalState) {
            State.IN_PROGRESS -> {
                binding.notificationTextView.isVisible = false
                binding.subtitleTextView.isVisible = false
                binding.titleTextView.text = context.getString(R.string.task_title_set_a_goal_default)
                binding.iconCircleImageView.setImageResource(R.drawable.ic_goal_create)
            }
            State.COMPLETE -> {
                binding.notificationTextView.isVisible = true
                binding.subtitleTextView.isVisible = true
                binding.notificationTextView.text = context.getString(R.string.task_completed)
                binding.notificationTextView.setTextColor(ContextCompat.getColor(context, R.color.status_green))
                // A null or empty goal title falls back to the default goal-set string instead of
                // formatting an empty title into the text.
                if (goalCreateTask.goalTitle.isNullOrEmpty()) {
                    binding.titleTextView.text = context.getString(R.string.goal_set_default)
                } else {
                    binding.titleTextView.text = context.getString(R.string.task_title_goal_set, goalCreateTask.goalTitle)
                }
                // The coach title given at construction is formatted into the subtitle.
                binding.subtitleTextView.text = context.getString(R.string.your_coach_will_help_you_create_a_plan, coachTitle)
                binding.iconCircleImageView.setImageResource(R.drawable.ic_card_icon_completed)
            }
            else -> {

            }
        }
    }

    override fun onClick(view: View) {
        // taskDate comes from the base class. The goals screen opens for that date in every goal
        // state.
        actionsState.showGoals(taskDate)
    }

    /**
     * A custom getter reads through to the task on each access instead of storing the value once.
     */
    override val uniqueId: String
        get() = goalCreateTask.uniqueIdentifier
}

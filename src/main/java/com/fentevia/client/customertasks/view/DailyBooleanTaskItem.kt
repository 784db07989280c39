/*
 * Shows a daily yes/no task as a row with a title, frequency text, up to seven week-progress
 * circles and a day circle. Clicking toggles the task for taskDate through customerTaskManager.
 * bindView chooses the circle layout from the display repetition period: daily, per-week or
 * hidden. Completion is only known through booleanTask.hasBeenCompleted(), which is checked
 * against taskDate. Earlier days of the week therefore never show as complete.
 */
package com.fentevia.client.customertasks.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fentevia.client.customertasks.model.DailyBooleanTask
import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.home.view.HomeTabFragment
import com.fentevia.client.view.WeeklyProgressCircleView
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.ActionMetricWithTaskItemWithBehaviorBinding

import org.joda.time.DateTimeConstants

/**
 * Represents a simple daily boolean task.  Supports toggling but does not support multi-completion.
 */
class DailyBooleanTaskItem(
    private val booleanTask: DailyBooleanTask,
    private val customerTaskManager: CustomerTaskManager,
    private val experimentClient: ExperimentClient
) : ActionDataItem() {

    private lateinit var binding: ActionMetricWithTaskItemWithBehaviorBinding

    override val actionType: HomeTabFragment.ActionType = HomeTabFragment.ActionType.DAILY_BOOLEAN

    override fun isComplete(): Boolean =
         booleanTask.hasBeenCompleted()

    /**
     * A null description gives an empty action name.
     */
    override val actionName: String = booleanTask.description ?: ""

    override val isEnabled: Boolean = true

    /**
     * The loop walks from Monday up to taskDate, but only the taskDate step can add to the count,
     * so the result is always 0 or 1. Example: taskDate is Wednesday and the task is completed;
     * the loop visits Monday, Tuesday and Wednesday and returns 1.
     */
    private fun getNumOfTimesCompleted(): Int {
        var numOfTimesCompleted = 0
        var dateCursor = taskDate.withDayOfWeek(DateTimeConstants.MONDAY)
        while (!dateCursor.isAfter(taskDate)) {
            if (dateCursor == taskDate && booleanTask.hasBeenCompleted()) {
                numOfTimesCompleted += 1
            }
            dateCursor = dateCursor.plusDays(1)
        }
        return numOfTimesCompleted
    }

    /**
     * Daily tasks.  Shows one circle per day of the week, up to the task date.
     */
    private fun setDailyWeeklyProgress(weeklyProgressCircleViews: Array<WeeklyProgressCircleView>) {
        // Clear the views that we will touch before touching them.
        weeklyProgressCircleViews.forEach {
            // Every circle is reset to visible, daily and incomplete first. This keeps days after
            // taskDate incomplete and undoes the hidden or per-week state left by an earlier bind
            // of a reused view.
            it.setState(TaskState.INCOMPLETE)
            it.setType(WeeklyProgressCircleView.Type.DAILY)
            it.visibility = View.VISIBLE
        }

        var dateCursor = taskDate.withDayOfWeek(DateTimeConstants.MONDAY)
        while (!dateCursor.isAfter(taskDate)) {
            // The index is dayOfWeek minus MONDAY (1), so Monday maps to 0 and Sunday to 6. The
            // array must therefore hold seven views. Days before taskDate always end up
            // incomplete, and taskDate itself shows complete or in progress.
            val currentWeeklyProgressCircleView =
                weeklyProgressCircleViews[dateCursor.dayOfWeek - DateTimeConstants.MONDAY]
            if (dateCursor == taskDate && booleanTask.hasBeenCompleted()) {
                currentWeeklyProgressCircleView.setState(TaskState.COMPLETE)
            } else if (dateCursor == taskDate) {
                currentWeeklyProgressCircleView.setState(TaskState.IN_PROGRESS)
            } else {
                currentWeeklyProgressCircleView.setState(TaskState.INCOMPLETE)
            }
            dateCursor = dateCursor.plusDays(1)
        }
    }

    private fun setFrequencyTextView(frequencyTextView: TextView) {
        val context = frequencyTextView.context
        val frequencyText = CustomerTaskUiUtil.getFrequencyText(context, booleanTask)

        if (frequencyText != null) {
            frequencyTextView.visibility = View.VISIBLE
            frequencyTextView.text = frequencyText
        } else {
            frequencyTextView.visibility = View.GONE
        }
    }

    private fun setPerWeekWeeklyProgress(weeklyProgressCircleViews: Array<WeeklyProgressCircleView>) {
        // A null repetition shows all seven circles, and larger counts are capped at seven.
        // Example: repetition 3 leaves circles 0 to 2 visible and incomplete, and hides circles 3
        // to 6.
        val numRequired = booleanTask.repetition ?: MAX_NUM_TO_SHOW
        val numToShow = if (numRequired > MAX_NUM_TO_SHOW) MAX_NUM_TO_SHOW else numRequired
        weeklyProgressCircleViews.forEachIndexed { index, circleView ->
            circleView.setType(WeeklyProgressCircleView.Type.PER_WEEK)
            if (index < numToShow) {
                circleView.setState(TaskState.INCOMPLETE)
                circleView.visibility = View.VISIBLE
            } else {
                circleView.visibility = View.GONE
            }
        }

        // The count is 0 or 1, so at most the first visible circle turns complete.
        val numOfTimesCompleted = getNumOfTimesCompleted()
        for (i in 0 until numOfTimesCompleted) {
            if (i < numToShow) {
                weeklyProgressCircleViews[i].setState(TaskState.COMPLETE)
            }
        }

        // When the task is not done, the first circle after the completed ones is marked in
        // progress. The numToShow check keeps this from marking a hidden circle, or indexing past
        // seven, when repetition is zero.
        if (numOfTimesCompleted < numToShow && !booleanTask.hasBeenCompleted()) {
            weeklyProgressCircleViews[numOfTimesCompleted].setState(TaskState.IN_PROGRESS)
        }
    }

    override fun bindView(view: View) {
        super.bindView(view)

        binding = ActionMetricWithTaskItemWithBehaviorBinding.bind(view)

        val weeklyProgressCircleViews = arrayOf(
            binding.weeklyProgressCircle0,
            binding.weeklyProgressCircle1,
            binding.weeklyProgressCircle2,
            binding.weeklyProgressCircle3,
            binding.weeklyProgressCircle4,
            binding.weeklyProgressCircle5,
            binding.weeklyProgressCircle6
        )

        // Boolean tasks have no metric value, so text from a previous bind is cleared.
        binding.metricValueText.text = ""

        // The notification badge appears only for new tasks.
        binding.actionsMetricWithTaskItemNotification.visibility =
            if (booleanTask.isNewTask()) View.VISIBLE else View.GONE
        binding.metricTitleText.text = booleanTask.description
        setFrequencyTextView(binding.metricFrequencyAndAmountText)

        binding.weeklyProgressCircleViewsContainer.visibility = View.VISIBLE
        // Daily is checked before weekly. A null period, or one that is neither daily nor weekly,
        // hides the whole circle container.
        when {
            booleanTask.displayRepetitionPeriod?.isDaily() == true -> {
                // Daily task.
                setDailyWeeklyProgress(weeklyProgressCircleViews)
            }
            booleanTask.displayRepetitionPeriod?.isWeekly() == true -> {
                // Per week weekly task.
                setPerWeekWeeklyProgress(weeklyProgressCircleViews)
            }
            else -> {
                // Don't show weekly progress circles.
                binding.weeklyProgressCircleViewsContainer.visibility = View.GONE
            }
        }

        // The day circle shows COMPLETE when the task is done, or BOOLEAN_ADD as the prompt to
        // mark it done.
        if (booleanTask.hasBeenCompleted()) {
            binding.dayProgressCircle.setState(DayProgressCircleView.State.COMPLETE)
        } else {
            binding.dayProgressCircle.setState(DayProgressCircleView.State.BOOLEAN_ADD)
        }
    }

    override fun createUnboundView(parent: ViewGroup): View {
        // The parent supplies layout params only; the inflated view is not attached to it.
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.action_metric_with_task_item_with_behavior, parent, false)
    }

    override fun onClick(view: View) {
        // Only the completion toggle happens here; nothing in this method updates the displayed
        // row.
        customerTaskManager.toggleBooleanTaskOnDate(booleanTask, taskDate)
    }

    override val uniqueId: String
        get() = booleanTask.uniqueIdentifier

    companion object {
        /**
         * The cap matches the seven circle views bound in bindView.
         */
        private const val MAX_NUM_TO_SHOW = 7
    }
}

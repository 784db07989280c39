/*
 * Builds the home-tab row for a medications metric group: a title, an "N time(s) daily" line,
 * seven weekday circles and one day circle. The frequency line and the day circle come from the
 * task list passed to the constructor, while the week strip re-queries the task manager date by
 * date from Monday up to the inherited taskDate. bindView must run before anything reads the
 * lateinit binding; it fills the texts, then the week, then the day circle, and wires the day
 * circle's clicks. Clicks are routed through the inherited actionsState to either the behavior
 * home or the medications tracker.
 */
package com.fentevia.client.customertasks.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentevia.client.customertasks.model.DailyBooleanTask
import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.home.view.HomeTabFragment
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.view.WeeklyProgressCircleView
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.ActionMetricWithTaskItemWithBehaviorBinding
import java.util.LinkedList
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

internal class MedicationWithTaskItem(
    private val medicationDailyBooleanTasks: List<DailyBooleanTask>,
    medicationMetric: Metric,
    private val customerTaskManager: CustomerTaskManager
) : ActionDataItem() {
    /**
     * The title and actionName both take the metric's group, while uniqueId uses its resourceURI.
     */
    private val title: String = medicationMetric.group

    override val actionType: HomeTabFragment.ActionType = HomeTabFragment.ActionType.DAILY_METRIC
    override val actionName: String = medicationMetric.group
    override val uniqueId: String = medicationMetric.resourceURI

    /**
     * Reported as never complete, whatever the tasks' state.
     */
    override fun isComplete(): Boolean = false

    /**
     * Assigned only in bindView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActionMetricWithTaskItemWithBehaviorBinding

    /**
     * The number of tasks counts as the times per day; with 1 task the singular unit is used, and
     * with 3 tasks the format gets 3, the plural unit and the daily unit.
     */
    private fun getFrequencyAndAmountText(context: Context): String =
        medicationDailyBooleanTasks.size.let { numStepsPerDay ->
            val numStepsPerDayUnit =
                if (numStepsPerDay == 1) context.getString(R.string.metric_frequency_unit_time) else context.getString(R.string.metric_formatted_unit_times)
            val frequencyUnit = context.getString(R.string.task_frequency_daily)
            context.getString(
                R.string.metric_frequency_and_amount,
                numStepsPerDay,
                numStepsPerDayUnit,
                frequencyUnit
            )
        }

    /**
     * Keeps only DailyBooleanTask entries whose group is exactly "medications", in the manager's
     * order; a date with none gives an empty list.
     */
    private fun getMedicationDailyBooleanTasksForDate(date: LocalDate): List<DailyBooleanTask> {
        val medicationDailyBooleanTasks = LinkedList<DailyBooleanTask>()
        customerTaskManager.getCustomerTasksForDate(date).apply {
            filterIsInstance<DailyBooleanTask>().filter { it.group == "medications" }.forEach {
                medicationDailyBooleanTasks.add(it)
            }
        }
        return medicationDailyBooleanTasks
    }

    private fun getNumMedicationTasksCompleted(medicationTasks: List<DailyBooleanTask>): Int =
        medicationTasks.filter { task ->
            task.hasBeenCompleted()
        }.count()

    /**
     * All seven circles are reset first, so days after taskDate stay incomplete and visible.
     */
    private fun setDailyProgress(weeklyProgressCircleViews: Array<WeeklyProgressCircleView>) {
        weeklyProgressCircleViews.forEach {
            it.setType(WeeklyProgressCircleView.Type.DAILY)
            it.setState(TaskState.INCOMPLETE)
            it.visibility = View.VISIBLE
        }
        // Walk from the start of the week (Monday) up to the task date
        val todayDate = taskDate
        // Joda's withDayOfWeek stays in the same ISO week, so a Sunday taskDate walks back six
        // days and a Monday walks zero.
        val monday = todayDate.withDayOfWeek(DateTimeConstants.MONDAY)
        var date = monday
        while (date <= todayDate) {
            val medicationDailyBooleanTasks = getMedicationDailyBooleanTasksForDate(date)
            val numTasksCompleted = getNumMedicationTasksCompleted(medicationDailyBooleanTasks)
            // Monday (1) maps to index 0 and Sunday (7) to 6, matching the array order built in
            // bindView.
            val currentIndex = date.dayOfWeek - DateTimeConstants.MONDAY
            val weeklyProgressCircle = weeklyProgressCircleViews[currentIndex]
            // Days before taskDate match no branch and keep INCOMPLETE; for example, a Wednesday
            // taskDate with 2 of 2 tasks done leaves circles 0 and 1 incomplete and sets circle 2
            // to complete.
            when {
                // The emptiness check keeps a day with no tasks from matching 0 == 0 and showing
                // complete; a complete day wins over the in-progress state. The tasks' completion
                // does not depend on the date, so it is trusted for the task date only.
                date == todayDate && medicationDailyBooleanTasks.isNotEmpty() && numTasksCompleted == medicationDailyBooleanTasks.size -> weeklyProgressCircle.setState(
                    TaskState.COMPLETE
                )
                date == todayDate -> {
                    weeklyProgressCircle.setState(TaskState.IN_PROGRESS)
                }
            }
            date = date.plusDays(1)
        }
    }

    /**
     * With 0 done the circle shows ADD, which also covers an empty list before the division is
     * reached; with all done it shows COMPLETE; 1 of 3 shows "1/3" with progress 0.333.
     */
    private fun setDayProgress(dayProgressCircleView: DayProgressCircleView) {
        val numTasksCompleted = getNumMedicationTasksCompleted(medicationDailyBooleanTasks)
        val numTasks = medicationDailyBooleanTasks.size
        when {
            numTasksCompleted == 0 -> dayProgressCircleView.setState(DayProgressCircleView.State.ADD)
            numTasksCompleted == numTasks -> dayProgressCircleView.setState(DayProgressCircleView.State.COMPLETE)
            else -> {
                dayProgressCircleView.setValueText("$numTasksCompleted/$numTasks")
                dayProgressCircleView.setProgress(numTasksCompleted.toFloat() / numTasks)
                dayProgressCircleView.setState(DayProgressCircleView.State.IN_PROGRESS)
            }
        }
    }

    override fun bindView(view: View) {
        super.bindView(view)

        // The local copy is used below, and the field keeps it for later reads.
        val binding = ActionMetricWithTaskItemWithBehaviorBinding.bind(view).also { this.binding = it }

        // The order must run Monday to Sunday, because setDailyProgress indexes by day of week.
        val weeklyProgressCircleViews = arrayOf<WeeklyProgressCircleView>(
            binding.weeklyProgressCircle0,
            binding.weeklyProgressCircle1,
            binding.weeklyProgressCircle2,
            binding.weeklyProgressCircle3,
            binding.weeklyProgressCircle4,
            binding.weeklyProgressCircle5,
            binding.weeklyProgressCircle6
        )

        // Cleared because this row shows no single metric value.
        binding.metricValueText.text = ""
        binding.metricTitleText.text = title
        binding.metricFrequencyAndAmountText.text = getFrequencyAndAmountText(view.context)

        setDailyProgress(weeklyProgressCircleViews)

        val dayProgressCircleView = binding.dayProgressCircle
        setDayProgress(dayProgressCircleView)
        binding.dayProgressCircle.setOnClickListener(this::onClick)
    }

    override fun createUnboundView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.action_metric_with_task_item_with_behavior, parent, false)

    /**
     * Clicks away from the day circle open the behavior home only when behaviorMetricGroup is set;
     * the day circle, or a null group, opens the medications tracker.
     */
    override fun onClick(view: View) {
        if (view.id != R.id.day_progress_circle && behaviorMetricGroup != null) {
            actionsState.showBehaviorHome(behaviorMetricGroup)
        } else {
            actionsState.showMedicationsTracker()
        }
    }
}

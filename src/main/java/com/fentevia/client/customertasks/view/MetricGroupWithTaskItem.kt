/*
 * Renders one home-screen action card for a daily metric task inside a named metric group. Per-day
 * values come from the historical data manager for the task's metric, and the task's getState
 * turns them into progress states. bindView is the entry point: it binds the layout, fills the
 * title and frequency text, and picks daily or per-week rendering for the row of seven weekly
 * circles from displayRepetitionPeriod. It then fills the single day progress circle. Every helper
 * reads values through getTaskMetricValueForDate, so all of them see the same history for
 * taskMetric, and each walk runs from Monday to taskDate.
 */
package com.fentevia.client.customertasks.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fentevia.client.customertasks.model.DailyMetricTask
import com.fentevia.client.global.VLog
import com.fentevia.client.goals.model.PaceType
import com.fentevia.client.home.view.HomeTabFragment
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.metrics.model.PrecisionConfig
import com.fentevia.client.metrics.view.MetricUIUtil
import com.fentevia.client.util.StringUtil
import com.fentevia.client.view.WeeklyProgressCircleView
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.ActionMetricWithTaskItemWithBehaviorBinding

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Objects

import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

/**
 * The task supplies the goal, repetition and display period. metricGroup is both the label shown
 * on the card and the key used to look up the group's metrics and open the group editor.
 */
class MetricGroupWithTaskItem(
        private val metricTask: DailyMetricTask,
        private val metricGroup: String,
        private val metricManager: MetricManager,
        private val historicalDataRxManager: HistoricalDataRxManager
) : ActionDataItem() {

    /**
     * Assigned in bindView; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActionMetricWithTaskItemWithBehaviorBinding

    /**
     * Resolved once at construction. A null resource URI is looked up as the empty string, and if
     * the manager returns no metric, the !! throws NullPointerException and the item cannot be
     * built.
     */
    private val taskMetric: Metric = this.metricManager.getMetric(this.metricTask.metricResourceURI ?: "")!!
    override val actionType = HomeTabFragment.ActionType.DAILY_METRIC
    override val uniqueId: String
        get() = this.metricTask.uniqueIdentifier
    override val actionName: String = this.taskMetric.name

    /**
     * A tap on the dashboard container always opens behavior home. For groups whose first metric
     * has key "thought-log", a tap on the day circle opens the thought tracker and any other tap
     * opens behavior home. Every remaining tap opens the group editor and passes whether a
     * behavior group is set.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.behavior_home_view_dashboard_container) {
            this.actionsState.showBehaviorHome(this.behaviorMetricGroup)
            return
        }

        val metricsFromGroup = this.metricManager.getMetricsFromGroupName(this.metricGroup)

        // getOrNull(0) makes an empty group fall through to editing instead of throwing.
        if ("thought-log" == metricsFromGroup.getOrNull(0)?.key) {
            if (view.id == R.id.day_progress_circle) {
                this.actionsState.showThoughtTracker()
            } else {
                this.actionsState.showBehaviorHome(this.behaviorMetricGroup)
            }
            return
        }

        this.actionsState.editMetricGroup(this.metricGroup, this.metricTask, this.behaviorMetricGroup != null)
    }

    /**
     * The format_log_title form is used only while nothing is logged for taskDate; once a value
     * exists, the bare group name is shown.
     */
    private fun getTitle(context: Context): String {
        return if (getTaskMetricValueForDate(this.taskDate) == null) {
            context.getString(R.string.format_log_title, this.metricGroup)
        } else {
            this.metricGroup
        }
    }

    /**
     * First resets all seven circles to visible, daily and INCOMPLETE. It then walks Monday
     * through taskDate. Joda numbers Monday as 1 and Sunday as 7, so dayOfWeek - 1 indexes the
     * array. For a Wednesday taskDate, indices 0 to 2 get real states and Thursday to Sunday stay
     * INCOMPLETE. The array must hold at least seven views.
     */
    private fun setDailyWeeklyProgress(weeklyProgressCircleViews: Array<WeeklyProgressCircleView>) {
        for (weeklyProgressCircleView in weeklyProgressCircleViews) {
            weeklyProgressCircleView.setState(TaskState.INCOMPLETE)
            weeklyProgressCircleView.setType(WeeklyProgressCircleView.Type.DAILY)
            weeklyProgressCircleView.visibility = View.VISIBLE
        }

        var date: LocalDate = this.taskDate.withDayOfWeek(DateTimeConstants.MONDAY)
        while (!date.isAfter(this.taskDate)) {
            val weeklyProgressCircle = weeklyProgressCircleViews[date.dayOfWeek - 1]
            val value = getTaskMetricValueForDate(date)
            // The second argument is true only for taskDate itself, so earlier days are evaluated
            // as past days.
            weeklyProgressCircle.setState(this.metricTask.getState(value, date == this.taskDate))

            date = date.plusDays(1)
        }
    }

    private fun setDayProgress(dayProgressCircleView: DayProgressCircleView, metricValueTextView: TextView) {
        val value = getTaskMetricValueForDate(this.taskDate)

        if (this.metricTask.displayRepetitionPeriod == PaceType.WEEKLY) {
            // The weekly target is capped at 7, and a null repetition also gives 7. A repetition
            // of 0 gives 0, which any count meets, so the circle shows complete.
            val maxNumOfTimesPerWeek = if (this.metricTask.repetition != null && this.metricTask.repetition!! <= 7) {
                this.metricTask.repetition!!.toInt()
            } else {
                7
            }

            // Meeting the weekly target marks the day circle complete before today's value is
            // checked, even if nothing was logged today.
            val numOfTimesCompleted = getNumOfTimesCompleted()
            if (numOfTimesCompleted >= maxNumOfTimesPerWeek) {
                setDayProgressCircleComplete(dayProgressCircleView, metricValueTextView)
                return
            }
        }

        // With no value for taskDate the circle offers adding an entry, and the unit text is left
        // untouched.
        if (value == null) {
            dayProgressCircleView.setState(DayProgressCircleView.State.ADD)
            return
        }

        val state = this.metricTask.getState(value, true)
        val formattedValue = this.taskMetric.formatTaskUnits(value, PrecisionConfig.METRIC_FIELD)

        // Unit text is shown only when the formatted value has 1 to 3 characters; empty or longer
        // text clears it.
        if (formattedValue.isNotEmpty() && formattedValue.length <= 3) {
            dayProgressCircleView.setUnitText(formattedValue)
        } else {
            dayProgressCircleView.setUnitText(null)
        }
        when (state) {
            TaskState.COMPLETE -> {
                setDayProgressCircleComplete(dayProgressCircleView, metricValueTextView)
            }
            TaskState.IN_PROGRESS -> {
                val goalValue: BigDecimal? = this.metricTask.goalValue

                // A missing or zero goal is treated as complete, so the ratio below never divides
                // by zero.
                if (goalValue == null || goalValue.compareTo(BigDecimal.ZERO) == 0) {
                    setDayProgressCircleComplete(dayProgressCircleView, metricValueTextView)
                    return
                }

                // toLong drops the fraction, so 2.7 is shown as 2.
                dayProgressCircleView.setValueText(StringUtil.formatValueToShortForm(value.toLong()))
                // The ratio keeps two decimals, rounded half up; 3 of a goal of 8 gives 0.375,
                // which becomes 0.38.
                dayProgressCircleView.setProgress(value.divide(goalValue, 2, RoundingMode.HALF_UP).toFloat())
                dayProgressCircleView.setState(DayProgressCircleView.State.IN_PROGRESS)
            }
            TaskState.OVER -> {
                dayProgressCircleView.setValueText(StringUtil.formatValueToShortForm(value.toLong()))
                dayProgressCircleView.setState(DayProgressCircleView.State.OVER)
            }
            else -> {
                VLog.e(LOG_TAG, "invalid TaskState: $state")
                dayProgressCircleView.setState(DayProgressCircleView.State.ADD)
            }
        }
    }

    /**
     * Shows one circle per allowed completion and hides the rest. It marks the first N circles
     * COMPLETE, where N is the count of completed days this week. The next circle becomes
     * IN_PROGRESS unless the target is met or today is already complete. Example: repetition 3 and
     * two completed days, with today not complete, gives circles 0 and 1 COMPLETE, circle 2
     * IN_PROGRESS, and 3 to 6 GONE.
     */
    private fun setPerWeekWeeklyProgress(weeklyProgressCircleViews: Array<WeeklyProgressCircleView>) {
        val maxNumOfTimesPerWeek = if (this.metricTask.repetition != null && this.metricTask.repetition!! <= 7) {
            this.metricTask.repetition!!.toInt()
        } else {
            7
        }

        for ((index, weeklyProgressCircleView) in weeklyProgressCircleViews.withIndex()) {
            weeklyProgressCircleView.setType(WeeklyProgressCircleView.Type.PER_WEEK)

            if (index < maxNumOfTimesPerWeek) {
                weeklyProgressCircleView.setState(TaskState.INCOMPLETE)
                weeklyProgressCircleView.visibility = View.VISIBLE
            } else {
                weeklyProgressCircleView.visibility = View.GONE
            }
        }

        val numOfTimesCompleted = getNumOfTimesCompleted()

        var numOfCompleteViews = 0
        while (numOfCompleteViews < numOfTimesCompleted && numOfCompleteViews < maxNumOfTimesPerWeek) {
            weeklyProgressCircleViews[numOfCompleteViews].setState(TaskState.COMPLETE)
            numOfCompleteViews += 1
        }

        val value = getTaskMetricValueForDate(this.taskDate)
        val state = this.metricTask.getState(value, true)
        if (numOfTimesCompleted < maxNumOfTimesPerWeek && state != TaskState.COMPLETE) {
            // The count is below maxNumOfTimesPerWeek, which is at most 7, so the index stays
            // within the seven views.
            val inProgressTaskIndex = numOfTimesCompleted
            weeklyProgressCircleViews[inProgressTaskIndex].setState(TaskState.IN_PROGRESS)
        }
    }

    /**
     * The two blood-pressure keys get combined text from MetricUIUtil. Other metrics read the
     * printable daily value for taskDate, resampled by the metric's task resample method. That
     * lookup can yield null, and let still passes it to the formatter.
     */
    private fun setDayProgressCircleComplete(dayProgressCircleView: DayProgressCircleView, metricValueTextView: TextView) {
        val valueText = if (this.taskMetric.key != "systolic-bp" && this.taskMetric.key != "diastolic-bp") {
            this.historicalDataRxManager.getHistory(this.taskMetric).getPrintableDailyValues(this.taskMetric.getTaskResampleMethod())[this.taskDate]
                    .let { this.taskMetric.formatTaskValueWithUnits(it) }
        } else {
            MetricUIUtil.getBloodPressureText(true, taskDate, metricManager,  this.historicalDataRxManager)
        }

        metricValueTextView.text = valueText
        dayProgressCircleView.setState(DayProgressCircleView.State.COMPLETE)
    }

    /**
     * Counts COMPLETE days from Monday through taskDate inclusive, so the result is between 0 and
     * 7. It uses the same walk and today flag as the daily circles.
     */
    private fun getNumOfTimesCompleted() : Int {
        var count = 0
        var date: LocalDate = this.taskDate.withDayOfWeek(DateTimeConstants.MONDAY)
        while (!date.isAfter(this.taskDate)) {
            val value = getTaskMetricValueForDate(date)
            val state = this.metricTask.getState(value, date == this.taskDate)

            if (TaskState.COMPLETE == state) {
                count += 1
            }

            date = date.plusDays(1)
        }

        return count
    }

    /**
     * Fetches the metric's history on every call and returns null when the date has no entry in
     * taskDailyValues.
     */
    private fun getTaskMetricValueForDate(date: LocalDate): BigDecimal? {
        return this.historicalDataRxManager.getHistory(this.taskMetric).taskDailyValues[date]
    }

    /**
     * Only taskDate is checked; with no value logged the item is never complete.
     */
    override fun isComplete(): Boolean {

        val value = getTaskMetricValueForDate(this.taskDate)
        value?.let {
            return this.metricTask.getState(value, true) == TaskState.COMPLETE
        }
        return false;

    }

    private fun setFrequencyAndAmountTextView(frequencyAndAmountTextView: TextView) {
        val context = frequencyAndAmountTextView.context

        val frequencyAndAmountText = CustomerTaskUiUtil.getFrequencyAndAmountText(context, this.metricTask, this.taskMetric)
        if (frequencyAndAmountText.isEmpty()) {
            frequencyAndAmountTextView.visibility = View.GONE
        } else {
            frequencyAndAmountTextView.visibility = View.VISIBLE
            frequencyAndAmountTextView.text = frequencyAndAmountText
        }
    }

    override fun bindView(view: View) {
        // The superclass bind runs first, before this item's binding and views are set up.
        super.bindView(view)

        binding = ActionMetricWithTaskItemWithBehaviorBinding.bind(view)

        val weeklyProgressCircle0: WeeklyProgressCircleView = this.binding.weeklyProgressCircle0
        val weeklyProgressCircle1: WeeklyProgressCircleView = this.binding.weeklyProgressCircle1
        val weeklyProgressCircle2: WeeklyProgressCircleView = this.binding.weeklyProgressCircle2
        val weeklyProgressCircle3: WeeklyProgressCircleView = this.binding.weeklyProgressCircle3
        val weeklyProgressCircle4: WeeklyProgressCircleView = this.binding.weeklyProgressCircle4
        val weeklyProgressCircle5: WeeklyProgressCircleView = this.binding.weeklyProgressCircle5
        val weeklyProgressCircle6: WeeklyProgressCircleView = this.binding.weeklyProgressCircle6
        // Array order is fixed: in daily mode index 0 to 6 means Monday to Sunday, and in per-week
        // mode it is the order completions fill.
        val weeklyProgressCircleViews = arrayOf(weeklyProgressCircle0, weeklyProgressCircle1, weeklyProgressCircle2,
                weeklyProgressCircle3, weeklyProgressCircle4, weeklyProgressCircle5, weeklyProgressCircle6)

        if (this.isExternalSourceConnected()) {
            this.binding.externalSourceConnected.visibility = View.VISIBLE
        } else {
            this.binding.externalSourceConnected.visibility = View.GONE
        }
        this.binding.actionsMetricWithTaskItemNotification.visibility = if (metricTask.isNewTask()) View.VISIBLE else View.GONE
        this.binding.metricTitleText.text = getTitle(view.context)
        val frequencyAndAmountTextView = this.binding.metricFrequencyAndAmountText
        setFrequencyAndAmountTextView(frequencyAndAmountTextView)

        // A null period, or one that is neither daily nor weekly, hides the whole circle row.
        if (this.metricTask.displayRepetitionPeriod != null &&
                this.metricTask.displayRepetitionPeriod!!.isDaily) {
            setDailyWeeklyProgress(weeklyProgressCircleViews)
            this.binding.weeklyProgressCircleViewsContainer.visibility = View.VISIBLE
        } else if (this.metricTask.displayRepetitionPeriod != null &&
                this.metricTask.displayRepetitionPeriod!!.isWeekly) {
            setPerWeekWeeklyProgress(weeklyProgressCircleViews)
            this.binding.weeklyProgressCircleViewsContainer.visibility = View.VISIBLE
        } else {
            this.binding.weeklyProgressCircleViewsContainer.visibility = View.GONE
        }

        // Cleared first because only the complete path writes this text, so a rebound view would
        // otherwise keep a stale value.
        this.binding.metricValueText.text = ""
        setDayProgress(this.binding.dayProgressCircle, this.binding.metricValueText)
        // Routes day circle taps to onClick, where the day_progress_circle id selects the thought
        // tracker for thought-log groups.
        this.binding.dayProgressCircle.setOnClickListener(this::onClick)
    }

    override fun createUnboundView(parent: ViewGroup): View{
        return LayoutInflater
                .from(parent.context)
                .inflate(R.layout.action_metric_with_task_item_with_behavior, parent, false)
    }

    /**
     * Items are equal when their tasks share a metric resource URI, whatever their group or other
     * task fields. The exact class check means subclasses never compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || MetricGroupWithTaskItem::class.java != other.javaClass) return false
        val item = other as MetricGroupWithTaskItem
        return metricTask.metricResourceURI == item.metricTask.metricResourceURI
    }

    override fun hashCode(): Int {
        return Objects.hashCode(this.metricTask.metricResourceURI)
    }

    /**
     * Checks the metric's history for a connected external source on taskDate; the result only
     * toggles the indicator in bindView.
     */
    private fun isExternalSourceConnected() : Boolean {
        val history = historicalDataRxManager.getHistory(this.taskMetric)
        return history.isExternalSourceConnected(this.taskDate)
    }

    companion object {
        private val LOG_TAG = MetricGroupWithTaskItem::class.java.simpleName
    }
}

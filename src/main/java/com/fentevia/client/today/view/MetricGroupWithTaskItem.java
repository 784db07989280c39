/*
 * Builds one Today-screen card for a metric group that has a daily metric task. The constructor
 * resolves the task's metric, and bindView fills the inflated layout with a title, frequency text,
 * a row of seven weekly circles and a day progress circle. Each shown value comes from the
 * metric's history in historicalDataRxManager, looked up by date, and from metricTask.getState,
 * which turns a day's value and an is-today flag into a TaskState. Injection must finish before
 * the constructor resolves taskMetric. Clicks go through actionsState to the behavior group, the
 * thought log or the metric task screen.
 */
package com.fentevia.client.today.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentevia.client.customertasks.model.DailyMetricTask;
import com.fentevia.client.customertasks.model.TaskState;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.VLog;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.goals.model.PaceType;
import com.fentevia.client.manager.HistoricalDataRxManager;
import com.fentevia.client.model.Metric;
import com.fentevia.client.today.model.TodayActionTracker;
import com.fentevia.client.tracking.model.MetricManager;
import com.fentevia.client.util.StringUtil;
import com.fentevia.client.view.CustomerTaskUiUtil;
import com.fentevia.client.view.DayProgressCircleView;
import com.fentevia.client.view.WeeklyProgressCircleView;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.messaging.ActionItem;
import com.fentevia.healthcoach.messaging.TodayActionsController;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

public class MetricGroupWithTaskItem extends ActionItem {
    private static final String LOG_TAG = MetricGroupWithTaskItem.class.getSimpleName();

    /**
     * Supplies the displayed date that every lookup below uses, plus the navigation calls made by
     * onClick.
     */
    private TodayActionsController.ActionsState actionsState;
    private String metricGroup;
    private DailyMetricTask metricTask;
    /**
     * Resolved once in the constructor from the task's resource URI; every history lookup in this
     * class goes through it.
     */
    private Metric taskMetric;

    /**
     * Package-private so the members injector can assign these; they stay null until inject runs
     * in the constructor.
     */
    MetricManager metricManager;
    HistoricalDataRxManager historicalDataRxManager;
    ExperimentClient experimentClient;

    public MetricGroupWithTaskItem(TodayActionsController.ActionsState actionsState, String metricGroup, DailyMetricTask metricTask) {
        // Has to run before the metricManager call below, which would otherwise read a null field.
        Injector.INSTANCE.getTodayComponent().inject(this);
        this.actionsState = actionsState;
        this.metricGroup = metricGroup;
        this.metricTask = metricTask;
        this.taskMetric = metricManager.getMetric(metricTask.getMetricResourceURI());
    }

    private boolean isExternalSourceConnected() {
        return historicalDataRxManager.getHistory(taskMetric)
                .isExternalSourceConnected(actionsState.getDate());
    }

    /**
     * A null result means nothing was logged that day; getTitle and setDayProgress both branch on
     * it.
     */
    private BigDecimal getTaskMetricValueForDate(LocalDate date) {
        return historicalDataRxManager.getHistory(taskMetric)
                .getTaskDailyValues()
                .get(date);
    }

    /**
     * Counts the days from Monday of the displayed week through the displayed date, inclusive,
     * whose state is COMPLETE. Only the displayed date is evaluated with the is-today flag set.
     * For a Wednesday, Monday to Wednesday are checked, so the result is 0 to 3.
     */
    private int getNumOfTimesCompleted() {
        LocalDate date = actionsState.getDate();
        // withDayOfWeek stays in the same ISO week, so a Sunday date steps back six days and a
        // Monday date stays put.
        LocalDate startOfWeek = date.withDayOfWeek(DateTimeConstants.MONDAY);
        int numOfTimesCompleted = 0;

        while (!startOfWeek.isAfter(date)) {
            TaskState state = metricTask.getState(getTaskMetricValueForDate(startOfWeek), startOfWeek.equals(date));

            if (TaskState.COMPLETE == state) {
                numOfTimesCompleted++;
            }

            startOfWeek = startOfWeek.plusDays(1);
        }

        return numOfTimesCompleted;
    }

    /**
     * With no value logged for the day, the group name is formatted into the format_log_title
     * string; once a value exists, the plain group name is shown.
     */
    private String getTitle(Context context) {
        if (getTaskMetricValueForDate(actionsState.getDate()) == null) {
            String addFormat = context.getString(R.string.format_log_title);
            return String.format(addFormat, metricGroup);
        } else {
            return metricGroup;
        }
    }

    /**
     * New tasks show the notification title and use the extended card height unless they repeat a
     * single time. Other tasks hide it and use the normal height. The container's layout params
     * are replaced on each call, with width MATCH_PARENT.
     */
    private void setNotificationText(RelativeLayout container, TextView titleView) {
        int height;

        if (metricTask.isNewTask()) {
            if (metricTask.getDisplayRepetitionPeriod() != PaceType.SINGLE_TIME) {
                height = R.dimen.actions_item_extended_height;
            } else {
                height = R.dimen.actions_item_height;
            }
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
            height = R.dimen.actions_item_height;
        }

        container.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) container.getContext().getResources().getDimension(height)));
    }

    private void setFrequencyAndAmountTextView(TextView frequencyAndAmountTextView) {
        Context context = frequencyAndAmountTextView.getContext();
        String frequencyAndAmountText = CustomerTaskUiUtil.INSTANCE.getFrequencyAndAmountText(context,
                metricTask,
                taskMetric);

        // A null text from CustomerTaskUiUtil hides the line rather than showing an empty row.
        if (frequencyAndAmountText == null) {
            frequencyAndAmountTextView.setVisibility(View.GONE);
        } else {
            frequencyAndAmountTextView.setVisibility(View.VISIBLE);
            frequencyAndAmountTextView.setText(frequencyAndAmountText);
        }
    }

    /**
     * Puts the resampled printable value for the displayed date, with units, into the text beside
     * the circle and marks the circle COMPLETE. Every completed path in setDayProgress ends here.
     */
    private void setDayProgressCircleComplete(DayProgressCircleView dayProgressCircle, TextView dailyValue) {
        Map<LocalDate, ?> dailyValues = historicalDataRxManager.getHistory(taskMetric)
                .getPrintableDailyValues(taskMetric.getTaskResampleMethod());

        Object printableValue = dailyValues.get(actionsState.getDate());
        dailyValue.setText(taskMetric.formatTaskValueWithUnits(printableValue));
        dayProgressCircle.setState(DayProgressCircleView.State.COMPLETE);
    }

    /**
     * Weekly tasks whose capped weekly quota is already met show as complete, whatever today's
     * value. Otherwise today's state picks the circle's look, and a missing value gives the ADD
     * state.
     */
    private void setDayProgress(DayProgressCircleView dayProgressCircle, TextView dailyValue) {
        BigDecimal todaysValue = getTaskMetricValueForDate(actionsState.getDate());

        if (metricTask.getDisplayRepetitionPeriod() == PaceType.WEEKLY) {
            // At most seven completions can be shown for a week
            int requiredCompletions = metricTask.getRepetition() > 7 ? 7 : metricTask.getRepetition();
            // Example: repetition 3 with Monday and Tuesday complete, viewed on Wednesday before
            // logging, gives 2 < 3, so it falls through to today's value.
            if (getNumOfTimesCompleted() >= requiredCompletions) {
                setDayProgressCircleComplete(dayProgressCircle, dailyValue);
                return;
            }
        }
        if (todaysValue != null) {
            TaskState todayTaskState = metricTask.getState(todaysValue, true);
            String unit = taskMetric.formatTaskUnits(todaysValue);

            // Only non-empty units of at most three characters fit inside the circle; longer ones
            // are dropped.
            if (!unit.equals("") && unit.length() <= 3) {
                dayProgressCircle.setUnitText(unit);
            } else {
                // Don't show units
                dayProgressCircle.setUnitText(null);
            }

            switch (todayTaskState) {
                case IN_PROGRESS:
                    BigDecimal goalValue = metricTask.getGoalValue();

                    // A null or zero goal cannot be divided by, so such in-progress values are
                    // drawn as complete.
                    if (goalValue == null || goalValue.compareTo(BigDecimal.ZERO) == 0) {
                        setDayProgressCircleComplete(dayProgressCircle, dailyValue);
                    } else {
                        // longValue drops any fraction, so 12.7 is shown in short form from 12.
                        String formattedValue = StringUtil.formatValueToShortForm(todaysValue.longValue());
                        dayProgressCircle.setValueText(formattedValue);

                        // Ratio rounded to two places: 3500 against a goal of 10000 gives 0.35,
                        // and 1 against 3 gives 0.33.
                        BigDecimal progress = todaysValue.divide(metricTask.getGoalValue(), 2, RoundingMode.HALF_UP);

                        dayProgressCircle.setProgress(progress.floatValue());
                        dayProgressCircle.setState(DayProgressCircleView.State.IN_PROGRESS);
                    }
                    break;
                case OVER:
                    String formattedValue = StringUtil.formatValueToShortForm(todaysValue.longValue());
                    dayProgressCircle.setValueText(formattedValue);
                    dayProgressCircle.setState(DayProgressCircleView.State.OVER);
                    break;
                case COMPLETE:
                    setDayProgressCircleComplete(dayProgressCircle, dailyValue);
                    break;
                default:
                    // States not handled above are logged and fall back to the ADD look.
                    VLog.e(LOG_TAG, "invalid TaskState: " + todayTaskState);
                    dayProgressCircle.setState(DayProgressCircleView.State.ADD);
            }
        } else {
            dayProgressCircle.setState(DayProgressCircleView.State.ADD);
        }
    }

    /**
     * Resets all seven circles to incomplete daily circles, then sets Monday through the displayed
     * date from each day's state; later days in the week stay incomplete.
     */
    private void setDailyWeeklyProgress(WeeklyProgressCircleView[] weeklyProgressCircleViews) {
        for (WeeklyProgressCircleView circleView : weeklyProgressCircleViews) {
            circleView.setState(TaskState.INCOMPLETE);
            circleView.setType(WeeklyProgressCircleView.Type.DAILY);
            circleView.setVisibility(View.VISIBLE);
        }

        LocalDate date = actionsState.getDate();
        LocalDate startOfWeek = date.withDayOfWeek(DateTimeConstants.MONDAY);

        while (!startOfWeek.isAfter(date)) {
            // Joda numbers Monday 1 to Sunday 7, so the index runs 0 to 6 and matches the array
            // order built in bindView.
            WeeklyProgressCircleView circleView = weeklyProgressCircleViews[startOfWeek.getDayOfWeek() - 1];
            circleView.setState(metricTask.getState(getTaskMetricValueForDate(startOfWeek), startOfWeek.equals(date)));
            startOfWeek = startOfWeek.plusDays(1);
        }
    }

    /**
     * Shows one circle per required completion, capped at seven, and hides the rest. Completed
     * circles fill from the left.
     */
    private void setPerWeekWeeklyProgress(WeeklyProgressCircleView[] weeklyProgressCircleViews) {
        int maxNumOfCircles = metricTask.getRepetition() > 7 ? 7 : metricTask.getRepetition();

        for (int i = 0; i < weeklyProgressCircleViews.length; i++) {
            WeeklyProgressCircleView view = weeklyProgressCircleViews[i];
            view.setType(WeeklyProgressCircleView.Type.PER_WEEK);
            if (i < maxNumOfCircles) {
                view.setState(TaskState.INCOMPLETE);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }

        int numOfTimesCompleted = getNumOfTimesCompleted();

        for (int i = 0; i < numOfTimesCompleted && i < maxNumOfCircles; i++) {
            WeeklyProgressCircleView circleView = weeklyProgressCircleViews[i];
            circleView.setState(TaskState.COMPLETE);
        }

        TaskState todayTaskState = metricTask.getState(getTaskMetricValueForDate(actionsState.getDate()), true);

        // Example: repetition 3, one completion, today not complete gives circle 0 COMPLETE,
        // circle 1 IN_PROGRESS, circle 2 INCOMPLETE and circles 3 to 6 hidden. A completed today
        // gets no in-progress circle.
        if (numOfTimesCompleted < maxNumOfCircles && todayTaskState != TaskState.COMPLETE) {
            weeklyProgressCircleViews[numOfTimesCompleted].setState(TaskState.IN_PROGRESS);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Exact class match, so a subclass instance never equals this type.
        if (obj == null || MetricGroupWithTaskItem.class != obj.getClass()) {
            return false;
        }

        MetricGroupWithTaskItem that = (MetricGroupWithTaskItem) obj;

        // Identity is the task's metric resource URI alone, so two cards for the same metric are
        // equal whatever their group or date; hashCode uses the same key.
        return Objects.equals(metricTask.getMetricResourceURI(), that.metricTask.getMetricResourceURI());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(metricTask.getMetricResourceURI());
    }

    @Override
    protected View createUnboundView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.action_metric_with_task_item_with_behavior, parent, false);
    }

    @Override
    protected void bindView(View view) {
        // Passes this class's own injected experimentClient to the base binding.
        super.bindView(view, experimentClient);
        RelativeLayout container = (RelativeLayout) view.findViewById(R.id.actions_metric_with_task_item_container);
        TextView notificationText = (TextView) view.findViewById(R.id.actions_metric_with_task_item_notification);

        TextView titleText = (TextView) view.findViewById(R.id.metric_title_text);
        TextView frequencyAndAmountText = (TextView) view.findViewById(R.id.metric_frequency_and_amount_text);
        DayProgressCircleView dayProgressCircleView = (DayProgressCircleView) view.findViewById(R.id.day_progress_circle);
        TextView externalSourceIndicator = (TextView) view.findViewById(R.id.external_source_connected);
        TextView disabledText = (TextView) view.findViewById(R.id.metric_value_text);
        LinearLayout weeklyContainer = (LinearLayout) view.findViewById(R.id.weekly_progress_circle_views_container);

        // Array order is Monday to Sunday; setDailyWeeklyProgress indexes it by day of week.
        WeeklyProgressCircleView[] weeklyProgressCircleViews = {
            (WeeklyProgressCircleView) view.findViewById(R.id.weekly_progress_circle_0),
            (WeeklyProgressCircleView) view.findViewById(R.id.weekly_progress_circle_1),
            (WeeklyProgressCircleView) view.findViewById(R.id.weekly_progress_circle_2),
            (WeeklyProgressCircleView) view.findViewById(R.id.weekly_progress_circle_3),
            (WeeklyProgressCircleView) view.findViewById(R.id.weekly_progress_circle_4),
            (WeeklyProgressCircleView) view.findViewById(R.id.weekly_progress_circle_5),
            (WeeklyProgressCircleView) view.findViewById(R.id.weekly_progress_circle_6),
        };

        // Hidden first and shown only when connected, so each bind sets its visibility explicitly.
        externalSourceIndicator.setVisibility(View.GONE);

        if (isExternalSourceConnected()) {
            externalSourceIndicator.setVisibility(View.VISIBLE);
        }

        setNotificationText(container, notificationText);
        titleText.setText(getTitle(view.getContext()));
        setFrequencyAndAmountTextView(frequencyAndAmountText);

        weeklyContainer.setVisibility(View.VISIBLE);
        // Daily periods get one circle per weekday, weekly periods get per-completion circles, and
        // any other period hides the row.
        if (metricTask.getDisplayRepetitionPeriod().isDaily()) {
            setDailyWeeklyProgress(weeklyProgressCircleViews);
        } else if (metricTask.getDisplayRepetitionPeriod().isWeekly()) {
            setPerWeekWeeklyProgress(weeklyProgressCircleViews);
        } else {
            weeklyContainer.setVisibility(View.GONE);
        }

        // Cleared because only the completed paths in setDayProgress write this text.
        disabledText.setText("");
        setDayProgress(dayProgressCircleView, disabledText);
    }

    @Override
    public void onClick(View v) {
        // The behavior banner opens behaviorMetricGroup instead of the metric task.
        if (v.getId() == R.id.behavior_card_top_banner) {
            actionsState.openBehaviorMetricGroup(behaviorMetricGroup);
            return;
        }

        Metric metric = null;
        // Only the group's first metric is checked. An empty group leaves metric null and goes to
        // openMetricTask.
        List<Metric> metrics = metricManager.getMetricsFromGroupName(metricGroup);
        if (metrics.size() > 0) {
            metric = metrics.get(0);
        }

        if (metric != null && "thought-log".equals(metric.getKey())) {
            actionsState.openThoughtLog();
        } else {
            // The task screen is told whether the card belongs to a behavior group, judged by a
            // non-null behaviorMetricGroup.
            boolean isBehavior = behaviorMetricGroup != null;
            actionsState.openMetricTask(metricGroup, metricTask, isBehavior);
        }
    }

    @Override
    public TodayActionTracker.ActionType getActionType() {
        return TodayActionTracker.ActionType.DAILY_METRIC;
    }

    @Override
    public String getActionName() {
        // Reports the task metric's name, not the group name shown in the title.
        return taskMetric.getName();
    }
}

/*
 * Renders one yes-or-no task as a row on a day's action list, and flips its completion for that
 * day when tapped. bindView fills an inflated row with the title, the frequency text, an optional
 * notification that also sets the container height, a day circle, and a strip of seven circles.
 * For daily tasks the strip is drawn per weekday. For weekly tasks it is drawn as a completion
 * count. Both read the task's completion for each day from Monday of the item's week up to the
 * item's date. onClick only passes the fixed task and date to the task manager and updates no
 * views itself.
 */
package com.fentevia.client.today.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentevia.client.customertasks.model.TaskState;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.goals.model.PaceType;
import com.fentevia.client.manager.CustomerTaskManager;
import com.fentevia.client.model.DailyBooleanTask;
import com.fentevia.client.today.model.TodayActionTracker;
import com.fentevia.client.view.CustomerTaskUiUtil;
import com.fentevia.client.view.DayProgressCircleView;
import com.fentevia.client.view.WeeklyProgressCircleView;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.messaging.ActionItem;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

public class DailyBooleanTaskItem extends ActionItem {

    private final CustomerTaskManager customerTaskManager;
    private final ExperimentClient experimentClient;
    /**
     * The day this row stands for; it bounds every weekly scan and is the day toggled on click.
     */
    private LocalDate date;
    private DailyBooleanTask booleanTask;


    public DailyBooleanTaskItem(LocalDate date, DailyBooleanTask booleanTask, ExperimentClient experimentClient, CustomerTaskManager customerTaskManager) {
        this.experimentClient = experimentClient;
        this.customerTaskManager = customerTaskManager;
        this.date = date;
        this.booleanTask = booleanTask;
    }

    /**
     * Counts the days from Monday of date's week through date itself on which the task is
     * complete. For example, date Wednesday with completions on Monday and Wednesday gives 2. A
     * completion on Thursday of the same week is never reached.
     */
    private int getNumOfTimesCompleted() {
        int numberOfTimesCompleted = 0;

        // withDayOfWeek stays inside the same Monday-to-Sunday week, so a Sunday date steps back
        // six days and the loop runs seven times, while a Monday date runs once.
        LocalDate weekStart = date.withDayOfWeek(DateTimeConstants.MONDAY);
        while (!weekStart.isAfter(date)) {
            if (booleanTask.isCompleteOn(weekStart)) {
                numberOfTimesCompleted++;
            }
            weekStart = weekStart.plusDays(1);
        }

        return  numberOfTimesCompleted;
    }

    /**
     * First resets all seven circles to visible, daily-type and incomplete. It then restates only
     * the days up to date, so later days of the week keep the reset state. The array must hold at
     * least seven circles.
     */
    private void setDailyWeeklyProgress(WeeklyProgressCircleView[] weekRepresentations) {
        for (WeeklyProgressCircleView weekView : weekRepresentations) {
            weekView.setState(TaskState.INCOMPLETE);
            weekView.setType(WeeklyProgressCircleView.Type.DAILY);
            weekView.setVisibility(View.VISIBLE);
        }

        LocalDate weekStart = this.date.withDayOfWeek(DateTimeConstants.MONDAY);
        while(!weekStart.isAfter(date)) {

            // Joda-Time numbers Monday 1 through Sunday 7, so subtracting one maps each day onto
            // circle positions 0 to 6.
            WeeklyProgressCircleView weekView = weekRepresentations[weekStart.getDayOfWeek()-1];
            // Completion is checked before the today case. If today is done it shows COMPLETE, if
            // today is not done it shows IN_PROGRESS, and an earlier undone day stays INCOMPLETE.
            if (booleanTask.isCompleteOn(weekStart)) {
                weekView.setState(TaskState.COMPLETE);
            } else if (weekStart.equals(date)) {
                weekView.setState(TaskState.IN_PROGRESS);
            } else {
                weekView.setState(TaskState.INCOMPLETE);
            }
            weekStart = weekStart.plusDays(1);
        }
    }

    private void setFrequencyTextView(TextView frequencyTextView) {
        String amountAndFrequencyText = CustomerTaskUiUtil.INSTANCE.getFrequencyText(frequencyTextView.getContext(), this.booleanTask);

        // A null text hides the view with GONE, so the row takes no space for it.
        if (amountAndFrequencyText != null) {
            frequencyTextView.setVisibility(View.VISIBLE);
            frequencyTextView.setText(amountAndFrequencyText);
        } else {
            frequencyTextView.setVisibility(View.GONE);
        }

    }

    /**
     * Only a new task shows the notification. A new repeating task gets the extended height, while
     * a new single-time task or any task that is not new gets the standard height. Every branch
     * sets the height explicitly, so the result never depends on what an earlier bind of the same
     * view left behind.
     */
    private void setNotificationTextView(RelativeLayout linearLayout, TextView notificationTextView) {
        if (this.booleanTask.isNewTask()) {
            if (this.booleanTask.getDisplayRepetitionPeriod() == PaceType.SINGLE_TIME) {
                LinearLayout.LayoutParams containerDetails = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) linearLayout.getContext().getResources().getDimension(R.dimen.actions_item_height));

                linearLayout.setLayoutParams(containerDetails);
            } else {
                LinearLayout.LayoutParams containerDetails = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) linearLayout.getContext().getResources().getDimension(R.dimen.actions_item_extended_height));

                linearLayout.setLayoutParams(containerDetails);
            }

            notificationTextView.setVisibility(View.VISIBLE);
        } else {
            LinearLayout.LayoutParams containerDetails = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) linearLayout.getContext().getResources().getDimension(R.dimen.actions_item_height));

            linearLayout.setLayoutParams(containerDetails);
            notificationTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one circle per required repetition, capped at seven, and hides the rest. Example:
     * repetition 3, done Monday and Tuesday, date Wednesday not done. That gives circles 0 and 1
     * COMPLETE, circle 2 IN_PROGRESS, and circles 3 to 6 GONE.
     */
    private void setPerWeekWeeklyProgress(WeeklyProgressCircleView[] weekRepresentations) {

        int numberToDisplay = booleanTask.getRepetition() > 7 ? 7 : booleanTask.getRepetition();

        for (int i = 0; i < weekRepresentations.length; i++) {
            WeeklyProgressCircleView weekView = weekRepresentations[i];
            weekView.setType(WeeklyProgressCircleView.Type.PER_WEEK);

            if (i < numberToDisplay) {
                weekView.setState(TaskState.INCOMPLETE);
                weekView.setVisibility(View.VISIBLE);
            } else {
                weekView.setVisibility(View.GONE);
            }
        }


        int numberOfTimesCompleted = getNumOfTimesCompleted();
        // Both bounds are needed because completions can exceed the target, for example five done
        // against a target of three.
        for (int i = 0; i < numberOfTimesCompleted && i < numberToDisplay; i++) {
            weekRepresentations[i].setState(TaskState.COMPLETE);
        }
        // No in-progress marker is shown once the target is met or once today is already done.
        // When the marker is shown, its index is below numberToDisplay and so falls on a visible
        // circle.
        if (numberOfTimesCompleted < numberToDisplay && !booleanTask.isCompleteOn(date)) {
            weekRepresentations[numberOfTimesCompleted].setState(TaskState.IN_PROGRESS);
        }
    }

    @Override
    protected void bindView(View view) {
        // The superclass bind runs first, with this item's experiment client, before the row's own
        // fields are filled.
        super.bindView(view, experimentClient);
        RelativeLayout linearLayout = (RelativeLayout) view.findViewById(R.id.actions_metric_with_task_item_container);
        TextView notificationTextView = (TextView) view.findViewById(R.id.actions_metric_with_task_item_notification);
        TextView titleTextView = (TextView) view.findViewById(R.id.metric_title_text);
        TextView frequencyTextView = (TextView) view.findViewById(R.id.metric_frequency_and_amount_text);
        DayProgressCircleView addProgressCircleView = (DayProgressCircleView) view.findViewById(R.id.day_progress_circle);
        TextView externalSourceConnectedTextView = (TextView) view.findViewById(R.id.external_source_connected);
        TextView metricValueTextView = (TextView) view.findViewById(R.id.metric_value_text);
        LinearLayout weeklyProgressLinearLayout = (LinearLayout) view.findViewById(R.id.weekly_progress_circle_views_container);
        WeeklyProgressCircleView[] weekRepresentations = {
                (WeeklyProgressCircleView) view.findViewById(R.id.weekly_progress_circle_0),
                (WeeklyProgressCircleView) view.findViewById(R.id.weekly_progress_circle_1),
                (WeeklyProgressCircleView) view.findViewById(R.id.weekly_progress_circle_2),
                (WeeklyProgressCircleView) view.findViewById(R.id.weekly_progress_circle_3),
                (WeeklyProgressCircleView) view.findViewById(R.id.weekly_progress_circle_4),
                (WeeklyProgressCircleView) view.findViewById(R.id.weekly_progress_circle_5),
                (WeeklyProgressCircleView) view.findViewById(R.id.weekly_progress_circle_6)};

        // This row shows neither an external source nor a metric value, so both are cleared on
        // every bind.
        externalSourceConnectedTextView.setVisibility(View.GONE);
        metricValueTextView.setText("");
        setNotificationTextView(linearLayout, notificationTextView);
        titleTextView.setText(booleanTask.getDescription());
        setFrequencyTextView(frequencyTextView);

        // The strip is made visible before the branch so that a view hidden by an earlier bind
        // reappears; only a period that is neither daily nor weekly hides it.
        weeklyProgressLinearLayout.setVisibility(View.VISIBLE);
        if (booleanTask.getDisplayRepetitionPeriod().isDaily()) {
            setDailyWeeklyProgress(weekRepresentations);
        } else if (booleanTask.getDisplayRepetitionPeriod().isWeekly()) {
            setPerWeekWeeklyProgress(weekRepresentations);
        } else {
            weeklyProgressLinearLayout.setVisibility(View.GONE);
        }

        // The day circle offers the add action until the task is complete on this row's date.
        if (booleanTask.isCompleteOn(date)) {
            addProgressCircleView.setState(DayProgressCircleView.State.COMPLETE);
        } else {
            addProgressCircleView.setState(DayProgressCircleView.State.BOOLEAN_ADD);
        }
    }

    @Override
    protected View createUnboundView(ViewGroup parent) {
        // Inflated with attachToRoot false; the parent supplies only layout parameters and the
        // caller adds the view.
        return LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.action_metric_with_task_item_with_behavior, parent, false);
    }

    @Override
    public String getActionName() {
        return booleanTask.getDescription();
    }

    @Override
    public TodayActionTracker.ActionType getActionType() {
        return TodayActionTracker.ActionType.DAILY_BOOLEAN;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Any click on the row toggles the task for this row's date.
        customerTaskManager.toggleBooleanTaskOnDate(booleanTask, date);
    }
}

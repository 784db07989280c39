/*
 * Builds a Today-screen card for a medication metric whose doses are tracked as daily yes/no
 * tasks. The constructor stores the metric, that day's task list, the shared actions state and the
 * experiment client. createUnboundView inflates the layout, and bindView then fills it in. The
 * title, the frequency line and a single day circle come from the stored task list. Seven weekly
 * circles come from the task lists the actions state returns for each day from Monday up to the
 * state's date. Clicks open either the behavior screen, for the banner, or the medications screen.
 */
package com.fentevia.client.today.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.fentevia.client.customertasks.model.TaskState;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.model.DailyBooleanTask;
import com.fentevia.client.model.Metric;
import com.fentevia.client.today.model.TodayActionTracker;
import com.fentevia.client.view.DayProgressCircleView;
import com.fentevia.client.view.WeeklyProgressCircleView;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.messaging.ActionItem;
import com.fentevia.healthcoach.messaging.TodayActionsController;

import java.util.Collection;
import java.util.List;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

/**
 * This displays medication metric and daily task progress views
 */
public class MedicationWithTaskItem  extends ActionItem {

    /**
     * Supplies the group name used both as the card title and as the action name.
     */
    private Metric medicationMetric;
    /**
     * Tasks for the actions state's current date; its size is the dose count in the frequency line
     * and the denominator of the day circle.
     */
    private List<DailyBooleanTask> medicationDailyBooleanTasks;
    /**
     * Shared state that supplies the displayed date, the task list for each date and the
     * navigation calls used by onClick.
     */
    private TodayActionsController.ActionsState actionsState;
    private ExperimentClient experimentClient;

    public MedicationWithTaskItem(TodayActionsController.ActionsState actionsState, Metric medicationMetric, List<DailyBooleanTask> medicationDailyBooleanTasks, ExperimentClient experimentClient) {
        this.actionsState = actionsState;
        this.medicationMetric = medicationMetric;
        this.medicationDailyBooleanTasks = medicationDailyBooleanTasks;
        this.experimentClient = experimentClient;
    }

    /**
     * The singular word is used only when there is exactly one task, so zero tasks and two or more
     * tasks both take the plural. For example, three tasks format as 3, the plural word and the
     * daily word, in that argument order.
     */
    private String getFrequencyAndAmountText(Context context) {
        String times = context.getString(R.string.times);
        int numOfTasks = medicationDailyBooleanTasks.size();
        String time = numOfTasks == 1 ? context.getString(R.string.time) : times;
        String daily = context.getString(R.string.daily);
        return String.format(context.getString(R.string.metric_frequency_and_amount), numOfTasks, time, daily);
    }

    /**
     * Counts the tasks finished on the given date and skips null entries. The filtered collection
     * is a view, so size() walks the list on every call. For example, a list of [done, not done,
     * null] gives 1.
     */
    private int getNumMedicationTasksCompleted(List<DailyBooleanTask> medicationDailyBooleanTasks, LocalDate date) {
        Collection<DailyBooleanTask> completedTasks = Collections2.filter(medicationDailyBooleanTasks, new Predicate<DailyBooleanTask>() {
            @Override
            public boolean apply(DailyBooleanTask input) {
                return input != null && input.isCompleteOn(date);
            }
        });
        return completedTasks.size();
    }

    private String getTitle(Context context) {
        int numTasksCompleted = getNumMedicationTasksCompleted(medicationDailyBooleanTasks, actionsState.getDate());
        return (medicationDailyBooleanTasks.size() == numTasksCompleted) ? medicationMetric.getGroup() : medicationMetric.getGroup();
    }

    /**
     * Every circle is reset first, so days after the current date stay INCOMPLETE. The loop then
     * visits Monday through the current date and picks each circle by ISO day-of-week minus one,
     * so the array needs seven entries from Monday to Sunday. For example, on a Wednesday with
     * Monday fully done and Tuesday partly done, circle 0 is COMPLETE and circle 1 stays
     * INCOMPLETE. Circle 2 is COMPLETE if all of that day's tasks are done, otherwise IN_PROGRESS.
     */
    private void setDailyProgress(WeeklyProgressCircleView[] weeklyProgressCircleViews) {
        for (WeeklyProgressCircleView weeklyProgressCircleView : weeklyProgressCircleViews) {
            weeklyProgressCircleView.setType(WeeklyProgressCircleView.Type.DAILY);
            weeklyProgressCircleView.setState(TaskState.INCOMPLETE);
            weeklyProgressCircleView.setVisibility(View.VISIBLE);
        }
        LocalDate now = actionsState.getDate();
        // withDayOfWeek(MONDAY) moves back to the Monday of the same ISO week, so on a Sunday the
        // loop covers all seven days.
        for (LocalDate currentDate = now.withDayOfWeek(DateTimeConstants.MONDAY); !currentDate.isAfter(now); currentDate = currentDate.plusDays(1)) {
            List<DailyBooleanTask> medicationDailyBooleanTasks = actionsState.getDailyBooleanTasks(currentDate);
            int numTasksCompleted = getNumMedicationTasksCompleted(medicationDailyBooleanTasks, currentDate);
            WeeklyProgressCircleView weeklyProgressCircleView = weeklyProgressCircleViews[currentDate.getDayOfWeek() - 1];
            // The empty check stops 0 == 0 from counting as finished, so a day with no tasks is
            // never COMPLETE.
            if (!medicationDailyBooleanTasks.isEmpty() && numTasksCompleted == medicationDailyBooleanTasks.size()) {
                weeklyProgressCircleView.setState(TaskState.COMPLETE);
            } else if (currentDate.equals(now)) {
                weeklyProgressCircleView.setState(TaskState.IN_PROGRESS);
            }
        }
    }

    /**
     * Nothing done shows ADD, everything done shows COMPLETE, and anything in between shows a
     * fraction. With no tasks the completed count is 0, so the ADD branch is taken and the
     * division below never gets a zero denominator.
     */
    private void setDayProgress(DayProgressCircleView dayProgressCircleView) {
        LocalDate now = actionsState.getDate();
        int numTasksCompleted = getNumMedicationTasksCompleted(medicationDailyBooleanTasks, now);
        int numTasks = medicationDailyBooleanTasks.size();

        if (numTasksCompleted == 0) {
            dayProgressCircleView.setState(DayProgressCircleView.State.ADD);
        } else if (numTasksCompleted == numTasks) {
            dayProgressCircleView.setState(DayProgressCircleView.State.COMPLETE);
        } else {
            // For example, 1 of 3 done shows "1/3" with a progress of about 0.333.
            dayProgressCircleView.setValueText(numTasksCompleted + "/" + numTasks);
            float progress = ((float) numTasksCompleted) / numTasks;
            dayProgressCircleView.setProgress(progress);
            dayProgressCircleView.setState(DayProgressCircleView.State.IN_PROGRESS);
        }
    }

    @Override
    protected void bindView(View view) {
        // The parent binds its shared parts with the experiment client before this item fills in
        // its own views.
        super.bindView(view, experimentClient);
            TextView title = view.findViewById(R.id.metric_title_text);
            TextView frequency = view.findViewById(R.id.metric_frequency_and_amount_text);
            DayProgressCircleView dayProgressCircle = view.findViewById(R.id.day_progress_circle);
            TextView metricValueText = view.findViewById(R.id.metric_value_text);
            // Index 0 must be the Monday circle, because setDailyProgress picks circles by day of
            // week.
            WeeklyProgressCircleView[] weeklyProgressCircles = new WeeklyProgressCircleView[] {
                    view.findViewById(R.id.weekly_progress_circle_0),
                    view.findViewById(R.id.weekly_progress_circle_1),
                    view.findViewById(R.id.weekly_progress_circle_2),
                    view.findViewById(R.id.weekly_progress_circle_3),
                    view.findViewById(R.id.weekly_progress_circle_4),
                    view.findViewById(R.id.weekly_progress_circle_5),
                    view.findViewById(R.id.weekly_progress_circle_6)
            };

            // Cleared on every bind, because this card shows no metric value.
            metricValueText.setText("");
            title.setText(getTitle(view.getContext()));
            frequency.setText(getFrequencyAndAmountText(view.getContext()));
            setDayProgress(dayProgressCircle);
            setDailyProgress(weeklyProgressCircles);
    }

    @Override
    protected View createUnboundView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(R.layout.action_metric_with_task_item_with_behavior, parent, false);
    }

    @Override
    public String getActionName() {
      return  this.medicationMetric.getGroup();
    }

    @Override
    public TodayActionTracker.ActionType getActionType() {
        return TodayActionTracker.ActionType.DAILY_METRIC;
    }

    /**
     * The banner opens the behavior screen for the inherited behaviorMetricGroup; any other
     * clicked view opens medications.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.behavior_card_top_banner){
            actionsState.openBehavior(behaviorMetricGroup);
        }else{
            actionsState.openMedications();
        }

    }
}

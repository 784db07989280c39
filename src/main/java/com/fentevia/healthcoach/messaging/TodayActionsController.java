package com.fentevia.healthcoach.messaging;

import com.fentevia.client.customertasks.model.DailyMetricTask;
import com.fentevia.client.model.BehaviorMetricGroup;
import com.fentevia.client.customertasks.model.DailyBooleanTask;
import com.fentevia.client.model.ScheduledCall;
import com.fentevia.client.model.User;
import com.fentevia.client.model.type.ScheduledCallType;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * The Today actions list: its rows ({@link ActionItem}) read the shown date and route their taps
 * through the screen's {@link ActionsState}.
 */
public final class TodayActionsController {

    private TodayActionsController() {
    }

    /** What the hosting screen offers the Today rows: the shown date, its tasks, and where taps lead. */
    public interface ActionsState {
        LocalDate getDate();

        List<DailyBooleanTask> getDailyBooleanTasks(LocalDate date);

        void onFoodClicked();

        void onBehaviorClicked(BehaviorMetricGroup behaviorMetricGroup);

        void openBehavior(BehaviorMetricGroup behaviorMetricGroup);

        void openBehaviorMetricGroup(BehaviorMetricGroup behaviorMetricGroup);

        void openConnectBelnovel();

        void openConsultation(ScheduledCall scheduledCall, String callTypeId, User coach,
                              String coachAvailabilityURI, ScheduledCallType callToScheduleType);

        void openMedications();

        void openThoughtLog();

        void openMetricGroup(String metricGroup, DailyMetricTask metricTask, boolean isBehaviorMetric);

        void openMetricTask(String metricGroup, DailyMetricTask metricTask, boolean isBehaviorMetric);
    }
}

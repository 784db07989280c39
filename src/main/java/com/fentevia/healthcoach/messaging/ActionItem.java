package com.fentevia.healthcoach.messaging;

import android.view.View;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.model.BehaviorMetricGroup;
import com.fentevia.client.today.model.TodayActionTracker;
import com.fentevia.client.view.DataListAdapter;
import com.fentevia.healthcoach.R;

import javax.inject.Inject;

/**
 * A row of the Today actions list: one tracked metric group, task or call. Subclasses inflate and
 * bind their own row; this class binds the behavior banner shared by the rows.
 */
public abstract class ActionItem extends DataListAdapter.DataItem {
    @Inject protected ImageLoader imageLoader;
    @Inject protected ExperimentClient experimentClient;

    /** The behavior this row's metric group belongs to, or null when the row has no behavior banner. */
    protected BehaviorMetricGroup behaviorMetricGroup;

    public BehaviorMetricGroup getBehaviorMetricGroup() {
        return behaviorMetricGroup;
    }

    public void setBehaviorMetricGroup(BehaviorMetricGroup behaviorMetricGroup) {
        this.behaviorMetricGroup = behaviorMetricGroup;
    }

    /**
     * Shows the behavior banner of the row (when its layout has one) only for rows that belong to a
     * behavior; taps on it reach {@link #onClick(View)} through the list adapter.
     */
    protected void bindView(View view, ExperimentClient experimentClient) {
        View banner = view.findViewById(R.id.behavior_card_top_banner);
        if (banner != null) {
            banner.setVisibility(behaviorMetricGroup != null ? View.VISIBLE : View.GONE);
        }
    }

    public abstract String getActionName();

    public abstract TodayActionTracker.ActionType getActionType();
}

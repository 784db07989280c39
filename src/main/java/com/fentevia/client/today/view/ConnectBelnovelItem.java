/*
 * Builds a Today action card that recommends connecting external devices and apps. shouldShow is
 * the gate a caller checks before creating the item: the date must be today, the logged-in user
 * must have a sync-apps URL, and no listed metric may already report a connected external source
 * on that date. Once created, the item inflates the basic action layout, fills it with fixed
 * strings and an icon, and hands clicks to the shared actions state.
 */
package com.fentevia.client.today.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.internal.Objects;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.HistoricalDataRxManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.model.Metric;
import com.fentevia.client.today.model.TodayActionTracker;
import com.fentevia.client.util.DateUtil;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.messaging.TodayActionsController;
import com.fentevia.healthcoach.messaging.ActionItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.joda.time.LocalDate;

public class ConnectBelnovelItem extends ActionItem {

    private TodayActionsController.ActionsState actionsState;
    private ExperimentClient experimentClient;


    public ConnectBelnovelItem(TodayActionsController.ActionsState actionsState, ExperimentClient experimentClient) {
        this.actionsState = actionsState;
        this.experimentClient = experimentClient;
    }

    /**
     * Stops at the first metric whose history reports an external source on the date. An empty
     * metric list yields false, so it never suppresses the card.
     */
    private static boolean isExternalSourceConnected(LocalDate date, List<Metric> metricImportantTypes, HistoricalDataRxManager historicalDataRxManager) {
        for (final Metric metric : metricImportantTypes) {
            if (historicalDataRxManager.getHistory(metric).isExternalSourceConnected(date)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The checks short-circuit left to right, so the logged-in user and the metric histories are
     * consulted only when the date is today. A past or future date always returns false.
     */
    public static boolean shouldShow(LocalDate date, List<Metric> metricImportantTypes, HistoricalDataRxManager historicalDataRxManager, LoginManager loginManager) {
        return Objects.equal(DateUtil.getLocalDateNow(), date) &&
                loginManager.getLoggedInUser().hasBelnovelSyncAppsUrl() &&
                !isExternalSourceConnected(date, metricImportantTypes, historicalDataRxManager);
    }

    @Override
    protected void bindView(View view) {
        // Lets the base class bind its shared parts with the experiment client, then fills the
        // text and icon views with this card's fixed content.
        super.bindView(view, experimentClient);
        TextView notificationTextView = view.findViewById(R.id.notification_text_view);
        TextView titleTextView = view.findViewById(R.id.title_text_view);
        TextView subtitleTextView = view.findViewById(R.id.subtitle_text_view);
        CircleImageView circleImageView = view.findViewById(R.id.icon_circle_image_view);

        Context context = view.getContext();
        notificationTextView.setText(context.getString(R.string.recommended));
        notificationTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_green));
        titleTextView.setText(context.getString(R.string.connect_devices_and_apps));
        subtitleTextView.setText(context.getString(R.string.connect_devices_and_apps_subtitle));
        circleImageView.setImageResource(R.drawable.ic_card_icon_connectdevices);
    }

    @Override
    protected View createUnboundView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.actions_basic_item, parent, false);
    }

    @Override
    public TodayActionTracker.ActionType getActionType() {
        return TodayActionTracker.ActionType.CONNECT_BELNOVEL;
    }

    /**
     * Reuses the id of the same action type that getActionType returns, so the tracked name and
     * type stay in step.
     */
    @Override
    public String getActionName() {
        return TodayActionTracker.ActionType.CONNECT_BELNOVEL.getId();
    }

    /**
     * The click only delegates; the actions state decides how the connect flow is opened.
     */
    @Override
    public void onClick(View v) {
        actionsState.openConnectBelnovel();
    }


}

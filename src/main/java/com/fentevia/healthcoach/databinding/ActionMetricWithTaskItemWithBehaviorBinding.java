/*
 * Gives typed access to the views of the action_metric_with_task_item_with_behavior layout: text
 * fields, a day progress circle, seven weekly progress circles, their container and a nested
 * dashboard binding. Both inflate overloads build the tree and delegate to bind. bind resolves
 * every required child by id in a fixed order and stops at the first one it cannot find. It then
 * throws a NullPointerException carrying that id's resource name. The root card is exposed through
 * getRoot and also as todayCardView, and both are the same object.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fentevia.client.customertasks.view.DayProgressCircleView;
import com.fentevia.client.view.WeeklyProgressCircleView;
import com.fentevia.healthcoach.R;

/**
 * The constructor is private, so a binding exists only after bind has found every required view,
 * and none of its fields is null.
 */
public final class ActionMetricWithTaskItemWithBehaviorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView actionsMetricWithTaskItemNotification;

  /**
   * Holds the binding for the included dashboard layout rather than the container view, so that
   * layout's children are reached through this field.
   */
  @NonNull
  public final BehaviorHomeViewDashboardBinding behaviorHomeViewDashboardContainer;

  @NonNull
  public final DayProgressCircleView dayProgressCircle;

  @NonNull
  public final TextView externalSourceConnected;

  @NonNull
  public final TextView metricFrequencyAndAmountText;

  @NonNull
  public final TextView metricTitleText;

  @NonNull
  public final TextView metricValueText;

  @NonNull
  public final MaterialCardView todayCardView;

  /**
   * The seven weekly circles are separate fields numbered 0 to 6, matching ids
   * weekly_progress_circle_0 to weekly_progress_circle_6. Callers address them by name, not by
   * index.
   */
  @NonNull
  public final WeeklyProgressCircleView weeklyProgressCircle0;

  @NonNull
  public final WeeklyProgressCircleView weeklyProgressCircle1;

  @NonNull
  public final WeeklyProgressCircleView weeklyProgressCircle2;

  @NonNull
  public final WeeklyProgressCircleView weeklyProgressCircle3;

  @NonNull
  public final WeeklyProgressCircleView weeklyProgressCircle4;

  @NonNull
  public final WeeklyProgressCircleView weeklyProgressCircle5;

  @NonNull
  public final WeeklyProgressCircleView weeklyProgressCircle6;

  /**
   * Holds the layout that the seven weekly circle fields are searched beside. It is looked up on
   * its own id, and the circles are not read from it.
   */
  @NonNull
  public final LinearLayout weeklyProgressCircleViewsContainer;

  private ActionMetricWithTaskItemWithBehaviorBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView actionsMetricWithTaskItemNotification,
      @NonNull BehaviorHomeViewDashboardBinding behaviorHomeViewDashboardContainer,
      @NonNull DayProgressCircleView dayProgressCircle,
      @NonNull TextView externalSourceConnected, @NonNull TextView metricFrequencyAndAmountText,
      @NonNull TextView metricTitleText, @NonNull TextView metricValueText,
      @NonNull MaterialCardView todayCardView,
      @NonNull WeeklyProgressCircleView weeklyProgressCircle0,
      @NonNull WeeklyProgressCircleView weeklyProgressCircle1,
      @NonNull WeeklyProgressCircleView weeklyProgressCircle2,
      @NonNull WeeklyProgressCircleView weeklyProgressCircle3,
      @NonNull WeeklyProgressCircleView weeklyProgressCircle4,
      @NonNull WeeklyProgressCircleView weeklyProgressCircle5,
      @NonNull WeeklyProgressCircleView weeklyProgressCircle6,
      @NonNull LinearLayout weeklyProgressCircleViewsContainer) {
    this.rootView = rootView;
    this.actionsMetricWithTaskItemNotification = actionsMetricWithTaskItemNotification;
    this.behaviorHomeViewDashboardContainer = behaviorHomeViewDashboardContainer;
    this.dayProgressCircle = dayProgressCircle;
    this.externalSourceConnected = externalSourceConnected;
    this.metricFrequencyAndAmountText = metricFrequencyAndAmountText;
    this.metricTitleText = metricTitleText;
    this.metricValueText = metricValueText;
    this.todayCardView = todayCardView;
    this.weeklyProgressCircle0 = weeklyProgressCircle0;
    this.weeklyProgressCircle1 = weeklyProgressCircle1;
    this.weeklyProgressCircle2 = weeklyProgressCircle2;
    this.weeklyProgressCircle3 = weeklyProgressCircle3;
    this.weeklyProgressCircle4 = weeklyProgressCircle4;
    this.weeklyProgressCircle5 = weeklyProgressCircle5;
    this.weeklyProgressCircle6 = weeklyProgressCircle6;
    this.weeklyProgressCircleViewsContainer = weeklyProgressCircleViewsContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionMetricWithTaskItemWithBehaviorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToParent as false, so parent only shapes the layout parameters.
   * The root is added to parent afterwards when requested, which needs parent to be non-null.
   */
  @NonNull
  public static ActionMetricWithTaskItemWithBehaviorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_metric_with_task_item_with_behavior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionMetricWithTaskItemWithBehaviorBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // id is overwritten before each search, so when the block is left it still holds the id that
    // came back null. Checks run top to bottom, and the first failure ends them.
    missingId: {
      id = R.id.actions_metric_with_task_item_notification;
      TextView actionsMetricWithTaskItemNotification = ViewBindings.findChildViewById(rootView, id);
      if (actionsMetricWithTaskItemNotification == null) {
        break missingId;
      }

      id = R.id.behavior_home_view_dashboard_container;
      View behaviorHomeViewDashboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (behaviorHomeViewDashboardContainer == null) {
        break missingId;
      }
      // The dashboard container is wrapped in its own binding at once, before any ids after it are
      // checked.
      BehaviorHomeViewDashboardBinding binding_behaviorHomeViewDashboardContainer = BehaviorHomeViewDashboardBinding.bind(behaviorHomeViewDashboardContainer);

      id = R.id.day_progress_circle;
      DayProgressCircleView dayProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (dayProgressCircle == null) {
        break missingId;
      }

      id = R.id.external_source_connected;
      TextView externalSourceConnected = ViewBindings.findChildViewById(rootView, id);
      if (externalSourceConnected == null) {
        break missingId;
      }

      id = R.id.metric_frequency_and_amount_text;
      TextView metricFrequencyAndAmountText = ViewBindings.findChildViewById(rootView, id);
      if (metricFrequencyAndAmountText == null) {
        break missingId;
      }

      id = R.id.metric_title_text;
      TextView metricTitleText = ViewBindings.findChildViewById(rootView, id);
      if (metricTitleText == null) {
        break missingId;
      }

      id = R.id.metric_value_text;
      TextView metricValueText = ViewBindings.findChildViewById(rootView, id);
      if (metricValueText == null) {
        break missingId;
      }

      // This cast sits between the text lookups and the weekly circle lookups. A root that is not
      // a MaterialCardView therefore fails with ClassCastException before any weekly circle is
      // checked, but only after all seven text and dashboard lookups succeed.
      MaterialCardView todayCardView = (MaterialCardView) rootView;

      // Each circle is checked separately. If, for example, weekly_progress_circle_3 and
      // weekly_progress_circle_5 are both missing, the block is left at circle 3, and only that id
      // appears in the message.
      id = R.id.weekly_progress_circle_0;
      WeeklyProgressCircleView weeklyProgressCircle0 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyProgressCircle0 == null) {
        break missingId;
      }

      id = R.id.weekly_progress_circle_1;
      WeeklyProgressCircleView weeklyProgressCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyProgressCircle1 == null) {
        break missingId;
      }

      id = R.id.weekly_progress_circle_2;
      WeeklyProgressCircleView weeklyProgressCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyProgressCircle2 == null) {
        break missingId;
      }

      id = R.id.weekly_progress_circle_3;
      WeeklyProgressCircleView weeklyProgressCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyProgressCircle3 == null) {
        break missingId;
      }

      id = R.id.weekly_progress_circle_4;
      WeeklyProgressCircleView weeklyProgressCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyProgressCircle4 == null) {
        break missingId;
      }

      id = R.id.weekly_progress_circle_5;
      WeeklyProgressCircleView weeklyProgressCircle5 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyProgressCircle5 == null) {
        break missingId;
      }

      id = R.id.weekly_progress_circle_6;
      WeeklyProgressCircleView weeklyProgressCircle6 = ViewBindings.findChildViewById(rootView, id);
      if (weeklyProgressCircle6 == null) {
        break missingId;
      }

      // The container is checked last, so a missing container is reported only when all seven
      // circles were found.
      id = R.id.weekly_progress_circle_views_container;
      LinearLayout weeklyProgressCircleViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (weeklyProgressCircleViewsContainer == null) {
        break missingId;
      }

      return new ActionMetricWithTaskItemWithBehaviorBinding((MaterialCardView) rootView,
          actionsMetricWithTaskItemNotification, binding_behaviorHomeViewDashboardContainer,
          dayProgressCircle, externalSourceConnected, metricFrequencyAndAmountText, metricTitleText,
          metricValueText, todayCardView, weeklyProgressCircle0, weeklyProgressCircle1,
          weeklyProgressCircle2, weeklyProgressCircle3, weeklyProgressCircle4, weeklyProgressCircle5,
          weeklyProgressCircle6, weeklyProgressCircleViewsContainer);
    }
    // The int id is turned into its resource name, so the message names the layout id, ending in
    // id/weekly_progress_circle_3 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

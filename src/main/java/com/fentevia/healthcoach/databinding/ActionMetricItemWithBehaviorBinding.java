/*
 * Gives typed access to the views of the action_metric_item_with_behavior layout, so callers skip
 * their own lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * finds each required child by id and wraps the dashboard container in its own binding. If a child
 * is missing, it throws a NullPointerException that names the first missing id. The root card is
 * reachable both through getRoot and through todayCardView, and both hold the same object.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fentevia.client.customertasks.view.DayProgressCircleView;
import com.fentevia.healthcoach.R;

/**
 * The constructor is private, so instances come only from bind, which passes a non-null value for
 * every field.
 */
public final class ActionMetricItemWithBehaviorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds a binding for the included dashboard layout rather than the raw container view, so that
   * layout's own children are reached through this object.
   */
  @NonNull
  public final BehaviorHomeViewDashboardBinding behaviorHomeViewDashboardContainer;

  @NonNull
  public final DayProgressCircleView dayProgressCircle;

  @NonNull
  public final TextView externalSourceConnected;

  @NonNull
  public final TextView metricHistoryText;

  @NonNull
  public final TextView metricTitleText;

  @NonNull
  public final MaterialCardView todayCardView;

  private ActionMetricItemWithBehaviorBinding(@NonNull MaterialCardView rootView,
      @NonNull BehaviorHomeViewDashboardBinding behaviorHomeViewDashboardContainer,
      @NonNull DayProgressCircleView dayProgressCircle,
      @NonNull TextView externalSourceConnected, @NonNull TextView metricHistoryText,
      @NonNull TextView metricTitleText, @NonNull MaterialCardView todayCardView) {
    this.rootView = rootView;
    this.behaviorHomeViewDashboardContainer = behaviorHomeViewDashboardContainer;
    this.dayProgressCircle = dayProgressCircle;
    this.externalSourceConnected = externalSourceConnected;
    this.metricHistoryText = metricHistoryText;
    this.metricTitleText = metricTitleText;
    this.todayCardView = todayCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionMetricItemWithBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated detached, with parent used only to supply layout parameters. When
   * attachToParent is true the root is added afterwards, and that step needs a non-null parent or
   * addView throws.
   */
  @NonNull
  public static ActionMetricItemWithBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_metric_item_with_behavior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionMetricItemWithBehaviorBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching and leaves the block on the first null, so ids are
    // checked in this order and only the first missing one is reported. For example, if
    // day_progress_circle is absent, the block ends with id equal to R.id.day_progress_circle, and
    // the later lookups never run.
    missingId: {
      id = R.id.behavior_home_view_dashboard_container;
      View behaviorHomeViewDashboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (behaviorHomeViewDashboardContainer == null) {
        break missingId;
      }
      // The included layout is bound here, before any later ids are checked.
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

      id = R.id.metric_history_text;
      TextView metricHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (metricHistoryText == null) {
        break missingId;
      }

      id = R.id.metric_title_text;
      TextView metricTitleText = ViewBindings.findChildViewById(rootView, id);
      if (metricTitleText == null) {
        break missingId;
      }

      // The root itself serves as todayCardView, so it needs no lookup. A root that is not a
      // MaterialCardView fails at this cast with ClassCastException, and that can only happen
      // after every child lookup has succeeded.
      MaterialCardView todayCardView = (MaterialCardView) rootView;

      return new ActionMetricItemWithBehaviorBinding((MaterialCardView) rootView,
          binding_behaviorHomeViewDashboardContainer, dayProgressCircle, externalSourceConnected,
          metricHistoryText, metricTitleText, todayCardView);
    }
    // getResourceName turns the int id into its full resource name, so in the example above the
    // message ends in id/day_progress_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_journey_metric_history_item tree, whose root is a CardView, to typed handles
 * for a JourneyChartLayout chart, two text views and a RelativeLayout container. Inflating goes
 * through the layout resource and then bind; binding an existing tree goes to bind directly. bind
 * looks the four children up in a fixed order and either builds the binding with all of them or
 * throws naming the first one it could not find.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.client.journey.view.JourneyChartLayout;
import com.fentevia.healthcoach.R;

public final class LayoutJourneyMetricHistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final JourneyChartLayout journeyMetricHistoryChart;

  @NonNull
  public final TextView journeyMetricHistoryChartTitle;

  @NonNull
  public final TextView journeyMetricUnitTextView;

  @NonNull
  public final RelativeLayout metricTitleContainerRelativeLayout;

  private LayoutJourneyMetricHistoryItemBinding(@NonNull CardView rootView,
      @NonNull JourneyChartLayout journeyMetricHistoryChart,
      @NonNull TextView journeyMetricHistoryChartTitle, @NonNull TextView journeyMetricUnitTextView,
      @NonNull RelativeLayout metricTitleContainerRelativeLayout) {
    this.rootView = rootView;
    this.journeyMetricHistoryChart = journeyMetricHistoryChart;
    this.journeyMetricHistoryChartTitle = journeyMetricHistoryChartTitle;
    this.journeyMetricUnitTextView = journeyMetricUnitTextView;
    this.metricTitleContainerRelativeLayout = metricTitleContainerRelativeLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJourneyMetricHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJourneyMetricHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's root, which is what bind needs; a
    // true value would return the parent instead.
    View root = inflater.inflate(R.layout.layout_journey_metric_history_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJourneyMetricHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is overwritten before every lookup; a break jumps past the return, so
    // whatever id was last stored is the one reported.
    missingId: {
      id = R.id.journey_metric_history_chart;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      JourneyChartLayout journeyMetricHistoryChart = ViewBindings.findChildViewById(rootView, id);
      if (journeyMetricHistoryChart == null) {
        break missingId;
      }

      id = R.id.journey_metric_history_chart_title;
      TextView journeyMetricHistoryChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (journeyMetricHistoryChartTitle == null) {
        break missingId;
      }

      id = R.id.journey_metric_unit_text_view;
      TextView journeyMetricUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (journeyMetricUnitTextView == null) {
        break missingId;
      }

      id = R.id.metric_title_container_relative_layout;
      // The container is searched last, so it is reported only when the chart, title and unit
      // views were all found.
      RelativeLayout metricTitleContainerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (metricTitleContainerRelativeLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView, and a different root type fails here with a
      // ClassCastException rather than the missing-id message.
      return new LayoutJourneyMetricHistoryItemBinding((CardView) rootView,
          journeyMetricHistoryChart, journeyMetricHistoryChartTitle, journeyMetricUnitTextView,
          metricTitleContainerRelativeLayout);
    }
    // Example: if only metric_title_container_relative_layout is absent, the message names that
    // resource, in the package:id/name form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

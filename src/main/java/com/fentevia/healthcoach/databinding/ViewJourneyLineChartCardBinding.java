/*
 * Binds a layout containing a LineChart under ID chart, in the same way as the bar-chart card
 * binding. inflate adds the views into the supplied parent and binds against it, so the parent
 * also serves as the root.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.fentevia.healthcoach.R;

public final class ViewJourneyLineChartCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LineChart chart;

  private ViewJourneyLineChartCardBinding(@NonNull View rootView, @NonNull LineChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJourneyLineChartCardBinding bind(@NonNull View rootView) {
    int id;
    // A missing chart exits the block early, and the throw below names the chart's resource ID.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      return new ViewJourneyLineChartCardBinding(rootView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewJourneyLineChartCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent immediately; the inflated view is not kept because
    // bind runs on parent.
    inflater.inflate(R.layout.view_journey_line_chart_card, parent);
    return bind(parent);
  }
}

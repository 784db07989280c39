/*
 * Binds a layout whose only required child is a BarChart with ID chart. inflate places the
 * layout's views directly into the given parent and binds against that parent, so getRoot returns
 * the caller's container.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.fentevia.healthcoach.R;

public final class ViewJourneyBarChartCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BarChart chart;

  private ViewJourneyBarChartCardBinding(@NonNull View rootView, @NonNull BarChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJourneyBarChartCardBinding bind(@NonNull View rootView) {
    int id;
    // If the chart lookup fails, control leaves this block and the code after it throws a
    // NullPointerException carrying the resource name of the missing ID.
    missingId: {
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      return new ViewJourneyBarChartCardBinding(rootView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewJourneyBarChartCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, because the views must be attached to it for
    // bind to find them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_journey_bar_chart_card, parent);
    return bind(parent);
  }
}

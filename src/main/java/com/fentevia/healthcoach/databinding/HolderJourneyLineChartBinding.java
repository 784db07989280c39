/*
 * Wraps the holder_journey_line_chart layout, whose root must be a CardView, and holds direct
 * references to its line chart, two color swatch views, two metric title texts and a unit text.
 * Both inflate overloads end in bind. bind can also be called on a view tree that already exists.
 * bind resolves each child once by id and stops at the first missing one, so callers get either a
 * fully populated binding or an exception, never a partial one.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.fentevia.healthcoach.R;

public final class HolderJourneyLineChartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LineChart journeyLineChartLineChartView;

  @NonNull
  public final View journeyLineChartMetricColor1View;

  @NonNull
  public final View journeyLineChartMetricColor2View;

  @NonNull
  public final TextView journeyLineChartMetricTitle1TextView;

  @NonNull
  public final TextView journeyLineChartMetricTitle2TextView;

  @NonNull
  public final TextView journeyLineChartUnitTextView;

  /**
   * Private, so bind is the only way to build an instance, and it passes in views it has already
   * found, which are stored without being checked again.
   */
  private HolderJourneyLineChartBinding(@NonNull CardView rootView,
      @NonNull LineChart journeyLineChartLineChartView,
      @NonNull View journeyLineChartMetricColor1View,
      @NonNull View journeyLineChartMetricColor2View,
      @NonNull TextView journeyLineChartMetricTitle1TextView,
      @NonNull TextView journeyLineChartMetricTitle2TextView,
      @NonNull TextView journeyLineChartUnitTextView) {
    this.rootView = rootView;
    this.journeyLineChartLineChartView = journeyLineChartLineChartView;
    this.journeyLineChartMetricColor1View = journeyLineChartMetricColor1View;
    this.journeyLineChartMetricColor2View = journeyLineChartMetricColor2View;
    this.journeyLineChartMetricTitle1TextView = journeyLineChartMetricTitle1TextView;
    this.journeyLineChartMetricTitle2TextView = journeyLineChartMetricTitle2TextView;
    this.journeyLineChartUnitTextView = journeyLineChartUnitTextView;
  }

  /**
   * Returns the root typed as CardView rather than plain View, so callers can use card methods
   * without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderJourneyLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderJourneyLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and inflate returns the layout root rather than the parent. Attaching happens
    // below through addView, and with attachToParent true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.holder_journey_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderJourneyLineChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so after a break it still holds the id that failed. For
    // example, if only the metric_color_2 lookup returns null, the first three lookups succeed and
    // the thrown message ends with ":id/journey_line_chart_metric_color_2_view".
    missingId: {
      id = R.id.journey_line_chart_line_chart_view;
      LineChart journeyLineChartLineChartView = ViewBindings.findChildViewById(rootView, id);
      if (journeyLineChartLineChartView == null) {
        break missingId;
      }

      id = R.id.journey_line_chart_metric_color_1_view;
      View journeyLineChartMetricColor1View = ViewBindings.findChildViewById(rootView, id);
      if (journeyLineChartMetricColor1View == null) {
        break missingId;
      }

      id = R.id.journey_line_chart_metric_color_2_view;
      View journeyLineChartMetricColor2View = ViewBindings.findChildViewById(rootView, id);
      if (journeyLineChartMetricColor2View == null) {
        break missingId;
      }

      id = R.id.journey_line_chart_metric_title_1_text_view;
      TextView journeyLineChartMetricTitle1TextView = ViewBindings.findChildViewById(rootView, id);
      if (journeyLineChartMetricTitle1TextView == null) {
        break missingId;
      }

      id = R.id.journey_line_chart_metric_title_2_text_view;
      TextView journeyLineChartMetricTitle2TextView = ViewBindings.findChildViewById(rootView, id);
      if (journeyLineChartMetricTitle2TextView == null) {
        break missingId;
      }

      id = R.id.journey_line_chart_unit_text_view;
      TextView journeyLineChartUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (journeyLineChartUnitTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView, even when every
      // child view was found.
      return new HolderJourneyLineChartBinding((CardView) rootView, journeyLineChartLineChartView,
          journeyLineChartMetricColor1View, journeyLineChartMetricColor2View,
          journeyLineChartMetricTitle1TextView, journeyLineChartMetricTitle2TextView,
          journeyLineChartUnitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

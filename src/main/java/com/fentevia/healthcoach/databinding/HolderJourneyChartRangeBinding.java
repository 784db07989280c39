/*
 * Gives typed access to the journey range summary card under a CardView root. The card holds a pie
 * chart, text views for range, average, highest, lowest, reading count and target values, a
 * divider, a percentage container, a constraint barrier and a label layout. inflate builds the
 * layout and hands its root to bind, which looks up the eighteen children one after another and
 * stops at the first absent one. Only a complete set reaches the private constructor, so once a
 * binding exists every public field is non-null and fixed.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.fentevia.healthcoach.R;

public final class HolderJourneyChartRangeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout helper that positions other views rather than drawing content. bind still
   * requires it like any other child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Chart view from the MPAndroidChart library; this binding only locates it and sets no chart
   * data.
   */
  @NonNull
  public final PieChart jorneyRangePieChart;

  /**
   * Each text field has its own ID. The camelCase IDs and the journey_range_card_ IDs are distinct
   * resources, so setting journeyAverageTextView leaves journeyRangeCardAverageTextview unchanged.
   */
  @NonNull
  public final AppCompatTextView journeyAboveRangeTextView;

  @NonNull
  public final AppCompatTextView journeyAverageTextView;

  @NonNull
  public final AppCompatTextView journeyBelowRangeTextView;

  @NonNull
  public final AppCompatTextView journeyHighestTextView;

  @NonNull
  public final AppCompatTextView journeyLowestTextView;

  @NonNull
  public final AppCompatTextView journeyMetricName;

  @NonNull
  public final AppCompatTextView journeyRangeCardAverageTextview;

  @NonNull
  public final AppCompatTextView journeyRangeCardHighestTextview;

  @NonNull
  public final AppCompatTextView journeyRangeCardLowestTextview;

  /**
   * Typed as plain View, so any view class under this ID passes the lookup without a cast failure.
   */
  @NonNull
  public final View journeyRangeDivider;

  @NonNull
  public final AppCompatTextView journeyRangeTextview;

  @NonNull
  public final AppCompatTextView journeyReadingCountTextView;

  @NonNull
  public final AppCompatTextView journeySummaryTitle;

  @NonNull
  public final AppCompatTextView journeyTargetRangeTextView;

  /**
   * Found by ID as a whole; the views it contains are not given fields here.
   */
  @NonNull
  public final LinearLayout percentageContainer;

  /**
   * Container found by ID. Views nested inside it are still reachable by bind, because each lookup
   * searches the whole subtree below the root.
   */
  @NonNull
  public final ConstraintLayout summaryLabelLayout;

  private HolderJourneyChartRangeBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull PieChart jorneyRangePieChart, @NonNull AppCompatTextView journeyAboveRangeTextView,
      @NonNull AppCompatTextView journeyAverageTextView,
      @NonNull AppCompatTextView journeyBelowRangeTextView,
      @NonNull AppCompatTextView journeyHighestTextView,
      @NonNull AppCompatTextView journeyLowestTextView,
      @NonNull AppCompatTextView journeyMetricName,
      @NonNull AppCompatTextView journeyRangeCardAverageTextview,
      @NonNull AppCompatTextView journeyRangeCardHighestTextview,
      @NonNull AppCompatTextView journeyRangeCardLowestTextview, @NonNull View journeyRangeDivider,
      @NonNull AppCompatTextView journeyRangeTextview,
      @NonNull AppCompatTextView journeyReadingCountTextView,
      @NonNull AppCompatTextView journeySummaryTitle,
      @NonNull AppCompatTextView journeyTargetRangeTextView,
      @NonNull LinearLayout percentageContainer, @NonNull ConstraintLayout summaryLabelLayout) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.jorneyRangePieChart = jorneyRangePieChart;
    this.journeyAboveRangeTextView = journeyAboveRangeTextView;
    this.journeyAverageTextView = journeyAverageTextView;
    this.journeyBelowRangeTextView = journeyBelowRangeTextView;
    this.journeyHighestTextView = journeyHighestTextView;
    this.journeyLowestTextView = journeyLowestTextView;
    this.journeyMetricName = journeyMetricName;
    this.journeyRangeCardAverageTextview = journeyRangeCardAverageTextview;
    this.journeyRangeCardHighestTextview = journeyRangeCardHighestTextview;
    this.journeyRangeCardLowestTextview = journeyRangeCardLowestTextview;
    this.journeyRangeDivider = journeyRangeDivider;
    this.journeyRangeTextview = journeyRangeTextview;
    this.journeyReadingCountTextView = journeyReadingCountTextView;
    this.journeySummaryTitle = journeySummaryTitle;
    this.journeyTargetRangeTextView = journeyTargetRangeTextView;
    this.percentageContainer = percentageContainer;
    this.summaryLabelLayout = summaryLabelLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderJourneyChartRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderJourneyChartRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off during inflation, so parent only provides layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.holder_journey_chart_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderJourneyChartRangeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // All eighteen lookups share one id variable, and each assigns it before searching, so a break
    // always leaves the ID that just failed. Lookups follow field order, which decides the ID
    // named when several are missing.
    missingId: {
      id = R.id.barrier;
      // The variable's type fixes the cast inside findChildViewById. A child with this ID but
      // another class throws ClassCastException instead of returning null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.jorneyRangePieChart;
      PieChart jorneyRangePieChart = ViewBindings.findChildViewById(rootView, id);
      if (jorneyRangePieChart == null) {
        break missingId;
      }

      id = R.id.journeyAboveRangeTextView;
      AppCompatTextView journeyAboveRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (journeyAboveRangeTextView == null) {
        break missingId;
      }

      id = R.id.journeyAverageTextView;
      AppCompatTextView journeyAverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (journeyAverageTextView == null) {
        break missingId;
      }

      id = R.id.journeyBelowRangeTextView;
      AppCompatTextView journeyBelowRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (journeyBelowRangeTextView == null) {
        break missingId;
      }

      id = R.id.journeyHighestTextView;
      AppCompatTextView journeyHighestTextView = ViewBindings.findChildViewById(rootView, id);
      if (journeyHighestTextView == null) {
        break missingId;
      }

      id = R.id.journeyLowestTextView;
      AppCompatTextView journeyLowestTextView = ViewBindings.findChildViewById(rootView, id);
      if (journeyLowestTextView == null) {
        break missingId;
      }

      id = R.id.journeyMetricName;
      AppCompatTextView journeyMetricName = ViewBindings.findChildViewById(rootView, id);
      if (journeyMetricName == null) {
        break missingId;
      }

      id = R.id.journey_range_card_average_textview;
      AppCompatTextView journeyRangeCardAverageTextview = ViewBindings.findChildViewById(rootView, id);
      if (journeyRangeCardAverageTextview == null) {
        break missingId;
      }

      id = R.id.journey_range_card_highest_textview;
      AppCompatTextView journeyRangeCardHighestTextview = ViewBindings.findChildViewById(rootView, id);
      if (journeyRangeCardHighestTextview == null) {
        break missingId;
      }

      id = R.id.journey_range_card_lowest_textview;
      AppCompatTextView journeyRangeCardLowestTextview = ViewBindings.findChildViewById(rootView, id);
      if (journeyRangeCardLowestTextview == null) {
        break missingId;
      }

      id = R.id.journey_range_divider;
      View journeyRangeDivider = ViewBindings.findChildViewById(rootView, id);
      if (journeyRangeDivider == null) {
        break missingId;
      }

      id = R.id.journey_range_textview;
      AppCompatTextView journeyRangeTextview = ViewBindings.findChildViewById(rootView, id);
      if (journeyRangeTextview == null) {
        break missingId;
      }

      id = R.id.journeyReadingCountTextView;
      AppCompatTextView journeyReadingCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (journeyReadingCountTextView == null) {
        break missingId;
      }

      id = R.id.journeySummaryTitle;
      AppCompatTextView journeySummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (journeySummaryTitle == null) {
        break missingId;
      }

      id = R.id.journeyTargetRangeTextView;
      AppCompatTextView journeyTargetRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (journeyTargetRangeTextView == null) {
        break missingId;
      }

      id = R.id.percentageContainer;
      LinearLayout percentageContainer = ViewBindings.findChildViewById(rootView, id);
      if (percentageContainer == null) {
        break missingId;
      }

      id = R.id.summary_label_layout;
      ConstraintLayout summaryLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLabelLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast throws ClassCastException
      // for a view that is not a CardView.
      return new HolderJourneyChartRangeBinding((CardView) rootView, barrier, jorneyRangePieChart,
          journeyAboveRangeTextView, journeyAverageTextView, journeyBelowRangeTextView,
          journeyHighestTextView, journeyLowestTextView, journeyMetricName,
          journeyRangeCardAverageTextview, journeyRangeCardHighestTextview,
          journeyRangeCardLowestTextview, journeyRangeDivider, journeyRangeTextview,
          journeyReadingCountTextView, journeySummaryTitle, journeyTargetRangeTextView,
          percentageContainer, summaryLabelLayout);
    }
    // getResourceName returns the package-qualified name in the form package:id/name, so the
    // message shows which layout entry could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the metric group overview layout: inflate creates the tree from
 * fragment_metric_group_overview and passes it to bind. bind resolves a date-time picker, a tab
 * strip, a toolbar and a view pager by ID under a LinearLayout root. The picker is an included
 * layout, so it is exposed as its own nested binding rather than as a raw view. Lookups run in a
 * fixed order and stop at the first missing ID, which bind reports by throwing.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fentevia.healthcoach.R;

public final class FragmentMetricGroupOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateTimePickerBinding metricsDateTimePicker;

  @NonNull
  public final TabLayout metricsTabs;

  @NonNull
  public final Toolbar metricsToolbar;

  @NonNull
  public final ViewPager metricsViewPager;

  private FragmentMetricGroupOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull DateTimePickerBinding metricsDateTimePicker, @NonNull TabLayout metricsTabs,
      @NonNull Toolbar metricsToolbar, @NonNull ViewPager metricsViewPager) {
    this.rootView = rootView;
    this.metricsDateTimePicker = metricsDateTimePicker;
    this.metricsTabs = metricsTabs;
    this.metricsToolbar = metricsToolbar;
    this.metricsViewPager = metricsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetricGroupOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetricGroupOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root still gets layout params from a non-null parent;
    // attaching is done explicitly below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_metric_group_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetricGroupOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.metrics_date_time_picker;
      View metricsDateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (metricsDateTimePicker == null) {
        break missingId;
      }
      // Runs as soon as the include is found, so it completes before the tabs, toolbar and pager
      // lookups start.
      DateTimePickerBinding binding_metricsDateTimePicker = DateTimePickerBinding.bind(metricsDateTimePicker);

      id = R.id.metrics_tabs;
      TabLayout metricsTabs = ViewBindings.findChildViewById(rootView, id);
      if (metricsTabs == null) {
        break missingId;
      }

      id = R.id.metrics_toolbar;
      Toolbar metricsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (metricsToolbar == null) {
        break missingId;
      }

      id = R.id.metrics_view_pager;
      ViewPager metricsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (metricsViewPager == null) {
        break missingId;
      }

      return new FragmentMetricGroupOverviewBinding((LinearLayout) rootView,
          binding_metricsDateTimePicker, metricsTabs, metricsToolbar, metricsViewPager);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing pager
    // reports the entry name of R.id.metrics_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

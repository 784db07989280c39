/*
 * Inflates the holder_log_metric_group layout and binds its ConstraintLayout root, a
 * DayProgressCircleView and a name TextView. bind looks the two children up in a fixed order and
 * stops at the first one missing, throwing a NullPointerException that names it.
 * logMetricGroupContainer is the root cast again, so it and getRoot are one object.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.client.customertasks.view.DayProgressCircleView;
import com.fentevia.healthcoach.R;

public final class HolderLogMetricGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout logMetricGroupRoot;

  @NonNull
  public final ConstraintLayout logMetricGroupContainer;

  @NonNull
  public final DayProgressCircleView logMetricGroupProgressCircle;

  @NonNull
  public final TextView metricGroupNameTextView;

  private HolderLogMetricGroupBinding(@NonNull ConstraintLayout logMetricGroupRoot,
      @NonNull ConstraintLayout logMetricGroupContainer,
      @NonNull DayProgressCircleView logMetricGroupProgressCircle,
      @NonNull TextView metricGroupNameTextView) {
    this.logMetricGroupRoot = logMetricGroupRoot;
    this.logMetricGroupContainer = logMetricGroupContainer;
    this.logMetricGroupProgressCircle = logMetricGroupProgressCircle;
    this.metricGroupNameTextView = metricGroupNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return logMetricGroupRoot;
  }

  @NonNull
  public static HolderLogMetricGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLogMetricGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root for bind to search; attaching, when asked
    // for, follows, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_log_metric_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLogMetricGroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming its id.
    int id;
    missingId: {
      // This cast comes before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is searched.
      ConstraintLayout logMetricGroupContainer = (ConstraintLayout) rootView;

      id = R.id.log_metric_group_progress_circle;
      DayProgressCircleView logMetricGroupProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (logMetricGroupProgressCircle == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so it names the last one tried: with the circle
      // found and the name text absent, the message reports metric_group_name_text_view.
      id = R.id.metric_group_name_text_view;
      TextView metricGroupNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (metricGroupNameTextView == null) {
        break missingId;
      }

      return new HolderLogMetricGroupBinding((ConstraintLayout) rootView,
          logMetricGroupContainer, logMetricGroupProgressCircle, metricGroupNameTextView);
    }
    // getResourceName yields the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

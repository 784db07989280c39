/*
 * Inflates the holder_journey_update_metric_description layout and binds its root, an
 * AppCompatTextView. The root and the public journeyUpdateMetricDescriptionTextView are one view
 * held twice, so callers can set text through the named field while getRoot returns that same
 * object.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class HolderJourneyUpdateMetricDescriptionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView journeyUpdateMetricDescriptionRoot;

  @NonNull
  public final AppCompatTextView journeyUpdateMetricDescriptionTextView;

  private HolderJourneyUpdateMetricDescriptionBinding(
      @NonNull AppCompatTextView journeyUpdateMetricDescriptionRoot,
      @NonNull AppCompatTextView journeyUpdateMetricDescriptionTextView) {
    this.journeyUpdateMetricDescriptionRoot = journeyUpdateMetricDescriptionRoot;
    this.journeyUpdateMetricDescriptionTextView = journeyUpdateMetricDescriptionTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return journeyUpdateMetricDescriptionRoot;
  }

  @NonNull
  public static HolderJourneyUpdateMetricDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderJourneyUpdateMetricDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root rather than the parent;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.holder_journey_update_metric_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderJourneyUpdateMetricDescriptionBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would be passed on into
    // the binding instead of failing here with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView journeyUpdateMetricDescriptionTextView = (AppCompatTextView) rootView;

    return new HolderJourneyUpdateMetricDescriptionBinding((AppCompatTextView) rootView, journeyUpdateMetricDescriptionTextView);
  }
}

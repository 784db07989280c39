/*
 * Wraps the holder_journey_target_range_title layout, whose root is itself the AppCompatTextView,
 * so bind needs no child lookup.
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

public final class HolderJourneyTargetRangeTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView journeyTargetRangeTitleTextView;

  /**
   * bind passes the same object for both parameters, so rootView and
   * journeyTargetRangeTitleTextView refer to one view.
   */
  private HolderJourneyTargetRangeTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView journeyTargetRangeTitleTextView) {
    this.rootView = rootView;
    this.journeyTargetRangeTitleTextView = journeyTargetRangeTitleTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderJourneyTargetRangeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderJourneyTargetRangeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_journey_target_range_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderJourneyTargetRangeTitleBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with the message
    // "rootView", because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an AppCompatTextView, for example when a
    // container is passed instead of the text view itself.
    AppCompatTextView view = (AppCompatTextView) rootView;
    return new HolderJourneyTargetRangeTitleBinding(view, view);
  }
}

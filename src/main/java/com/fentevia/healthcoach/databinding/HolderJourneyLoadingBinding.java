/*
 * Wraps the holder_journey_loading layout, rooted in a RelativeLayout, and exposes its progress
 * bar and progress text view. inflate produces the view tree and hands it to bind, which looks up
 * both children by id and throws if either is absent.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderJourneyLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar journeyLoadingProgressBar;

  @NonNull
  public final AppCompatTextView journeyProgressTextView;

  private HolderJourneyLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar journeyLoadingProgressBar,
      @NonNull AppCompatTextView journeyProgressTextView) {
    this.rootView = rootView;
    this.journeyLoadingProgressBar = journeyLoadingProgressBar;
    this.journeyProgressTextView = journeyProgressTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderJourneyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // params declared on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderJourneyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the inflated root. Attaching is done
    // separately so that the binding always wraps the inflated root, never the parent.
    View root = inflater.inflate(R.layout.holder_journey_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderJourneyLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so when both views are missing only the progress bar's id is
    // reported.
    missingId: {
      id = R.id.journeyLoadingProgressBar;
      ProgressBar journeyLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (journeyLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.journeyProgressTextView;
      AppCompatTextView journeyProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (journeyProgressTextView == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind is given a view of another
      // type.
      return new HolderJourneyLoadingBinding((RelativeLayout) rootView,
          journeyLoadingProgressBar, journeyProgressTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_onboarding_loading layout, whose root is a
 * ConstraintLayout. The inflate methods create the tree and hand its root to bind. bind finds five
 * children by id in a fixed order and builds the binding only if all are present; otherwise it
 * throws with the name of the first missing id.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevia.healthcoach.R;

public final class FragmentOnboardingLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView onboardingLoadingProgressMessage1;

  @NonNull
  public final TextView onboardingLoadingProgressMessage2;

  /**
   * Despite its name this is a Lottie animation view, not an Android ProgressBar, so callers use
   * the LottieAnimationView API on it.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView textProgressHeading;

  @NonNull
  public final ViewFlipper viewFlipperProgressMessage;

  private FragmentOnboardingLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onboardingLoadingProgressMessage1,
      @NonNull TextView onboardingLoadingProgressMessage2,
      @NonNull LottieAnimationView progressBar, @NonNull TextView textProgressHeading,
      @NonNull ViewFlipper viewFlipperProgressMessage) {
    this.rootView = rootView;
    this.onboardingLoadingProgressMessage1 = onboardingLoadingProgressMessage1;
    this.onboardingLoadingProgressMessage2 = onboardingLoadingProgressMessage2;
    this.progressBar = progressBar;
    this.textProgressHeading = textProgressHeading;
    this.viewFlipperProgressMessage = viewFlipperProgressMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does it when asked, which keeps root the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_onboarding_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLoadingBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be named in the exception.
    int id;
    // The first null result leaves the block with id set to that view's id; later ids are then not
    // looked up.
    missingId: {
      id = R.id.onboardingLoadingProgressMessage1;
      TextView onboardingLoadingProgressMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoadingProgressMessage1 == null) {
        break missingId;
      }

      id = R.id.onboardingLoadingProgressMessage2;
      TextView onboardingLoadingProgressMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoadingProgressMessage2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textProgressHeading;
      TextView textProgressHeading = ViewBindings.findChildViewById(rootView, id);
      if (textProgressHeading == null) {
        break missingId;
      }

      id = R.id.viewFlipperProgressMessage;
      ViewFlipper viewFlipperProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperProgressMessage == null) {
        break missingId;
      }

      // Runs only when all five views were found; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentOnboardingLoadingBinding((ConstraintLayout) rootView,
          onboardingLoadingProgressMessage1, onboardingLoadingProgressMessage2, progressBar,
          textProgressHeading, viewFlipperProgressMessage);
    }
    // Example: a layout that lacks progressBar but has both message views stops at the third
    // lookup, and the message names the progressBar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

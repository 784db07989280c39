/*
 * Provides typed access to the activity_goals layout: a CoordinatorLayout root with a frame
 * container, an app bar, a toolbar and a Lottie loading animation. Both inflate overloads end in
 * bind, which resolves the four children in a fixed order and builds the binding only when all are
 * present, otherwise throwing with the resource name of the first one missing.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.fentevia.healthcoach.R;

public final class ActivityGoalsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout goalsActivityRootContainerFrameLayout;

  @NonNull
  public final AppBarLayout goalsAppBarLayout;

  @NonNull
  public final Toolbar goalsToolbar;

  /**
   * Held as LottieAnimationView, so callers can drive the animation API directly rather than
   * casting a plain View.
   */
  @NonNull
  public final LottieAnimationView loadingSpinner;

  /**
   * Private: bind is the sole caller and supplies only views it has found.
   */
  private ActivityGoalsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout goalsActivityRootContainerFrameLayout,
      @NonNull AppBarLayout goalsAppBarLayout, @NonNull Toolbar goalsToolbar,
      @NonNull LottieAnimationView loadingSpinner) {
    this.rootView = rootView;
    this.goalsActivityRootContainerFrameLayout = goalsActivityRootContainerFrameLayout;
    this.goalsAppBarLayout = goalsAppBarLayout;
    this.goalsToolbar = goalsToolbar;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind casts;
    // attaching, when asked, happens through addView on the then-required non-null parent.
    View root = inflater.inflate(R.layout.activity_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Order of checks: root container, app bar, toolbar, then spinner; the first null breaks out
    // with its id.
    missingId: {
      id = R.id.goals_activity_root_container_frame_layout;
      FrameLayout goalsActivityRootContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalsActivityRootContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.goals_app_bar_layout;
      AppBarLayout goalsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.goals_toolbar;
      Toolbar goalsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (goalsToolbar == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      LottieAnimationView loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout.
      return new ActivityGoalsBinding((CoordinatorLayout) rootView,
          goalsActivityRootContainerFrameLayout, goalsAppBarLayout, goalsToolbar, loadingSpinner);
    }
    // For example, if only loading_spinner is missing, the three earlier lookups pass and the
    // message ends ':id/loading_spinner'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a coordinator-layout screen with an app bar and a toolbar. The inflate overloads inflate
 * the layout detached, optionally add it to a parent, and call bind. bind finds the app bar, then
 * takes the root itself as the coordinator reference, then finds the toolbar, and throws naming
 * the first child id that is missing.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.fentevia.healthcoach.R;

public final class ActivityCoachMatchingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout onboardingHeaderAppBarLayout;

  /**
   * This is not found by id: bind fills it with the root view, so it and getRoot return the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout onboardingHeaderCoordinatorLayout;

  @NonNull
  public final MaterialToolbar onboardingHeaderToolbar;

  private ActivityCoachMatchingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout onboardingHeaderAppBarLayout,
      @NonNull CoordinatorLayout onboardingHeaderCoordinatorLayout,
      @NonNull MaterialToolbar onboardingHeaderToolbar) {
    this.rootView = rootView;
    this.onboardingHeaderAppBarLayout = onboardingHeaderAppBarLayout;
    this.onboardingHeaderCoordinatorLayout = onboardingHeaderCoordinatorLayout;
    this.onboardingHeaderToolbar = onboardingHeaderToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only sets the root's layout params; the addView below does the attaching and
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_coach_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachMatchingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each search, so after a break it holds the failed id; if the app bar is
    // found but the toolbar is not, the message names the toolbar's id.
    missingId: {
      id = R.id.onboarding_header_app_bar_layout;
      AppBarLayout onboardingHeaderAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderAppBarLayout == null) {
        break missingId;
      }

      CoordinatorLayout onboardingHeaderCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.onboarding_header_toolbar;
      MaterialToolbar onboardingHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderToolbar == null) {
        break missingId;
      }

      // Both this cast and the earlier one require a CoordinatorLayout root; another view type
      // throws ClassCastException at the first cast.
      return new ActivityCoachMatchingBinding((CoordinatorLayout) rootView,
          onboardingHeaderAppBarLayout, onboardingHeaderCoordinatorLayout, onboardingHeaderToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_eligibility layout, a CoordinatorLayout root holding an app bar and a
 * Material toolbar. bind resolves the app bar and toolbar by id, reuses the root itself as the
 * onboardingHeaderCoordinatorLayout field, and throws naming the first missing view.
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

public final class ActivityEligibilityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout onboardingHeaderAppBarLayout;

  /**
   * Always the same object that getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout onboardingHeaderCoordinatorLayout;

  @NonNull
  public final MaterialToolbar onboardingHeaderToolbar;

  private ActivityEligibilityBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityEligibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEligibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind needs as the
    // CoordinatorLayout; the parent, when set, only contributes layout params until addView
    // attaches it.
    View root = inflater.inflate(R.layout.activity_eligibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEligibilityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.onboarding_header_app_bar_layout;
      AppBarLayout onboardingHeaderAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderAppBarLayout == null) {
        break missingId;
      }

      // Not searched for: the root is cast and used directly, so this field and rootView are one
      // view, and a non-CoordinatorLayout root fails here with ClassCastException before the
      // toolbar is checked.
      CoordinatorLayout onboardingHeaderCoordinatorLayout = (CoordinatorLayout) rootView;

      // Checked after the app bar, so when both are missing the error names
      // onboarding_header_app_bar_layout.
      id = R.id.onboarding_header_toolbar;
      MaterialToolbar onboardingHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderToolbar == null) {
        break missingId;
      }

      return new ActivityEligibilityBinding((CoordinatorLayout) rootView,
          onboardingHeaderAppBarLayout, onboardingHeaderCoordinatorLayout, onboardingHeaderToolbar);
    }
    // Example: a layout lacking only the toolbar ends the message with
    // ':id/onboarding_header_toolbar'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

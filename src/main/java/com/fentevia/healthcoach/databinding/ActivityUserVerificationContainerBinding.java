/*
 * Wraps the inflated activity_user_verification_container layout: a CoordinatorLayout root holding
 * an app bar with a MaterialToolbar and a FrameLayout used as a container. inflate builds the
 * tree, optionally attaches it, and passes the root to bind. bind finds the app bar, toolbar and
 * container by ID, reuses the root as onboardingHeaderCoordinatorLayout, and throws naming the
 * first absent view.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.fentevia.healthcoach.R;

public final class ActivityUserVerificationContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout onboardingHeaderAppBarLayout;

  /**
   * Holds the same instance that getRoot returns; it is not a separate child view.
   */
  @NonNull
  public final CoordinatorLayout onboardingHeaderCoordinatorLayout;

  @NonNull
  public final MaterialToolbar onboardingHeaderToolbar;

  @NonNull
  public final FrameLayout userVerificationContainer;

  private ActivityUserVerificationContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout onboardingHeaderAppBarLayout,
      @NonNull CoordinatorLayout onboardingHeaderCoordinatorLayout,
      @NonNull MaterialToolbar onboardingHeaderToolbar,
      @NonNull FrameLayout userVerificationContainer) {
    this.rootView = rootView;
    this.onboardingHeaderAppBarLayout = onboardingHeaderAppBarLayout;
    this.onboardingHeaderCoordinatorLayout = onboardingHeaderCoordinatorLayout;
    this.onboardingHeaderToolbar = onboardingHeaderToolbar;
    this.userVerificationContainer = userVerificationContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVerificationContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVerificationContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned View is the layout root; the optional attach is
    // done just below with addView.
    View root = inflater.inflate(R.layout.activity_user_verification_container, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent in that case throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVerificationContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.onboarding_header_app_bar_layout;
      AppBarLayout onboardingHeaderAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderAppBarLayout == null) {
        break missingId;
      }

      // This cast runs after the app bar lookup but before the toolbar lookup, so with a missing
      // app bar the missing-view message wins, while a wrongly typed root with the app bar present
      // fails here with ClassCastException.
      CoordinatorLayout onboardingHeaderCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.onboarding_header_toolbar;
      MaterialToolbar onboardingHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.user_verification_container;
      FrameLayout userVerificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (userVerificationContainer == null) {
        break missingId;
      }

      return new ActivityUserVerificationContainerBinding((CoordinatorLayout) rootView,
          onboardingHeaderAppBarLayout, onboardingHeaderCoordinatorLayout, onboardingHeaderToolbar,
          userVerificationContainer);
    }
    // id still holds the value set just before the failed lookup, so the name reported matches the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

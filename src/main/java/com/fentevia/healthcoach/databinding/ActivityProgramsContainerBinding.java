/*
 * Holds typed references to the activity_programs_container layout, whose CoordinatorLayout root
 * is also bound as onboardingHeaderCoordinatorLayout. The layout holds an app bar, a
 * MaterialToolbar and a FrameLayout for program fragments. The inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, and pass the root to bind. bind
 * checks the ids in order and throws with the first missing id's resource name.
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

public final class ActivityProgramsContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout onboardingHeaderAppBarLayout;

  /**
   * Same object as rootView, because the root view carries this id.
   */
  @NonNull
  public final CoordinatorLayout onboardingHeaderCoordinatorLayout;

  @NonNull
  public final MaterialToolbar onboardingHeaderToolbar;

  @NonNull
  public final FrameLayout programsFragmentsContainer;

  /**
   * Private; only bind calls it, after every child has been found.
   */
  private ActivityProgramsContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout onboardingHeaderAppBarLayout,
      @NonNull CoordinatorLayout onboardingHeaderCoordinatorLayout,
      @NonNull MaterialToolbar onboardingHeaderToolbar,
      @NonNull FrameLayout programsFragmentsContainer) {
    this.rootView = rootView;
    this.onboardingHeaderAppBarLayout = onboardingHeaderAppBarLayout;
    this.onboardingHeaderCoordinatorLayout = onboardingHeaderCoordinatorLayout;
    this.onboardingHeaderToolbar = onboardingHeaderToolbar;
    this.programsFragmentsContainer = programsFragmentsContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, comes back for bind; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_programs_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramsContainerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.onboarding_header_app_bar_layout;
      AppBarLayout onboardingHeaderAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderAppBarLayout == null) {
        break missingId;
      }

      // Taken by casting the root, after the app bar check, so a missing app bar is reported
      // before a root of the wrong type would fail with ClassCastException.
      CoordinatorLayout onboardingHeaderCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.onboarding_header_toolbar;
      MaterialToolbar onboardingHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.programs_fragments_container;
      FrameLayout programsFragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (programsFragmentsContainer == null) {
        break missingId;
      }

      // The root is cast again, giving rootView and onboardingHeaderCoordinatorLayout the same
      // value.
      return new ActivityProgramsContainerBinding((CoordinatorLayout) rootView,
          onboardingHeaderAppBarLayout, onboardingHeaderCoordinatorLayout, onboardingHeaderToolbar,
          programsFragmentsContainer);
    }
    // Only reached by a break; the message carries the id's package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

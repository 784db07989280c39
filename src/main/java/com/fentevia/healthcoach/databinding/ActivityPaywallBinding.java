package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.fentevia.healthcoach.R;

/** A view binding class for the layout resource activity_paywall.xml. */
public final class ActivityPaywallBinding implements ViewBinding {
  /**
   * Same object as onboardingHeaderCoordinatorLayout. rootView fills both.
   */
  @NonNull private final CoordinatorLayout rootLayout;

  /**
   * This layout reuses the onboarding_header ids, so these fields share names with
   * ActivityOnboardingQuestionnaireContainerBinding. They still refer to views in this layout
   * only.
   */
  @NonNull public final AppBarLayout onboardingHeaderAppBarLayout;

  @NonNull public final CoordinatorLayout onboardingHeaderCoordinatorLayout;

  @NonNull public final MaterialToolbar onboardingHeaderToolbar;

  @NonNull public final FrameLayout paywallRootContainerFrameLayout;

  @NonNull public final ProgressBar paywallRootProgressBar;

  /**
   * Argument order must match the single call in bind. Several arguments share a type, so a swap
   * would still compile.
   */
  private ActivityPaywallBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout onboardingHeaderAppBarLayout,
      @NonNull CoordinatorLayout onboardingHeaderCoordinatorLayout,
      @NonNull MaterialToolbar onboardingHeaderToolbar,
      @NonNull FrameLayout paywallRootContainerFrameLayout,
      @NonNull ProgressBar paywallRootProgressBar) {
    this.rootLayout = rootLayout;
    this.onboardingHeaderAppBarLayout = onboardingHeaderAppBarLayout;
    this.onboardingHeaderCoordinatorLayout = onboardingHeaderCoordinatorLayout;
    this.onboardingHeaderToolbar = onboardingHeaderToolbar;
    this.paywallRootContainerFrameLayout = paywallRootContainerFrameLayout;
    this.paywallRootProgressBar = paywallRootProgressBar;
  }

  /**
   * Creates a new view binding instance of the resource layout for the specified root view.
   *
   * @param rootView Root view of the resource layout file.
   * @return new view binding instance.
   * @throws NullPointerException If {@code rootView} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If no resource layout file was found
   *                                                         corresponding to the specified root
   *                                                         view.
   */
  @NonNull
  public static ActivityPaywallBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Checks run as app bar, root cast, toolbar, container, then progress bar. The first missing
    // view ends the block and is the only one named.
    missingId: {
      id = R.id.onboarding_header_app_bar_layout;
      AppBarLayout onboardingHeaderAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderAppBarLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws ClassCastException before
      // any of the three later lookups runs.
      CoordinatorLayout onboardingHeaderCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.onboarding_header_toolbar;
      MaterialToolbar onboardingHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.paywall_root_container_frame_layout;
      FrameLayout paywallRootContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paywallRootContainerFrameLayout == null) {
        break missingId;
      }

      // The final lookup. If the progress bar is missing, the container found just before is
      // discarded along with the rest.
      id = R.id.paywall_root_progress_bar;
      ProgressBar paywallRootProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paywallRootProgressBar == null) {
        break missingId;
      }

      return new ActivityPaywallBinding((CoordinatorLayout) rootView, onboardingHeaderAppBarLayout,
          onboardingHeaderCoordinatorLayout, onboardingHeaderToolbar,
          paywallRootContainerFrameLayout, paywallRootProgressBar);
    }
    // Converts the failed id to its resource name. An id without one throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource file and binds it to
   * a new instance of {@link ActivityPaywallBinding} for it. Assumes that the view hierarchy
   * does not need to attach to a parent view.
   *
   * @param inflater The inflater used to inflate the layout resource's view hierarchy.
   * @return A new {@link ActivityPaywallBinding} instance for the inflated root view from the
   *     layout resource file.
   * @throws NullPointerException If {@code inflater} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If there is no resource layout file
   *                                                         corresponding to the view.
   */
  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // With null parent no parent LayoutParams are created for the root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource file and binds it to
   * a new instance of {@link ActivityPaywallBinding} for it. Assumes that the view hierarchy
   * may need to attach to a parent view.
   *
   * @param inflater The inflater used to inflate the layout resource's view hierarchy.
   * @param parent A parent view for the inflated view hierarchy.
   * @param attachToParent Whether the view hierarchy should be attached to the {@code parent} view.
   * @return A new {@link ActivityPaywallBinding} instance for the inflated root view from the
   *     layout resource file.
   * @throws NullPointerException If {@code inflater} is {@code null}.
   * @throws android.content.res.Resources.NotFoundException If there is no resource layout file
   *                                                         corresponding to the view.
   */
  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. Attaching here would hand parent to bind
    // instead.
    View root = inflater.inflate(R.layout.activity_paywall, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }
}

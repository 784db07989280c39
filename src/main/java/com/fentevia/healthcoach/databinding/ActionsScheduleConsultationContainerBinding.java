/*
 * Binds the views of a screen made of a coordinator root, an app bar with a toolbar, a frame
 * layout and a loading spinner. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and pass the result to bind. bind checks the four child ids in
 * order (app bar, toolbar, container, spinner) and throws naming the first one missing, so it
 * never returns a partly filled binding.
 */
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

public final class ActionsScheduleConsultationContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout onboardingHeaderAppBarLayout;

  /**
   * This is not a child view: bind fills it with the root CoordinatorLayout, so it and getRoot
   * return the same object.
   */
  @NonNull
  public final CoordinatorLayout onboardingHeaderCoordinatorLayout;

  @NonNull
  public final MaterialToolbar onboardingHeaderToolbar;

  @NonNull
  public final FrameLayout scheduleConsultationContainer;

  @NonNull
  public final ProgressBar scheduleConsultationLoadingSpinner;

  private ActionsScheduleConsultationContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout onboardingHeaderAppBarLayout,
      @NonNull CoordinatorLayout onboardingHeaderCoordinatorLayout,
      @NonNull MaterialToolbar onboardingHeaderToolbar, @NonNull FrameLayout scheduleConsultationContainer,
      @NonNull ProgressBar scheduleConsultationLoadingSpinner) {
    this.rootView = rootView;
    this.onboardingHeaderAppBarLayout = onboardingHeaderAppBarLayout;
    this.onboardingHeaderCoordinatorLayout = onboardingHeaderCoordinatorLayout;
    this.onboardingHeaderToolbar = onboardingHeaderToolbar;
    this.scheduleConsultationContainer = scheduleConsultationContainer;
    this.scheduleConsultationLoadingSpinner = scheduleConsultationLoadingSpinner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsScheduleConsultationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionsScheduleConsultationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params while attachToRoot
    // stays false, so addView below is the only attach; with attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.actions_schedule_consultation_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsScheduleConsultationContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup and read only after a break, so at that point it holds
    // the id of the lookup that failed; if the app bar and toolbar are found but the container is
    // not, the message names the container id and the spinner is never searched.
    missingId: {
      id = R.id.onboarding_header_app_bar_layout;
      AppBarLayout onboardingHeaderAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderAppBarLayout == null) {
        break missingId;
      }

      // This is taken from the root without any lookup, so it can never trigger the missing-view
      // exception; a root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout onboardingHeaderCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.onboarding_header_toolbar;
      MaterialToolbar onboardingHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_container;
      FrameLayout scheduleConsultationContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationContainer == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_loading_spinner;
      ProgressBar scheduleConsultationLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationLoadingSpinner == null) {
        break missingId;
      }

      return new ActionsScheduleConsultationContainerBinding((CoordinatorLayout) rootView,
          onboardingHeaderAppBarLayout, onboardingHeaderCoordinatorLayout, onboardingHeaderToolbar,
          scheduleConsultationContainer, scheduleConsultationLoadingSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

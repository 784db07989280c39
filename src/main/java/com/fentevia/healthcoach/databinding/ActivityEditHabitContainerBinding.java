/*
 * Gives typed access to the activity_edit_habit_container layout: inflate builds it, and bind
 * finds its toolbar and fragment container beneath the CoordinatorLayout root before constructing
 * the holder. A failed lookup throws instead of returning a partial binding.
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

import com.fentevia.healthcoach.R;

public final class ActivityEditHabitContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar editHabitActivityToolbar;

  @NonNull
  public final FrameLayout editHabitFragmentContainer;

  /**
   * Private, so the only way in is bind, which passes views it has already found.
   */
  private ActivityEditHabitContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar editHabitActivityToolbar,
      @NonNull FrameLayout editHabitFragmentContainer) {
    this.rootView = rootView;
    this.editHabitActivityToolbar = editHabitActivityToolbar;
    this.editHabitFragmentContainer = editHabitFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditHabitContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHabitContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is what bind must see, which is why attachToRoot is false
    // and addView attaches it afterwards; a true flag needs a non-null parent for that addView.
    View root = inflater.inflate(R.layout.activity_edit_habit_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHabitContainerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_habit_activity_toolbar;
      Toolbar editHabitActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editHabitActivityToolbar == null) {
        break missingId;
      }

      id = R.id.edit_habit_fragment_container;
      FrameLayout editHabitFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (editHabitFragmentContainer == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout for this cast to succeed.
      return new ActivityEditHabitContainerBinding((CoordinatorLayout) rootView,
          editHabitActivityToolbar, editHabitFragmentContainer);
    }
    // id still holds whichever lookup broke out: if the toolbar is missing the container is never
    // checked and the message names edit_habit_activity_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

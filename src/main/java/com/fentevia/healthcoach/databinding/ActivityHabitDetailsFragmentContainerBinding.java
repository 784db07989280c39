/*
 * Binds the activity_habit_details_fragment_container layout, whose LinearLayout root holds a
 * toolbar and a frame container. inflate creates the view tree, and bind finds both children,
 * returning a binding only when each is present and throwing with the first missing id otherwise.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class ActivityHabitDetailsFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar habitDetailsActivityToolbar;

  @NonNull
  public final FrameLayout habitDetailsContainer;

  /**
   * Reachable only from bind, so both fields always refer to views found in the same tree.
   */
  private ActivityHabitDetailsFragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar habitDetailsActivityToolbar,
      @NonNull FrameLayout habitDetailsContainer) {
    this.rootView = rootView;
    this.habitDetailsActivityToolbar = habitDetailsActivityToolbar;
    this.habitDetailsContainer = habitDetailsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitDetailsFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitDetailsFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps bind working on the inflated root; addView then attaches it, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_habit_details_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitDetailsFragmentContainerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.habit_details_activity_toolbar;
      Toolbar habitDetailsActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailsActivityToolbar == null) {
        break missingId;
      }

      id = R.id.habit_details_container;
      FrameLayout habitDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (habitDetailsContainer == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new ActivityHabitDetailsFragmentContainerBinding((LinearLayout) rootView,
          habitDetailsActivityToolbar, habitDetailsContainer);
    }
    // A missing toolbar is reported first, since the container check comes later; the message then
    // ends ':id/habit_details_activity_toolbar'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

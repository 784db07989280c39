/*
 * Binds a coordinator-layout screen with a toolbar and a frame layout. The inflate overloads
 * inflate the layout detached from any parent, add it when asked, and delegate to bind. bind looks
 * up the toolbar and then the frame by id and fails with the resource name of the first one
 * missing, so a returned binding has both references set.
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

public final class ActivityAddHabitContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar addHabitActivityToolbar;

  @NonNull
  public final FrameLayout addHabitFragmentContainer;

  private ActivityAddHabitContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar addHabitActivityToolbar, @NonNull FrameLayout addHabitFragmentContainer) {
    this.rootView = rootView;
    this.addHabitActivityToolbar = addHabitActivityToolbar;
    this.addHabitFragmentContainer = addHabitFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHabitContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHabitContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; the addView below does the attaching and
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_add_habit_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHabitContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Because id is set before each search, a break leaves it holding the id that was not found;
    // for example, a present toolbar with no frame yields a message naming the frame's id.
    missingId: {
      id = R.id.add_habit_activity_toolbar;
      Toolbar addHabitActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addHabitActivityToolbar == null) {
        break missingId;
      }

      id = R.id.add_habit_fragment_container;
      FrameLayout addHabitFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addHabitFragmentContainer == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and throws ClassCastException for any other
      // view type.
      return new ActivityAddHabitContainerBinding((CoordinatorLayout) rootView,
          addHabitActivityToolbar, addHabitFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

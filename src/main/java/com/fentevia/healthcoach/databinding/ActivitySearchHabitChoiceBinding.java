/*
 * Wraps the activity_search_habit_choice layout, whose root is a single FrameLayout that doubles
 * as the fragment container. inflate builds the view tree and passes its root to bind. bind does
 * no child lookups and only casts the root, so it never raises the missing-view error that
 * bindings with children use.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class ActivitySearchHabitChoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout searchHabitChoiceFragmentContainer;

  private ActivitySearchHabitChoiceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout searchHabitChoiceFragmentContainer) {
    this.rootView = rootView;
    this.searchHabitChoiceFragmentContainer = searchHabitChoiceFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHabitChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHabitChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_habit_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHabitChoiceBinding bind(@NonNull View rootView) {
    // Rejects null up front. Casting null succeeds, so without this check a null root would pass
    // through both casts and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so both fields refer to the same FrameLayout. A root of
    // any other type throws ClassCastException here.
    FrameLayout searchHabitChoiceFragmentContainer = (FrameLayout) rootView;

    return new ActivitySearchHabitChoiceBinding((FrameLayout) rootView,
        searchHabitChoiceFragmentContainer);
  }
}

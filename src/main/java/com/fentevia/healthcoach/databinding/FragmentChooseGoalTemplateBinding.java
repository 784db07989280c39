/*
 * Wraps the choose-goal-template layout, whose top-level view is itself a RecyclerView, so the
 * binding holds that one view under two names: the private root returned by getRoot and the public
 * list field. Callers get an instance through inflate or bind, since the constructor is private.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class FragmentChooseGoalTemplateBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView chooseGoalTemplateRecyclerView;

  /**
   * When built by bind, both arguments are the same object.
   */
  private FragmentChooseGoalTemplateBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView chooseGoalTemplateRecyclerView) {
    this.rootView = rootView;
    this.chooseGoalTemplateRecyclerView = chooseGoalTemplateRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseGoalTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseGoalTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_choose_goal_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseGoalTemplateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the root must itself be a RecyclerView, otherwise this cast
    // throws ClassCastException.
    RecyclerView chooseGoalTemplateRecyclerView = (RecyclerView) rootView;

    return new FragmentChooseGoalTemplateBinding((RecyclerView) rootView,
        chooseGoalTemplateRecyclerView);
  }
}

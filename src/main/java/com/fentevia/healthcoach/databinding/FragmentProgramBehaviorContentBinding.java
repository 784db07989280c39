/*
 * Wraps a layout whose root is itself a RecyclerView. bind performs no child lookup: it casts the
 * given view and stores it in both the root field and the list field. Any view passed in must
 * therefore be a RecyclerView.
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

public final class FragmentProgramBehaviorContentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Holds the same object as rootView, because the layout's root is the list itself.
   */
  @NonNull
  public final RecyclerView programBehaviorContentRecyclerView;

  private FragmentProgramBehaviorContentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView programBehaviorContentRecyclerView) {
    this.rootView = rootView;
    this.programBehaviorContentRecyclerView = programBehaviorContentRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramBehaviorContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramBehaviorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_program_behavior_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramBehaviorContentBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts unchanged and produce a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RecyclerView; nothing else is checked.
    RecyclerView programBehaviorContentRecyclerView = (RecyclerView) rootView;

    return new FragmentProgramBehaviorContentBinding((RecyclerView) rootView,
        programBehaviorContentRecyclerView);
  }
}

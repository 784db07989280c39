/*
 * Gives typed access to the time-selection layout, a lone RecyclerView that serves as both root
 * and timeSelectionRecyclerView. The inflate overloads load the layout and pass the result to
 * bind, which casts the root instead of looking up children.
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

public final class FragmentVitalSnapTimeSelectionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView timeSelectionRecyclerView;

  private FragmentVitalSnapTimeSelectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView timeSelectionRecyclerView) {
    this.rootView = rootView;
    this.timeSelectionRecyclerView = timeSelectionRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVitalSnapTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitalSnapTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params; addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_vital_snap_time_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVitalSnapTimeSelectionBinding bind(@NonNull View rootView) {
    // The casts below would accept null, so this check is what stops a binding from holding null
    // views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referencing this one object, so a change made through either one is seen
    // through the other.
    RecyclerView timeSelectionRecyclerView = (RecyclerView) rootView;

    return new FragmentVitalSnapTimeSelectionBinding((RecyclerView) rootView,
        timeSelectionRecyclerView);
  }
}

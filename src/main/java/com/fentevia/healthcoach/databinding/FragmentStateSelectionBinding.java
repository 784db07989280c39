/*
 * Binds the fragment_state_selection layout, whose root view is a RecyclerView: bind casts that
 * root and stores it twice, as the private root behind getRoot and as the public
 * stateSelectionRecyclerView.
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

public final class FragmentStateSelectionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView stateSelectionRecyclerView;

  private FragmentStateSelectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView stateSelectionRecyclerView) {
    this.rootView = rootView;
    this.stateSelectionRecyclerView = stateSelectionRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_state_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStateSelectionBinding bind(@NonNull View rootView) {
    // Checked by hand since no lookup follows; without it a null root would yield a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done because the list is the root itself; a root of any other type throws
    // ClassCastException here.
    RecyclerView stateSelectionRecyclerView = (RecyclerView) rootView;

    return new FragmentStateSelectionBinding((RecyclerView) rootView, stateSelectionRecyclerView);
  }
}

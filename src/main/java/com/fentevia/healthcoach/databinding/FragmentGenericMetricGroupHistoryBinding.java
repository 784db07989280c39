/*
 * Binds a layout whose root is itself the RecyclerView, so there are no child lookups and no
 * missing-view case. Both inflate overloads end in bind, which only checks the root for null and
 * casts it.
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

public final class FragmentGenericMetricGroupHistoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; both fields are assigned the one cast root.
   */
  @NonNull
  public final RecyclerView genericMetricHistoryRecyclerView;

  private FragmentGenericMetricGroupHistoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView genericMetricHistoryRecyclerView) {
    this.rootView = rootView;
    this.genericMetricHistoryRecyclerView = genericMetricHistoryRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericMetricGroupHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericMetricGroupHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand so that the root, not the parent, is
    // returned. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_generic_metric_group_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericMetricGroupHistoryBinding bind(@NonNull View rootView) {
    // A null root is rejected here; without this check, casting null would succeed and the binding
    // would hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView genericMetricHistoryRecyclerView = (RecyclerView) rootView;

    return new FragmentGenericMetricGroupHistoryBinding((RecyclerView) rootView,
        genericMetricHistoryRecyclerView);
  }
}

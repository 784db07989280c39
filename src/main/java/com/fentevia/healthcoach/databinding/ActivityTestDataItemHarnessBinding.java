/*
 * Wraps the activity_test_data_item_harness layout: a FrameLayout root holding one RecyclerView.
 * inflate creates the tree and hands the root to bind. bind looks up the list by ID and either
 * returns a binding with both references or throws an exception naming the missing ID. Callers use
 * getRoot as the screen content and testDataItemListView for the list.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class ActivityTestDataItemHarnessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView testDataItemListView;

  private ActivityTestDataItemHarnessBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView testDataItemListView) {
    this.rootView = rootView;
    this.testDataItemListView = testDataItemListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDataItemHarnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDataItemHarnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_data_item_harness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDataItemHarnessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // With only one lookup, a failure can only name test_data_item_list_view.
      id = R.id.test_data_item_list_view;
      RecyclerView testDataItemListView = ViewBindings.findChildViewById(rootView, id);
      if (testDataItemListView == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds. It throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new ActivityTestDataItemHarnessBinding((FrameLayout) rootView, testDataItemListView);
    }
    // Reached only through the break above, with id set to the list's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_test_holder_model_harness layout, a FrameLayout root with one RecyclerView.
 * inflate builds the view tree, attaching it only when asked, then bind finds the RecyclerView by
 * ID. Success yields a binding whose final fields never change; failure throws
 * NullPointerException naming the ID. The root and the list are its only references, exposed
 * through getRoot and testHarnessRecyclerView.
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

public final class ActivityTestHolderModelHarnessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView testHarnessRecyclerView;

  private ActivityTestHolderModelHarnessBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView testHarnessRecyclerView) {
    this.rootView = rootView;
    this.testHarnessRecyclerView = testHarnessRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestHolderModelHarnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestHolderModelHarnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters for the
    // root without adding it. The addView below does the adding when asked.
    View root = inflater.inflate(R.layout.activity_test_holder_model_harness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestHolderModelHarnessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.test_harness_recycler_view;
      // findChildViewById searches the root's descendants rather than the root itself, so the
      // RecyclerView need not be a direct child. The result is cast to RecyclerView on assignment.
      RecyclerView testHarnessRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (testHarnessRecyclerView == null) {
        break missingId;
      }

      return new ActivityTestHolderModelHarnessBinding((FrameLayout) rootView,
          testHarnessRecyclerView);
    }
    // Only the single lookup above can lead here, so the message always names
    // test_harness_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

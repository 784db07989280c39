/*
 * Binds the plan layout, a LinearLayout root holding one RecyclerView, so callers can reach the
 * list directly. Inflating and binding an existing view both go through bind. bind fails with a
 * NullPointerException naming journey_plan_recycler_view if that view is not found under the root.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView journeyPlanRecyclerView;

  private FragmentPlanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView journeyPlanRecyclerView) {
    this.rootView = rootView;
    this.journeyPlanRecyclerView = journeyPlanRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since it is used for layout params
    // here and for addView below.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.journey_plan_recycler_view;
      RecyclerView journeyPlanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (journeyPlanRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is anything other than a
      // LinearLayout.
      return new FragmentPlanBinding((LinearLayout) rootView, journeyPlanRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

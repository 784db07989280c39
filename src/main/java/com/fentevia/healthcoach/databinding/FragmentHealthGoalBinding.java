/*
 * Binds the health-goal layout to typed view references. Either inflate overload builds
 * R.layout.fragment_health_goal and hands the root to bind. bind finds its three required children
 * by id and returns a binding only when all exist, otherwise it throws a NullPointerException with
 * the first missing id's name.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentHealthGoalBinding implements ViewBinding {
  /**
   * Returned by getRoot, filled by bind's cast of the incoming view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar healthGoalProgress;

  @NonNull
  public final RecyclerView healthGoalRecyclerView;

  @NonNull
  public final TextView healthGoalRetry;

  /**
   * Private, reached only from bind once every lookup has succeeded.
   */
  private FragmentHealthGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar healthGoalProgress, @NonNull RecyclerView healthGoalRecyclerView,
      @NonNull TextView healthGoalRetry) {
    this.rootView = rootView;
    this.healthGoalProgress = healthGoalProgress;
    this.healthGoalRecyclerView = healthGoalRecyclerView;
    this.healthGoalRetry = healthGoalRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures inflate returns this layout's root, which is what bind must
    // receive. A parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_health_goal, parent, false);
    // A null parent with this flag set fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthGoalBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the id that was not found, and the lookups stop at the first miss.
    missingId: {
      id = R.id.health_goal_progress;
      ProgressBar healthGoalProgress = ViewBindings.findChildViewById(rootView, id);
      if (healthGoalProgress == null) {
        break missingId;
      }

      id = R.id.health_goal_recycler_view;
      RecyclerView healthGoalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (healthGoalRecyclerView == null) {
        break missingId;
      }

      id = R.id.health_goal_retry;
      TextView healthGoalRetry = ViewBindings.findChildViewById(rootView, id);
      if (healthGoalRetry == null) {
        break missingId;
      }

      // The cast assumes the bound view is this layout's ConstraintLayout root.
      return new FragmentHealthGoalBinding((ConstraintLayout) rootView, healthGoalProgress,
          healthGoalRecyclerView, healthGoalRetry);
    }
    // Resolves the failed id to its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

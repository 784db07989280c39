/*
 * Binds the goal overview layout, whose RelativeLayout root holds a RecyclerView, a
 * FloatingActionsMenu and a plain View, each found by id. The inflate overloads build the tree and
 * pass it to bind, which resolves the three children and builds the object, or throws an exception
 * naming the first id it cannot find. The root is exposed twice, through getRoot and through
 * goalView, and both refer to the same RelativeLayout.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.fentevia.healthcoach.R;

public final class FragmentGoalOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView goalActionsRecyclerView;

  @NonNull
  public final FloatingActionsMenu goalAddActionFab;

  /**
   * Typed as a plain View, so any widget placed under this id satisfies the lookup.
   */
  @NonNull
  public final View goalBackgroundDimmer;

  /**
   * Always the same object that getRoot returns, so changes made through either reference affect
   * the same view.
   */
  @NonNull
  public final RelativeLayout goalView;

  private FragmentGoalOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView goalActionsRecyclerView, @NonNull FloatingActionsMenu goalAddActionFab,
      @NonNull View goalBackgroundDimmer, @NonNull RelativeLayout goalView) {
    this.rootView = rootView;
    this.goalActionsRecyclerView = goalActionsRecyclerView;
    this.goalAddActionFab = goalAddActionFab;
    this.goalBackgroundDimmer = goalBackgroundDimmer;
    this.goalView = goalView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goal_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalOverviewBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the throw can name the view that was missing.
    int id;
    // A null lookup breaks out of this block to the throw. Lookups run in field order, so a
    // missing RecyclerView is reported before the menu or dimmer is searched.
    missingId: {
      id = R.id.goal_actions_recycler_view;
      RecyclerView goalActionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goalActionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.goal_add_action_fab;
      FloatingActionsMenu goalAddActionFab = ViewBindings.findChildViewById(rootView, id);
      if (goalAddActionFab == null) {
        break missingId;
      }

      id = R.id.goal_background_dimmer;
      View goalBackgroundDimmer = ViewBindings.findChildViewById(rootView, id);
      if (goalBackgroundDimmer == null) {
        break missingId;
      }

      // The root layout itself is the goal view.
      RelativeLayout goalView = (RelativeLayout) rootView;

      // Both RelativeLayout casts apply to the same root and throw ClassCastException if it is
      // another view type. goalView needs no null check, since it is the root itself.
      return new FragmentGoalOverviewBinding((RelativeLayout) rootView, goalActionsRecyclerView,
          goalAddActionFab, goalBackgroundDimmer, goalView);
    }
    // getResourceName gives the package:type/entry form, so a missing dimmer yields a message
    // ending in id/goal_background_dimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the join_groups_viewholder layout, whose ConstraintLayout root holds two included
 * sub-layouts. One is bound with FragmentJoinGroupBinding and the other with
 * FragmentJoinGroupNoGroupsBinding. bind finds each include's root by id and passes it to that
 * sub-binding's own bind. A missing view inside an include therefore throws from the nested bind
 * before this binding is built. A missing include root breaks out with its id and ends in a
 * NullPointerException naming it.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class JoinGroupsViewholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the child with id join_group_layout; its own fields reach the views inside that
   * include.
   */
  @NonNull
  public final FragmentJoinGroupBinding joinGroupLayout;

  @NonNull
  public final FragmentJoinGroupNoGroupsBinding joinGroupNoGroupsLayout;

  private JoinGroupsViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentJoinGroupBinding joinGroupLayout,
      @NonNull FragmentJoinGroupNoGroupsBinding joinGroupNoGroupsLayout) {
    this.rootView = rootView;
    this.joinGroupLayout = joinGroupLayout;
    this.joinGroupNoGroupsLayout = joinGroupNoGroupsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinGroupsViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinGroupsViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.join_groups_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinGroupsViewholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.join_group_layout;
      View joinGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinGroupLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a failure inside this include is reported
      // before the no-groups include is even checked.
      FragmentJoinGroupBinding binding_joinGroupLayout = FragmentJoinGroupBinding.bind(joinGroupLayout);

      id = R.id.join_group_no_groups_layout;
      View joinGroupNoGroupsLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinGroupNoGroupsLayout == null) {
        break missingId;
      }
      FragmentJoinGroupNoGroupsBinding binding_joinGroupNoGroupsLayout = FragmentJoinGroupNoGroupsBinding.bind(joinGroupNoGroupsLayout);

      return new JoinGroupsViewholderBinding((ConstraintLayout) rootView, binding_joinGroupLayout,
          binding_joinGroupNoGroupsLayout);
    }
    // id holds whichever include id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

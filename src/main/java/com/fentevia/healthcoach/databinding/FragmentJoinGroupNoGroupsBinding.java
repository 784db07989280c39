/*
 * Binds the views of the join-group layout shown when there are no groups: a find-a-group button
 * and two text views inside a LinearLayout root. inflate builds the layout and hands the root to
 * bind. bind checks the three required children in order and constructs the instance only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing ID. Fields are
 * final and set once from that view tree.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * No public field aliases the root here; callers reach it through getRoot.
 */
public final class FragmentJoinGroupNoGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button findAGroupButton;

  @NonNull
  public final AppCompatTextView joinAGroupDescriptionTextView;

  @NonNull
  public final AppCompatTextView joinAGroupTextView;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private FragmentJoinGroupNoGroupsBinding(@NonNull LinearLayout rootView,
      @NonNull Button findAGroupButton, @NonNull AppCompatTextView joinAGroupDescriptionTextView,
      @NonNull AppCompatTextView joinAGroupTextView) {
    this.rootView = rootView;
    this.findAGroupButton = findAGroupButton;
    this.joinAGroupDescriptionTextView = joinAGroupDescriptionTextView;
    this.joinAGroupTextView = joinAGroupTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinGroupNoGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinGroupNoGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the layout params, while attaching is done separately below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_join_group_no_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinGroupNoGroupsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A break here skips the construction and leaves id at the ID that failed.
    missingId: {
      id = R.id.find_a_group_button;
      Button findAGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (findAGroupButton == null) {
        break missingId;
      }

      id = R.id.join_a_group_description_text_view;
      AppCompatTextView joinAGroupDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinAGroupDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.join_a_group_text_view;
      AppCompatTextView joinAGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinAGroupTextView == null) {
        break missingId;
      }

      return new FragmentJoinGroupNoGroupsBinding((LinearLayout) rootView, findAGroupButton,
          joinAGroupDescriptionTextView, joinAGroupTextView);
    }
    // Maps the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

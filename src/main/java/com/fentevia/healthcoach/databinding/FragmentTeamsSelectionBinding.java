/*
 * Binds the teams-selection layout: a LinearLayout root containing a single required RecyclerView.
 * Inflate creates the view tree from the layout and delegates to bind, which checks for the
 * recycler view by id and throws if it is absent.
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

public final class FragmentTeamsSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView teamsRecyclerView;

  private FragmentTeamsSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView teamsRecyclerView) {
    this.rootView = rootView;
    this.teamsRecyclerView = teamsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, so the returned root
    // has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teams_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamsSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      RecyclerView teamsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.teams_recycler_view);
      if (teamsRecyclerView == null) {
        id = R.id.teams_recycler_view;
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type makes
      // bind fail with a ClassCastException rather than the missing-view error.
      return new FragmentTeamsSelectionBinding((LinearLayout) rootView, teamsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

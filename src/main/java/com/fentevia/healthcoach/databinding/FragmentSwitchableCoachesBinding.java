/*
 * Binds the switchable-coaches layout: a FrameLayout root holding a RecyclerView and a TextView
 * with the no-matching-coach id. Inflating and binding an existing view both end in bind. Bind
 * finds each child by id and either returns a fully populated binding or throws, naming the first
 * absent id.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentSwitchableCoachesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView coachRecyclerView;

  @NonNull
  public final TextView tvNoMatchingCoach;

  private FragmentSwitchableCoachesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView coachRecyclerView, @NonNull TextView tvNoMatchingCoach) {
    this.rootView = rootView;
    this.coachRecyclerView = coachRecyclerView;
    this.tvNoMatchingCoach = tvNoMatchingCoach;
  }

  /**
   * The return type is narrowed to FrameLayout, matching the cast in bind, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchableCoachesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchableCoachesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_switchable_coaches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchableCoachesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The recycler view is checked first, so if both children are missing only
      // coach_recycler_view appears in the exception.
      RecyclerView coachRecyclerView = ViewBindings.findChildViewById(rootView, R.id.coach_recycler_view);
      if (coachRecyclerView == null) {
        id = R.id.coach_recycler_view;
        break missingId;
      }

      TextView tvNoMatchingCoach = ViewBindings.findChildViewById(rootView, R.id.tv_no_matching_coach);
      if (tvNoMatchingCoach == null) {
        id = R.id.tv_no_matching_coach;
        break missingId;
      }

      return new FragmentSwitchableCoachesBinding((FrameLayout) rootView, coachRecyclerView,
          tvNoMatchingCoach);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in a form such
    // as :id/tv_no_matching_coach rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

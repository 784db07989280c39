/*
 * Binds the habit card loading layout, a CardView root holding one ShimmerFrameLayout. inflate
 * builds the tree from R.layout.layout_habit_card_loading and passes its root to bind. bind finds
 * the shimmer by id and throws a NullPointerException naming the id if it is absent; otherwise it
 * wraps both views.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fentevia.healthcoach.R;

public final class LayoutHabitCardLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShimmerFrameLayout habitLoadingShimmer;

  /**
   * Same object as the private rootView, because bind fills it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final CardView loadingStateLayout;

  private LayoutHabitCardLoadingBinding(@NonNull CardView rootView,
      @NonNull ShimmerFrameLayout habitLoadingShimmer, @NonNull CardView loadingStateLayout) {
    this.rootView = rootView;
    this.habitLoadingShimmer = habitLoadingShimmer;
    this.loadingStateLayout = loadingStateLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHabitCardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHabitCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the CardView itself, which bind expects. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_habit_card_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHabitCardLoadingBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.habit_loading_shimmer;
      ShimmerFrameLayout habitLoadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (habitLoadingShimmer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, and is reached only after the
      // shimmer was found.
      CardView loadingStateLayout = (CardView) rootView;

      return new LayoutHabitCardLoadingBinding((CardView) rootView, habitLoadingShimmer,
          loadingStateLayout);
    }
    // Reached only when the shimmer is missing, with id still R.id.habit_loading_shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the fragment_categorized_rich_card_selection layout: a RecyclerView,
 * the tvNoMatchingCoach text view and a loading area bound through
 * FragmentOnboardingLoadingBinding. The inflate overloads build the view tree and pass it to bind.
 * bind resolves the three children in order and fails fast with the resource name of the first one
 * it cannot find. A returned object therefore always has all three fields set.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentCategorizedRichCardSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included loading view is kept as its nested binding rather than a raw View, so callers
   * reach its inner views through that object.
   */
  @NonNull
  public final FragmentOnboardingLoadingBinding richCardLoadingLayout;

  @NonNull
  public final TextView tvNoMatchingCoach;

  private FragmentCategorizedRichCardSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull FragmentOnboardingLoadingBinding richCardLoadingLayout,
      @NonNull TextView tvNoMatchingCoach) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.richCardLoadingLayout = richCardLoadingLayout;
    this.tvNoMatchingCoach = tvNoMatchingCoach;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategorizedRichCardSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategorizedRichCardSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the returned root equal to this layout's
    // top view. Passing true to the inflater would return the parent instead, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_categorized_rich_card_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategorizedRichCardSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups follow field order. If both recycler_view and tv_no_matching_coach are
      // missing, the exception names recycler_view, because the first break skips the remaining
      // lookups.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rich_card_loading_layout;
      View richCardLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (richCardLoadingLayout == null) {
        break missingId;
      }
      FragmentOnboardingLoadingBinding binding_richCardLoadingLayout = FragmentOnboardingLoadingBinding.bind(richCardLoadingLayout);

      id = R.id.tv_no_matching_coach;
      TextView tvNoMatchingCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatchingCoach == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new FragmentCategorizedRichCardSelectionBinding((ConstraintLayout) rootView,
          recyclerView, binding_richCardLoadingLayout, tvNoMatchingCoach);
    }
    // The message carries the full resource name, for example
    // "com.fentevia.healthcoach:id/tv_no_matching_coach".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_food_details layout rooted at a LinearLayout, exposing a divider view, a
 * ConstraintLayout, a MaterialToolbar and two nested bindings built from child views. bind looks
 * each id up in order; for details and details_input it passes the found view to
 * LayoutFoodDetailsBinding.bind and HolderLoggedFoodBinding.bind, so callers reach those views'
 * contents through the nested binding objects. A missing id throws a NullPointerException naming
 * it.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.fentevia.healthcoach.R;

/**
 * A view binding class for the layout fragment_food_details.xml.
 */
public final class FragmentFoodDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object rather than a View; it was bound from the view found under the
   * details id.
   */
  @NonNull
  public final LayoutFoodDetailsBinding details;

  /**
   * Found under the details_input id, so the view at that id must fit what
   * HolderLoggedFoodBinding.bind expects.
   */
  @NonNull
  public final HolderLoggedFoodBinding detailsInput;

  @NonNull
  public final View foodDetailsDivider1;

  @NonNull
  public final ConstraintLayout foodDetailsLayout;

  @NonNull
  public final MaterialToolbar foodDetailsToolbar;

  private FragmentFoodDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFoodDetailsBinding details, @NonNull HolderLoggedFoodBinding detailsInput,
      @NonNull View foodDetailsDivider1, @NonNull ConstraintLayout foodDetailsLayout,
      @NonNull MaterialToolbar foodDetailsToolbar) {
    this.rootView = rootView;
    this.details = details;
    this.detailsInput = detailsInput;
    this.foodDetailsDivider1 = foodDetailsDivider1;
    this.foodDetailsLayout = foodDetailsLayout;
    this.foodDetailsToolbar = foodDetailsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_food_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.details;
      View details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so anything it throws surfaces before
      // details_input and the later ids are checked.
      LayoutFoodDetailsBinding binding_details = LayoutFoodDetailsBinding.bind(details);

      id = R.id.details_input;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View detailsInput = ViewBindings.findChildViewById(rootView, id);
      if (detailsInput == null) {
        break missingId;
      }
      HolderLoggedFoodBinding binding_detailsInput = HolderLoggedFoodBinding.bind(detailsInput);

      id = R.id.food_details_divider1;
      View foodDetailsDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsDivider1 == null) {
        break missingId;
      }

      id = R.id.food_details_layout;
      ConstraintLayout foodDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsLayout == null) {
        break missingId;
      }

      id = R.id.food_details_toolbar;
      MaterialToolbar foodDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsToolbar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, which getRoot then returns with that type.
      return new FragmentFoodDetailsBinding((LinearLayout) rootView, binding_details,
          binding_detailsInput, foodDetailsDivider1, foodDetailsLayout, foodDetailsToolbar);
    }
    // Only ids checked directly in this method reach here; failures inside the nested bind calls
    // cannot change id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

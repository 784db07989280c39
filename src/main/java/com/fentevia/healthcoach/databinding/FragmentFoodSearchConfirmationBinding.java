/*
 * Wraps the food search confirmation layout with typed references to its toolbar, scroll view,
 * logged-foods list, confirm button and a nested details binding. Both inflate overloads end in
 * bind, and bind can also be called on a root that is already inflated. bind looks up each child
 * by id in a fixed order and throws on the first one it cannot find, so a constructed instance
 * always holds every view.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentFoodSearchConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding built from the details child view during bind.
   */
  @NonNull
  public final LayoutFoodDetailsBinding details;

  @NonNull
  public final Button foodSearchConfirmationButton;

  @NonNull
  public final RecyclerView foodSearchConfirmationLoggedFoods;

  @NonNull
  public final Toolbar foodSearchConfirmationToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentFoodSearchConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutFoodDetailsBinding details, @NonNull Button foodSearchConfirmationButton,
      @NonNull RecyclerView foodSearchConfirmationLoggedFoods,
      @NonNull Toolbar foodSearchConfirmationToolbar, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.details = details;
    this.foodSearchConfirmationButton = foodSearchConfirmationButton;
    this.foodSearchConfirmationLoggedFoods = foodSearchConfirmationLoggedFoods;
    this.foodSearchConfirmationToolbar = foodSearchConfirmationToolbar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodSearchConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodSearchConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because inflate would otherwise return the parent instead of
    // the new root. The parent is still passed so its layout params apply. If attachToParent is
    // true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_food_search_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodSearchConfirmationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, and id still holds
    // the id that failed. For example, if both the button and the toolbar are missing, the message
    // names food_search_confirmation_button and the toolbar is never searched.
    missingId: {
      id = R.id.details;
      View details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      // The nested details binding is built as soon as its view is found, before the remaining
      // views are checked.
      LayoutFoodDetailsBinding binding_details = LayoutFoodDetailsBinding.bind(details);

      id = R.id.food_search_confirmation_button;
      Button foodSearchConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (foodSearchConfirmationButton == null) {
        break missingId;
      }

      id = R.id.food_search_confirmation_logged_foods;
      RecyclerView foodSearchConfirmationLoggedFoods = ViewBindings.findChildViewById(rootView, id);
      if (foodSearchConfirmationLoggedFoods == null) {
        break missingId;
      }

      id = R.id.food_search_confirmation_toolbar;
      Toolbar foodSearchConfirmationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (foodSearchConfirmationToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentFoodSearchConfirmationBinding((CoordinatorLayout) rootView, binding_details,
          foodSearchConfirmationButton, foodSearchConfirmationLoggedFoods,
          foodSearchConfirmationToolbar, scrollView);
    }
    // This is reached only through a break; getResourceName turns the failed numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

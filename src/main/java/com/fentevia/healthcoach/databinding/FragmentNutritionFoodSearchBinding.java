/*
 * Binds the food search screen: inflate builds the tree from fragment_nutrition_food_search, and
 * bind resolves nine views by ID beneath a ConstraintLayout root. These are the search input and
 * its wrapping layout, the results list, the toolbar, the cancel button, two buttons, a horizontal
 * scroll view and an included loading layout. The loading include is exposed as a nested
 * LayoutLogLoadingBinding, while the others are typed widget references. Lookups run in field
 * order, and the first missing ID stops bind with an exception, so bind returns only after every
 * lookup succeeds.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

public final class FragmentNutritionFoodSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button barcodeImage;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final TextInputEditText foodSearchInput;

  @NonNull
  public final TextInputLayout foodSearchInputLayout;

  @NonNull
  public final RecyclerView foodSearchList;

  @NonNull
  public final MaterialToolbar foodSearchToolbar;

  /**
   * Nested binding for the included loading view, built from the view found under
   * R.id.loading_layout.
   */
  @NonNull
  public final LayoutLogLoadingBinding loadingLayout;

  @NonNull
  public final Button mealImage;

  @NonNull
  public final HorizontalScrollView options;

  private FragmentNutritionFoodSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button barcodeImage, @NonNull ImageButton cancelButton,
      @NonNull TextInputEditText foodSearchInput, @NonNull TextInputLayout foodSearchInputLayout,
      @NonNull RecyclerView foodSearchList, @NonNull MaterialToolbar foodSearchToolbar,
      @NonNull LayoutLogLoadingBinding loadingLayout, @NonNull Button mealImage,
      @NonNull HorizontalScrollView options) {
    this.rootView = rootView;
    this.barcodeImage = barcodeImage;
    this.cancelButton = cancelButton;
    this.foodSearchInput = foodSearchInput;
    this.foodSearchInputLayout = foodSearchInputLayout;
    this.foodSearchList = foodSearchList;
    this.foodSearchToolbar = foodSearchToolbar;
    this.loadingLayout = loadingLayout;
    this.mealImage = mealImage;
    this.options = options;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNutritionFoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionFoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView call below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nutrition_food_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionFoodSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so a break jumps to the throw with the ID that
    // failed. For example, if the list is absent, the message names the food_search_list entry,
    // and the toolbar, loading include and later views are never looked up.
    missingId: {
      id = R.id.barcode_image;
      Button barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.food_search_input;
      TextInputEditText foodSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (foodSearchInput == null) {
        break missingId;
      }

      id = R.id.food_search_input_layout;
      TextInputLayout foodSearchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodSearchInputLayout == null) {
        break missingId;
      }

      id = R.id.food_search_list;
      RecyclerView foodSearchList = ViewBindings.findChildViewById(rootView, id);
      if (foodSearchList == null) {
        break missingId;
      }

      id = R.id.food_search_toolbar;
      MaterialToolbar foodSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (foodSearchToolbar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Fetched as a plain View because the include is wrapped by its own binding class on the
      // next line rather than by a widget type.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LayoutLogLoadingBinding binding_loadingLayout = LayoutLogLoadingBinding.bind(loadingLayout);

      id = R.id.meal_image;
      Button mealImage = ViewBindings.findChildViewById(rootView, id);
      if (mealImage == null) {
        break missingId;
      }

      id = R.id.options;
      HorizontalScrollView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentNutritionFoodSearchBinding((ConstraintLayout) rootView, barcodeImage,
          cancelButton, foodSearchInput, foodSearchInputLayout, foodSearchList, foodSearchToolbar,
          binding_loadingLayout, mealImage, options);
    }
    // getResourceName converts the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

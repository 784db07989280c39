/*
 * Binds the meal row of a nutrition summary, holding an add ImageView and a meal TextView under a
 * ConstraintLayout root. The inflate overloads create the view tree and call bind. bind finds the
 * add view, then the meal text, by ID, and builds the binding only when both exist. Otherwise it
 * throws naming the first missing ID.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/** ViewBinding class for holder_nutrition_summary_log.xml */
public final class HolderNutritionSummaryLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nutritionSummaryItemAdd;

  @NonNull
  public final TextView nutritionSummaryItemMeal;

  private HolderNutritionSummaryLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nutritionSummaryItemAdd, @NonNull TextView nutritionSummaryItemMeal) {
    this.rootView = rootView;
    this.nutritionSummaryItemAdd = nutritionSummaryItemAdd;
    this.nutritionSummaryItemMeal = nutritionSummaryItemMeal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNutritionSummaryLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNutritionSummaryLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-based layout params and
    // still returns the root itself for bind.
    View root = inflater.inflate(R.layout.holder_nutrition_summary_log, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; null throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNutritionSummaryLogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's ID, and the code
    // after the block turns it into the message.
    missingId: {
      id = R.id.nutrition_summary_item_add;
      ImageView nutritionSummaryItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (nutritionSummaryItemAdd == null) {
        break missingId;
      }

      id = R.id.nutrition_summary_item_meal;
      TextView nutritionSummaryItemMeal = ViewBindings.findChildViewById(rootView, id);
      if (nutritionSummaryItemMeal == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new HolderNutritionSummaryLogBinding((ConstraintLayout) rootView,
          nutritionSummaryItemAdd, nutritionSummaryItemMeal);
    }
    // If both views are absent, only nutrition_summary_item_add is named, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

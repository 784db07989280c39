/*
 * Gives typed access to the holder_nutrition_goal_empty_state layout: a ConstraintLayout root with
 * an explanation text, an image and a setup button. inflate creates the tree and calls bind. bind
 * finds each of the three children by id and throws, naming the first absent one. The private
 * constructor runs only after all three are found.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderNutritionGoalEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView holderNutritionGoalEmptyExplanation;

  @NonNull
  public final ImageView holderNutritionGoalEmptyImage;

  @NonNull
  public final Button holderNutritionGoalEmptySetup;

  /**
   * Private, and bind is its only caller, so the fields hold views that bind has already checked
   * for null.
   */
  private HolderNutritionGoalEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView holderNutritionGoalEmptyExplanation,
      @NonNull ImageView holderNutritionGoalEmptyImage,
      @NonNull Button holderNutritionGoalEmptySetup) {
    this.rootView = rootView;
    this.holderNutritionGoalEmptyExplanation = holderNutritionGoalEmptyExplanation;
    this.holderNutritionGoalEmptyImage = holderNutritionGoalEmptyImage;
    this.holderNutritionGoalEmptySetup = holderNutritionGoalEmptySetup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNutritionGoalEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNutritionGoalEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than the parent; the
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.holder_nutrition_goal_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNutritionGoalEmptyStateBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Because id is set before each lookup, a missing holder_nutrition_goal_empty_setup leaves its
    // id in place once the first two lookups have succeeded.
    missingId: {
      id = R.id.holder_nutrition_goal_empty_explanation;
      TextView holderNutritionGoalEmptyExplanation = ViewBindings.findChildViewById(rootView, id);
      if (holderNutritionGoalEmptyExplanation == null) {
        break missingId;
      }

      id = R.id.holder_nutrition_goal_empty_image;
      ImageView holderNutritionGoalEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (holderNutritionGoalEmptyImage == null) {
        break missingId;
      }

      id = R.id.holder_nutrition_goal_empty_setup;
      Button holderNutritionGoalEmptySetup = ViewBindings.findChildViewById(rootView, id);
      if (holderNutritionGoalEmptySetup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new HolderNutritionGoalEmptyStateBinding((ConstraintLayout) rootView,
          holderNutritionGoalEmptyExplanation, holderNutritionGoalEmptyImage,
          holderNutritionGoalEmptySetup);
    }
    // Resolves the stored id to its package:id/entry name and throws NullPointerException with
    // that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

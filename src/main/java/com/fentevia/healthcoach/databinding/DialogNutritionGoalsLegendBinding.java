/*
 * Holds typed references to the views of the nutrition goals legend dialog: a title and three
 * dot-and-label pairs for above, below and completed. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up every required child by id and
 * returns a filled instance, or throws naming the first id it could not find. Once built, an
 * instance never changes, and getRoot returns the same ConstraintLayout that bind was given.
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

public final class DialogNutritionGoalsLegendBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose root is another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The private constructor sets each public view field once, from a lookup in bind that has
   * already passed its null check.
   */
  @NonNull
  public final ImageView nutritionGoalsLegendAboveDot;

  @NonNull
  public final TextView nutritionGoalsLegendAboveText;

  @NonNull
  public final ImageView nutritionGoalsLegendBelowDot;

  @NonNull
  public final TextView nutritionGoalsLegendBelowText;

  @NonNull
  public final ImageView nutritionGoalsLegendCompletedDot;

  @NonNull
  public final TextView nutritionGoalsLegendCompletedText;

  @NonNull
  public final TextView nutritionGoalsLegendTitle;

  /**
   * Only bind calls this, and only after all seven child lookups succeed, so no argument arrives
   * here as null.
   */
  private DialogNutritionGoalsLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nutritionGoalsLegendAboveDot,
      @NonNull TextView nutritionGoalsLegendAboveText,
      @NonNull ImageView nutritionGoalsLegendBelowDot,
      @NonNull TextView nutritionGoalsLegendBelowText,
      @NonNull ImageView nutritionGoalsLegendCompletedDot,
      @NonNull TextView nutritionGoalsLegendCompletedText,
      @NonNull TextView nutritionGoalsLegendTitle) {
    this.rootView = rootView;
    this.nutritionGoalsLegendAboveDot = nutritionGoalsLegendAboveDot;
    this.nutritionGoalsLegendAboveText = nutritionGoalsLegendAboveText;
    this.nutritionGoalsLegendBelowDot = nutritionGoalsLegendBelowDot;
    this.nutritionGoalsLegendBelowText = nutritionGoalsLegendBelowText;
    this.nutritionGoalsLegendCompletedDot = nutritionGoalsLegendCompletedDot;
    this.nutritionGoalsLegendCompletedText = nutritionGoalsLegendCompletedText;
    this.nutritionGoalsLegendTitle = nutritionGoalsLegendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the exact view passed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static DialogNutritionGoalsLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNutritionGoalsLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent only to build layout params for the root and
    // returns the layout's own root, which is what bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_nutrition_goals_legend, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNutritionGoalsLegendBinding bind(@NonNull View rootView) {
    // Finds each required child view; on the first missing one, breaks out with its id.
    int id;
    // Any failed lookup jumps past the return to the throw below, with id still holding the id
    // that came back null. Lookups run in alphabetical order of id name, not screen order. If the
    // above text and the title were both absent, the message would name
    // nutrition_goals_legend_above_text, because checking stops at the first null.
    missingId: {
      id = R.id.nutrition_goals_legend_above_dot;
      ImageView nutritionGoalsLegendAboveDot = ViewBindings.findChildViewById(rootView, id);
      if (nutritionGoalsLegendAboveDot == null) {
        break missingId;
      }

      id = R.id.nutrition_goals_legend_above_text;
      TextView nutritionGoalsLegendAboveText = ViewBindings.findChildViewById(rootView, id);
      if (nutritionGoalsLegendAboveText == null) {
        break missingId;
      }

      id = R.id.nutrition_goals_legend_below_dot;
      ImageView nutritionGoalsLegendBelowDot = ViewBindings.findChildViewById(rootView, id);
      if (nutritionGoalsLegendBelowDot == null) {
        break missingId;
      }

      id = R.id.nutrition_goals_legend_below_text;
      TextView nutritionGoalsLegendBelowText = ViewBindings.findChildViewById(rootView, id);
      if (nutritionGoalsLegendBelowText == null) {
        break missingId;
      }

      id = R.id.nutrition_goals_legend_completed_dot;
      ImageView nutritionGoalsLegendCompletedDot = ViewBindings.findChildViewById(rootView, id);
      if (nutritionGoalsLegendCompletedDot == null) {
        break missingId;
      }

      id = R.id.nutrition_goals_legend_completed_text;
      TextView nutritionGoalsLegendCompletedText = ViewBindings.findChildViewById(rootView, id);
      if (nutritionGoalsLegendCompletedText == null) {
        break missingId;
      }

      id = R.id.nutrition_goals_legend_title;
      TextView nutritionGoalsLegendTitle = ViewBindings.findChildViewById(rootView, id);
      if (nutritionGoalsLegendTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new DialogNutritionGoalsLegendBinding((ConstraintLayout) rootView,
          nutritionGoalsLegendAboveDot, nutritionGoalsLegendAboveText,
          nutritionGoalsLegendBelowDot, nutritionGoalsLegendBelowText,
          nutritionGoalsLegendCompletedDot, nutritionGoalsLegendCompletedText,
          nutritionGoalsLegendTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

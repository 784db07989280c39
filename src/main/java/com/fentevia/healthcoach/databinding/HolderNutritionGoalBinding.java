/*
 * Gives typed access to the holder_nutrition_goal layout: a ConstraintLayout root holding a
 * NutritionGoalCircleView and three text views. inflate builds the tree and passes it to bind.
 * bind resolves each child by id in order, reports the first absent one by throwing, and otherwise
 * constructs the binding. The root itself fills vhNutritionGoalContainer, so that field and
 * getRoot return one object.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.client.nutrition.foodsummary.NutritionGoalCircleView;
import com.fentevia.healthcoach.R;

public final class HolderNutritionGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById has a generic return type, so the assignment in bind needs no written cast.
   * A view with this id but of another type fails there with ClassCastException.
   */
  @NonNull
  public final NutritionGoalCircleView vhNutritionGoalCircleView;

  @NonNull
  public final ConstraintLayout vhNutritionGoalContainer;

  @NonNull
  public final TextView vhNutritionGoalDetail;

  @NonNull
  public final TextView vhNutritionGoalExclamationPoint;

  @NonNull
  public final TextView vhNutritionGoalName;

  private HolderNutritionGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull NutritionGoalCircleView vhNutritionGoalCircleView,
      @NonNull ConstraintLayout vhNutritionGoalContainer,
      @NonNull TextView vhNutritionGoalDetail,
      @NonNull TextView vhNutritionGoalExclamationPoint, @NonNull TextView vhNutritionGoalName) {
    this.rootView = rootView;
    this.vhNutritionGoalCircleView = vhNutritionGoalCircleView;
    this.vhNutritionGoalContainer = vhNutritionGoalContainer;
    this.vhNutritionGoalDetail = vhNutritionGoalDetail;
    this.vhNutritionGoalExclamationPoint = vhNutritionGoalExclamationPoint;
    this.vhNutritionGoalName = vhNutritionGoalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNutritionGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNutritionGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching happens separately, so the return value is
    // the layout root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.holder_nutrition_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNutritionGoalBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id changes before each lookup, so after a break it still names the view that came back null.
    missingId: {
      id = R.id.vh_nutrition_goal_circle_view;
      NutritionGoalCircleView vhNutritionGoalCircleView = ViewBindings.findChildViewById(rootView, id);
      if (vhNutritionGoalCircleView == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below rootView, so the root's own id would
      // not match, and the root is cast instead.
      ConstraintLayout vhNutritionGoalContainer = (ConstraintLayout) rootView;

      id = R.id.vh_nutrition_goal_detail;
      TextView vhNutritionGoalDetail = ViewBindings.findChildViewById(rootView, id);
      if (vhNutritionGoalDetail == null) {
        break missingId;
      }

      id = R.id.vh_nutrition_goal_exclamation_point;
      TextView vhNutritionGoalExclamationPoint = ViewBindings.findChildViewById(rootView, id);
      if (vhNutritionGoalExclamationPoint == null) {
        break missingId;
      }

      id = R.id.vh_nutrition_goal_name;
      TextView vhNutritionGoalName = ViewBindings.findChildViewById(rootView, id);
      if (vhNutritionGoalName == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field; both references point to
      // the same ConstraintLayout.
      return new HolderNutritionGoalBinding((ConstraintLayout) rootView, vhNutritionGoalCircleView,
          vhNutritionGoalContainer, vhNutritionGoalDetail, vhNutritionGoalExclamationPoint,
          vhNutritionGoalName);
    }
    // Only a break reaches here. The message carries the resource name, for example one ending in
    // id/vh_nutrition_goal_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

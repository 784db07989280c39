/*
 * Wraps the nutrition goals skeleton layout, exposing only its LinearLayout root and no child
 * fields. inflate creates the tree and passes it to bind. bind does no lookups, so it can fail
 * only on a null root or one of the wrong type.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

public final class LayoutSkeletonNutritionGoalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSkeletonNutritionGoalsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkeletonNutritionGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkeletonNutritionGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to the flag that follows.
    View root = inflater.inflate(R.layout.layout_skeleton_nutrition_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonNutritionGoalsBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException labelled rootView,
    // because the NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutSkeletonNutritionGoalsBinding((LinearLayout) rootView);
  }
}

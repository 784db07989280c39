/*
 * Binds a layout whose root is a single TextView used as a search section header, so no child
 * lookups are needed. bind casts the root and exposes it twice, through getRoot and through
 * nutritionSearchItemHeader, both the same object.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

/** ViewBinding class for holder_nutrition_search_item_header.xml */
public final class HolderNutritionSearchItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView nutritionSearchItemHeader;

  private HolderNutritionSearchItemHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView nutritionSearchItemHeader) {
    this.rootView = rootView;
    this.nutritionSearchItemHeader = nutritionSearchItemHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNutritionSearchItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNutritionSearchItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent because attachToRoot is false;
    // attaching, if asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.holder_nutrition_search_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNutritionSearchItemHeaderBinding bind(@NonNull View rootView) {
    // An explicit check is needed because the cast below lets null through; without it a binding
    // holding null views would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView nutritionSearchItemHeader = (TextView) rootView;

    return new HolderNutritionSearchItemHeaderBinding((TextView) rootView, nutritionSearchItemHeader);
  }
}

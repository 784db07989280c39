/*
 * Binds the nutrition search result row, exposing its title and subtitle TextViews and the root
 * ConstraintLayout. The inflate overloads only create the view tree and hand it to bind. bind
 * looks up the subtitle, then the title, by ID, and throws with the first missing one's resource
 * name. The container field is the root itself, so it and getRoot return one object.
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

import com.fentevia.healthcoach.R;

/** ViewBinding class for holder_nutrition_search_item.xml */
public final class HolderNutritionSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout nutritionSearchItemContainer;

  @NonNull
  public final TextView nutritionSearchItemSubtitle;

  @NonNull
  public final TextView nutritionSearchItemTitle;

  private HolderNutritionSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nutritionSearchItemContainer,
      @NonNull TextView nutritionSearchItemSubtitle, @NonNull TextView nutritionSearchItemTitle) {
    this.rootView = rootView;
    this.nutritionSearchItemContainer = nutritionSearchItemContainer;
    this.nutritionSearchItemSubtitle = nutritionSearchItemSubtitle;
    this.nutritionSearchItemTitle = nutritionSearchItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNutritionSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNutritionSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.holder_nutrition_search_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNutritionSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, so it is the same object as rootView; a
      // root that is not a ConstraintLayout fails here with ClassCastException before any lookup
      // runs.
      ConstraintLayout nutritionSearchItemContainer = (ConstraintLayout) rootView;

      // The subtitle is checked before the title, so if both are missing the exception names the
      // subtitle ID.
      id = R.id.nutrition_search_item_subtitle;
      TextView nutritionSearchItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (nutritionSearchItemSubtitle == null) {
        break missingId;
      }

      id = R.id.nutrition_search_item_title;
      TextView nutritionSearchItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (nutritionSearchItemTitle == null) {
        break missingId;
      }

      return new HolderNutritionSearchItemBinding((ConstraintLayout) rootView,
          nutritionSearchItemContainer, nutritionSearchItemSubtitle, nutritionSearchItemTitle);
    }
    // Resolves the ID left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

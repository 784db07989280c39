/*
 * Wraps a fragment_nutrition_food_logger view tree in final typed fields for its fourteen required
 * children. These are an appcompat toolbar with its title text and icon, the meal image with its
 * container, add-photo and expand images, a description edit text, the time text and its row, a
 * tags list with an add-tag button, the container of input views, and an analyzing-meal overlay
 * frame. The inflate overloads inflate the layout and then call bind, and bind checks every child
 * before constructing, so any returned binding has all fields set.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fentevia.healthcoach.R;

/**
 * Typed view references for the fragment_nutrition_food_logger layout: the toolbar with its title and
 * icon, the meal photo, description, time and tags inputs, and the analyzing overlay.
 */
public final class FragmentNutritionFoodLoggerBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot. bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView foodLogInputAddPhotoImage;

  @NonNull
  public final Button foodLogInputAddTagButton;

  @NonNull
  public final FrameLayout foodLogInputAnalyzingMealOverlay;

  @NonNull
  public final TextInputEditText foodLogInputDescriptionEditText;

  @NonNull
  public final ImageView foodLogInputExpandImage;

  /**
   * foodLogInputImage and foodLogInputImageContainer are separate lookups. The image is found by
   * its own id anywhere under the root, not through the container.
   */
  @NonNull
  public final ImageView foodLogInputImage;

  @NonNull
  public final FrameLayout foodLogInputImageContainer;

  @NonNull
  public final RecyclerView foodLogInputTags;

  @NonNull
  public final TextView foodLogInputTime;

  @NonNull
  public final LinearLayout foodLogInputTimeLayout;

  /**
   * A LinearLayout child distinct from rootView and found by its own id.
   */
  @NonNull
  public final LinearLayout foodLogInputViewsContainer;

  /**
   * The androidx appcompat Toolbar, not android.widget.Toolbar. bind fails if the layout declares
   * the framework class under this id.
   */
  @NonNull
  public final Toolbar foodLoggerToolbar;

  @NonNull
  public final TextView foodLoggerToolbarTitle;

  @NonNull
  public final ImageView foodLoggerToolbarTitleIcon;

  /**
   * Takes fourteen children plus the root, in the order bind finds them. Several arguments share a
   * type, so argument order alone decides which field gets which view.
   */
  private FragmentNutritionFoodLoggerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView foodLogInputAddPhotoImage, @NonNull Button foodLogInputAddTagButton,
      @NonNull FrameLayout foodLogInputAnalyzingMealOverlay,
      @NonNull TextInputEditText foodLogInputDescriptionEditText,
      @NonNull ImageView foodLogInputExpandImage, @NonNull ImageView foodLogInputImage,
      @NonNull FrameLayout foodLogInputImageContainer, @NonNull RecyclerView foodLogInputTags,
      @NonNull TextView foodLogInputTime, @NonNull LinearLayout foodLogInputTimeLayout,
      @NonNull LinearLayout foodLogInputViewsContainer, @NonNull Toolbar foodLoggerToolbar,
      @NonNull TextView foodLoggerToolbarTitle, @NonNull ImageView foodLoggerToolbarTitleIcon) {
    this.rootView = rootView;
    this.foodLogInputAddPhotoImage = foodLogInputAddPhotoImage;
    this.foodLogInputAddTagButton = foodLogInputAddTagButton;
    this.foodLogInputAnalyzingMealOverlay = foodLogInputAnalyzingMealOverlay;
    this.foodLogInputDescriptionEditText = foodLogInputDescriptionEditText;
    this.foodLogInputExpandImage = foodLogInputExpandImage;
    this.foodLogInputImage = foodLogInputImage;
    this.foodLogInputImageContainer = foodLogInputImageContainer;
    this.foodLogInputTags = foodLogInputTags;
    this.foodLogInputTime = foodLogInputTime;
    this.foodLogInputTimeLayout = foodLogInputTimeLayout;
    this.foodLogInputViewsContainer = foodLogInputViewsContainer;
    this.foodLoggerToolbar = foodLoggerToolbar;
    this.foodLoggerToolbarTitle = foodLoggerToolbarTitle;
    this.foodLoggerToolbarTitleIcon = foodLoggerToolbarTitleIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNutritionFoodLoggerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result is a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionFoodLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which bind needs. With true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_nutrition_food_logger, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, and parent must then be non-null because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionFoodLoggerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break exits with the id of the first missing
    // child. For example, if the tags list is missing, the time, container and toolbar views are
    // never searched.
    missingId: {
      id = R.id.food_log_input_add_photo_image;
      // Searches below rootView only, and returns null rather than throwing when the id is absent.
      ImageView foodLogInputAddPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (foodLogInputAddPhotoImage == null) {
        break missingId;
      }

      id = R.id.food_log_input_add_tag_button;
      Button foodLogInputAddTagButton = ViewBindings.findChildViewById(rootView, id);
      if (foodLogInputAddTagButton == null) {
        break missingId;
      }

      id = R.id.food_log_input_analyzing_meal_overlay;
      FrameLayout foodLogInputAnalyzingMealOverlay = ViewBindings.findChildViewById(rootView, id);
      if (foodLogInputAnalyzingMealOverlay == null) {
        break missingId;
      }

      id = R.id.food_log_input_description_edit_text;
      TextInputEditText foodLogInputDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (foodLogInputDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.food_log_input_expand_image;
      ImageView foodLogInputExpandImage = ViewBindings.findChildViewById(rootView, id);
      if (foodLogInputExpandImage == null) {
        break missingId;
      }

      id = R.id.food_log_input_image;
      ImageView foodLogInputImage = ViewBindings.findChildViewById(rootView, id);
      if (foodLogInputImage == null) {
        break missingId;
      }

      id = R.id.food_log_input_image_container;
      FrameLayout foodLogInputImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (foodLogInputImageContainer == null) {
        break missingId;
      }

      id = R.id.food_log_input_tags;
      RecyclerView foodLogInputTags = ViewBindings.findChildViewById(rootView, id);
      if (foodLogInputTags == null) {
        break missingId;
      }

      id = R.id.food_log_input_time;
      TextView foodLogInputTime = ViewBindings.findChildViewById(rootView, id);
      if (foodLogInputTime == null) {
        break missingId;
      }

      id = R.id.food_log_input_time_layout;
      LinearLayout foodLogInputTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodLogInputTimeLayout == null) {
        break missingId;
      }

      id = R.id.food_log_input_views_container;
      LinearLayout foodLogInputViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (foodLogInputViewsContainer == null) {
        break missingId;
      }

      id = R.id.food_logger_toolbar;
      // Assigning to the appcompat Toolbar type inserts a cast, so a framework Toolbar under this
      // id throws ClassCastException here rather than returning null.
      Toolbar foodLoggerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (foodLoggerToolbar == null) {
        break missingId;
      }

      id = R.id.food_logger_toolbar_title;
      TextView foodLoggerToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodLoggerToolbarTitle == null) {
        break missingId;
      }

      id = R.id.food_logger_toolbar_title_icon;
      ImageView foodLoggerToolbarTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodLoggerToolbarTitleIcon == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentNutritionFoodLoggerBinding((LinearLayout) rootView,
          foodLogInputAddPhotoImage, foodLogInputAddTagButton, foodLogInputAnalyzingMealOverlay,
          foodLogInputDescriptionEditText, foodLogInputExpandImage, foodLogInputImage,
          foodLogInputImageContainer, foodLogInputTags, foodLogInputTime, foodLogInputTimeLayout,
          foodLogInputViewsContainer, foodLoggerToolbar, foodLoggerToolbarTitle,
          foodLoggerToolbarTitleIcon);
    }
    // getResourceName gives the package:type/entry name of the missing id, so the exception
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the meal photo confirmation layout under a ConstraintLayout root. The layout holds a
 * toolbar, a scroll view, a RoundedImageView, two image buttons and two buttons, two text views,
 * and a text input with its TextInputLayout. Both inflate overloads end in bind, which resolves
 * eleven child views by id before building the binding with final fields. If any lookup returns
 * null, bind throws naming that id, so callers never receive a partial set of views.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.client.view.RoundedImageView;
import com.fentevia.healthcoach.R;

public final class FragmentMealImageConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addPhoto;

  @NonNull
  public final ImageButton cameraIcon;

  @NonNull
  public final TextView customFoodExplanation;

  @NonNull
  public final ImageButton deletePhotoButton;

  @NonNull
  public final TextView mealDescriptionText;

  @NonNull
  public final RoundedImageView mealImageConfirmImage;

  @NonNull
  public final Button mealImageConfirmLog;

  @NonNull
  public final MaterialToolbar mealImageConfirmToolbar;

  @NonNull
  public final TextInputEditText photoLogText;

  @NonNull
  public final TextInputLayout photoLogTextLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so the only way to obtain an instance is through bind, which checks all eleven views
   * before calling this.
   */
  private FragmentMealImageConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addPhoto, @NonNull ImageButton cameraIcon,
      @NonNull TextView customFoodExplanation, @NonNull ImageButton deletePhotoButton,
      @NonNull TextView mealDescriptionText, @NonNull RoundedImageView mealImageConfirmImage,
      @NonNull Button mealImageConfirmLog, @NonNull MaterialToolbar mealImageConfirmToolbar,
      @NonNull TextInputEditText photoLogText, @NonNull TextInputLayout photoLogTextLayout,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.cameraIcon = cameraIcon;
    this.customFoodExplanation = customFoodExplanation;
    this.deletePhotoButton = deletePhotoButton;
    this.mealDescriptionText = mealDescriptionText;
    this.mealImageConfirmImage = mealImageConfirmImage;
    this.mealImageConfirmLog = mealImageConfirmLog;
    this.mealImageConfirmToolbar = mealImageConfirmToolbar;
    this.photoLogText = photoLogText;
    this.photoLogTextLayout = photoLogTextLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealImageConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealImageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps bind working on this layout's own root; the parent, when given, only shapes
    // layout params until addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_meal_image_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealImageConfirmBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which names it in the error.
    int id;
    missingId: {
      // Views are checked in this order, from add_photo to scroll_view, so when several are
      // missing, the error names the earliest one in the sequence.
      id = R.id.add_photo;
      Button addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageButton cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.custom_food_explanation;
      TextView customFoodExplanation = ViewBindings.findChildViewById(rootView, id);
      if (customFoodExplanation == null) {
        break missingId;
      }

      id = R.id.delete_photo_button;
      ImageButton deletePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoButton == null) {
        break missingId;
      }

      id = R.id.meal_description_text;
      TextView mealDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (mealDescriptionText == null) {
        break missingId;
      }

      id = R.id.meal_image_confirm_image;
      // findChildViewById is generic, so the result is cast to RoundedImageView on assignment; a
      // view of another class under this id throws ClassCastException rather than the missing-view
      // error.
      RoundedImageView mealImageConfirmImage = ViewBindings.findChildViewById(rootView, id);
      if (mealImageConfirmImage == null) {
        break missingId;
      }

      id = R.id.meal_image_confirm_log;
      Button mealImageConfirmLog = ViewBindings.findChildViewById(rootView, id);
      if (mealImageConfirmLog == null) {
        break missingId;
      }

      id = R.id.meal_image_confirm_toolbar;
      // The same typed assignment applies here, so the view under this id must be a
      // MaterialToolbar.
      MaterialToolbar mealImageConfirmToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mealImageConfirmToolbar == null) {
        break missingId;
      }

      id = R.id.photo_log_text;
      TextInputEditText photoLogText = ViewBindings.findChildViewById(rootView, id);
      if (photoLogText == null) {
        break missingId;
      }

      id = R.id.photo_log_text_layout;
      TextInputLayout photoLogTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLogTextLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed; a root of
      // another type throws ClassCastException here.
      return new FragmentMealImageConfirmBinding((ConstraintLayout) rootView, addPhoto, cameraIcon,
          customFoodExplanation, deletePhotoButton, mealDescriptionText, mealImageConfirmImage,
          mealImageConfirmLog, mealImageConfirmToolbar, photoLogText, photoLogTextLayout,
          scrollView);
    }
    // Example: with every view present except the scroll view, the last lookup fails, id holds
    // R.id.scroll_view, and the message ends in id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

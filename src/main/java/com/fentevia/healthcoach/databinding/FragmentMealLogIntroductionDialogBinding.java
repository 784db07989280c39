/*
 * Binds the meal log introduction dialog layout, whose CardView root holds an ImageButton, an
 * ImageView, a Button and a TextView. Both inflate overloads delegate to bind. bind finds the four
 * children by id and constructs the binding only when all of them are present. Otherwise it throws
 * with the resource name of the first missing one.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentMealLogIntroductionDialogBinding implements ViewBinding {
  /**
   * Root is a CardView, so getRoot returns CardView, and bind's cast requires the layout root to
   * be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView foodImage;

  @NonNull
  public final Button gotItBtn;

  @NonNull
  public final TextView mealPopupText;

  private FragmentMealLogIntroductionDialogBinding(@NonNull CardView rootView,
      @NonNull ImageButton closeButton, @NonNull ImageView foodImage, @NonNull Button gotItBtn,
      @NonNull TextView mealPopupText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.foodImage = foodImage;
    this.gotItBtn = gotItBtn;
    this.mealPopupText = mealPopupText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealLogIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card is not attached and gets no container layout params; a caller
    // that adds it elsewhere must handle that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealLogIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card itself even when a parent is passed; attaching is left
    // to addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meal_log_introduction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealLogIntroductionDialogBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which names it in the error.
    int id;
    missingId: {
      // Checked in the order close button, image, got-it button, text, so the first missing view
      // in that order is the one reported.
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.food_image;
      ImageView foodImage = ViewBindings.findChildViewById(rootView, id);
      if (foodImage == null) {
        break missingId;
      }

      id = R.id.got_it_btn;
      Button gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      id = R.id.meal_popup_text;
      TextView mealPopupText = ViewBindings.findChildViewById(rootView, id);
      if (mealPopupText == null) {
        break missingId;
      }

      // The cast to CardView happens only after all four lookups succeed; a different root type
      // throws ClassCastException here.
      return new FragmentMealLogIntroductionDialogBinding((CardView) rootView, closeButton,
          foodImage, gotItBtn, mealPopupText);
    }
    // Example: a layout missing only the popup text leaves id at R.id.meal_popup_text, so the
    // message ends in id/meal_popup_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

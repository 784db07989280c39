/*
 * Binds the snackbar_home_tab layout, whose FrameLayout root holds a LottieAnimationView, an
 * ImageView and a TextView. Callers inflate it through either overload or pass an existing tree to
 * bind. Each path ends in bind, which resolves the three children by id in a fixed order and
 * either builds the binding or throws, naming the first one not found.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentevia.healthcoach.R;

public final class SnackbarHomeTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All three content views are required, so bind rejects a layout missing any one of them, even
   * if a caller only uses the text.
   */
  @NonNull
  public final LottieAnimationView snackBarAnimation;

  @NonNull
  public final ImageView snackBarImage;

  @NonNull
  public final TextView snackBarText;

  private SnackbarHomeTabBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView snackBarAnimation, @NonNull ImageView snackBarImage,
      @NonNull TextView snackBarText) {
    this.rootView = rootView;
    this.snackBarAnimation = snackBarAnimation;
    this.snackBarImage = snackBarImage;
    this.snackBarText = snackBarText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the snackbar's own root; attaching then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.snackbar_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarHomeTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order animation, image, text. With the image and the text both missing,
      // the message names snack_bar_image.
      id = R.id.snack_bar_animation;
      LottieAnimationView snackBarAnimation = ViewBindings.findChildViewById(rootView, id);
      if (snackBarAnimation == null) {
        break missingId;
      }

      id = R.id.snack_bar_image;
      ImageView snackBarImage = ViewBindings.findChildViewById(rootView, id);
      if (snackBarImage == null) {
        break missingId;
      }

      id = R.id.snack_bar_text;
      TextView snackBarText = ViewBindings.findChildViewById(rootView, id);
      if (snackBarText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new SnackbarHomeTabBinding((FrameLayout) rootView, snackBarAnimation, snackBarImage,
          snackBarText);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

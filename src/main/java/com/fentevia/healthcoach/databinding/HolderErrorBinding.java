/*
 * Binds an error view with an image, a message text and a try-again button under a
 * ConstraintLayout root. The inflate overloads create the views and pass the root to bind, which
 * resolves the three children by id in a fixed order. The binding exists only when all three are
 * found; otherwise bind throws with the name of the first missing id.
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

/**
 * Callers reach the try-again button through its public field to attach a click handler; this
 * class sets no listeners itself.
 */
public final class HolderErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView holderErrorImage;

  @NonNull
  public final TextView holderErrorText;

  @NonNull
  public final Button holderErrorTryAgain;

  private HolderErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView holderErrorImage, @NonNull TextView holderErrorText,
      @NonNull Button holderErrorTryAgain) {
    this.rootView = rootView;
    this.holderErrorImage = holderErrorImage;
    this.holderErrorText = holderErrorText;
    this.holderErrorTryAgain = holderErrorTryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens below and needs a non-null
    // parent when it is requested.
    View root = inflater.inflate(R.layout.holder_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order is image, then text, then button, so a layout that has the button but no text
      // fails naming the text id.
      id = R.id.holder_error_image;
      ImageView holderErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (holderErrorImage == null) {
        break missingId;
      }

      id = R.id.holder_error_text;
      TextView holderErrorText = ViewBindings.findChildViewById(rootView, id);
      if (holderErrorText == null) {
        break missingId;
      }

      id = R.id.holder_error_try_again;
      Button holderErrorTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (holderErrorTryAgain == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as ClassCastException only once
      // all children exist.
      return new HolderErrorBinding((ConstraintLayout) rootView, holderErrorImage, holderErrorText,
          holderErrorTryAgain);
    }
    // Converts the id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

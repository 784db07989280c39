/*
 * Binds the image_modal layout: a ConstraintLayout root holding background and modal views, a
 * title, body text, an image, a close icon and a Material button. inflate builds the tree and
 * delegates to bind. bind resolves the seven children in alphabetical field order and throws on
 * the first missing ID, so every public field of a returned binding is non-null. The root itself
 * is reached only through getRoot.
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

import com.google.android.material.button.MaterialButton;
import com.fentevia.healthcoach.R;

public final class ImageModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * background and modal are typed as plain View, so any view class in the layout satisfies them.
   * The other children must match their declared widget types.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View modal;

  @NonNull
  public final TextView title;

  private ImageModalBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull TextView body, @NonNull MaterialButton button, @NonNull ImageView close,
      @NonNull ImageView image, @NonNull View modal, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.body = body;
    this.button = button;
    this.close = close;
    this.image = image;
    this.modal = modal;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The inflated root, not the parent, is
    // what gets bound.
    View root = inflater.inflate(R.layout.image_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageModalBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its ID is reported.
    int id;
    // Order matters for the report: if both close and title are missing, the exception names
    // close, since it is looked up first.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.modal;
      View modal = ViewBindings.findChildViewById(rootView, id);
      if (modal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ImageModalBinding((ConstraintLayout) rootView, background, body, button, close,
          image, modal, title);
    }
    // getResourceName gives the qualified resource name of the failed ID, which is appended to the
    // fixed prefix of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the holder_photo_preview layout, a ConstraintLayout holding a cancel ImageView and a
 * preview ImageView, to typed fields. Both inflate overloads end in bind, which looks up each
 * child by id and either builds the binding or throws naming the first id not found, so every
 * instance has all fields set.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoPreviewCancelButton;

  @NonNull
  public final ImageView photoPreviewImage;

  private HolderPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView photoPreviewCancelButton, @NonNull ImageView photoPreviewImage) {
    this.rootView = rootView;
    this.photoPreviewCancelButton = photoPreviewCancelButton;
    this.photoPreviewImage = photoPreviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here stops inflate from adding the root itself, so it is added at most once
    // below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.holder_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPhotoPreviewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view's id; for example, a missing
    // preview image leaves id at R.id.photo_preview_image.
    missingId: {
      id = R.id.photo_preview_cancel_button;
      ImageView photoPreviewCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (photoPreviewCancelButton == null) {
        break missingId;
      }

      id = R.id.photo_preview_image;
      ImageView photoPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (photoPreviewImage == null) {
        break missingId;
      }

      return new HolderPhotoPreviewBinding((ConstraintLayout) rootView, photoPreviewCancelButton,
          photoPreviewImage);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the photo and toolbar of the activity_cropped_photo_viewer layout. bind
 * finds the image, then the toolbar. It either returns an instance holding both plus the root cast
 * to LinearLayout, or throws a NullPointerException naming the first id it could not find. The two
 * inflate overloads always end in bind.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/**
 * Typed view references for the activity_cropped_photo_viewer layout: the toolbar and the photo.
 */
public final class CroppedPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView croppedPhotoImage;

  @NonNull
  public final Toolbar croppedPhotoToolbar;

  /**
   * Private, so instances exist only through bind, and both public fields are therefore non-null.
   */
  private CroppedPhotoViewerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView croppedPhotoImage, @NonNull Toolbar croppedPhotoToolbar) {
    this.rootView = rootView;
    this.croppedPhotoImage = croppedPhotoImage;
    this.croppedPhotoToolbar = croppedPhotoToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CroppedPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CroppedPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater. This way the parent
    // can give layout params while the returned view is still the layout's root.
    View root = inflater.inflate(R.layout.activity_cropped_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CroppedPhotoViewerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it names whichever view was not found.
    int id;
    missingId: {
      id = R.id.cropped_photo_image;
      ImageView croppedPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (croppedPhotoImage == null) {
        break missingId;
      }

      id = R.id.cropped_photo_toolbar;
      Toolbar croppedPhotoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (croppedPhotoToolbar == null) {
        break missingId;
      }

      return new CroppedPhotoViewerBinding((LinearLayout) rootView, croppedPhotoImage,
          croppedPhotoToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the three buttons of the photo source bottom sheet layout: camera, delete
 * photo and photo library. They sit under a LinearLayout root. inflate builds the tree and passes
 * its root to bind. bind looks the buttons up in that order. It returns a binding only when all
 * three exist, and otherwise throws, naming the first one missing.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class PhotoSourceBottomSheetDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bottomSheetImageSourceCamera;

  @NonNull
  public final Button bottomSheetImageSourceDeletePhoto;

  @NonNull
  public final Button bottomSheetImageSourcePhotoLibrary;

  private PhotoSourceBottomSheetDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button bottomSheetImageSourceCamera,
      @NonNull Button bottomSheetImageSourceDeletePhoto,
      @NonNull Button bottomSheetImageSourcePhotoLibrary) {
    this.rootView = rootView;
    this.bottomSheetImageSourceCamera = bottomSheetImageSourceCamera;
    this.bottomSheetImageSourceDeletePhoto = bottomSheetImageSourceDeletePhoto;
    this.bottomSheetImageSourcePhotoLibrary = bottomSheetImageSourcePhotoLibrary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSourceBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params cannot come from a parent, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSourceBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. attachToParent decides attachment, and it must
    // not be true with a null parent.
    View root = inflater.inflate(R.layout.photo_source_bottom_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSourceBottomSheetDialogFragmentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Every button id is written to id before its lookup, which is what lets the exception below
      // name the exact one that failed.
      id = R.id.bottom_sheet_image_source_camera;
      Button bottomSheetImageSourceCamera = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetImageSourceCamera == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_image_source_delete_photo;
      Button bottomSheetImageSourceDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetImageSourceDeletePhoto == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_image_source_photo_library;
      Button bottomSheetImageSourcePhotoLibrary = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetImageSourcePhotoLibrary == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new PhotoSourceBottomSheetDialogFragmentBinding((LinearLayout) rootView,
          bottomSheetImageSourceCamera, bottomSheetImageSourceDeletePhoto,
          bottomSheetImageSourcePhotoLibrary);
    }
    // Worked case: if the camera button exists but the delete and library buttons do not, id holds
    // the delete photo id at the break, and that is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

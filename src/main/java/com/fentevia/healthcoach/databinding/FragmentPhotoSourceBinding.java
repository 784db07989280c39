/*
 * Gives typed access to the photo-source layout: a FrameLayout root and three TextViews. Callers
 * either inflate the layout through one of the inflate overloads or pass an existing view to bind,
 * and both paths end in bind. bind resolves the children in the order camera, gallery, use
 * description. If any lookup returns null, construction is abandoned and a NullPointerException
 * carrying that view's resource name is thrown. Because the constructor is private and reached
 * only after those checks, every returned binding holds four non-null views.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentPhotoSourceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView photoChooserCamera;

  @NonNull
  public final TextView photoChooserGallery;

  @NonNull
  public final TextView photoChooserUseDescription;

  private FragmentPhotoSourceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView photoChooserCamera, @NonNull TextView photoChooserGallery,
      @NonNull TextView photoChooserUseDescription) {
    this.rootView = rootView;
    this.photoChooserCamera = photoChooserCamera;
    this.photoChooserGallery = photoChooserGallery;
    this.photoChooserUseDescription = photoChooserUseDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params; the caller must add getRoot()
    // to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the parent's layout
    // params while leaving attachment to the flag.
    View root = inflater.inflate(R.layout.fragment_photo_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoSourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.photo_chooser_camera;
      TextView photoChooserCamera = ViewBindings.findChildViewById(rootView, id);
      if (photoChooserCamera == null) {
        break missingId;
      }

      id = R.id.photo_chooser_gallery;
      TextView photoChooserGallery = ViewBindings.findChildViewById(rootView, id);
      if (photoChooserGallery == null) {
        break missingId;
      }

      id = R.id.photo_chooser_use_description;
      TextView photoChooserUseDescription = ViewBindings.findChildViewById(rootView, id);
      if (photoChooserUseDescription == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, even after all
      // three lookups succeeded.
      return new FragmentPhotoSourceBinding((FrameLayout) rootView, photoChooserCamera,
          photoChooserGallery, photoChooserUseDescription);
    }
    // The message reports only the first missing view: if camera and gallery are both absent, only
    // photo_chooser_camera is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

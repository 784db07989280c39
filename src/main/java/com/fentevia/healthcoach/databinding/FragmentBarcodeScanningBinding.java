/*
 * Binds a camera scanning screen: a ConstraintLayout root holding a CameraSourcePreview, a
 * GraphicOverlay and a close ImageView. Both inflate methods produce the view tree and hand the
 * root to bind. bind finds each child by ID and builds the binding only when all three are
 * present, exposing the root also as fireTopLayout.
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

import com.fentevia.client.nutrition.barcode.CameraSourcePreview;
import com.fentevia.client.nutrition.barcode.GraphicOverlay;
import com.fentevia.healthcoach.R;

public final class FragmentBarcodeScanningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GraphicOverlay fireFaceOverlay;

  @NonNull
  public final CameraSourcePreview firePreview;

  /**
   * Same object as rootView, exposed publicly under its layout ID.
   */
  @NonNull
  public final ConstraintLayout fireTopLayout;

  @NonNull
  public final ImageView ivClose;

  private FragmentBarcodeScanningBinding(@NonNull ConstraintLayout rootView,
      @NonNull GraphicOverlay fireFaceOverlay, @NonNull CameraSourcePreview firePreview,
      @NonNull ConstraintLayout fireTopLayout, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.fireFaceOverlay = fireFaceOverlay;
    this.firePreview = firePreview;
    this.fireTopLayout = fireTopLayout;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_barcode_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeScanningBinding bind(@NonNull View rootView) {
    int id;
    // Only the overlay, preview and close-button lookups can break out. fireTopLayout cannot,
    // because it is the root itself.
    missingId: {
      id = R.id.fireFaceOverlay;
      GraphicOverlay fireFaceOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fireFaceOverlay == null) {
        break missingId;
      }

      id = R.id.firePreview;
      CameraSourcePreview firePreview = ViewBindings.findChildViewById(rootView, id);
      if (firePreview == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly. A root of another type throws
      // ClassCastException at this point, after the first two children were already found.
      ConstraintLayout fireTopLayout = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new FragmentBarcodeScanningBinding((ConstraintLayout) rootView, fireFaceOverlay,
          firePreview, fireTopLayout, ivClose);
    }
    // id holds the ID of the failed lookup. For example, if iv_close is missing, the message names
    // iv_close, since the preceding cast does not change id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

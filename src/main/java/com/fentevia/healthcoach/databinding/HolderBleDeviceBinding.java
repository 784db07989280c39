/*
 * Binds the holder_ble_device layout, a ConstraintLayout holding a device image and two AppCompat
 * text views for category and model. inflate creates the layout and hands the root to bind. bind
 * finds the three children by id in a fixed order and returns a binding with one field per view.
 * If a lookup fails, it throws a NullPointerException carrying the resource name of that id.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderBleDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bleDeviceCategory;

  @NonNull
  public final AppCompatImageView bleDeviceImage;

  @NonNull
  public final AppCompatTextView bleDeviceModel;

  private HolderBleDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bleDeviceCategory, @NonNull AppCompatImageView bleDeviceImage,
      @NonNull AppCompatTextView bleDeviceModel) {
    this.rootView = rootView;
    this.bleDeviceCategory = bleDeviceCategory;
    this.bleDeviceImage = bleDeviceImage;
    this.bleDeviceModel = bleDeviceModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and passed to bind;
    // the optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_ble_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBleDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run as category, image, model, and id is assigned before each one, so after a
    // break it names the first view that could not be found among the root's descendants.
    missingId: {
      id = R.id.ble_device_category;
      AppCompatTextView bleDeviceCategory = ViewBindings.findChildViewById(rootView, id);
      if (bleDeviceCategory == null) {
        break missingId;
      }

      id = R.id.ble_device_image;
      AppCompatImageView bleDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (bleDeviceImage == null) {
        break missingId;
      }

      id = R.id.ble_device_model;
      AppCompatTextView bleDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (bleDeviceModel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException even when
      // every child was found.
      return new HolderBleDeviceBinding((ConstraintLayout) rootView, bleDeviceCategory,
          bleDeviceImage, bleDeviceModel);
    }
    // Reached only through a break, so id is always one of the three ids set above and the name
    // lookup resolves an id from this app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds holder_vital_snap_device, a FrameLayout root holding a ripple background view, a device
 * image and a device label. inflate builds the tree from the layout resource and passes its root
 * to bind. bind searches beneath the root for the three views in order and constructs the binding
 * only when all exist. The first missing view is reported by its resource name through an
 * exception, so a returned binding always has every field set.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class HolderVitalSnapDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup; the other two
   * fields need their exact classes.
   */
  @NonNull
  public final View rippleAnimationBackgroundView;

  @NonNull
  public final AppCompatImageView vitalSnapDeviceImageView;

  @NonNull
  public final AppCompatTextView vitalSnapDeviceTextView;

  /**
   * Called only from bind, after each view has been found.
   */
  private HolderVitalSnapDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull View rippleAnimationBackgroundView,
      @NonNull AppCompatImageView vitalSnapDeviceImageView,
      @NonNull AppCompatTextView vitalSnapDeviceTextView) {
    this.rootView = rootView;
    this.rippleAnimationBackgroundView = rippleAnimationBackgroundView;
    this.vitalSnapDeviceImageView = vitalSnapDeviceImageView;
    this.vitalSnapDeviceTextView = vitalSnapDeviceTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderVitalSnapDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderVitalSnapDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.holder_vital_snap_device, parent, false);
    // attachToParent true requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderVitalSnapDeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order is ripple view, image, text. If the ripple view is missing, the block exits
    // immediately with id set to rippleAnimationBackgroundView, and the image and text are not
    // searched.
    missingId: {
      id = R.id.rippleAnimationBackgroundView;
      View rippleAnimationBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (rippleAnimationBackgroundView == null) {
        break missingId;
      }

      id = R.id.vital_snap_device_image_view;
      // A match of the wrong class throws ClassCastException on assignment rather than taking the
      // missing-view path.
      AppCompatImageView vitalSnapDeviceImageView = ViewBindings.findChildViewById(rootView, id);
      if (vitalSnapDeviceImageView == null) {
        break missingId;
      }

      id = R.id.vital_snap_device_text_view;
      AppCompatTextView vitalSnapDeviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (vitalSnapDeviceTextView == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or the cast throws after all lookups have passed.
      return new HolderVitalSnapDeviceBinding((FrameLayout) rootView,
          rippleAnimationBackgroundView, vitalSnapDeviceImageView, vitalSnapDeviceTextView);
    }
    // Reached only by a break, turning the remembered id into a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

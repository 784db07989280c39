/*
 * Binds the fragment_ble_device_pairing layout, rooted in a LinearLayout, to six typed views,
 * among them an AnimationAwareProgressBar from com.fentevia.client.view. Inflate builds the tree
 * and passes the root to bind. bind looks up the six ids in a fixed order and returns an instance
 * only when all are found. Otherwise it throws NullPointerException with the first missing id's
 * resource name.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.client.view.AnimationAwareProgressBar;
import com.fentevia.healthcoach.R;

public final class FragmentBleDevicePairingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bleDevicePairingImage;

  @NonNull
  public final AppCompatTextView bleDevicePairingInstructionText;

  /**
   * Declared with the AnimationAwareProgressBar type, so the view under
   * ble_device_pairing_progress must be that class or a subclass; a plain ProgressBar fails the
   * typed lookup in bind with ClassCastException.
   */
  @NonNull
  public final AnimationAwareProgressBar bleDevicePairingProgress;

  @NonNull
  public final AppCompatTextView bleDevicePairingReadingDescription;

  /**
   * The state icon and the state text are separate views and bind requires both, so a layout that
   * keeps only one of them fails at the missing id.
   */
  @NonNull
  public final AppCompatImageView bleDevicePairingStateIcon;

  @NonNull
  public final AppCompatTextView bleDevicePairingStateText;

  /**
   * Private; only bind calls it, and only after all six lookups return non-null views.
   */
  private FragmentBleDevicePairingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bleDevicePairingImage,
      @NonNull AppCompatTextView bleDevicePairingInstructionText,
      @NonNull AnimationAwareProgressBar bleDevicePairingProgress,
      @NonNull AppCompatTextView bleDevicePairingReadingDescription,
      @NonNull AppCompatImageView bleDevicePairingStateIcon,
      @NonNull AppCompatTextView bleDevicePairingStateText) {
    this.rootView = rootView;
    this.bleDevicePairingImage = bleDevicePairingImage;
    this.bleDevicePairingInstructionText = bleDevicePairingInstructionText;
    this.bleDevicePairingProgress = bleDevicePairingProgress;
    this.bleDevicePairingReadingDescription = bleDevicePairingReadingDescription;
    this.bleDevicePairingStateIcon = bleDevicePairingStateIcon;
    this.bleDevicePairingStateText = bleDevicePairingStateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleDevicePairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleDevicePairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind casts.
    // Parent is used only for layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ble_device_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleDevicePairingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ble_device_pairing_image;
      AppCompatImageView bleDevicePairingImage = ViewBindings.findChildViewById(rootView, id);
      if (bleDevicePairingImage == null) {
        break missingId;
      }

      id = R.id.ble_device_pairing_instruction_text;
      AppCompatTextView bleDevicePairingInstructionText = ViewBindings.findChildViewById(rootView, id);
      if (bleDevicePairingInstructionText == null) {
        break missingId;
      }

      // Checked third, so if this view and any later one are both missing,
      // ble_device_pairing_progress is the id reported.
      id = R.id.ble_device_pairing_progress;
      AnimationAwareProgressBar bleDevicePairingProgress = ViewBindings.findChildViewById(rootView, id);
      if (bleDevicePairingProgress == null) {
        break missingId;
      }

      id = R.id.ble_device_pairing_reading_description;
      AppCompatTextView bleDevicePairingReadingDescription = ViewBindings.findChildViewById(rootView, id);
      if (bleDevicePairingReadingDescription == null) {
        break missingId;
      }

      id = R.id.ble_device_pairing_state_icon;
      AppCompatImageView bleDevicePairingStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (bleDevicePairingStateIcon == null) {
        break missingId;
      }

      id = R.id.ble_device_pairing_state_text;
      AppCompatTextView bleDevicePairingStateText = ViewBindings.findChildViewById(rootView, id);
      if (bleDevicePairingStateText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a layout whose root is another class throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentBleDevicePairingBinding((LinearLayout) rootView, bleDevicePairingImage,
          bleDevicePairingInstructionText, bleDevicePairingProgress,
          bleDevicePairingReadingDescription, bleDevicePairingStateIcon, bleDevicePairingStateText);
    }
    // For example, a missing state text is reported as "Missing required view with ID:
    // com.fentevia.healthcoach:id/ble_device_pairing_state_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

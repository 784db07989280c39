/*
 * Binds the fragment_ble_device_details layout to five typed AppCompat views under a
 * LinearLayoutCompat root. Inflate builds the tree and passes its root to bind. bind finds the
 * five children by id in a fixed order and returns an instance holding them only if all exist.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentBleDeviceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bleDeviceDetailsImage;

  @NonNull
  public final AppCompatTextView bleDeviceDetailsInstructionText;

  @NonNull
  public final AppCompatTextView bleDeviceDetailsLastReadDate;

  @NonNull
  public final AppCompatTextView bleDeviceDetailsReadingDescription;

  /**
   * Held as AppCompatTextView, so the view in the layout must be that class or a subclass of it
   * for the typed lookup in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView bleDeviceDetailsUnpairButton;

  /**
   * Private; bind is the only caller and passes each view after its null check, so no field is
   * null.
   */
  private FragmentBleDeviceDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bleDeviceDetailsImage,
      @NonNull AppCompatTextView bleDeviceDetailsInstructionText,
      @NonNull AppCompatTextView bleDeviceDetailsLastReadDate,
      @NonNull AppCompatTextView bleDeviceDetailsReadingDescription,
      @NonNull AppCompatTextView bleDeviceDetailsUnpairButton) {
    this.rootView = rootView;
    this.bleDeviceDetailsImage = bleDeviceDetailsImage;
    this.bleDeviceDetailsInstructionText = bleDeviceDetailsInstructionText;
    this.bleDeviceDetailsLastReadDate = bleDeviceDetailsLastReadDate;
    this.bleDeviceDetailsReadingDescription = bleDeviceDetailsReadingDescription;
    this.bleDeviceDetailsUnpairButton = bleDeviceDetailsUnpairButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params, and attachToRoot false keeps the returned view the
    // layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ble_device_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleDeviceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If ble_device_details_image is present but ble_device_details_last_read_date is absent,
      // the block is left with id set to the last-read-date id.
      id = R.id.ble_device_details_image;
      AppCompatImageView bleDeviceDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (bleDeviceDetailsImage == null) {
        break missingId;
      }

      id = R.id.ble_device_details_instruction_text;
      AppCompatTextView bleDeviceDetailsInstructionText = ViewBindings.findChildViewById(rootView, id);
      if (bleDeviceDetailsInstructionText == null) {
        break missingId;
      }

      id = R.id.ble_device_details_last_read_date;
      AppCompatTextView bleDeviceDetailsLastReadDate = ViewBindings.findChildViewById(rootView, id);
      if (bleDeviceDetailsLastReadDate == null) {
        break missingId;
      }

      id = R.id.ble_device_details_reading_description;
      AppCompatTextView bleDeviceDetailsReadingDescription = ViewBindings.findChildViewById(rootView, id);
      if (bleDeviceDetailsReadingDescription == null) {
        break missingId;
      }

      id = R.id.ble_device_details_unpair_button;
      AppCompatTextView bleDeviceDetailsUnpairButton = ViewBindings.findChildViewById(rootView, id);
      if (bleDeviceDetailsUnpairButton == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayoutCompat; another class throws
      // ClassCastException here.
      return new FragmentBleDeviceDetailsBinding((LinearLayoutCompat) rootView,
          bleDeviceDetailsImage, bleDeviceDetailsInstructionText, bleDeviceDetailsLastReadDate,
          bleDeviceDetailsReadingDescription, bleDeviceDetailsUnpairButton);
    }
    // getResourceName turns the int id into package:type/name text, so a missing unpair view is
    // reported as "com.fentevia.healthcoach:id/ble_device_details_unpair_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the holder_meter_reader layout and binds its LinearLayoutCompat root with an
 * AppCompatImageView icon and an AppCompatTextView. bind looks up the icon, casts the root, then
 * looks up the text view, throwing a NullPointerException that names the first id not found.
 * meterReaderLinearLayout is the root cast again, so it and getRoot return one object.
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

public final class HolderMeterReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat meterReaderRoot;

  @NonNull
  public final AppCompatImageView meterReaderIconImageView;

  @NonNull
  public final LinearLayoutCompat meterReaderLinearLayout;

  @NonNull
  public final AppCompatTextView meterReaderTextView;

  private HolderMeterReaderBinding(@NonNull LinearLayoutCompat meterReaderRoot,
      @NonNull AppCompatImageView meterReaderIconImageView,
      @NonNull LinearLayoutCompat meterReaderLinearLayout,
      @NonNull AppCompatTextView meterReaderTextView) {
    this.meterReaderRoot = meterReaderRoot;
    this.meterReaderIconImageView = meterReaderIconImageView;
    this.meterReaderLinearLayout = meterReaderLinearLayout;
    this.meterReaderTextView = meterReaderTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return meterReaderRoot;
  }

  @NonNull
  public static HolderMeterReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMeterReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root for bind; a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.holder_meter_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMeterReaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming its id.
    int id;
    missingId: {
      id = R.id.meter_reader_icon_image_view;
      AppCompatImageView meterReaderIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (meterReaderIconImageView == null) {
        break missingId;
      }

      // This cast runs only after the icon is found: with no icon, the error names
      // meter_reader_icon_image_view and the root type is never checked; with the icon present, a
      // root of another type throws ClassCastException before the text view lookup.
      LinearLayoutCompat meterReaderLinearLayout = (LinearLayoutCompat) rootView;

      id = R.id.meter_reader_text_view;
      AppCompatTextView meterReaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (meterReaderTextView == null) {
        break missingId;
      }

      return new HolderMeterReaderBinding((LinearLayoutCompat) rootView,
          meterReaderIconImageView, meterReaderLinearLayout, meterReaderTextView);
    }
    // id holds the lookup that failed, so the message names exactly one of the two child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the vital-snap confirmation layout so callers reach its two buttons, date, time and result
 * text, reading image and two containers through typed final fields instead of repeated lookups.
 * Either inflate overload loads the layout and hands the new root to bind. bind resolves every
 * child id in a fixed order and builds the object only when all eight are present. An instance
 * only holds references; the views stay owned by whatever hierarchy they are attached to.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentVitalSnapConfirmationBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button changeValueButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinearLayout dateTimeContainer;

  @NonNull
  public final ImageView ocrReadingImage;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentVitalSnapConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button changeValueButton, @NonNull Button confirmButton,
      @NonNull RelativeLayout contentContainer, @NonNull TextView dateTextView,
      @NonNull LinearLayout dateTimeContainer, @NonNull ImageView ocrReadingImage,
      @NonNull TextView resultTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.changeValueButton = changeValueButton;
    this.confirmButton = confirmButton;
    this.contentContainer = contentContainer;
    this.dateTextView = dateTextView;
    this.dateTimeContainer = dateTimeContainer;
    this.ocrReadingImage = ocrReadingImage;
    this.resultTextView = resultTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVitalSnapConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attachment means the root gets no parent-derived layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitalSnapConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done separately by addView below, so calling with attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vital_snap_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVitalSnapConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, with both confirm_button and time_text_view absent, the exception names
      // confirm_button and the later lookups never run.
      id = R.id.change_value_button;
      Button changeValueButton = ViewBindings.findChildViewById(rootView, id);
      if (changeValueButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.date_time_container;
      LinearLayout dateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeContainer == null) {
        break missingId;
      }

      id = R.id.ocr_reading_image;
      ImageView ocrReadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ocrReadingImage == null) {
        break missingId;
      }

      id = R.id.result_text_view;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException if the bound root is not
      // a RelativeLayout.
      return new FragmentVitalSnapConfirmationBinding((RelativeLayout) rootView, changeValueButton,
          confirmButton, contentContainer, dateTextView, dateTimeContainer, ocrReadingImage,
          resultTextView, timeTextView);
    }
    // Reached only through a break, so id still holds the id of the child that was not found.
    // getResourceName turns that int into a readable package:type/name string for the message, for
    // example one ending in id/result_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

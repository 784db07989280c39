/*
 * Wraps a height picker layout whose root is a LinearLayout holding two NumberPickers, one for
 * feet and one for inches. inflate always inflates without attaching and only then adds the root
 * to parent when asked. bind then casts the root and finds both pickers by ID. No picker values or
 * ranges are set here; callers configure the exposed NumberPickers.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class WidgetHeightPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout widgetHeightPicker;

  @NonNull
  public final NumberPicker widgetHeightPickerFeet;

  @NonNull
  public final NumberPicker widgetHeightPickerInches;

  private WidgetHeightPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout widgetHeightPicker, @NonNull NumberPicker widgetHeightPickerFeet,
      @NonNull NumberPicker widgetHeightPickerInches) {
    this.rootView = rootView;
    this.widgetHeightPicker = widgetHeightPicker;
    this.widgetHeightPickerFeet = widgetHeightPickerFeet;
    this.widgetHeightPickerInches = widgetHeightPickerInches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent's layout params for the
    // root without attaching it; attachToParent true therefore needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.widget_height_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHeightPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the picker container, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID lookup; widgetHeightPicker and rootView end up as the
      // same object.
      LinearLayout widgetHeightPicker = (LinearLayout) rootView;

      id = R.id.widget_height_picker_feet;
      NumberPicker widgetHeightPickerFeet = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeightPickerFeet == null) {
        break missingId;
      }

      id = R.id.widget_height_picker_inches;
      NumberPicker widgetHeightPickerInches = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeightPickerInches == null) {
        break missingId;
      }

      return new WidgetHeightPickerBinding((LinearLayout) rootView, widgetHeightPicker,
          widgetHeightPickerFeet, widgetHeightPickerInches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dropdown layout: a RelativeLayout containing a material TextInputLayout and an
 * AutoCompleteTextView used as its editable field. Inflating ends in bind, which finds both views
 * by id. If one is missing, bind throws a NullPointerException naming the first id it cannot find.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

public final class HolderSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView dropdownEditTextField;

  @NonNull
  public final TextInputLayout dropdownTextInput;

  private HolderSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView dropdownEditTextField,
      @NonNull TextInputLayout dropdownTextInput) {
    this.rootView = rootView;
    this.dropdownEditTextField = dropdownEditTextField;
    this.dropdownTextInput = dropdownTextInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView after inflation rather than by the inflater. The
    // value handed to bind is therefore always the inflated root, never the parent.
    View root = inflater.inflate(R.layout.holder_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The edit field is looked up before the text-input layout, so if both are missing the error
      // names dropdown_edit_text_field.
      id = R.id.dropdown_edit_text_field;
      AutoCompleteTextView dropdownEditTextField = ViewBindings.findChildViewById(rootView, id);
      if (dropdownEditTextField == null) {
        break missingId;
      }

      id = R.id.dropdown_text_input;
      TextInputLayout dropdownTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dropdownTextInput == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once both lookups succeed. A layout whose root is
      // another type throws ClassCastException here.
      return new HolderSpinnerBinding((RelativeLayout) rootView, dropdownEditTextField,
          dropdownTextInput);
    }
    // Reached only through a break; id holds the identifier of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

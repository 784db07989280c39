/*
 * Gives typed access to an address form made of four text fields, city, two address lines and ZIP
 * code, each paired by name with a TextInputLayout. inflate creates the views from the layout
 * resource and, if asked, adds the root to a parent; both inflate methods then call bind. bind
 * looks up the eight children by ID, alternating edit text and layout, and constructs the binding
 * only if all are present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

/**
 * Address form layout
 */
public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The editable field for the city. Its paired TextInputLayout is a separate object held in the
   * next field, and both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText addressCityEditText;

  @NonNull
  public final TextInputLayout addressCityEditTextLayout;

  @NonNull
  public final TextInputEditText addressLine1EditText;

  @NonNull
  public final TextInputLayout addressLine1EditTextLayout;

  @NonNull
  public final TextInputEditText addressLine2EditText;

  @NonNull
  public final TextInputLayout addressLine2EditTextLayout;

  @NonNull
  public final TextInputEditText addressZipCodeEditText;

  @NonNull
  public final TextInputLayout addressZipCodeEditTextLayout;

  /**
   * Private; only bind calls it, once every lookup has returned a view.
   */
  private FragmentAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressCityEditText,
      @NonNull TextInputLayout addressCityEditTextLayout,
      @NonNull TextInputEditText addressLine1EditText,
      @NonNull TextInputLayout addressLine1EditTextLayout,
      @NonNull TextInputEditText addressLine2EditText,
      @NonNull TextInputLayout addressLine2EditTextLayout,
      @NonNull TextInputEditText addressZipCodeEditText,
      @NonNull TextInputLayout addressZipCodeEditTextLayout) {
    this.rootView = rootView;
    this.addressCityEditText = addressCityEditText;
    this.addressCityEditTextLayout = addressCityEditTextLayout;
    this.addressLine1EditText = addressLine1EditText;
    this.addressLine1EditTextLayout = addressLine1EditTextLayout;
    this.addressLine2EditText = addressLine2EditText;
    this.addressLine2EditTextLayout = addressLine2EditTextLayout;
    this.addressZipCodeEditText = addressZipCodeEditText;
    this.addressZipCodeEditTextLayout = addressZipCodeEditTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it. Adding to the
    // parent is a separate step, so the view is never attached twice.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the ID just searched. For
    // example, if address_line2_edit_text is missing, the three earlier views were found, the
    // remaining four are never searched, and the exception names address_line2_edit_text.
    missingId: {
      id = R.id.address_city_edit_text;
      TextInputEditText addressCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressCityEditText == null) {
        break missingId;
      }

      id = R.id.address_city_edit_text_layout;
      // findChildViewById returns null for an ID it cannot find, and that null is what triggers
      // the break.
      TextInputLayout addressCityEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressCityEditTextLayout == null) {
        break missingId;
      }

      id = R.id.address_line1_edit_text;
      TextInputEditText addressLine1EditText = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1EditText == null) {
        break missingId;
      }

      id = R.id.address_line1_edit_text_layout;
      TextInputLayout addressLine1EditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1EditTextLayout == null) {
        break missingId;
      }

      id = R.id.address_line2_edit_text;
      TextInputEditText addressLine2EditText = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2EditText == null) {
        break missingId;
      }

      id = R.id.address_line2_edit_text_layout;
      TextInputLayout addressLine2EditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2EditTextLayout == null) {
        break missingId;
      }

      id = R.id.address_zip_code_edit_text;
      TextInputEditText addressZipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressZipCodeEditText == null) {
        break missingId;
      }

      id = R.id.address_zip_code_edit_text_layout;
      TextInputLayout addressZipCodeEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressZipCodeEditTextLayout == null) {
        break missingId;
      }

      // Reached only when all eight IDs resolved. The root is cast here, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new FragmentAddressBinding((ConstraintLayout) rootView, addressCityEditText,
          addressCityEditTextLayout, addressLine1EditText, addressLine1EditTextLayout,
          addressLine2EditText, addressLine2EditTextLayout, addressZipCodeEditText,
          addressZipCodeEditTextLayout);
    }
    // Runs only after a break; id then holds the last ID searched, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

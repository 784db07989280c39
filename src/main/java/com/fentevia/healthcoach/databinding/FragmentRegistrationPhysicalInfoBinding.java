/*
 * Binds the physical-info registration layout: a LinearLayout root holding a gender error
 * TextView, three ColorFilterDrawableTextView gender options, and two text-input pairs for height
 * and weight. Both inflate overloads load R.layout.fragment_registration_physical_info and pass
 * the result to bind, which looks up all eight children by id before building the binding. Each
 * input pair keeps the inner TextInputEditText and its enclosing TextInputLayout as separate
 * fields. If any child is missing, bind throws a NullPointerException naming it, so no instance
 * ever holds a null view.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.client.view.ColorFilterDrawableTextView;
import com.fentevia.healthcoach.R;

public final class FragmentRegistrationPhysicalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView registrationPhysicalInfoGenderError;

  @NonNull
  public final ColorFilterDrawableTextView registrationPhysicalInfoGenderRadioGroupFemale;

  @NonNull
  public final ColorFilterDrawableTextView registrationPhysicalInfoGenderRadioGroupMale;

  @NonNull
  public final ColorFilterDrawableTextView registrationPhysicalInfoGenderRadioGroupOther;

  /**
   * The height field's TextInputLayout is bound separately at
   * registrationPhysicalInfoHeightPickerButtonLayout. Text is read and written on this edit text,
   * while layout-level state such as error or hint belongs to that wrapper.
   */
  @NonNull
  public final TextInputEditText registrationPhysicalInfoHeightPickerButton;

  @NonNull
  public final TextInputLayout registrationPhysicalInfoHeightPickerButtonLayout;

  @NonNull
  public final TextInputEditText registrationPhysicalInfoWeightEditText;

  @NonNull
  public final TextInputLayout registrationPhysicalInfoWeightEditTextLayout;

  /**
   * Only bind calls this, after every lookup succeeded. Arguments are stored as given, with no
   * checks.
   */
  private FragmentRegistrationPhysicalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView registrationPhysicalInfoGenderError,
      @NonNull ColorFilterDrawableTextView registrationPhysicalInfoGenderRadioGroupFemale,
      @NonNull ColorFilterDrawableTextView registrationPhysicalInfoGenderRadioGroupMale,
      @NonNull ColorFilterDrawableTextView registrationPhysicalInfoGenderRadioGroupOther,
      @NonNull TextInputEditText registrationPhysicalInfoHeightPickerButton,
      @NonNull TextInputLayout registrationPhysicalInfoHeightPickerButtonLayout,
      @NonNull TextInputEditText registrationPhysicalInfoWeightEditText,
      @NonNull TextInputLayout registrationPhysicalInfoWeightEditTextLayout) {
    this.rootView = rootView;
    this.registrationPhysicalInfoGenderError = registrationPhysicalInfoGenderError;
    this.registrationPhysicalInfoGenderRadioGroupFemale = registrationPhysicalInfoGenderRadioGroupFemale;
    this.registrationPhysicalInfoGenderRadioGroupMale = registrationPhysicalInfoGenderRadioGroupMale;
    this.registrationPhysicalInfoGenderRadioGroupOther = registrationPhysicalInfoGenderRadioGroupOther;
    this.registrationPhysicalInfoHeightPickerButton = registrationPhysicalInfoHeightPickerButton;
    this.registrationPhysicalInfoHeightPickerButtonLayout = registrationPhysicalInfoHeightPickerButtonLayout;
    this.registrationPhysicalInfoWeightEditText = registrationPhysicalInfoWeightEditText;
    this.registrationPhysicalInfoWeightEditTextLayout = registrationPhysicalInfoWeightEditTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationPhysicalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and nothing attached; the caller places
    // getRoot in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationPhysicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the call returns the inflated LinearLayout itself rather
    // than the parent. Attaching is done below by hand.
    View root = inflater.inflate(R.layout.fragment_registration_physical_info, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight children in field order. rootView must be a LinearLayout for the final cast
   * to succeed.
   */
  @NonNull
  public static FragmentRegistrationPhysicalInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: suppose the female and male options are present but the other option is missing.
    // Then id is left at registration_physical_info_gender_radio_group_other, the block breaks,
    // and the error names that id. The height and weight views are never searched.
    missingId: {
      id = R.id.registration_physical_info_gender_error;
      TextView registrationPhysicalInfoGenderError = ViewBindings.findChildViewById(rootView, id);
      if (registrationPhysicalInfoGenderError == null) {
        break missingId;
      }

      // Each gender option is its own required lookup. The binding holds no grouping object for
      // them, so any relation between the three choices is handled outside it.
      id = R.id.registration_physical_info_gender_radio_group_female;
      ColorFilterDrawableTextView registrationPhysicalInfoGenderRadioGroupFemale = ViewBindings.findChildViewById(rootView, id);
      if (registrationPhysicalInfoGenderRadioGroupFemale == null) {
        break missingId;
      }

      id = R.id.registration_physical_info_gender_radio_group_male;
      ColorFilterDrawableTextView registrationPhysicalInfoGenderRadioGroupMale = ViewBindings.findChildViewById(rootView, id);
      if (registrationPhysicalInfoGenderRadioGroupMale == null) {
        break missingId;
      }

      id = R.id.registration_physical_info_gender_radio_group_other;
      ColorFilterDrawableTextView registrationPhysicalInfoGenderRadioGroupOther = ViewBindings.findChildViewById(rootView, id);
      if (registrationPhysicalInfoGenderRadioGroupOther == null) {
        break missingId;
      }

      id = R.id.registration_physical_info_height_picker_button;
      TextInputEditText registrationPhysicalInfoHeightPickerButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationPhysicalInfoHeightPickerButton == null) {
        break missingId;
      }

      id = R.id.registration_physical_info_height_picker_button_layout;
      TextInputLayout registrationPhysicalInfoHeightPickerButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationPhysicalInfoHeightPickerButtonLayout == null) {
        break missingId;
      }

      id = R.id.registration_physical_info_weight_edit_text;
      TextInputEditText registrationPhysicalInfoWeightEditText = ViewBindings.findChildViewById(rootView, id);
      if (registrationPhysicalInfoWeightEditText == null) {
        break missingId;
      }

      id = R.id.registration_physical_info_weight_edit_text_layout;
      TextInputLayout registrationPhysicalInfoWeightEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationPhysicalInfoWeightEditTextLayout == null) {
        break missingId;
      }

      return new FragmentRegistrationPhysicalInfoBinding((LinearLayout) rootView,
          registrationPhysicalInfoGenderError, registrationPhysicalInfoGenderRadioGroupFemale,
          registrationPhysicalInfoGenderRadioGroupMale, registrationPhysicalInfoGenderRadioGroupOther,
          registrationPhysicalInfoHeightPickerButton, registrationPhysicalInfoHeightPickerButtonLayout,
          registrationPhysicalInfoWeightEditText, registrationPhysicalInfoWeightEditTextLayout);
    }
    // Turns the int id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

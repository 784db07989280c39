/*
 * Gives callers the eligibility failure screen's first name, last name, birthday and employee id
 * inputs, a TextInputLayout for the employee id, and the contact support text as final fields.
 * inflate reads the layout and passes it to bind. bind resolves six children by id and either
 * returns a fully set binding or throws, naming the first missing view. No listeners or values are
 * set here; the fields are plain references.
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
import com.fentevia.healthcoach.R;

/**
 * Typed view references for the fragment_eligibility_failed layout: the name, birthday and employee id
 * fields and the contact-support text shown inside the onboarding content container.
 */
public final class FragmentEligibilityFailedBinding implements ViewBinding {
  /**
   * Outermost view, exposed by getRoot. bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText eligibilityFailedBirthday;

  @NonNull
  public final TextView eligibilityFailedContactSupport;

  @NonNull
  public final TextInputEditText eligibilityFailedEmployeeId;

  /**
   * Bound as a TextInputLayout, separate from the employee id input, so callers can use
   * layout-level methods such as setError on it.
   */
  @NonNull
  public final TextInputLayout eligibilityFailedEmployeeIdLayout;

  @NonNull
  public final TextInputEditText eligibilityFailedFirstName;

  @NonNull
  public final TextInputEditText eligibilityFailedLastName;

  private FragmentEligibilityFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText eligibilityFailedBirthday,
      @NonNull TextView eligibilityFailedContactSupport,
      @NonNull TextInputEditText eligibilityFailedEmployeeId,
      @NonNull TextInputLayout eligibilityFailedEmployeeIdLayout,
      @NonNull TextInputEditText eligibilityFailedFirstName,
      @NonNull TextInputEditText eligibilityFailedLastName) {
    this.rootView = rootView;
    this.eligibilityFailedBirthday = eligibilityFailedBirthday;
    this.eligibilityFailedContactSupport = eligibilityFailedContactSupport;
    this.eligibilityFailedEmployeeId = eligibilityFailedEmployeeId;
    this.eligibilityFailedEmployeeIdLayout = eligibilityFailedEmployeeIdLayout;
    this.eligibilityFailedFirstName = eligibilityFailedFirstName;
    this.eligibilityFailedLastName = eligibilityFailedLastName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEligibilityFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEligibilityFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, since attachToRoot is false. Adding happens in the
    // branch below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eligibility_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEligibilityFailedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in alphabetical field order: birthday, contact support, employee id, its layout,
    // first name, last name. id is set before each, so a break leaves it on the first missing
    // view; a layout lacking both name fields reports only the first name.
    missingId: {
      id = R.id.eligibility_failed_birthday;
      TextInputEditText eligibilityFailedBirthday = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityFailedBirthday == null) {
        break missingId;
      }

      id = R.id.eligibility_failed_contact_support;
      TextView eligibilityFailedContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityFailedContactSupport == null) {
        break missingId;
      }

      id = R.id.eligibility_failed_employee_id;
      TextInputEditText eligibilityFailedEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityFailedEmployeeId == null) {
        break missingId;
      }

      id = R.id.eligibility_failed_employee_id_layout;
      TextInputLayout eligibilityFailedEmployeeIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityFailedEmployeeIdLayout == null) {
        break missingId;
      }

      id = R.id.eligibility_failed_first_name;
      TextInputEditText eligibilityFailedFirstName = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityFailedFirstName == null) {
        break missingId;
      }

      id = R.id.eligibility_failed_last_name;
      TextInputEditText eligibilityFailedLastName = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityFailedLastName == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views, which is what lets every field be
      // @NonNull.
      return new FragmentEligibilityFailedBinding((LinearLayout) rootView,
          eligibilityFailedBirthday, eligibilityFailedContactSupport, eligibilityFailedEmployeeId,
          eligibilityFailedEmployeeIdLayout, eligibilityFailedFirstName, eligibilityFailedLastName);
    }
    // The int id is turned into its package:id/name resource name so the exception says which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the fragment_eligibility_secondary_check layout, so
 * callers reach its text fields, their TextInputLayouts, two TextViews and two radio buttons
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks each required id up beneath the root in a fixed order, and the private constructor only
 * stores what bind found, so every public field of a returned binding refers to a view that
 * existed. A layout lacking any of these ids yields a NullPointerException instead of a binding.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

/**
 * A view binding class for the layout fragment_eligibility_secondary_check.xml.
 */
public final class FragmentEligibilitySecondaryCheckBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; it is the view bind received, cast, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View eligibilitySecondaryCheckDivider2;

  @NonNull
  public final TextInputEditText eligibilitySecondaryCheckDob;

  @NonNull
  public final TextInputLayout eligibilitySecondaryCheckDobLayout;

  @NonNull
  public final TextInputEditText eligibilitySecondaryCheckEid;

  @NonNull
  public final TextInputLayout eligibilitySecondaryCheckEidLayout;

  @NonNull
  public final TextView eligibilitySecondaryCheckEmployeeInfoText;

  @NonNull
  public final TextInputEditText eligibilitySecondaryCheckFirstName;

  @NonNull
  public final TextInputLayout eligibilitySecondaryCheckFirstNameLayout;

  @NonNull
  public final TextInputEditText eligibilitySecondaryCheckLastName;

  @NonNull
  public final TextInputLayout eligibilitySecondaryCheckLastNameLayout;

  @NonNull
  public final TextView eligibilitySecondaryCheckUserInfoText;

  /**
   * Both radio buttons are looked up last in bind, so a missing radio button is reported only when
   * every earlier id was found.
   */
  @NonNull
  public final RadioButton employeeInfoRadioButton;

  @NonNull
  public final RadioButton userInfoRadioButton;

  private FragmentEligibilitySecondaryCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull View eligibilitySecondaryCheckDivider2,
      @NonNull TextInputEditText eligibilitySecondaryCheckDob,
      @NonNull TextInputLayout eligibilitySecondaryCheckDobLayout,
      @NonNull TextInputEditText eligibilitySecondaryCheckEid,
      @NonNull TextInputLayout eligibilitySecondaryCheckEidLayout,
      @NonNull TextView eligibilitySecondaryCheckEmployeeInfoText,
      @NonNull TextInputEditText eligibilitySecondaryCheckFirstName,
      @NonNull TextInputLayout eligibilitySecondaryCheckFirstNameLayout,
      @NonNull TextInputEditText eligibilitySecondaryCheckLastName,
      @NonNull TextInputLayout eligibilitySecondaryCheckLastNameLayout,
      @NonNull TextView eligibilitySecondaryCheckUserInfoText,
      @NonNull RadioButton employeeInfoRadioButton, @NonNull RadioButton userInfoRadioButton) {
    this.rootView = rootView;
    this.eligibilitySecondaryCheckDivider2 = eligibilitySecondaryCheckDivider2;
    this.eligibilitySecondaryCheckDob = eligibilitySecondaryCheckDob;
    this.eligibilitySecondaryCheckDobLayout = eligibilitySecondaryCheckDobLayout;
    this.eligibilitySecondaryCheckEid = eligibilitySecondaryCheckEid;
    this.eligibilitySecondaryCheckEidLayout = eligibilitySecondaryCheckEidLayout;
    this.eligibilitySecondaryCheckEmployeeInfoText = eligibilitySecondaryCheckEmployeeInfoText;
    this.eligibilitySecondaryCheckFirstName = eligibilitySecondaryCheckFirstName;
    this.eligibilitySecondaryCheckFirstNameLayout = eligibilitySecondaryCheckFirstNameLayout;
    this.eligibilitySecondaryCheckLastName = eligibilitySecondaryCheckLastName;
    this.eligibilitySecondaryCheckLastNameLayout = eligibilitySecondaryCheckLastNameLayout;
    this.eligibilitySecondaryCheckUserInfoText = eligibilitySecondaryCheckUserInfoText;
    this.employeeInfoRadioButton = employeeInfoRadioButton;
    this.userInfoRadioButton = userInfoRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEligibilitySecondaryCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must place it into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEligibilitySecondaryCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here even when attachToParent is true, because inflating with
    // attachment would return the parent rather than the layout root; the parent, if given, only
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_eligibility_secondary_check, parent, false);
    if (attachToParent) {
      // A parent is required whenever attachToParent is true; with a null parent this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attachment, so a lookup failure throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEligibilitySecondaryCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before its lookup, so the order of steps decides which id is reported
    // when several are missing; e.g. with both the dob and eid ids absent, the break happens at
    // the dob step and only the dob id is named.
    missingId: {
      id = R.id.eligibility_secondary_check_divider2;
      View eligibilitySecondaryCheckDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (eligibilitySecondaryCheckDivider2 == null) {
        break missingId;
      }

      id = R.id.eligibility_secondary_check_dob;
      // The lookup's generic result is cast to the declared type on assignment, so a view with
      // this id but another class throws ClassCastException rather than the missing-view
      // exception.
      TextInputEditText eligibilitySecondaryCheckDob = ViewBindings.findChildViewById(rootView, id);
      if (eligibilitySecondaryCheckDob == null) {
        break missingId;
      }

      id = R.id.eligibility_secondary_check_dob_layout;
      TextInputLayout eligibilitySecondaryCheckDobLayout = ViewBindings.findChildViewById(rootView, id);
      if (eligibilitySecondaryCheckDobLayout == null) {
        break missingId;
      }

      id = R.id.eligibility_secondary_check_eid;
      TextInputEditText eligibilitySecondaryCheckEid = ViewBindings.findChildViewById(rootView, id);
      if (eligibilitySecondaryCheckEid == null) {
        break missingId;
      }

      id = R.id.eligibility_secondary_check_eid_layout;
      TextInputLayout eligibilitySecondaryCheckEidLayout = ViewBindings.findChildViewById(rootView, id);
      if (eligibilitySecondaryCheckEidLayout == null) {
        break missingId;
      }

      id = R.id.eligibility_secondary_check_employee_info_text;
      TextView eligibilitySecondaryCheckEmployeeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (eligibilitySecondaryCheckEmployeeInfoText == null) {
        break missingId;
      }

      id = R.id.eligibility_secondary_check_first_name;
      TextInputEditText eligibilitySecondaryCheckFirstName = ViewBindings.findChildViewById(rootView, id);
      if (eligibilitySecondaryCheckFirstName == null) {
        break missingId;
      }

      id = R.id.eligibility_secondary_check_first_name_layout;
      TextInputLayout eligibilitySecondaryCheckFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (eligibilitySecondaryCheckFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.eligibility_secondary_check_last_name;
      TextInputEditText eligibilitySecondaryCheckLastName = ViewBindings.findChildViewById(rootView, id);
      if (eligibilitySecondaryCheckLastName == null) {
        break missingId;
      }

      id = R.id.eligibility_secondary_check_last_name_layout;
      TextInputLayout eligibilitySecondaryCheckLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (eligibilitySecondaryCheckLastNameLayout == null) {
        break missingId;
      }

      id = R.id.eligibility_secondary_check_user_info_text;
      TextView eligibilitySecondaryCheckUserInfoText = ViewBindings.findChildViewById(rootView, id);
      if (eligibilitySecondaryCheckUserInfoText == null) {
        break missingId;
      }

      id = R.id.employee_info_radio_button;
      RadioButton employeeInfoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (employeeInfoRadioButton == null) {
        break missingId;
      }

      id = R.id.user_info_radio_button;
      RadioButton userInfoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRadioButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast still throws ClassCastException
      // if the layout's root element is not a ConstraintLayout.
      return new FragmentEligibilitySecondaryCheckBinding((ConstraintLayout) rootView,
          eligibilitySecondaryCheckDivider2, eligibilitySecondaryCheckDob,
          eligibilitySecondaryCheckDobLayout, eligibilitySecondaryCheckEid,
          eligibilitySecondaryCheckEidLayout, eligibilitySecondaryCheckEmployeeInfoText,
          eligibilitySecondaryCheckFirstName, eligibilitySecondaryCheckFirstNameLayout,
          eligibilitySecondaryCheckLastName, eligibilitySecondaryCheckLastNameLayout,
          eligibilitySecondaryCheckUserInfoText, employeeInfoRadioButton, userInfoRadioButton);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing forces callers to handle it; a mismatch between this class and the
    // layout surfaces the first time bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

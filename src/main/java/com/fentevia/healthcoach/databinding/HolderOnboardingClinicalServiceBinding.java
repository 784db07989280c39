/*
 * Binds the clinical services row of the signup screen: a CheckBox, an error TextView, a label
 * TextView and the ConstraintLayout root. The inflate overloads create the tree and pass it to
 * bind. bind finds the check box, the error text and the label by ID in that order, and takes the
 * layout field from the root itself. It throws naming the first missing ID.
 * registrationSignupClinicalServicesLinearLayout and getRoot therefore return the same object.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

/** ViewBinding class for holder_onboarding_clinical_service.xml */
public final class HolderOnboardingClinicalServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox registrationSignupClinicalServicesCheckBox;

  @NonNull
  public final TextView registrationSignupClinicalServicesErrorText;

  /**
   * Holds the same ConstraintLayout as rootView; bind assigns it from the root, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout registrationSignupClinicalServicesLinearLayout;

  @NonNull
  public final TextView registrationSignupClinicalServicesTextView;

  private HolderOnboardingClinicalServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox registrationSignupClinicalServicesCheckBox,
      @NonNull TextView registrationSignupClinicalServicesErrorText,
      @NonNull ConstraintLayout registrationSignupClinicalServicesLinearLayout,
      @NonNull TextView registrationSignupClinicalServicesTextView) {
    this.rootView = rootView;
    this.registrationSignupClinicalServicesCheckBox = registrationSignupClinicalServicesCheckBox;
    this.registrationSignupClinicalServicesErrorText = registrationSignupClinicalServicesErrorText;
    this.registrationSignupClinicalServicesLinearLayout = registrationSignupClinicalServicesLinearLayout;
    this.registrationSignupClinicalServicesTextView = registrationSignupClinicalServicesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOnboardingClinicalServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOnboardingClinicalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.holder_onboarding_clinical_service, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOnboardingClinicalServiceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still naming that view, and the code after
    // the block reports it.
    missingId: {
      id = R.id.registration_signup_clinical_services_check_box;
      CheckBox registrationSignupClinicalServicesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (registrationSignupClinicalServicesCheckBox == null) {
        break missingId;
      }

      id = R.id.registration_signup_clinical_services_error_text;
      TextView registrationSignupClinicalServicesErrorText = ViewBindings.findChildViewById(rootView, id);
      if (registrationSignupClinicalServicesErrorText == null) {
        break missingId;
      }

      // This cast does not change id, so a missing label after it still reports its own ID; if the
      // first two lookups succeed on a root of another type, this line throws ClassCastException.
      ConstraintLayout registrationSignupClinicalServicesLinearLayout = (ConstraintLayout) rootView;

      id = R.id.registration_signup_clinical_services_text_view;
      TextView registrationSignupClinicalServicesTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationSignupClinicalServicesTextView == null) {
        break missingId;
      }

      return new HolderOnboardingClinicalServiceBinding((ConstraintLayout) rootView,
          registrationSignupClinicalServicesCheckBox, registrationSignupClinicalServicesErrorText,
          registrationSignupClinicalServicesLinearLayout, registrationSignupClinicalServicesTextView);
    }
    // The message names only the first missing ID; with the check box absent, the error text and
    // label are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

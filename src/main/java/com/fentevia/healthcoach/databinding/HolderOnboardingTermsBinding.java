/*
 * Binds the terms row of the signup screen: a CheckBox, an error TextView, a label TextView and
 * the ConstraintLayout root. The inflate overloads build the tree and call bind. bind finds the
 * check box, error text and label by ID in that order, takes the layout field from the root, and
 * throws with the first missing ID's resource name. registrationSignupTermsLinearLayout is the
 * same object that getRoot returns.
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

/** ViewBinding class for holder_onboarding_terms.xml */
public final class HolderOnboardingTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox registrationSignupTermsCheckBox;

  @NonNull
  public final TextView registrationSignupTermsErrorText;

  /**
   * Assigned from rootView in bind, so it always refers to the root layout.
   */
  @NonNull
  public final ConstraintLayout registrationSignupTermsLinearLayout;

  @NonNull
  public final TextView registrationSignupTermsTextView;

  private HolderOnboardingTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox registrationSignupTermsCheckBox,
      @NonNull TextView registrationSignupTermsErrorText,
      @NonNull ConstraintLayout registrationSignupTermsLinearLayout,
      @NonNull TextView registrationSignupTermsTextView) {
    this.rootView = rootView;
    this.registrationSignupTermsCheckBox = registrationSignupTermsCheckBox;
    this.registrationSignupTermsErrorText = registrationSignupTermsErrorText;
    this.registrationSignupTermsLinearLayout = registrationSignupTermsLinearLayout;
    this.registrationSignupTermsTextView = registrationSignupTermsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOnboardingTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOnboardingTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so the root itself comes back
    // for bind.
    View root = inflater.inflate(R.layout.holder_onboarding_terms, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOnboardingTermsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the missing view's ID for the message after the
    // block.
    missingId: {
      id = R.id.registration_signup_terms_check_box;
      CheckBox registrationSignupTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (registrationSignupTermsCheckBox == null) {
        break missingId;
      }

      id = R.id.registration_signup_terms_error_text;
      TextView registrationSignupTermsErrorText = ViewBindings.findChildViewById(rootView, id);
      if (registrationSignupTermsErrorText == null) {
        break missingId;
      }

      // Uses the root by cast, so id is left unchanged; a root of another ViewGroup type that
      // passed the first two lookups throws ClassCastException here.
      ConstraintLayout registrationSignupTermsLinearLayout = (ConstraintLayout) rootView;

      id = R.id.registration_signup_terms_text_view;
      TextView registrationSignupTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationSignupTermsTextView == null) {
        break missingId;
      }

      return new HolderOnboardingTermsBinding((ConstraintLayout) rootView,
          registrationSignupTermsCheckBox, registrationSignupTermsErrorText,
          registrationSignupTermsLinearLayout, registrationSignupTermsTextView);
    }
    // With both the error text and the label missing, only the error text ID is reported, since it
    // is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

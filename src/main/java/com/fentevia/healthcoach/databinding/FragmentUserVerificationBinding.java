/*
 * Binds the user-verification layout: a ConstraintLayout root with a loading spinner, a
 * verification input made of a TextInputLayout and its TextInputEditText, a help text, and a
 * resend label with its button. Both inflate methods build the tree and pass it to bind. Bind
 * resolves the six children by id one after another and throws as soon as one cannot be found, so
 * a constructed binding never holds a null view.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

public final class FragmentUserVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same loading_spinner id as the two-factor layout. Each lookup searches only the tree
   * passed to bind, so the two bindings resolve their own spinners.
   */
  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextInputEditText userVerificationEditText;

  @NonNull
  public final TextInputLayout userVerificationEditTextLayout;

  @NonNull
  public final TextView userVerificationHelpText;

  @NonNull
  public final Button userVerificationResendButton;

  @NonNull
  public final TextView userVerificationResendLabel;

  private FragmentUserVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingSpinner, @NonNull TextInputEditText userVerificationEditText,
      @NonNull TextInputLayout userVerificationEditTextLayout,
      @NonNull TextView userVerificationHelpText, @NonNull Button userVerificationResendButton,
      @NonNull TextView userVerificationResendLabel) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.userVerificationEditText = userVerificationEditText;
    this.userVerificationEditTextLayout = userVerificationEditTextLayout;
    this.userVerificationHelpText = userVerificationHelpText;
    this.userVerificationResendButton = userVerificationResendButton;
    this.userVerificationResendLabel = userVerificationResendLabel;
  }

  /**
   * Covariant return: the root comes back as the ConstraintLayout it was cast to in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and carries no
    // layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens in the next step and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserVerificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, R.id.loading_spinner);
      if (loadingSpinner == null) {
        id = R.id.loading_spinner;
        break missingId;
      }

      // If this lookup fails, the four later children are never checked, so the exception names
      // only the earliest missing id in this sequence.
      TextInputEditText userVerificationEditText = ViewBindings.findChildViewById(rootView, R.id.user_verification_edit_text);
      if (userVerificationEditText == null) {
        id = R.id.user_verification_edit_text;
        break missingId;
      }

      TextInputLayout userVerificationEditTextLayout = ViewBindings.findChildViewById(rootView, R.id.user_verification_edit_text_layout);
      if (userVerificationEditTextLayout == null) {
        id = R.id.user_verification_edit_text_layout;
        break missingId;
      }

      TextView userVerificationHelpText = ViewBindings.findChildViewById(rootView, R.id.user_verification_help_text);
      if (userVerificationHelpText == null) {
        id = R.id.user_verification_help_text;
        break missingId;
      }

      Button userVerificationResendButton = ViewBindings.findChildViewById(rootView, R.id.user_verification_resend_button);
      if (userVerificationResendButton == null) {
        id = R.id.user_verification_resend_button;
        break missingId;
      }

      TextView userVerificationResendLabel = ViewBindings.findChildViewById(rootView, R.id.user_verification_resend_label);
      if (userVerificationResendLabel == null) {
        id = R.id.user_verification_resend_label;
        break missingId;
      }

      return new FragmentUserVerificationBinding((ConstraintLayout) rootView, loadingSpinner,
          userVerificationEditText, userVerificationEditTextLayout, userVerificationHelpText,
          userVerificationResendButton, userVerificationResendLabel);
    }
    // id is definitely assigned here, since the only way out of the labelled block without
    // returning is a break that sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

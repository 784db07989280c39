/*
 * Binds the two-factor layout: a ConstraintLayout root with a loading spinner, a code input made
 * of a TextInputLayout and its TextInputEditText, submit and resend buttons, a resend container,
 * and a title and subtitle. Inflating and calling bind on an existing view both lead to bind. Bind
 * looks up all eight children by id in a fixed order and builds the binding only when none is
 * missing. The fields are final and set once in the private constructor, so a binding always
 * refers to the views of the one tree it was built from.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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

public final class FragmentTwoFactorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * The edit text and its surrounding layout are looked up as separate ids, so each is reachable
   * directly without going through the other.
   */
  @NonNull
  public final TextInputEditText twofactorEditText;

  @NonNull
  public final TextInputLayout twofactorEditTextLayout;

  @NonNull
  public final Button twofactorResendButton;

  @NonNull
  public final LinearLayout twofactorResendContainer;

  @NonNull
  public final Button twofactorSubmitButton;

  @NonNull
  public final TextView twofactorSubtitle;

  @NonNull
  public final TextView twofactorTitle;

  /**
   * Private; the only caller is bind, after every argument has passed its null check.
   */
  private FragmentTwoFactorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingSpinner, @NonNull TextInputEditText twofactorEditText,
      @NonNull TextInputLayout twofactorEditTextLayout, @NonNull Button twofactorResendButton,
      @NonNull LinearLayout twofactorResendContainer, @NonNull Button twofactorSubmitButton,
      @NonNull TextView twofactorSubtitle, @NonNull TextView twofactorTitle) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.twofactorEditText = twofactorEditText;
    this.twofactorEditTextLayout = twofactorEditTextLayout;
    this.twofactorResendButton = twofactorResendButton;
    this.twofactorResendContainer = twofactorResendContainer;
    this.twofactorSubmitButton = twofactorSubmitButton;
    this.twofactorSubtitle = twofactorSubtitle;
    this.twofactorTitle = twofactorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false builds layout params suited to it without
    // attaching. The explicit addView then attaches only when asked, which requires parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_two_factor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoFactorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the search: with both loading_spinner
      // and twofactor_title absent, only loading_spinner is reported.
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, R.id.loading_spinner);
      if (loadingSpinner == null) {
        id = R.id.loading_spinner;
        break missingId;
      }

      TextInputEditText twofactorEditText = ViewBindings.findChildViewById(rootView, R.id.twofactor_edit_text);
      if (twofactorEditText == null) {
        id = R.id.twofactor_edit_text;
        break missingId;
      }

      TextInputLayout twofactorEditTextLayout = ViewBindings.findChildViewById(rootView, R.id.twofactor_edit_text_layout);
      if (twofactorEditTextLayout == null) {
        id = R.id.twofactor_edit_text_layout;
        break missingId;
      }

      Button twofactorResendButton = ViewBindings.findChildViewById(rootView, R.id.twofactor_resend_button);
      if (twofactorResendButton == null) {
        id = R.id.twofactor_resend_button;
        break missingId;
      }

      LinearLayout twofactorResendContainer = ViewBindings.findChildViewById(rootView, R.id.twofactor_resend_container);
      if (twofactorResendContainer == null) {
        id = R.id.twofactor_resend_container;
        break missingId;
      }

      Button twofactorSubmitButton = ViewBindings.findChildViewById(rootView, R.id.twofactor_submit_button);
      if (twofactorSubmitButton == null) {
        id = R.id.twofactor_submit_button;
        break missingId;
      }

      TextView twofactorSubtitle = ViewBindings.findChildViewById(rootView, R.id.twofactor_subtitle);
      if (twofactorSubtitle == null) {
        id = R.id.twofactor_subtitle;
        break missingId;
      }

      TextView twofactorTitle = ViewBindings.findChildViewById(rootView, R.id.twofactor_title);
      if (twofactorTitle == null) {
        id = R.id.twofactor_title;
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentTwoFactorBinding((ConstraintLayout) rootView, loadingSpinner,
          twofactorEditText, twofactorEditTextLayout, twofactorResendButton, twofactorResendContainer,
          twofactorSubmitButton, twofactorSubtitle, twofactorTitle);
    }
    // Reached only through a break, so id always holds the identifier of the missing view. Its
    // resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

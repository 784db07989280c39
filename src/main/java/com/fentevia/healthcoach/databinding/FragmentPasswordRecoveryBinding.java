/*
 * Gives typed access to the password recovery form in fragment_password_recovery: two buttons, an
 * email field and its TextInputLayout. inflate builds the tree and passes its root to bind, which
 * finds the four children by id in a fixed order and throws naming the first one missing.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

public final class FragmentPasswordRecoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button recoveryButton;

  @NonNull
  public final TextInputEditText recoveryEmail;

  @NonNull
  public final TextInputLayout recoveryEmailLayout;

  @NonNull
  public final Button recoveryForgotEmailButton;

  private FragmentPasswordRecoveryBinding(@NonNull LinearLayout rootView,
      @NonNull Button recoveryButton, @NonNull TextInputEditText recoveryEmail,
      @NonNull TextInputLayout recoveryEmailLayout,
      @NonNull Button recoveryForgotEmailButton) {
    this.rootView = rootView;
    this.recoveryButton = recoveryButton;
    this.recoveryEmail = recoveryEmail;
    this.recoveryEmailLayout = recoveryEmailLayout;
    this.recoveryForgotEmailButton = recoveryForgotEmailButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false so the returned view is the layout root. Attaching, when asked, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_password_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out here with id unchanged. For example, if only
    // recovery_forgot_email_button is missing, the first three lookups succeed and the message
    // names that id.
    missingId: {
      id = R.id.recovery_button;
      Button recoveryButton = ViewBindings.findChildViewById(rootView, id);
      if (recoveryButton == null) {
        break missingId;
      }

      id = R.id.recovery_email;
      TextInputEditText recoveryEmail = ViewBindings.findChildViewById(rootView, id);
      if (recoveryEmail == null) {
        break missingId;
      }

      id = R.id.recovery_email_layout;
      TextInputLayout recoveryEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoveryEmailLayout == null) {
        break missingId;
      }

      id = R.id.recovery_forgot_email_button;
      Button recoveryForgotEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (recoveryForgotEmailButton == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four views were found and throws
      // ClassCastException for any other root type.
      return new FragmentPasswordRecoveryBinding((LinearLayout) rootView, recoveryButton,
          recoveryEmail, recoveryEmailLayout, recoveryForgotEmailButton);
    }
    // The id's full resource name goes into the message, so the failure points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

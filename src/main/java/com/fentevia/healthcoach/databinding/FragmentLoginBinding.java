/*
 * Binds the login layout: three TextInputEditText fields, each with its own TextInputLayout, plus
 * two buttons, all under a LinearLayout root. Both inflate overloads delegate to bind. bind
 * resolves the eight children by id in a fixed order and only then constructs the binding, so
 * every public field is non-null for the binding's whole life. A missing child aborts the whole
 * bind with a NullPointerException naming the first absent id.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginButton;

  /**
   * Input field whose TextInputLayout is held separately in loginEmailLayout; the same split
   * applies to the password and tunnel inputs.
   */
  @NonNull
  public final TextInputEditText loginEmail;

  @NonNull
  public final TextInputLayout loginEmailLayout;

  @NonNull
  public final Button loginForgotPasswordButton;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final TextInputLayout loginPasswordLayout;

  @NonNull
  public final TextInputEditText loginTunnel;

  @NonNull
  public final TextInputLayout loginTunnelLayout;

  /**
   * Private, so instances come only from bind, after all eight views have been checked for null.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button loginButton,
      @NonNull TextInputEditText loginEmail, @NonNull TextInputLayout loginEmailLayout,
      @NonNull Button loginForgotPasswordButton, @NonNull TextInputEditText loginPassword,
      @NonNull TextInputLayout loginPasswordLayout, @NonNull TextInputEditText loginTunnel,
      @NonNull TextInputLayout loginTunnelLayout) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginEmail = loginEmail;
    this.loginEmailLayout = loginEmailLayout;
    this.loginForgotPasswordButton = loginForgotPasswordButton;
    this.loginPassword = loginPassword;
    this.loginPasswordLayout = loginPasswordLayout;
    this.loginTunnel = loginTunnel;
    this.loginTunnelLayout = loginTunnelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the result is always the login root; when attachToParent is true,
    // the explicit addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which names it in the error.
    int id;
    missingId: {
      // Order is login button, email, email layout, forgot-password button, password, password
      // layout, tunnel, tunnel layout; the first null in that order decides which id is reported.
      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_email;
      // Each input and its TextInputLayout are looked up by separate ids, so a layout that
      // contains the layout but lacks its input still fails here.
      TextInputEditText loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_email_layout;
      TextInputLayout loginEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailLayout == null) {
        break missingId;
      }

      id = R.id.login_forgot_password_button;
      Button loginForgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.login_password;
      TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_password_layout;
      TextInputLayout loginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordLayout == null) {
        break missingId;
      }

      id = R.id.login_tunnel;
      TextInputEditText loginTunnel = ViewBindings.findChildViewById(rootView, id);
      if (loginTunnel == null) {
        break missingId;
      }

      id = R.id.login_tunnel_layout;
      TextInputLayout loginTunnelLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTunnelLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last; a root of another type throws ClassCastException
      // after all lookups have succeeded.
      return new FragmentLoginBinding((LinearLayout) rootView, loginButton, loginEmail,
          loginEmailLayout, loginForgotPasswordButton, loginPassword, loginPasswordLayout,
          loginTunnel, loginTunnelLayout);
    }
    // Example: if only the tunnel input and its layout are missing, the tunnel input is checked
    // first, so the message ends in id/login_tunnel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

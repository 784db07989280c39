/*
 * Binds the server-switching dialog layout: a scroll view root holding three text fields, each
 * wrapped in its own text input layout, plus a drop-down auto-complete field with its layout, a
 * text view for the current value, and clear and finish buttons. Either inflate method builds the
 * tree and calls bind. bind resolves all eleven children in a fixed order, casts the root to
 * ScrollView and constructs the binding, or throws naming the first ID it could not find. The edit
 * fields and the layouts wrapping them are bound as separate fields.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

public final class DialogFragmentSwitchServerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText switchServerB2b;

  @NonNull
  public final TextInputLayout switchServerB2bLayout;

  @NonNull
  public final Button switchServerClear;

  @NonNull
  public final TextView switchServerCurrent;

  @NonNull
  public final Button switchServerFinish;

  @NonNull
  public final TextInputEditText switchServerSocket;

  @NonNull
  public final TextInputLayout switchServerSocketLayout;

  @NonNull
  public final AutoCompleteTextView switchServerSpinner;

  @NonNull
  public final TextInputLayout switchServerSpinnerLayout;

  @NonNull
  public final TextInputEditText switchServerWeb;

  @NonNull
  public final TextInputLayout switchServerWebLayout;

  private DialogFragmentSwitchServerBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText switchServerB2b, @NonNull TextInputLayout switchServerB2bLayout,
      @NonNull Button switchServerClear, @NonNull TextView switchServerCurrent,
      @NonNull Button switchServerFinish, @NonNull TextInputEditText switchServerSocket,
      @NonNull TextInputLayout switchServerSocketLayout,
      @NonNull AutoCompleteTextView switchServerSpinner,
      @NonNull TextInputLayout switchServerSpinnerLayout,
      @NonNull TextInputEditText switchServerWeb, @NonNull TextInputLayout switchServerWebLayout) {
    this.rootView = rootView;
    this.switchServerB2b = switchServerB2b;
    this.switchServerB2bLayout = switchServerB2bLayout;
    this.switchServerClear = switchServerClear;
    this.switchServerCurrent = switchServerCurrent;
    this.switchServerFinish = switchServerFinish;
    this.switchServerSocket = switchServerSocket;
    this.switchServerSocketLayout = switchServerSocketLayout;
    this.switchServerSpinner = switchServerSpinner;
    this.switchServerSpinnerLayout = switchServerSpinnerLayout;
    this.switchServerWeb = switchServerWeb;
    this.switchServerWebLayout = switchServerWebLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSwitchServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSwitchServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this call creates views; bind afterwards only locates them, so each call here yields a
    // new tree and a new binding.
    View root = inflater.inflate(R.layout.dialog_fragment_switch_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSwitchServerBinding bind(@NonNull View rootView) {
    // A single id variable tracks progress through the lookups; every break exits with it set to
    // the ID whose lookup just returned null.
    int id;
    missingId: {
      id = R.id.switch_server_b2b;
      // Each field is looked up among the root's descendants, not the root itself, and the generic
      // result is cast to the declared type on assignment.
      TextInputEditText switchServerB2b = ViewBindings.findChildViewById(rootView, id);
      if (switchServerB2b == null) {
        break missingId;
      }

      id = R.id.switch_server_b2b_layout;
      // The layout wrapping an edit field is found by its own ID, not by walking up from the
      // field, so a change to either ID in the layout affects only its own lookup.
      TextInputLayout switchServerB2bLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchServerB2bLayout == null) {
        break missingId;
      }

      id = R.id.switch_server_clear;
      Button switchServerClear = ViewBindings.findChildViewById(rootView, id);
      if (switchServerClear == null) {
        break missingId;
      }

      id = R.id.switch_server_current;
      TextView switchServerCurrent = ViewBindings.findChildViewById(rootView, id);
      if (switchServerCurrent == null) {
        break missingId;
      }

      id = R.id.switch_server_finish;
      Button switchServerFinish = ViewBindings.findChildViewById(rootView, id);
      if (switchServerFinish == null) {
        break missingId;
      }

      id = R.id.switch_server_socket;
      TextInputEditText switchServerSocket = ViewBindings.findChildViewById(rootView, id);
      if (switchServerSocket == null) {
        break missingId;
      }

      id = R.id.switch_server_socket_layout;
      TextInputLayout switchServerSocketLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchServerSocketLayout == null) {
        break missingId;
      }

      id = R.id.switch_server_spinner;
      // The drop-down is an AutoCompleteTextView rather than a TextInputEditText. If the layout
      // puts another widget type under this ID, the assignment fails with ClassCastException
      // before the null check runs.
      AutoCompleteTextView switchServerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (switchServerSpinner == null) {
        break missingId;
      }

      id = R.id.switch_server_spinner_layout;
      TextInputLayout switchServerSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchServerSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.switch_server_web;
      TextInputEditText switchServerWeb = ViewBindings.findChildViewById(rootView, id);
      if (switchServerWeb == null) {
        break missingId;
      }

      id = R.id.switch_server_web_layout;
      TextInputLayout switchServerWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchServerWebLayout == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; the ScrollView cast comes last and fails if the
      // layout's root is of another type.
      return new DialogFragmentSwitchServerBinding((ScrollView) rootView, switchServerB2b,
          switchServerB2bLayout, switchServerClear, switchServerCurrent, switchServerFinish,
          switchServerSocket, switchServerSocketLayout, switchServerSpinner,
          switchServerSpinnerLayout, switchServerWeb, switchServerWebLayout);
    }
    // For example, with every view present except switch_server_finish, id stops at that ID and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

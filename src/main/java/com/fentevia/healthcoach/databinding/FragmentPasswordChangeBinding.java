/*
 * Gives typed access to the password change form in the fragment_password_change layout, whose
 * root is a LinearLayout. inflate builds the tree and passes its root to bind, which finds seven
 * children by id in a fixed order and throws naming the first one that is missing. The form fields
 * come in pairs: each TextInputEditText has its own TextInputLayout field, so the entered text and
 * the layout's error or hint state are reached through separate references.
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

public final class FragmentPasswordChangeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout here, matching the cast in bind and the narrowed return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final TextInputEditText currentPassword;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  @NonNull
  public final TextInputEditText newPassword1;

  @NonNull
  public final TextInputLayout newPassword1Layout;

  @NonNull
  public final TextInputEditText newPassword2;

  @NonNull
  public final TextInputLayout newPassword2Layout;

  private FragmentPasswordChangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button changePasswordButton, @NonNull TextInputEditText currentPassword,
      @NonNull TextInputLayout currentPasswordLayout, @NonNull TextInputEditText newPassword1,
      @NonNull TextInputLayout newPassword1Layout, @NonNull TextInputEditText newPassword2,
      @NonNull TextInputLayout newPassword2Layout) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.currentPassword = currentPassword;
    this.currentPasswordLayout = currentPasswordLayout;
    this.newPassword1 = newPassword1;
    this.newPassword1Layout = newPassword1Layout;
    this.newPassword2 = newPassword2;
    this.newPassword2Layout = newPassword2Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_password_change, parent, false);
    // Attaching needs a non-null parent. The inflate call above never attaches, so this is the
    // only place the root is added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordChangeBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be named in the exception.
    int id;
    // The lookups run field by field. For example, if new_password_1 is absent the block breaks
    // after three successful lookups, and new_password_1_layout and everything after it are never
    // searched.
    missingId: {
      id = R.id.change_password_button;
      Button changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.current_password;
      // The lookup result is cast to TextInputEditText at this assignment, so a different widget
      // type under this id throws ClassCastException.
      TextInputEditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.current_password_layout;
      TextInputLayout currentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.new_password_1;
      TextInputEditText newPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (newPassword1 == null) {
        break missingId;
      }

      id = R.id.new_password_1_layout;
      TextInputLayout newPassword1Layout = ViewBindings.findChildViewById(rootView, id);
      if (newPassword1Layout == null) {
        break missingId;
      }

      id = R.id.new_password_2;
      TextInputEditText newPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (newPassword2 == null) {
        break missingId;
      }

      id = R.id.new_password_2_layout;
      TextInputLayout newPassword2Layout = ViewBindings.findChildViewById(rootView, id);
      if (newPassword2Layout == null) {
        break missingId;
      }

      // Reached only with all seven views found; the LinearLayout cast fails if the root has
      // another type.
      return new FragmentPasswordChangeBinding((LinearLayout) rootView, changePasswordButton,
          currentPassword, currentPasswordLayout, newPassword1, newPassword1Layout, newPassword2,
          newPassword2Layout);
    }
    // getResourceName turns the failed id into its full name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

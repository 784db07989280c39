/*
 * Gives typed access to the holder_registration_edit_text layout, whose root is a Material
 * TextInputLayout wrapping one TextInputEditText. bind finds the edit text by ID and reuses the
 * root as registrationEditTextLayout, so that field and getRoot return the same object. A missing
 * edit text ends in a NullPointerException naming its ID.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

public final class HolderRegistrationEditTextBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText registrationEditText;

  @NonNull
  public final TextInputLayout registrationEditTextLayout;

  private HolderRegistrationEditTextBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText registrationEditText,
      @NonNull TextInputLayout registrationEditTextLayout) {
    this.rootView = rootView;
    this.registrationEditText = registrationEditText;
    this.registrationEditTextLayout = registrationEditTextLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRegistrationEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRegistrationEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view equal to the
    // TextInputLayout root that bind casts.
    View root = inflater.inflate(R.layout.holder_registration_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRegistrationEditTextBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means registration_edit_text was not found.
    missingId: {
      id = R.id.registration_edit_text;
      TextInputEditText registrationEditText = ViewBindings.findChildViewById(rootView, id);
      if (registrationEditText == null) {
        break missingId;
      }

      // This throws ClassCastException if the root view is not a TextInputLayout.
      TextInputLayout registrationEditTextLayout = (TextInputLayout) rootView;

      return new HolderRegistrationEditTextBinding((TextInputLayout) rootView, registrationEditText,
          registrationEditTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

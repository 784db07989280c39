/*
 * Binds holder_text_input_layout_rx, whose root is itself a TextInputLayout. inflate builds the
 * tree and passes the root to bind, which finds the edit text beneath it and reuses the root as
 * rxTextInputLayout. getRoot() and rxTextInputLayout therefore return the same object, and the
 * edit text is the only view whose absence is reported.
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

public final class HolderTextInputLayoutRxBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText rxTextInputEditText;

  @NonNull
  public final TextInputLayout rxTextInputLayout;

  private HolderTextInputLayoutRxBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText rxTextInputEditText,
      @NonNull TextInputLayout rxTextInputLayout) {
    this.rootView = rootView;
    this.rxTextInputEditText = rxTextInputEditText;
    this.rxTextInputLayout = rxTextInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTextInputLayoutRxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTextInputLayoutRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind gets the layout root, not parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_text_input_layout_rx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTextInputLayoutRxBinding bind(@NonNull View rootView) {
    // findChildViewById searches below rootView, so the edit text must be a descendant and not the
    // root itself.
    TextInputEditText rxTextInputEditText = ViewBindings.findChildViewById(rootView, R.id.rxTextInputEditText);
    if (rxTextInputEditText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rxTextInputEditText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Not looked up by id but cast from the root, which throws ClassCastException if the layout's
    // root is not a TextInputLayout.
    TextInputLayout rxTextInputLayout = (TextInputLayout) rootView;

    return new HolderTextInputLayoutRxBinding((TextInputLayout) rootView, rxTextInputEditText,
        rxTextInputLayout);
  }
}

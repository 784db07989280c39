/*
 * Binds the fragment_redeem_code layout to a holder for a LinearLayout root, a Button, a Material
 * text field and its enclosing TextInputLayout. Inflation goes through the three-argument inflate
 * and then bind, which requires all three children and builds the holder only after each id lookup
 * succeeds.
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

public final class FragmentRedeemCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button redeemCodeButton;

  @NonNull
  public final TextInputEditText redeemCodeText;

  @NonNull
  public final TextInputLayout redeemCodeTextLayout;

  private FragmentRedeemCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button redeemCodeButton, @NonNull TextInputEditText redeemCodeText,
      @NonNull TextInputLayout redeemCodeTextLayout) {
    this.rootView = rootView;
    this.redeemCodeButton = redeemCodeButton;
    this.redeemCodeText = redeemCodeText;
    this.redeemCodeTextLayout = redeemCodeTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent-derived layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_redeem_code, parent, false);
    if (attachToParent) {
      // The view is attached here rather than by the inflater, so the value passed to bind stays
      // the layout root even when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is button, then text, then text layout. With the button and the layout both
    // absent, id still holds redeem_code_button when the block is left, so the button is the one
    // named.
    missingId: {
      id = R.id.redeem_code_button;
      Button redeemCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeButton == null) {
        break missingId;
      }

      id = R.id.redeem_code_text;
      // Like the other lookups, the result is cast to the field's declared type. A view of the
      // wrong class under this id fails with ClassCastException, not the missing-view message.
      TextInputEditText redeemCodeText = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeText == null) {
        break missingId;
      }

      id = R.id.redeem_code_text_layout;
      TextInputLayout redeemCodeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeTextLayout == null) {
        break missingId;
      }

      return new FragmentRedeemCodeBinding((LinearLayout) rootView, redeemCodeButton,
          redeemCodeText, redeemCodeTextLayout);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as
    // package:id/redeem_code_text, so the message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

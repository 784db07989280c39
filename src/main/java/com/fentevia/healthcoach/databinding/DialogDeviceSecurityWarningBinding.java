/*
 * Binds a dialog layout whose linear layout root contains a do-not-ask-again check box. Inflation
 * produces the tree and optionally attaches it. bind then finds the check box, casts the root to
 * LinearLayout and returns both, or throws naming the missing ID.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class DialogDeviceSecurityWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox doNotAskAgain;

  private DialogDeviceSecurityWarningBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox doNotAskAgain) {
    this.rootView = rootView;
    this.doNotAskAgain = doNotAskAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceSecurityWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceSecurityWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout parameters apply; with
    // attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_device_security_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceSecurityWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.do_not_ask_again;
      // The generic result is cast to CheckBox on assignment, so a view with this ID but of
      // another type raises ClassCastException instead of giving null.
      CheckBox doNotAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (doNotAskAgain == null) {
        break missingId;
      }

      return new DialogDeviceSecurityWarningBinding((LinearLayout) rootView, doNotAskAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

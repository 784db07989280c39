/*
 * Binds a layout whose only view is a root CheckBox, the signup SMS check box. bind casts the root
 * and exposes it through both getRoot and registrationSignupSmsCheckBox, which are the same
 * object; no ID lookups happen.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentevia.healthcoach.R;

/** ViewBinding class for holder_onboarding_sms.xml */
public final class HolderOnboardingSmsBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox registrationSignupSmsCheckBox;

  private HolderOnboardingSmsBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox registrationSignupSmsCheckBox) {
    this.rootView = rootView;
    this.registrationSignupSmsCheckBox = registrationSignupSmsCheckBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOnboardingSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOnboardingSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the CheckBox root itself because attachToRoot is false; attaching, if
    // asked for, follows.
    View root = inflater.inflate(R.layout.holder_onboarding_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOnboardingSmsBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null; without this check a binding with null views
    // would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox fails here with ClassCastException.
    CheckBox registrationSignupSmsCheckBox = (CheckBox) rootView;

    return new HolderOnboardingSmsBinding((CheckBox) rootView, registrationSignupSmsCheckBox);
  }
}

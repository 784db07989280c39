/*
 * Binds the privacy layout: a ConstraintLayout root with a divider view, a SwitchMaterial and a
 * ScrollView. Both inflate overloads delegate to bind, which checks the three children in a fixed
 * order. bind returns a binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fentevia.healthcoach.R;

public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any widget type under this id is accepted.
   */
  @NonNull
  public final View privacyDivider;

  @NonNull
  public final SwitchMaterial privacyOptInRecordingSwitch;

  @NonNull
  public final ScrollView privacyScroller;

  private FragmentPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View privacyDivider,
      @NonNull SwitchMaterial privacyOptInRecordingSwitch,
      @NonNull ScrollView privacyScroller) {
    this.rootView = rootView;
    this.privacyDivider = privacyDivider;
    this.privacyOptInRecordingSwitch = privacyOptInRecordingSwitch;
    this.privacyScroller = privacyScroller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below, not by the inflater, so a true flag with a
    // null parent cannot succeed.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run divider, switch, scroller; that order decides which id the error names when
      // several are missing.
      id = R.id.privacy_divider;
      View privacyDivider = ViewBindings.findChildViewById(rootView, id);
      if (privacyDivider == null) {
        break missingId;
      }

      id = R.id.privacy_opt_in_recording_switch;
      // The result type is inferred from the variable, so a view under this id that is not a
      // SwitchMaterial fails with ClassCastException here rather than returning null.
      SwitchMaterial privacyOptInRecordingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (privacyOptInRecordingSwitch == null) {
        break missingId;
      }

      id = R.id.privacy_scroller;
      ScrollView privacyScroller = ViewBindings.findChildViewById(rootView, id);
      if (privacyScroller == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentPrivacyBinding((ConstraintLayout) rootView, privacyDivider,
          privacyOptInRecordingSwitch, privacyScroller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

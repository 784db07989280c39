/*
 * Provides typed access to the check-in confirmation layout: a ConstraintLayout root with a scroll
 * view, an inner container, a title, a recording notice, a confirm button and an included
 * call-info section. bind resolves the six children by id in sequence and wraps the included
 * section in ScheduleCallInfoBinding. It then either returns a complete binding or throws, naming
 * the first id it could not resolve. inflate only builds the tree and passes it to bind.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fentevia.healthcoach.R;

public final class FragmentConfirmCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton checkInConfirm;

  @NonNull
  public final TextView checkInConfirmCallMaybeRecorded;

  /**
   * A second ConstraintLayout inside the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout checkInConfirmContainer;

  /**
   * Nested binding over the included call-info layout, created from the view found under
   * check_in_confirm_info.
   */
  @NonNull
  public final ScheduleCallInfoBinding checkInConfirmInfo;

  @NonNull
  public final ScrollView checkInConfirmScroll;

  @NonNull
  public final TextView checkInConfirmTitle;

  private FragmentConfirmCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton checkInConfirm, @NonNull TextView checkInConfirmCallMaybeRecorded,
      @NonNull ConstraintLayout checkInConfirmContainer,
      @NonNull ScheduleCallInfoBinding checkInConfirmInfo, @NonNull ScrollView checkInConfirmScroll,
      @NonNull TextView checkInConfirmTitle) {
    this.rootView = rootView;
    this.checkInConfirm = checkInConfirm;
    this.checkInConfirmCallMaybeRecorded = checkInConfirmCallMaybeRecorded;
    this.checkInConfirmContainer = checkInConfirmContainer;
    this.checkInConfirmInfo = checkInConfirmInfo;
    this.checkInConfirmScroll = checkInConfirmScroll;
    this.checkInConfirmTitle = checkInConfirmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; that is left to the check below, so the
    // layout's own root is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_confirm_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmCheckInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block with id set is the only way to reach the exception after it.
    missingId: {
      id = R.id.check_in_confirm;
      MaterialButton checkInConfirm = ViewBindings.findChildViewById(rootView, id);
      if (checkInConfirm == null) {
        break missingId;
      }

      id = R.id.check_in_confirm_call_maybe_recorded;
      TextView checkInConfirmCallMaybeRecorded = ViewBindings.findChildViewById(rootView, id);
      if (checkInConfirmCallMaybeRecorded == null) {
        break missingId;
      }

      id = R.id.check_in_confirm_container;
      ConstraintLayout checkInConfirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkInConfirmContainer == null) {
        break missingId;
      }

      id = R.id.check_in_confirm_info;
      // Fetched as a plain View; only the nested bind below gives it a type.
      View checkInConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkInConfirmInfo == null) {
        break missingId;
      }
      // From here on, the nested binding replaces the raw view and is what the constructor
      // receives.
      ScheduleCallInfoBinding binding_checkInConfirmInfo = ScheduleCallInfoBinding.bind(checkInConfirmInfo);

      id = R.id.check_in_confirm_scroll;
      ScrollView checkInConfirmScroll = ViewBindings.findChildViewById(rootView, id);
      if (checkInConfirmScroll == null) {
        break missingId;
      }

      id = R.id.check_in_confirm_title;
      TextView checkInConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkInConfirmTitle == null) {
        break missingId;
      }

      // Called only when all six lookups succeeded, so every constructor argument is non-null.
      return new FragmentConfirmCheckInBinding((ConstraintLayout) rootView, checkInConfirm,
          checkInConfirmCallMaybeRecorded, checkInConfirmContainer, binding_checkInConfirmInfo,
          checkInConfirmScroll, checkInConfirmTitle);
    }
    // Converts the numeric id into its resource name for the message, for example the
    // check_in_confirm_scroll id when the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

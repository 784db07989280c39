/*
 * Binds the edit-appointment dialog layout: a constraint layout root holding cancel and reschedule
 * buttons, a close image, and title and subtitle texts. Either inflate method may attach the root
 * to a parent and then calls bind. bind resolves the five children in a fixed order and builds the
 * binding only when all are present. Fields are final and set once in the private constructor, so
 * a binding keeps pointing at one view tree.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class DialogEditAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button editAppointmentCancel;

  @NonNull
  public final ImageView editAppointmentClose;

  @NonNull
  public final Button editAppointmentReschedule;

  @NonNull
  public final TextView editAppointmentSubtitle;

  @NonNull
  public final TextView editAppointmentTitle;

  private DialogEditAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button editAppointmentCancel, @NonNull ImageView editAppointmentClose,
      @NonNull Button editAppointmentReschedule, @NonNull TextView editAppointmentSubtitle,
      @NonNull TextView editAppointmentTitle) {
    this.rootView = rootView;
    this.editAppointmentCancel = editAppointmentCancel;
    this.editAppointmentClose = editAppointmentClose;
    this.editAppointmentReschedule = editAppointmentReschedule;
    this.editAppointmentSubtitle = editAppointmentSubtitle;
    this.editAppointmentTitle = editAppointmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and the addView below attaches it only on request; layout
    // parameters still come from parent when one is given.
    View root = inflater.inflate(R.layout.dialog_edit_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup first writes its ID into id, so a break leaves id at the failed lookup. For
    // example, if the cancel button exists but the close image is missing, the block breaks at the
    // second check and the message names edit_appointment_close.
    int id;
    missingId: {
      id = R.id.edit_appointment_cancel;
      Button editAppointmentCancel = ViewBindings.findChildViewById(rootView, id);
      if (editAppointmentCancel == null) {
        break missingId;
      }

      id = R.id.edit_appointment_close;
      ImageView editAppointmentClose = ViewBindings.findChildViewById(rootView, id);
      if (editAppointmentClose == null) {
        break missingId;
      }

      id = R.id.edit_appointment_reschedule;
      Button editAppointmentReschedule = ViewBindings.findChildViewById(rootView, id);
      if (editAppointmentReschedule == null) {
        break missingId;
      }

      id = R.id.edit_appointment_subtitle;
      TextView editAppointmentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (editAppointmentSubtitle == null) {
        break missingId;
      }

      id = R.id.edit_appointment_title;
      TextView editAppointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (editAppointmentTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a wrong root type shows up
      // here as a ClassCastException.
      return new DialogEditAppointmentBinding((ConstraintLayout) rootView, editAppointmentCancel,
          editAppointmentClose, editAppointmentReschedule, editAppointmentSubtitle,
          editAppointmentTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

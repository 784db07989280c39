/*
 * Holds typed references to the schedule appointment dialog: a ConstraintLayout root with a coach
 * container, a close image and a title. inflate builds the tree from the layout resource and
 * passes its root to bind. bind finds the three children by id and returns a binding that never
 * changes, or throws naming the first id it could not find.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class DialogScheduleAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container itself is bound; none of its children are, so any views inside it must be
   * found or added by the caller.
   */
  @NonNull
  public final LinearLayoutCompat coachContainer;

  /**
   * A plain ImageView; this class attaches no click handling to it.
   */
  @NonNull
  public final ImageView scheduleAppointmentClose;

  @NonNull
  public final TextView scheduleAppointmentTitle;

  /**
   * Only bind calls this, once all three lookups have succeeded.
   */
  private DialogScheduleAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat coachContainer, @NonNull ImageView scheduleAppointmentClose,
      @NonNull TextView scheduleAppointmentTitle) {
    this.rootView = rootView;
    this.coachContainer = coachContainer;
    this.scheduleAppointmentClose = scheduleAppointmentClose;
    this.scheduleAppointmentTitle = scheduleAppointmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the returned view is the layout's own root, not
    // parent.
    View root = inflater.inflate(R.layout.dialog_schedule_appointment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduleAppointmentBinding bind(@NonNull View rootView) {
    // Finds each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups follow alphabetical id order. A layout missing both the container and the title
      // reports coach_container, because checking stops at the first null.
      id = R.id.coach_container;
      LinearLayoutCompat coachContainer = ViewBindings.findChildViewById(rootView, id);
      if (coachContainer == null) {
        break missingId;
      }

      id = R.id.schedule_appointment_close;
      ImageView scheduleAppointmentClose = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAppointmentClose == null) {
        break missingId;
      }

      id = R.id.schedule_appointment_title;
      TextView scheduleAppointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAppointmentTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogScheduleAppointmentBinding((ConstraintLayout) rootView, coachContainer,
          scheduleAppointmentClose, scheduleAppointmentTitle);
    }
    // getResourceName gives the full package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

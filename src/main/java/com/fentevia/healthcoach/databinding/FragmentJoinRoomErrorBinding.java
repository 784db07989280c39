/*
 * Holds typed references to the views of the join-room error layout, so callers do not repeat id
 * lookups. A caller can inflate the layout through either inflate overload, and both end in bind,
 * or it can pass an already inflated view straight to bind. bind resolves eight child views by id,
 * casts the root to ConstraintLayout and hands everything to the private constructor. An instance
 * therefore exists only once every view has been found, and its fields are final and set once.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class FragmentJoinRoomErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button joinScheduleConsultationCta;

  @NonNull
  public final ConstraintLayout scheduleConsultationConfirmedContainer;

  @NonNull
  public final ImageView scheduleConsultationConfirmedIcon;

  @NonNull
  public final ScrollView scheduleConsultationConfirmedScroll;

  @NonNull
  public final TextView scheduleConsultationConfirmedSubtitle;

  @NonNull
  public final TextView scheduleConsultationConfirmedTitle;

  @NonNull
  public final TextView scheduleJoinScheduledDate;

  @NonNull
  public final TextView scheduleJoinScheduledStartTime;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private FragmentJoinRoomErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button joinScheduleConsultationCta,
      @NonNull ConstraintLayout scheduleConsultationConfirmedContainer,
      @NonNull ImageView scheduleConsultationConfirmedIcon,
      @NonNull ScrollView scheduleConsultationConfirmedScroll,
      @NonNull TextView scheduleConsultationConfirmedSubtitle,
      @NonNull TextView scheduleConsultationConfirmedTitle, @NonNull TextView scheduleJoinScheduledDate,
      @NonNull TextView scheduleJoinScheduledStartTime) {
    this.rootView = rootView;
    this.joinScheduleConsultationCta = joinScheduleConsultationCta;
    this.scheduleConsultationConfirmedContainer = scheduleConsultationConfirmedContainer;
    this.scheduleConsultationConfirmedIcon = scheduleConsultationConfirmedIcon;
    this.scheduleConsultationConfirmedScroll = scheduleConsultationConfirmedScroll;
    this.scheduleConsultationConfirmedSubtitle = scheduleConsultationConfirmedSubtitle;
    this.scheduleConsultationConfirmedTitle = scheduleConsultationConfirmedTitle;
    this.scheduleJoinScheduledDate = scheduleJoinScheduledDate;
    this.scheduleJoinScheduledStartTime = scheduleJoinScheduledStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinRoomErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so a
    // caller that adds it later must supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinRoomErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching. Attaching happens separately below, so bind always receives the layout's own
    // root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_join_room_error, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinRoomErrorBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one,
      // here the call-to-action button, is named in the error.
      id = R.id.join_schedule_consultation_cta;
      Button joinScheduleConsultationCta = ViewBindings.findChildViewById(rootView, id);
      if (joinScheduleConsultationCta == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_confirmed_container;
      ConstraintLayout scheduleConsultationConfirmedContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationConfirmedContainer == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_confirmed_icon;
      ImageView scheduleConsultationConfirmedIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationConfirmedIcon == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_confirmed_scroll;
      ScrollView scheduleConsultationConfirmedScroll = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationConfirmedScroll == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_confirmed_subtitle;
      TextView scheduleConsultationConfirmedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationConfirmedSubtitle == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_confirmed_title;
      TextView scheduleConsultationConfirmedTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationConfirmedTitle == null) {
        break missingId;
      }

      id = R.id.schedule_join_scheduled_date;
      TextView scheduleJoinScheduledDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduleJoinScheduledDate == null) {
        break missingId;
      }

      id = R.id.schedule_join_scheduled_start_time;
      TextView scheduleJoinScheduledStartTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleJoinScheduledStartTime == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new FragmentJoinRoomErrorBinding((ConstraintLayout) rootView,
          joinScheduleConsultationCta,
          scheduleConsultationConfirmedContainer, scheduleConsultationConfirmedIcon,
          scheduleConsultationConfirmedScroll, scheduleConsultationConfirmedSubtitle,
          scheduleConsultationConfirmedTitle, scheduleJoinScheduledDate,
          scheduleJoinScheduledStartTime);
    }
    // Example: if the layout lacks the start-time view, id still holds
    // R.id.schedule_join_scheduled_start_time, and getResourceName returns a name of the form
    // package:id/schedule_join_scheduled_start_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers never get a half-built binding;
    // concat joins the fixed prefix with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

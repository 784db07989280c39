/*
 * Turns the confirmed-consultation layout into a typed holder of its views, one of which is itself
 * a nested binding for the call-info block. Both inflate overloads end in bind, which looks up
 * eight ids in a fixed order under a ConstraintLayout root. The info view is wrapped by
 * ScheduleCallInfoBinding.bind as soon as it is found, and the remaining lookups continue
 * afterward. bind either returns a fully set instance or throws a NullPointerException naming the
 * first missing id.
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

public final class FragmentScheduleConsultationConfirmedBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the layout element under this id must be that class or a subclass,
   * or the lookup throws ClassCastException.
   */
  @NonNull
  public final MaterialButton scheduleConsultationConfirmedAddToCalendar;

  @NonNull
  public final TextView scheduleConsultationConfirmedCallMaybeRecorded;

  @NonNull
  public final ConstraintLayout scheduleConsultationConfirmedContainer;

  /**
   * Exposed as a nested binding instead of a View, so callers reach the info block's children
   * through this object.
   */
  @NonNull
  public final ScheduleCallInfoBinding scheduleConsultationConfirmedInfo;

  @NonNull
  public final ScrollView scheduleConsultationConfirmedScroll;

  @NonNull
  public final MaterialButton scheduleConsultationConfirmedSecondaryButton;

  @NonNull
  public final TextView scheduleConsultationConfirmedSubtitle;

  @NonNull
  public final TextView scheduleConsultationConfirmedTitle;

  /**
   * Private, so instances come only from bind once every lookup and the nested bind have
   * completed.
   */
  private FragmentScheduleConsultationConfirmedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton scheduleConsultationConfirmedAddToCalendar,
      @NonNull TextView scheduleConsultationConfirmedCallMaybeRecorded,
      @NonNull ConstraintLayout scheduleConsultationConfirmedContainer,
      @NonNull ScheduleCallInfoBinding scheduleConsultationConfirmedInfo,
      @NonNull ScrollView scheduleConsultationConfirmedScroll,
      @NonNull MaterialButton scheduleConsultationConfirmedSecondaryButton,
      @NonNull TextView scheduleConsultationConfirmedSubtitle,
      @NonNull TextView scheduleConsultationConfirmedTitle) {
    this.rootView = rootView;
    this.scheduleConsultationConfirmedAddToCalendar = scheduleConsultationConfirmedAddToCalendar;
    this.scheduleConsultationConfirmedCallMaybeRecorded = scheduleConsultationConfirmedCallMaybeRecorded;
    this.scheduleConsultationConfirmedContainer = scheduleConsultationConfirmedContainer;
    this.scheduleConsultationConfirmedInfo = scheduleConsultationConfirmedInfo;
    this.scheduleConsultationConfirmedScroll = scheduleConsultationConfirmedScroll;
    this.scheduleConsultationConfirmedSecondaryButton = scheduleConsultationConfirmedSecondaryButton;
    this.scheduleConsultationConfirmedSubtitle = scheduleConsultationConfirmedSubtitle;
    this.scheduleConsultationConfirmedTitle = scheduleConsultationConfirmedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentScheduleConsultationConfirmedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater always gets false, so parent only provides layout params. A true attachToParent
   * requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentScheduleConsultationConfirmedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_consultation_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id in the order below. For example, if both the add-to-calendar
   * button and the title are absent, only the button's id is reported.
   */
  @NonNull
  public static FragmentScheduleConsultationConfirmedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.schedule_consultation_confirmed_add_to_calendar;
      MaterialButton scheduleConsultationConfirmedAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationConfirmedAddToCalendar == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_confirmed_call_maybe_recorded;
      TextView scheduleConsultationConfirmedCallMaybeRecorded = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationConfirmedCallMaybeRecorded == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_confirmed_container;
      ConstraintLayout scheduleConsultationConfirmedContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationConfirmedContainer == null) {
        break missingId;
      }

      // Looked up as a plain View, because its children are bound by ScheduleCallInfoBinding
      // rather than here.
      id = R.id.schedule_consultation_confirmed_info;
      View scheduleConsultationConfirmedInfo = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationConfirmedInfo == null) {
        break missingId;
      }
      // The nested bind runs before the scroll, secondary-button, subtitle and title lookups, so
      // it has already done its work even if one of those later lookups breaks out.
      ScheduleCallInfoBinding binding_scheduleConsultationConfirmedInfo = ScheduleCallInfoBinding.bind(scheduleConsultationConfirmedInfo);

      id = R.id.schedule_consultation_confirmed_scroll;
      ScrollView scheduleConsultationConfirmedScroll = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationConfirmedScroll == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_confirmed_secondary_button;
      MaterialButton scheduleConsultationConfirmedSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationConfirmedSecondaryButton == null) {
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

      // Reached only after all eight lookups succeed. The root cast happens only here, so a root
      // that isn't a ConstraintLayout throws ClassCastException at this point.
      return new FragmentScheduleConsultationConfirmedBinding((ConstraintLayout) rootView,
          scheduleConsultationConfirmedAddToCalendar, scheduleConsultationConfirmedCallMaybeRecorded,
          scheduleConsultationConfirmedContainer, binding_scheduleConsultationConfirmedInfo,
          scheduleConsultationConfirmedScroll, scheduleConsultationConfirmedSecondaryButton,
          scheduleConsultationConfirmedSubtitle, scheduleConsultationConfirmedTitle);
    }
    // This is reached only by a break, with id naming the view not found, e.g.
    // "com.fentevia.healthcoach:id/schedule_consultation_confirmed_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the cancelled-consultation layout into a typed holder of sixteen required child views
 * below a ConstraintLayout root. Either inflate overload inflates without attaching, optionally
 * adds the root to a parent, and then calls bind. bind looks up each id in a fixed order and
 * passes the views to the private constructor, or throws a NullPointerException naming the first
 * id it could not find. After construction every public field is final and non-null, and getRoot
 * returns the root view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentScheduleConsultationCancelledBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout, so the layout's
   * top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing, but it is still a required lookup, so taking it out of the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline glTextStart;

  /**
   * The four iv* ImageViews and the tv* TextViews below are each separate required lookups, bound
   * in the order they are declared here.
   */
  @NonNull
  public final ImageView ivCoach;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivStartDate;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final Button scheduleConsultationConfirmedAddToCalendar;

  /**
   * CircleImageView is an ImageView subclass from the de.hdodenhof library. The element under this
   * id must be that class for the typed lookup to succeed.
   */
  @NonNull
  public final CircleImageView scheduleConsultationConfirmedCoachAvatar;

  @NonNull
  public final ConstraintLayout scheduleConsultationConfirmedContainer;

  /**
   * Held as the ConstraintLayout itself rather than wrapped in a nested binding object.
   */
  @NonNull
  public final ConstraintLayout scheduleConsultationConfirmedInfo;

  @NonNull
  public final ScrollView scheduleConsultationConfirmedScroll;

  @NonNull
  public final TextView scheduleConsultationConfirmedTitle;

  @NonNull
  public final TextView tvCoach;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvVideoCall;

  /**
   * Private, so only bind creates instances, and only after all sixteen lookups have succeeded.
   */
  private FragmentScheduleConsultationCancelledBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glTextStart, @NonNull ImageView ivCoach, @NonNull ImageView ivDuration,
      @NonNull ImageView ivStartDate, @NonNull ImageView ivVideoCall,
      @NonNull Button scheduleConsultationConfirmedAddToCalendar,
      @NonNull CircleImageView scheduleConsultationConfirmedCoachAvatar,
      @NonNull ConstraintLayout scheduleConsultationConfirmedContainer,
      @NonNull ConstraintLayout scheduleConsultationConfirmedInfo,
      @NonNull ScrollView scheduleConsultationConfirmedScroll,
      @NonNull TextView scheduleConsultationConfirmedTitle, @NonNull TextView tvCoach,
      @NonNull TextView tvDuration, @NonNull TextView tvStartDate, @NonNull TextView tvTimes,
      @NonNull TextView tvVideoCall) {
    this.rootView = rootView;
    this.glTextStart = glTextStart;
    this.ivCoach = ivCoach;
    this.ivDuration = ivDuration;
    this.ivStartDate = ivStartDate;
    this.ivVideoCall = ivVideoCall;
    this.scheduleConsultationConfirmedAddToCalendar = scheduleConsultationConfirmedAddToCalendar;
    this.scheduleConsultationConfirmedCoachAvatar = scheduleConsultationConfirmedCoachAvatar;
    this.scheduleConsultationConfirmedContainer = scheduleConsultationConfirmedContainer;
    this.scheduleConsultationConfirmedInfo = scheduleConsultationConfirmedInfo;
    this.scheduleConsultationConfirmedScroll = scheduleConsultationConfirmedScroll;
    this.scheduleConsultationConfirmedTitle = scheduleConsultationConfirmedTitle;
    this.tvCoach = tvCoach;
    this.tvDuration = tvDuration;
    this.tvStartDate = tvStartDate;
    this.tvTimes = tvTimes;
    this.tvVideoCall = tvVideoCall;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout for the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. The root gets no layout params from a parent and is
   * left unattached.
   */
  @NonNull
  public static FragmentScheduleConsultationCancelledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only supplies layout params for the root. Attaching
   * is done by the explicit addView, which requires parent to be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static FragmentScheduleConsultationCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_consultation_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup still throws after the root has already
    // joined parent.
    return bind(root);
  }

  /**
   * The ids here mix camelCase names such as tvCoach with snake_case ones. getResourceName reports
   * each one exactly as declared. If glTextStart is present but ivCoach is absent, the message
   * ends in id/ivCoach and no later ids are checked. A view whose class doesn't match the declared
   * type causes ClassCastException at assignment instead of a break.
   */
  @NonNull
  public static FragmentScheduleConsultationCancelledBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // One labeled block gives all sixteen failed lookups a shared exit to the single throw after
    // it.
    missingId: {
      id = R.id.glTextStart;
      Guideline glTextStart = ViewBindings.findChildViewById(rootView, id);
      if (glTextStart == null) {
        break missingId;
      }

      id = R.id.ivCoach;
      ImageView ivCoach = ViewBindings.findChildViewById(rootView, id);
      if (ivCoach == null) {
        break missingId;
      }

      id = R.id.ivDuration;
      ImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDuration == null) {
        break missingId;
      }

      id = R.id.ivStartDate;
      ImageView ivStartDate = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDate == null) {
        break missingId;
      }

      id = R.id.ivVideoCall;
      ImageView ivVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_confirmed_add_to_calendar;
      Button scheduleConsultationConfirmedAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationConfirmedAddToCalendar == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_confirmed_coach_avatar;
      CircleImageView scheduleConsultationConfirmedCoachAvatar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationConfirmedCoachAvatar == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_confirmed_container;
      ConstraintLayout scheduleConsultationConfirmedContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationConfirmedContainer == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_confirmed_info;
      ConstraintLayout scheduleConsultationConfirmedInfo = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationConfirmedInfo == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_confirmed_scroll;
      ScrollView scheduleConsultationConfirmedScroll = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationConfirmedScroll == null) {
        break missingId;
      }

      id = R.id.schedule_consultation_confirmed_title;
      TextView scheduleConsultationConfirmedTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConsultationConfirmedTitle == null) {
        break missingId;
      }

      id = R.id.tvCoach;
      TextView tvCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvCoach == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tvVideoCall;
      TextView tvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCall == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast is checked only here, so a
      // root that isn't a ConstraintLayout fails at this point.
      return new FragmentScheduleConsultationCancelledBinding((ConstraintLayout) rootView,
          glTextStart, ivCoach, ivDuration, ivStartDate, ivVideoCall,
          scheduleConsultationConfirmedAddToCalendar, scheduleConsultationConfirmedCoachAvatar,
          scheduleConsultationConfirmedContainer, scheduleConsultationConfirmedInfo,
          scheduleConsultationConfirmedScroll, scheduleConsultationConfirmedTitle, tvCoach,
          tvDuration, tvStartDate, tvTimes, tvVideoCall);
    }
    // id here is always the failed lookup, because the successful path returns inside the block.
    // The message reads like "Missing required view with ID: com.fentevia.healthcoach:id/tvCoach".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

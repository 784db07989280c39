/*
 * Holds direct references to the views of the schedule_call_info layout so callers can reach each
 * one through a final field instead of repeated lookups. A caller either inflates the layout with
 * one of the two inflate methods or hands an already inflated tree to bind. Both paths end in
 * bind, which finds all sixteen children by id and passes them, with the ConstraintLayout root, to
 * the private constructor. If any child is absent, no binding is built and bind throws instead, so
 * every field of a returned object is non-null.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ScheduleCallInfoBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot. bind casts the passed view to ConstraintLayout
   * before it is stored here, so a root of another type fails with ClassCastException and never
   * reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  /**
   * A Guideline draws nothing, yet it is required like any other child, so bind fails if the
   * layout drops it.
   */
  @NonNull
  public final Guideline glTextStart;

  @NonNull
  public final ImageView ivCoach;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivStartDate;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final Button scheduleCallCheckIn;

  @NonNull
  public final CircleImageView scheduleCallCoachAvatar;

  @NonNull
  public final FrameLayout scheduleCallCta;

  @NonNull
  public final TextView scheduleCallExplanation;

  @NonNull
  public final Button scheduleCallJoinCall;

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
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ScheduleCallInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull Guideline glTextStart, @NonNull ImageView ivCoach, @NonNull ImageView ivDuration,
      @NonNull ImageView ivStartDate, @NonNull ImageView ivVideoCall,
      @NonNull Button scheduleCallCheckIn, @NonNull CircleImageView scheduleCallCoachAvatar,
      @NonNull FrameLayout scheduleCallCta, @NonNull TextView scheduleCallExplanation,
      @NonNull Button scheduleCallJoinCall, @NonNull TextView tvCoach, @NonNull TextView tvDuration,
      @NonNull TextView tvStartDate, @NonNull TextView tvTimes, @NonNull TextView tvVideoCall) {
    this.rootView = rootView;
    this.background = background;
    this.glTextStart = glTextStart;
    this.ivCoach = ivCoach;
    this.ivDuration = ivDuration;
    this.ivStartDate = ivStartDate;
    this.ivVideoCall = ivVideoCall;
    this.scheduleCallCheckIn = scheduleCallCheckIn;
    this.scheduleCallCoachAvatar = scheduleCallCoachAvatar;
    this.scheduleCallCta = scheduleCallCta;
    this.scheduleCallExplanation = scheduleCallExplanation;
    this.scheduleCallJoinCall = scheduleCallJoinCall;
    this.tvCoach = tvCoach;
    this.tvDuration = tvDuration;
    this.tvStartDate = tvStartDate;
    this.tvTimes = tvTimes;
    this.tvVideoCall = tvVideoCall;
  }

  /**
   * Returns the same root object on every call; this is the view a caller adds to a hierarchy or
   * sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleCallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleCallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater never attaches; a given parent only supplies
    // LayoutParams for the root. Attaching happens separately below, so bind receives the layout's
    // own root rather than the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.schedule_call_info, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleCallInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block. Only a full pass reaches the return,
    // so the code after the block runs solely on failure.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. For example, if ivCoach and tvTimes are both missing, the break happens at ivCoach,
      // and that id is the one reported.
      id = R.id.background;
      // findChildViewById searches below rootView, so the root itself never counts as a match for
      // any of these ids.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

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

      id = R.id.schedule_call_check_in;
      Button scheduleCallCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCallCheckIn == null) {
        break missingId;
      }

      id = R.id.schedule_call_coach_avatar;
      CircleImageView scheduleCallCoachAvatar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCallCoachAvatar == null) {
        break missingId;
      }

      id = R.id.schedule_call_cta;
      FrameLayout scheduleCallCta = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCallCta == null) {
        break missingId;
      }

      id = R.id.schedule_call_explanation;
      TextView scheduleCallExplanation = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCallExplanation == null) {
        break missingId;
      }

      id = R.id.schedule_call_join_call;
      Button scheduleCallJoinCall = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCallJoinCall == null) {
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

      // Reached only after all sixteen lookups succeed.
      return new ScheduleCallInfoBinding((ConstraintLayout) rootView, background, glTextStart,
          ivCoach, ivDuration, ivStartDate, ivVideoCall, scheduleCallCheckIn,
          scheduleCallCoachAvatar, scheduleCallCta, scheduleCallExplanation, scheduleCallJoinCall,
          tvCoach, tvDuration, tvStartDate, tvTimes, tvVideoCall);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example ending in id/tvTimes.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view is caught when bind runs, not later
    // when one of its fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

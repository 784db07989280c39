/*
 * Exposes the waiting-room toolbar and five AppCompatTextView slots from
 * twilio_waiting_room_overlay: the scheduled call message, reassurance, footer, start date and
 * start time. Data flows one way. inflate creates the root and optionally attaches it, then bind
 * resolves the six descendants and either returns a complete binding or throws.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class TwilioWaitingRoomOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView scheduledCallFooter;

  @NonNull
  public final AppCompatTextView scheduledCallMessage;

  @NonNull
  public final AppCompatTextView scheduledCallReassurance;

  @NonNull
  public final AppCompatTextView scheduledStartDate;

  @NonNull
  public final AppCompatTextView scheduledStartTime;

  /**
   * This is the androidx.appcompat Toolbar, not the platform one. If the layout uses another class
   * for this ID, the cast in the lookup fails.
   */
  @NonNull
  public final Toolbar waitingRoomToolbar;

  private TwilioWaitingRoomOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView scheduledCallFooter,
      @NonNull AppCompatTextView scheduledCallMessage,
      @NonNull AppCompatTextView scheduledCallReassurance,
      @NonNull AppCompatTextView scheduledStartDate,
      @NonNull AppCompatTextView scheduledStartTime, @NonNull Toolbar waitingRoomToolbar) {
    this.rootView = rootView;
    this.scheduledCallFooter = scheduledCallFooter;
    this.scheduledCallMessage = scheduledCallMessage;
    this.scheduledCallReassurance = scheduledCallReassurance;
    this.scheduledStartDate = scheduledStartDate;
    this.scheduledStartTime = scheduledStartTime;
    this.waitingRoomToolbar = waitingRoomToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwilioWaitingRoomOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached overlay; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwilioWaitingRoomOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching waits for the addView below.
    View root = inflater.inflate(R.layout.twilio_waiting_room_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwilioWaitingRoomOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order. The first missing view ends the block with its ID in
    // id, so one failure hides any later ones.
    missingId: {
      id = R.id.scheduled_call_footer;
      AppCompatTextView scheduledCallFooter = ViewBindings.findChildViewById(rootView, id);
      if (scheduledCallFooter == null) {
        break missingId;
      }

      id = R.id.scheduled_call_message;
      AppCompatTextView scheduledCallMessage = ViewBindings.findChildViewById(rootView, id);
      if (scheduledCallMessage == null) {
        break missingId;
      }

      id = R.id.scheduled_call_reassurance;
      AppCompatTextView scheduledCallReassurance = ViewBindings.findChildViewById(rootView, id);
      if (scheduledCallReassurance == null) {
        break missingId;
      }

      id = R.id.scheduled_start_date;
      AppCompatTextView scheduledStartDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduledStartDate == null) {
        break missingId;
      }

      id = R.id.scheduled_start_time;
      AppCompatTextView scheduledStartTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduledStartTime == null) {
        break missingId;
      }

      id = R.id.waiting_room_toolbar;
      Toolbar waitingRoomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoomToolbar == null) {
        break missingId;
      }

      // Reached only when all six views exist, so each view field of the new instance is non-null
      // as annotated.
      return new TwilioWaitingRoomOverlayBinding((ConstraintLayout) rootView, scheduledCallFooter,
          scheduledCallMessage, scheduledCallReassurance, scheduledStartDate, scheduledStartTime,
          waitingRoomToolbar);
    }
    // getResourceName resolves the int ID to its package:id/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

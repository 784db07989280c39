/*
 * Wraps the activity_twilio layout, a FrameLayout root holding three overlay views, each wrapped
 * by its own binding class. bind finds each overlay by ID and passes it straight to that class's
 * bind, so the nested bindings look up their own children. The resulting object exposes those
 * nested bindings rather than raw views, so callers reach an overlay's children through fields
 * such as ongoingCallOverlay. Lookups and nested binds run in order: ongoing, receiving, then
 * waiting room.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

public final class ActivityTwilioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding whose root is the view found under ongoing_call_overlay.
   */
  @NonNull
  public final TwilioOngoingCallOverlayBinding ongoingCallOverlay;

  @NonNull
  public final TwilioReceivingCallOverlayBinding receivingCallOverlay;

  @NonNull
  public final TwilioWaitingRoomOverlayBinding waitingRoomOverlay;

  private ActivityTwilioBinding(@NonNull FrameLayout rootView,
      @NonNull TwilioOngoingCallOverlayBinding ongoingCallOverlay,
      @NonNull TwilioReceivingCallOverlayBinding receivingCallOverlay,
      @NonNull TwilioWaitingRoomOverlayBinding waitingRoomOverlay) {
    this.rootView = rootView;
    this.ongoingCallOverlay = ongoingCallOverlay;
    this.receivingCallOverlay = receivingCallOverlay;
    this.waitingRoomOverlay = waitingRoomOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwilioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwilioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_twilio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwilioBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.ongoing_call_overlay;
      // Looked up as a plain View, because the nested bind takes a View and handles the overlay's
      // own typing.
      View ongoingCallOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ongoingCallOverlay == null) {
        break missingId;
      }
      // Binding each overlay right after finding it means any exception from the nested bind
      // propagates at once. Later overlays are then never looked up.
      TwilioOngoingCallOverlayBinding binding_ongoingCallOverlay = TwilioOngoingCallOverlayBinding.bind(ongoingCallOverlay);

      id = R.id.receiving_call_overlay;
      View receivingCallOverlay = ViewBindings.findChildViewById(rootView, id);
      if (receivingCallOverlay == null) {
        break missingId;
      }
      TwilioReceivingCallOverlayBinding binding_receivingCallOverlay = TwilioReceivingCallOverlayBinding.bind(receivingCallOverlay);

      id = R.id.waiting_room_overlay;
      View waitingRoomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoomOverlay == null) {
        break missingId;
      }
      TwilioWaitingRoomOverlayBinding binding_waitingRoomOverlay = TwilioWaitingRoomOverlayBinding.bind(waitingRoomOverlay);

      // Reached only when all three overlays were found and bound.
      return new ActivityTwilioBinding((FrameLayout) rootView, binding_ongoingCallOverlay,
          binding_receivingCallOverlay, binding_waitingRoomOverlay);
    }
    // Covers only the three overlay IDs checked in this method. Exceptions from nested binds
    // propagate directly and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

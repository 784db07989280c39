/*
 * Gives the incoming-call overlay code typed access to the views in twilio_receiving_call_overlay:
 * the accept and decline buttons and their containers, callInfoContainer, coachTextView, the coach
 * picture and vidaLogo. Both inflate overloads end in bind, which looks up nine descendants by ID
 * in a fixed order. The binding is constructed only when all nine are found; one absent ID stops
 * it with an exception naming that ID.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TwilioReceivingCallOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton acceptWithVideoButton;

  @NonNull
  public final LinearLayout callAcceptContainer;

  @NonNull
  public final LinearLayout callDeclineContainer;

  @NonNull
  public final LinearLayout callInfoContainer;

  @NonNull
  public final AppCompatTextView coachTextView;

  @NonNull
  public final ImageButton declineCallButton;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. A plain ImageView under this ID makes
   * bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final CircleImageView incomingCallCoachPictureImageView;

  /**
   * A nested ConstraintLayout found among the descendants. It is distinct from the private root
   * even though both share a type.
   */
  @NonNull
  public final ConstraintLayout initialCallButtonsContainer;

  @NonNull
  public final ImageView vidaLogo;

  private TwilioReceivingCallOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton acceptWithVideoButton, @NonNull LinearLayout callAcceptContainer,
      @NonNull LinearLayout callDeclineContainer, @NonNull LinearLayout callInfoContainer,
      @NonNull AppCompatTextView coachTextView, @NonNull ImageButton declineCallButton,
      @NonNull CircleImageView incomingCallCoachPictureImageView,
      @NonNull ConstraintLayout initialCallButtonsContainer, @NonNull ImageView vidaLogo) {
    this.rootView = rootView;
    this.acceptWithVideoButton = acceptWithVideoButton;
    this.callAcceptContainer = callAcceptContainer;
    this.callDeclineContainer = callDeclineContainer;
    this.callInfoContainer = callInfoContainer;
    this.coachTextView = coachTextView;
    this.declineCallButton = declineCallButton;
    this.incomingCallCoachPictureImageView = incomingCallCoachPictureImageView;
    this.initialCallButtonsContainer = initialCallButtonsContainer;
    this.vidaLogo = vidaLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwilioReceivingCallOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwilioReceivingCallOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent, but the inflater never attaches it. addView below
    // attaches it when asked, so attachToParent true with a null parent fails there before bind
    // runs.
    View root = inflater.inflate(R.layout.twilio_receiving_call_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwilioReceivingCallOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. The first null result breaks out with id
    // still naming that view, skipping the remaining checks and the constructor.
    missingId: {
      id = R.id.accept_with_video_button;
      ImageButton acceptWithVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptWithVideoButton == null) {
        break missingId;
      }

      id = R.id.call_accept_container;
      LinearLayout callAcceptContainer = ViewBindings.findChildViewById(rootView, id);
      if (callAcceptContainer == null) {
        break missingId;
      }

      id = R.id.call_decline_container;
      LinearLayout callDeclineContainer = ViewBindings.findChildViewById(rootView, id);
      if (callDeclineContainer == null) {
        break missingId;
      }

      id = R.id.call_info_container;
      LinearLayout callInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (callInfoContainer == null) {
        break missingId;
      }

      id = R.id.coach_text_view;
      AppCompatTextView coachTextView = ViewBindings.findChildViewById(rootView, id);
      if (coachTextView == null) {
        break missingId;
      }

      id = R.id.decline_call_button;
      ImageButton declineCallButton = ViewBindings.findChildViewById(rootView, id);
      if (declineCallButton == null) {
        break missingId;
      }

      id = R.id.incoming_call_coach_picture_image_view;
      CircleImageView incomingCallCoachPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallCoachPictureImageView == null) {
        break missingId;
      }

      id = R.id.initial_call_buttons_container;
      ConstraintLayout initialCallButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (initialCallButtonsContainer == null) {
        break missingId;
      }

      id = R.id.vida_logo;
      ImageView vidaLogo = ViewBindings.findChildViewById(rootView, id);
      if (vidaLogo == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout. Any other root
      // type throws ClassCastException here, even though every child was found.
      return new TwilioReceivingCallOverlayBinding((ConstraintLayout) rootView,
          acceptWithVideoButton, callAcceptContainer, callDeclineContainer, callInfoContainer,
          coachTextView, declineCallButton, incomingCallCoachPictureImageView,
          initialCallButtonsContainer, vidaLogo);
    }
    // If the fifth lookup fails, id is left as R.id.coach_text_view and the message ends in
    // id/coach_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

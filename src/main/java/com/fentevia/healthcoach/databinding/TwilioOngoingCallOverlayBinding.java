/*
 * Holds typed references to the views the ongoing-call overlay works with: status indicators, the
 * local preview block, the participant list, the primary video area, the recording label and the
 * floating action buttons. A caller either inflates twilio_ongoing_call_overlay or passes an
 * existing root to bind. bind resolves twenty-four descendants by ID, checks that each one exists,
 * and only then calls the private constructor. All fields are final and set once there, so the
 * references stay fixed. A single absent ID aborts the whole binding with an exception naming that
 * ID.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fentevia.client.twilio.AutoFitTextureView;
import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TwilioOngoingCallOverlayBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. The same object is also published as twilioViewContainer,
   * so either reference reaches the overlay's top-level layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout callStatusContainer;

  @NonNull
  public final CircleImageView callStatusImageView;

  @NonNull
  public final AppCompatTextView callStatusTextView;

  @NonNull
  public final TextView changeZoomButton;

  @NonNull
  public final FloatingActionButton hangUpButton;

  @NonNull
  public final CircleImageView localImageView;

  @NonNull
  public final ImageView localMuted;

  @NonNull
  public final ImageView localNetworkQuality;

  @NonNull
  public final ImageView localSwitchCameraView;

  @NonNull
  public final TextView localTitle;

  @NonNull
  public final FrameLayout localVideoContainer;

  /**
   * Typed as AutoFitTextureView, as is primaryVideoView. If the layout puts any other view class
   * under these IDs, the assignment inside bind throws ClassCastException.
   */
  @NonNull
  public final AutoFitTextureView localVideoView;

  @NonNull
  public final ConstraintLayout localVideoWrapper;

  @NonNull
  public final LinearLayout ongoingCallButtonsContainer;

  @NonNull
  public final FrameLayout participantsContainer;

  @NonNull
  public final RecyclerView participantsView;

  @NonNull
  public final AutoFitTextureView primaryVideoView;

  @NonNull
  public final RelativeLayout primaryVideoViewContainer;

  @NonNull
  public final LinearLayout reconnectingContainer;

  @NonNull
  public final TextView recordingView;

  @NonNull
  public final TextView shareScreenButton;

  @NonNull
  public final FloatingActionButton toggleCameraButton;

  @NonNull
  public final FloatingActionButton toggleMicrophoneButton;

  @NonNull
  public final FloatingActionButton toggleSpeakerphoneButton;

  /**
   * Not looked up by ID. bind fills it with the root view itself, so it is never a separate child
   * and is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout twilioViewContainer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Parameters follow
   * the fields' alphabetical order. Many neighbours share a type, such as the three toggle
   * buttons, so a swapped pair at the single call in bind still compiles but binds the wrong view.
   */
  private TwilioOngoingCallOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callStatusContainer, @NonNull CircleImageView callStatusImageView,
      @NonNull AppCompatTextView callStatusTextView, @NonNull TextView changeZoomButton,
      @NonNull FloatingActionButton hangUpButton, @NonNull CircleImageView localImageView,
      @NonNull ImageView localMuted, @NonNull ImageView localNetworkQuality,
      @NonNull ImageView localSwitchCameraView, @NonNull TextView localTitle,
      @NonNull FrameLayout localVideoContainer, @NonNull AutoFitTextureView localVideoView,
      @NonNull ConstraintLayout localVideoWrapper,
      @NonNull LinearLayout ongoingCallButtonsContainer,
      @NonNull FrameLayout participantsContainer, @NonNull RecyclerView participantsView,
      @NonNull AutoFitTextureView primaryVideoView,
      @NonNull RelativeLayout primaryVideoViewContainer,
      @NonNull LinearLayout reconnectingContainer, @NonNull TextView recordingView,
      @NonNull TextView shareScreenButton, @NonNull FloatingActionButton toggleCameraButton,
      @NonNull FloatingActionButton toggleMicrophoneButton,
      @NonNull FloatingActionButton toggleSpeakerphoneButton,
      @NonNull ConstraintLayout twilioViewContainer) {
    this.rootView = rootView;
    this.callStatusContainer = callStatusContainer;
    this.callStatusImageView = callStatusImageView;
    this.callStatusTextView = callStatusTextView;
    this.changeZoomButton = changeZoomButton;
    this.hangUpButton = hangUpButton;
    this.localImageView = localImageView;
    this.localMuted = localMuted;
    this.localNetworkQuality = localNetworkQuality;
    this.localSwitchCameraView = localSwitchCameraView;
    this.localTitle = localTitle;
    this.localVideoContainer = localVideoContainer;
    this.localVideoView = localVideoView;
    this.localVideoWrapper = localVideoWrapper;
    this.ongoingCallButtonsContainer = ongoingCallButtonsContainer;
    this.participantsContainer = participantsContainer;
    this.participantsView = participantsView;
    this.primaryVideoView = primaryVideoView;
    this.primaryVideoViewContainer = primaryVideoViewContainer;
    this.reconnectingContainer = reconnectingContainer;
    this.recordingView = recordingView;
    this.shareScreenButton = shareScreenButton;
    this.toggleCameraButton = toggleCameraButton;
    this.toggleMicrophoneButton = toggleMicrophoneButton;
    this.toggleSpeakerphoneButton = toggleSpeakerphoneButton;
    this.twilioViewContainer = twilioViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwilioOngoingCallOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached overlay. With no parent, the inflater has no container to derive layout
    // params from, and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwilioOngoingCallOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: it only uses parent to build suitable layout params. The
    // explicit addView below does the attaching, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.twilio_ongoing_call_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment. If a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static TwilioOngoingCallOverlayBinding bind(@NonNull View rootView) {
    // Assigned before each lookup. After a break out of the labelled block, it still names the
    // first ID that failed, and later IDs are never checked.
    int id;
    missingId: {
      id = R.id.call_status_container;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when nothing matches. The assignment's implicit cast throws ClassCastException if the view
      // with this ID has another class.
      LinearLayout callStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (callStatusContainer == null) {
        break missingId;
      }

      id = R.id.call_status_image_view;
      CircleImageView callStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (callStatusImageView == null) {
        break missingId;
      }

      id = R.id.call_status_text_view;
      AppCompatTextView callStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (callStatusTextView == null) {
        break missingId;
      }

      id = R.id.change_zoom_button;
      TextView changeZoomButton = ViewBindings.findChildViewById(rootView, id);
      if (changeZoomButton == null) {
        break missingId;
      }

      id = R.id.hang_up_button;
      FloatingActionButton hangUpButton = ViewBindings.findChildViewById(rootView, id);
      if (hangUpButton == null) {
        break missingId;
      }

      id = R.id.local_image_view;
      CircleImageView localImageView = ViewBindings.findChildViewById(rootView, id);
      if (localImageView == null) {
        break missingId;
      }

      id = R.id.local_muted;
      ImageView localMuted = ViewBindings.findChildViewById(rootView, id);
      if (localMuted == null) {
        break missingId;
      }

      id = R.id.local_network_quality;
      ImageView localNetworkQuality = ViewBindings.findChildViewById(rootView, id);
      if (localNetworkQuality == null) {
        break missingId;
      }

      id = R.id.local_switch_camera_view;
      ImageView localSwitchCameraView = ViewBindings.findChildViewById(rootView, id);
      if (localSwitchCameraView == null) {
        break missingId;
      }

      id = R.id.local_title;
      TextView localTitle = ViewBindings.findChildViewById(rootView, id);
      if (localTitle == null) {
        break missingId;
      }

      id = R.id.local_video_container;
      FrameLayout localVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoContainer == null) {
        break missingId;
      }

      id = R.id.local_video_view;
      AutoFitTextureView localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.local_video_wrapper;
      ConstraintLayout localVideoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (localVideoWrapper == null) {
        break missingId;
      }

      id = R.id.ongoing_call_buttons_container;
      LinearLayout ongoingCallButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ongoingCallButtonsContainer == null) {
        break missingId;
      }

      id = R.id.participants_container;
      FrameLayout participantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (participantsContainer == null) {
        break missingId;
      }

      id = R.id.participants_view;
      RecyclerView participantsView = ViewBindings.findChildViewById(rootView, id);
      if (participantsView == null) {
        break missingId;
      }

      id = R.id.primary_video_view;
      AutoFitTextureView primaryVideoView = ViewBindings.findChildViewById(rootView, id);
      if (primaryVideoView == null) {
        break missingId;
      }

      id = R.id.primary_video_view_container;
      RelativeLayout primaryVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.reconnecting_container;
      LinearLayout reconnectingContainer = ViewBindings.findChildViewById(rootView, id);
      if (reconnectingContainer == null) {
        break missingId;
      }

      id = R.id.recording_view;
      TextView recordingView = ViewBindings.findChildViewById(rootView, id);
      if (recordingView == null) {
        break missingId;
      }

      id = R.id.share_screen_button;
      TextView shareScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (shareScreenButton == null) {
        break missingId;
      }

      id = R.id.toggle_camera_button;
      FloatingActionButton toggleCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleCameraButton == null) {
        break missingId;
      }

      id = R.id.toggle_microphone_button;
      FloatingActionButton toggleMicrophoneButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleMicrophoneButton == null) {
        break missingId;
      }

      id = R.id.toggle_speakerphone_button;
      FloatingActionButton toggleSpeakerphoneButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleSpeakerphoneButton == null) {
        break missingId;
      }

      // The root view itself is the twilio view container
      ConstraintLayout twilioViewContainer = (ConstraintLayout) rootView;

      // The root is passed twice, as rootView and as twilioViewContainer. Casting it throws
      // ClassCastException if the layout's top element is not a ConstraintLayout, even after all
      // twenty-four lookups have passed.
      return new TwilioOngoingCallOverlayBinding((ConstraintLayout) rootView, callStatusContainer,
          callStatusImageView, callStatusTextView, changeZoomButton, hangUpButton, localImageView,
          localMuted, localNetworkQuality, localSwitchCameraView, localTitle, localVideoContainer,
          localVideoView, localVideoWrapper, ongoingCallButtonsContainer, participantsContainer,
          participantsView, primaryVideoView, primaryVideoViewContainer, reconnectingContainer,
          recordingView, shareScreenButton, toggleCameraButton, toggleMicrophoneButton,
          toggleSpeakerphoneButton, twilioViewContainer);
    }
    // Reached only through a break. getResourceName turns the stored int into readable
    // package:id/entry text. For example, if local_muted is absent but every earlier view is
    // present, the message ends in id/local_muted.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a null field, so a binding either has every view or is
    // never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

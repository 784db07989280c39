/*
 * Wraps the inflated activity_twilio_console layout: a RelativeLayout root with a toolbar, a
 * scroll view, room buttons, summary and session text, and a reservation input row with its own
 * buttons. inflate builds the view tree and hands it to bind. bind checks each child by ID in a
 * fixed order, so a binding exists only when every view is present. Callers attach getRoot and
 * then reach views through the fourteen public final fields.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentevia.healthcoach.R;

/**
 * Every field is assigned once, by the private constructor. bind refuses to construct an instance
 * if any view is absent, so every field is non-null for the life of the binding.
 */
public final class ActivityTwilioConsoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeRoomButton;

  @NonNull
  public final TextView configSummaryText;

  @NonNull
  public final ScrollView consoleScrollView;

  @NonNull
  public final Toolbar consoleToolbar;

  @NonNull
  public final Button exitRoomButton;

  @NonNull
  public final Button joinRoomButton;

  @NonNull
  public final Button reservationClearButton;

  @NonNull
  public final TextInputEditText reservationInput;

  @NonNull
  public final TextInputLayout reservationLayout;

  @NonNull
  public final Button reservationNextButton;

  @NonNull
  public final TextView reservationParticipants;

  @NonNull
  public final Button reservationPasteButton;

  @NonNull
  public final Button reservationVerifyButton;

  @NonNull
  public final TextView sessionInfo;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and an instance is
   * only made after every lookup has succeeded.
   */
  private ActivityTwilioConsoleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeRoomButton, @NonNull TextView configSummaryText,
      @NonNull ScrollView consoleScrollView, @NonNull Toolbar consoleToolbar,
      @NonNull Button exitRoomButton, @NonNull Button joinRoomButton,
      @NonNull Button reservationClearButton, @NonNull TextInputEditText reservationInput,
      @NonNull TextInputLayout reservationLayout, @NonNull Button reservationNextButton,
      @NonNull TextView reservationParticipants, @NonNull Button reservationPasteButton,
      @NonNull Button reservationVerifyButton, @NonNull TextView sessionInfo) {
    this.rootView = rootView;
    this.closeRoomButton = closeRoomButton;
    this.configSummaryText = configSummaryText;
    this.consoleScrollView = consoleScrollView;
    this.consoleToolbar = consoleToolbar;
    this.exitRoomButton = exitRoomButton;
    this.joinRoomButton = joinRoomButton;
    this.reservationClearButton = reservationClearButton;
    this.reservationInput = reservationInput;
    this.reservationLayout = reservationLayout;
    this.reservationNextButton = reservationNextButton;
    this.reservationParticipants = reservationParticipants;
    this.reservationPasteButton = reservationPasteButton;
    this.reservationVerifyButton = reservationVerifyButton;
    this.sessionInfo = sessionInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwilioConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the result is detached until the caller adds
    // getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwilioConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the View returned is always the layout root; attachment,
    // when requested, is done by addView just below.
    View root = inflater.inflate(R.layout.activity_twilio_console, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwilioConsoleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are absent only the
      // first in that order is reported. For example, if both exit_room_button and session_info
      // are missing, the message names exit_room_button.
      id = R.id.close_room_button;
      Button closeRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (closeRoomButton == null) {
        break missingId;
      }

      id = R.id.config_summary_text;
      TextView configSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (configSummaryText == null) {
        break missingId;
      }

      id = R.id.console_scroll_view;
      ScrollView consoleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (consoleScrollView == null) {
        break missingId;
      }

      id = R.id.console_toolbar;
      Toolbar consoleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (consoleToolbar == null) {
        break missingId;
      }

      id = R.id.exit_room_button;
      Button exitRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (exitRoomButton == null) {
        break missingId;
      }

      id = R.id.join_room_button;
      Button joinRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (joinRoomButton == null) {
        break missingId;
      }

      id = R.id.reservation_clear_button;
      Button reservationClearButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationClearButton == null) {
        break missingId;
      }

      // reservationInput is searched from the root by its own ID rather than through
      // reservationLayout, so each of the two is required on its own.
      id = R.id.reservation_input;
      TextInputEditText reservationInput = ViewBindings.findChildViewById(rootView, id);
      if (reservationInput == null) {
        break missingId;
      }

      id = R.id.reservation_layout;
      TextInputLayout reservationLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationLayout == null) {
        break missingId;
      }

      id = R.id.reservation_next_button;
      Button reservationNextButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationNextButton == null) {
        break missingId;
      }

      id = R.id.reservation_participants;
      TextView reservationParticipants = ViewBindings.findChildViewById(rootView, id);
      if (reservationParticipants == null) {
        break missingId;
      }

      id = R.id.reservation_paste_button;
      Button reservationPasteButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationPasteButton == null) {
        break missingId;
      }

      id = R.id.reservation_verify_button;
      Button reservationVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationVerifyButton == null) {
        break missingId;
      }

      id = R.id.session_info;
      TextView sessionInfo = ViewBindings.findChildViewById(rootView, id);
      if (sessionInfo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fourteen lookups succeed, so a root of
      // another type with every child present throws ClassCastException rather than the
      // missing-view message.
      return new ActivityTwilioConsoleBinding((RelativeLayout) rootView, closeRoomButton,
          configSummaryText, consoleScrollView, consoleToolbar, exitRoomButton, joinRoomButton,
          reservationClearButton, reservationInput, reservationLayout, reservationNextButton,
          reservationParticipants, reservationPasteButton, reservationVerifyButton, sessionInfo);
    }
    // The resource name has the form package:type/entry, so the exception message shows the full
    // qualified ID of the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

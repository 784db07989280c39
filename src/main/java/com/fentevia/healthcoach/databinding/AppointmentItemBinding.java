/*
 * Wraps an inflated appointment card and holds typed references to its three action buttons, its
 * circular icon and its three text views, so callers never look these up by id themselves.
 * Instances come only from the static factories: inflate builds the view tree from
 * R.layout.appointment_item and passes the root to bind. bind resolves every child and either
 * returns a complete binding or throws. The root must be a MaterialCardView, and each field is set
 * once in the constructor and never reassigned.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AppointmentItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button appointmentCheckIn;

  @NonNull
  public final Button appointmentDetails;

  @NonNull
  public final Button appointmentJoin;

  @NonNull
  public final CircleImageView iconCircleImageView;

  @NonNull
  public final TextView notificationTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so bind is the only caller and every reference passed in has already been checked for
   * null.
   */
  private AppointmentItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Button appointmentCheckIn, @NonNull Button appointmentDetails,
      @NonNull Button appointmentJoin, @NonNull CircleImageView iconCircleImageView,
      @NonNull TextView notificationTextView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.appointmentCheckIn = appointmentCheckIn;
    this.appointmentDetails = appointmentDetails;
    this.appointmentJoin = appointmentJoin;
    this.iconCircleImageView = iconCircleImageView;
    this.notificationTextView = notificationTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the same card view that every child was looked up under.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only so layout params can be built from it. attachToRoot stays false
    // because an attaching inflate returns the parent, and bind must receive the inflated card.
    View root = inflater.inflate(R.layout.appointment_item, parent, false);
    // A true value requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching. Example: if check-in and details are found but join is
    // not, id still holds R.id.appointment_join when the block is left, and the message names that
    // resource.
    missingId: {
      id = R.id.appointment_check_in;
      Button appointmentCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCheckIn == null) {
        break missingId;
      }

      id = R.id.appointment_details;
      Button appointmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetails == null) {
        break missingId;
      }

      id = R.id.appointment_join;
      Button appointmentJoin = ViewBindings.findChildViewById(rootView, id);
      if (appointmentJoin == null) {
        break missingId;
      }

      id = R.id.icon_circle_image_view;
      CircleImageView iconCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconCircleImageView == null) {
        break missingId;
      }

      id = R.id.notification_text_view;
      TextView notificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextView == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView, even when every
      // child was found.
      return new AppointmentItemBinding((MaterialCardView) rootView, appointmentCheckIn,
          appointmentDetails, appointmentJoin, iconCircleImageView, notificationTextView,
          subtitleTextView, titleTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

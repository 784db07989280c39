/*
 * Provides typed fields for the five required views of the fragment_registration_push_notification
 * layout. The inflate overloads inflate the layout without attaching it, optionally add it to the
 * given parent, and pass the root to bind. bind looks up the views in a fixed order. It either
 * builds the binding with all five views or throws NullPointerException naming the first id not
 * found.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view references for the fragment_registration_push_notification layout: the coach image,
 * title and subtitle, and the enable and skip buttons.
 */
public final class FragmentRegistrationPushNotificationBinding implements ViewBinding {
  /**
   * The root handed to bind; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView registrationPushNotificationCoachImage;

  @NonNull
  public final TextView registrationPushNotificationCoachSubtitle;

  @NonNull
  public final TextView registrationPushNotificationCoachTitle;

  @NonNull
  public final Button registrationPushNotificationEnable;

  @NonNull
  public final Button registrationPushNotificationSkip;

  /**
   * Private, so the only way to get an instance is through bind or inflate, both of which check
   * every view first.
   */
  private FragmentRegistrationPushNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView registrationPushNotificationCoachImage,
      @NonNull TextView registrationPushNotificationCoachSubtitle,
      @NonNull TextView registrationPushNotificationCoachTitle,
      @NonNull Button registrationPushNotificationEnable,
      @NonNull Button registrationPushNotificationSkip) {
    this.rootView = rootView;
    this.registrationPushNotificationCoachImage = registrationPushNotificationCoachImage;
    this.registrationPushNotificationCoachSubtitle = registrationPushNotificationCoachSubtitle;
    this.registrationPushNotificationCoachTitle = registrationPushNotificationCoachTitle;
    this.registrationPushNotificationEnable = registrationPushNotificationEnable;
    this.registrationPushNotificationSkip = registrationPushNotificationSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the type bind casts it to.
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root rather than parent, which
    // is the view bind must search.
    View root = inflater.inflate(R.layout.fragment_registration_push_notification, parent, false);
    // attachToParent set to true with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationPushNotificationBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so the throw after the block can report which one
    // failed.
    int id;
    // Any null result jumps past the return to the throw. For example, if
    // registration_push_notification_enable is missing, the image, subtitle and title lookups
    // pass, the skip button is never searched, and the message names the enable id.
    missingId: {
      id = R.id.registration_push_notification_coach_image;
      CircleImageView registrationPushNotificationCoachImage = ViewBindings.findChildViewById(rootView, id);
      if (registrationPushNotificationCoachImage == null) {
        break missingId;
      }

      id = R.id.registration_push_notification_coach_subtitle;
      TextView registrationPushNotificationCoachSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationPushNotificationCoachSubtitle == null) {
        break missingId;
      }

      id = R.id.registration_push_notification_coach_title;
      TextView registrationPushNotificationCoachTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationPushNotificationCoachTitle == null) {
        break missingId;
      }

      id = R.id.registration_push_notification_enable;
      Button registrationPushNotificationEnable = ViewBindings.findChildViewById(rootView, id);
      if (registrationPushNotificationEnable == null) {
        break missingId;
      }

      id = R.id.registration_push_notification_skip;
      Button registrationPushNotificationSkip = ViewBindings.findChildViewById(rootView, id);
      if (registrationPushNotificationSkip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, once all
      // five lookups have passed.
      return new FragmentRegistrationPushNotificationBinding((LinearLayout) rootView,
          registrationPushNotificationCoachImage, registrationPushNotificationCoachSubtitle,
          registrationPushNotificationCoachTitle, registrationPushNotificationEnable,
          registrationPushNotificationSkip);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the actions_basic_item layout: two circular images, a
 * relative layout around the icon image, and three text views. Either inflate overload creates the
 * tree and calls bind, which looks up each child by id in a fixed order. bind then throws a
 * NullPointerException naming the first id it cannot find. Unlike the behavior item bindings, this
 * one holds no nested binding. The root card is returned by getRoot and is also stored as
 * todayCardView.
 */
package com.fentevia.healthcoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fentevia.healthcoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so only a bind that found every required view can produce an
 * instance.
 */
public final class ActionsBasicItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView checkmarkCircleImageView;

  @NonNull
  public final CircleImageView iconCircleImageView;

  /**
   * The image container is bound on its own id, separately from the icon image that uses the id
   * icon_circle_image_view.
   */
  @NonNull
  public final RelativeLayout iconCircleImageViewContainer;

  @NonNull
  public final TextView notificationTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialCardView todayCardView;

  private ActionsBasicItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView checkmarkCircleImageView,
      @NonNull CircleImageView iconCircleImageView,
      @NonNull RelativeLayout iconCircleImageViewContainer,
      @NonNull TextView notificationTextView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView, @NonNull MaterialCardView todayCardView) {
    this.rootView = rootView;
    this.checkmarkCircleImageView = checkmarkCircleImageView;
    this.iconCircleImageView = iconCircleImageView;
    this.iconCircleImageViewContainer = iconCircleImageViewContainer;
    this.notificationTextView = notificationTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.todayCardView = todayCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsBasicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToParent false, so parent only provides layout parameters. It
   * is added to parent afterwards when asked, which requires parent to be non-null.
   */
  @NonNull
  public static ActionsBasicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actions_basic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionsBasicItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Every lookup records its id before searching, so a break leaves id at the missing view. For
    // example, a missing notification_text_view stops here with both later lookups skipped.
    missingId: {
      id = R.id.checkmark_circle_image_view;
      CircleImageView checkmarkCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkCircleImageView == null) {
        break missingId;
      }

      id = R.id.icon_circle_image_view;
      CircleImageView iconCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconCircleImageView == null) {
        break missingId;
      }

      id = R.id.icon_circle_image_view_container;
      RelativeLayout iconCircleImageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconCircleImageViewContainer == null) {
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

      // The root is reused as todayCardView rather than searched for. A root of another type
      // throws ClassCastException here, after all six child lookups have passed.
      MaterialCardView todayCardView = (MaterialCardView) rootView;

      return new ActionsBasicItemBinding((MaterialCardView) rootView, checkmarkCircleImageView,
          iconCircleImageView, iconCircleImageViewContainer, notificationTextView, subtitleTextView,
          titleTextView, todayCardView);
    }
    // The int id becomes its resource name for the message, ending in id/notification_text_view in
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

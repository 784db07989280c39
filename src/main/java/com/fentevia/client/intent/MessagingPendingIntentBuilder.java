/*
 * Builds a PendingIntent that opens StartupActivity from a push notification. The constructor
 * fixes the context and notification type, and setDestination and setRequestCode can be chained
 * before build. Without them, build uses a NONE destination and request code 0. build marks the
 * intent as coming from a push notification and always adds the notification type.
 */
package com.fentevia.client.intent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.fentevia.client.model.type.NotificationType;
import com.fentevia.healthcoach.StartupActivity;

/**
 * This is a class used to produce a {@link PendingIntent} to launch the
 * {@link StartupActivity}. To do so, all you have to do is call:
 *
 * {@link #MessagingPendingIntentBuilder(Context, NotificationType)}
 * {@link #build()}
 */
public class MessagingPendingIntentBuilder {
  public MessagingPendingIntentBuilder(
          @NonNull Context context,
          NotificationType notificationType
  ) {
    this.context = context;
    this.notificationType = notificationType;
  }

  public PendingIntent build() {
    Intent intent = new Intent(context, StartupActivity.class);

    intent.putExtra(IS_FROM_PUSH_NOTIFICATION_ARG, true);

    // A NONE destination leaves KEY_DESTINATION absent rather than storing a bundle for it.
    if (destination.getType() != MessagingDestination.Type.NONE) {
      intent.putExtra(KEY_DESTINATION, destination.toBundle());
    }
    intent.putExtra(KEY_NOTIFICATION_TYPE, notificationType);

    // Intents that differ only in extras count as the same PendingIntent. With the default request
    // code 0, a second build cancels the first. FLAG_IMMUTABLE stops receivers from changing the
    // extras.
    return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
    );
  }

  /**
   * Shortcut that uses a NONE destination and request code 0.
   */
  public static PendingIntent simpleStartupIntent(
          @NonNull Context context,
          NotificationType notificationType
  ) {
    return new MessagingPendingIntentBuilder(context, notificationType)
            .build();
  }

  public MessagingPendingIntentBuilder setDestination(@NonNull MessagingDestination destination) {
    this.destination = destination;
    return this;
  }

  public MessagingPendingIntentBuilder setRequestCode(int requestCode) {
    this.requestCode = requestCode;
    return this;
  }

  private static final String LOG_TAG = "com.fentevia.client.intent.MessagingPendingIntentBuilder";

  public static final String KEY_DESTINATION = MessagingPendingIntentBuilder.class.getName() + ".messaging_destination";
  public static final String KEY_NOTIFICATION_TYPE = MessagingPendingIntentBuilder.class.getName() + ".notification_type";
  public static final String IS_FROM_PUSH_NOTIFICATION_ARG = MessagingPendingIntentBuilder.class.getName() + ".is_from_push_notification";

  private final Context context;
  private MessagingDestination destination = MessagingDestination.none();
  private int requestCode = 0;
  private final NotificationType notificationType;
}

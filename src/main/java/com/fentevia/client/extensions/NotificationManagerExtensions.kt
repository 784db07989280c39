package com.fentevia.client.extensions

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Notifications are allowed for the app and, when it has channels, at least one channel is not
 * switched off.
 */
fun NotificationManagerCompat.areAnyNotificationsEnabled(): Boolean {
    if (!areNotificationsEnabled()) return false
    val channels = notificationChannels
    return channels.isEmpty() || channels.any { it.importance != NotificationManager.IMPORTANCE_NONE }
}

fun Context.getNotificationManager(): NotificationManager =
    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

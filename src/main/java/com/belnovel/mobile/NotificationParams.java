package com.belnovel.mobile;

import android.app.Notification;

/**
 * The notification (and its id) the background scanning service shows while it runs in the
 * foreground.
 */
public final class NotificationParams {
    private final int id;
    private final Notification notification;

    public NotificationParams(int id, Notification notification) {
        this.id = id;
        this.notification = notification;
    }

    public int getId() {
        return id;
    }

    public Notification getNotification() {
        return notification;
    }
}

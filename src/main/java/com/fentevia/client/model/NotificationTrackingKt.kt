/*
 * Holds the shared schema key, at version 1.1.0, that NotificationTracking uses for notification
 * contexts.
 */
@file:JvmName("NotificationTrackingKt")

package com.fentevia.client.model

import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.SharedSchemaKey

val notificationSchemaKey: SharedSchemaKey =
    SharedSchemaKey(
        "notification_context",
        SchemaVersion(1, 1, 0)
    )

/*
 * Wraps a notification type and an optional deep link as a versioned schema context whose data map
 * is rebuilt on every read.
 */
package com.fentevia.healthcoach.notification

import com.fentevia.client.model.type.NotificationType
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.SharedSchemaKey
import com.fentevia.client.view.VidaContext

data class NotificationContext(
        private val type: NotificationType,
        private val deepLink: String?
): VidaContext {
    companion object {
        const val KEY_DEEP_LINK = "deeplink"
        const val KEY_NAME = "name"

        val SCHEMA_KEY_NOTIFICATION = SharedSchemaKey("notification_context", SchemaVersion(1, 0, 0))
    }

    override val schemaId: SchemaKey = SCHEMA_KEY_NOTIFICATION

    override val data: Map<String, Any> get() {
        val data = mutableMapOf<String, Any>()
        data[KEY_NAME] = type.id
        // The deep-link key is only present when a link exists; with a null link the map holds
        // just the name entry.
        deepLink?.let {
            data[KEY_DEEP_LINK] = deepLink
        }
        return data
    }
}

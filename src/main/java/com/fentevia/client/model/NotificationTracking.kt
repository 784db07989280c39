/*
 * Builds a tracking context for notification events under the shared notification schema key. The
 * recipient and category are put in the payload only when they are known.
 */
package com.fentevia.client.model

import com.fentevia.client.model.type.NotificationType
import com.fentevia.client.view.CustomContext

object NotificationTracking {
    const val RECIPIENT_LIST: String = "recipient_list"
    const val CATEGORY: String = "category"

    fun createNotificationContext(userUuid: String?, notificationType: NotificationType?): CustomContext {
        val payload = mutableMapOf<String, Any?>()
        // A missing uuid or type id leaves its key out instead of storing null, so with both
        // missing the payload is empty.
        userUuid?.let {
            payload[RECIPIENT_LIST] = listOf(userUuid)
        }
        notificationType?.id?.let {
            payload[CATEGORY] = it
        }

        return CustomContext(notificationSchemaKey, payload)
    }
}

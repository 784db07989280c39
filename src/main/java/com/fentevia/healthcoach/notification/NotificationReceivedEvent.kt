/*
 * Builds a notification-received event whose own context carries only the schema key with empty
 * data, while the notification context and any extra contexts travel in additionalContext.
 */
package com.fentevia.healthcoach.notification

import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.SharedSchemaKey
import com.fentevia.client.view.VidaContext
import com.fentevia.client.view.VidaEvent

data class NotificationReceivedEvent(
    private val notificationContext: NotificationContext,
    private val additionalContexts: List<VidaContext> = emptyList()
): VidaEvent {

    companion object {
        val SCHEMA_KEY_NOTIFICATION_RECEIVED = SharedSchemaKey("notification_receive_event", SchemaVersion(1, 0, 0))
    }

    private val allContexts: List<VidaContext>

    init {
        // The notification context always comes first, followed by the extra contexts in their
        // given order; the list is built once at construction.
        val mAllContexts = mutableListOf<VidaContext>(notificationContext)
        mAllContexts.addAll(additionalContexts)
        this.allContexts = mAllContexts
    }

    override val context: VidaContext = object : VidaContext {
        override val schemaId = SCHEMA_KEY_NOTIFICATION_RECEIVED
        override val data: Map<String, Any> = emptyMap()
    }

    override val additionalContext get() = allContexts
}

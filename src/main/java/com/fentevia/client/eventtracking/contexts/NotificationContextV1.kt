/*
 * Carries notification details as a tracking context. Every constructor field is optional, and the
 * data getter copies each non-null one into a map with snake_case keys for the 1-2-0 notification
 * schema.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class NotificationContextV1(
    private val name: String? = null,
    private val recipientList: List<Any>? = null,
    private val priority: Int? = null,
    private val category: String? = null,
    private val source: String? = null,
    private val actionList: List<Any>? = null,
    private val deeplink: String? = null,
    private val variant: String? = null,
    private val messageId: String? = null,
    private val notificationId: String? = null,
) : VidaContext {
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/notification_context/jsonschema/1-2-0")
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    /**
     * A new map is built on every read. Fields left null are omitted, so NotificationContextV1()
     * yields an empty map.
     */
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            name?.let { put("name", it) }
            // Both lists are put in as given, and their element types are not checked here.
            recipientList?.let { put("recipient_list", it) }
            priority?.let { put("priority", it) }
            category?.let { put("category", it) }
            source?.let { put("source", it) }
            actionList?.let { put("action_list", it) }
            deeplink?.let { put("deeplink", it) }
            variant?.let { put("variant", it) }
            messageId?.let { put("message_id", it) }
            notificationId?.let { put("notification_id", it) }
        }
}

/*
 * Wraps whether system notifications are enabled as a tracking context: data emits at most one
 * entry, and schemaId returns the companion SCHEMA key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

public data class SystemNotificationsEnabledEventV1(
    private val enabled: Boolean? = null
) : VidaContext {
    // Only non-null values are included
    override val data: Map<String, Any>
        get() {
            val map = mutableMapOf<String, Any>()
            // A false value is still sent as enabled=false; only null leaves the map empty.
            enabled?.let { map["enabled"] = it }
            return map
        }

    override val schemaId: SchemaKey
        get() = Companion.SCHEMA

    public companion object {
        /**
         * Vendor here is com.fentevia.client, unlike the com.fentevia.shared contexts.
         */
        public val SCHEMA: CustomSchemaKey = CustomSchemaKey("iglu:com.fentevia.client/system_notifications_enabled_event/jsonschema/1-0-0")
    }
}

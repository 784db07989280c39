/*
 * Shared schema keys, each with its version, for component view events (1.0.2) and component load
 * events (1.0.0).
 */
package com.fentevia.client.eventtracking

import com.fentevia.client.view.SchemaVersion
import com.fentevia.client.view.SharedSchemaKey

object ComponentTrackingConstants {
    val COMPONENT_VIEW_EVENT_SCHEMA_KEY =
        SharedSchemaKey("component_view_event", SchemaVersion(1, 0, 2))
    val COMPONENT_LOAD_EVENT_SCHEMA_KEY =
        SharedSchemaKey("component_load_event", SchemaVersion(1, 0, 0))
}

/*
 * Packages an app-open event for tracking: schemaId names the Iglu schema, and data carries the
 * optional source.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * The user opening the app, with the source it was opened from.
 */
data class AppOpenEventV1(
    private val source: String? = null
) : VidaContext {
    override val data: Map<String, Any?>
        get() {
            // A new map is built on every read of data, and source is put into it only when it is
            // non-null.
            return mutableMapOf<String, Any?>().apply {
                source?.let{ put("source", it) }
            }
        }
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/app_open_event/jsonschema/1-0-0")
    }
    override val schemaId: SchemaKey
        get() = SCHEMA
}

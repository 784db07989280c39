/*
 * Marks an app open that came through a deep link; the event has no fields and is told apart only
 * by its schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * A very simple event. Used for deep link tracking.
 * Schema: iglu:com.fentevia.client/deep_link_app_open_event/jsonschema/1-0-0
 */
class DeepLinkAppOpenEventV1 : VidaContext {
    /**
     * Returns a new empty map on each read.
     */
    override val data: Map<String, Any> get() = LinkedHashMap()
    override val schemaId: SchemaKey get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/deep_link_app_open_event/jsonschema/1-0-0")
    }
}

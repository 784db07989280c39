/*
 * Builds the tracking context for an app close, carrying the last viewed screen under one fixed
 * schema.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class AppCloseEventV1(
    private val lastViewedScreen: String? = null
) : VidaContext {
    override val schemaId: SchemaKey
        get() = SCHEMA
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply { lastViewedScreen?.let { put("last_viewed_screen",  it) } }
    companion object { val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/app_close_event/jsonschema/1-0-0") }
}

package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Emitted when an app is launched for the first time
 *
 * @param source The way an app was launched.
 */
data class FirstLaunchEventV1(
    private val source: String? = null
) : VidaContext {
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.client/first_launch_event/jsonschema/1-0-1")
    }

    /**
     * A null source is omitted rather than put as null, leaving an empty map.
     */
    override val data get() = mutableMapOf<String, Any>().apply {
        source?.let { put("source", it) }
    }

    override val schemaId: SchemaKey
        get() = SCHEMA
}

/*
 * Identifies a metric by resource URI, key, name and group as a tracking context tied to a shared
 * schema key.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class MetricContextV1(
    private val resourceUri: String? = null,
    private val key: String? = null,
    private val name: String? = null,
    private val group: String? = null,
) : VidaContext {

    /**
     * If every field is null, the result is an empty map rather than null. MetricContextV1(key =
     * "k") gives {"key": "k"}.
     */
    override val data: Map<String, Any> get() {
        return LinkedHashMap<String, Any>().apply {
            resourceUri?.let { put("resource_uri", it) }
            key?.let { put("key", it) }
            name?.let { put("name", it) }
            group?.let { put("group", it) }
        }
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/metric_context/jsonschema/1-0-0")
    }
}

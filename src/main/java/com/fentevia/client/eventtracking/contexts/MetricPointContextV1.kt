/*
 * Carries up to three resource URIs as a tracking context: the resource, its group and its metric.
 * Each null URI is left out of the map, so the map never holds a null value.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class MetricPointContextV1(
    private val resourceUri: String? = null,
    private val groupResourceUri: String? = null,
    private val metricResourceUri: String? = null
) : VidaContext {
    /**
     * Keys are written in snake_case in a fixed order, and all three values null give an empty
     * map.
     */
    override val data: Map<String, Any?> get() = linkedMapOf<String, Any?>().apply {
        resourceUri?.let { put("resource_uri", it) }
        groupResourceUri?.let { put("group_resource_uri", it) }
        metricResourceUri?.let { put("metric_resource_uri", it) }
    }

    override val schemaId: SchemaKey get() = SCHEMA
    companion object {
        /**
         * This schema sits under com.fentevia.shared, not com.fentevia.client like the other event
         * contexts here.
         */
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/metric_point_context/jsonschema/1-0-0")
    }
}

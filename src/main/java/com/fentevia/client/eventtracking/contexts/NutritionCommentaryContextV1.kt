/*
 * Wraps optional nutrition commentary fields as a tracking context whose data map and schema key
 * are read through the VidaContext properties.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * Represents a nutrition commentary context for analytics
 * version: 1.0.0
 */
data class NutritionCommentaryContextV1(
    private val urn: String? = null,
    private val text: String? = null,
    private val score: Any? = null,
) : VidaContext {
    /**
     * A new map is built on each read, and null fields are left out rather than stored, so an
     * all-null instance yields an empty map.
     */
    override val data: Map<String, Any> get() = mutableMapOf<String, Any>().apply {
        urn?.let { put("urn", it) }
        text?.let { put("text", it) }
        score?.let { put("score", it) }
    }
    override val schemaId: SchemaKey
        get() = SCHEMA
    companion object {
        val SCHEMA: CustomSchemaKey =
            CustomSchemaKey("iglu:com.fentevia.shared/nutrition_commentary_context/jsonschema/1-0-0")
    }
}

/*
 * Reports feedback on a nutrition recommendation as a tracking context holding urn,
 * foodlogentryUrn and recommendedAt, all optional strings.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

data class NutritionFeedbackEventV1(
    private val urn: String? = null,
    private val foodlogentryUrn: String? = null,
    private val recommendedAt: String? = null,
) : VidaContext {
    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/nutrition_feedback_event/jsonschema/1-0-0")
    }

    override val schemaId: SchemaKey
        get() = SCHEMA

    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            urn?.let { put("urn", it) }
            foodlogentryUrn?.let { put("foodlogentry_urn", it) }
            recommendedAt?.let { put("recommended_at", it) }
        }

}

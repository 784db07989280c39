/*
 * Describes one habit recommendation as a tracking context bound to a fixed custom schema key: its
 * urn, model, score and creation time. The payload lists only the fields that are not null.
 */
package com.fentevia.client.eventtracking.contexts

import com.fentevia.client.view.CustomSchemaKey
import com.fentevia.client.view.SchemaKey
import com.fentevia.client.view.VidaContext

/**
 * iglu:com.fentevia.shared/habit_recommendation_model_context/jsonschema/1-0-0
 */
data class HabitRecommendationModelContextV1(
    /**
     * The recommendation ID
     */
    private val recommendationUrn: String? = null,
    /**
     * The model id
     */
    private val model: String? = null,
    /**
     * The score value
     */
    private val score: Any? = null,
    /**
     * When the recommendation was created
     */
    private val recommendedAt: String? = null
) : VidaContext {
    /**
     * Keys come out in snake_case in the order they were added, because mutableMapOf keeps
     * insertion order.
     */
    override val data: Map<String, Any> get() {
        val data = mutableMapOf<String, Any>()
        recommendationUrn?.let { data["recommendation_urn"] = it }
        model?.let { data["model"] = it }
        // Score is untyped, so any non-null value, whether a number or a string, is stored as
        // given without conversion.
        score?.let { data["score"] = it }
        recommendedAt?.let { data["recommended_at"] = it }
        return data
    }

    override val schemaId: SchemaKey get() {
        return SCHEMA
    }

    companion object {
        val SCHEMA = CustomSchemaKey("iglu:com.fentevia.shared/habit_recommendation_model_context/jsonschema/1-0-0")
    }
}
